/*
 * Wraps a PageCache key-value store as a request message with four field keys, exposed as typed
 * getters and setters, raw JsonValue accessors and ByteString setters. Each accessor passes the
 * delegate, a fixed field key and a selector pair to the static PageCache.dispatch, so the
 * selector picks the operation and the key picks the field. writeTo walks the delegate's entries
 * and writes each known key as a numeric tag (1 to 4) followed by its value; readFrom reads the
 * same tags back into the same keys, and nested payment data is handed to PaymentData for both
 * directions. Equality, hashing and toString all go to the delegate, and nearly every method also
 * updates two static counters shared by all instances.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.DataBuffer;
import com.app.bytes.PageCache;
import com.app.bytes.JsonValue;
import com.app.bytes.ByteString;
import com.app.bytes.TouchPair;
import com.app.bytes.MessageCodec2;
import com.app.bytes.Element;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.common.PaymentData;

import java.util.Objects;

/**
 * Immutable in identity but not in content: the delegate reference never changes after
 * construction, while its entries change through the setters, raw setters and readFrom.
 */
public final class QrPaymentRq
implements Encodable2,
Element {
    /**
     * Static and shared by every instance; methods alternately read one counter, mix it with a
     * constant and store the result reduced with % 128 into the other, so calls on any instance
     * change the values seen by all others.
     */
    private static int shadowCounter;
    /**
     * Starts at 1 while shadowCounter starts at 0; the first call on any instance mixes these
     * starting values.
     */
    private static int flowCounter = 1;
    /**
     * Backing store for every field; equals, hashCode, toString, json and getDelegate all expose
     * or compare this object rather than per-field state.
     */
    private final PageCache delegate;

    /**
     * Starts from a fresh empty PageCache, so every get or opt accessor sees no entries until a
     * setter or readFrom fills them.
     */
    public QrPaymentRq() {
        delegate = new PageCache();
    }

    @Override
    public void close() {
        // Passes this wrapper, not the delegate, to CloseHelper, so how closing reaches the
        // delegate is decided there.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        int counter = QrPaymentRq.flowCounter;
        shadowCounter = ((counter ^ 0x55) + ((counter & 0x55) << 1)) % 128;
        QrPaymentRq rq = construct((PageCache) jsonValue);
        int i = shadowCounter;
        int i1 = i ^ 0x79;
        int i2 = (i & 0x79 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        QrPaymentRq.flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return rq;
    }

    @Override
    public final boolean equals(Object o) {
        int counter = QrPaymentRq.flowCounter;
        shadowCounter = (((counter | 0x73) << 1) - (counter ^ 0x73)) % 128;
        if (this == o) {
            int i = counter & 0x61;
            int i1 = i + (counter ^ 0x61 | i);
            shadowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return true;
        }
        // A null argument skips the class check entirely and goes straight to the
        // identityHashCode-based tail below.
        if (o != null) {
            int i = counter & 0x6d;
            int i1 = -(-(counter ^ 0x6d | i));
            int i2 = (i ^ i1) + ((i1 & i) << 1);
            shadowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class type = o.getClass();
            // Exact class comparison rather than instanceof; since the class is final this accepts
            // the same set of objects.
            if (QrPaymentRq.class == type) {
                // Delegate equality decides the result, so two wrappers over different caches with
                // equal contents compare equal.
                boolean equals = delegate.equals(((QrPaymentRq) o).delegate);
                int counter1 = QrPaymentRq.flowCounter;
                int i3 = counter1 & 0x5b;
                int i4 = counter1 | 0x5b;
                shadowCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                return equals;
            }
        }
        int identityHashCode = System.identityHashCode(this);
        int i = 0x9f79dfd7 & identityHashCode;
        int i1 = (0x9f79dfd7 | identityHashCode) & ~i;
        int i2 = ~identityHashCode;
        int i3 = ~identityHashCode & (i2 | identityHashCode);
        int i4 = 0xb619a93 & i3;
        int i5 = (i3 | 0xb619a93) & ~i4;
        int i6 = i5 & i4 | i5 ^ i4;
        int i7 = i6 & 0x69a7223b;
        int i8 = (i6 | 0x69a7223b) & ~i7;
        int i9 = i8 & i7 | i8 ^ i7;
        int i10 = (~(i1 & i | i1 ^ i) | (i9 | ~i9) & ~i9) * 497;
        int i11 = 0xbdad9a18 ^ i10;
        int i12 = (i10 & 0xbdad9a18) << 1;
        int i13 = (i11 & i12) + (i12 | i11);
        int i14 = 0x9658ddc4 ^ i2;
        int i15 = 0x9658ddc4 & i2;
        int i16 = ~(i15 & i14 | i14 ^ i15);
        int i17 = 0xf6defdec & i16 | ~i16 & 0x9210213;
        int i18 = i16 & 0x9210213;
        int i19 = i18 & i17 | i17 ^ i18;
        int i20 = 0x6be7babb & identityHashCode;
        int i21 = (identityHashCode | 0x6be7babb) & ~i20;
        int i22 = ~(i21 & i20 | i21 ^ i20);
        int i23 = i19 ^ i22;
        int i24 = i22 & i19;
        int i25 = (i24 & i23 | i23 ^ i24) * 497;
        int i26 = i13 & i25;
        int i27 = ((i13 ^ i25 | i26) << 1) - ~-((i25 | i13) & ~i26) - 1;
        int identityHashCode1 = System.identityHashCode(this);
        int i28 = ~identityHashCode1;
        int i29 = 0x61e3574d & i28 | identityHashCode1 & 0x9e1ca8b2;
        int i30 = 0x61e3574d & identityHashCode1;
        int i31 = i29 & i30 | i29 ^ i30;
        int i32 = i31 & 0xb2db6357;
        int i33 = (i31 | 0xb2db6357) & ~i32;
        int i34 = -~-(-((i33 & i32 | i33 ^ i32) * -676));
        int i35 = ~identityHashCode1;
        int i36 = 0x9e1ca8b2 & i35 | ~i35 & 0x61e3574d;
        int i37 = 0x61e3574d & i35;
        int i38 = i37 & i36 | i36 ^ i37;
        int i39 = ((0x76accfa9 | i34) << 1) - (i34 ^ 0x76accfa9) - 1 - ~(((i38 | ~i38) & ~i38 | 0xc0488a0) * 676) - 1;
        int i40 = (i28 | identityHashCode1) & ~identityHashCode1;
        int i41 = 0xb2db6357 ^ i40;
        int i42 = i40 & 0xb2db6357;
        int i43 = i42 & i41 | i41 ^ i42;
        int i44 = (i43 | ~i43) & ~i43;
        int i45 = ~i44 & 0x41201408 | 0xbedfebf7 & i44;
        int i46 = i44 & 0x41201408;
        int i47 = i46 & i45 | i45 ^ i46;
        int i48 = ~(identityHashCode1 & 0x6de7dfed | 0x6de7dfed ^ identityHashCode1);
        int i49 = (i48 & i47 | i47 ^ i48) * 676;
        int i50 = i39 & i49;
        int i51 = (i49 | i39) & ~i50;
        int i52 = i50 << 1;
        if (i27 <= ((i51 | i52) << 1) - (i51 ^ i52)) {
            throw null;
        }
        return false;
    }

    /**
     * Uses getOrCreate with the payment-data key, unlike optPaymentData, so this never returns
     * null; readFrom calls it for tag 4 and reads the nested fields into the returned PaymentData.
     */
    public final PaymentData getPaymentData() {
        PageCache pageCache = delegate.getOrCreate(1815158288);
        PaymentData data = new PaymentData(pageCache);
        flowCounter = (shadowCounter + 3) % 128;
        return data;
    }

    public final String getTokenRequestorId() {
        int counter = QrPaymentRq.flowCounter;
        shadowCounter = (-2 - ~(((counter | 0x36) << 1) - (counter ^ 0x36))) % 128;
        // Reads the token requestor id key with the get selector pair (-294506830, 294506862); the
        // opt variant reads the same key with selector pair (-113510719, 113510737). readFrom
        // stores this key under tag 2 and writeTo emits it as tag 2.
        String s = (String) PageCache.dispatch(new Object[]{delegate, -1004478178}, -294506830, 294506862, -1004478178);
        int i = shadowCounter + 19;
        QrPaymentRq.flowCounter = i % 128;
        if (i % 2 == 0) {
            int i1 = 53 / 0;
        }
        return s;
    }

    public final String getTokenUniqueReference() {
        int counter = QrPaymentRq.flowCounter;
        shadowCounter = (((counter | 0x79) << 1) - (counter ^ 0x79)) % 128;
        // Same get selector as getTokenRequestorId, applied to the key that readFrom fills from
        // tag 3 and writeTo emits as tag 3.
        String s = (String) PageCache.dispatch(new Object[]{delegate, 1790522850}, -294506830, 294506862, 1790522850);
        int i = shadowCounter;
        int i1 = i & 1;
        int i2 = i ^ 1 | i1;
        QrPaymentRq.flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        return s;
    }

    public final String getTrace() {
        int counter = QrPaymentRq.flowCounter;
        int i = ((counter | 0x5b) << 1) - (~counter & 0x5b | counter & ~0x5b);
        shadowCounter = i % 128;
        if (i % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, 1752981687}, -294506830, 294506862, 1752981687);
            throw null;
        }
        // Reads the key that readFrom fills from tag 1 and writeTo emits as tag 1.
        String s = (String) PageCache.dispatch(new Object[]{delegate, 1752981687}, -294506830, 294506862, 1752981687);
        int counter1 = QrPaymentRq.flowCounter;
        int i1 = counter1 & 0x1f;
        int i2 = i1 + (counter1 ^ 0x1f | i1);
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 3 / 0;
        }
        return s;
    }

    @Override
    public final int hashCode() {
        int i = shadowCounter;
        int i1 = i ^ 0x2b;
        int i2 = (i & 0x2b | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        // Hash comes only from the delegate, keeping it consistent with equals, which also
        // compares only the delegates.
        int hashCode = delegate.hashCode();
        if (i5 == 0) {
            int i6 = 41 / 0;
        }
        int i6 = shadowCounter;
        int i7 = i6 ^ 0x4b;
        flowCounter = (((i6 & 0x4b | i7) << 1) - ~-i7 - 1) % 128;
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int counter = QrPaymentRq.flowCounter;
        int i = (counter ^ 0x1d | counter & 0x1d) << 1;
        int i1 = -(~counter & 0x1d | counter & ~0x1d);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            getDelegate();
            throw null;
        }
        // Returns the live delegate itself as the JsonValue, so a caller holding the result sees
        // later setter calls and can change this request through it.
        PageCache pageCache = getDelegate();
        int i3 = shadowCounter;
        int i4 = (i3 & 0x5e) + (i3 | 0x5e);
        QrPaymentRq.flowCounter = (~i4 + (i4 << 1)) % 128;
        return pageCache;
    }

    public final PaymentData optPaymentData() {
        int i = shadowCounter;
        int i1 = i & 0x49;
        int i2 = ((i | 0x49) & ~i1) + (i1 << 1);
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            PageCache pageCache = (PageCache) PageCache.dispatch(new Object[]{delegate, 1815158288}, 1749838292, -1749838273,
                    1815158288);
            throw null;
        }
        // Looks up the payment-data key with selector pair (1749838292, -1749838273) instead of
        // getOrCreate.
        PageCache pageCache = (PageCache) PageCache.dispatch(new Object[]{delegate, 1815158288}, 1749838292, -1749838273,
                1815158288);
        // A null lookup result yields null rather than an empty PaymentData, which is how callers
        // tell an absent payment block apart from an empty one.
        if (pageCache == null) {
            int i3 = shadowCounter;
            int i4 = (((i3 | 0x31) << 1) - (i3 ^ 0x31)) % 128;
            flowCounter = i4;
            int i5 = (i4 & 0x15) + (i4 | 0x15);
            shadowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 9 / 0;
            }
            return null;
        }
        // Only a non-null nested cache reaches the PaymentData wrapper.
        PaymentData data = new PaymentData(pageCache);
        flowCounter = (shadowCounter + 11) % 128;
        return data;
    }

    public final String optTokenRequestorId() {
        int i = shadowCounter;
        int i1 = i & 0x45;
        int i2 = (i | 0x45) & ~i1;
        int i3 = i1 << 1;
        QrPaymentRq.flowCounter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        // Uses the opt selector pair (-113510719, 113510737) shared by all three opt string
        // accessors; only the field key differs between them.
        String s = (String) PageCache.dispatch(new Object[]{delegate, -1004478178}, -113510719, 113510737, -1004478178);
        int counter = QrPaymentRq.flowCounter;
        int i4 = counter & 0x19;
        int i5 = (counter | 0x19) & ~i4;
        int i6 = -(-(i4 << 1));
        shadowCounter = ((i5 & i6) + (i6 | i5)) % 128;
        return s;
    }

    public final String optTokenUniqueReference() {
        QrPaymentRq.flowCounter = (shadowCounter + 95) % 128;
        // Same opt selector as optTokenRequestorId, applied to the tag-3 key.
        String s = (String) PageCache.dispatch(new Object[]{delegate, 1790522850}, -113510719, 113510737, 1790522850);
        int counter = QrPaymentRq.flowCounter;
        int i = counter & 0x53;
        int i1 = i + (counter ^ 0x53 | i);
        shadowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 91 / 0;
        }
        return s;
    }

    public final String optTrace() {
        int i = shadowCounter + 75;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, 1752981687}, -113510719, 113510737, 1752981687);
            int i1 = 81 / 0;
            return s;
        }
        // Same opt selector, applied to the tag-1 key.
        return (String) PageCache.dispatch(new Object[]{delegate, 1752981687}, -113510719, 113510737, 1752981687);
    }

    public final JsonValue rawPaymentData() {
        int i = shadowCounter + 123;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1815158288}, -259198221, 259198234,
                    1815158288);
            int i1 = 42 / 0;
            return jsonValue;
        }
        // Raw getters use selector pair (-259198221, 259198234) and return the stored JsonValue
        // without converting it to a String or PaymentData.
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, 1815158288}, -259198221, 259198234, 1815158288);
    }

    public final JsonValue rawTokenRequestorId() {
        int i = shadowCounter;
        int i1 = i ^ 0x7b;
        int i2 = (i & 0x7b) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178}, -259198221, 259198234,
                    -1004478178);
            throw null;
        }
        // Raw read of the tag-2 key with the shared raw-get selector.
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178}, -259198221, 259198234, -1004478178);
    }

    public final JsonValue rawTokenUniqueReference() {
        int counter = QrPaymentRq.flowCounter;
        int i = ((counter | 0x27) << 1) - (counter ^ 0x27);
        shadowCounter = i % 128;
        if (i % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1790522850}, -259198221, 259198234,
                    1790522850);
            throw null;
        }
        // Raw read of the tag-3 key with the shared raw-get selector.
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, 1790522850}, -259198221, 259198234, 1790522850);
    }

    public final JsonValue rawTrace() {
        int i = shadowCounter;
        int i1 = i & 0x3b;
        flowCounter = (((i ^ 0x3b | i1) << 1) - ~-((i | 0x3b) & ~i1) - 1) % 128;
        // Raw read of the tag-1 key with the shared raw-get selector.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687}, -259198221, 259198234,
                1752981687);
        int i2 = shadowCounter;
        int i3 = i2 & 0x29;
        int i4 = -(-(i2 ^ 0x29 | i3));
        flowCounter = ((i3 & i4) + (i4 | i3)) % 128;
        return jsonValue;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        int i = shadowCounter;
        int i1 = i & 0x4f;
        QrPaymentRq.flowCounter = (i1 + (i ^ 0x4f | i1)) % 128;
        // The count comes from an Integer-returning dispatch on the buffer; its sign chooses which
        // loop exit rule applies below.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665,
                System.identityHashCode(dataBuffer))).intValue();
        QrPaymentRq.flowCounter = (shadowCounter + 39) % 128;
        int i2 = 0;
        while (true) {
            // Leaving this labeled block means another field must be read; reaching the return
            // after it ends the loop.
            readField: {
                if (intValue >= 0) {
                    int i3 = shadowCounter;
                    QrPaymentRq.flowCounter = (-2 - ~(i3 + 50)) % 128;
                    // Counted mode: i2 is the number of fields read so far, so with intValue 3 the
                    // loop reads fields for i2 = 0, 1, 2 and returns when i2 reaches 3.
                    if (i2 < intValue) {
                        QrPaymentRq.flowCounter = (((i3 ^ 0x1f | i3 & 0x1f) << 1) - ~-(~i3 & 0x1f | i3 & ~0x1f) - 1) % 128;
                        break readField;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759,
                        System.identityHashCode(dataBuffer))) {
                    break readField;
                }
                int i3 = shadowCounter;
                int i4 = ((i3 | 0x3d) << 1) - (i3 ^ 0x3d);
                QrPaymentRq.flowCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 90 / 0;
                }
                return;
            }
            // Each field starts with a long tag narrowed to int; tags 1 to 3 are followed by a
            // value decoded by MessageCodec2, and tag 4 by a nested PaymentData.
            int i3 = (int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793,
                    System.identityHashCode(dataBuffer))).longValue();
            // A tag outside 1 to 4 matches no branch, so only its tag is consumed and no value is
            // read or stored; the loop then moves to the next field.
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        if (i3 == 4) {
                            // The nested payment data reads itself from the same buffer, consuming
                            // exactly its own fields before the outer loop reads the next tag.
                            getPaymentData().readFrom(dataBuffer);
                            int counter = QrPaymentRq.flowCounter;
                            shadowCounter = (((counter | 0x49) << 1) - (counter ^ 0x49)) % 128;
                        }
                    } else {
                        PageCache pageCache = delegate;
                        // Tag 3: the decoded value is stored under the key that
                        // getTokenUniqueReference reads, using selector pair (2116549048,
                        // -2116549025), the same one the raw JsonValue setters use.
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1790522850, jsonValue},
                                2116549048, -2116549025, 1790522850);
                        int counter = QrPaymentRq.flowCounter;
                        int i4 = counter & 0x7b;
                        int i5 = (counter ^ 0x7b | i4) << 1;
                        int i6 = -((counter | 0x7b) & ~i4);
                        shadowCounter = ((i5 & i6) + (i6 | i5)) % 128;
                    }
                } else {
                    PageCache pageCache = delegate;
                    // Tag 2: decoded and stored under the token requestor id key with the raw-set
                    // selector.
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                            241019823, (int) System.currentTimeMillis());
                    JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1004478178, jsonValue},
                            2116549048, -2116549025, -1004478178);
                    int i4 = shadowCounter;
                    int i5 = i4 & 0x13;
                    int i6 = i4 ^ 0x13 | i5;
                    QrPaymentRq.flowCounter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
                }
            } else {
                PageCache pageCache = delegate;
                // Tag 1: decoded and stored under the trace key with the raw-set selector.
                JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1752981687, jsonValue},
                        2116549048, -2116549025, 1752981687);
                int counter = QrPaymentRq.flowCounter;
                shadowCounter = ((counter ^ 0x47) + ((counter & 0x47) << 1)) % 128;
            }
            // Increments i2 by one: (i2 & 1) + (i2 | 1) equals i2 + 1, so for i2 = 2 the parts are
            // 0 and 3, giving 3.
            int i4 = i2 & 1;
            int i5 = i2 ^ 1 | i4;
            i2 = ((i4 | i5) << 1) - (i4 ^ i5);
            int counter = QrPaymentRq.flowCounter;
            int i6 = counter ^ 0x5d;
            int i7 = (counter & 0x5d | i6) << 1;
            int i8 = -i6;
            shadowCounter = ((i7 ^ i8) + ((i7 & i8) << 1)) % 128;
        }
    }

    /**
     * A null argument stores null under the payment-data key; otherwise the cache returned by
     * paymentData.getDelegate() is stored there. In both cases the key is written, never skipped.
     */
    public final void setPaymentData(PaymentData paymentData) {
        int counter = QrPaymentRq.flowCounter;
        shadowCounter = ((counter ^ 0x30) + ((counter & 0x30) << 1) - 1) % 128;
        PageCache pageCache = this.delegate;
        PageCache pageCache2;
        if (paymentData == null) {
            int i = counter & 0x1b;
            int i1 = i + (counter ^ 0x1b | i);
            shadowCounter = i1 % 128;
            int i2 = i1 % 2;
            pageCache2 = null;
            if (i2 != 0) {
                throw null;
            }
        } else {
            pageCache2 = paymentData.getDelegate();
            int i = shadowCounter;
            int i1 = i & 0x39;
            int i2 = (i | 0x39) & ~i1;
            int i3 = -(-(i1 << 1));
            QrPaymentRq.flowCounter = ((i2 & i3) + (i2 | i3)) % 128;
        }
        // Writes through the raw-set selector, the same path that readFrom and
        // rawPaymentData(JsonValue) use for this key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1815158288, pageCache2}, 2116549048,
                -2116549025, 1815158288);
        int counter1 = QrPaymentRq.flowCounter;
        int i = (counter1 ^ 0xf | counter1 & 0xf) << 1;
        int i1 = -(~counter1 & 0xf | counter1 & ~0xf);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 26 / 0;
        }
    }

    public final void setTokenRequestorId(CharSequence charSequence) {
        shadowCounter = (flowCounter + 21) % 128;
        // String setters share selector pair (-1925167351, 1925167393) and store the CharSequence
        // under the field key; only the key differs between them.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, charSequence}, -1925167351,
                1925167393, -1004478178);
        int i = shadowCounter;
        int i1 = i & 0x15;
        flowCounter = (i1 - ~-(-(i ^ 0x15 | i1)) - 1) % 128;
    }

    public final void setTokenUniqueReference(CharSequence charSequence) {
        int counter = QrPaymentRq.flowCounter;
        int i = counter & 0x5b;
        shadowCounter = (((counter ^ 0x5b | i) << 1) - ((counter | 0x5b) & ~i)) % 128;
        // Stores the tag-3 key with the shared string-set selector.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1790522850, charSequence}, -1925167351,
                1925167393, 1790522850);
        int i1 = shadowCounter + 67;
        QrPaymentRq.flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void setTrace(CharSequence charSequence) {
        int counter = QrPaymentRq.flowCounter;
        shadowCounter = (((counter | 0x68) << 1) - (counter ^ 0x68) - 1) % 128;
        // Stores the tag-1 key with the shared string-set selector.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, charSequence}, -1925167351,
                1925167393, 1752981687);
        int i = shadowCounter;
        int i1 = i & 0x19;
        int i2 = -(-(i ^ 0x19 | i1));
        QrPaymentRq.flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
    }

    @Override
    public final String toString() {
        int i = flowCounter + 58;
        shadowCounter = (~i + (i << 1)) % 128;
        // Text comes entirely from the delegate, so two equal requests also print the same.
        String s = this.delegate.toString();
        flowCounter = (-2 - ~(shadowCounter + 50)) % 128;
        return s;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int i = shadowCounter;
        int i1 = i ^ 0x2d;
        int i2 = (i & 0x2d) << 1;
        QrPaymentRq.flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
        PageCache pageCache = this.delegate;
        // Entry count of the delegate; it bounds the index loop and chooses between the empty and
        // non-empty output.
        int intValue = ((Integer) PageCache.dispatch(new Object[]{pageCache}, 206574900, -206574866,
                System.identityHashCode(pageCache))).intValue();
        // With no entries, only the value 0 is written and the method returns, which readFrom
        // reads as a count of zero fields.
        if (intValue == 0) {
            int counter = QrPaymentRq.flowCounter;
            int i3 = (counter & 0x5e) + (counter | 0x5e);
            shadowCounter = (~i3 + (i3 << 1)) % 128;
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            int i4 = shadowCounter;
            int i5 = (i4 & ~0x21 | ~i4 & 0x21) - ~((i4 & 0x21) << 1) - 1;
            QrPaymentRq.flowCounter = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return;
        }
        // Non-empty output starts with this call on the buffer instead of a count; the matching
        // closing call comes after the loop.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int i3 = QrPaymentRq.flowCounter + 64;
        shadowCounter = (~i3 + (i3 << 1)) % 128;
        int i4 = 0;
        // Iterates entries by index from 0 to count - 1; each TouchPair carries the entry's field
        // key as its hash and its value.
        while (i4 < intValue) {
            int i5 = shadowCounter;
            int i6 = (i5 & 0x6c) + (i5 | 0x6c);
            int i7 = ~i6 + (i6 << 1);
            QrPaymentRq.flowCounter = i7 % 128;
            if (i7 % 2 == 0) {
                ((TouchPair) PageCache.dispatch(new Object[]{delegate, i4}, -476052109, 476052115, i4)).getHash();
                throw null;
            }
            TouchPair touchPair = (TouchPair) PageCache.dispatch(new Object[]{delegate, i4}, -476052109, 476052115, i4);
            int i8;
            // Keys map to tags the same way readFrom maps them back: requestor id 2, trace 1,
            // unique reference 3, payment data 4. Entries with any other key are skipped without
            // output.
            switch (touchPair.getHash()) {
                case -1004478178:
                    {
                        // The tag is written as a long before the value, matching readFrom, which
                        // reads a long tag and narrows it to int.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair},
                                307689326, -307689326, System.identityHashCode(touchPair)), dataBuffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int counter = QrPaymentRq.flowCounter;
                        i8 = (counter ^ 0xb) + ((counter & 0xb) << 1);
                        shadowCounter = i8 % 128;
                        break;
                    }
                case 1752981687:
                    {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair},
                                307689326, -307689326, System.identityHashCode(touchPair)), dataBuffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int counter = QrPaymentRq.flowCounter;
                        i8 = ((counter | 0x27) << 1) - (counter ^ 0x27);
                        shadowCounter = i8 % 128;
                        break;
                    }
                case 1790522850:
                    {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair},
                                307689326, -307689326, System.identityHashCode(touchPair)), dataBuffer}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i9 = shadowCounter;
                        int i10 = i9 & 0x71;
                        QrPaymentRq.flowCounter = (((i9 ^ 0x71 | i10) << 1) - ((i9 | 0x71) & ~i10)) % 128;
                        break;
                    }
                case 1815158288:
                    {
                        JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326,
                                -307689326, System.identityHashCode(touchPair));
                        // The stored value is converted to a PageCache first; a null result writes
                        // neither tag 4 nor any payment fields, so an explicit null set by
                        // setPaymentData(null) is left out of the output.
                        PageCache pageCache2 = (PageCache) JsonValue.dispatch(new Object[]{jsonValue}, 1821810299,
                                -1821810299, System.identityHashCode(jsonValue));
                        if (pageCache2 != null) {
                            DataBuffer.dispatch(new Object[]{dataBuffer, 4L}, -1172939656, 1172939670,
                                    System.identityHashCode(dataBuffer));
                            // The nested block is written by PaymentData itself right after tag 4,
                            // and readFrom reads it back the same way.
                            new PaymentData(pageCache2).writeTo(dataBuffer);
                            int i9 = shadowCounter;
                            QrPaymentRq.flowCounter = ((i9 & 0xf) + (i9 | 0xf)) % 128;
                        }
                        break;
                    }
                default:
                    break;
            }
            // Net effect is i4 + 1: i11 is i4 - 87 and the next steps add 88, so i4 = 0 becomes
            // -87, then 1.
            int i9 = i4 & ~0x56;
            int i10 = i4 ^ 0xffffffa9 | i9;
            int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
            int i12 = i11 & 0x58;
            int i13 = ~i12 & (i11 | 0x58);
            int i14 = -(-(i12 << 1));
            i4 = (i13 ^ i14) + ((i14 & i13) << 1);
            int i15 = shadowCounter;
            int i16 = i15 ^ 0x3f;
            int i17 = (i15 & 0x3f) << 1;
            QrPaymentRq.flowCounter = ((i16 ^ i17) + ((i17 & i16) << 1)) % 128;
        }
        // Closes the sequence opened by the call before the loop; this runs only in the non-empty
        // case.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int counter = QrPaymentRq.flowCounter;
        shadowCounter = ((counter ^ 0x2f) + ((counter & 0x2f) << 1)) % 128;
    }

    /**
     * Builds a new wrapper over the given cache without copying it, so both wrappers see the same
     * entries; a null cache is rejected by the constructor.
     */
    public final QrPaymentRq construct(PageCache pageCache) {
        QrPaymentRq qrPaymentRq = new QrPaymentRq(pageCache);
        int i = shadowCounter;
        int i1 = i & 1;
        flowCounter = (i1 - ~(i ^ 1 | i1) - 1) % 128;
        return qrPaymentRq;
    }

    public final PageCache getDelegate() {
        int i = shadowCounter;
        int i1 = i ^ 0x39;
        int i2 = (i & 0x39) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        // Returns the backing cache itself, so json() and callers of this method share state with
        // this request.
        return this.delegate;
    }

    public final void rawPaymentData(JsonValue jsonValue) {
        int i = shadowCounter;
        flowCounter = ((i & 0x3d) - ~(i | 0x3d) - 1) % 128;
        // Raw JsonValue setters use the same raw-set selector as readFrom, so a value stored here
        // serializes the same way as one read from a buffer.
        JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1815158288, jsonValue}, 2116549048,
                -2116549025, 1815158288);
        int i1 = shadowCounter;
        int i2 = (i1 & 0xe) + (i1 | 0xe) - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(JsonValue jsonValue) {
        int counter = QrPaymentRq.flowCounter;
        int i = (counter ^ 0x14) + ((counter & 0x14) << 1) - 1;
        shadowCounter = i % 128;
        if (i % 2 != 0) {
            JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, jsonValue},
                    2116549048, -2116549025, -1004478178);
            throw null;
        }
        // Raw-set for the tag-2 key.
        JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, jsonValue}, 2116549048,
                -2116549025, -1004478178);
    }

    public final void rawTokenUniqueReference(JsonValue jsonValue) {
        int counter = QrPaymentRq.flowCounter;
        int i = counter & 0x51;
        int i1 = (counter ^ 0x51 | i) << 1;
        int i2 = -((counter | 0x51) & ~i);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        shadowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1790522850, jsonValue},
                    2116549048, -2116549025, 1790522850);
            throw null;
        }
        // Raw-set for the tag-3 key.
        JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1790522850, jsonValue}, 2116549048,
                -2116549025, 1790522850);
        int i4 = shadowCounter;
        int i5 = (i4 ^ 0x77 | i4 & 0x77) << 1;
        int i6 = -(~i4 & 0x77 | i4 & ~0x77);
        int i7 = (i5 & i6) + (i6 | i5);
        QrPaymentRq.flowCounter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
    }

    public final void rawTrace(JsonValue jsonValue) {
        shadowCounter = (flowCounter + 59) % 128;
        // Raw-set for the tag-1 key.
        JsonValue jsonValue1 = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, jsonValue}, 2116549048,
                -2116549025, 1752981687);
        int i = shadowCounter;
        int i1 = i & 0x49;
        int i2 = (i ^ 0x49 | i1) << 1;
        int i3 = -((i | 0x49) & ~i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Objects.requireNonNull makes a null cache fail with NullPointerException at construction, so
     * delegate is never null in any instance.
     */
    public QrPaymentRq(PageCache pageCache) {
        Objects.requireNonNull(pageCache);
        this.delegate = pageCache;
    }

    public final void rawPaymentData(ByteString byteString) {
        int i = shadowCounter;
        QrPaymentRq.flowCounter = (((i | 5) << 1) - (i ^ 5)) % 128;
        // ByteString overloads use selector pair (457508261, -457508246) with the same field keys
        // as the other setters.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1815158288, byteString}, 457508261,
                -457508246, 1815158288);
        int counter = QrPaymentRq.flowCounter;
        int i1 = counter & 0xb;
        int i2 = ((counter ^ 0xb | i1) << 1) - ((counter | 0xb) & ~i1);
        shadowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 91 / 0;
        }
    }

    public final void rawTokenRequestorId(ByteString byteString) {
        int i = shadowCounter;
        flowCounter = ((i & 0x3b) + (i | 0x3b)) % 128;
        // ByteString store for the tag-2 key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, byteString}, 457508261,
                -457508246, -1004478178);
        int i1 = shadowCounter;
        int i2 = i1 & 0x47;
        flowCounter = (((i1 | 0x47) & ~i2) - ~-(-(i2 << 1)) - 1) % 128;
    }

    public final void rawTrace(ByteString byteString) {
        shadowCounter = (flowCounter + 109) % 128;
        // ByteString store for the tag-1 key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, byteString}, 457508261,
                -457508246, 1752981687);
        int i = shadowCounter;
        int i1 = ((i ^ 0x1b | i & 0x1b) << 1) - ~-(~i & 0x1b | i & ~0x1b) - 1;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void rawTokenUniqueReference(ByteString byteString) {
        int i = shadowCounter;
        int i1 = i ^ 5;
        int i2 = (i & 5 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i2 | i3);
        flowCounter = i4 % 128;
        if (i4 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1790522850, byteString}, 457508261,
                    -457508246, 1790522850);
            throw null;
        }
        // ByteString store for the tag-3 key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1790522850, byteString}, 457508261,
                -457508246, 1790522850);
    }
}
