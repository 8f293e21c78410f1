/*
 * Holds a byte array; getBytes returns that same reference and ignores its argument.
 */
package app.serial.codec;

public class ByteArrayHolder {
    public final byte[] bytes;

    public ByteArrayHolder(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes(Object[] objectArray) {
        return this.bytes;
    }
}
