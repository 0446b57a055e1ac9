package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.TouchPair;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.ByteString;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Card data model. Pan, expire date and cvv2 live in one PageCache under the keys -450685269,
 * -2142010166 and 1269976903, and every accessor goes through that cache. Equality, hash code and
 * string form depend on the cache alone.
 */
public final class CardInfo implements Encodable2, Element {
    private static int guard = 1;
    private static int state;

    private final PageCache cache;

    public CardInfo() {
        cache = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.closeQuietly(this);
    }

    /**
     * The argument must actually be a PageCache, or the cast throws ClassCastException. The result
     * wraps that cache as given and leaves this instance unchanged.
     */
    @Override
    public final Element construct(JsonValue value) {
        int i = guard;
        int i1 = i & 0x1b;
        int i2 = i | 0x1b;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        state = i3 % 128;
        int i4 = i3 % 2;
        PageCache pageCache = (PageCache) value;
        if (i4 != 0) {
            construct(pageCache);
            throw null;
        }
        CardInfo info = construct(pageCache);
        int i5 = state;
        int i6 = (i5 & 0x4e) + (i5 | 0x4e) - 1;
        guard = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return info;
    }

    /**
     * Only an object of exactly this class can be equal, so a subclass or other Element never
     * matches. Null falls through to false.
     */
    @Override
    public final boolean equals(Object o) {
        int i = (state + 63) % 128;
        guard = i;
        if (this == o) {
            i += 117;
            state = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (o != null) {
            int i1 = (i ^ 0x6d) + ((i & 0x6d) << 1);
            state = i1 % 128;
            if (i1 % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class<?> c = o.getClass();
            if (CardInfo.class == c) {
                // Two instances are equal exactly when their caches are, so two wrappers of one
                // cache are always equal.
                boolean equals = cache.equals(((CardInfo) o).cache);
                int i2 = guard;
                state = ((i2 & ~0x77 | ~i2 & 0x77) + ((i2 & 0x77) << 1)) % 128;
                return equals;
            }
        }
        int i1 = guard;
        int i2 = i1 & 0x51;
        int i3 = (i1 | 0x51) & ~i2;
        int i4 = -(-(i2 << 1));
        state = ((i3 & i4) + (i3 | i4)) % 128;
        return false;
    }

    /**
     * The get, opt and raw accessors for one field share the field key and differ only in the
     * dispatch codes passed with it.
     */
    public final String getCvv2() {
        int i = state;
        int i1 = i & 0x41;
        int i2 = i ^ 0x41 | i1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        guard = i3 % 128;
        if (i3 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{cache, 1269976903}, -294506830, 294506862, 1269976903);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{cache, 1269976903}, -294506830, 294506862, 1269976903);
        state = (guard + 57) % 128;
        return s;
    }

    public final String getExpireDate() {
        int i = state;
        int i1 = i & 0x4b;
        int i2 = -(-(i ^ 0x4b | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        guard = i3 % 128;
        if (i3 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{cache, -2142010166}, -294506830, 294506862, -2142010166);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{cache, -2142010166}, -294506830, 294506862, -2142010166);
    }

    public final String getPan() {
        int i = guard;
        int i1 = i & 0x29;
        int i2 = i1 + (i ^ 0x29 | i1);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{cache, -450685269}, -294506830, 294506862, -450685269);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{cache, -450685269}, -294506830, 294506862, -450685269);
        int i3 = guard + 23;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return s;
    }

