/*
 * Error is a message value that keeps a code, a time and a stack in one PageCache and moves them
 * between that cache, JSON views and a DataBuffer. Each accessor passes a fixed per-field key and
 * an operation selector to PageCache.dispatch, and the get, opt, raw and set methods of one field
 * all use the same key. readFrom maps wire tags 1, 2 and 3 onto those keys and writes into the
 * existing cache without clearing it. writeTo walks the cache entries by index and turns the same
 * keys back into tags. Most methods also rewrite two static counters that all instances share.
 */
package com.valvirix.cbps.impl.repo;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.TouchPair;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.MessageCodec2;
import com.app.bytes.ByteString;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Final, so no subclass can change how equality, hashing or the wire format work; all state lives
 * in the cache field.
 */
public final class Error implements Encodable2, Element {

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(final JsonValue json) {
        // The expression reduces to flowState + 0x35: (a & ~b | ~a & b) is a ^ b, and subtracting
        // ~((a & b) << 1) and then 1 adds 2(a & b), giving a + b. With the initial flowState of 1,
        // flowCounter becomes 54.
        int flowState = Error.flowState;
        flowCounter = ((flowState & ~0x35 | ~flowState & 0x35) - ~((flowState & 0x35) << 1) - 1) % 128;
        // The cast throws ClassCastException for any JsonValue that is not a PageCache, and the
        // new Error wraps that same object as its cache.
        Error result = construct((PageCache) json);
        int flowState1 = Error.flowState;
        int i = flowState1 ^ 0x29;
        // Reduces to flowState1 + 0x29 modulo 128, because doubling (a | b) and subtracting a ^ b
        // yields a + b.
        flowCounter = (((flowState1 & 0x29 | i) << 1) - i) % 128;
        return result;
    }

    // Counters driving the parity checks in each method.
    private static int flowState = 1;
    /**
     * Both counters are static, so every instance and every call reads and overwrites the same two
     * values, and no instance data feeds into them.
     */
    private static int flowCounter;

    /**
     * Holds every field value; it is set once by a constructor and is never null, because one
     * constructor creates it and the other rejects null.
     */
    private final PageCache cache;

