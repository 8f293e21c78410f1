/*
 * Sends a message to every handler in the static list, in the order they were added.
 */
package app.serial.codec;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class MessageDispatcher {
    public static final List<Consumer<TypedMessage>> handlers = new ArrayList<>();

    public static void dispatch(Object[] objectArray) {
        TypedMessage message = (TypedMessage) objectArray[0];
        // With no handlers registered, dispatch does nothing.
        for (Consumer<TypedMessage> handler : handlers) {
            handler.accept(message);
        }
    }
}
