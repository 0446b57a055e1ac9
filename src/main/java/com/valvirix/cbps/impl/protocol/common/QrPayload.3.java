package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;

/**
 * Read-only view of a QR payment payload whose fields sit behind a PageCache. The opt accessors
 * return String or byte[] and the raw accessors return JsonValue. Every call also steps the two
 * static counters, which all instances share, so which branch a call takes depends on the calls
 * made before it.
 */
public final class QrPayload implements Encodable2, Element {

    /**
     * Each accessor passes its own key twice, inside the argument array and as the last argument,
     * and always the same constant in both places.
     */
    private static final int ISSUER_APPLICATION_DATA = -719034886;
    public final byte[] optIssuerApplicationData() {
        int counter = secondaryCounter;
        // (c ^ 0x5b) + ((c & 0x5b) << 1) is c + 91. XOR gives the sum without carries and the
        // shifted AND adds the carries back. From secondaryCounter 0 this is 91, which is odd, so
        // the value is returned.
        int next = (counter ^ 0x5b) + ((counter & 0x5b) << 1);
        // Reducing mod 128 keeps both counters in 0..127, since they start non-negative and only
        // ever have positive amounts added. Because 128 is even, the stored value keeps the parity
        // of next.
        primaryCounter = next % 128;
        // On an even sum the value is still fetched and then dropped by a NullPointerException, so
        // dispatch runs on both paths.
        if (next % 2 == 0) {
            // Every byte[] accessor here uses this key pair, the String accessors share one other
            // pair, and the JsonValue accessors share a third. Keep the pair matched to the cast.
            byte[] value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, ISSUER_APPLICATION_DATA}, 1045590603,
                    -1045590575, ISSUER_APPLICATION_DATA);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{dispatcher, ISSUER_APPLICATION_DATA}, 1045590603, -1045590575,
                ISSUER_APPLICATION_DATA);
    }

    private static final int ISSUER_CODE_TABLE_INDEX = -1163631871;
    public final String optIssuerCodeTableIndex() {
        int next = primaryCounter + 53;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, ISSUER_CODE_TABLE_INDEX}, -113510719,
                    113510737, ISSUER_CODE_TABLE_INDEX);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, ISSUER_CODE_TABLE_INDEX}, -113510719,
                113510737, ISSUER_CODE_TABLE_INDEX);
        // This reads the secondaryCounter written just above, so the two updates chain within one
        // call.
        int counter = secondaryCounter;
        // -2 - ~x equals x - 1, so this is secondaryCounter + 24 - 1, that is + 23. An even result
        // throws after the value has been read.
        int after = -2 - ~((counter & 0x18) + (counter | 0x18));
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    private static final int LANGUAGE_PREFERENCE = -1892338828;
    public final String optLanguagePreference() {
        int counter = primaryCounter;
        int t1 = counter & 0x19;
        int t2 = (counter | 0x19) & ~t1;
        int t3 = -(-(t1 << 1));
        // t2 is c ^ 25 and t3 holds the doubled carries, so next is c + 25. For example,
        // primaryCounter 1 gives 26, which is even and takes the returning path.
        int next = (t2 ^ t3) + ((t2 & t3) << 1);
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, LANGUAGE_PREFERENCE}, -113510719,
                    113510737, LANGUAGE_PREFERENCE);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, LANGUAGE_PREFERENCE}, -113510719,
                113510737, LANGUAGE_PREFERENCE);
        int current = secondaryCounter;
        // (c & 0x74) + (c | 0x74) is c + 116, so after is c + 115.
        int after = (current & 0x74) + (current | 0x74) - 1;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            // Dividing by a constant zero always throws ArithmeticException when reached. Some
            // accessors trap this way and others with throw null.
            int trap = 95 / 0;
        }
        return value;
    }

    private static final int LAST_4_DIGIT = -1021038554;
    public final String optLast4Digit() {
        int next = primaryCounter + 47;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, LAST_4_DIGIT}, -113510719, 113510737,
                    LAST_4_DIGIT);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, LAST_4_DIGIT}, -113510719, 113510737,
                LAST_4_DIGIT);
        int current = primaryCounter;
        int t1 = current ^ 0x21;
        int t2 = (current & 0x21 | t1) << 1;
        int t3 = -t1;
        // This works out to primaryCounter + 33. It reads primaryCounter, which this method leaves
        // unchanged, and replaces the secondaryCounter written above.
        int after = ((t2 | t3) << 1) - (t2 ^ t3);
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static final int MAC = 1303191493;
    public final byte[] optMac() {
        int counter = secondaryCounter;
        int t1 = counter & ~0x7d | ~counter & 0x7d;
        int t2 = -(-((counter & 0x7d) << 1));
        // This is secondaryCounter + 125.
        int next = ((t1 | t2) << 1) - (t2 ^ t1);
        primaryCounter = next % 128;
        byte[] value;
        if (next % 2 == 0) {
            value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, MAC}, 1045590603, -1045590575, MAC);
            // The value is read before the division throws, so the trap path still makes a full
            // dispatch.
            int trap = 37 / 0;
        } else {
            value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, MAC}, 1045590603, -1045590575, MAC);
        }
        int current = primaryCounter;
        int t3 = current ^ 0x67;
        int t4 = (current & 0x67 | t3) << 1;
        int t5 = -t3;
        int after = (t4 ^ t5) + ((t4 & t5) << 1);
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static final int MERCHANT_CATEGORY_CODE = -1136758695;
    public final String optMerchantCategoryCode() {
        int counter = secondaryCounter;
        // (c & 0x2b) + (c | 0x2b) is c + 43.
        int next = (counter & 0x2b) + (counter | 0x2b);
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_CATEGORY_CODE}, -113510719,
                    113510737, MERCHANT_CATEGORY_CODE);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_CATEGORY_CODE}, -113510719,
                113510737, MERCHANT_CATEGORY_CODE);
        int current = primaryCounter;
        int t1 = current & ~9 | ~current & 9;
        int t2 = (current & 9) << 1;
        // This is primaryCounter + 9, and an odd result throws.
        int after = (t1 & t2) + (t2 | t1);
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static final int MERCHANT_CODE = -860793985;
    public final String optMerchantCode() {
        int counter = secondaryCounter;
        int t1 = counter & 0x65;
        // This is secondaryCounter + 101. There is no parity check before the read here.
        primaryCounter = (t1 + (counter ^ 0x65 | t1)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_CODE}, -113510719, 113510737,
                MERCHANT_CODE);
        int current = primaryCounter;
        int t2 = current ^ 0x23;
        int t3 = (current & 0x23 | t2) << 1;
        int t4 = -t2;
        // This is primaryCounter + 35.
        int after = (t3 & t4) + (t3 | t4);
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static final int MERCHANT_NAME = -543904578;
    public final String optMerchantName() {
        int counter = primaryCounter;
        int t1 = counter & 5;
        // -(-x) is x and t1 - ~x - 1 is t1 + x, so this comes to primaryCounter + 5.
        int next = t1 - ~-(-(counter ^ 5 | t1)) - 1;
        secondaryCounter = next % 128;
        String value;
        if (next % 2 != 0) {
            value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_NAME}, -113510719, 113510737,
                    MERCHANT_NAME);
            int trap = 88 / 0;
        } else {
            value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_NAME}, -113510719, 113510737,
                    MERCHANT_NAME);
        }
        int current = primaryCounter;
        int t2 = current & 0x1d;
        // This is primaryCounter + 29, and it overwrites the secondaryCounter set at the start of
        // the method.
        int after = t2 + (current ^ 0x1d | t2);
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static final int PAYMENT_ACCOUNT_REFERENCE = -2021355022;
    public final String optPaymentAccountReference() {
        int counter = primaryCounter;
        int t1 = counter | 0x49;
        // 2(c | 73) - (c ^ 73) equals c + 73.
        int next = (t1 << 1) - ~-(~(counter & 0x49) & t1) - 1;
        secondaryCounter = next % 128;
        String value;
        if (next % 2 != 0) {
            value = (String) PageCache.dispatch(new Object[]{dispatcher, PAYMENT_ACCOUNT_REFERENCE}, -113510719,
                    113510737, PAYMENT_ACCOUNT_REFERENCE);
            int trap = 38 / 0;
        } else {
            value = (String) PageCache.dispatch(new Object[]{dispatcher, PAYMENT_ACCOUNT_REFERENCE}, -113510719,
                    113510737, PAYMENT_ACCOUNT_REFERENCE);
        }
        int current = primaryCounter;
        int t2 = current & 0x53;
        int t3 = (current | 0x53) & ~t2;
        int t4 = t2 << 1;
        // This is primaryCounter + 83. An odd result divides by zero after the value was already
        // fetched.
        int after = (t3 ^ t4) + ((t3 & t4) << 1);
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 39 / 0;
        }
        return value;
    }

    private static final int POS_APPLICATION_VERSION = 816211635;
    public final String optPosApplicationVersion() {
        int counter = primaryCounter;
        int t1 = counter & 0x73;
        // This is primaryCounter + 115.
        secondaryCounter = (t1 + (counter ^ 0x73 | t1)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, POS_APPLICATION_VERSION}, -113510719,
                113510737, POS_APPLICATION_VERSION);
        int current = secondaryCounter;
        // This is secondaryCounter + 36 - 1, that is + 35.
        int after = -2 - ~((current & 0x24) + (current | 0x24));
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 43 / 0;
        }
        return value;
    }

    private static final int POS_SERIAL_NUMBER = 408069262;
    public final String optPosSerialNumber() {
        // This method has no parity check, so it never traps. It only advances both counters.
        secondaryCounter = (primaryCounter + 73) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, POS_SERIAL_NUMBER}, -113510719, 113510737,
                POS_SERIAL_NUMBER);
        int current = secondaryCounter;
        int t1 = current & 0x13;
        // This is secondaryCounter + 19.
        primaryCounter = (t1 - ~-(-(current ^ 0x13 | t1)) - 1) % 128;
        return value;
    }

    private static final int QR_NO_ONLINE_PIN_LIMIT = 1365372684;
    public final String optQrNoOnlinePinLimit() {
        int counter = primaryCounter;
        // This write is replaced below by primaryCounter + 79, so only that later value survives
        // the call.
        secondaryCounter = ((counter & 0x41) - ~-(-(counter | 0x41)) - 1) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, QR_NO_ONLINE_PIN_LIMIT}, -113510719,
                113510737, QR_NO_ONLINE_PIN_LIMIT);
        int current = primaryCounter;
        secondaryCounter = ((current ^ 0x4f) + ((current & 0x4f) << 1)) % 128;
        return value;
    }

    private static final int TERMINAL_CODE = -231968504;
    public final String optTerminalCode() {
        int counter = primaryCounter;
        // This is primaryCounter + 96 - 1, that is + 95.
        secondaryCounter = ((counter ^ 0x60) + ((counter & 0x60) << 1) - 1) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, TERMINAL_CODE}, -113510719, 113510737,
                TERMINAL_CODE);
        int current = secondaryCounter;
        int t1 = current & ~0x53 | ~current & 0x53;
        int t2 = -(-((current & 0x53) << 1));
        // This is secondaryCounter + 83.
        primaryCounter = (((t1 | t2) << 1) - (t2 ^ t1)) % 128;
        return value;
    }

    private static final int TRACK2 = 1262789974;
    public final byte[] optTrack2() {
        int counter = primaryCounter;
        int t1 = counter & 0x75;
        // This is primaryCounter + 117.
        secondaryCounter = (t1 - ~(counter ^ 0x75 | t1) - 1) % 128;
        byte[] value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, TRACK2}, 1045590603, -1045590575, TRACK2);
        int current = primaryCounter;
        int t2 = (current | 0x43) << 1;
        int t3 = -(0x43 & ~current | current & ~0x43);
        // t2 + t3 is 2(c | 67) - (c ^ 67), which equals primaryCounter + 67.
        int after = ((t2 | t3) << 1) - (t3 ^ t2);
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static final int TRANSACTION_CURRENCY_CODE = 497662524;
    public final String optTransactionCurrencyCode() {
        int counter = secondaryCounter;
        // This is secondaryCounter + 105.
        primaryCounter = ((counter & 0x69) + (counter | 0x69)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_CURRENCY_CODE}, -113510719,
                113510737, TRANSACTION_CURRENCY_CODE);
        int current = secondaryCounter;
        int t1 = current & 0x2d;
        // This comes to secondaryCounter + 45. An even result throws.
        int after = ((current ^ 0x2d | t1) << 1) - ~-((current | 0x2d) & ~t1) - 1;
        primaryCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    private static final int TRANSACTION_DATE = 1684012955;
    public final String optTransactionDate() {
        int counter = secondaryCounter;
        int t1 = counter & 0x2b;
        int t2 = counter ^ 0x2b | t1;
        // This is secondaryCounter + 43.
        primaryCounter = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_DATE}, -113510719, 113510737,
                TRANSACTION_DATE);
        int current = primaryCounter;
        int t3 = current & 0x1f;
        int t4 = current ^ 0x1f | t3;
        // This is primaryCounter + 31.
        secondaryCounter = (((t3 | t4) << 1) - (t4 ^ t3)) % 128;
        return value;
    }

    private static final int TRANSACTION_TRACE = -1714243554;
    public final String optTransactionTrace() {
        int counter = secondaryCounter;
        int t1 = counter & 0x1f;
        int t2 = -(-(counter | 0x1f));
        // This is secondaryCounter + 31, and the write below replaces it.
        primaryCounter = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_TRACE}, -113510719, 113510737,
                TRANSACTION_TRACE);
        int current = secondaryCounter;
        // 2(c | 25) - (c ^ 25) is secondaryCounter + 25.
        primaryCounter = (((current | 0x19) << 1) - (0x19 & ~current | current & ~0x19)) % 128;
        return value;
    }

    private static final int TRANSACTION_TYPE = 552246113;
    public final String optTransactionType() {
        // An odd sum returns. An even sum dispatches and then divides by zero.
        int next = secondaryCounter + 95;
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_TYPE}, -113510719,
                    113510737, TRANSACTION_TYPE);
            int trap = 63 / 0;
            // The division above always throws, so this return never runs.
            return value;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_TYPE}, -113510719, 113510737,
                TRANSACTION_TYPE);
    }

    private static final int UNPREDICTABLE_NUMBER = -1717167407;
    public final byte[] optUnpredictableNumber() {
        // An even sum returns, and an odd sum throws after the read.
        int next = primaryCounter + 11;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            byte[] value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, UNPREDICTABLE_NUMBER}, 1045590603,
                    -1045590575, UNPREDICTABLE_NUMBER);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{dispatcher, UNPREDICTABLE_NUMBER}, 1045590603, -1045590575,
                UNPREDICTABLE_NUMBER);
    }

    private static final int ACQUIRER = 1066669013;
    public final JsonValue rawAcquirer() {
        int counter = secondaryCounter;
        // This is secondaryCounter + 76 - 1, that is + 75. An even result throws.
        int next = -2 - ~((counter ^ 0x4c) + ((counter & 0x4c) << 1));
        primaryCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ACQUIRER}, -259198221, 259198234,
                    ACQUIRER);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ACQUIRER}, -259198221, 259198234, ACQUIRER);
    }

    private static final int ADDITIONAL_DATA1 = -1045393655;
    public final JsonValue rawAdditionalData1() {
        int counter = primaryCounter;
        int t1 = counter & 0x4b;
        int t2 = counter ^ 0x4b | t1;
        // This is primaryCounter + 75.
        secondaryCounter = ((t1 & t2) + (t2 | t1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA1}, -259198221,
                259198234, ADDITIONAL_DATA1);
        int current = primaryCounter;
        // This is primaryCounter + 43, and it overwrites the value set above.
        secondaryCounter = (((current | 0x2b) << 1) - (current ^ 0x2b)) % 128;
        return value;
    }

    private static final int ADDITIONAL_DATA2 = -504842826;
    public final JsonValue rawAdditionalData2() {
        int counter = secondaryCounter;
        int t1 = counter | 0x2f;
        int t2 = t1 << 1;
        int t3 = -(~(counter & 0x2f) & t1);
        // This is secondaryCounter + 47.
        primaryCounter = ((t2 ^ t3) + ((t3 & t2) << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA2}, -259198221,
                259198234, ADDITIONAL_DATA2);
        int current = secondaryCounter;
        int t4 = current & 0x5b;
        // This is secondaryCounter + 91.
        primaryCounter = (t4 - ~(current ^ 0x5b | t4) - 1) % 128;
        return value;
    }

    private static final int ADDITIONAL_DATA3 = 1817387567;
    public final JsonValue rawAdditionalData3() {
        // This is primaryCounter + 124 - 1, that is + 123. An odd result traps.
        int next = -2 - ~(primaryCounter + 124);
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA3}, -259198221,
                    259198234, ADDITIONAL_DATA3);
            int trap = 80 / 0;
            // The division above always throws, so this return never runs.
            return value;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA3}, -259198221, 259198234,
                ADDITIONAL_DATA3);
    }

    private static final int ADF_NAME = -1577042714;
    public final JsonValue rawAdfName() {
        int counter = secondaryCounter;
        int t1 = counter & 0x25;
        // (c ^ 37) + 2(c & 37) is secondaryCounter + 37.
        primaryCounter = (((counter | 0x25) & ~t1) - ~-(-(t1 << 1)) - 1) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADF_NAME}, -259198221, 259198234,
                ADF_NAME);
        int current = primaryCounter;
        int t2 = current & 0x2d;
        // This is primaryCounter + 45.
        secondaryCounter = (t2 + (current ^ 0x2d | t2)) % 128;
        return value;
    }

    private static final int AIP = 1177257913;
    public final JsonValue rawAip() {
        int counter = primaryCounter;
        int t1 = counter & 7;
        // This is primaryCounter + 7. An odd result throws after the read.
        int next = ((counter | 7) & ~t1) - ~-(-(t1 << 1)) - 1;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, AIP}, -259198221, 259198234,
                    AIP);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{dispatcher, AIP}, -259198221, 259198234, AIP);
    }

    private static final int APPLICATION_CRYPTOGRAM = -1116436577;
    public final JsonValue rawApplicationCryptogram() {
        int counter = primaryCounter;
        int t1 = counter & 0xd;
        // This is primaryCounter + 13.
        secondaryCounter = (((counter | 0xd) & ~t1) + (t1 << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_CRYPTOGRAM}, -259198221,
                259198234, APPLICATION_CRYPTOGRAM);
        int current = primaryCounter;
        // This is primaryCounter + 19, and it replaces the write above.
        secondaryCounter = ((current ^ 0x13) + ((current & 0x13) << 1)) % 128;
        return value;
    }

    private static final int APPLICATION_LABEL = -2120557579;
    public final JsonValue rawApplicationLabel() {
        int counter = primaryCounter;
        int t1 = counter & 0x53;
        int t2 = (counter ^ 0x53 | t1) << 1;
        int t3 = -((counter | 0x53) & ~t1);
        // This is primaryCounter + 83.
        int next = (t2 ^ t3) + ((t3 & t2) << 1);
        secondaryCounter = next % 128;
        JsonValue value;
        if (next % 2 != 0) {
            value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_LABEL}, -259198221, 259198234,
                    APPLICATION_LABEL);
            int trap = 40 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_LABEL}, -259198221, 259198234,
                    APPLICATION_LABEL);
        }
        // This reads the secondaryCounter written at the start of this call.
        primaryCounter = (secondaryCounter + 119) % 128;
        return value;
    }

    private static final int APPLICATION_PREFERRED_NAME = 1732001917;
    public final JsonValue rawApplicationPreferredName() {
        int counter = primaryCounter;
        int t1 = (counter ^ 0x4b | counter & 0x4b) << 1;
        int t2 = -(~counter & 0x4b | counter & ~0x4b);
        // This is primaryCounter + 75.
        secondaryCounter = ((t1 & t2) + (t2 | t1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_PREFERRED_NAME},
                -259198221, 259198234, APPLICATION_PREFERRED_NAME);
        int current = secondaryCounter;
        // This is secondaryCounter + 61.
        primaryCounter = ((current & 0x3d) + (current | 0x3d)) % 128;
        return value;
    }

    private static final int APPLICATION_VERSION_NUMBER = 1280057684;
    public final JsonValue rawApplicationVersionNumber() {
        // -2 - ~x is x - 1, so this is secondaryCounter + 53. The write below replaces it.
        primaryCounter = (-2 - ~(secondaryCounter + 54)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_VERSION_NUMBER},
                -259198221, 259198234, APPLICATION_VERSION_NUMBER);
        int current = secondaryCounter;
        int t1 = current & 0x3d;
        int t2 = current ^ 0x3d | t1;
        // This is secondaryCounter + 61.
        primaryCounter = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
        return value;
    }

    private static final int ATC = 2123565203;
    public final JsonValue rawAtc() {
        int counter = primaryCounter;
        // (c ^ 13) - ~(2(c & 13)) - 1 is primaryCounter + 13.
        secondaryCounter = ((counter ^ 0xd) - ~((counter & 0xd) << 1) - 1) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ATC}, -259198221, 259198234, ATC);
        int current = primaryCounter;
        // This is primaryCounter + 25. An odd result throws after the value is read.
        int after = (current ^ 0x19) + ((current & 0x19) << 1);
        secondaryCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    // Backing store; every accessor reads its field through PageCache.dispatch by numeric key.
    private final PageCache dispatcher;

    // Flow counters rewritten by every accessor; their parity selects the trapping branches.
    private static int primaryCounter = 1;

    /**
     * This starts at 0 while primaryCounter starts at 1, so the parity of the first call depends
     * on which counter that accessor reads.
     */
    private static int secondaryCounter = 0;

}
