/*
 * Sends byte messages on named channels with a Reply callback, and registers one MessageHandler
 * per channel name to receive them.
 */
package messenger;

import java.nio.ByteBuffer;

public interface MessageSender {
    void send(String channel, ByteBuffer message, Reply reply);

    /** A null handler removes the channel's handler. */
    void setMessageHandler(String channel, MessageHandler handler);

    interface MessageHandler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    interface Reply {
        void reply(ByteBuffer reply);
    }
}
