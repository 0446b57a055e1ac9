/*
 * Wraps one PageCache that holds a trace string, a token requestor id and a next session key, each
 * under its own fixed int key. Every getter, setter and raw accessor reaches the cache through
 * PageCache.dispatch, passing that key and a selector chosen by the kind of access. readFrom and
 * writeTo move the same three entries to and from a DataBuffer as tagged values. equals, hashCode,
 * toString and json all rely on the delegate alone. Most methods also rewrite two static counters
 * that all instances share.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.app.bytes.ByteString;
import com.github.io.HexCodec2;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class AppEnrollmentRs implements Encodable2, Element {

    /**
     * Static, so one value is shared by every instance. Each assignment ends with % 128, which
     * keeps it between -127 and 127. It starts at 0.
     */
    private static int dispatchState;
    /**
     * Paired with dispatchState and starts at 1. A method usually reads one of the two counters
     * and writes the other from it.
     */
    private static int flowState = 1;
    /**
     * Holds every stored entry. It is final and never reassigned, so all accessors of one wrapper
     * work on the same cache object, which json() and jsonDelegate() return directly.
     */
    private final PageCache delegate;

    public AppEnrollmentRs() {
        // Gives each no-argument instance a fresh cache of its own rather than a shared one.
        delegate = new PageCache();
    }

    @Override
    public void close() {
        // Passes this wrapper, not the delegate, to CloseHelper.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue json) {
        int i = dispatchState;
        // The bit expression reduces to i + 33: the xor plus twice the and is a plain sum. From
        // dispatchState 0 this gives 33, so flowState becomes 33.
        int i1 = (i ^ 0x21) - ~-(-((i & 0x21) << 1)) - 1;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // The argument must really be a PageCache: any other JsonValue fails here with
        // ClassCastException. Null passes the cast but is then rejected by requireNonNull in the
        // constructor.
        PageCache pageCache = (PageCache) json;
        if (i2 == 0) {
            construct(pageCache);
            throw null;
        }
        // The new wrapper stores this same cache object, so it and whoever holds the argument see
        // the same entries.
        AppEnrollmentRs instance = construct(pageCache);
        int i3 = flowState;
        int i4 = i3 & 0x75;
        // Reduces to (flowState + 117) % 128. Continuing the example, 33 gives 150 % 128 = 22.
        dispatchState = (((i3 ^ 0x75 | i4) << 1) - ((i3 | 0x75) & ~i4)) % 128;
        return instance;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = flowState;
        // -2 - ~x equals x - 1, so this is flowState + 51. A starting flowState of 1 gives 52.
        int i1 = -2 - ~(i + 52);
        dispatchState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        // The identity shortcut returns true before any class check or cache comparison.
        if (this == obj) {
            int i2 = (i & ~7 | ~i & 7) + ((i & 7) << 1);
            dispatchState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 61 / 0;
            }
            return true;
        }
        if (obj != null) {
            int i2 = i & 0x5d;
            int i3 = i2 - ~-(-(i ^ 0x5d | i2)) - 1;
            dispatchState = i3 % 128;
            if (i3 % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class otherClass = obj.getClass();
            // Requires the exact same runtime class, so equality stays symmetric. It then compares
            // the two caches with PageCache.equals.
            if (AppEnrollmentRs.class == otherClass) {
                boolean equals = delegate.equals(((AppEnrollmentRs) obj).delegate);
                int i4 = flowState;
                int i5 = i4 & 0x5d;
                int i6 = (i4 ^ 0x5d | i5) << 1;
                int i7 = -((i4 | 0x5d) & ~i5);
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                dispatchState = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        // Reached for null and for objects of any other class.
        int i2 = flowState;
        int i3 = i2 | 0x65;
        int i4 = (i3 << 1) - (~(i2 & 0x65) & i3);
        dispatchState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Reads the session-key entry through the byte[] getter selector. The dispatch result is cast
     * to byte[], so any other returned type fails with ClassCastException.
     */
    public final byte[] getNextSessionKey() {
        int i = flowState;
        int i1 = i | 0x5b;
        dispatchState = ((i1 << 1) - ~-(~(i & 0x5b) & i1) - 1) % 128;
        // The same key, 80999923, appears in the opt and raw variants and in both session-key
        // setters; only the selector and argument list differ.
        byte[] bytes = (byte[]) PageCache.dispatch(new Object[]{delegate, 80999923}, -2043086592, 2043086635, 80999923);
        int i2 = flowState;
        dispatchState = ((i2 & 0x4e) + (i2 | 0x4e) - 1) % 128;
        return bytes;
    }

    /**
     * The token requestor id and trace getters use one selector and differ only in the key, so the
     * key alone picks the entry.
     */
    public final String getTokenRequestorId() {
        int i = dispatchState;
        // The xor plus the shifted and is a sum, so flowState becomes dispatchState + 85.
        int i1 = (i ^ 0x55) + ((i & 0x55) << 1);
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            String str = (String) PageCache.dispatch(new Object[]{delegate, -1004478178}, -294506830, 294506862, -1004478178);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, -1004478178}, -294506830, 294506862, -1004478178);
    }

    public final String getTrace() {
        int i = flowState;
        int i1 = i & 7;
        int i2 = i | 7;
        // Adding i & 7 and i | 7 this way equals i + 7, so a flowState of 22 gives dispatchState
        // 29.
        dispatchState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        String str = (String) PageCache.dispatch(new Object[]{delegate, 1752981687}, -294506830, 294506862, 1752981687);
        int i3 = dispatchState;
        flowState = ((i3 & ~0x45 | ~i3 & 0x45) + ((i3 & 0x45) << 1)) % 128;
        return str;
    }

    @Override
    public final int hashCode() {
        // For example, a dispatchState of 0 sets flowState to 7, and the update below then sets
        // dispatchState to 34.
        int i = dispatchState + 7;
        flowState = i % 128;
        if (i % 2 == 0) {
            delegate.hashCode();
            throw null;
        }
        // Consistent with equals, since both depend only on the delegate.
        int hashCode = delegate.hashCode();
        dispatchState = (flowState + 27) % 128;
        return hashCode;
    }

    /**
     * Routes through jsonDelegate, so the JsonValue handed out is the live cache, not a snapshot.
     * Changes made through it show up in this wrapper.
     */
    @Override
    public final JsonValue json() {
        int i = flowState;
        int i1 = i & 1;
        int i2 = i ^ 1 | i1;
        dispatchState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        PageCache jsonDelegate = jsonDelegate();
        int i3 = dispatchState;
        int i4 = (i3 | 0x27) << 1;
        int i5 = -(~i3 & 0x27 | i3 & ~0x27);
        int i6 = (i4 & i5) + (i5 | i4);
        flowState = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return jsonDelegate;
    }

    /**
     * The opt form of the session-key read passes its own selector instead of the getter's. The
     * key and the byte[] cast are unchanged.
     */
    public final byte[] optNextSessionKey() {
        dispatchState = (flowState + 75) % 128;
        byte[] bytes = (byte[]) PageCache.dispatch(new Object[]{delegate, 80999923}, 1045590603, -1045590575, 80999923);
        int i = flowState;
        int i1 = i & 0x69;
        int i2 = i ^ 0x69 | i1;
        dispatchState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        return bytes;
    }

    public final String optTokenRequestorId() {
        int i = flowState;
        int i1 = i & 0x7b;
        int i2 = (i | 0x7b) & ~i1;
        int i3 = i1 << 1;
        // i2 is i ^ 0x7b and i3 is twice i & 0x7b, and the expression adds them, so dispatchState
        // becomes flowState + 123.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        dispatchState = i4 % 128;
        if (i4 % 2 != 0) {
            String str = (String) PageCache.dispatch(new Object[]{delegate, -1004478178}, -113510719, 113510737, -1004478178);
            throw null;
        }
        // The opt selector is shared with optTrace; only the key differs.
        String str = (String) PageCache.dispatch(new Object[]{delegate, -1004478178}, -113510719, 113510737, -1004478178);
        int i5 = flowState;
        int i6 = i5 & 7;
        int i7 = i5 ^ 7 | i6;
        int i8 = (i6 & i7) + (i7 | i6);
        dispatchState = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final String optTrace() {
        int i = dispatchState;
        flowState = (((i ^ 0xb | i & 0xb) << 1) - (~i & 0xb | i & ~0xb)) % 128;
        // Same opt selector as optTokenRequestorId, with the trace key.
        String str = (String) PageCache.dispatch(new Object[]{delegate, 1752981687}, -113510719, 113510737, 1752981687);
        int i1 = dispatchState;
        flowState = (((i1 | 1) << 1) - (1 ^ i1)) % 128;
        return str;
    }

    /**
     * All three raw getters share one selector and return the entry as a JsonValue, with no cast
     * to byte[] or String.
     */
    public final JsonValue rawNextSessionKey() {
        int i = dispatchState;
        int i1 = i & 0x23;
        flowState = (((i | 0x23) & ~i1) - ~(i1 << 1) - 1) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 80999923}, -259198221, 259198234, 80999923);
        int i2 = flowState;
        int i3 = i2 & 0x33;
        int i4 = i3 - ~-(-(i2 ^ 0x33 | i3)) - 1;
        dispatchState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return jsonValue;
    }

    public final JsonValue rawTokenRequestorId() {
        dispatchState = (flowState + 29) % 128;
        // Same raw selector as rawNextSessionKey, with the token requestor id key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178}, -259198221, 259198234,
                -1004478178);
        int i = dispatchState;
        int i1 = i ^ 0x3f;
        int i2 = -(-((i & 0x3f) << 1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return jsonValue;
    }

    public final JsonValue rawTrace() {
        int i = flowState;
        int i1 = ((i | 0xb) << 1) - ~-(0xb & ~i | i & ~0xb) - 1;
        dispatchState = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687}, -259198221, 259198234,
                    1752981687);
            throw null;
        }
        // Same raw selector, with the trace key.
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687}, -259198221, 259198234, 1752981687);
    }

    /**
     * Reads a count, then repeatedly reads a long tag followed by that field's encoded value,
     * storing each decoded JsonValue into the cache. Entries already in the cache are only touched
     * when a tag names their key.
     */
    @Override
    public final void readFrom(DataBuffer buffer) {
        dispatchState = (flowState + 79) % 128;
        // Reads the entry count first. A count of 0 ends the loop at its first check, so nothing
        // else is read.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer)))
                .intValue();
        int i = dispatchState;
        flowState = ((i ^ 7) + ((i & 7) << 1)) % 128;
        // Counts fields consumed so far. It is compared with the count only when the count is
        // non-negative.
        int i1 = 0;
        // A negative count means the fields run until the buffer signals the end
        while (true) {
            if (intValue >= 0) {
                int i2 = flowState + 63;
                int i3 = i2 % 128;
                dispatchState = i3;
                if (i2 % 2 != 0) {
                    throw null;
                }
                if (i1 >= intValue) {
                    break;
                }
                int i4 = i3 ^ 0x5b;
                int i5 = (i3 & 0x5b) << 1;
                flowState = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759, System.identityHashCode(buffer))) {
                break;
            }
            // Field tags: 1 = trace, 2 = token requestor id, 3 = next session key
            int longValue = (int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer)))
                    .longValue();
            // Tags outside 1 to 3 match no branch, so only the tag itself is read for them.
            if (longValue != 1) {
                if (longValue != 2) {
                    if (longValue == 3) {
                        PageCache delegate = this.delegate;
                        // Session-key values are decoded with HexCodec2.UPPER_HEX as an extra
                        // codec argument. The two string fields use another decoder selector with
                        // only the buffer.
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
                                (int) System.currentTimeMillis());
                        // Stores under the session-key key with the same put selector that
                        // rawNextSessionKey(JsonValue) uses. A repeated tag is stored again under
                        // that same key.
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 80999923, jsonValue},
                                2116549048, -2116549025, 80999923);
                        flowState = (dispatchState + 45) % 128;
                    }
                } else {
                    PageCache delegate = this.delegate;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, jsonValue},
                            2116549048, -2116549025, -1004478178);
                    int i3 = flowState;
                    int i4 = i3 & 0x55;
                    dispatchState = (i4 - ~-(-(i3 ^ 0x55 | i4)) - 1) % 128;
                }
            } else {
                PageCache delegate = this.delegate;
                JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, jsonValue}, 2116549048,
                        -2116549025, 1752981687);
                int i3 = dispatchState;
                flowState = ((i3 ^ 0x6f) + ((i3 & 0x6f) << 1)) % 128;
            }
            // (x | 0x7d) * 2 - (x ^ 0x7d) is x + 125. Adding ~0x7b (that is, -124) through the
            // and/or pair then leaves a net +1. For example, 0 becomes 125 and then 1.
            int i3 = ((i1 | 0x7d) << 1) - (i1 ^ 0x7d);
            i1 = (i3 & ~0x7b) + (i3 | 0xffffff84);
            int i4 = dispatchState + 18;
            flowState = (~i4 + (i4 << 1)) % 128;
        }
        int i2 = dispatchState;
        // Runs once, after the loop ends by reaching the count or by the end query.
        flowState = ((i2 ^ 0x27) + ((i2 & 0x27) << 1)) % 128;
    }

    /**
     * Takes a raw byte[] through its own setter selector, unlike rawNextSessionKey, which takes an
     * already encoded JsonValue.
     */
    public final void setNextSessionKey(byte[] nextSessionKey) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // The dispatch result is kept in a local and not used further.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 80999923, nextSessionKey}, -2010918906, 2010918933,
                80999923);
        int i = flowState;
        int i1 = i & 0x6d;
        int i2 = ((i | 0x6d) & ~i1) + (i1 << 1);
        dispatchState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 67 / 0;
        }
    }

    /**
     * setTrace uses this same CharSequence setter selector, so the two text setters differ only in
     * key.
     */
    public final void setTokenRequestorId(CharSequence charSequence) {
        int i = dispatchState;
        int i1 = i ^ 0x15;
        int i2 = ((i & 0x15 | i1) << 1) - i1;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, charSequence}, -1925167351,
                    1925167393, -1004478178);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, charSequence}, -1925167351,
                1925167393, -1004478178);
        int i3 = dispatchState;
        flowState = ((i3 ^ 0x2f) + ((i3 & 0x2f) << 1)) % 128;
    }

    public final void setTrace(CharSequence charSequence) {
        // Derives a comparison purely from this object's identity hash code. No field is read, and
        // the dispatch that follows is the same on either side of it.
        int i = ~System.identityHashCode(this);
        int i1 = ~i & 0x3abff3df | 0xc5400c20 & i;
        int i2 = 0x3abff3df & i;
        int i3 = (i1 & i2 | i1 ^ i2) * 184;
        int i4 = 0xee52704f & i3;
        int i5 = i4 + (i3 ^ 0xee52704f | i4);
        int i6 = i & 0x2a2f635f;
        int i7 = (i | 0x2a2f635f) & ~i6;
        int i8 = i7 & i6 | i7 ^ i6;
        int i9 = (i8 | ~i8) & ~i8;
        int i10 = i9 & 0x234358 | 0x234358 ^ i9;
        int i11 = -(-((i10 & 0x10909080 | i10 ^ 0x10909080) * 184));
        int i12 = (i5 ^ i11 | i5 & i11) << 1;
        int i13 = -(i11 & ~i5 | ~i11 & i5);
        int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
        int identityHashCode = System.identityHashCode(this);
        int i15 = ~identityHashCode;
        int i16 = 0xd29a70ba & i15 | 0xd29a70ba ^ i15;
        int i17 = (i16 | ~i16) & ~i16;
        int i18 = 0x53081c36 & i15 | 0xacf7e3c9 & identityHashCode;
        int i19 = 0x53081c36 & identityHashCode;
        int i20 = i18 & i19 | i18 ^ i19;
        int i21 = (i20 | ~i20) & ~i20;
        int i22 = ~i21 & i17 | ~i17 & i21;
        int i23 = i17 & i21;
        int i24 = (i23 & i22 | i22 ^ i23) * 210;
        int i25 = 0x24fabce4 | i24;
        int i26 = i25 << 1;
        int i27 = -(~(i24 & 0x24fabce4) & i25);
        int i28 = ((i26 | i27) << 1) - (i27 ^ i26);
        int i29 = (i15 | identityHashCode) & ~identityHashCode;
        int i30 = ~(i29 & 0x53081c36 | 0x53081c36 ^ i29 | 0x2d658f45);
        int i31 = ~(identityHashCode & 0xfefff3fb | 0xfefff3fb ^ identityHashCode);
        int i32 = i30 ^ i31;
        int i33 = i31 & i30;
        int i34 = -(-((i33 & i32 | i32 ^ i33) * 210));
        int i35 = i28 & i34;
        int i36 = -(-(i34 | i28));
        if (i14 <= (i35 & i36) + (i36 | i35)) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, charSequence}, -1925167351,
                    1925167393, 1752981687);
            throw null;
        }
        // Stores the CharSequence under the trace key with the same selector that
        // setTokenRequestorId uses.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, charSequence}, -1925167351,
                1925167393, 1752981687);
    }

    @Override
    public final String toString() {
        int i = flowState;
        // Reduces to flowState + 125. A flowState of 1 yields 126.
        int i1 = (i ^ 0x7e) + ((i & 0x7e) << 1) - 1;
        dispatchState = i1 % 128;
        int i2 = i1 % 2;
        PageCache delegate = this.delegate;
        if (i2 != 0) {
            delegate.toString();
            throw null;
        }
        // Output is exactly the cache's own text, with no wrapper-specific prefix.
        String str = delegate.toString();
        int i3 = flowState;
        int i4 = (i3 & 0x5d) + (i3 | 0x5d);
        dispatchState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 75 / 0;
        }
        return str;
    }

    /**
     * Writes the cache's entry count, then for each entry a long tag and its encoded value. The
     * loop sits between two buffer calls, and the tags mirror those that readFrom reads.
     */
    @Override
    public final void writeTo(DataBuffer buffer) {
        flowState = (dispatchState + 25) % 128;
        PageCache delegate = this.delegate;
        // Asks the cache for its entry count, passing the cache's identity hash as the last
        // argument.
        int intValue = ((Integer) PageCache.dispatch(new Object[]{delegate}, 206574900, -206574866,
                System.identityHashCode(delegate))).intValue();
        // An empty cache writes a single 0 and returns. The opening and closing buffer calls used
        // for non-empty output are skipped.
        if (intValue == 0) {
            int i = flowState;
            dispatchState = ((i ^ 0x29) + ((i & 0x29) << 1)) % 128;
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            // Reduces to flowState + 69, using the same -2 - ~x identity as in equals.
            int i1 = -2 - ~(flowState + 70);
            dispatchState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return;
        }
        // Made once before the first entry; the call after the loop is its counterpart. Both
        // happen only when the count is above zero.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        int i = flowState;
        dispatchState = ((i & 0x20) + (i | 0x20) - 1) % 128;
        int i1 = 0;
        while (i1 < intValue) {
            int i2 = dispatchState;
            int i3 = i2 & 0x15;
            int i4 = ((i2 | 0x15) & ~i3) - ~-(-(i3 << 1)) - 1;
            flowState = i4 % 128;
            if (i4 % 2 == 0) {
                ((TouchPair) PageCache.dispatch(new Object[]{this.delegate, i1}, -476052109, 476052115, i1)).getHash();
                throw null;
            }
            // Each index yields a TouchPair whose getHash is compared with the three field keys to
            // choose a tag.
            TouchPair pair = (TouchPair) PageCache.dispatch(new Object[]{this.delegate, i1}, -476052109, 476052115, i1);
            int hash = pair.getHash();
            int i5;
            // Field tags written: 1 = trace, 2 = token requestor id, 3 = next session key
            if (hash != -1004478178) {
                // A hash that matches none of the three keys writes nothing, so other entries in
                // the cache never reach the buffer.
                if (hash == 80999923) {
                    // The tag goes out as a long, 3L, matching readFrom's long read. The value
                    // then uses an encoder selector that only session keys use, paralleling the
                    // hex codec on the read side.
                    DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                            System.identityHashCode(pair)), buffer}, 148616186, -148616183, (int) System.currentTimeMillis());
                    int i6 = flowState;
                    int i7 = i6 & 0xf;
                    int i8 = (i6 ^ 0xf | i7) << 1;
                    int i9 = -((i6 | 0xf) & ~i7);
                    dispatchState = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                } else if (hash == 1752981687) {
                    // Trace and token requestor id values share one encoder selector and differ
                    // only in the tag written first.
                    DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                            System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int i6 = dispatchState;
                    int i7 = i6 & 0x3f;
                    int i8 = (i6 | 0x3f) & ~i7;
                    int i9 = -(-(i7 << 1));
                    i5 = (i8 & i9) + (i8 | i9);
                    flowState = i5 % 128;
                }
            } else {
                DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair)),
                        buffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                int i6 = dispatchState;
                int i7 = i6 & 0x75;
                int i8 = (i6 ^ 0x75 | i7) << 1;
                int i9 = -((i6 | 0x75) & ~i7);
                i5 = ((i8 | i9) << 1) - (i9 ^ i8);
                flowState = i5 % 128;
            }
            int i6 = i1 & 1;
            int i7 = (i1 ^ 1 | i6) << 1;
            int i8 = -((i1 | 1) & ~i6);
            // Adding (i1 | 1) * 2 and -(i1 ^ 1) gives i1 + 1. For example, 2 gives 6 - 3 = 3.
            i1 = ((i7 | i8) << 1) - (i8 ^ i7);
            flowState = (dispatchState + 77) % 128;
        }
        // Closes the sequence opened before the loop; it is reached only when the count was
        // positive.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        int i2 = flowState;
        dispatchState = (-2 - ~(((i2 | 0x16) << 1) - (i2 ^ 0x16))) % 128;
    }

    /**
     * Wraps the given cache directly. The constructor's requireNonNull makes a null argument fail
     * with NullPointerException.
     */
    public final AppEnrollmentRs construct(PageCache json) {
        AppEnrollmentRs instance = new AppEnrollmentRs(json);
        int i = flowState;
        int i1 = i & 0xf;
        int i2 = i1 - ~-(-(i ^ 0xf | i1)) - 1;
        dispatchState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 81 / 0;
        }
        return instance;
    }

    /**
     * Returns the field as is, so callers get the live cache rather than a copy.
     */
    public final PageCache jsonDelegate() {
        int i = flowState;
        int i1 = (i ^ 0x13) + ((i & 0x13) << 1);
        int i2 = i1 % 128;
        dispatchState = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        PageCache delegate = this.delegate;
        int i3 = i2 & 0x71;
        int i4 = i2 ^ 0x71 | i3;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return delegate;
    }

    /**
     * The raw setters use put selector 2116549048, the same one readFrom uses, so setting a
     * decoded JsonValue here stores it just as loading it from a buffer would.
     */
    public final void rawNextSessionKey(JsonValue jsonValue) {
        int i = dispatchState;
        int i1 = i & 0x4f;
        int i2 = -(-(i ^ 0x4f | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 80999923, jsonValue}, 2116549048,
                    -2116549025, 80999923);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 80999923, jsonValue}, 2116549048,
                -2116549025, 80999923);
        int i4 = dispatchState;
        int i5 = i4 & 0x2d;
        int i6 = (i4 | 0x2d) & ~i5;
        int i7 = i5 << 1;
        flowState = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
    }

    public final void rawTokenRequestorId(JsonValue jsonValue) {
        // flowState becomes dispatchState + 91, reduced by % 128.
        flowState = (dispatchState + 91) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, jsonValue}, 2116549048,
                -2116549025, -1004478178);
        int i = dispatchState;
        flowState = ((i ^ 0x7d) - ~-(-((i & 0x7d) << 1)) - 1) % 128;
    }

    public final void rawTrace(JsonValue jsonValue) {
        int i = flowState;
        int i1 = (i ^ 0x6f | i & 0x6f) << 1;
        int i2 = -(0x6f & ~i | i & ~0x6f);
        dispatchState = ((i1 & i2) + (i2 | i1)) % 128;
        // Same put selector as the other raw setters, with the trace key.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, jsonValue}, 2116549048,
                -2116549025, 1752981687);
        int i3 = flowState;
        dispatchState = ((i3 & 0x5c) + (i3 | 0x5c) - 1) % 128;
    }

    /**
     * Rejects null before assignment, so the field is never null in any instance.
     */
    public AppEnrollmentRs(PageCache delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Fills the token requestor id entry from a ByteString through its own selector, distinct
     * from the JsonValue and CharSequence setters.
     */
    public final void rawTokenRequestorId(ByteString source) {
        int i = dispatchState;
        flowState = (((i ^ 0x49 | i & 0x49) << 1) - ~-(~i & 0x49 | i & ~0x49) - 1) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, source}, 457508261, -457508246,
                -1004478178);
        // The -2 - ~x form equals x - 1, so this is dispatchState + 55.
        flowState = (-2 - ~(dispatchState + 56)) % 128;
    }

    public final void rawTrace(ByteString source) {
        // As in setTrace, the identity-hash arithmetic reads no field, and the dispatch is
        // identical on both sides of the comparison.
        int identityHashCode = System.identityHashCode(this);
        int i = ~identityHashCode;
        int i1 = ~i & 0xcf6ec57f | 0x30913a80 & i | 0xcf6ec57f & i;
        int i2 = (i1 | ~i1) & ~i1;
        int i3 = ~i2 & 0x20801800 | i2 & 0xdf7fe7ff;
        int i4 = i2 & 0x20801800;
        int i5 = (i4 & i3 | i3 ^ i4) * 168;
        int i6 = (0xe986045 & i5) + (i5 | 0xe986045);
        int i7 = 0xdf7fe7ff & identityHashCode;
        int i8 = ~i7 & (0xdf7fe7ff | identityHashCode);
        int i9 = ~(i7 & i8 | i8 ^ i7) * 168;
        int i10 = (~i9 & i6 | ~i6 & i9) - ~-(-((i9 & i6) << 1)) - 1;
        int i11 = 0xdc57e3b2 ^ i;
        int i12 = 0xdc57e3b2 & i;
        int i13 = ~(i12 & i11 | i11 ^ i12);
        int i14 = i13 & 0x328044d;
        int i15 = (i13 | 0x328044d) & ~i14;
        int i16 = i15 & i14 | i15 ^ i14;
        int i17 = identityHashCode & 0xefeedd7f | (i & 0xefeedd7f | 0x10112280 & identityHashCode);
        int i18 = (i17 | ~i17) & ~i17;
        int i19 = ~i18 & i16 | ~i16 & i18;
        int i20 = i18 & i16;
        int i21 = (i20 & i19 | i19 ^ i20) * 168;
        int i22 = (i10 & i21) + (i21 | i10);
        int identityHashCode1 = System.identityHashCode(this);
        int i23 = ~identityHashCode1;
        int i24 = ~(0xb3e99af4 ^ i23 | 0xb3e99af4 & i23);
        int i25 = ~(0x6ef77ddf | identityHashCode1);
        int i26 = -999234069 - ~((i24 & i25 | (~i25 & i24 | ~i24 & i25)) * -831);
        int i27 = -(-(~(~0x146109 & identityHashCode1 | (~0x146109 & i23 | 0x146109 & identityHashCode1)) * -1662));
        int i28 = i26 & i27;
        int i29 = i27 ^ i26 | i28;
        int i30 = ~identityHashCode1 & (i23 | identityHashCode1);
        int i31 = i30 & 0x911ce329 | 0x911ce329 ^ i30;
        int i32 = 0x911ce329 & identityHashCode1 | 0x6ee31cd6 & i23;
        int i33 = 0x6ee31cd6 & identityHashCode1;
        int i34 = i32 & i33 | i32 ^ i33;
        int i35 = (i31 | ~i31) & ~i31 | (i34 | ~i34) & ~i34;
        int i36 = i23 & 0x4c16650b | 0xb3e99af4 & identityHashCode1;
        int i37 = identityHashCode1 & 0x4c16650b;
        int i38 = ~(i37 & i36 | i36 ^ i37);
        int i39 = i35 & i38;
        if (i22 <= (i28 & i29) + (i29 | i28) + ((i38 | i35) & ~i39 | i39) * 831) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, source}, 457508261, -457508246,
                    1752981687);
            throw null;
        }
        // Stores the ByteString under the trace key through the selector shared by all ByteString
        // overloads.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, source}, 457508261, -457508246,
                1752981687);
    }

    /**
     * Fills the session-key entry from a ByteString, using the same selector as the other
     * ByteString overloads.
     */
    public final void rawNextSessionKey(ByteString source) {
        int i = dispatchState;
        int i1 = (i | 0x4f) << 1;
        int i2 = -(i ^ 0x4f);
        // i1 is twice i | 0x4f and i2 is -(i ^ 0x4f), and their sum is i + 79. A dispatchState of
        // 0 therefore gives flowState 79.
        flowState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 80999923, source}, 457508261, -457508246,
                80999923);
        int i3 = flowState;
        int i4 = i3 & 0x17;
        int i5 = i4 + (i3 ^ 0x17 | i4);
        dispatchState = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }
}
