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
        int value = this.number;
        output.writeInt(new Object[]{value});
        String objecttext = this.text;
        output.writeString(new Object[]{objecttext});
    }
}
