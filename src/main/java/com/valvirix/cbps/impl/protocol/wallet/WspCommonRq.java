/*
 * Holds three string fields of a wallet request (trace, token requestor id and correlation id) in
 * a PageCache keyed by the field ids listed below, and moves them to and from a DataBuffer under
 * tags 1, 2 and 3. Each accessor, in getter, opt, raw JsonValue and raw ByteString form, is one
 * PageCache.dispatch call that passes the field id and a selector pair. readFrom stores each
 * tagged value it decodes, and writeTo emits every stored field with the same tag, so output of
 * writeTo maps back onto the same fields. Two static counters are updated by most methods and
 * shared by every instance, and their parity decides which path a method takes.
 */
package com.valvirix.cbps.impl.protocol.wallet;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/*
 * Field ids: 1752981687 trace (tag 1), -1004478178 token requestor id (tag 2),
 * -1842058026 correlation id (tag 3).
 */
public final class WspCommonRq implements Encodable2, Element {
    // Scrambled control-flow counters
    private static int lastState;
    /**
     * Starts at 1 while lastState starts at 0; every update takes a nonnegative sum modulo 128, so
     * both counters stay within 0..127 and each call's path depends on earlier calls on any
     * instance.
     */
    private static int nextState = 1;
    /**
     * Owns every field value; equals, hashCode and toString delegate to it, and json_2 hands out
     * this same object, so edits made through that result change this message.
     */
    private final PageCache payload;

    /**
     * Starts with an empty cache, so writeTo on a fresh instance takes its zero-count path.
     */
    public WspCommonRq() {
        payload = new PageCache();
    }

    @Override
    public void close() {
        // Passes this instance itself to CloseHelper.close.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        // The argument is cast to PageCache, so any other JsonValue implementation raises
        // ClassCastException here.
        nextState = (lastState + 23) % 128;
        WspCommonRq rq = construct((PageCache) value);
        lastState = (nextState + 55) % 128;
        return rq;
    }

    @Override
    public final boolean equals(Object o) {
        int state = lastState + 43;
        nextState = state % 128;
        // The parity of the counter sum picks the path; with an even sum the method raises
        // ArithmeticException before comparing anything.
        if (state % 2 == 0) {
            int trap = 86 / 0;
        }
        // A reference to the same object is equal without looking at the payload.
        if (this == o) {
            int next = nextState + 55;
            lastState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        // A null argument falls through to the false result.
        if (o != null) {
            // Identity-hash guard; both sides reduce to constants
            int identityHash = System.identityHashCode(this);
            int left = 761785534
                    + 69 * (~(identityHash | 0xa972881d) - (~(identityHash | 0xa9320018) | 0x408805))
                    + 0x9a7a0678;
            int right = 0xf542500a + 168 * (((identityHash & 0xe22d5ec8) | 0xa2044a40)
                    + (~identityHash & 0xa2044a40)
                    + ((~identityHash & 0x40291488) | (identityHash & 0xb294ea52) | 0x1090a012));
            if (left <= right) {
                o.getClass();
                throw null;
            }
            Class<?> type = o.getClass();
            // Only another WspCommonRq is compared, and then solely by payload equality, which
            // keeps equals consistent with hashCode.
            if (WspCommonRq.class == type) {
                boolean equals = payload.equals(((WspCommonRq) o).payload);
                lastState = (nextState + 103) % 128;
                return equals;
            }
        }
        lastState = (nextState + 9) % 128;
        return false;
    }

    /**
     * Reads the correlation id with the getter selector pair; the result is cast to String, so a
     * stored value of another type raises ClassCastException.
     */
    public final String getCorrelationId() {
        int state = nextState + 27;
        lastState = state % 128;
        if (state % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{payload, -1842058026}, -294506830, 294506862,
                    -1842058026);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{payload, -1842058026}, -294506830, 294506862, -1842058026);
    }

