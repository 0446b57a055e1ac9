/*
 * Holds a card enrollment response as six keyed values inside one PageCache. It offers typed get,
 * opt, raw and set accessors for each value, plus binary serialization to and from a DataBuffer.
 * Each accessor passes the cache and an integer field key to PageCache.dispatch, and a selector
 * pair picks the operation. The same key picks the numeric tag in writeTo, and the tag picks the
 * key back in readFrom. Two static counters are rewritten around nearly every call, so the outcome
 * of a call depends on the sequence of earlier calls on all instances.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.PersianDate;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;

import java.util.Objects;

/**
 * Implements Encodable2 through writeTo, readFrom and close, and Element through construct and
 * json; all per-object data lives in the PageCache field.
 */
public final class CardEnrollmentRs implements Encodable2, Element {
    // Flow counters advanced on every call; some parities abort the call.
    private static int stateCounter = 1;
    /**
     * stateCounter starts at 1 and checkCounter at 0. Because both are static, a call on one
     * instance shifts the parity seen by the next call on any other. Most updates are plain
     * additions written as bit identities, for example (a & b) + (a | b) equals a + b, and ((a |
     * b) << 1) - (a ^ b) also equals a + b.
     */
    private static int checkCounter;

    /**
     * Starts with a new PageCache that only this object references.
     */
    public CardEnrollmentRs() {
        this.inner = new PageCache();
    }

    /**
     * Keeps the given cache by reference, so later changes made through either holder are seen by
     * both; a null argument fails in requireNonNull with a NullPointerException.
     */
    public CardEnrollmentRs(PageCache pageCache) {
        this.inner = Objects.requireNonNull(pageCache);
    }

    @Override
    public final Element construct(JsonValue value) {
        // The JsonValue is cast to PageCache below, so any other JsonValue type ends the call with
        // a ClassCastException.
        int state = stateCounter;
        // These steps compute state + 65: rest is state ^ 0x41, twice is the shared bits doubled,
        // and (rest & twice) + (rest | twice) equals rest + twice. From a fresh start, state 1
        // gives checkCounter 66.
        int common = state & 0x41;
        int rest = (state | 0x41) & ~common;
        int twice = common << 1;
        checkCounter = ((rest & twice) + (rest | twice)) % 128;
        // The overload sets stateCounter to checkCounter + 1; in the fresh-start trace that is 67,
        // which is odd, so it returns.
        CardEnrollmentRs response = construct((PageCache) value);
        int state1 = stateCounter;
        // mixed plus carry equals state1 + 77; with 67 the result is 144, which is even, so the
        // response is returned and checkCounter becomes 16.
        int mixed = state1 ^ 0x4d;
        int carry = -(-((state1 & 0x4d) << 1));
        int next = ((mixed | carry) << 1) - (carry ^ mixed);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return response;
    }

    /**
     * Builds a new instance around the given cache; the receiver's own cache is not involved.
     */
    public final CardEnrollmentRs construct(PageCache pageCache) {
        CardEnrollmentRs response = new CardEnrollmentRs(pageCache);
        // The new object already exists here, so an even value aborts after construction but
        // before the object is handed back.
        int next = checkCounter + 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return response;
    }

    @Override
    public final PageCache json() {
        // Hands out the backing cache itself, so edits made through the returned object change
        // what this instance's accessors see.
        int state = stateCounter;
        PageCache pages = this.inner;
        // (state & 4) + (state | 4) - 1 reduces to state + 3.
        int next = (state & 4) + (state | 4) - 1;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return pages;
    }

    /**
     * Reads key 80999923, which writeTo emits under tag 6 and readFrom fills from tag 6.
     */
    public final byte[] getNextSessionKey() {
        int state = stateCounter;
        // -2 - ~x equals x - 1, so next is state + 35. On a fresh start, state 1 gives 36, which
        // is even, and the stored bytes are returned. The odd branch performs the same read before
        // throwing.
        int next = -2 - ~((state ^ 0x24) + ((state & 0x24) << 1));
        checkCounter = next % 128;
        if (next % 2 != 0) {
            byte[] _nextSessionKey = (byte[]) PageCache.dispatch(new Object[]{inner, 80999923}, -2043086592,
                    2043086635, 80999923);
            throw null;
        }
        return (byte[]) PageCache.dispatch(new Object[]{inner, 80999923}, -2043086592, 2043086635, 80999923);
    }

    public final byte[] optNextSessionKey() {
        // Both common & either and either | common reduce so that checkCounter becomes state + 91.
        int state = stateCounter;
        int common = state & 0x5b;
        int either = state | 0x5b;
        checkCounter = ((common & either) + (either | common)) % 128;
        // The read happens before any parity test, so it runs even on calls that then throw.
        byte[] _nextSessionKey = (byte[]) PageCache.dispatch(new Object[]{inner, 80999923}, 1045590603, -1045590575,
                80999923);
        int state1 = stateCounter;
        // Since (s ^ b) | (s & b) equals s | b, this is 2(s | b) - (s ^ b), which is state1 + 107.
        int next = ((state1 ^ 0x6b | state1 & 0x6b) << 1) - (~state1 & 0x6b | state1 & ~0x6b);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return _nextSessionKey;
    }

