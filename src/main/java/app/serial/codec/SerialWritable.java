/*
 * Base type for objects that write themselves to an output passed in an argument array.
 */
package app.serial.codec;

import java.io.IOException;

public abstract class SerialWritable {
    public abstract void writeTo(Object[] objectArray) throws IOException;
}
