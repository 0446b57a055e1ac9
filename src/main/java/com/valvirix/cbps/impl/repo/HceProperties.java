/*
 * Wraps one PageCache as a keyed store of eight entries and moves them to and from a DataBuffer.
 * The entries are named Dek, Kek, Mk, Tek, Profile, ProfileIv, ProfileNonce and WbImageId. Each
 * entry is reached through one fixed number that its getter, opt reader, raw accessors and setters
 * all pass to PageCache.dispatch2. readFrom and writeTo map those same numbers to stream tags 1 to
 * 8. The profile entry can also be turned into an HceProfile through MessageCodec2 with a
 * CipherSession. Every method advances two static counters shared by all instances, and in many
 * methods the parity of the new value picks between two branches.
 */
package com.valvirix.cbps.impl.repo;

import com.e.stream.CipherSession;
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

/**
 * equals, hashCode and toString depend only on the wrapped store. Two instances over equal caches
 * therefore compare, hash and print alike, and the counters play no part in any of them.
 */
public final class HceProperties implements Encodable2, Element {
    // Counters driven by the opaque-predicate arithmetic in every member.
    private static int primaryCounter = 1;
    /**
     * The counters start at 1 and 0. Every later write stores some counter plus a positive
     * constant, reduced modulo 128, so both stay within 0..127. Being static, they are shared by
     * every instance.
     */
    private static int secondaryCounter;
    /**
     * The backing cache for all entries. The PageCache constructor rejects null and the
     * no-argument constructor creates a fresh cache, so this is never null.
     */
    private final PageCache store;

    public HceProperties() {
        // Each instance built this way gets its own new cache and shares it with no other object.
        store = new PageCache();
    }

    @Override
    public void close() {
        // Closing is handed to CloseHelper with this instance. Nothing in this method touches the
        // store directly.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        int i = primaryCounter;
        // (i & 0x34) + (i | 0x34) equals i + 0x34, so this stores primaryCounter + 51 modulo 128.
        // From the initial 1 it gives 52.
        secondaryCounter = ((i & 0x34) + (i | 0x34) - 1) % 128;
        // The JsonValue must actually be a PageCache, because the cast throws ClassCastException
        // otherwise. The new instance wraps that same cache object.
        HceProperties properties = construct((PageCache) value);
        int i1 = primaryCounter;
        // 2*(i | k) - (i ^ k) equals i + k, so this adds 75 (0x4b) to primaryCounter.
        secondaryCounter = (((i1 | 0x4b) << 1) - (i1 ^ 0x4b)) % 128;
        return properties;
    }

