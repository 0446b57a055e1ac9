/*
 * Stores one record of text and byte fields in a single PageCache held in the dispatcher field,
 * each field under a fixed int key. Read methods come in get, opt and raw forms, which pass
 * different argument pairs to PageCache. Setters forward a value with the same key, and equals,
 * hashCode and toString all rest on that cache. readFrom reads an entry count, then a tag per
 * entry that picks the key and the decoder. writeTo walks the cache and writes, for each known
 * key, the same tag and the encoded value. Most methods also update two static ints that every
 * instance and thread shares, and many then throw depending on the parity of the result, so
 * whether a call returns depends on earlier calls anywhere in the process.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.app.bytes.DataBuffer;
import com.app.bytes.MessageCodec2;
import com.github.io.HexCodec2;
import com.app.bytes.TouchPair;
import com.app.bytes.ByteString;
import java.util.Objects;

/**
 * The class is final, so equals can test the exact class with ==. All record data lives in the one
 * instance field, dispatcher. The two int fields are static, so any instance's calls move them for
 * every other instance.
 */
public final class QrPayload implements Encodable2, Element {

    // Counters updated on every call; their parity guards the throwing branches.
    private static int guardCounter = 1;
    /**
     * Starts at 0 by Java default, while guardCounter starts at 1. The shown writes add a constant
     * to one of the two and take % 128, which keeps both between 0 and 127. The choice between
     * throwing and returning in a method depends on the parity of one of them.
     */
    private static int guardTally;

    /**
     * The only per-instance state. Every getter, setter and readFrom entry reaches it with a field
     * key, writeTo reads its entries back, and equals, hashCode and toString delegate to it, so
     * two instances with equal caches compare equal.
     */
    private final PageCache dispatcher;

    /**
     * Starts from a PageCache created here, unlike the constructor further down, which wraps a
     * cache the caller supplies.
     */
    public QrPayload() {
        this.dispatcher = new PageCache();
    }

    /**
     * Hands this instance to CloseHelper.close. The class holds no state of its own beyond the
     * dispatcher field, and neither counter is touched here.
     */
    @Override
    public void close() {
        CloseHelper.close(this);
    }

    /**
     * Casts the argument to PageCache, so a JsonValue of any other class fails with
     * ClassCastException, and wraps it through construct(PageCache). The parity check runs after
     * the new instance exists but before it is returned. Example from the starting state:
     * guardCounter 1 gives i1 = 86, which is even, so no division by zero happens. guardTally is
     * stored as 86, construct(PageCache) overwrites it with 24, and guardCounter ends as 27.
     */
    @Override
    public final Element construct(final JsonValue jsonValue) {
        int i = guardCounter;
        // Twice (i | 0x55) minus (i ^ 0x55) is i + 85. An even guardCounter makes i1 odd and leads
        // to the division by zero below.
        int i1 = ((i | 0x55) << 1) - (i ^ 0x55);
        guardTally = i1 % 128;
        int i2 = i1 % 2;
        QrPayload payload = construct((PageCache) jsonValue);
        if (i2 != 0) {
            int i3 = 64 / 0;
        }
        // Reads the guardTally that construct(PageCache) has just written, not the one stored
        // above from i1.
        guardCounter = (guardTally + 3) % 128;
        return payload;
    }

