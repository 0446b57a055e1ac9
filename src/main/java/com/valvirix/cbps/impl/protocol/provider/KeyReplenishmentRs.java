/*
 * Holds a message with four fields in a PageCache and moves it to and from a DataBuffer: two
 * String values, a byte array and a nested DigitalEnvelope. writeTo walks the store's entries and
 * emits each known field as a numeric tag followed by its encoded value. readFrom reads those tags
 * back and stores each decoded value through the same PageCache call the raw JsonValue setters
 * use. Each field has get, opt, set and raw accessors, which differ only in which PageCache call
 * they make and which key they pass. Most methods also update the two static counters, which every
 * instance shares.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.TouchPair;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;
import com.valvirix.cbps.impl.protocol.common.DigitalEnvelope;

import java.util.Objects;

/**
 * Implements Encodable2 through writeTo and readFrom, and Element through construct and json.
 * Every field value lives in the delegate store, so two instances built over the same PageCache
 * see each other's changes.
 */
public final class KeyReplenishmentRs implements Encodable2, Element {

    /**
     * Backing store for all four fields. Each field sits under the number its accessors pass:
     * 1752981687 for Trace, -1004478178 for TokenRequestorId, 80999923 for NextSessionKey and
     * -520715992 for EncSukSet. equals, hashCode and toString all defer to this store.
     */
    private final PageCache delegate;
    // Control-flow counters; their parity selects the trap branches below.
    private static int stateA = 0;
    /**
     * Both counters are static, so every instance and every thread updates the same pair. Each
     * update adds a non-negative constant to the other counter and keeps the remainder by 128, so
     * both stay within 0 to 127; for example, stateA 0 plus 57 gives stateB 57.
     */
    private static int stateB = 1;

    /**
     * Wraps the given store directly. A null store fails at once with NullPointerException from
     * Objects.requireNonNull.
     */
    public KeyReplenishmentRs(PageCache _delegate) {
        delegate = Objects.requireNonNull(_delegate);
    }

    /**
     * Starts with a fresh PageCache, so writeTo on a new, unfilled instance takes the size-zero
     * path.
     */
    public KeyReplenishmentRs() {
        delegate = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    /**
     * Builds a new instance over the initializer rather than filling this one. Because of the
     * cast, any JsonValue that is not a PageCache fails with ClassCastException.
     */
    @Override
    public final Element construct(JsonValue initializer) {
        stateB = (stateA + 57) % 128;

        PageCache cache = (PageCache) initializer;
        if (stateB % 2 == 0) {
            this.construct(cache);
            throw null;
        }
        return this.construct(cache);
    }

    @Override
    public final int hashCode() {
        stateA = (stateB + 99) % 128;

        // The hash comes only from the store, which keeps it consistent with equals, since equals
        // also compares stores.
        int result = this.delegate.hashCode();
        if (stateA % 2 != 0) {
            int trap = 25 / 0;
        }
        stateB = (stateA + 111) % 128;

        if (stateB % 2 == 0) {
            int trap = 33 / 0;
        }
        return result;
    }

    @Override
    public final void readFrom(DataBuffer buffer) {
        stateA = (stateB + 47) % 128;

        // This first value bounds the loop. A non-negative value means exactly that many entries
        // follow: with len 2, two passes run, then x equals 2 and the method returns. A negative
        // value means entries continue until the dispatch in the else branch yields true.
        int len = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                System.identityHashCode(buffer))).intValue();
        stateB = (stateA + 105) % 128;

