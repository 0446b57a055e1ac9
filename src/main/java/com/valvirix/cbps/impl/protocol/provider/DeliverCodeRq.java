/*
 * Holds five fields, named by their accessors as trace, token requestor id, correlation id, token
 * unique reference and an encrypted activation code, in a PageCache delegate keyed by fixed
 * integer hashes, and moves them to and from a DataBuffer. The get, opt and raw accessors and the
 * setters all reach the delegate through PageCache.dispatch2 and differ only in the selector pair
 * and key they pass. readFrom decodes numbered tag/value pairs into the delegate, and writeTo
 * walks the delegate's entries and emits the matching tags; the nested activation code goes
 * through DigitalEnvelope in both directions. Apart from the constructors and close, each method
 * updates the two static counters from each other, so their values are shared by all instances and
 * depend on the order of calls across the whole process.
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

/**
 * Field keys, matched through the switch in writeTo and the accessors that pass them: -1842058026
 * correlation id (tag 3), -1383363011 encrypted activation code (tag 5), -1004478178 token
 * requestor id (tag 2), 1752981687 trace (tag 1), 1790522850 token unique reference (tag 4). Each
 * dispatch2 call passes the key twice, once inside the argument array and once as the last
 * argument.
 */
public final class DeliverCodeRq implements Encodable2, Element {

    // Control-flow counters; their parity guards the branches that throw.
    private static int dispatchCounter = 1;
    /**
     * Starts at 0, while dispatchCounter starts at 1. Both are static, so calls on one instance
     * move the values that another instance's branches test. Once the bitwise rewriting is
     * reduced, each update adds a constant to the other counter and takes % 128, which keeps both
     * in 0..127 as long as the sums stay non-negative.
     */
    private static int branchCounter;

    /**
     * Backing store for every field. It is final and checked for null in the constructor, so
     * equals, hashCode and toString defer to it and json_2 returns this same reference.
     */
    private final PageCache delegate;

    /**
     * Builds over a fresh PageCache and goes through the checking constructor below.
     */
    public DeliverCodeRq() {
        this(new PageCache());
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    /**
     * Casts the JsonValue to PageCache, so any other JsonValue fails with ClassCastException
     * before a new instance is built. branchCounter becomes dispatchCounter + 73 mod 128.
     */
    @Override
    public final Element construct(JsonValue json) {
        branchCounter = (dispatchCounter + 73) % 128;
        DeliverCodeRq rq = construct((PageCache) json);
        int i = branchCounter;
        // i1 is 2*(i|0x61) and i2 is -(i^0x61), and their sum i3 equals i + 97. With branchCounter
        // 74 this gives 171, which is odd, so rq is returned.
        int i1 = (i | 0x61) << 1;
        int i2 = -(~i & 0x61 | i & ~0x61);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        dispatchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 42 / 0;
        }
        return rq;
    }

