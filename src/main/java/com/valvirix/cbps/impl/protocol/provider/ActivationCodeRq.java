/*
 * Models a request message with five values: trace, token requestor id, correlation id, token
 * unique reference and an EncActivationMethod envelope. All five live in one backing PageCache
 * under fixed integer keys. The get, opt and raw accessors and the setters read or write those
 * keys through PageCache.dispatch, each family with its own selector. readFrom decodes tagged
 * fields from a DataBuffer into the cache, and writeTo encodes the cache's entries back out as
 * tag-value pairs using the same tag numbers. equals, hashCode and toString delegate to the cache,
 * json exposes it, and most members also update two class-wide counters.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.common.DigitalEnvelope;

import java.util.Objects;

public final class ActivationCodeRq implements Encodable2, Element {

    // Counters feeding the parity checks in every member.
    private static int flowState;
    /**
     * Both counters are static, so calls on any instance move the same pair. Each update reduces
     * its result with % 128. flowSeed starts at 1, so a first construct(PageCache) call sets
     * flowState to (1 + 101) % 128 = 102.
     */
    private static int flowSeed = 1;

    /**
     * The only per-instance state. Every accessor, setter, readFrom and writeTo works on this
     * cache, and equals and hashCode compare it. It is set once in the constructor and never
     * reassigned.
     */
    private final PageCache inner;

    /**
     * An instance method that ignores this and wraps the given cache in a new request, so the
     * result shares that cache with the caller rather than copying it. A null cache fails in the
     * constructor's null check before the counter is updated.
     */
    public final ActivationCodeRq construct(PageCache inner) {
        ActivationCodeRq rq = new ActivationCodeRq(inner);
        flowState = (flowSeed + 101) % 128;
        return rq;
    }

    /**
     * Builds its own new PageCache, so this request shares its backing store with no other object
     * until json or json_2 hands it out.
     */
    public ActivationCodeRq() {
        this(new PageCache());
    }

    public ActivationCodeRq(PageCache inner) {
        // A null cache is rejected here with NullPointerException, which is why no other member
        // checks inner for null.
        Objects.requireNonNull(inner);
        this.inner = inner;
    }

    /**
     * Returns the backing cache object itself, so changes made through the returned reference are
     * seen by every accessor and by writeTo.
     */
    public final PageCache json_2() {
        int i = (flowSeed + 25) % 128;
        flowState = i;
        PageCache inner = this.inner;
        int i1 = (i & 0x1e) + (i | 0x1e) - 1;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return inner;
    }

    @Override
    public void close() {
        // Closing is handed entirely to CloseHelper with this request; the method does no other
        // work and leaves the counters unchanged.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        int seed = flowSeed;
        int i = (seed ^ 1 | seed & 1) << 1;
        int i1 = -(~seed & 1 | seed & ~1);
        int i2 = (i & i1) + (i1 | i);
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // The cast runs before either branch, so a JsonValue that is not a PageCache throws
        // ClassCastException before construct(PageCache) is reached. On success the new request
        // shares the given record.
        PageCache record = (PageCache) value;
        if (i3 != 0) {
            construct(record);
            throw null;
        }
        ActivationCodeRq rq = construct(record);
        int seedAfter = flowSeed;
        flowState = (((seedAfter | 0x2b) << 1) - (seedAfter ^ 0x2b)) % 128;
        return rq;
    }

    @Override
    public final boolean equals(Object o) {
        int i = flowState;
        boolean same = true;
        int i1 = (i ^ 0x33 | i & 0x33) << 1;
        int i2 = -(~i & 0x33 | i & ~0x33);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        int i4 = i3 % 128;
        flowSeed = i4;
        if (i3 % 2 == 0) {
            throw null;
        }
        // Identity short-cut: a request compared with itself is equal without consulting the
        // cache.
        if (this == o) {
            i4 += 79;
            flowState = i4 % 128;
            return i4 % 2 != 0 ? false : same;
        }
        // A null argument skips this block and reaches the final return false.
        if (o != null) {
            int i5 = (i4 & 0x65) + (i4 | 0x65);
            flowState = i5 % 128;
            if (i5 % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class<?> type = o.getClass();
            // Requires the exact ActivationCodeRq class, then defers to PageCache.equals. Two
            // requests are therefore equal exactly when their caches are, which keeps equals in
            // line with hashCode.
            if (ActivationCodeRq.class == type) {
                boolean equal = inner.equals(((ActivationCodeRq) o).inner);
                int i6 = flowState;
                flowSeed = (((i6 | 0x19) << 1) - (i6 ^ 0x19)) % 128;
                return equal;
            }
        }
        int i5 = flowState;
        flowSeed = (((i5 ^ 0x23 | i5 & 0x23) << 1) - (~i5 & 0x23 | i5 & ~0x23)) % 128;
        return false;
    }

    public final String getCorrelationId() {
        int i = flowState;
        int i1 = (i ^ 0x21 | i & 0x21) << 1;
        int i2 = -(~i & 0x21 | i & ~0x21);
        flowSeed = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // Reads the value under the correlation id key through the selector pair shared by all
        // four text getters. This key is the one writeTo emits as tag 3 and readFrom fills from
        // tag 3.
        String s = (String) PageCache.dispatch(new Object[]{inner, -1842058026}, -294506830, 294506862, -1842058026);
        int seed = flowSeed;
        int i3 = (seed ^ 0x50) + ((seed & 0x50) << 1) - 1;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 71 / 0;
        }
        return s;
    }

    public final DigitalEnvelope getEncActivationMethod() {
        // Unlike the other getters, this goes through getOrCreate on inner for the envelope key
        // and wraps the returned record in a new DigitalEnvelope each call, so repeated calls give
        // distinct envelope objects. readFrom decodes tag 5 through the envelope returned here.
        PageCache record = inner.getOrCreate(1048672853);
        DigitalEnvelope envelope = new DigitalEnvelope(record);
        int seed = flowSeed;
        int i = seed & 0x43;
        int i1 = -(-(seed ^ 0x43 | i));
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return envelope;
    }

    public final String getTokenRequestorId() {
        int i = flowSeed + 24;
        int i1 = ~i + (i << 1);
        flowState = i1 % 128;
        String s;
        if (i1 % 2 != 0) {
            // Both branches make the same read of the token requestor id key, which readFrom and
            // writeTo pair with tag 2.
            s = (String) PageCache.dispatch(new Object[]{inner, -1004478178}, -294506830, 294506862, -1004478178);
            int i2 = 37 / 0;
        } else {
            s = (String) PageCache.dispatch(new Object[]{inner, -1004478178}, -294506830, 294506862, -1004478178);
        }
        int seed = flowSeed;
        int i2 = seed & 1;
        int i3 = seed | 1;
        int i4 = (i2 & i3) + (i3 | i2);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final String getTokenUniqueReference() {
        int i = flowState;
        flowSeed = ((i ^ 0x7b) + ((i & 0x7b) << 1)) % 128;
        // Reads the token unique reference key, the one tied to tag 4 in readFrom and writeTo.
        String s = (String) PageCache.dispatch(new Object[]{inner, 1790522850}, -294506830, 294506862, 1790522850);
        int seed = flowSeed;
        int i1 = ((seed | 0x18) << 1) - (seed ^ 0x18);
        int i2 = ~i1 + (i1 << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 77 / 0;
        }
        return s;
    }

    public final String getTrace() {
        int seed = flowSeed;
        flowState = ((seed & 0x36) + (seed | 0x36) - 1) % 128;
        // Reads the trace key, the one tied to tag 1 in readFrom and writeTo.
        String s = (String) PageCache.dispatch(new Object[]{inner, 1752981687}, -294506830, 294506862, 1752981687);
        int i = flowState;
        int i1 = i ^ 0x73;
        int i2 = (i & 0x73) << 1;
        flowSeed = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        return s;
    }

    @Override
    public final int hashCode() {
        int seed = flowSeed;
        int i = seed & 0x71;
        int i1 = (seed | 0x71) & ~i;
        int i2 = i << 1;
        int i3 = (i1 & i2) + (i1 | i2);
        flowState = i3 % 128;
        int i4 = i3 % 2;
        PageCache inner = this.inner;
        if (i4 != 0) {
            inner.hashCode();
            throw null;
        }
        // The hash is the cache's own hash. It therefore follows the cache's contents and agrees
        // with equals, which compares the same caches.
        int hash = inner.hashCode();
        int i5 = flowState;
        flowSeed = (((i5 | 1) << 1) - (i5 ^ 1)) % 128;
        return hash;
    }

    @Override
    public final JsonValue json() {
        int seed = flowSeed;
        flowState = ((seed ^ 0x35) + ((seed & 0x35) << 1)) % 128;
        // The JSON view is the live backing cache obtained through json_2, not a snapshot.
        PageCache record = json_2();
        int i = flowState;
        int i1 = (i & 0x65) + (i | 0x65);
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return record;
    }

    public final String optCorrelationId() {
        int i = flowState;
        int i1 = i & 0x23;
        int i2 = -(-(i | 0x23));
        int i3 = (i1 & i2) + (i2 | i1);
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            // The opt readers use a second selector pair, shared by all five opt methods, on the
            // same keys as the get methods. The selector is the only difference the shown code
            // makes between opt and get.
            String s = (String) PageCache.dispatch(new Object[]{inner, -1842058026}, -113510719, 113510737, -1842058026);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{inner, -1842058026}, -113510719, 113510737, -1842058026);
        int seed = flowSeed;
        int i4 = seed & 0xb;
        int i5 = seed | 0xb;
        flowState = ((i4 & i5) + (i5 | i4)) % 128;
        return s;
    }

    public final DigitalEnvelope optEncActivationMethod() {
        int i = flowState;
        int i1 = (i ^ 0x20) + ((i & 0x20) << 1) - 1;
        flowSeed = i1 % 128;
        PageCache record;
        // The labeled block lets either fetch branch jump straight to envelope construction when a
        // record exists. Falling out of the block reaches the path that returns null.
        found: {
            if (i1 % 2 == 0) {
                // The envelope record is fetched through dispatch with the opt-style key call
                // instead of getOrCreate. A null result leads to a null return and no envelope is
                // built.
                record = (PageCache) PageCache.dispatch(new Object[]{inner, 1048672853}, 1749838292, -1749838273,
                        1048672853);
                int i2 = 91 / 0;
                if (record != null) {
                    break found;
                }
            } else {
                record = (PageCache) PageCache.dispatch(new Object[]{inner, 1048672853}, 1749838292, -1749838273,
                        1048672853);
                if (record != null) {
                    break found;
                }
            }
            int seed = flowSeed;
            int i2 = ((seed & 0x55) + (seed | 0x55)) % 128;
            flowState = i2;
            int i3 = ((i2 | 0x3d) << 1) - (i2 ^ 0x3d);
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return null;
        }
        // A non-null record is wrapped in a fresh DigitalEnvelope on every call, just as
        // getEncActivationMethod does with its record.
        DigitalEnvelope envelope = new DigitalEnvelope(record);
        int seed = flowSeed;
        int i2 = (seed ^ 0x39 | seed & 0x39) << 1;
        int i3 = -(~seed & 0x39 | seed & ~0x39);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return envelope;
    }

    public final String optTokenRequestorId() {
        int i = flowState;
        int i1 = (i ^ 0x4b | i & 0x4b) << 1;
        int i2 = -(0x4b & ~i | i & ~0x4b);
        int i3 = (i1 & i2) + (i2 | i1);
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{inner, -1004478178}, -113510719, 113510737, -1004478178);
            throw null;
        }
        // Same opt selector pair as optCorrelationId, applied to the tag 2 key.
        return (String) PageCache.dispatch(new Object[]{inner, -1004478178}, -113510719, 113510737, -1004478178);
    }

    public final String optTokenUniqueReference() {
        int seed = flowSeed;
        int i = seed & ~0x3b | ~seed & 0x3b;
        int i1 = -(-((seed & 0x3b) << 1));
        flowState = (((i | i1) << 1) - (i1 ^ i)) % 128;
        // Same opt selector pair, applied to the tag 4 key.
        String s = (String) PageCache.dispatch(new Object[]{inner, 1790522850}, -113510719, 113510737, 1790522850);
        int i2 = flowSeed + 73;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 14 / 0;
        }
        return s;
    }

    public final String optTrace() {
        int i = flowState;
        int i1 = (i & 0x31) + (i | 0x31);
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{inner, 1752981687}, -113510719, 113510737, 1752981687);
            int i2 = 5 / 0;
            return s;
        }
        // Same opt selector pair, applied to the tag 1 key.
        return (String) PageCache.dispatch(new Object[]{inner, 1752981687}, -113510719, 113510737, 1752981687);
    }

    public final JsonValue rawCorrelationId() {
        int seed = flowSeed;
        int i = seed & 0x6d;
        int i1 = i - ~-(-(seed ^ 0x6d | i)) - 1;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026}, -259198221, 259198234,
                    -1842058026);
            throw null;
        }
        // The raw readers use a third selector pair, shared by all five, and return the stored
        // value typed as JsonValue rather than as String or DigitalEnvelope.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026}, -259198221, 259198234,
                -1842058026);
        int i2 = flowState;
        flowSeed = ((i2 ^ 0x25) + ((i2 & 0x25) << 1)) % 128;
        return value;
    }

    public final JsonValue rawEncActivationMethod() {
        int seed = flowSeed;
        int i = seed & 0x5b;
        int i1 = seed ^ 0x5b | i;
        flowState = ((i & i1) + (i1 | i)) % 128;
        // Returns the envelope key's value as a plain JsonValue without wrapping it in
        // DigitalEnvelope, unlike both envelope getters.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, 1048672853}, -259198221, 259198234,
                1048672853);
        int i2 = flowState;
        int i3 = i2 | 0x5f;
        int i4 = i3 << 1;
        int i5 = -(~(i2 & 0x5f) & i3);
        int i6 = (i4 & i5) + (i4 | i5);
        flowSeed = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 96 / 0;
        }
        return value;
    }

    public final JsonValue rawTokenRequestorId() {
        int i = flowState;
        flowSeed = (((i | 0x51) << 1) - (i ^ 0x51)) % 128;
        // Raw read of the tag 2 key.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178}, -259198221, 259198234,
                -1004478178);
        int seed = flowSeed;
        flowState = (-2 - ~(((seed | 0x10) << 1) - (seed ^ 0x10))) % 128;
        return value;
    }

    public final JsonValue rawTokenUniqueReference() {
        int seed = flowSeed;
        int i = (seed ^ 0x39) + ((seed & 0x39) << 1);
        flowState = i % 128;
        if (i % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, 1790522850}, -259198221, 259198234,
                    1790522850);
            throw null;
        }
        // Raw read of the tag 4 key.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, 1790522850}, -259198221, 259198234,
                1790522850);
        int seedAfter = flowSeed;
        int i1 = seedAfter & 0x5d;
        int i2 = -(-(seedAfter ^ 0x5d | i1));
        flowState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        return value;
    }

    public final JsonValue rawTrace() {
        int seed = flowSeed;
        int i = seed & 0x77;
        int i1 = (seed | 0x77) & ~i;
        int i2 = -(-(i << 1));
        flowState = ((i1 & i2) + (i1 | i2)) % 128;
        // Raw read of the tag 1 key.
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687}, -259198221, 259198234,
                1752981687);
        int i3 = flowState;
        flowSeed = (((i3 | 0x41) << 1) - (i3 ^ 0x41)) % 128;
        return value;
    }

    @Override
    public final void readFrom(DataBuffer buffer) {
        int seed = flowSeed;
        int i = (seed ^ 0x6f) + ((seed & 0x6f) << 1);
        flowState = i % 128;
        // The field count is read before any field. Both ternary arms make the same call, so the
        // branch does not change the value. A negative count switches the loop to asking the
        // buffer, before each field, for a Boolean that ends the loop when true.
        int count = ((Integer) (i % 2 != 0
                ? DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer))
                : DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer))))
                .intValue();
        int i1 = flowState;
        flowSeed = (((i1 | 0x2b) << 1) - (i1 ^ 0x2b)) % 128;
        // Counts the fields read so far. It only limits the loop when count is zero or more.
        int index = 0;
        while (true) {
            // With a non-negative count the loop stops after exactly count fields, so a count of 0
            // reads nothing. For example, a count of 2 reads two tag-value pairs and leaves on the
            // third check.
            if (count >= 0) {
                int i3 = flowState;
                int i4 = (-2 - ~((i3 & 0x74) + (i3 | 0x74))) % 128;
                flowSeed = i4;
                if (index >= count) {
                    break;
                }
                int i5 = i4 & 0xb;
                flowState = (i5 - ~(i4 ^ 0xb | i5) - 1) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
                    System.identityHashCode(buffer))) {
                break;
            }
            // Tags: 1 trace, 2 tokenRequestorId, 3 correlationId, 4 tokenUniqueReference, 5 encActivationMethod
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer))).longValue();
            // A tag outside 1 to 5 matches no branch, so no value is read for it here and the next
            // turn of the loop reads the following item as a tag. A long tag too large for int is
            // narrowed before the comparison.
            if (tag != 1) {
                if (tag != 2) {
                    if (tag != 3) {
                        if (tag != 4) {
                            if (tag == 5) {
                                // Tag 5 is decoded by the envelope built over the record from
                                // getEncActivationMethod, not by MessageCodec2.
                                getEncActivationMethod().readFrom(buffer);
                                int seedAfter = flowSeed;
                                int i4 = seedAfter ^ 0x67;
                                int i5 = -(-((seedAfter & 0x67) << 1));
                                flowState = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
                            }
                        } else {
                            PageCache inner = this.inner;
                            // Tags 1 to 4 follow one pattern: decode a JsonValue with
                            // MessageCodec2, then store it under that tag's key using the selector
                            // that the raw JsonValue setters use. The returned JsonValue is
                            // discarded.
                            JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                                    241019823, (int) System.currentTimeMillis());
                            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1790522850, value},
                                    2116549048, -2116549025, 1790522850);
                            int i4 = flowState;
                            int i5 = i4 & 5;
                            int i6 = -(-(i4 ^ 5 | i5));
                            flowSeed = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                        }
                    } else {
                        PageCache inner = this.inner;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026, value},
                                2116549048, -2116549025, -1842058026);
                        int i4 = flowState;
                        flowSeed = (((i4 | 5) << 1) - (i4 ^ 5)) % 128;
                    }
                } else {
                    PageCache inner = this.inner;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, value},
                            2116549048, -2116549025, -1004478178);
                    flowState = (flowSeed + 119) % 128;
                }
            } else {
                PageCache inner = this.inner;
                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, value},
                        2116549048, -2116549025, 1752981687);
                int i4 = flowState;
                int i5 = i4 & 1;
                flowSeed = (i5 + (i4 ^ 1 | i5)) % 128;
            }
            // Advances index by exactly one. For index 0 this is (0 ^ 0xffffffd3) + 0 + 46 = -45 +
            // 46 = 1; for index 1 it is -46 + 2 + 46 = 2.
            index = (index ^ 0xffffffd3) + ((index & ~0x2c) << 1) + 46;
            int i4 = flowState;
            int i5 = i4 & 0x37;
            flowSeed = (((i4 | 0x37) & ~i5) + (i5 << 1)) % 128;
        }
        int i3 = flowState;
        int i4 = (i3 ^ 0x3d) + ((i3 & 0x3d) << 1);
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public final void setCorrelationId(CharSequence sequence) {
        int i = flowState;
        int i1 = (i ^ 0x70) + ((i & 0x70) << 1) - 1;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026, sequence}, -1925167351,
                    1925167393, -1842058026);
            throw null;
        }
        // Stores the CharSequence under the correlation id key through the selector shared by all
        // four text setters. writeTo later emits it as tag 3.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026, sequence}, -1925167351,
                1925167393, -1842058026);
    }

    public final void setEncActivationMethod(DigitalEnvelope envelope) {
        int seed = flowSeed;
        int i = seed & 0x35;
        int i1 = ((seed | 0x35) & ~i) + (i << 1);
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // record stays null unless an envelope is supplied. A null envelope therefore stores null
        // under the envelope key, using the same selector as the raw JsonValue setters.
        PageCache record = null;
        if (i2 != 0) {
            throw null;
        }
        PageCache inner = this.inner;
        if (envelope == null) {
            System.identityHashCode(this);
            System.identityHashCode(this);
            flowSeed = (flowState + 5) % 128;
        } else {
            // For a non-null envelope, its jsonObject() result is what gets stored under the key.
            record = envelope.jsonObject();
            int i3 = flowState;
            flowSeed = (((i3 ^ 0x4f | i3 & 0x4f) << 1) - (~i3 & 0x4f | i3 & ~0x4f)) % 128;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1048672853, record}, 2116549048,
                -2116549025, 1048672853);
        int seedAfter = flowSeed;
        flowState = ((seedAfter & 0x3b) + (seedAfter | 0x3b)) % 128;
    }

    public final void setTokenRequestorId(CharSequence sequence) {
        int seed = flowSeed;
        int i = (seed ^ 0x39) + ((seed & 0x39) << 1);
        flowState = i % 128;
        if (i % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, sequence}, -1925167351,
                    1925167393, -1004478178);
            throw null;
        }
        // Text setter for the tag 2 key.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, sequence}, -1925167351,
                1925167393, -1004478178);
    }

    public final void setTokenUniqueReference(CharSequence sequence) {
        int i = flowState + 9;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1790522850, sequence}, -1925167351,
                    1925167393, 1790522850);
            throw null;
        }
        // Text setter for the tag 4 key.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1790522850, sequence}, -1925167351,
                1925167393, 1790522850);
    }

    public final void setTrace(CharSequence sequence) {
        flowSeed = (flowState + 117) % 128;
        // Text setter for the tag 1 key.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, sequence}, -1925167351,
                1925167393, 1752981687);
        int seed = flowSeed;
        int i = (seed & 0x14) + (seed | 0x14) - 1;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i1 = 90 / 0;
        }
    }

    @Override
    public final String toString() {
        int i = flowState;
        int i1 = (i & 0x55) + (i | 0x55);
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        PageCache inner = this.inner;
        if (i2 == 0) {
            inner.toString();
            throw null;
        }
        // The text form is whatever the backing cache's toString produces.
        return inner.toString();
    }

    @Override
    public final void writeTo(DataBuffer buffer) {
        int seed = flowSeed;
        int i = seed ^ 0x61;
        int i1 = -(-((seed & 0x61) << 1));
        flowState = (((i | i1) << 1) - (i1 ^ i)) % 128;
        PageCache inner = this.inner;
        // Takes the cache's entry count first. Entries are then fetched by position, from 0 to
        // count minus 1.
        int count = ((Integer) PageCache.dispatch(new Object[]{inner}, 206574900, -206574866,
                System.identityHashCode(inner))).intValue();
        // An empty cache is written as a single int 0, without the opening and closing buffer
        // calls used for non-empty output. Both branches write the same thing.
        if (count == 0) {
            int i2 = flowState;
            int i3 = ((i2 | 0x17) << 1) - (i2 ^ 0x17);
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
                return;
            }
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            return;
        }
        // Non-empty output is bracketed by this buffer call before the entries and a different
        // buffer call after them.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        int i2 = flowState;
        int i3 = i2 & 0x49;
        flowSeed = (i3 - ~-(-(i2 ^ 0x49 | i3)) - 1) % 128;
        int index = 0;
        while (index < count) {
            int i5 = flowState;
            int i6 = (i5 ^ 0x30) + ((i5 & 0x30) << 1);
            int i7 = ~i6 + (i6 << 1);
            flowSeed = i7 % 128;
            if (i7 % 2 == 0) {
                ((TouchPair) PageCache.dispatch(new Object[]{this.inner, index}, -476052109, 476052115, index))
                        .getHash();
                throw null;
            }
            // The entry's key hash decides which tag, if any, is written ahead of its value.
            TouchPair entry = (TouchPair) PageCache.dispatch(new Object[]{this.inner, index}, -476052109, 476052115,
                    index);
            int i8;
            switch (entry.getHash()) {
                // Tags 1 to 4 write the tag as a long, then encode the entry's JsonValue together
                // with the buffer through MessageCodec2. The mapping of key to tag here matches
                // the mapping readFrom uses.
                case -1842058026:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i9 = flowState;
                        i8 = ((i9 | 0x24) << 1) - (i9 ^ 0x24) - 1;
                        flowSeed = i8 % 128;
                        break;
                    }
                case -1004478178:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i9 = flowState;
                        int i10 = i9 & ~0x25 | ~i9 & 0x25;
                        int i11 = (i9 & 0x25) << 1;
                        flowSeed = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
                        break;
                    }
                case 1048672853:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        // The envelope entry is written only when the record lookup on its value
                        // returns non-null. Otherwise neither tag 5 nor any value reaches the
                        // buffer for this entry.
                        PageCache record = (PageCache) JsonValue.dispatch(new Object[]{value}, 1821810299,
                                -1821810299, System.identityHashCode(value));
                        if (record != null) {
                            DataBuffer.dispatch(new Object[]{buffer, 5L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            // The envelope writes its own fields after tag 5, matching readFrom,
                            // which hands tag 5 to DigitalEnvelope.readFrom.
                            new DigitalEnvelope(record).writeTo(buffer);
                            int seedAfter = flowSeed;
                            int i9 = seedAfter & 0x25;
                            int i10 = (seedAfter ^ 0x25 | i9) << 1;
                            int i11 = -((seedAfter | 0x25) & ~i9);
                            flowState = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
                        }
                        break;
                    }
                case 1752981687:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i9 = flowState;
                        i8 = (i9 & ~0x2f | ~i9 & 0x2f) + ((i9 & 0x2f) << 1);
                        flowSeed = i8 % 128;
                        break;
                    }
                case 1790522850:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 4L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), buffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int seedAfter = flowSeed;
                        flowState = (((seedAfter | 0x79) << 1) - (seedAfter ^ 0x79)) % 128;
                        break;
                    }
                // Entries under any other key are skipped with no output.
                default:
                    break;
            }
            int i9 = index & 1;
            // Advances index by exactly one. Index 1 gives (0 | 1) + 1 = 2, and index 2 gives (3 |
            // 0) + 0 = 3.
            index = (index ^ 1 | i9) + i9;
            flowSeed = (flowState + 75) % 128;
        }
        // The closing buffer call runs once, after every entry has been visited.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        flowSeed = (flowState + 45) % 128;
    }

    public final void rawCorrelationId(JsonValue value) {
        int seed = flowSeed;
        int i = seed & 0x79;
        int i1 = seed | 0x79;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026, value}, 2116549048,
                    -2116549025, -1842058026);
            throw null;
        }
        // Stores the JsonValue as given under the tag 3 key. It uses the same selector readFrom
        // uses to store decoded values.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026, value}, 2116549048,
                -2116549025, -1842058026);
    }

    public final void rawEncActivationMethod(JsonValue value) {
        int seed = flowSeed;
        int i = (seed ^ 0x24) + ((seed & 0x24) << 1) - 1;
        flowState = i % 128;
        if (i % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1048672853, value}, 2116549048,
                    -2116549025, 1048672853);
            throw null;
        }
        // Stores the JsonValue under the envelope key without wrapping it. writeTo still writes
        // tag 5 only if the record lookup on that value returns non-null.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1048672853, value}, 2116549048,
                -2116549025, 1048672853);
        int i1 = flowState;
        int i2 = i1 & ~0x77 | ~i1 & 0x77;
        int i3 = (i1 & 0x77) << 1;
        int i4 = (i2 & i3) + (i3 | i2);
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 26 / 0;
        }
    }

    public final void rawTokenRequestorId(JsonValue value) {
        int seed = flowSeed;
        int i = (seed ^ 0x76) + ((seed & 0x76) << 1) - 1;
        flowState = i % 128;
        if (i % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, value}, 2116549048,
                    -2116549025, -1004478178);
            throw null;
        }
        // Raw JsonValue store for the tag 2 key.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, value}, 2116549048,
                -2116549025, -1004478178);
        int seedAfter = flowSeed;
        int i1 = ((seedAfter | 0x3b) << 1) - (seedAfter ^ 0x3b);
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public final void rawTokenUniqueReference(JsonValue value) {
        flowSeed = (flowState + 101) % 128;
        // Raw JsonValue store for the tag 4 key.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1790522850, value}, 2116549048,
                -2116549025, 1790522850);
        int seed = flowSeed;
        int i = seed & ~0x61 | ~seed & 0x61;
        int i1 = (seed & 0x61) << 1;
        flowState = ((i ^ i1) + ((i1 & i) << 1)) % 128;
    }

    public final void rawTrace(JsonValue value) {
        int seed = flowSeed;
        int i = ((seed | 0x4b) << 1) - (seed ^ 0x4b);
        flowState = i % 128;
        if (i % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, value}, 2116549048,
                    -2116549025, 1752981687);
            int i1 = 57 / 0;
        } else {
            // Raw JsonValue store for the tag 1 key. Both branches make the same call.
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, value}, 2116549048,
                    -2116549025, 1752981687);
        }
        int i1 = flowState + 109;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void rawCorrelationId(ByteString bytes) {
        int i = -2 - ~(flowState + 18);
        flowSeed = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026, bytes}, 457508261,
                    -457508246, -1842058026);
            throw null;
        }
        // The ByteString setters use a fourth selector pair, shared by all five, on the same keys
        // as the other setters.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1842058026, bytes}, 457508261,
                -457508246, -1842058026);
    }

    public final void rawTokenUniqueReference(ByteString bytes) {
        flowSeed = (-2 - ~(flowState + 60)) % 128;
        // ByteString store for the tag 4 key.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1790522850, bytes}, 457508261,
                -457508246, 1790522850);
        flowSeed = (flowState + 113) % 128;
    }

    public final void rawEncActivationMethod(ByteString bytes) {
        int seed = flowSeed;
        flowState = (((seed ^ 0x61 | seed & 0x61) << 1) - (0x61 & ~seed | seed & ~0x61)) % 128;
        // ByteString store for the envelope key. A value stored this way is still emitted by
        // writeTo only if its record lookup yields non-null.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1048672853, bytes}, 457508261,
                -457508246, 1048672853);
        int seedAfter = flowSeed;
        int i = (seedAfter & 1) + (seedAfter | 1);
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(ByteString bytes) {
        int i = flowState;
        int i1 = (i ^ 0x1f | i & 0x1f) << 1;
        int i2 = -(~i & 0x1f | i & ~0x1f);
        int i3 = (i1 & i2) + (i2 | i1);
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, bytes}, 457508261,
                    -457508246, -1004478178);
            throw null;
        }
        // ByteString store for the tag 2 key.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, bytes}, 457508261,
                -457508246, -1004478178);
    }

    public final void rawTrace(ByteString bytes) {
        int i = flowState;
        int i1 = i & 0xf;
        int i2 = i ^ 0xf | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, bytes}, 457508261,
                    -457508246, 1752981687);
            throw null;
        }
        // ByteString store for the tag 1 key.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, bytes}, 457508261,
                -457508246, 1752981687);
        int seed = flowSeed;
        int i4 = seed & 0x59;
        int i5 = seed | 0x59;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        flowState = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
    }
}
