/*
 * Wraps a PageCache payload as a message with three fields and moves it to and from a DataBuffer
 * stream. The field accessors pass the payload and a fixed key to PageCache.dispatch2: -1004478178
 * for the token requestor id, 1752981687 for the trace and 1489858883 for the token unique
 * references. Accessors of the same kind use the same selector pair for every field, so only the
 * key differs between them. writeTo walks the payload's entries and puts tag 1, 2 or 3 before each
 * one it recognises, and readFrom reads those tags back and stores each value under the matching
 * key. Equality, hashing and the text form all defer to the payload, and two static counters
 * shared by all instances are rewritten on almost every call.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.ByteString;
import com.app.bytes.Element;
import com.app.bytes.DataBuffer;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.bytes.RecordBridge;
import com.app.bytes.TouchPair;
import com.app.bytes.MessageCodec2;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class AppDeletionRs implements Encodable2, Element {
    // Counters driving the opaque state checks in every member.
    private static int lastState = 1;
    /**
     * Starts at 0. Like lastState, it is reassigned in most methods from the other counter plus a
     * constant, modulo 128. Both counters are static, so all instances share one pair.
     */
    private static int currentState = 0;
    /**
     * Holds every field value, keyed by the field's hash. All accessors, writeTo and readFrom act
     * on this one object. The PageCache constructor stores the caller's reference, so edits made
     * through this wrapper also show in the caller's PageCache.
     */
    private final PageCache payload;

    /**
     * Builds its own PageCache, so no other object starts out holding this payload.
     */
    public AppDeletionRs() {
        this.payload = new PageCache();
    }

    public AppDeletionRs(PageCache payload) {
        // Null fails here with a NullPointerException, so with either constructor the final
        // payload field is never null.
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    @Override
    public void close() {
        // Hands this wrapper itself to CloseHelper; nothing in this method touches the payload
        // directly.
        CloseHelper.close(this);
    }

    public final String getTokenRequestorId() {
        // Starting from the initial lastState of 1, this gives 22, so currentState becomes 22.
        int i1 = lastState + 21;
        currentState = i1 % 128;
        String tokenRequestorId;
        if (i1 % 2 != 0) {
            tokenRequestorId = (String) PageCache.dispatch2(new Object[]{this.payload, -1004478178}, -294506830, 294506862, -1004478178);
            int i2 = 88 / 0;
        } else {
            // Reads the token requestor id through the get selector pair. optTokenRequestorId uses
            // a different pair with the same key. The String cast throws ClassCastException if the
            // dispatch returns any other type.
            tokenRequestorId = (String) PageCache.dispatch2(new Object[]{this.payload, -1004478178}, -294506830, 294506862, -1004478178);
        }
        int i2 = currentState;
        int i3 = i2 & 61;
        int i4 = (i2 | 61) & ~i3;
        int i5 = -(-(i3 << 1));
        // i4 is currentState XOR 61 and i5 is twice their AND, so the sum is currentState + 61.
        // With currentState 22, lastState becomes 83.
        lastState = ((i4 & i5) + (i5 | i4)) % 128;
        return tokenRequestorId;
    }

    public final String optTokenRequestorId() {
        int i1 = lastState;
        // Reduces to lastState + 3, because ~-(-x) is ~x and subtracting ~x - 1 adds x back. The
        // result is the XOR plus twice the AND.
        int i2 = (i1 & ~3 | ~i1 & 3) - ~-(-((i1 & 3) << 1)) - 1;
        currentState = i2 % 128;
        if (i2 % 2 != 0) {
            String tokenRequestorId = (String) PageCache.dispatch2(new Object[]{this.payload, -1004478178}, -113510719, 113510737, -1004478178);
            throw null;
        }
        // Returns the token requestor id through the opt selector pair, with the same key as
        // getTokenRequestorId.
        return (String) PageCache.dispatch2(new Object[]{this.payload, -1004478178}, -113510719, 113510737, -1004478178);
    }

    public final RecordBridge getTokenUniqueReferences() {
        // Each call builds a new RecordBridge over the shared payload, so every bridge acts on the
        // same entry keyed 1489858883. readFrom relies on this to fill field 3 in place.
        RecordBridge tokenUniqueReferences = new RecordBridge(this.payload, 1489858883);
        int i1 = lastState;
        int i2 = ((i1 | 80) << 1) - (i1 ^ 80);
        // i2 is lastState + 80 and ~i2 + 2*i2 equals i2 - 1, so currentState is (lastState + 79) %
        // 128. From lastState 1 that gives 80.
        currentState = (~i2 + (i2 << 1)) % 128;
        return tokenUniqueReferences;
    }

    public final ListMessage rawTokenUniqueReferences() {
        // Views the same payload entry as getTokenUniqueReferences, but as a ListMessage. A new
        // wrapper is made on each call.
        ListMessage listMessage = new ListMessage(this.payload, 1489858883);
        int i1 = lastState;
        int i2 = i1 & 33;
        // i2 - ~(i1 ^ 33 | i2) - 1 equals (i1 & 33) + (i1 | 33), which is lastState + 33.
        int i3 = i2 - ~(i1 ^ 33 | i2) - 1;
        currentState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return listMessage;
    }

    public final void setTokenRequestorId(CharSequence charSequence) {
        int i1 = lastState;
        int i2 = i1 & 39;
        int i3 = i1 | 39;
        // (i2 | i3) is just i3 and (i3 ^ i2) is i1 XOR 39, so twice the OR minus the XOR gives
        // lastState + 39.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        currentState = i4 % 128;
        if (i4 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, -1004478178, charSequence}, -1925167351,
                    1925167393, -1004478178);
            int i5 = 66 / 0;
            return;
        }
        // Stores the text under the token requestor key through the set selector pair, which
        // setTrace also uses. The returned previous value is ignored.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, -1004478178, charSequence}, -1925167351,
                1925167393, -1004478178);
    }

    public final JsonValue rawTokenRequestorId() {
        int i1 = currentState;
        int i2 = (i1 | 117) << 1;
        int i3 = -(~i1 & 117 | i1 & ~117);
        // i2 is twice (currentState OR 117) and i3 is minus their XOR, so lastState becomes
        // (currentState + 117) % 128. From 0 that gives 117.
        lastState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        // Reads the token requestor entry as a JsonValue through the raw-read selector pair, which
        // rawTrace() also uses with the trace key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, -1004478178}, -259198221, 259198234,
                -1004478178);
        System.identityHashCode(this);
        System.identityHashCode(this);
        return jsonValue;
    }

    public final void rawTokenRequestorId(JsonValue rawValue) {
        int i1 = lastState;
        currentState = (((i1 | 91) << 1) - (i1 ^ 91)) % 128;
        // Replaces the token requestor entry through the store selector pair that
        // rawTrace(JsonValue), rawTokenUniqueReferences and readFrom also use.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, -1004478178, rawValue}, 2116549048,
                -2116549025, -1004478178);
        int i2 = lastState + 117;
        currentState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(ByteString rawStr) {
        int i1 = lastState;
        int i2 = i1 & 105;
        int i3 = i1 ^ 105 | i2;
        // i3 reduces to lastState OR 105, so the sum is (lastState AND 105) + (lastState OR 105),
        // which is lastState + 105.
        currentState = ((i2 & i3) + (i3 | i2)) % 128;
        // ByteString form of the store, with its own selector pair shared with
        // rawTrace(ByteString).
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, -1004478178, rawStr}, 457508261, -457508246,
                -1004478178);
        int i4 = currentState + 15;
        lastState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 84 / 0;
        }
    }

    public final void rawTokenUniqueReferences(ListMessage listMessage) {
        int i1 = currentState;
        int i2 = i1 | 75;
        int i3 = i2 << 1;
        int i4 = -(~(i1 & 75) & i2);
        // i3 is twice (currentState OR 75) and i4 is minus their XOR, so the XOR-plus-doubled-AND
        // sum gives currentState + 75.
        int i5 = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        lastState = i5;
        PageCache payload = this.payload;
        ElementList elementList;
        // A null argument still reaches the store below, with null as the value. Otherwise the
        // list's elements are stored, not the ListMessage wrapper.
        if (listMessage == null) {
            int i6 = (i5 ^ 125 | i5 & 125) << 1;
            int i7 = -(~i5 & 125 | i5 & ~125);
            int i8 = ((i6 | i7) << 1) - (i6 ^ i7);
            currentState = i8 % 128;
            int i9 = i8 % 2;
            elementList = null;
            if (i9 != 0) {
                throw null;
            }
        } else {
            elementList = listMessage.getElements();
            int i6 = currentState;
            lastState = ((i6 & 55) + (i6 | 55)) % 128;
        }
        // Key 1489858883 goes both in the key slot and as the last argument, the same way the
        // other accessors pass their own key twice.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{payload, 1489858883, elementList}, 2116549048, -2116549025,
                1489858883);
        int i6 = lastState;
        currentState = ((i6 & 121) + (i6 | 121)) % 128;
    }

    public final JsonValue rawTrace() {
        int i1 = currentState;
        // The XOR plus the doubled AND is currentState + 98, and minus 1 gives + 97. From 0,
        // lastState becomes 97.
        lastState = ((i1 ^ 98) + ((i1 & 98) << 1) - 1) % 128;
        // Same raw read as rawTokenRequestorId(), but with the trace key 1752981687.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, 1752981687}, -259198221, 259198234,
                1752981687);
        int i2 = currentState;
        int i3 = i2 & 41;
        int i4 = i3 - ~(i2 ^ 41 | i3) - 1;
        lastState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 4 / 0;
        }
        return jsonValue;
    }

    public final void rawTrace(JsonValue rawValue) {
        int i1 = currentState;
        // The XOR plus the doubled AND gives currentState + 93.
        lastState = ((i1 ^ 93) + ((i1 & 93) << 1)) % 128;
        // Replaces the trace entry through the shared store selector pair.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, 1752981687, rawValue}, 2116549048,
                -2116549025, 1752981687);
        int i2 = currentState;
        int i3 = i2 & 111;
        int i4 = i3 - ~-(-(i2 ^ 111 | i3)) - 1;
        lastState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 18 / 0;
        }
    }

    public final void rawTrace(ByteString rawStr) {
        int i1 = currentState;
        int i2 = i1 ^ 91;
        int i3 = (i1 & 91 | i2) << 1;
        int i4 = -i2;
        // i3 is twice (currentState OR 91) and i4 is minus their XOR, so i5 is currentState + 91.
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        lastState = i5 % 128;
        if (i5 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, 1752981687, rawStr}, 457508261, -457508246,
                    1752981687);
            int i6 = 52 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, 1752981687, rawStr}, 457508261, -457508246,
                1752981687);
    }

    public final void setTrace(CharSequence charSequence) {
        currentState = (lastState + 103) % 128;
        // Stores the text under the trace key through the set selector pair, the same one
        // setTokenRequestorId uses.
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.payload, 1752981687, charSequence}, -1925167351,
                1925167393, 1752981687);
        int i1 = lastState;
        int i2 = i1 & 13;
        int i3 = (i1 | 13) & ~i2;
        int i4 = i2 << 1;
        // i3 is lastState XOR 13 and i4 is twice their AND, so i5 is lastState + 13.
        int i5 = (i3 & i4) + (i3 | i4);
        currentState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 97 / 0;
        }
    }

    public final String getTrace() {
        int i1 = lastState;
        int i2 = (i1 & 31) + (i1 | 31);
        currentState = i2 % 128;
        if (i2 % 2 != 0) {
            String trace = (String) PageCache.dispatch2(new Object[]{this.payload, 1752981687}, -294506830, 294506862, 1752981687);
            throw null;
        }
        // Reads the trace through the get selector pair. The String cast throws ClassCastException
        // on any other type.
        return (String) PageCache.dispatch2(new Object[]{this.payload, 1752981687}, -294506830, 294506862, 1752981687);
    }

    public final String optTrace() {
        int i1 = currentState;
        int i2 = i1 & 101;
        // (i1 AND 101) plus (i1 OR 101) gives currentState + 101.
        int i3 = i2 + (i1 ^ 101 | i2);
        lastState = i3 % 128;
        if (i3 % 2 == 0) {
            String trace = (String) PageCache.dispatch2(new Object[]{this.payload, 1752981687}, -113510719, 113510737, 1752981687);
            int i4 = 70 / 0;
            return trace;
        }
        // Reads the trace through the opt selector pair, with the same key as getTrace.
        return (String) PageCache.dispatch2(new Object[]{this.payload, 1752981687}, -113510719, 113510737, 1752981687);
    }

    @Override
    public final JsonValue json() {
        int i1 = currentState;
        int i2 = i1 & 65;
        int i3 = ((i1 ^ 65 | i2) << 1) - ~-((i1 | 65) & ~i2) - 1;
        lastState = i3 % 128;
        int i4 = i3 % 2;
        // Hands back the payload itself, not a copy, so editing the returned JsonValue edits this
        // message. This return compiles only because PageCache is a JsonValue.
        PageCache pageCache = json_2();
        if (i4 == 0) {
            int i5 = 77 / 0;
        }
        return pageCache;
    }

    public final PageCache json_2() {
        int i1 = lastState;
        int i2 = i1 ^ 95;
        // i2 is lastState XOR 95, so twice the OR minus i2 gives lastState + 95.
        int i3 = currentState = (((i1 & 95 | i2) << 1) - i2) % 128;
        PageCache payload = this.payload;
        // -2 - ~x equals x - 1, so lastState becomes (currentState + 5) % 128.
        lastState = (-2 - ~(i3 + 6)) % 128;
        return payload;
    }

    public final AppDeletionRs construct(PageCache rawValue) {
        // Builds a separate wrapper over rawValue and leaves this instance as it was. A null
        // rawValue fails in the constructor.
        AppDeletionRs appDeletionRs = new AppDeletionRs(rawValue);
        int i1 = currentState;
        int i2 = i1 & 63;
        // The first term is currentState XOR 63 and the second is twice their AND, which gives
        // currentState + 63.
        lastState = (((i1 | 63) & ~i2) + (i2 << 1)) % 128;
        return appDeletionRs;
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        int i1 = lastState;
        currentState = ((i1 & ~91 | ~i1 & 91) - ~((i1 & 91) << 1) - 1) % 128;
        // The cast throws ClassCastException for any JsonValue that is not a PageCache. This is
        // what lets a value from json() be rebuilt into an equal wrapper.
        AppDeletionRs construct = construct((PageCache) jsonValue);
        int i2 = currentState;
        int i3 = (i2 & 47) + (i2 | 47);
        lastState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return construct;
    }

    @Override
    public final boolean equals(Object other) {
        int i1 = currentState;
        int i2 = ((i1 | 108) << 1) - (i1 ^ 108);
        // i2 is currentState + 108 and ~i2 + 2*i2 is i2 - 1, so i3 is currentState + 107.
        int i3 = ~i2 + (i2 << 1);
        int i4 = i3 % 128;
        lastState = i4;
        if (i3 % 2 == 0) {
            throw null;
        }
        // The same reference returns true before the class and payload are checked.
        if (this == other) {
            int i5 = (i1 ^ 13 | i1 & 13) << 1;
            int i6 = -(~i1 & 13 | i1 & ~13);
            int i7 = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
            lastState = i7;
            currentState = ((i7 ^ 7) + ((i7 & 7) << 1)) % 128;
            return true;
        }
        if (other != null) {
            int i5 = i4 & 93;
            int i6 = -(-(i4 ^ 93 | i5));
            currentState = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
            // Requires the exact class, and the class is final. So two wrappers are equal exactly
            // when their payloads are equal, which matches hashCode.
            if (AppDeletionRs.class == other.getClass()) {
                boolean equals = this.payload.equals(((AppDeletionRs) other).payload);
                int i7 = lastState;
                int i8 = i7 & 123;
                currentState = (i8 - ~-(-(i7 ^ 123 | i8)) - 1) % 128;
                return equals;
            }
        }
        int i5 = currentState;
        int i6 = i5 & 27;
        int i7 = (i5 | 27) & ~i6;
        int i8 = -(-(i6 << 1));
        int i9 = (i7 & i8) + (i7 | i8);
        lastState = i9 % 128;
        if (i9 % 2 == 0) {
            int i10 = 96 / 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i1 = lastState;
        currentState = (((i1 | 111) << 1) - (i1 ^ 111)) % 128;
        // Delegates to the payload, so equal wrappers, which need equal payloads, always hash
        // alike.
        int hashCode = this.payload.hashCode();
        int i2 = lastState;
        int i3 = ((i2 | 100) << 1) - (i2 ^ 100) - 1;
        currentState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int identityHashCode = System.identityHashCode(this);
        int i1 = ~identityHashCode;
        int i2 = 1592196841 & i1;
        int i3 = (i1 | 1592196841) & ~i2;
        int i4 = -(-((i3 & i2 | i3 ^ i2) * -369));
        int i5 = 247376580 & i4;
        int i6 = i4 ^ 247376580 | i5;
        int i7 = ~identityHashCode;
        int i8 = -237018250 ^ i7 | -237018250 & i7;
        int i9 = (i8 | ~i8) & ~i8;
        int i10 = ~i9 & 1388773097 | -1388773098 & i9;
        int i11 = i9 & 1388773097;
        int i12 = (i5 & i6) + (i6 | i5) - ~((i11 & i10 | i10 ^ i11) * -369) - 1;
        int i13 = ~(identityHashCode & 237018249 | 237018249 ^ identityHashCode);
        int i14 = 1355178592 & i13;
        int i15 = (i13 | 1355178592) & ~i14;
        int i16 = i15 & i14 | i15 ^ i14;
        int i17 = -237018250 ^ i7;
        int i18 = i7 & -237018250;
        int i19 = i18 & i17 | i17 ^ i18;
        int i20 = i19 & 1388773097;
        int i21 = (i19 | 1388773097) & ~i20;
        int i22 = ~(i21 & i20 | i21 ^ i20);
        int i23 = (i16 & i22 | i16 ^ i22) * 369;
        int i24 = ((i12 ^ i23 | i12 & i23) << 1) - ~-(i23 & ~i12 | ~i23 & i12) - 1;
        int identityHashCode2 = System.identityHashCode(this);
        int i25 = ~identityHashCode2;
        int i26 = 1897157272 & i25;
        int i27 = i26 | ~i26 & (1897157272 | i25);
        int i28 = ((i27 | ~i27) & ~i27) * 979;
        int i29 = ~133253 & i28;
        int i30 = i29 + (i28 ^ -133254 | i29);
        int i31 = -(-((968564998 ^ identityHashCode2 | 968564998 & identityHashCode2) * -979));
        int i32 = (~i31 & i30 | ~i30 & i31) - ~-(-((i31 & i30) << 1)) - 1;
        int i33 = 1897157272 & identityHashCode2;
        int i34 = (1897157272 | identityHashCode2) & ~i33;
        int i35 = i34 & i33 | i34 ^ i33;
        int i36 = (i35 | ~i35) & ~i35;
        int i37 = (identityHashCode2 | ~identityHashCode2) & i25;
        int i38 = i37 ^ 968564998;
        int i39 = i37 & 968564998;
        int i40 = i39 & i38 | i38 ^ i39;
        int i41 = (i40 | ~i40) & ~i40;
        int i42 = -(-((i41 & i36 | i36 ^ i41) * 979));
        int i43 = i32 & i42;
        // The returned text is the payload's own toString; none of the identity-hash values
        // computed above appear in it.
        String payloadText = this.payload.toString();
        if (i24 <= i43 + (i42 ^ i32 | i43)) {
            int i44 = 45 / 0;
        }
        int i44 = currentState;
        lastState = (((i44 | 31) << 1) - (i44 ^ 31)) % 128;
        return payloadText;
    }

    @Override
    public final void writeTo(DataBuffer dataStream) {
        int i1 = currentState;
        int i2 = i1 | 55;
        int i3 = i2 << 1;
        int i4 = -(~(i1 & 55) & i2);
        int i5 = (i3 & i4) + (i4 | i3);
        lastState = i5 % 128;
        if (i5 % 2 == 0) {
            PageCache payload = this.payload;
            ((Integer) PageCache.dispatch2(new Object[]{payload}, 206574900, -206574866,
                    System.identityHashCode(payload))).intValue();
            throw null;
        }
        PageCache payload = this.payload;
        // Asks the payload for its entry count, returned as an Integer. This count bounds the loop
        // below.
        int intValue = ((Integer) PageCache.dispatch2(new Object[]{payload}, 206574900, -206574866,
                System.identityHashCode(payload))).intValue();
        // An empty payload makes one stream call with 0 and returns, so it skips both calls that
        // surround the loop.
        if (intValue == 0) {
            DataBuffer.dispatch(new Object[]{dataStream, 0}, 2027605755, -2027605748, 0);
            int i6 = currentState;
            int i7 = i6 & 5;
            int i8 = i6 ^ 5 | i7;
            lastState = ((i7 & i8) + (i8 | i7)) % 128;
            return;
        }
        // For a non-empty payload, this single-argument stream call comes first and the one after
        // the loop comes last, so all field records sit between them.
        DataBuffer.dispatch(new Object[]{dataStream}, 1208310311, -1208310305, System.identityHashCode(dataStream));
        int i6 = lastState;
        int i7 = i6 & 57;
        currentState = (((i6 ^ 57 | i7) << 1) - ~-((i6 | 57) & ~i7) - 1) % 128;
        int i8 = 0;
        while (i8 < intValue) {
            lastState = (-2 - ~(currentState + 22)) % 128;
            // Fetches the entry at position i8. Its hash is the same key the accessors pass, and
            // it picks which field tag gets written.
            TouchPair touchPair = (TouchPair) PageCache.dispatch2(new Object[]{this.payload, i8}, -476052109, 476052115, i8);
            int hash = touchPair.getHash();
            int i9;
            int i10;
            int i11;
            // An entry whose hash matches none of the three keys writes nothing, and the loop
            // moves on.
            if (hash != -1004478178) {
                if (hash != 1489858883) {
                    // Trace entries write tag 1 as a long, then the entry's value encoded by
                    // MessageCodec2. readFrom decodes it with the matching MessageCodec2 read.
                    if (hash == 1752981687) {
                        // field 1: trace
                        DataBuffer.dispatch(new Object[]{dataStream, 1L}, -1172939656, 1172939670, System.identityHashCode(dataStream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                                System.identityHashCode(touchPair)), dataStream}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int i12 = lastState;
                        int i13 = i12 & 25;
                        int i14 = (i12 | 25) & ~i13;
                        int i15 = -(-(i13 << 1));
                        currentState = (((i14 | i15) << 1) - (i14 ^ i15)) % 128;
                    }
                } else {
                    // field 3: token unique references
                    JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                            System.identityHashCode(touchPair));
                    // Turns the entry value into an ElementList. When that gives null, neither tag
                    // 3 nor any data is written for this entry.
                    ElementList elementList = (ElementList) JsonValue.dispatch(new Object[]{jsonValue}, -1741918908, 1741918916,
                            System.identityHashCode(jsonValue));
                    if (elementList != null) {
                        DataBuffer.dispatch(new Object[]{dataStream, 3L}, -1172939656, 1172939670, System.identityHashCode(dataStream));
                        // A fresh RecordBridge over the element list writes it. readFrom reads it
                        // back through the bridge from getTokenUniqueReferences.
                        RecordBridge recordBridge = new RecordBridge(elementList);
                        RecordBridge.dispatch(new Object[]{recordBridge, dataStream}, 332576966, -332576961, System.identityHashCode(recordBridge));
                        int i12 = currentState;
                        i9 = (i12 ^ 63 | i12 & 63) << 1;
                        i10 = 63 & ~i12 | i12 & ~63;
                        i11 = -i10;
                        lastState = (((i9 | i11) << 1) - (i11 ^ i9)) % 128;
                    }
                }
            } else {
                // field 2: token requestor id
                DataBuffer.dispatch(new Object[]{dataStream, 2L}, -1172939656, 1172939670, System.identityHashCode(dataStream));
                // Same tag-then-value pattern as the trace branch, using tag 2 for the token
                // requestor id.
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326,
                        System.identityHashCode(touchPair)), dataStream}, 1204756384, -1204756363,
                        (int) System.currentTimeMillis());
                int i12 = currentState;
                int i13 = i12 & 23;
                i9 = (i12 ^ 23 | i13) << 1;
                i10 = (i12 | 23) & ~i13;
                i11 = -i10;
                lastState = (((i9 | i11) << 1) - (i11 ^ i9)) % 128;
            }
            int i12 = i8 & 106;
            int i13 = i12 + (i8 ^ 106 | i12);
            int i14 = i13 & ~104;
            int i15 = -(-(i13 | -105));
            // i13 is i8 + 106, and the last step adds (i13 AND ~104) to (i13 OR -105), which sums
            // to i13 - 105. So i8 goes up by exactly 1, for example from 0 to 1.
            i8 = ((i14 | i15) << 1) - (i15 ^ i14);
            int i16 = currentState;
            int i17 = (i16 & 34) + (i16 | 34);
            lastState = (~i17 + (i17 << 1)) % 128;
        }
        // Final stream call for a non-empty payload; the empty case never reaches it.
        DataBuffer.dispatch(new Object[]{dataStream}, -1564088360, 1564088362, System.identityHashCode(dataStream));
        int i9 = lastState + 67;
        currentState = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void readFrom(DataBuffer dataStream) {
        int i1 = lastState;
        int i2 = i1 & 19;
        int i3 = -(-(i1 ^ 19 | i2));
        currentState = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // Reads a leading Integer. A value of zero or more is the number of fields to read. A
        // negative value makes the loop ask the stream before each field whether to stop.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataStream}, 815120687, -815120665, System.identityHashCode(dataStream)))
                .intValue();
        int i4 = currentState;
        lastState = ((i4 & 109) + (i4 | 109)) % 128;
        int i5 = 0;
        while (true) {
            if (intValue >= 0) {
                int i6 = currentState;
                int i7 = -2 - ~(((i6 | 122) << 1) - (i6 ^ 122));
                lastState = i7 % 128;
                if (i7 % 2 == 0) {
                    throw null;
                }
                // Counted mode ends once i5 reaches the count, so a count of 0 reads no fields at
                // all.
                if (i5 >= intValue) {
                    break;
                }
                lastState = (((i6 | 123) << 1) - (i6 ^ 123)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataStream}, -1014706746, 1014706759, System.identityHashCode(dataStream))) {
                break;
            }
            // Each field starts with its tag, read as a long and narrowed to int. Tags 1, 2 and 3
            // match the ones writeTo writes.
            int fieldNumber = (int) ((Long) DataBuffer.dispatch(new Object[]{dataStream}, 1223668793, -1223668793, System.identityHashCode(dataStream)))
                    .longValue();
            int i7;
            // Any tag other than 1, 2 or 3 reads nothing more and still counts toward i5.
            if (fieldNumber != 1) {
                if (fieldNumber == 2) {
                    PageCache payload = this.payload;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataStream}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    // Tag 2 stores the decoded value under the token requestor key, through the
                    // same store selector pair as rawTokenRequestorId(JsonValue).
                    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{payload, -1004478178, jsonValue},
                            2116549048, -2116549025, -1004478178);
                    int i8 = currentState;
                    lastState = (((i8 | 125) << 1) - (i8 ^ 125)) % 128;
                } else if (fieldNumber == 3) {
                    // Tag 3 is read in place through a bridge over the payload's 1489858883 entry,
                    // not decoded first and then stored.
                    RecordBridge tokenUniqueReferences = getTokenUniqueReferences();
                    RecordBridge.dispatch(new Object[]{tokenUniqueReferences, dataStream}, 1374958610, -1374958610,
                            System.identityHashCode(tokenUniqueReferences));
                    int i8 = lastState;
                    int i9 = i8 & 79;
                    int i10 = i8 | 79;
                    i7 = (i9 & i10) + (i10 | i9);
                    currentState = i7 % 128;
                }
            } else {
                PageCache payload = this.payload;
                JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataStream}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                // Tag 1 stores the decoded value under the trace key 1752981687.
                JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{payload, 1752981687, jsonValue},
                        2116549048, -2116549025, 1752981687);
                int i8 = lastState;
                int i9 = i8 | 43;
                i7 = (i9 << 1) - (~(i8 & 43) & i9);
                currentState = i7 % 128;
            }
            // Equals i5 + 1, as twice the low-bit AND plus the XOR. For example, 2 gives 0 + 3,
            // which is 3.
            i5 = ((i5 & 1) << 1) + (i5 ^ 1);
            int i8 = lastState;
            int i9 = i8 & 119;
            int i10 = i8 ^ 119 | i9;
            currentState = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
        }
        int i6 = currentState + 1;
        lastState = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
    }
}
