/*
 * Writes a fixed int and string pair to a SerialOutput with the int first, so a reader must take
 * them back in that order.
 */
package app.serial.codec;

import java.io.IOException;

public class PairWriter extends SerialWritable {
    public final int number;
    public final String text;

    public PairWriter(int number, String text) {
        this.number = number;
        this.text = text;
    }

    @Override
    public void writeTo(Object[] objectArray) throws IOException {
        SerialOutput output = (SerialOutput) objectArray[0];
        output.writeInt(new Object[]{this.number});
        output.writeString(new Object[]{this.text});
    }
}
