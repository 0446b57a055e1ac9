/*
 * Converts between JsonValue messages and ByteString envelopes, and builds codecs over a
 * PageCache. Each public or private entry point packs its arguments into an Object array and calls
 * the static dispatch with a key triple, which routes to one of five private static helpers. The
 * two static ints counter and state are rewritten on every path: each is set to the other plus a
 * constant, modulo 128, and the parity of that sum picks the branch taken. readFrom and writeTo
 * hand the holder contents and the buffer to MessageCodec2.dispatch.
 */
package com.app.bytes;

public class MessageCodec extends AbstractCodec implements Element {

    /**
     * Shared by all instances and helpers, so concurrent calls interleave their updates.
     */
    private static int counter = 0;
    /**
     * Starts at 1; every update adds a positive constant and reduces modulo 128, so it stays in
     * 0..127.
     */
    private static int state = 1;

    public MessageCodec() {
        // The default constructor supplies a fresh PageCache, so no cache is shared with other
        // codecs.
        super(new PageCache());
    }

    private MessageCodec(PageCache ps) {
        super(ps);
    }

    public MessageCodec(PageCache ps, int cacheSize) {
        super(ps, cacheSize);
    }

    private static MessageCodec wrap(PageCache ps) {
        // The third key comes from the current time, so it varies between calls even though the
        // first two keys are fixed.
        return (MessageCodec) dispatch(new Object[]{ps}, -1775133058, 1775133061, (int) System.currentTimeMillis());
    }

