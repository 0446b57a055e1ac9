/*
 * Keeps five keyed fields of a token (tur, last4, exp, artwork and a status) in one PageCache and
 * reads or writes each one through PageCache.dispatch2 with that field's key and a selector pair
 * chosen by the kind of access. readFrom fills the cache from tagged entries in a DataBuffer, and
 * writeTo emits the same tags (7, 9, 10, 11, 12). The status is kept in the cache as an int name
 * but travels on the wire as its index. equals, hashCode, toString and json all delegate to the
 * wrapped cache or return it. Every method also rewrites two static counters, so their values
 * depend on the order of calls made on all instances.
 */
package com.valvirix.cbps.impl.repo;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.basic.TokenStatus;

import java.util.Objects;

/**
 * Each instance owns exactly one PageCache, and every accessor reads or writes that cache. The
 * no-argument constructor creates a fresh cache, and the other constructor adopts the caller's
 * cache, so later changes made through either reference are visible through both.
 */
public final class TokenUpdate implements Encodable2, Element {
    // Control-flow counters mixed on every call; their parity guards branches that never run.
    private static int flowState;
    /**
     * Starts at 1 while flowState starts at 0. Because both fields are static, every instance
     * reads and writes the same pair. Each update ends with % 128, and Java keeps the sign of the
     * dividend, so a stored value lies between -127 and 127.
     */
    private static int flowSeed = 1;
    /**
     * Backing store for every field. It is never null after construction, because one constructor
     * creates it and the other rejects null.
     */
    private final PageCache token;

    public TokenUpdate() {
        // A default-constructed update gets its own new cache, which no other instance shares.
        token = new PageCache();
    }

    @Override
    public void close() {
        // Hands this object to CloseHelper; no method in this class releases the cache directly.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        int seed = TokenUpdate.flowSeed;
        int common = seed & 0x57;
        // The expression equals (seed & 0x57) + (seed | 0x57), which is seed + 0x57. With the
        // initial seed 1 it gives 1 + 87 = 88.
        TokenUpdate.flowState = (common - ~(seed ^ 0x57 | common) - 1) % 128;
        // The cast requires value to be a PageCache. Any other JsonValue fails with
        // ClassCastException before a wrapper is built, and the new wrapper shares that cache
        // rather than this instance's cache.
        TokenUpdate update = construct((PageCache) value);
        int state = TokenUpdate.flowState;
        int both = state & 0x41;
        int next = ((state | 0x41) & ~both) - ~-(-(both << 1)) - 1;
        TokenUpdate.flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return update;
    }

    @Override
    public final boolean equals(Object o) {
        int state = TokenUpdate.flowState;
        int common = state & 0x39;
        // Reduces to (flowState + 0x39) % 128, because state & 0x39 plus (state ^ 0x39 | state &
        // 0x39) is state + 0x39. For example, a state of 88 gives 145 % 128 = 17.
        int seed = (common + (state ^ 0x39 | common)) % 128;
        TokenUpdate.flowSeed = seed;
        // The identity check answers before any class or cache comparison is made.
        if (this == o) {
            int next = seed + 1;
            TokenUpdate.flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (o != null) {
            seed += 103;
            TokenUpdate.flowState = seed % 128;
            Class<?> otherClass = o.getClass();
            // Requires the exact class, so null and every other type reach the false path at the
            // end.
            if (TokenUpdate.class == otherClass) {
                // Two updates are equal exactly when their caches are equal, the same basis
                // hashCode uses, which keeps the two consistent.
                boolean equals = token.equals(((TokenUpdate) o).token);
                int seedAfter = TokenUpdate.flowSeed;
                int next = (seedAfter & 0x7c) + (seedAfter | 0x7c) - 1;
                TokenUpdate.flowState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        int seedAfter = TokenUpdate.flowSeed;
        int both = seedAfter & 0x13;
        int merged = -(-(seedAfter ^ 0x13 | both));
        int next = (both ^ merged) + ((merged & both) << 1);
        TokenUpdate.flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 89 / 0;
        }
        return false;
    }

    /**
     * Returns the artwork key's value through the selector pair shared by all get accessors. The
     * opt accessors use a different pair for the same key. The result is cast to String, so a
     * stored value of another type fails with ClassCastException.
     */
    public final String getArtwork() {
        int state = TokenUpdate.flowState;
        int common = state & 0x75;
        int merged = -(-(state ^ 0x75 | common));
        int next = (common & merged) + (merged | common);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            String artwork = (String) PageCache.dispatch2(new Object[]{token, -232641414}, -294506830, 294506862, -232641414);
            throw null;
        }
        return (String) PageCache.dispatch2(new Object[]{token, -232641414}, -294506830, 294506862, -232641414);
    }

    /**
     * Same pattern as getArtwork, using the exp key. That key is the one writeTo tags with 10 and
     * readFrom's case 10 fills.
     */
    public final String getExp() {
        int state = TokenUpdate.flowState;
        int next = -2 - ~(((state | 0x60) << 1) - (state ^ 0x60));
        flowSeed = next % 128;
        if (next % 2 == 0) {
            String exp = (String) PageCache.dispatch2(new Object[]{token, -221915691}, -294506830, 294506862, -221915691);
            throw null;
        }
        return (String) PageCache.dispatch2(new Object[]{token, -221915691}, -294506830, 294506862, -221915691);
    }

    /**
     * Same pattern as getArtwork, using the last4 key, which writeTo tags with 9.
     */
    public final String getLast4() {
        // Adds a plain 43 to the counter. For example, a state of 100 gives 143 % 128 = 15.
        int next = flowState + 43;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            String last4 = (String) PageCache.dispatch2(new Object[]{token, -270556199}, -294506830, 294506862, -270556199);
            throw null;
        }
        return (String) PageCache.dispatch2(new Object[]{token, -270556199}, -294506830, 294506862, -270556199);
    }

