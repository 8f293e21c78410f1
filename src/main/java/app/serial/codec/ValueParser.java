/*
 * Accepts "true" or "false" in any letter case; any other text throws.
 */
package app.serial.codec;

public class ValueParser {
    public static boolean parseBoolean(Object[] objectArray) {
        String text = (String) objectArray[0];
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        // Null also ends up here, because equalsIgnoreCase(null) returns false, so the message
        // reads "not a boolean: null".
        throw new IllegalArgumentException("not a boolean: " + text);
    }
}
