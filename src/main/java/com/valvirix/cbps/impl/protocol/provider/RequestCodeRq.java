/*
 * Wraps a PageCache as a request message with five fields (trace, tokenRequestorId, correlationId,
 * tokenUniqueReference and encActivationMethod) and sends every get, opt, raw and set call to
 * PageCache.dispatch2 with that field's integer key and a selector pair that differs by kind of
 * access. readFrom decodes numbered fields from a DataBuffer into the cache, and writeTo walks the
 * cache's entries and emits each known key behind the same field number, so the two methods share
 * one number-to-key mapping. encActivationMethod is a nested DigitalEnvelope that is read and
 * written through its own readFrom and writeTo. Each method also updates the static counters
 * opState and lastState, which all instances share.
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
 * A request message whose fields are stored in a backing {@link PageCache}.
 */
public final class RequestCodeRq implements Encodable2, Element
{
    /**
     * Implements the {@link Encodable2#close()}.
     */
    @Override
    public void close() {
        CloseHelper.close(this);
        // ^ Just delegates to the function
    }

    // Counters mixed on every call; their parity selects the trap branches.
    @SuppressWarnings("all")
    private static int opState, lastState = 1;
    /**
     * The backing object holding correlationId, encActivationMethod, tokenRequestorId,
     * tokenUniqueReference and trace.
     */
    private final PageCache delegate;

    /**
     * Instantiates a new RequestCodeRq.
     *
     */
    public RequestCodeRq()

    {



        // Gives this instance its own new PageCache, so it shares no storage with any other
        // instance, unlike the wrapping constructor further down.
        delegate = new PageCache();
    }

    /**
     * Creates a new instance backed by the given object.
     *
     * @param arg The argument.
     */
    @Override
    public final Element construct(final JsonValue arg) {
        // Adds 111 to opState; the result only feeds the counters and picks no branch here.
        lastState = (opState + 111) % 128;
        // Any JsonValue that is not a PageCache fails this cast. A null passes the cast and is
        // then rejected by the wrapping constructor.
        final RequestCodeRq rv = construct((PageCache) arg);
        int state = opState;
        int mask = state & 7;
        // Adds 7 to state: (state^7)|mask equals state|7, and (a&b)+(a|b) equals a+b; for state
        // 10, mask 2 plus 15 gives 17.
        lastState = (mask + (state ^ 7 | mask)) % 128;
        return rv;}

    /**
     * Equates the object to specified.
     *
     * @param anotherObject The reference object with which to compare.
     */
    @Override
    public final boolean equals(Object anotherObject) {
        int state = opState;
        int mask = state & 0x11;
        // Computes state+17, since ~mask&(state|0x11) is state^0x11, ~-x is x-1, and 2(a|b)-(a^b)
        // equals a+b; for state 0 this gives 17.
        int next = (((state ^ 0x11 | mask) << 1) - ~-(~mask & (state | 0x11)) - 1) % 128;
        lastState = next;
        // A reference compared with itself is equal before any null or class test runs.
        if (this == anotherObject) {
            // (state&3)+(state|3) is state+3.
            int inner = ((state & 3) + (state | 3)) % 128;
            lastState = inner;
            int innerMask = inner & 9;
            opState = (((inner | 9) & ~innerMask) - ~-(-(innerMask << 1)) - 1) % 128;
            return true;
        }
        check: {
            // A null argument skips the whole block and ends at the false return.
            if (anotherObject != null) {
                // Together with the next line this gives next+115, because ~x+2x equals x-1; for
                // state 0, next 17 becomes 133, sum 132 and opState 4.
                next += 116;
                int sum = ~next + (next << 1);
                opState = sum % 128;
                if (sum % 2 != 0) {
                    Class<?> type = anotherObject.getClass();
                    int fault = 22 / 0;
                    if (RequestCodeRq.class != type) {
                        break check;
                    }
                } else {
                    Class<?> type = anotherObject.getClass();
                    // The comparison is on exact runtime class, so only another RequestCodeRq
                    // reaches the delegate comparison.
                    if (RequestCodeRq.class != type) {
                        break check;
                    }
                }
                // Equality rests only on the backing PageCache, so two wrappers around equal
                // caches are equal; hashCode at the matching line uses the same delegate, keeping
                // the two consistent.
                boolean ret1 = delegate.equals(((RequestCodeRq) anotherObject).delegate);
                int current = lastState;
                int currentMask = current & 0x79;
                int mixed = current ^ 0x79 | currentMask;
                // (a^b)+2(a&b) equals a+b, so result is (current&0x79)+(current|0x79), which is
                // current+121.
                int result = (currentMask ^ mixed) + ((mixed & currentMask) << 1);
                opState = result % 128;
                if (result % 2 != 0) {
                    throw null;
                }
                return ret1;
            }
        }
        int current = lastState;
        int currentMask = current & 0x73;
        // ~-(-(y)) is ~y, which is -y-1, so result is mask+y, that is current+115.
        int result = currentMask - ~-(-(current ^ 0x73 | currentMask)) - 1;
        opState = result % 128;
        if (result % 2 != 0) {
            int fault = 52 / 0;
        }
        return false;}


