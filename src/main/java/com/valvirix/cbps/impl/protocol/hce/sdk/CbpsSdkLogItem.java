/*
 * Wraps one map of fields (a PersianDate start, a long elapsed value, a string status, a byte
 * array entry and a list of CbpsSdkApdu elements) and gives typed getters, opt and raw accessors
 * and setters over it. Each accessor forwards to PageCache.dispatch2 with that field's integer
 * key. readFrom and writeTo move the same fields to and from a DataBuffer as tag/value pairs, with
 * tags 1 to 5 each bound to one key, so both methods must keep that mapping identical. Two static
 * counters shared by all instances are advanced by modular arithmetic on nearly every call and are
 * never stored in the map or written to a stream. Equality, hashing and toString depend only on
 * the backing map.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.PersianDate;
import com.app.bytes.TouchPair;
import com.app.bytes.ListCodec;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * CBPS SDK log entry.
 */
public final class CbpsSdkLogItem implements Encodable2, Element {

    // Opaque counters that every call updates.
    private static int lastCounter;
    /**
     * Both counters start at 0 and 1. Every later assignment stores a sum of a counter in 0 to 127
     * and a positive constant, reduced modulo 128, so each stays between 0 and 127 inclusive.
     */
    private static int nextCounter = 1;

    /**
     * Backing map for every field; equals, hashCode, toString and toJson all go straight to it,
     * and no accessor keeps its own copy of a field.
     */
    private final PageCache connectionHolder;

    /**
     * Gives the new item its own PageCache, not shared with any other instance.
     */
    public CbpsSdkLogItem() {
        connectionHolder = new PageCache();
    }

