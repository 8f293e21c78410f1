/*
 * Holds one process-wide boolean switch, which is false until something sets it.
 */
package app.serial.codec;

public class FlowFlags {
    public static boolean toggle;
}