    public final byte[] encProfile() {
        int counter = HceProperties.secondaryCounter;
        // (c & 0x28) + (c | 0x28) - 1 is c + 39. For example, 52 becomes 91, which is odd.
        int i = (counter & 0x28) + (counter | 0x28) - 1;
        primaryCounter = i % 128;
        byte[] bs;
        // Both branches make the same read of the profile entry (2114948387), returned as byte[].
        // The trailing arguments match those of the opt readers. The same entry is read as a
        // JsonValue by rawProfile and decoded by optProfile.
        if (i % 2 == 0) {
            bs = (byte[]) PageCache.dispatch2(new Object[]{store, 2114948387}, 1045590603, -1045590575, 2114948387);
            int i1 = 16 / 0;
        } else {
            bs = (byte[]) PageCache.dispatch2(new Object[]{store, 2114948387}, 1045590603, -1045590575, 2114948387);
        }
        int i1 = primaryCounter;
        int i2 = (i1 | 0x25) << 1;
        int i3 = -(~i1 & 0x25 | i1 & ~0x25);
        // i2 + i3 = 2*(i1 | 0x25) - (i1 ^ 0x25) = i1 + 37, stored modulo 128.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        HceProperties.secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 26 / 0;
        }
        return bs;
    }

    @Override
    public final boolean equals(Object o) {
        int counter = HceProperties.secondaryCounter;
        int i = counter & ~0x45 | ~counter & 0x45;
        int i1 = -(-((counter & 0x45) << 1));
        // XOR plus twice the AND is ordinary addition, so i2 is counter + 69.
        int i2 = (i & i1) + (i | i1);
        int i3 = i2 % 128;
        primaryCounter = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        // Identity is checked before anything else. Even here the counter still advances by 101.
        if (this == o) {
            i3 += 101;
            HceProperties.secondaryCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (o != null) {
            // i4 is counter + 102, and ~x + 2x on the next line is x - 1, so primaryCounter
            // becomes counter + 101 modulo 128.
            int i4 = (counter ^ 0x66) + ((counter & 0x66) << 1);
            primaryCounter = (~i4 + (i4 << 1)) % 128;
            Class c = o.getClass();
            // This needs an exact class match rather than instanceof; the class is final, so the
            // two agree. Equality then rests only on the two stores.
            if (HceProperties.class == c) {
                boolean equals = store.equals(((HceProperties) o).store);
                int i5 = primaryCounter;
                int i6 = (i5 & 0x27) + (i5 | 0x27);
                HceProperties.secondaryCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        int i4 = primaryCounter;
        int i5 = (i4 | 0x59) << 1;
        int i6 = -(~i4 & 0x59 | i4 & ~0x59);
        // For null or objects of another class, the counter advances by 89 (0x59) before false is
        // returned.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        HceProperties.secondaryCounter = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final byte[] getDek() {
        // Adds 13 to primaryCounter.
        int i = primaryCounter + 13;
        HceProperties.secondaryCounter = i % 128;
        byte[] bs;
        if (i % 2 != 0) {
            // Reads the DEK entry (661815319) as byte[]. The trailing arguments here are shared by
            // getKek, getMk, getTek, getProfileIv and getProfileNonce, and they differ from the
            // ones optDek passes.
            bs = (byte[]) PageCache.dispatch2(new Object[]{store, 661815319}, -2043086592, 2043086635, 661815319);
            int i1 = 90 / 0;
        } else {
            bs = (byte[]) PageCache.dispatch2(new Object[]{store, 661815319}, -2043086592, 2043086635, 661815319);
        }
        int counter = HceProperties.secondaryCounter;
        int i1 = counter & 0x25;
        int i2 = counter ^ 0x25 | i1;
        // i1 is c & 0x25 and i2 is c | 0x25, so the expression is their sum, c + 37.
        primaryCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        return bs;
    }

    public final byte[] getKek() {
        int i = primaryCounter;
        int i1 = i ^ 0x35;
        int i2 = -(-((i & 0x35) << 1));
        // i1 + i2 is i + 0x35, so secondaryCounter becomes primaryCounter + 53.
        secondaryCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // Reads the KEK entry (1022641609) with the get-style arguments. This method has no parity
        // branch around the read.
        byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 1022641609}, -2043086592, 2043086635, 1022641609);
        int i3 = primaryCounter;
        int i4 = i3 & 0x61;
        int i5 = (i3 ^ 0x61 | i4) << 1;
        int i6 = -((i3 | 0x61) & ~i4);
        // i5 + i6 = 2*(i3 | 0x61) - (i3 ^ 0x61) = i3 + 97.
        secondaryCounter = ((i5 & i6) + (i5 | i6)) % 128;
        return bs;
    }

    public final byte[] getMk() {
        int counter = HceProperties.secondaryCounter;
        int i = counter & 0x7d;
        int i1 = -(-(counter ^ 0x7d | i));
        // (c & 0x7d) + (c | 0x7d) = c + 125. For example, 3 gives 128, which wraps to 0.
        primaryCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // Reads the MK entry (733541424) as byte[].
        byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 733541424}, -2043086592, 2043086635, 733541424);
        int i2 = primaryCounter;
        int i3 = i2 & 0x55;
        // Adds 85 (0x55) to primaryCounter.
        int i4 = ((i2 ^ 0x55 | i3) << 1) - ((i2 | 0x55) & ~i3);
        HceProperties.secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return bs;
    }

    public final HceProfile getProfile(CipherSession session) {
        // Adds 105. The parity is kept in i1 and tested only after the profile has been fetched.
        int i = primaryCounter + 105;
        HceProperties.secondaryCounter = i % 128;
        int i1 = i % 2;
        // optProfile returns null when no profile entry is stored, and requireNonNull turns that
        // case into a NullPointerException. Callers that must handle a missing profile should use
        // optProfile directly.
        HceProfile profile = optProfile(session);
        Objects.requireNonNull(profile);
        if (i1 != 0) {
            int i2 = 60 / 0;
        }
        int counter = HceProperties.secondaryCounter;
        // (c & 0x75) + (c | 0x75) = c + 117.
        int i2 = (counter & 0x75) + (counter | 0x75);
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return profile;
    }

    public final byte[] getProfileIv() {
        // Adds 13 to primaryCounter.
        int i = primaryCounter + 13;
        secondaryCounter = i % 128;
        byte[] bs;
        if (i % 2 != 0) {
            // Reads the profile IV entry (1854414630) as byte[]. Both branches issue the same
            // read.
            bs = (byte[]) PageCache.dispatch2(new Object[]{store, 1854414630}, -2043086592, 2043086635, 1854414630);
            int i1 = 85 / 0;
        } else {
            bs = (byte[]) PageCache.dispatch2(new Object[]{store, 1854414630}, -2043086592, 2043086635, 1854414630);
        }
        int i1 = primaryCounter;
        int i2 = ((i1 | 2) << 1) - (i1 ^ 2);
        // i2 is i1 + 2, and ~i2 + 2*i2 is i2 - 1, so the net step from primaryCounter is +1.
        secondaryCounter = (~i2 + (i2 << 1)) % 128;
        return bs;
    }

    public final byte[] getProfileNonce() {
        int counter = HceProperties.secondaryCounter;
        // (c & 0x5e) + (c | 0x5e) - 1 = c + 93.
        int i = (counter & 0x5e) + (counter | 0x5e) - 1;
        primaryCounter = i % 128;
        // The even and odd paths issue the same read of the nonce entry (447518875).
        if (i % 2 == 0) {
            byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 447518875}, -2043086592, 2043086635, 447518875);
            throw null;
        }
        return (byte[]) PageCache.dispatch2(new Object[]{store, 447518875}, -2043086592, 2043086635, 447518875);
    }

    public final byte[] getTek() {
        int counter = HceProperties.secondaryCounter;
        // 2*(c | 0x57) - (c ^ 0x57) = c + 87; the ~- and -1 terms cancel each other.
        primaryCounter = (((counter | 0x57) << 1) - ~-(~counter & 0x57 | counter & ~0x57) - 1) % 128;
        // Reads the TEK entry (2143534083) as byte[].
        byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 2143534083}, -2043086592, 2043086635, 2143534083);
        int counter1 = HceProperties.secondaryCounter;
        // Adds 21 (0x15).
        int i = ((counter1 | 0x15) << 1) - (counter1 ^ 0x15);
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 11 / 0;
        }
        return bs;
    }

    public final String getWbImageId() {
        // Adds 29 to secondaryCounter.
        int i = secondaryCounter + 29;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            // The image id is read as a String with trailing arguments no other getter uses. It is
            // the only get method that does not return byte[].
            String s = (String) PageCache.dispatch2(new Object[]{store, -1284705985}, -294506830, 294506862, -1284705985);
            throw null;
        }
        return (String) PageCache.dispatch2(new Object[]{store, -1284705985}, -294506830, 294506862, -1284705985);
    }

    @Override
    public final int hashCode() {
        int counter = HceProperties.secondaryCounter;
        int i = counter | 0x21;
        int i1 = i << 1;
        int i2 = -(~(counter & 0x21) & i);
        // i1 + i2 = 2*(c | 0x21) - (c ^ 0x21) = c + 33.
        primaryCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // The hash comes from the store alone, which matches equals comparing stores only.
        int hashCode = store.hashCode();
        // Adds 55 to secondaryCounter.
        int i3 = HceProperties.secondaryCounter + 55;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int counter = HceProperties.secondaryCounter;
        // -2 - ~x is x - 1, and the inner term is c + 0x16, so the result is c + 21.
        int i = -2 - ~(((counter | 0x16) << 1) - (counter ^ 0x16));
        primaryCounter = i % 128;
        PageCache cache;
        if (i % 2 == 0) {
            // json_2 hands back the wrapped store itself. The JsonValue returned by json is
            // therefore the live cache, and changes made through it change this object.
            cache = json_2();
            int i1 = 50 / 0;
        } else {
            cache = json_2();
        }
        int counter1 = HceProperties.secondaryCounter;
        int i1 = (counter1 ^ 0x7b | counter1 & 0x7b) << 1;
        int i2 = -(~counter1 & 0x7b | counter1 & ~0x7b);
        // i1 + i2 = 2*(c | 0x7b) - (c ^ 0x7b) = c + 123.
        primaryCounter = ((i1 & i2) + (i2 | i1)) % 128;
        return cache;
    }

    public final byte[] optDek() {
        // -2 - ~(p + 32) = p + 31.
        int i = -2 - ~(primaryCounter + 32);
        secondaryCounter = i % 128;
        byte[] bs;
        if (i % 2 != 0) {
            // Reads the DEK entry with the opt-style trailing arguments, the same ones optKek,
            // optMk, optTek, optProfileIv, optProfileNonce and encProfile pass.
            bs = (byte[]) PageCache.dispatch2(new Object[]{store, 661815319}, 1045590603, -1045590575, 661815319);
            int i1 = 21 / 0;
        } else {
            bs = (byte[]) PageCache.dispatch2(new Object[]{store, 661815319}, 1045590603, -1045590575, 661815319);
        }
        int i1 = primaryCounter;
        int i2 = (i1 ^ 0x51 | i1 & 0x51) << 1;
        int i3 = -(0x51 & ~i1 | i1 & ~0x51);
        // Adds 81 (0x51) to primaryCounter.
        secondaryCounter = ((i2 & i3) + (i3 | i2)) % 128;
        return bs;
    }

    public final byte[] optKek() {
        // Adds 33 to primaryCounter.
        HceProperties.secondaryCounter = (primaryCounter + 33) % 128;
        // Reads the KEK entry with the opt-style arguments.
        byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 1022641609}, 1045590603, -1045590575, 1022641609);
        int counter = HceProperties.secondaryCounter;
        int i = counter & 0x23;
        int i1 = counter ^ 0x23 | i;
        // i is c & 0x23 and i1 is c | 0x23, so 2*i1 - (c ^ 0x23) is c + 35.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return bs;
    }

    public final byte[] optMk() {
        int i = primaryCounter;
        // 2*(i | 0x21) - (i ^ 0x21) = i + 33. Its parity selects between two identical MK reads.
        int i1 = ((i ^ 0x21 | i & 0x21) << 1) - (0x21 & ~i | i & ~0x21);
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 733541424}, 1045590603, -1045590575, 733541424);
            int i2 = 86 / 0;
            return bs;
        }
        return (byte[]) PageCache.dispatch2(new Object[]{store, 733541424}, 1045590603, -1045590575, 733541424);
    }

    /**
     * Returns null when no Profile entry is stored. Otherwise it decodes the stored JsonValue into
     * a new HceProfile built on PageCache.EMPTY, using the session.
     */
    public final HceProfile optProfile(CipherSession session) {
        int counter = HceProperties.secondaryCounter;
        int i = counter & 0x4b;
        // (c & 0x4b) + (c | 0x4b) = c + 75.
        primaryCounter = (i + (counter ^ 0x4b | i)) % 128;
        // Makes the same read of the profile entry's stored JsonValue that rawProfile() makes.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387}, -259198221, 259198234,
                2114948387);
        // When the profile is absent, the counters advance twice (+37, then +95 via i5 + i6) and
        // the method returns null without touching the codec.
        if (value == null) {
            int i1 = primaryCounter;
            int i2 = i1 & 0x25;
            int i3 = i1 | 0x25;
            int i4 = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
            HceProperties.secondaryCounter = i4;
            int i5 = i4 & 0x5f;
            int i6 = -(-(i4 | 0x5f));
            primaryCounter = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
            return null;
        }
        // Decodes through MessageCodec2, passing the stored value, a fresh HceProfile over
        // PageCache.EMPTY and the session. The cast through Element means the codec result must be
        // an HceProfile.
        HceProfile profile = (HceProfile) (Element) MessageCodec2.dispatch(
                new Object[]{value, new HceProfile(PageCache.EMPTY), session},
                -440056166, 440056175, (int) System.currentTimeMillis());
        // Adds 59 to secondaryCounter.
        int i1 = HceProperties.secondaryCounter + 59;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return profile;
    }

    public final byte[] optProfileIv() {
        // Sets secondaryCounter to primaryCounter + 81. The write after the read uses +97 from the
        // same base, since this method never changes primaryCounter.
        secondaryCounter = (primaryCounter + 81) % 128;
        // Reads the profile IV entry with the opt-style arguments.
        byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 1854414630}, 1045590603, -1045590575, 1854414630);
        secondaryCounter = (primaryCounter + 97) % 128;
        return bs;
    }

    public final byte[] optProfileNonce() {
        int i = primaryCounter;
        // XOR plus twice the AND gives primaryCounter + 25.
        HceProperties.secondaryCounter = ((i ^ 0x19) + ((i & 0x19) << 1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 447518875}, 1045590603, -1045590575, 447518875);
        int counter = HceProperties.secondaryCounter;
        // 2*(c | 0x30) - (c ^ 0x30) - 1 = c + 47.
        primaryCounter = (((counter | 0x30) << 1) - (counter ^ 0x30) - 1) % 128;
        return bs;
    }

    public final byte[] optTek() {
        int i = primaryCounter;
        // (i & 0x23) + (i | 0x23) = i + 35.
        int i1 = (i & 0x23) + (i | 0x23);
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 2143534083}, 1045590603, -1045590575,
                    2143534083);
            throw null;
        }
        // Reads the TEK entry with the opt-style arguments.
        byte[] bs = (byte[]) PageCache.dispatch2(new Object[]{store, 2143534083}, 1045590603, -1045590575, 2143534083);
        // Adds 77 to primaryCounter.
        secondaryCounter = (primaryCounter + 77) % 128;
        return bs;
    }

    public final String optWbImageId() {
        int counter = HceProperties.secondaryCounter;
        // 2*(c | 6) - (c ^ 6) - 1 = c + 5.
        primaryCounter = (((counter | 6) << 1) - (counter ^ 6) - 1) % 128;
        // Reads the image id as a String with trailing arguments used only here.
        String s = (String) PageCache.dispatch2(new Object[]{store, -1284705985}, -113510719, 113510737, -1284705985);
        int counter1 = HceProperties.secondaryCounter;
        // (c & 0x6c) + (c | 0x6c) - 1 = c + 107.
        int i = (counter1 & 0x6c) + (counter1 | 0x6c) - 1;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return s;
    }

    public final JsonValue rawDek() {
        int counter = HceProperties.secondaryCounter;
        int i = counter ^ 5;
        int i1 = (counter & 5 | i) << 1;
        int i2 = -i;
        // i1 + i2 = 2*(c | 5) - (c ^ 5) = c + 5.
        int i3 = (i1 & i2) + (i1 | i2);
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 661815319}, -259198221, 259198234,
                    661815319);
            throw null;
        }
        // Raw readers return the stored JsonValue under the entry's number. They all share one
        // trailing pair, which optProfile also uses.
        return (JsonValue) PageCache.dispatch2(new Object[]{store, 661815319}, -259198221, 259198234, 661815319);
    }

    public final JsonValue rawKek() {
        int counter = HceProperties.secondaryCounter;
        int i = counter & 0x21;
        int i1 = -(-(counter | 0x21));
        // i + i1 = (c & 0x21) + (c | 0x21) = c + 33.
        primaryCounter = (((i | i1) << 1) - (i1 ^ i)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 1022641609}, -259198221, 259198234,
                1022641609);
        // Adds 51 to secondaryCounter.
        primaryCounter = (HceProperties.secondaryCounter + 51) % 128;
        return value;
    }

    public final JsonValue rawMk() {
        int counter = HceProperties.secondaryCounter;
        // 2*(c | 0x6d) - (c ^ 0x6d) = c + 109.
        primaryCounter = (((counter | 0x6d) << 1) - (counter ^ 0x6d)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 733541424}, -259198221, 259198234,
                733541424);
        int counter1 = HceProperties.secondaryCounter;
        int i = counter1 & 0x67;
        int i1 = -(-(counter1 ^ 0x67 | i));
        // (c & 0x67) + (c | 0x67) = c + 103.
        int i2 = (i & i1) + (i1 | i);
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawProfile() {
        int i = primaryCounter;
        // XOR plus twice the AND gives primaryCounter + 83.
        int i1 = (i ^ 0x53) + ((i & 0x53) << 1);
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387}, -259198221, 259198234,
                    2114948387);
            throw null;
        }
        // Reads the profile entry's stored JsonValue with the raw-read arguments.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387}, -259198221, 259198234,
                2114948387);
        // Adds 121 to secondaryCounter.
        primaryCounter = (secondaryCounter + 121) % 128;
        return value;
    }

    public final JsonValue rawProfileIv() {
        int counter = HceProperties.secondaryCounter;
        int i = counter & 7;
        int i1 = -(-(counter ^ 7 | i));
        // (c & 7) + (c | 7) = c + 7.
        primaryCounter = ((i & i1) + (i1 | i)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 1854414630}, -259198221, 259198234,
                1854414630);
        int counter1 = HceProperties.secondaryCounter;
        int i2 = counter1 & ~0x67 | ~counter1 & 0x67;
        int i3 = -(-((counter1 & 0x67) << 1));
        // XOR plus twice the AND gives c + 103.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawProfileNonce() {
        int i = primaryCounter;
        int i1 = ((i | 0x6a) << 1) - (i ^ 0x6a);
        // i1 is p + 106, and ~i1 + 2*i1 is i1 - 1, so the net step is +105.
        int i2 = ~i1 + (i1 << 1);
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 447518875}, -259198221, 259198234,
                    447518875);
            int i3 = 8 / 0;
            return value;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{store, 447518875}, -259198221, 259198234, 447518875);
    }

    public final JsonValue rawTek() {
        int i = primaryCounter;
        int i1 = (i | 0x67) << 1;
        int i2 = -(~i & 0x67 | i & ~0x67);
        // 2*(i | 0x67) - (i ^ 0x67) = i + 103.
        secondaryCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2143534083}, -259198221, 259198234,
                2143534083);
        int i3 = primaryCounter;
        int i4 = i3 & 0x6d;
        // (i3 & 0x6d) + (i3 | 0x6d) = i3 + 109.
        secondaryCounter = (i4 + (i3 ^ 0x6d | i4)) % 128;
        return value;
    }

    public final JsonValue rawWbImageId() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        // Reads the image id's stored JsonValue with the raw-read arguments, the same ones every
        // other raw reader uses.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, -1284705985}, -259198221, 259198234,
                -1284705985);
        int counter = HceProperties.secondaryCounter;
        // XOR plus twice the AND gives c + 55.
        primaryCounter = ((counter ^ 0x37) + ((counter & 0x37) << 1)) % 128;
        return value;
    }

    @Override
    public final void readFrom(DataBuffer stream) {
        int i = primaryCounter;
        int i1 = (i ^ 0x3d | i & 0x3d) << 1;
        int i2 = -(~i & 0x3d | i & ~0x3d);
        // 2*(i | 0x3d) - (i ^ 0x3d) = i + 61.
        int i3 = (i1 & i2) + (i2 | i1);
        HceProperties.secondaryCounter = i3 % 128;
        int intValue;
        int i4;
        if (i3 % 2 != 0) {
            // Reads the leading entry count as an int. Both branches read it the same way and
            // start the entry index i4 at 0.
            intValue = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665,
                    System.identityHashCode(stream))).intValue();
            i4 = 0;
        } else {
            intValue = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665,
                    System.identityHashCode(stream))).intValue();
            i4 = 0;
        }
        int counter = HceProperties.secondaryCounter;
        int i5 = counter & 0x2b;
        int i6 = counter ^ 0x2b | i5;
        // (c & 0x2b) + (c | 0x2b) = c + 43.
        primaryCounter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        // A non-negative count bounds the loop; otherwise read until the stream reports its end.
        while (true) {
            l1: {
                // In counted mode the count alone decides when to stop. The store is never cleared
                // first, so entries not in the stream keep their current values.
                if (intValue >= 0) {
                    int counter1 = HceProperties.secondaryCounter;
                    int i7 = counter1 & ~0x19 | ~counter1 & 0x19;
                    int i8 = -(-((counter1 & 0x19) << 1));
                    // XOR plus twice the AND gives c + 25.
                    int i9 = (i7 & i8) + (i7 | i8);
                    primaryCounter = i9 % 128;
                    int i10;
                    if (i9 % 2 == 0) {
                        int i11 = 24 / 0;
                        // An entry is read while i4 < count; reaching the count falls through to
                        // the return. For example, a count of 2 processes i4 = 0 and 1, then
                        // returns.
                        if (i4 < intValue) {
                            i10 = counter1 & 0x19;
                            primaryCounter = (((counter1 ^ 0x19 | i10) << 1) - ((counter1 | 0x19) & ~i10)) % 128;
                            break l1;
                        }
                    } else if (i4 < intValue) {
                        i10 = counter1 & 0x19;
                        primaryCounter = (((counter1 ^ 0x19 | i10) << 1) - ((counter1 | 0x19) & ~i10)) % 128;
                        break l1;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759,
                        System.identityHashCode(stream))) {
                    break l1;
                }
                int counter1 = HceProperties.secondaryCounter;
                // (c & 0x1b) + (c | 0x1b) = c + 27.
                int i7 = (counter1 & 0x1b) + (counter1 | 0x1b);
                primaryCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 17 / 0;
                }
                return;
            }
            int i7;
            int i8;
            int i9;
            // Each entry begins with a long tag narrowed to int. Tags 1 to 8 choose the entry
            // number the value is stored under. Any other tag falls to default, which stores
            // nothing and reads no value in this method.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793,
                    System.identityHashCode(stream))).longValue()) {
                case 1:
                    {
                        PageCache store = this.store;
                        // Tag 1 stores the image-id entry. Its value is decoded with a
                        // MessageCodec2 call different from the one tags 2 to 8 share, just as
                        // writeTo uses a separate encoder for tag 1.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        // The decoded value is put with the same call the raw JsonValue setters
                        // use. The replaced value returned by the call is held only in a local.
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, -1284705985, value},
                                2116549048, -2116549025, -1284705985);
                        int counter1 = HceProperties.secondaryCounter;
                        int i10 = counter1 & 0x1d;
                        // (c & 0x1d) + (c | 0x1d) = c + 29.
                        primaryCounter = (i10 + (counter1 ^ 0x1d | i10)) % 128;
                        break;
                    }
                case 2:
                    {
                        PageCache store = this.store;
                        // Tag 2 decodes a value for the MK entry (733541424).
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -1807999328,
                                1807999342, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 733541424, value},
                                2116549048, -2116549025, 733541424);
                        int counter1 = HceProperties.secondaryCounter;
                        int i10 = counter1 & 7;
                        int i11 = -(-(counter1 ^ 7 | i10));
                        // (c & 7) + (c | 7) = c + 7.
                        primaryCounter = ((i10 & i11) + (i11 | i10)) % 128;
                        break;
                    }
                case 3:
                    {
                        PageCache store = this.store;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -1807999328,
                                1807999342, (int) System.currentTimeMillis());
                        // Tag 3 stores under the KEK entry (1022641609).
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 1022641609, value},
                                2116549048, -2116549025, 1022641609);
                        int counter1 = HceProperties.secondaryCounter;
                        int i10 = counter1 ^ 0x79;
                        int i11 = (counter1 & 0x79 | i10) << 1;
                        int i12 = -i10;
                        i8 = i11 & i12;
                        i9 = i11 | i12;
                        // i8 + i9 = 2*(c | 0x79) - (c ^ 0x79) = c + 121.
                        primaryCounter = (i8 + i9) % 128;
                        break;
                    }
                case 4:
                    {
                        PageCache store = this.store;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -1807999328,
                                1807999342, (int) System.currentTimeMillis());
                        // Tag 4 stores under the DEK entry (661815319).
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 661815319, value},
                                2116549048, -2116549025, 661815319);
                        int counter1 = HceProperties.secondaryCounter;
                        int i10 = counter1 & 0x41;
                        int i11 = -(-(counter1 ^ 0x41 | i10));
                        i8 = i10 & i11;
                        i9 = i11 | i10;
                        // (c & 0x41) + (c | 0x41) = c + 65.
                        primaryCounter = (i8 + i9) % 128;
                        break;
                    }
                case 5:
                    {
                        PageCache store = this.store;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -1807999328,
                                1807999342, (int) System.currentTimeMillis());
                        // Tag 5 stores under the profile nonce entry (447518875).
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 447518875, value},
                                2116549048, -2116549025, 447518875);
                        int i10 = primaryCounter;
                        // XOR plus twice the AND gives p + 17.
                        i7 = (i10 ^ 0x11) + ((i10 & 0x11) << 1);
                        HceProperties.secondaryCounter = i7 % 128;
                        break;
                    }
                case 6:
                    {
                        PageCache store = this.store;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -1807999328,
                                1807999342, (int) System.currentTimeMillis());
                        // Tag 6 stores under the profile IV entry (1854414630).
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 1854414630, value},
                                2116549048, -2116549025, 1854414630);
                        int i10 = primaryCounter;
                        // 2*(p | 0x5b) - (p ^ 0x5b) = p + 91; the ~- and -1 terms cancel.
                        i7 = ((i10 | 0x5b) << 1) - ~-(i10 ^ 0x5b) - 1;
                        HceProperties.secondaryCounter = i7 % 128;
                        break;
                    }
                case 7:
                    {
                        PageCache store = this.store;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -1807999328,
                                1807999342, (int) System.currentTimeMillis());
                        // Tag 7 stores under the profile entry (2114948387), the number optProfile
                        // decodes from.
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387, value},
                                2116549048, -2116549025, 2114948387);
                        int i10 = primaryCounter;
                        int i11 = i10 & 0x13;
                        int i12 = (i10 | 0x13) & ~i11;
                        int i13 = -(-(i11 << 1));
                        // i12 is p ^ 0x13 and i13 is twice p & 0x13, so their sum is p + 19.
                        HceProperties.secondaryCounter = (((i12 | i13) << 1) - (i12 ^ i13)) % 128;
                        break;
                    }
                case 8:
                    {
                        PageCache store = this.store;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -1807999328,
                                1807999342, (int) System.currentTimeMillis());
                        // Tag 8 stores under the TEK entry (2143534083).
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 2143534083, value},
                                2116549048, -2116549025, 2143534083);
                        // Adds 101 to primaryCounter.
                        HceProperties.secondaryCounter = (primaryCounter + 101) % 128;
                        break;
                    }
                default:
                    break;
            }
            i4 += 86;
            // After i4 += 86, -2 - ~i4 subtracts 1, giving i4 + 85 over the old index.
            int i10 = -2 - ~i4;
            int i11 = i10 ^ 0xffffffac;
            int i12 = -(-((i10 & ~0x53) << 1));
            // This adds ~0x53 (that is, -84) to i10 by XOR-plus-carry arithmetic, so the net step
            // is +1. From 0 the steps are 86, 85, then 1.
            i4 = ((i11 | i12) << 1) - (i12 ^ i11);
            // Adds 17 to secondaryCounter.
            primaryCounter = (HceProperties.secondaryCounter + 17) % 128;
        }
    }

    public final void setDek(byte[] bs) {
        int counter = HceProperties.secondaryCounter;
        // (c & 0x67) + (c | 0x67) = c + 103.
        primaryCounter = ((counter & 0x67) + (counter | 0x67)) % 128;
        // Writes the byte array under the DEK number with the trailing pair shared by every byte[]
        // setter.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 661815319, bs}, -328193955, 328193969,
                661815319);
        int counter1 = HceProperties.secondaryCounter;
        // (c & 0x59) + (c | 0x59) = c + 89.
        int i = (counter1 & 0x59) + (counter1 | 0x59);
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void setKek(byte[] bs) {
        int i = primaryCounter;
        // XOR plus twice the AND, minus 1, gives p + 67.
        secondaryCounter = ((i ^ 0x44) + ((i & 0x44) << 1) - 1) % 128;
        // Writes the byte array under the KEK number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 1022641609, bs}, -328193955, 328193969,
                1022641609);
        // Adds 73 to secondaryCounter.
        primaryCounter = (secondaryCounter + 73) % 128;
    }

    public final void setMk(byte[] bs) {
        int counter = HceProperties.secondaryCounter;
        // (c & 0x3a) + (c | 0x3a) - 1 = c + 57.
        primaryCounter = ((counter & 0x3a) + (counter | 0x3a) - 1) % 128;
        // Writes the byte array under the MK number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 733541424, bs}, -328193955, 328193969,
                733541424);
        // Adds 53 to primaryCounter.
        HceProperties.secondaryCounter = (primaryCounter + 53) % 128;
    }

    public final void setProfile(HceProfile profile, CipherSession session) {
        int counter = HceProperties.secondaryCounter;
        // 2*(c | 0x55) - (c ^ 0x55) = c + 85.
        primaryCounter = (((counter | 0x55) << 1) - (counter ^ 0x55)) % 128;
        PageCache store = this.store;
        JsonValue value;
        // A null profile still leads to a write: null is stored under the profile number instead
        // of the write being skipped.
        if (profile == null) {
            int i = (counter ^ 0x63 | counter & 0x63) << 1;
            int i1 = -(counter & ~0x63 | ~counter & 0x63);
            // i + i1 = 2*(c | 0x63) - (c ^ 0x63) = c + 99.
            int i2 = ((i | i1) << 1) - (i ^ i1);
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            value = null;
            if (i3 == 0) {
                throw null;
            }
        } else {
            // Encodes the profile together with the session into a JsonValue. The read side is
            // optProfile, which decodes the same entry with a session.
            value = (JsonValue) MessageCodec2.dispatch(new Object[]{profile, session}, -1349325429, 1349325442,
                    (int) System.currentTimeMillis());
            int counter1 = HceProperties.secondaryCounter;
            int i = counter1 & 0x1f;
            int i1 = (counter1 | 0x1f) & ~i;
            int i2 = -(-(i << 1));
            // i1 + i2 = (c ^ 0x1f) + 2*(c & 0x1f) = c + 31.
            primaryCounter = ((i1 & i2) + (i1 | i2)) % 128;
        }
        // Stores the value with the same put call rawProfile(JsonValue) and readFrom's tag 7 use.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387, value}, 2116549048,
                -2116549025, 2114948387);
        int i = primaryCounter;
        // XOR plus twice the AND, minus 1, gives p + 65.
        HceProperties.secondaryCounter = ((i ^ 0x42) + ((i & 0x42) << 1) - 1) % 128;
    }

    public final void setProfileIv(byte[] bs) {
        int counter = HceProperties.secondaryCounter;
        int i = counter & 0x5d;
        int i1 = -(-(counter ^ 0x5d | i));
        // (c & 0x5d) + (c | 0x5d) = c + 93.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 1854414630, bs}, -328193955,
                    328193969, 1854414630);
            throw null;
        }
        // Writes the byte array under the profile IV number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 1854414630, bs}, -328193955, 328193969,
                1854414630);
        int i3 = primaryCounter;
        // -2 - ~(p + 0x42) = p + 65.
        int i4 = -2 - ~((i3 & 0x42) + (i3 | 0x42));
        HceProperties.secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 99 / 0;
        }
    }

    public final void setProfileNonce(byte[] bs) {
        int i = primaryCounter;
        int i1 = i & 0x7b;
        int i2 = (i | 0x7b) & ~i1;
        int i3 = i1 << 1;
        // i2 is p ^ 0x7b and i3 is twice p & 0x7b, so i4 is p + 123.
        int i4 = (i2 & i3) + (i2 | i3);
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 447518875, bs}, -328193955, 328193969,
                    447518875);
            int i5 = 77 / 0;
        } else {
            // Both branches make the same write of the byte array under the nonce number.
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 447518875, bs}, -328193955, 328193969,
                    447518875);
        }
        // Adds 103 to primaryCounter.
        secondaryCounter = (primaryCounter + 103) % 128;
    }

    public final void setTek(byte[] bs) {
        int i = primaryCounter;
        int i1 = i & 0x67;
        int i2 = i | 0x67;
        // XOR plus twice the AND of (p & 0x67) and (p | 0x67) is p + 103.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2143534083, bs}, -328193955,
                    328193969, 2143534083);
            throw null;
        }
        // Writes the byte array under the TEK number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2143534083, bs}, -328193955, 328193969,
                2143534083);
    }

    public final void setWbImageId(CharSequence sequence) {
        int i = primaryCounter;
        int i1 = (i ^ 3 | i & 3) << 1;
        int i2 = -(~i & 3 | i & ~3);
        // i1 + i2 = 2*(p | 3) - (p ^ 3) = p + 3.
        secondaryCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // The image id is written from a CharSequence through a trailing pair used only here.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, -1284705985, sequence}, -1925167351,
                1925167393, -1284705985);
        int i3 = primaryCounter;
        int i4 = i3 & 0x7b;
        // (p ^ 0x7b) + 2*(p & 0x7b) = p + 123.
        int i5 = ((i3 | 0x7b) & ~i4) + (i4 << 1);
        secondaryCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 88 / 0;
        }
    }

    @Override
    public final String toString() {
        int counter = HceProperties.secondaryCounter;
        int i = counter & 0x1b;
        // 2*(c | 0x1b) - (c ^ 0x1b) = c + 27.
        int i1 = ((counter ^ 0x1b | i) << 1) - ((counter | 0x1b) & ~i);
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // The text form is the store's own toString.
        String s = store.toString();
        if (i2 == 0) {
            int i3 = 44 / 0;
        }
        return s;
    }

    @Override
    public final void writeTo(DataBuffer stream) {
        int i = primaryCounter;
        int i1 = (i ^ 0x19 | i & 0x19) << 1;
        int i2 = -(~i & 0x19 | i & ~0x19);
        // 2*(i | 0x19) - (i ^ 0x19) = i + 25.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        HceProperties.secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            PageCache store = this.store;
            ((Integer) PageCache.dispatch2(new Object[]{store}, 206574900, -206574866,
                    System.identityHashCode(store))).intValue();
            throw null;
        }
        PageCache store = this.store;
        // Asks the store for its entry count, which bounds the loop below.
        int intValue = ((Integer) PageCache.dispatch2(new Object[]{store}, 206574900, -206574866,
                System.identityHashCode(store))).intValue();
        // An empty store is written as a single 0 through its own call. The method then returns,
        // so neither the opening call nor the closing call below is made.
        if (intValue == 0) {
            DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
            int i4 = primaryCounter;
            int i5 = i4 & 0x6d;
            int i6 = i4 ^ 0x6d | i5;
            // (p & 0x6d) + (p | 0x6d) = p + 109.
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            HceProperties.secondaryCounter = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
            return;
        }
        // For a non-empty store, this opening call on the stream comes before any entry, and the
        // closing call after the loop matches it.
        DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
        int counter = HceProperties.secondaryCounter;
        // (c ^ 0x6f) + 2*(c & 0x6f) = c + 111; the - ~ and -1 terms cancel.
        primaryCounter = ((counter ^ 0x6f) - ~((counter & 0x6f) << 1) - 1) % 128;
        int i4 = 0;
        // Each stored entry is written with a tag (1-8) chosen by its key, followed by its value.
        while (i4 < intValue) {
            int i5 = primaryCounter;
            int i6 = i5 ^ 3;
            int i7 = (i5 & 3 | i6) << 1;
            int i8 = -i6;
            // i7 + i8 = 2*(p | 3) - (p ^ 3) = p + 3.
            int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
            HceProperties.secondaryCounter = i9 % 128;
            l1: {
                TouchPair entry;
                l2: {
                    int i10;
                    l3: {
                        int i11;
                        int i12;
                        l4: {
                            l5: {
                                l6: {
                                    l7: {
                                        int i13;
                                        int i14;
                                        l8: {
                                            l9: {
                                                int i15;
                                                int i16;
                                                l10: {
                                                    l11: {
                                                        l12: {
                                                            if (i9 % 2 != 0) {
                                                                entry = (TouchPair) PageCache.dispatch2(
                                                                        new Object[]{this.store, i4},
                                                                        -476052109, 476052115, i4);
                                                                int key = entry.getHash();
                                                                int i17 = 73 / 0;
                                                                switch (key) {
                                                                    case -1284705985:
                                                                        break l2;
                                                                    case 447518875:
                                                                        break l5;
                                                                    case 661815319:
                                                                        break l6;
                                                                    case 733541424:
                                                                        break l7;
                                                                    case 1022641609:
                                                                        break l9;
                                                                    case 1854414630:
                                                                        break l11;
                                                                    case 2114948387:
                                                                        break l12;
                                                                    case 2143534083:
                                                                        break;
                                                                    default:
                                                                        break l1;
                                                                }
                                                            } else {
                                                                // Fetches the entry at index i4. Its getHash() value
                                                                // is matched against the eight entry numbers.
                                                                entry = (TouchPair) PageCache.dispatch2(
                                                                        new Object[]{this.store, i4},
                                                                        -476052109, 476052115, i4);
                                                                // Each known number breaks to the block that writes
                                                                // its tag. Labels close from the innermost outward,
                                                                // so the blocks below appear in the order tag 8, 7,
                                                                // 6, 3, 2, 4, 5, 1. An unknown number skips the
                                                                // entry and writes nothing for it.
                                                                switch (entry.getHash()) {
                                                                    case -1284705985:
                                                                        break l2;
                                                                    case 447518875:
                                                                        break l5;
                                                                    case 661815319:
                                                                        break l6;
                                                                    case 733541424:
                                                                        break l7;
                                                                    case 1022641609:
                                                                        break l9;
                                                                    case 1854414630:
                                                                        break l11;
                                                                    case 2114948387:
                                                                        break l12;
                                                                    case 2143534083:
                                                                        break;
                                                                    default:
                                                                        break l1;
                                                                }
                                                            }
                                                            // Tag 8 marks the TEK entry. The entry's JsonValue
                                                            // follows through the encoder shared by tags 2 to 8.
                                                            DataBuffer.dispatch(new Object[]{stream, 8L}, -1172939656,
                                                                    1172939670, System.identityHashCode(stream));
                                                            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(
                                                                    new Object[]{entry}, 307689326, -307689326,
                                                                    System.identityHashCode(entry)), stream},
                                                                    148616186, -148616183,
                                                                    (int) System.currentTimeMillis());
                                                            int i17 = primaryCounter;
                                                            int i18 = i17 & 3;
                                                            // 2*(p | 3) - (p ^ 3) = p + 3.
                                                            HceProperties.secondaryCounter = (((i17 ^ 3 | i18) << 1)
                                                                    - ((i17 | 3) & ~i18)) % 128;
                                                            break l1;
                                                        }
                                                        // Tag 7 marks the profile entry, followed by its
                                                        // value.
                                                        DataBuffer.dispatch(new Object[]{stream, 7L}, -1172939656,
                                                                1172939670, System.identityHashCode(stream));
                                                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(
                                                                new Object[]{entry}, 307689326, -307689326,
                                                                System.identityHashCode(entry)), stream},
                                                                148616186, -148616183, (int) System.currentTimeMillis());
                                                        int i17 = primaryCounter;
                                                        i15 = i17 ^ 0x73;
                                                        // Here i15 + i16 is (p ^ 0x73) + 2*(p & 0x73), which
                                                        // becomes p + 115 when summed below.
                                                        i16 = (i17 & 0x73) << 1;
                                                        break l10;
                                                    }
                                                    // Tag 6 marks the profile IV entry.
                                                    DataBuffer.dispatch(new Object[]{stream, 6L}, -1172939656, 1172939670,
                                                            System.identityHashCode(stream));
                                                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(
                                                            new Object[]{entry}, 307689326, -307689326,
                                                            System.identityHashCode(entry)), stream}, 148616186,
                                                            -148616183, (int) System.currentTimeMillis());
                                                    int i17 = primaryCounter;
                                                    i15 = i17 & 0x7d;
                                                    // Here i15 + i16 is (p & 0x7d) + (p | 0x7d), which
                                                    // becomes p + 125.
                                                    i16 = i17 ^ 0x7d | i15;
                                                }
                                                int i17 = -(-i16);
                                                i13 = i15 ^ i17;
                                                // i13 + i14 equals i15 + i16, since XOR plus twice
                                                // the AND is addition. This gives +115 for tag 7 and
                                                // +125 for tag 6.
                                                i14 = (i17 & i15) << 1;
                                                break l8;
                                            }
                                            // Tag 3 marks the KEK entry.
                                            DataBuffer.dispatch(new Object[]{stream, 3L}, -1172939656, 1172939670,
                                                    System.identityHashCode(stream));
                                            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(
                                                    new Object[]{entry}, 307689326, -307689326,
                                                    System.identityHashCode(entry)), stream}, 148616186, -148616183,
                                                    (int) System.currentTimeMillis());
                                            int i15 = primaryCounter;
                                            int i16 = i15 ^ 0x73;
                                            int i17 = (i15 & 0x73 | i16) << 1;
                                            int i18 = -i16;
                                            i13 = i17 & i18;
                                            // i13 + i14 = 2*(p | 0x73) - (p ^ 0x73) = p + 115.
                                            i14 = i17 | i18;
                                        }
                                        // One shared counter update for tags 7, 6 and 3, using
                                        // whichever i13 and i14 their block set.
                                        HceProperties.secondaryCounter = (i13 + i14) % 128;
                                        break l1;
                                    }
                                    // Tag 2 marks the MK entry.
                                    DataBuffer.dispatch(new Object[]{stream, 2L}, -1172939656, 1172939670,
                                            System.identityHashCode(stream));
                                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                            307689326, -307689326, System.identityHashCode(entry)), stream},
                                            148616186, -148616183, (int) System.currentTimeMillis());
                                    int i13 = primaryCounter;
                                    i11 = (i13 ^ 0x51 | i13 & 0x51) << 1;
                                    // With the subtraction below, 2*(p | 0x51) - (p ^ 0x51) gives
                                    // p + 81.
                                    i12 = 0x51 & ~i13 | i13 & ~0x51;
                                    break l4;
                                }
                                // Tag 4 marks the DEK entry.
                                DataBuffer.dispatch(new Object[]{stream, 4L}, -1172939656, 1172939670,
                                        System.identityHashCode(stream));
                                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                        307689326, -307689326, System.identityHashCode(entry)), stream},
                                        148616186, -148616183, (int) System.currentTimeMillis());
                                int i13 = primaryCounter;
                                // 2*(p | 0x1b) - (p ^ 0x1b) = p + 27.
                                i10 = ((i13 | 0x1b) << 1) - (i13 ^ 0x1b);
                                break l3;
                            }
                            // Tag 5 marks the profile nonce entry.
                            DataBuffer.dispatch(new Object[]{stream, 5L}, -1172939656, 1172939670,
                                    System.identityHashCode(stream));
                            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                    307689326, -307689326, System.identityHashCode(entry)), stream},
                                    148616186, -148616183, (int) System.currentTimeMillis());
                            int i13 = primaryCounter;
                            i11 = i13 & ~0x77 | ~i13 & 0x77;
                            // i12 is minus twice p & 0x77, so i11 - i12 below is (p ^ 0x77) + 2*(p
                            // & 0x77) = p + 119.
                            i12 = -((i13 & 0x77) << 1);
                        }
                        // x - ~-y - 1 is x - y, so this is i11 - i12.
                        i10 = i11 - ~-i12 - 1;
                    }
                    HceProperties.secondaryCounter = i10 % 128;
                    break l1;
                }
                // Tag 1 marks the image-id entry. Its value goes through a separate MessageCodec2
                // encoder, matching readFrom's separate decoder for tag 1.
                DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670, System.identityHashCode(stream));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                        -307689326, System.identityHashCode(entry)), stream}, 1204756384, -1204756363,
                        (int) System.currentTimeMillis());
                int counter1 = HceProperties.secondaryCounter;
                // (c & 0x27) + (c | 0x27) = c + 39.
                primaryCounter = ((counter1 & 0x27) + (counter1 | 0x27)) % 128;
            }
            int i10 = (i4 ^ 0x51) + ((i4 & 0x51) << 1) - 1;
            // The line above gives i4 + 80. This line adds ~0x4e (that is, -79), so each pass
            // moves the index by exactly one: from 0 it goes to 80, then 1.
            i4 = (i10 & ~0x4e) - ~-(-(i10 | 0xffffffb1)) - 1;
            int counter1 = HceProperties.secondaryCounter;
            // (c & 0x2f) + (c | 0x2f) = c + 47.
            primaryCounter = ((counter1 & 0x2f) + (counter1 | 0x2f)) % 128;
        }
        // The closing call, reached only for a non-empty store.
        DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
        int i5 = primaryCounter;
        int i6 = i5 & 9;
        int i7 = -(-(i5 ^ 9 | i6));
        // (p & 9) + (p | 9) via XOR-plus-carry = p + 9.
        HceProperties.secondaryCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
    }

    public final HceProperties construct(PageCache cache) {
        // Builds a separate instance around the given cache. A null cache fails in the
        // constructor's requireNonNull before any counter changes.
        HceProperties properties = new HceProperties(cache);
        int i = primaryCounter;
        int i1 = i ^ 0x17;
        // 2*(p | 0x17) - (p ^ 0x17) = p + 23.
        int i2 = ((i & 0x17 | i1) << 1) - ~-i1 - 1;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return properties;
    }

    public final void encProfile(byte[] bs) {
        int i = primaryCounter;
        // 2*(p | 0x3f) - (p ^ 0x3f) = p + 63; the ~- and -1 terms cancel.
        int i1 = ((i ^ 0x3f | i & 0x3f) << 1) - ~-(0x3f & ~i | i & ~0x3f) - 1;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387, bs}, -328193955,
                    328193969, 2114948387);
            int i2 = 3 / 0;
        } else {
            // Writes raw bytes into the profile entry with the byte[] setter call. It is the write
            // counterpart of the no-argument encProfile, and it shares the entry number with
            // setProfile and rawProfile.
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387, bs}, -328193955,
                    328193969, 2114948387);
        }
        int i2 = primaryCounter;
        // 2*(p | 0x22) - (p ^ 0x22) - 1 = p + 33.
        secondaryCounter = (((i2 | 0x22) << 1) - (i2 ^ 0x22) - 1) % 128;
    }

    public final PageCache json_2() {
        int i = primaryCounter;
        PageCache store = this.store;
        // Adds 81 to primaryCounter.
        int i1 = i + 81;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        // Returns the wrapped store object itself, not a copy.
        return store;
    }

    public final void rawDek(JsonValue value) {
        // Adds 3 to secondaryCounter.
        primaryCounter = (secondaryCounter + 3) % 128;
        // Puts the JsonValue as given, with the same put call readFrom uses for tag 4.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 661815319, value}, 2116549048,
                -2116549025, 661815319);
        int i = primaryCounter;
        int i1 = i & ~0x69 | ~i & 0x69;
        int i2 = (i & 0x69) << 1;
        // (p ^ 0x69) + 2*(p & 0x69) = p + 105.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 70 / 0;
        }
    }

    public final void rawKek(JsonValue value) {
        int i = primaryCounter;
        // 2*(p | 0x7a) - (p ^ 0x7a) - 1 = p + 121.
        int i1 = ((i | 0x7a) << 1) - (i ^ 0x7a) - 1;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 1022641609, value}, 2116549048,
                    -2116549025, 1022641609);
            int i2 = 52 / 0;
            return;
        }
        // Puts the JsonValue under the KEK number.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 1022641609, value}, 2116549048,
                -2116549025, 1022641609);
    }

    public final void rawMk(JsonValue value) {
        int counter = HceProperties.secondaryCounter;
        int i = (counter ^ 7 | counter & 7) << 1;
        int i1 = -(7 & ~counter | counter & ~7);
        // i + i1 = 2*(c | 7) - (c ^ 7) = c + 7.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 733541424, value}, 2116549048,
                    -2116549025, 733541424);
            int i3 = 83 / 0;
        } else {
            // Puts the JsonValue under the MK number.
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 733541424, value}, 2116549048,
                    -2116549025, 733541424);
        }
        int counter1 = HceProperties.secondaryCounter;
        int i3 = counter1 & 0x7b;
        int i4 = -(-(counter1 ^ 0x7b | i3));
        // (c & 0x7b) + (c | 0x7b) = c + 123.
        primaryCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
    }

    public final void rawProfile(JsonValue value) {
        int i = primaryCounter;
        int i1 = i & 0x53;
        int i2 = (i ^ 0x53 | i1) << 1;
        int i3 = -((i | 0x53) & ~i1);
        // 2*(p | 0x53) - (p ^ 0x53) = p + 83.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387, value}, 2116549048,
                    -2116549025, 2114948387);
            throw null;
        }
        // Puts the JsonValue under the profile number, bypassing the HceProfile encoding that
        // setProfile performs.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387, value}, 2116549048,
                -2116549025, 2114948387);
    }

    public final void rawProfileIv(JsonValue value) {
        int i = primaryCounter;
        int i1 = i ^ 0x43;
        int i2 = -(-((i & 0x43) << 1));
        // XOR plus twice the AND gives p + 67.
        secondaryCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // Puts the JsonValue under the profile IV number.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 1854414630, value}, 2116549048,
                -2116549025, 1854414630);
        int i3 = primaryCounter;
        int i4 = i3 & 0x51;
        int i5 = (i3 ^ 0x51 | i4) << 1;
        int i6 = -((i3 | 0x51) & ~i4);
        // 2*(p | 0x51) - (p ^ 0x51) = p + 81.
        secondaryCounter = ((i5 & i6) + (i6 | i5)) % 128;
    }

    public final void rawProfileNonce(JsonValue value) {
        int counter = HceProperties.secondaryCounter;
        // (c & 0x6d) + (c | 0x6d) = c + 109.
        int i = (counter & 0x6d) + (counter | 0x6d);
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 447518875, value}, 2116549048,
                    -2116549025, 447518875);
            int i1 = 24 / 0;
            return;
        }
        // Puts the JsonValue under the nonce number.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 447518875, value}, 2116549048,
                -2116549025, 447518875);
    }

    public final void rawTek(JsonValue value) {
        int counter = HceProperties.secondaryCounter;
        // (c ^ 0x3f) + 2*(c & 0x3f) = c + 63.
        primaryCounter = ((counter & ~0x3f | ~counter & 0x3f) + ((counter & 0x3f) << 1)) % 128;
        // Puts the JsonValue under the TEK number.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, 2143534083, value}, 2116549048,
                -2116549025, 2143534083);
        // Adds 3 to secondaryCounter.
        primaryCounter = (HceProperties.secondaryCounter + 3) % 128;
    }

    public final void rawWbImageId(JsonValue value) {
        int i = primaryCounter;
        int i1 = i & 0x37;
        int i2 = -(-(i | 0x37));
        // (p & 0x37) + (p | 0x37) = p + 55.
        HceProperties.secondaryCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // Puts the JsonValue under the image-id number, as readFrom's tag 1 does.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{store, -1284705985, value}, 2116549048,
                -2116549025, -1284705985);
        int counter = HceProperties.secondaryCounter;
        int i3 = counter & 0x1d;
        int i4 = (counter | 0x1d) & ~i3;
        int i5 = i3 << 1;
        // (c ^ 0x1d) + 2*(c & 0x1d) = c + 29.
        primaryCounter = ((i4 & i5) + (i4 | i5)) % 128;
    }

    public HceProperties(PageCache store) {
        // A null cache is rejected up front. The instance keeps this exact object, so any other
        // holder of the same cache sees this object's writes.
        Objects.requireNonNull(store);
        this.store = store;
    }

    public final void rawDek(ByteString data) {
        int i = primaryCounter;
        int i1 = i & 0x1d;
        int i2 = (i ^ 0x1d | i1) << 1;
        int i3 = -((i | 0x1d) & ~i1);
        // 2*(p | 0x1d) - (p ^ 0x1d) = p + 29.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 661815319, data}, 457508261,
                    -457508246, 661815319);
            throw null;
        }
        // ByteString overloads write under the same entry numbers through a third call pair, which
        // every one of them shares.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 661815319, data}, 457508261, -457508246,
                661815319);
        // Adds 61 to primaryCounter.
        secondaryCounter = (primaryCounter + 61) % 128;
    }

    public final void rawProfile(ByteString data) {
        int i = primaryCounter;
        // 2*(i | 0x67) - (i ^ 0x67) = i + 103.
        secondaryCounter = (((i | 0x67) << 1) - (i ^ 0x67)) % 128;
        // Writes the ByteString under the profile number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2114948387, data}, 457508261, -457508246,
                2114948387);
        // The rest of the method derives two values from System.identityHashCode(this) and
        // compares them. The store write above has already been made by the time this runs.
        int identityHashCode = System.identityHashCode(this);
        int i1 = 0xa308181 ^ identityHashCode | 0xa308181 & identityHashCode;
        int i2 = (i1 | ~i1) & ~i1;
        int i3 = -(-((i2 & 0x2c12f93f | 0x2c12f93f ^ i2) * 262));
        int i4 = 0x7097a1a7 & i3;
        int i5 = ((i3 | 0x7097a1a7) & ~i4) - ~-(-(i4 << 1)) - 1;
        int i6 = (i5 ^ 0x706ad1a4) + ((i5 & 0x706ad1a4) << 1);
        int i7 = ~identityHashCode;
        int i8 = ~(i7 & 0xa308181 | 0xa308181 ^ i7);
        int i9 = i8 & 0x8108101;
        int i10 = -(-(((i8 | 0x8108101) & ~i9 | i9 | 0x2402783e) * 262));
        int i11 = i6 & i10;
        int i12 = -(-(i10 | i6));
        int identityHashCode1 = System.identityHashCode(this);
        int i13 = ~(0x8632e4c6 & identityHashCode1 | 0x8632e4c6 ^ identityHashCode1);
        int i14 = -~((i13 & 0xaa20f712 | (~i13 & 0xaa20f712 | 0x55df08ed & i13)) * -948);
        int i15 = (0xdd47e596 & i14) + (i14 | 0xdd47e596) - 1;
        int i16 = (identityHashCode1 | ~identityHashCode1) & ~identityHashCode1;
        int i17 = 0xae32f7d6 ^ i16;
        int i18 = i16 & 0xae32f7d6;
        int i19 = -(-(~(i18 & i17 | i17 ^ i18) * -948));
        int i20 = (i15 ^ i19) + ((i19 & i15) << 1) - 541498099;
        if ((i11 ^ i12) + ((i12 & i11) << 1) <= ~i20 + (i20 << 1)) {
            throw null;
        }
    }

    public final void rawProfileIv(ByteString data) {
        // Adds 19 to primaryCounter.
        int i = primaryCounter + 19;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 1854414630, data}, 457508261,
                    -457508246, 1854414630);
            throw null;
        }
        // Writes the ByteString under the profile IV number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 1854414630, data}, 457508261, -457508246,
                1854414630);
        int i1 = primaryCounter;
        // 2*(p | 0x17) - (p ^ 0x17) = p + 23.
        secondaryCounter = (((i1 | 0x17) << 1) - (i1 ^ 0x17)) % 128;
    }

    public final void rawTek(ByteString data) {
        int counter = HceProperties.secondaryCounter;
        int i = (counter ^ 0x43 | counter & 0x43) << 1;
        int i1 = -(~counter & 0x43 | counter & ~0x43);
        // i + i1 = 2*(c | 0x43) - (c ^ 0x43) = c + 67.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2143534083, data}, 457508261,
                    -457508246, 2143534083);
            int i3 = 78 / 0;
            return;
        }
        // Writes the ByteString under the TEK number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 2143534083, data}, 457508261, -457508246,
                2143534083);
    }

    public final void rawWbImageId(ByteString data) {
        // Adds 109 to secondaryCounter.
        int i = secondaryCounter + 109;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, -1284705985, data}, 457508261,
                    -457508246, -1284705985);
            throw null;
        }
        // Writes the ByteString under the image-id number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, -1284705985, data}, 457508261,
                -457508246, -1284705985);
    }

    public final void rawKek(ByteString data) {
        int counter = HceProperties.secondaryCounter;
        int i = counter & 0x45;
        int i1 = -(-(counter ^ 0x45 | i));
        // (c & 0x45) + (c | 0x45) = c + 69.
        primaryCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // Writes the ByteString under the KEK number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 1022641609, data}, 457508261, -457508246,
                1022641609);
        // Adds 7 to secondaryCounter.
        primaryCounter = (HceProperties.secondaryCounter + 7) % 128;
    }

    public final void rawProfileNonce(ByteString data) {
        int counter = HceProperties.secondaryCounter;
        int i = counter & ~0x3b | ~counter & 0x3b;
        int i1 = -(-((counter & 0x3b) << 1));
        // (c ^ 0x3b) + 2*(c & 0x3b) = c + 59.
        primaryCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // Writes the ByteString under the nonce number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 447518875, data}, 457508261, -457508246,
                447518875);
        int i2 = primaryCounter;
        int i3 = i2 | 0x79;
        // 2*(p | 0x79) - (p ^ 0x79) = p + 121; the ~- and -1 terms cancel.
        HceProperties.secondaryCounter = ((i3 << 1) - ~-(~(i2 & 0x79) & i3) - 1) % 128;
    }

    public final void rawMk(ByteString data) {
        int i = primaryCounter;
        int i1 = i & 0x2f;
        int i2 = -(-(i ^ 0x2f | i1));
        // (p & 0x2f) + (p | 0x2f) = p + 47.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        HceProperties.secondaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 733541424, data}, 457508261,
                    -457508246, 733541424);
            throw null;
        }
        // Writes the ByteString under the MK number.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{store, 733541424, data}, 457508261, -457508246,
                733541424);
        int counter = HceProperties.secondaryCounter;
        int i4 = counter ^ 0x5b;
        // 2*(c | 0x5b) - (c ^ 0x5b) = c + 91.
        primaryCounter = (((counter & 0x5b | i4) << 1) - ~-i4 - 1) % 128;
    }
}