    public final TokenStatus getTokenStatus() {
        int seed = TokenUpdate.flowSeed;
        int common = seed & 1;
        int merged = -(-(seed ^ 1 | common));
        flowState = (((common | merged) << 1) - (merged ^ common)) % 128;
        // Reuses optTokenStatus with a null default, so the two methods differ only in the null
        // check that follows.
        TokenStatus tokenStatus = optTokenStatus(null);
        // A stored number that TokenStatus.byName cannot map surfaces here as a
        // NullPointerException rather than as a null return.
        Objects.requireNonNull(tokenStatus);
        int seedAfter = TokenUpdate.flowSeed;
        int both = seedAfter & 0x5b;
        int next = both - ~(seedAfter ^ 0x5b | both) - 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 5 / 0;
        }
        return tokenStatus;
    }

    /**
     * Same pattern as getArtwork, using the tur key, which writeTo tags with 7.
     */
    public final String getTur() {
        int seed = TokenUpdate.flowSeed;
        int common = seed & 0x17;
        int exclusive = (seed | 0x17) & ~common;
        int carry = -(-(common << 1));
        // exclusive plus carry rebuilds seed + 0x17. The two lines rewrite each shared counter
        // from the other one.
        TokenUpdate.flowState = ((exclusive & carry) + (exclusive | carry)) % 128;
        String value = (String) PageCache.dispatch2(new Object[]{token, 1259044443}, -294506830, 294506862, 1259044443);
        int state = TokenUpdate.flowState;
        TokenUpdate.flowSeed = ((state & 0x2c) + (state | 0x2c) - 1) % 128;
        return value;
    }

    @Override
    public final int hashCode() {
        int seed = TokenUpdate.flowSeed;
        int common = seed & 0x3d;
        int doubled = (seed ^ 0x3d | common) << 1;
        int negated = -((seed | 0x3d) & ~common);
        flowState = ((doubled & negated) + (negated | doubled)) % 128;
        // Delegates to the cache, which matches equals: equal caches give equal hash codes.
        int value = token.hashCode();
        int seedAfter = TokenUpdate.flowSeed;
        int exclusive = seedAfter & ~0x15 | ~seedAfter & 0x15;
        int carry = (seedAfter & 0x15) << 1;
        // exclusive is seedAfter ^ 0x15 and carry is the doubled common bits, so their sum is
        // seedAfter + 0x15. For example, 10 gives 31.
        flowState = ((exclusive & carry) + (carry | exclusive)) % 128;
        return value;
    }

    @Override
    public final JsonValue json() {
        int state = TokenUpdate.flowState;
        int next = ((state ^ 0x5b | state & 0x5b) << 1) - ~-(~state & 0x5b | state & ~0x5b) - 1;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            json_2();
            throw null;
        }
        // Returns the wrapped cache itself rather than a copy, so edits made through the returned
        // value change this update.
        return json_2();
    }

    /**
     * The opt accessors read the same keys as the get accessors but through a second selector
     * pair, and cast the result to String.
     */
    public final String optArtwork() {
        int seed = TokenUpdate.flowSeed;
        int common = seed & 0xf;
        int doubled = (seed ^ 0xf | common) << 1;
        int negated = -((seed | 0xf) & ~common);
        flowState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        String value = (String) PageCache.dispatch2(new Object[]{token, -232641414}, -113510719, 113510737, -232641414);
        int seedAfter = TokenUpdate.flowSeed;
        int exclusive = seedAfter ^ 0x33;
        flowState = (((seedAfter & 0x33 | exclusive) << 1) - exclusive) % 128;
        return value;
    }

    /**
     * Reads the exp key through the opt selector pair, the same pair optArtwork, optLast4 and
     * optTur use.
     */
    public final String optExp() {
        int seed = TokenUpdate.flowSeed;
        int common = seed & 0x1b;
        int next = ((seed | 0x1b) & ~common) - ~-(-(common << 1)) - 1;
        flowState = next % 128;
        String value;
        if (next % 2 != 0) {
            value = (String) PageCache.dispatch2(new Object[]{token, -221915691}, -113510719, 113510737, -221915691);
            int trap = 44 / 0;
        } else {
            value = (String) PageCache.dispatch2(new Object[]{token, -221915691}, -113510719, 113510737, -221915691);
        }
        int seedAfter = TokenUpdate.flowSeed;
        int both = seedAfter & 0x61;
        int exclusive = (seedAfter | 0x61) & ~both;
        int carry = both << 1;
        int last = ((exclusive | carry) << 1) - (exclusive ^ carry);
        flowState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads the last4 key through the opt selector pair, and rewrites flowSeed both before and
     * after the read.
     */
    public final String optLast4() {
        flowSeed = (TokenUpdate.flowState + 125) % 128;
        String value = (String) PageCache.dispatch2(new Object[]{token, -270556199}, -113510719, 113510737, -270556199);
        int state = TokenUpdate.flowState;
        int common = state & 3;
        flowSeed = (common + (state ^ 3 | common)) % 128;
        return value;
    }

    public final TokenStatus optTokenStatus(TokenStatus tokenStatus) {
        int state = TokenUpdate.flowState;
        // sum is state + 0x2c, and the next line computes ~sum + 2 * sum, which is sum - 1. A
        // state of 0 therefore gives 43.
        int sum = (state ^ 0x2c) + ((state & 0x2c) << 1);
        int next = ~sum + (sum << 1);
        TokenUpdate.flowSeed = next % 128;
        if (next % 2 == 0) {
            TokenStatus.byName(((Integer) PageCache.dispatch2(new Object[]{token, -2096993864}, 1418429785, -1418429783,
                    -2096993864)).intValue());
            throw null;
        }
        // Fetches the stored number with the status selector pair and unboxes it, so a null
        // Integer would throw NullPointerException. It then maps the number through
        // TokenStatus.byName.
        TokenStatus status = TokenStatus.byName(((Integer) PageCache.dispatch2(new Object[]{token, -2096993864},
                1418429785, -1418429783, -2096993864)).intValue());
        // A mapped status is returned, and the caller's default is ignored.
        if (status != null) {
            int seed = TokenUpdate.flowSeed;
            int doubled = (seed | 0xb) << 1;
            int negated = -(seed ^ 0xb);
            int last = (doubled ^ negated) + ((negated & doubled) << 1);
            TokenUpdate.flowState = last % 128;
            if (last % 2 != 0) {
                int trap = 79 / 0;
            }
            return status;
        }
        int stateAfter = TokenUpdate.flowState;
        int common = stateAfter & 0x2f;
        int last = ((stateAfter ^ 0x2f | common) << 1) - ((stateAfter | 0x2f) & ~common);
        TokenUpdate.flowSeed = last % 128;
        if (last % 2 == 0) {
            int trap = 11 / 0;
        }
        // An unmapped number returns the caller's default unchanged, which getTokenStatus passes
        // as null.
        return tokenStatus;
    }

    /**
     * Reads the tur key through the opt selector pair and casts the result to String.
     */
    public final String optTur() {
        int state = TokenUpdate.flowState;
        int next = ((state | 0x37) << 1) - (state ^ 0x37);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch2(new Object[]{token, 1259044443}, -113510719, 113510737, 1259044443);
            int trap = 68 / 0;
            return value;
        }
        return (String) PageCache.dispatch2(new Object[]{token, 1259044443}, -113510719, 113510737, 1259044443);
    }

    /**
     * The raw getters return the stored JsonValue under each key without the String or TokenStatus
     * conversion the get and opt accessors apply. All of them use one shared selector pair.
     */
    public final JsonValue rawArtwork() {
        int seed = TokenUpdate.flowSeed;
        int next = (seed & 0x53) + (seed | 0x53);
        TokenUpdate.flowState = next % 128;
        JsonValue value;
        if (next % 2 != 0) {
            value = (JsonValue) PageCache.dispatch2(new Object[]{token, -232641414}, -259198221, 259198234, -232641414);
            int trap = 35 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch2(new Object[]{token, -232641414}, -259198221, 259198234, -232641414);
        }
        int state = TokenUpdate.flowState;
        int last = (state ^ 0x1f) + ((state & 0x1f) << 1);
        TokenUpdate.flowSeed = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Raw read of the exp key with the shared raw selector pair.
     */
    public final JsonValue rawExp() {
        int next = flowState + 67;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{token, -221915691}, -259198221, 259198234,
                    -221915691);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{token, -221915691}, -259198221, 259198234, -221915691);
    }

    /**
     * Raw read of the last4 key, returning the JsonValue as stored.
     */
    public final JsonValue rawLast4() {
        int state = TokenUpdate.flowState;
        int exclusive = state ^ 0x15;
        flowSeed = (((state & 0x15 | exclusive) << 1) - exclusive) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{token, -270556199}, -259198221, 259198234,
                -270556199);
        int stateAfter = TokenUpdate.flowState;
        int last = ((stateAfter | 0x25) << 1) - (stateAfter ^ 0x25);
        flowSeed = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Raw read of the status key, which gives the stored int name wrapped as a JsonValue rather
     * than a TokenStatus.
     */
    public final JsonValue rawTokenStatus() {
        // Both counter updates here are plain additions: flowState becomes flowSeed + 67 and
        // flowSeed becomes flowState + 61, each reduced mod 128.
        flowState = (flowSeed + 67) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{token, -2096993864}, -259198221, 259198234,
                -2096993864);
        flowSeed = (flowState + 61) % 128;
        return value;
    }

    /**
     * Raw read of the tur key with the same selector pair as the other raw getters.
     */
    public final JsonValue rawTur() {
        int next = TokenUpdate.flowState + 45;
        flowSeed = next % 128;
        JsonValue value;
        if (next % 2 == 0) {
            value = (JsonValue) PageCache.dispatch2(new Object[]{token, 1259044443}, -259198221, 259198234, 1259044443);
            int trap = 85 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch2(new Object[]{token, 1259044443}, -259198221, 259198234, 1259044443);
        }
        int state = TokenUpdate.flowState;
        flowSeed = ((state ^ 0x41) - ~-(-((state & 0x41) << 1)) - 1) % 128;
        return value;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        TokenUpdate.flowSeed = (TokenUpdate.flowState + 53) % 128;
        // Reads the entry count before any entry, so the buffer must be positioned at the start of
        // this structure.
        int size = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665,
                System.identityHashCode(dataBuffer))).intValue();
        TokenUpdate.flowSeed = (TokenUpdate.flowState + 101) % 128;
        int i = 0;
        // A negative size means the entries run until the buffer reports its end.
        while (true) {
            // With a known count the loop stops once i reaches size, so a size of 0 reads no
            // entries.
            if (size >= 0) {
                int state = TokenUpdate.flowState;
                int exclusive = state ^ 1;
                int doubled = (state & 1 | exclusive) << 1;
                int negated = -exclusive;
                int next = (doubled ^ negated) + ((negated & doubled) << 1);
                TokenUpdate.flowSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                if (i >= size) {
                    break;
                }
                int shifted = (state | 0x59) << 1;
                int flipped = -(~state & 0x59 | state & ~0x59);
                TokenUpdate.flowSeed = (((shifted | flipped) << 1) - (flipped ^ shifted)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759,
                    System.identityHashCode(dataBuffer))) {
                // The end-of-buffer check runs only in the negative-size mode. With a known count
                // this branch is never consulted.
                break;
            }
            // Each entry starts with a long tag narrowed to int. The value that follows is decoded
            // according to that tag.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793,
                    System.identityHashCode(dataBuffer))).longValue()) {
                case 7:
                    {
                        PageCache pageCache = token;
                        // The value is decoded by MessageCodec2 and stored with the same selector
                        // pair that rawTur(JsonValue) uses. The previous value the cache returns
                        // is discarded.
                        JsonValue tur = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1259044443, tur},
                                2116549048, -2116549025, 1259044443);
                        int seed = TokenUpdate.flowSeed;
                        int common = seed & 0x63;
                        int merged = -(-(seed ^ 0x63 | common));
                        TokenUpdate.flowState = ((common & merged) + (merged | common)) % 128;
                        break;
                    }
                case 9:
                    {
                        PageCache pageCache = token;
                        // Tag 9 fills the last4 key the same way tag 7 fills tur.
                        JsonValue last4 = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -270556199, last4},
                                2116549048, -2116549025, -270556199);
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break;
                    }
                case 10:
                    {
                        PageCache pageCache = token;
                        // Tag 10 fills the exp key with a MessageCodec2-decoded JsonValue.
                        JsonValue exp = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -221915691, exp},
                                2116549048, -2116549025, -221915691);
                        int seed = TokenUpdate.flowSeed;
                        int doubled = (seed ^ 0x5d | seed & 0x5d) << 1;
                        int negated = -(~seed & 0x5d | seed & ~0x5d);
                        TokenUpdate.flowState = ((doubled & negated) + (negated | doubled)) % 128;
                        break;
                    }
                case 11:
                    {
                        PageCache pageCache = token;
                        // Tag 11 fills the artwork key, the inverse of writeTo's tag-11 branch.
                        JsonValue artwork = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -232641414, artwork},
                                2116549048, -2116549025, -232641414);
                        TokenUpdate.flowState = (TokenUpdate.flowSeed + 69) % 128;
                        break;
                    }
                case 12:
                    {
                        // The status value is a second long holding an index, which is converted
                        // with byIndex. The cache then stores the status's int name, the same form
                        // setTokenStatus writes.
                        TokenStatus byIndex = TokenStatus.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer},
                                1223668793, -1223668793, System.identityHashCode(dataBuffer))).longValue());
                        // An index that byIndex does not recognise leaves the stored status
                        // untouched, and the entry still counts toward size.
                        if (byIndex != null) {
                            int state = TokenUpdate.flowState;
                            int common = state & 0xb;
                            int next = ((state ^ 0xb | common) << 1) - ((state | 0xb) & ~common);
                            TokenUpdate.flowSeed = next % 128;
                            if (next % 2 == 0) {
                                PageCache pageCache = token;
                                int name = byIndex.name();
                                JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -2096993864, name},
                                        -901054084, 901054088, -2096993864);
                                throw null;
                            }
                            PageCache pageCache = token;
                            int name = byIndex.name();
                            // Uses the status write selector pair, the same one setTokenStatus
                            // uses, so both paths leave the cache in the same shape.
                            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -2096993864, name},
                                    -901054084, 901054088, -2096993864);
                            int seed = TokenUpdate.flowSeed;
                            TokenUpdate.flowState = ((seed & 0x76) + (seed | 0x76) - 1) % 128;
                        }
                        break;
                    }
                // Tags other than 7 and 9 through 12 read nothing beyond the tag in this method.
                default:
                    break;
            }
            int lowBit = i & 1;
            int doubled = (i ^ 1 | lowBit) << 1;
            int negated = -((i | 1) & ~lowBit);
            // These steps add one to i. For i = 2, lowBit is 0, doubled is 3 << 1 = 6 and negated
            // is -3, so i becomes 3. For odd i = 3, doubled is 6 and negated is -2, which gives 4.
            i = (negated | doubled) + (doubled & negated);
            int seed = TokenUpdate.flowSeed;
            int common = seed & 0x3d;
            TokenUpdate.flowState = (((seed | 0x3d) & ~common) - ~-(-(common << 1)) - 1) % 128;
        }
        int seed = TokenUpdate.flowSeed;
        int exclusive = seed ^ 0x2d;
        TokenUpdate.flowState = (((seed & 0x2d | exclusive) << 1) - ~-exclusive - 1) % 128;
    }

    /**
     * Stores a CharSequence under the artwork key through the selector pair used by all
     * CharSequence setters. This pair differs from the one readFrom and rawArtwork(JsonValue) use.
     */
    public final void setArtwork(CharSequence artwork) {
        int state = TokenUpdate.flowState;
        int exclusive = state ^ 0x49;
        int carry = (state & 0x49) << 1;
        int next = (exclusive & carry) + (carry | exclusive);
        TokenUpdate.flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -232641414, artwork}, -1925167351,
                    1925167393, -232641414);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -232641414, artwork}, -1925167351,
                1925167393, -232641414);
        int seed = TokenUpdate.flowSeed;
        int last = (seed & 0x57) + (seed | 0x57);
        TokenUpdate.flowState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores exp through the CharSequence setter selector pair and ignores the returned previous
     * value.
     */
    public final void setExp(CharSequence exp) {
        int state = TokenUpdate.flowState;
        // (state & 7) + (state | 7) equals state + 7, so a state of 125 gives 132 % 128 = 4.
        flowSeed = ((state & 7) + (state | 7)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -221915691, exp}, -1925167351,
                1925167393, -221915691);
        int stateAfter = TokenUpdate.flowState;
        int next = (stateAfter & ~0x15 | ~stateAfter & 0x15) - ~((stateAfter & 0x15) << 1) - 1;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int trap = 42 / 0;
        }
    }

    /**
     * Stores last4 through the CharSequence setter selector pair. Both branches make the same
     * dispatch call.
     */
    public final void setLast4(CharSequence last4) {
        int seed = TokenUpdate.flowSeed;
        int next = (seed & 0x41) + (seed | 0x41);
        flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -270556199, last4}, -1925167351,
                    1925167393, -270556199);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -270556199, last4}, -1925167351,
                1925167393, -270556199);
    }

    /**
     * Writes the status as its int name, the same form readFrom produces from an index.
     */
    public final void setTokenStatus(TokenStatus tokenStatus) {
        int state = TokenUpdate.flowState;
        int common = state & 0x6f;
        int merged = -(-(state | 0x6f));
        int next = (common ^ merged) + ((merged & common) << 1);
        TokenUpdate.flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        PageCache pageCache = token;
        int id;
        // A null status is still written, with id 0, rather than being skipped. The key is
        // therefore set either way.
        if (tokenStatus == null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            id = 0;
        } else {
            id = tokenStatus.name();
            int stateAfter = TokenUpdate.flowState;
            TokenUpdate.flowSeed = ((stateAfter ^ 0x7b) + ((stateAfter & 0x7b) << 1)) % 128;
        }
        // Uses the status write selector pair, which differs from the generic raw setter pair used
        // by rawTokenStatus.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -2096993864, id}, -901054084, 901054088,
                -2096993864);
        int seed = TokenUpdate.flowSeed;
        int exclusive = seed ^ 0x63;
        int doubled = (seed & 0x63 | exclusive) << 1;
        int negated = -exclusive;
        TokenUpdate.flowState = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
    }

    /**
     * Stores tur through the CharSequence setter selector pair. Both branches issue the same call.
     */
    public final void setTur(CharSequence tur) {
        int seed = TokenUpdate.flowSeed;
        int next = ((seed | 0xd) << 1) - (seed ^ 0xd);
        flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, 1259044443, tur}, -1925167351,
                    1925167393, 1259044443);
            int trap = 55 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, 1259044443, tur}, -1925167351,
                    1925167393, 1259044443);
        }
        int seedAfter = TokenUpdate.flowSeed;
        int exclusive = seedAfter ^ 0x57;
        int last = ((seedAfter & 0x57 | exclusive) << 1) - exclusive;
        flowState = last % 128;
        if (last % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    @Override
    public final String toString() {
        int seed = TokenUpdate.flowSeed;
        TokenUpdate.flowState = ((seed ^ 0x73) + ((seed & 0x73) << 1)) % 128;
        // Delegates to the cache's text form, so the output shows the stored fields as the cache
        // renders them.
        String string = token.toString();
        int state = TokenUpdate.flowState;
        int common = state & 0x73;
        int merged = state ^ 0x73 | common;
        int next = (common & merged) + (merged | common);
        TokenUpdate.flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int seed = TokenUpdate.flowSeed;
        int doubled = (seed | 0x13) << 1;
        int negated = -(seed ^ 0x13);
        TokenUpdate.flowState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        PageCache pageCache = token;
        // Asks the cache how many entries it holds. The loop below visits entry indices 0 through
        // count - 1.
        int count = ((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866,
                System.identityHashCode(pageCache))).intValue();
        // Zero entries take a short path that passes 0 to the buffer and returns. The two buffer
        // calls that bracket the loop below are made only when count is nonzero.
        if (count == 0) {
            int state = TokenUpdate.flowState;
            TokenUpdate.flowSeed = ((state & 0x1d) - ~(state | 0x1d) - 1) % 128;
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            int seedAfter = TokenUpdate.flowSeed;
            int next = (seedAfter & ~0xf | ~seedAfter & 0xf) + ((seedAfter & 0xf) << 1);
            TokenUpdate.flowState = next % 128;
            if (next % 2 != 0) {
                int trap = 88 / 0;
            }
            return;
        }
        // This call and the one after the loop are made only for a nonempty cache, so they must
        // stay paired if the loop's exits change.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int state = TokenUpdate.flowState;
        TokenUpdate.flowSeed = (((state | 0x23) << 1) - (state ^ 0x23)) % 128;
        int i2 = 0;
        // Each stored field is written as its tag (7 tur, 9 last4, 10 exp, 11 artwork, 12 status) and its value.
        while (i2 < count) {
            int current = TokenUpdate.flowState;
            int common = current & 0xf;
            int next = common + (current ^ 0xf | common);
            TokenUpdate.flowSeed = next % 128;
            // The nested labelled blocks act as a jump table. Breaking out of a block lands on the
            // write code that follows it: statusField leads to the status writes, last4Field to
            // tag 9, artworkField to tag 11, and expField to tag 10. Falling out of the switch
            // leads to tag 7, and break entry skips the entry.
            entry: {
                TouchPair pair;
                statusField: {
                    last4Field: {
                        artworkField: {
                            int mixed;
                            textWritten: {
                                expField: {
                                    if (next % 2 == 0) {
                                        pair = (TouchPair) PageCache.dispatch2(new Object[]{token, i2}, -476052109, 476052115, i2);
                                        int hash = pair.getHash();
                                        int trap = 80 / 0;
                                        switch (hash) {
                                            case -2096993864:
                                                break statusField;
                                            case -270556199:
                                                break last4Field;
                                            case -232641414:
                                                break artworkField;
                                            case -221915691:
                                                break expField;
                                            case 1259044443:
                                                break;
                                            default:
                                                break entry;
                                        }
                                    } else {
                                        // Fetches the i2-th entry as a TouchPair. Its hash is the
                                        // field key that selects one of the labelled targets.
                                        pair = (TouchPair) PageCache.dispatch2(new Object[]{token, i2}, -476052109, 476052115, i2);
                                        // The tur key uses a plain break, so control falls through
                                        // to the tag-7 code directly below. Any unknown key leaves
                                        // the entry without writing anything.
                                        switch (pair.getHash()) {
                                            case -2096993864:
                                                break statusField;
                                            case -270556199:
                                                break last4Field;
                                            case -232641414:
                                                break artworkField;
                                            case -221915691:
                                                break expField;
                                            case 1259044443:
                                                break;
                                            default:
                                                break entry;
                                        }
                                    }
                                    // Writes the tag as a long, then the pair's JsonValue through
                                    // MessageCodec2, mirroring readFrom's case 7.
                                    DataBuffer.dispatch(new Object[]{dataBuffer, 7L}, -1172939656, 1172939670,
                                            System.identityHashCode(dataBuffer));
                                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                            System.identityHashCode(pair)), dataBuffer}, 1204756384, -1204756363,
                                            (int) System.currentTimeMillis());
                                    int seedNow = TokenUpdate.flowSeed;
                                    int both = seedNow & 9;
                                    int merged = -(-(seedNow ^ 9 | both));
                                    mixed = ((both | merged) << 1) - (merged ^ both);
                                    // Jumping past the exp code keeps a tur entry from also being
                                    // written with tag 10. Both paths then share the flowState
                                    // update that follows.
                                    break textWritten;
                                }
                                // Exp entries write tag 10 followed by the MessageCodec2-encoded
                                // value.
                                DataBuffer.dispatch(new Object[]{dataBuffer, 10L}, -1172939656, 1172939670,
                                        System.identityHashCode(dataBuffer));
                                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                        System.identityHashCode(pair)), dataBuffer}, 1204756384, -1204756363,
                                        (int) System.currentTimeMillis());
                                int seedNow = TokenUpdate.flowSeed;
                                int both = seedNow & 0x45;
                                int merged = -(-(seedNow | 0x45));
                                mixed = (both & merged) + (merged | both);
                            }
                            TokenUpdate.flowState = mixed % 128;
                            break entry;
                        }
                        // Artwork entries write tag 11 and the encoded value, then leave the
                        // entry.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 11L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair)), dataBuffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int stateNow = TokenUpdate.flowState;
                        TokenUpdate.flowSeed = (((stateNow | 0x65) << 1) - (stateNow ^ 0x65)) % 128;
                        break entry;
                    }
                    // Last4 entries write tag 9 and the encoded value.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 9L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                            System.identityHashCode(pair)), dataBuffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int seedNow = TokenUpdate.flowSeed;
                    TokenUpdate.flowState = ((seedNow & 0x56) + (seedNow | 0x56) - 1) % 128;
                    break entry;
                }
                JsonValue statusValue = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                        System.identityHashCode(pair));
                // Converts the stored JsonValue to its int name and maps it with byName, the
                // reverse of what readFrom does with byIndex.
                TokenStatus byName = TokenStatus.byName(((Integer) JsonValue.dispatch(new Object[]{statusValue}, 133283821,
                        -133283820, System.identityHashCode(statusValue))).intValue());
                // A number byName cannot map writes neither the tag nor the value for this entry.
                if (byName != null) {
                    int stateNow = TokenUpdate.flowState;
                    int both = stateNow & 0x79;
                    int merged = stateNow ^ 0x79 | both;
                    TokenUpdate.flowSeed = (((both | merged) << 1) - (merged ^ both)) % 128;
                    DataBuffer.dispatch(new Object[]{dataBuffer, 12L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    // Writes the status's index rather than the stored name, because readFrom
                    // turns tag 12 back with byIndex.
                    DataBuffer.dispatch(new Object[]{dataBuffer, (long) byName.index()}, -1172939656, 1172939670,
                            System.identityHashCode(dataBuffer));
                    int shifted = TokenUpdate.flowSeed + 48;
                    TokenUpdate.flowState = (~shifted + (shifted << 1)) % 128;
                }
            }
            int flipped = i2 ^ 1;
            int carry = -(-((i2 & 1) << 1));
            // Adds one to i2. For i2 = 3, flipped is 2 and carry is 2, so the sum is 4. For i2 =
            // 4, flipped is 5 and carry is 0, so the sum is 5.
            i2 = (flipped & carry) + (flipped | carry);
            int seedNow = TokenUpdate.flowSeed;
            TokenUpdate.flowState = ((seedNow ^ 3) + ((seedNow & 3) << 1)) % 128;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int stateEnd = TokenUpdate.flowState;
        int last = ((stateEnd | 0x15) << 1) - (stateEnd ^ 0x15);
        TokenUpdate.flowSeed = last % 128;
        if (last % 2 == 0) {
            int trap = 12 / 0;
        }
    }

    /**
     * Builds a new wrapper around the given cache rather than this instance's cache. This instance
     * serves only as the call target, and a null cache throws in the constructor.
     */
    public final TokenUpdate construct(PageCache token) {
        TokenUpdate update = new TokenUpdate(token);
        int seed = TokenUpdate.flowSeed;
        int either = seed | 0x5b;
        int doubled = either << 1;
        int negated = -(~(seed & 0x5b) & either);
        int next = (doubled & negated) + (negated | doubled);
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return update;
    }

    /**
     * Returns the field itself; json uses this method to expose the cache as a JsonValue.
     */
    public final PageCache json_2() {
        int state = TokenUpdate.flowState;
        PageCache pageCache = token;
        int next = state + 1;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return pageCache;
    }

    /**
     * Stores a JsonValue under the artwork key with the same selector pair readFrom uses for tag
     * 11. This pair differs from setArtwork's.
     */
    public final void rawArtwork(JsonValue artwork) {
        int seed = TokenUpdate.flowSeed;
        int next = ((seed | 0x31) << 1) - (seed ^ 0x31);
        TokenUpdate.flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -232641414, artwork}, 2116549048,
                    -2116549025, -232641414);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -232641414, artwork}, 2116549048,
                -2116549025, -232641414);
        int state = TokenUpdate.flowState;
        int both = state & 5;
        int merged = -(-(state | 5));
        int last = (both & merged) + (merged | both);
        TokenUpdate.flowSeed = last % 128;
        if (last % 2 == 0) {
            int trap = 67 / 0;
        }
    }

    /**
     * Stores a JsonValue under the exp key with the raw setter selector pair, matching readFrom's
     * case 10.
     */
    public final void rawExp(JsonValue exp) {
        int state = TokenUpdate.flowState;
        int next = (state ^ 7) + ((state & 7) << 1);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -221915691, exp}, 2116549048,
                    -2116549025, -221915691);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -221915691, exp}, 2116549048,
                -2116549025, -221915691);
        int stateAfter = TokenUpdate.flowState;
        int exclusive = stateAfter & ~0x15 | ~stateAfter & 0x15;
        int carry = -(-((stateAfter & 0x15) << 1));
        int last = (exclusive ^ carry) + ((carry & exclusive) << 1);
        flowSeed = last % 128;
        if (last % 2 == 0) {
            int trap = 28 / 0;
        }
    }

    /**
     * Raw JsonValue write of last4. Both branches issue the same call.
     */
    public final void rawLast4(JsonValue last4) {
        int next = flowState + 25;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -270556199, last4}, 2116549048,
                    -2116549025, -270556199);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -270556199, last4}, 2116549048,
                -2116549025, -270556199);
    }

    /**
     * Stores the status as a raw JsonValue with the generic raw setter pair. The value is not
     * checked against TokenStatus, so optTokenStatus may later fall back to its default.
     */
    public final void rawTokenStatus(JsonValue tokenStatus) {
        int seed = TokenUpdate.flowSeed;
        int next = (seed & 0x61) + (seed | 0x61);
        flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -2096993864, tokenStatus}, 2116549048,
                    -2116549025, -2096993864);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -2096993864, tokenStatus}, 2116549048,
                -2116549025, -2096993864);
    }

    /**
     * Raw JsonValue write of tur with the selector pair readFrom's case 7 uses.
     */
    public final void rawTur(JsonValue tur) {
        int seed = TokenUpdate.flowSeed;
        int next = (seed & 0x3d) + (seed | 0x3d);
        TokenUpdate.flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, 1259044443, tur}, 2116549048,
                    -2116549025, 1259044443);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, 1259044443, tur}, 2116549048,
                -2116549025, 1259044443);
        int state = TokenUpdate.flowState;
        int last = -2 - ~((state ^ 0x4c) + ((state & 0x4c) << 1));
        TokenUpdate.flowSeed = last % 128;
        if (last % 2 == 0) {
            int trap = 75 / 0;
        }
    }

    /**
     * Rejects null with NullPointerException so that every accessor can dispatch on token without
     * its own check. The cache is adopted, not copied.
     */
    public TokenUpdate(PageCache token) {
        Objects.requireNonNull(token);
        this.token = token;
    }

    /**
     * The ByteString overloads use their own selector pair, distinct from both the CharSequence
     * setters and the JsonValue raw setters, for the same field keys.
     */
    public final void rawLast4(ByteString last4) {
        int seed = TokenUpdate.flowSeed;
        int exclusive = seed & ~0x5b | ~seed & 0x5b;
        int carry = -(-((seed & 0x5b) << 1));
        int next = ((exclusive | carry) << 1) - (carry ^ exclusive);
        TokenUpdate.flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -270556199, last4}, 457508261, -457508246,
                    -270556199);
            int trap = 14 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -270556199, last4}, 457508261, -457508246,
                    -270556199);
        }
        int state = TokenUpdate.flowState;
        int both = state & 0x2f;
        int last = both - ~(state ^ 0x2f | both) - 1;
        TokenUpdate.flowSeed = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    /**
     * ByteString write of the status key through the ByteString selector pair. Nothing here maps
     * the bytes to a TokenStatus.
     */
    public final void rawTokenStatus(ByteString tokenStatus) {
        int state = TokenUpdate.flowState;
        int next = (state ^ 0x3f) + ((state & 0x3f) << 1);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -2096993864, tokenStatus}, 457508261,
                    -457508246, -2096993864);
            int trap = 7 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -2096993864, tokenStatus}, 457508261, -457508246,
                -2096993864);
    }

    /**
     * ByteString write of artwork through the same selector pair as the other ByteString
     * overloads.
     */
    public final void rawArtwork(ByteString artwork) {
        int seed = TokenUpdate.flowSeed;
        int next = ((seed | 0x1b) << 1) - (seed ^ 0x1b);
        TokenUpdate.flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -232641414, artwork}, 457508261, -457508246,
                    -232641414);
            int trap = 74 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -232641414, artwork}, 457508261, -457508246,
                    -232641414);
        }
        int state = TokenUpdate.flowState;
        int exclusive = state ^ 7;
        int doubled = (state & 7 | exclusive) << 1;
        int negated = -exclusive;
        TokenUpdate.flowSeed = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
    }

    /**
     * ByteString write of exp. Both counters are rewritten before and after the call.
     */
    public final void rawExp(ByteString exp) {
        int seed = TokenUpdate.flowSeed;
        int sum = (seed ^ 2) + ((seed & 2) << 1);
        // sum is seed + 2, and ~sum + 2 * sum equals sum - 1, so flowState becomes seed + 1. For
        // example, 126 gives 127.
        flowState = (~sum + (sum << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, -221915691, exp}, 457508261, -457508246,
                -221915691);
        int seedAfter = TokenUpdate.flowSeed;
        int both = seedAfter & 0x23;
        int merged = -(-(seedAfter ^ 0x23 | both));
        int last = ((both | merged) << 1) - (merged ^ both);
        flowState = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
    }

    /**
     * ByteString write of tur. Both branches make the same dispatch call.
     */
    public final void rawTur(ByteString tur) {
        int seed = TokenUpdate.flowSeed;
        // (seed & 0x42) + (seed | 0x42) - 1 equals seed + 65. A seed of 70 gives 135 % 128 = 7.
        int next = (seed & 0x42) + (seed | 0x42) - 1;
        TokenUpdate.flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, 1259044443, tur}, 457508261, -457508246,
                    1259044443);
            int trap = 39 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{token, 1259044443, tur}, 457508261, -457508246,
                    1259044443);
        }
        int state = TokenUpdate.flowState;
        int both = state & 5;
        TokenUpdate.flowSeed = (both - ~(state ^ 5 | both) - 1) % 128;
    }
}
