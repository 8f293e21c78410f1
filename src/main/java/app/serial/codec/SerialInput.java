/*
 * Reads a string that SerialOutput.writeString wrote, as a two-byte length followed by modified
 * UTF-8.
 */
package app.serial.codec;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SerialInput {
    public static int state;
    private final DataInputStream in;

    public SerialInput(InputStream stream) {
        this.in = new DataInputStream(stream);
    }

    public String readString(Object[] objectArray) throws IOException {
        // The argument array is ignored; at end of stream readUTF throws EOFException.
        return this.in.readUTF();
    }
}
