package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;

/**
 * Each rawX method hands its ByteString to PageCache.dispatch together with pageCache and an int
 * key that is fixed for that method. It also advances the two static counters. The key appears
 * twice in each call, inside the argument array and as the last argument, so a change to one must
 * be made to both. The two shared constants 457508261 and -457508246 are identical in every call.
 */
public final class QrPayload implements Encodable2, Element {
    // Opaque counters updated around each delegated call.
    private static int entryCounter = 1;
    /**
     * Both counters are static, so every instance and every setter reads and writes the same pair.
     * Each update adds a positive offset to a value in 0..127 and takes % 128. Starting from 1 and
     * 0, both therefore stay in 0..127, and the % 2 parity tests see only non-negative values.
     */
    private static int exitCounter;
    private final PageCache pageCache;

    public final void rawAuthorizedAmount(ByteString value) {
        int i = entryCounter;
        // (i & 0xa) + (i | 0xa) equals i + 10, and -2 - ~x equals x - 1, so i1 is i + 9. For
        // example, entryCounter 1 gives 10, which is even, so the call takes the second path.
        int i1 = -2 - ~((i & 0xa) + (i | 0xa));
        exitCounter = i1 % 128;
        if (i1 % 2 != 0) {
            // The cast is checked at run time, so a non-null result from dispatch that is not a
            // JsonValue raises ClassCastException before the counter logic continues.
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1594696126, value}, 457508261,
                    -457508246, -1594696126);
            int i2 = 96 / 0;
            return;
        }
        // Both paths pass identical arguments to dispatch, so which value is handed over never
        // depends on counter parity.
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1594696126, value}, 457508261,
                -457508246, -1594696126);
    }

    public final void rawBillNumber(ByteString value) {
        int current = exitCounter;
        // This reduces to exitCounter + 85. It is written before dispatch, so if dispatch throws,
        // entryCounter has already moved and exitCounter has not.
        entryCounter = (-2 - ~(((current | 0x56) << 1) - (current ^ 0x56))) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 696681851, value}, 457508261,
                -457508246, 696681851);
        int i = entryCounter;
        int i1 = (i ^ 0x61 | i & 0x61) << 1;
        int i2 = -(~i & 0x61 | i & ~0x61);
        exitCounter = ((i1 & i2) + (i2 | i1)) % 128;
    }

    public final void rawBillPaymentId(ByteString value) {
        // Starting from entryCounter 1, i is 94 and is stored as exitCounter 94.
        int i = entryCounter + 93;
        exitCounter = i % 128;
        if (i % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1812625181, value}, 457508261,
                    -457508246, 1812625181);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1812625181, value}, 457508261,
                -457508246, 1812625181);
        int i1 = entryCounter;
        exitCounter = (((i1 | 0x4d) << 1) - (i1 ^ 0x4d)) % 128;
    }

    public final void rawConsumerAddress(ByteString value) {
        int current = exitCounter;
        // This reduces to exitCounter + 125. For example, 3 gives 128, which wraps to 0.
        entryCounter = (-2 - ~((current & 0x7e) + (current | 0x7e))) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1218847687, value}, 457508261,
                -457508246, -1218847687);
        int current2 = exitCounter;
        // This reduces to exitCounter + 41. It is computed after dispatch, so it reads any change
        // that dispatch made to exitCounter.
        int i = (current2 & 0x29) + (current2 | 0x29);
        entryCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 98 / 0;
        }
    }

    public final void rawConsumerEmail(ByteString value) {
        int i = entryCounter;
        exitCounter = ((i & ~0x61 | ~i & 0x61) + ((i & 0x61) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -192259896, value}, 457508261,
                -457508246, -192259896);
        int current = exitCounter;
        int i1 = current & 0x63;
        entryCounter = (((current | 0x63) & ~i1) + (i1 << 1)) % 128;
    }

    public final void rawConsumerPhone(ByteString value) {
        int i = entryCounter;
        // This reduces to entryCounter + 107. The ~-(y) step yields 1 - y, and the trailing - 1
        // cancels the 1.
        int i1 = ((i ^ 0x6b | i & 0x6b) << 1) - ~-(~i & 0x6b | i & ~0x6b) - 1;
        exitCounter = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 2065450425, value}, 457508261,
                    -457508246, 2065450425);
            int i2 = 52 / 0;
            return;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 2065450425, value}, 457508261,
                -457508246, 2065450425);
    }

    public final void rawCryptogramInformationData(ByteString value) {
        int current = exitCounter;
        entryCounter = ((current ^ 0x3b) + ((current & 0x3b) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -25116296, value}, 457508261,
                -457508246, -25116296);
        int current2 = exitCounter;
        int i = ((current2 | 0x39) << 1) - (current2 ^ 0x39);
        entryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void rawCustomerLabel(ByteString value) {
        int current = exitCounter;
        int i = current & 0x25;
        // -(-(x)) is x itself, and current ^ 0x25 | current & 0x25 is current | 0x25, so i2 is
        // exitCounter + 37.
        int i1 = -(-(current ^ 0x25 | i));
        int i2 = (i & i1) + (i1 | i);
        entryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1093428072, value}, 457508261,
                    -457508246, 1093428072);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1093428072, value}, 457508261,
                -457508246, 1093428072);
    }

    public final void rawIssuerApplicationData(ByteString value) {
        int i = entryCounter;
        int i1 = (i | 0x43) << 1;
        int i2 = -(i ^ 0x43);
        // This reduces to entryCounter + 67. For example, 0 gives 67, which is odd.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        exitCounter = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -719034886, value}, 457508261,
                    -457508246, -719034886);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -719034886, value}, 457508261,
                -457508246, -719034886);
    }

    public final void rawLanguagePreference(ByteString value) {
        int current = exitCounter;
        // This is exitCounter ^ 0x5f plus twice exitCounter & 0x5f, which equals exitCounter + 95.
        int i = (current & ~0x5f | ~current & 0x5f) + ((current & 0x5f) << 1);
        entryCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1892338828, value}, 457508261,
                    -457508246, -1892338828);
            int i1 = 53 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1892338828, value}, 457508261,
                    -457508246, -1892338828);
        }
        int i1 = entryCounter;
        int i2 = i1 & 0x3b;
        int i3 = -(-(i1 ^ 0x3b | i2));
        exitCounter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
    }

    public final void rawLast4Digit(ByteString value) {
        int i = entryCounter;
        int i1 = i & 0x53;
        int i2 = i | 0x53;
        // This reduces to entryCounter + 83. For example, 45 gives 128, which wraps to 0.
        exitCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1021038554, value}, 457508261,
                -457508246, -1021038554);
        int i3 = entryCounter;
        int i4 = i3 & 0xb;
        int i5 = (i3 ^ 0xb | i4) << 1;
        int i6 = -((i3 | 0xb) & ~i4);
        exitCounter = ((i5 & i6) + (i6 | i5)) % 128;
    }

    public final void rawMac(ByteString value) {
        // Both calls discard their result. Only this method touches no counter before dispatch.
        System.identityHashCode(this);
        System.identityHashCode(this);
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1303191493, value}, 457508261,
                -457508246, 1303191493);
        int current = exitCounter;
        entryCounter = ((current ^ 0x6f) + ((current & 0x6f) << 1)) % 128;
    }

    public final void rawMerchantCategoryCode(ByteString value) {
        int i = entryCounter;
        // This reduces to entryCounter + 103. For example, 25 gives 128, which is stored as 0 and
        // is even.
        int i1 = (i ^ 0x68) + ((i & 0x68) << 1) - 1;
        exitCounter = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1136758695, value}, 457508261,
                    -457508246, -1136758695);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1136758695, value}, 457508261,
                -457508246, -1136758695);
        int current = exitCounter;
        int i2 = (current ^ 0x21 | current & 0x21) << 1;
        int i3 = -(~current & 0x21 | current & ~0x21);
        entryCounter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
    }

    public final void rawMerchantCode(ByteString value) {
        int i = entryCounter;
        exitCounter = ((i ^ 0x23) + ((i & 0x23) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -860793985, value}, 457508261,
                -457508246, -860793985);
        int current = exitCounter;
        int i1 = current & 9;
        int i2 = -(-(current ^ 9 | i1));
        entryCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    }

    public final void rawMerchantName(ByteString value) {
        int i = exitCounter + 59;
        entryCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -543904578, value}, 457508261,
                    -457508246, -543904578);
            int i1 = 10 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -543904578, value}, 457508261,
                    -457508246, -543904578);
        }
        int i1 = entryCounter;
        int i2 = i1 & 0x69;
        int i3 = ((i1 ^ 0x69 | i2) << 1) - ~-((i1 | 0x69) & ~i2) - 1;
        exitCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void rawQrNoOnlinePinLimit(ByteString value) {
        int current = exitCounter;
        int i = (current ^ 6) + ((current & 6) << 1) - 1;
        entryCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1365372684, value}, 457508261,
                    -457508246, 1365372684);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1365372684, value}, 457508261,
                -457508246, 1365372684);
        int i1 = entryCounter;
        int i2 = (i1 & 0x42) + (i1 | 0x42) - 1;
        exitCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void rawTerminalCode(ByteString value) {
        int i = entryCounter;
        // This reduces to entryCounter + 29, since the ~-(-x) chain is ~x and subtracting ~x adds
        // x + 1.
        int i1 = (i & 0x1d) - ~-(-(i | 0x1d)) - 1;
        exitCounter = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -231968504, value}, 457508261,
                    -457508246, -231968504);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -231968504, value}, 457508261,
                -457508246, -231968504);
    }

    public final void rawTrack2(ByteString value) {
        int i = entryCounter;
        exitCounter = (((i | 0x63) << 1) - (i ^ 0x63)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1262789974, value}, 457508261,
                -457508246, 1262789974);
        int current = exitCounter;
        entryCounter = ((current ^ 0x2d) + ((current & 0x2d) << 1)) % 128;
    }

    public final void rawTransactionCurrencyCode(ByteString value) {
        int current = exitCounter;
        int i = current & 7;
        // This reduces to exitCounter + 7. For example, 121 gives 128, which wraps to 0.
        entryCounter = (i - ~-(-(current ^ 7 | i)) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 497662524, value}, 457508261,
                -457508246, 497662524);
        int i1 = entryCounter;
        int i2 = i1 | 0x19;
        // This reduces to entryCounter + 25.
        exitCounter = ((i2 << 1) - ~-(~(i1 & 0x19) & i2) - 1) % 128;
    }

    public final void rawTransactionDate(ByteString value) {
        int current = exitCounter;
        int i = current & ~1 | ~current & 1;
        int i1 = (current & 1) << 1;
        entryCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1684012955, value}, 457508261,
                -457508246, 1684012955);
        int i2 = entryCounter;
        exitCounter = ((i2 & ~0x31 | ~i2 & 0x31) - ~((i2 & 0x31) << 1) - 1) % 128;
    }

    public final void rawTransactionTrace(ByteString value) {
        int current = exitCounter;
        int i = current & 0x11;
        int i1 = current ^ 0x11 | i;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        entryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1714243554, value}, 457508261,
                    -457508246, -1714243554);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1714243554, value}, 457508261,
                -457508246, -1714243554);
    }

    public final void rawTransactionType(ByteString value) {
        int i = entryCounter;
        int i1 = i & 0x3f;
        int i2 = (i | 0x3f) & ~i1;
        int i3 = -(-(i1 << 1));
        exitCounter = ((i2 & i3) + (i2 | i3)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 552246113, value}, 457508261,
                -457508246, 552246113);
        int i4 = entryCounter;
        int i5 = (i4 & 0x79) + (i4 | 0x79);
        exitCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void rawUnpredictableNumber(ByteString value) {
        int current = exitCounter;
        int i = ((current ^ 0x43 | current & 0x43) << 1) - ~-(0x43 & ~current | current & ~0x43) - 1;
        entryCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1717167407, value}, 457508261,
                    -457508246, -1717167407);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1717167407, value}, 457508261,
                -457508246, -1717167407);
        int current2 = exitCounter;
        entryCounter = ((current2 & 0x75) + (current2 | 0x75)) % 128;
    }

    public final void rawAdditionalData2(ByteString value) {
        int i = entryCounter;
        int i1 = i & 0x6f;
        int i2 = (i ^ 0x6f | i1) << 1;
        int i3 = -((i | 0x6f) & ~i1);
        // This reduces to entryCounter + 111.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        exitCounter = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -504842826, value}, 457508261,
                    -457508246, -504842826);
            int i5 = 13 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -504842826, value}, 457508261,
                    -457508246, -504842826);
        }
        int i5 = entryCounter;
        int i6 = i5 & 0x19;
        int i7 = i5 ^ 0x19 | i6;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        exitCounter = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
    }

    public final void rawContactlessFormFactor(ByteString value) {
        int i = entryCounter;
        // This reduces to entryCounter + 93.
        int i1 = (i & ~0x5d | ~i & 0x5d) - ~-(-((i & 0x5d) << 1)) - 1;
        exitCounter = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1402863325, value}, 457508261,
                    -457508246, 1402863325);
            int i2 = 7 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1402863325, value}, 457508261,
                    -457508246, 1402863325);
        }
        entryCounter = (exitCounter + 13) % 128;
    }

    public final void rawIssuerCodeTableIndex(ByteString value) {
        int i = entryCounter;
        int i1 = i & 0x31;
        // This reduces to entryCounter + 49.
        int i2 = ((i | 0x31) & ~i1) + (i1 << 1);
        exitCounter = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1163631871, value}, 457508261,
                    -457508246, -1163631871);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1163631871, value}, 457508261,
                -457508246, -1163631871);
    }

    public final void rawApplicationPreferredName(ByteString value) {
        int current = exitCounter;
        // This reduces to exitCounter + 65, and the next update adds 109 to that.
        entryCounter = ((current & 0x41) + (current | 0x41)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1732001917, value}, 457508261,
                -457508246, 1732001917);
        int i = entryCounter;
        int i1 = (i ^ 0x6d) + ((i & 0x6d) << 1);
        exitCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }
}