    /**
     * Returns the correlationId value.
     *
     * @return {@link String} the value.
     */
    public final String getCorrelationId() {
        int state = opState;
        int mask = state & 0x45;
        int mixed = -(-(state ^ 0x45 | mask));
        // mask|mixed is state|0x45 and mixed^mask is state^0x45, so 2(a|b)-(a^b) gives state+69.
        lastState = (((mask | mixed) << 1) - (mixed ^ mask)) % 128;
        // Every plain getter uses this same selector pair with its field's key, and passes the key
        // again as the last argument.
        String arg1 = (String) PageCache.dispatch2(new Object[]{delegate, -1842058026}, -294506830, 294506862, -1842058026);
        int current = lastState;
        int low = current & ~0x15 | ~current & 0x15;
        int high = (current & 0x15) << 1;
        // low is current^0x15 and high is twice current&0x15; their and plus their or is their
        // sum, current+21.
        opState = ((low & high) + (high | low)) % 128;
        return arg1;}

    /**
     * Returns the encActivationMethod value.
     *
     * @return {@link DigitalEnvelope} the value.
     */
    public final DigitalEnvelope getEncActivationMethod() {
        // Uses the same key that optEncActivationMethod and writeTo use for this field; the result
        // is always a new non-null DigitalEnvelope around whatever getOrCreate returns, which
        // readFrom relies on for field 5.
        PageCache arg1 = delegate.getOrCreate(1048672853);
        DigitalEnvelope arg2 = new DigitalEnvelope(arg1);
        int state = opState;
        // (state^0x22)+2(state&0x22) is state+34, so lastState becomes state+33.
        lastState = ((state ^ 0x22) + ((state & 0x22) << 1) - 1) % 128;
        return arg2;}