    // Selects the implementation from the three key arguments and runs it on args.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        // Combines the keys and their bitwise complements into a single int; only the results 1 to
        // 4 select a specific helper.
        int selector = key1 * 491 + key2 * -489 + (notKey1 | notKey2 | ~key3) * -490
                + (~(key1 | notKey2) | ~(notKey2 | key3)) * 490 + notKey1 * 490;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        // Any selector value outside 1 to 4 falls through to newEnvelope.
                        return newEnvelope(args);
                    }
                    return resolveEnvelope(args);
                }
                return newCodec(args);
            }
            return toNode(args);
        }
        return fromNode(args);
    }

    @Override
    public Element construct(JsonValue message) {
        int current = state;
        int low = current & 0x19;
        // The double negation cancels out, so merged is current | 0x19, and sum works out to
        // current + 0x19: from the initial state 1 it gives 26, which is even.
        int merged = -(-(current ^ 0x19 | low));
        int sum = (low ^ merged) + ((merged & low) << 1);
        counter = sum % 128;
        int parity = sum % 2;
        // The cast fails at runtime unless the caller passes a JsonValue that is also a PageCache.
        PageCache cache = (PageCache) message;
        if (parity != 0) {
            MessageCodec codec = (MessageCodec) dispatch(new Object[]{cache}, -1775133058, 1775133061, (int) System.currentTimeMillis());
            throw null;
        }
        MessageCodec codec = (MessageCodec) dispatch(new Object[]{cache}, -1775133058, 1775133061, (int) System.currentTimeMillis());
        int next = state;
        // The xor-plus-shifted-and pattern is plain addition, so sumNext is state + 93.
        int sumNext = (next ^ 0x5d) + ((next & 0x5d) << 1);
        counter = sumNext % 128;
        if (sumNext % 2 != 0) {
            throw null;
        }
        return codec;
    }

    @Override
    protected final JsonValue wrapResponse(Object message) {
        return (JsonValue) dispatch(new Object[]{this, message}, -1794995092, 1794995094, System.identityHashCode(this));
    }

    private static Object newEnvelope(Object[] args) {
        ByteString envelope = (ByteString) args[0];
        // The constant 34 is passed to the JsonValue constructor unchanged, together with the
        // envelope.
        JsonValue node = new JsonValue(34, envelope);
        int current = state;
        // The & and | sums equal state + 0x1d, so state 1 gives 30.
        int sum = (current & 0x1d) + (current | 0x1d);
        counter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return node;
    }

    @Override
    protected final Object wrapRequest(JsonValue message) {
        return dispatch(new Object[]{this, message}, -1699034716, 1699034717, System.identityHashCode(this));
    }

    private static JsonValue wrapEnvelope(ByteString envelope) {
        return (JsonValue) dispatch(new Object[]{envelope}, 686861007, -686861007, (int) System.currentTimeMillis());
    }

    private static ByteString toEnvelope(JsonValue message) {
        return (ByteString) dispatch(new Object[]{message}, 1233502197, -1233502193, (int) System.currentTimeMillis());
    }

    private static Object toNode(Object[] args) {
        MessageCodec codec = (MessageCodec) args[0];
        Object value = args[1];
        // Sets counter to state + 45, so state 1 gives 46, which is even.
        int sum = state + 45;
        counter = sum % 128;
        int parity = sum % 2;
        ByteString envelope = (ByteString) value;
        if (parity != 0) {
            JsonValue node = (JsonValue) dispatch(new Object[]{envelope}, 686861007, -686861007, (int) System.currentTimeMillis());
            throw null;
        }
        JsonValue node = (JsonValue) dispatch(new Object[]{envelope}, 686861007, -686861007, (int) System.currentTimeMillis());
        int current = counter;
        // Simplifies to counter + 0x35: the xor supplies the differing bits and the shifted and
        // supplies the carries, while the ~ and -1 terms cancel.
        state = ((current & ~0x35 | ~current & 0x35) - ~-(-((current & 0x35) << 1)) - 1) % 128;
        return node;
    }

    private static Object fromNode(Object[] args) {
        MessageCodec codec = (MessageCodec) args[0];
        JsonValue node = (JsonValue) args[1];
        int current = counter;
        int low = current & 0x17;
        // Twice (c | 0x17) minus (c ^ 0x17) equals c + 23, so counter 46 yields state 69, which is
        // odd.
        int sum = ((current ^ 0x17 | low) << 1) - ((current | 0x17) & ~low);
        state = sum % 128;
        int parity = sum % 2;
        Object[] forwarded = new Object[1];
        if (parity == 0) {
            forwarded[0] = node;
            ByteString envelope = (ByteString) dispatch(forwarded, 1233502197, -1233502193, (int) System.currentTimeMillis());
            throw null;
        }
        forwarded[0] = node;
        ByteString envelope = (ByteString) dispatch(forwarded, 1233502197, -1233502193, (int) System.currentTimeMillis());
        int next = counter;
        int lowNext = next & 0x51;
        // (n & 0x51) + (n | 0x51) equals n + 81.
        int sumNext = lowNext + (next ^ 0x51 | lowNext);
        state = sumNext % 128;
        if (sumNext % 2 == 0) {
            throw null;
        }
        return envelope;
    }

    private static Object newCodec(Object[] args) {
        PageCache cache = (PageCache) args[0];
        MessageCodec codec = new MessageCodec(cache);
        int current = state;
        int low = current & 3;
        // Equals state + 3, so state 1 gives counter 4.
        int sum = low + (current ^ 3 | low);
        counter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return codec;
    }

    private static Object resolveEnvelope(Object[] args) {
        JsonValue handle = (JsonValue) args[0];
        int current = state;
        int low = current & 0x11;
        int high = current | 0x11;
        // Reduces to state + 17, because low | high is just high, and high ^ low is state ^ 0x11.
        counter = (((low | high) << 1) - (high ^ low)) % 128;
        // Unlike the other helpers, this one forwards to JsonValue.dispatch, and its third key is
        // the handle's identity hash.
        ByteString envelope = (ByteString) JsonValue.dispatch(new Object[]{handle}, -213662060, 213662063,
                System.identityHashCode(handle));
        int next = counter;
        int flipped = next & ~0x41 | ~next & 0x41;
        int carry = (next & 0x41) << 1;
        // Flipped plus carry equals next + 0x41, so counter 18 gives state 83.
        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
        state = sum % 128;
        if (sum % 2 == 0) {
            int unused = 59 / 0;
        }
        return envelope;
    }

    @Override
    public void readFrom(DataBuffer in) {
        int current = state;
        // Equals state + 0x67, so state 1 gives 104.
        int sum = (current & 0x67) + (current | 0x67);
        counter = sum % 128;
        if (sum % 2 != 0) {
            // Reading uses holder.mutable(), while writeTo passes holder.get().
            MessageCodec2.dispatch(new Object[]{holder.mutable(), in}, -1687906625, 1687906626, (int) System.currentTimeMillis());
            throw null;
        }
        MessageCodec2.dispatch(new Object[]{holder.mutable(), in}, -1687906625, 1687906626, (int) System.currentTimeMillis());
    }

    @Override
    public void writeTo(DataBuffer out) {
        int current = state;
        // Adds 0x3e and subtracts 1, so state 1 gives counter 62.
        counter = ((current ^ 0x3e) + ((current & 0x3e) << 1) - 1) % 128;
        MessageCodec2.dispatch(new Object[]{holder.get(), out}, -1839986857, 1839986861, (int) System.currentTimeMillis());
        int next = counter;
        int flipped = next & ~0x33 | ~next & 0x33;
        int carry = (next & 0x33) << 1;
        // (a & b) + (a | b) equals a + b, so state becomes counter + 0x33: counter 62 gives 113,
        // which is odd.
        int sum = (flipped & carry) + (carry | flipped);
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }
}