    @Override
    public final boolean equals(final Object obj) {
        int flowCounter = Error.flowCounter;
        int i = flowCounter & 0x71;
        int i1 = flowCounter ^ 0x71 | i;
        // i is flowCounter & 0x71 and i1 is flowCounter | 0x71, so the expression is 2(a | b) - (a
        // ^ b), which equals flowCounter + 0x71.
        Error.flowState = (((i | i1) << 1) - (i ^ i1)) % 128;
        // Identity is checked first, so comparing an instance with itself returns true without
        // touching the cache.
        if (this == obj) {
            int i2 = flowCounter & 0x15;
            int i3 = (flowCounter ^ 0x15 | i2) << 1;
            int i4 = -((flowCounter | 0x15) & ~i2);
            int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
            Error.flowState = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            int i2 = flowCounter & 0x39;
            int i3 = flowCounter | 0x39;
            Error.flowState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
            Class<?> type = obj.getClass();
            // An exact class match is used rather than instanceof, and because Error is final the
            // two tests accept the same objects once null has been excluded.
            if (Error.class == type) {
                // Equality is delegated entirely to the caches, matching hashCode, so two Errors
                // built over equal caches compare equal even if they are different objects.
                boolean equals = cache.equals(((Error) obj).cache);
                int flowState = Error.flowState;
                int i4 = (flowState & 0x78) + (flowState | 0x78) - 1;
                Error.flowCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        // Reached when obj is null or is not an Error, and the method then returns false.
        int flowState = Error.flowState;
        int i2 = flowState & 0x13;
        int i3 = (flowState | 0x13) & ~i2;
        int i4 = -(-(i2 << 1));
        Error.flowCounter = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int flowState = Error.flowState;
        // i is (a & b) + (a | b), which is flowState + 0x48, and i1 = ~i + 2i is i - 1, so
        // flowCounter becomes flowState + 71; for example, flowState 1 gives 72.
        int i = (flowState & 0x48) + (flowState | 0x48);
        int i1 = ~i + (i << 1);
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            cache.hashCode();
            throw null;
        }
        // The hash comes from the cache alone, so it stays consistent with equals.
        int hashCode = cache.hashCode();
        int flowState1 = Error.flowState;
        flowCounter = (-2 - ~((flowState1 ^ 0x56) + ((flowState1 & 0x56) << 1))) % 128;
        return hashCode;
    }

    @Override
    public final String toString() {
        int flowState = Error.flowState;
        int i = (flowState & 0x51) + (flowState | 0x51);
        flowCounter = i % 128;
        int i1 = i % 2;
        PageCache data = cache;
        if (i1 != 0) {
            data.toString();
            throw null;
        }
        // The text form is the cache's own toString; Error adds nothing of its own.
        String s = data.toString();
        int flowState1 = Error.flowState;
        int i2 = flowState1 & 0x59;
        flowCounter = (i2 + (flowState1 ^ 0x59 | i2)) % 128;
        return s;
    }

    /**
     * Starts with a new PageCache of its own, so it shares no state with other instances.
     */
    public Error() {
        this.cache = new PageCache();
    }

    public final byte[] getStack() {
        int flowState = Error.flowState;
        // ((f | b) << 1) - (f ^ b) is f + b, so after the -1 flowCounter becomes flowState + 63.
        Error.flowCounter = (((flowState | 0x40) << 1) - (flowState ^ 0x40) - 1) % 128;
        // Reads the stack through the stack key. optStack uses the same key with a different
        // selector.
        byte[] stack = (byte[]) PageCache.dispatch(new Object[] {this.cache, 3191576}, 308722771, -308722762, 3191576);
        int flowCounter = Error.flowCounter;
        Error.flowState = (((flowCounter | 0x6c) << 1) - (flowCounter ^ 0x6c) - 1) % 128;
        return stack;
    }

    public final int getCode() {
        int flowCounter = Error.flowCounter;
        flowState = ((flowCounter & ~0x5d | ~flowCounter & 0x5d) + ((flowCounter & 0x5d) << 1)) % 128;
        // The result is cast to Integer and unboxed, so a null result would throw
        // NullPointerException and a result of another type would throw ClassCastException.
        int intValue = ((Integer) PageCache.dispatch(new Object[] {this.cache, 1853176582}, -1953940871, 1953940876,
                1853176582)).intValue();
        // The new flowState is flowCounter + 115 modulo 128; for example, a flowCounter of 13
        // gives 128, which becomes 0.
        int i = Error.flowCounter + 115;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return intValue;
    }

    public final long getTime() {
        int i = Error.flowCounter + 27;
        flowState = i % 128;
        if (i % 2 == 0) {
            ((Long) PageCache.dispatch(new Object[] {this.cache, -2058513491}, -58677266, 58677307, -2058513491))
                    .longValue();
            throw null;
        }
        // The time key is read back as a Long and unboxed to a primitive.
        long longValue = ((Long) PageCache.dispatch(new Object[] {this.cache, -2058513491}, -58677266, 58677307,
                -2058513491)).longValue();
        int flowCounter = Error.flowCounter;
        int i1 = flowCounter & 0xf;
        int i2 = ((flowCounter | 0xf) & ~i1) - ~-(-(i1 << 1)) - 1;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 80 / 0;
        }
        return longValue;
    }

