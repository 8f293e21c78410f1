/*
 * Checks that constants written in sequence to one stream read back in the same order, and that a
 * name matching no constant makes readEnum throw IllegalArgumentException. JUnit creates a new
 * instance for each test, so every test gets its own serializer and context.
 */
package app.serial.codec;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class EnumClassSerializerTest {
    /**
     * This enum is nested in the test and is separate from the one in Example.
     */
    enum Color { RED, GREEN }

    private final SerialContext context = new SerialContext();
    private final EnumClassSerializer serializer = new EnumClassSerializer(Color.class);

    @Test
    public void constantsComeBackInOrder() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        SerialOutput output = new SerialOutput(bytes);
        serializer.writeEnum(new Object[]{context, output, Color.GREEN});
        serializer.writeEnum(new Object[]{context, output, Color.RED});
        SerialInput input = new SerialInput(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals(Color.GREEN, serializer.readEnum(new Object[]{context, input, 0}));
        // The second read goes on from where the first one stopped in the same input, so the order
        // written is the order read.
        assertEquals(Color.RED, serializer.readEnum(new Object[]{context, input, 1}));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownNameThrows() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Writes a raw string that names no Color constant, as input for readEnum to reject.
        new SerialOutput(bytes).writeString(new Object[]{"BLUE"});
        SerialInput input = new SerialInput(new ByteArrayInputStream(bytes.toByteArray()));
        serializer.readEnum(new Object[]{context, input, 0});
    }
}
