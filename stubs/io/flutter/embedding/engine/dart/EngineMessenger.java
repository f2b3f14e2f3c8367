// Stand-in for the Flutter engine's binary messenger, delivering messages in process.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import messenger.MessageSender;

public class EngineMessenger implements MessageSender {
    private final Map<String, MessageHandler> handlers = new ConcurrentHashMap<>();

    /**
     * Hands the message to a handler set on this same object; Flutter's messenger sends it through
     * the engine to Dart instead.
     */
    @Override
    public void send(String channel, ByteBuffer message, Reply reply) {
        Reply callback = reply != null ? reply : r -> { };
        MessageHandler handler = handlers.get(channel);
        if (handler == null) {
            callback.reply(null);
        } else {
            handler.onMessage(message, callback);
        }
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
