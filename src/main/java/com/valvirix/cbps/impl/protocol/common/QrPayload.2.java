package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;

// Each accessor reads its field by key through PageCache.dispatch, passing the wrapped dispatcher.
public final class QrPayload implements Encodable2, Element {

    /**
     * Every accessor reads through this dispatcher. hashCode returns its hash, so two payloads
     * wrapping dispatchers with equal hash codes hash alike.
     */
    private final PageCache dispatcher;
    /**
     * This counter is static, so all instances share it, and every accessor call rewrites it. Each
     * write is a non-negative sum reduced modulo 128, so both counters stay within 0 to 127. It
     * starts at 0.
     */
    private static int lastState;
    /**
     * This counter starts at 1. The field key each accessor passes is constant, so neither counter
     * changes which field is read.
     */
    private static int dispatchState = 1;

    public final String getPaymentAccountReference() {
        int state = lastState;
        // merged equals state | 0x77, so common + merged is lastState + 0x77. With lastState 20,
        // dispatchState becomes 139 % 128 = 11.
        int common = state & 0x77;
        int merged = state ^ 0x77 | common;
        dispatchState = (((common | merged) << 1) - (merged ^ common)) % 128;
        // Every accessor passes the same key twice, once inside the argument array and once as the
        // last argument. All required String getters share this middle argument pair.
        String value = (String) PageCache.dispatch(new Object[] { dispatcher, -2021355022 }, -294506830, 294506862, -2021355022);
        lastState = (dispatchState + 5) % 128;
        return value;
    }

    public final String getPosApplicationVersion() {
        lastState = (dispatchState + 11) % 128;
        String value = (String) PageCache.dispatch(new Object[] { dispatcher, 816211635 }, -294506830, 294506862, 816211635);
        int state = dispatchState;
        lastState = ((state & 0x71) + (state | 0x71)) % 128;
        return value;
    }