    @Override
    public final int hashCode() {
        int i = state;
        int i1 = i | 0x73;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x73) & i1);
        guard = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // Uses the same single input as equals, so equal instances always hash alike.
        int hashCode = cache.hashCode();
        int i4 = guard;
        int i5 = (i4 ^ 0x51) + ((i4 & 0x51) << 1);
        state = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 36 / 0;
        }
        return hashCode;
    }

    /**
     * Hands back the live backing cache, so later changes made through it show up in this object.
     */
    @Override
    public final JsonValue json() {
        int i = guard;
        state = (((i | 0x6d) << 1) - (i ^ 0x6d)) % 128;
        PageCache pageCache = fields();
        int i1 = guard;
        state = ((i1 ^ 0x7b) + ((i1 & 0x7b) << 1)) % 128;
        return pageCache;
    }

    public final String optCvv2() {
        int i = guard + 43;
        state = i % 128;
        String s;
        if (i % 2 != 0) {
            s = (String) PageCache.dispatch(new Object[]{cache, 1269976903}, -113510719, 113510737, 1269976903);
            int i1 = 16 / 0;
        } else {
            s = (String) PageCache.dispatch(new Object[]{cache, 1269976903}, -113510719, 113510737, 1269976903);
        }
        int i1 = state;
        int i2 = i1 & 0x79;
        int i3 = (i1 ^ 0x79 | i2) << 1;
        int i4 = -((i1 | 0x79) & ~i2);
        guard = ((i3 & i4) + (i3 | i4)) % 128;
        return s;
    }

    public final String optExpireDate() {
        int i = state;
        int i1 = i & 7;
        int i2 = (i | 7) & ~i1;
        int i3 = -(-(i1 << 1));
        guard = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{cache, -2142010166}, -113510719, 113510737, -2142010166);
        int i4 = guard;
        int i5 = i4 & 0x63;
        int i6 = i5 - ~-(-(i4 ^ 0x63 | i5)) - 1;
        state = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final String optPan() {
        int i = guard;
        int i1 = (i & ~0x2d | ~i & 0x2d) - ~-(-((i & 0x2d) << 1)) - 1;
        state = i1 % 128;
        String s;
        if (i1 % 2 != 0) {
            s = (String) PageCache.dispatch(new Object[]{cache, -450685269}, -113510719, 113510737, -450685269);
            int i2 = 4 / 0;
        } else {
            s = (String) PageCache.dispatch(new Object[]{cache, -450685269}, -113510719, 113510737, -450685269);
        }
        int i2 = state;
        int i3 = (i2 & 0x30) + (i2 | 0x30) - 1;
        guard = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return s;
    }

    public final JsonValue rawCvv2() {
        int i = -2 - ~(state + 66);
        guard = i % 128;
        JsonValue value;
        if (i % 2 == 0) {
            value = (JsonValue) PageCache.dispatch(new Object[]{cache, 1269976903}, -259198221, 259198234, 1269976903);
            int i1 = 37 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch(new Object[]{cache, 1269976903}, -259198221, 259198234, 1269976903);
        }
        int i1 = guard;
        int i2 = ((i1 ^ 0x41 | i1 & 0x41) << 1) - (~i1 & 0x41 | i1 & ~0x41);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 12 / 0;
        }
        return value;
    }

    public final JsonValue rawExpireDate() {
        int i = guard;
        int i1 = (i & 0x11) - ~(i | 0x11) - 1;
        state = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -2142010166}, -259198221, 259198234,
                    -2142010166);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -2142010166}, -259198221, 259198234,
                -2142010166);
        int i2 = state;
        int i3 = i2 & 0x2b;
        guard = (((i2 ^ 0x2b | i3) << 1) - ((i2 | 0x2b) & ~i3)) % 128;
        return value;
    }

    public final JsonValue rawPan() {
        int i = state;
        guard = ((i & 0x1d) + (i | 0x1d)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269}, -259198221, 259198234,
                -450685269);
        int i1 = state;
        int i2 = i1 & 0x51;
        int i3 = ((i1 ^ 0x51 | i2) << 1) - ((i1 | 0x51) & ~i2);
        guard = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        // Reads the entry count first. A non-negative count reads exactly that many entries.
        int i = guard;
        state = ((i ^ 0x7b) + ((i & 0x7b) << 1)) % 128;
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665,
                System.identityHashCode(dataBuffer))).intValue();
        int i1 = guard;
        state = ((i1 & 9) + (i1 | 9)) % 128;
        int i2 = 0;
        // A negative count means the entries run until the buffer reports its end
        while (true) {
            if (intValue >= 0) {
                int i3 = state;
                int i4 = ((i3 ^ 0xb) - ~-(-((i3 & 0xb) << 1)) - 1) % 128;
                guard = i4;
                // Exact count reached. An entry count of 0 reads no tags at all.
                if (i2 >= intValue) {
                    break;
                }
                int i5 = i4 & 0x71;
                state = (((i4 | 0x71) & ~i5) + (i5 << 1)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759,
                    System.identityHashCode(dataBuffer))) {
                break;
            }
            // Field tags: 1 = pan, 2 = expire date, 3 = cvv2
            int i3 = (int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793,
                    System.identityHashCode(dataBuffer))).longValue();
            // Each value is read through MessageCodec2 straight after its tag, then stored under
            // the key that the matching getter uses.
            if (i3 != 1) {
                if (i3 != 2) {
                    // A tag other than 1, 2 or 3 reads no value after it, yet still counts as one
                    // entry.
                    if (i3 == 3) {
                        PageCache cache = this.cache;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        // The value returned from the store is discarded.
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, 1269976903, value},
                                2116549048, -2116549025, 1269976903);
                        int i4 = guard;
                        state = (-2 - ~((i4 ^ 0x5a) + ((i4 & 0x5a) << 1))) % 128;
                    }
                } else {
                    PageCache cache = this.cache;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                            241019823, (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -2142010166, value},
                            2116549048, -2116549025, -2142010166);
                    int i4 = guard;
                    int i5 = i4 & 0x2f;
                    int i6 = -(-(i4 | 0x2f));
                    state = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                }
            } else {
                PageCache cache = this.cache;
                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269, value},
                        2116549048, -2116549025, -450685269);
                int i4 = state;
                int i5 = i4 & 0x57;
                int i6 = -(-(i4 ^ 0x57 | i5));
                guard = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
            }
            // Counts every entry read, known tag or not. The counter only limits the loop when the
            // count was non-negative.
            i2++;
            int i4 = state;
            int i5 = i4 & 0x33;
            int i6 = i4 | 0x33;
            guard = ((i5 & i6) + (i6 | i5)) % 128;
        }
        int i3 = state;
        int i4 = (i3 | 0x1f) << 1;
        int i5 = -(0x1f & ~i3 | i3 & ~0x1f);
        guard = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
    }

    /**
     * The setters take character data and store it under the same key as the matching getter.
     * Their dispatch code differs from the raw setters.
     */
    public final void setCvv2(CharSequence charSequence) {
        int i = state;
        guard = ((i & 5) - ~(i | 5) - 1) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, 1269976903, charSequence}, -1925167351,
                1925167393, 1269976903);
        int i1 = guard;
        int i2 = i1 & ~0x43 | ~i1 & 0x43;
        int i3 = (i1 & 0x43) << 1;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 17 / 0;
        }
    }

    public final void setExpireDate(CharSequence charSequence) {
        int i = guard;
        state = (((i | 0x3f) << 1) - (i ^ 0x3f)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -2142010166, charSequence}, -1925167351,
                1925167393, -2142010166);
        int i1 = state;
        int i2 = i1 & 0x75;
        int i3 = (i1 ^ 0x75 | i2) << 1;
        int i4 = -((i1 | 0x75) & ~i2);
        guard = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
    }

    /**
     * Stores under the pan key, -450685269, the same key getPan, optPan and rawPan use.
     */
    public final void setPan(CharSequence charSequence) {
        int i = state;
        int i1 = ((i | 0x69) << 1) - (i ^ 0x69);
        guard = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269, charSequence},
                    -1925167351, 1925167393, -450685269);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269, charSequence}, -1925167351,
                1925167393, -450685269);
    }

    @Override
    public final String toString() {
        int i = state;
        guard = (((i | 0x78) << 1) - (i ^ 0x78) - 1) % 128;
        String obj = cache.toString();
        int i1 = state;
        int i2 = (i1 ^ 0x63 | i1 & 0x63) << 1;
        int i3 = -(~i1 & 0x63 | i1 & ~0x63);
        guard = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        return obj;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        // The format must stay in step with readFrom. Tags 1, 2 and 3 here are the tags readFrom
        // maps back to pan, expire date and cvv2.
        int i = guard;
        state = ((i ^ 0x1c) + ((i & 0x1c) << 1) - 1) % 128;
        PageCache cache = this.cache;
        int intValue = ((Integer) PageCache.dispatch(new Object[]{cache}, 206574900, -206574866,
                System.identityHashCode(cache))).intValue();
        // An empty cache writes a bare count of 0 and nothing more, which readFrom reads back as
        // no entries.
        if (intValue == 0) {
            int i1 = guard;
            int i2 = i1 & 0x1b;
            state = (((i1 | 0x1b) & ~i2) - ~(i2 << 1) - 1) % 128;
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            int i3 = guard;
            int i4 = (i3 & ~0x2b | ~i3 & 0x2b) + ((i3 & 0x2b) << 1);
            state = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 75 / 0;
            }
            return;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int i1 = state;
        guard = ((i1 & ~0x37 | ~i1 & 0x37) + ((i1 & 0x37) << 1)) % 128;
        int i2 = 0;
        // Writes the entries in the cache's own index order, from 0 up to the count taken before
        // the loop.
        while (i2 < intValue) {
            int i3 = guard;
            int i4 = i3 ^ 0x77;
            int i5 = ((i3 & 0x77 | i4) << 1) - i4;
            state = i5 % 128;
            if (i5 % 2 != 0) {
                ((TouchPair) PageCache.dispatch(new Object[]{this.cache, i2}, -476052109, 476052115, i2)).getHash();
                throw null;
            }
            TouchPair entry = (TouchPair) PageCache.dispatch(new Object[]{this.cache, i2}, -476052109, 476052115, i2);
            int fieldId = entry.getHash();
            // Maps the field key to its wire tag. Expire date is tag 2, pan is tag 1 and cvv2 is
            // tag 3.
            if (fieldId != -2142010166) {
                if (fieldId != -450685269) {
                    // An entry under any other key writes neither tag nor value, so it does not
                    // survive a writeTo/readFrom round trip.
                    if (fieldId == 1269976903) {
                        // The tag is written as a long because readFrom reads it as a long and
                        // narrows it to int.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), dataBuffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        state = (-2 - ~(guard + 54)) % 128;
                    }
                } else {
                    DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                            -307689326, System.identityHashCode(entry)), dataBuffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int i6 = guard;
                    state = (((i6 | 0x13) << 1) - (i6 ^ 0x13)) % 128;
                }
            } else {
                DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670,
                        System.identityHashCode(dataBuffer));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                        -307689326, System.identityHashCode(entry)), dataBuffer}, 1204756384, -1204756363,
                        (int) System.currentTimeMillis());
                int i6 = guard;
                int i7 = i6 & 0x5b;
                int i8 = (i6 | 0x5b) & ~i7;
                int i9 = i7 << 1;
                state = ((i8 & i9) + (i8 | i9)) % 128;
            }
            i2++;
            int i6 = state;
            int i7 = i6 & 0x5b;
            guard = (i7 + (i6 ^ 0x5b | i7)) % 128;
        }
        // Runs once after all entries. The empty case returns before reaching it.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int i3 = state;
        int i4 = i3 & 0x57;
        int i5 = -(-(i3 ^ 0x57 | i4));
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        guard = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 92 / 0;
        }
    }

    /**
     * Builds a new instance over the given cache without copying it, so both share the same
     * fields.
     */
    public final CardInfo construct(PageCache pageCache) {
        CardInfo cardInfo = new CardInfo(pageCache);
        int i = state;
        int i1 = i & ~0x4f | ~i & 0x4f;
        int i2 = -(-((i & 0x4f) << 1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        guard = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 79 / 0;
        }
        return cardInfo;
    }

    /**
     * Returns the backing cache itself, not a copy. json() reaches the same object.
     */
    public final PageCache fields() {
        int i = state;
        int i1 = i | 0x29;
        int i2 = ((i1 << 1) - (~(i & 0x29) & i1)) % 128;
        guard = i2;
        PageCache cache = this.cache;
        int i3 = i2 & 0x53;
        int i4 = i2 ^ 0x53 | i3;
        int i5 = (i3 & i4) + (i3 | i4);
        state = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return cache;
    }

    /**
     * Stores an already encoded value under the cvv2 key, skipping the conversion that setCvv2
     * uses. The value returned from the store is discarded.
     */
    public final void rawCvv2(JsonValue value) {
        int i = state;
        guard = (((i | 0x59) << 1) - (i ^ 0x59)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, 1269976903, value}, 2116549048,
                -2116549025, 1269976903);
        int i1 = guard;
        int i2 = i1 & 0x35;
        int i3 = i1 ^ 0x35 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 75 / 0;
        }
    }

    /**
     * Same as rawCvv2(JsonValue), but for the expire date key, -2142010166.
     */
    public final void rawExpireDate(JsonValue value) {
        state = (guard + 59) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -2142010166, value}, 2116549048,
                -2116549025, -2142010166);
        int i = state;
        int i1 = i & 0x61;
        int i2 = (i | 0x61) & ~i1;
        int i3 = i1 << 1;
        guard = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
    }

    /**
     * Same as rawCvv2(JsonValue), but for the pan key, -450685269.
     */
    public final void rawPan(JsonValue value) {
        int i = state + 107;
        guard = i % 128;
        if (i % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269, value}, 2116549048,
                    -2116549025, -450685269);
            int i1 = 0 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269, value}, 2116549048,
                -2116549025, -450685269);
    }

    /**
     * A null cache is rejected here with NullPointerException, so cache is never null in any
     * instance.
     */
    public CardInfo(PageCache pageCache) {
        Objects.requireNonNull(pageCache);
        this.cache = pageCache;
    }

    /**
     * The ByteString overloads store through their own dispatch code, separate from both the
     * JsonValue and CharSequence setters.
     */
    public final void rawCvv2(ByteString rawValue) {
        int i = state;
        int i1 = ((i | 0x5b) << 1) - (i ^ 0x5b);
        guard = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, 1269976903, rawValue}, 457508261,
                    -457508246, 1269976903);
            int i2 = 19 / 0;
        } else {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, 1269976903, rawValue}, 457508261,
                    -457508246, 1269976903);
        }
        int i2 = guard;
        int i3 = i2 & 0x11;
        int i4 = (i2 | 0x11) & ~i3;
        int i5 = -(-(i3 << 1));
        state = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
    }

    public final void rawExpireDate(ByteString rawValue) {
        int i = guard;
        int i1 = i & 0x57;
        int i2 = (i | 0x57) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        state = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -2142010166, rawValue}, 457508261,
                    -457508246, -2142010166);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -2142010166, rawValue}, 457508261,
                -457508246, -2142010166);
        System.identityHashCode(this);
        System.identityHashCode(this);
    }

    public final void rawPan(ByteString rawValue) {
        int i = guard + 125;
        state = i % 128;
        if (i % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269, rawValue}, 457508261,
                    -457508246, -450685269);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{cache, -450685269, rawValue}, 457508261,
                -457508246, -450685269);
        int i1 = guard;
        int i2 = (i1 & ~0x47 | ~i1 & 0x47) + ((i1 & 0x47) << 1);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }
}
