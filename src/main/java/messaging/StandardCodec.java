/*
 * Writes values as a stream of type-tagged items and reads them back. Each item is a type byte, an
 * optional size, zero padding to the item width counted from the message start, and then the
 * payload. Readers walk the same layout, and every length is checked against the bytes left. Some
 * types change on a round trip: Short and Byte come back as Integer, Float as Double, and lists
 * and maps as ArrayList and HashMap.
 */
package messaging;

import static java.nio.ByteOrder.LITTLE_ENDIAN;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Flutter's standard binary message format, little-endian. */
public final class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();
    /**
     * TYPES must stay sorted ascending because array() looks types up with Arrays.binarySearch.
     * TYPES, WIDTHS and ARRAYS are parallel, so index k of each describes the same typed array:
     * type 9 is int[] with 4-byte items.
     */
    private static final int[] TYPES = {8, 9, 10, 11, 14};
    private static final int[] WIDTHS = {1, 4, 8, 8, 4};
    private static final Class<?>[] ARRAYS = {byte[].class, int[].class, long[].class, double[].class, float[].class};

    public ByteBuffer encode(Object value) {
        // A null value gives a null buffer, not a one-byte null item.
        return value == null ? null : writeAll(-1, value);
    }

    public Object decode(ByteBuffer message) {
        return message == null ? null : readAll(message, 1)[0];
    }

    /** An envelope byte (unless negative), then the values. */
    static ByteBuffer writeAll(int lead, Object... values) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (lead >= 0) {
            out.write(lead);
        }
        for (Object value : values) {
            write(out, value);
        }
        return ByteBuffer.wrap(out.toByteArray());
    }

    /** Exactly count values, filling the message. */
    static Object[] readAll(ByteBuffer message, int count) {
        // slice() makes offset 0 the message start, which the padding math relies on to match the
        // writer's out.size() offsets. It also resets the byte order to big-endian, hence the
        // order call.
        ByteBuffer in = message.slice().order(LITTLE_ENDIAN);
        Object[] values = new Object[count];
        try {
            for (int i = 0; i < count; i++) {
                values[i] = read(in);
            }
        } catch (BufferUnderflowException e) {
            throw new IllegalArgumentException("Message corrupted", e);
        }
        if (in.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        return values;
    }

    private static void write(ByteArrayOutputStream out, Object v) {
        if (v == null || v instanceof Boolean) {
            out.write(v == null ? 0 : (Boolean) v ? 1 : 2);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte || v instanceof Long) {
            // Byte, Short and Integer all take type 3 with 4 bytes, so they decode as Integer.
            // Long takes type 4 with 8 bytes.
            out.write(v instanceof Long ? 4 : 3);
            put(out, ((Number) v).longValue(), v instanceof Long ? 8 : 4);
        } else if (v instanceof Double || v instanceof Float) {
            // Size -1 writes no size, and alignment 8 pads after the tag. For example, a double
            // first in a message has its tag at offset 0 and its bits at offset 8.
            start(out, 6, -1, 8);
            put(out, Double.doubleToLongBits(((Number) v).doubleValue()), 8);
        } else if (v instanceof String || v instanceof BigInteger) {
            // A BigInteger goes as hex text under type 5, e.g. 255 as the two bytes "ff". read
            // parses it back with radix 16.
            byte[] b = (v instanceof String ? (String) v : ((BigInteger) v).toString(16)).getBytes(UTF_8);
            start(out, v instanceof String ? 7 : 5, b.length, 1);
            out.write(b, 0, b.length);
        } else if (v instanceof List) {
            start(out, 12, ((List<?>) v).size(), 1);
            for (Object x : (List<?>) v) {
                write(out, x);
            }
        } else if (v instanceof Map) {
            start(out, 13, ((Map<?, ?>) v).size(), 1);
            // Each entry writes its key and then its value; read depends on this order.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else {
            // Matches the exact runtime class, so only byte[], int[], long[], double[] and float[]
            // pass; Object[] or any other class is unsupported.
            int k = Arrays.asList(ARRAYS).indexOf(v.getClass());
            if (k < 0) {
                throw new IllegalArgumentException("Unsupported value: " + v);
            }
            int n = Array.getLength(v);
            start(out, TYPES[k], n, WIDTHS[k]);
            for (int i = 0; i < n; i++) {
                Object x = Array.get(v, i);
                // Floats and doubles go as their IEEE bit patterns. Integer elements go as their
                // low WIDTHS[k] bytes, e.g. byte -1 as 0xff.
                put(out, x instanceof Double ? Double.doubleToLongBits((Double) x)
                        : x instanceof Float ? Float.floatToIntBits((Float) x)
                        : ((Number) x).longValue(), WIDTHS[k]);
            }
        }
    }

    /** Type, size (if not negative: a byte, or 254 + u16, or 255 + u32), padding. */
    private static void start(ByteArrayOutputStream out, int type, int size, int alignment) {
        out.write(type);
        // Example: size 300 writes 254 then 2C 01; size 70000 writes 255 then four bytes.
        if (size >= 0 && size < 254) {
            out.write(size);
        } else if (size >= 0) {
            out.write(size <= 0xffff ? 254 : 255);
            put(out, size, size <= 0xffff ? 2 : 4);
        }
        // Padding counts from the start of out, so it includes any envelope byte.
        while (out.size() % alignment != 0) {
            out.write(0);
        }
    }

    private static void put(ByteArrayOutputStream out, long v, int n) {
        for (int i = 0; i < n; i++) {
            // Writes the least significant byte first, and write keeps only the low 8 bits. For
            // example, 0x0102 with n 4 gives 02 01 00 00.
            out.write((int) (v >>> (8 * i)));
        }
    }

    private static Object read(ByteBuffer in) {
        // get returns a signed byte, so tags above 127 are negative and fall to default, where
        // array() rejects them.
        int type = in.get();
        switch (type) {
            case 0:
                return null;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 5:
                // Strings and BigIntegers read their bytes through the byte-array path, which is
                // type 8's slot in TYPES.
                return new BigInteger(new String((byte[]) array(in, 8), UTF_8), 16);
            case 6:
                // Skips the padding to the next 8-byte offset before reading the 8 value bytes.
                return slice(in, 8, 1).getDouble();
            case 7:
                return new String((byte[]) array(in, 8), UTF_8);
            case 12: {
                int n = size(in);
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 13: {
                int n = size(in);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    // Java evaluates arguments left to right, so the key is read before its value.
                    // A repeated key keeps the later value.
                    map.put(read(in), read(in));
                }
                return map;
            }
            default:
                // Types 8 to 11 and 14 become typed arrays; any other tag throws.
                return array(in, type);
        }
    }

    private static Object array(ByteBuffer in, int type) {
        int k = Arrays.binarySearch(TYPES, type);
        if (k < 0) {
            throw new IllegalArgumentException("Message corrupted: type " + type);
        }
        int n = size(in);
        ByteBuffer b = slice(in, WIDTHS[k], n);
        // A primitive component type gives a primitive array such as int[], and Array.set unboxes
        // each read value into it.
        Object a = Array.newInstance(ARRAYS[k].getComponentType(), n);
        for (int i = 0; i < n; i++) {
            Array.set(a, i, k == 0 ? (Object) b.get() : k == 1 ? (Object) b.getInt()
                    : k == 2 ? (Object) b.getLong() : k == 3 ? (Object) b.getDouble() : (Object) b.getFloat());
        }
        return a;
    }

    /** Skips padding, then takes count items of this width. */
    private static ByteBuffer slice(ByteBuffer in, int width, int count) {
        // Rounds the position up to a multiple of width, e.g. position 3 with width 8 gives 8.
        int start = (in.position() + width - 1) / width * width;
        // Long arithmetic keeps width times count from overflowing int before the limit check.
        long end = start + (long) width * count;
        if (end > in.limit()) {
            throw new BufferUnderflowException();
        }
        in.position((int) end);
        // duplicate leaves in's position alone. The returned view covers just these items, in
        // little-endian order, because slice resets the order.
        return in.duplicate().position(start).limit((int) end).slice().order(LITTLE_ENDIAN);
    }

    /** Each item takes a byte or more, so a size can not pass the bytes left. */
    private static int size(ByteBuffer in) {
        int n = in.get() & 0xff;
        if (n >= 254) {
            // The 254 form reads an unsigned 16-bit size. The 255 form reads a signed int, so
            // sizes above Integer.MAX_VALUE turn negative and are rejected below.
            n = n == 254 ? in.getShort() & 0xffff : in.getInt();
        }
        // This check runs before the caller sizes an ArrayList or array with n.
        if (n < 0 || n > in.remaining()) {
            throw new IllegalArgumentException("Message corrupted: size " + n);
        }
        return n;
    }
}