    /**
     * Uses the selector pair shared by every raw getter, returning the stored JsonValue form of
     * the key rather than a typed value.
     */
    public final JsonValue rawNextSessionKey() {
        int next = stateCounter + 73;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, 80999923}, -259198221, 259198234,
                    80999923);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{inner, 80999923}, -259198221, 259198234, 80999923);
    }

    /**
     * Stores the byte array under key 80999923 and discards the value the dispatch returns. There
     * is no parity test, so only the dispatch itself can end the call early.
     */
    public final void setNextSessionKey(byte[] _value_) {
        int state = stateCounter;
        // Reduces to state + 11, followed by stateCounter + 103 after the store.
        checkCounter = (((state | 0xc) << 1) - (state ^ 0xc) - 1) % 128;
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{inner, 80999923, _value_}, -2010918906,
                2010918933, 80999923);
        checkCounter = (stateCounter + 103) % 128;
    }

    /**
     * Uses the same store selector that readFrom uses for every decoded tag, so a value set here
     * is kept exactly like one read from tag 6.
     */
    public final void rawNextSessionKey(JsonValue _value_) {
        int state = stateCounter;
        // ~-(-x) is ~x, and a - ~x - 1 equals a + x, so next is state + 119.
        int next = (state & ~0x77 | ~state & 0x77) - ~-(-((state & 0x77) << 1)) - 1;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 80999923, _value_}, 2116549048,
                    -2116549025, 80999923);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 80999923, _value_}, 2116549048,
                -2116549025, 80999923);
    }

    /**
     * Stores a ByteString under the session key through the selector shared by all ByteString raw
     * setters.
     */
    public final void rawNextSessionKey(ByteString _value_) {
        int state = stateCounter;
        int common = state & 0x6b;
        // twice is 2(state | 0x6b) and diff is -(state ^ 0x6b), so the sum is state + 107.
        int twice = (state ^ 0x6b | common) << 1;
        int diff = -((state | 0x6b) & ~common);
        checkCounter = ((twice & diff) + (diff | twice)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 80999923, _value_}, 457508261,
                -457508246, 80999923);
        int state1 = stateCounter;
        int common1 = state1 & 0x4f;
        int rest = (state1 | 0x4f) & ~common1;
        int shifted = common1 << 1;
        // Reduces to state1 + 79. An odd result divides by zero after the store has already been
        // made.
        int next = (rest ^ shifted) + ((rest & shifted) << 1);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 94 / 0;
        }
    }

    /**
     * Reads key -455520439, which writeTo emits as tag 5 after unwrapping the value to a
     * PersianDate.
     */
    public final PersianDate getDataValidUntilTimestamp() {
        int state = stateCounter;
        // Reduces to state + 111. This getter has no parity test.
        checkCounter = ((state ^ 0x70) + ((state & 0x70) << 1) - 1) % 128;
        PersianDate _dataValidUntilTimestamp = (PersianDate) PageCache.dispatch(new Object[]{inner, -455520439},
                -1625242220, 1625242251, -455520439);
        checkCounter = (stateCounter + 99) % 128;
        return _dataValidUntilTimestamp;
    }

    public final PersianDate optDataValidUntilTimestamp() {
        int state = stateCounter;
        int common = state & 0x2d;
        int either = -(-(state ^ 0x2d | common));
        // Adding the shared bits and the union gives state + 45. An odd value throws after a read
        // that changes nothing.
        int next = (common ^ either) + ((either & common) << 1);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            PersianDate _dataValidUntilTimestamp = (PersianDate) PageCache.dispatch(new Object[]{inner, -455520439},
                    -445116649, 445116670, -455520439);
            throw null;
        }
        PersianDate _dataValidUntilTimestamp = (PersianDate) PageCache.dispatch(new Object[]{inner, -455520439},
                -445116649, 445116670, -455520439);
        // Reduces to stateCounter + 27; an odd result throws after the read, so nothing is
        // returned.
        int result = stateCounter + 27;
        checkCounter = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
        return _dataValidUntilTimestamp;
    }

    public final JsonValue rawDataValidUntilTimestamp() {
        int state = stateCounter;
        // sum is state + 38, and ~sum + (sum << 1) equals sum - 1, so checkCounter becomes state +
        // 37.
        int sum = ((state | 0x26) << 1) - (state ^ 0x26);
        checkCounter = (~sum + (sum << 1)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, -455520439}, -259198221, 259198234,
                -455520439);
        int check = checkCounter;
        // Reduces to check + 83, written into stateCounter; an even value ends with an
        // ArithmeticException.
        int next = (check & 0x54) + (check | 0x54) - 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 62 / 0;
        }
        return value;
    }

    /**
     * Passes 15 along with the date, the same constant readFrom hands to the tag-5 decoder, so
     * writes and reads use matching arguments.
     */
    public final void setDataValidUntilTimestamp(PersianDate _value_) {
        int state = stateCounter;
        // Reduces to state + 39; the follow-up after the store is stateCounter + 55.
        checkCounter = (-2 - ~(((state | 0x28) << 1) - (state ^ 0x28))) % 128;
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{inner, -455520439, 15, _value_}, 461294049,
                -461294037, -455520439);
        checkCounter = (stateCounter + 55) % 128;
    }

    public final void rawDataValidUntilTimestamp(JsonValue _value_) {
        // Since -2 - ~x equals x - 1, stateCounter becomes checkCounter + 57 before the store.
        stateCounter = (-2 - ~(checkCounter + 58)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -455520439, _value_}, 2116549048,
                -2116549025, -455520439);
        int state = stateCounter;
        // ~-x equals x - 1, which cancels the trailing - 1, so this is 2(state | 0x61) - (state ^
        // 0x61), which is state + 97.
        checkCounter = (((state ^ 0x61 | state & 0x61) << 1) - ~-(~state & 0x61 | state & ~0x61) - 1) % 128;
    }

    public final void rawDataValidUntilTimestamp(ByteString _value_) {
        int check = checkCounter;
        int common = check & 0x6f;
        int rest = (check | 0x6f) & ~common;
        int twice = common << 1;
        // rest plus twice gives check + 111. On an even value the store runs first, and then the
        // division by zero ends the call.
        int next = ((rest | twice) << 1) - (rest ^ twice);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -455520439, _value_}, 457508261,
                    -457508246, -455520439);
            int crash = 88 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -455520439, _value_}, 457508261,
                -457508246, -455520439);
    }

    /**
     * Reads key 1697186183, written as tag 3 and restored from tag 3, through the selector shared
     * by the String getters.
     */
    public final String getPanUniqueReference() {
        int state = stateCounter;
        int common = state & 0x45;
        // (state | 0x45) & ~common equals state ^ 0x45, and subtracting ~x and 1 adds x, so next
        // is state + 69.
        int next = ((state | 0x45) & ~common) - ~-(-(common << 1)) - 1;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            String _panUniqueReference = (String) PageCache.dispatch(new Object[]{inner, 1697186183}, -294506830,
                    294506862, 1697186183);
            throw null;
        }
        String _panUniqueReference = (String) PageCache.dispatch(new Object[]{inner, 1697186183}, -294506830,
                294506862, 1697186183);
        int check = checkCounter;
        // Reduces to check + 57 into stateCounter; an even value throws after the read.
        int result = (check ^ 0x3a) + ((check & 0x3a) << 1) - 1;
        stateCounter = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return _panUniqueReference;
    }

    /**
     * Uses the selector pair shared by all opt String accessors, which differs from the one used
     * by get.
     */
    public final String optPanUniqueReference() {
        int check = checkCounter;
        // (check & ~b | ~check & b) is check ^ b, so next is check + 31.
        int next = (check & ~0x1f | ~check & 0x1f) + ((check & 0x1f) << 1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            String _panUniqueReference = (String) PageCache.dispatch(new Object[]{inner, 1697186183}, -113510719,
                    113510737, 1697186183);
            throw null;
        }
        String _panUniqueReference = (String) PageCache.dispatch(new Object[]{inner, 1697186183}, -113510719,
                113510737, 1697186183);
        int check1 = checkCounter;
        // Reduces to check + 45.
        int result = (check1 & ~0x2d | ~check1 & 0x2d) + ((check1 & 0x2d) << 1);
        stateCounter = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return _panUniqueReference;
    }

    public final JsonValue rawPanUniqueReference() {
        int state = stateCounter;
        // Reduces to state + 85.
        checkCounter = ((state & ~0x55 | ~state & 0x55) - ~((state & 0x55) << 1) - 1) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, 1697186183}, -259198221, 259198234,
                1697186183);
        int state1 = stateCounter;
        // Reduces to state + 35.
        int next = (state1 ^ 0x23) + ((state1 & 0x23) << 1);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Stores text through the selector shared by all CharSequence setters and ignores the returned
     * value.
     */
    public final void setPanUniqueReference(CharSequence _value_) {
        int state = stateCounter;
        int common = state & 0x39;
        int either = -(-(state ^ 0x39 | common));
        // common is a subset of either, so ((common | either) << 1) - (either ^ common) is either
        // + common, which is state + 57. Both branches store the value; the odd one then divides
        // by zero.
        int next = ((common | either) << 1) - (either ^ common);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{inner, 1697186183, _value_}, -1925167351,
                    1925167393, 1697186183);
            int crash = 74 / 0;
        } else {
            JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{inner, 1697186183, _value_}, -1925167351,
                    1925167393, 1697186183);
        }
        int check = checkCounter;
        int twice = (check | 0x23) << 1;
        int diff = -(~check & 0x23 | check & ~0x23);
        // twice + diff is 2(check | 0x23) - (check ^ 0x23), which is check + 35.
        stateCounter = (((twice | diff) << 1) - (diff ^ twice)) % 128;
    }

    public final void rawPanUniqueReference(JsonValue _value_) {
        int state = stateCounter;
        int mixed = state & ~0x7d | ~state & 0x7d;
        int twice = -(-((state & 0x7d) << 1));
        // mixed plus the doubled shared bits is state + 125; an odd value throws before the store.
        int next = (mixed & twice) + (twice | mixed);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 1697186183, _value_}, 2116549048,
                    -2116549025, 1697186183);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 1697186183, _value_}, 2116549048,
                -2116549025, 1697186183);
        int state1 = stateCounter;
        int common = state1 & 0x1d;
        // Reduces to state1 + 29. An odd result divides by zero after the value is already stored.
        int result = ((state1 | 0x1d) & ~common) - ~(common << 1) - 1;
        checkCounter = result % 128;
        if (result % 2 != 0) {
            int crash = 34 / 0;
        }
    }

    public final void rawPanUniqueReference(ByteString _value_) {
        int state = stateCounter;
        // Reduces to state + 93.
        int next = (state ^ 0x5d) + ((state & 0x5d) << 1);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 1697186183, _value_}, 457508261,
                    -457508246, 1697186183);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 1697186183, _value_}, 457508261,
                -457508246, 1697186183);
        int state1 = stateCounter;
        int common = state1 & 0x25;
        // Reduces to state1 + 37; an odd result throws although the ByteString is already stored.
        int result = ((state1 | 0x25) & ~common) + (common << 1);
        checkCounter = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads key -90481395, which writeTo emits as tag 4.
     */
    public final String getTermsAndConditions() {
        int state = stateCounter;
        // Reduces to state + 29.
        checkCounter = (((state | 0x1d) << 1) - (0x1d & ~state | state & ~0x1d)) % 128;
        String _termsAndConditions = (String) PageCache.dispatch(new Object[]{inner, -90481395}, -294506830,
                294506862, -90481395);
        int check = checkCounter;
        // Reduces to check + 125 into stateCounter.
        int next = (check ^ 0x7d) + ((check & 0x7d) << 1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return _termsAndConditions;
    }

    /**
     * Both counter updates here are unconditional, so this accessor never aborts on parity.
     */
    public final String optTermsAndConditions() {
        int check = checkCounter;
        int common = check & 0x3f;
        int either = check ^ 0x3f | common;
        // Reduces to check + 63.
        stateCounter = ((common & either) + (either | common)) % 128;
        String _termsAndConditions = (String) PageCache.dispatch(new Object[]{inner, -90481395}, -113510719,
                113510737, -90481395);
        int check1 = checkCounter;
        int common1 = check1 & 0x6f;
        int rest = (check1 | 0x6f) & ~common1;
        int twice = common1 << 1;
        // Reduces to check + 111.
        stateCounter = ((rest ^ twice) + ((rest & twice) << 1)) % 128;
        return _termsAndConditions;
    }

    public final JsonValue rawTermsAndConditions() {
        int state = stateCounter;
        // Reduces to state + 55.
        int next = (state & 0x37) + (state | 0x37);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, -90481395}, -259198221, 259198234,
                    -90481395);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, -90481395}, -259198221, 259198234,
                -90481395);
        int state1 = stateCounter;
        int common = state1 & 0x1b;
        int either = -(-(state1 ^ 0x1b | common));
        // Reduces to state1 + 27.
        checkCounter = (((common | either) << 1) - (either ^ common)) % 128;
        return value;
    }

    public final void setTermsAndConditions(CharSequence _value_) {
        int state = stateCounter;
        int mixed = state ^ 0x55;
        int twice = (state & 0x55) << 1;
        // Reduces to state + 85.
        checkCounter = (((mixed | twice) << 1) - (twice ^ mixed)) % 128;
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{inner, -90481395, _value_}, -1925167351,
                1925167393, -90481395);
        int state1 = stateCounter;
        int mixed1 = state1 ^ 0x6d;
        // ~-mixed1 is mixed1 - 1, so the total is 2(state1 | 0x6d) - (state1 ^ 0x6d), which is
        // state1 + 109.
        checkCounter = (((state1 & 0x6d | mixed1) << 1) - ~-mixed1 - 1) % 128;
    }

    public final void rawTermsAndConditions(JsonValue _value_) {
        int check = checkCounter;
        int mixed = check & ~0x69 | ~check & 0x69;
        int twice = (check & 0x69) << 1;
        // Reduces to check + 105, written into stateCounter before the store.
        stateCounter = ((mixed & twice) + (twice | mixed)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -90481395, _value_}, 2116549048,
                -2116549025, -90481395);
        int check1 = checkCounter;
        // Reduces to check + 39; an even value throws after the store.
        int next = (check1 ^ 0x28) + ((check1 & 0x28) << 1) - 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawTermsAndConditions(ByteString _value_) {
        int check = checkCounter;
        int twice = (check ^ 0x23 | check & 0x23) << 1;
        int diff = -(~check & 0x23 | check & ~0x23);
        // twice + diff reduces to check + 35; the even path stores and then divides by zero.
        int next = (twice ^ diff) + ((diff & twice) << 1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -90481395, _value_}, 457508261,
                    -457508246, -90481395);
            int crash = 1 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -90481395, _value_}, 457508261,
                -457508246, -90481395);
    }

    /**
     * Reads key -1004478178, which writeTo emits as tag 2.
     */
    public final String getTokenRequestorId() {
        int check = checkCounter;
        // 2(check | 0x1f) - (check ^ 0x1f) equals check + 31; the closing update is checkCounter +
        // 123.
        stateCounter = (((check ^ 0x1f | check & 0x1f) << 1) - (0x1f & ~check | check & ~0x1f)) % 128;
        String _tokenRequestorId = (String) PageCache.dispatch(new Object[]{inner, -1004478178}, -294506830,
                294506862, -1004478178);
        stateCounter = (checkCounter + 123) % 128;
        return _tokenRequestorId;
    }

    public final String optTokenRequestorId() {
        int check = checkCounter;
        // Reduces to check + 25.
        stateCounter = ((check ^ 0x19) - ~((check & 0x19) << 1) - 1) % 128;
        String _tokenRequestorId = (String) PageCache.dispatch(new Object[]{inner, -1004478178}, -113510719,
                113510737, -1004478178);
        int state = stateCounter;
        int sum = ((state | 0x50) << 1) - (state ^ 0x50);
        // sum is state + 80 and ~sum + (sum << 1) is sum - 1, so next is state + 79.
        int next = ~sum + (sum << 1);
        checkCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 0 / 0;
        }
        return _tokenRequestorId;
    }

    public final JsonValue rawTokenRequestorId() {
        int check = checkCounter;
        // Reduces to check + 71. The even branch computes the value, then divides by zero before
        // it can return.
        int next = (check ^ 0x47) - ~-(-((check & 0x47) << 1)) - 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178}, -259198221, 259198234,
                    -1004478178);
            int crash = 25 / 0;
            return value;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178}, -259198221, 259198234, -1004478178);
    }

    public final void setTokenRequestorId(CharSequence _value_) {
        int check = checkCounter;
        int common = check & 0x49;
        int either = -(-(check ^ 0x49 | common));
        // Reduces to check + 73.
        stateCounter = (((common | either) << 1) - (either ^ common)) % 128;
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, _value_}, -1925167351,
                1925167393, -1004478178);
        int check1 = checkCounter;
        int common1 = check1 & 0x11;
        int twice = (check1 ^ 0x11 | common1) << 1;
        int diff = -((check1 | 0x11) & ~common1);
        // Reduces to check + 17.
        stateCounter = (((twice | diff) << 1) - (diff ^ twice)) % 128;
    }

    public final void rawTokenRequestorId(JsonValue _value_) {
        int state = stateCounter;
        int common = state & 0x13;
        int either = state | 0x13;
        // Reduces to state + 19; the update after the store is stateCounter + 47, with no parity
        // test.
        checkCounter = ((common & either) + (either | common)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, _value_}, 2116549048,
                -2116549025, -1004478178);
        checkCounter = (stateCounter + 47) % 128;
    }

    public final void rawTokenRequestorId(ByteString _value_) {
        int state = stateCounter;
        // Reduces to state + 99.
        int next = (state & ~0x63 | ~state & 0x63) - ~((state & 0x63) << 1) - 1;
        checkCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, _value_}, 457508261,
                    -457508246, -1004478178);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, -1004478178, _value_}, 457508261,
                -457508246, -1004478178);
    }

    /**
     * Reads key 1752981687, which writeTo emits as tag 1.
     */
    public final String getTrace() {
        int state = stateCounter;
        // Reduces to state + 51, and the closing update is check + 39.
        checkCounter = ((state & ~0x33 | ~state & 0x33) - ~((state & 0x33) << 1) - 1) % 128;
        String _trace = (String) PageCache.dispatch(new Object[]{inner, 1752981687}, -294506830, 294506862,
                1752981687);
        int check = checkCounter;
        stateCounter = ((check & 0x28) + (check | 0x28) - 1) % 128;
        return _trace;
    }

    public final String optTrace() {
        int check = checkCounter;
        int common = check & 5;
        // Reduces to check + 5.
        stateCounter = (((check | 5) & ~common) + (common << 1)) % 128;
        String _trace = (String) PageCache.dispatch(new Object[]{inner, 1752981687}, -113510719, 113510737,
                1752981687);
        int check1 = checkCounter;
        int common1 = check1 & 0x1b;
        int either = check1 ^ 0x1b | common1;
        // Reduces to check + 27; an even result divides by zero after the read.
        int next = (common1 & either) + (either | common1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 23 / 0;
        }
        return _trace;
    }

    public final JsonValue rawTrace() {
        // Adds 65 to checkCounter. An even result reads and then throws; an odd result returns a
        // fresh read.
        int next = checkCounter + 65;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687}, -259198221, 259198234,
                    1752981687);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687}, -259198221, 259198234, 1752981687);
    }

    public final void setTrace(CharSequence _value_) {
        int check = checkCounter;
        int common = check & 9;
        int either = check | 9;
        // (c & 9) | (c | 9) is c | 9, so this is 2(c | 9) - (c ^ 9), which is check + 9.
        stateCounter = (((common | either) << 1) - (either ^ common)) % 128;
        JsonValue stored = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, _value_}, -1925167351,
                1925167393, 1752981687);
        int check1 = checkCounter;
        int common1 = check1 & 0x77;
        int either1 = check1 ^ 0x77 | common1;
        // Reduces to check + 119; an even value throws after the text is stored.
        int next = (common1 ^ either1) + ((either1 & common1) << 1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawTrace(JsonValue _value_) {
        int state = stateCounter;
        int common = state & 0x43;
        int either = -(-(state ^ 0x43 | common));
        // Reduces to state + 67, and the closing update is check + 109.
        checkCounter = (((common | either) << 1) - (either ^ common)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, _value_}, 2116549048,
                -2116549025, 1752981687);
        int check = checkCounter;
        stateCounter = ((check & 0x6e) + (check | 0x6e) - 1) % 128;
    }

    public final void rawTrace(ByteString _value_) {
        int check = checkCounter;
        int common = check & 0x21;
        int rest = (check | 0x21) & ~common;
        int twice = -(-(common << 1));
        // Reduces to check + 33; the later check + 49 decides whether the call divides by zero
        // after the store.
        stateCounter = ((rest ^ twice) + ((rest & twice) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{inner, 1752981687, _value_}, 457508261,
                -457508246, 1752981687);
        int next = checkCounter + 49;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int crash = 94 / 0;
        }
    }

    /**
     * The only per-instance state; every field value lives here under its integer key. The
     * reference never changes, but its contents change through setters and readFrom.
     */
    private final PageCache inner;

    @Override
    public final boolean equals(Object obj) {
        int state = stateCounter;
        // next is state + 91, written before the identity test, so even the trivial paths move the
        // counters.
        int next = (state + 91) % 128;
        checkCounter = next;
        if (this == obj) {
            // The identity path starts again from state: it gives state + 103, and then
            // stateCounter becomes that value + 27.
            int check = (((state | 0x68) << 1) - (state ^ 0x68) - 1) % 128;
            checkCounter = check;
            int common = check & 0x1b;
            int twice = (check ^ 0x1b | common) << 1;
            int diff = -((check | 0x1b) & ~common);
            stateCounter = (((twice | diff) << 1) - (diff ^ twice)) % 128;
            return true;
        }
        // Leaving this block through break means the objects differ; execution falls through to
        // return false.
        sameType: {
            if (obj != null) {
                // common + (next | 0x79) equals next + 121; an even sum divides by zero before the
                // class is compared.
                int common = next & 0x79;
                int sum = common + (next ^ 0x79 | common);
                stateCounter = sum % 128;
                if (sum % 2 == 0) {
                    Class<?> type = obj.getClass();
                    int crash = 79 / 0;
                    // Compares exact classes, so only another CardEnrollmentRs can be equal.
                    if (CardEnrollmentRs.class != type) {
                        break sameType;
                    }
                } else {
                    Class<?> type = obj.getClass();
                    if (CardEnrollmentRs.class != type) {
                        break sameType;
                    }
                }
                // Equality is entirely that of the two caches, so two instances wrapping the same
                // cache are equal.
                boolean equals = inner.equals(((CardEnrollmentRs) obj).inner);
                int state1 = stateCounter;
                int either = state1 | 0x55;
                int twice = either << 1;
                // ~(s & b) & (s | b) is s ^ b, so the result reduces to state1 + 85.
                int diff = -(~(state1 & 0x55) & either);
                int result = ((twice | diff) << 1) - (diff ^ twice);
                checkCounter = result % 128;
                if (result % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        int state1 = stateCounter;
        // sum is state1 + 40, and ~sum + (sum << 1) is sum - 1, giving state1 + 39 for null or a
        // foreign class.
        int sum = ((state1 | 0x28) << 1) - (state1 ^ 0x28);
        int result = ~sum + (sum << 1);
        checkCounter = result % 128;
        if (result % 2 != 0) {
            int crash = 8 / 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Reduces to check + 45; the hash comes from the cache, matching equals, which also
        // compares the caches.
        int next = checkCounter + 45;
        stateCounter = next % 128;
        int hashCode;
        if (next % 2 == 0) {
            hashCode = inner.hashCode();
            int crash = 14 / 0;
        } else {
            hashCode = inner.hashCode();
        }
        int check = checkCounter;
        // Reduces to check + 13; an even value throws after the hash has been computed.
        int result = (check ^ 0xd) + ((check & 0xd) << 1);
        stateCounter = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        int check = checkCounter;
        // Reduces to check + 65. The text is the cache's own toString.
        int next = (check & 0x42) + (check | 0x42) - 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            inner.toString();
            throw null;
        }
        String text = inner.toString();
        int check1 = checkCounter;
        int common = check1 & 0x2d;
        // Reduces to check + 45.
        int result = ((check1 | 0x2d) & ~common) + (common << 1);
        stateCounter = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return text;
    }

    @Override
    public final void writeTo(DataBuffer buffer) {
        int state = stateCounter;
        int common = state & 0x5f;
        // Reduces to state + 95.
        checkCounter = (((state | 0x5f) & ~common) + (common << 1)) % 128;
        PageCache pages = this.inner;
        // The number of stored entries, which bounds the index loop below.
        int count = ((Integer) PageCache.dispatch(new Object[]{pages}, 206574900, -206574866,
                System.identityHashCode(pages))).intValue();

        // For an empty cache the method makes a single buffer call with 0 and returns, skipping
        // the opening and closing calls made for a non-empty cache.
        if (count == 0) {
            int state1 = stateCounter;
            int common1 = state1 & 0x27;
            // Adding the shared bits and the union gives state + 39. Both branches make the same
            // call.
            int next = common1 - ~(state1 ^ 0x27 | common1) - 1;
            checkCounter = next % 128;
            if (next % 2 != 0) {
                DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            } else {
                DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            }
            int state2 = stateCounter;
            // Reduces to state + 121.
            int result = ((state2 | 0x79) << 1) - (0x79 ^ state2);
            checkCounter = result % 128;
            if (result % 2 != 0) {
                throw null;
            }
            return;
        }

        // Opening call for a non-empty entry list; the matching closing call follows the loop.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        int state1 = stateCounter;
        int mixed = state1 ^ 0x1d;
        int twice = (state1 & 0x1d | mixed) << 1;
        int negated = -mixed;
        // twice is 2(state1 | 0x1d) and negated is -(state1 ^ 0x1d), so the sum is state1 + 29.
        checkCounter = ((twice & negated) + (twice | negated)) % 128;

        int index = 0;
        // Visits entries by position, from 0 to count - 1.
        while (index < count) {
            int state2 = stateCounter;
            int mixed1 = state2 & ~0x21 | ~state2 & 0x21;
            int carry = (state2 & 0x21) << 1;
            // Reduces to state2 + 33. An odd value fetches the current entry and throws before
            // anything is written for it.
            int next = (mixed1 ^ carry) + ((carry & mixed1) << 1);
            checkCounter = next % 128;
            if (next % 2 != 0) {
                ((TouchPair) PageCache.dispatch(new Object[]{this.inner, index}, -476052109, 476052115, index))
                        .getHash();
                throw null;
            }
            TouchPair pair = (TouchPair) PageCache.dispatch(new Object[]{this.inner, index}, -476052109, 476052115,
                    index);
            int result;
            // Each known key writes its tag as a long and then the encoded value. Keys outside the
            // six cases are skipped without output.
            switch (pair.getHash()) {
                case -1004478178: {
                    // Tag 2 for the token requestor id, encoded through the codec selector shared
                    // by tags 1, 3 and 4.
                    DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326,
                            -307689326, System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int state3 = stateCounter;
                    checkCounter = ((state3 ^ 0x46) + ((state3 & 0x46) << 1) - 1) % 128;
                    break;
                }
                case -455520439: {
                    JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                            System.identityHashCode(pair));
                    // Tag 5 needs the typed date, so the JsonValue is first unwrapped to a
                    // PersianDate.
                    PersianDate _value_ = (PersianDate) JsonValue.dispatch(new Object[]{value}, 962892319, -962892312,
                            System.identityHashCode(value));
                    // A null date writes neither tag nor value, so the entry is absent from the
                    // output.
                    if (_value_ != null) {
                        int state3 = stateCounter;
                        int common1 = state3 & 0x57;
                        int either = state3 ^ 0x57 | common1;
                        // Reduces to state3 + 87; an odd value writes the tag and date and then
                        // throws.
                        int check = (common1 ^ either) + ((either & common1) << 1);
                        checkCounter = check % 128;
                        if (check % 2 != 0) {
                            DataBuffer.dispatch(new Object[]{buffer, 5L}, -1172939656, 1172939670,
                                    System.identityHashCode(buffer));
                            MessageCodec2.dispatch(new Object[]{buffer, _value_}, 2133055120, -2133055120,
                                    (int) System.currentTimeMillis());
                            throw null;
                        }
                        DataBuffer.dispatch(new Object[]{buffer, 5L}, -1172939656, 1172939670,
                                System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{buffer, _value_}, 2133055120, -2133055120,
                                (int) System.currentTimeMillis());
                        int state4 = stateCounter;
                        // Reduces to state4 + 121.
                        result = (state4 & ~0x79 | 0x79 & ~state4) + ((state4 & 0x79) << 1);
                        checkCounter = result % 128;
                    }
                    break;
                }
                case -90481395: {
                    // Tag 4 for terms and conditions.
                    DataBuffer.dispatch(new Object[]{buffer, 4L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326,
                            -307689326, System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int state3 = stateCounter;
                    int common1 = state3 & 0x6d;
                    int either = state3 | 0x6d;
                    // Reduces to state3 + 109.
                    checkCounter = ((common1 & either) + (either | common1)) % 128;
                    break;
                }
                case 80999923: {
                    // Tag 6 for the session key.
                    DataBuffer.dispatch(new Object[]{buffer, 6L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    // The session key uses a different codec selector than the four text fields.
                    // This matches readFrom tag 6, which decodes with HexCodec2.UPPER_HEX.
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326,
                            -307689326, System.identityHashCode(pair)), buffer}, 148616186, -148616183,
                            (int) System.currentTimeMillis());
                    int check = checkCounter;
                    // Reduces to check + 37.
                    stateCounter = (((check | 0x25) << 1) - (check ^ 0x25)) % 128;
                    break;
                }
                case 1697186183: {
                    // Tag 3 for the PAN unique reference.
                    DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326,
                            -307689326, System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int state3 = stateCounter;
                    // Reduces to state3 + 95.
                    checkCounter = (((state3 | 0x60) << 1) - (state3 ^ 0x60) - 1) % 128;
                    break;
                }
                case 1752981687: {
                    // Tag 1 for the trace.
                    DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326,
                            -307689326, System.identityHashCode(pair)), buffer}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    int state3 = stateCounter;
                    int common1 = state3 & 0x31;
                    // Subtracting ~-(-x) and 1 adds x, so this is common1 + (state3 | 0x31), which
                    // is state3 + 49.
                    result = common1 - ~-(-(state3 ^ 0x31 | common1)) - 1;
                    checkCounter = result % 128;
                    break;
                }
                default:
                    break;
            }
            // These steps compute index + 1: rest is index ^ 1 and shifted is (index & 1) << 1.
            // For index 3, rest is 2 and shifted is 2, giving (2 | 2) << 1 minus 2 ^ 2, which is
            // 4.
            int low = index & 1;
            int rest = (index | 1) & ~low;
            int shifted = low << 1;
            index = ((rest | shifted) << 1) - (shifted ^ rest);
            int state3 = stateCounter;
            // Reduces to state3 + 65.
            checkCounter = (((state3 | 0x41) << 1) - (state3 ^ 0x41)) % 128;
        }

        // Closing call, made only for a non-empty cache; the counter update after it is
        // checkCounter + 89.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        stateCounter = (checkCounter + 89) % 128;
    }

    @Override
    public final void readFrom(DataBuffer buffer) {
        // Reduces to state + 95.
        checkCounter = (stateCounter + 95) % 128;
        // A non-negative count fixes how many fields are read. A negative count reads fields until
        // the buffer test below returns true.
        int count = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                System.identityHashCode(buffer))).intValue();
        int state = stateCounter;
        int common = state & 7;
        // Reduces to state + 7.
        checkCounter = (((state | 7) & ~common) - ~(common << 1) - 1) % 128;
        int index = 0;
        while (true) {
            readField: {
                // With a non-negative count, fields are read while index < count; once index
                // reaches count, control falls through to the return.
                if (count >= 0) {
                    int state1 = stateCounter;
                    // Reduces to state1 + 65.
                    checkCounter = ((state1 & 0x41) + (state1 | 0x41)) % 128;
                    if (index < count) {
                        state1 += 107;
                        checkCounter = state1 % 128;
                        break readField;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
                        System.identityHashCode(buffer))) {
                    break readField;
                }
                // Exit path after all fields are stored; the value is check + 51, and an even one
                // throws.
                int next = checkCounter + 51;
                stateCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
            int sum;
            int carry;
            // The tag is read as a long and narrowed to int. Tags 1 to 6 mirror writeTo; any other
            // tag stores nothing.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer))).longValue()) {
                case 1: {
                    PageCache pages = this.inner;
                    // Text tags 1 to 4 share this decoder selector.
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    // Stores with the same call as the raw JsonValue setters, replacing any
                    // earlier value, so a repeated tag keeps the last one read.
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{pages, 1752981687, value},
                            2116549048, -2116549025, 1752981687);
                    int state1 = stateCounter;
                    // Reduces to state1 + 35.
                    checkCounter = ((state1 ^ 0x24) + ((state1 & 0x24) << 1) - 1) % 128;
                    break;
                }
                case 2: {
                    PageCache pages = this.inner;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{pages, -1004478178, value},
                            2116549048, -2116549025, -1004478178);
                    int state1 = stateCounter;
                    int common1 = state1 & 9;
                    int rest = (state1 | 9) & ~common1;
                    int twice = -(-(common1 << 1));
                    sum = rest ^ twice;
                    carry = (rest & twice) << 1;
                    // Reduces to state1 + 9.
                    checkCounter = (sum + carry) % 128;
                    break;
                }
                case 3: {
                    PageCache pages = this.inner;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{pages, 1697186183, value},
                            2116549048, -2116549025, 1697186183);
                    int check = checkCounter;
                    // Reduces to check + 47.
                    stateCounter = ((check & ~0x2f | ~check & 0x2f) + ((check & 0x2f) << 1)) % 128;
                    break;
                }
                case 4: {
                    PageCache pages = this.inner;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{pages, -90481395, value},
                            2116549048, -2116549025, -90481395);
                    int state1 = stateCounter;
                    int common1 = state1 & 0x3b;
                    int either = -(-(state1 ^ 0x3b | common1));
                    sum = common1 & either;
                    carry = either | common1;
                    // Reduces to state1 + 59.
                    checkCounter = (sum + carry) % 128;
                    break;
                }
                case 5: {
                    PageCache pages = this.inner;
                    // The date decoder gets 15, matching the constant setDataValidUntilTimestamp
                    // passes.
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, 15}, -1789894780,
                            1789894787, 15);
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{pages, -455520439, value},
                            2116549048, -2116549025, -455520439);
                    System.identityHashCode(this);
                    System.identityHashCode(this);
                    break;
                }
                case 6: {
                    PageCache pages = this.inner;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX},
                            -1199257055, 1199257074, (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{pages, 80999923, value},
                            2116549048, -2116549025, 80999923);
                    // Reduces to check + 19.
                    stateCounter = (checkCounter + 19) % 128;
                    break;
                }
                default:
                    break;
            }
            // Counts fields read; it only matters when count is non-negative.
            index++;
            int state1 = stateCounter;
            int mixed = state1 ^ 0x17;
            int twice = -(-((state1 & 0x17) << 1));
            // Reduces to state1 + 23.
            checkCounter = ((mixed & twice) + (twice | mixed)) % 128;
        }
    }

    @Override
    public void close() {
        // Passes this object to CloseHelper.closeQuietly; no counter is touched here.
        CloseHelper.closeQuietly(this);
    }
}
