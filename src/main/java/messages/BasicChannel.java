/*
 * Names a channel together with its messenger and JSON codec. The constructor registers a non-null
 * handler under that name; a null handler leaves any existing registration alone.
 */
package messages;

import messaging.JsonCodec;
import messenger.MessageSender;

public final class BasicChannel {
    public final MessageSender messenger;
    public final String name;
    public final JsonCodec codec;

    public BasicChannel(MessageSender messenger, String name, JsonCodec codec,
            MessageSender.MessageHandler handler, int kind, boolean flag) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        if (handler != null) {
            messenger.setMessageHandler(name, handler);
        }
    }
}