    /**
     * Same getter selector pair as the other two getters, with the token requestor id as the key.
     */
    public final String getTokenRequestorId() {
        nextState = (lastState + 23) % 128;
        String value = (String) PageCache.dispatch(new Object[]{payload, -1004478178}, -294506830, 294506862,
                -1004478178);
        nextState = (lastState + 97) % 128;
        return value;
    }

    /**
     * Same getter call with the trace id, 1752981687, as the key.
     */
    public final String getTrace() {
        int state = lastState + 117;
        nextState = state % 128;
        if (state % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[]{payload, 1752981687}, -294506830, 294506862,
                    1752981687);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{payload, 1752981687}, -294506830, 294506862,
                1752981687);
        int next = nextState + 121;
        lastState = next % 128;
        if (next % 2 != 0) {
            int trap = 54 / 0;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        // The hash comes only from the payload, so two messages with equal caches hash alike,
        // matching equals.
        int state = lastState + 25;
        nextState = state % 128;
        int parity = state % 2;
        PageCache pageCache = payload;
        if (parity == 0) {
            pageCache.hashCode();
            throw null;
        }
        int hashCode = pageCache.hashCode();
        lastState = (nextState + 31) % 128;
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        // Returns whatever json_2 returns, which is the payload itself, not a copy.
        nextState = (lastState + 11) % 128;
        PageCache pageCache = json_2();
        int next = nextState + 39;
        lastState = next % 128;
        if (next % 2 != 0) {
            int trap = 3 / 0;
        }
        return pageCache;
    }

    /**
     * The opt accessors pass their own selector pair, -113510719 and 113510737, rather than the
     * getter pair, and cast the result to String.
     */
    public final String optCorrelationId() {
        nextState = (lastState + 15) % 128;
        String value = (String) PageCache.dispatch(new Object[]{payload, -1842058026}, -113510719, 113510737,
                -1842058026);
        int next = nextState + 99;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final String optTokenRequestorId() {
        lastState = (nextState + 95) % 128;
        String value = (String) PageCache.dispatch(new Object[]{payload, -1004478178}, -113510719, 113510737,
                -1004478178);
        lastState = (nextState + 11) % 128;
        return value;
    }

    public final String optTrace() {
        int state = lastState + 39;
        nextState = state % 128;
        if (state % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[]{payload, 1752981687}, -113510719, 113510737,
                    1752981687);
            int trap = 93 / 0;
            return value;
        }
        return (String) PageCache.dispatch(new Object[]{payload, 1752981687}, -113510719, 113510737, 1752981687);
    }

