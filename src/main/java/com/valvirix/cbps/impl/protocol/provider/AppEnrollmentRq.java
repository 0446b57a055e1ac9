/*
 * Keeps the fields of an enrollment request in one PageCache map and converts them to and from a
 * tagged binary form. Five fields (trace, token requestor id, payment app instance id, national
 * code and a DigitalEnvelope) each have one fixed integer key. Every accessor, setter, readFrom
 * and writeTo passes that key to PageCache.dispatch together with a selector pair that picks the
 * operation. readFrom maps wire tags 1 to 5 onto those keys and writeTo maps them back, so a
 * written request reads back into the same keys. Two static counters are advanced as a side effect
 * of most methods and are shared by all instances.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.common.DigitalEnvelope;

import java.util.Objects;

/**
 * Implements Encodable2 (readFrom and writeTo against a DataBuffer) and Element (json and
 * construct). payload is the only instance field, so equality, hashing and printing all delegate
 * to it.
 */
public final class AppEnrollmentRq implements Encodable2, Element {
    // Counters stepped on every call by the obfuscated control flow.
    private static int dispatchCursor = 1;
    /**
     * Starts at zero. Most methods read one of the two counters, add a constant and store the sum
     * modulo 128 in the other. Their values therefore depend on the order of all earlier calls,
     * across every instance and thread, since both fields are static.
     */
    private static int dispatchToken;

    /**
     * The field map, addressed by the five fixed integer keys. A constructor sets it once, and
     * jsonObject hands out this same reference.
     */
    private final PageCache payload;

    public AppEnrollmentRq() {
        payload = new PageCache();
    }

    @Override
    public void close() {
        // Closing is handed entirely to CloseHelper with this instance; nothing here touches
        // payload directly.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        int i = dispatchCursor;
        // This reduces to cursor + 87 through identities such as (a ^ b) + ((a & b) << 1) = a + b.
        // With the starting cursor of 1: 1 ^ 87 = 86, (1 & 87) << 1 = 2, ~2 = -3, and 86 - (-3) -
        // 1 = 88 becomes the token.
        dispatchToken = ((i & ~87 | ~i & 87) - ~-(-((i & 87) << 1)) - 1) % 128;
        // The cast requires value to be a PageCache, so any other JsonValue throws
        // ClassCastException. The new request wraps that same map object through the constructor's
        // field assignment.
        AppEnrollmentRq construct = construct((PageCache) value);
        int id = dispatchToken;
        int i1 = id ^ 75;
        int i2 = (id & 75) << 1;
        // This reduces to token + 75. Continuing the example, 88 + 75 = 163, and 163 % 128 = 35
        // becomes the next cursor.
        dispatchCursor = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        return construct;
    }

    @Override
    public final boolean equals(Object o) {
        int i = dispatchCursor;
        int i1 = ((i ^ 125 | i & 125) << 1) - ~-(i & ~125 | ~i & 125) - 1;
        int i2 = i1 % 128;
        dispatchToken = i2;
        if (i1 % 2 != 0) {
            throw null;
        }
        // The identity check comes first, so comparing an instance with itself returns true
        // without touching payload.
        if (this == o) {
            dispatchCursor = (((i2 | 69) << 1) - (i2 ^ 69)) % 128;
            return true;
        }
        // A null argument skips the class test and falls through to return false.
        if (o != null) {
            int i3 = ((i | 102) << 1) - (i ^ 102) - 1;
            dispatchToken = i3 % 128;
            if (i3 % 2 != 0) {
                o.getClass();
                throw null;
            }
            Class<?> type = o.getClass();
            // This compares the exact class rather than using instanceof; because the class is
            // final, only AppEnrollmentRq instances get through.
            if (AppEnrollmentRq.class == type) {
                // Two requests are equal when their field maps are equal, which matches hashCode
                // returning payload.hashCode.
                boolean equals = payload.equals(((AppEnrollmentRq) o).payload);
                dispatchToken = (dispatchCursor + 123) % 128;
                return equals;
            }
        }
        int id = dispatchToken;
        int i3 = ((id | 21) << 1) - (id ^ 21);
        dispatchCursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return false;
    }

    public final DigitalEnvelope getEncDeviceInfo() {
        // Looks the envelope key up through getOrCreate rather than the dispatch selector
        // optEncDeviceInfo uses. readFrom reads tag 5 into the DigitalEnvelope built here, so that
        // map entry receives the nested fields.
        PageCache cache = payload.getOrCreate(-786393671);
        DigitalEnvelope digitalEnvelope = new DigitalEnvelope(cache);
        int i = dispatchCursor;
        dispatchToken = ((i ^ 93) + ((i & 93) << 1)) % 128;
        return digitalEnvelope;
    }

