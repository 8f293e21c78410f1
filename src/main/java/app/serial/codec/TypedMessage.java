/*
 * Base for messages that have a fixed integer type and a completed flag. Subclasses read, write
 * and load their value, while the base class prints errors and marks completion.
 */
package app.serial.codec;

import java.io.IOException;

public abstract class TypedMessage {
    public final int type;
    public boolean completed;

    public TypedMessage(int type) {
        this.type = type;
    }

    public abstract void readValue(Object[] objectArray) throws IOException;

    public abstract void writeFlag(Object[] objectArray) throws IOException;

    public abstract void loadFlag(Object[] objectArray);

    /**
     * Expects a label, an exception and an Integer code at indexes 0 to 2, and prints one line to
     * standard error, for example "error 3 in 'x': ...".
     */
    public void reportError(Object[] objectArray) {
        String label = (String) objectArray[0];
        Exception error = (Exception) objectArray[1];
        int code = (Integer) objectArray[2];
        System.err.println("error " + code + " in '" + label + "': " + error);
    }

    public void complete(Object[] objectArray) {
        // Nothing here clears the flag again, so once set it stays true for this message.
        this.completed = true;
    }
}
