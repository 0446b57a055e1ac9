package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;

/**
 * Holds one PageCache and forwards each raw* value to PageCache.b0 under a per-method id. Every
 * method also steps the two static counters. When the step writes lastState, an odd result throws;
 * when it writes dispatchState, an even result throws.
 */
public final class QrPayload implements
        Element,
        Encodable2
{

    /**
     * Both counters are static, so every instance shares them and each call's outcome depends on
     * all earlier calls. Every write is a non-negative sum taken % 128, so from 1 and 0 both stay
     * in 0..127 and no sum overflows.
     */
    private static int dispatchState = 1;
    private static int lastState;

    private final PageCache dispatcher;

    /**
     * Builds a new instance from the given dispatcher and does not read the receiver. Example:
     * with dispatchState still 1, lastState becomes 24.
     */
    public final QrPayload construct(PageCache dispatcher) {
        QrPayload result = new QrPayload(dispatcher);
        lastState = (dispatchState + 23) % 128;
        return result;
    }
    
    /**
     * Returns the dispatcher only when lastState + 107 is odd. An even sum ends the call with
     * ArithmeticException from the division by zero. From lastState 0 the sum is 107, so it
     * returns and dispatchState becomes 107.
     */
    public final PageCache json_2() {
        int next = lastState + 107;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            int trap = 16 / 0;
        }
        return dispatcher;
    }

    /**
     * Passes value to PageCache.b0 with the dispatcher and the id 1066669013. The id appears both
     * in the array and as the last argument, and the two middle arguments are the same in every
     * method here. The JsonValue result is cast and dropped.
     */
    public final void rawAcquirer(
            JsonValue value
    ) {
        int state = lastState;
        int carry = state & 0x2B;
        // These bit steps add 0x2B, since 2(a|b) - (a^b) equals a + b. Example: lastState 24 gives
        // dispatchState 67.
        int bits = -(-(state ^ 0x2B | carry));
        dispatchState = (((carry | bits) << 1) - (bits ^ carry)) % 128;
        // The counter is written before b0 runs, so an exception from b0 still leaves the new
        // value in place.
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[] {
                        dispatcher,
                        1066669013,
                        value
                },
                2116549048,
                -2116549025,
                1066669013
        );
        int next = dispatchState + 25;
        lastState = next % 128;
        // Whenever dispatchState + 25 is odd, this throws ArithmeticException after b0 has already
        // run.
        if (next % 2 != 0) {
            int trap = 42 / 0;
        }
    }

    public final void rawAdditionalData1(
            JsonValue value
    ) {
        int state = lastState;
        int carry = state & 0x4F;
        int bits = -(-(state ^ 0x4F | carry));
        dispatchState = (((carry | bits) << 1) - (bits ^ carry)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[] {
                        dispatcher,
                        -1045393655,
                        value
                },
                2116549048,
                -2116549025,
                -1045393655
        );
        int current = lastState;
        // The mixed xor/and terms sum to current + 0x47, i.e. current + 71.
        int next = (current & ~0x47 | ~current & 0x47) + ((current & 0x47) << 1);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    public final void rawAdditionalData2(
            JsonValue value
    ) {
        int state = dispatchState;
        int bits = state ^ 0x43;
        // Equals state + 0x43. Example: dispatchState 1 gives 68, which is even, so b0 runs once
        // and the method returns. An odd sum runs b0 and then throws ArithmeticException.
        int next = ((state & 0x43 | bits) << 1) - bits;
        lastState = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[] {
                        dispatcher,
                        -504842826,
                        value
                },
                2116549048,
                -2116549025,
                -504842826
        );
        int trap = 71 / 0;
        return;
        }
        // Both paths pass the same arguments, so b0 runs exactly once either way.
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[] {
                        dispatcher,
                        -504842826,
                        value
                },
                2116549048,
                -2116549025,
                -504842826
        );
    }

    public final void rawAdditionalData3(
            JsonValue value
    ) {
        int state = lastState;
        int bits = state ^ 0x37;
        // bits + carry, which is state + 0x37 = state + 55.
        int carry = -(-((state & 0x37) << 1));
        dispatchState = ((bits & carry) + (carry | bits)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[] {
                        dispatcher,
                        1817387567,
                        value
                },
                2116549048,
                -2116549025,
                1817387567
        );
        // -2 - ~x equals x - 1, so this is dispatchState + 69. An odd result throws
        // NullPointerException via throw null after b0 has run.
        int next = -2 - ~(dispatchState + 70);
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void rawAdfName(
            JsonValue value
    ) {
        int state = lastState;
        int carry = state & 0x1F;
        int bits = state ^ 0x1F | carry;
        // Equals state + 31, because (s & 0x1F) + (s | 0x1F) = s + 0x1F.
        dispatchState = ((carry ^ bits) + ((bits & carry) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[] {
                        dispatcher,
                        -1577042714,
                        value
                },
                2116549048,
                -2116549025,
                -1577042714
        );
        lastState = (dispatchState + 99) % 128;
    }

    public final void rawAip(
            JsonValue value
    ) {
        int state = dispatchState;
        int bits = state ^ 0x39;
        // Equals dispatchState + 57, because ~-bits is bits - 1. The line after b0 overwrites it,
        // so only dispatchState + 107 remains.
        lastState = (((state & 0x39 | bits) << 1) - ~-bits - 1) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[] {
                        dispatcher,
                        1177257913,
                        value
                },
                2116549048,
                -2116549025,
                1177257913
        );
        lastState = (dispatchState + 107) % 128;
    }

    public final void rawApplicationCryptogram(
            JsonValue value
    ) {
        int state = dispatchState;
        int bits = state ^ 0x1F;
        int doubled = (state & 0x1F | bits) << 1;
        int negated = -bits;
        // d + n with d = 2(s|0x1F) and n = -(s^0x1F), i.e. state + 31. An odd result calls b0 and
        // then throws NullPointerException.
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        lastState = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1116436577,
                        value
                },
                2116549048,
                -2116549025,
                -1116436577
        );
        throw null;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1116436577,
                        value
                },
                2116549048,
                -2116549025,
                -1116436577
        );
    }

    public final void rawApplicationLabel(
            JsonValue value
    ) {
        int state = lastState;
        int bits = state ^ 0x65;
        // Equals state + 0x65 = state + 101. This writes dispatchState, so here the even result is
        // the one that throws.
        int next = ((state & 0x65 | bits) << 1) - ~-bits - 1;
        dispatchState = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -2120557579,
                        value
                },
                2116549048,
                -2116549025,
                -2120557579
        );
        throw null;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -2120557579,
                        value
                },
                2116549048,
                -2116549025,
                -2120557579
        );
    }

    public final void rawApplicationPreferredName(
            JsonValue value
    ) {
        int state = dispatchState;
        int carry = state & 0xD;
        int doubled = (state ^ 0xD | carry) << 1;
        int negated = -((state | 0xD) & ~carry);
        // Reduces to state + 13. The tail step then adds 0x15 to lastState.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1732001917,
                        value
                },
                2116549048,
                -2116549025,
                1732001917
        );
        throw null;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1732001917,
                        value
                },
                2116549048,
                -2116549025,
                1732001917
        );
        int current = lastState;
        int currentCarry = current & 0x15;
        // 2(c|0x15) - (c^0x15) = c + 21. An even result throws ArithmeticException after b0 has
        // run.
        int following = ((current ^ 0x15 | currentCarry) << 1) - ((current | 0x15) & ~currentCarry);
        dispatchState = following % 128;
        if (following % 2 == 0) {
            int trap = 4 / 0;
        }
    }

    public final void rawApplicationVersionNumber(
            JsonValue value
    ) {
        int state = dispatchState;
        int bits = state ^ 0x45;
        int next = ((state & 0x45 | bits) << 1) - ~-bits - 1;
        lastState = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1280057684,
                        value
                },
                2116549048,
                -2116549025,
                1280057684
        );
        throw null;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1280057684,
                        value
                },
                2116549048,
                -2116549025,
                1280057684
        );
    }

    public final void rawAtc(
            JsonValue value
    ) {
        // Odd sums run b0 and then throw NullPointerException; even sums run b0 and return.
        int next = dispatchState + 9;
        lastState = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        2123565203,
                        value
                },
                2116549048,
                -2116549025,
                2123565203
        );
        throw null;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        2123565203,
                        value
                },
                2116549048,
                -2116549025,
                2123565203
        );
    }

    public final void rawAuthorizedAmount(
            JsonValue value
    ) {
        int state = dispatchState;
        // Equals state + 0x2F = state + 47.
        lastState = ((state & ~0x2F | ~state & 0x2F) + ((state & 0x2F) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1594696126,
                        value
                },
                2116549048,
                -2116549025,
                -1594696126
        );
        int current = lastState;
        int carry = current & 0x65;
        int bits = -(-(current ^ 0x65 | carry));
        // carry + bits with bits = current | 0x65, i.e. current + 101. An even result throws after
        // b0.
        int next = (carry & bits) + (bits | carry);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawBillNumber(
            JsonValue value
    ) {
        int state = dispatchState;
        int doubled = (state ^ 0x75 | state & 0x75) << 1;
        int negated = -(0x75 & ~state | state & ~0x75);
        lastState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        696681851,
                        value
                },
                2116549048,
                -2116549025,
                696681851
        );
        int current = dispatchState;
        int carry = current & 0x25;
        int bits = (current | 0x25) & ~carry;
        int shifted = -(-(carry << 1));
        // Adds carry << 1 to current ^ 0x25, giving current + 37. It reads dispatchState, not the
        // lastState just written.
        int next = (bits ^ shifted) + ((bits & shifted) << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
            int trap = 69 / 0;
        }
    }

    public final void rawBillPaymentId(
            JsonValue value
    ) {
        int state = dispatchState;
        int carry = state & 0x29;
        int doubled = (state ^ 0x29 | carry) << 1;
        int negated = -((state | 0x29) & ~carry);
        lastState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1812625181,
                        value
                },
                2116549048,
                -2116549025,
                1812625181
        );
        int current = dispatchState;
        // Same add-by-bits form, giving current + 79.
        int next = ((current ^ 0x4F | current & 0x4F) << 1) - ~-(~current & 0x4F | current & ~0x4F) - 1;
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void rawConsumerAddress(
            JsonValue value
    ) {
        int state = lastState;
        int carry = state & 0x31;
        dispatchState = (((state | 0x31) & ~carry) + (carry << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1218847687,
                        value
                },
                2116549048,
                -2116549025,
                -1218847687
        );
        int current = lastState;
        int currentCarry = current & 0x59;
        // (c & 0x59) + (c | 0x59) = c + 89.
        int next = currentCarry + (current ^ 0x59 | currentCarry);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawConsumerEmail(
            JsonValue value
    ) {
        int state = dispatchState;
        int next = (state ^ 0x57) + ((state & 0x57) << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -192259896,
                        value
                },
                2116549048,
                -2116549025,
                -192259896
        );
        throw null;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -192259896,
                        value
                },
                2116549048,
                -2116549025,
                -192259896
        );
    }

    public final void rawConsumerPhone(
            JsonValue value
    ) {
        int state = dispatchState;
        lastState = ((state ^ 0x59) + ((state & 0x59) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        2065450425,
                        value
                },
                2116549048,
                -2116549025,
                2065450425
        );
        int current = lastState;
        int next = (current ^ 0x63) + ((current & 0x63) << 1);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            int trap = 67 / 0;
        }
    }

    public final void rawContactlessFormFactor(
            JsonValue value
    ) {
        // Even sums run b0 and then throw ArithmeticException; odd sums run it and return.
        int next = lastState + 117;
        dispatchState = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1402863325,
                        value
                },
                2116549048,
                -2116549025,
                1402863325
        );
        int trap = 33 / 0;
        return;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1402863325,
                        value
                },
                2116549048,
                -2116549025,
                1402863325
        );
    }

    public final void rawCryptogramInformationData(
            JsonValue value
    ) {
        int state = dispatchState;
        int carry = state & 0x69;
        int bits = (state | 0x69) & ~carry;
        int shifted = carry << 1;
        // bits + shifted = state + 105.
        lastState = ((bits & shifted) + (bits | shifted)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -25116296,
                        value
                },
                2116549048,
                -2116549025,
                -25116296
        );
        int current = lastState;
        int next = (current ^ 0x4F) + ((current & 0x4F) << 1);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawCustomerLabel(
            JsonValue value
    ) {
        int state = lastState;
        int next = ((state | 0x47) << 1) - (state ^ 0x47);
        dispatchState = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1093428072,
                        value
                },
                2116549048,
                -2116549025,
                1093428072
        );
        throw null;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1093428072,
                        value
                },
                2116549048,
                -2116549025,
                1093428072
        );
    }

    public final void rawIssuerApplicationData(
            JsonValue value
    ) {
        int state = lastState;
        // (s ^ 0x66) + 2(s & 0x66) - 1 = state + 101.
        int next = (state ^ 0x66) + ((state & 0x66) << 1) - 1;
        dispatchState = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -719034886,
                        value
                },
                2116549048,
                -2116549025,
                -719034886
        );
        throw null;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -719034886,
                        value
                },
                2116549048,
                -2116549025,
                -719034886
        );
    }

    public final void rawIssuerCodeTableIndex(
            JsonValue value
    ) {
        int state = lastState;
        int carry = state & 0x67;
        int bits = state ^ 0x67 | carry;
        int next = ((carry | bits) << 1) - (bits ^ carry);
        dispatchState = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1163631871,
                        value
                },
                2116549048,
                -2116549025,
                -1163631871
        );
        int trap = 89 / 0;
        return;
        }
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1163631871,
                        value
                },
                2116549048,
                -2116549025,
                -1163631871
        );
    }

    public final void rawLanguagePreference(
            JsonValue value
    ) {
        int state = lastState;
        int carry = state & 0x1D;
        int bits = (state | 0x1D) & ~carry;
        int shifted = carry << 1;
        dispatchState = (((bits | shifted) << 1) - (bits ^ shifted)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1892338828,
                        value
                },
                2116549048,
                -2116549025,
                -1892338828
        );
        int current = lastState;
        int currentBits = current & ~3 | ~current & 3;
        int currentCarry = -(-((current & 3) << 1));
        // current + 3. There is no parity check here, so this method returns unless b0 throws.
        dispatchState = ((currentBits & currentCarry) + (currentCarry | currentBits)) % 128;
    }

    public final void rawLast4Digit(
            JsonValue value
    ) {
        lastState = (dispatchState + 49) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1021038554,
                        value
                },
                2116549048,
                -2116549025,
                -1021038554
        );
        // dispatchState + 85, since -2 - ~x = x - 1.
        int next = -2 - ~(dispatchState + 86);
        lastState = next % 128;
        if (next % 2 != 0) {
            int trap = 87 / 0;
        }
    }

    public final void rawMac(
            JsonValue value
    ) {
        int state = dispatchState;
        int carry = state & 0x57;
        int bits = -(-(state | 0x57));
        // (s & 0x57) + (s | 0x57) = s + 87.
        lastState = ((carry & bits) + (bits | carry)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        1303191493,
                        value
                },
                2116549048,
                -2116549025,
                1303191493
        );
        int current = dispatchState;
        int doubled = (current ^ 3 | current & 3) << 1;
        int negated = -(~current & 3 | current & ~3);
        // d + n again, giving current + 3. There is no parity check, so only b0 can make this
        // method throw.
        lastState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }

    public final void rawMerchantCategoryCode(
            JsonValue value
    ) {
        int state = lastState;
        int bits = state & ~0x71 | ~state & 0x71;
        int carry = -(-((state & 0x71) << 1));
        // state + 0x71 = state + 113.
        dispatchState = ((bits ^ carry) + ((carry & bits) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.b0(
                new Object[]{
                        dispatcher,
                        -1136758695,
                        value
                },
                2116549048,
                -2116549025,
                -1136758695
        );
        int current = dispatchState;
        int currentBits = current ^ 0x67;
        int doubled = (current & 0x67 | currentBits) << 1;
        int negated = -currentBits;
        // current + 103, with no parity check after it.
        lastState = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
    }



}