    /**
     * Equal only to another QrPayload whose dispatcher is equal. The counter step runs first: when
     * guardCounter is even, i4 is odd and the division by zero throws before even the this == that
     * test. So equals itself can end in ArithmeticException.
     */
    @Override
    public final boolean equals(final Object that) {
        int i = guardCounter;
        int i1 = i ^ 0x65;
        int i2 = (i & 0x65 | i1) << 1;
        int i3 = -i1;
        // i2 is twice (i | 0x65) and i3 is -(i ^ 0x65), so i4 = i + 101. With guardCounter 1, i4
        // is 102 and is stored as guardTally 102. The even branch then handles this == that and
        // sets guardCounter to (102 + 33) % 128 = 7.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        int i5 = i4 % 128;
        QrPayload.guardTally = i5;
        if (i4 % 2 != 0) {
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
        // A non-null argument first moves guardCounter to guardTally + 91, since ~i5 + (i5 << 1)
        // is i5 - 1 after 92 was added. Both later exits overwrite it again.
        if (that != null) {
            i5 += 92;
            guardCounter = (~i5 + (i5 << 1)) % 128;
            Class c = that.getClass();
            if (QrPayload.class == c) {
                boolean equals = dispatcher.equals(((QrPayload) that).dispatcher);
                int guardTally = QrPayload.guardTally;
                // Twice (guardTally | 0x62) minus (guardTally ^ 0x62) minus 1 is guardTally + 97,
                // read after the dispatcher comparison.
                guardCounter = (((guardTally | 0x62) << 1) - (guardTally ^ 0x62) - 1) % 128;
                return equals;
            }
        }
        // Reached for null and for an argument of any other class. guardCounter becomes guardTally
        // + 107 modulo 128.
        guardCounter = (QrPayload.guardTally + 107) % 128;
        return false;
    }

    /**
     * Reads the text under key 1066669013 through the argument pair (-294506830, 294506862), which
     * every get method returning String passes. The byte getters use (-2043086592, 2043086635)
     * instead. The value is fetched before the parity check, so a throw discards a value already
     * read.
     */
    public final String getAcquirer() {
        int guardTally = QrPayload.guardTally;
        // Twice (guardTally | 0x11) minus (guardTally ^ 0x11), with the xor written in split form,
        // is guardTally + 17.
        guardCounter = (((guardTally | 0x11) << 1) - (~guardTally & 0x11 | guardTally & ~0x11)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1066669013}, -294506830, 294506862, 1066669013);
        int i = guardCounter;
        // (i & 7) + (i | 7) is i + 7, so i1 is even exactly when guardCounter is odd, which here
        // means guardTally was even on entry. Example: guardTally 0 gives guardCounter 17, then i1
        // = 24, stored as guardTally 24, and the text is returned.
        int i1 = (i & 7) + (i | 7);
        QrPayload.guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Same order as getAcquirer, with key -1045393655: write guardCounter, fetch, then write
     * guardTally and test it.
     */
    public final String getAdditionalData1() {
        // -2 - ~x is x - 1, so guardCounter becomes guardTally + 63.
        guardCounter = (-2 - ~(guardTally + 64)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1045393655}, -294506830, 294506862, -1045393655);
        int i = guardCounter;
        // Twice (i | 0x26) minus (i ^ 0x26) minus 1 is i + 37. It is even, and the text is
        // returned, only when guardCounter is odd. From guardTally 0: guardCounter 63, then i1
        // 100, returned with guardTally 100.
        int i1 = ((i | 0x26) << 1) - (i ^ 0x26) - 1;
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Unlike the getters above, this one tests parity before fetching. Both branches make the same
     * lookup with key -504842826, and the odd branch then throws NullPointerException.
     * guardCounter is not written.
     */
    public final String getAdditionalData2() {
        int i = guardCounter;
        int i1 = i & 0x1b;
        int i2 = i | 0x1b;
        // i1 is (i & 0x1b) and i2 is (i | 0x1b). Because i1 is contained in i2, (i1 & i2) + (i2 |
        // i1) is i1 + i2, which is i + 27. guardCounter 1 gives 28, which is even, so the value is
        // returned and guardTally becomes 28.
        int i3 = (i1 & i2) + (i2 | i1);
        guardTally = i3 % 128;
        if (i3 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, -504842826}, -294506830, 294506862, -504842826);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, -504842826}, -294506830, 294506862, -504842826);
    }

    /**
     * Same pattern with key 1817387567. guardTally becomes guardCounter + 21, and an odd sum
     * throws after the lookup, so an even guardCounter makes the call fail.
     */
    public final String getAdditionalData3() {
        int i = guardCounter;
        // Twice the or minus the xor is i + 21. From guardCounter 1 this is 22, which is even, so
        // the value is returned.
        int i1 = ((i | 0x15) << 1) - (i ^ 0x15);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1817387567}, -294506830, 294506862, 1817387567);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, 1817387567}, -294506830, 294506862, 1817387567);
    }

    /**
     * Reads the text under key -1577042714. guardTally is read twice and never written here, so
     * both steps derive from the same value.
     */
    public final String getAdfName() {
        int i = QrPayload.guardTally + 120;
        // ~i + (i << 1) is i - 1, so guardCounter becomes guardTally + 119.
        guardCounter = (~i + (i << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1577042714}, -294506830, 294506862, -1577042714);
        int guardTally = QrPayload.guardTally;
        // The xor plus the doubled and is guardTally + 31. It is odd, and the name is returned,
        // when guardTally is even. Example: guardTally 0 leaves guardCounter 31.
        int i1 = (guardTally ^ 0x1f) + ((guardTally & 0x1f) << 1);
        guardCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return s;
    }

    /**
     * Byte getter for key 1177257913, using the byte argument pair. It writes guardCounter before
     * the lookup and guardTally after it.
     */
    public final byte[] getAip() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x67;
        // (guardTally & 0x67) + (guardTally | 0x67), with the or written as (xor | and), so
        // guardCounter becomes guardTally + 103.
        guardCounter = (i + (guardTally ^ 0x67 | i)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1177257913}, -2043086592, 2043086635, 1177257913);
        int i1 = guardCounter;
        int i2 = i1 & 0x47;
        int i3 = -(-(i1 ^ 0x47 | i2));
        // i3 is (i1 | 0x47) once the double negation cancels, and i2 + i3 is guardCounter + 71.
        // The division by zero therefore happens when guardCounter is even, after the bytes were
        // fetched. From guardTally 0: guardCounter 103, i4 174, stored as 46, and the bytes are
        // returned.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        QrPayload.guardTally = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 82 / 0;
        }
        return bs;
    }

    /**
     * No throwing branch here. guardTally becomes guardCounter + 99 modulo 128, the bytes under
     * key -1116436577 are fetched and returned. The two identityHashCode calls discard their
     * results and change no state of this class.
     */
    public final byte[] getApplicationCryptogram() {
        int i = guardCounter;
        int i1 = i & 0x63;
        // -(-x) is x, so i2 is (i | 0x63), and the xor plus the doubled and of i1 and i2 is their
        // plain sum, i + 99.
        int i2 = -(-(i | 0x63));
        guardTally = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, -1116436577}, -2043086592, 2043086635, -1116436577);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return bs;
    }

    /**
     * No throwing branch here. Both counter writes go to guardTally, so the first one is replaced
     * before the method returns.
     */
    public final String getApplicationLabel() {
        int i = guardCounter;
        int i1 = (i ^ 0x41 | i & 0x41) << 1;
        int i2 = -(0x41 & ~i | i & ~0x41);
        // i1 is twice (i | 0x41) and i2 is -(i ^ 0x41). Their sum, formed here as twice the or
        // minus the xor, is guardCounter + 65.
        guardTally = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -2120557579}, -294506830, 294506862, -2120557579);
        int i3 = guardCounter;
        int i4 = i3 & ~0x69 | ~i3 & 0x69;
        int i5 = -(-((i3 & 0x69) << 1));
        // i4 is i3 ^ 0x69 and i5 is the doubled and, so guardTally ends as guardCounter + 105
        // modulo 128. With guardCounter 1 that is 106.
        guardTally = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
        return s;
    }

    /**
     * Parity is tested before the lookup with key 1732001917. An odd guardCounter + 57 fetches and
     * then throws NullPointerException. An even one fetches and returns.
     */
    public final String getApplicationPreferredName() {
        int i = guardCounter;
        // (i & 0x39) + (i | 0x39) is i + 57, so an odd guardCounter gives an even sum.
        // guardCounter 1 gives 58.
        int i1 = (i & 0x39) + (i | 0x39);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1732001917}, -294506830, 294506862, 1732001917);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, 1732001917}, -294506830, 294506862, 1732001917);
    }

    /**
     * Byte getter for key 1280057684. It writes guardCounter from guardTally before the lookup and
     * guardTally from guardCounter after it, then throws NullPointerException on an odd result.
     */
    public final byte[] getApplicationVersionNumber() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x17;
        int i1 = (guardTally ^ 0x17 | i) << 1;
        int i2 = -((guardTally | 0x17) & ~i);
        // i1 is twice (guardTally | 0x17) and i2 is -(guardTally ^ 0x17), so guardCounter becomes
        // guardTally + 23.
        guardCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1280057684}, -2043086592, 2043086635, 1280057684);
        int i3 = guardCounter;
        int i4 = i3 & 7;
        // (i3 ^ 7), written as (or & ~and), plus twice (i3 & 7) is guardCounter + 7. From
        // guardTally 0 this is 23 + 7 = 30, which is even, so the bytes are returned.
        int i5 = ((i3 | 7) & ~i4) + (i4 << 1);
        QrPayload.guardTally = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return bs;
    }

    /**
     * Byte getter for key 2123565203, with the same order as getAip: write guardCounter, fetch,
     * then write guardTally and test it.
     */
    public final byte[] getAtc() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally ^ 0x6b;
        int i1 = -(-((guardTally & 0x6b) << 1));
        // i is the xor and i1 is the doubled and with 0x6b (the double negation cancels), so their
        // sum is guardTally + 107.
        guardCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 2123565203}, -2043086592, 2043086635, 2123565203);
        int i2 = guardCounter;
        int i3 = i2 & 7;
        // i3 - ~y - 1 equals i3 + y, and y is (i2 | 7), so i4 = guardCounter + 7. From guardTally
        // 0: guardCounter 107, i4 114, which is even, so the bytes are returned.
        int i4 = i3 - ~(i2 ^ 7 | i3) - 1;
        QrPayload.guardTally = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 62 / 0;
        }
        return bs;
    }

    /**
     * Text getter for key -1594696126. guardTally is written twice: first from guardCounter + 1,
     * then, after the lookup, from guardCounter + 123, which also decides the throw.
     */
    public final String getAuthorizedAmount() {
        int i = guardCounter;
        int i1 = (i ^ 2) + ((i & 2) << 1);
        // i1 is i + 2, and ~i1 + (i1 << 1) is i1 - 1, so guardTally becomes guardCounter + 1.
        guardTally = (~i1 + (i1 << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1594696126}, -294506830, 294506862, -1594696126);
        int i2 = guardCounter;
        int i3 = i2 | 0x7b;
        int i4 = i3 << 1;
        int i5 = -(~(i2 & 0x7b) & i3);
        // i4 is twice (i2 | 0x7b) and i5 is -(i2 ^ 0x7b), so i6 = guardCounter + 123. guardCounter
        // 1 gives 124, which is even, so the text is returned with guardTally 124. An even
        // guardCounter throws.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        guardTally = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return s;
    }

    /**
     * Tests parity before the lookup with key 696681851. guardCounter + 3 odd fetches and throws
     * NullPointerException; even fetches and returns. guardCounter 1 gives 4, so from the starting
     * state the value is returned.
     */
    public final String getBillNumber() {
        int i = guardCounter;
        // (i & 3) + (i | 3) is i + 3.
        int i1 = (i & 3) + (i | 3);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, 696681851}, -294506830, 294506862, 696681851);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, 696681851}, -294506830, 294506862, 696681851);
    }

    /**
     * Key 1812625181. Here guardCounter is written and an even result throws, so the call returns
     * only when guardTally + 45 is odd, that is, when guardTally is even.
     */
    public final String getBillPaymentId() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally ^ 0x2d;
        int i1 = -(-((guardTally & 0x2d) << 1));
        // i is the xor and i1 is the doubled and, and (i & i1) + (i1 | i) adds them, giving
        // guardTally + 45. guardTally 0 gives 45.
        int i2 = (i & i1) + (i1 | i);
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1812625181}, -294506830, 294506862, 1812625181);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, 1812625181}, -294506830, 294506862, 1812625181);
    }

    /**
     * No throwing branch here. guardTally becomes guardCounter + 67, the text under key
     * -1218847687 is fetched, and guardCounter becomes that guardTally + 83. guardCounter thus
     * moves by 150, which is 22 modulo 128. Example: guardCounter 1 gives guardTally 68 and ends
     * as 23.
     */
    public final String getConsumerAddress() {
        int i = guardCounter;
        guardTally = ((i & 0x43) + (i | 0x43)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1218847687}, -294506830, 294506862, -1218847687);
        guardCounter = (guardTally + 83) % 128;
        return s;
    }

    /**
     * Key -192259896. The first step only decides the throw. The second step, reached on the
     * returning path, rewrites guardCounter from guardTally.
     */
    public final String getConsumerEmail() {
        int i = guardCounter;
        // Twice (i | 0x5b) minus (i ^ 0x5b) is guardCounter + 91. An odd result fetches the value
        // and then throws NullPointerException.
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
        // i2 is twice (guardTally | 9) and i3 is the negated xor, so guardCounter becomes
        // guardTally + 9. From guardCounter 1: guardTally 92, then guardCounter 101.
        guardCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        return s;
    }

    /**
     * Key 2065450425. Both branches perform the same lookup, and the even branch then divides by
     * zero, so the method returns only when guardTally is even.
     */
    public final String getConsumerPhone() {
        int guardTally = QrPayload.guardTally;
        int i = (guardTally ^ 0x4b | guardTally & 0x4b) << 1;
        int i1 = -(~guardTally & 0x4b | guardTally & ~0x4b);
        // i is twice (guardTally | 0x4b) and i1 is -(guardTally ^ 0x4b), so i2 = guardTally + 75.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        guardCounter = i2 % 128;
        String s;
        if (i2 % 2 == 0) {
            s = (String) PageCache.dispatch(new Object[]{dispatcher, 2065450425}, -294506830, 294506862, 2065450425);
            int i3 = 81 / 0;
        } else {
            s = (String) PageCache.dispatch(new Object[]{dispatcher, 2065450425}, -294506830, 294506862, 2065450425);
        }
        int guardTally1 = QrPayload.guardTally;
        // (guardTally & 0x27) + (guardTally | 0x27) is guardTally + 39. From guardTally 0 the call
        // leaves guardCounter 39.
        guardCounter = ((guardTally1 & 0x27) + (guardTally1 | 0x27)) % 128;
        return s;
    }

    /**
     * Byte getter for key 1402863325 with two parity checks. guardCounter + 39 must be even; then
     * guardTally + 65 is stored in guardCounter and tested again.
     */
    public final byte[] getContactlessFormFactor() {
        int i = guardCounter;
        // Twice the or minus the xor is i + 39. guardCounter 1 gives 40, stored as guardTally 40.
        int i1 = ((i | 0x27) << 1) - (i ^ 0x27);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1402863325}, -2043086592, 2043086635,
                    1402863325);
            throw null;
        }
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1402863325}, -2043086592, 2043086635, 1402863325);
        // Continuing the example, 40 gives 105, stored as guardCounter 105, and the bytes are
        // returned.
        int i2 = guardTally + 65;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return bs;
    }

    /**
     * Byte getter for key -25116296 without a throwing branch. Both counter writes go to
     * guardTally.
     */
    public final byte[] getCryptogramInformationData() {
        int i = guardCounter;
        int i1 = i & 0xf;
        int i2 = (i ^ 0xf | i1) << 1;
        int i3 = -((i | 0xf) & ~i1);
        // i2 is twice (i | 0xf) and i3 is -(i ^ 0xf). Their sum, written here as and plus or, is
        // guardCounter + 15.
        guardTally = ((i2 & i3) + (i3 | i2)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, -25116296}, -2043086592, 2043086635, -25116296);
        int i4 = guardCounter;
        int i5 = (i4 ^ 0x17 | i4 & 0x17) << 1;
        int i6 = -(0x17 & ~i4 | i4 & ~0x17);
        // i5 and i6 are the doubled or and the negated xor with 0x17, so guardTally ends as
        // guardCounter + 23, replacing the value stored before the lookup.
        guardTally = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        return bs;
    }

    /**
     * Text under key 1093428072, with no throwing branch. Only guardCounter is written, twice,
     * both times from the unchanged guardTally.
     */
    public final String getCustomerLabel() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally ^ 0x51;
        int i1 = (guardTally & 0x51 | i) << 1;
        int i2 = -i;
        // i1 is twice (guardTally | 0x51) and i2 is -(guardTally ^ 0x51), so guardCounter becomes
        // guardTally + 81.
        guardCounter = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, 1093428072}, -294506830, 294506862, 1093428072);
        int guardTally1 = QrPayload.guardTally;
        // Twice the or with 0x42 minus the xor minus 1 is guardTally + 65. guardTally 0 leaves
        // guardCounter 65.
        guardCounter = (((guardTally1 | 0x42) << 1) - (guardTally1 ^ 0x42) - 1) % 128;
        return s;
    }

    /**
     * Byte getter for key -719034886. guardTally is never written here. Both checks write
     * guardCounter from it and throw on an even result.
     */
    public final byte[] getIssuerApplicationData() {
        // -2 - ~x is x - 1, so i is guardTally + 41, which is odd whenever guardTally is even.
        int i = -2 - ~(QrPayload.guardTally + 42);
        guardCounter = i % 128;
        if (i % 2 == 0) {
            byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, -719034886}, -2043086592, 2043086635,
                    -719034886);
            throw null;
        }
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, -719034886}, -2043086592, 2043086635, -719034886);
        int guardTally = QrPayload.guardTally;
        // The xor plus the doubled and is guardTally + 37. guardTally 0 gives 41 and then 37, both
        // odd, so the bytes are returned.
        int i1 = (guardTally ^ 0x25) + ((guardTally & 0x25) << 1);
        guardCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 35 / 0;
        }
        return bs;
    }

    /**
     * Text under key -1163631871. guardTally is set first and then feeds the check, so the call
     * returns exactly when guardCounter was odd on entry.
     */
    public final String getIssuerCodeTableIndex() {
        QrPayload.guardTally = (guardCounter + 25) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1163631871}, -294506830, 294506862, -1163631871);
        int guardTally = QrPayload.guardTally;
        // The xor plus the doubled and is guardTally + 65. From guardCounter 1: guardTally 26,
        // then 91, which is odd, so the text is returned and guardCounter is 91.
        int i = (guardTally & ~0x41 | ~guardTally & 0x41) + ((guardTally & 0x41) << 1);
        guardCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 73 / 0;
        }
        return s;
    }

    /**
     * Text under key -1892338828, with two checks on guardTally, which this method only reads.
     * guardTally + 73 and then guardTally + 93 must each be odd.
     */
    public final String getLanguagePreference() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x49;
        int i1 = (guardTally ^ 0x49 | i) << 1;
        int i2 = -((guardTally | 0x49) & ~i);
        // i1 is twice (guardTally | 0x49) and i2 is -(guardTally ^ 0x49), so i3 = guardTally + 73.
        // The even branch still performs the lookup before dividing by zero.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        guardCounter = i3 % 128;
        String s;
        if (i3 % 2 == 0) {
            s = (String) PageCache.dispatch(new Object[]{dispatcher, -1892338828}, -294506830, 294506862, -1892338828);
            int i4 = 97 / 0;
        } else {
            s = (String) PageCache.dispatch(new Object[]{dispatcher, -1892338828}, -294506830, 294506862, -1892338828);
        }
        int guardTally1 = QrPayload.guardTally;
        int i4 = guardTally1 & 0x5d;
        int i5 = guardTally1 ^ 0x5d | i4;
        // i4 + i5 is the and plus the or with 0x5d, so i6 = guardTally + 93. guardTally 0 gives 73
        // and then 93, leaving guardCounter 93.
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        guardCounter = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return s;
    }

    /**
     * Text under key -1021038554, with no throwing branch. guardCounter becomes guardTally + 95,
     * the and plus the or with 0x5f, and the identityHashCode results are discarded.
     */
    public final String getLast4Digit() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x5f;
        guardCounter = (i + (guardTally ^ 0x5f | i)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1021038554}, -294506830, 294506862, -1021038554);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return s;
    }

    /**
     * Byte getter for key 1303191493 without a throwing branch. guardTally becomes guardCounter +
     * 29 and then, after the lookup, guardCounter + 51; the second replaces the first.
     */
    public final byte[] getMac() {
        int i = guardCounter;
        int i1 = i & 0x1d;
        int i2 = (i ^ 0x1d | i1) << 1;
        int i3 = -((i | 0x1d) & ~i1);
        // i2 is the doubled or and i3 is the negated xor with 0x1d. Summing them as xor plus
        // doubled and gives guardCounter + 29.
        guardTally = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        byte[] bs = (byte[]) PageCache.dispatch(new Object[]{dispatcher, 1303191493}, -2043086592, 2043086635, 1303191493);
        int i4 = guardCounter;
        int i5 = i4 & 0x33;
        int i6 = i4 ^ 0x33 | i5;
        guardTally = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
        return bs;
    }

    /**
     * Text under key -1136758695. Parity is tested before the lookup: guardTally + 57 even fetches
     * and throws NullPointerException, odd fetches and returns.
     */
    public final String getMerchantCategoryCode() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 0x39;
        int i1 = guardTally ^ 0x39 | i;
        // i is the and and i1 is the or with 0x39, so i2 = guardTally + 57. guardTally 0 gives 57,
        // which is odd.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, -1136758695}, -294506830, 294506862, -1136758695);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, -1136758695}, -294506830, 294506862, -1136758695);
    }

    /**
     * Text under key -860793985. It returns only when guardTally is even, and then rewrites
     * guardCounter as guardTally + 13.
     */
    public final String getMerchantCode() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & 7;
        // The xor, written as (or & ~and), plus the doubled and is guardTally + 7.
        int i1 = ((guardTally | 7) & ~i) + (i << 1);
        guardCounter = i1 % 128;
        if (i1 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{dispatcher, -860793985}, -294506830, 294506862, -860793985);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -860793985}, -294506830, 294506862, -860793985);
        int guardTally1 = QrPayload.guardTally;
        // Twice (guardTally | 0xd) minus the xor is guardTally + 13. guardTally 0 gives
        // guardCounter 7 and then 13.
        guardCounter = (((guardTally1 | 0xd) << 1) - (0xd & ~guardTally1 | guardTally1 & ~0xd)) % 128;
        return s;
    }

    /**
     * Text under key -543904578, with no throwing branch. guardCounter becomes guardTally + 61 and
     * guardTally becomes that guardCounter + 3, so guardTally advances by 64 modulo 128 per call.
     */
    public final String getMerchantName() {
        int guardTally = QrPayload.guardTally;
        int i = guardTally & ~0x3d | ~guardTally & 0x3d;
        int i1 = (guardTally & 0x3d) << 1;
        // i is the xor and i1 the doubled and, and (i & i1) + (i1 | i) is their sum, guardTally +
        // 61.
        guardCounter = ((i & i1) + (i1 | i)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{dispatcher, -543904578}, -294506830, 294506862, -543904578);
        int i2 = guardCounter;
        int i3 = i2 & 3;
        // Twice (i2 | 3) minus (i2 ^ 3) is guardCounter + 3. From guardTally 0: guardCounter 61,
        // then guardTally 64.
        QrPayload.guardTally = (((i2 ^ 3 | i3) << 1) - ((i2 | 3) & ~i3)) % 128;
        return s;
    }

    /**
     * Text under key -2021355022 with no throwing branch.
     */
    public final String getPaymentAccountReference() {
        int state = guardTally;
        // merged equals state | 0x77, so common + merged is guardTally + 0x77. With guardTally 20,
        // guardCounter becomes 139 % 128 = 11.
        int common = state & 0x77;
        int merged = state ^ 0x77 | common;
        guardCounter = (((common | merged) << 1) - (merged ^ common)) % 128;
        String value = (String) PageCache.dispatch(new Object[] { dispatcher, -2021355022 }, -294506830, 294506862, -2021355022);
        // guardTally then follows guardCounter by 5. Continuing the example, 11 gives guardTally
        // 16.
        guardTally = (guardCounter + 5) % 128;
        return value;
    }

    /**
     * Text under key 816211635 with no throwing branch. Both writes go to guardTally, and only
     * guardCounter + 113, the and plus the or with 0x71, remains.
     */
    public final String getPosApplicationVersion() {
        guardTally = (guardCounter + 11) % 128;
        String value = (String) PageCache.dispatch(new Object[] { dispatcher, 816211635 }, -294506830, 294506862, 816211635);
        int state = guardCounter;
        guardTally = ((state & 0x71) + (state | 0x71)) % 128;
        return value;
    }

    /**
     * Text under key 408069262. guardTally is only read here, so the call returns exactly when
     * guardTally + 13 is odd, that is, when guardTally is even. The value is read before the
     * check.
     */
    public final String getPosSerialNumber() {
        // This first guardCounter write is replaced after the lookup.
        guardCounter = (guardTally + 41) % 128;
        String value = (String) PageCache.dispatch(new Object[] { dispatcher, 408069262 }, -294506830, 294506862, 408069262);
        int state = guardTally;
        int common = state & 0xd;
        // Subtracting ~x and then 1 adds x, so next is guardTally + 13.
        int next = common - ~(state ^ 0xd | common) - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Text under key 1365372684. guardCounter becomes guardTally + 13, the xor plus the doubled
     * and. An even sum still performs the lookup but then divides by zero, so the value is
     * returned only when the sum is odd.
     */
    public final String getQrNoOnlinePinLimit() {
        int state = guardTally;
        int next = (state ^ 0xd) + ((state & 0xd) << 1);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[] { dispatcher, 1365372684 }, -294506830, 294506862, 1365372684);
            int trap = 91 / 0;
            return value;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 1365372684 }, -294506830, 294506862, 1365372684);
    }

    /**
     * Text under key -231968504. guardCounter becomes guardTally + 71, and an even sum divides by
     * zero after the lookup. guardTally 0 gives 71, which is odd, so the value is returned.
     */
    public final String getTerminalCode() {
        int next = guardTally + 71;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[] { dispatcher, -231968504 }, -294506830, 294506862, -231968504);
            int trap = 43 / 0;
            return value;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, -231968504 }, -294506830, 294506862, -231968504);
    }

    /**
     * Byte getter for key 1262789974 that writes guardTally. An odd guardCounter + 33, which comes
     * from an even guardCounter, ends in ArithmeticException after the lookup. guardCounter 1
     * gives 34, and the bytes are returned.
     */
    public final byte[] getTrack2() {
        int state = guardCounter;
        // The xor part plus the doubled shared bits is guardCounter + 0x21, which is
        // guardCounter + 33.
        int next = (state & ~0x21 | ~state & 0x21) + ((state & 0x21) << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
            byte[] value = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1262789974 }, -2043086592, 2043086635, 1262789974);
            int trap = 26 / 0;
            return value;
        }
        return (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1262789974 }, -2043086592, 2043086635, 1262789974);
    }

    /**
     * Text under key 497662524. guardTally becomes guardCounter + 49, and an odd sum fetches and
     * throws NullPointerException.
     */
    public final String getTransactionCurrencyCode() {
        int state = guardCounter;
        int common = state & 0x31;
        int merged = state ^ 0x31 | common;
        // common is the and and merged is the or with 0x31, so next = guardCounter + 49.
        // guardCounter 1 gives 50, which is even, so the value is returned.
        int next = (common ^ merged) + ((merged & common) << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[] { dispatcher, 497662524 }, -294506830, 294506862, 497662524);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 497662524 }, -294506830, 294506862, 497662524);
    }

    /**
     * Text under key 1684012955. An even guardTally + 91, which comes from an odd guardTally,
     * divides by zero after the lookup.
     */
    public final String getTransactionDate() {
        int state = guardTally;
        // Equals guardTally + 0x5c - 1, which is guardTally + 91. With guardTally 40 this gives 131,
        // which is stored as 3.
        int next = (state ^ 0x5c) + ((state & 0x5c) << 1) - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String v = (String) PageCache.dispatch(new Object[] { dispatcher, 1684012955 }, -294506830, 294506862, 1684012955);
            int trap = 68 / 0;
            return v;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 1684012955 }, -294506830, 294506862, 1684012955);
    }

    /**
     * Text under key -1714243554. guardCounter is written from guardTally twice. The second value,
     * guardTally + 13, must be odd for the call to return.
     */
    public final String getTransactionTrace() {
        guardCounter = (guardTally + 33) % 128;
        String trace = (String) PageCache.dispatch(new Object[] { dispatcher, -1714243554 }, -294506830, 294506862, -1714243554);
        int state = guardTally;
        int common = state & 0xd;
        // common + (state ^ 0xd | common) is the and plus the or, guardTally + 13. guardTally 0
        // gives 13, which is odd.
        int next = common + (state ^ 0xd | common);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return trace;
    }

    /**
     * No throwing branch here. The two writes chain, guardTally from guardCounter and then
     * guardCounter from that guardTally, so guardCounter advances by 53 + 107 = 160, which is 32
     * modulo 128.
     */
    public final String getTransactionType() {
        int state = guardCounter;
        int common = state & 0x35;
        int merged = state ^ 0x35 | common;
        // (common & merged) + (merged | common) is common + merged, which equals guardCounter +
        // 53.
        guardTally = ((common & merged) + (merged | common)) % 128;
        String transactionType = (String) PageCache.dispatch(new Object[] { dispatcher, 552246113 }, -294506830, 294506862, 552246113);
        state = guardTally;
        // The next four lines compute guardTally + 0x6b as the xor part plus the doubled shared
        // bits. The double negation leaves carry unchanged. With guardTally 30 this gives 137,
        // which is stored as 9.
        int shared = state & 0x6b;
        int diff = (state | 0x6b) & ~shared;
        int carry = -(-(shared << 1));
        guardCounter = (((diff | carry) << 1) - (diff ^ carry)) % 128;
        return transactionType;
    }

    /**
     * Byte getter for key -1717167407. guardTally is written twice, and the second value decides
     * the throw, which happens when guardCounter is even.
     */
    public final byte[] getUnpredictableNumber() {
        int state = guardCounter;
        int diff = state & ~0x5f | ~state & 0x5f;
        int carry = -(-((state & 0x5f) << 1));
        // diff is the xor and carry the doubled and with 0x5f. Twice their or minus their xor is
        // their sum, guardCounter + 95.
        guardTally = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, -1717167407 }, -2043086592, 2043086635, -1717167407);
        state = guardCounter;
        // Doubling (state | 0x6b) and subtracting the xor gives guardCounter + 107.
        int next = ((state | 0x6b) << 1) - (0x6b & ~state | state & ~0x6b);
        guardTally = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Hashes only the dispatcher, matching equals, which compares only the dispatcher. When
     * guardTally is odd, the sum below is even: the method computes the hash, drops it and throws
     * NullPointerException. A hash-based collection calling it would receive that exception.
     */
    @Override
    public final int hashCode() {
        int state = guardTally;
        // Reduces to guardTally + 39: the shifted difference is guardTally + 40, and -2 - ~x equals
        // x - 1. With guardTally 100 this gives 139, which is stored as 11.
        int next = -2 - ~(((state | 0x28) << 1) - (state ^ 0x28));
        guardCounter = next % 128;
        if (next % 2 == 0) {
            dispatcher.hashCode();
            throw null;
        }
        return dispatcher.hashCode();
    }

    /**
     * Returns the dispatcher itself as the JsonValue, through json_2. json_2 divides by zero when
     * guardTally + 107 is even, and json does not change guardTally before that call, so json
     * fails with ArithmeticException whenever guardTally is odd.
     */
    @Override
    public final JsonValue json() {
        int state = guardTally;
        // The and plus the or with 0x41 is guardTally + 65. json_2 overwrites this guardCounter
        // before anything reads it.
        guardCounter = ((state & 0x41) + (state | 0x41)) % 128;
        // The counter writes around this call do not change the result. Whatever json_2()
        // returns is handed back as the JsonValue.
        PageCache jp = json_2();
        int next = guardTally + 38;
        // ~next + (next << 1) equals next - 1, so guardCounter becomes guardTally + 37 modulo 128.
        guardCounter = (~next + (next << 1)) % 128;
        return jp;
    }

    /**
     * The opt form of the acquirer read. It uses the same key 1066669013 as getAcquirer, but the
     * argument pair (-113510719, 113510737), which every opt method returning String passes.
     * Parity is tested before the lookup.
     */
    public final String optAcquirer() {
        int state = guardCounter;
        // (state & 5) + (state | 5) is guardCounter + 5. An even guardCounter gives an odd sum,
        // which fetches and throws NullPointerException. guardCounter 1 gives 6, and the value is
        // returned.
        int next = (state & 5) + (state | 5);
        guardTally = next % 128;
        if (next % 2 != 0) {
            String v = (String) PageCache.dispatch(new Object[] { dispatcher, 1066669013 }, -113510719, 113510737, 1066669013);
            throw null;
        }
        String v = (String) PageCache.dispatch(new Object[] { dispatcher, 1066669013 }, -113510719, 113510737, 1066669013);
        state = guardTally;
        int common = state & 0x41;
        int merged = -(-(state ^ 0x41 | common));
        // merged is (guardTally | 0x41) after the double negation, so guardCounter becomes
        // guardTally + 65. Continuing the example, 6 gives 71.
        guardCounter = (((common | merged) << 1) - (merged ^ common)) % 128;
        return v;
    }

    /**
     * opt read of key -1045393655. guardCounter is written from guardTally, then guardTally from
     * guardCounter, and the last value decides the throw after the lookup.
     */
    public final String optAdditionalData1() {
        int state = guardTally;
        int sum = (state ^ 0x7a) + ((state & 0x7a) << 1);
        // ~sum + (sum << 1) is sum - 1, so guardCounter becomes guardTally + 121. With guardTally
        // 10 this gives 131, which is stored as 3.
        guardCounter = (~sum + (sum << 1)) % 128;
        String result = (String) PageCache.dispatch(new Object[] { dispatcher, -1045393655 }, -113510719, 113510737, -1045393655);
        state = guardCounter;
        // Twice (state | 0x6c) minus the xor is guardCounter + 108, and -2 - ~x takes 1 off,
        // giving guardCounter + 107. It must be even, so guardCounter must be odd. Continuing the
        // guardTally 10 example: guardCounter 3, next 110, even, returned.
        int next = -2 - ~(((state | 0x6c) << 1) - (state ^ 0x6c));
        guardTally = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * opt read of key -504842826 with two checks. Both write guardCounter from the guardTally that
     * this method never changes.
     */
    public final String optAdditionalData2() {
        int state = guardTally;
        // doubled holds 2 * (s | 0x4d) and negDiff holds -(s ^ 0x4d). Their sum is guardTally + 77.
        int doubled = (state ^ 0x4d | state & 0x4d) << 1;
        int negDiff = -(~state & 0x4d | state & ~0x4d);
        int next = (doubled & negDiff) + (negDiff | doubled);
        guardCounter = next % 128;
        String value;
        if (next % 2 == 0) {
            value = (String) PageCache.dispatch(new Object[] { dispatcher, -504842826 }, -113510719, 113510737, -504842826);
            int trap = 89 / 0;
        } else {
            value = (String) PageCache.dispatch(new Object[] { dispatcher, -504842826 }, -113510719, 113510737, -504842826);
        }
        state = guardTally;
        // (state & 0x28) + (state | 0x28) - 1 is guardTally + 39. guardTally 0 gives 77 on the
        // first check and 39 here, both odd, so the value is returned.
        int after = (state & 0x28) + (state | 0x28) - 1;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 58 / 0;
        }
        return value;
    }

    /**
     * opt read of key 1817387567. The second check reads the guardCounter set from guardTally
     * before the lookup.
     */
    public final String optAdditionalData3() {
        int state = guardTally;
        int diff = state & ~0xb | ~state & 0xb;
        int carry = -(-((state & 0xb) << 1));
        // diff is the xor and carry the doubled and with 0xb, so guardCounter becomes guardTally +
        // 11. With guardTally 0: guardCounter 11, then 94, which is even, so the value is
        // returned.
        guardCounter = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        String value = (String) PageCache.dispatch(new Object[] { dispatcher, 1817387567 }, -113510719, 113510737, 1817387567);
        state = guardCounter;
        int common = state & 0x53;
        int merged = state ^ 0x53 | common;
        // Doubling the or and subtracting the xor gives guardCounter + 0x53, which is
        // guardCounter + 83.
        int next = ((common | merged) << 1) - (merged ^ common);
        guardTally = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * opt read of key -1577042714, with parity tested before the lookup.
     */
    public final String optAdfName() {
        int state = guardCounter;
        int common = state & 0xf;
        int merged = -(-(state ^ 0xf | common));
        // merged is (state | 0xf) once the double negation cancels. Twice the or of the parts
        // minus their xor is their sum, guardCounter + 15. guardCounter 1 gives 16, which is even,
        // so the name is returned.
        int next = ((common | merged) << 1) - (merged ^ common);
        guardTally = next % 128;
        if (next % 2 != 0) {
            String r = (String) PageCache.dispatch(new Object[] { dispatcher, -1577042714 }, -113510719, 113510737, -1577042714);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, -1577042714 }, -113510719, 113510737, -1577042714);
    }

    /**
     * opt byte read of key 1177257913 through the pair (1045590603, -1045590575), which every opt
     * method returning byte[] passes. No throwing branch, and only the second guardTally write
     * survives.
     */
    public final byte[] optAip() {
        int state = guardCounter;
        // The xor plus the doubled and is guardCounter + 79.
        guardTally = ((state & ~0x4f | ~state & 0x4f) + ((state & 0x4f) << 1)) % 128;
        byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1177257913 }, 1045590603, -1045590575, 1177257913);
        state = guardCounter;
        int common = state & 0x4d;
        int diff = (state | 0x4d) & ~common;
        int carry = -(-(common << 1));
        // diff is the xor and carry the doubled and with 0x4d, so guardTally ends as guardCounter
        // + 77. guardCounter 1 gives 78.
        guardTally = ((diff ^ carry) + ((diff & carry) << 1)) % 128;
        return result;
    }

    /**
     * opt byte read of key -1116436577. guardTally is set to guardCounter + 41, then guardTally +
     * 99 goes to guardCounter and must be odd. That holds when guardCounter was odd on entry.
     */
    public final byte[] optApplicationCryptogram() {
        int state = guardCounter;
        guardTally = ((state ^ 0x29) + ((state & 0x29) << 1)) % 128;
        byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, -1116436577 }, 1045590603, -1045590575, -1116436577);
        state = guardTally;
        // The xor plus the doubled and, minus 1, is guardTally + 99. From guardCounter 1:
        // guardTally 42, next 141, stored as 13, which is odd, so the bytes are returned.
        int next = (state ^ 0x64) + ((state & 0x64) << 1) - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 93 / 0;
        }
        return result;
    }

    /**
     * opt read of key -2120557579 with no throwing branch.
     */
    public final String optApplicationLabel() {
        int state = guardTally;
        // Twice (guardTally | 0xb) minus the xor is guardTally + 11.
        guardCounter = (((state | 0xb) << 1) - (state ^ 0xb)) % 128;
        String v = (String) PageCache.dispatch(new Object[] { dispatcher, -2120557579 }, -113510719, 113510737, -2120557579);
        state = guardCounter;
        int common = state & 0x2f;
        // The masked term is state ^ 0x2f. Subtracting ~(common << 1) and then 1 adds common << 1,
        // so guardTally becomes guardCounter + 47 modulo 128.
        guardTally = (((state | 0x2f) & ~common) - ~(common << 1) - 1) % 128;
        return v;
    }

    /**
     * opt read of key 1732001917. An even guardTally + 99 fetches and throws NullPointerException,
     * so the call returns only for an even guardTally.
     */
    public final String optApplicationPreferredName() {
        int state = guardTally;
        int common = state & 0x63;
        int merged = state | 0x63;
        // common & merged is common and merged | common is merged, so next is the and plus the or,
        // guardTally + 99.
        int next = (common & merged) + (merged | common);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[] { dispatcher, 1732001917 }, -113510719, 113510737, 1732001917);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 1732001917 }, -113510719, 113510737, 1732001917);
    }

    /**
     * opt byte read of key 1280057684. guardTally is written before and after the lookup, and the
     * later value, guardCounter + 33, divides by zero when odd, so an even guardCounter fails.
     */
    public final byte[] optApplicationVersionNumber() {
        int state = guardCounter;
        int common = state & 0x17;
        int doubled = (state ^ 0x17 | common) << 1;
        int negDiff = -((state | 0x17) & ~common);
        // doubled plus negDiff equals guardCounter + 0x17, which is guardCounter + 23.
        guardTally = ((doubled ^ negDiff) + ((negDiff & doubled) << 1)) % 128;
        byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1280057684 }, 1045590603, -1045590575, 1280057684);
        // With guardCounter 1 this is 34, which is even, so the bytes are returned with guardTally
        // 34.
        int next = guardCounter + 33;
        guardTally = next % 128;
        if (next % 2 != 0) {
            int trap = 49 / 0;
        }
        return result;
    }

    /**
     * opt byte read of key 2123565203. guardCounter becomes guardTally + 57, and an even sum
     * fetches, divides by zero and never returns the fetched bytes.
     */
    public final byte[] optAtc() {
        int state = guardTally;
        // Equals guardTally + 57. (s & 0x39) + (s | 0x39) is s + 0x39, and the double negation, the
        // ~ and the trailing -1 cancel out. With guardTally 80 this gives 137, which is stored as
        // 9.
        int next = (state & 0x39) - ~-(-(state | 0x39)) - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            byte[] alt = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 2123565203 }, 1045590603, -1045590575, 2123565203);
            int trap = 79 / 0;
            return alt;
        }
        return (byte[]) PageCache.dispatch(new Object[] { dispatcher, 2123565203 }, 1045590603, -1045590575, 2123565203);
    }

    /**
     * opt read of key -1594696126. guardTally becomes guardCounter + 29, and an odd sum (from an
     * even guardCounter) fetches and throws NullPointerException. guardCounter 1 gives 30, and the
     * value is returned.
     */
    public final String optAuthorizedAmount() {
        int next = guardCounter + 29;
        guardTally = next % 128;
        if (next % 2 != 0) {
            String r = (String) PageCache.dispatch(new Object[] { dispatcher, -1594696126 }, -113510719, 113510737, -1594696126);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, -1594696126 }, -113510719, 113510737, -1594696126);
    }

    /**
     * opt read of key 696681851. guardCounter becomes guardTally + 77 by the xor plus the doubled
     * and, and an even sum (from an odd guardTally) divides by zero after the lookup.
     */
    public final String optBillNumber() {
        int state = guardTally;
        int next = (state ^ 0x4d) + ((state & 0x4d) << 1);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String val = (String) PageCache.dispatch(new Object[] { dispatcher, 696681851 }, -113510719, 113510737, 696681851);
            int trap = 40 / 0;
            return val;
        }
        return (String) PageCache.dispatch(new Object[] { dispatcher, 696681851 }, -113510719, 113510737, 696681851);
    }

    /**
     * opt read of key 1812625181 that fetches first and checks afterwards. guardTally is set to
     * guardCounter + 29, then replaced by guardCounter + 119, which throws NullPointerException
     * when odd.
     */
    public final String optBillPaymentId() {
        int state = guardCounter;
        guardTally = ((state ^ 0x1d) + ((state & 0x1d) << 1)) % 128;
        String bpid = (String) PageCache.dispatch(new Object[] { dispatcher, 1812625181 }, -113510719, 113510737, 1812625181);
        state = guardCounter;
        // Twice (state | 0x77) minus the xor is guardCounter + 119. guardCounter 1 gives 120,
        // which is even, so the value is returned.
        int next = ((state | 0x77) << 1) - (state ^ 0x77);
        guardTally = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return bpid;
    }

    /**
     * opt read of key -1218847687. Parity is checked before the lookup, and guardCounter is
     * rewritten after it.
     */
    public final String optConsumerAddress() {
        int state = guardCounter;
        // Equals guardCounter + 0x72 - 1, which is guardCounter + 113.
        int next = (state ^ 0x72) + ((state & 0x72) << 1) - 1;
        guardTally = next % 128;
        if (next % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[] { dispatcher, -1218847687 }, -113510719, 113510737, -1218847687);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[] { dispatcher, -1218847687 }, -113510719, 113510737, -1218847687);
        state = guardTally;
        int doubled = (state | 0x75) << 1;
        int negDiff = -(0x75 & ~state | state & ~0x75);
        // doubled plus negDiff, added here as and plus or, is guardTally + 117. From guardCounter
        // 1: guardTally 114, then guardCounter 231 % 128 = 103.
        guardCounter = ((doubled & negDiff) + (negDiff | doubled)) % 128;
        return result;
    }

    /**
     * opt read of key -192259896. guardCounter is set from guardTally, then guardTally from that
     * guardCounter after the lookup, throwing when the result is odd.
     */
    public final String optConsumerEmail() {
        int state = guardTally;
        int diff = state ^ 0x27;
        // Doubling (state | 0x27) and subtracting the xor gives guardTally + 39.
        guardCounter = (((state & 0x27 | diff) << 1) - diff) % 128;
        String email = (String) PageCache.dispatch(new Object[] { dispatcher, -192259896 }, -113510719, 113510737, -192259896);
        state = guardCounter;
        // Twice (state | 0x41) minus the xor is guardCounter + 65. From guardTally 0: guardCounter
        // 39, then next 104, which is even, so the text is returned.
        int next = ((state | 0x41) << 1) - (state ^ 0x41);
        guardTally = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return email;
    }

    /**
     * opt read of key 2065450425. Both branches perform the lookup, and the odd branch then
     * divides by zero.
     */
    public final String optConsumerPhone() {
        int state = guardCounter;
        int doubled = (state ^ 0x65 | state & 0x65) << 1;
        int negDiff = -(0x65 & ~state | state & ~0x65);
        // doubled plus negDiff is guardCounter + 0x65, so guardTally becomes guardCounter + 101
        // modulo 128.
        int next = ((doubled | negDiff) << 1) - (negDiff ^ doubled);
        guardTally = next % 128;
        String phone;
        if (next % 2 != 0) {
            phone = (String) PageCache.dispatch(new Object[] { dispatcher, 2065450425 }, -113510719, 113510737, 2065450425);
            int trap = 79 / 0;
        } else {
            phone = (String) PageCache.dispatch(new Object[] { dispatcher, 2065450425 }, -113510719, 113510737, 2065450425);
        }
        // On the returning path, guardTally is replaced by guardCounter + 9.
        guardTally = (guardCounter + 9) % 128;
        return phone;
    }

    /**
     * opt byte read of key 1402863325. guardCounter becomes guardTally + 91, from (state & 0x5c) +
     * (state | 0x5c) - 1. An even sum fetches and throws NullPointerException, so only an even
     * guardTally returns.
     */
    public final byte[] optContactlessFormFactor() {
        int state = guardTally;
        int next = (state & 0x5c) + (state | 0x5c) - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            byte[] result = (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1402863325 }, 1045590603, -1045590575, 1402863325);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[] { dispatcher, 1402863325 }, 1045590603, -1045590575, 1402863325);
    }

    /**
     * opt byte read of key -25116296, checked twice against guardTally, which this method only
     * reads.
     */
    public final byte[] optCryptogramInformationData() {
        int next = guardTally + 9;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            byte[] alt = (byte[]) PageCache.dispatch(new Object[] { dispatcher, -25116296 }, 1045590603, -1045590575, -25116296);
            throw null;
        }
        byte[] direct = (byte[]) PageCache.dispatch(new Object[] { dispatcher, -25116296 }, 1045590603, -1045590575, -25116296);
        int state = guardTally;
        int doubled = (state | 0xf) << 1;
        int negDiff = -(0xf & ~state | state & ~0xf);
        // doubled is twice (guardTally | 0xf) and negDiff is -(guardTally ^ 0xf), so after =
        // guardTally + 15. guardTally 0 gives 9 and then 15, both odd, so the bytes are returned.
        int after = (doubled & negDiff) + (negDiff | doubled);
        guardCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return direct;
    }

    /**
     * opt read of key 1093428072. guardTally is written from guardCounter before and after the
     * lookup, and the later value, guardCounter + 101, divides by zero when odd.
     */
    public final String optCustomerLabel() {
        int state = guardCounter;
        // Equals guardCounter + 0x2c - 1, which is guardCounter + 43.
        guardTally = ((state ^ 0x2c) + ((state & 0x2c) << 1) - 1) % 128;
        String label = (String) PageCache.dispatch(new Object[] { dispatcher, 1093428072 }, -113510719, 113510737, 1093428072);
        state = guardCounter;
        int diff = state & ~0x65 | ~state & 0x65;
        int carry = (state & 0x65) << 1;
        // diff is the xor and carry the doubled and with 0x65. guardCounter 1 gives 102, which is
        // even, so the label is returned.
        int next = (diff & carry) + (carry | diff);
        guardTally = next % 128;
        if (next % 2 != 0) {
            int trap = 82 / 0;
        }
        return label;
    }

    /**
     * The same key that getIssuerApplicationData, rawIssuerApplicationData and
     * setIssuerApplicationData pass. readFrom stores it for tag 3, and writeTo writes it back as
     * tag 3 with the byte codec pair.
     */
    private static final int ISSUER_APPLICATION_DATA = -719034886;
    /**
     * Tests parity before the lookup. An even guardTally + 91 fetches and throws
     * NullPointerException, and guardTally itself is not written.
     */
    public final byte[] optIssuerApplicationData() {
        int counter = guardTally;
        // (c ^ 0x5b) + ((c & 0x5b) << 1) is c + 91. XOR gives the sum without carries and the
        // shifted AND adds the carries back. From guardTally 0 this is 91, which is odd, so
        // the value is returned.
        int next = (counter ^ 0x5b) + ((counter & 0x5b) << 1);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            byte[] value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, ISSUER_APPLICATION_DATA}, 1045590603,
                    -1045590575, ISSUER_APPLICATION_DATA);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{dispatcher, ISSUER_APPLICATION_DATA}, 1045590603, -1045590575,
                ISSUER_APPLICATION_DATA);
    }

    /**
     * Also passed by getIssuerCodeTableIndex and both raw forms. readFrom and writeTo tie it to
     * tag 10.
     */
    private static final int ISSUER_CODE_TABLE_INDEX = -1163631871;
    /**
     * opt read with two checks: guardCounter + 53 must be even before the lookup, and guardTally +
     * 23 must be odd after it. guardCounter 1 gives 54 and then 77, so the value is returned.
     */
    public final String optIssuerCodeTableIndex() {
        int next = guardCounter + 53;
        guardTally = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, ISSUER_CODE_TABLE_INDEX}, -113510719,
                    113510737, ISSUER_CODE_TABLE_INDEX);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, ISSUER_CODE_TABLE_INDEX}, -113510719,
                113510737, ISSUER_CODE_TABLE_INDEX);
        // This reads the guardTally written just above, so the two updates chain within one
        // call.
        int counter = guardTally;
        // -2 - ~x equals x - 1, so this is guardTally + 24 - 1, that is + 23. An even result
        // throws after the value has been read.
        int after = -2 - ~((counter & 0x18) + (counter | 0x18));
        guardCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 11.
     */
    private static final int LANGUAGE_PREFERENCE = -1892338828;
    /**
     * opt read with one check before the lookup, on guardCounter + 25, and one after it, on
     * guardTally + 115. Each throws on the wrong parity.
     */
    public final String optLanguagePreference() {
        int counter = guardCounter;
        int t1 = counter & 0x19;
        int t2 = (counter | 0x19) & ~t1;
        int t3 = -(-(t1 << 1));
        // t2 is c ^ 25 and t3 holds the doubled carries, so next is c + 25. For example,
        // guardCounter 1 gives 26, which is even and takes the returning path.
        int next = (t2 ^ t3) + ((t2 & t3) << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, LANGUAGE_PREFERENCE}, -113510719,
                    113510737, LANGUAGE_PREFERENCE);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, LANGUAGE_PREFERENCE}, -113510719,
                113510737, LANGUAGE_PREFERENCE);
        int current = guardTally;
        // (current & 0x74) + (current | 0x74) - 1 is guardTally + 115. Continuing the example, 26
        // gives 141, stored as guardCounter 13, which is odd, so the value is returned.
        int after = (current & 0x74) + (current | 0x74) - 1;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 95 / 0;
        }
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 14.
     */
    private static final int LAST_4_DIGIT = -1021038554;
    /**
     * opt read. guardCounter + 47 must be even before the lookup, and guardCounter + 33 must be
     * even after it, both from the guardCounter this method leaves unchanged. guardCounter 1 gives
     * 48 and then 34, so the value is returned.
     */
    public final String optLast4Digit() {
        int next = guardCounter + 47;
        guardTally = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, LAST_4_DIGIT}, -113510719, 113510737,
                    LAST_4_DIGIT);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, LAST_4_DIGIT}, -113510719, 113510737,
                LAST_4_DIGIT);
        int current = guardCounter;
        int t1 = current ^ 0x21;
        int t2 = (current & 0x21 | t1) << 1;
        int t3 = -t1;
        // This works out to guardCounter + 33. It reads guardCounter, which this method leaves
        // unchanged, and replaces the guardTally written above.
        int after = ((t2 | t3) << 1) - (t2 ^ t3);
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * readFrom decodes tag 34 with HexCodec2.UPPER_HEX into this key, and writeTo writes it as tag
     * 34 with the byte codec pair.
     */
    private static final int MAC = 1303191493;
    /**
     * opt byte read in which the counters chain. guardCounter becomes guardTally + 125 and must be
     * odd; then guardTally becomes guardCounter + 103 and must be even.
     */
    public final byte[] optMac() {
        int counter = guardTally;
        int t1 = counter & ~0x7d | ~counter & 0x7d;
        int t2 = -(-((counter & 0x7d) << 1));
        // This is guardTally + 125.
        int next = ((t1 | t2) << 1) - (t2 ^ t1);
        guardCounter = next % 128;
        byte[] value;
        if (next % 2 == 0) {
            value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, MAC}, 1045590603, -1045590575, MAC);
            int trap = 37 / 0;
        } else {
            value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, MAC}, 1045590603, -1045590575, MAC);
        }
        int current = guardCounter;
        int t3 = current ^ 0x67;
        int t4 = (current & 0x67 | t3) << 1;
        int t5 = -t3;
        // t4 is twice (current | 0x67) and t5 is -(current ^ 0x67), so after = guardCounter + 103.
        // From guardTally 0: guardCounter 125, after 228, stored as guardTally 100, which is even,
        // so the bytes are returned.
        int after = (t4 ^ t5) + ((t4 & t5) << 1);
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Also passed by getMerchantCategoryCode and setMerchantCategoryCode. readFrom and writeTo tie
     * it to tag 22.
     */
    private static final int MERCHANT_CATEGORY_CODE = -1136758695;
    /**
     * opt read. guardTally + 43 decides the first throw, before the lookup, and guardCounter + 9
     * decides the second, after it.
     */
    public final String optMerchantCategoryCode() {
        int counter = guardTally;
        // (counter & 0x2b) + (counter | 0x2b) is guardTally + 43. guardTally 0 gives 43, which is
        // odd, so the lookup is made; then 52, which is even, so the value is returned.
        int next = (counter & 0x2b) + (counter | 0x2b);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_CATEGORY_CODE}, -113510719,
                    113510737, MERCHANT_CATEGORY_CODE);
            throw null;
        }
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_CATEGORY_CODE}, -113510719,
                113510737, MERCHANT_CATEGORY_CODE);
        int current = guardCounter;
        int t1 = current & ~9 | ~current & 9;
        int t2 = (current & 9) << 1;
        // This is guardCounter + 9, and an odd result throws.
        int after = (t1 & t2) + (t2 | t1);
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 38.
     */
    private static final int MERCHANT_CODE = -860793985;
    /**
     * opt read of the merchant code, with one check, after the lookup.
     */
    public final String optMerchantCode() {
        int counter = guardTally;
        int t1 = counter & 0x65;
        // This is guardTally + 101. There is no parity check before the read here.
        guardCounter = (t1 + (counter ^ 0x65 | t1)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_CODE}, -113510719, 113510737,
                MERCHANT_CODE);
        int current = guardCounter;
        int t2 = current ^ 0x23;
        int t3 = (current & 0x23 | t2) << 1;
        int t4 = -t2;
        // This is guardCounter + 35.
        int after = (t3 & t4) + (t3 | t4);
        // Example: guardTally 0 gives guardCounter 101 and after 136, stored as 8. That is even,
        // so the value is returned.
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * The key setMerchantName passes. readFrom and writeTo tie it to tag 21.
     */
    private static final int MERCHANT_NAME = -543904578;
    /**
     * opt read. Both branches perform the same lookup and the odd one then divides by zero, so
     * only an odd guardCounter passes the first check.
     */
    public final String optMerchantName() {
        int counter = guardCounter;
        int t1 = counter & 5;
        // -(-x) is x and t1 - ~x - 1 is t1 + x, so this comes to guardCounter + 5.
        int next = t1 - ~-(-(counter ^ 5 | t1)) - 1;
        // guardCounter 1 gives 6, which is even, so the plain lookup runs. The later step then
        // stores 30, also even, and the value is returned.
        guardTally = next % 128;
        String value;
        if (next % 2 != 0) {
            value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_NAME}, -113510719, 113510737,
                    MERCHANT_NAME);
            int trap = 88 / 0;
        } else {
            value = (String) PageCache.dispatch(new Object[]{dispatcher, MERCHANT_NAME}, -113510719, 113510737,
                    MERCHANT_NAME);
        }
        int current = guardCounter;
        int t2 = current & 0x1d;
        // This is guardCounter + 29, and it overwrites the guardTally set at the start of
        // the method.
        int after = t2 + (current ^ 0x1d | t2);
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 13. setPaymentAccountReference and both raw setters
     * pass it too.
     */
    private static final int PAYMENT_ACCOUNT_REFERENCE = -2021355022;
    /**
     * opt read guarded on both sides of the lookup, each time by guardCounter, which this method
     * leaves unchanged.
     */
    public final String optPaymentAccountReference() {
        int counter = guardCounter;
        int t1 = counter | 0x49;
        // t1 is guardCounter | 0x49, and the subtracted term reduces to the xor, so next is twice
        // the or minus the xor, guardCounter + 73. guardCounter 1 gives 74, which is even, so the
        // plain lookup runs, and the later check gives 84, also even.
        int next = (t1 << 1) - ~-(~(counter & 0x49) & t1) - 1;
        guardTally = next % 128;
        String value;
        if (next % 2 != 0) {
            value = (String) PageCache.dispatch(new Object[]{dispatcher, PAYMENT_ACCOUNT_REFERENCE}, -113510719,
                    113510737, PAYMENT_ACCOUNT_REFERENCE);
            int trap = 38 / 0;
        } else {
            value = (String) PageCache.dispatch(new Object[]{dispatcher, PAYMENT_ACCOUNT_REFERENCE}, -113510719,
                    113510737, PAYMENT_ACCOUNT_REFERENCE);
        }
        int current = guardCounter;
        int t2 = current & 0x53;
        int t3 = (current | 0x53) & ~t2;
        int t4 = t2 << 1;
        // This is guardCounter + 83. An odd result divides by zero after the value was already
        // fetched.
        int after = (t3 ^ t4) + ((t3 & t4) << 1);
        guardTally = after % 128;
        if (after % 2 != 0) {
            int trap = 39 / 0;
        }
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 25.
     */
    private static final int POS_APPLICATION_VERSION = 816211635;
    /**
     * opt read with one check, after the lookup. guardTally is set to guardCounter + 115; then
     * guardTally + 35 goes to guardCounter and divides by zero when even, which happens when
     * guardCounter was even on entry. guardCounter 1 gives 116 and then 151, stored as 23.
     */
    public final String optPosApplicationVersion() {
        int counter = guardCounter;
        int t1 = counter & 0x73;
        // This is guardCounter + 115.
        guardTally = (t1 + (counter ^ 0x73 | t1)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, POS_APPLICATION_VERSION}, -113510719,
                113510737, POS_APPLICATION_VERSION);
        int current = guardTally;
        // This is guardTally + 36 - 1, that is + 35.
        int after = -2 - ~((current & 0x24) + (current | 0x24));
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 43 / 0;
        }
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 24.
     */
    private static final int POS_SERIAL_NUMBER = 408069262;
    /**
     * opt read with no throwing branch. guardTally becomes guardCounter + 73, then guardCounter
     * becomes that guardTally + 19, which is 92 more than on entry modulo 128. guardCounter 1 ends
     * as 93.
     */
    public final String optPosSerialNumber() {
        guardTally = (guardCounter + 73) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, POS_SERIAL_NUMBER}, -113510719, 113510737,
                POS_SERIAL_NUMBER);
        int current = guardTally;
        int t1 = current & 0x13;
        // This is guardTally + 19.
        guardCounter = (t1 - ~-(-(current ^ 0x13 | t1)) - 1) % 128;
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 20.
     */
    private static final int QR_NO_ONLINE_PIN_LIMIT = 1365372684;
    /**
     * opt read with no throwing branch.
     */
    public final String optQrNoOnlinePinLimit() {
        int counter = guardCounter;
        // This write is replaced below by guardCounter + 79, so only that later value survives
        // the call.
        guardTally = ((counter & 0x41) - ~-(-(counter | 0x41)) - 1) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, QR_NO_ONLINE_PIN_LIMIT}, -113510719,
                113510737, QR_NO_ONLINE_PIN_LIMIT);
        int current = guardCounter;
        // The xor plus the doubled and is guardCounter + 79. guardCounter 1 leaves guardTally 80.
        guardTally = ((current ^ 0x4f) + ((current & 0x4f) << 1)) % 128;
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 23.
     */
    private static final int TERMINAL_CODE = -231968504;
    /**
     * opt read with no throwing branch. guardTally goes to guardCounter + 95 and guardCounter to
     * that + 83, so guardCounter advances by 178, which is 50 modulo 128.
     */
    public final String optTerminalCode() {
        int counter = guardCounter;
        // This is guardCounter + 96 - 1, that is + 95.
        guardTally = ((counter ^ 0x60) + ((counter & 0x60) << 1) - 1) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, TERMINAL_CODE}, -113510719, 113510737,
                TERMINAL_CODE);
        int current = guardTally;
        int t1 = current & ~0x53 | ~current & 0x53;
        int t2 = -(-((current & 0x53) << 1));
        // This is guardTally + 83.
        guardCounter = (((t1 | t2) << 1) - (t2 ^ t1)) % 128;
        return value;
    }

    /**
     * readFrom decodes tag 2 with HexCodec2.UPPER_HEX into this key, and writeTo writes it as tag
     * 2 with the byte codec pair. setTrack2 and both raw Track2 setters pass it too.
     */
    private static final int TRACK2 = 1262789974;
    /**
     * opt byte read with one check, after the lookup, on guardCounter + 67, since guardCounter is
     * unchanged here. An even guardCounter makes the sum odd and throws NullPointerException.
     */
    public final byte[] optTrack2() {
        int counter = guardCounter;
        int t1 = counter & 0x75;
        // This is guardCounter + 117.
        guardTally = (t1 - ~(counter ^ 0x75 | t1) - 1) % 128;
        byte[] value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, TRACK2}, 1045590603, -1045590575, TRACK2);
        int current = guardCounter;
        int t2 = (current | 0x43) << 1;
        int t3 = -(0x43 & ~current | current & ~0x43);
        // t2 + t3 is 2(c | 67) - (c ^ 67), which equals guardCounter + 67.
        int after = ((t2 | t3) << 1) - (t3 ^ t2);
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 18.
     */
    private static final int TRANSACTION_CURRENCY_CODE = 497662524;
    /**
     * opt read with one check, after the lookup, on guardTally + 45. The call returns when that is
     * odd, that is, when guardTally is even. guardTally 0 gives guardCounter 105 and then 45.
     */
    public final String optTransactionCurrencyCode() {
        int counter = guardTally;
        // This is guardTally + 105.
        guardCounter = ((counter & 0x69) + (counter | 0x69)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_CURRENCY_CODE}, -113510719,
                113510737, TRANSACTION_CURRENCY_CODE);
        int current = guardTally;
        int t1 = current & 0x2d;
        // This comes to guardTally + 45. An even result throws.
        int after = ((current ^ 0x2d | t1) << 1) - ~-((current | 0x2d) & ~t1) - 1;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 19.
     */
    private static final int TRANSACTION_DATE = 1684012955;
    /**
     * opt read with no throwing branch. guardCounter becomes guardTally + 43, and guardTally that
     * guardCounter + 31, an advance of 74 modulo 128.
     */
    public final String optTransactionDate() {
        int counter = guardTally;
        int t1 = counter & 0x2b;
        int t2 = counter ^ 0x2b | t1;
        // This is guardTally + 43.
        guardCounter = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_DATE}, -113510719, 113510737,
                TRANSACTION_DATE);
        int current = guardCounter;
        int t3 = current & 0x1f;
        int t4 = current ^ 0x1f | t3;
        // This is guardCounter + 31.
        guardTally = (((t3 | t4) << 1) - (t4 ^ t3)) % 128;
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 27.
     */
    private static final int TRANSACTION_TRACE = -1714243554;
    /**
     * opt read with no throwing branch. Both writes go to guardCounter and derive from the
     * guardTally the method leaves alone.
     */
    public final String optTransactionTrace() {
        int counter = guardTally;
        int t1 = counter & 0x1f;
        int t2 = -(-(counter | 0x1f));
        // This is guardTally + 31, and the write below replaces it.
        guardCounter = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
        String value = (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_TRACE}, -113510719, 113510737,
                TRANSACTION_TRACE);
        int current = guardTally;
        // 2(c | 25) - (c ^ 25) is guardTally + 25.
        guardCounter = (((current | 0x19) << 1) - (0x19 & ~current | current & ~0x19)) % 128;
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 26.
     */
    private static final int TRANSACTION_TYPE = 552246113;
    /**
     * opt read. guardCounter becomes guardTally + 95, and an even sum, from an odd guardTally,
     * fetches and divides by zero. guardTally 0 gives 95, and the value is returned.
     */
    public final String optTransactionType() {
        int next = guardTally + 95;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_TYPE}, -113510719,
                    113510737, TRANSACTION_TYPE);
            int trap = 63 / 0;
            return value;
        }
        return (String) PageCache.dispatch(new Object[]{dispatcher, TRANSACTION_TYPE}, -113510719, 113510737,
                TRANSACTION_TYPE);
    }

    /**
     * readFrom decodes tag 7 with HexCodec2.UPPER_HEX into this key, and writeTo writes it as tag
     * 7 with the byte codec pair.
     */
    private static final int UNPREDICTABLE_NUMBER = -1717167407;
    /**
     * opt byte read. guardTally becomes guardCounter + 11, and an odd sum fetches and throws
     * NullPointerException. guardCounter 1 gives 12, and the bytes are returned.
     */
    public final byte[] optUnpredictableNumber() {
        int next = guardCounter + 11;
        guardTally = next % 128;
        if (next % 2 != 0) {
            byte[] value = (byte[]) PageCache.dispatch(new Object[]{dispatcher, UNPREDICTABLE_NUMBER}, 1045590603,
                    -1045590575, UNPREDICTABLE_NUMBER);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{dispatcher, UNPREDICTABLE_NUMBER}, 1045590603, -1045590575,
                UNPREDICTABLE_NUMBER);
    }

    /**
     * readFrom and writeTo tie this key to tag 39.
     */
    private static final int ACQUIRER = 1066669013;
    /**
     * The raw form returns the stored JsonValue itself, through the argument pair (-259198221,
     * 259198234), which every raw getter passes. Only an odd guardTally + 75, from an even
     * guardTally, returns.
     */
    public final JsonValue rawAcquirer() {
        int counter = guardTally;
        // This is guardTally + 76 - 1, that is + 75. An even result throws.
        int next = -2 - ~((counter ^ 0x4c) + ((counter & 0x4c) << 1));
        guardCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ACQUIRER}, -259198221, 259198234,
                    ACQUIRER);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ACQUIRER}, -259198221, 259198234, ACQUIRER);
    }

    /**
     * readFrom and writeTo tie this key to tag 35. setAdditionalData1 passes it too.
     */
    private static final int ADDITIONAL_DATA1 = -1045393655;
    /**
     * Raw read with no throwing branch.
     */
    public final JsonValue rawAdditionalData1() {
        int counter = guardCounter;
        int t1 = counter & 0x4b;
        int t2 = counter ^ 0x4b | t1;
        // This is guardCounter + 75.
        guardTally = ((t1 & t2) + (t2 | t1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA1}, -259198221,
                259198234, ADDITIONAL_DATA1);
        int current = guardCounter;
        // This is guardCounter + 43, and it overwrites the value set above.
        guardTally = (((current | 0x2b) << 1) - (current ^ 0x2b)) % 128;
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 36.
     */
    private static final int ADDITIONAL_DATA2 = -504842826;
    /**
     * Raw read with no throwing branch. guardCounter is written twice from the unchanged
     * guardTally and ends at guardTally + 91.
     */
    public final JsonValue rawAdditionalData2() {
        int counter = guardTally;
        int t1 = counter | 0x2f;
        int t2 = t1 << 1;
        int t3 = -(~(counter & 0x2f) & t1);
        // This is guardTally + 47.
        guardCounter = ((t2 ^ t3) + ((t3 & t2) << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA2}, -259198221,
                259198234, ADDITIONAL_DATA2);
        int current = guardTally;
        int t4 = current & 0x5b;
        // This is guardTally + 91.
        guardCounter = (t4 - ~(current ^ 0x5b | t4) - 1) % 128;
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 37.
     */
    private static final int ADDITIONAL_DATA3 = 1817387567;
    /**
     * Raw read. guardTally becomes guardCounter + 123, so an even guardCounter gives an odd sum,
     * fetches and divides by zero. guardCounter 1 gives 124, and the value is returned.
     */
    public final JsonValue rawAdditionalData3() {
        // This is guardCounter + 124 - 1, that is + 123. An odd result traps.
        int next = -2 - ~(guardCounter + 124);
        guardTally = next % 128;
        if (next % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA3}, -259198221,
                    259198234, ADDITIONAL_DATA3);
            int trap = 80 / 0;
            return value;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA3}, -259198221, 259198234,
                ADDITIONAL_DATA3);
    }

    /**
     * readFrom and writeTo tie this key to tag 1.
     */
    private static final int ADF_NAME = -1577042714;
    /**
     * Raw read with no throwing branch. guardCounter becomes guardTally + 37, then guardTally
     * becomes that guardCounter + 45.
     */
    public final JsonValue rawAdfName() {
        int counter = guardTally;
        int t1 = counter & 0x25;
        // (c ^ 37) + 2(c & 37) is guardTally + 37.
        guardCounter = (((counter | 0x25) & ~t1) - ~-(-(t1 << 1)) - 1) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ADF_NAME}, -259198221, 259198234,
                ADF_NAME);
        int current = guardCounter;
        int t2 = current & 0x2d;
        // This is guardCounter + 45.
        guardTally = (t2 + (current ^ 0x2d | t2)) % 128;
        return value;
    }

    /**
     * readFrom decodes tag 16 with HexCodec2.UPPER_HEX into this key.
     */
    private static final int AIP = 1177257913;
    /**
     * Raw read. guardTally becomes guardCounter + 7, and an odd sum fetches and throws, so an even
     * guardCounter fails. guardCounter 1 gives 8, and the value is returned.
     */
    public final JsonValue rawAip() {
        int counter = guardCounter;
        int t1 = counter & 7;
        // This is guardCounter + 7. An odd result throws after the read.
        int next = ((counter | 7) & ~t1) - ~-(-(t1 << 1)) - 1;
        guardTally = next % 128;
        if (next % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, AIP}, -259198221, 259198234,
                    AIP);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{dispatcher, AIP}, -259198221, 259198234, AIP);
    }

    /**
     * readFrom decodes tag 5 with HexCodec2.UPPER_HEX into this key.
     */
    private static final int APPLICATION_CRYPTOGRAM = -1116436577;
    /**
     * Raw read with no throwing branch. Only guardCounter + 19 remains in guardTally.
     */
    public final JsonValue rawApplicationCryptogram() {
        int counter = guardCounter;
        int t1 = counter & 0xd;
        // This is guardCounter + 13.
        guardTally = (((counter | 0xd) & ~t1) + (t1 << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_CRYPTOGRAM}, -259198221,
                259198234, APPLICATION_CRYPTOGRAM);
        int current = guardCounter;
        // This is guardCounter + 19, and it replaces the write above.
        guardTally = ((current ^ 0x13) + ((current & 0x13) << 1)) % 128;
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 8.
     */
    private static final int APPLICATION_LABEL = -2120557579;
    /**
     * Raw read. Both branches fetch, and an odd guardCounter + 83 (from an even guardCounter)
     * divides by zero afterwards. guardCounter 1 gives 84, and guardCounter then becomes (84 +
     * 119) % 128 = 75.
     */
    public final JsonValue rawApplicationLabel() {
        int counter = guardCounter;
        int t1 = counter & 0x53;
        int t2 = (counter ^ 0x53 | t1) << 1;
        int t3 = -((counter | 0x53) & ~t1);
        // This is guardCounter + 83.
        int next = (t2 ^ t3) + ((t3 & t2) << 1);
        guardTally = next % 128;
        JsonValue value;
        if (next % 2 != 0) {
            value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_LABEL}, -259198221, 259198234,
                    APPLICATION_LABEL);
            int trap = 40 / 0;
        } else {
            value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_LABEL}, -259198221, 259198234,
                    APPLICATION_LABEL);
        }
        // This reads the guardTally written at the start of this call.
        guardCounter = (guardTally + 119) % 128;
        return value;
    }

    /**
     * readFrom and writeTo tie this key to tag 9.
     */
    private static final int APPLICATION_PREFERRED_NAME = 1732001917;
    /**
     * Raw read with no throwing branch. guardTally becomes guardCounter + 75, and guardCounter
     * that guardTally + 61, a net advance of 136, which is 8 modulo 128.
     */
    public final JsonValue rawApplicationPreferredName() {
        int counter = guardCounter;
        int t1 = (counter ^ 0x4b | counter & 0x4b) << 1;
        int t2 = -(~counter & 0x4b | counter & ~0x4b);
        // This is guardCounter + 75.
        guardTally = ((t1 & t2) + (t2 | t1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_PREFERRED_NAME},
                -259198221, 259198234, APPLICATION_PREFERRED_NAME);
        int current = guardTally;
        // This is guardTally + 61.
        guardCounter = ((current & 0x3d) + (current | 0x3d)) % 128;
        return value;
    }

    /**
     * readFrom decodes tag 12 with HexCodec2.UPPER_HEX into this key. setApplicationVersionNumber
     * passes it too.
     */
    private static final int APPLICATION_VERSION_NUMBER = 1280057684;
    /**
     * Raw read with no throwing branch, writing only guardCounter.
     */
    public final JsonValue rawApplicationVersionNumber() {
        // -2 - ~x is x - 1, so this is guardTally + 53. The write below replaces it.
        guardCounter = (-2 - ~(guardTally + 54)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, APPLICATION_VERSION_NUMBER},
                -259198221, 259198234, APPLICATION_VERSION_NUMBER);
        int current = guardTally;
        int t1 = current & 0x3d;
        int t2 = current ^ 0x3d | t1;
        // This is guardTally + 61.
        guardCounter = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
        return value;
    }

    /**
     * readFrom decodes tag 6 with HexCodec2.UPPER_HEX into this key.
     */
    private static final int ATC = 2123565203;
    public final JsonValue rawAtc() {
        int counter = guardCounter;
        // (c ^ 13) - ~(2(c & 13)) - 1 is guardCounter + 13.
        guardTally = ((counter ^ 0xd) - ~((counter & 0xd) << 1) - 1) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, ATC}, -259198221, 259198234, ATC);
        int current = guardCounter;
        // This is guardCounter + 25. An odd result throws after the value is read.
        int after = (current ^ 0x19) + ((current & 0x19) << 1);
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawAuthorizedAmount() {
        int state = QrPayload.guardTally;
        // The bit form equals guardTally + 68. On the next line, ~next + (next << 1) is next - 1,
        // so guardCounter becomes (guardTally + 67) % 128; for example, 0 gives 67.
        int next = (state ^ 0x44) + ((state & 0x44) << 1);
        guardCounter = (~next + (next << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1594696126}, -259198221, 259198234,
                -1594696126);
        int current = QrPayload.guardTally;
        // diff (the XOR part) plus carry (the doubled AND part) sum to guardTally + 37; for
        // example, 10 gives 47.
        int diff = current & ~0x25 | ~current & 0x25;
        int carry = -(-((current & 0x25) << 1));
        guardCounter = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        return result;
    }

    public final JsonValue rawBillNumber() {
        int state = QrPayload.guardTally;
        guardCounter = (((state ^ 9 | state & 9) << 1) - (9 & ~state | state & ~9)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 696681851}, -259198221, 259198234,
                696681851);
        QrPayload.guardTally = (guardCounter + 113) % 128;
        return result;
    }

    public final JsonValue rawBillPaymentId() {
        int state = guardCounter;
        int both = state & 0x75;
        int doubled = (state ^ 0x75 | both) << 1;
        int negated = -((state | 0x75) & ~both);
        // doubled + negated is 2(s | 0x75) - (s ^ 0x75) = s + 117; for example, guardCounter 20
        // gives 137 % 128 = 9, which is odd.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        guardTally = next % 128;
        JsonValue result;
        if (next % 2 != 0) {
            result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1812625181}, -259198221, 259198234, 1812625181);
            int trap = 88 / 0;
        } else {
            result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1812625181}, -259198221, 259198234, 1812625181);
        }
        guardCounter = (guardTally + 45) % 128;
        return result;
    }

    public final JsonValue rawConsumerAddress() {
        // With guardTally in 0..127, next is 99..226. Only an odd next, which comes from an even
        // guardTally, reaches the plain return.
        int next = guardTally + 99;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1218847687}, -259198221, 259198234,
                    -1218847687);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1218847687}, -259198221, 259198234, -1218847687);
    }

    public final JsonValue rawConsumerEmail() {
        int state = guardCounter;
        int either = state | 0xb;
        // Equals guardCounter + 11; for example, 4 gives 15, which is odd.
        int next = (either << 1) - (~(state & 0xb) & either);
        guardTally = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -192259896}, -259198221, 259198234,
                    -192259896);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -192259896}, -259198221, 259198234,
                -192259896);
        int current = guardCounter;
        int diff = current & ~0x5f | ~current & 0x5f;
        int carry = -(-((current & 0x5f) << 1));
        // diff + carry, which is guardCounter + 95.
        int after = (diff ^ carry) + ((carry & diff) << 1);
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawConsumerPhone() {
        int shifted = QrPayload.guardTally + 4;
        // ~shifted + 2 * shifted is shifted - 1, so next is guardTally + 3.
        int next = ~shifted + (shifted << 1);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 2065450425}, -259198221, 259198234,
                    2065450425);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 2065450425}, -259198221, 259198234,
                2065450425);
        int state = QrPayload.guardTally;
        int both = state & 1;
        // ~-x is x - 1, which cancels the trailing - 1 and leaves guardTally + 1.
        int after = ((state ^ 1 | both) << 1) - ~-((state | 1) & ~both) - 1;
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 78 / 0;
        }
        return result;
    }

    public final JsonValue rawContactlessFormFactor() {
        int state = guardCounter;
        int diff = state & ~0x71 | ~state & 0x71;
        int carry = -(-((state & 0x71) << 1));
        // guardTally = (guardCounter + 113) % 128.
        guardTally = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1402863325}, -259198221, 259198234,
                1402863325);
        guardCounter = (guardTally + 55) % 128;
        return result;
    }

    public final JsonValue rawCryptogramInformationData() {
        int state = guardCounter;
        // 2(s | 0x72) - (s ^ 0x72) - 1 is also guardCounter + 113.
        guardTally = (((state | 0x72) << 1) - (state ^ 0x72) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -25116296}, -259198221, 259198234,
                -25116296);
        int current = guardCounter;
        int both = current & 0x4b;
        int either = current ^ 0x4b | both;
        // both | either is just either, so this is guardCounter + 75. It overwrites the value
        // stored before the lookup.
        guardTally = (((both | either) << 1) - (either ^ both)) % 128;
        return result;
    }

    public final JsonValue rawCustomerLabel() {
        int state = QrPayload.guardTally;
        // -2 - ~x is x - 1, which gives guardTally + 23.
        int next = -2 - ~((state ^ 0x18) + ((state & 0x18) << 1));
        guardCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1093428072}, -259198221, 259198234,
                    1093428072);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1093428072}, -259198221, 259198234,
                1093428072);
        int current = guardCounter;
        // (c & k) + (c | k) equals c + k, here guardCounter + 125.
        QrPayload.guardTally = ((current & 0x7d) + (current | 0x7d)) % 128;
        return result;
    }

    public final JsonValue rawIssuerApplicationData() {
        int state = QrPayload.guardTally;
        int both = state & 0x47;
        int doubled = (state ^ 0x47 | both) << 1;
        int negated = -((state | 0x47) & ~both);
        // guardCounter = (guardTally + 71) % 128.
        guardCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -719034886}, -259198221, 259198234,
                -719034886);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return result;
    }

    public final JsonValue rawIssuerCodeTableIndex() {
        int state = guardCounter;
        int diff = state & ~0x2b | ~state & 0x2b;
        int carry = -(-((state & 0x2b) << 1));
        // (diff & carry) + (diff | carry) equals diff + carry, so next is guardCounter + 43.
        int next = (diff & carry) + (carry | diff);
        guardTally = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1163631871}, -259198221, 259198234,
                    -1163631871);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1163631871}, -259198221, 259198234, -1163631871);
    }

    public final JsonValue rawLanguagePreference() {
        int state = guardCounter;
        int doubled = (state ^ 0x11 | state & 0x11) << 1;
        int negated = -(0x11 & ~state | state & ~0x11);
        // Equals guardCounter + 17.
        guardTally = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1892338828}, -259198221, 259198234,
                -1892338828);
        int current = guardCounter;
        // Equals guardCounter + 31.
        int after = (current & 0x20) + (current | 0x20) - 1;
        guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawLast4Digit() {
        int state = guardCounter;
        // next is guardCounter + 89, so an even guardCounter gives an odd next.
        int next = (state ^ 0x59) + ((state & 0x59) << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1021038554}, -259198221, 259198234,
                    -1021038554);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1021038554}, -259198221, 259198234, -1021038554);
    }

    public final JsonValue rawMac() {
        int state = QrPayload.guardTally;
        int diff = state ^ 5;
        int carry = (state & 5) << 1;
        // next is guardTally + 5; for example, 3 gives 8.
        int next = (diff ^ carry) + ((carry & diff) << 1);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1303191493}, -259198221, 259198234,
                    1303191493);
            int trap = 76 / 0;
            return result;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1303191493}, -259198221, 259198234, 1303191493);
    }

    public final JsonValue rawMerchantCategoryCode() {
        int state = QrPayload.guardTally;
        int diff = state & ~0x4d | ~state & 0x4d;
        int carry = (state & 0x4d) << 1;
        // guardCounter = (guardTally + 77) % 128.
        guardCounter = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1136758695}, -259198221, 259198234,
                -1136758695);
        int current = QrPayload.guardTally;
        // Equals guardTally + 51. It is read from guardTally again, not from the guardCounter just
        // stored.
        int after = ((current | 0x33) << 1) - (current ^ 0x33);
        guardCounter = after % 128;
        if (after % 2 == 0) {
            int trap = 8 / 0;
        }
        return result;
    }

    public final JsonValue rawMerchantCode() {
        int state = guardCounter;
        int both = state & 0x1b;
        int either = state ^ 0x1b | both;
        // both + either, which is guardCounter + 27.
        int next = (both ^ either) + ((either & both) << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -860793985}, -259198221, 259198234,
                    -860793985);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -860793985}, -259198221, 259198234, -860793985);
    }

    public final JsonValue rawMerchantName() {
        int state = QrPayload.guardTally;
        int both = state & 0x5d;
        // (s ^ k) + 2(s & k) is guardTally + 93.
        guardCounter = (((state | 0x5d) & ~both) + (both << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -543904578}, -259198221, 259198234,
                -543904578);
        int current = guardCounter;
        int shared = current & 0x73;
        // (c & k) + (c | k) is guardCounter + 115.
        int after = shared + (current ^ 0x73 | shared);
        QrPayload.guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawPaymentAccountReference() {
        int state = QrPayload.guardTally;
        int both = state & 0x25;
        int either = state ^ 0x25 | both;
        // guardTally + 37.
        guardCounter = ((both ^ either) + ((either & both) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -2021355022}, -259198221, 259198234,
                -2021355022);
        int current = guardCounter;
        int shared = current & 0x2d;
        int combined = current ^ 0x2d | shared;
        // guardCounter + 45.
        int after = (shared ^ combined) + ((combined & shared) << 1);
        QrPayload.guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawPosApplicationVersion() {
        // An odd guardCounter gives an even next.
        int next = guardCounter + 123;
        guardTally = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 816211635}, -259198221, 259198234,
                    816211635);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 816211635}, -259198221, 259198234,
                816211635);
        guardTally = (guardCounter + 79) % 128;
        return result;
    }

    public final JsonValue rawPosSerialNumber() {
        int state = QrPayload.guardTally;
        int both = state & 0x5f;
        // Same shape as the step in rawConsumerPhone, giving guardTally + 95.
        guardCounter = (((state ^ 0x5f | both) << 1) - ~-((state | 0x5f) & ~both) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 408069262}, -259198221, 259198234,
                408069262);
        int after = guardCounter + 51;
        QrPayload.guardTally = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final JsonValue rawQrNoOnlinePinLimit() {
        int state = QrPayload.guardTally;
        int doubled = (state | 0x19) << 1;
        int negated = -(~state & 0x19 | state & ~0x19);
        // guardTally + 25.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        guardCounter = next % 128;
        JsonValue result;
        if (next % 2 == 0) {
            result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1365372684}, -259198221, 259198234, 1365372684);
            int trap = 18 / 0;
        } else {
            result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1365372684}, -259198221, 259198234, 1365372684);
        }
        int current = QrPayload.guardTally;
        int diff = current ^ 0x47;
        // current & k | diff is current | k, so this is guardTally + 71.
        guardCounter = (((current & 0x47 | diff) << 1) - diff) % 128;
        return result;
    }

    public final JsonValue rawTerminalCode() {
        int state = QrPayload.guardTally;
        // The inner part is guardTally + 62, and -2 - ~x subtracts 1, which gives guardTally + 61.
        int next = -2 - ~(((state | 0x3e) << 1) - (state ^ 0x3e));
        guardCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -231968504}, -259198221, 259198234,
                    -231968504);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -231968504}, -259198221, 259198234, -231968504);
    }

    public final JsonValue rawTrack2() {
        int state = QrPayload.guardTally;
        // guardTally + 103.
        int next = ((state | 0x68) << 1) - (state ^ 0x68) - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1262789974}, -259198221, 259198234,
                    1262789974);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1262789974}, -259198221, 259198234, 1262789974);
    }

    public final JsonValue rawTransactionCurrencyCode() {
        int state = QrPayload.guardTally;
        int either = state | 0x19;
        // guardTally + 25, the same step as in rawQrNoOnlinePinLimit in another form.
        guardCounter = ((either << 1) - (~(state & 0x19) & either)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 497662524}, -259198221, 259198234,
                497662524);
        int shifted = guardCounter + 98;
        // ~shifted + 2 * shifted is shifted - 1, so after is guardCounter + 97.
        int after = ~shifted + (shifted << 1);
        QrPayload.guardTally = after % 128;
        if (after % 2 != 0) {
            int trap = 21 / 0;
        }
        return result;
    }

    public final JsonValue rawTransactionDate() {
        int shifted = guardCounter + 96;
        // guardCounter + 95.
        int next = ~shifted + (shifted << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1684012955}, -259198221, 259198234,
                    1684012955);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 1684012955}, -259198221, 259198234, 1684012955);
    }

    public final JsonValue rawTransactionTrace() {
        int state = QrPayload.guardTally;
        int diff = state & ~0x77 | ~state & 0x77;
        int carry = (state & 0x77) << 1;
        // guardTally + 119.
        guardCounter = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1714243554}, -259198221, 259198234,
                -1714243554);
        guardCounter = (QrPayload.guardTally + 85) % 128;
        return result;
    }

    public final JsonValue rawTransactionType() {
        int state = QrPayload.guardTally;
        // guardTally + 19.
        int next = -2 - ~((state ^ 0x14) + ((state & 0x14) << 1));
        guardCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 552246113}, -259198221, 259198234,
                    552246113);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, 552246113}, -259198221, 259198234, 552246113);
    }

    public final JsonValue rawUnpredictableNumber() {
        int state = guardCounter;
        int both = state & 0x5f;
        int either = -(-(state ^ 0x5f | both));
        // -(-x) is x and both | either is either, so this is guardCounter + 95.
        QrPayload.guardTally = (((both | either) << 1) - (either ^ both)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[] {dispatcher, -1717167407}, -259198221, 259198234,
                -1717167407);
        int current = QrPayload.guardTally;
        int doubled = (current ^ 0x51 | current & 0x51) << 1;
        int negated = -(~current & 0x51 | current & ~0x51);
        // (d & n) + (d | n) equals d + n, which is guardTally + 81.
        int after = (doubled & negated) + (doubled | negated);
        guardCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return result;
    }

	@Override
	public final void readFrom(DataBuffer data) {
		int state = guardTally;
		int mixed = state ^ 0x63;
		// This reduces to (guardTally + 99) % 128, since (s & c | s ^ c) is s | c and twice s | c
		// minus s ^ c is s + c. A guardTally of 0 gives 99.
		guardCounter = (((state & 0x63 | mixed) << 1) - ~-mixed - 1) % 128;
		int count = ((Integer) DataBuffer.dispatch(new Object[]{data}, 815120687, -815120665, System.identityHashCode(data)))
				.intValue();
		int index = 0;
		while (true) {
			if (count >= 0) {
				int current = guardCounter;
				int next = current + 35;
				guardTally = next % 128;
				if (next % 2 != 0) {
					int trap = 72 / 0;
					if (index >= count) {
						return;
					}
				} else if (index >= count) {
					return;
				}
				// This equals (guardCounter + 59) % 128, so a guardCounter of 10 stores 69.
				guardTally = ((current ^ 0x3b) - ~-(-((current & 0x3b) << 1)) - 1) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[]{data}, -1014706746, 1014706759, System.identityHashCode(data))) {
				return;
			}
			// A case that ends in a plain break falls through to the guardCounter update below. A
			// case that breaks storeLast updates guardTally instead. A case that breaks advance
			// updates neither before the index step.
			advance: {
				int lastMix;
				storeLast: {
					int low;
					int high;
					int dispatchMix;
					int nextDispatch;
					int shifted;
					int flipped;
					int negated;
					int nextLast;
					// The tag selects which entry of the cache receives the decoded value.
					switch ((int) ((Long) DataBuffer.dispatch(new Object[]{data}, 1223668793, -1223668793,
							System.identityHashCode(data))).longValue()) {
						case 1 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1577042714,
									value}, 2116549048, -2116549025, -1577042714);
							int current = guardCounter;
							// This equals guardCounter + 23 before the % 128 applied after the
							// labelled block.
							lastMix = ((current | 0x17) << 1) - (current ^ 0x17);
							break storeLast;
						}
						case 2 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1262789974,
									value}, 2116549048, -2116549025, 1262789974);
							nextDispatch = guardTally + 93;
							guardCounter = nextDispatch % 128;
							break advance;
						}
						case 3 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -719034886,
									value}, 2116549048, -2116549025, -719034886);
							int current = guardCounter;
							int flip = current & ~0x5f | ~current & 0x5f;
							int carry = (current & 0x5f) << 1;
							// flip plus carry is guardCounter + 95, so a guardCounter of 40
							// yields a guardTally of 135 % 128 = 7.
							nextLast = ((flip | carry) << 1) - (carry ^ flip);
							guardTally = nextLast % 128;
							break advance;
						}
						case 4 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -25116296,
									value}, 2116549048, -2116549025, -25116296);
							break advance;
						}
						case 5 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1116436577,
									value}, 2116549048, -2116549025, -1116436577);
							break advance;
						}
						case 6 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 2123565203,
									value}, 2116549048, -2116549025, 2123565203);
							int current = guardTally;
							int common = current & 0x65;
							// This equals guardTally + 101.
							nextDispatch = ((current | 0x65) & ~common) - ~-(-(common << 1)) - 1;
							guardCounter = nextDispatch % 128;
							break advance;
						}
						case 7 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1717167407,
									value}, 2116549048, -2116549025, -1717167407);
							int current = guardTally;
							low = current & 0x6f;
							high = current | 0x6f;
							// low plus high equals guardTally + 111, since (a & b) + (a | b) is a +
							// b.
							dispatchMix = low + high;
							break;
						}
						case 8 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -2120557579,
									value}, 2116549048, -2116549025, -2120557579);
							break advance;
						}
						case 9 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1732001917,
									value}, 2116549048, -2116549025, 1732001917);
							int current = guardTally;
							low = current & 0xb;
							high = current | 0xb;
							dispatchMix = low + high;
							break;
						}
						case 10 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1163631871,
									value}, 2116549048, -2116549025, -1163631871);
							System.identityHashCode(this);
							System.identityHashCode(this);
							break advance;
						}
						case 11 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1892338828,
									value}, 2116549048, -2116549025, -1892338828);
							break advance;
						}
						case 12 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1280057684,
									value}, 2116549048, -2116549025, 1280057684);
							break advance;
						}
						case 13 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -2021355022,
									value}, 2116549048, -2116549025, -2021355022);
							break advance;
						}
						case 14 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1021038554,
									value}, 2116549048, -2116549025, -1021038554);
							break advance;
						}
						case 15 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1402863325,
									value}, 2116549048, -2116549025, 1402863325);
							break advance;
						}
						case 16 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1177257913,
									value}, 2116549048, -2116549025, 1177257913);
							guardTally = (guardCounter + 89) % 128;
							break advance;
						}
						case 17 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1594696126,
									value}, 2116549048, -2116549025, -1594696126);
							int current = guardTally;
							int twice = (current ^ 0x2d | current & 0x2d) << 1;
							int negFlip = -(~current & 0x2d | current & ~0x2d);
							// This equals (guardTally + 45) % 128.
							guardCounter = ((twice & negFlip) + (negFlip | twice)) % 128;
							break advance;
						}
						case 18 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 497662524,
									value}, 2116549048, -2116549025, 497662524);
							break advance;
						}
						case 19 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1684012955,
									value}, 2116549048, -2116549025, 1684012955);
							break advance;
						}
						case 20 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1365372684,
									value}, 2116549048, -2116549025, 1365372684);
							int current = guardTally;
							// This equals guardTally + 3.
							dispatchMix = ((current | 3) << 1) - (current ^ 3);
							break;
						}
						case 21 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -543904578,
									value}, 2116549048, -2116549025, -543904578);
							break advance;
						}
						case 22 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1136758695,
									value}, 2116549048, -2116549025, -1136758695);
							break advance;
						}
						case 23 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -231968504,
									value}, 2116549048, -2116549025, -231968504);
							int current = guardCounter;
							// This equals guardCounter + 77.
							lastMix = (current & 0x4d) + (current | 0x4d);
							break storeLast;
						}
						case 24 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 408069262,
									value}, 2116549048, -2116549025, 408069262);
							break advance;
						}
						case 25 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 816211635,
									value}, 2116549048, -2116549025, 816211635);
							int current = guardTally;
							int flip = current ^ 0x39;
							// This equals guardTally + 57.
							nextDispatch = ((current & 0x39 | flip) << 1) - flip;
							guardCounter = nextDispatch % 128;
							break advance;
						}
						case 26 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 552246113,
									value}, 2116549048, -2116549025, 552246113);
							break advance;
						}
						case 27 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1714243554,
									value}, 2116549048, -2116549025, -1714243554);
							break advance;
						}
						case 28 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1093428072,
									value}, 2116549048, -2116549025, 1093428072);
							int current = guardCounter;
							shifted = (current ^ 0x25 | current & 0x25) << 1;
							flipped = ~current & 0x25 | current & ~0x25;
							negated = -flipped;
							// This equals guardCounter + 37.
							nextLast = (shifted & negated) + (negated | shifted);
							guardTally = nextLast % 128;
							break advance;
						}
						case 29 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1218847687,
									value}, 2116549048, -2116549025, -1218847687);
							int current = guardCounter;
							int lowBit = current & 1;
							shifted = (current ^ 1 | lowBit) << 1;
							flipped = (current | 1) & ~lowBit;
							negated = -flipped;
							// This equals guardCounter + 1.
							nextLast = (shifted & negated) + (negated | shifted);
							guardTally = nextLast % 128;
							break advance;
						}
						case 30 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 2065450425,
									value}, 2116549048, -2116549025, 2065450425);
							break advance;
						}
						case 31 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -192259896,
									value}, 2116549048, -2116549025, -192259896);
							break advance;
						}
						case 32 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 696681851,
									value}, 2116549048, -2116549025, 696681851);
							break advance;
						}
						case 33 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1812625181,
									value}, 2116549048, -2116549025, 1812625181);
							break advance;
						}
						case 34 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1303191493,
									value}, 2116549048, -2116549025, 1303191493);
							break advance;
						}
						case 35 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1045393655,
									value}, 2116549048, -2116549025, -1045393655);
							int current = guardTally;
							low = current & 0x59;
							high = current | 0x59;
							dispatchMix = low + high;
							break;
						}
						case 36 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -504842826,
									value}, 2116549048, -2116549025, -504842826);
							nextDispatch = guardTally + 43;
							guardCounter = nextDispatch % 128;
							break advance;
						}
						case 37 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1817387567,
									value}, 2116549048, -2116549025, 1817387567);
							break advance;
						}
						case 38 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -860793985,
									value}, 2116549048, -2116549025, -860793985);
							break advance;
						}
						case 39 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1066669013,
									value}, 2116549048, -2116549025, 1066669013);
							int current = guardTally;
							low = current ^ 0xd;
							high = (current & 0xd) << 1;
							// This equals guardTally + 13, since a ^ b plus twice a & b is a + b.
							dispatchMix = low + high;
							break;
						}
						default:
							break advance;
					}
					guardCounter = dispatchMix % 128;
					break advance;
				}
				guardTally = lastMix % 128;
			}
			int cleared = index & ~0x5c;
			int merged = (index | 0xffffffa3) & ~cleared;
			int doubled = -(-(cleared << 1));
			index = (merged & doubled) + (merged | doubled) + 94;
			int current = guardCounter;
			int common = current & 0x69;
			int combined = -(-(current ^ 0x69 | common));
			// This reduces to (guardCounter + 105) % 128. A guardCounter of 30 gives 135 % 128 =
			// 7.
			guardTally = (((common | combined) << 1) - (combined ^ common)) % 128;
		}
	}

    public final void setMerchantName( CharSequence merchantName )
    {
        int state = guardCounter;
        int common = state & 0x73;
        int either = state | 0x73;
        int next = ( ( common | either ) << 1 ) - ( either ^ common );
        guardTally = next % 128;
        if ( next % 2 != 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, -543904578, merchantName }, -1925167351,
                    1925167393, -543904578 );
            int trap = 29 / 0;
            return;
        }
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, -543904578, merchantName }, -1925167351,
                1925167393, -543904578 );
    }

    public final void setPaymentAccountReference( CharSequence paymentAccountReference )
    {
        int state = guardCounter;
        int next = ( state & 9 ) + ( state | 9 );
        guardTally = next % 128;
        if ( next % 2 != 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, -2021355022, paymentAccountReference }, -1925167351,
                    1925167393, -2021355022 );
            throw null;
        }
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, -2021355022, paymentAccountReference }, -1925167351,
                1925167393, -2021355022 );
    }

    public final void setPosApplicationVersion( CharSequence posApplicationVersion )
    {
        int next = guardTally + 63;
        guardCounter = next % 128;
        if ( next % 2 == 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 816211635, posApplicationVersion }, -1925167351,
                    1925167393, 816211635 );
            int trap = 10 / 0;
            return;
        }
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 816211635, posApplicationVersion }, -1925167351,
                1925167393, 816211635 );
    }

    public final void setPosSerialNumber( CharSequence posSerialNumber )
    {
        int state = guardCounter;
        int common = state & 0x25;
        int doubled = ( state ^ 0x25 | common ) << 1;
        int negated = -( ( state | 0x25 ) & ~common );
        guardTally = ( ( ( doubled | negated ) << 1 ) - ( negated ^ doubled ) ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 408069262, posSerialNumber }, -1925167351,
                1925167393, 408069262 );
        int parity = guardTally;
        guardCounter = ( ( parity & 0x2b ) + ( parity | 0x2b ) ) % 128;
    }

    public final void setQrNoOnlinePinLimit( CharSequence qrNoOnlinePinLimit )
    {
        int state = guardCounter;
        int common = state & 0x4f;
        guardTally = ( ( ( state | 0x4f ) & ~common ) - ~( common << 1 ) - 1 ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 1365372684, qrNoOnlinePinLimit }, -1925167351,
                1925167393, 1365372684 );
        System.identityHashCode( this );
        System.identityHashCode( this );
    }

    public final void setTerminalCode( CharSequence terminalCode )
    {
        int state = guardCounter;
        int next = ( ( state | 0x29 ) << 1 ) - ( state ^ 0x29 );
        guardTally = next % 128;
        if ( next % 2 != 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, -231968504, terminalCode }, -1925167351,
                    1925167393, -231968504 );
            int trap = 76 / 0;
        }
        else
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, -231968504, terminalCode }, -1925167351,
                    1925167393, -231968504 );
        }
        System.identityHashCode( this );
        System.identityHashCode( this );
    }

    public final void setTrack2( byte[] track2 )
    {
        int parity = guardTally;
        int common = parity & 0x2f;
        int rest = ( parity | 0x2f ) & ~common;
        int doubled = -( -( common << 1 ) );
        guardCounter = ( ( rest ^ doubled ) + ( ( rest & doubled ) << 1 ) ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 1262789974, track2 }, -2010918906, 2010918933,
                1262789974 );
        int state = guardCounter;
        int shifted = ( state ^ 0x25 | state & 0x25 ) << 1;
        int negated = -( ~state & 0x25 | state & ~0x25 );
        // Adding (x & y) and (x | y) gives x + y, so the result is guardCounter + 0x25.
        int next = ( shifted & negated ) + ( negated | shifted );
        guardTally = next % 128;
        if ( next % 2 != 0 )
        {
            throw null;
        }
    }

    public final void setTransactionCurrencyCode( CharSequence transactionCurrencyCode )
    {
        int parity = guardTally;
        int common = parity & 0x19;
        int next = ( ( parity ^ 0x19 | common ) << 1 ) - ( ( parity | 0x19 ) & ~common );
        guardCounter = next % 128;
        if ( next % 2 == 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 497662524, transactionCurrencyCode }, -1925167351,
                    1925167393, 497662524 );
            int trap = 50 / 0;
        }
        else
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 497662524, transactionCurrencyCode }, -1925167351,
                    1925167393, 497662524 );
        }
        int parityAfter = guardTally;
        int after = ( parityAfter & 0x79 ) + ( parityAfter | 0x79 );
        guardCounter = after % 128;
        if ( after % 2 == 0 )
        {
            throw null;
        }
    }

    public final void setTransactionDate( CharSequence transactionDate )
    {
        int parity = guardTally;
        int common = parity & 0x55;
        int next = common - ~-( -( parity ^ 0x55 | common ) ) - 1;
        guardCounter = next % 128;
        if ( next % 2 == 0 )
        {
            JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 1684012955, transactionDate }, -1925167351,
                    1925167393, 1684012955 );
            throw null;
        }
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 1684012955, transactionDate }, -1925167351,
                1925167393, 1684012955 );
        int after = guardCounter + 1;
        guardTally = after % 128;
        if ( after % 2 != 0 )
        {
            throw null;
        }
    }

    public final void setTransactionTrace( CharSequence transactionTrace )
    {
        int state = guardCounter;
        int common = state & 0x49;
        guardTally = ( ( ( state | 0x49 ) & ~common ) - ~-( -( common << 1 ) ) - 1 ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, -1714243554, transactionTrace }, -1925167351,
                1925167393, -1714243554 );
        int parity = guardTally;
        int parityCommon = parity & 0x19;
        int shifted = ( parity ^ 0x19 | parityCommon ) << 1;
        int negated = -( ( parity | 0x19 ) & ~parityCommon );
        int next = ( shifted & negated ) + ( negated | shifted );
        guardCounter = next % 128;
        if ( next % 2 == 0 )
        {
            throw null;
        }
    }

    public final void setTransactionType( CharSequence transactionType )
    {
        int state = guardCounter;
        guardTally = ( ( state & 0x65 ) + ( state | 0x65 ) ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, 552246113, transactionType }, -1925167351,
                1925167393, 552246113 );
        int stateAfter = guardCounter;
        int either = stateAfter | 0x25;
        int shifted = either << 1;
        int negated = -( ~( stateAfter & 0x25 ) & either );
        int next = ( shifted & negated ) + ( negated | shifted );
        guardTally = next % 128;
        if ( next % 2 != 0 )
        {
            throw null;
        }
    }

    public final void setUnpredictableNumber( byte[] unpredictableNumber )
    {
        int parity = guardTally;
        guardCounter = ( -2 - ~( ( ( parity | 0x12 ) << 1 ) - ( parity ^ 0x12 ) ) ) % 128;
        JsonValue result = ( JsonValue ) PageCache.dispatch( new Object[]{ dispatcher, -1717167407, unpredictableNumber }, -2010918906, 2010918933,
                -1717167407 );
        int state = guardCounter;
        int common = state & 0x3b;
        int next = ( ( state | 0x3b ) & ~common ) - ~-( -( common << 1 ) ) - 1;
        guardTally = next % 128;
        if ( next % 2 != 0 )
        {
            int trap = 98 / 0;
        }
    }

    @Override
    public final String toString( )
    {
        int parity = guardTally;
        int shifted = ( parity ^ 0x1f | parity & 0x1f ) << 1;
        int negated = -( ~parity & 0x1f | parity & ~0x1f );
        guardCounter = ( ( shifted & negated ) + ( negated | shifted ) ) % 128;
        // The text comes only from the dispatcher, so it reflects whatever the setters have
        // forwarded to it.
        String text = dispatcher.toString( );
        guardTally = ( guardCounter + 109 ) % 128;
        return text;
    }

	@Override
	public final void writeTo(DataBuffer out) {
		// The bit mixing below is an addition: (state ^ 0xd) + 2 * (state & 0xd) equals state +
		// 13. With guardTally 0, step is 13, which is odd.
		int state = QrPayload.guardTally;
		int low = state & 0xd;
		int step = ((state | 0xd) & ~low) + (low << 1);
		guardCounter = step % 128;
		if (step % 2 == 0) {
			PageCache dispatcher = this.dispatcher;
			((Integer) PageCache.dispatch2(new Object[]{dispatcher}, 206574900, -206574866,
					System.identityHashCode(dispatcher))).intValue();
			throw null;
		}
		PageCache dispatcher = this.dispatcher;
		int count = ((Integer) PageCache.dispatch2(new Object[]{dispatcher}, 206574900, -206574866,
				System.identityHashCode(dispatcher))).intValue();
		if (count == 0) {
			int zeroState = QrPayload.guardTally;
			// This reduces to zeroState + 109, as twice (zeroState | 0x6d) minus (zeroState ^
			// 0x6d). Because 109 is odd, zeroStep is even exactly when guardTally is odd, and
			// either way 0 is written. For example, guardTally 1 gives 110,
			// which is even.
			int zeroStep = ((zeroState ^ 0x6d | zeroState & 0x6d) << 1) - ~-(0x6d & ~zeroState | zeroState & ~0x6d)
					- 1;
			guardCounter = zeroStep % 128;
			if (zeroStep % 2 == 0) {
				DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
				return;
			}
			DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
			return;
		}
		DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));
		int afterState = QrPayload.guardTally;
		// andPart + orPart equals afterState + 0x73, so guardCounter becomes (guardTally + 115) %
		// 128. The extra & and | on the two parts leave the sum unchanged.
		int andPart = afterState & 0x73;
		int orPart = -(-(afterState | 0x73));
		guardCounter = ((andPart & orPart) + (orPart | andPart)) % 128;
		int sumBits;
		int carryBits;
		for (int index = 0; index < count; index = ((sumBits | carryBits) << 1) - (sumBits ^ carryBits)) {
			int seed = guardCounter;
			int seedAnd = seed & 0x7b;
			int seedOr = -(-(seed ^ 0x7b | seedAnd));
			// seedAnd + seedOr equals seed + 0x7b, so before each entry guardTally becomes
			// (guardCounter + 123) % 128.
			QrPayload.guardTally = ((seedAnd ^ seedOr) + ((seedOr & seedAnd) << 1)) % 128;
			TouchPair layout = (TouchPair) PageCache.dispatch2(new Object[]{this.dispatcher, index}, -476052109, 476052115, index);
			int mixed;
			int combined;
			int andBits;
			int orBits;
			int xorBits;
			int carry;
			int doubled;
			int excess;
			switch (layout.getHash()) {
				case -2120557579:
					{
						DataBuffer.dispatch(new Object[]{out, 8L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -2021355022:
					{
						DataBuffer.dispatch(new Object[]{out, 13L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1892338828:
					{
						DataBuffer.dispatch(new Object[]{out, 11L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						xorBits = current & 0x7d;
						carry = current | 0x7d;
						QrPayload.guardTally = (xorBits + carry) % 128;
						break;
					}
				case -1717167407:
					{
						DataBuffer.dispatch(new Object[]{out, 7L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						int part = (current | 0x35) << 1;
						int other = -(~current & 0x35 | current & ~0x35);
						doubled = (part | other) << 1;
						excess = other ^ part;
						QrPayload.guardTally = (doubled - excess) % 128;
						break;
					}
				case -1714243554:
					{
						DataBuffer.dispatch(new Object[]{out, 27L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int last = QrPayload.guardTally;
						int current = last & 0x75;
						int part = (last ^ 0x75 | current) << 1;
						int other = -((last | 0x75) & ~current);
						// This has the same shape with 0x75, so guardCounter becomes (guardTally +
						// 117) % 128.
						combined = (part & other) + (other | part);
						guardCounter = combined % 128;
						break;
					}
				case -1594696126:
					{
						DataBuffer.dispatch(new Object[]{out, 17L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1577042714:
					{
						DataBuffer.dispatch(new Object[]{out, 1L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1218847687:
					{
						DataBuffer.dispatch(new Object[]{out, 29L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						int part = current | 0x61;
						doubled = part << 1;
						excess = ~(current & 0x61) & part;
						QrPayload.guardTally = (doubled - excess) % 128;
						break;
					}
				case -1163631871:
					{
						DataBuffer.dispatch(new Object[]{out, 10L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1136758695:
					{
						DataBuffer.dispatch(new Object[]{out, 22L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1116436577:
					{
						DataBuffer.dispatch(new Object[]{out, 5L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						xorBits = current & ~0x13 | ~current & 0x13;
						carry = (current & 0x13) << 1;
						QrPayload.guardTally = (xorBits + carry) % 128;
						break;
					}
				case -1045393655:
					{
						DataBuffer.dispatch(new Object[]{out, 35L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						QrPayload.guardTally = ((current ^ 0x15) + ((current & 0x15) << 1)) % 128;
						break;
					}
				case -1021038554:
					{
						DataBuffer.dispatch(new Object[]{out, 14L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int last = QrPayload.guardTally;
						guardCounter = ((last & 5) + (last | 5)) % 128;
						break;
					}
				case -860793985:
					{
						DataBuffer.dispatch(new Object[]{out, 38L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						andBits = current & 7;
						orBits = current | 7;
						QrPayload.guardTally = (((andBits | orBits) << 1) - (orBits ^ andBits)) % 128;
						break;
					}
				case -719034886:
					{
						DataBuffer.dispatch(new Object[]{out, 3L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						break;
					}
				case -543904578:
					{
						DataBuffer.dispatch(new Object[]{out, 21L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						andBits = current & 0x4f;
						orBits = current | 0x4f;
						QrPayload.guardTally = (((andBits | orBits) << 1) - (orBits ^ andBits)) % 128;
						break;
					}
				case -504842826:
					{
						DataBuffer.dispatch(new Object[]{out, 36L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -231968504:
					{
						DataBuffer.dispatch(new Object[]{out, 23L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -192259896:
					{
						DataBuffer.dispatch(new Object[]{out, 31L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -25116296:
					{
						DataBuffer.dispatch(new Object[]{out, 4L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						break;
					}
				case 408069262:
					{
						DataBuffer.dispatch(new Object[]{out, 24L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 497662524:
					{
						DataBuffer.dispatch(new Object[]{out, 18L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						QrPayload.guardTally = (-2 - ~(((current | 0x38) << 1) - (current ^ 0x38))) % 128;
						break;
					}
				case 552246113:
					{
						DataBuffer.dispatch(new Object[]{out, 26L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 696681851:
					{
						DataBuffer.dispatch(new Object[]{out, 32L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 816211635:
					{
						DataBuffer.dispatch(new Object[]{out, 25L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1066669013:
					{
						DataBuffer.dispatch(new Object[]{out, 39L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1093428072:
					{
						DataBuffer.dispatch(new Object[]{out, 28L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1177257913:
					{
						DataBuffer.dispatch(new Object[]{out, 16L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int last = QrPayload.guardTally;
						int current = last & 0x2b;
						int part = -(-(last ^ 0x2b | current));
						guardCounter = ((current & part) + (part | current)) % 128;
						break;
					}
				case 1262789974:
					{
						DataBuffer.dispatch(new Object[]{out, 2L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						break;
					}
				case 1280057684:
					{
						DataBuffer.dispatch(new Object[]{out, 12L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int last = QrPayload.guardTally;
						int current = last & 0x33;
						int part = (last | 0x33) & ~current;
						int other = current << 1;
						combined = ((part | other) << 1) - (part ^ other);
						guardCounter = combined % 128;
						break;
					}
				case 1303191493:
					{
						DataBuffer.dispatch(new Object[]{out, 34L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						break;
					}
				case 1365372684:
					{
						DataBuffer.dispatch(new Object[]{out, 20L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						int part = current & 0x15;
						int other = (current ^ 0x15 | part) << 1;
						int negated = -((current | 0x15) & ~part);
						mixed = (other ^ negated) + ((negated & other) << 1);
						QrPayload.guardTally = mixed % 128;
						break;
					}
				case 1402863325:
					{
						DataBuffer.dispatch(new Object[]{out, 15L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						guardCounter = (QrPayload.guardTally + 113) % 128;
						break;
					}
				case 1684012955:
					{
						DataBuffer.dispatch(new Object[]{out, 19L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1732001917:
					{
						DataBuffer.dispatch(new Object[]{out, 9L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						int part = current & 0x2d;
						int other = -(-(current ^ 0x2d | part));
						mixed = ((part | other) << 1) - (other ^ part);
						QrPayload.guardTally = mixed % 128;
						break;
					}
				case 1812625181:
					{
						DataBuffer.dispatch(new Object[]{out, 33L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1817387567:
					{
						DataBuffer.dispatch(new Object[]{out, 37L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 2065450425:
					{
						DataBuffer.dispatch(new Object[]{out, 30L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = guardCounter;
						int part = current & 0x5d;
						QrPayload.guardTally = (part - ~-(-(current ^ 0x5d | part)) - 1) % 128;
						break;
					}
				case 2123565203:
					{
						DataBuffer.dispatch(new Object[]{out, 6L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int last = QrPayload.guardTally;
						int current = last & 0xd;
						guardCounter = (current - ~-(-(last ^ 0xd | current)) - 1) % 128;
						break;
					}
				default:
					break;
			}
			int lowBit = index & 1;
			sumBits = (index | 1) & ~lowBit;
			carryBits = lowBit << 1;
		}
		DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
	}

    /**
     * Builds a new instance from the given dispatcher and does not read the receiver. Example:
     * with guardCounter still 1, guardTally becomes 24.
     */
    public final QrPayload construct(PageCache dispatcher) {
        QrPayload result = new QrPayload(dispatcher);
        guardTally = (guardCounter + 23) % 128;
        return result;
    }
    
    /**
     * Returns the dispatcher only when guardTally + 107 is odd. An even sum ends the call with
     * ArithmeticException from the division by zero. From guardTally 0 the sum is 107, so it
     * returns and guardCounter becomes 107.
     */
    public final PageCache json_2() {
        int next = guardTally + 107;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 16 / 0;
        }
        return dispatcher;
    }

    public final void rawAcquirer(
            JsonValue value
    ) {
        int state = guardTally;
        int carry = state & 0x2B;
        // These bit steps add 0x2B, since 2(a|b) - (a^b) equals a + b. Example: guardTally 24 gives
        // guardCounter 67.
        int bits = -(-(state ^ 0x2B | carry));
        guardCounter = (((carry | bits) << 1) - (bits ^ carry)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[] {
                        dispatcher,
                        1066669013,
                        value
                },
                2116549048,
                -2116549025,
                1066669013
        );
        int next = guardCounter + 25;
        guardTally = next % 128;
        // Whenever guardCounter + 25 is odd, this throws ArithmeticException after b0 has already
        // run.
        if (next % 2 != 0) {
            int trap = 42 / 0;
        }
    }

    public final void rawAdditionalData1(
            JsonValue value
    ) {
        int state = guardTally;
        int carry = state & 0x4F;
        int bits = -(-(state ^ 0x4F | carry));
        guardCounter = (((carry | bits) << 1) - (bits ^ carry)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[] {
                        dispatcher,
                        -1045393655,
                        value
                },
                2116549048,
                -2116549025,
                -1045393655
        );
        int current = guardTally;
        int next = (current & ~0x47 | ~current & 0x47) + ((current & 0x47) << 1);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    public final void rawAdditionalData2(
            JsonValue value
    ) {
        int state = guardCounter;
        int bits = state ^ 0x43;
        // Equals state + 0x43. Example: guardCounter 1 gives 68, which is even, so b0 runs once
        // and the method returns. An odd sum runs b0 and then throws ArithmeticException.
        int next = ((state & 0x43 | bits) << 1) - bits;
        guardTally = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardTally;
        int bits = state ^ 0x37;
        int carry = -(-((state & 0x37) << 1));
        guardCounter = ((bits & carry) + (carry | bits)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[] {
                        dispatcher,
                        1817387567,
                        value
                },
                2116549048,
                -2116549025,
                1817387567
        );
        // -2 - ~x equals x - 1, so this is guardCounter + 69. An odd result throws
        // NullPointerException via throw null after b0 has run.
        int next = -2 - ~(guardCounter + 70);
        guardTally = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void rawAdfName(
            JsonValue value
    ) {
        int state = guardTally;
        int carry = state & 0x1F;
        int bits = state ^ 0x1F | carry;
        guardCounter = ((carry ^ bits) + ((bits & carry) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[] {
                        dispatcher,
                        -1577042714,
                        value
                },
                2116549048,
                -2116549025,
                -1577042714
        );
        guardTally = (guardCounter + 99) % 128;
    }

    public final void rawAip(
            JsonValue value
    ) {
        int state = guardCounter;
        int bits = state ^ 0x39;
        // Equals guardCounter + 57, because ~-bits is bits - 1. The line after b0 overwrites it,
        // so only guardCounter + 107 remains.
        guardTally = (((state & 0x39 | bits) << 1) - ~-bits - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[] {
                        dispatcher,
                        1177257913,
                        value
                },
                2116549048,
                -2116549025,
                1177257913
        );
        guardTally = (guardCounter + 107) % 128;
    }

    public final void rawApplicationCryptogram(
            JsonValue value
    ) {
        int state = guardCounter;
        int bits = state ^ 0x1F;
        int doubled = (state & 0x1F | bits) << 1;
        int negated = -bits;
        int next = ((doubled | negated) << 1) - (doubled ^ negated);
        guardTally = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardTally;
        int bits = state ^ 0x65;
        // Equals state + 0x65 = state + 101. This writes guardCounter, so here the even result is
        // the one that throws.
        int next = ((state & 0x65 | bits) << 1) - ~-bits - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardCounter;
        int carry = state & 0xD;
        int doubled = (state ^ 0xD | carry) << 1;
        int negated = -((state | 0xD) & ~carry);
        // Reduces to state + 13. The tail step then adds 0x15 to guardTally.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        1732001917,
                        value
                },
                2116549048,
                -2116549025,
                1732001917
        );
        int current = guardTally;
        int currentCarry = current & 0x15;
        int following = ((current ^ 0x15 | currentCarry) << 1) - ((current | 0x15) & ~currentCarry);
        guardCounter = following % 128;
        if (following % 2 == 0) {
            int trap = 4 / 0;
        }
    }

    public final void rawApplicationVersionNumber(
            JsonValue value
    ) {
        int state = guardCounter;
        int bits = state ^ 0x45;
        int next = ((state & 0x45 | bits) << 1) - ~-bits - 1;
        guardTally = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int next = guardCounter + 9;
        guardTally = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardCounter;
        guardTally = ((state & ~0x2F | ~state & 0x2F) + ((state & 0x2F) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        -1594696126,
                        value
                },
                2116549048,
                -2116549025,
                -1594696126
        );
        int current = guardTally;
        int carry = current & 0x65;
        int bits = -(-(current ^ 0x65 | carry));
        int next = (carry & bits) + (bits | carry);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawBillNumber(
            JsonValue value
    ) {
        int state = guardCounter;
        int doubled = (state ^ 0x75 | state & 0x75) << 1;
        int negated = -(0x75 & ~state | state & ~0x75);
        guardTally = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        696681851,
                        value
                },
                2116549048,
                -2116549025,
                696681851
        );
        int current = guardCounter;
        int carry = current & 0x25;
        int bits = (current | 0x25) & ~carry;
        int shifted = -(-(carry << 1));
        // Adds carry << 1 to current ^ 0x25, giving current + 37. It reads guardCounter, not the
        // guardTally just written.
        int next = (bits ^ shifted) + ((bits & shifted) << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
            int trap = 69 / 0;
        }
    }

    public final void rawBillPaymentId(
            JsonValue value
    ) {
        int state = guardCounter;
        int carry = state & 0x29;
        int doubled = (state ^ 0x29 | carry) << 1;
        int negated = -((state | 0x29) & ~carry);
        guardTally = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        1812625181,
                        value
                },
                2116549048,
                -2116549025,
                1812625181
        );
        int current = guardCounter;
        int next = ((current ^ 0x4F | current & 0x4F) << 1) - ~-(~current & 0x4F | current & ~0x4F) - 1;
        guardTally = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void rawConsumerAddress(
            JsonValue value
    ) {
        int state = guardTally;
        int carry = state & 0x31;
        guardCounter = (((state | 0x31) & ~carry) + (carry << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        -1218847687,
                        value
                },
                2116549048,
                -2116549025,
                -1218847687
        );
        int current = guardTally;
        int currentCarry = current & 0x59;
        int next = currentCarry + (current ^ 0x59 | currentCarry);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawConsumerEmail(
            JsonValue value
    ) {
        int state = guardCounter;
        int next = (state ^ 0x57) + ((state & 0x57) << 1);
        guardTally = next % 128;
        if (next % 2 != 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardCounter;
        guardTally = ((state ^ 0x59) + ((state & 0x59) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        2065450425,
                        value
                },
                2116549048,
                -2116549025,
                2065450425
        );
        int current = guardTally;
        int next = (current ^ 0x63) + ((current & 0x63) << 1);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 67 / 0;
        }
    }

    public final void rawContactlessFormFactor(
            JsonValue value
    ) {
        int next = guardTally + 117;
        guardCounter = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardCounter;
        int carry = state & 0x69;
        int bits = (state | 0x69) & ~carry;
        int shifted = carry << 1;
        guardTally = ((bits & shifted) + (bits | shifted)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        -25116296,
                        value
                },
                2116549048,
                -2116549025,
                -25116296
        );
        int current = guardTally;
        int next = (current ^ 0x4F) + ((current & 0x4F) << 1);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawCustomerLabel(
            JsonValue value
    ) {
        int state = guardTally;
        int next = ((state | 0x47) << 1) - (state ^ 0x47);
        guardCounter = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardTally;
        int next = (state ^ 0x66) + ((state & 0x66) << 1) - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardTally;
        int carry = state & 0x67;
        int bits = state ^ 0x67 | carry;
        int next = ((carry | bits) << 1) - (bits ^ carry);
        guardCounter = next % 128;
        if (next % 2 == 0) {
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        JsonValue result = (JsonValue) PageCache.dispatch(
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
        int state = guardTally;
        int carry = state & 0x1D;
        int bits = (state | 0x1D) & ~carry;
        int shifted = carry << 1;
        guardCounter = (((bits | shifted) << 1) - (bits ^ shifted)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        -1892338828,
                        value
                },
                2116549048,
                -2116549025,
                -1892338828
        );
        int current = guardTally;
        int currentBits = current & ~3 | ~current & 3;
        int currentCarry = -(-((current & 3) << 1));
        guardCounter = ((currentBits & currentCarry) + (currentCarry | currentBits)) % 128;
    }

    public final void rawLast4Digit(
            JsonValue value
    ) {
        guardTally = (guardCounter + 49) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        -1021038554,
                        value
                },
                2116549048,
                -2116549025,
                -1021038554
        );
        // guardCounter + 85, since -2 - ~x = x - 1.
        int next = -2 - ~(guardCounter + 86);
        guardTally = next % 128;
        if (next % 2 != 0) {
            int trap = 87 / 0;
        }
    }

    public final void rawMac(
            JsonValue value
    ) {
        int state = guardCounter;
        int carry = state & 0x57;
        int bits = -(-(state | 0x57));
        guardTally = ((carry & bits) + (bits | carry)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        1303191493,
                        value
                },
                2116549048,
                -2116549025,
                1303191493
        );
        int current = guardCounter;
        int doubled = (current ^ 3 | current & 3) << 1;
        int negated = -(~current & 3 | current & ~3);
        guardTally = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
    }

    public final void rawMerchantCategoryCode(
            JsonValue value
    ) {
        int state = guardTally;
        int bits = state & ~0x71 | ~state & 0x71;
        int carry = -(-((state & 0x71) << 1));
        guardCounter = ((bits ^ carry) + ((carry & bits) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(
                new Object[]{
                        dispatcher,
                        -1136758695,
                        value
                },
                2116549048,
                -2116549025,
                -1136758695
        );
        int current = guardCounter;
        int currentBits = current ^ 0x67;
        int doubled = (current & 0x67 | currentBits) << 1;
        int negated = -currentBits;
        guardTally = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
    }

    public QrPayload(final PageCache dispatcher) {
        this.dispatcher = Objects.requireNonNull(dispatcher);

    }

    public final void rawAcquirer(ByteString value) {
        guardTally = (guardCounter + 29) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1066669013, value}, 457508261,
                -457508246, 1066669013);
        guardTally = (guardCounter + 37) % 128;

    }

    public final void rawAdfName(ByteString value) {
        int step = guardCounter + 71;
        guardTally = step % 128;
        // Both branches dispatch exactly once, and parity only decides whether the call then ends
        // in an exception, so the dispatch happens either way. From the initial state (guardCounter
        // 1), step is 72, which is even, so this branch is skipped.
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1577042714, value}, 457508261,
                    -457508246, -1577042714);
            throw new ArithmeticException("/ by zero");
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1577042714, value}, 457508261,
                -457508246, -1577042714);
        // Continuing that example, guardTally is 72, step becomes 149 and guardCounter becomes 21.
        // Since 149 is odd, the method returns normally.
        step = guardTally + 77;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

    }

    public final void rawAip(ByteString value) {
        guardCounter = (guardTally + 37) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1177257913, value}, 457508261,
                -457508246, 1177257913);
        guardCounter = (guardTally + 119) % 128;

    }

    public final void rawAtc(ByteString value) {
        // Identity-hash check; the dispatch is aborted when it holds.
        int hash = System.identityHashCode(this);
        int left = (~(0x13433675 | hash) | 0x6c380188) * 336 + 0x929a2036
                - (~(0x7f39179c | hash) | 0x422061) * 168
                + (0x13433675 | hash & ~0x7f39179c) * 168;
        int otherHash = System.identityHashCode(this);
        int right = (otherHash & ~0xd0036ee4 | ~(0x2abce6ab | otherHash)) * 959 + 0xee166a11 + 0xc32397e5 - 1
                + (~(otherHash | 0xd0036ee4) | otherHash & ~0x2abce6ab) * 959;
        if (left <= right) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 2123565203, value}, 457508261,
                    -457508246, 2123565203);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 2123565203, value}, 457508261,
                -457508246, 2123565203);

    }

    public final void rawUnpredictableNumber(JsonValue value) {
        guardCounter = (guardTally + 61) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1717167407, value}, 2116549048,
                -2116549025, -1717167407);
        guardTally = (guardCounter + 73) % 128;

    }

    public final void rawApplicationCryptogram(ByteString value) {
        int step = guardTally + 113;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1116436577, value}, 457508261,
                    -457508246, -1116436577);
            throw new ArithmeticException("/ by zero");
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1116436577, value}, 457508261,
                -457508246, -1116436577);
        step = guardCounter + 17;
        guardTally = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

    }

    public final void rawTrack2(JsonValue value) {
        guardCounter = (guardTally + 17) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1262789974, value}, 2116549048,
                -2116549025, 1262789974);
        int step = guardCounter + 83;
        guardTally = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

    }

    public final void rawAdditionalData1(ByteString value) {
        int step = guardCounter + 17;
        guardTally = step % 128;
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1045393655, value}, 457508261,
                    -457508246, -1045393655);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1045393655, value}, 457508261,
                -457508246, -1045393655);
        step = guardTally + 103;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }

    }

    public final void rawPaymentAccountReference(JsonValue value) {
        int step = guardTally + 89;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -2021355022, value}, 2116549048,
                    -2116549025, -2021355022);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -2021355022, value}, 2116549048,
                -2116549025, -2021355022);
        guardCounter = (guardTally + 17) % 128;

    }

    public final void rawAdditionalData3(ByteString value) {
        int step = guardCounter + 7;
        guardTally = step % 128;
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1817387567, value}, 457508261,
                    -457508246, 1817387567);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1817387567, value}, 457508261,
                -457508246, 1817387567);

    }

    public final void rawTransactionCurrencyCode(JsonValue value) {
        guardCounter = (guardTally + 9) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 497662524, value}, 2116549048,
                -2116549025, 497662524);
        int step = guardTally + 115;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }

    }

    public final void rawTransactionTrace(JsonValue value) {
        guardCounter = (guardTally + 105) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1714243554, value}, 2116549048,
                -2116549025, -1714243554);
        int step = guardCounter + 1;
        guardTally = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

    }

    public final void rawTransactionType(JsonValue value) {
        // From the initial state this sets guardTally to 18 and then guardCounter to (18 + 111) % 128
        // = 1, so the call leaves guardCounter where it found it.
        guardTally = (guardCounter + 17) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 552246113, value}, 2116549048,
                -2116549025, 552246113);
        guardCounter = (guardTally + 111) % 128;

    }

    public final void rawTransactionDate(JsonValue value) {
        guardCounter = (guardTally + 11) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1684012955, value}, 2116549048,
                -2116549025, 1684012955);
        int step = guardTally + 73;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

    }

    public final void rawApplicationLabel(ByteString value) {
        int step = guardCounter + 9;
        guardTally = step % 128;
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -2120557579, value}, 457508261,
                    -457508246, -2120557579);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -2120557579, value}, 457508261,
                -457508246, -2120557579);
        System.identityHashCode(this);
        System.identityHashCode(this);

    }

    public final void rawApplicationVersionNumber(ByteString value) {
        int step = guardCounter + 23;
        guardTally = step % 128;
        if (step % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1280057684, value}, 457508261,
                    -457508246, 1280057684);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1280057684, value}, 457508261,
                -457508246, 1280057684);

    }

    public final void rawMerchantName(JsonValue value) {
        guardCounter = (guardTally + 45) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -543904578, value}, 2116549048,
                -2116549025, -543904578);
        guardCounter = (guardTally + 53) % 128;

    }

    public final void rawMerchantCode(JsonValue value) {
        guardTally = (guardCounter + 49) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -860793985, value}, 2116549048,
                -2116549025, -860793985);
        guardCounter = (guardTally + 115) % 128;

    }

    public final void rawTerminalCode(JsonValue value) {
        guardTally = (guardCounter + 7) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -231968504, value}, 2116549048,
                -2116549025, -231968504);
        int step = guardTally + 39;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

    }

    public final void rawPosSerialNumber(JsonValue value) {
        int step = guardTally + 87;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 408069262, value}, 2116549048,
                    -2116549025, 408069262);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 408069262, value}, 2116549048,
                -2116549025, 408069262);
        step = guardTally + 107;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }

    }

    public final void rawPosApplicationVersion(JsonValue value) {
        int step = guardTally + 1;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 816211635, value}, 2116549048,
                    -2116549025, 816211635);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 816211635, value}, 2116549048,
                -2116549025, 816211635);
        guardTally = (guardCounter + 49) % 128;

    }

    public final void rawQrNoOnlinePinLimit(JsonValue value) {
        guardTally = (guardCounter + 37) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1365372684, value}, 2116549048,
                -2116549025, 1365372684);
        guardCounter = (guardTally + 85) % 128;

    }

    public final void rawAuthorizedAmount(ByteString value) {
        int i = guardCounter;
        // (i & 0xa) + (i | 0xa) equals i + 10, and -2 - ~x equals x - 1, so i1 is i + 9. For
        // example, guardCounter 1 gives 10, which is even, so the call takes the second path.
        int i1 = -2 - ~((i & 0xa) + (i | 0xa));
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1594696126, value}, 457508261,
                    -457508246, -1594696126);
            int i2 = 96 / 0;
            return;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1594696126, value}, 457508261,
                -457508246, -1594696126);
    }

    public final void rawBillNumber(ByteString value) {
        int current = guardTally;
        // This reduces to guardTally + 85. It is written before dispatch, so if dispatch throws,
        // guardCounter has already moved and guardTally has not.
        guardCounter = (-2 - ~(((current | 0x56) << 1) - (current ^ 0x56))) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 696681851, value}, 457508261,
                -457508246, 696681851);
        int i = guardCounter;
        int i1 = (i ^ 0x61 | i & 0x61) << 1;
        int i2 = -(~i & 0x61 | i & ~0x61);
        guardTally = ((i1 & i2) + (i2 | i1)) % 128;
    }

    public final void rawBillPaymentId(ByteString value) {
        // Starting from guardCounter 1, i is 94 and is stored as guardTally 94.
        int i = guardCounter + 93;
        guardTally = i % 128;
        if (i % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1812625181, value}, 457508261,
                    -457508246, 1812625181);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1812625181, value}, 457508261,
                -457508246, 1812625181);
        int i1 = guardCounter;
        guardTally = (((i1 | 0x4d) << 1) - (i1 ^ 0x4d)) % 128;
    }

    public final void rawConsumerAddress(ByteString value) {
        int current = guardTally;
        // This reduces to guardTally + 125. For example, 3 gives 128, which wraps to 0.
        guardCounter = (-2 - ~((current & 0x7e) + (current | 0x7e))) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1218847687, value}, 457508261,
                -457508246, -1218847687);
        int current2 = guardTally;
        // This reduces to guardTally + 41. It is computed after dispatch, so it reads any change
        // that dispatch made to guardTally.
        int i = (current2 & 0x29) + (current2 | 0x29);
        guardCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 98 / 0;
        }
    }

    public final void rawConsumerEmail(ByteString value) {
        int i = guardCounter;
        guardTally = ((i & ~0x61 | ~i & 0x61) + ((i & 0x61) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -192259896, value}, 457508261,
                -457508246, -192259896);
        int current = guardTally;
        int i1 = current & 0x63;
        guardCounter = (((current | 0x63) & ~i1) + (i1 << 1)) % 128;
    }

    public final void rawConsumerPhone(ByteString value) {
        int i = guardCounter;
        // This reduces to guardCounter + 107. The ~-(y) step yields 1 - y, and the trailing - 1
        // cancels the 1.
        int i1 = ((i ^ 0x6b | i & 0x6b) << 1) - ~-(~i & 0x6b | i & ~0x6b) - 1;
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 2065450425, value}, 457508261,
                    -457508246, 2065450425);
            int i2 = 52 / 0;
            return;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 2065450425, value}, 457508261,
                -457508246, 2065450425);
    }

    public final void rawCryptogramInformationData(ByteString value) {
        int current = guardTally;
        guardCounter = ((current ^ 0x3b) + ((current & 0x3b) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -25116296, value}, 457508261,
                -457508246, -25116296);
        int current2 = guardTally;
        int i = ((current2 | 0x39) << 1) - (current2 ^ 0x39);
        guardCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void rawCustomerLabel(ByteString value) {
        int current = guardTally;
        int i = current & 0x25;
        // -(-(x)) is x itself, and current ^ 0x25 | current & 0x25 is current | 0x25, so i2 is
        // guardTally + 37.
        int i1 = -(-(current ^ 0x25 | i));
        int i2 = (i & i1) + (i1 | i);
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1093428072, value}, 457508261,
                    -457508246, 1093428072);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1093428072, value}, 457508261,
                -457508246, 1093428072);
    }

    public final void rawIssuerApplicationData(ByteString value) {
        int i = guardCounter;
        int i1 = (i | 0x43) << 1;
        int i2 = -(i ^ 0x43);
        // This reduces to guardCounter + 67. For example, 0 gives 67, which is odd.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        guardTally = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -719034886, value}, 457508261,
                    -457508246, -719034886);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -719034886, value}, 457508261,
                -457508246, -719034886);
    }

    public final void rawLanguagePreference(ByteString value) {
        int current = guardTally;
        // This is guardTally ^ 0x5f plus twice guardTally & 0x5f, which equals guardTally + 95.
        int i = (current & ~0x5f | ~current & 0x5f) + ((current & 0x5f) << 1);
        guardCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1892338828, value}, 457508261,
                    -457508246, -1892338828);
            int i1 = 53 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1892338828, value}, 457508261,
                    -457508246, -1892338828);
        }
        int i1 = guardCounter;
        int i2 = i1 & 0x3b;
        int i3 = -(-(i1 ^ 0x3b | i2));
        guardTally = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
    }

    public final void rawLast4Digit(ByteString value) {
        int i = guardCounter;
        int i1 = i & 0x53;
        int i2 = i | 0x53;
        // This reduces to guardCounter + 83. For example, 45 gives 128, which wraps to 0.
        guardTally = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1021038554, value}, 457508261,
                -457508246, -1021038554);
        int i3 = guardCounter;
        int i4 = i3 & 0xb;
        int i5 = (i3 ^ 0xb | i4) << 1;
        int i6 = -((i3 | 0xb) & ~i4);
        guardTally = ((i5 & i6) + (i6 | i5)) % 128;
    }

    public final void rawMac(ByteString value) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1303191493, value}, 457508261,
                -457508246, 1303191493);
        int current = guardTally;
        guardCounter = ((current ^ 0x6f) + ((current & 0x6f) << 1)) % 128;
    }

    public final void rawMerchantCategoryCode(ByteString value) {
        int i = guardCounter;
        // This reduces to guardCounter + 103. For example, 25 gives 128, which is stored as 0 and
        // is even.
        int i1 = (i ^ 0x68) + ((i & 0x68) << 1) - 1;
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1136758695, value}, 457508261,
                    -457508246, -1136758695);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1136758695, value}, 457508261,
                -457508246, -1136758695);
        int current = guardTally;
        int i2 = (current ^ 0x21 | current & 0x21) << 1;
        int i3 = -(~current & 0x21 | current & ~0x21);
        guardCounter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
    }

    public final void rawMerchantCode(ByteString value) {
        int i = guardCounter;
        guardTally = ((i ^ 0x23) + ((i & 0x23) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -860793985, value}, 457508261,
                -457508246, -860793985);
        int current = guardTally;
        int i1 = current & 9;
        int i2 = -(-(current ^ 9 | i1));
        guardCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    }

    public final void rawMerchantName(ByteString value) {
        int i = guardTally + 59;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -543904578, value}, 457508261,
                    -457508246, -543904578);
            int i1 = 10 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -543904578, value}, 457508261,
                    -457508246, -543904578);
        }
        int i1 = guardCounter;
        int i2 = i1 & 0x69;
        int i3 = ((i1 ^ 0x69 | i2) << 1) - ~-((i1 | 0x69) & ~i2) - 1;
        guardTally = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final void rawQrNoOnlinePinLimit(ByteString value) {
        int current = guardTally;
        int i = (current ^ 6) + ((current & 6) << 1) - 1;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1365372684, value}, 457508261,
                    -457508246, 1365372684);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1365372684, value}, 457508261,
                -457508246, 1365372684);
        int i1 = guardCounter;
        int i2 = (i1 & 0x42) + (i1 | 0x42) - 1;
        guardTally = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void rawTerminalCode(ByteString value) {
        int i = guardCounter;
        // This reduces to guardCounter + 29, since the ~-(-x) chain is ~x and subtracting ~x adds
        // x + 1.
        int i1 = (i & 0x1d) - ~-(-(i | 0x1d)) - 1;
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -231968504, value}, 457508261,
                    -457508246, -231968504);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -231968504, value}, 457508261,
                -457508246, -231968504);
    }

    public final void rawTrack2(ByteString value) {
        int i = guardCounter;
        guardTally = (((i | 0x63) << 1) - (i ^ 0x63)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1262789974, value}, 457508261,
                -457508246, 1262789974);
        int current = guardTally;
        guardCounter = ((current ^ 0x2d) + ((current & 0x2d) << 1)) % 128;
    }

    public final void rawTransactionCurrencyCode(ByteString value) {
        int current = guardTally;
        int i = current & 7;
        // This reduces to guardTally + 7. For example, 121 gives 128, which wraps to 0.
        guardCounter = (i - ~-(-(current ^ 7 | i)) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 497662524, value}, 457508261,
                -457508246, 497662524);
        int i1 = guardCounter;
        int i2 = i1 | 0x19;
        // This reduces to guardCounter + 25.
        guardTally = ((i2 << 1) - ~-(~(i1 & 0x19) & i2) - 1) % 128;
    }

    public final void rawTransactionDate(ByteString value) {
        int current = guardTally;
        int i = current & ~1 | ~current & 1;
        int i1 = (current & 1) << 1;
        guardCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1684012955, value}, 457508261,
                -457508246, 1684012955);
        int i2 = guardCounter;
        guardTally = ((i2 & ~0x31 | ~i2 & 0x31) - ~((i2 & 0x31) << 1) - 1) % 128;
    }

    public final void rawTransactionTrace(ByteString value) {
        int current = guardTally;
        int i = current & 0x11;
        int i1 = current ^ 0x11 | i;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1714243554, value}, 457508261,
                    -457508246, -1714243554);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1714243554, value}, 457508261,
                -457508246, -1714243554);
    }

    public final void rawTransactionType(ByteString value) {
        int i = guardCounter;
        int i1 = i & 0x3f;
        int i2 = (i | 0x3f) & ~i1;
        int i3 = -(-(i1 << 1));
        guardTally = ((i2 & i3) + (i2 | i3)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 552246113, value}, 457508261,
                -457508246, 552246113);
        int i4 = guardCounter;
        int i5 = (i4 & 0x79) + (i4 | 0x79);
        guardTally = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void rawUnpredictableNumber(ByteString value) {
        int current = guardTally;
        int i = ((current ^ 0x43 | current & 0x43) << 1) - ~-(0x43 & ~current | current & ~0x43) - 1;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1717167407, value}, 457508261,
                    -457508246, -1717167407);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1717167407, value}, 457508261,
                -457508246, -1717167407);
        int current2 = guardTally;
        guardCounter = ((current2 & 0x75) + (current2 | 0x75)) % 128;
    }

    public final void rawAdditionalData2(ByteString value) {
        int i = guardCounter;
        int i1 = i & 0x6f;
        int i2 = (i ^ 0x6f | i1) << 1;
        int i3 = -((i | 0x6f) & ~i1);
        // This reduces to guardCounter + 111.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        guardTally = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -504842826, value}, 457508261,
                    -457508246, -504842826);
            int i5 = 13 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -504842826, value}, 457508261,
                    -457508246, -504842826);
        }
        int i5 = guardCounter;
        int i6 = i5 & 0x19;
        int i7 = i5 ^ 0x19 | i6;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        guardTally = i8 % 128;
        if (i8 % 2 != 0) {
            throw null;
        }
    }

    public final void rawContactlessFormFactor(ByteString value) {
        int i = guardCounter;
        // This reduces to guardCounter + 93.
        int i1 = (i & ~0x5d | ~i & 0x5d) - ~-(-((i & 0x5d) << 1)) - 1;
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1402863325, value}, 457508261,
                    -457508246, 1402863325);
            int i2 = 7 / 0;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1402863325, value}, 457508261,
                    -457508246, 1402863325);
        }
        guardCounter = (guardTally + 13) % 128;
    }

    public final void rawIssuerCodeTableIndex(ByteString value) {
        int i = guardCounter;
        int i1 = i & 0x31;
        // This reduces to guardCounter + 49.
        int i2 = ((i | 0x31) & ~i1) + (i1 << 1);
        guardTally = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1163631871, value}, 457508261,
                    -457508246, -1163631871);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, -1163631871, value}, 457508261,
                -457508246, -1163631871);
    }

    public final void rawApplicationPreferredName(ByteString value) {
        int current = guardTally;
        // This reduces to guardTally + 65, and the next update adds 109 to that.
        guardCounter = ((current & 0x41) + (current | 0x41)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{dispatcher, 1732001917, value}, 457508261,
                -457508246, 1732001917);
        int i = guardCounter;
        int i1 = (i ^ 0x6d) + ((i & 0x6d) << 1);
        guardTally = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    public final void rawPaymentAccountReference(ByteString byteString) {
        int state = guardCounter;
        int mask = state & 0x59;
        int mixed = ((state ^ 0x59 | mask) << 1) - ((state | 0x59) & ~mask);
        guardTally = mixed % 128;
        if (mixed % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, -2021355022, byteString},
                    457508261, -457508246, -2021355022);
            throw null;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, -2021355022, byteString},
                    457508261, -457508246, -2021355022);
        }
        int current = guardTally;
        int tailMask = current & 21;
        // Equals guardTally + 21, mod 128; 90 gives 111.
        guardCounter = (((current | 21) & (~tailMask)) - ~(tailMask << 1) - 1) % 128;
    }

    public final void rawPosApplicationVersion(ByteString byteString) {
        int state = guardCounter;
        int mask = state & 39;
        int mixed = mask - ~-(-(state ^ 39 | mask)) - 1;
        guardTally = mixed % 128;
        if (mixed % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, 816211635, byteString},
                    457508261, -457508246, 816211635);
            throw null;
        } else {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, 816211635, byteString},
                    457508261, -457508246, 816211635);
        }
        int current = guardCounter;
        int tailMask = current ^ 67;
        // Reads guardCounter, not the value just stored; equals it plus 67, so an even
        // guardCounter throws.
        int tailMixed = ((current & 67 | tailMask) << 1) - tailMask;
        guardTally = tailMixed % 128;
        if (tailMixed % 2 != 0) {
            throw null;
        }
    }

    public final void rawPosSerialNumber(ByteString byteString) {
        // Equals guardTally + 5, mod 128.
        guardCounter = ((~((guardTally + 6) ^ (-1))) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{this.dispatcher, 408069262, byteString},
                457508261, -457508246, 408069262);
        int current = guardTally;
        int mixed = ((current | 103) << 1) - (current ^ 103);
        guardCounter = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 45 / 0;
        }
    }

    // Setters callers use that no part of this class holds; each stores its value under the field's key,
    // as the other setters do (text fields through one dispatch pair, byte fields through the other).
    public final void setAdditionalData1(CharSequence additionalData1) {
        PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA1, additionalData1}, -1925167351, 1925167393, ADDITIONAL_DATA1);
    }

    public final void setAdditionalData2(CharSequence additionalData2) {
        PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA2, additionalData2}, -1925167351, 1925167393, ADDITIONAL_DATA2);
    }

    public final void setAdditionalData3(CharSequence additionalData3) {
        PageCache.dispatch(new Object[]{dispatcher, ADDITIONAL_DATA3, additionalData3}, -1925167351, 1925167393, ADDITIONAL_DATA3);
    }

    public final void setMerchantCategoryCode(CharSequence merchantCategoryCode) {
        PageCache.dispatch(new Object[]{dispatcher, MERCHANT_CATEGORY_CODE, merchantCategoryCode}, -1925167351, 1925167393,
                MERCHANT_CATEGORY_CODE);
    }

    public final void setApplicationVersionNumber(byte[] applicationVersionNumber) {
        PageCache.dispatch(new Object[]{dispatcher, APPLICATION_VERSION_NUMBER, applicationVersionNumber}, -2010918906, 2010918933,
                APPLICATION_VERSION_NUMBER);
    }

    public final void setIssuerApplicationData(byte[] issuerApplicationData) {
        PageCache.dispatch(new Object[]{dispatcher, ISSUER_APPLICATION_DATA, issuerApplicationData}, -2010918906, 2010918933,
                ISSUER_APPLICATION_DATA);
    }

    // The keys below are MurmurHash3 (seed 0) of the field names, as every key of this record.
    private static final int BILL_NUMBER = 696681851;

    public final void setBillNumber(CharSequence billNumber) {
        PageCache.dispatch(new Object[]{dispatcher, BILL_NUMBER, billNumber}, -1925167351, 1925167393, BILL_NUMBER);
    }

    private static final int BILL_PAYMENT_ID = 1812625181;

    public final void setBillPaymentId(CharSequence billPaymentId) {
        PageCache.dispatch(new Object[]{dispatcher, BILL_PAYMENT_ID, billPaymentId}, -1925167351, 1925167393, BILL_PAYMENT_ID);
    }

    private static final int CONSUMER_ADDRESS = -1218847687;

    public final void setConsumerAddress(CharSequence consumerAddress) {
        PageCache.dispatch(new Object[]{dispatcher, CONSUMER_ADDRESS, consumerAddress}, -1925167351, 1925167393, CONSUMER_ADDRESS);
    }

    private static final int CONSUMER_EMAIL = -192259896;

    public final void setConsumerEmail(CharSequence consumerEmail) {
        PageCache.dispatch(new Object[]{dispatcher, CONSUMER_EMAIL, consumerEmail}, -1925167351, 1925167393, CONSUMER_EMAIL);
    }

    private static final int CONSUMER_PHONE = 2065450425;

    public final void setConsumerPhone(CharSequence consumerPhone) {
        PageCache.dispatch(new Object[]{dispatcher, CONSUMER_PHONE, consumerPhone}, -1925167351, 1925167393, CONSUMER_PHONE);
    }

    private static final int CUSTOMER_LABEL = 1093428072;

    public final void setCustomerLabel(CharSequence customerLabel) {
        PageCache.dispatch(new Object[]{dispatcher, CUSTOMER_LABEL, customerLabel}, -1925167351, 1925167393, CUSTOMER_LABEL);
    }

    private static final int CONTACTLESS_FORM_FACTOR = 1402863325;

    public final void setContactlessFormFactor(byte[] contactlessFormFactor) {
        PageCache.dispatch(new Object[]{dispatcher, CONTACTLESS_FORM_FACTOR, contactlessFormFactor}, -2010918906, 2010918933, CONTACTLESS_FORM_FACTOR);
    }
}