    /**
     * Returns the tokenRequestorId value.
     *
     * @return {@link String} the value.
     */
    public final String getTokenRequestorId() {
        int state = opState;
        lastState = (((state | 0x51) << 1) - (state ^ 0x51)) % 128;
        String arg1 = (String) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -294506830, 294506862, -1004478178);
        int current = lastState;
        // Doubled or minus xor yields current+91.
        opState = (((current ^ 0x5b | current & 0x5b) << 1) - (~current & 0x5b | current & ~0x5b)) % 128;
        return arg1;}

    /**
     * Returns the tokenUniqueReference value.
     *
     * @return {@link String} the value.
     */
    public final String getTokenUniqueReference() {
        final String arg1;
        int state = opState;
        int mask = state & 0x6b;
        int mixed = state ^ 0x6b | mask;
        // mask is contained in mixed, so this is (state&0x6b)+(state|0x6b), which is state+107.
        int next = (mask & mixed) + (mixed | mask);
        lastState = next % 128;
        if (next % 2 == 0)
        {arg1 = (String) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -294506830, 294506862, 1790522850);
            int fault = 48 / 0;}
                else{arg1 = (String) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -294506830, 294506862, 1790522850);}
        int shifted = lastState + 86;
        // ~s+2s is s-1, so opState becomes lastState+85.
        opState = (~shifted + (shifted << 1)) % 128;
        return arg1;}

    /**
     * Returns the trace value.
     *
     * @return {@link String} the value.
     */
    public final String getTrace() {
        int state = opState;
        int mask = state & 0x79;
        lastState = (mask + (state ^ 0x79 | mask)) % 128;
        String arg1 = (String) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -294506830, 294506862, 1752981687);
        // This step reads opState rather than lastState, and adds 75 to it.
        int current = opState;
        int currentMask = current & 0x4b;
        int mixed = -(-(current ^ 0x4b | currentMask));
        lastState = (((currentMask | mixed) << 1) - (mixed ^ currentMask)) % 128;
        return arg1;}

    /**
     * Returns the hash code.
     *
     * @return The hash code.
     */
    @Override
    public final int hashCode() {
        int state = opState;
        // 2(state|0x40)-(state^0x40)-1 is state+63.
        int next = ((state | 0x40) << 1) - (state ^ 0x40) - 1;
        lastState = next % 128;
        int parity = next % 2;
        // The hash comes from the delegate, matching the delegate comparison in equals.
        int rv = delegate . hashCode () ;
        if (parity == 0) {
            int fault = 94 / 0;
        }
        return rv;}

    /**
     * Returns a {@link JsonValue} representing the object.
     *
     * @return The backing object.
     */
    @Override
    public final JsonValue json() {
        int state = opState;
        // Yields state+93.
        int next = ((state | 0x5d) << 1) - (state ^ 0x5d);
        lastState = next % 128;
        if (next % 2 == 0) {
            jsonDelegate();
            throw null;
        }
        // The value returned is the backing PageCache itself as given by jsonDelegate, so changes
        // made through it show in this object's getters.
        PageCache ret1 = jsonDelegate();
        int current = lastState;
        int mask = current & 0x5f;
        // (current|0x5f)&~mask is current^0x5f; adding twice mask gives current+95.
        int result = ((current | 0x5f) & ~mask) + (mask << 1);
        opState = result % 128;
        if (result % 2 != 0) {
            int fault = 82 / 0;
        }
        return ret1;}

    /**
     * Returns the embedded value correlationId.
     * <br><small>Returns <b>{@code null}</b> if missed.</small>
     *
     * @return {@link String}
     * @see #getCorrelationId
     */
    public final String optCorrelationId() {
        int current = lastState;
        // -2-~x is x-1 and the inner sum is current+92, so opState becomes current+91.
        opState = (-2 - ~((current & 0x5c) + (current | 0x5c))) % 128;
        // The opt accessors use a selector pair distinct from the plain getter's for the same
        // field key.
        final String rv = (String) PageCache.dispatch2(new Object[]{delegate, -1842058026}, -113510719, 113510737, -1842058026);
        int state = opState;
        lastState = (((state | 0x39) << 1) - (state ^ 0x39)) % 128;
        return  rv ;}

    /**
     * Returns the embedded {@link DigitalEnvelope} value encActivationMethod.
     * <br><small>Returns <b>{@code null}</b> if missed.</small>
     *
     * @return {@link DigitalEnvelope}
     * @see #getEncActivationMethod
     */
    public final DigitalEnvelope optEncActivationMethod() {
        // Adds 3 to opState.
        int next = opState + 3;
        lastState = next % 128;
        if (next % 2 == 0)
        {
            final PageCache arg1 = (PageCache) PageCache.dispatch2(new Object[]{delegate, 1048672853}, 1749838292, -1749838273, 1048672853);
            throw null;
        }
        final PageCache arg1 = (PageCache) PageCache.dispatch2(new Object[]{delegate, 1048672853}, 1749838292, -1749838273, 1048672853);
        // When the lookup yields null, no DigitalEnvelope is built; the plain getter instead goes
        // through getOrCreate.
        if (arg1 == null)
        {
            int current = lastState;
            int low = current ^ 0x73;
            int high = (current & 0x73) << 1;
            // Adds 115 to current through the xor-plus-carry form.
            opState = ((low ^ high) + ((high & low) << 1)) % 128;
            return null;
        }
        DigitalEnvelope arg2 = new DigitalEnvelope(arg1);
        int current = lastState;
        int low = current & ~0x2b | ~current & 0x2b;
        int high = -(-((current & 0x2b) << 1));
        // low plus high is current+43, and 2(a|b)-(a^b) equals that sum.
        int result = ((low | high) << 1) - (high ^ low);
        opState = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
        return arg2;}

    /**
     * Returns the embedded value tokenRequestorId.
     * <br><small>Returns <b>{@code null}</b> if missed.</small>
     *
     * @return {@link String}
     * @see #getTokenRequestorId
     */
    public final String optTokenRequestorId() {
        int state = opState;
        // ~-x is x-1, so this is 2(state|0x1f)-(state^0x1f), which is state+31.
        lastState = (((state | 0x1f) << 1) - ~-(0x1f & ~state | state & ~0x1f) - 1) % 128;
        final String rv = (String) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -113510719, 113510737, -1004478178);
        int current = opState;
        int mask = current & 0x47;
        int high = (current ^ 0x47 | mask) << 1;
        int low = -((current | 0x47) & ~mask);
        // high is 2(current|0x47) and low is -(current^0x47); their sum is current+71.
        int result = (high ^ low) + ((low & high) << 1);
        lastState = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return  rv ;}

    /**
     * Returns the embedded value tokenUniqueReference.
     * <br><small>Returns <b>{@code null}</b> if missed.</small>
     *
     * @return {@link String}
     * @see #getTokenUniqueReference
     */
    public final String optTokenUniqueReference() {
        final String rv;
        int state = opState;
        int mask = state & 0x47;
        int mixed = -(-(state ^ 0x47 | mask));
        // Yields state+71.
        int next = ((mask | mixed) << 1) - (mixed ^ mask);
        lastState = next % 128;
        if (next % 2 == 0)
        {
            rv = (String) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -113510719, 113510737, 1790522850);
            int fault = 88 / 0;
        }else
        {
            rv = (String) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -113510719, 113510737, 1790522850);
        }
        int current = lastState;
        int currentMask = current & 0xb;
        int currentMixed = current ^ 0xb | currentMask;
        // Yields current+11.
        int result = ((currentMask | currentMixed) << 1) - (currentMixed ^ currentMask);
        opState = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
        return  rv ;}

    /**
     * Returns the embedded value trace.
     * <br><small>Returns <b>{@code null}</b> if missed.</small>
     *
     * @return {@link String}
     * @see #getTrace
     */
    public final String optTrace() {
        int current = lastState;
        int high = (current | 0x43) << 1;
        int low = -(current ^ 0x43);
        // Sums 2(current|0x43) and -(current^0x43), giving current+67.
        int next = (high ^ low) + ((low & high) << 1);
        opState = next % 128;
        if (next % 2 != 0)
        {
            final String rv = (String) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -113510719, 113510737, 1752981687);
            throw null;
        }
        final String rv = (String) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -113510719, 113510737, 1752981687);
        int state = opState;
        // Yields state+9.
        int result = (state & ~9 | ~state & 9) + ((state & 9) << 1);
        lastState = result % 128;
        if (result % 2 == 0) {
            throw null;
        }
        return  rv ;}

    /**
     * Returns the {@link JsonValue} value of correlationId.
     *
     * @return {@link JsonValue}
     * @see #getCorrelationId
     */
    public final JsonValue rawCorrelationId() {
        int current = lastState;
        int mask = current & 0x29;
        // As in equals, this reduces to mask plus (current|0x29), which is current+41.
        int next = mask - ~-(-(current ^ 0x29 | mask)) - 1;
        opState = next % 128;
        final JsonValue rv;
        if (next % 2 != 0)
        {rv = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026}, -259198221, 259198234, -1842058026);
            int fault = 5 / 0;}
                else{
            // Raw getters use a third selector pair and return the stored JsonValue without
            // converting it.
            rv = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026}, -259198221, 259198234, -1842058026);
        }
        int state = opState;
        // Yields state+103.
        lastState = ((state & ~0x67 | ~state & 0x67) + ((state & 0x67) << 1)) % 128;
        return rv;}

    /**
     * Returns the {@link JsonValue} value of encActivationMethod.
     *
     * @return {@link JsonValue}
     * @see #getEncActivationMethod
     */
    public final JsonValue rawEncActivationMethod() {
        int state = opState;
        // Yields state+3.
        int next = (state ^ 3) + ((state & 3) << 1);
        lastState = next % 128;
        final JsonValue rv;
        if (next % 2 == 0)
        {rv = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1048672853}, -259198221, 259198234, 1048672853);
            int fault = 78 / 0;
        }
        else
        {
            rv = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1048672853}, -259198221, 259198234, 1048672853);
        }
        int current = lastState;
        int mask = current & 0xf;
        int low = (current | 0xf) & ~mask;
        int high = -(-(mask << 1));
        // Adds current^0xf and twice current&0xf, which is current+15.
        int result = (low & high) + (low | high);
        opState = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
        return rv;}

    /**
     * Returns the {@link JsonValue} value of tokenRequestorId.
     *
     * @return {@link JsonValue}
     * @see #getTokenRequestorId
     */
    public final JsonValue rawTokenRequestorId() {
        int state = opState;
        // Reduces to 2(state|0x63)-(state^0x63), which is state+99.
        int next = ((state ^ 0x63 | state & 0x63) << 1) - ~-(~state & 0x63 | state & ~0x63) - 1;
        lastState = next % 128;
        if (next % 2 == 0)
        {
            final JsonValue rv;
            rv = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -259198221, 259198234, -1004478178);
            throw null;
        }
        // Unlike the other raw getters, the stored value is returned straight from the call.
        return (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178}, -259198221, 259198234, -1004478178);}

    /**
     * Returns the {@link JsonValue} value of tokenUniqueReference.
     *
     * @return {@link JsonValue}
     * @see #getTokenUniqueReference
     */
    public final JsonValue rawTokenUniqueReference() {
        int current = lastState;
        int mask = current & 0x27;
        int mixed = -(-(current ^ 0x27 | mask));
        // Yields current+39.
        int next = (mask & mixed) + (mixed | mask);
        opState = next % 128;
        if (next % 2 != 0)
        {
            final JsonValue rv;
            rv = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -259198221, 259198234, 1790522850);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850}, -259198221, 259198234, 1790522850);}

    /**
     * Returns the {@link JsonValue} value of trace.
     *
     * @return {@link JsonValue}
     * @see #getTrace
     */
    public final JsonValue rawTrace() {
        int current = lastState;
        int mask = current & 0x33;
        int mixed = current ^ 0x33 | mask;
        // Yields current+51.
        int next = (mask & mixed) + (mixed | mask);
        opState = next % 128;
        if (next % 2 != 0)
        {
            final JsonValue rv;
            rv = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -259198221, 259198234, 1752981687);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687}, -259198221, 259198234, 1752981687);}

    /**
     * Reads up this object from the specified input.
     *
     * @param in The buffer to read the data from.
     */
    @Override
    public final void readFrom(DataBuffer in) {
        int state = opState;
        int mask = state & 0x41;
        int mixed = state ^ 0x41 | mask;
        // Yields state+65.
        lastState = (((mask | mixed) << 1) - (mixed ^ mask)) % 128;
        // Number of fields; negative when the end is marked in the input instead.
        int arg3 = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665, System.identityHashCode(in))).intValue();
        int afterCount = opState;
        int countMask = afterCount & 0x19;
        int countHigh = (afterCount ^ 0x19 | countMask) << 1;
        int countLow = -((afterCount | 0x19) & ~countMask);
        // Yields afterCount+25.
        lastState = ((countHigh & countLow) + (countLow | countHigh)) % 128;
        // Counts fields read; it is compared only when the count at the top is non-negative.
        int i0 = 0;
        while (true) {
            // With a count of zero or more, exactly that many fields are read; a count of 2 reads
            // at i0 0 and 1 and stops at 2.
            if (arg3 >= 0) {
                int loopState = opState;
                int loopMask = loopState & 0x49;
                int loopLow = (loopState | 0x49) & ~loopMask;
                int loopHigh = loopMask << 1;
                // loopLow is loopState^0x49 and loopHigh twice loopState&0x49, giving
                // loopState+73.
                int loopSum = (loopLow ^ loopHigh) + ((loopLow & loopHigh) << 1);
                int loopNext = loopSum % 128;
                lastState = loopNext;
                if (loopSum % 2 == 0) {
                    throw null;
                }
                // The count is checked before each field number is read, so a count of zero reads
                // nothing.
                if (i0 >= arg3) {
                    break;
                }
                int nextMask = loopNext & 3;
                int nextLow = (loopNext | 3) & ~nextMask;
                int nextHigh = nextMask << 1;
                // Adds 3 to loopNext.
                opState = ((nextLow ^ nextHigh) + ((nextHigh & nextLow) << 1)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759, System.identityHashCode(in))) {
                // A negative count means the loop instead asks the buffer before each field
                // whether the end is reached, and stops once it answers true.
                break;
            }
            // Field number: 1 trace, 2 tokenRequestorId, 3 correlationId, 4 tokenUniqueReference, 5 encActivationMethod
            final int arg0 = (int) ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793, System.identityHashCode(in))).longValue();
            // A field number other than 1 to 5 reads no value and only advances i0.
            if (arg0 != 1) {
                if (arg0 != 2) {
                    if (arg0 == 3) {
                        final PageCache arg14 = this.delegate;
                        // The value is decoded from in and stored under the correlationId key with
                        // the same put pair used by rawCorrelationId(JsonValue).
                        final JsonValue arg16 = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int) System.currentTimeMillis());
                        final JsonValue arg17 = (JsonValue) PageCache.dispatch2(new Object[]{arg14, -1842058026, arg16}, 2116549048, -2116549025, -1842058026);
                        // Adds 19 to opState.
                        lastState = (opState + 19) % 128;
                    } else if (arg0 == 4) {
                        final PageCache arg6 = this.delegate;
                        final JsonValue arg8 = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int) System.currentTimeMillis());
                        final JsonValue arg9 = (JsonValue) PageCache.dispatch2(new Object[]{arg6, 1790522850, arg8}, 2116549048, -2116549025, 1790522850);
                        int current = lastState;
                        int low = current ^ 0x63;
                        int high = -(-((current & 0x63) << 1));
                        // Yields current+99.
                        opState = ((low & high) + (high | low)) % 128;
                    } else if (arg0 == 5) {
                        // Field 5 is read into the object that getOrCreate returns for the key,
                        // rather than stored as a decoded value like fields 1 to 4.
                        getEncActivationMethod() . readFrom (in) ;
                        int current = opState;
                        // Yields current+73.
                        int step = (current ^ 0x49) + ((current & 0x49) << 1);
                        lastState = step % 128;
                    }
                } else {
                    final PageCache arg10 = this.delegate;
                    final JsonValue arg12 = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int) System.currentTimeMillis());
                    final JsonValue arg13 = (JsonValue) PageCache.dispatch2(new Object[]{arg10, -1004478178, arg12}, 2116549048, -2116549025, -1004478178);
                    int current = opState;
                    // Yields current+17.
                    int step = ((current | 0x11) << 1) - (current ^ 0x11);
                    lastState = step % 128;
                }
            } else {
                final PageCache arg18 = this.delegate;
                final JsonValue arg20 = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int) System.currentTimeMillis());
                final JsonValue arg21 = (JsonValue) PageCache.dispatch2(new Object[]{arg18, 1752981687, arg20}, 2116549048, -2116549025, 1752981687);
                int current = opState;
                // Subtracting ~x and then 1 adds x, so step is current+53.
                int step = (current & ~0x35 | ~current & 0x35) - ~((current & 0x35) << 1) - 1;
                lastState = step % 128;
            }
            int toggled = i0 ^ 1;
            // Adds one to i0: (i0&1)|toggled is i0|1, and 2(i0|1)-(i0^1) is i0+1; for i0 0 this
            // gives 2-0-1, which is 1.
            i0 = ((i0 & 1 | toggled) << 1) - ~-toggled - 1;
            int after = lastState;
            int afterLow = after & ~0x4b | ~after & 0x4b;
            int afterHigh = (after & 0x4b) << 1;
            // Yields after+75.
            opState = ((afterLow & afterHigh) + (afterHigh | afterLow)) % 128;
        }
        int current = lastState;
        // Yields current+45.
        int end = ((current | 0x2d) << 1) - (current ^ 0x2d);
        opState = end % 128;
        if (end % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets correlationId.
     *
     * @param m The new correlationId value.
     */
    public final void setCorrelationId(CharSequence m) {
        int state = opState;
        int mask = state & 0x79;
        int mixed = -(-(state ^ 0x79 | mask));
        // Yields state+121.
        lastState = (((mask | mixed) << 1) - (mixed ^ mask)) % 128;
        // CharSequence setters use their own selector pair, separate from the JsonValue and
        // ByteString setters.
        JsonValue a = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026, m}, -1925167351, 1925167393, -1842058026);
        int current = opState;
        // Yields current+115.
        lastState = ((current ^ 0x73) + ((current & 0x73) << 1)) % 128;
    }

    /**
     * Sets encActivationMethod.
     *
     * @param m The new encActivationMethod value.
     */
    public final void setEncActivationMethod(DigitalEnvelope m) {
        final JsonValue arg1;
        int current = lastState;
        int low = current ^ 0x1f;
        int high = -(-((current & 0x1f) << 1));
        // Yields current+31.
        int next = (((low | high) << 1) - (high ^ low)) % 128;
        opState = next;
        final PageCache target = this.delegate;
        PageCache arg0;
        // A null envelope passes null as the value to the same put call used for a non-null one.
        if (m == null){
            next += 53;
            lastState = next % 128;
            System.identityHashCode(this);
            System.identityHashCode(this);
            arg0 = null;
        }
        else{
            // For a non-null envelope, the object stored is the one its jsonObject returns.
            arg0 = m . jsonObject ();
            opState = (lastState + 87) % 128;}
        // Uses the same put pair as rawEncActivationMethod(JsonValue) and readFrom.
        arg1 = (JsonValue) PageCache.dispatch2(new Object[]{target, 1048672853, arg0}, 2116549048, -2116549025, 1048672853);
        int state = opState;
        int mask = state & 0x1f;
        int mixed = -(-(state | 0x1f));
        // mask is contained in mixed, so this is state+31.
        lastState = ((mask & mixed) + (mixed | mask)) % 128;
    }

    /**
     * Sets tokenRequestorId.
     *
     * @param m The new tokenRequestorId value.
     */
    public final void setTokenRequestorId(CharSequence m) {
        lastState = (opState + 63) % 128;
        // Uses the CharSequence put pair with the tokenRequestorId key; the counters move by 63
        // before and by 93 after.
        final JsonValue arg0 = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, m}, -1925167351, 1925167393, -1004478178);
        lastState = (opState + 93) % 128;
    }

    /**
     * Sets tokenUniqueReference.
     *
     * @param m The new tokenUniqueReference value.
     */
    public final void setTokenUniqueReference(CharSequence m) {
        final JsonValue res;
        int current = lastState;
        // Yields current+63.
        opState = ((current & ~0x3f | ~current & 0x3f) + ((current & 0x3f) << 1)) % 128;
        res = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, m}, -1925167351, 1925167393, 1790522850);
        int state = opState;
        int low = state ^ 0x37;
        int high = -(-((state & 0x37) << 1));
        // Yields state+55.
        lastState = ((low & high) + (high | low)) % 128;
    }

    /**
     * Sets trace.
     *
     * @param m The new trace value.
     */
    public final void setTrace(CharSequence m) {
        int current = lastState;
        int mask = current & 1;
        // Reduces to 2(current|1)-(current^1), which is current+1.
        int next = ((current ^ 1 | mask) << 1) - ~-((current | 1) & ~mask) - 1;
        opState = next % 128;
        if (next % 2 != 0){final JsonValue res;
            res = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, m}, -1925167351, 1925167393, 1752981687);
            throw null;}
        final JsonValue res;
        res = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, m}, -1925167351, 1925167393, 1752981687);
        int after = lastState;
        int afterMask = after & 0x4b;
        int low = (after | 0x4b) & ~afterMask;
        int high = afterMask << 1;
        // Yields after+75.
        opState = ((low & high) + (low | high)) % 128;
    }

    /**
     * Returns human-readable text describing the contents of the structure.
     *
     * @return the string of data.
     */
    @Override
    public final String toString() {
        // Adds 19 to lastState.
        int next = lastState + 19;
        opState = next % 128;
        if (next % 2 != 0) {
            delegate . toString () ;
            throw null;
        }
        // The text is whatever the backing cache's toString returns.
        return  delegate . toString () ;}

    /**
     * Writes this object to the buffer passed by argument.
     *
     * @param out The buffer to write the data to.
     */
    @Override
    public final void writeTo(DataBuffer out) {
        // Adds 59 to lastState.
        int next = lastState + 59;
        opState = next % 128;
        if (next % 2 != 0) {
            final PageCache arg0 = this.delegate;
            ((Integer) PageCache.dispatch2(new Object[]{arg0}, 206574900, -206574866, System.identityHashCode(arg0))).intValue();
            throw null;
        }
        final PageCache arg0 = this.delegate;
        // Number of entries in the backing object
        int arg6 = ((Integer) PageCache.dispatch2(new Object[]{arg0}, 206574900, -206574866, System.identityHashCode(arg0))).intValue();
        // With no entries the output is a single 0, written with no opening or closing call; both
        // parity paths write the same.
        if (arg6 == 0)
        {
            int state = opState;
            int mask = state & 5;
            int mixed = state ^ 5 | mask;
            // Yields state+5.
            int result = ((mask | mixed) << 1) - (mixed ^ mask);
            lastState = result % 128;
            if (result % 2 == 0) {
                DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
                return;
            }
            DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
            return;
        }
        // A non-empty message opens with this call and is closed by the call after the loop.
        DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));
        int current = lastState;
        // -2-~x is x-1 and x is current+32, so opState becomes current+31.
        opState = (-2 - ~(((current | 0x20) << 1) - (current ^ 0x20))) % 128;
        int arg7 = 0;
        // Entries are visited by index in the cache's own order, so fields appear in entry order
        // rather than by field number.
        while (arg7 < arg6) {
            int loopState = lastState;
            int loopMask = loopState & 0x75;
            int loopHigh = (loopState ^ 0x75 | loopMask) << 1;
            int loopLow = -((loopState | 0x75) & ~loopMask);
            // Yields loopState+117.
            int loopResult = (loopHigh & loopLow) + (loopLow | loopHigh);
            opState = loopResult % 128;
            if (loopResult % 2 != 0) {
                ((TouchPair) PageCache.dispatch2(new Object[]{this.delegate, arg7}, -476052109, 476052115, arg7)).getHash();
                throw null;
            }
            final TouchPair arg8 = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, arg7}, -476052109, 476052115, arg7);
            // Each entry is written as its field number followed by its value.
            switch (arg8.getHash()) {
                case -1842058026: {
                    // Writes field number 3 for the correlationId key, the same number readFrom
                    // maps back to it.
                    DataBuffer.dispatch(new Object[]{out, 3L}, -1172939656, 1172939670, System.identityHashCode(out));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{arg8}, 307689326, -307689326,
                            System.identityHashCode(arg8)), out}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    int caseState = opState;
                    // Yields caseState+27.
                    int caseResult = (caseState ^ 0x1b) + ((caseState & 0x1b) << 1);
                    lastState = caseResult % 128;
                    break;
                }
                case -1004478178: {
                    DataBuffer.dispatch(new Object[]{out, 2L}, -1172939656, 1172939670, System.identityHashCode(out));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{arg8}, 307689326, -307689326,
                            System.identityHashCode(arg8)), out}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    int caseState = opState;
                    // Yields caseState+9.
                    lastState = (((caseState | 9) << 1) - (caseState ^ 9)) % 128;
                    break;
                }
                case 1048672853: {
                    // The envelope's stored value is turned into a PageCache; if that gives null,
                    // neither the field number nor a value is written.
                    final JsonValue arg9 = (JsonValue) TouchPair.dispatchValue(new Object[]{arg8}, 307689326, -307689326, System.identityHashCode(arg8));
                    final PageCache arg10 = (PageCache) JsonValue.dispatch(new Object[]{arg9}, 1821810299, -1821810299, System.identityHashCode(arg9));
                    if (arg10 != null) {
                        DataBuffer.dispatch(new Object[]{out, 5L}, -1172939656, 1172939670, System.identityHashCode(out));
                        // The nested envelope writes itself into the same buffer right after field
                        // number 5.
                        new DigitalEnvelope(arg10) . writeTo (out) ;
                        // Adds 81 to opState.
                        lastState = (opState + 81) % 128;
                    }
                    break;
                }
                case 1752981687: {
                    DataBuffer.dispatch(new Object[]{out, 1L}, -1172939656, 1172939670, System.identityHashCode(out));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{arg8}, 307689326, -307689326,
                            System.identityHashCode(arg8)), out}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    int caseState = lastState;
                    // Yields caseState+11.
                    opState = ((caseState & ~0xb | ~caseState & 0xb) - ~((caseState & 0xb) << 1) - 1) % 128;
                    break;
                }
                case 1790522850: {
                    DataBuffer.dispatch(new Object[]{out, 4L}, -1172939656, 1172939670, System.identityHashCode(out));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{arg8}, 307689326, -307689326,
                            System.identityHashCode(arg8)), out}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    int caseState = opState;
                    int orMask = caseState | 0x6f;
                    int doubled = orMask << 1;
                    int negated = -(~(caseState & 0x6f) & orMask);
                    // negated is -(caseState^0x6f), so the result is 2(c|0x6f)-(c^0x6f), which is
                    // caseState+111.
                    int caseResult = ((doubled | negated) << 1) - (negated ^ doubled);
                    lastState = caseResult % 128;
                    break;
                }
                default:
                    // Entries under keys not listed here are skipped and produce no output.
                    break;
            }
            int stepped = (arg7 & ~8) + (arg7 | 0xfffffff7);
            // 0xfffffff7 is ~8, so stepped is arg7-9 and adding 10 gives arg7+1; for arg7 0 this
            // is -9 then 1.
            arg7 = (stepped ^ 0xa) + ((stepped & 0xa) << 1);
            int after = lastState;
            // Yields after+101.
            opState = (((after | 0x65) << 1) - (after ^ 0x65)) % 128;
        }
        DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
        // -2-~x is x-1, so opState becomes lastState+23.
        opState = (-2 - ~(lastState + 24)) % 128;
    }

    /**
     * Creates a new instance backed by the given object.
     *
     * @param arg The argument.
     * @return The resulting instance.
     */
    public final RequestCodeRq construct(final PageCache arg) {
        // The new instance wraps arg; this instance contributes nothing but the shared counters,
        // and a null arg fails in the constructor.
        final RequestCodeRq rv = new RequestCodeRq(arg);
        int current = lastState;
        int low = current ^ 7;
        int high = (current & 7) << 1;
        // Yields current+7.
        int result = (low ^ high) + ((high & low) << 1);
        opState = result % 128;
        if (result % 2 != 0) {
            int fault = 81 / 0;
        }
        return rv;
    }

    /**
     * Wraps the given backing object.
     *
     * @param arg The backing object.
     */
    public RequestCodeRq(final PageCache arg)
    {
        // A null cache raises NullPointerException before any field is set.
        Objects.requireNonNull(arg);
        // The instance keeps the given reference, so it and any other holder of that cache see the
        // same entries.
        this.delegate = arg;
    }


    /**
     * Returns the same PageCache this instance reads and writes; json hands it out through here.
     */
    public final PageCache jsonDelegate()
    // ^ Gives an access to the delegate.
    {
        PageCache arg0;
        int state = opState;
        int mask = state & 0x3b;
        // (state|0x3b)&~mask is state^0x3b, and subtracting ~-(-z) and then 1 adds z, so this is
        // state+59.
        int next = ((state | 0x3b) & ~mask) - ~-(-(mask << 1)) - 1;
        int reduced = next % 128;
        lastState = reduced;
        if (next % 2 == 0){
            arg0 = this.delegate;
            int fault = 24 / 0;
        }
        else {
            arg0 = this.delegate;}
        int high = (reduced | 0x7b) << 1;
        int low = -(~reduced & 0x7b | reduced & ~0x7b);
        // Adds 2(reduced|0x7b) and -(reduced^0x7b), giving reduced+123.
        opState = ((high ^ low) + ((low & high) << 1)) % 128;
        return arg0;}

    /**
     * Assigns the value correlationId.
     *
     * @param m The new correlationId value.
     */
    public final void rawCorrelationId(JsonValue m) {
        int state = opState;
        lastState = ((state ^ 0x35) + ((state & 0x35) << 1)) % 128;
        // JsonValue setters use the same put pair as readFrom and setEncActivationMethod.
        JsonValue arg0 = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026, m}, 2116549048, -2116549025, -1842058026);
        int current = lastState;
        int low = current & ~0x4b | ~current & 0x4b;
        int high = (current & 0x4b) << 1;
        // Yields current+75.
        opState = ((low ^ high) + ((high & low) << 1)) % 128;
    }

    /**
     * Assigns the value encActivationMethod.
     *
     * @param m The new encActivationMethod value.
     */
    public final void rawEncActivationMethod(JsonValue m) {
        int state = opState;
        // Yields state+13.
        int next = (state & 0xd) + (state | 0xd);
        lastState = next % 128;
        if (next % 2 == 0){JsonValue res = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1048672853, m}, 2116549048, -2116549025, 1048672853);
            throw null;}
        JsonValue res = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1048672853, m}, 2116549048, -2116549025, 1048672853);
        int after = opState;
        int mask = after & 0x31;
        int mixed = after ^ 0x31 | mask;
        // Yields after+49.
        lastState = (((mask | mixed) << 1) - (mixed ^ mask)) % 128;
    }

    /**
     * Assigns the value tokenRequestorId.
     *
     * @param m The new tokenRequestorId value.
     */
    public final void rawTokenRequestorId(JsonValue m) {
        int current = lastState;
        // Yields current+83.
        int next = ((current | 0x53) << 1) - (current ^ 0x53);
        opState = next % 128;
        if (next % 2 != 0) {
            JsonValue res = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, m}, 2116549048, -2116549025, -1004478178);
            throw null;
        }
        JsonValue res = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, m}, 2116549048, -2116549025, -1004478178);
        int shifted = lastState + 60;
        // shifted is lastState+60 and ~s+2s is s-1, so result is lastState+59.
        int result = ~shifted + (shifted << 1);
        opState = result % 128;
        if (result % 2 != 0) {
            int fault = 32 / 0;
        }
    }

    /**
     * Assigns the value tokenUniqueReference.
     *
     * @param m The new tokenUniqueReference value.
     */
    public final void rawTokenUniqueReference(JsonValue m) {
        int current = lastState;
        // Yields current+121.
        int next = ((current | 0x7a) << 1) - (current ^ 0x7a) - 1;
        opState = next % 128;
        if (next % 2 != 0){JsonValue mm = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, m}, 2116549048, -2116549025, 1790522850);
            int fault = 77 / 0;}
        else{JsonValue mm = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, m}, 2116549048, -2116549025, 1790522850);}
        int after = lastState;
        int mask = after & 0x55;
        // Yields after+85.
        opState = (((after ^ 0x55 | mask) << 1) - ((after | 0x55) & ~mask)) % 128;
    }

    /**
     * Assigns the value trace.
     *
     * @param m The new trace value.
     */
    public final void rawTrace(JsonValue m) {
        int state = opState;
        int high = (state ^ 0x61 | state & 0x61) << 1;
        int low = -(0x61 & ~state | state & ~0x61);
        // Yields state+97.
        lastState = ((high & low) + (low | high)) % 128;
        JsonValue arg0 = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, m}, 2116549048, -2116549025, 1752981687);
        int current = lastState;
        int currentLow = current & ~0x49 | ~current & 0x49;
        int currentHigh = -(-((current & 0x49) << 1));
        // Yields current+73.
        int result = (currentLow & currentHigh) + (currentHigh | currentLow);
        opState = result % 128;
        if (result % 2 != 0) {
            int fault = 81 / 0;
        }
    }

    /**
     * Assigns the value correlationId.
     *
     * @param source The new correlationId value.
     */
    public final void rawCorrelationId(ByteString source) {
        int current = lastState;
        // Yields current+95.
        opState = (-2 - ~(((current | 0x60) << 1) - (current ^ 0x60))) % 128;
        // ByteString setters use a fourth selector pair on the same field keys.
        final JsonValue metal = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1842058026, source}, 457508261, -457508246, -1842058026);
        int after = lastState;
        // Yields after+59.
        int result = (after & 0x3b) + (after | 0x3b);
        opState = result % 128;
        if (result % 2 != 0) {
            int fault = 88 / 0;
        }
    }

    /**
     * Assigns the value trace.
     *
     * @param source The new trace value.
     */
    public final void rawTrace(ByteString source) {
        int current = lastState;
        opState = ((current ^ 0x25) + ((current & 0x25) << 1)) % 128;
        // Uses the ByteString put pair with the trace key, the same key as the other trace
        // accessors.
        final JsonValue arg0 = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1752981687, source}, 457508261, -457508246, 1752981687);
        int after = lastState;
        // Yields after+31.
        int result = (after ^ 0x1f) + ((after & 0x1f) << 1);
        opState = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
    }

    /**
     * Assigns the value encActivationMethod.
     *
     * @param source The new encActivationMethod value.
     */
    public final void rawEncActivationMethod(ByteString source) {
        int state = opState;
        // Yields state+119.
        int next = (state & 0x78) + (state | 0x78) - 1;
        lastState = next % 128;
        if (next % 2 == 0){JsonValue arg0 = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1048672853, source}, 457508261, -457508246, 1048672853);
            int fault = 15 / 0;}
        else{JsonValue arg1  = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1048672853, source}, 457508261, -457508246, 1048672853);}
        int current = lastState;
        int mask = current & 0x7b;
        // Subtracting ~y and then 1 adds y, so result is mask+(current|0x7b), which is
        // current+123.
        int result = mask - ~(current ^ 0x7b | mask) - 1;
        opState = result % 128;
        if (result % 2 != 0) {
            int fault = 41 / 0;
        }
    }

    /**
     * Assigns the value tokenRequestorId.
     *
     * @param source The new tokenRequestorId value.
     */
    public final void rawTokenRequestorId(ByteString source) {
        int state = opState;
        // Yields state+21.
        int next = ((state | 0x15) << 1) - (state ^ 0x15);
        lastState = next % 128;
        JsonValue x;
        if (next % 2 == 0){x = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, source}, 457508261, -457508246, -1004478178);
            int fault = 3 / 0;}
        else x = (JsonValue) PageCache.dispatch2(new Object[]{delegate, -1004478178, source}, 457508261, -457508246, -1004478178);
        int current = lastState;
        // Yields current+49.
        int result = (current & 0x31) + (current | 0x31);
        opState = result % 128;
        if (result % 2 != 0) {
            throw null;
        }
    }

    /**
     * Assigns the value tokenUniqueReference.
     *
     * @param source The new tokenUniqueReference value.
     */
    public final void rawTokenUniqueReference(ByteString source) {
        int current = lastState;
        int mask = current & 0x5d;
        int low = (current | 0x5d) & ~mask;
        int high = -(-(mask << 1));
        // Yields current+93.
        opState = ((low & high) + (low | high)) % 128;
        final JsonValue ms = (JsonValue) PageCache.dispatch2(new Object[]{delegate, 1790522850, source}, 457508261, -457508246, 1790522850);
        int state = opState;
        // Yields state+59.
        lastState = ((state & 0x3b) - ~(state | 0x3b) - 1) % 128;
    }
}
