package com.valvirix.cbps.impl.protocol.hce.app;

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
 * A response record whose fields live in a PageCache under fixed int keys. readFrom and writeTo
 * move those fields to and from a DataBuffer as numbered tags. Almost every member also updates
 * the two static counters, which all instances and threads share without any locking.
 */
public final class HceResponse implements Encodable2, Element {
    // Call-sequence counters, advanced (mod 128) on every member call
    private static int pendingSeq;
    /**
     * Most updates come out as one counter plus a small constant, reduced mod 128. The bit-level
     * forms used below are all ways of writing that addition.
     */
    private static int callSeq = 1;

    // Backing object holding the response fields by numeric key
    private final PageCache body;

    public HceResponse() {
        body = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        int pending = HceResponse.pendingSeq;
        int orBits = pending | 0x31;
        int doubled = orBits << 1;
        int negated = -(~(pending & 0x31) & orBits);
        // This works out to pending + 49 (0x31). doubled is 2·(pending | 0x31), negated is
        // −(pending ^ 0x31), and their sum is pending + 0x31. For pending = 2 that is 102 − 51 =
        // 51.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        callSeq = sum % 128;
        int parity = sum % 2;
        // A JsonValue that is not a PageCache fails this cast with a ClassCastException.
        HceResponse response = construct((PageCache) jsonValue);
        if (parity == 0) {
            int trap = 20 / 0;
        }
        callSeq = (HceResponse.pendingSeq + 83) % 128;
        return response;
    }

    @Override
    public final boolean equals(Object o) {
        int pending = HceResponse.pendingSeq;
        int xorBits = pending ^ 0x11;
        boolean same = true;
        int doubled = (pending & 0x11 | xorBits) << 1;
        int negated = -xorBits;
        // seq becomes pending + 17 (0x11). ((d | n) << 1) − (d ^ n) equals d + n, which is
        // 2·(pending | 0x11) − (pending ^ 0x11). For pending = 0 that is 34 − 17 = 17.
        int seq = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        callSeq = seq;
        if (this == o) {
            seq += 99;
            int next = seq % 128;
            HceResponse.pendingSeq = next;
            if (seq % 2 != 0) {
                same = false;
            }
            // (next & 0x7b) + (next | 0x7b) equals next + 123, because the AND plus the OR of two
            // values equals their sum.
            int sum = (next & 0x7b) + (next | 0x7b);
            callSeq = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return same;
        }
        if (o != null) {
            int sum = (seq & 0x76) + (seq | 0x76) - 1;
            HceResponse.pendingSeq = sum % 128;
            if (sum % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class otherClass = o.getClass();
            // The class must match exactly, so any other type or a null argument returns false.
            // Equality then depends on the bodies alone.
            if (HceResponse.class == otherClass) {
                boolean result = body.equals(((HceResponse) o).body);
                int current = HceResponse.pendingSeq;
                int andBits = current & 7;
                int orBits = -(-(current | 7));
                callSeq = ((andBits ^ orBits) + ((orBits & andBits) << 1)) % 128;
                return result;
            }
        }
        int current = HceResponse.pendingSeq;
        int doubledAfter = (current | 0x2f) << 1;
        int negatedAfter = -(~current & 0x2f | current & ~0x2f);
        callSeq = ((doubledAfter ^ negatedAfter) + ((negatedAfter & doubledAfter) << 1)) % 128;
        return false;
    }

    public final byte[] getEncNext() {
        System.identityHashCode(this);
        System.identityHashCode(this);
        byte[] bytes = (byte[]) PageCache.dispatch(new Object[]{body, 858062460}, 308722771, -308722762, 858062460);
        int pending = HceResponse.pendingSeq;
        // ((pending | 5) << 1) − (pending ^ 5) is pending + 5. For pending = 3 that is 14 − 6 = 8.
        callSeq = (((pending | 5) << 1) - (pending ^ 5)) % 128;
        return bytes;
    }

    public final byte[] getMskCv() {
        int calls = HceResponse.callSeq;
        int doubled = (calls ^ 0xb | calls & 0xb) << 1;
        int negated = -(0xb & ~calls | calls & ~0xb);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            byte[] bytes = (byte[]) PageCache.dispatch(new Object[]{body, -332908308}, -2043086592, 2043086635,
                    -332908308);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{body, -332908308}, -2043086592, 2043086635, -332908308);
    }

    public final HceCbpsProfile getProfile() {
        PageCache profileObject = body.getOrCreate(2114948387);
        // Each call wraps the profile object in a new HceCbpsProfile, so two calls return distinct
        // wrappers.
        HceCbpsProfile profile = new HceCbpsProfile(profileObject);
        int calls = HceResponse.callSeq;
        int sum = ((calls | 4) << 1) - (calls ^ 4);
        // ~sum + (sum << 1) equals sum − 1, so pendingSeq becomes callSeq + 3. For callSeq = 1,
        // sum is 5 and next is 4.
        int next = ~sum + (sum << 1);
        pendingSeq = next % 128;
        if (next % 2 != 0) {
            int trap = 76 / 0;
        }
        return profile;
    }

    public final int getProtocolVersion() {
        int calls = HceResponse.callSeq;
        int orBits = calls | 5;
        HceResponse.pendingSeq = ((orBits << 1) - (~(calls & 5) & orBits)) % 128;
        int version = ((Integer) PageCache.dispatch(new Object[]{body, 1770865346}, -1953940871, 1953940876,
                1770865346)).intValue();
        int pending = HceResponse.pendingSeq;
        int xorBits = pending & ~0x75 | ~pending & 0x75;
        int carry = (pending & 0x75) << 1;
        int sum = ((xorBits | carry) << 1) - (carry ^ xorBits);
        HceResponse.callSeq = sum % 128;
        if (sum % 2 == 0) {
            int trap = 9 / 0;
        }
        return version;
    }

