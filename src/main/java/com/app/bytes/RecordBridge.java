/*
 * An Element built on SecondaryConfig that converts between JsonValue and Java strings and moves
 * records through a DataBuffer. Every instance method and static helper goes through dispatch,
 * whose switch on the combined selector chooses the operation. The operations are: build a
 * RecordBridge around an ElementList, wrap a String as a JsonValue holding its UTF-8 bytes, read
 * text from a JsonValue via JsonValue.dispatch, and serialise or deserialise holder via
 * MessageCodec2.dispatch. Several cases re-enter dispatch with a helper's selector and a seed
 * taken from the current time. The static mode and phase are shared by every instance.
 */
package com.app.bytes;

import java.nio.charset.StandardCharsets;

public final class RecordBridge extends SecondaryConfig implements Element
{

    /**
     * The no-argument form starts from a newly created ElementList.
     */
    public RecordBridge()
    {
        super(new ElementList());
    }

    public RecordBridge(PageCache page, int index)
    {
        super(page, index);
    }

    public RecordBridge(ElementList list)
    {
        super(list);
    }

    @Override
    public final Element construct(JsonValue value)
    {
        // Instance methods pass this at args[0] and the operand at args[1]; the static helpers
        // pass a one-element array.
        return (Element) dispatch(new Object[]{this, value}, 2083687299, -2083687298, System.identityHashCode(this));
    }

    @Override
    protected final JsonValue wrapValue(Object value)
    {
        return (JsonValue) dispatch(new Object[]{this, value}, 126807697, -126807695, System.identityHashCode(this));
    }

    @Override
    protected final Object unwrapValue(JsonValue value)
    {
        return dispatch(new Object[]{this, value}, -1141985866, 1141985872, System.identityHashCode(this));
    }

    @Override
    public final void readFrom(DataBuffer buffer)
    {
        dispatch(new Object[]{this, buffer}, 1374958610, -1374958610, System.identityHashCode(this));
    }

    @Override
    public final void writeTo(DataBuffer buffer)
    {
        dispatch(new Object[]{this, buffer}, 332576966, -332576961, System.identityHashCode(this));
    }

    private static JsonValue toRecord(String s)
    {
        // The static helpers pass only their operand, with the current time truncated to int as
        // the seed.
        return (JsonValue) dispatch(new Object[] {s}, -501496823, 501496830, (int)System.currentTimeMillis());
    }

    private static String textOf(JsonValue value)
    {
        return (String) dispatch(new Object[] {value}, 1252755620, -1252755616, (int)System.currentTimeMillis());
    }

    private static RecordBridge wrap(ElementList record)
    {
        return (RecordBridge) dispatch(new Object[] {record}, -204562536, 204562539, (int)System.currentTimeMillis());
    }

    // Picks the operation from the mixed selector arguments.
    public static Object dispatch(final Object[] args, final int fact, final int h1, final int key) {
        // Each case unpacks args by its own layout: cases 1, 2, 5, 6 and the default expect the
        // RecordBridge at args[0]. Case 3 expects an ElementList there, and cases 4 and 7 expect a
        // JsonValue or a String.
        int h0 = ~fact;
        switch (fact * 236 + h1 * 471 + (~(~key | h0) | h1) * -235 + (~(h0 | key) | h1) * -470
                + (~(fact | ~h1) | ~(h1 | h0 | key)) * 235) {
            case 1:
                {
                    RecordBridge record = (RecordBridge) args[0];
                    JsonValue value = (JsonValue) args[1];
                    int step = mode + 10;
                    phase = (~step + (step << 1)) % 128;
                    // The JsonValue is cast to ElementList, so it must be one at runtime or a
                    // ClassCastException is thrown. The result is built through wrap's selector.
                    RecordBridge created = (RecordBridge) dispatch(new Object[]{(ElementList) value}, -204562536, 204562539,
                            (int) System.currentTimeMillis());
                    int current = phase;
                    mode = (-2 - ~((current ^ 0x6c) + ((current & 0x6c) << 1))) % 128;
                    return created;
                }
            case 2:
                return wrapObject(args);
            case 3:
                {
                    ElementList list = (ElementList) args[0];
                    // Wraps the given list directly through the ElementList constructor, without
                    // copying it here.
                    RecordBridge record = new RecordBridge(list);
                    int current = mode;
                    phase = ((current ^ 0xd) + ((current & 0xd) << 1)) % 128;
                    return record;
                }
            case 4:
                return extractText(args);
            case 5:
                return writeRecords(args);
            case 6:
                {
                    RecordBridge record = (RecordBridge) args[0];
                    JsonValue value = (JsonValue) args[1];
                    phase = (mode + 19) % 128;
                    // Text is read by re-entering dispatch with textOf's selector, which leads to
                    // the JsonValue.dispatch call in extractText.
                    String s = (String) dispatch(new Object[]{value}, 1252755620, -1252755616,
                            (int) System.currentTimeMillis());
                    int current = mode;
                    int doubled = (current | 0x4d) << 1;
                    int negated = -(~current & 0x4d | current & ~0x4d);
                    phase = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    return s;
                }
            case 7:
                return newRecord(args);
            default:
                return readRecords(args);
        }
    }

