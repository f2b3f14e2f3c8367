/*
 * Encodes method calls and reply envelopes on top of StandardCodec. A call is two values with no
 * lead byte. A success is byte 0 followed by the result. An error is byte 1 followed by code,
 * message and details.
 */
package messaging;

import com.google.android.gms.internal.ads.iu0;
import java.nio.ByteBuffer;

public final class StandardCallCodec {
    public static final StandardCallCodec INSTANCE = new StandardCallCodec();

    public ByteBuffer encodeMethodCall(iu0 call) {
        return StandardCodec.writeAll(-1, call.n, call.o);
    }

    public iu0 decodeMethodCall(ByteBuffer message) {
        Object[] values = StandardCodec.readAll(message, 2);
        // decodeMethodCall needs exactly two values and rejects a non-String first value as
        // corrupted.
        if (!(values[0] instanceof String)) {
            throw new IllegalArgumentException("Method call corrupted");
        }
        return new iu0((String) values[0], values[1]);
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return StandardCodec.writeAll(0, result);
    }

    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return StandardCodec.writeAll(1, code, message, details);
    }
}
