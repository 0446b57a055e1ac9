package com.valvirix.cbps.impl.protocol.common;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;

/**
 * Each accessor fetches one value as a JsonValue through PageCache.dispatch2, using a key of its
 * own, and also steps the two shared counters.
 */
public final class QrPayload implements Encodable2, Element {

    // Scrambled counters updated on every accessor call; their parity picks the branch taken.
    private static int dispatchState = 1;

    /**
     * Starts at 0. Every write to either counter is (one counter + k) % 128 with k between 1 and
     * 125. Starting from 1 and 0, both therefore stay within 0..127, the sum never overflows, and
     * the remainder is never negative.
     */
    private static int lastState;

    /**
     * Sent as the first element of every dispatch argument array, next to the accessor's key.
     */
    private final PageCache dispatcher;

    public final JsonValue rawAuthorizedAmount() {
        int state = QrPayload.lastState;
        // The bit form equals lastState + 68. On the next line, ~next + (next << 1) is next - 1,
        // so dispatchState becomes (lastState + 67) % 128; for example, 0 gives 67.
        int next = (state ^ 0x44) + ((state & 0x44) << 1);
        dispatchState = (~next + (next << 1)) % 128;
        // The two middle arguments are the same in every accessor, and the last argument repeats
        // the key from the array. A result that is not a JsonValue raises ClassCastException at
        // this cast.
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1594696126}, -259198221, 259198234,
                -1594696126);
        int current = QrPayload.lastState;
        // diff (the XOR part) plus carry (the doubled AND part) sum to lastState + 37; for
        // example, 10 gives 47.
        int diff = current & ~0x25 | ~current & 0x25;
        int carry = -(-((current & 0x25) << 1));
        dispatchState = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        return result;
    }

    public final JsonValue rawBillNumber() {
        int state = QrPayload.lastState;
        // Doubling (state | 9) and subtracting (state ^ 9) gives state + 9, so 120 gives 129 % 128
        // = 1.
        dispatchState = (((state ^ 9 | state & 9) << 1) - (9 & ~state | state & ~9)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 696681851}, -259198221, 259198234,
                696681851);
        QrPayload.lastState = (dispatchState + 113) % 128;
        return result;
    }

    public final JsonValue rawBillPaymentId() {
        int state = dispatchState;
        int both = state & 0x75;
        int doubled = (state ^ 0x75 | both) << 1;
        int negated = -((state | 0x75) & ~both);
        // doubled + negated is 2(s | 0x75) - (s ^ 0x75) = s + 117; for example, dispatchState 20
        // gives 137 % 128 = 9, which is odd.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        lastState = next % 128;
        JsonValue result;
        // Both branches make the same lookup with the same key.
        if (next % 2 != 0) {
            result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1812625181}, -259198221, 259198234, 1812625181);
            int trap = 88 / 0;
        } else {
            result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1812625181}, -259198221, 259198234, 1812625181);
        }
        dispatchState = (lastState + 45) % 128;
        return result;
    }

    public final JsonValue rawConsumerAddress() {
        // With lastState in 0..127, next is 99..226. Only an odd next, which comes from an even
        // lastState, reaches the plain return.
        int next = lastState + 99;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1218847687}, -259198221, 259198234,
                    -1218847687);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1218847687}, -259198221, 259198234, -1218847687);
    }

    public final JsonValue rawConsumerEmail() {
        int state = dispatchState;
        int either = state | 0xb;
        // Equals dispatchState + 11; for example, 4 gives 15, which is odd.
        int next = (either << 1) - (~(state & 0xb) & either);
        lastState = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -192259896}, -259198221, 259198234,
                    -192259896);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -192259896}, -259198221, 259198234,
                -192259896);
        int current = dispatchState;
        int diff = current & ~0x5f | ~current & 0x5f;
        int carry = -(-((current & 0x5f) << 1));
        // diff + carry, which is dispatchState + 95.
        int after = (diff ^ carry) + ((carry & diff) << 1);
        lastState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawConsumerPhone() {
        int shifted = QrPayload.lastState + 4;
        // ~shifted + 2 * shifted is shifted - 1, so next is lastState + 3.
        int next = ~shifted + (shifted << 1);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 2065450425}, -259198221, 259198234,
                    2065450425);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 2065450425}, -259198221, 259198234,
                2065450425);
        int state = QrPayload.lastState;
        int both = state & 1;
        // ~-x is x - 1, which cancels the trailing - 1 and leaves lastState + 1.
        int after = ((state ^ 1 | both) << 1) - ~-((state | 1) & ~both) - 1;
        dispatchState = after % 128;
        if (after % 2 == 0) {
            int trap = 78 / 0;
        }
        return result;
    }

    public final JsonValue rawContactlessFormFactor() {
        int state = dispatchState;
        int diff = state & ~0x71 | ~state & 0x71;
        int carry = -(-((state & 0x71) << 1));
        // lastState = (dispatchState + 113) % 128.
        lastState = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1402863325}, -259198221, 259198234,
                1402863325);
        dispatchState = (lastState + 55) % 128;
        return result;
    }

    public final JsonValue rawCryptogramInformationData() {
        int state = dispatchState;
        // 2(s | 0x72) - (s ^ 0x72) - 1 is also dispatchState + 113.
        lastState = (((state | 0x72) << 1) - (state ^ 0x72) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -25116296}, -259198221, 259198234,
                -25116296);
        int current = dispatchState;
        int both = current & 0x4b;
        int either = current ^ 0x4b | both;
        // both | either is just either, so this is dispatchState + 75. It overwrites the value
        // stored before the lookup.
        lastState = (((both | either) << 1) - (either ^ both)) % 128;
        return result;
    }

    public final JsonValue rawCustomerLabel() {
        int state = QrPayload.lastState;
        // -2 - ~x is x - 1, which gives lastState + 23.
        int next = -2 - ~((state ^ 0x18) + ((state & 0x18) << 1));
        dispatchState = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1093428072}, -259198221, 259198234,
                    1093428072);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1093428072}, -259198221, 259198234,
                1093428072);
        int current = dispatchState;
        // (c & k) + (c | k) equals c + k, here dispatchState + 125.
        QrPayload.lastState = ((current & 0x7d) + (current | 0x7d)) % 128;
        return result;
    }

    public final JsonValue rawIssuerApplicationData() {
        int state = QrPayload.lastState;
        int both = state & 0x47;
        int doubled = (state ^ 0x47 | both) << 1;
        int negated = -((state | 0x47) & ~both);
        // dispatchState = (lastState + 71) % 128.
        dispatchState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -719034886}, -259198221, 259198234,
                -719034886);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return result;
    }

    public final JsonValue rawIssuerCodeTableIndex() {
        int state = dispatchState;
        int diff = state & ~0x2b | ~state & 0x2b;
        int carry = -(-((state & 0x2b) << 1));
        // (diff & carry) + (diff | carry) equals diff + carry, so next is dispatchState + 43.
        int next = (diff & carry) + (carry | diff);
        lastState = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1163631871}, -259198221, 259198234,
                    -1163631871);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1163631871}, -259198221, 259198234, -1163631871);
    }

    public final JsonValue rawLanguagePreference() {
        int state = dispatchState;
        int doubled = (state ^ 0x11 | state & 0x11) << 1;
        int negated = -(0x11 & ~state | state & ~0x11);
        // Equals dispatchState + 17.
        lastState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1892338828}, -259198221, 259198234,
                -1892338828);
        int current = dispatchState;
        // Equals dispatchState + 31.
        int after = (current & 0x20) + (current | 0x20) - 1;
        lastState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawLast4Digit() {
        int state = dispatchState;
        // next is dispatchState + 89, so an even dispatchState gives an odd next.
        int next = (state ^ 0x59) + ((state & 0x59) << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1021038554}, -259198221, 259198234,
                    -1021038554);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1021038554}, -259198221, 259198234, -1021038554);
    }

    public final JsonValue rawMac() {
        int state = QrPayload.lastState;
        int diff = state ^ 5;
        int carry = (state & 5) << 1;
        // next is lastState + 5; for example, 3 gives 8.
        int next = (diff ^ carry) + ((carry & diff) << 1);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1303191493}, -259198221, 259198234,
                    1303191493);
            int trap = 76 / 0;
            return result;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1303191493}, -259198221, 259198234, 1303191493);
    }

    public final JsonValue rawMerchantCategoryCode() {
        int state = QrPayload.lastState;
        int diff = state & ~0x4d | ~state & 0x4d;
        int carry = (state & 0x4d) << 1;
        // dispatchState = (lastState + 77) % 128.
        dispatchState = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1136758695}, -259198221, 259198234,
                -1136758695);
        int current = QrPayload.lastState;
        // Equals lastState + 51. It is read from lastState again, not from the dispatchState just
        // stored.
        int after = ((current | 0x33) << 1) - (current ^ 0x33);
        dispatchState = after % 128;
        if (after % 2 == 0) {
            int trap = 8 / 0;
        }
        return result;
    }

    public final JsonValue rawMerchantCode() {
        int state = dispatchState;
        int both = state & 0x1b;
        int either = state ^ 0x1b | both;
        // both + either, which is dispatchState + 27.
        int next = (both ^ either) + ((either & both) << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -860793985}, -259198221, 259198234,
                    -860793985);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -860793985}, -259198221, 259198234, -860793985);
    }

    public final JsonValue rawMerchantName() {
        int state = QrPayload.lastState;
        int both = state & 0x5d;
        // (s ^ k) + 2(s & k) is lastState + 93.
        dispatchState = (((state | 0x5d) & ~both) + (both << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -543904578}, -259198221, 259198234,
                -543904578);
        int current = dispatchState;
        int shared = current & 0x73;
        // (c & k) + (c | k) is dispatchState + 115.
        int after = shared + (current ^ 0x73 | shared);
        QrPayload.lastState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawPaymentAccountReference() {
        int state = QrPayload.lastState;
        int both = state & 0x25;
        int either = state ^ 0x25 | both;
        // lastState + 37.
        dispatchState = ((both ^ either) + ((either & both) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -2021355022}, -259198221, 259198234,
                -2021355022);
        int current = dispatchState;
        int shared = current & 0x2d;
        int combined = current ^ 0x2d | shared;
        // dispatchState + 45.
        int after = (shared ^ combined) + ((combined & shared) << 1);
        QrPayload.lastState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawPosApplicationVersion() {
        // An odd dispatchState gives an even next.
        int next = dispatchState + 123;
        lastState = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 816211635}, -259198221, 259198234,
                    816211635);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 816211635}, -259198221, 259198234,
                816211635);
        lastState = (dispatchState + 79) % 128;
        return result;
    }

    public final JsonValue rawPosSerialNumber() {
        int state = QrPayload.lastState;
        int both = state & 0x5f;
        // Same shape as the step in rawConsumerPhone, giving lastState + 95.
        dispatchState = (((state ^ 0x5f | both) << 1) - ~-((state | 0x5f) & ~both) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 408069262}, -259198221, 259198234,
                408069262);
        int after = dispatchState + 51;
        QrPayload.lastState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawQrNoOnlinePinLimit() {
        int state = QrPayload.lastState;
        int doubled = (state | 0x19) << 1;
        int negated = -(~state & 0x19 | state & ~0x19);
        // lastState + 25.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        dispatchState = next % 128;
        JsonValue result;
        if (next % 2 == 0) {
            result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1365372684}, -259198221, 259198234, 1365372684);
            int trap = 18 / 0;
        } else {
            result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1365372684}, -259198221, 259198234, 1365372684);
        }
        int current = QrPayload.lastState;
        int diff = current ^ 0x47;
        // current & k | diff is current | k, so this is lastState + 71.
        dispatchState = (((current & 0x47 | diff) << 1) - diff) % 128;
        return result;
    }

    public final JsonValue rawTerminalCode() {
        int state = QrPayload.lastState;
        // The inner part is lastState + 62, and -2 - ~x subtracts 1, which gives lastState + 61.
        int next = -2 - ~(((state | 0x3e) << 1) - (state ^ 0x3e));
        dispatchState = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -231968504}, -259198221, 259198234,
                    -231968504);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -231968504}, -259198221, 259198234, -231968504);
    }

    public final JsonValue rawTrack2() {
        int state = QrPayload.lastState;
        // lastState + 103.
        int next = ((state | 0x68) << 1) - (state ^ 0x68) - 1;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1262789974}, -259198221, 259198234,
                    1262789974);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1262789974}, -259198221, 259198234, 1262789974);
    }

    public final JsonValue rawTransactionCurrencyCode() {
        int state = QrPayload.lastState;
        int either = state | 0x19;
        // lastState + 25, the same step as in rawQrNoOnlinePinLimit in another form.
        dispatchState = ((either << 1) - (~(state & 0x19) & either)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 497662524}, -259198221, 259198234,
                497662524);
        int shifted = dispatchState + 98;
        // ~shifted + 2 * shifted is shifted - 1, so after is dispatchState + 97.
        int after = ~shifted + (shifted << 1);
        QrPayload.lastState = after % 128;
        if (after % 2 != 0) {
            int trap = 21 / 0;
        }
        return result;
    }

    public final JsonValue rawTransactionDate() {
        int shifted = dispatchState + 96;
        // dispatchState + 95.
        int next = ~shifted + (shifted << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1684012955}, -259198221, 259198234,
                    1684012955);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1684012955}, -259198221, 259198234, 1684012955);
    }

    public final JsonValue rawTransactionTrace() {
        int state = QrPayload.lastState;
        int diff = state & ~0x77 | ~state & 0x77;
        int carry = (state & 0x77) << 1;
        // lastState + 119.
        dispatchState = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1714243554}, -259198221, 259198234,
                -1714243554);
        dispatchState = (QrPayload.lastState + 85) % 128;
        return result;
    }

    public final JsonValue rawTransactionType() {
        int state = QrPayload.lastState;
        // lastState + 19.
        int next = -2 - ~((state ^ 0x14) + ((state & 0x14) << 1));
        dispatchState = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 552246113}, -259198221, 259198234,
                    552246113);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 552246113}, -259198221, 259198234, 552246113);
    }

    public final JsonValue rawUnpredictableNumber() {
        int state = dispatchState;
        int both = state & 0x5f;
        int either = -(-(state ^ 0x5f | both));
        // -(-x) is x and both | either is either, so this is dispatchState + 95.
        QrPayload.lastState = (((both | either) << 1) - (either ^ both)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1717167407}, -259198221, 259198234,
                -1717167407);
        int current = QrPayload.lastState;
        int doubled = (current ^ 0x51 | current & 0x51) << 1;
        int negated = -(~current & 0x51 | current & ~0x51);
        // (d & n) + (d | n) equals d + n, which is lastState + 81.
        int after = (doubled & negated) + (doubled | negated);
        dispatchState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return result;
    }
}
