/*
 * A typed message that carries a string value and a boolean flag parsed from it. readValue fills
 * value from a SerialInput, and loadFlag parses it into enabled, falling back to false and
 * reporting the error. loadFlag then dispatches the message and calls complete, and writeFlag
 * writes enabled to a SerialOutput. A static initializer builds the label and the seedTable that
 * decodeInt combines with per-call seeds, caching results in intCache.
 */
package app.serial.codec;

import java.io.IOException;

public class ConfigFlagHolder extends TypedMessage {
    public static final String label;
    public static final long[] seedTable;
    public static final Integer[] intCache;
    public String value;
    public boolean enabled;

    static {
        try {
            // XOR-decode the label characters with a repeating 7-value mask
            char[] chars = "".toCharArray();
            int pos = 0;
            while (pos < chars.length) {
                int mask;
                // The mask repeats every seven characters, so positions 0 and 7 both use 82.
                switch (pos % 7) {
                    case 0:
                        mask = 82;
                        break;
                    case 1:
                        mask = 76;
                        break;
                    case 2:
                        mask = 35;
                        break;
                    case 3:
                        mask = 17;
                        break;
                    case 4:
                        mask = 40;
                        break;
                    case 5:
                        mask = 69;
                        break;
                    default:
                        mask = 79;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ mask);
                pos++;
            }
            label = new String(chars).intern();

            long w = 3969732117694340574L;
            seedTable = new long[2];
            intCache = new Integer[2];

            String charData = "";
            int idx = 0;
            int charSet = 0;

            // pack each 8-byte chunk big-endian into a long and mask it with the seed
            while (charSet < charData.length()) {
                String sub = charData.substring(charSet, charSet + 8);

                byte[] utf8 = sub.getBytes("");
                // The & 0xFFL keeps a negative byte from sign-extending into the higher bits; byte
                // 0 lands in the top eight bits and byte 7 in the lowest.
                long s = ((utf8[0] & 0xFFL) << 56) | ((utf8[1] & 0xFFL) << 48) | ((utf8[2] & 0xFFL) << 40) | ((utf8[3] & 0xFFL) << 32) | ((utf8[4] & 0xFFL) << 24) | ((utf8[5] & 0xFFL) << 16) | ((utf8[6] & 0xFFL) << 8) | (utf8[7] & 0xFFL);
                seedTable[idx++] = s ^ w;
                charSet += 8;
            }
        } catch (Throwable thrown) {
            // Any Throwable from the block, checked or not, leaves the static initializer
            // unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    public ConfigFlagHolder() {
        super(decodeInt(27976, 1467501213443291220L));
    }

    @Override
    public void writeFlag(Object[] objectArray) throws IOException {
        SerialOutput output = (SerialOutput) objectArray[0];
        output.writeBoolean(new Object[]{this.enabled});
    }

    @Override
    public void loadFlag(Object[] objectArray) {
        // The toggle is read before parsing and dispatch, so the final assignment flips it
        // relative to its value on entry.
        boolean previousToggle = FlowFlags.toggle;
        try {
            this.enabled = ValueParser.parseBoolean(new Object[]{this.value});
        } catch (Exception error) {
            this.enabled = false;
            super.reportError(new Object[]{label, error, decodeInt(26134, 1256713828902859531L)});
        }

        MessageDispatcher.dispatch(new Object[]{this});
        super.complete(new Object[0]);
        // When state is zero the method returns early and FlowFlags.toggle keeps its current
        // value.
        if (SerialInput.state == 0) {
            return;
        }
        FlowFlags.toggle = !previousToggle;
    }

    public static int decodeInt(int key, long seed) {
        // The key, the low 15 bits of the seed and 5405 are XORed together; the result must be 0
        // or 1 to fit the two-slot tables.
        int index = key ^ (int) (seed & 32767L) ^ 5405;
        // Each slot is filled once from the seed XOR the table entry, keeping the low 32 bits, and
        // is reused on later calls.
        if (intCache[index] == null) {
            intCache[index] = (int) (seed ^ seedTable[index]);
        }

        return intCache[index];
    }

    @Override
    public void readValue(Object[] objectArray) throws IOException {
        SerialInput input = (SerialInput) objectArray[0];
        this.value = input.readString(new Object[0]);
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
