/*
 * Keeps seven keyed entries inside one wrapped PageCache and offers, for each, getters, optional
 * getters, raw JsonValue getters and setters that all go through PageCache.dispatch2 with a fixed
 * integer key for that entry. writeTo walks the cache's entries and writes each known one as a
 * Long tag from 1 to 7 followed by its encoded value. readFrom reads those tags back and stores
 * the decoded values under the matching keys, so the two methods must keep the same tag-to-key
 * table. Every method also updates two static counters that all instances share, deriving one from
 * the other modulo 128. The constructors and construct wrap a cache, and json and jsonObject hand
 * that same cache back out.
 */
package com.valvirix.cbps.impl.protocol.hce;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.TouchPair;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.ByteString;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.hce.app.EncClass;

import java.util.Objects;

/**
 * Encodable2 is met by readFrom and writeTo, Element by construct, json and close; the named
 * accessors are a typed view over the delegate's entries.
 */
public final class CbpsModuleState implements Encodable2, Element {
    // Scrambling counters, updated on every call.
    private static int cursor = 1;
    /**
     * Starts at 0 while cursor starts at 1; being static, both are read and written by every
     * instance, so the values one call sees depend on all earlier calls on any CbpsModuleState.
     */
    private static int checkpoint;
    /**
     * Holds every entry value; equals, hashCode and toString defer to it, and json and jsonObject
     * return this same object rather than a copy.
     */
    private final PageCache delegate;