    /**
     * The raw accessors use a third selector pair and return the stored JsonValue without any
     * conversion to String.
     */
    public final JsonValue rawCorrelationId() {
        nextState = (lastState + 69) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1842058026}, -259198221, 259198234,
                -1842058026);
        int next = lastState + 59;
        nextState = next % 128;
        if (next % 2 == 0) {
            int trap = 50 / 0;
        }
        return value;
    }

    public final JsonValue rawTokenRequestorId() {
        nextState = (lastState + 111) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, -1004478178}, -259198221, 259198234,
                -1004478178);
        int next = nextState + 73;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawTrace() {
        int state = nextState + 71;
        lastState = state % 128;
        if (state % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687}, -259198221,
                    259198234, 1752981687);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687}, -259198221, 259198234, 1752981687);
    }

    @Override
    public final void readFrom(DataBuffer stream) {
        nextState = (lastState + 37) % 128;
        // The first value read from the stream is the entry count, and it decides how the loop
        // below ends.
        int count = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665,
                System.identityHashCode(stream))).intValue();
        nextState = (lastState + 77) % 128;
        int index = 0;
        while (true) {
            // A nonnegative count bounds the loop at exactly count entries; with a negative count
            // the loop instead runs until the stream's boolean check returns true.
            if (count >= 0) {
                int state = lastState;
                nextState = (state + 123) % 128;
                if (index >= count) {
                    break;
                }
                nextState = (state + 121) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759,
                    System.identityHashCode(stream))) {
                break;
            }
            // The tag is read as a long and narrowed to int, so out-of-range values wrap, for
            // example 4294967297L becomes 1 and is taken as a trace.
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793,
                    System.identityHashCode(stream))).longValue();
            // Tag 1 stores a trace, 2 a token requestor id and 3 a correlation id; any other tag
            // reads nothing further. For count 2 with tags 3 then 1, the correlation id is stored
            // first, then the trace.
            if (tag != 1) {
                if (tag == 2) {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    // Uses the same store selector pair as rawTokenRequestorId(JsonValue); the
                    // value it returns is not used.
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1004478178, value},
                            2116549048, -2116549025, -1004478178);
                    lastState = (nextState + 13) % 128;
                } else if (tag == 3) {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1842058026, value},
                            2116549048, -2116549025, -1842058026);
                    nextState = (lastState + 101) % 128;
                }
            } else {
                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687, value},
                        2116549048, -2116549025, 1752981687);
                nextState = (lastState + 3) % 128;
            }
            // Every entry advances the index, unknown tags included, so count limits entries read
            // rather than fields stored.
            index++;
            lastState = (nextState + 101) % 128;
        }
        nextState = (lastState + 61) % 128;
    }

    /**
     * The CharSequence setters pass their own selector pair, different from the JsonValue store
     * used by readFrom and the raw setters.
     */
    public final void setCorrelationId(CharSequence sequence) {
        nextState = (lastState + 49) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1842058026, sequence},
                -1925167351, 1925167393, -1842058026);
        int next = nextState + 29;
        lastState = next % 128;
        if (next % 2 != 0) {
            int trap = 97 / 0;
        }
    }

    public final void setTokenRequestorId(CharSequence sequence) {
        nextState = (lastState + 125) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1004478178, sequence},
                -1925167351, 1925167393, -1004478178);
        int next = lastState + 89;
        nextState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores the trace under 1752981687 with the same CharSequence selector pair as the other two
     * setters.
     */
    public final void setTrace(CharSequence sequence) {
        nextState = (lastState + 73) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687, sequence},
                -1925167351, 1925167393, 1752981687);
        nextState = (lastState + 35) % 128;
    }

    @Override
    public final String toString() {
        int state = lastState + 71;
        nextState = state % 128;
        int parity = state % 2;
        // The text is exactly the payload's own toString.
        String value = payload.toString();
        if (parity == 0) {
            int trap = 46 / 0;
        }
        return value;
    }

    @Override
    public final void writeTo(DataBuffer stream) {
        int state = nextState + 119;
        lastState = state % 128;
        if (state % 2 != 0) {
            PageCache fields = payload;
            ((Integer) PageCache.dispatch(new Object[]{fields}, 206574900, -206574866,
                    System.identityHashCode(fields))).intValue();
            throw null;
        }
        PageCache fields = payload;
        // The entry count is the number of fields held in the cache.
        int count = ((Integer) PageCache.dispatch(new Object[]{fields}, 206574900, -206574866,
                System.identityHashCode(fields))).intValue();
        // An empty cache is written as a single 0 and the method returns without the opening and
        // closing calls used for a non-empty cache.
        if (count == 0) {
            DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
            int next = nextState + 71;
            lastState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        // Opening call before the fields, matched by the closing call after the loop.
        DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
        lastState = (nextState + 59) % 128;
        int index = 0;
        while (index < count) {
            lastState = (nextState + 43) % 128;
            // Fields are fetched by position 0..count-1, so output order follows the cache order,
            // not the tag order.
            TouchPair field = (TouchPair) PageCache.dispatch(new Object[]{payload, index}, -476052109, 476052115,
                    index);
            int id = field.getHash();
            // Correlation id is written with tag 3L, token requestor id with 2L and trace with 1L,
            // the same numbers readFrom switches on. A cache holding trace then correlation id
            // writes tag 1 and its value, then tag 3 and its value.
            if (id != -1842058026) {
                if (id != -1004478178) {
                    // A field whose id is none of the three writes neither tag nor value, though
                    // the index still advances.
                    if (id == 1752981687) {
                        DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        // The tag goes out first and the encoded value second, which is the order
                        // readFrom reads them back in.
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{field},
                                307689326, -307689326, System.identityHashCode(field)), stream}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        lastState = (nextState + 5) % 128;
                    }
                } else {
                    DataBuffer.dispatch(new Object[]{stream, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(stream));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{field},
                            307689326, -307689326, System.identityHashCode(field)), stream}, 1204756384,
                            -1204756363, (int) System.currentTimeMillis());
                    lastState = (nextState + 11) % 128;
                }
            } else {
                DataBuffer.dispatch(new Object[]{stream, 3L}, -1172939656, 1172939670,
                        System.identityHashCode(stream));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{field}, 307689326,
                        -307689326, System.identityHashCode(field)), stream}, 1204756384, -1204756363,
                        (int) System.currentTimeMillis());
                nextState = (lastState + 33) % 128;
            }
            index++;
            lastState = (nextState + 111) % 128;
        }
        // Closing call that ends the non-empty field list.
        DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
        int end = lastState + 67;
        nextState = end % 128;
        if (end % 2 == 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * Wraps the given cache in a new instance; a null cache fails in the constructor with
     * NullPointerException.
     */
    public final WspCommonRq construct(PageCache pageCache) {
        WspCommonRq rq = new WspCommonRq(pageCache);
        int next = nextState + 85;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return rq;
    }

    /**
     * Hands out the live cache, so callers share state with this message.
     */
    public final PageCache json_2() {
        int next = nextState + 7;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return payload;
    }

    public final void rawCorrelationId(JsonValue value) {
        int state = nextState + 71;
        lastState = state % 128;
        if (state % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1842058026, value}, 2116549048,
                    -2116549025, -1842058026);
            throw null;
        }
        // Writes the JsonValue with the same store call readFrom uses for tag 3.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1842058026, value}, 2116549048,
                -2116549025, -1842058026);
        int next = lastState + 99;
        nextState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(JsonValue value) {
        lastState = (nextState + 85) % 128;
        // Same JsonValue store call as readFrom's tag 2 branch.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1004478178, value}, 2116549048,
                -2116549025, -1004478178);
        System.identityHashCode(this);
        System.identityHashCode(this);
    }

    public final void rawTrace(JsonValue value) {
        int state = lastState + 111;
        nextState = state % 128;
        if (state % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687, value}, 2116549048,
                    -2116549025, 1752981687);
            throw null;
        }
        // Same JsonValue store call as readFrom's tag 1 branch.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687, value}, 2116549048,
                -2116549025, 1752981687);
        lastState = (nextState + 35) % 128;
    }

    public WspCommonRq(PageCache pageCache) {
        // Rejects null up front, so payload is never null and the delegating methods need no null
        // checks.
        Objects.requireNonNull(pageCache);
        // Stores the caller's cache by reference, so later changes to it show in this message.
        payload = pageCache;
    }

    public final void rawTokenRequestorId(ByteString bytes) {
        lastState = (nextState + 119) % 128;
        // The ByteString setters use a fourth selector pair, 457508261 and -457508246, distinct
        // from the JsonValue and CharSequence stores.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1004478178, bytes}, 457508261,
                -457508246, -1004478178);
        lastState = (nextState + 51) % 128;
    }

    public final void rawCorrelationId(ByteString bytes) {
        int state = lastState + 55;
        nextState = state % 128;
        if (state % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1842058026, bytes}, 457508261,
                    -457508246, -1842058026);
            throw null;
        }
        // Stores the correlation id bytes under -1842058026 with the ByteString selector pair.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1842058026, bytes}, 457508261,
                -457508246, -1842058026);
        int next = nextState + 107;
        lastState = next % 128;
        if (next % 2 != 0) {
            int trap = 22 / 0;
        }
    }

    public final void rawTrace(ByteString bytes) {
        int state = nextState + 105;
        lastState = state % 128;
        if (state % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687, bytes}, 457508261,
                    -457508246, 1752981687);
            int trap = 87 / 0;
            return;
        }
        // Stores the trace bytes under 1752981687 with the same ByteString selector pair.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687, bytes}, 457508261,
                -457508246, 1752981687);
    }
}
