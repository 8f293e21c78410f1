/*
 * Writes an enum as its name string and reads it back with Enum.valueOf. The output is at index 1
 * for writing, but the input is at index 0 for reading.
 */
package app.serial.codec;

import java.io.IOException;

public class EnumCodec {
    public static void writeEnum(Object[] objectArray) throws IOException {
        SerialOutput output = (SerialOutput) objectArray[1];
        Enum value = (Enum) objectArray[2];
        output.writeString(new Object[]{value.name()});
    }

    public static Enum readEnum(Object[] objectArray) throws IOException {
        SerialInput input = (SerialInput) objectArray[0];
        Class type = (Class) objectArray[1];
        String name = input.readString(new Object[0]);
        // A name that is not a constant of the class throws IllegalArgumentException.
        return Enum.valueOf(type, name);
    }
}
