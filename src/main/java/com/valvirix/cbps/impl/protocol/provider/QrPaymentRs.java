/*
 * QrPaymentRs keeps up to three string-like fields in one PageCache, each under a fixed integer
 * key, and reads or writes them through PageCache.dispatch calls that differ only in the selector
 * pair passed. Text can be read as get, opt or raw JsonValue, and set from a CharSequence,
 * JsonValue or ByteString. readFrom and writeTo move the same fields through a DataBuffer as
 * tagged entries (trace 1, requestor id 2, unique reference 3), with values coded by
 * MessageCodec2. The payload is shared by reference with whoever supplied it and with callers of
 * json() or jsonPayload(). The two static counters are rewritten on nearly every call.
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

/**
 * Final, so no subclass can change equals or hashCode, and the exact-class test in equals behaves
 * like an instanceof test.
 */
public final class QrPaymentRs implements Encodable2, Element {

    // Counters that are stepped on every call; their parity guards the unreachable branches.
    private static int stateCounter = 1;

    /**
     * Static, so every instance and every thread reads and writes this same pair. Each update
     * takes a remainder by 128 of an expression built from the other counter or itself.
     */
    private static int previousState;

    // Field keys used with the payload: -1004478178 = token requestor id,
    // 1790522850 = token unique reference, 1752981687 = trace.
    private final PageCache payload;

    /**
     * Starts with a new PageCache that no other object holds, unlike the PageCache constructor
     * below, which adopts the caller's cache.
     */
    public QrPaymentRs() {
        this.payload = new PageCache();
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        stateCounter = (-2 - ~(previousState + 116)) % 128;
        // The cast throws ClassCastException for any JsonValue that is not a PageCache. The result
        // wraps the given cache itself, so it shares state with whoever passed it in.
        QrPaymentRs rs = construct((PageCache) jsonValue);
        int i = previousState;
        int i1 = i & 0x15;
        stateCounter = (((i ^ 0x15 | i1) << 1) - ~-((i | 0x15) & ~i1) - 1) % 128;
        return rs;
    }

    @Override
    public final boolean equals(Object obj) {
        int identityHashCode = System.identityHashCode(this);
        int i = ~identityHashCode;
        int i1 = ~identityHashCode;
        int i2 = (identityHashCode | i1) & i;
        int i3 = 0x6804f910 & i2 | ~i2 & 0x97fb06ef;
        int i4 = i2 & 0x97fb06ef;
        int i5 = ~(i4 & i3 | i3 ^ i4);
        int i6 = 0xe3bd367b & i5;
        int i7 = (i5 | 0xe3bd367b) & ~i6;
        int i8 = -(-((i7 & i6 | i7 ^ i6) * 764));
        int i9 = (0xbb83c086 & i8) + (i8 | 0xbb83c086);
        int i10 = i1 ^ 0xe3bd367b;
        int i11 = i1 & 0xe3bd367b;
        int i12 = ~(i10 & i11 | i10 ^ i11);
        int i13 = -~-(-((i12 & 0x14420084 | 0x14420084 ^ i12) * -1528));
        int i14 = -2 - ~(((i9 | i13) << 1) - (i13 ^ i9));
        int i15 = ~(i & 0x97fb06ef | i ^ 0x97fb06ef);
        int i16 = -(-((i15 & 0x74463094 | 0x74463094 ^ i15) * 764));
        int identityHashCode1 = System.identityHashCode(this);
        int i17 = 0x181f6000 & identityHashCode1;
        int i18 = ~(0x181f6000 ^ identityHashCode1 | i17);
        int i19 = -~((i18 & 0x74af1f97 | (~i18 & 0x74af1f97 | i18 & 0x8b50e068)) * -668);
        int i20 = (0x38a9b108 ^ i19) + ((i19 & 0x38a9b108) << 1);
        int i21 = ~i20 + (i20 << 1);
        int i22 = ~identityHashCode1 & 0x74af1f97 | 0x8b50e068 & identityHashCode1;
        int i23 = 0x74af1f97 & identityHashCode1;
        int i24 = ~(i22 & i23 | i22 ^ i23);
        int i25 = -~-(-((i24 & 0x181f6000 | (~i24 & 0x181f6000 | 0xe7e09fff & i24)) * 1336));
        int i26 = (identityHashCode1 | 0x181f6000) & ~i17;
        if ((i14 & i16) + (i14 | i16)
                <= -2 - ~((i21 & i25) + (i21 | i25)) - ~-~-(-((i26 & i17 | i26 ^ i17 | 0x74af1f97) * 668)) - 2) {
            throw null;
        }
        if (this == obj) {
            int state = stateCounter;
            int i27 = (state ^ 0xd) + ((state & 0xd) << 1);
            previousState = i27 % 128;
            return i27 % 2 == 0;
        }
        // null and any object whose runtime class is not exactly QrPaymentRs skip this block and
        // reach the false return below.
        if (obj != null) {
            stateCounter = (previousState + 35) % 128;
            Class otherClass = obj.getClass();
            if (QrPaymentRs.class == otherClass) {
                // Equality rests wholly on the payloads, which matches hashCode returning
                // payload.hashCode(). Two distinct wrappers around equal caches therefore compare
                // equal and hash alike.
                boolean b = this.payload.equals(((QrPaymentRs) obj).payload);
                int state = stateCounter;
                previousState = ((state & 0x13) + (state | 0x13)) % 128;
                return b;
            }
        }
        int i27 = previousState;
        stateCounter = ((i27 & 0xc) + (i27 | 0xc) - 1) % 128;
        return false;
    }

