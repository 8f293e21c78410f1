/*
 * An empty type passed as the first argument to serializer calls; it holds no state.
 */
package app.serial.codec;

public class SerialContext {
}