    public final void rawTime(final ByteString value) {
        int flowState = Error.flowState;
        int i = flowState & 0x6f;
        flowCounter = (i - ~(flowState ^ 0x6f | i) - 1) % 128;
        // The ByteString setters for time, code and stack all use this selector and differ only in
        // the key. The returned previous value is ignored.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, -2058513491, value}, 457508261,
                -457508246, -2058513491);
        int flowState1 = Error.flowState;
        int i1 = flowState1 ^ 0x4d;
        int i2 = (flowState1 & 0x4d) << 1;
        flowCounter = ((i1 & i2) + (i2 | i1)) % 128;
    }

    public final void rawTime(final JsonValue value) {
        int flowCounter = Error.flowCounter;
        int i = flowCounter ^ 0x67;
        int i1 = (flowCounter & 0x67 | i) << 1;
        int i2 = -i;
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, -2058513491, value},
                    2116549048, -2116549025, -2058513491);
            throw null;
        }
        // The JsonValue setters for time, code and stack share this selector, which readFrom also
        // uses when it stores a tag-3 value.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, -2058513491, value}, 2116549048,
                -2116549025, -2058513491);
    }

    public final void rawCode(final ByteString value) {
        int i = flowState + 119;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 1853176582, value},
                    457508261, -457508246, 1853176582);
            throw null;
        }
        // Stores a ByteString under the code key, using the same selector as rawTime(ByteString).
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 1853176582, value}, 457508261,
                -457508246, 1853176582);
    }

    public final void rawStack(final JsonValue value) {
        int flowCounter = Error.flowCounter;
        int i = flowCounter & 0x31;
        Error.flowState = (i - ~-(-(flowCounter ^ 0x31 | i)) - 1) % 128;
        // Uses the same key and selector as readFrom's tag-3 branch, so setting the stack here
        // leaves the cache in the same shape as decoding it from a buffer.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 3191576, value}, 2116549048,
                -2116549025, 3191576);
        int flowState = Error.flowState;
        int i1 = flowState & 0x51;
        int i2 = -(-(flowState ^ 0x51 | i1));
        Error.flowCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    }

    public final void rawStack(final ByteString value) {
        int flowCounter = Error.flowCounter;
        int i = flowCounter & 0x5b;
        int i1 = ((flowCounter | 0x5b) & ~i) + (i << 1);
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 3191576, value}, 457508261,
                    -457508246, 3191576);
            throw null;
        }
        // Stores a ByteString under the stack key. Any existing stack entry is passed back as
        // previous and is not used.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 3191576, value}, 457508261,
                -457508246, 3191576);
        int flowCounter1 = Error.flowCounter;
        int i2 = flowCounter1 & 0x33;
        int i3 = -(-(flowCounter1 ^ 0x33 | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 41 / 0;
        }
    }

    public final void rawCode(final JsonValue value) {
        int i = Error.flowCounter + 89;
        flowState = i % 128;
        if (i % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 1853176582, value},
                    2116549048, -2116549025, 1853176582);
            throw null;
        }
        // Stores the JsonValue under the code key, using the same selector as rawTime(JsonValue)
        // and rawStack(JsonValue).
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 1853176582, value}, 2116549048,
                -2116549025, 1853176582);
        int flowCounter = Error.flowCounter;
        int i1 = (flowCounter ^ 0x5c) + ((flowCounter & 0x5c) << 1) - 1;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final int optCode(final int defaultValue) {
        int flowState = Error.flowState;
        int i1 = flowState & 0x5f;
        int i2 = i1 - ~-(-(flowState ^ 0x5f | i1)) - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Integer) PageCache.dispatch(new Object[] {this.cache, 1853176582, defaultValue}, 1124669014,
                    -1124668994, 1853176582)).intValue();
            throw null;
        }
        // defaultValue is boxed to an Integer and passed to the cache with the code key, and the
        // result is unboxed the same way as in getCode.
        return ((Integer) PageCache.dispatch(new Object[] {this.cache, 1853176582, defaultValue}, 1124669014,
                -1124668994, 1853176582)).intValue();
    }

    public final byte[] optStack() {
        int flowState = Error.flowState;
        int i = flowState & ~0x15 | ~flowState & 0x15;
        int i1 = -(-((flowState & 0x15) << 1));
        Error.flowCounter = ((i & i1) + (i1 | i)) % 128;
        // Uses a different selector from getStack with the same stack key.
        byte[] stack = (byte[]) PageCache.dispatch(new Object[] {this.cache, 3191576}, -1095451774, 1095451804,
                3191576);
        int flowCounter = Error.flowCounter;
        int i2 = flowCounter & 0x59;
        int i3 = (flowCounter | 0x59) & ~i2;
        int i4 = i2 << 1;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        Error.flowState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return stack;
    }

    public final long optTime(final long defaultValue) {
        int flowState = Error.flowState;
        int i = flowState & 0x47;
        int i1 = -(-(flowState ^ 0x47 | i));
        flowCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // defaultValue is boxed to a Long here, while optCode passes an Integer, and each opt
        // method has its own selector.
        long longValue = ((Long) PageCache.dispatch(new Object[] {this.cache, -2058513491, defaultValue}, 2078150134,
                -2078150097, -2058513491)).longValue();
        // flowCounter is set to flowState + 5 modulo 128.
        flowCounter = (Error.flowState + 5) % 128;
        return longValue;
    }

    public final PageCache jsonObject() {
        int flowCounter = Error.flowCounter;
        // Returns the live backing cache, so changes made through it are seen by this Error's
        // getters, equals and hashCode.
        PageCache data = cache;
        int i = flowCounter & 0x55;
        int i1 = flowCounter ^ 0x55 | i;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return data;
    }

    public final void setStack(final byte[] stack) {
        int i = flowCounter + 69;
        flowState = i % 128;
        if (i % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {cache, 3191576, stack}, 12276464,
                    -12276440, 3191576);
            throw null;
        }
        // The byte array goes straight into the dispatch arguments. No other method uses this
        // selector.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {cache, 3191576, stack}, 12276464, -12276440,
                3191576);
    }

    /**
     * The bit arithmetic that follows only decides which of two identical dispatch calls is
     * reached. Both calls store value widened to long under the code key.
     */
    public final void setCode(final int value) {
        int i1 = 0x957be550 & value;
        int i2 = ~i1 & (0x957be550 | value);
        int i3 = ~value;
        int i4 = -~((i1 & i2 | i2 ^ i1) * 140);
        int i5 = (0xde696ced & i4) + (i4 | 0xde696ced);
        int i6 = ~i5 + (i5 << 1);
        int i7 = ~value;
        int i8 = i3 | value;
        int i9 = i7 & i8;
        int i10 = ~(0x957be550 & i9 | i9 ^ 0x957be550);
        int i11 = 0x40801081 & i10;
        int i12 = -~-(-(((i10 | 0x40801081) & ~i11 | i11) * -280));
        int i13 = (i6 ^ i12) + ((i12 & i6) << 1) - 1;
        int i14 = i7 ^ 0x54f074d1;
        int i15 = 0x54f074d1 & i7;
        int i16 = i15 & i14 | i14 ^ i15;
        int i17 = (i16 | ~i16) & ~i16;
        int i18 = 0x810b8100 ^ i17;
        int i19 = i17 & 0x810b8100;
        int i20 = i19 & i18 | i18 ^ i19;
        int i21 = 0xbf7fef7e & value;
        int i22 = (0xbf7fef7e | value) & ~i21;
        int i23 = i22 & i21 | i22 ^ i21;
        int i24 = (i23 | ~i23) & ~i23;
        int i25 = i20 & i24;
        int i26 = (i20 | i24) & ~i25;
        int i27 = -(-((i26 & i25 | i26 ^ i25) * 140));
        int i28 = (i13 ^ i27) + ((i27 & i13) << 1);
        int i29 = 0xfe89c822 & i3 | value & 0x17637dd;
        int i30 = 0xfe89c822 & value;
        int i31 = i29 & i30 | i29 ^ i30;
        int i32 = (i31 | ~i31) & ~i31;
        int i33 = i7 & 0x1cbf965f | i7 ^ 0x1cbf965f;
        int i34 = (i33 | ~i33) & ~i33;
        int i35 = i32 ^ i34;
        int i36 = i34 & i32;
        int i37 = i36 & i35 | i35 ^ i36;
        int i38 = i3 & 0x17637dd;
        int i39 = ~i38 & (i3 | 0x17637dd);
        int i40 = i38 & i39 | i39 ^ i38;
        int i41 = (i40 | ~i40) & ~i40;
        int i42 = i37 & i41;
        int i43 = ((i37 | i41) & ~i42 | i42) * -516;
        int i44 = 0x1e535034 & i43;
        int i45 = (0x1e535034 ^ i43 | i44) << 1;
        int i46 = -((i43 | 0x1e535034) & ~i44);
        int i47 = (i45 & i46) + (i46 | i45);
        int i48 = ~0x36165d & value | 0xffc9e9a2 ^ value;
        int i49 = (i48 | ~i48) & ~i48;
        int i50 = i8 & ~value;
        int i51 = i50 & 0xe34069a0 | (0x1cbf965f & i50 | ~i50 & 0xe34069a0);
        int i52 = i51 & 0x17637dd;
        int i53 = ~((i51 | 0x17637dd) & ~i52 | i52);
        int i54 = (i49 & i53 | i49 ^ i53) * 516;
        int i55 = (i47 & i54) + (i54 | i47);
        int i56 = ~(0xfe89c822 & i3 | ~i3 & 0x17637dd | i3 & 0x17637dd);
        int i57 = ~i56 & 0x1c898002 | 0xe3767ffd & i56;
        int i58 = i56 & 0x1c898002;
        int i59 = -(-((i58 & i57 | i57 ^ i58) * 516));
        int i60 = i55 ^ i59;
        int i61 = -(-((i59 & i55) << 1));
        if (i28 > (i60 & i61) + (i61 | i60)) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 1853176582, (long) value},
                    711052233, -711052208, 1853176582);
            int i62 = 74 / 0;
            return;
        }
        // The value is widened to long and stored with the selector that setTime and readFrom's
        // tags 1 and 2 use, and readFrom widens its tag-1 value the same way.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 1853176582, (long) value},
                711052233, -711052208, 1853176582);
    }

    public final void setTime(final long value) {
        int flowState = Error.flowState;
        int i = flowState ^ 0x11;
        // ((f & b | f ^ b) << 1) - (f ^ b) is 2(f | b) - (f ^ b), which equals flowState + 0x11.
        flowCounter = (((flowState & 0x11 | i) << 1) - i) % 128;
        // Unlike setCode, the long is stored as it is, with no widening.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {this.cache, -2058513491, value}, 711052233,
                -711052208, -2058513491);
        int flowState1 = Error.flowState;
        int i1 = flowState1 & 0x19;
        int i2 = i1 + (flowState1 ^ 0x19 | i1);
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final JsonValue json() {
        // flowState is set to flowCounter + 79 modulo 128 before the call to jsonObject updates
        // the counters again.
        flowState = (Error.flowCounter + 79) % 128;
        // Returns the same live cache as jsonObject, typed as a JsonValue.
        PageCache data = jsonObject();
        int flowCounter = Error.flowCounter;
        flowState = ((flowCounter & ~3 | ~flowCounter & 3) + ((flowCounter & 3) << 1)) % 128;
        return data;
    }

    public final JsonValue rawCode() {
        int flowCounter = Error.flowCounter;
        // -2 - ~x equals x - 1, and x is (fc & 0x7a) + (fc | 0x7a), which is fc + 0x7a, so i is
        // flowCounter + 121.
        int i = -2 - ~((flowCounter & 0x7a) + (flowCounter | 0x7a));
        flowState = i % 128;
        if (i % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 1853176582}, -259198221,
                    259198234, 1853176582);
            throw null;
        }
        // The three raw readers share this selector and differ only in the key, so each one
        // returns the JsonValue stored for its own field.
        return (JsonValue) PageCache.dispatch(new Object[] {this.cache, 1853176582}, -259198221, 259198234,
                1853176582);
    }

    public final JsonValue rawStack() {
        int flowState = Error.flowState;
        int i = flowState & ~0x77 | ~flowState & 0x77;
        int i1 = -(-((flowState & 0x77) << 1));
        // i is flowState ^ 0x77 and i1 is 2(flowState & 0x77), so (i & i1) + (i | i1) equals i +
        // i1, which is flowState + 0x77.
        flowCounter = ((i & i1) + (i1 | i)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[] {this.cache, 3191576}, -259198221, 259198234,
                3191576);
        int flowState1 = Error.flowState;
        int i2 = flowState1 & 0x27;
        flowCounter = (((flowState1 ^ 0x27 | i2) << 1) - ((flowState1 | 0x27) & ~i2)) % 128;
        return value;
    }

    public final JsonValue rawTime() {
        int flowState = Error.flowState;
        int i = flowState & 0x69;
        // (f & b) + (f ^ b | f & b) is (a & b) + (a | b), which is flowState + 0x69.
        Error.flowCounter = (i + (flowState ^ 0x69 | i)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[] {this.cache, -2058513491}, -259198221,
                259198234, -2058513491);
        int flowCounter = Error.flowCounter;
        Error.flowState = ((flowCounter & 0x1d) + (flowCounter | 0x1d)) % 128;
        return value;
    }

    @Override
    public final void readFrom(final DataBuffer buffer) {
        Error.flowCounter = (Error.flowState + 11) % 128;
        // The first value read from the buffer is an int that sets how many fields follow. A
        // negative value switches to the open-ended mode handled in the else branch.
        int intValue = ((Integer) DataBuffer.dispatch(new Object[] {buffer}, 815120687, -815120665,
                System.identityHashCode(buffer))).intValue();
        int flowCounter = Error.flowCounter;
        int i = (flowCounter | 0x15) << 1;
        int i1 = -(flowCounter ^ 0x15);
        Error.flowState = ((i & i1) + (i1 | i)) % 128;
        // Counts the fields read so far; it only limits the loop when the count is non-negative.
        int i2 = 0;
        while (true) {
            l1: {
                // In counted mode, a field is read while i2 < intValue, and the method returns
                // once they are equal. For example, a count of 2 reads fields at i2 0 and 1 and
                // then returns at 2; a count of 0 returns at once.
                if (intValue >= 0) {
                    int flowCounter1 = Error.flowCounter;
                    int i3 = (flowCounter1 ^ 0x61 | flowCounter1 & 0x61) << 1;
                    int i4 = -(flowCounter1 & ~0x61 | ~flowCounter1 & 0x61);
                    int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
                    Error.flowState = i5 % 128;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                    if (i2 < intValue) {
                        Error.flowState = ((flowCounter1 ^ 0x75) + ((flowCounter1 & 0x75) << 1)) % 128;
                        break l1;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[] {buffer}, -1014706746, 1014706759,
                        System.identityHashCode(buffer))) {
                    break l1;
                }
                int flowState = Error.flowState;
                int i3 = (flowState & ~0x63 | ~flowState & 0x63) + ((flowState & 0x63) << 1);
                Error.flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 99 / 0;
                }
                return;
            }
            // Field tags: 1 code, 2 time, 3 stack.
            int i3 = (int) ((Long) DataBuffer.dispatch(new Object[] {buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer))).longValue();
            int i4;
            int i5;
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 == 3) {
                        PageCache data = cache;
                        // The stack value is decoded by MessageCodec2, not read as a plain number
                        // like tags 1 and 2.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] {buffer}, 1044636992,
                                -1044636982, (int) System.currentTimeMillis());
                        // Stores the decoded value under the stack key, using the same selector as
                        // rawStack(JsonValue).
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {data, 3191576, value},
                                2116549048, -2116549025, 3191576);
                        int flowState = Error.flowState;
                        Error.flowCounter = (((flowState | 0x7c) << 1) - (flowState ^ 0x7c) - 1) % 128;
                    }
                } else {
                    // Tag 2 is followed by a long that is stored directly under the time key.
                    long longValue = ((Long) DataBuffer.dispatch(new Object[] {buffer}, 1223668793, -1223668793,
                            System.identityHashCode(buffer))).longValue();
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {cache, -2058513491, longValue},
                            711052233, -711052208, -2058513491);
                    int flowCounter1 = Error.flowCounter;
                    i4 = (flowCounter1 | 0x45) << 1;
                    i5 = flowCounter1 ^ 0x45;
                    Error.flowState = (i4 - i5) % 128;
                }
            } else {
                // The tag-1 value is read as a long, narrowed to int and widened back before it is
                // stored, so the high bits are lost. For example, 4294967297L is stored as 1.
                int i6 = (int) ((Long) DataBuffer.dispatch(new Object[] {buffer}, 1223668793, -1223668793,
                        System.identityHashCode(buffer))).longValue();
                JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] {cache, 1853176582, (long) i6},
                        711052233, -711052208, 1853176582);
                int flowCounter1 = Error.flowCounter;
                i4 = (flowCounter1 | 0x53) << 1;
                i5 = flowCounter1 ^ 0x53;
                Error.flowState = (i4 - i5) % 128;
            }
            // ((a | b) << 1) - (a ^ b) equals a + b, so this is i2 + 75 - 74, which is i2 + 1. For
            // example, 4 becomes 5.
            i2 = ((i2 | 0x4b) << 1) - (i2 ^ 0x4b) - 74;
            // flowCounter becomes flowState + 33 modulo 128.
            Error.flowCounter = (Error.flowState + 33) % 128;
        }
    }

    @Override
    public final void writeTo(final DataBuffer buffer) {
        int flowState = Error.flowState;
        int i = (flowState ^ 0x1d) + ((flowState & 0x1d) << 1);
        Error.flowCounter = i % 128;
        if (i % 2 != 0) {
            PageCache data = cache;
            ((Integer) PageCache.dispatch(new Object[] {data}, 206574900, -206574866, System.identityHashCode(data)))
                    .intValue();
            throw null;
        }
        PageCache data = cache;
        // The entry count comes from the cache and limits the index loop below.
        int intValue = ((Integer) PageCache.dispatch(new Object[] {data}, 206574900, -206574866,
                System.identityHashCode(data))).intValue();
        int i1;
        if (intValue == 0) {
            // With zero entries, a single call with 0 goes to the buffer, and no tags or values
            // are written.
            DataBuffer.dispatch(new Object[] {buffer, 0}, 2027605755, -2027605748, 0);
            int flowCounter = Error.flowCounter;
            int i2 = flowCounter & 0x4f;
            int i3 = flowCounter ^ 0x4f | i2;
            i1 = ((i2 | i3) << 1) - (i3 ^ i2);
        } else {
            // For a non-empty cache, this call on the buffer comes before the entries and is
            // matched by the call after the loop.
            DataBuffer.dispatch(new Object[] {buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
            int flowState1 = Error.flowState;
            Error.flowCounter = ((flowState1 & 0x67) + (flowState1 | 0x67)) % 128;
            int i2 = 0;
            while (i2 < intValue) {
                int flowState2 = Error.flowState;
                Error.flowCounter = (((flowState2 ^ 0x65 | flowState2 & 0x65) << 1)
                        - ~-(~flowState2 & 0x65 | flowState2 & ~0x65) - 1) % 128;
                // Entries are fetched by index, so the order on the wire follows the cache's index
                // order, not the tag numbers.
                TouchPair entry = (TouchPair) PageCache.dispatch(new Object[] {cache, i2}, -476052109, 476052115,
                        i2);
                int key = entry.getHash();
                // The entry key picks the tag: the time key writes tag 2, the stack key tag 3 and
                // the code key tag 1. Entries with any other key write nothing.
                if (key != -2058513491) {
                    if (key != 3191576) {
                        if (key == 1853176582) {
                            JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[] {entry}, 307689326,
                                    -307689326, System.identityHashCode(entry));
                            // The code value is converted to int and then written as a long after
                            // tag 1L, which matches readFrom's narrowing.
                            int intValue1 = ((Integer) JsonValue.dispatch(new Object[] {value}, 1668574130,
                                    -1668574118, System.identityHashCode(value))).intValue();
                            DataBuffer.dispatch(new Object[] {buffer, 1L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            DataBuffer.dispatch(new Object[] {buffer, (long) intValue1}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            int flowCounter = Error.flowCounter;
                            Error.flowState = ((flowCounter & 0x3d) + (flowCounter | 0x3d)) % 128;
                        }
                    } else {
                        // Tag 3 is written first, and then MessageCodec2 writes the entry's
                        // JsonValue into the buffer.
                        DataBuffer.dispatch(new Object[] {buffer, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        // The stack goes through MessageCodec2, the same codec readFrom uses to
                        // decode tag 3.
                        MessageCodec2.dispatch(new Object[] {(JsonValue) TouchPair.dispatchValue(new Object[] {entry},
                                307689326, -307689326, System.identityHashCode(entry)), buffer}, 398408985,
                                -398408968, (int) System.currentTimeMillis());
                        int flowState3 = Error.flowState;
                        Error.flowCounter = (((flowState3 | 0x32) << 1) - (flowState3 ^ 0x32) - 1) % 128;
                    }
                } else {
                    JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[] {entry}, 307689326, -307689326,
                            System.identityHashCode(entry));
                    // The time value is converted to long and written after tag 2L.
                    long longValue = ((Long) JsonValue.dispatch(new Object[] {value}, -1260180363, 1260180373,
                            System.identityHashCode(value))).longValue();
                    DataBuffer.dispatch(new Object[] {buffer, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    DataBuffer.dispatch(new Object[] {buffer, longValue}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    int flowCounter = Error.flowCounter;
                    Error.flowState = ((flowCounter & ~0x39 | ~flowCounter & 0x39) - ~((flowCounter & 0x39) << 1)
                            - 1) % 128;
                }
                // ((i2 & 1) << 1) + (i2 ^ 1) is 2(a & b) + (a ^ b), which equals i2 + 1. For
                // example, 3 gives 2 + 2 = 4.
                i2 = ((i2 & 1) << 1) + (i2 ^ 1);
                int flowCounter = Error.flowCounter;
                int i3 = flowCounter & 0x39;
                int i4 = (flowCounter ^ 0x39 | i3) << 1;
                int i5 = -((flowCounter | 0x39) & ~i3);
                Error.flowState = ((i4 & i5) + (i5 | i4)) % 128;
            }
            // This call ends the entries opened before the loop.
            DataBuffer.dispatch(new Object[] {buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
            int flowCounter = Error.flowCounter;
            int i3 = (flowCounter ^ 0x63 | flowCounter & 0x63) << 1;
            int i4 = -(~flowCounter & 0x63 | flowCounter & ~0x63);
            i1 = (i3 ^ i4) + ((i4 & i3) << 1);
        }
        // flowState takes whichever i1 the empty or non-empty branch computed.
        Error.flowState = i1 % 128;
    }

    public final Error construct(final PageCache data) {
        // Uses no state of this instance; the new Error wraps the given cache object itself.
        Error result = new Error(data);
        // flowCounter becomes flowState + 99 modulo 128.
        flowCounter = (flowState + 99) % 128;
        return result;
    }

    public Error(final PageCache data) {
        // Rejecting null here keeps cache non-null, which equals, hashCode, toString and every
        // accessor rely on when they use it.
        Objects.requireNonNull(data);
        cache = data;
    }

}