    /**
     * Reads the field under key -1004478178 using selector pair (-294506830, 294506862), which all
     * three get methods share. The result is cast to String, so anything else stored there raises
     * ClassCastException.
     */
    public final String getTokenRequestorId() {
        int state = stateCounter;
        int i = state & 0x1b;
        previousState = (i - ~-(-(state ^ 0x1b | i)) - 1) % 128;
        // The key goes both into the argument array and into the last parameter. Every dispatch in
        // this class passes it this way, or passes an identity hash code, the time or an index in
        // that last slot.
        String str = (String) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -294506830, 294506862, -1004478178);
        int state1 = stateCounter;
        int i1 = state1 & 0x79;
        int i2 = ((state1 ^ 0x79 | i1) << 1) - ~-((state1 | 0x79) & ~i1) - 1;
        previousState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Same read path as getTokenRequestorId, with key 1790522850 in both places.
     */
    public final String getTokenUniqueReference() {
        stateCounter = (previousState + 35) % 128;
        String str = (String) PageCache.dispatch(new Object[]{this.payload, 1790522850}, -294506830, 294506862, 1790522850);
        int i = previousState;
        int i1 = i & ~0x75 | ~i & 0x75;
        int i2 = -(-((i & 0x75) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Same get selector pair, with key 1752981687.
     */
    public final String getTrace() {
        int i = previousState;
        int i1 = (i ^ 3 | i & 3) << 1;
        int i2 = -(3 & ~i | i & ~3);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        stateCounter = i3 % 128;
        if (i3 % 2 == 0) {
            String str = (String) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -294506830, 294506862, 1752981687);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -294506830, 294506862, 1752981687);
    }

    @Override
    public final int hashCode() {
        int state = stateCounter;
        int i = state | 0x77;
        int i1 = i << 1;
        int i2 = -(~(state & 0x77) & i);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        previousState = i3 % 128;
        if (i3 % 2 != 0) {
            this.payload.hashCode();
            throw null;
        }
        // Delegates to the payload so that hash codes stay consistent with equals.
        int hashCode = this.payload.hashCode();
        int i4 = previousState;
        int i5 = i4 & 0xf;
        int i6 = -(-(i4 | 0xf));
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        stateCounter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int state = stateCounter;
        previousState = (((state | 0x6e) << 1) - (state ^ 0x6e) - 1) % 128;
        PageCache jsonPayload = jsonPayload();
        int state1 = stateCounter;
        previousState = ((state1 ^ 0x41) - ~((state1 & 0x41) << 1) - 1) % 128;
        return jsonPayload;
    }

    /**
     * The opt methods differ from the get methods only in the selector pair (-113510719,
     * 113510737). They still cast the result to String.
     */
    public final String optTokenRequestorId() {
        int state = stateCounter;
        int i = state & 0x1d;
        int i1 = i - ~(state ^ 0x1d | i) - 1;
        previousState = i1 % 128;
        if (i1 % 2 != 0) {
            String str = (String) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -113510719, 113510737, -1004478178);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -113510719, 113510737, -1004478178);
    }

    /**
     * Same opt selector pair, with the unique-reference key.
     */
    public final String optTokenUniqueReference() {
        int state = stateCounter;
        int i = state & 0x57;
        previousState = (((state | 0x57) & ~i) + (i << 1)) % 128;
        String str = (String) PageCache.dispatch(new Object[]{this.payload, 1790522850}, -113510719, 113510737, 1790522850);
        int state1 = stateCounter;
        int i1 = (state1 & ~0x13 | ~state1 & 0x13) - ~((state1 & 0x13) << 1) - 1;
        previousState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return str;
    }

    /**
     * Same opt selector pair, with the trace key.
     */
    public final String optTrace() {
        int i = previousState;
        int i1 = i & 0x63;
        int i2 = i1 - ~-(-(i ^ 0x63 | i1)) - 1;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            String str = (String) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -113510719, 113510737, 1752981687);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -113510719, 113510737, 1752981687);
    }

    /**
     * The raw methods use selector pair (-259198221, 259198234) and return the stored JsonValue
     * instead of a String.
     */
    public final JsonValue rawTokenRequestorId() {
        int state = stateCounter;
        previousState = (((state ^ 0x57 | state & 0x57) << 1) - (0x57 & ~state | state & ~0x57)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178}, -259198221, 259198234, -1004478178);
        int i = previousState;
        int i1 = (i ^ 0x2e) + ((i & 0x2e) << 1);
        int i2 = ~i1 + (i1 << 1);
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return jsonValue;
    }

    /**
     * Raw read of the unique-reference key.
     */
    public final JsonValue rawTokenUniqueReference() {
        int state = stateCounter;
        int i = state ^ 0x5b;
        int i1 = (state & 0x5b) << 1;
        previousState = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850}, -259198221, 259198234, 1790522850);
        int state1 = stateCounter;
        int i2 = state1 & ~0x2b | ~state1 & 0x2b;
        int i3 = (state1 & 0x2b) << 1;
        previousState = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        return jsonValue;
    }

    /**
     * Raw read of the trace key.
     */
    public final JsonValue rawTrace() {
        int i = previousState;
        int i1 = i & 5;
        int i2 = (i | 5) & ~i1;
        int i3 = i1 << 1;
        stateCounter = ((i2 & i3) + (i2 | i3)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687}, -259198221, 259198234, 1752981687);
        int i4 = stateCounter + 27;
        previousState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 92 / 0;
        }
        return jsonValue;
    }

    // Field tags: 1 = trace, 2 = token requestor id, 3 = token unique reference.
    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        int state = stateCounter;
        int i = state & 0x2b;
        int i1 = (state | 0x2b) & ~i;
        int i2 = i << 1;
        previousState = ((i1 & i2) + (i1 | i2)) % 128;
        // Reads a count first. A non-negative count fixes how many entries follow, while a
        // negative count makes the loop stop only when the boolean dispatch below reports true.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
        int state1 = stateCounter;
        int i3 = state1 & 0x57;
        int i4 = -(-(state1 ^ 0x57 | i3));
        previousState = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        int index = 0;
        while (true) {
            // With count 0 the first pass returns at once, so no tag is read. With count 2 exactly
            // two tags are read.
            if (intValue >= 0) {
                int state2 = stateCounter;
                previousState = (state2 + 121) % 128;
                if (index >= intValue) {
                    stateCounter = (previousState + 15) % 128;
                    return;
                }
                previousState = (((state2 ^ 0x61 | state2 & 0x61) << 1)
                        - ~-(~state2 & 0x61 | state2 & ~0x61) - 1) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer))) {
                stateCounter = (previousState + 15) % 128;
                return;
            }
            // The tag arrives as a long and is narrowed to int, keeping only the low 32 bits. For
            // example 4294967297 (2^32 + 1) becomes 1 and is handled as the trace tag.
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer)))
                    .longValue();
            int i7;
            if (tag != 1) {
                int i8;
                int i9;
                if (tag != 2) {
                    // Tags other than 1, 2 and 3 reach none of the three branches, so nothing is
                    // decoded or stored for them on this pass.
                    if (tag == 3) {
                        PageCache pageCache = this.payload;
                        // Decodes one value from the buffer. The last argument is the current time
                        // in milliseconds cast to int, not a key.
                        JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        // Stores with selector pair (2116549048, -2116549025), the same pair that
                        // rawTokenUniqueReference(JsonValue) uses. The payload is never cleared
                        // first, so fields missing from the stream keep whatever they held before.
                        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1790522850, jsonValue},
                                2116549048, -2116549025, 1790522850);
                        int i10 = previousState;
                        i8 = i10 & 0x51;
                        i9 = i10 ^ 0x51 | i8;
                        i7 = i8 + i9;
                        stateCounter = i7 % 128;
                    }
                } else {
                    PageCache pageCache = this.payload;
                    // Tag 2 decodes one value and stores it under the token requestor id key.
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{pageCache, -1004478178, jsonValue},
                            2116549048, -2116549025, -1004478178);
                    int i10 = previousState;
                    i8 = i10 ^ 0x31;
                    i9 = (i10 & 0x31) << 1;
                    i7 = i8 + i9;
                    stateCounter = i7 % 128;
                }
            } else {
                PageCache pageCache = this.payload;
                // Tag 1 decodes one value and stores it under the trace key.
                JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 1752981687, jsonValue}, 2116549048,
                        -2116549025, 1752981687);
                int i8 = previousState;
                i7 = (i8 & 2) + (i8 | 2) - 1;
                stateCounter = i7 % 128;
            }
            // These steps add one to index. From index 0: i10 = 0 + 0x6b = 107, i11 = 107 & ~0x69
            // = 2, and i12 = ~(107 ^ 0x69) | 2 = -1, so index = 2 + (-1) = 1. From index 1 they
            // give 2 in the same way.
            int i8 = (index ^ 0x6b | index & 0x6b) << 1;
            int i9 = -(~index & 0x6b | index & ~0x6b);
            int i10 = (i8 & i9) + (i9 | i8);
            int i11 = i10 & ~0x69;
            int i12 = i10 ^ 0xffffff96 | i11;
            index = (i11 | i12) + (i11 & i12);
            stateCounter = (previousState + 35) % 128;
        }
    }

    /**
     * Setters that take a CharSequence use selector pair (-1925167351, 1925167393). The JsonValue
     * overloads use the pair readFrom stores with, and the ByteString overloads use (457508261,
     * -457508246).
     */
    public final void setTokenRequestorId(CharSequence charSequence) {
        int i = previousState + 97;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, charSequence}, -1925167351,
                    1925167393, -1004478178);
            int i1 = 2 / 0;
            return;
        }
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, charSequence}, -1925167351,
                1925167393, -1004478178);
    }

    /**
     * Writes the unique-reference key from a CharSequence.
     */
    public final void setTokenUniqueReference(CharSequence charSequence) {
        int state = stateCounter;
        previousState = ((state ^ 0x6b) + ((state & 0x6b) << 1)) % 128;
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, charSequence}, -1925167351,
                1925167393, 1790522850);
        int i = previousState;
        int i1 = i & 0x2d;
        int i2 = (i ^ 0x2d | i1) << 1;
        int i3 = -((i | 0x2d) & ~i1);
        stateCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
    }

    /**
     * Writes the trace key from a CharSequence.
     */
    public final void setTrace(CharSequence charSequence) {
        int state = stateCounter;
        int i = state & 0x3f;
        int i1 = state ^ 0x3f | i;
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        previousState = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, charSequence}, -1925167351,
                    1925167393, 1752981687);
            int i3 = 1 / 0;
            return;
        }
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, charSequence}, -1925167351,
                1925167393, 1752981687);
    }

    @Override
    public final String toString() {
        int i = previousState;
        int i1 = i & 0x59;
        stateCounter = (((i ^ 0x59 | i1) << 1) - ~-((i | 0x59) & ~i1) - 1) % 128;
        String str = this.payload.toString();
        int i2 = -2 - ~(previousState + 16);
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return str;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int state = stateCounter;
        previousState = (((state | 0x4e) << 1) - (state ^ 0x4e) - 1) % 128;
        PageCache pageCache = this.payload;
        // Gets the number of entries held in the payload. The loop below fetches them by position
        // from 0 up to this count minus one.
        int intValue = ((Integer) PageCache.dispatch(new Object[]{pageCache}, 206574900, -206574866,
                System.identityHashCode(pageCache))).intValue();
        // With no entries, only the value 0 is written and the method returns early, so neither
        // the opening call nor the closing call at the end runs.
        if (intValue == 0) {
            int i = previousState;
            int i1 = i & 0x57;
            int i2 = (i | 0x57) & ~i1;
            int i3 = -(-(i1 << 1));
            int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
            stateCounter = i4 % 128;
            // Both branches make the same call with the same arguments.
            if (i4 % 2 == 0) {
                DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            } else {
                DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            }
            int i5 = previousState;
            int i6 = i5 & 3;
            int i7 = i5 ^ 3 | i6;
            stateCounter = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
            return;
        }
        // Opening call made before any entry of a non-empty payload. The call after the loop
        // closes the sequence.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int i = previousState;
        int i1 = i & 0x1d;
        int i2 = -(-(i ^ 0x1d | i1));
        stateCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        int index = 0;
        while (index < intValue) {
            int state1 = stateCounter;
            int i4 = state1 & 0x4b;
            int i5 = (state1 | 0x4b) & ~i4;
            int i6 = i4 << 1;
            int i7 = (i5 & i6) + (i5 | i6);
            previousState = i7 % 128;
            written: {
                TouchPair pair;
                requestorId: {
                    trace: {
                        if (i7 % 2 != 0) {
                            // Each entry is a TouchPair whose hash is compared against the three
                            // field keys.
                            pair = (TouchPair) PageCache.dispatch(new Object[]{this.payload, index}, -476052109, 476052115, index);
                            int hash = pair.getHash();
                            int i8 = 33 / 0;
                            if (hash == -1004478178) {
                                break requestorId;
                            }
                            // break requestorId jumps to the tag-2 write, break trace jumps to the
                            // tag-1 write, and a unique-reference hash falls through to the tag-3
                            // write just below the if.
                            if (hash == 1752981687) {
                                break trace;
                            }
                            if (hash != 1790522850) {
                                break written;
                            }
                        } else {
                            pair = (TouchPair) PageCache.dispatch(new Object[]{this.payload, index}, -476052109, 476052115, index);
                            int hash = pair.getHash();
                            if (hash == -1004478178) {
                                break requestorId;
                            }
                            if (hash == 1752981687) {
                                break trace;
                            }
                            // Entries with any other hash are skipped and produce no output, so
                            // extra keys in a shared cache never reach the buffer.
                            if (hash != 1790522850) {
                                break written;
                            }
                        }
                        // The tag is written as a long, then the pair's value is coded by
                        // MessageCodec2. The 3/1/2 tags here match the cases readFrom decodes.
                        DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                                System.identityHashCode(pair)), dataBuffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int state2 = stateCounter;
                        previousState = ((state2 & 0x2c) + (state2 | 0x2c) - 1) % 128;
                        break written;
                    }
                    // Trace entries get tag 1.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                            System.identityHashCode(pair)), dataBuffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int i8 = previousState;
                    int i9 = i8 & 0x69;
                    stateCounter = (i9 - ~-(-(i8 ^ 0x69 | i9)) - 1) % 128;
                    break written;
                }
                // Token requestor id entries get tag 2.
                DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                        System.identityHashCode(pair)), dataBuffer}, 1204756384, -1204756363,
                        (int) System.currentTimeMillis());
                int state2 = stateCounter;
                int i8 = state2 & 0x41;
                int i9 = state2 ^ 0x41 | i8;
                previousState = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
            }
            // Adds one: ((index | 2) << 1) - (index ^ 2) equals index + 2, and subtracting 1
            // leaves index + 1. For example index 0 gives 4 - 2 - 1 = 1.
            index = ((index | 2) << 1) - (index ^ 2) - 1;
            int i8 = previousState;
            int i9 = i8 & 0x63;
            int i10 = i8 ^ 0x63 | i9;
            stateCounter = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
        }
        // Closing call, made only on the non-empty path.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int state1 = stateCounter;
        int i4 = (state1 ^ 0x53) + ((state1 & 0x53) << 1);
        previousState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 76 / 0;
        }
    }

    /**
     * Ignores this instance's payload and returns a new wrapper around the given cache without
     * copying it. A null cache fails in the constructor.
     */
    public final QrPaymentRs construct(PageCache pageCache) {
        QrPaymentRs qrPaymentRs = new QrPaymentRs(pageCache);
        stateCounter = (previousState + 101) % 128;
        return qrPaymentRs;
    }

    /**
     * Hands out the field itself, so callers and this object share one mutable cache.
     */
    public final PageCache jsonPayload() {
        int i = previousState;
        int i1 = i & 0x5d;
        int i2 = (i1 - ~-(-(i ^ 0x5d | i1)) - 1) % 128;
        stateCounter = i2;
        PageCache pageCache = this.payload;
        int i3 = i2 & 0x21;
        int i4 = ((i2 ^ 0x21 | i3) << 1) - ~-((i2 | 0x21) & ~i3) - 1;
        previousState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return pageCache;
    }

    /**
     * Stores a prepared JsonValue under the requestor-id key, using the same selector pair
     * readFrom uses.
     */
    public final void rawTokenRequestorId(JsonValue jsonValue) {
        int state = stateCounter;
        int i = (state | 0x5d) << 1;
        int i1 = -(~state & 0x5d | state & ~0x5d);
        int i2 = (i & i1) + (i1 | i);
        previousState = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, jsonValue}, 2116549048,
                    -2116549025, -1004478178);
            int i3 = 83 / 0;
            return;
        }
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, jsonValue}, 2116549048,
                -2116549025, -1004478178);
    }

    /**
     * Stores a JsonValue under the unique-reference key.
     */
    public final void rawTokenUniqueReference(JsonValue jsonValue) {
        int i = previousState;
        int i1 = (i & 0x65) + (i | 0x65);
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, jsonValue}, 2116549048,
                    -2116549025, 1790522850);
            throw null;
        }
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, jsonValue}, 2116549048,
                -2116549025, 1790522850);
    }

    /**
     * Stores a JsonValue under the trace key.
     */
    public final void rawTrace(JsonValue jsonValue) {
        int state = stateCounter;
        int i = (state & 0x21) + (state | 0x21);
        previousState = i % 128;
        if (i % 2 != 0) {
            JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, jsonValue}, 2116549048,
                    -2116549025, 1752981687);
            throw null;
        }
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, jsonValue}, 2116549048,
                -2116549025, 1752981687);
    }

    public QrPaymentRs(PageCache pageCache) {
        // Rejects null at once with NullPointerException, so payload is never null in any
        // instance. The caller keeps the same cache, and later changes on either side are visible
        // to both.
        Objects.requireNonNull(pageCache);
        this.payload = pageCache;
    }

    /**
     * The ByteString overloads store through selector pair (457508261, -457508246) and discard the
     * JsonValue the dispatch returns.
     */
    public final void rawTokenUniqueReference(ByteString byteString) {
        previousState = (stateCounter + 89) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1790522850, byteString}, 457508261, -457508246,
                1790522850);
        int i = stateCounter + 54;
        int i1 = ~i + (i << 1);
        previousState = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores a ByteString under the trace key.
     */
    public final void rawTrace(ByteString byteString) {
        int state = stateCounter;
        int i = state & 0x69;
        int i1 = state ^ 0x69 | i;
        previousState = (((i | i1) << 1) - (i1 ^ i)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, 1752981687, byteString}, 457508261, -457508246,
                1752981687);
        int state1 = stateCounter;
        previousState = ((state1 & 0x71) - ~-(-(state1 | 0x71)) - 1) % 128;
    }

    /**
     * Stores a ByteString under the requestor-id key.
     */
    public final void rawTokenRequestorId(ByteString byteString) {
        int i = previousState;
        int i1 = i & 0x3b;
        int i2 = (i ^ 0x3b | i1) << 1;
        int i3 = -((i | 0x3b) & ~i1);
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateCounter = i4 % 128;
        if (i4 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, byteString}, 457508261, -457508246,
                    -1004478178);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{this.payload, -1004478178, byteString}, 457508261, -457508246,
                -1004478178);
        int i5 = previousState;
        int i6 = (i5 ^ 0x76) + ((i5 & 0x76) << 1);
        int i7 = ~i6 + (i6 << 1);
        stateCounter = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 63 / 0;
        }
    }
}