    @Override
    public void close() {
        // Closing is handed to CloseHelper with this item as the argument; nothing here touches
        // the backing map directly.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue json) {
        // The argument is cast to PageCache, so a JsonValue of any other runtime class fails with
        // ClassCastException; the result wraps that map rather than a copy.
        int i = nextCounter;
        // (i & ~1 | ~i & 1) is i XOR 1, and adding twice (i AND 1) restores the carried bit, so
        // this is nextCounter + 1 modulo 128; from the initial nextCounter of 1 it gives 2.
        lastCounter = ((i & ~1 | ~i & 1) + ((i & 1) << 1)) % 128;
        CbpsSdkLogItem result = construct((PageCache) json);
        int j = nextCounter;
        int k = j ^ 0x49;
        int l = (j & 0x49 | k) << 1;
        int m = -k;
        // l is twice (j OR 0x49) and m is minus (j XOR 0x49), and their sum equals j + 0x49; with
        // j = 1, l = 146 and m = -72, giving 74.
        int opResult = (l ^ m) + ((l & m) << 1);
        lastCounter = opResult % 128;
        if (opResult % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = lastCounter;
        // (i XOR 0x6e) plus twice (i AND 0x6e) is i + 0x6e, so this is lastCounter + 109 modulo
        // 128; lastCounter 0 gives 109.
        nextCounter = ((i ^ 0x6e) + ((i & 0x6e) << 1) - 1) % 128;
        if (this == obj) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            return true;
        }
        if (obj != null) {
            nextCounter = ((i & ~0x1f | ~i & 0x1f) + ((i & 0x1f) << 1)) % 128;
            // The class is final, so comparing classes exactly accepts the same instances an
            // instanceof test would.
            if (CbpsSdkLogItem.class == obj.getClass()) {
                // Delegating to the map's equals keeps equals consistent with hashCode, which uses
                // the same map.
                boolean result = connectionHolder.equals(((CbpsSdkLogItem) obj).connectionHolder);
                int i3 = nextCounter;
                lastCounter = ((i3 & ~0x77 | ~i3 & 0x77) - ~((i3 & 0x77) << 1) - 1) % 128;
                return result;
            }
        }
        int i4 = nextCounter + 29;
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Builds a new ListCodec on every call over the backing map and the apdu key (the key writeTo
     * emits under tag 5), with a CbpsSdkApdu over PageCache.EMPTY as the element template;
     * readFrom reads tag 5 through this view.
     */
    public final ListCodec<CbpsSdkApdu> getApdu() {
        ListCodec a = new ListCodec<>(connectionHolder, 641418911, new CbpsSdkApdu(PageCache.EMPTY));
        int i = nextCounter;
        // (i & 0x57) + (i | 0x57) equals i + 0x57, so lastCounter becomes nextCounter + 87 modulo
        // 128.
        int l = (i & 0x57) + (i | 0x57);
        lastCounter = l % 128;
        if (l % 2 != 0) {
            int z = 84 / 0;
        }
        return a;
    }

    /**
     * Reads the value under key 107748601, which writeTo emits as tag 2, and unboxes it. A result
     * that is not a Long fails with ClassCastException, and a null one with NullPointerException.
     */
    public final long getElapsed() {
        int j = nextCounter + 13;
        lastCounter = j % 128;
        if (j % 2 != 0) {
            ((Long) PageCache.dispatch2(new Object[]{connectionHolder, 107748601}, -58677266, 58677307, 107748601)).longValue();
            throw null;
        }
        return ((Long) PageCache.dispatch2(new Object[]{connectionHolder, 107748601}, -58677266, 58677307, 107748601)).longValue();
    }

    /**
     * Returns the byte array stored under key 1319100357, the key writeTo emits as tag 4.
     */
    public final byte[] getEntry() {
        int i = nextCounter;
        int k = (i ^ 0x1d | i & 0x1d) << 1;
        int l = -(~i & 0x1d | i & ~0x1d);
        // k is twice (i OR 0x1d) and l is minus (i XOR 0x1d); k + l equals i + 29, so nextCounter
        // 1 gives 30.
        lastCounter = ((k & l) + (l | k)) % 128;
        byte[] result = (byte[]) PageCache.dispatch2(new Object[]{connectionHolder, 1319100357}, -2043086592, 2043086635, 1319100357);
        int i2 = nextCounter;
        int j2 = i2 & 0x19;
        int k2 = i2 ^ 0x19 | j2;
        lastCounter = ((j2 ^ k2) + ((k2 & j2) << 1)) % 128;
        return result;
    }

    /**
     * Returns the date stored under key -1561499504, the key writeTo emits as tag 1.
     */
    public final PersianDate getStart() {
        int i = lastCounter;
        int j = i ^ 0x69;
        int k = (i & 0x69 | j) << 1;
        int l = -j;
        // Twice (i OR 0x69) minus (i XOR 0x69) equals i + 105, so lastCounter 10 gives 115.
        nextCounter = (((k | l) << 1) - (k ^ l)) % 128;
        PersianDate result = (PersianDate) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504}, -1625242220, 1625242251, -1561499504);
        lastCounter = (nextCounter + 57) % 128;
        return result;
    }

    /**
     * Returns the string under key -900543307, the key writeTo emits as tag 3.
     */
    public final String getStatus() {
        int i = nextCounter;
        int z = i & 0x5d;
        int j = (i ^ 0x5d | z) << 1;
        int l = -((i | 0x5d) & ~z);
        int k = (j & l) + (l | j);
        lastCounter = k % 128;
        if (k % 2 != 0) {
            String r = (String) PageCache.dispatch2(new Object[]{connectionHolder, -900543307}, -294506830, 294506862, -900543307);
            throw null;
        }
        String result = (String) PageCache.dispatch2(new Object[]{connectionHolder, -900543307}, -294506830, 294506862, -900543307);
        int i2 = lastCounter;
        int j2 = i2 & 0x4f;
        int k2 = i2 ^ 0x4f | j2;
        int n2 = ((j2 | k2) << 1) - (k2 ^ j2);
        nextCounter = n2 % 128;
        if (n2 % 2 == 0) {
            int i21 = 63 / 0;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int i = nextCounter;
        // -2 - ~x equals x - 1, and x is i + 0x60, so lastCounter becomes nextCounter + 95 modulo
        // 128; nextCounter 1 gives 96.
        lastCounter = (-2 - ~((i & 0x60) + (i | 0x60))) % 128;
        int result = connectionHolder.hashCode();
        int i2 = nextCounter;
        lastCounter = (((i2 | 0x2d) << 1) - (i2 ^ 0x2d)) % 128;
        return result;
    }

    @Override
    public final JsonValue json() {
        int i = nextCounter;
        lastCounter = (((i | 1) << 1) - (i ^ 1)) % 128;
        PageCache json = toJson();
        int j2 = nextCounter + 37;
        lastCounter = j2 % 128;
        if (j2 % 2 != 0) {
            int z = 26 / 0;
        }
        return json;
    }

    /**
     * Sends def_val as a third argument with the elapsed key, through a different selector than
     * getElapsed, and unboxes the Long that comes back.
     */
    public final long optElapsed(long def_val) {
        lastCounter = (nextCounter + 9) % 128;
        long result = ((Long) PageCache.dispatch2(new Object[]{connectionHolder, 107748601, def_val}, 2078150134, -2078150097, 107748601)).longValue();
        // -2 - ~(x) is x - 1, so nextCounter becomes lastCounter + 103 modulo 128.
        nextCounter = (-2 - ~(lastCounter + 104)) % 128;
        return result;
    }

    /**
     * Same key as getEntry, but read through a different dispatch2 selector.
     */
    public final byte[] optEntry() {
        int i = nextCounter;
        lastCounter = ((i ^ 0x49) - ~((i & 0x49) << 1) - 1) % 128;
        byte[] result = (byte[]) PageCache.dispatch2(new Object[]{connectionHolder, 1319100357}, 1045590603, -1045590575, 1319100357);
        nextCounter = (lastCounter + 1) % 128;
        return result;
    }

    /**
     * Same key as getStart, but read through a different dispatch2 selector.
     */
    public final PersianDate optStart() {
        int i = lastCounter;
        int j = i & 0x43;
        int k = (i | 0x43) & ~j;
        int l = j << 1;
        // k is i XOR 0x43 and l is twice (i AND 0x43), so their sum is i + 67; lastCounter 60
        // gives 127.
        nextCounter = ((k ^ l) + ((k & l) << 1)) % 128;
        PersianDate date = (PersianDate) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504}, -445116649, 445116670, -1561499504);
        int i2 = nextCounter;
        int j2 = (i2 & 0x1f) - ~(i2 | 0x1f) - 1;
        lastCounter = j2 % 128;
        if (j2 % 2 != 0) {
            int z = 49 / 0;
        }
        return date;
    }

    /**
     * Same key as getStatus, read through its own selector.
     */
    public final String optStatus() {
        int i = lastCounter;
        int m = (i ^ 0x41) + ((i & 0x41) << 1);
        nextCounter = m % 128;
        String r;
        if (m % 2 == 0) {
            r = (String) PageCache.dispatch2(new Object[]{connectionHolder, -900543307}, -113510719, 113510737, -900543307);
            int z = 71 / 0;
        } else {
            r = (String) PageCache.dispatch2(new Object[]{connectionHolder, -900543307}, -113510719, 113510737, -900543307);
        }
        int i2 = lastCounter;
        int j2 = i2 & 0x69;
        int m2 = ((i2 ^ 0x69 | j2) << 1) - ((i2 | 0x69) & ~j2);
        nextCounter = m2 % 128;
        if (m2 % 2 == 0) {
            throw null;
        }
        return r;
    }

    /**
     * Wraps the map and the apdu key in a new ListMessage on each call; nothing is cached between
     * calls.
     */
    public final ListMessage rawApdu() {
        ListMessage raw = new ListMessage(connectionHolder, 641418911);
        int i = lastCounter;
        int j = i & 0x43;
        int k = j + (i ^ 0x43 | j);
        nextCounter = k % 128;
        if (k % 2 == 0) {
            throw null;
        }
        return raw;
    }

    /**
     * The four no-argument raw getters share selector -259198221 and differ only in the key
     * passed, returning the stored JsonValue without conversion.
     */
    public final JsonValue rawElapsed() {
        int i = nextCounter;
        int j = (i ^ 0x23 | i & 0x23) << 1;
        int k = -(0x23 & ~i | i & ~0x23);
        // j is twice (i OR 0x23) and k is minus (i XOR 0x23); the final expression sums them to i
        // + 35.
        lastCounter = (((j | k) << 1) - (k ^ j)) % 128;
        JsonValue raw = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 107748601}, -259198221, 259198234, 107748601);
        int i2 = lastCounter;
        int j2 = i2 & ~0x6b | ~i2 & 0x6b;
        int k2 = -(-((i2 & 0x6b) << 1));
        nextCounter = (((j2 | k2) << 1) - (k2 ^ j2)) % 128;
        return raw;
    }

    public final JsonValue rawEntry() {
        int i = lastCounter;
        int j = i & 0x41;
        int k = (i | 0x41) & ~j;
        int l = j << 1;
        nextCounter = ((k ^ l) + ((k & l) << 1)) % 128;
        JsonValue raw = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1319100357}, -259198221, 259198234, 1319100357);
        int i2 = nextCounter;
        lastCounter = ((i2 ^ 0x21) + ((i2 & 0x21) << 1)) % 128;
        return raw;
    }

    public final JsonValue rawStart() {
        int i = lastCounter;
        int j = i ^ 0x45;
        // Twice (i OR 0x45) minus (i XOR 0x45) equals i + 69, so lastCounter 59 wraps to 0.
        int l = ((i & 0x45 | j) << 1) - j;
        nextCounter = l % 128;
        if (l % 2 == 0) {
            JsonValue raw = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504}, -259198221, 259198234, -1561499504);
            int z = 19 / 0;
            return raw;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504}, -259198221, 259198234, -1561499504);
    }

    public final JsonValue rawStatus() {
        int i = lastCounter;
        // (i & 0x32) + (i | 0x32) is i + 50, so subtracting one gives lastCounter + 49.
        nextCounter = ((i & 0x32) + (i | 0x32) - 1) % 128;
        JsonValue raw = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -900543307}, -259198221, 259198234, -900543307);
        int i2 = lastCounter;
        nextCounter = ((i2 ^ 0x73) + ((i2 & 0x73) << 1)) % 128;
        return raw;
    }

    @Override
    public final void readFrom(DataBuffer in) {
        int i = nextCounter;
        lastCounter = ((i & 0x21) + (i | 0x21)) % 128;
        int len = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665, System.identityHashCode(in))).intValue();
        int j1 = lastCounter;
        // Twice (j1 OR 0x1b) minus (j1 XOR 0x1b) equals j1 + 27.
        nextCounter = (((j1 ^ 0x1b | j1 & 0x1b) << 1) - (0x1b & ~j1 | j1 & ~0x1b)) % 128;
        // n counts pairs consumed; it advances once per iteration whatever the tag, including
        // unknown ones.
        int n = 0;
        // A negative length means the stream marks its own end.
        while (true) {
            if (len >= 0) {
                int k = lastCounter;
                nextCounter = ((k ^ 0x39) + ((k & 0x39) << 1)) % 128;
                // With len 3 the body runs for n = 0, 1 and 2 and stops when n reaches 3; len 0
                // reads no pairs at all.
                if (n >= len) {
                    break;
                }
                int l = k & 0x3b;
                nextCounter = (l + (k ^ 0x3b | l)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759, System.identityHashCode(in))) {
                break;
            }
            // Field tags: 1 start, 2 elapsed, 3 status, 4 entry, 5 apdu.
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793, System.identityHashCode(in))).longValue();
            // A tag outside 1 to 5 matches no branch, so only the tag itself is consumed and any
            // value bytes after it are read as the next tag.
            if (tag != 1) {
                if (tag == 2) {
                    long elapsed = ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793, System.identityHashCode(in))).longValue();
                    // Stores the number through the same selector setElapsed uses, so a value read
                    // here and one set directly are held the same way.
                    JsonValue set2 = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 107748601, elapsed}, 711052233, -711052208, 107748601);
                    int i4 = nextCounter;
                    lastCounter = (((i4 | 7) << 1) - (i4 ^ 7)) % 128;
                } else if (tag == 3) {
                    // Status and entry (tag 4) are each decoded by MessageCodec2 into a JsonValue
                    // and stored through the generic selector that the raw JsonValue setters use.
                    JsonValue status = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int) System.currentTimeMillis());
                    JsonValue set3 = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -900543307, status}, 2116549048, -2116549025, -900543307);
                    lastCounter = (-2 - ~(nextCounter + 90)) % 128;
                } else if (tag == 4) {
                    JsonValue data = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -1807999328, 1807999342, (int) System.currentTimeMillis());
                    JsonValue set4 = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1319100357, data}, 2116549048, -2116549025, 1319100357);
                    int i6 = lastCounter;
                    int j6 = (i6 | 0x33) << 1;
                    int k6 = -(~i6 & 0x33 | i6 & ~0x33);
                    nextCounter = ((j6 ^ k6) + ((k6 & j6) << 1)) % 128;
                } else if (tag == 5) {
                    // Tag 5 reads elements into the list view from getApdu, which is built over
                    // the backing map under the apdu key.
                    getApdu().readFrom(in);
                    int i7 = lastCounter;
                    nextCounter = (((i7 | 0x41) << 1) - (i7 ^ 0x41)) % 128;
                }
            } else {
                // Tag 1 passes the same extra argument 7 that setStart passes when it stores a
                // date.
                JsonValue start = (JsonValue) MessageCodec2.dispatch(new Object[]{in, 7}, -1789894780, 1789894787, 7);
                JsonValue set = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504, start}, 2116549048, -2116549025, -1561499504);
                int i3 = lastCounter;
                nextCounter = ((i3 & 0x67) + (i3 | 0x67)) % 128;
            }
            int i22 = (n ^ 1 | n & 1) << 1;
            int m3 = -(~n & 1 | n & ~1);
            // i22 is twice (n OR 1) and m3 is minus (n XOR 1); their sum is n + 1, so n = 4 gives
            // 10 - 5 = 5.
            n = (m3 | i22) + (i22 & m3);
            lastCounter = (nextCounter + 55) % 128;
        }
        int i2 = lastCounter;
        int j2 = i2 ^ 0x69;
        int k2 = (i2 & 0x69) << 1;
        // j2 is i2 XOR 0x69 and k2 twice (i2 AND 0x69), and the expression reduces to their sum,
        // i2 + 105.
        nextCounter = (((j2 | k2) << 1) - (k2 ^ j2)) % 128;
    }

    /**
     * Stores val under the elapsed key with the selector readFrom uses for tag 2.
     */
    public final void setElapsed(long val) {
        int i = lastCounter;
        nextCounter = ((i & ~0x25 | ~i & 0x25) + ((i & 0x25) << 1)) % 128;
        JsonValue set = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 107748601, val}, 711052233, -711052208, 107748601);
        int i2 = nextCounter;
        int k2 = i2 & 0x11;
        int l2 = -(-(i2 ^ 0x11 | k2));
        lastCounter = ((k2 ^ l2) + ((l2 & k2) << 1)) % 128;
    }

    /**
     * Stores the array under the entry key through a selector of its own, not the generic raw
     * setter selector.
     */
    public final void setEntry(byte[] val) {
        int i = lastCounter;
        int j = i & 0x5d;
        nextCounter = (j + (i ^ 0x5d | j)) % 128;
        JsonValue set = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1319100357, val}, -328193955, 328193969, 1319100357);
        int i2 = nextCounter;
        int j2 = i2 & ~0x23 | ~i2 & 0x23;
        int l2 = (i2 & 0x23) << 1;
        int m2 = (j2 & l2) + (l2 | j2);
        lastCounter = m2 % 128;
        if (m2 % 2 != 0) {
            int z = 74 / 0;
        }
    }

    /**
     * Passes the extra argument 7 ahead of the date, matching the tag 1 path in readFrom.
     */
    public final void setStart(PersianDate val) {
        int i = lastCounter;
        nextCounter = ((i & 0x2f) + (i | 0x2f)) % 128;
        JsonValue set = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504, 7, val}, 461294049, -461294037, -1561499504);
        int i2 = lastCounter;
        int k2 = i2 & ~0x69 | ~i2 & 0x69;
        int l2 = -(-((i2 & 0x69) << 1));
        int m2 = ((k2 | l2) << 1) - (l2 ^ k2);
        nextCounter = m2 % 128;
        if (m2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Accepts any CharSequence and hands it to dispatch2 unchanged under the status key.
     */
    public final void setStatus(CharSequence val) {
        int i = nextCounter;
        int k = (i ^ 3 | i & 3) << 1;
        int l = -(~i & 3 | i & ~3);
        lastCounter = (((k | l) << 1) - (l ^ k)) % 128;
        JsonValue set = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -900543307, val}, -1925167351, 1925167393, -900543307);
        int z = lastCounter;
        nextCounter = ((z & 0xf) - ~-(-(z | 0xf)) - 1) % 128;
    }

    @Override
    public final String toString() {
        int i = -2 - ~(lastCounter + 54);
        nextCounter = i % 128;
        if (i % 2 == 0) {
            connectionHolder.toString();
            throw null;
        }
        return connectionHolder.toString();
    }

    @Override
    public final void writeTo(DataBuffer out) {
        int i = nextCounter;
        int j = i & 0x13;
        lastCounter = (j + (i ^ 0x13 | j)) % 128;

        PageCache container = connectionHolder;
        // The entry count comes from the map; indexes 0 to length - 1 are visited below.
        int length = ((Integer) PageCache.dispatch2(new Object[]{container}, 206574900, -206574866, System.identityHashCode(container))).intValue();

        // An empty map writes only the value 0 and returns before any tag is written.
        if (length == 0) {
            int i2 = lastCounter;
            nextCounter = ((i2 ^ 0x2b) + ((i2 & 0x2b) << 1)) % 128;
            DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
            int i3 = lastCounter;
            int j3 = i3 & 0x13;
            int k3 = (i3 | 0x13) & ~j3;
            int l3 = -(-(j3 << 1));
            int m3 = (k3 & l3) + (k3 | l3);
            nextCounter = m3 % 128;
            if (m3 % 2 == 0) {
                throw null;
            }
            return;
        }

        DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));
        int x = nextCounter;
        int i2 = x & 0x5d;
        int j2 = (x ^ 0x5d | i2) << 1;
        int k2 = -((x | 0x5d) & ~i2);
        // j2 is twice (x OR 0x5d) and k2 minus (x XOR 0x5d), so lastCounter becomes x + 93 modulo
        // 128.
        lastCounter = (((j2 | k2) << 1) - (k2 ^ j2)) % 128;

        int index = 0;
        while (index < length) {
            int z = lastCounter;
            int l2 = (z ^ 0x71) - ~((z & 0x71) << 1) - 1;
            nextCounter = l2 % 128;
            if (l2 % 2 == 0) {
                ((TouchPair) PageCache.dispatch2(new Object[]{connectionHolder, index}, -476052109, 476052115, index)).getHash();
                throw null;
            }
            TouchPair kv = (TouchPair) PageCache.dispatch2(new Object[]{connectionHolder, index}, -476052109, 476052115, index);
            // Switch on the field id, then write the tag read back by readFrom.
            switch (kv.getHash()) {
                case -1561499504: {
                    JsonValue jv = (JsonValue) TouchPair.dispatchValue(new Object[]{kv}, 307689326, -307689326, System.identityHashCode(kv));
                    PersianDate date = (PersianDate) JsonValue.dispatch(new Object[]{jv}, 962892319, -962892312, System.identityHashCode(jv));
                    // A start entry whose date conversion yields null is skipped, so no tag 1 is
                    // written for it.
                    if (date != null) {
                        int m = lastCounter;
                        nextCounter = (((m ^ 0x5b | m & 0x5b) << 1) - ~-(~m & 0x5b | m & ~0x5b) - 1) % 128;
                        DataBuffer.dispatch(new Object[]{out, 1L}, -1172939656, 1172939670, System.identityHashCode(out));
                        MessageCodec2.dispatch(new Object[]{out, date}, 2133055120, -2133055120, (int) System.currentTimeMillis());
                        int m2 = lastCounter;
                        int n2 = m2 & 0x59;
                        nextCounter = (n2 - ~-(-(m2 ^ 0x59 | n2)) - 1) % 128;
                    }
                    break;
                }
                case -900543307: {
                    // Status and entry are written whatever their value, with MessageCodec2
                    // encoding the raw JsonValue after the tag.
                    DataBuffer.dispatch(new Object[]{out, 3L}, -1172939656, 1172939670, System.identityHashCode(out));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{kv}, 307689326, -307689326, System.identityHashCode(kv)), out}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    lastCounter = (nextCounter + 93) % 128;
                    break;
                }
                case 107748601: {
                    JsonValue jv = (JsonValue) TouchPair.dispatchValue(new Object[]{kv}, 307689326, -307689326, System.identityHashCode(kv));
                    // The value is unboxed before tag 2 is written, so a null conversion throws
                    // NullPointerException before anything for this entry reaches out.
                    long l2val = ((Long) JsonValue.dispatch(new Object[]{jv}, -1260180363, 1260180373, System.identityHashCode(jv))).longValue();
                    DataBuffer.dispatch(new Object[]{out, 2L}, -1172939656, 1172939670, System.identityHashCode(out));
                    DataBuffer.dispatch(new Object[]{out, l2val}, -1172939656, 1172939670, System.identityHashCode(out));
                    int m3 = nextCounter;
                    int n3 = m3 & 0x67;
                    int m2m = (m3 ^ 0x67 | n3) << 1;
                    int k2m = -((m3 | 0x67) & ~n3);
                    lastCounter = ((m2m ^ k2m) + ((k2m & m2m) << 1)) % 128;
                    break;
                }
                case 641418911: {
                    JsonValue jv = (JsonValue) TouchPair.dispatchValue(new Object[]{kv}, 307689326, -307689326, System.identityHashCode(kv));
                    ElementList ev = (ElementList) JsonValue.dispatch(new Object[]{jv}, -1741918908, 1741918916, System.identityHashCode(jv));
                    // A null element list is skipped, so no tag 5 is written for it.
                    if (ev != null) {
                        DataBuffer.dispatch(new Object[]{out, 5L}, -1172939656, 1172939670, System.identityHashCode(out));
                        // Encodes through a new ListCodec over the extracted list, with the same
                        // kind of template element getApdu uses.
                        new ListCodec<>(ev, new CbpsSdkApdu(PageCache.EMPTY)).writeTo(out);
                        int m6 = nextCounter;
                        int j6 = m6 & 0x29;
                        lastCounter = (((m6 | 0x29) & ~j6) - ~-(-(j6 << 1)) - 1) % 128;
                    }
                    break;
                }
                case 1319100357: {
                    DataBuffer.dispatch(new Object[]{out, 4L}, -1172939656, 1172939670, System.identityHashCode(out));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{kv}, 307689326, -307689326, System.identityHashCode(kv)), out}, 148616186, -148616183, (int) System.currentTimeMillis());
                    int m4 = lastCounter;
                    int i2t3 = m4 & 0x43;
                    int k2m3 = -(-(m4 ^ 0x43 | i2t3));
                    nextCounter = (((i2t3 | k2m3) << 1) - (k2m3 ^ i2t3)) % 128;
                    break;
                }
                // Entries under any other key are not written.
                default: {
                    break;
                }
            }
            // Twice (index OR 0x16) minus (index XOR 0x16) is index + 22, so subtracting 21 steps
            // index by one; index 0 becomes 1.
            index = ((index | 0x16) << 1) - (index ^ 0x16) - 21;
            nextCounter = (lastCounter + 19) % 128;
        }
        // Runs only after every entry has been visited, and is not reached on the empty-map path.
        DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
        nextCounter = (lastCounter + 11) % 128;
    }

    /**
     * Returns a new item holding the given map by reference; this instance's own map plays no
     * part.
     */
    public final CbpsSdkLogItem construct(PageCache map) {
        CbpsSdkLogItem slog = new CbpsSdkLogItem(map);
        int i = lastCounter;
        int j = (i ^ 0x5b) + ((i & 0x5b) << 1);
        nextCounter = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return slog;
    }

    /**
     * Returns the live backing map, not a copy.
     */
    public final PageCache toJson() {
        int i = lastCounter + 112;
        // ~i + 2i equals i - 1, and i is lastCounter + 112, so nextCounter becomes lastCounter +
        // 111 modulo 128.
        int j = ~i + (i << 1);
        nextCounter = j % 128;
        int k = j % 2;
        PageCache o = connectionHolder;
        if (k == 0) {
            int z = 65 / 0;
        }
        return o;
    }

    /**
     * A null v stores null under the apdu key; otherwise only the element list taken from v is
     * stored.
     */
    public final void rawApdu(ListMessage v) {
        int i = lastCounter;
        // Twice (i OR 0x4b) minus (i XOR 0x4b) equals i + 75; lastCounter 53 wraps to 0.
        int j = ((i | 0x4b) << 1) - (0x4b & ~i | i & ~0x4b);
        int k = j % 128;
        nextCounter = k;
        ElementList apdu = null;
        if (j % 2 == 0) {
            throw null;
        }
        if (v == null) {
            int i2 = (k & 0x1d) + (k | 0x1d);
            lastCounter = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        } else {
            apdu = v.getElements();
            int i2 = nextCounter;
            int j2 = i2 ^ 0x1d;
            int k2 = (i2 & 0x1d | j2) << 1;
            int l2 = -j2;
            lastCounter = ((k2 ^ l2) + ((k2 & l2) << 1)) % 128;
        }
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 641418911, apdu}, 2116549048, -2116549025, 641418911);
        nextCounter = (lastCounter + 19) % 128;
    }

    /**
     * The JsonValue setters share selector 2116549048, which readFrom also uses for tags 1, 3 and
     * 4, and differ only in the key.
     */
    public final void rawElapsed(JsonValue v) {
        int i = nextCounter;
        int j = i ^ 9;
        // Twice (i OR 9) minus (i XOR 9) equals i + 9, so nextCounter 120 wraps to 1.
        lastCounter = (((i & 9 | j) << 1) - j) % 128;
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 107748601, v}, 2116549048, -2116549025, 107748601);
        int i2 = nextCounter;
        int j2 = i2 & 5;
        int k2 = i2 ^ 5 | j2;
        int m2 = (j2 ^ k2) + ((k2 & j2) << 1);
        lastCounter = m2 % 128;
        if (m2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores v under the entry key unchanged; no conversion to a byte array happens here.
     */
    public final void rawEntry(JsonValue v) {
        int i = nextCounter;
        int j = (i ^ 0x11 | i & 0x11) << 1;
        int k = -(~i & 0x11 | i & ~0x11);
        lastCounter = ((j & k) + (k | j)) % 128;
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1319100357, v}, 2116549048, -2116549025, 1319100357);
        int i2 = lastCounter;
        int j2 = i2 & 0x15;
        int k2 = -(-(i2 ^ 0x15 | j2));
        int m2 = (j2 & k2) + (k2 | j2);
        nextCounter = m2 % 128;
        if (m2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores v under the start key through the generic selector, without the extra argument 7 that
     * setStart passes.
     */
    public final void rawStart(JsonValue v) {
        int i = nextCounter;
        int j = (i ^ 0x6d | i & 0x6d) << 1;
        int k = -(0x6d & ~i | i & ~0x6d);
        int m = (j & k) + (k | j);
        lastCounter = m % 128;
        if (m % 2 != 0) {
            JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504, v}, 2116549048, -2116549025, -1561499504);
            int z = 59 / 0;
            return;
        }
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504, v}, 2116549048, -2116549025, -1561499504);
    }

    /**
     * Stores v under the status key through the generic selector.
     */
    public final void rawStatus(JsonValue v) {
        int i = lastCounter;
        int j = i & 0x19;
        int k = j - ~(i ^ 0x19 | j) - 1;
        nextCounter = k % 128;
        if (k % 2 == 0) {
            JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -900543307, v}, 2116549048, -2116549025, -900543307);
            throw null;
        }
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -900543307, v}, 2116549048, -2116549025, -900543307);
    }

    /**
     * Throws NullPointerException for a null map. Otherwise it keeps the map by reference, so
     * later changes made through it by the caller are visible in this item.
     */
    public CbpsSdkLogItem(PageCache map) {
        Objects.requireNonNull(map);
        this.connectionHolder = map;
    }

    /**
     * The ByteString setters share selector 457508261 and differ only in the key passed.
     */
    public final void rawElapsed(ByteString v) {
        int i = lastCounter;
        int j = i & ~0x49 | ~i & 0x49;
        int k = -(-((i & 0x49) << 1));
        // j is i XOR 0x49 and k is twice (i AND 0x49), so the sum is i + 73.
        nextCounter = ((j & k) + (k | j)) % 128;
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 107748601, v}, 457508261, -457508246, 107748601);
        int i2 = nextCounter;
        int j2 = i2 ^ 0x23;
        int k2 = -(-((i2 & 0x23) << 1));
        lastCounter = (((j2 | k2) << 1) - (k2 ^ j2)) % 128;
    }

    /**
     * Stores the ByteString under the entry key, the one writeTo emits as tag 4.
     */
    public final void rawEntry(ByteString v) {
        int i = lastCounter;
        int j = (i & ~0x47 | ~i & 0x47) + ((i & 0x47) << 1);
        nextCounter = j % 128;
        if (j % 2 == 0) {
            JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1319100357, v}, 457508261, -457508246, 1319100357);
            throw null;
        }
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1319100357, v}, 457508261, -457508246, 1319100357);
    }

    public final void rawStatus(ByteString v) {
        // Adds 121 to nextCounter modulo 128; nextCounter 10 gives 3.
        lastCounter = (nextCounter + 121) % 128;
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -900543307, v}, 457508261, -457508246, -900543307);
        int i2 = nextCounter;
        int j2 = (i2 ^ 0x71) + ((i2 & 0x71) << 1);
        lastCounter = j2 % 128;
        if (j2 % 2 != 0) {
            int z = 17 / 0;
        }
    }

    /**
     * Stores the ByteString under the start key through the shared ByteString selector, without
     * the extra argument 7 that setStart passes.
     */
    public final void rawStart(ByteString v) {
        int i = nextCounter;
        int j = i & 0x65;
        int k = -(-(i ^ 0x65 | j));
        // j is i AND 0x65 and k is i OR 0x65, whose sum is i + 101.
        lastCounter = ((j ^ k) + ((k & j) << 1)) % 128;
        JsonValue rv = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -1561499504, v}, 457508261, -457508246, -1561499504);
        int i2 = nextCounter;
        int j2 = i2 & 0x29;
        int k2 = i2 ^ 0x29 | j2;
        int m2 = (j2 & k2) + (k2 | j2);
        lastCounter = m2 % 128;
        if (m2 % 2 != 0) {
            throw null;
        }
    }
}
