/*
 * Serializes values of the one enum class given at construction. writeEnum and readEnum unpack
 * their argument arrays (context, then output or input, then a value or an index) and forward them
 * to writeEnumValue and readEnumValue. Those two methods hand the work to EnumCodec, and the read
 * path passes only the input and the stored class.
 */
package app.serial.codec;

import java.io.IOException;

public final class EnumClassSerializer extends ValueSerializer {
    public final Class type;

    public EnumClassSerializer(Class type) {
        this.type = type;
    }

    @Override
    public void writeEnum(Object[] objectArray) throws IOException {
        SerialContext context = (SerialContext) objectArray[0];
        SerialOutput output = (SerialOutput) objectArray[1];
        Enum value = (Enum) objectArray[2];
        this.writeEnumValue(new Object[]{context, output, value});
    }

    public void writeEnumValue(Object[] objectArray) throws IOException {
        SerialContext context = (SerialContext) objectArray[0];
        SerialOutput output = (SerialOutput) objectArray[1];
        Enum value = (Enum) objectArray[2];
        EnumCodec.writeEnum(new Object[]{context, output, value});
    }

    @Override
    public Object readEnum(Object[] objectArray) throws IOException, ClassNotFoundException {
        SerialContext context = (SerialContext) objectArray[0];
        SerialInput input = (SerialInput) objectArray[1];
        // The index arrives boxed as an Integer, so a null in that slot throws
        // NullPointerException on unboxing.
        int index = (Integer) objectArray[2];
        return this.readEnumValue(new Object[]{context, input, index});
    }

    public Enum readEnumValue(Object[] objectArray) throws IOException, ClassNotFoundException {
        SerialContext context = (SerialContext) objectArray[0];
        SerialInput input = (SerialInput) objectArray[1];
        int index = (Integer) objectArray[2];
        return EnumCodec.readEnum(new Object[]{input, this.type});
    }
}
