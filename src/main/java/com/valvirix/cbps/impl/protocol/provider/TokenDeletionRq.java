/*
 * Represents a request message carrying three text fields, trace, token requestor id and token
 * unique reference, all kept in one PageCache. Every accessor and mutator calls the static
 * PageCache.dispatch with the payload, a per-field key and a selector pair that chooses the kind
 * of access. readFrom fills the fields from tagged records in a DataBuffer. writeTo walks the
 * cache entries and emits the same tags, so a written message can be read back by readFrom.
 * Equality, hashing and text form come from the payload alone. Two static counters are rewritten
 * on nearly every call.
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

import java.util.Objects;

public final class TokenDeletionRq implements Encodable2, Element {
    // Opaque counters; branches taken on their parity may throw.
    private static int lastState;
    /**
     * Both counters are static, so every instance and every thread shares them: a call on one
     * object changes the values that the next call on any object starts from.
     */
    private static int nextState = 1;
    /**
     * Holds every field value, keyed by the same three integer keys throughout the class:
     * -1004478178 for token requestor id, 1790522850 for token unique reference, and 1752981687
     * for trace.
     */
    private final PageCache payload;

    /**
     * Starts with a fresh, empty PageCache, so all three fields begin unset until a setter, a raw
     * setter or readFrom stores them.
     */
    public TokenDeletionRq() {
        this.payload = new PageCache();
    }

    @Override
    public void close() {
        // Delegates the whole close to CloseHelper, passing this instance as the object to close.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        int i = nextState;
        int i2 = i ^ 89;
        int i3 = ((i & 89 | i2) << 1) - ~-i2 - 1;
        lastState = i3 % 128;
        int i4 = i3 % 2;
        // The cast throws ClassCastException when the JsonValue is any other implementation, so
        // only PageCache-backed values can be turned into a TokenDeletionRq.
        PageCache pageCache = (PageCache) jsonValue;
        if (i4 != 0) {
            construct(pageCache);
            throw null;
        }
        // Wraps the given cache in a new TokenDeletionRq through construct(PageCache). The cache
        // is stored by reference, so the receiver of this call is left unchanged.
        TokenDeletionRq construct = construct(pageCache);
        int i5 = nextState;
        int i6 = (i5 & ~41 | ~i5 & 41) - ~((i5 & 41) << 1) - 1;
        lastState = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 55 / 0;
        }
        return construct;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = nextState;
        int i2 = i & 119;
        int i3 = i | 119;
        lastState = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
        // Identity short-cut: an object always equals itself, before any payload comparison takes
        // place.
        if (this == obj) {
            i += 61;
            lastState = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            lastState = (-2 - ~(((i | 126) << 1) - (i ^ 126))) % 128;
            // Exact class match rather than instanceof, so only another TokenDeletionRq (never a
            // subtype or an unrelated Element) can compare equal.
            if (TokenDeletionRq.class == obj.getClass()) {
                // Two requests are equal exactly when their payload caches are equal, which keeps
                // equals consistent with hashCode below.
                boolean z = this.payload.equals(((TokenDeletionRq) obj).payload);
                int i4 = lastState + 45;
                nextState = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 29 / 0;
                }
                return z;
            }
        }
        // Reached for null or for an object of a different class.
        int i6 = nextState;
        int i7 = i6 & ~11 | ~i6 & 11;
        int i8 = -(-((i6 & 11) << 1));
        int i9 = (i7 & i8) + (i8 | i7);
        lastState = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final String getTokenRequestorId() {
        int i = nextState;
        int i2 = (i & 77) + (i | 77);
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            // Reads the token requestor id using selector pair -294506830/294506862, the same pair
            // used by getTokenUniqueReference and getTrace. The opt and raw getters differ only in
            // the selector pair they pass.
            String str = (String) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -294506830, 294506862, -1004478178);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -294506830, 294506862, -1004478178);
    }

    public final String getTokenUniqueReference() {
        int i = lastState;
        nextState = ((i ^ 65) + ((i & 65) << 1)) % 128;
        // Same read path as getTokenRequestorId, but with key 1790522850, so the value comes from
        // the token unique reference slot.
        String str = (String) PageCache.dispatch(new Object[]{this.payload, 1790522850}, -294506830, 294506862, 1790522850);
        int i2 = lastState;
        int i3 = (i2 & 67) + (i2 | 67);
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 21 / 0;
        }
        return str;
    }

    public final String getTrace() {
        int i = nextState;
        int i2 = ((i ^ 9 | i & 9) << 1) - ~-(9 & ~i | i & ~9) - 1;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            // Trace read, key 1752981687, using the plain getter selector pair.
            String str = (String) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -294506830, 294506862, 1752981687);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -294506830, 294506862, 1752981687);
    }

    @Override
    public final int hashCode() {
        int i = nextState;
        lastState = (((i | 71) << 1) - (i ^ 71)) % 128;
        // Hash depends only on the payload, matching equals; two requests holding equal caches
        // hash alike.
        int i2 = this.payload.hashCode();
        int i3 = nextState;
        int i4 = (i3 ^ 5) + ((i3 & 5) << 1);
        lastState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 65 / 0;
        }
        return i2;
    }

    @Override
    public final JsonValue json() {
        int i = lastState;
        int i2 = i & 67;
        int i3 = -(-(i ^ 67 | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        nextState = i4 % 128;
        int i5 = i4 % 2;
        // Returns the live payload through jsonPayload, not a copy, so changes made through the
        // returned JsonValue show up in this request.
        PageCache pageCache = this.jsonPayload();
        if (i5 == 0) {
            int i6 = 85 / 0;
        }
        return pageCache;
    }

    public final String optTokenRequestorId() {
        int i = lastState;
        int i2 = (i ^ 22) + ((i & 22) << 1);
        nextState = (~i2 + (i2 << 1)) % 128;
        // Selector pair -113510719/113510737 marks the opt variant. The value is returned as the
        // String cast of whatever dispatch yields for the token requestor id key.
        String str = (String) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -113510719, 113510737, -1004478178);
        int i3 = nextState + 7;
        lastState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 22 / 0;
        }
        return str;
    }

    public final String optTokenUniqueReference() {
        int i = lastState;
        nextState = ((i ^ 83) + ((i & 83) << 1)) % 128;
        // Opt read of the token unique reference, with the same selector pair as
        // optTokenRequestorId.
        String str = (String) PageCache.dispatch(new Object[]{this.payload, 1790522850}, -113510719, 113510737, 1790522850);
        int i2 = lastState;
        int i3 = i2 & 29;
        int i4 = -(-(i2 ^ 29 | i3));
        nextState = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return str;
    }

    public final String optTrace() {
        int i = lastState;
        nextState = ((i ^ 30) + ((i & 30) << 1) - 1) % 128;
        // Opt read of the trace slot.
        String str = (String) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -113510719, 113510737, 1752981687);
        int i2 = lastState;
        int i3 = (i2 ^ 21 | i2 & 21) << 1;
        int i4 = -(21 & ~i2 | i2 & ~21);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final JsonValue rawTokenRequestorId() {
        int i = nextState;
        int i2 = ((i ^ 5 | i & 5) << 1) - (5 & ~i | i & ~5);
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            // Selector pair -259198221/259198234 returns the stored value as a JsonValue rather
            // than a String. This lets a caller copy it into another request through
            // rawTokenRequestorId(JsonValue) without converting to text.
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -259198221, 259198234, -1004478178);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -259198221, 259198234, -1004478178);
    }

    public final JsonValue rawTokenUniqueReference() {
        int i = lastState;
        nextState = ((i & ~17 | ~i & 17) + ((i & 17) << 1)) % 128;
        // Raw JsonValue read of the token unique reference slot.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850}, -259198221, 259198234, 1790522850);
        int i2 = lastState;
        int i3 = i2 & 103;
        int i4 = i2 | 103;
        int i5 = (i3 & i4) + (i4 | i3);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 76 / 0;
        }
        return jsonValue;
    }

    public final JsonValue rawTrace() {
        nextState = (-2 - ~(lastState + 8)) % 128;
        // Raw JsonValue read of the trace slot.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -259198221, 259198234, 1752981687);
        int i = lastState;
        int i2 = i & 103;
        nextState = (((i ^ 103 | i2) << 1) - ~-((i | 103) & ~i2) - 1) % 128;
        return jsonValue;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        int i = nextState;
        lastState = ((i & ~103 | ~i & 103) + ((i & 103) << 1)) % 128;
        // The first value read from the buffer decides how the loop below ends. If it is zero or
        // positive, exactly that many records are read. If it is negative, records are read until
        // the buffer check in the else branch returns true.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
        int i2 = lastState;
        int i3 = i2 & 39;
        int i4 = (i2 ^ 39 | i3) << 1;
        int i5 = -((i2 | 39) & ~i3);
        nextState = ((i4 & i5) + (i5 | i4)) % 128;
        int i6 = 0;
        while (true) {
            // Counted mode: with intValue 2, the loop reads two records, then breaks once i6
            // reaches 2. With intValue 0 it breaks before reading anything.
            if (intValue >= 0) {
                int i7 = lastState;
                int i8 = ((i7 & 93) + (i7 | 93)) % 128;
                nextState = i8;
                if (i6 >= intValue) {
                    break;
                }
                int i9 = i8 & 1;
                lastState = (((i8 | 1) & ~i9) - ~-(-(i9 << 1)) - 1) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer))) {
                break;
            }
            // Field tag: 1 trace, 2 token requestor id, 3 token unique reference.
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer))).longValue();
            // Only tags 1, 2 and 3 lead to a value read and a store; any other tag moves straight
            // on to the counter step below with nothing stored.
            if (tag != 1) {
                if (tag != 2) {
                    if (tag == 3) {
                        // The value is decoded with MessageCodec2 and then stored with the same
                        // selector pair 2116549048/-2116549025 that
                        // rawTokenUniqueReference(JsonValue) uses. Reading a record and calling
                        // the raw setter therefore have the same effect.
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis());
                        JsonValue jsonValue2 = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, jsonValue}, 2116549048, -2116549025, 1790522850);
                        int i10 = lastState;
                        int i11 = (i10 | 39) << 1;
                        int i12 = -(i10 ^ 39);
                        nextState = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
                    }
                } else {
                    // Tag 2: decodes a value and stores it under the token requestor id key.
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis());
                    JsonValue jsonValue2 = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, jsonValue}, 2116549048, -2116549025, -1004478178);
                    int i10 = lastState;
                    int i11 = i10 | 31;
                    nextState = ((i11 << 1) - (~(i10 & 31) & i11)) % 128;
                }
            } else {
                // Tag 1: decodes a value and stores it under the trace key.
                JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis());
                JsonValue jsonValue2 = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
                int i10 = nextState;
                lastState = ((i10 & 5) + (i10 | 5)) % 128;
            }
            // These steps add one to i6. First i16 = 2*(i6|125) - (i6^125), which equals i6+125.
            // Then (i16 & ~123) + (i16 | ~123) equals i16 + ~123, which is i16 - 124. Starting
            // from i6 = 0: i16 = 125, then 125 - 124 gives 1.
            int i13 = i6 ^ 125;
            int i14 = (i6 & 125 | i13) << 1;
            int i15 = -i13;
            int i16 = (i14 & i15) + (i14 | i15);
            i6 = (i16 & ~123) - ~-(-(i16 | 0xffffff84)) - 1;
            System.identityHashCode(this);
            System.identityHashCode(this);
        }
        int i17 = lastState;
        int i18 = i17 | 3;
        int i19 = i18 << 1;
        int i20 = -(~(i17 & 3) & i18);
        nextState = ((i19 ^ i20) + ((i20 & i19) << 1)) % 128;
    }

    public final void setTokenRequestorId(CharSequence charSequence) {
        int i = lastState;
        int i2 = (i ^ 10) + ((i & 10) << 1) - 1;
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            // Stores the text under the token requestor id key through selector pair
            // -1925167351/1925167393, the pair shared by all three CharSequence setters.
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, charSequence}, -1925167351, 1925167393, -1004478178);
            int i3 = 85 / 0;
        } else {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, charSequence}, -1925167351, 1925167393, -1004478178);
        }
        int i4 = lastState;
        int i5 = i4 & 117;
        int i6 = (i4 | 117) & ~i5;
        int i7 = i5 << 1;
        nextState = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
    }

    public final void setTokenUniqueReference(CharSequence charSequence) {
        int i = lastState;
        int i2 = i & 117;
        int i3 = (i | 117) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            // Text store under the token unique reference key.
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, charSequence}, -1925167351, 1925167393, 1790522850);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, charSequence}, -1925167351, 1925167393, 1790522850);
    }

    public final void setTrace(CharSequence charSequence) {
        int i = lastState;
        int i2 = (i ^ 1) + ((i & 1) << 1);
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            // Text store under the trace key.
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, charSequence}, -1925167351, 1925167393, 1752981687);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, charSequence}, -1925167351, 1925167393, 1752981687);
    }

    @Override
    public final String toString() {
        int i = nextState;
        int i2 = ((i | 93) << 1) - (i ^ 93);
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            this.payload.toString();
            throw null;
        }
        // The text form is exactly the payload's toString, with no class name or prefix added.
        String payloadVar = this.payload.toString();
        int i3 = lastState;
        int i4 = i3 & 105;
        int i5 = (i3 | 105) & ~i4;
        int i6 = -(-(i4 << 1));
        int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
        nextState = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return payloadVar;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        nextState = (lastState + 47) % 128;
        PageCache pageCache = this.payload;
        // Asks the payload for its entry count; the whole encoding depends on that number.
        int intValue = ((Integer) PageCache.dispatch(new Object[]{pageCache}, 206574900, -206574866, System.identityHashCode(pageCache))).intValue();
        // An empty payload is written as the single value 0 through selector 2027605755, with no
        // tags at all. The two branches below make the same call.
        if (intValue == 0) {
            int i = nextState;
            int i2 = i ^ 79;
            int i3 = (i & 79 | i2) << 1;
            int i4 = -i2;
            int i5 = (i3 & i4) + (i3 | i4);
            lastState = i5 % 128;
            if (i5 % 2 != 0) {
                DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
                return;
            }
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            return;
        }
        // For a non-empty payload, this opening call on the buffer comes before any tag; the call
        // at the end of the method follows the last tag.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int i6 = lastState;
        nextState = (((i6 ^ 71 | i6 & 71) << 1) - ~-(71 & ~i6 | i6 & ~71) - 1) % 128;
        int i7 = 0;
        // Visits cache entries by index 0 to intValue-1 and writes each one as a tag followed by
        // its encoded value.
        while (i7 < intValue) {
            int i8 = nextState;
            lastState = ((i8 ^ 63) + ((i8 & 63) << 1)) % 128;
            // Fetches entry i7 as a TouchPair; its getHash result is compared with the three field
            // keys.
            TouchPair pairVar = (TouchPair) PageCache.dispatch(new Object[]{this.payload, i7}, -476052109, 476052115, i7);
            int key = pairVar.getHash();
            // Written tag: 1 trace, 2 token requestor id, 3 token unique reference.
            if (key != -1004478178) {
                // Entries whose key matches none of the three field keys are passed over and write
                // nothing.
                if (key != 1752981687) {
                    if (key == 1790522850) {
                        // Writes tag 3 as a long, then the entry's value encoded by MessageCodec2.
                        // This matches the tag 3 branch in readFrom.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pairVar}, 307689326, -307689326, System.identityHashCode(pairVar)), dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                        int i9 = lastState;
                        nextState = ((i9 & 123) - ~(i9 | 123) - 1) % 128;
                    }
                } else {
                    // Trace entries are written as tag 1.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pairVar}, 307689326, -307689326, System.identityHashCode(pairVar)), dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    int i9 = nextState;
                    lastState = ((i9 ^ 67) + ((i9 & 67) << 1)) % 128;
                }
            } else {
                // Token requestor id entries are written as tag 2.
                DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pairVar}, 307689326, -307689326, System.identityHashCode(pairVar)), dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                nextState = (lastState + 67) % 128;
            }
            // Adds one to i7: 2*(i7|1) - (i7^1) equals i7+1. For example, i7 = 0 gives i10 = 2 and
            // i11 = -1, so the result is 1.
            int i10 = (i7 ^ 1 | i7 & 1) << 1;
            int i11 = -(~i7 & 1 | i7 & ~1);
            i7 = ((i10 | i11) << 1) - (i11 ^ i10);
            int i12 = lastState;
            nextState = ((i12 & 19) + (i12 | 19)) % 128;
        }
        // Closing call on the buffer, made only on the non-empty path, which returned early when
        // the size was zero.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        nextState = (lastState + 41) % 128;
    }

    public final TokenDeletionRq construct(PageCache pageCache) {
        // The new request holds the given cache by reference, so it and any other holder of that
        // cache see the same field values.
        TokenDeletionRq tokenDeletionRq = new TokenDeletionRq(pageCache);
        int i = lastState;
        int i2 = i & 101;
        int i3 = (i | 101) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        nextState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return tokenDeletionRq;
    }

    public final PageCache jsonPayload() {
        int i = nextState;
        int i2 = (i & ~25 | ~i & 25) + ((i & 25) << 1);
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        // Returns the payload field itself, so the caller can change this request's fields through
        // it.
        PageCache pageCache = this.payload;
        int i3 = ((i | 65) << 1) - (i ^ 65);
        lastState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return pageCache;
    }

    public final void rawTokenRequestorId(JsonValue jsonValue) {
        int i = lastState;
        int i2 = i & 47;
        int i3 = -(-(i | 47));
        int i4 = (i2 & i3) + (i3 | i2);
        nextState = i4 % 128;
        if (i4 % 2 == 0) {
            // Stores a JsonValue under the token requestor id key with the same selector pair
            // readFrom uses for decoded values.
            JsonValue jsonValue2 = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, jsonValue}, 2116549048, -2116549025, -1004478178);
            throw null;
        }
        JsonValue jsonValue2 = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, jsonValue}, 2116549048, -2116549025, -1004478178);
        int i5 = nextState + 4;
        lastState = (~i5 + (i5 << 1)) % 128;
    }

    public final void rawTokenUniqueReference(JsonValue jsonValue) {
        int i = lastState;
        nextState = (((i | 57) << 1) - (i ^ 57)) % 128;
        // Raw JsonValue store for the token unique reference, with no conversion to text.
        JsonValue jsonValue2 = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, jsonValue}, 2116549048, -2116549025, 1790522850);
        lastState = (nextState + 65) % 128;
    }

    public final void rawTrace(JsonValue jsonValue) {
        int i = lastState;
        int i2 = (i ^ 55) + ((i & 55) << 1);
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue2 = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
            throw null;
        }
        // Raw JsonValue store for the trace slot.
        JsonValue jsonValue2 = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
        int i3 = lastState;
        int i4 = (i3 ^ 57 | i3 & 57) << 1;
        int i5 = -(~i3 & 57 | i3 & ~57);
        nextState = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
    }

    public TokenDeletionRq(PageCache pageCache) {
        // Rejects a null cache at once with NullPointerException. Every other method uses payload
        // without a check, so this is the only guard.
        Objects.requireNonNull(pageCache);
        this.payload = pageCache;
    }

    public final void rawTokenUniqueReference(ByteString byteString) {
        nextState = (lastState + 117) % 128;
        // The ByteString overloads use selector pair 457508261/-457508246, which differs from both
        // the text setters and the JsonValue setters. This one stores under the token unique
        // reference key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, byteString}, 457508261, -457508246, 1790522850);
        int i = lastState;
        int i2 = i & 117;
        int i3 = ((i ^ 117 | i2) << 1) - ((i | 117) & ~i2);
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(ByteString byteString) {
        int i = lastState;
        int i2 = (i ^ 35 | i & 35) << 1;
        int i3 = -(35 & ~i | i & ~35);
        nextState = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // ByteString store under the token requestor id key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, byteString}, 457508261, -457508246, -1004478178);
        int i4 = lastState;
        nextState = ((i4 ^ 27) + ((i4 & 27) << 1)) % 128;
    }

    public final void rawTrace(ByteString byteString) {
        int i = lastState;
        int i2 = ((i | 53) << 1) - (i ^ 53);
        nextState = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, byteString}, 457508261, -457508246, 1752981687);
            int i3 = 4 / 0;
            return;
        }
        // ByteString store under the trace key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, byteString}, 457508261, -457508246, 1752981687);
    }
}