        // x counts finished entries and rises only at the bottom of each pass, so the check
        // against len at the top compares how many entries are already done.
        for (int x = 0; ; ) {
            if (len >= 0) {
                stateA = (stateB + 31) % 128;

                if (x >= len) {
                    stateA = (stateB + 119) % 128;

                    return;
                }
                stateB = (stateA + 13) % 128;

            } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
                    System.identityHashCode(buffer))) {
                stateA = (stateB + 119) % 128;

                return;
            }

            // Each entry starts with a long whose int value picks the field. The numbers match
            // those writeTo emits: 1 is Trace, 2 TokenRequestorId, 3 EncSukSet and 4
            // NextSessionKey.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer))).longValue()) {
                case 3:
                    // Goes through getEncSukSet, whose getOrCreate puts the nested entry in place
                    // before the envelope reads its own contents from the same buffer.
                    this.getEncSukSet().readFrom(buffer);
                    stateA = (stateB + 71) % 128;

                    break;
                case 4: {
                    // NextSessionKey is decoded by a different dispatch that also receives
                    // HexCodec2.UPPER_HEX, unlike cases 1 and 2. The result is stored with the
                    // same call rawNextSessionKey(JsonValue) makes, so a parsed value is held
                    // exactly as if set through that raw setter.
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX},
                            -1199257055, 1199257074, (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 80999923, value},
                            2116549048, -2116549025, 80999923);
                    stateA = (stateB + 81) % 128;

                    break;
                }
                case 2: {
                    // Cases 2 and 1 decode with the same call and differ only in the key they
                    // store under.
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, -1004478178, value},
                            2116549048, -2116549025, -1004478178);
                    stateA = (stateB + 117) % 128;

                    break;
                }
                case 1: {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687, value},
                            2116549048, -2116549025, 1752981687);
                    stateA = (stateB + 99) % 128;

                    break;
                }
            }
            x++;
            stateB = (stateA + 41) % 128;
        }
    }

    @Override
    public final void writeTo(DataBuffer buffer) {
        stateA = (stateB + 59) % 128;

        if (stateA % 2 != 0) {
            ((Integer) PageCache.invoke(new Object[]{this.delegate}, 206574900, -206574866,
                    System.identityHashCode(this.delegate))).intValue();
            throw null;
        }
        // The number of entries in the store; it drives both the empty check and the loop below.
        int size = ((Integer) PageCache.invoke(new Object[]{this.delegate}, 206574900, -206574866,
                System.identityHashCode(this.delegate))).intValue();
        // With no entries, a single integer is written and the method returns before the calls
        // that open and close the entry loop. An empty message is therefore written differently
        // from a non-empty one.
        if (size == 0) {
            stateB = (stateA + 109) % 128;

            if (stateB % 2 == 0) {
                DataBuffer.dispatch(new Object[]{buffer, 1}, 2027605755, -2027605748, 1);
                return;
            }
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            return;
        }
        // Runs once before the entries and pairs with the call after the loop.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        stateA = (stateB + 73) % 128;

        for (int x = 0; x < size; x++) {
            stateA = (stateB + 13) % 128;

            // Entries are fetched by position, from 0 to size - 1. The output therefore follows
            // the order in which the store returns them, not the tag numbers.
            TouchPair field = (TouchPair) PageCache.invoke(new Object[]{this.delegate, x}, -476052109, 476052115, x);
            // Each entry's hash is the key it was stored under. An entry whose key is none of the
            // four matches no case and is written as nothing at all.
            switch (field.getHash()) {
                case -1004478178:
                    // The long written first is the tag readFrom switches on; here it is 2, for
                    // TokenRequestorId.
                    DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{field}, 307689326,
                            -307689326, System.identityHashCode(field)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    stateA = (stateB + 39) % 128;

                    break;
                // The envelope is written only when the stored value converts to a non-null
                // PageCache. Otherwise the whole entry is left out, tag included, so the reader
                // never sees tag 3 without a body.
                case -520715992: {
                    JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{field}, 307689326, -307689326,
                            System.identityHashCode(field));
                    PageCache tmp = (PageCache) JsonValue.dispatch(new Object[]{value}, 1821810299, -1821810299,
                            System.identityHashCode(value));
                    if (tmp != null) {
                        DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        new DigitalEnvelope(tmp).writeTo(buffer);
                        stateA = (stateB + 117) % 128;

                    }
                    break;
                }
                case 80999923:
                    // Tag 4 uses its own encoding dispatch, the counterpart of the one readFrom
                    // uses for case 4.
                    DataBuffer.dispatch(new Object[]{buffer, 4L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{field}, 307689326,
                            -307689326, System.identityHashCode(field)), buffer}, 148616186, -148616183,
                            (int) System.currentTimeMillis());
                    stateA = (stateB + 33) % 128;

                    break;
                case 1752981687:
                    // Tag 1 for Trace is written with the same encoding call as TokenRequestorId.
                    DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{field}, 307689326,
                            -307689326, System.identityHashCode(field)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    stateA = (stateB + 101) % 128;

                    break;
            }
            stateA = (stateB + 43) % 128;
        }
        // Pairs with the call before the loop and runs only on the non-empty path.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        stateA = (stateB + 13) % 128;
    }

    /**
     * getter
     */
    public final String getTokenRequestorId() {

        stateA = (stateB + 73) % 128;

        if (stateA % 2 != 0) {
            String returnValue = (String) PageCache.invoke(new Object[]{this.delegate, -1004478178}, -294506830,
                    294506862, -1004478178);
            throw null;
        }
        // Every String getter uses this lookup call and differs only in its key.
        String returnValue = (String) PageCache.invoke(new Object[]{this.delegate, -1004478178}, -294506830,
                294506862, -1004478178);
        stateB = (stateA + 51) % 128;

        return returnValue;
    }

    /**
     * optional getter
     */
    public final String optTokenRequestorId() {
        stateB = (stateA + 119) % 128;

        // Uses the lookup call shared by every String opt getter, which is not the one
        // getTokenRequestorId uses.
        String returnValue = (String) PageCache.invoke(new Object[]{this.delegate, -1004478178}, -113510719,
                113510737, -1004478178);
        stateA = (stateB + 51) % 128;

        return returnValue;
    }

    /**
     * setter
     */
    public final void setTokenRequestorId(CharSequence tokenRequestorId) {
        stateA = (stateB + 59) % 128;

        if (stateA % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(
                    new Object[]{this.delegate, -1004478178, tokenRequestorId}, -1925167351, 1925167393, -1004478178);
            int trap = 9 / 0;
        } else {
            // Every CharSequence setter goes through this store call; the JsonValue it returns is
            // not used.
            JsonValue previous = (JsonValue) PageCache.invoke(
                    new Object[]{this.delegate, -1004478178, tokenRequestorId}, -1925167351, 1925167393, -1004478178);
        }
        stateB = (stateA + 117) % 128;

        if (stateB % 2 == 0) {
            throw null;
        }
    }

    /**
     * raw getter
     */
    public final JsonValue rawTokenRequestorId() {
        stateA = (stateB + 1) % 128;

        if (stateA % 2 != 0) {
            JsonValue returnValue = (JsonValue) PageCache.invoke(new Object[]{this.delegate, -1004478178},
                    -259198221, 259198234, -1004478178);
            throw null;
        }
        // Raw getters return the stored JsonValue without converting it to a String.
        return (JsonValue) PageCache.invoke(new Object[]{this.delegate, -1004478178}, -259198221, 259198234,
                -1004478178);
    }

    /**
     * raw setter
     */
    public final void rawTokenRequestorId(ByteString tokenRequestorId) {
        stateA = (stateB + 49) % 128;

        if (stateA % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(
                    new Object[]{this.delegate, -1004478178, tokenRequestorId}, 457508261, -457508246, -1004478178);
            int trap = 74 / 0;
        } else {
            // The ByteString raw setters share this store call, which is separate from the
            // CharSequence and JsonValue ones.
            JsonValue previous = (JsonValue) PageCache.invoke(
                    new Object[]{this.delegate, -1004478178, tokenRequestorId}, 457508261, -457508246, -1004478178);
        }
        stateB = (stateA + 113) % 128;

        if (stateB % 2 == 0) {
            int trap = 16 / 0;
        }
    }

    /**
     * raw setter
     */
    public final void rawTokenRequestorId(JsonValue tokenRequestorId) {
        stateA = (stateB + 7) % 128;

        if (stateA % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(
                    new Object[]{this.delegate, -1004478178, tokenRequestorId}, 2116549048, -2116549025, -1004478178);
            throw null;
        }
        // This is the same store call readFrom uses for decoded values, so setting a JsonValue
        // here follows the path a parsed message takes.
        JsonValue previous = (JsonValue) PageCache.invoke(
                new Object[]{this.delegate, -1004478178, tokenRequestorId}, 2116549048, -2116549025, -1004478178);
    }

    /**
     * getter
     */
    public final String getTrace() {

        stateB = (stateA + 27) % 128;

        if (stateB % 2 == 0) {
            String returnValue = (String) PageCache.invoke(new Object[]{this.delegate, 1752981687}, -294506830,
                    294506862, 1752981687);
            throw null;
        }
        // Same lookup as getTokenRequestorId, under the Trace key.
        return (String) PageCache.invoke(new Object[]{this.delegate, 1752981687}, -294506830, 294506862,
                1752981687);
    }

    /**
     * optional getter
     */
    public final String optTrace() {

        stateA = (stateB + 13) % 128;

        if (stateA % 2 != 0) {
            String returnValue = (String) PageCache.invoke(new Object[]{this.delegate, 1752981687}, -113510719,
                    113510737, 1752981687);
            throw null;
        }
        // Same lookup as optTokenRequestorId, under the Trace key.
        String returnValue = (String) PageCache.invoke(new Object[]{this.delegate, 1752981687}, -113510719,
                113510737, 1752981687);
        stateB = (stateA + 87) % 128;

        return returnValue;
    }

    /**
     * setter
     */
    public final void setTrace(CharSequence trace) {

        stateB = (stateA + 67) % 128;

        if (stateB % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687, trace},
                    -1925167351, 1925167393, 1752981687);
            int trap = 8 / 0;
        } else {
            // Same store call as setTokenRequestorId, under the Trace key.
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687, trace},
                    -1925167351, 1925167393, 1752981687);
        }
        stateB = (stateA + 77) % 128;
    }

    /**
     * raw getter
     */
    public final JsonValue rawTrace() {

        stateB = (stateA + 47) % 128;

        if (stateB % 2 == 0) {
            JsonValue returnValue = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687},
                    -259198221, 259198234, 1752981687);
            throw null;
        }
        return (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687}, -259198221, 259198234,
                1752981687);
    }

    /**
     * raw setter
     */
    public final void rawTrace(ByteString trace) {

        stateA = (stateB + 109) % 128;

        if (stateA % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687, trace},
                    457508261, -457508246, 1752981687);
            throw null;
        }
        // Same ByteString store call as rawTokenRequestorId, keyed for Trace.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687, trace},
                457508261, -457508246, 1752981687);
        stateA = (stateB + 109) % 128;

    }

    /**
     * raw setter
     */
    public final void rawTrace(JsonValue trace) {

        stateA = (stateB + 41) % 128;

        if (stateA % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687, trace},
                    2116549048, -2116549025, 1752981687);
            throw null;
        }
        // Same JsonValue store call readFrom uses when it decodes tag 1.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 1752981687, trace},
                2116549048, -2116549025, 1752981687);
    }

    /**
     * getter
     */
    public final byte[] getNextSessionKey() {

        stateA = (stateB + 81) % 128;

        // Uses a lookup of its own that yields byte[] rather than String, under the NextSessionKey
        // key.
        byte[] returnValue = (byte[]) PageCache.invoke(new Object[]{this.delegate, 80999923}, -2043086592,
                2043086635, 80999923);
        stateB = (stateA + 109) % 128;

        if (stateB % 2 == 0) {
            throw null;
        }
        return returnValue;
    }

    /**
     * optional getter
     */
    public final byte[] optNextSessionKey() {
        stateA = (stateB + 9) % 128;

        if (stateA % 2 != 0) {
            byte[] returnValue = (byte[]) PageCache.invoke(new Object[]{this.delegate, 80999923}, 1045590603,
                    -1045590575, 80999923);
            throw null;
        }
        // This is the byte[] counterpart of the opt lookups; it uses a call that no String
        // accessor shares.
        return (byte[]) PageCache.invoke(new Object[]{this.delegate, 80999923}, 1045590603, -1045590575,
                80999923);
    }

    /**
     * setter
     */
    public final void setNextSessionKey(byte[] nextSessionKey) {

        stateB = (stateA + 63) % 128;

        if (stateB % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 80999923, nextSessionKey},
                    -2010918906, 2010918933, 80999923);
            throw null;
        }
        // Stores the byte array through a call that only this setter uses.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 80999923, nextSessionKey},
                -2010918906, 2010918933, 80999923);
    }

    /**
     * raw getter
     */
    public final JsonValue rawNextSessionKey() {

        stateA = (stateB + 103) % 128;

        // Uses the same raw lookup as the other fields, so it returns the JsonValue that writeTo
        // encodes under tag 4.
        JsonValue returnValue = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 80999923}, -259198221,
                259198234, 80999923);
        stateA = (stateB + 101) % 128;

        if (stateA % 2 != 0) {
            throw null;
        }
        return returnValue;
    }

    /**
     * raw setter
     */
    public final void rawNextSessionKey(ByteString nextSessionKey) {
        stateA = (stateB + 97) % 128;

        if (stateA % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 80999923, nextSessionKey},
                    457508261, -457508246, 80999923);
            int trap = 11 / 0;
            return;
        }
        // Same ByteString store call as the other raw setters, under the NextSessionKey key.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 80999923, nextSessionKey},
                457508261, -457508246, 80999923);
    }

    /**
     * raw setter
     */
    public final void rawNextSessionKey(JsonValue nextSessionKey) {
        stateA = (stateB + 29) % 128;

        if (stateA % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 80999923, nextSessionKey},
                    2116549048, -2116549025, 80999923);
            throw null;
        }
        // Same JsonValue store call readFrom uses for tag 4.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, 80999923, nextSessionKey},
                2116549048, -2116549025, 80999923);
        stateA = (stateB + 89) % 128;

        if (stateA % 2 != 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * getter
     */
    public final DigitalEnvelope getEncSukSet() {

        // Because of getOrCreate, this getter never returns null. When no entry exists, it adds
        // one under the EncSukSet key; writeTo later emits that entry if it converts to a non-null
        // PageCache.
        PageCache tmp = this.delegate.getOrCreate(-520715992);
        DigitalEnvelope returnValue = new DigitalEnvelope(tmp);
        stateB = (stateA + 1) % 128;

        return returnValue;
    }

    /**
     * optional getter
     */
    public final DigitalEnvelope optEncSukSet() {

        PageCache tmp;
        DigitalEnvelope returnValue;
        stateA = (stateB + 53) % 128;

        // Unlike getEncSukSet, this lookup may yield null, and in that case no envelope is built
        // and null is returned.
        tmp = (PageCache) PageCache.invoke(new Object[]{this.delegate, -520715992}, 1749838292, -1749838273,
                -520715992);
        if (tmp == null) {
            stateA = (stateB + 85) % 128;

            if (stateA % 2 != 0) {
                throw null;
            }

            return null;
        }
        returnValue = new DigitalEnvelope(tmp);
        stateA = (stateB + 61) % 128;

        if (stateA % 2 != 0) {
            int trap = 23 / 0;
        }
        return returnValue;
    }

    /**
     * setter
     */
    public final void setEncSukSet(DigitalEnvelope encSukSet) {

        stateA = (stateB + 53) % 128;

        PageCache value;
        if (encSukSet == null) {
            stateB = (stateA + 113) % 128;

            if (stateB % 2 == 0) {
                throw null;
            }
            stateA = (stateB + 105) % 128;

            value = null;
        } else {
            // The envelope's jsonObject is stored, not the DigitalEnvelope wrapper. A null
            // envelope passes null to the same store call.
            value = encSukSet.jsonObject();
            stateB = (stateA + 79) % 128;

        }
        // Uses the JsonValue store call shared with readFrom and the raw JsonValue setters.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, -520715992, value},
                2116549048, -2116549025, -520715992);
        stateB = (stateA + 33) % 128;

        if (stateB % 2 == 0) {
            throw null;
        }
    }

    /**
     * raw getter
     */
    public final JsonValue rawEncSukSet() {

        stateB = (stateA + 57) % 128;

        if (stateB % 2 == 0) {
            JsonValue returnValue = (JsonValue) PageCache.invoke(new Object[]{this.delegate, -520715992},
                    -259198221, 259198234, -520715992);
            throw null;
        }
        // Returns the nested value as stored, without wrapping it in a DigitalEnvelope.
        JsonValue returnValue = (JsonValue) PageCache.invoke(new Object[]{this.delegate, -520715992}, -259198221,
                259198234, -520715992);
        stateB = (stateA + 13) % 128;

        if (stateB % 2 == 0) {
            throw null;
        }
        return returnValue;
    }

    /**
     * raw setter
     */
    public final void rawEncSukSet(ByteString encSukSet) {

        stateA = (stateB + 87) % 128;

        if (stateA % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, -520715992, encSukSet},
                    457508261, -457508246, -520715992);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, -520715992, encSukSet},
                457508261, -457508246, -520715992);
        stateB = (stateA + 83) % 128;

        if (stateB % 2 == 0) {
            int trap = 93 / 0;
        }
    }

    /**
     * raw setter
     */
    public final void rawEncSukSet(JsonValue encSukSet) {

        stateB = (stateA + 45) % 128;

        // Stores any JsonValue under the EncSukSet key. writeTo later emits it only if it converts
        // to a non-null PageCache.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{this.delegate, -520715992, encSukSet},
                2116549048, -2116549025, -520715992);
        stateB = (stateA + 41) % 128;

        if (stateB % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        stateA = (stateB + 115) % 128;

        if (stateA % 2 != 0) {
            throw null;
        }

        // The same reference is equal without comparing stores.
        if (this == other) {
            stateB = (stateA + 49) % 128;

            stateA = (stateB + 81) % 128;

            return true;
        }

        if (other != null) {
            stateA = (stateB + 97) % 128;

            if (stateA % 2 != 0) {
                other.getClass();
                throw null;
            }
            // Requires the exact class, not a subtype check, and then defers to the two stores, so
            // equality matches hashCode.
            if (KeyReplenishmentRs.class == other.getClass()) {
                boolean result = this.delegate.equals(((KeyReplenishmentRs) other).delegate);
                stateB = (stateA + 7) % 128;

                if (stateB % 2 == 0) {
                    int trap = 2 / 0;
                }
                return result;
            }
        }

        stateA = (stateB + 19) % 128;

        return false;
    }

    @Override
    public final String toString() {
        stateA = (stateB + 93) % 128;

        if (stateA % 2 != 0) {
            this.delegate.toString();
            throw null;
        }
        // The text is the store's own toString, so it shows whatever the store prints for its
        // fields.
        return this.delegate.toString();
    }

    @Override
    public final JsonValue json() {
        stateA = (stateB + 3) % 128;

        // Returns the store itself, so changes made through the returned value change this
        // instance.
        PageCache returnValue = asPageCache();
        if (stateA % 2 != 0) {
            int trap = 34 / 0;
        }

        return returnValue;
    }

    public final KeyReplenishmentRs construct(PageCache delegate) {
        // Leaves this instance untouched; the new instance wraps the given store, and a null store
        // fails in the constructor.
        KeyReplenishmentRs returnValue = new KeyReplenishmentRs(delegate);
        stateA = (stateB + 115) % 128;

        if (stateA % 2 != 0) {
            throw null;
        }
        return returnValue;
    }

    public final PageCache asPageCache() {

        // Hands out the live store, so writes through it skip the typed setters.
        PageCache returnValue = delegate;
        stateB = (stateA + 3) % 128;

        if (stateB % 2 == 0) {
            throw null;
        }
        return returnValue;
    }
}