    private static Object wrapObject(final Object[] args) {
        RecordBridge record = (RecordBridge) args[0];
        Object value = args[1];
        int current = phase;
        int both = current & 0x69;
        int merged = current ^ 0x69 | both;
        int sum = (both & merged) + (merged | both);
        mode = sum % 128;
        int parity = sum % 2;
        // The value must be a String; anything else fails this cast with ClassCastException.
        String s = (String) value;
        Object[] params = new Object[1];
        if (parity == 0) {
            params[0] = s;
            JsonValue element = (JsonValue) dispatch(params, -501496823, 501496830, (int) System.currentTimeMillis());
            throw null;
        }
        params[0] = s;
        return (JsonValue) dispatch(params, -501496823, 501496830, (int) System.currentTimeMillis());
    }

    private static Object extractText(final Object[] args) {
        JsonValue element = (JsonValue) args[0];
        int step = mode + 73;
        phase = step % 128;
        if (step % 2 != 0) {
            String s = (String) JsonValue.dispatch(new Object[] {element}, -909611690, 909611701,
                    System.identityHashCode(element));
            throw null;
        }
        // The text read is delegated to JsonValue.dispatch, using the element's identity hash as
        // the seed.
        String s = (String) JsonValue.dispatch(new Object[] {element}, -909611690, 909611701, System.identityHashCode(element));
        int current = phase;
        int sum = ((current | 0x45) << 1) - (current ^ 0x45);
        mode = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return s;
    }

    private static Object newRecord(final Object[] args) {
        String s = (String) args[0];
        // The string is stored as UTF-8 bytes, so a character such as é takes two bytes in the
        // ByteString.
        JsonValue element = new JsonValue(
                34,
                new ByteString(s.getBytes(StandardCharsets.UTF_8))
        );
        int current = phase;
        int both = current & 0x3b;
        int either = (current | 0x3b) & ~both;
        int carry = both << 1;
        int sum = (either ^ carry) + ((either & carry) << 1);
        mode = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return element;
    }

    private static Object writeRecords(final Object[] args) {
        SecondaryConfig config = (RecordBridge) args[0];
        DataBuffer buffer = (DataBuffer) args[1];
        int current = mode;
        int differ = current & ~0x69 | ~current & 0x69;
        int carry = (current & 0x69) << 1;
        int sum = (differ & carry) + (carry | differ);
        phase = sum % 128;
        if (sum % 2 != 0) {
            // Writes the content of holder.get() into the buffer through MessageCodec2.
            MessageCodec2.dispatch(new Object[] {
                    config.holder.get(), buffer
            }, 79371702, -79371682, (int)System.currentTimeMillis());
            throw null;
        }
        MessageCodec2.dispatch(new Object[] {
                config.holder.get(), buffer
        }, 79371702, -79371682, (int)System.currentTimeMillis());
        return null;
    }

    private static Object readRecords(final Object[] args) {
        SecondaryConfig config = (RecordBridge) args[0];
        DataBuffer buffer = (DataBuffer) args[1];
        int current = mode;
        int sum = (current & 0x59) + (current | 0x59);
        phase = sum % 128;
        if (sum % 2 != 0) {
            MessageCodec2.dispatch(new Object[] {
                    config.holder.mutable(), buffer
            }, -641749352, 641749358, (int)System.currentTimeMillis());
            int quotient = 17 / 0;
        } else {
            // Reads from the buffer into holder.mutable(), so the holder's writable content is
            // filled in place.
            MessageCodec2.dispatch(new Object[] {
                    config.holder.mutable(), buffer
            }, -641749352, 641749358, (int)System.currentTimeMillis());
        }
        return null;
    }

    /**
     * These are static and shared by all RecordBridge instances. Every case rewrites one of them
     * with Java's %, which keeps the dividend's sign.
     */
    private static int mode = 1, phase = 0;

}
