/*
 * Writes values taken from the first element of the argument array in DataOutputStream's
 * big-endian formats.
 */
package app.serial.codec;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SerialOutput {
    private final DataOutputStream out;

    public SerialOutput(OutputStream stream) {
        this.out = new DataOutputStream(stream);
    }

    public void writeBoolean(Object[] objectArray) throws IOException {
        // A null element fails on unboxing with a NullPointerException.
        boolean value = (Boolean) objectArray[0];
        // Writes one byte: 1 for true, 0 for false.
        this.out.writeBoolean(value);
    }

    public void writeInt(Object[] objectArray) throws IOException {
        int value = (Integer) objectArray[0];
        // Writes four bytes, most significant first; for example, 42 becomes 0, 0, 0, 42.
        this.out.writeInt(value);
    }

    public void writeString(Object[] objectArray) throws IOException {
        String text = (String) objectArray[0];
        // Text whose encoding is longer than 65535 bytes makes writeUTF throw
        // UTFDataFormatException.
        this.out.writeUTF(text);
    }
}
