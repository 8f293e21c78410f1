/*
 * Writes an enum constant and then an int-and-text pair into one byte buffer, prints the bytes and
 * reads the enum back from the start. It then turns the first argument, or "true" when none is
 * given, into a serialized string and hands it to a flag holder. A printing handler is registered
 * on the shared dispatcher before the flag is loaded, and the holder's enabled and completed
 * fields are printed at the end.
 */
import app.serial.codec.ByteArrayHolder;
import app.serial.codec.ConfigFlagHolder;
import app.serial.codec.EnumClassSerializer;
import app.serial.codec.MessageDispatcher;
import app.serial.codec.PairWriter;
import app.serial.codec.SerialContext;
import app.serial.codec.SerialInput;
import app.serial.codec.SerialOutput;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class Example {
    enum Color { RED, GREEN }

    public static void main(String[] args) throws Exception {
        SerialContext context = new SerialContext();
        EnumClassSerializer serializer = new EnumClassSerializer(Color.class);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        SerialOutput output = new SerialOutput(stream);
        serializer.writeEnum(new Object[]{context, output, Color.GREEN});
        new PairWriter(42, "answer").writeTo(new Object[]{output});
        ByteArrayHolder holder = new ByteArrayHolder(stream.toByteArray());
        byte[] bytes = holder.getBytes(new Object[0]);
        System.out.println("bytes: " + Arrays.toString(bytes));
        SerialInput input = new SerialInput(new ByteArrayInputStream(bytes));
        // The input starts at the first byte, so it reads back the enum that was written first,
        // and the pair written after it is left unread.
        System.out.println("enum read back: " + serializer.readEnum(new Object[]{context, input, 0}));

        ByteArrayOutputStream text = new ByteArrayOutputStream();
        // writeUTF puts a two-byte length before the text, so the default "true" becomes the six
        // bytes 0, 4, 't', 'r', 'u', 'e'.
        new SerialOutput(text).writeString(new Object[]{args.length > 0 ? args[0] : "true"});
        ConfigFlagHolder flag = new ConfigFlagHolder();
        flag.readValue(new Object[]{new SerialInput(new ByteArrayInputStream(text.toByteArray()))});
        // The handler is added before loadFlag, so any message dispatched during loading is
        // printed.
        MessageDispatcher.handlers.add(message -> System.out.println("dispatched: message " + message.type));
        flag.loadFlag(new Object[0]);
        System.out.println("flag enabled: " + flag.enabled + ", completed: " + flag.completed);
    }
}
