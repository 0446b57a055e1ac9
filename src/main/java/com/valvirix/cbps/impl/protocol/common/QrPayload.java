package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

/**
 * View over one payment QR payload. Each getter reads a single field from the PageCache held in
 * dispatcher, using a fixed integer key. Every method also advances the two static counters, so
 * whether a call throws can depend on earlier calls on any instance.
 */
public final class QrPayload implements Encodable2, Element {

    // Counters updated on every call; their parity guards the throwing branches.
    private static int guardCounter = 1;
    /**
     * Starts at 0. Both counters are static, so all instances share and advance one sequence.
     * Values are reduced with % 128 and stay in 0..127 while they stay non-negative.
     */
    private static int guardTally;

    /**
     * Created once per instance and never reassigned. equals compares instances through this
     * object.
     */
    private final PageCache dispatcher;

    public QrPayload() {
        this.dispatcher = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(final JsonValue jsonValue) {
        int i = guardCounter;
        int i1 = ((i | 0x55) << 1) - (i ^ 0x55);
        guardTally = i1 % 128;
        int i2 = i1 % 2;
        // The cast throws ClassCastException unless the argument is a PageCache. The payload is
        // built before the parity check, so an odd sum discards it.
        QrPayload payload = construct((PageCache) jsonValue);
        if (i2 != 0) {
            // Integer division by zero throws ArithmeticException.
            int i3 = 64 / 0;
        }
        guardCounter = (guardTally + 3) % 128;
        return payload;
    }

    @Override
    public final boolean equals(final Object that) {
        int i = guardCounter;
        int i1 = i ^ 0x65;
        int i2 = (i & 0x65 | i1) << 1;
        int i3 = -i1;
        // i4 works out to i + 0x65. For example, guardCounter 89 gives 190, and guardTally becomes
        // 62.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        int i5 = i4 % 128;
        QrPayload.guardTally = i5;
        if (i4 % 2 != 0) {
            // On an odd sum this throws ArithmeticException before the identity check, so the
            // return true inside this branch is never reached.
            int i6 = 61 / 0;
            if (this == that) {
                i5 += 33;
                guardCounter = i5 % 128;
                return true;
            }
        } else if (this == that) {
            i5 += 33;
            guardCounter = i5 % 128;
            return true;
        }
        if (that != null) {
            i5 += 92;
            guardCounter = (~i5 + (i5 << 1)) % 128;
            Class c = that.getClass();
            // Requires an exact class match rather than instanceof. Field comparison is left to
            // PageCache.equals.
            if (QrPayload.class == c) {
                boolean equals = dispatcher.equals(((QrPayload) that).dispatcher);
                int guardTally = QrPayload.guardTally;
                guardCounter = (((guardTally | 0x62) << 1) - (guardTally ^ 0x62) - 1) % 128;
                return equals;
            }
        }
        guardCounter = (QrPayload.guardTally + 107) % 128;
        return false;
    }

    public final String getAcquirer() {
        int guardTally = QrPayload.guardTally;
        // Adds 0x11 to guardTally, so 62 becomes 79.
        guardCounter = (((guardTally | 0x11) << 1) - (~guardTally & 0x11 | guardTally & ~0x11)) % 128;
        // String fields use the selector pair -294506830 and 294506862, and byte[] fields use
        // -2043086592 and 2043086635. Each getter passes the same key twice: inside the array and
        // as the last argument.
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1066669013}, -294506830, 294506862, 1066669013);
        int i = guardCounter;
        int i1 = (i & 7) + (i | 7);
        QrPayload.guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            // throw null raises NullPointerException. An odd i + 7 therefore makes this getter
            // fail after the lookup has already run.
            throw null;
        }
        return s;
    }

    public final String getAdditionalData1() {
        // -2 - ~x equals x - 1, so this sets guardCounter to guardTally + 63.
        guardCounter = (-2 - ~(guardTally + 64)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1045393655}, -294506830, 294506862, -1045393655);
        int i = guardCounter;
        int i1 = ((i | 0x26) << 1) - (i ^ 0x26) - 1;
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final String getAdditionalData2() {
        int i = guardCounter;
        int i1 = i & 0x1b;
        int i2 = i | 0x1b;
        // The sum is i + 0x1b. On the odd path the lookup still runs once, and its result is
        // dropped before the throw.
        int i3 = (i1 & i2) + (i2 | i1);
        guardTally = i3 % 128;
        if (i3 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, -504842826}, -294506830, 294506862, -504842826);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, -504842826}, -294506830, 294506862, -504842826);
    }

    public final String getAdditionalData3() {
        int i = guardCounter;
        int i1 = ((i | 0x15) << 1) - (i ^ 0x15);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1817387567}, -294506830, 294506862, 1817387567);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, 1817387567}, -294506830, 294506862, 1817387567);
    }

    public final String getAdfName() {
        int i = QrPayload.guardTally + 120;
        // ~i + (i << 1) equals i - 1, so guardCounter becomes guardTally + 119.
        guardCounter = (~i + (i << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1577042714}, -294506830, 294506862, -1577042714);
        int guardTally = QrPayload.guardTally;
        int i1 = (guardTally ^ 0x1f) + ((guardTally & 0x1f) << 1);
        guardCounter = i1 % 128;
        // This getter throws on an even sum, the reverse of getAcquirer and most String getters.
        if (i1 % 2 == 0) {
            throw null;
        }
        return s;
    }

    public final byte[] getAip() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x67;
        guardCounter = (i + (guardTally ^ 0x67 | i)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1177257913}, -2043086592, 2043086635, 1177257913);
        int i1 = guardCounter;
        int i2 = i1 & 0x47;
        int i3 = -(-(i1 ^ 0x47 | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        QrPayload.guardTally = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 82 / 0;
        }
        return bs;
    }

    public final byte[] getApplicationCryptogram() {
        int i = guardCounter;
        int i1 = i & 0x63;
        int i2 = -(-(i | 0x63));
        // Sets guardTally to guardCounter + 0x63. No parity check follows, so this getter never
        // throws on its own account.
        guardTally = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, -1116436577}, -2043086592, 2043086635, -1116436577);
        // The hash results are discarded, and these calls change no field of this class.
        System.identityHashCode(this);
        System.identityHashCode(this);
        return bs;
    }

    public final String getApplicationLabel() {
        int i = guardCounter;
        int i1 = (i ^ 0x41 | i & 0x41) << 1;
        int i2 = -(0x41 & ~i | i & ~0x41);
        guardTally = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -2120557579}, -294506830, 294506862, -2120557579);
        int i3 = guardCounter;
        int i4 = i3 & ~0x69 | ~i3 & 0x69;
        int i5 = -(-((i3 & 0x69) << 1));
        guardTally = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        return s;
    }

    public final String getApplicationPreferredName() {
        int i = guardCounter;
        int i1 = (i & 0x39) + (i | 0x39);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1732001917}, -294506830, 294506862, 1732001917);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, 1732001917}, -294506830, 294506862, 1732001917);
    }

    public final byte[] getApplicationVersionNumber() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x17;
        int i1 = (guardTally ^ 0x17 | i) << 1;
        int i2 = -((guardTally | 0x17) & ~i);
        guardCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1280057684}, -2043086592, 2043086635, 1280057684);
        int i3 = guardCounter;
        int i4 = i3 & 7;
        int i5 = ((i3 | 7) & ~i4) + (i4 << 1);
        QrPayload.guardTally = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return bs;
    }

    public final byte[] getAtc() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally ^ 0x6b;
        int i1 = -(-((guardTally & 0x6b) << 1));
        guardCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 2123565203}, -2043086592, 2043086635, 2123565203);
        int i2 = guardCounter;
        int i3 = i2 & 7;
        int i4 = i3 - ~(i2 ^ 7 | i3) - 1;
        QrPayload.guardTally = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 62 / 0;
        }
        return bs;
    }

    public final String getAuthorizedAmount() {
        int i = guardCounter;
        int i1 = (i ^ 2) + ((i & 2) << 1);
        guardTally = (~i1 + (i1 << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1594696126}, -294506830, 294506862, -1594696126);
        int i2 = guardCounter;
        int i3 = i2 | 0x7b;
        int i4 = i3 << 1;
        int i5 = -(~(i2 & 0x7b) & i3);
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        guardTally = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final String getBillNumber() {
        int i = guardCounter;
        int i1 = (i & 3) + (i | 3);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, 696681851}, -294506830, 294506862, 696681851);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, 696681851}, -294506830, 294506862, 696681851);
    }

    public final String getBillPaymentId() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally ^ 0x2d;
        int i1 = -(-((guardTally & 0x2d) << 1));
        int i2 = (i & i1) + (i1 | i);
        guardCounter = i2 % 128;
        // Throws on an even sum of guardTally + 0x2d, so only odd sums reach the returning lookup.
        if (i2 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1812625181}, -294506830, 294506862, 1812625181);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, 1812625181}, -294506830, 294506862, 1812625181);
    }

    public final String getConsumerAddress() {
        int i = guardCounter;
        guardTally = ((i & 0x43) + (i | 0x43)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1218847687}, -294506830, 294506862, -1218847687);
        guardCounter = (guardTally + 83) % 128;
        return s;
    }

    public final String getConsumerEmail() {
        int i = guardCounter;
        int i1 = ((i ^ 0x5b | i & 0x5b) << 1) - (~i & 0x5b | i & ~0x5b);
        QrPayload.guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, -192259896}, -294506830, 294506862, -192259896);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -192259896}, -294506830, 294506862, -192259896);
        int guardTally = QrPayload.guardTally;
        int i2 = (guardTally | 9) << 1;
        int i3 = -(guardTally ^ 9);
        guardCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        return s;
    }

    public final String getConsumerPhone() {
        int guardTally = QrPayload.guardTally;
        int i = (guardTally ^ 0x4b | guardTally & 0x4b) << 1;
        int i1 = -(~guardTally & 0x4b | guardTally & ~0x4b);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        guardCounter = i2 % 128;
        String s;
        if (i2 % 2 == 0) {
            s = (String) PageCache.dispatch(new Object[]{dispatcher, 2065450425}, -294506830, 294506862, 2065450425);
            // Both branches perform the same lookup. The even branch then throws
            // ArithmeticException, so the value is returned only on an odd sum.
            int i3 = 81 / 0;
        } else {
            s = (String) PageCache.dispatch(new Object[]{dispatcher, 2065450425}, -294506830, 294506862, 2065450425);
        }
        int guardTally1 = QrPayload.guardTally;
        guardCounter = ((guardTally1 & 0x27) + (guardTally1 | 0x27)) % 128;
        return s;
    }

    public final byte[] getContactlessFormFactor() {
        int i = guardCounter;
        int i1 = ((i | 0x27) << 1) - (i ^ 0x27);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1402863325}, -2043086592, 2043086635,
                    1402863325);
            throw null;
        }
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1402863325}, -2043086592, 2043086635, 1402863325);
        // This is a second check after a successful lookup. An even guardTally + 65 still throws,
        // so the fetched bytes are lost.
        int i2 = guardTally + 65;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return bs;
    }

    public final byte[] getCryptogramInformationData() {
        int i = guardCounter;
        int i1 = i & 0xf;
        int i2 = (i ^ 0xf | i1) << 1;
        int i3 = -((i | 0xf) & ~i1);
        guardTally = ((i2 & i3) + (i3 | i2)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, -25116296}, -2043086592, 2043086635, -25116296);
        int i4 = guardCounter;
        int i5 = (i4 ^ 0x17 | i4 & 0x17) << 1;
        int i6 = -(0x17 & ~i4 | i4 & ~0x17);
        guardTally = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        return bs;
    }

    public final String getCustomerLabel() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally ^ 0x51;
        int i1 = (guardTally & 0x51 | i) << 1;
        int i2 = -i;
        guardCounter = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1093428072}, -294506830, 294506862, 1093428072);
        int guardTally1 = QrPayload.guardTally;
        guardCounter = (((guardTally1 | 0x42) << 1) - (guardTally1 ^ 0x42) - 1) % 128;
        return s;
    }

    public final byte[] getIssuerApplicationData() {
        // Equals guardTally + 41. Here the even sum is the one that throws.
        int i = -2 - ~(QrPayload.guardTally + 42);
        guardCounter = i % 128;
        if (i % 2 == 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, -719034886}, -2043086592, 2043086635,
                    -719034886);
            throw null;
        }
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, -719034886}, -2043086592, 2043086635, -719034886);
        int guardTally = QrPayload.guardTally;
        int i1 = (guardTally ^ 0x25) + ((guardTally & 0x25) << 1);
        guardCounter = i1 % 128;
        if (i1 % 2 == 0) {
            // Even when the first check passes, an even guardTally + 0x25 throws
            // ArithmeticException after the lookup.
            int i2 = 35 / 0;
        }
        return bs;
    }

    public final String getIssuerCodeTableIndex() {
        // Here guardTally is written from guardCounter before the lookup, the opposite direction
        // to getAcquirer.
        QrPayload.guardTally = (guardCounter + 25) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1163631871}, -294506830, 294506862, -1163631871);
        int guardTally = QrPayload.guardTally;
        // The sum is guardTally + 0x41. It is reduced into guardCounter, and an even value throws.
        int i = (guardTally & ~0x41 | ~guardTally & 0x41) + ((guardTally & 0x41) << 1);
        guardCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 73 / 0;
        }
        return s;
    }

    public final String getLanguagePreference() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x49;
        int i1 = (guardTally ^ 0x49 | i) << 1;
        int i2 = -((guardTally | 0x49) & ~i);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        guardCounter = i3 % 128;
        String s;
        if (i3 % 2 == 0) {
            s = (String) PageCache.dispatch(new Object[]{dispatcher, -1892338828}, -294506830, 294506862, -1892338828);
            // As in getConsumerPhone, the lookup happens on both paths, and only the even one
            // throws.
            int i4 = 97 / 0;
        } else {
            s = (String) PageCache.dispatch(new Object[]{dispatcher, -1892338828}, -294506830, 294506862, -1892338828);
        }
        int guardTally1 = QrPayload.guardTally;
        int i4 = guardTally1 & 0x5d;
        int i5 = guardTally1 ^ 0x5d | i4;
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        guardCounter = i6 % 128;
        // A second parity test on guardTally + 0x5d can still throw after the first one passed.
        if (i6 % 2 == 0) {
            throw null;
        }
        return s;
    }

    public final String getLast4Digit() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x5f;
        guardCounter = (i + (guardTally ^ 0x5f | i)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1021038554}, -294506830, 294506862, -1021038554);
        // The results are ignored. Like getApplicationCryptogram, this getter has no throwing
        // branch.
        System.identityHashCode(this);
        System.identityHashCode(this);
        return s;
    }

    public final byte[] getMac() {
        int i = guardCounter;
        int i1 = i & 0x1d;
        int i2 = (i ^ 0x1d | i1) << 1;
        int i3 = -((i | 0x1d) & ~i1);
        guardTally = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1303191493}, -2043086592, 2043086635, 1303191493);
        int i4 = guardCounter;
        int i5 = i4 & 0x33;
        int i6 = i4 ^ 0x33 | i5;
        guardTally = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        return bs;
    }

    public final String getMerchantCategoryCode() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x39;
        int i1 = guardTally ^ 0x39 | i;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        guardCounter = i2 % 128;
        // The sum is guardTally + 0x39, and the even case throws after an unused lookup.
        if (i2 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1136758695}, -294506830, 294506862, -1136758695);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, -1136758695}, -294506830, 294506862, -1136758695);
    }

    public final String getMerchantCode() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 7;
        int i1 = ((guardTally | 7) & ~i) + (i << 1);
        guardCounter = i1 % 128;
        // The sum is guardTally + 7. An even value throws, and an odd one performs the lookup
        // again and then moves guardCounter on by 0xd.
        if (i1 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, -860793985}, -294506830, 294506862, -860793985);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -860793985}, -294506830, 294506862, -860793985);
        int guardTally1 = QrPayload.guardTally;
        guardCounter = (((guardTally1 | 0xd) << 1) - (0xd & ~guardTally1 | guardTally1 & ~0xd)) % 128;
        return s;
    }

    public final String getMerchantName() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & ~0x3d | ~guardTally & 0x3d;
        int i1 = (guardTally & 0x3d) << 1;
        guardCounter = ((i & i1) + (i1 | i)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -543904578}, -294506830, 294506862, -543904578);
        int i2 = guardCounter;
        int i3 = i2 & 3;
        // Sets guardTally to guardCounter + 3 with no parity check, so this getter always returns
        // the looked-up value.
        QrPayload.guardTally = (((i2 ^ 3 | i3) << 1) - ((i2 | 3) & ~i3)) % 128;
        return s;
    }

}
