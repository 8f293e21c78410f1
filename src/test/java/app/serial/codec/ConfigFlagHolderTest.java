/*
 * Each test serializes a string, reads it into a ConfigFlagHolder, registers a recording handler
 * and calls loadFlag. The test then expects exactly one dispatch of that holder, the holder marked
 * completed, and the right enabled value and written byte. The handler list is static and shared,
 * so the handler is removed after every test; otherwise old handlers would pile up and record
 * messages from later tests.
 */
package app.serial.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.junit.After;
import org.junit.Test;

public class ConfigFlagHolderTest {
    private final List<TypedMessage> received = new ArrayList<>();
    /**
     * The method reference is kept in a field so that the same object can be removed later; a new
     * received::add would be a different object that remove would not find.
     */
    private final Consumer<TypedMessage> handler = received::add;

    @After
    public void removeHandler() {
        MessageDispatcher.handlers.remove(handler);
    }

    private ConfigFlagHolder load(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new SerialOutput(bytes).writeString(new Object[]{text});
        ConfigFlagHolder flag = new ConfigFlagHolder();
        flag.readValue(new Object[]{new SerialInput(new ByteArrayInputStream(bytes.toByteArray()))});
        // The handler is registered only after readValue, so it records just what loadFlag
        // dispatches.
        MessageDispatcher.handlers.add(handler);
        flag.loadFlag(new Object[0]);
        assertEquals(List.of(flag), received);
        assertTrue(flag.completed);
        return flag;
    }

    private static byte[] written(ConfigFlagHolder flag) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        flag.writeFlag(new Object[]{new SerialOutput(bytes)});
        return bytes.toByteArray();
    }

    @Test
    public void trueLoadsDispatchesAndWritesOne() throws IOException {
        ConfigFlagHolder flag = load("true");
        assertTrue(flag.enabled);
        // One byte of 1 is the writeBoolean form of true.
        assertArrayEquals(new byte[]{1}, written(flag));
    }

    @Test
    public void badValueIsReportedAndWritesZero() throws IOException {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Standard error is redirected to capture the report, and the finally block restores it
        // even if load fails.
        System.setErr(new PrintStream(captured, true));
        ConfigFlagHolder flag;
        try {
            flag = load("maybe");
        } finally {
            System.setErr(err);
        }
        assertFalse(flag.enabled);
        // Exactly one line is expected, matching the single println in reportError.
        assertEquals(1, captured.toString().lines().count());
        assertArrayEquals(new byte[]{0}, written(flag));
    }

    @Test
    public void parserIgnoresCase() {
        // "FALSE" matches through equalsIgnoreCase, so it parses as false.
        assertFalse(ValueParser.parseBoolean(new Object[]{"FALSE"}));
    }
}
