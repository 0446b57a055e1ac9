/*
 * Wraps a PageCache that holds two values, stored under the keys TOKEN_REQUESTOR_ID and TRACE, and
 * exposes typed reads and writes for them. Every accessor forwards to PageCache.dispatch2 with the
 * body, a key and a selector pair, so the get, opt, raw and set variants differ only in the pair
 * they pass. readFrom and writeTo move the same two values through a DataBuffer, tagging TRACE as
 * 1 and TOKEN_REQUESTOR_ID as 2 in both directions. equals and hashCode both look only at the
 * body. Two static counters are advanced by most members and are shared across all instances.
 */
package com.valvirix.cbps.impl.protocol.wallet;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.ByteString;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class TokenStatusRs implements Encodable2, Element {

    /**
     * Holds both values; each accessor reads or writes this cache under one of the two int keys
     * declared at the end of the class.
     */
    private final PageCache body;
    // Counters that drive the guarded branch checks in every member.
    private static int state = 1;
    /**
     * Static like state, so the values one instance's calls write here feed the parity checks of
     * any other instance's later calls.
     */
    private static int prevState;

    /**
     * Gives the instance a fresh PageCache of its own.
     */
    public TokenStatusRs() {
        body = new PageCache();
    }

    /**
     * Keeps the given cache by reference rather than copying it, so later writes through either
     * holder are visible to both; a null body fails here with NullPointerException.
     */
    public TokenStatusRs(PageCache body) {
        Objects.requireNonNull(body);
        this.body = body;
    }

    @Override
    public final PageCache json() {
        // The expression (a ^ b) + ((a & b) << 1) is plain addition, so mixed is prevState + 0x2b
        // modulo 128; with prevState 0 it is 43, and the next step adds 0x41 the same way to give
        // 108, an even value that reaches the return.
        int current = prevState;
        int mixed = ((current ^ 0x2b) + ((current & 0x2b) << 1)) % 128;
        state = mixed;
        PageCache result = body;
        int bits = mixed & 0x41;
        int next = ((mixed | 0x41) & ~bits) + (bits << 1);
        prevState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue json) {
        // The counter step is state + 0x77. The argument must be a PageCache, or the cast throws
        // ClassCastException before the typed overload runs.
        int current = state;
        int next = (current ^ 0x77) + ((current & 0x77) << 1);
        prevState = next % 128;
        int parity = next % 2;
        PageCache value = (PageCache) json;
        if (parity != 0) {
            construct(value);
            throw null;
        }
        return construct(value);
    }

    public final TokenStatusRs construct(PageCache json) {
        // Built first through the checking constructor, so a null json fails before any counter is
        // touched, and the new instance shares json by reference.
        TokenStatusRs createdObj = new TokenStatusRs(json);
        int current = prevState;
        // low + high equals current + 0x59, so a prevState of 10 gives 99.
        int low = current & 0x59;
        int high = -(-(current | 0x59));
        int next = (low ^ high) + ((high & low) << 1);
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return createdObj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Sums the two masks, which equals state + 0x5f modulo 128.
        int current = state;
        int low = current & 0x5f;
        int high = current | 0x5f;
        int mixed = ((low ^ high) + ((high & low) << 1)) % 128;
        prevState = mixed;

        if (this == obj) {
            int bits = mixed & 0x1d;
            int rest = (mixed | 0x1d) & ~bits;
            int carry = -(-(bits << 1));
            int next = ((rest | carry) << 1) - (carry ^ rest);
            state = next % 128;
            return next % 2 != 0;
        }
        if (obj != null) {
            // The xor-and-mask form is mixed + 0x45 modulo 128.
            state = ((mixed & ~0x45 | ~mixed & 0x45) + ((mixed & 0x45) << 1)) % 128;
            // The check compares exact classes, so only another TokenStatusRs can match, and two
            // instances are equal when their bodies are equal by PageCache.equals.
            Class<?> type = obj.getClass();
            if (TokenStatusRs.class == type) {
                boolean same = body.equals(((TokenStatusRs) obj).body);
                int now = state;
                // Works out to now + 0x4e - 1; for example 20 becomes 97.
                int next = (now ^ 0x4e) + ((now & 0x4e) << 1) - 1;
                prevState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return same;
            }
        }
        int now = state;
        int flipped = now ^ 0x27;
        int next = ((now & 0x27 | flipped) << 1) - ~-flipped - 1;
        prevState = next % 128;
        if (next % 2 != 0) {
            int trap = 74 / 0;
        }
        return false;
    }

    public final String getTokenRequestorId() {
        // The branch depends only on the parity of prevState + 5.
        int next = prevState + 5;
        state = next % 128;
        if (next % 2 == 0) {
            String text = (String) PageCache.dispatch2(
                    new Object[]{body, TOKEN_REQUESTOR_ID},
                    -294506830, 294506862,
                    TOKEN_REQUESTOR_ID);
            throw null;
        }
        // Reads the TOKEN_REQUESTOR_ID value through the getter selector pair and casts it to
        // String; a non-String result would fail the cast.
        return (String) PageCache.dispatch2(
                new Object[]{body, TOKEN_REQUESTOR_ID},
                -294506830, 294506862,
                TOKEN_REQUESTOR_ID);
    }

    public final String getTrace() {
        int current = state;
        // ((a | b) << 1) - (a ^ b) - 1 is a + b - 1, so this stores state + 25.
        prevState = (((current | 0x1a) << 1) - (current ^ 0x1a) - 1) % 128;
        // Uses the same selector pair as getTokenRequestorId; only the key differs.
        String text = (String) PageCache.dispatch2(
                new Object[]{body, TRACE},
                -294506830, 294506862,
                TRACE);
        int next = prevState + 17;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final int hashCode() {
        int current = prevState;
        int low = current & 0x49;
        // Reduces to prevState + 0x49, since the nested negations and complement cancel to low +
        // (current | 0x49).
        state = (low - ~-(-(current ^ 0x49 | low)) - 1) % 128;
        // Returns the body's hash, which keeps hashCode consistent with equals because both depend
        // only on body.
        int result = body.hashCode();
        int now = prevState;
        int bits = now & 0xd;
        int next = bits - ~(now ^ 0xd | bits) - 1;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final String optTokenRequestorId() {
        int current = state;
        int flipped = current ^ 0x67;
        int doubled = (current & 0x67 | flipped) << 1;
        int negated = -flipped;
        // doubled + negated is 2(current | 0x67) - (current ^ 0x67), which equals current + 0x67.
        prevState = ((doubled & negated) + (doubled | negated)) % 128;
        // Same key as getTokenRequestorId but a second selector pair; whatever that changes is
        // decided inside PageCache.
        String text = (String) PageCache.dispatch2(
                new Object[]{body, TOKEN_REQUESTOR_ID},
                -113510719, 113510737,
                TOKEN_REQUESTOR_ID);
        int now = state;
        int bits = now & 0x2b;
        // (a & b) + (a | b) is a + b, so this is now + 0x2b.
        int next = bits + (now ^ 0x2b | bits);
        prevState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    public final String optTrace() {
        int current = state;
        // Has no parity branch: it reads TRACE and advances the counters by plain additions of
        // 0x4d and then 0x65.
        prevState = ((current ^ 0x4d) + ((current & 0x4d) << 1)) % 128;
        String text = (String) PageCache.dispatch2(
                new Object[]{body, TRACE},
                -113510719, 113510737,
                TRACE);
        int now = prevState;
        state = ((now ^ 0x65) + ((now & 0x65) << 1)) % 128;
        return text;
    }

    public final JsonValue rawTokenRequestorId() {
        int current = state;
        int low = current & 0x65;
        int high = current | 0x65;
        prevState = ((low & high) + (high | low)) % 128;
        // Returns the stored JsonValue itself rather than a String, through a third selector pair
        // shared with rawTrace.
        JsonValue result = (JsonValue) PageCache.dispatch2(
                new Object[]{body, TOKEN_REQUESTOR_ID},
                -259198221, 259198234,
                TOKEN_REQUESTOR_ID);

        int now = state;
        int bits = now & 0x3f;
        // merged is now | 0x3f, so bits + merged is now + 0x3f.
        int merged = -(-(now ^ 0x3f | bits));
        int next = (bits & merged) + (merged | bits);
        prevState = next % 128;
        if (next % 2 != 0) {
            int trap = 64 / 0;
        }
        return result;
    }

    public final JsonValue rawTrace() {
        int current = prevState;
        // The sum of the masks minus one is prevState + 0x17.
        int next = (current & 0x18) + (current | 0x18) - 1;
        state = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(
                    new Object[]{body, TRACE},
                    -259198221, 259198234,
                    TRACE);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(
                new Object[]{body, TRACE},
                -259198221, 259198234,
                TRACE);
        // ~s + (s << 1) equals s - 1, so prevState becomes state + 113 modulo 128.
        int shifted = state + 114;
        int after = ~shifted + (shifted << 1);
        prevState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final void readFrom(DataBuffer buf) {
        int current = state;
        int mixed = (current ^ 0x6d) + ((current & 0x6d) << 1);
        prevState = mixed % 128;
        // Reads the entry count from buf first; both arms of the conditional make the identical
        // call, so the parity only shapes the counter.
        int size = ((Integer) (mixed % 2 != 0
                ? DataBuffer.dispatch(new Object[]{buf}, 815120687, -815120665, System.identityHashCode(buf))
                : DataBuffer.dispatch(new Object[]{buf}, 815120687, -815120665, System.identityHashCode(buf))))
                .intValue();
        // With a non-negative size the loop reads exactly size entries and breaks once i reaches
        // it; with a negative size it keeps reading until the boolean dispatch on buf returns
        // true.
        int i = 0;
        while (true) {
            if (size >= 0) {
                int now = state;
                prevState = (((now | 0x21) << 1) - (now ^ 0x21)) % 128;
                if (i >= size) {
                    break;
                }
                int flipped = now ^ 0x3d;
                prevState = (((now & 0x3d | flipped) << 1) - ~-flipped - 1) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{buf}, -1014706746, 1014706759,
                    System.identityHashCode(buf))) {
                break;
            }
            // Each entry opens with a long key narrowed to int: 1 stores the decoded value under
            // TRACE and 2 under TOKEN_REQUESTOR_ID, the same tags writeTo emits. With size 2 and
            // keys 2 then 1, the requestor id is set, then the trace, and i climbs 0, 1, 2 before
            // the break.
            int key = (int) ((Long) DataBuffer.dispatch(new Object[]{buf}, 1223668793, -1223668793,
                    System.identityHashCode(buf))).longValue();
            if (key != 1) {
                if (key == 2) {
                    PageCache target = body;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buf}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    // Stores through the same selector pair as rawTokenRequestorId(JsonValue); the
                    // returned earlier value is discarded.
                    JsonValue previous = (JsonValue) PageCache.dispatch2(
                            new Object[]{target, TOKEN_REQUESTOR_ID, value},
                            2116549048, -2116549025,
                            TOKEN_REQUESTOR_ID);
                    int shifted = state + 126;
                    prevState = (~shifted + (shifted << 1)) % 128;
                }
            } else {
                PageCache target = body;
                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buf}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue previous = (JsonValue) PageCache.dispatch2(
                        new Object[]{target, TRACE, value},
                        2116549048, -2116549025,
                        TRACE);
                int now = state;
                prevState = (((now ^ 0x47 | now & 0x47) << 1)
                        - ~-(~now & 0x47 | now & ~0x47) - 1) % 128;
            }
            // These four lines compute i + 1 as (i ^ 1) + ((i & 1) << 1).
            int bit = i & 1;
            int rest = (i | 1) & ~bit;
            int carry = -(-(bit << 1));
            i = (rest | carry) + (rest & carry);
            int now = state;
            int low = now & 0x3d;
            int merged = now ^ 0x3d | low;
            prevState = (((low | merged) << 1) - (merged ^ low)) % 128;
        }
        // Final step: state = prevState + 7, since ~s + (s << 1) is s - 1.
        int shifted = prevState + 8;
        state = (~shifted + (shifted << 1)) % 128;
    }

    public final void setTokenRequestorId(final CharSequence value) {
        // The xor-and-mask sum is state + 0x2f. Any CharSequence is accepted and stored through
        // the text setter selector pair, and the earlier value returned by dispatch2 is unused.
        int current = state;
        int next = (current & ~0x2f | ~current & 0x2f) + ((current & 0x2f) << 1);
        prevState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(
                    new Object[]{body, TOKEN_REQUESTOR_ID, value},
                    -1925167351, 1925167393,
                    TOKEN_REQUESTOR_ID);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(
                new Object[]{body, TOKEN_REQUESTOR_ID, value},
                -1925167351, 1925167393,
                TOKEN_REQUESTOR_ID);
        int now = prevState;
        // (a & b) + (a | b) - 1 is now + 0x16 - 1.
        state = ((now & 0x16) + (now | 0x16) - 1) % 128;
    }

    public final void setTrace(final CharSequence value) {
        // Same pattern as setTokenRequestorId with the TRACE key; the counter step works out to
        // state + 0x29.
        int current = state;
        int flipped = current ^ 0x29;
        int doubled = (current & 0x29 | flipped) << 1;
        int negated = -flipped;
        int next = (doubled & negated) + (doubled | negated);
        prevState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(
                    new Object[]{body, TRACE, value},
                    -1925167351, 1925167393,
                    TRACE);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(
                new Object[]{body, TRACE, value},
                -1925167351, 1925167393,
                TRACE);
        int now = state;
        prevState = ((now & 0x71) + (now | 0x71)) % 128;
    }

    @Override
    public final String toString() {
        // The masks reduce to prevState + 0x3d, whose parity picks the path; the text is
        // body.toString() with nothing added for this wrapper.
        int current = prevState;
        int merged = current | 0x3d;
        int doubled = merged << 1;
        int negated = -(~(current & 0x3d) & merged);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        state = next % 128;
        int parity = next % 2;
        PageCache target = body;
        if (parity == 0) {
            target.toString();
            throw null;
        }
        return target.toString();
    }

    @Override
    public final void writeTo(
            final DataBuffer buf) {

        int current = state;
        prevState = (((current | 0x15) << 1) - (current ^ 0x15)) % 128;
        PageCache source = body;
        // len is read from body and bounds the index loop below, which fetches entries one at a
        // time by position.
        final int len = ((Integer) PageCache.dispatch2(new Object[]{source},
                206574900, -206574866, System.identityHashCode(source)))
                .intValue();
        // An empty body is written as a single 0 through buf and returns early, without the
        // opening and closing buf calls used for non-empty output.
        if (len == 0) {
            int now = state;
            int bits = now & 0x65;
            prevState = (((now | 0x65) & ~bits) - ~-(-(bits << 1)) - 1) % 128;
            DataBuffer.dispatch(new Object[]{buf, 0},
                    2027605755, -2027605748,
                    0
            );
            int after = prevState;
            int next = ((after | 0x27) << 1) - (after ^ 0x27);
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }
        // Non-empty output opens with this call and closes with the one after the loop.
        DataBuffer.dispatch(new Object[]{buf},
                1208310311, -1208310305,
                System.identityHashCode(buf));
        int now = prevState;
        state = (((now | 0x5b) << 1) - (now ^ 0x5b)) % 128;
        int i = 0;
        while (i < len) {
            int seed = prevState;
            int bits = seed & 0x45;
            int rest = (seed | 0x45) & ~bits;
            int carry = bits << 1;
            int next = (rest ^ carry) + ((rest & carry) << 1);
            state = next % 128;
            if (next % 2 == 0) {
                ((TouchPair) PageCache.dispatch2(new Object[]{body, i}, -476052109, 476052115, i)).getHash();
                throw null;
            }
            // Each entry's getHash() is its key: TOKEN_REQUESTOR_ID is written as tag 2L and TRACE
            // as 1L, each followed by the value encoded through MessageCodec2, and entries with
            // any other key are skipped. A body holding both keys yields tag, value, tag, value in
            // the body's own order.
            TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[]{body, i}, -476052109, 476052115, i);
            int tag = entry.getHash();
            if (tag != TOKEN_REQUESTOR_ID) {
                if (tag == TRACE) {
                    DataBuffer.dispatch(
                            new Object[]{buf, 1L},
                            -1172939656, 1172939670,
                            System.identityHashCode(buf));
                    MessageCodec2.dispatch(
                            new Object[]{
                                (JsonValue) TouchPair.dispatchValue(
                                        new Object[]{entry},
                                        307689326,
                                        -307689326,
                                        System.identityHashCode(entry)),
                                buf},
                            1204756384,
                            -1204756363,
                            (int) System.currentTimeMillis());
                    int value = prevState;
                    int flipped = value ^ 0x17;
                    int doubled = (value & 0x17 | flipped) << 1;
                    int negated = -flipped;
                    state = ((doubled & negated) + (doubled | negated)) % 128;
                }
            } else {
                DataBuffer.dispatch(
                        new Object[]{buf, 2L},
                        -1172939656, 1172939670,
                        System.identityHashCode(buf));
                MessageCodec2.dispatch(
                        new Object[]{
                            (JsonValue) TouchPair.dispatchValue(
                                    new Object[]{entry},
                                    307689326,
                                    -307689326,
                                    System.identityHashCode(entry)),
                            buf},
                        1204756384,
                        -1204756363,
                        (int) System.currentTimeMillis());
                state = (prevState + 15) % 128;
            }
            int bit = i & 1;
            int merged = i ^ 1 | bit;
            // bit + merged is (i & 1) + (i | 1), which is i + 1.
            i = ((bit | merged) << 1) - (bit ^ merged);
            int after = state;
            prevState = (((after ^ 0x59 | after & 0x59) << 1) - (0x59 & ~after | after & ~0x59))
                    % 128;
        }
        DataBuffer.dispatch(new Object[]{buf},
                -1564088360, 1564088362,
                System.identityHashCode(buf));
        // Leaves state at prevState + 1 modulo 128.
        state = (prevState + 1) % 128;
    }

    public final void rawTokenRequestorId(JsonValue value) {
        // -2 - ~x equals x - 1, so state becomes prevState + 23.
        state = (-2 - ~(prevState + 24)) % 128;
        // Uses the selector pair readFrom uses to store decoded values, so this writes a JsonValue
        // directly without text conversion.
        JsonValue previous = (JsonValue) PageCache.dispatch2(
                new Object[]{body, TOKEN_REQUESTOR_ID, value},
                2116549048, -2116549025,
                TOKEN_REQUESTOR_ID);
        int next = prevState + 19;
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 94 / 0;
        }
    }

    public final void rawTrace(JsonValue value) {
        int current = state;
        // (a & b) + (a | b) is state + 0x59.
        int next = (current & 0x59) + (current | 0x59);
        prevState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(
                    new Object[]{body, TRACE, value},
                    2116549048, -2116549025,
                    TRACE);
            int trap = 39 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(
                new Object[]{body, TRACE, value},
                2116549048, -2116549025,
                TRACE);
    }

    /**
     * The ByteString overload goes through its own selector, separate from the JsonValue one.
     */
    public final void rawTokenRequestorId(ByteString value) {
        // Sets prevState = state + 0x2f before the store and state = prevState + 0x31 after it;
        // the earlier value returned by dispatch2 is not used.
        int current = state;
        prevState = ((current ^ 0x2f) + ((current & 0x2f) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(
                new Object[]{body, TOKEN_REQUESTOR_ID, value},
                457508261, -457508246,
                TOKEN_REQUESTOR_ID);
        int now = prevState;
        state = (((now | 0x31) << 1) - ~-(now ^ 0x31) - 1) % 128;
    }

    public final void rawTrace(ByteString value) {
        int current = state;
        // Flipping the low bit and adding back twice the bit that was cleared gives state + 1.
        int flipped = current & ~1 | ~current & 1;
        int carry = -(-((current & 1) << 1));
        int next = (flipped & carry) + (carry | flipped);
        prevState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(
                    new Object[]{body, TRACE, value},
                    457508261, -457508246,
                    TRACE);
            int trap = 28 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(
                new Object[]{body, TRACE, value},
                457508261, -457508246,
                TRACE);
    }

    /**
     * Keys for the two values in body, also matched against entry.getHash() in writeTo.
     */
    private static final int TOKEN_REQUESTOR_ID = -1004478178;
    private static final int TRACE = 1752981687;
}
