/*
 * Wraps a PageCache as a module state whose one handled entry is a list of CbpsSdkClaim records
 * kept under key -321705280. Equality, hashing, text and JSON all go to that cache. writeTo emits
 * each non-null claims entry as tag 1 followed by the encoded list. readFrom reads tags back and
 * sends tag 1 into a claims codec built over the same cache. The two rawClaims methods read and
 * replace that key as an untyped ListMessage.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.ListCodec;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class CbpsSdkModuleState implements Encodable2, Element {
    // State counters mixed by the opaque arithmetic in every method.
    private static int identityHashCode2;
    /**
     * Both counters are static, so a call on any instance changes the values that every other
     * instance reads next; identityHashCode2 starts at 0 and identityHashCode at 1.
     */
    private static int identityHashCode = 1;

    private final PageCache store;

    /**
     * Gives the state a fresh PageCache of its own instead of sharing one with another state.
     */
    public CbpsSdkModuleState() {
        this(new PageCache());
    }

    @Override
    public void close() {
        // Closing is handed to CloseHelper with this instance as the target.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue fn) {
        // Since ~x + 2x equals x - 1, i5 works out to identityHashCode2 + 29; with
        // identityHashCode2 at 0, i4 is 30, i5 is 29 and identityHashCode becomes 29.
        int i4 = identityHashCode2 + 30;
        int i5 = ~i4 + (i4 << 1);
        identityHashCode = i5 % 128;
        int i6 = i5 % 2;
        // The argument must actually be a PageCache, or the cast throws ClassCastException; a null
        // passes the cast and is then rejected by the constructor's requireNonNull.
        CbpsSdkModuleState construct = construct((PageCache) fn);
        if (i6 == 0) {
            int trap = 87 / 0;
        }
        return construct;
    }

    @Override
    public final boolean equals(Object comp) {
        int i = identityHashCode2;
        int i2 = ((i ^ 91) | (i & 91)) << 1;
        int i3 = -((i & (~91)) | (~i & 91));
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        int i5 = i4 % 128;
        identityHashCode = i5;
        if (i4 % 2 == 0) {
            throw null;
        }
        // The identity check comes first, so comparing a state with itself returns true without
        // touching the store.
        if (this == comp) {
            i += 103;
            identityHashCode2 = ((identityHashCode = i % 128) + 41) % 128;
            return true;
        }
        if (comp != null) {
            int i6 = i5 ^ 55;
            identityHashCode2 = ((((i5 & 55) | i6) << 1) - ~-i6 - 1) % 128;
            // The exact class must match, so any other Element type is unequal even if it wraps
            // the same cache.
            if (CbpsSdkModuleState.class == comp.getClass()) {
                // Two states are equal exactly when their caches are equal; nothing else is
                // compared.
                boolean equals = store.equals(((CbpsSdkModuleState) comp).store);
                int i7 = identityHashCode2;
                identityHashCode = ((((i7 ^ 79) | (i7 & 79)) << 1) - ~-((~i7 & 79) | (i7 & (~79))) - 1) % 128;
                return equals;
            }
        }
        int i8 = identityHashCode2;
        int i9 = i8 & 71;
        int i10 = (i8 | 71) & (~i9);
        int i11 = i9 << 1;
        identityHashCode = ((i10 & i11) + (i10 | i11)) % 128;
        return false;
    }

    public final ListCodec<CbpsSdkClaim> getClaims() {
        // A new codec is built on each call over this instance's store and the claims key, with a
        // claim over PageCache.EMPTY as its element template. writeTo, readFrom and both rawClaims
        // methods use the same key.
        ListCodec<CbpsSdkClaim> claimWrapper = new ListCodec<>(store, -321705280, new CbpsSdkClaim(PageCache.EMPTY));
        int i = identityHashCode;
        int i1 = (i & (~5)) | (~i & 5);
        int i2 = (i & 5) << 1;
        identityHashCode2 = ((i1 & i2) + (i2 | i1)) % 128;
        return claimWrapper;
    }

    @Override
    public final int hashCode() {
        int i = identityHashCode;
        int i1 = i & 7;
        int i2 = (i ^ 7) | i1;
        identityHashCode2 = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        // Hashing the store alone keeps hashCode consistent with equals, which compares only the
        // store.
        int hashCode = store.hashCode();
        int i3 = identityHashCode2;
        int i4 = i3 & 49;
        int i5 = i4 + ((i3 ^ 49) | i4);
        identityHashCode = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int i = identityHashCode2;
        int i2 = (i & 4) + (i | 4) - 1;
        identityHashCode = i2 % 128;
        int i3 = i2 % 2;
        // The JSON form is the backing cache itself, fetched through asFeature, not a converted
        // copy.
        PageCache asFeature = asFeature();
        if (i3 == 0) {
            int trap = 45 / 0;
        }
        int i4 = identityHashCode2;
        int i5 = (i4 | 15) << 1;
        int i6 = -(i4 ^ 15);
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        identityHashCode = i7 % 128;
        if (i7 % 2 == 0) {
            int trap = 74 / 0;
        }
        return asFeature;
    }

    public final ListMessage rawClaims() {
        // Returns the same claims key as a plain ListMessage, without the CbpsSdkClaim element
        // typing that getClaims adds.
        ListMessage listMessage = new ListMessage(store, -321705280);
        int i = identityHashCode2;
        identityHashCode = ((i & 44) + (i | 44) - 1) % 128;
        return listMessage;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        int i = identityHashCode;
        identityHashCode2 = (((i | 33) << 1) - (i ^ 33)) % 128;
        // The value returned here bounds the loop below. A negative value means no fixed count,
        // and reading then ends on the boolean check instead.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
        int i1 = identityHashCode2;
        int i2 = i1 ^ 27;
        int i3 = (i1 & 27) << 1;
        identityHashCode = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        int i5 = 0;
        // With a non-negative count, an element is read while i5 is below it. With a negative
        // count, an element is read while the boolean dispatch returns false. Either exit returns
        // from the method.
        while (true) {
            readElement: {
                if (intValue >= 0) {
                    int i6 = identityHashCode;
                    int i7 = (-2 - ~((i6 & 20) + (i6 | 20))) % 128;
                    identityHashCode2 = i7;
                    if (i5 < intValue) {
                        identityHashCode = ((i7 & 58) + (i7 | 58) - 1) % 128;
                        break readElement;
                    }
                } else if (!((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer))).booleanValue()) {
                    break readElement;
                }
                int i8 = identityHashCode2;
                int i9 = (((i8 ^ 83) | (i8 & 83)) << 1) - ((~i8 & 83) | (i8 & (~83)));
                identityHashCode = i9 % 128;
                if (i9 % 2 == 0) {
                    throw null;
                }
                return;
            }
            // The tag is read as a long and narrowed to int. Only tag 1 is handled, matching the
            // 1L that writeTo writes before each claims list.
            if ((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer))).longValue() == 1) {
                // Claims are decoded through a codec built over this instance's store, so the
                // result lands in the same cache that getClaims and rawClaims read.
                getClaims().readFrom(dataBuffer);
                int i10 = identityHashCode2;
                identityHashCode = (-2 - ~((i10 ^ 72) + ((i10 & 72) << 1))) % 128;
            }
            // This arithmetic adds exactly one to i5: from 0, i12 is -146 and i13 is 73, giving
            // -73 + 74 = 1; from 1, i12 is -146 and i13 is 74, giving 2.
            int i11 = i5 & (~72);
            int i12 = ((i5 ^ 0xffffffb7) | i11) << 1;
            int i13 = -((i5 | 0xffffffb7) & (~i11));
            i5 = -2 - ~((i12 ^ i13) + ((i13 & i12) << 1) + 75);
            int i14 = identityHashCode2;
            int i15 = ((i14 ^ 55) | (i14 & 55)) << 1;
            int i16 = -((~i14 & 55) | (i14 & (~55)));
            identityHashCode = ((i15 ^ i16) + ((i16 & i15) << 1)) % 128;
        }
    }

    @Override
    public final String toString() {
        int i = identityHashCode2;
        int i1 = i & 1;
        identityHashCode = (i1 + ((i ^ 1) | i1)) % 128;
        // Text output is the store's own toString.
        String valueOf = store.toString();
        int i3 = identityHashCode;
        int i4 = i3 & 43;
        int i5 = ((i3 ^ 43) | i4) << 1;
        int i6 = -((i3 | 43) & (~i4));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        identityHashCode2 = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return valueOf;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int i = identityHashCode;
        int i1 = i & 121;
        int i2 = (i | 121) & (~i1);
        int i3 = -(-(i1 << 1));
        identityHashCode2 = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        // The cache's entry count drives the output: zero takes the short branch, and otherwise it
        // bounds the entry loop.
        int intValue = ((Integer) PageCache.dispatch2(new Object[]{store}, 206574900, -206574866, System.identityHashCode(store))).intValue();
        if (intValue == 0) {
            int i15 = identityHashCode2;
            int i16 = (i15 & (~65)) | (~i15 & 65);
            int i17 = (i15 & 65) << 1;
            identityHashCode = (((i16 | i17) << 1) - (i17 ^ i16)) % 128;
            // With no entries, only the value 0 is written, and the calls around the loop below
            // are skipped.
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            int i18 = identityHashCode;
            int i19 = i18 & 71;
            int i20 = -(-(i18 | 71));
            int i21 = (i19 & i20) + (i20 | i19);
            identityHashCode2 = i21 % 128;
            if (i21 % 2 != 0) {
                throw null;
            }
            return;
        }
        // This call and the one after the loop enclose all tagged entries written by the loop.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int i4 = identityHashCode2;
        int i5 = i4 & 71;
        int i6 = ((i4 ^ 71) | i5) << 1;
        int i7 = -((i4 | 71) & (~i5));
        identityHashCode = ((i6 & i7) + (i7 | i6)) % 128;
        int i8 = 0;
        while (i8 < intValue) {
            int i9 = identityHashCode2;
            int i10 = i9 & 47;
            identityHashCode = (((i9 | 47) & (~i10)) + (i10 << 1)) % 128;
            TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[]{store, i8}, -476052109, 476052115, i8);
            // Only entries whose key hash equals the claims key are written; every other entry in
            // the cache is left out of the output.
            if (entry.getHash() == -321705280) {
                JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry));
                ElementList elementList = (ElementList) JsonValue.dispatch(new Object[]{jsonValue}, -1741918908, 1741918916, System.identityHashCode(jsonValue));
                // If the stored value gives no ElementList, the entry is skipped whole, including
                // its tag, so readFrom never sees an empty claims field for it.
                if (elementList != null) {
                    DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    new ListCodec<>(elementList, new CbpsSdkClaim(PageCache.EMPTY)).writeTo(dataBuffer);
                    int i11 = identityHashCode2;
                    identityHashCode = ((i11 ^ 63) + ((i11 & 63) << 1)) % 128;
                }
            }
            int i12 = i8 ^ 1;
            // This adds one to i8, since (i8 & 1) | (i8 ^ 1) equals i8 | 1: at 2, it gives 2 × 3 -
            // 3 = 3.
            i8 = (((i8 & 1) | i12) << 1) - i12;
            int i13 = identityHashCode2;
            identityHashCode = ((i13 & 19) - ~-(-(i13 | 19)) - 1) % 128;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int i14 = identityHashCode;
        int i22 = (i14 ^ 11) + ((i14 & 11) << 1);
        identityHashCode2 = i22 % 128;
        if (i22 % 2 != 0) {
            int trap = 14 / 0;
        }
    }

    public final CbpsSdkModuleState construct(PageCache store) {
        // The new state holds the given cache reference directly, and the receiver's own store
        // plays no part.
        CbpsSdkModuleState cbpsSdkState = new CbpsSdkModuleState(store);
        int i = identityHashCode2;
        int i2 = i & 59;
        int i3 = (i | 59) & (~i2);
        int i4 = -(-(i2 << 1));
        identityHashCode = ((i3 & i4) + (i3 | i4)) % 128;
        return cbpsSdkState;
    }

    public final PageCache asFeature() {
        int i = identityHashCode2;
        int i2 = (i | 45) << 1;
        int i3 = -(i ^ 45);
        int i4 = ((i2 & i3) + (i3 | i2)) % 128;
        identityHashCode = i4;
        // Returns the field itself, so callers and this state share one cache.
        PageCache cache = this.store;
        int i5 = ((i4 | 71) << 1) - (i4 ^ 71);
        identityHashCode2 = i5 % 128;
        if (i5 % 2 != 0) {
            int trap = 97 / 0;
        }
        return cache;
    }

    public final void rawClaims(ListMessage messages) {
        int i = identityHashCode;
        int i1 = i & 75;
        int i2 = ((i ^ 75) | i1) << 1;
        int i3 = -(~i1 & (i | 75));
        identityHashCode2 = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        PageCache cache = store;
        ElementList elementList;
        // A null argument stores null under the claims key instead of an element list.
        if (messages == null) {
            i += 16;
            int i4 = -2 - ~i;
            int i5 = i4 % 128;
            identityHashCode2 = i5;
            if (i4 % 2 != 0) {
                int trap = 19 / 0;
            }
            int i6 = i5 & 31;
            int i7 = -(-((i5 ^ 31) | i6));
            identityHashCode = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
            elementList = null;
        } else {
            elementList = messages.getElements();
            identityHashCode = (identityHashCode2 + 5) % 128;
        }
        // Puts the chosen list, or null, into the cache under the claims key, replacing whatever
        // getClaims and rawClaims() would have read there.
        JsonValue componentType = (JsonValue) PageCache.dispatch2(new Object[]{cache, -321705280, elementList}, 2116549048, -2116549025, -321705280);
        int i8 = identityHashCode;
        int i9 = i8 & 97;
        int i10 = -(-((i8 ^ 97) | i9));
        int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
        identityHashCode2 = i11 % 128;
        if (i11 % 2 != 0) {
            throw null;
        }
    }

    public CbpsSdkModuleState(PageCache store) {
        // A null cache is rejected at once with NullPointerException.
        Objects.requireNonNull(store);
        this.store = store;
    }
}