    /**
     * Builds its own new PageCache, so this state shares storage with no one until json or
     * jsonObject hands the cache out.
     */
    public CbpsModuleState() {
        this.delegate = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        // Since i ^ m | (i & m) is i | m and (a ^ b) + ((a & b) << 1) is a + b, checkpoint becomes
        // (cursor + 0x35) % 128; with the starting cursor of 1 that is 54.
        int i = cursor;
        int i1 = i & 0x35;
        int i2 = i ^ 0x35 | i1;
        checkpoint = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // The JsonValue must really be a PageCache or the cast throws ClassCastException; the
        // result wraps the given cache, not this instance's delegate.
        CbpsModuleState state = construct((PageCache) jsonValue);
        int i3 = cursor;
        // (i3 & 7) + (i3 | 7) equals i3 + 7, so a cursor of 54 gives 61.
        int i4 = (i3 & 7) + (i3 | 7);
        checkpoint = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 71 / 0;
        }
        return state;
    }

    @Override
    public final boolean equals(Object obj) {
        int current = checkpoint;
        // x & ~m | ~x & m is x ^ m, ~-y is y - 1, and 2(x | m) - (x ^ m) is x + m, so this is
        // checkpoint + 0x23; checkpoint 10 gives cursor 45.
        cursor = (((current | 0x23) << 1) - ~-(current & ~0x23 | ~current & 0x23) - 1) % 128;
        // Identity returns true before any delegate comparison.
        if (this == obj) {
            // This reduces to checkpoint + 0x27, and the lines after add 0x2b to that; checkpoint
            // 10 gives cursor 49 and then checkpoint 92.
            int i = (current ^ 0x27 | current & 0x27) << 1;
            int i1 = -(~current & 0x27 | current & ~0x27);
            int i2 = (((i | i1) << 1) - (i ^ i1)) % 128;
            cursor = i2;
            int i3 = i2 & ~0x2b | ~i2 & 0x2b;
            int i4 = (i2 & 0x2b) << 1;
            checkpoint = ((i3 & i4) + (i3 | i4)) % 128;
            return true;
        }
        // A null argument skips this block and reaches the false return at the end.
        if (obj != null) {
            // i1 is current ^ 0x65 and i2 is twice current & 0x65, so cursor becomes checkpoint +
            // 0x65.
            int i = current & 0x65;
            int i1 = (current | 0x65) & ~i;
            int i2 = -(-(i << 1));
            cursor = ((i1 & i2) + (i1 | i2)) % 128;
            // Exact class match rather than instanceof; the class is final, so this only rules out
            // other types.
            if (CbpsModuleState.class == obj.getClass()) {
                // Equality is the delegates' equality, the same basis hashCode uses, so equal
                // states have equal hashes.
                boolean equals = this.delegate.equals(((CbpsModuleState) obj).delegate);
                int i3 = cursor;
                // Adds 0x33 to cursor, in the same a & b plus a | b form.
                int i4 = i3 & 0x33;
                int i5 = -(-(i3 ^ 0x33 | i4));
                int i6 = (i4 & i5) + (i5 | i4);
                checkpoint = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        // Reached for null or for an object of another class.
        int i = cursor;
        checkpoint = (((i ^ 0x6b | i & 0x6b) << 1) - (~i & 0x6b | i & ~0x6b)) % 128;
        return false;
    }

    public final EncClass getEncClass() {
        int current = checkpoint;
        // i is current ^ 0x15 and i1 twice current & 0x15, and ((i | i1) << 1) - (i1 ^ i) is i +
        // i1, so cursor becomes checkpoint + 0x15.
        int i = current & ~0x15 | ~current & 0x15;
        int i1 = (current & 0x15) << 1;
        cursor = (((i | i1) << 1) - (i1 ^ i)) % 128;
        // Passing null as the default means an entry that does not resolve to an EncClass reaches
        // requireNonNull, which throws NullPointerException instead of returning null.
        EncClass optEncClass = optEncClass(null);
        Objects.requireNonNull(optEncClass);
        int i2 = cursor;
        // (x ^ m) + ((x & m) << 1) is x + m, so this is cursor + 0x4a - 1, i.e. cursor + 73.
        checkpoint = ((i2 ^ 0x4a) + ((i2 & 0x4a) << 1) - 1) % 128;
        return optEncClass;
    }

    public final byte[] getEncData() {
        checkpoint = (cursor + 25) % 128;
        // Key 442514281 is the one every EncData accessor passes and the one writeTo writes as tag
        // 2; the selector pair 308722771 and -308722762 is shared with getEncIV and getEncKey, and
        // the result is cast to byte[].
        byte[] bytes = (byte[]) PageCache.dispatch2(new Object[]{this.delegate, 442514281}, 308722771, -308722762, 442514281);
        int current = checkpoint;
        // ~-(-y) is ~y, so the expression is (c & 0x51) + (c | 0x51), which is checkpoint + 81.
        int i = (current & 0x51) - ~-(-(current | 0x51)) - 1;
        cursor = i % 128;
        if (i % 2 == 0) {
            int i1 = 38 / 0;
        }
        return bytes;
    }

    public final byte[] getEncIV() {
        int i = cursor;
        int i1 = i & 0x77;
        // i ^ 0x77 | i1 is i | 0x77, so checkpoint becomes cursor + 0x77.
        checkpoint = (i1 + (i ^ 0x77 | i1)) % 128;
        // Key 1371007321 is shared by every EncIV accessor and corresponds to tag 3 in both
        // writeTo and readFrom.
        byte[] bytes = (byte[]) PageCache.dispatch2(new Object[]{this.delegate, 1371007321}, 308722771, -308722762, 1371007321);
        int current = checkpoint;
        int i2 = (current ^ 0x15) + ((current & 0x15) << 1);
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    public final byte[] getEncKey() {
        int i = cursor;
        // cursor + 0x4d, written as xor plus twice the and.
        int i1 = (i ^ 0x4d) + ((i & 0x4d) << 1);
        checkpoint = i1 % 128;
        if (i1 % 2 != 0) {
            byte[] bytes = (byte[]) PageCache.dispatch2(new Object[]{this.delegate, -1821768452}, 308722771, -308722762, -1821768452);
            throw null;
        }
        // Key -1821768452 is shared by every EncKey accessor and corresponds to tag 4 in writeTo
        // and readFrom.
        byte[] bytes = (byte[]) PageCache.dispatch2(new Object[]{this.delegate, -1821768452}, 308722771, -308722762, -1821768452);
        int current = checkpoint;
        // i4 is -(current ^ 0x23) and i3 is twice current | 0x23, so i5 is checkpoint + 0x23;
        // checkpoint 10 gives 45.
        int i2 = current | 0x23;
        int i3 = i2 << 1;
        int i4 = -(~(current & 0x23) & i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        cursor = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    public final String getPur() {
        int current = checkpoint;
        int i = current & 1;
        // i1 is current | 1, and ((i | i1) << 1) - (i1 ^ i) is i + i1, so cursor becomes
        // checkpoint + 1.
        int i1 = -(-(current ^ 1 | i));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            String str = (String) PageCache.dispatch2(new Object[]{this.delegate, -617910646}, -294506830, 294506862, -617910646);
            throw null;
        }
        // Key -617910646 is shared by every Pur accessor and corresponds to tag 5; the selector
        // pair -294506830 and 294506862 is shared with getTur, and the result is cast to String.
        return (String) PageCache.dispatch2(new Object[]{this.delegate, -617910646}, -294506830, 294506862, -617910646);
    }

    public final String getTur() {
        int current = checkpoint;
        // The xor plus twice the and gives checkpoint + 0x75.
        cursor = ((current & ~0x75 | ~current & 0x75) + ((current & 0x75) << 1)) % 128;
        // Key 1259044443 is shared by every Tur accessor and corresponds to tag 7 in writeTo and
        // readFrom.
        String str = (String) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -294506830, 294506862, 1259044443);
        // Reads checkpoint, not the cursor set just above, so the counter written first is
        // overwritten from the other one.
        cursor = (checkpoint + 115) % 128;
        return str;
    }

    @Override
    public final int hashCode() {
        int current = checkpoint;
        // 2(current | 0x4f) minus (current ^ 0x4f) is current + 0x4f, so cursor becomes checkpoint
        // + 79.
        int i = (current | 0x4f) << 1;
        int i1 = -(current ^ 0x4f);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        cursor = i2 % 128;
        int i3 = i2 % 2;
        PageCache pageCache = this.delegate;
        if (i3 == 0) {
            pageCache.hashCode();
            throw null;
        }
        // The delegate's hash, matching the delegate-based equals.
        int hashCode = pageCache.hashCode();
        // -2 - ~x equals x - 1, so checkpoint becomes cursor + 113.
        int i4 = -2 - ~(cursor + 114);
        checkpoint = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 26 / 0;
        }
        return hashCode;
    }

    public final boolean isTacAccepted() {
        cursor = (checkpoint + 87) % 128;
        // false is the fallback that optTacAccepted passes to the delegate along with the
        // TacAccepted key.
        boolean optTacAccepted = optTacAccepted(false);
        int i = cursor;
        // (i & 6) + (i | 6) - 1 equals i + 5.
        checkpoint = ((i & 6) + (i | 6) - 1) % 128;
        return optTacAccepted;
    }

    @Override
    public final JsonValue json() {
        int i = cursor;
        checkpoint = ((i & 0x13) + (i | 0x13)) % 128;
        // Returns the delegate through jsonObject, so a caller who changes the returned object
        // changes this state's entries.
        PageCache pageCache = jsonObject();
        int i1 = cursor;
        int i2 = i1 & 5;
        int i3 = -(-(i1 | 5));
        checkpoint = ((i2 & i3) + (i3 | i2)) % 128;
        return pageCache;
    }

    public final EncClass optEncClass(EncClass encClass) {
        int i = cursor;
        // (i & 0x62) + (i | 0x62) - 1 is cursor + 97.
        int i1 = (i & 0x62) + (i | 0x62) - 1;
        checkpoint = i1 % 128;
        lookup: {
            EncClass byName;
            if (i1 % 2 != 0) {
                byName = EncClass.byName(((Integer) PageCache.dispatch2(new Object[]{this.delegate, -286004410}, 1418429785,
                        -1418429783, -286004410)).intValue());
                int i2 = 39 / 0;
                if (byName == null) {
                    break lookup;
                }
            } else {
                // The delegate's answer for the EncClass key is unboxed from Integer here, so a
                // null result would throw NullPointerException, and EncClass.byName turns the int
                // into a class; selector 1418429785 appears only in this method.
                byName = EncClass.byName(((Integer) PageCache.dispatch2(new Object[]{this.delegate, -286004410}, 1418429785,
                        -1418429783, -286004410)).intValue());
                if (byName == null) {
                    // A name that byName does not know leaves byName null and jumps past the
                    // return to the caller's default.
                    break lookup;
                }
            }
            int current = checkpoint;
            // 2(current | 0x21) minus (current ^ 0x21) is checkpoint + 0x21.
            int i2 = ((current | 0x21) << 1) - (current ^ 0x21);
            cursor = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return byName;
        }
        // -2 - ~x is x - 1, so checkpoint becomes cursor + 33.
        int i2 = -2 - ~(cursor + 34);
        checkpoint = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // The caller's default, which may be null, as getEncClass passes it.
        return encClass;
    }

    public final byte[] optEncData() {
        checkpoint = (cursor + 87) % 128;
        // Same key as getEncData, but with the selector pair -1095451774 and 1095451804 that
        // optEncIV and optEncKey also use.
        byte[] bytes = (byte[]) PageCache.dispatch2(new Object[]{this.delegate, 442514281}, -1095451774, 1095451804, 442514281);
        int current = checkpoint;
        // i is 2(current | 0x5d) and i1 is -(current ^ 0x5d), so i2 is checkpoint + 0x5d.
        int i = (current ^ 0x5d | current & 0x5d) << 1;
        int i1 = -(0x5d & ~current | current & ~0x5d);
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 36 / 0;
        }
        return bytes;
    }

    public final byte[] optEncIV() {
        int i = checkpoint + 45;
        cursor = i % 128;
        if (i % 2 == 0) {
            byte[] bytes = (byte[]) PageCache.dispatch2(new Object[]{this.delegate, 1371007321}, -1095451774, 1095451804,
                    1371007321);
            int i1 = 46 / 0;
            return bytes;
        }
        // EncIV key with the same optional-getter selector pair as optEncData.
        return (byte[]) PageCache.dispatch2(new Object[]{this.delegate, 1371007321}, -1095451774, 1095451804, 1371007321);
    }

    public final byte[] optEncKey() {
        int i = cursor;
        int i1 = i & 0x41;
        // i1 + (i | 0x41) is i + 0x41, so checkpoint becomes cursor + 65.
        checkpoint = (i1 + (i ^ 0x41 | i1)) % 128;
        // EncKey key with the optional-getter selector pair shared by the EncData and EncIV
        // variants.
        byte[] bytes = (byte[]) PageCache.dispatch2(new Object[]{this.delegate, -1821768452}, -1095451774, 1095451804, -1821768452);
        cursor = (checkpoint + 117) % 128;
        return bytes;
    }

    public final String optPur() {
        int i = cursor;
        checkpoint = (((i | 0x3b) << 1) - (i ^ 0x3b)) % 128;
        // Uses selector -113510719 and 113510737, shared with optTur and different from the pair
        // getPur uses.
        String str = (String) PageCache.dispatch2(new Object[]{this.delegate, -617910646}, -113510719, 113510737, -617910646);
        int current = checkpoint;
        // checkpoint + 0x11 in the xor plus twice the and form.
        int i1 = (current ^ 0x11) + ((current & 0x11) << 1);
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final boolean optTacAccepted(boolean accepted) {
        int i = checkpoint + 69;
        cursor = i % 128;
        if (i % 2 == 0) {
            ((Boolean) PageCache.dispatch2(new Object[]{this.delegate, 1111334478, accepted}, -266217537, 266217573, 1111334478))
                    .booleanValue();
            throw null;
        }
        // accepted travels as the third argument, and the Boolean result is unboxed on return, so
        // a null result would throw NullPointerException.
        return (Boolean) PageCache.dispatch2(new Object[]{this.delegate, 1111334478, accepted}, -266217537, 266217573, 1111334478);
    }

    public final String optTur() {
        int i = cursor;
        checkpoint = ((i & 0x13) + (i | 0x13)) % 128;
        // Tur key with the optional-getter selector pair shared with optPur.
        String str = (String) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -113510719, 113510737, 1259044443);
        int current = checkpoint;
        // (current & 0x71) + (current | 0x71) is checkpoint + 0x71.
        cursor = ((current & 0x71) + (current | 0x71)) % 128;
        return str;
    }

    public final JsonValue rawEncClass() {
        int current = checkpoint;
        // i is current ^ 0x13 and i1 twice current & 0x13, so i2 is checkpoint + 0x13.
        int i = current & ~0x13 | ~current & 0x13;
        int i1 = -(-((current & 0x13) << 1));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -286004410}, -259198221, 259198234,
                    -286004410);
            throw null;
        }
        // Selector -259198221 and 259198234 is shared by every raw getter, each with its own key;
        // the JsonValue is returned without conversion to an EncClass.
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -286004410}, -259198221, 259198234, -286004410);
    }

    public final JsonValue rawEncData() {
        int current = checkpoint;
        int i = current & 0x31;
        // current ^ 0x31 | i is current | 0x31, so i2 is (current & 0x31) + (current | 0x31),
        // which is checkpoint + 0x31.
        int i1 = current ^ 0x31 | i;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 442514281}, -259198221, 259198234,
                    442514281);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 442514281}, -259198221, 259198234, 442514281);
    }

    public final JsonValue rawEncIV() {
        int current = checkpoint;
        int i = current & 0x55;
        // i1 is current ^ 0x55 and i2 twice current & 0x55, so i3 is checkpoint + 0x55.
        int i1 = (current | 0x55) & ~i;
        int i2 = -(-(i << 1));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1371007321}, -259198221, 259198234,
                    1371007321);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1371007321}, -259198221, 259198234,
                1371007321);
        int next = checkpoint;
        // 2(next | 0x6e) - (next ^ 0x6e) - 1 is next + 0x6e - 1, i.e. checkpoint + 109.
        cursor = (((next | 0x6e) << 1) - (next ^ 0x6e) - 1) % 128;
        return jsonValue;
    }

    public final JsonValue rawEncKey() {
        int current = checkpoint;
        int i = current | 0x7d;
        // ~(current & 0x7d) & i is current ^ 0x7d, so i1 is 2(current | 0x7d) - (current ^ 0x7d),
        // which is checkpoint + 0x7d.
        int i1 = (i << 1) - (~(current & 0x7d) & i);
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1821768452}, -259198221, 259198234,
                    -1821768452);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1821768452}, -259198221, 259198234, -1821768452);
    }

    public final JsonValue rawPur() {
        int i = cursor;
        int i1 = i & 0x23;
        int i2 = (i | 0x23) & ~i1;
        int i3 = i1 << 1;
        // i2 is i ^ 0x23 and i3 twice i & 0x23, so i4 is cursor + 0x23.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        checkpoint = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -617910646}, -259198221, 259198234,
                    -617910646);
            int i5 = 26 / 0;
            return jsonValue;
        }
        // Raw JsonValue for the Pur key through the shared raw-getter selector.
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -617910646}, -259198221, 259198234, -617910646);
    }

    public final JsonValue rawTacAccepted() {
        int i = cursor;
        int i1 = i | 0x33;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x33) & i1);
        // i2 is 2(i | 0x33) and i3 is -(i ^ 0x33), so checkpoint becomes cursor + 0x33.
        checkpoint = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // Raw JsonValue for the TacAccepted key through the shared raw-getter selector.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1111334478}, -259198221, 259198234,
                1111334478);
        int i4 = cursor;
        checkpoint = (((i4 | 0x4b) << 1) - (~i4 & 0x4b | i4 & ~0x4b)) % 128;
        return jsonValue;
    }

    public final JsonValue rawTur() {
        int current = checkpoint;
        int i = current & 0x5b;
        // ~-(-y) is ~y, that is -y - 1, so i1 is (current & 0x5b) + (current | 0x5b), which is
        // checkpoint + 0x5b.
        int i1 = i - ~-(-(current ^ 0x5b | i)) - 1;
        cursor = i1 % 128;
        JsonValue jsonValue;
        if (i1 % 2 == 0) {
            jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -259198221, 259198234, 1259044443);
            int i2 = 88 / 0;
        } else {
            jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443}, -259198221, 259198234, 1259044443);
        }
        int next = checkpoint;
        int i2 = next & 0x45;
        // ~-z is z - 1 and the masked parts form xor and or, so this is checkpoint + 0x45.
        cursor = (((next ^ 0x45 | i2) << 1) - ~-((next | 0x45) & ~i2) - 1) % 128;
        return jsonValue;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        // checkpoint becomes cursor + 59.
        int i = cursor + 59;
        checkpoint = i % 128;
        // Both arms of the conditional make the same call, which reads the entry count as an
        // Integer.
        int count = ((Integer) (i % 2 != 0
                ? DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))
                : DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer)))).intValue();
        cursor = (checkpoint + 67) % 128;
        int index = 0;
        while (true) {
            // A non-negative count bounds the loop to that many entries; a negative count reads on
            // until the Boolean check in the else branch returns true, so the stream marks where
            // the entries end.
            if (count >= 0) {
                int i2 = cursor;
                int i3 = i2 & 0x7d;
                int i4 = i3 + (i2 ^ 0x7d | i3);
                checkpoint = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                // Stops after count entries, so a count of 0 reads no tags.
                if (index >= count) {
                    break;
                }
                checkpoint = ((i2 ^ 0x37) + ((i2 & 0x37) << 1)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer))) {
                break;
            }
            // Each entry begins with a Long tag narrowed to int; tags 1 to 7 mirror the Long tags
            // writeTo writes, and any other tag stores nothing.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer)))
                    .longValue()) {
                case 1:
                    {
                        // Tag 1 carries a second Long that EncClass.byIndex maps back to a class,
                        // matching the encClass.index() writeTo writes; an index byIndex does not
                        // recognise stores nothing.
                        EncClass encClass = EncClass.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793,
                                -1223668793, System.identityHashCode(dataBuffer))).longValue());
                        if (encClass != null) {
                            int i2 = cursor;
                            int i3 = (i2 ^ 0x4c) + ((i2 & 0x4c) << 1);
                            int i4 = ~i3 + (i3 << 1);
                            checkpoint = i4 % 128;
                            if (i4 % 2 != 0) {
                                PageCache pageCache = this.delegate;
                                int name = encClass.name();
                                JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -286004410, name},
                                        -901054084, 901054088, -286004410);
                                int i5 = 50 / 0;
                                break;
                            }
                            // The stored value is encClass.name(), an int, through selector
                            // -901054084, the same value and path setEncClass uses.
                            PageCache pageCache = this.delegate;
                            int name = encClass.name();
                            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -286004410, name},
                                    -901054084, 901054088, -286004410);
                        }
                        break;
                    }
                case 2:
                    {
                        PageCache pageCache = this.delegate;
                        // Tags 2, 3 and 4 decode a JsonValue with MessageCodec2 selector
                        // 1044636992 and store it through selector 2116549048, the same path the
                        // rawEncData, rawEncIV and rawEncKey setters that take a JsonValue use.
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, 1044636992, -1044636982,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 442514281, jsonValue},
                                2116549048, -2116549025, 442514281);
                        int current = checkpoint;
                        cursor = ((current & 0x59) + (current | 0x59)) % 128;
                        break;
                    }
                case 3:
                    {
                        PageCache pageCache = this.delegate;
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, 1044636992, -1044636982,
                                (int) System.currentTimeMillis());
                        // The EncIV key receives tag 3's decoded value.
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1371007321, jsonValue},
                                2116549048, -2116549025, 1371007321);
                        int i2 = cursor;
                        checkpoint = (((i2 ^ 0xb | i2 & 0xb) << 1) - ~-(0xb & ~i2 | i2 & ~0xb) - 1)
                                % 128;
                        break;
                    }
                case 4:
                    {
                        PageCache pageCache = this.delegate;
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, 1044636992, -1044636982,
                                (int) System.currentTimeMillis());
                        // The EncKey key receives tag 4's decoded value.
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -1821768452, jsonValue},
                                2116549048, -2116549025, -1821768452);
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break;
                    }
                case 5:
                    {
                        PageCache pageCache = this.delegate;
                        // Tags 5 and 7 decode with the other MessageCodec2 selector, -241019805,
                        // pairing with the separate encoder selector writeTo uses for the Pur and
                        // Tur keys.
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -617910646, jsonValue},
                                2116549048, -2116549025, -617910646);
                        int i2 = cursor;
                        checkpoint = (-2 - ~((i2 ^ 0x48) + ((i2 & 0x48) << 1))) % 128;
                        break;
                    }
                case 6:
                    {
                        // Tag 6 reads a Boolean straight from the buffer; booleanValue throws
                        // NullPointerException on null before anything is stored.
                        Boolean bool = (Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1733313076, 1733313094,
                                System.identityHashCode(dataBuffer));
                        bool.booleanValue();
                        // Stored through selector -998178901, the same path setTacAccepted uses.
                        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1111334478, bool},
                                -998178901, 998178941, 1111334478);
                        int current = checkpoint;
                        int i2 = current & ~0x33 | ~current & 0x33;
                        int i3 = (current & 0x33) << 1;
                        cursor = ((i2 & i3) + (i3 | i2)) % 128;
                        break;
                    }
                case 7:
                    {
                        PageCache pageCache = this.delegate;
                        // The Tur key receives tag 7's decoded value through the shared raw-setter
                        // selector.
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1259044443, jsonValue},
                                2116549048, -2116549025, 1259044443);
                        int i2 = cursor;
                        checkpoint = ((i2 ^ 0x27) + ((i2 & 0x27) << 1)) % 128;
                        break;
                    }
                default:
                    break;
            }
            // 0xffffffb8 is -72 and 2(x | m) - (x ^ m) is x + m, so i2 is index - 72; adding 0x49
            // (73) on the next line leaves index + 1, e.g. 0 becomes -72 and then 1.
            int i2 = ((index | 0xffffffb8) << 1) - (index ^ 0xffffffb8);
            index = (i2 ^ 0x49) + ((i2 & 0x49) << 1);
            int current = checkpoint;
            // i3 is current ^ 0x1b and i4 twice current & 0x1b, so cursor becomes checkpoint +
            // 0x1b.
            int i3 = current & ~0x1b | ~current & 0x1b;
            int i4 = (current & 0x1b) << 1;
            cursor = ((i3 & i4) + (i4 | i3)) % 128;
        }
        int i2 = cursor;
        // Final step: checkpoint becomes cursor + 0x55.
        checkpoint = ((i2 & 0x55) + (i2 | 0x55)) % 128;
    }

    public final void setEncClass(EncClass encClass) {
        // cursor becomes checkpoint + 57, and i1 keeps that value for the null path below.
        int i = checkpoint + 57;
        int i1 = i % 128;
        cursor = i1;
        PageCache pageCache;
        int i2;
        resolve: {
            if (i % 2 == 0) {
                pageCache = this.delegate;
                int i3 = 6 / 0;
                if (encClass == null) {
                    i1 += 111;
                    checkpoint = i1 % 128;
                    i2 = 0;
                    break resolve;
                }
            } else {
                pageCache = this.delegate;
                // A null class is stored as the int 0 rather than rejected, and checkpoint becomes
                // (i1 + 111) % 128.
                if (encClass == null) {
                    i1 += 111;
                    checkpoint = i1 % 128;
                    i2 = 0;
                    break resolve;
                }
            }
            // Otherwise the class's int name is stored, the same value readFrom stores for tag 1
            // and optEncClass converts back with byName.
            i2 = encClass.name();
            int current = checkpoint;
            // i4 is current | 0x21, so cursor becomes (current & 0x21) + (current | 0x21), which
            // is checkpoint + 0x21.
            int i3 = current & 0x21;
            int i4 = -(-(current ^ 0x21 | i3));
            cursor = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        }
        // Selector -901054084, the one readFrom's tag 1 also uses.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -286004410, i2}, -901054084, 901054088,
                -286004410);
        int i3 = cursor;
        // (i3 ^ 0x38) + ((i3 & 0x38) << 1) - 1 is cursor + 55.
        int i4 = (i3 ^ 0x38) + ((i3 & 0x38) << 1) - 1;
        checkpoint = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public final void setEncData(byte[] bArr) {
        int current = checkpoint;
        // 2(current | 8) - (current ^ 8) is current + 8, and -2 - ~x is x - 1, so cursor becomes
        // checkpoint + 7.
        int i = -2 - ~(((current | 8) << 1) - (current ^ 8));
        cursor = i % 128;
        if (i % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 442514281, bArr}, 12276464, -12276440,
                    442514281);
            int i1 = 69 / 0;
            return;
        }
        // The byte array goes through unchanged with selector 12276464, shared with setEncIV and
        // setEncKey.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 442514281, bArr}, 12276464, -12276440,
                442514281);
    }

    public final void setEncIV(byte[] bArr) {
        // cursor becomes checkpoint + 15.
        cursor = (checkpoint + 15) % 128;
        // EncIV key with the byte-array setter selector.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1371007321, bArr}, 12276464, -12276440,
                1371007321);
        int current = checkpoint;
        int i = current & 0x6f;
        // i1 is current | 0x6f, so cursor becomes (current & 0x6f) + (current | 0x6f), which is
        // checkpoint + 0x6f.
        int i1 = current ^ 0x6f | i;
        cursor = ((i & i1) + (i1 | i)) % 128;
    }

    public final void setEncKey(byte[] bArr) {
        int current = checkpoint;
        int i = current & 0x37;
        // Same shape: i2 is checkpoint + 0x37.
        int i1 = current ^ 0x37 | i;
        int i2 = (i & i1) + (i1 | i);
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1821768452, bArr}, 12276464, -12276440,
                    -1821768452);
            throw null;
        }
        // EncKey key with the byte-array setter selector.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1821768452, bArr}, 12276464, -12276440,
                -1821768452);
    }

    public final void setPur(CharSequence charSequence) {
        int current = checkpoint;
        // 2(current | 0x56) - (current ^ 0x56) is current + 0x56, and -2 - ~x takes one off, so
        // cursor becomes checkpoint + 85.
        cursor = (-2 - ~(((current | 0x56) << 1) - (current ^ 0x56))) % 128;
        // The CharSequence goes through unchanged with selector -1925167351, shared with setTur.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -617910646, charSequence}, -1925167351,
                1925167393, -617910646);
        int next = checkpoint;
        // i1 is 2(next | 0x3b) and i2 is -(next ^ 0x3b), so cursor becomes checkpoint + 0x3b.
        int i = next ^ 0x3b;
        int i1 = (next & 0x3b | i) << 1;
        int i2 = -i;
        cursor = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
    }

    public final void setTacAccepted(boolean accepted) {
        int current = checkpoint;
        // i is 2(current | 0x3f) and i1 is -(current ^ 0x3f), and the next line sums them, so
        // cursor becomes checkpoint + 0x3f.
        int i = (current | 0x3f) << 1;
        int i1 = -(current ^ 0x3f);
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1111334478, accepted}, -998178901, 998178941,
                    1111334478);
            throw null;
        }
        // Boxed boolean through selector -998178901, the same path readFrom uses for tag 6.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1111334478, accepted}, -998178901, 998178941,
                1111334478);
        int next = checkpoint;
        // (next ^ 0x63) + ((next & 0x63) << 1) is checkpoint + 0x63.
        int i3 = (next & ~0x63 | ~next & 0x63) + ((next & 0x63) << 1);
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void setTur(CharSequence charSequence) {
        int current = checkpoint;
        int i = current & 0x79;
        // i1 is current | 0x79, so cursor becomes checkpoint + 0x79.
        int i1 = current ^ 0x79 | i;
        cursor = ((i & i1) + (i1 | i)) % 128;
        // Tur key with the CharSequence setter selector shared with setPur.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443, charSequence}, -1925167351,
                1925167393, 1259044443);
        int i2 = cursor;
        int i3 = i2 & 0x2b;
        // i4 is i2 | 0x2b, so i5 is cursor + 0x2b.
        int i4 = -(-(i2 ^ 0x2b | i3));
        int i5 = (i3 & i4) + (i4 | i3);
        checkpoint = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        int i = cursor;
        int i1 = i & 0x73;
        // i2 is (i & 0x73) + (i | 0x73), which is cursor + 0x73.
        int i2 = i1 + (i ^ 0x73 | i1);
        checkpoint = i2 % 128;
        int i3 = i2 % 2;
        // Text comes entirely from the delegate.
        String str = this.delegate.toString();
        if (i3 != 0) {
            int i4 = 30 / 0;
        }
        return str;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int i = cursor;
        int i1 = i ^ 0x6f;
        // i2 is 2(i | 0x6f) and i3 is -(i ^ 0x6f), so i4 is cursor + 0x6f, i.e. cursor + 111.
        int i2 = (i & 0x6f | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i2 | i3);
        checkpoint = i4 % 128;
        if (i4 % 2 != 0) {
            PageCache pageCache = this.delegate;
            ((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866,
                    System.identityHashCode(pageCache))).intValue();
            throw null;
        }
        PageCache pageCache = this.delegate;
        // size is the delegate's entry count; the loop fetches entries by position 0 to size - 1,
        // so that count and positional access must agree.
        int size = ((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866,
                System.identityHashCode(pageCache))).intValue();
        // When there are no entries, a single call with 0 is made and the method returns, skipping
        // the opening and closing calls around the entry loop.
        if (size == 0) {
            int current = checkpoint;
            int i5 = current & 0x73;
            cursor = (i5 - ~(current ^ 0x73 | i5) - 1) % 128;
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            int next = checkpoint;
            int i6 = next & 0x3f;
            int i7 = -(-(next ^ 0x3f | i6));
            cursor = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
            return;
        }
        // Opening call made once before the first entry; the matching call follows the loop.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        cursor = (checkpoint + 41) % 128;
        int index = 0;
        while (index < size) {
            int i6 = cursor;
            checkpoint = ((i6 ^ 0x4f) + ((i6 & 0x4f) << 1)) % 128;
            // Each entry is a TouchPair fetched by position, and its getHash() picks the branch;
            // the case labels are exactly the seven entry keys the accessors pass.
            TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, index}, -476052109, 476052115, index);
            int i7;
            switch (entry.getHash()) {
                case -1821768452:
                    {
                        // The tag is written as a Long before the value; the EncKey key uses tag
                        // 4, as readFrom expects.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 4L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        // EncKey, EncData and EncIV values are encoded with MessageCodec2 selector
                        // 398408985 into the same buffer.
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), dataBuffer}, 398408985, -398408968,
                                (int) System.currentTimeMillis());
                        int current = checkpoint;
                        int i8 = current & 0x77;
                        int i9 = current | 0x77;
                        cursor = ((i8 & i9) + (i9 | i8)) % 128;
                        break;
                    }
                case -617910646:
                    {
                        // Tag 5 for the Pur key; Pur and Tur values use encoder selector
                        // 1204756384 instead.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 5L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), dataBuffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int current = checkpoint;
                        i7 = (current & ~0x1f | ~current & 0x1f) - ~((current & 0x1f) << 1) - 1;
                        cursor = i7 % 128;
                        break;
                    }
                case -286004410:
                    {
                        // The stored EncClass value is an int name, so it is turned back into a
                        // class with byName before writing.
                        JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        EncClass encClass = EncClass.byName(((Integer) JsonValue.dispatch(new Object[]{jsonValue}, 133283821,
                                -133283820, System.identityHashCode(jsonValue))).intValue());
                        // A name with no EncClass writes neither tag nor value; a known one writes
                        // tag 1 followed by encClass.index(), which readFrom reverses with
                        // byIndex.
                        if (encClass != null) {
                            int current = checkpoint;
                            cursor = (((current | 7) << 1) - (current ^ 7)) % 128;
                            DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                            DataBuffer.dispatch(new Object[]{dataBuffer, (long) encClass.index()}, -1172939656, 1172939670,
                                    System.identityHashCode(dataBuffer));
                            int next = checkpoint;
                            cursor = (((next | 0x57) << 1) - (0x57 & ~next | next & ~0x57))
                                    % 128;
                        }
                        break;
                    }
                case 442514281:
                    {
                        // Tag 2 for the EncData key.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), dataBuffer}, 398408985, -398408968,
                                (int) System.currentTimeMillis());
                        int current = checkpoint;
                        int i8 = current & 0x6f;
                        cursor = (((current | 0x6f) & ~i8) - ~(i8 << 1) - 1) % 128;
                        break;
                    }
                case 1111334478:
                    {
                        JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        // The value is read out as a Boolean; booleanValue throws
                        // NullPointerException on null before tag 6 and the Boolean are written.
                        Boolean bool = (Boolean) JsonValue.dispatch(new Object[]{jsonValue}, -142015533, 142015547,
                                System.identityHashCode(jsonValue));
                        bool.booleanValue();
                        DataBuffer.dispatch(new Object[]{dataBuffer, 6L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        DataBuffer.dispatch(new Object[]{dataBuffer, bool}, -279122820, 279122829, System.identityHashCode(dataBuffer));
                        int current = checkpoint;
                        i7 = ((current | 0x39) << 1) - (current ^ 0x39);
                        cursor = i7 % 128;
                        break;
                    }
                case 1259044443:
                    {
                        // Tag 7 for the Tur key.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 7L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), dataBuffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int current = checkpoint;
                        i7 = (current & 0x69) + (current | 0x69);
                        cursor = i7 % 128;
                        break;
                    }
                case 1371007321:
                    {
                        // Tag 3 for the EncIV key.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), dataBuffer}, 398408985, -398408968,
                                (int) System.currentTimeMillis());
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break;
                    }
                // Entries with any other hash are skipped and write nothing.
                default:
                    break;
            }
            // i9 is 2(index | 1) and i10 is -(index ^ 1), so index becomes index + 1: 0 gives 2 -
            // 1 = 1, and 1 gives 2 - 0 = 2.
            int i8 = index ^ 1;
            int i9 = (index & 1 | i8) << 1;
            int i10 = -i8;
            index = ((i9 | i10) << 1) - (i10 ^ i9);
            int i11 = cursor;
            int i12 = i11 & 0x49;
            checkpoint = (((i11 ^ 0x49 | i12) << 1) - ((i11 | 0x49) & ~i12)) % 128;
        }
        // Closing call, made only when the loop ran over a non-empty cache.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        // checkpoint becomes cursor + 87.
        int i6 = cursor + 87;
        checkpoint = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 72 / 0;
        }
    }

    /**
     * An instance method that does not use this instance's own delegate; the constructor it calls
     * rejects a null cache with NullPointerException.
     */
    public final CbpsModuleState construct(PageCache pageCache) {
        CbpsModuleState state = new CbpsModuleState(pageCache);
        int i = cursor;
        // 2(i | 0x75) - (i ^ 0x75) is cursor + 0x75.
        checkpoint = (((i ^ 0x75 | i & 0x75) << 1) - (~i & 0x75 | i & ~0x75)) % 128;
        return state;
    }

    public final PageCache jsonObject() {
        // checkpoint becomes cursor + 45, and the lines after make cursor that value plus 0x69.
        int i = (cursor + 45) % 128;
        checkpoint = i;
        // Returns the delegate itself, the object every accessor reads and writes.
        PageCache pageCache = this.delegate;
        int i1 = i & ~0x69 | ~i & 0x69;
        int i2 = (i & 0x69) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return pageCache;
    }

    public final void rawEncClass(JsonValue jsonValue) {
        int current = checkpoint;
        // i1 is 2(current | 0x1b) and i2 is -(current ^ 0x1b), so cursor becomes checkpoint +
        // 0x1b.
        int i = current | 0x1b;
        int i1 = i << 1;
        int i2 = -(~(current & 0x1b) & i);
        cursor = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // Selector 2116549048 is shared by every raw setter that takes a JsonValue, and readFrom
        // uses it for tags 2, 3, 4, 5 and 7; the value is stored without any EncClass check.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -286004410, jsonValue}, 2116549048,
                -2116549025, -286004410);
        // checkpoint becomes cursor + 5.
        checkpoint = (cursor + 5) % 128;
    }

    public final void rawEncData(JsonValue jsonValue) {
        // checkpoint becomes cursor + 101.
        int i = cursor + 101;
        checkpoint = i % 128;
        if (i % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 442514281, jsonValue}, 2116549048,
                    -2116549025, 442514281);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 442514281, jsonValue}, 2116549048,
                -2116549025, 442514281);
    }

    public final void rawEncIV(JsonValue jsonValue) {
        // cursor becomes checkpoint + 57.
        cursor = (checkpoint + 57) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1371007321, jsonValue}, 2116549048,
                -2116549025, 1371007321);
        int current = checkpoint;
        // (current & 0x63) + (current | 0x63) is checkpoint + 0x63.
        cursor = ((current & 0x63) + (current | 0x63)) % 128;
    }

    public final void rawEncKey(JsonValue jsonValue) {
        int i = cursor;
        int i1 = i & 3;
        // (i | 3) & ~i1 is i ^ 3, and subtracting ~(i1 << 1) then 1 adds twice i & 3, so
        // checkpoint becomes cursor + 3.
        int i2 = ((i | 3) & ~i1) - ~(i1 << 1) - 1;
        checkpoint = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1821768452, jsonValue}, 2116549048,
                    -2116549025, -1821768452);
            int i3 = 70 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1821768452, jsonValue}, 2116549048,
                -2116549025, -1821768452);
    }

    public final void rawPur(JsonValue jsonValue) {
        int i = cursor;
        // 2(i | 0x46) - (i ^ 0x46) is i + 0x46, and -2 - ~x takes one off, so checkpoint becomes
        // cursor + 69.
        checkpoint = (-2 - ~(((i | 0x46) << 1) - (i ^ 0x46))) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -617910646, jsonValue}, 2116549048,
                -2116549025, -617910646);
        int current = checkpoint;
        // 2(current | 0x1d) - (current ^ 0x1d) is checkpoint + 0x1d.
        int i1 = ((current | 0x1d) << 1) - (current ^ 0x1d);
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 69 / 0;
        }
    }

    public final void rawTacAccepted(JsonValue jsonValue) {
        int current = checkpoint;
        int i = current & 0x6b;
        // ~-(-y) is -y - 1, so this is (current & 0x6b) + (current | 0x6b), which is checkpoint +
        // 0x6b.
        cursor = (i - ~-(-(current ^ 0x6b | i)) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1111334478, jsonValue}, 2116549048,
                -2116549025, 1111334478);
        int i1 = cursor;
        // checkpoint becomes cursor + 0x13.
        checkpoint = ((i1 ^ 0x13) + ((i1 & 0x13) << 1)) % 128;
    }

    public final void rawTur(JsonValue jsonValue) {
        int current = checkpoint;
        int i = current & 0x2f;
        int i1 = current ^ 0x2f | i;
        // i1 is current | 0x2f, so i2 is (current & 0x2f) + (current | 0x2f), which is checkpoint
        // + 0x2f.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443, jsonValue}, 2116549048,
                    -2116549025, 1259044443);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443, jsonValue}, 2116549048,
                -2116549025, 1259044443);
        int i3 = cursor;
        // checkpoint becomes cursor + 5.
        checkpoint = ((i3 ^ 5) + ((i3 & 5) << 1)) % 128;
    }

    public CbpsModuleState(PageCache delegate) {
        // A null cache fails here with NullPointerException; the cache is kept by reference, so
        // whoever passed it sees the same entries this state changes.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    public final void rawEncClass(ByteString value) {
        int current = checkpoint;
        int i = current & 0x59;
        // (current | 0x59) & ~i is current ^ 0x59, and subtracting ~(i << 1) then 1 adds twice
        // current & 0x59, so cursor becomes checkpoint + 0x59.
        int i1 = ((current | 0x59) & ~i) - ~(i << 1) - 1;
        cursor = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -286004410, value}, 457508261, -457508246,
                    -286004410);
            int i2 = 77 / 0;
            return;
        }
        // Selector 457508261 is shared by every raw setter that takes a ByteString, each with its
        // own key; the returned JsonValue is not used.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -286004410, value}, 457508261, -457508246,
                -286004410);
    }

    public final void rawEncData(ByteString value) {
        int i = cursor;
        // (i & 0xd) + (i | 0xd) is cursor + 13.
        int i1 = (i & 0xd) + (i | 0xd);
        checkpoint = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 442514281, value}, 457508261, -457508246,
                    442514281);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 442514281, value}, 457508261, -457508246,
                442514281);
    }

    public final void rawEncIV(ByteString value) {
        int i = cursor;
        // (i & 0x6c) + (i | 0x6c) - 1 is cursor + 107.
        checkpoint = ((i & 0x6c) + (i | 0x6c) - 1) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1371007321, value}, 457508261, -457508246,
                1371007321);
        int current = checkpoint;
        // i1 is 2(current | 0x31) and i2 is -(current ^ 0x31), so cursor becomes checkpoint +
        // 0x31.
        int i1 = (current | 0x31) << 1;
        int i2 = -(~current & 0x31 | current & ~0x31);
        cursor = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
    }

    public final void rawPur(ByteString value) {
        int current = checkpoint;
        // (current ^ 0x70) + ((current & 0x70) << 1) - 1 is checkpoint + 111.
        int i = (current ^ 0x70) + ((current & 0x70) << 1) - 1;
        cursor = i % 128;
        if (i % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -617910646, value}, 457508261, -457508246,
                    -617910646);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -617910646, value}, 457508261, -457508246,
                -617910646);
    }

    public final void rawTacAccepted(ByteString value) {
        int i = cursor;
        int i1 = i & 0x65;
        // 2(i | 0x65) minus (i ^ 0x65) is cursor + 0x65.
        int i2 = ((i ^ 0x65 | i1) << 1) - ((i | 0x65) & ~i1);
        checkpoint = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1111334478, value}, 457508261, -457508246,
                    1111334478);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1111334478, value}, 457508261, -457508246,
                1111334478);
    }

    public final void rawEncKey(ByteString value) {
        // checkpoint becomes cursor + 17.
        checkpoint = (cursor + 17) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1821768452, value}, 457508261, -457508246,
                -1821768452);
        int current = checkpoint;
        // i1 is current ^ 0x29 and i2 twice current & 0x29, so i3 is checkpoint + 0x29.
        int i = current & 0x29;
        int i1 = (current | 0x29) & ~i;
        int i2 = i << 1;
        int i3 = (i1 & i2) + (i1 | i2);
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 84 / 0;
        }
    }

    public final void rawTur(ByteString value) {
        int i = cursor;
        // ~-(-y) is ~y, so this is (i ^ 0x6f) plus twice i & 0x6f, which is cursor + 0x6f.
        checkpoint = ((i & ~0x6f | ~i & 0x6f) - ~-(-((i & 0x6f) << 1)) - 1) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1259044443, value}, 457508261, -457508246,
                1259044443);
        int i1 = cursor;
        // i3 is i1 ^ 3 and i4 twice i1 & 3, so i5 is cursor + 3.
        int i2 = i1 & 3;
        int i3 = (i1 | 3) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        checkpoint = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }
}
