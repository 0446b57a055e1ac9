package com.app.bytes;

import com.github.io.Encodable2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The SDK's json engine entry: keyed static calls (the case is the sum of the first two keys) that parse
 * bytes into values over a {@link TextReader}, copy trees ({@link TreeCopier}), release them
 * ({@link BufferWiper} with {@link ArrayPruningVisitor}), and turn numbers, booleans and dates into value bytes.
 */
public final class Invoker {

    private Invoker() {
    }

    /** Digits of a long as value bytes, as number values (type 48) hold them. */
    public static ByteString fromLong(long value) {
        return new ByteString(Long.toString(value).getBytes(StandardCharsets.US_ASCII));
    }

    /** "true" or "false" as value bytes, as boolean values (type 116) hold them. */
    public static ByteString fromBoolean(boolean value) {
        return new ByteString((value ? "true" : "false").getBytes(StandardCharsets.US_ASCII));
    }

    public static Object invoke(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object release(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        switch (key + salt) {
            case 0:
            case 19:
                release(args[0]);
                return null;
            case 2:
                return Long.parseLong(args[0].toString());
            case 6:
            case 12:
            case 13:
            case 23:
                return new TreeCopier().copy((JsonValue) args[0]);
            case 14:
                return fromLong((Long) args[0]);
            case 15:
                try {
                    return Long.parseLong(args[0].toString());
                } catch (RuntimeException e) {
                    // a missing or non-numeric value gives the caller's default
                    return args[1];
                }
            case 17: {
                JsonValue value = (JsonValue) args[0];
                return value.type == 116 ? Boolean.valueOf("true".contentEquals(value.buffer)) : null;
            }
            case 20:
                return parse((TextReader) args[0]);
            case 22:
                return new JsonValue(34, new ByteString(TokenCodec.toBytes((PersianDate) args[0], (Integer) args[1])));
            case 4:
            case 5:
            case 7:
            case 9:
            case 24:
            case 25:
                return parse(new TextReader(new ByteString((byte[]) args[0])));
            case 26:
                // FileRepository's commit hands the pending tree here before copying it; nothing more is known
                return args[0];
            default:
                throw new IllegalArgumentException();
        }
    }

    /** Zero-fills the buffers of a value tree (of a record's json, of each record of a collection). */
    private static void release(Object target) {
        if (target instanceof JsonValue) {
            BufferWiper wiper = new BufferWiper();
            ((JsonValue) target).accept(new ArrayPruningVisitor(wiper));
            wiper.clear();
        } else if (target instanceof Encodable2) {
            release(((Encodable2) target).json());
        } else if (target instanceof Iterable) {
            for (Object item : (Iterable<?>) target) {
                release(item);
            }
        }
    }

    /** Reads one value: object (123), array (91), string (34), number (48), boolean (116) or null (110). */
    private static JsonValue parse(TextReader reader) {
        int c = reader.peekChar();
        if (c < 0) {
            throw new StringDecodeException(reader.line);
        }
        reader.position--;
        int start = reader.position;
        switch (c) {
            case '{': {
                reader.expectChar('{', '{');
                ArrayList<TouchPair> entries = new ArrayList<>();
                ByteString name = reader.parseString('}');
                while (name != null) {
                    reader.expectChar(':', ':');
                    entries.add(new TouchPair(name, parse(reader)));
                    name = reader.expectChar(',', '}') == '}' ? null : reader.readRequired();
                }
                return new PageCache(reader.source.substring(start, reader.position), entries);
            }
            case '[': {
                reader.expectChar('[', '[');
                ArrayList<JsonValue> items = new ArrayList<>();
                if (reader.peekChar() != ']') {
                    reader.position--;
                    do {
                        items.add(parse(reader));
                    } while (reader.expectChar(',', ']') == ',');
                }
                return new ElementList(reader.source.substring(start, reader.position), items);
            }
            case '"':
                return new JsonValue(34, reader.readRequired());
            case 't':
            case 'f':
                return new JsonValue(116, reader.parseBoolean());
            case 'n':
                return new JsonValue(110, reader.parseNullLiteral());
            default:
                return new JsonValue(48, reader.parseNumber());
        }
    }
}
