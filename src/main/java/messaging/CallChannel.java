/*
 * Bridges a MessageSender channel to a CallHandler. Each incoming message is decoded with
 * StandardCallCodec and passed to the handler. The handler answers through a CallResult whose
 * methods encode success or error envelopes as the reply.
 */
package messaging;

import android.util.Log;
import channels.CallResult;
import messenger.MessageSender;

/** A method channel: decodes incoming calls and encodes their replies. */
public final class CallChannel {
    private final MessageSender messenger;
    private final String name;
    private final StandardCallCodec codec;

    public CallChannel(MessageSender messenger, String name, StandardCallCodec codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void setHandler(CallHandler handler) {
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) -> {
            try {
                handler.onMethodCall(codec.decodeMethodCall(message), new CallResult() {
                    @Override
                    public void success(Object result) {
                        reply.reply(codec.encodeSuccessEnvelope(result));
                    }

                    @Override
                    public void error(String code, String msg, Object details) {
                        reply.reply(codec.encodeErrorEnvelope(code, msg, details));
                    }

                    @Override
                    public void notImplemented() {
                        // An empty reply is Flutter's signal that the method has no
                        // implementation.
                        reply.reply(null);
                    }
                });
            } catch (RuntimeException e) {
                // Two kinds of failure become an error envelope with code "error" and the stack
                // trace as details: a failed decode, and an exception the handler throws before it
                // returns. Exceptions thrown later on other threads are not caught here.
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), Log.getStackTraceString(e)));
            }
        });
    }
}
