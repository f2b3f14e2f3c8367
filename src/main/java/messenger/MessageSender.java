package messenger;

import java.nio.ByteBuffer;

/** Sends binary messages on named channels and routes incoming ones to their handlers. */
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