    public final String getPosSerialNumber() {
        dispatchState = (lastState + 41) % 128;
        String value = (String) PageCache.dispatch(new Object[] { dispatcher, 408069262 }, -294506830, 294506862, 408069262);
        int state = lastState;
        int common = state & 0xd;
        // Subtracting ~x and then 1 adds x, so next is lastState + 13.
        int next = common - ~(state ^ 0xd | common) - 1;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final String getQrNoOnlinePinLimit() {
        int state = lastState;
        int next = (state ^ 0xd) + ((state & 0xd) << 1);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[] { dispatcher, 1365372684 }, -294506830, 294506862, 1365372684);
            int trap = 91 / 0;
            return value;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 1365372684 }, -294506830, 294506862, 1365372684);
    }

    public final String getTerminalCode() {
        int next = lastState + 71;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[] { dispatcher, -231968504 }, -294506830, 294506862, -231968504);
            int trap = 43 / 0;
            return value;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, -231968504 }, -294506830, 294506862, -231968504);
    }

    public final byte[] getTrack2() {
        int state = dispatchState;
        // The xor part plus the doubled shared bits is dispatchState + 0x21, which is
        // dispatchState + 33.
        int next = (state & ~0x21 | ~state & 0x21) + ((state & 0x21) << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
            // Required byte[] getters pass a different middle pair from the String getters. The
            // cast must match what dispatch returns for this key, or a ClassCastException follows.
            byte[] value = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1262789974 }, -2043086592, 2043086635, 1262789974);
            int trap = 26 / 0;
            return value;
        }
        return (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1262789974 }, -2043086592, 2043086635, 1262789974);
    }

    public final String getTransactionCurrencyCode() {
        int state = dispatchState;
        int common = state & 0x31;
        int merged = state ^ 0x31 | common;
        int next = (common ^ merged) + ((merged & common) << 1);
        lastState = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[] { dispatcher, 497662524 }, -294506830, 294506862, 497662524);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 497662524 }, -294506830, 294506862, 497662524);
    }

    public final String getTransactionDate() {
        int state = lastState;
        // Equals lastState + 0x5c - 1, which is lastState + 91. With lastState 40 this gives 131,
        // which is stored as 3.
        int next = (state ^ 0x5c) + ((state & 0x5c) << 1) - 1;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            String v = (String) PageCache.dispatch(new Object[] { dispatcher, 1684012955 }, -294506830, 294506862, 1684012955);
            int trap = 68 / 0;
            return v;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 1684012955 }, -294506830, 294506862, 1684012955);
    }

    public final String getTransactionTrace() {
        dispatchState = (lastState + 33) % 128;
        String trace = (String) PageCache.dispatch(new Object[] { dispatcher, -1714243554 }, -294506830, 294506862, -1714243554);
        int state = lastState;
        int common = state & 0xd;
        int next = common + (state ^ 0xd | common);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return trace;
    }

    public final String getTransactionType() {
        int state = dispatchState;
        int common = state & 0x35;
        int merged = state ^ 0x35 | common;
        // (common & merged) + (merged | common) is common + merged, which equals dispatchState +
        // 53.
        lastState = ((common & merged) + (merged | common)) % 128;
        String transactionType = (String) PageCache.dispatch(new Object[] { dispatcher, 552246113 }, -294506830, 294506862, 552246113);
        state = lastState;
        // The next four lines compute lastState + 0x6b as the xor part plus the doubled shared
        // bits. The double negation leaves carry unchanged. With lastState 30 this gives 137,
        // which is stored as 9.
        int shared = state & 0x6b;
        int diff = (state | 0x6b) & ~shared;
        int carry = -(-(shared << 1));
        dispatchState = (((diff | carry) << 1) - (diff ^ carry)) % 128;
        return transactionType;
    }

    public final byte[] getUnpredictableNumber() {
        int state = dispatchState;
        int diff = state & ~0x5f | ~state & 0x5f;
        int carry = -(-((state & 0x5f) << 1));
        lastState = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, -1717167407 }, -2043086592, 2043086635, -1717167407);
        state = dispatchState;
        // Doubling (state | 0x6b) and subtracting the xor gives dispatchState + 107.
        int next = ((state | 0x6b) << 1) - (0x6b & ~state | state & ~0x6b);
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int state = lastState;
        // Reduces to lastState + 39: the shifted difference is lastState + 40, and -2 - ~x equals
        // x - 1. With lastState 100 this gives 139, which is stored as 11.
        int next = -2 - ~(((state | 0x28) << 1) - (state ^ 0x28));
        dispatchState = next % 128;
        if (next % 2 == 0) {
            dispatcher.hashCode();
            throw null;
        }
        return dispatcher.hashCode();
    }

    @Override
    public final JsonValue json() {
        int state = lastState;
        dispatchState = ((state & 0x41) + (state | 0x41)) % 128;
        // The counter writes around this call do not change the result. Whatever jsonPage()
        // returns is handed back as the JsonValue.
        PageCache jp = jsonPage();
        int next = lastState + 38;
        // ~next + (next << 1) equals next - 1, so dispatchState becomes lastState + 37 modulo 128.
        dispatchState = (~next + (next << 1)) % 128;
        return jp;
    }

    public final String optAcquirer() {
        int state = dispatchState;
        int next = (state & 5) + (state | 5);
        lastState = next % 128;
        if (next % 2 != 0) {
            // Optional String accessors share a third middle argument pair.
            String v = (String) PageCache.dispatch(new Object[] { dispatcher, 1066669013 }, -113510719, 113510737, 1066669013);
            throw null;
        }
        String v = (String) PageCache.dispatch(new Object[] { dispatcher, 1066669013 }, -113510719, 113510737, 1066669013);
        state = lastState;
        int common = state & 0x41;
        int merged = -(-(state ^ 0x41 | common));
        dispatchState = (((common | merged) << 1) - (merged ^ common)) % 128;
        return v;
    }

    public final String optAdditionalData1() {
        int state = lastState;
        int sum = (state ^ 0x7a) + ((state & 0x7a) << 1);
        // ~sum + (sum << 1) is sum - 1, so dispatchState becomes lastState + 121. With lastState
        // 10 this gives 131, which is stored as 3.
        dispatchState = (~sum + (sum << 1)) % 128;
        String result = (String) PageCache.dispatch(new Object[] { dispatcher, -1045393655 }, -113510719, 113510737, -1045393655);
        state = dispatchState;
        int next = -2 - ~(((state | 0x6c) << 1) - (state ^ 0x6c));
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final String optAdditionalData2() {
        int state = lastState;
        // doubled holds 2 * (s | 0x4d) and negDiff holds -(s ^ 0x4d). Their sum is lastState + 77.
        int doubled = (state ^ 0x4d | state & 0x4d) << 1;
        int negDiff = -(~state & 0x4d | state & ~0x4d);
        int next = (doubled & negDiff) + (negDiff | doubled);
        dispatchState = next % 128;
        String value;
        if (next % 2 == 0) {
            value = (String) PageCache.dispatch(new Object[] { dispatcher, -504842826 }, -113510719, 113510737, -504842826);
            int trap = 89 / 0;
        } else {
            value = (String) PageCache.dispatch(new Object[] { dispatcher, -504842826 }, -113510719, 113510737, -504842826);
        }
        state = lastState;
        int after = (state & 0x28) + (state | 0x28) - 1;
        dispatchState = after % 128;
        if (after % 2 == 0) {
            int trap = 58 / 0;
        }
        return value;
    }

    public final String optAdditionalData3() {
        int state = lastState;
        int diff = state & ~0xb | ~state & 0xb;
        int carry = -(-((state & 0xb) << 1));
        dispatchState = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        String value = (String) PageCache.dispatch(new Object[] { dispatcher, 1817387567 }, -113510719, 113510737, 1817387567);
        state = dispatchState;
        int common = state & 0x53;
        int merged = state ^ 0x53 | common;
        // Doubling the or and subtracting the xor gives dispatchState + 0x53, which is
        // dispatchState + 83.
        int next = ((common | merged) << 1) - (merged ^ common);
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final String optAdfName() {
        int state = dispatchState;
        int common = state & 0xf;
        int merged = -(-(state ^ 0xf | common));
        int next = ((common | merged) << 1) - (merged ^ common);
        lastState = next % 128;
        if (next % 2 != 0) {
            String r = (String) PageCache.dispatch(new Object[] { dispatcher, -1577042714 }, -113510719, 113510737, -1577042714);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, -1577042714 }, -113510719, 113510737, -1577042714);
    }

    public final byte[] optAip() {
        int state = dispatchState;
        lastState = ((state & ~0x4f | ~state & 0x4f) + ((state & 0x4f) << 1)) % 128;
        // Optional byte[] accessors share a fourth middle argument pair, and their results are
        // cast to byte[].
        byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1177257913 }, 1045590603, -1045590575, 1177257913);
        state = dispatchState;
        int common = state & 0x4d;
        int diff = (state | 0x4d) & ~common;
        int carry = -(-(common << 1));
        lastState = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
        return result;
    }

    public final byte[] optApplicationCryptogram() {
        int state = dispatchState;
        lastState = ((state ^ 0x29) + ((state & 0x29) << 1)) % 128;
        byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, -1116436577 }, 1045590603, -1045590575, -1116436577);
        state = lastState;
        int next = (state ^ 0x64) + ((state & 0x64) << 1) - 1;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            int trap = 93 / 0;
        }
        return result;
    }

    public final String optApplicationLabel() {
        int state = lastState;
        dispatchState = (((state | 0xb) << 1) - (state ^ 0xb)) % 128;
        String v = (String) PageCache.dispatch(new Object[] { dispatcher, -2120557579 }, -113510719, 113510737, -2120557579);
        state = dispatchState;
        int common = state & 0x2f;
        // The masked term is state ^ 0x2f. Subtracting ~(common << 1) and then 1 adds common << 1,
        // so lastState becomes dispatchState + 47 modulo 128.
        lastState = (((state | 0x2f) & ~common) - ~(common << 1) - 1) % 128;
        return v;
    }

    public final String optApplicationPreferredName() {
        int state = lastState;
        int common = state & 0x63;
        int merged = state | 0x63;
        int next = (common & merged) + (merged | common);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[] { dispatcher, 1732001917 }, -113510719, 113510737, 1732001917);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 1732001917 }, -113510719, 113510737, 1732001917);
    }

    public final byte[] optApplicationVersionNumber() {
        int state = dispatchState;
        int common = state & 0x17;
        int doubled = (state ^ 0x17 | common) << 1;
        int negDiff = -((state | 0x17) & ~common);
        // doubled plus negDiff equals dispatchState + 0x17, which is dispatchState + 23.
        lastState = ((doubled ^ negDiff) + ((negDiff & doubled) << 1)) % 128;
        byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1280057684 }, 1045590603, -1045590575, 1280057684);
        int next = dispatchState + 33;
        lastState = next % 128;
        if (next % 2 != 0) {
            int trap = 49 / 0;
        }
        return result;
    }

    public final byte[] optAtc() {
        int state = lastState;
        // Equals lastState + 57. (s & 0x39) + (s | 0x39) is s + 0x39, and the double negation, the
        // ~ and the trailing -1 cancel out. With lastState 80 this gives 137, which is stored as
        // 9.
        int next = (state & 0x39) - ~-(-(state | 0x39)) - 1;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            byte[] alt = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 2123565203 }, 1045590603, -1045590575, 2123565203);
            int trap = 79 / 0;
            return alt;
        }
        return (byte[]) PageCache.dispatch(new Object[] { dispatcher, 2123565203 }, 1045590603, -1045590575, 2123565203);
    }

    public final String optAuthorizedAmount() {
        int next = dispatchState + 29;
        lastState = next % 128;
        if (next % 2 != 0) {
            String r = (String) PageCache.dispatch(new Object[] { dispatcher, -1594696126 }, -113510719, 113510737, -1594696126);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, -1594696126 }, -113510719, 113510737, -1594696126);
    }

    public final String optBillNumber() {
        int state = lastState;
        int next = (state ^ 0x4d) + ((state & 0x4d) << 1);
        dispatchState = next % 128;
        if (next % 2 == 0) {
            String val = (String) PageCache.dispatch(new Object[] { dispatcher, 696681851 }, -113510719, 113510737, 696681851);
            int trap = 40 / 0;
            return val;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 696681851 }, -113510719, 113510737, 696681851);
    }

    public final String optBillPaymentId() {
        int state = dispatchState;
        lastState = ((state ^ 0x1d) + ((state & 0x1d) << 1)) % 128;
        String bpid = (String) PageCache.dispatch(new Object[] { dispatcher, 1812625181 }, -113510719, 113510737, 1812625181);
        state = dispatchState;
        int next = ((state | 0x77) << 1) - (state ^ 0x77);
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bpid;
    }

    public final String optConsumerAddress() {
        int state = dispatchState;
        // Equals dispatchState + 0x72 - 1, which is dispatchState + 113.
        int next = (state ^ 0x72) + ((state & 0x72) << 1) - 1;
        lastState = next % 128;
        if (next % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[] { dispatcher, -1218847687 }, -113510719, 113510737, -1218847687);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[] { dispatcher, -1218847687 }, -113510719, 113510737, -1218847687);
        state = lastState;
        int doubled = (state | 0x75) << 1;
        int negDiff = -(0x75 & ~state | state & ~0x75);
        dispatchState = ((doubled & negDiff) + (negDiff | doubled)) % 128;
        return result;
    }

    public final String optConsumerEmail() {
        int state = lastState;
        int diff = state ^ 0x27;
        // Doubling (state | 0x27) and subtracting the xor gives lastState + 39.
        dispatchState = (((state & 0x27 | diff) << 1) - diff) % 128;
        String email = (String) PageCache.dispatch(new Object[] { dispatcher, -192259896 }, -113510719, 113510737, -192259896);
        state = dispatchState;
        int next = ((state | 0x41) << 1) - (state ^ 0x41);
        lastState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return email;
    }

    public final String optConsumerPhone() {
        int state = dispatchState;
        int doubled = (state ^ 0x65 | state & 0x65) << 1;
        int negDiff = -(0x65 & ~state | state & ~0x65);
        // doubled plus negDiff is dispatchState + 0x65, so lastState becomes dispatchState + 101
        // modulo 128.
        int next = ((doubled | negDiff) << 1) - (negDiff ^ doubled);
        lastState = next % 128;
        String phone;
        if (next % 2 != 0) {
            phone = (String) PageCache.dispatch(new Object[] { dispatcher, 2065450425 }, -113510719, 113510737, 2065450425);
            int trap = 79 / 0;
        } else {
            phone = (String) PageCache.dispatch(new Object[] { dispatcher, 2065450425 }, -113510719, 113510737, 2065450425);
        }
        lastState = (dispatchState + 9) % 128;
        return phone;
    }

    public final byte[] optContactlessFormFactor() {
        int state = lastState;
        int next = (state & 0x5c) + (state | 0x5c) - 1;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1402863325 }, 1045590603, -1045590575, 1402863325);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1402863325 }, 1045590603, -1045590575, 1402863325);
    }

    public final byte[] optCryptogramInformationData() {
        int next = lastState + 9;
        dispatchState = next % 128;
        if (next % 2 == 0) {
            byte[] alt = (byte[]) PageCache.dispatch(new Object[] { dispatcher, -25116296 }, 1045590603, -1045590575, -25116296);
            throw null;
        }
        byte[] direct = (byte[]) PageCache.dispatch(new Object[] { dispatcher, -25116296 }, 1045590603, -1045590575, -25116296);
        int state = lastState;
        int doubled = (state | 0xf) << 1;
        int negDiff = -(0xf & ~state | state & ~0xf);
        int after = (doubled & negDiff) + (negDiff | doubled);
        dispatchState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return direct;
    }

    public final String optCustomerLabel() {
        int state = dispatchState;
        // Equals dispatchState + 0x2c - 1, which is dispatchState + 43.
        lastState = ((state ^ 0x2c) + ((state & 0x2c) << 1) - 1) % 128;
        String label = (String) PageCache.dispatch(new Object[] { dispatcher, 1093428072 }, -113510719, 113510737, 1093428072);
        state = dispatchState;
        int diff = state & ~0x65 | ~state & 0x65;
        int carry = (state & 0x65) << 1;
        int next = (diff & carry) + (carry | diff);
        lastState = next % 128;
        if (next % 2 != 0) {
            int trap = 82 / 0;
        }
        return label;
    }

}
