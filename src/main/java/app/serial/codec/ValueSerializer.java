/*
 * An abstract contract for writing an enum constant and reading one back, with arguments passed as
 * object arrays.
 */
package app.serial.codec;

import java.io.IOException;

public abstract class ValueSerializer {
    public abstract void writeEnum(Object[] objectArray) throws IOException;

    public abstract Object readEnum(Object[] objectArray) throws IOException, ClassNotFoundException;
}