    public final String getNationalCode() {
        int id = dispatchToken;
        int i = ((id | 83) << 1) - (id ^ 83);
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            String cast = (String) PageCache.dispatch(new Object[]{payload, 1795378125}, -294506830, 294506862, 1795378125);
            throw null;
        }
        // The get accessors pass selector pair -294506830 and 294506862, with the field key both
        // inside the argument array and as the last argument. The opt accessors differ only in
        // using -113510719 and 113510737, and the raw ones in using -259198221 and 259198234.
        String cast = (String) PageCache.dispatch(new Object[]{payload, 1795378125}, -294506830, 294506862, 1795378125);
        int id2 = dispatchToken;
        dispatchCursor = ((id2 & ~39 | ~id2 & 39) + ((id2 & 39) << 1)) % 128;
        return cast;
    }

    public final String getPaymentAppInstanceId() {
        int id = dispatchToken;
        int i = id & ~119 | ~id & 119;
        int i1 = -(-((id & 119) << 1));
        dispatchCursor = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // Same lookup as getNationalCode but with key 1191988092, the key readFrom fills from tag
        // 3 and writeTo emits as tag 3.
        String cast = (String) PageCache.dispatch(new Object[]{payload, 1191988092}, -294506830, 294506862, 1191988092);
        int i2 = dispatchCursor;
        int i3 = i2 | 99;
        int i4 = (i3 << 1) - ~-(~(i2 & 99) & i3) - 1;
        dispatchToken = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 28 / 0;
        }
        return cast;
    }

    public final String getTokenRequestorId() {
        dispatchCursor = (dispatchToken + 65) % 128;
        // Key -1004478178 pairs with wire tag 2 in both readFrom and writeTo.
        String cast = (String) PageCache.dispatch(new Object[]{payload, -1004478178}, -294506830, 294506862, -1004478178);
        int i = dispatchCursor;
        int i1 = (i & ~35 | ~i & 35) + ((i & 35) << 1);
        dispatchToken = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return cast;
    }

    public final String getTrace() {
        int id = dispatchToken;
        // -2 - ~x equals x - 1, and x here is token + 86, so the cursor becomes token + 85. A
        // token of 10 gives 95.
        int i = -2 - ~(((id | 86) << 1) - (id ^ 86));
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            String cast = (String) PageCache.dispatch(new Object[]{payload, 1752981687}, -294506830, 294506862, 1752981687);
            throw null;
        }
        // Key 1752981687 pairs with wire tag 1 in both readFrom and writeTo.
        String cast = (String) PageCache.dispatch(new Object[]{payload, 1752981687}, -294506830, 294506862, 1752981687);
        int id2 = dispatchToken;
        int i1 = id2 & 111;
        dispatchCursor = (((id2 ^ 111 | i1) << 1) - ((id2 | 111) & ~i1)) % 128;
        return cast;
    }

    @Override
    public final int hashCode() {
        int i = dispatchCursor;
        int i1 = i & 75;
        int i2 = (i | 75) & ~i1;
        int i3 = -(-(i1 << 1));
        dispatchToken = ((i2 & i3) + (i2 | i3)) % 128;
        // The hash comes from payload alone, so requests that are equal under equals share a hash
        // code whatever the static counters hold.
        int hashCode = payload.hashCode();
        int i4 = dispatchToken + 77;
        dispatchCursor = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int id = dispatchToken;
        int i = ((id | 55) << 1) - (id ^ 55);
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            jsonObject();
            throw null;
        }
        // json returns the same PageCache object as jsonObject, typed as JsonValue.
        PageCache cache = jsonObject();
        int id2 = dispatchToken;
        int i1 = id2 & 61;
        dispatchCursor = (((id2 ^ 61 | i1) << 1) - ~-((id2 | 61) & ~i1) - 1) % 128;
        return cache;
    }

    public final DigitalEnvelope optEncDeviceInfo() {
        int id = dispatchToken;
        int i = (id & 55) + (id | 55);
        dispatchCursor = i % 128;
        PageCache cache;
        // Unlike getEncDeviceInfo, this lookup goes through dispatch selector 1749838292 and
        // -1749838273, not getOrCreate. When the lookup yields null the method returns null;
        // otherwise the map is wrapped in a DigitalEnvelope.
        found: {
            if (i % 2 == 0) {
                cache = (PageCache) PageCache.dispatch(new Object[]{payload, -786393671}, 1749838292, -1749838273,
                        -786393671);
                int i1 = 32 / 0;
                if (cache != null) {
                    break found;
                }
            } else {
                cache = (PageCache) PageCache.dispatch(new Object[]{payload, -786393671}, 1749838292, -1749838273,
                        -786393671);
                if (cache != null) {
                    break found;
                }
            }
            int i1 = dispatchCursor;
            int i2 = i1 & 89;
            int i3 = (i1 | 89) & ~i2;
            int i4 = i2 << 1;
            int i5 = (i3 & i4) + (i4 | i3);
            dispatchToken = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            return null;
        }
        // Each call builds a new DigitalEnvelope, so two calls return distinct wrapper objects.
        DigitalEnvelope digitalEnvelope = new DigitalEnvelope(cache);
        dispatchCursor = (dispatchToken + 79) % 128;
        return digitalEnvelope;
    }

    public final String optNationalCode() {
        int id = dispatchToken;
        dispatchCursor = (((id | 7) << 1) - (id ^ 7)) % 128;
        // Same key 1795378125 as getNationalCode, but looked up with the opt selector pair.
        String cast = (String) PageCache.dispatch(new Object[]{payload, 1795378125}, -113510719, 113510737, 1795378125);
        int i = dispatchCursor;
        int i1 = (i ^ 9) + ((i & 9) << 1);
        dispatchToken = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return cast;
    }

    public final String optPaymentAppInstanceId() {
        dispatchToken = (dispatchCursor + 69) % 128;
        // Opt lookup of key 1191988092, the tag-3 field.
        String cast = (String) PageCache.dispatch(new Object[]{payload, 1191988092}, -113510719, 113510737, 1191988092);
        int i = dispatchCursor;
        int i1 = (i | 123) << 1;
        int i2 = -(i ^ 123);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        dispatchToken = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return cast;
    }

    public final String optTokenRequestorId() {
        int id = dispatchToken;
        int i = id | 35;
        int i1 = i << 1;
        int i2 = -(~(id & 35) & i);
        int i3 = (i1 & i2) + (i2 | i1);
        dispatchCursor = i3 % 128;
        if (i3 % 2 == 0) {
            String cast = (String) PageCache.dispatch(new Object[]{payload, -1004478178}, -113510719, 113510737, -1004478178);
            throw null;
        }
        // Opt lookup of key -1004478178, the tag-2 field.
        String cast = (String) PageCache.dispatch(new Object[]{payload, -1004478178}, -113510719, 113510737, -1004478178);
        int id2 = dispatchToken;
        int i4 = id2 ^ 47;
        int i5 = ((id2 & 47 | i4) << 1) - ~-i4 - 1;
        dispatchCursor = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 29 / 0;
        }
        return cast;
    }

    public final String optTrace() {
        int id = dispatchToken;
        int i = id & 81;
        int i1 = -(-(id ^ 81 | i));
        dispatchCursor = (((i | i1) << 1) - (i1 ^ i)) % 128;
        // Opt lookup of key 1752981687, the tag-1 field.
        String cast = (String) PageCache.dispatch(new Object[]{payload, 1752981687}, -113510719, 113510737, 1752981687);
        int i2 = dispatchCursor;
        int i3 = ((i2 | 9) << 1) - (i2 ^ 9);
        dispatchToken = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return cast;
    }

    public final JsonValue rawEncDeviceInfo() {
        int i = dispatchCursor + 15;
        dispatchToken = i % 128;
        if (i % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{payload, -786393671}, -259198221, 259198234,
                    -786393671);
            throw null;
        }
        // The raw accessors return the entry for a key typed as JsonValue instead of as String or
        // DigitalEnvelope. Here the key is the envelope key that readFrom and writeTo pair with
        // tag 5.
        return (JsonValue) PageCache.dispatch(new Object[]{payload, -786393671}, -259198221, 259198234, -786393671);
    }

    public final JsonValue rawNationalCode() {
        int id = dispatchToken;
        int i = id & 31;
        int i1 = (id | 31) & ~i;
        int i2 = -(-(i << 1));
        dispatchCursor = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        // Raw lookup of key 1795378125, the tag-4 field.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{payload, 1795378125}, -259198221, 259198234,
                1795378125);
        int id2 = dispatchToken;
        int i3 = id2 & 89;
        int i4 = i3 - ~-(-(id2 ^ 89 | i3)) - 1;
        dispatchCursor = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return jsonValue;
    }

    public final JsonValue rawPaymentAppInstanceId() {
        int i = dispatchCursor;
        int i1 = i | 115;
        int i2 = i1 << 1;
        int i3 = -(~(i & 115) & i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        dispatchToken = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{payload, 1191988092}, -259198221, 259198234,
                    1191988092);
            throw null;
        }
        // Raw lookup of key 1191988092, the tag-3 field.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{payload, 1191988092}, -259198221, 259198234,
                1191988092);
        int i5 = dispatchCursor;
        int i6 = (i5 ^ 93) + ((i5 & 93) << 1);
        dispatchToken = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 97 / 0;
        }
        return jsonValue;
    }

    public final JsonValue rawTokenRequestorId() {
        int i = dispatchCursor;
        int i1 = i & 65;
        int i2 = (i | 65) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        dispatchToken = i4 % 128;
        JsonValue jsonValue;
        if (i4 % 2 != 0) {
            jsonValue = (JsonValue) PageCache.dispatch(new Object[]{payload, -1004478178}, -259198221, 259198234,
                    -1004478178);
            int i5 = 0 / 0;
        } else {
            // Raw lookup of key -1004478178, the tag-2 field.
            jsonValue = (JsonValue) PageCache.dispatch(new Object[]{payload, -1004478178}, -259198221, 259198234,
                    -1004478178);
        }
        int i5 = dispatchToken + 82;
        // ~i5 + (i5 << 1) equals i5 - 1, and i5 is token + 82, so the cursor becomes token + 81.
        int i6 = ~i5 + (i5 << 1);
        dispatchCursor = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return jsonValue;
    }

    public final JsonValue rawTrace() {
        int i = dispatchToken + 21;
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687}, -259198221, 259198234,
                    1752981687);
            int i1 = 20 / 0;
            return jsonValue;
        }
        // Raw lookup of key 1752981687, the tag-1 field.
        return (JsonValue) PageCache.dispatch(new Object[]{payload, 1752981687}, -259198221, 259198234, 1752981687);
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        dispatchToken = (dispatchCursor + 117) % 128;
        // The first value read from the buffer is an Integer count of fields. A non-negative count
        // bounds the loop by the index i; a negative one leaves termination to the buffer query
        // below.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665,
                System.identityHashCode(dataBuffer))).intValue();
        int id = dispatchToken;
        dispatchCursor = (((id ^ 69 | id & 69) << 1) - ~-(~id & 69 | id & ~69) - 1) % 128;
        int i = 0;
        while (true) {
            // A negative count reads until the buffer reports its end.
            readField: {
                if (intValue >= 0) {
                    int id1 = dispatchToken;
                    int i1 = id1 + 91;
                    dispatchCursor = i1 % 128;
                    if (i1 % 2 == 0) {
                        throw null;
                    }
                    // With a count of 2, the loop reads fields at i = 0 and i = 1; then i = 2
                    // fails this test and the method returns.
                    if (i < intValue) {
                        id1 += 21;
                        dispatchCursor = id1 % 128;
                        break readField;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759,
                        System.identityHashCode(dataBuffer))) {
                    // In the open-ended form, a false result from the buffer query means another
                    // field follows, and true ends the read.
                    break readField;
                }
                int i1 = dispatchCursor;
                int i2 = i1 & 81;
                int i3 = -(-(i1 ^ 81 | i2));
                int i4 = (i2 & i3) + (i3 | i2);
                dispatchToken = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                // Leaving here keeps every field already stored. Keys absent from the input keep
                // whatever payload held before, because nothing is cleared.
                return;
            }
            // Reads the field tag as a Long and narrows it to int. Tags 1 to 5 each select one
            // key; any other value stores nothing.
            int intValue2 = (int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793,
                    System.identityHashCode(dataBuffer))).longValue();
            if (intValue2 != 1) {
                if (intValue2 != 2) {
                    if (intValue2 != 3) {
                        if (intValue2 != 4) {
                            if (intValue2 == 5) {
                                // Tag 5 is nested. DigitalEnvelope.readFrom reads it into the
                                // envelope that getEncDeviceInfo builds over the envelope key's
                                // map, instead of MessageCodec2 decoding it.
                                getEncDeviceInfo().readFrom(dataBuffer);
                                int i5 = dispatchCursor;
                                int i6 = i5 ^ 31;
                                int i7 = (i5 & 31 | i6) << 1;
                                int i8 = -i6;
                                dispatchToken = ((i7 & i8) + (i7 | i8)) % 128;
                            }
                        } else {
                            PageCache cache2 = this.payload;
                            // Tags 1 to 4 each decode one JsonValue with MessageCodec2 and store
                            // it with selector 2116549048, the same store the rawX(JsonValue)
                            // setters use. Tag 4 goes to key 1795378125.
                            JsonValue jsonValue2 = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                                    241019823, (int) System.currentTimeMillis());
                            PageCache.dispatch(new Object[]{cache2, 1795378125, jsonValue2}, 2116549048, -2116549025,
                                    1795378125);
                            int id1 = dispatchToken;
                            int i3 = id1 ^ 29;
                            int i4 = -(-((id1 & 29) << 1));
                            dispatchCursor = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                        }
                    } else {
                        PageCache cache3 = this.payload;
                        JsonValue jsonValue3 = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        // Tag 3 stores the decoded value under key 1191988092.
                        PageCache.dispatch(new Object[]{cache3, 1191988092, jsonValue3}, 2116549048, -2116549025,
                                1191988092);
                        int id1 = dispatchToken;
                        int i3 = id1 & 87;
                        int i4 = id1 | 87;
                        dispatchCursor = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
                    }
                } else {
                    PageCache cache4 = this.payload;
                    JsonValue jsonValue4 = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
                            241019823, (int) System.currentTimeMillis());
                    // Tag 2 stores the decoded value under key -1004478178.
                    PageCache.dispatch(new Object[]{cache4, -1004478178, jsonValue4}, 2116549048, -2116549025,
                            -1004478178);
                    int i3 = dispatchCursor;
                    int i4 = (i3 & 94) + (i3 | 94);
                    int i2 = ~i4 + (i4 << 1);
                    dispatchToken = i2 % 128;
                }
            } else {
                PageCache cache = this.payload;
                JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                // Tag 1 stores the decoded value under key 1752981687.
                PageCache.dispatch(new Object[]{cache, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
                int i2 = dispatchCursor + 55;
                dispatchToken = i2 % 128;
            }
            // These two lines add 1 to i. Since -22 equals ~21, the first gives i - 23 and the
            // second adds 24; for example, i = 0 becomes -23 and then 1.
            int i3 = (i & ~21) + (i | -22) - 1;
            i = (i3 & 24) + (i3 | 24);
            dispatchCursor = (dispatchToken + 83) % 128;
        }
    }

    public final void setEncDeviceInfo(DigitalEnvelope digitalEnvelope) {
        int id = dispatchToken;
        int i = id ^ 115;
        int i1 = (id & 115) << 1;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        int i3 = i2 % 128;
        dispatchCursor = i3;
        int i4 = i2 % 2;
        // Starts as null, so a null envelope is stored as a null value under the envelope key.
        PageCache envelopeJson = null;
        if (i4 == 0) {
            throw null;
        }
        PageCache cache = this.payload;
        if (digitalEnvelope == null) {
            dispatchToken = ((i3 & 87) + (i3 | 87)) % 128;
        } else {
            // A present envelope is stored through its own map from jsonObject, so the request
            // then holds that map under the envelope key.
            envelopeJson = digitalEnvelope.jsonObject();
            int i5 = dispatchCursor;
            dispatchToken = (((i5 ^ 93 | i5 & 93) << 1) - (~i5 & 93 | i5 & ~93)) % 128;
        }
        // Uses the same store selector as the rawX(JsonValue) setters, so setEncDeviceInfo(e) and
        // rawEncDeviceInfo(e.jsonObject()) make the same call.
        PageCache.dispatch(new Object[]{cache, -786393671, envelopeJson}, 2116549048, -2116549025, -786393671);
        int i5 = dispatchCursor;
        int i6 = i5 & 111;
        dispatchToken = (i6 - ~-(-(i5 ^ 111 | i6)) - 1) % 128;
    }

    public final void setNationalCode(CharSequence charSequence) {
        dispatchToken = (dispatchCursor + 17) % 128;
        // The CharSequence setters share selector pair -1925167351 and 1925167393 and differ only
        // in key. The value is passed on as given, with no conversion here.
        PageCache.dispatch(new Object[]{payload, 1795378125, charSequence}, -1925167351, 1925167393, 1795378125);
        int id = dispatchToken;
        int i = id & 35;
        int i1 = id | 35;
        int i2 = (i & i1) + (i1 | i);
        dispatchCursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void setPaymentAppInstanceId(CharSequence charSequence) {
        int i = dispatchCursor;
        int i1 = i & 11;
        int i2 = i ^ 11 | i1;
        dispatchToken = ((i1 & i2) + (i2 | i1)) % 128;
        // Stores under key 1191988092, which getPaymentAppInstanceId reads back and writeTo emits
        // as tag 3.
        PageCache.dispatch(new Object[]{payload, 1191988092, charSequence}, -1925167351, 1925167393, 1191988092);
        int id = dispatchToken;
        int i3 = id & 91;
        dispatchCursor = (i3 + (id ^ 91 | i3)) % 128;
    }

    public final void setTokenRequestorId(CharSequence charSequence) {
        int id = dispatchToken;
        dispatchCursor = ((id & 91) + (id | 91)) % 128;
        // Stores under key -1004478178, emitted as tag 2.
        PageCache.dispatch(new Object[]{payload, -1004478178, charSequence}, -1925167351, 1925167393, -1004478178);
        int id2 = dispatchToken;
        int i = (id2 & 90) + (id2 | 90) - 1;
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void setTrace(CharSequence charSequence) {
        int i = dispatchCursor;
        int i1 = (i | 89) << 1;
        int i2 = -(~i & 89 | i & ~89);
        int i3 = (i1 & i2) + (i2 | i1);
        dispatchToken = i3 % 128;
        if (i3 % 2 != 0) {
            PageCache.dispatch(new Object[]{payload, 1752981687, charSequence}, -1925167351, 1925167393, 1752981687);
            throw null;
        }
        // Stores under key 1752981687, emitted as tag 1.
        PageCache.dispatch(new Object[]{payload, 1752981687, charSequence}, -1925167351, 1925167393, 1752981687);
    }

    @Override
    public final String toString() {
        dispatchToken = (dispatchCursor + 93) % 128;
        // The text form is the map's own toString, so this request adds nothing to it.
        String cache = this.payload.toString();
        int id = dispatchToken;
        int i = (id & ~79 | ~id & 79) + ((id & 79) << 1);
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return cache;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int i = dispatchCursor;
        dispatchToken = ((i & 41) + (i | 41)) % 128;
        PageCache cache = this.payload;
        // Asks the map for an entry count with selector 206574900. The loop below then visits
        // entries 0 to count - 1 by index.
        int intValue = ((Integer) PageCache.dispatch(new Object[]{cache}, 206574900, -206574866,
                System.identityHashCode(cache))).intValue();
        // A zero count skips both bracketing buffer calls and the entry loop, and writes a single
        // small integer through selector 2027605755 instead.
        if (intValue == 0) {
            int id = dispatchToken;
            int i1 = id & 65;
            int i2 = id ^ 65 | i1;
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            dispatchCursor = i3 % 128;
            if (i3 % 2 == 0) {
                DataBuffer.dispatch(new Object[]{dataBuffer, 1}, 2027605755, -2027605748, 1);
            } else {
                DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            }
            int i4 = dispatchCursor;
            int i5 = i4 & 95;
            dispatchToken = (i5 + (i4 ^ 95 | i5)) % 128;
            return;
        }
        // Called once before the entries and paired with the call after the loop, so every written
        // field sits between the two.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int i1 = dispatchCursor;
        dispatchToken = ((i1 & 37) + (i1 | 37)) % 128;
        int i2 = 0;
        // Every index is visited once, whether its entry is written or skipped.
        while (i2 < intValue) {
            int id = dispatchToken;
            int i3 = id ^ 113;
            int i4 = (id & 113 | i3) << 1;
            int i5 = -i3;
            dispatchCursor = ((i4 & i5) + (i4 | i5)) % 128;
            // Fetches the entry at index i2 as a TouchPair. Its getHash value is the field key
            // that the switch matches.
            TouchPair touchPair = (TouchPair) PageCache.dispatch(new Object[]{this.payload, i2}, -476052109, 476052115, i2);
            int i6;
            switch (touchPair.getHash()) {
                case -1004478178: {
                    // Each plain field is written as a Long tag followed by its JsonValue encoded
                    // by MessageCodec2. Here key -1004478178 becomes tag 2, mirroring readFrom.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair},
                            307689326, -307689326, System.identityHashCode(touchPair)), dataBuffer}, 1204756384,
                            -1204756363, (int) System.currentTimeMillis());
                    i6 = dispatchCursor + 91;
                    dispatchToken = i6 % 128;
                    break;
                }
                case -786393671: {
                    JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326,
                            -307689326, System.identityHashCode(touchPair));
                    // The envelope entry is first converted to a PageCache. When that yields null,
                    // nothing is written for this entry, not even its tag.
                    PageCache envelopeJson = (PageCache) JsonValue.dispatch(new Object[]{jsonValue}, 1821810299,
                            -1821810299, System.identityHashCode(jsonValue));
                    if (envelopeJson != null) {
                        DataBuffer.dispatch(new Object[]{dataBuffer, 5L}, -1172939656, 1172939670,
                                System.identityHashCode(dataBuffer));
                        // Writes tag 5 followed by the envelope's own encoding, which readFrom
                        // reads back through getEncDeviceInfo.
                        new DigitalEnvelope(envelopeJson).writeTo(dataBuffer);
                        int i7 = dispatchCursor;
                        int i8 = i7 & 101;
                        int i9 = (i7 | 101) & ~i8;
                        int i10 = -(-(i8 << 1));
                        dispatchToken = ((i9 ^ i10) + ((i9 & i10) << 1)) % 128;
                    }
                    break;
                }
                case 1191988092: {
                    // Key 1191988092 becomes tag 3.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670,
                            System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair},
                            307689326, -307689326, System.identityHashCode(touchPair)), dataBuffer}, 1204756384,
                            -1204756363, (int) System.currentTimeMillis());
                    i6 = dispatchCursor + 97;
                    dispatchToken = i6 % 128;
                    break;
                }
                case 1752981687: {
                    // Key 1752981687 becomes tag 1.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair},
                            307689326, -307689326, System.identityHashCode(touchPair)), dataBuffer}, 1204756384,
                            -1204756363, (int) System.currentTimeMillis());
                    int i7 = dispatchCursor;
                    int i8 = i7 & 17;
                    dispatchToken = (i8 - ~(i7 ^ 17 | i8) - 1) % 128;
                    break;
                }
                case 1795378125: {
                    // Key 1795378125 becomes tag 4.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 4L}, -1172939656, 1172939670,
                            System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair},
                            307689326, -307689326, System.identityHashCode(touchPair)), dataBuffer}, 1204756384,
                            -1204756363, (int) System.currentTimeMillis());
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break;
                }
                // Entries whose key matches none of the five are skipped, so they never reach the
                // buffer.
                default:
                    break;
            }
            i2++;
            int i7 = dispatchCursor;
            int i8 = i7 & 13;
            int i9 = -(-(i7 ^ 13 | i8));
            dispatchToken = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
        }
        // The closing call matching the one before the loop; it runs only when the count was
        // non-zero.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int id = dispatchToken;
        int i3 = (id ^ 9 | id & 9) << 1;
        int i4 = -(~id & 9 | id & ~9);
        dispatchCursor = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
    }

    public final AppEnrollmentRq construct(PageCache cache) {
        // Builds a new request over the given map and does not use this instance's payload. A null
        // map makes the constructor throw NullPointerException.
        AppEnrollmentRq appEnrollmentRq = new AppEnrollmentRq(cache);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return appEnrollmentRq;
    }

    public final PageCache jsonObject() {
        int i = dispatchCursor;
        int i1 = ((i & 85) + (i | 85)) % 128;
        dispatchToken = i1;
        // Returns the live map, so writes made through the returned PageCache change this request.
        PageCache cache = this.payload;
        int i2 = i1 & 123;
        int i3 = -(-(i1 ^ 123 | i2));
        dispatchCursor = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        return cache;
    }

    public final void rawEncDeviceInfo(JsonValue jsonValue) {
        int id = dispatchToken;
        dispatchCursor = (-2 - ~(((id | 122) << 1) - (id ^ 122))) % 128;
        // The rawX(JsonValue) setters store the given value unchanged under a key with selector
        // 2116549048, the same store readFrom uses for decoded fields.
        PageCache.dispatch(new Object[]{payload, -786393671, jsonValue}, 2116549048, -2116549025, -786393671);
        int i = dispatchCursor;
        int i1 = i & 25;
        int i2 = (i | 25) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        dispatchToken = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public final void rawNationalCode(JsonValue jsonValue) {
        int id = dispatchToken;
        dispatchCursor = ((id & ~31 | ~id & 31) + ((id & 31) << 1)) % 128;
        // Stores under key 1795378125, the tag-4 field.
        PageCache.dispatch(new Object[]{payload, 1795378125, jsonValue}, 2116549048, -2116549025, 1795378125);
        int id2 = dispatchToken;
        int i = (id2 ^ 25) + ((id2 & 25) << 1);
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void rawPaymentAppInstanceId(JsonValue jsonValue) {
        dispatchCursor = (dispatchToken + 3) % 128;
        // Stores under key 1191988092, the tag-3 field.
        PageCache.dispatch(new Object[]{payload, 1191988092, jsonValue}, 2116549048, -2116549025, 1191988092);
        int id = dispatchToken;
        int i = (id & ~91 | ~id & 91) - ~-(-((id & 91) << 1)) - 1;
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(JsonValue jsonValue) {
        int id = dispatchToken;
        int i = id & 1;
        dispatchCursor = (i + (id ^ 1 | i)) % 128;
        // Stores under key -1004478178, the tag-2 field.
        PageCache.dispatch(new Object[]{payload, -1004478178, jsonValue}, 2116549048, -2116549025, -1004478178);
        int i1 = dispatchCursor;
        dispatchToken = (((i1 ^ 49 | i1 & 49) << 1) - ~-(~i1 & 49 | i1 & ~49) - 1) % 128;
    }

    public final void rawTrace(JsonValue jsonValue) {
        dispatchCursor = (dispatchToken + 25) % 128;
        // Stores under key 1752981687, the tag-1 field.
        PageCache.dispatch(new Object[]{payload, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
        int i = dispatchCursor + 111;
        dispatchToken = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public AppEnrollmentRq(PageCache cache) {
        // Rejects a null map up front. Together with the no-argument constructor, this keeps
        // payload non-null, so other methods use it without checks.
        Objects.requireNonNull(cache);
        this.payload = cache;
    }

    public final void rawEncDeviceInfo(ByteString byteString) {
        int id = dispatchToken;
        int i = id & 11;
        dispatchCursor = (((id | 11) & ~i) - ~-(-(i << 1)) - 1) % 128;
        // The rawX(ByteString) setters store byte content under a key with selector pair 457508261
        // and -457508246, which differs from the JsonValue and CharSequence stores.
        PageCache.dispatch(new Object[]{payload, -786393671, byteString}, 457508261, -457508246, -786393671);
        int i1 = dispatchCursor;
        int i2 = i1 & 41;
        int i3 = i1 ^ 41 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        dispatchToken = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public final void rawNationalCode(ByteString byteString) {
        // The branch below is decided from this object's identity hash code.
        int identityHashCode = System.identityHashCode(this);
        int i = ~identityHashCode;
        int i1 = ~i & 0xbb04f592 | i & 0x44fb0a6d;
        int i2 = i & 0xbb04f592;
        int i3 = i2 & i1 | i1 ^ i2;
        int i4 = ~(i3 & 0x25074984 | i3 ^ 0x25074984);
        int i5 = ~identityHashCode;
        int i6 = ~(0x65ff4bed & identityHashCode | (0x65ff4bed & i5 | 0x9a00b412 & identityHashCode));
        int i7 = i4 & i6;
        int i8 = (i4 | i6) & ~i7;
        int i9 = -(-((i8 & i7 | i8 ^ i7) * 988));
        int i10 = (0x1945d0b5 ^ i9) + ((i9 & 0x1945d0b5) << 1);
        int i11 = (i10 ^ 0xbd295118) + ((0xbd295118 & i10) << 1);
        int i12 = 0xbb04f592 & i5 | identityHashCode & 0x44fb0a6d;
        int i13 = identityHashCode & 0xbb04f592;
        int i14 = ~(i13 & i12 | i12 ^ i13);
        int i15 = 0x4030804 ^ i14;
        int i16 = i14 & 0x4030804;
        int i17 = i16 & i15 | i15 ^ i16;
        int i18 = 0xdaf8b67b & i5 | ~i5 & 0x25074984;
        int i19 = 0x25074984 & i5;
        int i20 = i18 & i19 | i18 ^ i19;
        int i21 = i20 ^ 0x44fb0a6d;
        int i22 = i20 & 0x44fb0a6d;
        int i23 = ~(i22 & i21 | i21 ^ i22);
        int i24 = i17 & i23;
        int i25 = -(-(((i17 | i23) & ~i24 | i24) * 988));
        int i26 = i11 & i25;
        int i27 = (i25 | i11) & ~i26;
        int i28 = i26 << 1;
        int i29 = (i27 ^ i28) + ((i27 & i28) << 1);
        int identityHashCode1 = System.identityHashCode(this);
        int i30 = ~identityHashCode1;
        int i31 = 0xe9ff4e91 & i30;
        int i32 = ~i31 & (0xe9ff4e91 | i30);
        int i33 = ~(i31 & i32 | i32 ^ i31);
        int i34 = ~i33 & 0x21bd33a7 | i33 & 0xde42cc58;
        int i35 = i33 & 0x21bd33a7;
        int i36 = 1836710433 + (i35 & i34 | i34 ^ i35) * -602;
        int i37 = 0xe9ff4e91 & identityHashCode1;
        int i38 = (identityHashCode1 | 0xe9ff4e91) & ~i37;
        int i39 = ~(i38 & i37 | i38 ^ i37);
        int i40 = i39 & 0x3126 | (~i39 & 0x3126 | i39 & ~0x3126);
        int i41 = i30 & 0x1600b16e;
        int i42 = (0x1600b16e | i30) & ~i41;
        int i43 = i42 & i41 | i42 ^ i41;
        int i44 = i43 & 0xde42cc58 | ~i43 & 0x21bd33a7;
        int i45 = i43 & 0x21bd33a7;
        int i46 = ~(i45 & i44 | i44 ^ i45);
        int i47 = i40 & i46;
        int i48 = (i40 | i46) & ~i47;
        int i49 = i36 - ~-(-((i48 & i47 | i48 ^ i47) * -301));
        if (i29 <= ~i49 + (i49 << 1) - ~(~(i30 | 0x21bd33a7) * 301) - 1) {
            PageCache.dispatch(new Object[]{payload, 1795378125, byteString}, 457508261, -457508246, 1795378125);
            throw null;
        }
        // Stores byteString under key 1795378125, the tag-4 field; the branch above makes this
        // same call.
        PageCache.dispatch(new Object[]{payload, 1795378125, byteString}, 457508261, -457508246, 1795378125);
    }

    public final void rawPaymentAppInstanceId(ByteString byteString) {
        int i = dispatchCursor;
        int i1 = i & 73;
        int i2 = i | 73;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        dispatchToken = i3 % 128;
        if (i3 % 2 != 0) {
            PageCache.dispatch(new Object[]{payload, 1191988092, byteString}, 457508261, -457508246, 1191988092);
            throw null;
        }
        // Stores byteString under key 1191988092, the tag-3 field.
        PageCache.dispatch(new Object[]{payload, 1191988092, byteString}, 457508261, -457508246, 1191988092);
        int i4 = dispatchCursor;
        int i5 = i4 & 13;
        dispatchToken = (i5 + (i4 ^ 13 | i5)) % 128;
    }

    public final void rawTokenRequestorId(ByteString byteString) {
        int id = dispatchToken;
        int i = ((id | 45) << 1) - (id ^ 45);
        dispatchCursor = i % 128;
        if (i % 2 == 0) {
            PageCache.dispatch(new Object[]{payload, -1004478178, byteString}, 457508261, -457508246, -1004478178);
            throw null;
        }
        // Stores byteString under key -1004478178, the tag-2 field.
        PageCache.dispatch(new Object[]{payload, -1004478178, byteString}, 457508261, -457508246, -1004478178);
    }

    public final void rawTrace(ByteString byteString) {
        int id = dispatchToken;
        int i = id ^ 39;
        int i1 = (id & 39) << 1;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        dispatchCursor = i2 % 128;
        if (i2 % 2 == 0) {
            PageCache.dispatch(new Object[]{payload, 1752981687, byteString}, 457508261, -457508246, 1752981687);
            int i3 = 19 / 0;
        } else {
            // Stores byteString under key 1752981687, the tag-1 field.
            PageCache.dispatch(new Object[]{payload, 1752981687, byteString}, 457508261, -457508246, 1752981687);
        }
        int i3 = dispatchCursor;
        int i4 = i3 & 97;
        int i5 = (i3 | 97) & ~i4;
        int i6 = -(-(i4 << 1));
        dispatchToken = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
    }
}