    public final String getPur() {
        int calls = HceResponse.callSeq;
        // (calls ^ 0x53) + ((calls & 0x53) << 1) is the XOR-plus-carry form of calls + 83.
        pendingSeq = ((calls ^ 0x53) + ((calls & 0x53) << 1)) % 128;
        String pur = (String) PageCache.dispatch(new Object[]{body, -617910646}, -294506830, 294506862, -617910646);
        int current = HceResponse.callSeq;
        int andBits = current & 9;
        int orBits = current ^ 9 | andBits;
        int sum = (andBits ^ orBits) + ((orBits & andBits) << 1);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return pur;
    }

    public final String getResult() {
        int sum = callSeq + 71;
        HceResponse.pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{body, 442064690}, -294506830, 294506862,
                    442064690);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[]{body, 442064690}, -294506830, 294506862, 442064690);
        int pending = HceResponse.pendingSeq;
        int orBits = pending | 0x39;
        // ~-(x) equals x − 1, so this reduces to 2·(pending | 0x39) − (pending ^ 0x39), which is
        // pending + 57.
        callSeq = ((orBits << 1) - ~-(~(pending & 0x39) & orBits) - 1) % 128;
        return result;
    }

    public final String getTermsValue() {
        int sum = HceResponse.pendingSeq + 124;
        // ~sum + (sum << 1) is sum − 1, so callSeq becomes pending + 123.
        callSeq = (~sum + (sum << 1)) % 128;
        String terms = (String) PageCache.dispatch(new Object[]{body, -1107683166}, -294506830, 294506862,
                -1107683166);
        int pending = HceResponse.pendingSeq;
        int next = (pending & 0x6d) - ~(pending | 0x6d) - 1;
        callSeq = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return terms;
    }

    public final byte[] getWb() {
        int calls = HceResponse.callSeq;
        int sum = (calls & 0x2a) + (calls | 0x2a);
        HceResponse.pendingSeq = (~sum + (sum << 1)) % 128;
        byte[] bytes = (byte[]) PageCache.dispatch(new Object[]{body, -1344709797}, 308722771, -308722762,
                -1344709797);
        int pending = HceResponse.pendingSeq;
        int doubled = (pending | 0x29) << 1;
        int negated = -(pending ^ 0x29);
        HceResponse.callSeq = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        return bytes;
    }

    @Override
    public final int hashCode() {
        int pending = HceResponse.pendingSeq;
        HceResponse.callSeq = (((pending ^ 1 | pending & 1) << 1) - ~-(~pending & 1 | pending & ~1) - 1) % 128;
        // The hash comes from the body alone, consistent with equals, which compares only bodies.
        int hashCode = body.hashCode();
        int calls = HceResponse.callSeq;
        HceResponse.pendingSeq = ((calls ^ 1) + ((calls & 1) << 1)) % 128;
        return hashCode;
    }

    /**
     * Returns the same backing object as json_2.
     */
    @Override
    public final JsonValue json() {
        int pending = HceResponse.pendingSeq;
        int sum = ((pending | 6) << 1) - (pending ^ 6);
        int next = ~sum + (sum << 1);
        HceResponse.callSeq = next % 128;
        PageCache object;
        if (next % 2 == 0) {
            object = json_2();
            int trap = 42 / 0;
        } else {
            object = json_2();
        }
        int calls = HceResponse.callSeq;
        HceResponse.pendingSeq = (((calls | 0x22) << 1) - (calls ^ 0x22) - 1) % 128;
        return object;
    }

    public final byte[] optEncNext() {
        int calls = HceResponse.callSeq;
        int andBits = calls & 0x5d;
        int orBits = -(-(calls ^ 0x5d | andBits));
        HceResponse.pendingSeq = ((andBits & orBits) + (orBits | andBits)) % 128;
        byte[] bytes = (byte[]) PageCache.dispatch(new Object[]{body, 858062460}, -1095451774, 1095451804,
                858062460);
        int pending = HceResponse.pendingSeq;
        int lowBits = pending & 0xd;
        int highBits = -(-(pending ^ 0xd | lowBits));
        int sum = (lowBits & highBits) + (highBits | lowBits);
        HceResponse.callSeq = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    public final byte[] optMskCv() {
        int calls = HceResponse.callSeq;
        int andBits = calls & 0x47;
        HceResponse.pendingSeq = (andBits + (calls ^ 0x47 | andBits)) % 128;
        byte[] bytes = (byte[]) PageCache.dispatch(new Object[]{body, -332908308}, 1045590603, -1045590575,
                -332908308);
        int pending = HceResponse.pendingSeq;
        // −2 − ~x equals x − 1, so callSeq becomes pending + 61 (0x3e − 1).
        HceResponse.callSeq = (-2 - ~((pending ^ 0x3e) + ((pending & 0x3e) << 1))) % 128;
        return bytes;
    }

    /**
     * Returns null when the body holds no profile object. Otherwise it returns a new
     * HceCbpsProfile wrapper built on that object.
     */
    public final HceCbpsProfile optProfile() {
        int sum = HceResponse.pendingSeq + 9;
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            PageCache profileObject = (PageCache) PageCache.dispatch(new Object[]{body, 2114948387}, 1749838292,
                    -1749838273, 2114948387);
            throw null;
        }
        PageCache profileObject = (PageCache) PageCache.dispatch(new Object[]{body, 2114948387}, 1749838292,
                -1749838273, 2114948387);
        if (profileObject == null) {
            int pending = HceResponse.pendingSeq;
            int next = ((pending | 0x36) << 1) - (pending ^ 0x36) - 1;
            callSeq = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return null;
        }
        HceCbpsProfile profile = new HceCbpsProfile(profileObject);
        int pending = HceResponse.pendingSeq;
        int andBits = pending & 0x67;
        int orBits = -(-(pending ^ 0x67 | andBits));
        callSeq = ((andBits ^ orBits) + ((orBits & andBits) << 1)) % 128;
        return profile;
    }

    /**
     * The fallback is passed to the dispatch together with the key, and that dispatch decides the
     * returned int.
     */
    public final int optProtocolVersion(int fallback) {
        int sum = pendingSeq + 81;
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            int version = ((Integer) PageCache.dispatch(new Object[]{body, 1770865346, fallback}, 1124669014,
                    -1124668994, 1770865346)).intValue();
            int trap = 93 / 0;
            return version;
        }
        return ((Integer) PageCache.dispatch(new Object[]{body, 1770865346, fallback}, 1124669014, -1124668994,
                1770865346)).intValue();
    }

    public final String optPur() {
        int calls = HceResponse.callSeq;
        int orBits = calls | 0x13;
        int doubled = orBits << 1;
        int negated = -(~(calls & 0x13) & orBits);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            String pur = (String) PageCache.dispatch(new Object[]{body, -617910646}, -113510719, 113510737,
                    -617910646);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{body, -617910646}, -113510719, 113510737, -617910646);
    }

    public final String optResult() {
        int calls = HceResponse.callSeq;
        int xorBits = calls ^ 0x19;
        int doubled = (calls & 0x19 | xorBits) << 1;
        int negated = -xorBits;
        int sum = (doubled & negated) + (doubled | negated);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{body, 442064690}, -113510719, 113510737,
                    442064690);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{body, 442064690}, -113510719, 113510737, 442064690);
    }

    public final String optTermsValue() {
        int pending = HceResponse.pendingSeq;
        HceResponse.callSeq = (((pending | 0x56) << 1) - (pending ^ 0x56) - 1) % 128;
        String terms = (String) PageCache.dispatch(new Object[]{body, -1107683166}, -113510719, 113510737,
                -1107683166);
        int calls = HceResponse.callSeq;
        HceResponse.pendingSeq = ((calls ^ 0x53) + ((calls & 0x53) << 1)) % 128;
        return terms;
    }

    public final byte[] optWb() {
        int pending = HceResponse.pendingSeq;
        callSeq = (((pending ^ 0xf | pending & 0xf) << 1) - ~-(~pending & 0xf | pending & ~0xf) - 1) % 128;
        byte[] bytes = (byte[]) PageCache.dispatch(new Object[]{body, -1344709797}, -1095451774, 1095451804,
                -1344709797);
        int current = HceResponse.pendingSeq;
        int xorBits = current & ~0x4b | ~current & 0x4b;
        int carry = -(-((current & 0x4b) << 1));
        callSeq = ((xorBits & carry) + (carry | xorBits)) % 128;
        return bytes;
    }

    /**
     * The raw getters return the stored value under a key as a JsonValue. The typed getters use
     * the same key through a different dispatch selector.
     */
    public final JsonValue rawEncNext() {
        int pending = HceResponse.pendingSeq;
        int sum = (pending & ~0x17 | ~pending & 0x17) - ~-(-((pending & 0x17) << 1)) - 1;
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, 858062460}, -259198221, 259198234,
                    858062460);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, 858062460}, -259198221, 259198234,
                858062460);
        int current = HceResponse.pendingSeq;
        int andBits = current & 0x59;
        int doubled = (current ^ 0x59 | andBits) << 1;
        int negated = -((current | 0x59) & ~andBits);
        callSeq = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return value;
    }

    public final JsonValue rawMskCv() {
        int pending = HceResponse.pendingSeq;
        int xorBits = pending & ~0x73 | ~pending & 0x73;
        int carry = -(-((pending & 0x73) << 1));
        int sum = (xorBits & carry) + (carry | xorBits);
        HceResponse.callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, -332908308}, -259198221, 259198234,
                    -332908308);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, -332908308}, -259198221, 259198234,
                -332908308);
        int calls = HceResponse.callSeq;
        HceResponse.pendingSeq = ((calls & ~0x1b | ~calls & 0x1b) - ~((calls & 0x1b) << 1) - 1) % 128;
        return value;
    }

    public final JsonValue rawProfile() {
        int pending = HceResponse.pendingSeq;
        int doubled = (pending ^ 9 | pending & 9) << 1;
        int negated = -(9 & ~pending | pending & ~9);
        HceResponse.callSeq = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, 2114948387}, -259198221, 259198234,
                2114948387);
        int calls = HceResponse.callSeq;
        HceResponse.pendingSeq = (((calls | 0x7b) << 1) - ~-(0x7b & ~calls | calls & ~0x7b) - 1) % 128;
        return value;
    }

    public final JsonValue rawProtocolVersion() {
        int pending = HceResponse.pendingSeq;
        int andBits = pending & 0x4f;
        int orBits = -(-(pending | 0x4f));
        int sum = ((andBits | orBits) << 1) - (orBits ^ andBits);
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, 1770865346}, -259198221, 259198234,
                    1770865346);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{body, 1770865346}, -259198221, 259198234, 1770865346);
    }

    public final JsonValue rawPur() {
        int pending = HceResponse.pendingSeq;
        int sum = (pending ^ 0x19) + ((pending & 0x19) << 1);
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, -617910646}, -259198221, 259198234,
                    -617910646);
            int trap = 12 / 0;
            return value;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{body, -617910646}, -259198221, 259198234, -617910646);
    }

    public final JsonValue rawResult() {
        int calls = HceResponse.callSeq;
        int andBits = calls & 3;
        int sum = andBits + (calls ^ 3 | andBits);
        pendingSeq = sum % 128;
        JsonValue value;
        if (sum % 2 != 0) {
            value = (JsonValue) PageCache.dispatch(new Object[]{body, 442064690}, -259198221, 259198234, 442064690);
            int trap = 57 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch(new Object[]{body, 442064690}, -259198221, 259198234, 442064690);
        }
        int current = HceResponse.callSeq;
        pendingSeq = ((current & 0x5f) + (current | 0x5f)) % 128;
        return value;
    }

    public final JsonValue rawTermsValue() {
        int pending = HceResponse.pendingSeq;
        int orBits = pending | 0x7b;
        int doubled = orBits << 1;
        int negated = -(~(pending & 0x7b) & orBits);
        int sum = (doubled & negated) + (negated | doubled);
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, -1107683166}, -259198221, 259198234,
                    -1107683166);
            int trap = 36 / 0;
            return value;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{body, -1107683166}, -259198221, 259198234, -1107683166);
    }

    public final JsonValue rawWb() {
        int pending = HceResponse.pendingSeq;
        callSeq = (((pending | 0x6d) << 1) - (pending ^ 0x6d)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{body, -1344709797}, -259198221, 259198234,
                -1344709797);
        HceResponse.pendingSeq = (callSeq + 43) % 128;
        return value;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        int pending = HceResponse.pendingSeq;
        HceResponse.callSeq = ((pending & ~0x4d | ~pending & 0x4d) + ((pending & 0x4d) << 1)) % 128;
        int count = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665,
                System.identityHashCode(dataBuffer))).intValue();
        int calls = HceResponse.callSeq;
        HceResponse.pendingSeq = ((calls & 0x2b) + (calls | 0x2b)) % 128;
        int i = 0;
        // A negative count means: read until the buffer reports its end
        while (true) {
            if (count >= 0) {
                int current = HceResponse.pendingSeq;
                int doubled = (current ^ 0x33 | current & 0x33) << 1;
                int negated = -(current & ~0x33 | ~current & 0x33);
                HceResponse.callSeq = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
                // With a non-negative count, exactly count entries are read and the end-of-buffer
                // check is never consulted, even if the buffer holds more.
                if (i >= count) {
                    break;
                }
                current += 81;
                HceResponse.callSeq = current % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759,
                    System.identityHashCode(dataBuffer))) {
                break;
            }
            int callStep;
            int pendingStep;
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793,
                    System.identityHashCode(dataBuffer))).longValue()) {
                case 1:
                    {
                        // Tag 1 carries a second long. It is narrowed to int and then stored back
                        // as a long, so its upper 32 bits are dropped: 4294967296 is stored as 0
                        // and 4294967297 as 1.
                        int version = (int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793,
                                -1223668793, System.identityHashCode(dataBuffer))).longValue();
                        JsonValue previous = (JsonValue) PageCache.dispatch(
                                new Object[]{body, 1770865346, (long) version}, 711052233, -711052208, 1770865346);
                        int current = HceResponse.callSeq;
                        int andBits = current & 0x37;
                        pendingStep = andBits + (current ^ 0x37 | andBits);
                        HceResponse.pendingSeq = pendingStep % 128;
                        break;
                    }
                case 2:
                    {
                        PageCache object = body;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{object, 442064690, value},
                                2116549048, -2116549025, 442064690);
                        int current = HceResponse.callSeq;
                        pendingStep = (current & 0x72) + (current | 0x72) - 1;
                        HceResponse.pendingSeq = pendingStep % 128;
                        break;
                    }
                case 3:
                    {
                        PageCache object = body;
                        // Tags 3 and 4 share one decoder, tags 2, 5 and 6 share another, and tag
                        // 10 has its own. writeTo groups the same tags the same way across its
                        // three encoders, so moving a field to another codec needs the matching
                        // change on both sides.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, 1044636992,
                                -1044636982, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{object, -1344709797, value},
                                2116549048, -2116549025, -1344709797);
                        int current = HceResponse.pendingSeq;
                        int lowBits = current & 0xf;
                        callStep = lowBits - ~(current ^ 0xf | lowBits) - 1;
                        HceResponse.callSeq = callStep % 128;
                        break;
                    }
                case 4:
                    {
                        PageCache object = body;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, 1044636992,
                                -1044636982, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{object, 858062460, value},
                                2116549048, -2116549025, 858062460);
                        int current = HceResponse.callSeq;
                        int lowBits = current & 0xf;
                        pendingStep = ((current ^ 0xf | lowBits) << 1) - ((current | 0xf) & ~lowBits);
                        HceResponse.pendingSeq = pendingStep % 128;
                        break;
                    }
                case 5:
                    {
                        PageCache object = body;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{object, -1107683166, value},
                                2116549048, -2116549025, -1107683166);
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break;
                    }
                case 6:
                    {
                        PageCache object = body;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{object, -617910646, value},
                                2116549048, -2116549025, -617910646);
                        int current = HceResponse.pendingSeq;
                        int andBits = current & 0xd;
                        int orBits = current | 0xd;
                        HceResponse.callSeq = (((andBits | orBits) << 1) - (orBits ^ andBits)) % 128;
                        break;
                    }
                case 9:
                    // getProfile is used here rather than optProfile because optProfile returns
                    // null when the profile entry is absent, and calling readFrom on that null
                    // would throw a NullPointerException.
                    getProfile().readFrom(dataBuffer);
                    HceResponse.callSeq = (HceResponse.pendingSeq + 83) % 128;
                    break;
                case 10:
                    {
                        PageCache object = body;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -1807999328,
                                1807999342, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{object, -332908308, value},
                                2116549048, -2116549025, -332908308);
                        int current = HceResponse.pendingSeq;
                        callStep = ((current | 0x5f) << 1) - (current ^ 0x5f);
                        HceResponse.callSeq = callStep % 128;
                        break;
                    }
                default:
                    break;
            }
            // (i | 1) + (i & 1) equals i + 1: i = 4 gives 5 + 0 and i = 5 gives 5 + 1.
            i = (i | 1) + (i & 1);
            int current = HceResponse.pendingSeq;
            int sum = (current ^ 0x20) + ((current & 0x20) << 1);
            HceResponse.callSeq = (~sum + (sum << 1)) % 128;
        }
        int last = HceResponse.pendingSeq;
        HceResponse.callSeq = (-2 - ~(((last | 0x1a) << 1) - (last ^ 0x1a))) % 128;
    }

    public final void setEncNext(byte[] array) {
        int pending = HceResponse.pendingSeq;
        int andBits = pending & 0x19;
        int orBits = pending | 0x19;
        HceResponse.callSeq = ((andBits & orBits) + (orBits | andBits)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 858062460, array}, 12276464, -12276440,
                858062460);
        int calls = HceResponse.callSeq;
        int sum = (calls & 0x58) + (calls | 0x58) - 1;
        HceResponse.pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            int trap = 91 / 0;
        }
    }

    public final void setMskCv(byte[] array) {
        int pending = HceResponse.pendingSeq;
        int doubled = (pending ^ 0x77 | pending & 0x77) << 1;
        int negated = -(~pending & 0x77 | pending & ~0x77);
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -332908308, array}, -328193955,
                    328193969, -332908308);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -332908308, array}, -328193955,
                328193969, -332908308);
        int current = HceResponse.pendingSeq;
        int andBits = current & 0x77;
        int orBits = -(-(current ^ 0x77 | andBits));
        callSeq = ((andBits ^ orBits) + ((orBits & andBits) << 1)) % 128;
    }

    public final void setProfile(HceCbpsProfile hceCbpsProfile) {
        int pending = HceResponse.pendingSeq;
        int sum = pending + 113;
        HceResponse.callSeq = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        PageCache object = body;
        PageCache profileObject;
        // A null profile still writes to the profile key, storing null there instead of skipping
        // the write.
        if (hceCbpsProfile == null) {
            pending += 75;
            HceResponse.callSeq = pending % 128;
            profileObject = null;
        } else {
            // The profile's own backing object is stored, so the profile and this response then
            // refer to the same nested object.
            profileObject = hceCbpsProfile.jsonObject();
            int current = HceResponse.pendingSeq;
            HceResponse.callSeq = ((current ^ 0x55) + ((current & 0x55) << 1)) % 128;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{object, 2114948387, profileObject},
                2116549048, -2116549025, 2114948387);
        int calls = HceResponse.callSeq;
        int next = ((calls | 0x7c) << 1) - (calls ^ 0x7c) - 1;
        HceResponse.pendingSeq = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void setProtocolVersion(int version) {
        int calls = HceResponse.callSeq;
        HceResponse.pendingSeq = ((calls & ~0x3b | ~calls & 0x3b) + ((calls & 0x3b) << 1)) % 128;
        // The int is widened to long before it is stored, matching the long that readFrom's case 1
        // stores for the same key.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 1770865346, (long) version},
                711052233, -711052208, 1770865346);
        int pending = HceResponse.pendingSeq;
        int sum = (pending & 0x7d) + (pending | 0x7d);
        HceResponse.callSeq = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public final void setPur(CharSequence charSequence) {
        int calls = HceResponse.callSeq;
        int andBits = calls & 0x37;
        int sum = ((calls | 0x37) & ~andBits) - ~-(-(andBits << 1)) - 1;
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -617910646, charSequence},
                    -1925167351, 1925167393, -617910646);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -617910646, charSequence},
                -1925167351, 1925167393, -617910646);
        int current = HceResponse.callSeq;
        int lowBits = current & 0x3d;
        int doubled = (current ^ 0x3d | lowBits) << 1;
        int negated = -((current | 0x3d) & ~lowBits);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        pendingSeq = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
    }

    public final void setResult(CharSequence charSequence) {
        int calls = HceResponse.callSeq;
        pendingSeq = (((calls ^ 0x15 | calls & 0x15) << 1) - ~-(~calls & 0x15 | calls & ~0x15) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 442064690, charSequence},
                -1925167351, 1925167393, 442064690);
        int current = HceResponse.callSeq;
        int andBits = current & 0x1d;
        int sum = andBits - ~(current ^ 0x1d | andBits) - 1;
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public final void setTermsValue(CharSequence charSequence) {
        int pending = HceResponse.pendingSeq;
        int xorBits = pending & ~0x13 | ~pending & 0x13;
        int carry = (pending & 0x13) << 1;
        int sum = ((xorBits | carry) << 1) - (carry ^ xorBits);
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1107683166, charSequence},
                    -1925167351, 1925167393, -1107683166);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1107683166, charSequence},
                -1925167351, 1925167393, -1107683166);
    }

    public final void setWb(byte[] array) {
        int calls = HceResponse.callSeq;
        int sum = ((calls | 0x75) << 1) - (calls ^ 0x75);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1344709797, array}, 12276464,
                    -12276440, -1344709797);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1344709797, array}, 12276464,
                -12276440, -1344709797);
    }

    @Override
    public final String toString() {
        int calls = HceResponse.callSeq;
        pendingSeq = (((calls ^ 0x7d | calls & 0x7d) << 1) - (~calls & 0x7d | calls & ~0x7d)) % 128;
        String string = body.toString();
        int current = HceResponse.callSeq;
        int sum = ((current | 0x1e) << 1) - (current ^ 0x1e) - 1;
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int pending = HceResponse.pendingSeq;
        HceResponse.callSeq = ((pending & 0x22) + (pending | 0x22) - 1) % 128;
        PageCache object = body;
        int size = ((Integer) PageCache.dispatch(new Object[]{object}, 206574900, -206574866,
                System.identityHashCode(object))).intValue();
        // An empty body writes a single 0 through one dispatch and returns here, so neither the
        // call before the entry loop nor the one after it is made.
        if (size == 0) {
            int calls = HceResponse.callSeq;
            int andBits = calls & 0x2f;
            HceResponse.pendingSeq = (((calls | 0x2f) & ~andBits) - ~(andBits << 1) - 1) % 128;
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            int current = HceResponse.callSeq;
            HceResponse.pendingSeq = ((current & 0x40) + (current | 0x40) - 1) % 128;
            return;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        HceResponse.pendingSeq = (HceResponse.callSeq + 85) % 128;
        int i = 0;
        // Each entry is written as its field tag followed by its value
        while (i < size) {
            int current = HceResponse.pendingSeq;
            HceResponse.callSeq = ((current ^ 3) + ((current & 3) << 1)) % 128;
            // Entries are visited by index in the body's own order, so tags appear in that order
            // and not sorted by tag number.
            TouchPair entry = (TouchPair) PageCache.dispatch(new Object[]{body, i}, -476052109, 476052115, i);
            int pendingStep;
            int callStep;
            // Each field key goes out under a fixed wire tag: 1770865346 as 1, 442064690 as 2,
            // -1344709797 as 3, 858062460 as 4, -1107683166 as 5, -617910646 as 6, 2114948387 as 9
            // and -332908308 as 10. The case labels in readFrom use the same numbers, so changing
            // a tag on one side stops a written response from reading back into the same field.
            switch (entry.getHash()) {
                case -1344709797:
                    {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), dataBuffer}, 398408985,
                                -398408968, (int) System.currentTimeMillis());
                        int calls = HceResponse.callSeq;
                        HceResponse.pendingSeq = ((calls & ~9 | ~calls & 9) + ((calls & 9) << 1)) % 128;
                        break;
                    }
                case -1107683166:
                    {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 5L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), dataBuffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        pendingStep = HceResponse.callSeq + 73;
                        HceResponse.pendingSeq = pendingStep % 128;
                        break;
                    }
                case -617910646:
                    {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 6L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), dataBuffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        callStep = HceResponse.pendingSeq + 111;
                        HceResponse.callSeq = callStep % 128;
                        break;
                    }
                case -332908308:
                    {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 10L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), dataBuffer}, 148616186,
                                -148616183, (int) System.currentTimeMillis());
                        callStep = HceResponse.pendingSeq + 117;
                        HceResponse.callSeq = callStep % 128;
                        break;
                    }
                case 442064690:
                    {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), dataBuffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        callStep = HceResponse.pendingSeq + 49;
                        HceResponse.callSeq = callStep % 128;
                        break;
                    }
                case 858062460:
                    {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 4L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), dataBuffer}, 398408985,
                                -398408968, (int) System.currentTimeMillis());
                        int calls = HceResponse.callSeq;
                        int andBits = calls & 5;
                        int orBits = -(-(calls | 5));
                        HceResponse.pendingSeq = ((andBits ^ orBits) + ((orBits & andBits) << 1)) % 128;
                        break;
                    }
                case 1770865346:
                    {
                        // The protocol version is written as tag 1 followed by the version as a
                        // long, which matches the two long reads in readFrom's case 1.
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        // The stored version is read back as an int here, so only int-range values
                        // survive a writeTo.
                        int version = ((Integer) JsonValue.dispatch(new Object[]{value}, 1668574130, -1668574118,
                                System.identityHashCode(value))).intValue();
                        DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        DataBuffer.dispatch(new Object[]{dataBuffer, (long) version}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        int pendingNow = HceResponse.pendingSeq;
                        int lowBits = pendingNow & 0xf;
                        int xorBits = (pendingNow | 0xf) & ~lowBits;
                        int carry = lowBits << 1;
                        HceResponse.callSeq = ((xorBits & carry) + (xorBits | carry)) % 128;
                        break;
                    }
                case 2114948387:
                    {
                        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        PageCache profileObject = (PageCache) JsonValue.dispatch(new Object[]{value}, 1821810299,
                                -1821810299, System.identityHashCode(value));
                        // When the nested profile object is missing, neither tag 9 nor any profile
                        // data is written, so the field is left out of the output instead of being
                        // sent empty.
                        if (profileObject != null) {
                            DataBuffer.dispatch(new Object[]{dataBuffer, 9L}, -1172939656, 1172939670,
                                    System.identityHashCode(dataBuffer));
                            new HceCbpsProfile(profileObject).writeTo(dataBuffer);
                            pendingStep = HceResponse.callSeq + 1;
                            HceResponse.pendingSeq = pendingStep % 128;
                        }
                        break;
                    }
                default:
                    break;
            }
            // This advances i by one. doubled is 2·(i | 1) and negated is −(i ^ 1), and the
            // AND-plus-OR of the two equals their sum, i + 1. For i = 2 that is 6 − 3 = 3, and for
            // i = 3 it is 6 − 2 = 4.
            int doubled = (i | 1) << 1;
            int negated = -(~i & 1 | i & ~1);
            i = (doubled & negated) + (doubled | negated);
            int calls = HceResponse.callSeq;
            int andBits = calls & 0x51;
            int xorBits = (calls | 0x51) & ~andBits;
            int carry = andBits << 1;
            HceResponse.pendingSeq = ((xorBits & carry) + (xorBits | carry)) % 128;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int last = HceResponse.callSeq;
        int andBits = last & 0x5d;
        int orBits = last ^ 0x5d | andBits;
        int sum = (andBits ^ orBits) + ((orBits & andBits) << 1);
        HceResponse.pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    /**
     * The new response wraps the given object itself, so it shares that object with the caller.
     */
    public final HceResponse construct(PageCache pageCache) {
        HceResponse response = new HceResponse(pageCache);
        int calls = HceResponse.callSeq;
        int sum = (calls & ~0x1f | ~calls & 0x1f) + ((calls & 0x1f) << 1);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return response;
    }

    /**
     * Returns the backing object itself, not a copy.
     */
    public final PageCache json_2() {
        int calls = HceResponse.callSeq;
        PageCache object = body;
        int sum = calls + 67;
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return object;
    }

    public final void rawEncNext(JsonValue jsonValue) {
        int calls = HceResponse.callSeq;
        int doubled = (calls ^ 0x33 | calls & 0x33) << 1;
        int negated = -(~calls & 0x33 | calls & ~0x33);
        pendingSeq = ((doubled & negated) + (negated | doubled)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 858062460, jsonValue}, 2116549048,
                -2116549025, 858062460);
        int current = HceResponse.callSeq;
        int andBits = current & 7;
        int sum = ((current | 7) & ~andBits) + (andBits << 1);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public final void rawMskCv(JsonValue jsonValue) {
        int sum = HceResponse.pendingSeq + 89;
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -332908308, jsonValue},
                    2116549048, -2116549025, -332908308);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -332908308, jsonValue}, 2116549048,
                -2116549025, -332908308);
        int pending = HceResponse.pendingSeq;
        callSeq = ((pending ^ 0x25) + ((pending & 0x25) << 1)) % 128;
    }

    public final void rawProfile(JsonValue jsonValue) {
        callSeq = (pendingSeq + 31) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 2114948387, jsonValue}, 2116549048,
                -2116549025, 2114948387);
        callSeq = (pendingSeq + 63) % 128;
    }

    public final void rawProtocolVersion(JsonValue jsonValue) {
        int calls = HceResponse.callSeq;
        int xorBits = calls ^ 0x63;
        int carry = (calls & 0x63) << 1;
        int sum = (xorBits ^ carry) + ((carry & xorBits) << 1);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 1770865346, jsonValue},
                    2116549048, -2116549025, 1770865346);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 1770865346, jsonValue}, 2116549048,
                -2116549025, 1770865346);
        int current = HceResponse.callSeq;
        int next = ((current | 0x26) << 1) - (current ^ 0x26) - 1;
        pendingSeq = next % 128;
        if (next % 2 != 0) {
            int trap = 1 / 0;
        }
    }

    public final void rawPur(JsonValue jsonValue) {
        int pending = HceResponse.pendingSeq;
        callSeq = ((pending ^ 8) + ((pending & 8) << 1) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -617910646, jsonValue}, 2116549048,
                -2116549025, -617910646);
        int sum = HceResponse.pendingSeq + 8;
        callSeq = (~sum + (sum << 1)) % 128;
    }

    public final void rawResult(JsonValue jsonValue) {
        int calls = HceResponse.callSeq;
        int xorBits = calls ^ 0x4d;
        int carry = (calls & 0x4d) << 1;
        int sum = (xorBits & carry) + (carry | xorBits);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 442064690, jsonValue},
                    2116549048, -2116549025, 442064690);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 442064690, jsonValue}, 2116549048,
                -2116549025, 442064690);
    }

    public final void rawTermsValue(JsonValue jsonValue) {
        int pending = HceResponse.pendingSeq;
        int sum = (pending & 0x33) + (pending | 0x33);
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1107683166, jsonValue},
                    2116549048, -2116549025, -1107683166);
            int trap = 97 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1107683166, jsonValue}, 2116549048,
                -2116549025, -1107683166);
    }

    public final void rawWb(JsonValue jsonValue) {
        // Opaque predicate computed from the identity hash
        int identity = System.identityHashCode(this);
        int term0 = 0xfbdb597f & identity;
        int term1 = term0 | ~term0 & (0xfbdb597f | identity);
        int term2 = (term1 | ~term1) & ~term1;
        int term3 = 0x29880106 & term2;
        int term4 = (term2 | 0x29880106) & ~term3;
        int term5 = (term4 & term3 | term4 ^ term3) * -476;
        int term6 = 0x330da960 & term5;
        int term7 = (term5 | 0x330da960) & ~term6;
        int term8 = term6 << 1;
        int term9 = ((term7 | term8) << 1) - (term7 ^ term8);
        int term10 = 0xfbdb597f & identity;
        int term11 = (0xfbdb597f | identity) & ~term10;
        int term12 = -~(~(term11 & term10 | term11 ^ term10) * 952);
        int term13 = ~identity;
        int term14 = term13 & 0xbb890126 | 0xbb890126 ^ term13;
        int term15 = term14 & 0x69da595f;
        int term16 = (term14 | 0x69da595f) & ~term15;
        int term17 = -2 - ~(((term9 | term12) << 1) - (term12 ^ term9))
                - ~-~-(-(~(term16 & term15 | term16 ^ term15) * 476)) - 2;
        int identityAgain = System.identityHashCode(this);
        int term18 = ~identityAgain;
        int term19 = ~(0x49abc051 & term18 | 0x49abc051 ^ term18);
        int term20 = 175472955 - ~-~-(-((term19 & 0xb85f3f6e | 0xb85f3f6e ^ term19) * -865));
        int term21 = 0xb6543fae ^ identityAgain;
        int term22 = ~identityAgain;
        int term23 = identityAgain & 0xb6543fae;
        int term24 = term23 & term21 | term21 ^ term23;
        int term25 = ~term20 + (term20 << 1) + ((term24 | ~term24) & ~term24) * 865;
        int term26 = ~(~term22 & 0xb85f3f6e | 0x47a0c091 & term22 | 0xb85f3f6e & term22);
        int term27 = term18 & 0xb6543fae;
        int term28 = ~((term18 | 0xb6543fae) & ~term27 | term27);
        int term29 = ~term28 & term26 | ~term26 & term28;
        int term30 = term26 & term28;
        int term31 = (term30 & term29 | term29 ^ term30) * 865;
        if (term17 > ((term25 ^ term31 | term25 & term31) << 1) - ~-(term31 & ~term25 | ~term31 & term25) - 1) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1344709797, jsonValue},
                    2116549048, -2116549025, -1344709797);
            int trap = 92 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1344709797, jsonValue}, 2116549048,
                -2116549025, -1344709797);
    }

    public HceResponse(PageCache pageCache) {
        // A null argument is rejected here, so body is non-null after either constructor.
        Objects.requireNonNull(pageCache);
        // The given object is kept as is, not copied, so this response and the caller hold the
        // same PageCache.
        body = pageCache;
    }

    /**
     * This stores under the same key as rawEncNext(JsonValue), but through a separate dispatch
     * selector for the ByteString form.
     */
    public final void rawEncNext(ByteString byteString) {
        int pending = HceResponse.pendingSeq;
        int andBits = pending & 0xb;
        int xorBits = (pending | 0xb) & ~andBits;
        int carry = -(-(andBits << 1));
        callSeq = ((xorBits ^ carry) + ((xorBits & carry) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 858062460, byteString}, 457508261,
                -457508246, 858062460);
        int sum = HceResponse.pendingSeq + 69;
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            int trap = 80 / 0;
        }
    }

    public final void rawProfile(ByteString byteString) {
        int pending = HceResponse.pendingSeq;
        int andBits = pending & 0x47;
        int orBits = -(-(pending ^ 0x47 | andBits));
        HceResponse.callSeq = ((andBits & orBits) + (orBits | andBits)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 2114948387, byteString}, 457508261,
                -457508246, 2114948387);
        int calls = HceResponse.callSeq;
        int xorBits = calls ^ 0xb;
        int carry = -(-((calls & 0xb) << 1));
        int sum = (xorBits & carry) + (carry | xorBits);
        HceResponse.pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public final void rawPur(ByteString byteString) {
        int pending = HceResponse.pendingSeq;
        callSeq = (-2 - ~((pending ^ 0x28) + ((pending & 0x28) << 1))) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -617910646, byteString}, 457508261,
                -457508246, -617910646);
        int current = HceResponse.pendingSeq;
        int andBits = current & 0x69;
        int doubled = (current ^ 0x69 | andBits) << 1;
        int negated = -((current | 0x69) & ~andBits);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        callSeq = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public final void rawResult(ByteString byteString) {
        int pending = HceResponse.pendingSeq;
        HceResponse.callSeq = (((pending | 0x4f) << 1) - ~-(0x4f & ~pending | pending & ~0x4f) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 442064690, byteString}, 457508261,
                -457508246, 442064690);
        int calls = HceResponse.callSeq;
        int andBits = calls & 0x79;
        HceResponse.pendingSeq = (andBits + (calls ^ 0x79 | andBits)) % 128;
    }

    public final void rawTermsValue(ByteString byteString) {
        int calls = HceResponse.callSeq;
        int andBits = calls & 0x25;
        int sum = andBits + (calls ^ 0x25 | andBits);
        pendingSeq = sum % 128;
        if (sum % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1107683166, byteString},
                    457508261, -457508246, -1107683166);
            int trap = 86 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1107683166, byteString},
                    457508261, -457508246, -1107683166);
        }
        int current = HceResponse.callSeq;
        pendingSeq = ((current & ~0x5d | ~current & 0x5d) - ~-(-((current & 0x5d) << 1)) - 1) % 128;
    }

    public final void rawWb(ByteString byteString) {
        int calls = HceResponse.callSeq;
        pendingSeq = ((calls ^ 0x11) + ((calls & 0x11) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -1344709797, byteString}, 457508261,
                -457508246, -1344709797);
        int current = HceResponse.callSeq;
        int andBits = current & 0x4b;
        int doubled = (current ^ 0x4b | andBits) << 1;
        int negated = -((current | 0x4b) & ~andBits);
        pendingSeq = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }

    public final void rawMskCv(ByteString byteString) {
        int pending = HceResponse.pendingSeq;
        int xorBits = pending ^ 0x3f;
        int doubled = (pending & 0x3f | xorBits) << 1;
        int negated = -xorBits;
        int sum = (doubled & negated) + (doubled | negated);
        HceResponse.callSeq = sum % 128;
        if (sum % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -332908308, byteString},
                    457508261, -457508246, -332908308);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, -332908308, byteString}, 457508261,
                -457508246, -332908308);
        int calls = HceResponse.callSeq;
        int lowXor = calls ^ 7;
        int carry = (calls & 7) << 1;
        HceResponse.pendingSeq = ((lowXor & carry) + (carry | lowXor)) % 128;
    }

    public final void rawProtocolVersion(ByteString byteString) {
        int pending = HceResponse.pendingSeq;
        int sum = ((pending | 0x48) << 1) - (pending ^ 0x48);
        callSeq = (~sum + (sum << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{body, 1770865346, byteString}, 457508261,
                -457508246, 1770865346);
        int current = HceResponse.pendingSeq;
        int andBits = current & 0x67;
        int next = andBits - ~(current ^ 0x67 | andBits) - 1;
        callSeq = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
