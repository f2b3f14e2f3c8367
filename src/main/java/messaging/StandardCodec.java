package messaging;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Flutter's standard binary message format, little-endian. */
public final class StandardCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();

    public ByteBuffer encode(Object value) {
        return value == null ? null : writeAll(-1, value);
    }

    public Object decode(ByteBuffer message) {
        return message == null ? null : readAll(message, 1)[0];
    }

    /** Writes a leading envelope byte (unless negative), then each value. */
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

    /** Reads exactly count values filling the message; anything else is corrupt. */
    static Object[] readAll(ByteBuffer message, int count) {
        ByteBuffer in = message.slice().order(ByteOrder.LITTLE_ENDIAN);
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
        if (v == null) {
            out.write(0);
        } else if (v instanceof Boolean) {
            out.write((Boolean) v ? 1 : 2);
        } else if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            out.write(3);
            put(out, ((Number) v).intValue(), 4);
        } else if (v instanceof Long) {
            out.write(4);
            put(out, (Long) v, 8);
        } else if (v instanceof BigInteger) {
            out.write(5);
            bytes(out, ((BigInteger) v).toString(16).getBytes(UTF_8));
        } else if (v instanceof Double || v instanceof Float) {
            out.write(6);
            align(out, 8);
            put(out, Double.doubleToLongBits(((Number) v).doubleValue()), 8);
        } else if (v instanceof String) {
            out.write(7);
            bytes(out, ((String) v).getBytes(UTF_8));
        } else if (v instanceof byte[]) {
            out.write(8);
            bytes(out, (byte[]) v);
        } else if (v instanceof int[]) {
            int[] a = (int[]) v;
            start(out, 9, a.length, 4);
            for (int x : a) {
                put(out, x, 4);
            }
        } else if (v instanceof long[]) {
            long[] a = (long[]) v;
            start(out, 10, a.length, 8);
            for (long x : a) {
                put(out, x, 8);
            }
        } else if (v instanceof double[]) {
            double[] a = (double[]) v;
            start(out, 11, a.length, 8);
            for (double x : a) {
                put(out, Double.doubleToLongBits(x), 8);
            }
        } else if (v instanceof float[]) {
            float[] a = (float[]) v;
            start(out, 14, a.length, 4);
            for (float x : a) {
                put(out, Float.floatToIntBits(x), 4);
            }
        } else if (v instanceof List) {
            List<?> list = (List<?>) v;
            start(out, 12, list.size(), 1);
            for (Object x : list) {
                write(out, x);
            }
        } else if (v instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) v;
            start(out, 13, map.size(), 1);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                write(out, e.getKey());
                write(out, e.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + v);
        }
    }

    private static void start(ByteArrayOutputStream out, int type, int size, int alignment) {
        out.write(type);
        size(out, size);
        align(out, alignment);
    }

    private static void size(ByteArrayOutputStream out, int size) {
        if (size < 254) {
            out.write(size);
        } else if (size <= 0xffff) {
            out.write(254);
            put(out, size, 2);
        } else {
            out.write(255);
            put(out, size, 4);
        }
    }

    private static void bytes(ByteArrayOutputStream out, byte[] b) {
        size(out, b.length);
        out.write(b, 0, b.length);
    }

    private static void put(ByteArrayOutputStream out, long v, int n) {
        for (int i = 0; i < n; i++) {
            out.write((int) (v >>> (8 * i)));
        }
    }

    private static void align(ByteArrayOutputStream out, int alignment) {
        while (out.size() % alignment != 0) {
            out.write(0);
        }
    }

    private static Object read(ByteBuffer in) {
        byte type = in.get();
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
                return new BigInteger(new String(bytes(in), UTF_8), 16);
            case 6:
                align(in, 8);
                return in.getDouble();
            case 7:
                return new String(bytes(in), UTF_8);
            case 8:
                return bytes(in);
            case 9: {
                int[] a = new int[size(in)];
                align(in, 4);
                in.asIntBuffer().get(a);
                skip(in, a.length * 4);
                return a;
            }
            case 10: {
                long[] a = new long[size(in)];
                align(in, 8);
                in.asLongBuffer().get(a);
                skip(in, a.length * 8);
                return a;
            }
            case 11: {
                double[] a = new double[size(in)];
                align(in, 8);
                in.asDoubleBuffer().get(a);
                skip(in, a.length * 8);
                return a;
            }
            case 14: {
                float[] a = new float[size(in)];
                align(in, 4);
                in.asFloatBuffer().get(a);
                skip(in, a.length * 4);
                return a;
            }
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
                    map.put(read(in), read(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted: type " + type);
        }
    }

    /** A size no larger than the bytes left, as each item takes at least one. */
    private static int size(ByteBuffer in) {
        int n = in.get() & 0xff;
        if (n == 254) {
            n = in.getShort() & 0xffff;
        } else if (n == 255) {
            n = in.getInt();
        }
        if (n < 0 || n > in.remaining()) {
            throw new IllegalArgumentException("Message corrupted: size " + n);
        }
        return n;
    }

    private static byte[] bytes(ByteBuffer in) {
        byte[] b = new byte[size(in)];
        in.get(b);
        return b;
    }

    private static void align(ByteBuffer in, int alignment) {
        skip(in, (alignment - in.position() % alignment) % alignment);
    }

    private static void skip(ByteBuffer in, int n) {
        if (n > in.remaining()) {
            throw new BufferUnderflowException();
        }
        in.position(in.position() + n);
    }
}
