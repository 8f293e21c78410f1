/*
 * Checks that PairWriter writes its int as four big-endian bytes and then its text as a
 * length-prefixed UTF string; for 42 and "answer" that comes to 4 + 2 + 6 = 12 bytes.
 */
package app.serial.codec;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import org.junit.Test;

public class PairWriterTest {
    @Test
    public void writesTheIntThenTheText() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new PairWriter(42, "answer").writeTo(new Object[]{new SerialOutput(bytes)});
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(42, in.readInt());
        assertEquals("answer", in.readUTF());
        // A read of -1 shows that nothing follows the text.
        assertEquals(-1, in.read());
    }
}
