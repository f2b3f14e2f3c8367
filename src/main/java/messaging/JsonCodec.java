/*
 * Null passes through as a null buffer in both directions. Anything JSONObject.wrap cannot convert
 * is refused with IllegalArgumentException.
 */
package messaging;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.ByteBuffer;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Messages as UTF-8 JSON text. */
public final class JsonCodec {
    public static final JsonCodec INSTANCE = new JsonCodec();

    public ByteBuffer encode(Object message) {
        if (message == null) {
            return null;
        }
        Object json = JSONObject.wrap(message);
        if (json == null) {
            throw new IllegalArgumentException("Not JSON encodable: " + message);
        }
        // Strings are quoted and escaped so the text is a JSON string literal, e.g. hi becomes
        // "hi". Wrapped numbers, maps and lists print through toString.
        String text = json instanceof String ? JSONObject.quote((String) json) : json.toString();
        return ByteBuffer.wrap(text.getBytes(UTF_8));
    }

    public Object decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        // Consumes the buffer: its position ends at its limit.
        message.get(bytes);
        try {
            return new JSONTokener(new String(bytes, UTF_8)).nextValue();
        } catch (JSONException e) {
            // Malformed text surfaces as IllegalArgumentException, with the JSONException kept as
            // its cause.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