    @Override
    public final boolean equals(Object obj) {
        // i2 reduces to (i & 0x39) + (i | 0x39), which is branchCounter + 57. For branchCounter 10
        // that is 67, which is odd, so the comparison goes ahead.
        int i = branchCounter;
        int i1 = i & 0x39;
        int i2 = i1 - ~(i ^ 0x39 | i1) - 1;
        int i3 = i2 % 128;
        dispatchCounter = i3;
        if (i2 % 2 == 0) {
            throw null;
        }
        // The identity check comes before any class check. i4 is branchCounter + 105.
        if (this == obj) {
            int i4 = (i & 0x6a) + (i | 0x6a) - 1;
            dispatchCounter = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return true;
        }
        // A null argument falls through to the final false return.
        if (obj != null) {
            // i4 is i3 + 115, and an odd result takes the throwing branch.
            int i4 = (i3 & 0x74) + (i3 | 0x74) - 1;
            branchCounter = i4 % 128;
            if (i4 % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class c = obj.getClass();
            // Requires an exact class match, so only another DeliverCodeRq can compare equal, and
            // then only by delegate equality. This keeps equals consistent with hashCode.
            if (DeliverCodeRq.class == c) {
                boolean equals = delegate.equals(((DeliverCodeRq) obj).delegate);
                int i5 = dispatchCounter;
                // These lines only move branchCounter to dispatchCounter + 5 mod 128; the equality
                // result is already fixed.
                int i6 = i5 ^ 5;
                int i7 = (i5 & 5 | i6) << 1;
                int i8 = -i6;
                branchCounter = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
                return equals;
            }
        }
        // Reached for a null argument or a different class.
        branchCounter = (dispatchCounter + 81) % 128;
        return false;
    }

    public final String getCorrelationId() {
        // Uses the same 2*(i|k) - (i^k) pattern, giving branchCounter + 77. The value comes from
        // dispatch2 with the selector pair (-294506830, 294506862) that every get accessor shares.
        // The cast to String raises ClassCastException if the dispatch yields something else.
        int i = branchCounter;
        int i1 = i ^ 0x4d;
        int i2 = (i & 0x4d | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        dispatchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            String s = (String) PageCache.dispatch2(new Object[]{delegate, -1842058026}, -294506830, 294506862, -1842058026);
            throw null;
        }
        return (String) PageCache.dispatch2(new Object[]{delegate, -1842058026}, -294506830, 294506862, -1842058026);
    }

    public final DigitalEnvelope getEncActivationCode() {
        // Unlike the other get accessors, this one calls delegate.getOrCreate with the envelope
        // key and wraps the result in a new DigitalEnvelope. readFrom calls it to get the envelope
        // that decodes tag 5.
        PageCache envelopeData = delegate.getOrCreate(-1383363011);
        DigitalEnvelope envelope = new DigitalEnvelope(envelopeData);
        int i = branchCounter;
        // i2 is (i & 15) + (i | 15), that is branchCounter + 15.
        int i1 = i & 0xf;
        int i2 = i1 + (i ^ 0xf | i1);
        dispatchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return envelope;
    }

    public final String getTokenRequestorId() {
        // i2 is branchCounter + 57. For 8 that is 65, which is odd, so the second dispatch returns
        // the value.
        int i = branchCounter;
        int i1 = i ^ 0x39;
        int i2 = ((i & 0x39 | i1) << 1) - i1;
        dispatchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            String s = (String) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -294506830, 294506862, -1004478178);
            int i3 = 73 / 0;
            return s;
        }
        return (String) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -294506830, 294506862, -1004478178);
    }

    public final String getTokenUniqueReference() {
        // Reads dispatchCounter rather than branchCounter. i2 reduces to i + 121, and here the odd
        // case is the one that throws, the reverse of the getters above.
        int i = dispatchCounter;
        int i1 = i & 0x79;
        int i2 = ((i | 0x79) & ~i1) - ~-(-(i1 << 1)) - 1;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            String s = (String) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -294506830, 294506862, 1790522850);
            throw null;
        }
        return (String) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -294506830, 294506862, 1790522850);
    }

    public final String getTrace() {
        // ~i + (i << 1) is i - 1, so branchCounter becomes dispatchCounter + 25. A second update
        // after the fetch sets branchCounter to dispatchCounter + 87, and an odd value there takes
        // the division.
        int i = dispatchCounter + 26;
        int i1 = ~i + (i << 1);
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -294506830, 294506862, 1752981687);
            throw null;
        }
        String s = (String) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -294506830, 294506862, 1752981687);
        int i2 = dispatchCounter + 87;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 2 / 0;
        }
        return s;
    }

    @Override
    public final int hashCode() {
        // i1 is (i ^ 4) + 2*(i & 4) - 1, that is dispatchCounter + 3. The result is the delegate's
        // hash, matching equals, which compares delegates only.
        int i = dispatchCounter;
        int i1 = (i ^ 4) + ((i & 4) << 1) - 1;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        PageCache delegate = this.delegate;
        if (i2 != 0) {
            delegate.hashCode();
            throw null;
        }
        int hashCode = delegate.hashCode();
        int i3 = dispatchCounter;
        // 2*(i3|0x7d) - (i3^0x7d) is i3 + 125.
        branchCounter = (((i3 | 0x7d) << 1) - (i3 ^ 0x7d)) % 128;
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        // i3 is dispatchCounter + 123. The returned JsonValue is the delegate reference from
        // json_2, so changes made through it show up in this object's accessors.
        int i = dispatchCounter;
        int i1 = i & ~0x7b | ~i & 0x7b;
        int i2 = (i & 0x7b) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            json_2();
            throw null;
        }
        return json_2();
    }

    public final String optCorrelationId() {
        // (i & 0x27) + (i | 0x27) is i + 39. Every opt accessor uses the selector pair
        // (-113510719, 113510737), which differs from the get pair. No parity check follows this
        // dispatch.
        int i = branchCounter;
        dispatchCounter = ((i & 0x27) + (i | 0x27)) % 128;
        String s = (String) PageCache.dispatch2(new Object[]{delegate, -1842058026}, -113510719, 113510737, -1842058026);
        dispatchCounter = (branchCounter + 41) % 128;
        return s;
    }

    public final DigitalEnvelope optEncActivationCode() {
        // Fetches the stored envelope data with selector pair (1749838292, -1749838273), which
        // only this method uses. It returns null when that lookup yields null rather than calling
        // getOrCreate.
        dispatchCounter = (branchCounter + 71) % 128;
        PageCache envelopeData = (PageCache) PageCache.dispatch2(new Object[]{delegate, -1383363011}, 1749838292, -1749838273,
                -1383363011);
        if (envelopeData == null) {
            // i4 works out to dispatchCounter + 13.
            int i = dispatchCounter;
            int i1 = i & 0xd;
            int i2 = (i ^ 0xd | i1) << 1;
            int i3 = -((i | 0xd) & ~i1);
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            branchCounter = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return null;
        }
        // A new wrapper is built on each call over the stored data.
        DigitalEnvelope envelope = new DigitalEnvelope(envelopeData);
        int i = branchCounter;
        dispatchCounter = ((i & 0x1d) + (i | 0x1d)) % 128;
        return envelope;
    }

    public final String optTokenRequestorId() {
        // (i & 0x35) + (i | 0x35) is i + 53.
        int i = dispatchCounter;
        int i1 = i & 0x35;
        int i2 = i | 0x35;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            String s = (String) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -113510719, 113510737, -1004478178);
            throw null;
        }
        return (String) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -113510719, 113510737, -1004478178);
    }

    public final String optTokenUniqueReference() {
        // branchCounter becomes dispatchCounter + 59. The value is fetched before the
        // identity-hash arithmetic below, and s is returned unchanged after it.
        int i = dispatchCounter + 60;
        branchCounter = (~i + (i << 1)) % 128;
        String s = (String) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -113510719, 113510737, 1790522850);
        // Opaque predicate built from the identity hash; the division branch is not taken.
        int identityHashCode = System.identityHashCode(this);
        int i1 = 0xd6be7aeb ^ identityHashCode | 0xd6be7aeb & identityHashCode;
        int i2 = (i1 | ~i1) & ~i1;
        int i3 = 0x29000510 & i2;
        int i4 = (i2 | 0x29000510) & ~i3;
        int i5 = (i4 & i3 | i4 ^ i3) * 345;
        int i6 = 0x9f5b2cf0 ^ i5;
        int i7 = ((i5 & 0x9f5b2cf0 | i6) << 1) - ~-i6 - 1;
        int i8 = ~identityHashCode;
        int i9 = 0xd6be7aeb ^ i8;
        int i10 = 0xd6be7aeb & i8;
        int i11 = ~(i10 & i9 | i9 ^ i10);
        int i12 = i11 & 0x821e3202;
        int i13 = (i11 | 0x821e3202) & ~i12;
        int i14 = (i13 & i12 | i13 ^ i12) * 345;
        int i15 = (i7 | i14) << 1;
        int i16 = -(i14 & ~i7 | ~i14 & i7);
        int i17 = ((i15 | i16) << 1) - (i16 ^ i15);
        int i18 = ~(identityHashCode | 0xd6fffaef) * 345;
        int i19 = ((i17 ^ i18 | i17 & i18) << 1) - ~-(i18 & ~i17 | ~i18 & i17) - 1;
        int identityHashCode1 = System.identityHashCode(this);
        int i20 = ~identityHashCode1;
        int i21 = ~i20 & 0xa26359ff | i20 & 0x5d9ca600;
        int i22 = 0xa26359ff & i20;
        int i23 = ~(i21 & i22 | i21 ^ i22);
        int i24 = 0x58c0000 & i23;
        int i25 = (i23 | 0x58c0000) & ~i24;
        int i26 = i25 & i24 | i25 ^ i24;
        int i27 = 0x7853a69e & i20;
        int i28 = ~((i20 | 0x7853a69e) & ~i27 | i27);
        int i29 = i26 & i28;
        int i30 = (i28 | i26) & ~i29;
        int i31 = i30 & i29 | i30 ^ i29;
        int i32 = ~(0xdfbcff61 | identityHashCode1);
        int i33 = ~i32 & i31 | ~i31 & i32;
        int i34 = i31 & i32;
        int i35 = -(-((i34 & i33 | i33 ^ i34) * -84));
        int i36 = ((0x213ccb35 | i35) << 1) - (i35 ^ 0x213ccb35);
        int i37 = 0x7853a69e & identityHashCode1;
        int i38 = ~i37 & (0x7853a69e | identityHashCode1);
        int i39 = i37 & i38 | i38 ^ i37;
        int i40 = (i39 | ~i39) & ~i39;
        int i41 = ~i40 & 0x5d9ca600 | 0xa26359ff & i40;
        int i42 = i40 & 0x5d9ca600;
        int i43 = i42 & i41 | i41 ^ i42;
        int i44 = ~identityHashCode1;
        int i45 = i44 & 0x87ac5961;
        int i46 = ~i45 & (i44 | 0x87ac5961);
        int i47 = i45 & i46 | i46 ^ i45;
        int i48 = (i47 | ~i47) & ~i47;
        int i49 = i43 & i48;
        int i50 = ((i43 | i48) & ~i49 | i49) * -84;
        int i51 = ((i36 | i50) << 1) - (i50 ^ i36);
        int i52 = i44 & 0x87ac5961;
        int i53 = (i44 | 0x87ac5961) & ~i52;
        int i54 = i53 & i52 | i53 ^ i52;
        int i55 = (i54 | ~i54) & ~i54;
        int i56 = i55 & 0x2043009e;
        int i57 = -(-(((i55 | 0x2043009e) & ~i56 | i56) * 84));
        if (i19 > ((i51 | i57) << 1) - (i57 ^ i51)) {
            int i58 = 95 / 0;
        }
        return s;
    }

    public final String optTrace() {
        // i1 is i + 0x56 - 1, that is dispatchCounter + 85.
        int i = dispatchCounter;
        int i1 = (i & 0x56) + (i | 0x56) - 1;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -113510719, 113510737, 1752981687);
            int i2 = 90 / 0;
            return s;
        }
        return (String) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -113510719, 113510737, 1752981687);
    }

    public final JsonValue rawCorrelationId() {
        // i2 is i ^ 0x41 and i3 is twice i & 0x41, so their sum is dispatchCounter + 65. The raw
        // selector pair (-259198221, 259198234) returns a JsonValue, where get and opt return
        // String.
        int i = dispatchCounter;
        int i1 = i & 0x41;
        int i2 = (i | 0x41) & ~i1;
        int i3 = i1 << 1;
        branchCounter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026}, -259198221, 259198234,
                -1842058026);
        int i4 = branchCounter;
        int i5 = i4 & 0x53;
        // i6 is (i4 & 0x53) + (i4 | 0x53), that is branchCounter + 83. An even result throws after
        // the value has been fetched.
        int i6 = i5 + (i4 ^ 0x53 | i5);
        dispatchCounter = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawEncActivationCode() {
        // dispatchCounter + 124, minus one from ~i + (i << 1), makes branchCounter dispatchCounter
        // + 123. Unlike optEncActivationCode, the entry comes back as a JsonValue with no
        // DigitalEnvelope wrapper.
        int i = dispatchCounter + 124;
        int i1 = ~i + (i << 1);
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1383363011}, -259198221, 259198234,
                    -1383363011);
            int i2 = 40 / 0;
            return value;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1383363011}, -259198221, 259198234, -1383363011);
    }

    public final JsonValue rawTokenRequestorId() {
        int i = dispatchCounter;
        // i1 is dispatchCounter + 99. Both branches issue the same dispatch, and the later check
        // uses branchCounter + 105.
        int i1 = (i & 0x63) + (i | 0x63);
        branchCounter = i1 % 128;
        JsonValue value;
        if (i1 % 2 != 0) {
            value = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -259198221, 259198234,
                    -1004478178);
            int i2 = 31 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -259198221, 259198234,
                    -1004478178);
        }
        int i2 = branchCounter + 105;
        dispatchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawTokenUniqueReference() {
        // branchCounter becomes dispatchCounter + 101, with odd taking the throwing branch.
        int i = dispatchCounter + 101;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -259198221, 259198234,
                    1790522850);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -259198221, 259198234, 1790522850);
    }

    public final JsonValue rawTrace() {
        // i2 reduces to 2*(i|5) - (i^5), that is branchCounter + 5.
        int i = branchCounter;
        int i1 = i & 5;
        int i2 = ((i ^ 5 | i1) << 1) - ((i | 5) & ~i1);
        dispatchCounter = i2 % 128;
        JsonValue value;
        if (i2 % 2 == 0) {
            value = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -259198221, 259198234, 1752981687);
            int i3 = 68 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -259198221, 259198234, 1752981687);
        }
        int i3 = branchCounter + 121;
        dispatchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return value;
    }

    // Field tags: 1 trace, 2 token requestor id, 3 correlation id, 4 token unique reference,
    // 5 encrypted activation code.
    @Override
    public final void readFrom(DataBuffer buffer) {
        // i1 is i ^ 0x31 and i2 is 2*(i & 0x31), so dispatchCounter becomes branchCounter + 49.
        int i = branchCounter;
        int i1 = i & ~0x31 | ~i & 0x31;
        int i2 = -(-((i & 0x31) << 1));
        dispatchCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // The first value read is the field count. A non-negative count bounds the loop below. A
        // negative count makes the loop run until the Boolean query on the buffer (selector
        // -1014706746) returns true.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer)))
                .intValue();
        int i3 = dispatchCounter;
        branchCounter = (((i3 ^ 0x25 | i3 & 0x25) << 1) - (0x25 & ~i3 | i3 & ~0x25)) % 128;
        // i4 counts the fields decoded so far; it is compared only when the count is non-negative.
        int i4 = 0;
        while (true) {
            if (intValue >= 0) {
                int i5 = branchCounter;
                int i6 = i5 & ~0x3b | ~i5 & 0x3b;
                int i7 = (i5 & 0x3b) << 1;
                // i8 is branchCounter + 59. Both parity branches stop once i4 reaches the count,
                // so a count of 0 reads no fields.
                int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                int i9 = i8 % 128;
                dispatchCounter = i9;
                if (i8 % 2 == 0) {
                    int i10 = 24 / 0;
                    if (i4 >= intValue) {
                        break;
                    }
                } else if (i4 >= intValue) {
                    break;
                }
                int i10 = i9 & 0x1f;
                int i11 = (i9 ^ 0x1f | i10) << 1;
                int i12 = -((i9 | 0x1f) & ~i10);
                branchCounter = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759, System.identityHashCode(buffer))) {
                break;
            }
            // Each field begins with a tag, read as a long and narrowed to int before the
            // comparisons below.
            int i5 = (int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer)))
                    .longValue();
            // Tags 1 to 5 pick the key. For any other tag no branch runs and nothing more is read,
            // but i4 still advances by one.
            if (i5 != 1) {
                int i6;
                int i7;
                int i8;
                if (i5 != 2) {
                    if (i5 == 3) {
                        PageCache delegate = this.delegate;
                        // The string-valued tags share one path. MessageCodec2 reads a JsonValue
                        // from the buffer, and dispatch2 with selector pair (2116549048,
                        // -2116549025), the same pair the raw setters use, stores it under the
                        // key. The value returned by the store is not used. The last MessageCodec2
                        // argument is the current time in milliseconds narrowed to int.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026, value},
                                2116549048, -2116549025, -1842058026);
                        int i9 = dispatchCounter;
                        int i10 = i9 & 0x1d;
                        // branchCounter becomes 2*(i9|0x1d) - (i9^0x1d), that is dispatchCounter +
                        // 29.
                        branchCounter = (((i9 ^ 0x1d | i10) << 1) - ~-((i9 | 0x1d) & ~i10) - 1) % 128;
                    } else if (i5 == 4) {
                        PageCache delegate = this.delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, value},
                                2116549048, -2116549025, 1790522850);
                        int i9 = dispatchCounter;
                        int i10 = i9 & 0x45;
                        int i11 = -(-(i9 ^ 0x45 | i10));
                        i8 = ((i10 | i11) << 1) - (i11 ^ i10);
                        branchCounter = i8 % 128;
                    } else if (i5 == 5) {
                        // Tag 5 does not go through MessageCodec2; the envelope returned by
                        // getEncActivationCode reads its own data from the buffer.
                        getEncActivationCode().readFrom(buffer);
                        int i9 = dispatchCounter;
                        int i10 = i9 ^ 0x37;
                        int i11 = (i9 & 0x37 | i10) << 1;
                        int i12 = -i10;
                        i6 = i11 & i12;
                        i7 = i11 | i12;
                        // i8 is 2*(i9|0x37) - (i9^0x37), that is dispatchCounter + 55.
                        i8 = i6 + i7;
                        branchCounter = i8 % 128;
                    }
                } else {
                    PageCache delegate = this.delegate;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, value},
                            2116549048, -2116549025, -1004478178);
                    int i9 = dispatchCounter;
                    int i10 = i9 & 0x21;
                    int i11 = i9 ^ 0x21 | i10;
                    i6 = i10 & i11;
                    i7 = i11 | i10;
                    i8 = i6 + i7;
                    branchCounter = i8 % 128;
                }
            } else {
                PageCache delegate = this.delegate;
                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, value}, 2116549048,
                        -2116549025, 1752981687);
                // Tag 1 stores under the trace key, and branchCounter becomes dispatchCounter +
                // 117.
                branchCounter = (dispatchCounter + 117) % 128;
            }
            // Increments the field index by one.
            int i6 = i4 & 0x13;
            // i8 equals i4 + 19. The next line subtracts 18 from it: (i8 ^ ~16) + 2*(i8 & ~16) is
            // i8 - 17, and then minus 1. From i4 = 2 this gives 21 and then 3.
            int i7 = i4 | 0x13;
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            i4 = (i8 ^ 0xffffffef) + ((i8 & ~0x10) << 1) - 1;
            // branchCounter becomes (i9 & 0x6b) + (i9 | 0x6b), that is dispatchCounter + 107.
            int i9 = dispatchCounter;
            int i10 = i9 & 0x6b;
            int i11 = i9 ^ 0x6b | i10;
            branchCounter = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
        }
        // After the loop, dispatchCounter becomes branchCounter + 0x78 - 1, that is branchCounter
        // + 119.
        int i5 = branchCounter;
        int i6 = (i5 & 0x78) + (i5 | 0x78) - 1;
        dispatchCounter = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 9 / 0;
        }
    }

    public final void setCorrelationId(CharSequence str) {
        // i reduces to dispatchCounter + 31. Every CharSequence setter uses the selector pair
        // (-1925167351, 1925167393), and the value dispatch2 returns is dropped. The final update
        // is dispatchCounter + 103.
        int i = dispatchCounter;
        int i1 = i & 0x1f;
        branchCounter = (((i | 0x1f) & ~i1) - ~(i1 << 1) - 1) % 128;
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026, str}, -1925167351,
                1925167393, -1842058026);
        int i2 = dispatchCounter;
        int i3 = i2 & 0x67;
        branchCounter = (i3 + (i2 ^ 0x67 | i3)) % 128;
    }

    /**
     * dispatchCounter becomes (i & 9) + (i | 9), that is branchCounter + 9.
     */
    public final void setEncActivationCode(DigitalEnvelope digitalEnvelope) {
        int i = branchCounter;
        int i1 = (i & 9) - ~-(-(i | 9)) - 1;
        dispatchCounter = i1 % 128;
        int i2 = i1 % 2;
        PageCache envelopeData = null;
        if (i2 == 0) {
            throw null;
        }
        PageCache delegate = this.delegate;
        // A null envelope stores null under the key; otherwise the envelope's jsonObject() is
        // stored. Both go through the same selector pair that readFrom and the raw setters use.
        if (digitalEnvelope == null) {
            // i still holds branchCounter, so dispatchCounter becomes branchCounter + 25.
            i += 25;
            dispatchCounter = i % 128;
        } else {
            envelopeData = digitalEnvelope.jsonObject();
            dispatchCounter = (branchCounter + 55) % 128;
        }
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1383363011, envelopeData}, 2116549048, -2116549025,
                -1383363011);
        // dispatchCounter + 12, minus one from ~i3 + (i3 << 1), makes branchCounter
        // dispatchCounter + 11.
        int i3 = dispatchCounter + 12;
        int i4 = ~i3 + (i3 << 1);
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 51 / 0;
        }
    }

    public final void setTokenRequestorId(CharSequence str) {
        // i1 is i + 0x54 - 1, that is branchCounter + 83. The dispatch runs in both branches
        // before the parity result matters.
        int i = branchCounter;
        int i1 = (i & 0x54) + (i | 0x54) - 1;
        dispatchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, str}, -1925167351,
                    1925167393, -1004478178);
            throw null;
        }
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, str}, -1925167351,
                1925167393, -1004478178);
        int i2 = dispatchCounter;
        int i3 = i2 & ~5 | ~i2 & 5;
        int i4 = -(-((i2 & 5) << 1));
        branchCounter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
    }

    public final void setTokenUniqueReference(CharSequence str) {
        // 2*(i|12) - (i^12) - 1 is dispatchCounter + 11. The second check uses dispatchCounter +
        // 41.
        int i = dispatchCounter;
        branchCounter = (((i | 0xc) << 1) - (i ^ 0xc) - 1) % 128;
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, str}, -1925167351,
                1925167393, 1790522850);
        int i1 = dispatchCounter;
        int i2 = (i1 ^ 0x29) - ~((i1 & 0x29) << 1) - 1;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 34 / 0;
        }
    }

    public final void setTrace(CharSequence str) {
        // dispatchCounter becomes branchCounter + 117. No counter update follows the normal store.
        int i = branchCounter;
        int i1 = ((i | 0x75) << 1) - (i ^ 0x75);
        dispatchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, str}, -1925167351,
                    1925167393, 1752981687);
            int i2 = 94 / 0;
            return;
        }
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, str}, -1925167351,
                1925167393, 1752981687);
    }

    @Override
    public final String toString() {
        // Returns the delegate's text. dispatchCounter moves to branchCounter + 27 and then to
        // branchCounter + 93.
        int i = branchCounter + 27;
        dispatchCounter = i % 128;
        if (i % 2 == 0) {
            delegate.toString();
            throw null;
        }
        String s = delegate.toString();
        int i1 = branchCounter;
        dispatchCounter = ((i1 ^ 0x5d) - ~-(-((i1 & 0x5d) << 1)) - 1) % 128;
        return s;
    }

    @Override
    public final void writeTo(DataBuffer buffer) {
        // i1 is 2*(i|0x6b) - (i^0x6b), that is dispatchCounter + 107.
        int i = dispatchCounter;
        int i1 = ((i | 0x6b) << 1) - (i ^ 0x6b);
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            PageCache delegate = this.delegate;
            ((Integer) PageCache.dispatch2(new Object[]{delegate}, 206574900, -206574866, System.identityHashCode(delegate)))
                    .intValue();
            throw null;
        }
        PageCache delegate = this.delegate;
        // The entry count comes from dispatch2 with selector pair (206574900, -206574866). The
        // entries are then fetched by index from 0 to count - 1.
        int intValue = ((Integer) PageCache.dispatch2(new Object[]{delegate}, 206574900, -206574866,
                System.identityHashCode(delegate))).intValue();
        // When the count is zero, a single value 0 is written through a buffer dispatch with its
        // own selector pair, and the method returns without the opening and closing buffer calls
        // used below.
        if (intValue == 0) {
            dispatchCounter = (branchCounter + 97) % 128;
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            int i2 = branchCounter;
            int i3 = i2 & ~0x1b | ~i2 & 0x1b;
            int i4 = -(-((i2 & 0x1b) << 1));
            dispatchCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            return;
        }
        // On the non-empty path this buffer call comes before the entries, and the call after the
        // loop comes once they are written.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        int i2 = dispatchCounter;
        int i3 = i2 & ~0x79 | ~i2 & 0x79;
        int i4 = -(-((i2 & 0x79) << 1));
        branchCounter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        int i5 = 0;
        // i5 is the entry index, so entries are written in the delegate's index order, not in tag
        // order.
        while (i5 < intValue) {
            int i6 = dispatchCounter;
            int i7 = ((i6 | 0x4b) << 1) - (i6 ^ 0x4b);
            branchCounter = i7 % 128;
            if (i7 % 2 != 0) {
                ((TouchPair) PageCache.dispatch2(new Object[]{this.delegate, i5}, -476052109, 476052115, i5)).getHash();
                throw null;
            }
            TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, i5}, -476052109, 476052115, i5);
            int i8;
            int i9;
            // The entry's hash picks the tag. Each case writes the tag as a long and then the
            // value through MessageCodec2, using the JsonValue unboxed from the TouchPair. Entries
            // with any other hash are skipped and nothing is written for them.
            switch (entry.getHash()) {
                case -1842058026:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int i10 = dispatchCounter;
                        branchCounter = (((i10 | 3) << 1) - (i10 ^ 3)) % 128;
                        break;
                    }
                case -1383363011:
                    {
                        // The envelope entry is first unboxed to a PageCache. When that is null,
                        // neither tag 5 nor any data is written, so an activation code set to null
                        // is left out of the output.
                        JsonValue boxed = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        PageCache envelopeData = (PageCache) JsonValue.dispatch(new Object[]{boxed}, 1821810299, -1821810299,
                                System.identityHashCode(boxed));
                        if (envelopeData != null) {
                            DataBuffer.dispatch(new Object[]{buffer, 5L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                            // DigitalEnvelope writes the nested data itself, just as readFrom
                            // hands tag 5 to DigitalEnvelope.
                            new DigitalEnvelope(envelopeData).writeTo(buffer);
                            int i10 = dispatchCounter;
                            i8 = i10 & 0x2d;
                            i9 = i10 ^ 0x2d | i8;
                            branchCounter = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                        }
                        break;
                    }
                case -1004478178:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int i10 = dispatchCounter;
                        int i11 = i10 & ~0x2f | ~i10 & 0x2f;
                        int i12 = -(-((i10 & 0x2f) << 1));
                        branchCounter = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
                        break;
                    }
                case 1752981687:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int i10 = dispatchCounter;
                        i8 = i10 & 0x23;
                        i9 = -(-(i10 ^ 0x23 | i8));
                        branchCounter = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                        break;
                    }
                case 1790522850:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 4L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        // This case reads branchCounter and writes dispatchCounter, the reverse of
                        // the other cases. dispatchCounter is overwritten again after the switch.
                        int i10 = branchCounter;
                        int i11 = i10 & 0x59;
                        int i12 = -(-(i10 ^ 0x59 | i11));
                        dispatchCounter = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
                        break;
                    }
                default:
                    break;
            }
            // Increments the entry index by one.
            int i10 = i5 & 1;
            // i10 + i11 is (i5 & 1) + (i5 | 1), which equals i5 + 1. From i5 = 4 this gives 0 + 5
            // = 5.
            int i11 = -(-(i5 ^ 1 | i10));
            i5 = ((i10 | i11) << 1) - (i10 ^ i11);
            dispatchCounter = (branchCounter + 15) % 128;
        }
        // The closing buffer call, issued only on the non-empty path.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        int i6 = dispatchCounter;
        int i7 = i6 & 0x27;
        // branchCounter becomes (i6 ^ 0x27) + 2*(i6 & 0x27), that is dispatchCounter + 39.
        branchCounter = (((i6 | 0x27) & ~i7) + (i7 << 1)) % 128;
    }

    /**
     * Wraps the given store by reference, so the new instance and the caller share state. A null
     * argument fails in the constructor's requireNonNull. branchCounter becomes dispatchCounter +
     * 59.
     */
    public final DeliverCodeRq construct(PageCache obj) {
        DeliverCodeRq rq = new DeliverCodeRq(obj);
        int i = dispatchCounter + 59;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return rq;
    }

    public final PageCache json_2() {
        // Returns the delegate reference itself. dispatchCounter becomes branchCounter + 95.
        int i = branchCounter + 95;
        dispatchCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return delegate;
    }

    public final void rawCorrelationId(JsonValue value) {
        // The raw setter stores the JsonValue as given, through the same selector pair readFrom
        // uses. branchCounter becomes dispatchCounter + 25 and later dispatchCounter + 13.
        int i = dispatchCounter;
        branchCounter = ((i & ~0x19 | ~i & 0x19) - ~-(-((i & 0x19) << 1)) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026, value}, 2116549048,
                -2116549025, -1842058026);
        int i1 = dispatchCounter;
        int i2 = ((i1 | 0xe) << 1) - (i1 ^ 0xe) - 1;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void rawEncActivationCode(JsonValue value) {
        // branchCounter becomes dispatchCounter + 115. Both branches store, and then
        // dispatchCounter becomes branchCounter + 99.
        int i = dispatchCounter + 115;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1383363011, value}, 2116549048,
                    -2116549025, -1383363011);
            int i1 = 10 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1383363011, value}, 2116549048,
                    -2116549025, -1383363011);
        }
        int i1 = branchCounter;
        int i2 = ((i1 ^ 0x63 | i1 & 0x63) << 1) - (~i1 & 0x63 | i1 & ~0x63);
        dispatchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(JsonValue value) {
        // branchCounter becomes (i ^ 0x53) + 2*(i & 0x53), that is dispatchCounter + 83, and later
        // dispatchCounter + 79.
        int i = dispatchCounter;
        int i1 = i & ~0x53 | ~i & 0x53;
        int i2 = (i & 0x53) << 1;
        branchCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, value}, 2116549048,
                -2116549025, -1004478178);
        int i3 = dispatchCounter;
        branchCounter = ((i3 ^ 0x4f) + ((i3 & 0x4f) << 1)) % 128;
    }

    public final void rawTokenUniqueReference(JsonValue value) {
        // dispatchCounter becomes branchCounter + 59. The later ~i4 + (i4 << 1) step subtracts
        // one, so branchCounter ends at dispatchCounter + 119.
        int i = branchCounter;
        int i1 = i & 0x3b;
        int i2 = -(-(i ^ 0x3b | i1));
        dispatchCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, value}, 2116549048,
                -2116549025, 1790522850);
        int i3 = dispatchCounter;
        int i4 = (i3 ^ 0x78) + ((i3 & 0x78) << 1);
        int i5 = ~i4 + (i4 << 1);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void rawTrace(JsonValue value) {
        // i3 is (i & 0x1d) + (i | 0x1d), that is dispatchCounter + 29. The last update is
        // dispatchCounter + 123.
        int i = dispatchCounter;
        int i1 = i & 0x1d;
        int i2 = i ^ 0x1d | i1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, value}, 2116549048,
                    -2116549025, 1752981687);
            int i4 = 33 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, value}, 2116549048,
                    -2116549025, 1752981687);
        }
        int i4 = dispatchCounter;
        int i5 = i4 & 0x7b;
        int i6 = i4 ^ 0x7b | i5;
        branchCounter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
    }

    /**
     * The only constructor that sets the field. requireNonNull makes a null store fail at once,
     * and every other method dereferences delegate without checking it.
     */
    public DeliverCodeRq(PageCache delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    /**
     * Every ByteString setter uses the selector pair (457508261, -457508246), and the returned
     * JsonValue is dropped. Here dispatchCounter becomes branchCounter + 0x36 - 1, that is
     * branchCounter + 53.
     */
    public final void rawCorrelationId(ByteString value) {
        int i = branchCounter;
        int i1 = (i ^ 0x36) + ((i & 0x36) << 1) - 1;
        dispatchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026, value}, 457508261, -457508246,
                    -1842058026);
            throw null;
        }
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026, value}, 457508261, -457508246,
                -1842058026);
    }

    public final void rawTokenRequestorId(ByteString value) {
        // i3 is 2*(i|0x27) - (i^0x27), that is dispatchCounter + 39. The later check uses
        // dispatchCounter + 109.
        int i = dispatchCounter;
        int i1 = (i | 0x27) << 1;
        int i2 = -(~i & 0x27 | i & ~0x27);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, value}, 457508261, -457508246,
                    -1004478178);
            throw null;
        }
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, value}, 457508261, -457508246,
                -1004478178);
        int i4 = dispatchCounter;
        int i5 = (i4 ^ 0x6d) + ((i4 & 0x6d) << 1);
        branchCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 47 / 0;
        }
    }

    public final void rawTokenUniqueReference(ByteString value) {
        // -2 - ~x is x - 1, and x is i + 116, so dispatchCounter becomes branchCounter + 115.
        int i = branchCounter;
        int i1 = -2 - ~((i ^ 0x74) + ((i & 0x74) << 1));
        dispatchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, value}, 457508261, -457508246,
                    1790522850);
            throw null;
        }
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, value}, 457508261, -457508246,
                1790522850);
    }

    public final void rawEncActivationCode(ByteString value) {
        // i2 reduces to dispatchCounter + 95. No DigitalEnvelope is involved when the activation
        // code is set from a ByteString.
        int i = dispatchCounter;
        int i1 = i & 0x5f;
        int i2 = ((i | 0x5f) & ~i1) - ~(i1 << 1) - 1;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1383363011, value}, 457508261, -457508246,
                    -1383363011);
            throw null;
        }
        JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1383363011, value}, 457508261, -457508246,
                -1383363011);
        dispatchCounter = (branchCounter + 91) % 128;
    }

    public final void rawTrace(ByteString value) {
        // i1 reduces to branchCounter + 121. The last update sets dispatchCounter to branchCounter
        // + 35.
        int i = branchCounter;
        int i1 = (i ^ 0x79) - ~-(-((i & 0x79) << 1)) - 1;
        dispatchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, value}, 457508261, -457508246,
                    1752981687);
            int i2 = 64 / 0;
        } else {
            JsonValue rawValue = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, value}, 457508261, -457508246,
                    1752981687);
        }
        int i2 = branchCounter;
        int i3 = i2 & 0x23;
        int i4 = -(-(i2 | 0x23));
        dispatchCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
    }
}
