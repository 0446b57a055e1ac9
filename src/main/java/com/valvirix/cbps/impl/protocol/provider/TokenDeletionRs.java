/*
 * Holds a token-deletion message's two values in a PageCache delegate and gives each of them get,
 * opt, raw and set accessors that forward to PageCache.dispatch with a fixed integer key:
 * 1752981687 for the trace accessors and -1004478178 for the token requestor id accessors. writeTo
 * emits each recognised entry as a numeric tag followed by its encoded value, and readFrom reads
 * tags back and stores each value under the matching key, so the two methods use the same
 * tag-to-key pairing. equals, hashCode and toString all defer to the delegate. Every method also
 * updates the static flowCounter and flowState pair, which all instances share. Several methods
 * pick a branch by the parity of that state, so whether they return normally depends on which
 * calls came before them.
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

public final
class TokenDeletionRs
implements Encodable2
, Element
{
    // Control-flow counters updated on every call; some parity checks deliberately throw.
    private static int flowCounter;
    /**
     * Starts at 1, and hashCode traces from there. Both fields are static and unsynchronised, so
     * calls on any instance from any thread change the value that the next parity check sees.
     */
    private static int flowState = 1;

    /**
     * Set once by a constructor and never reassigned. Every stored value lives here, and the class
     * keeps no other per-instance state.
     */
    private final PageCache  delegate;

    public
    TokenDeletionRs()
    {
        this.delegate = new PageCache();
    }

    public
    TokenDeletionRs(PageCache websjson)
    {
        // Null is rejected up front, so delegate is never null. The given cache is kept by
        // reference, so changes made through the caller's reference show up in this message too.
        Objects.requireNonNull(websjson);
        this.delegate = websjson;
    }

    @Override
    public
    void close()
    {
        CloseHelper.close(this);
    }

    @Override
    public final
    int hashCode()
    {
        int state = flowState;
        int low = state & 0x3d;
        int high = -(-(state ^ 0x3d | low));
        // (low ^ high) + ((high & low) << 1) is an addition without a plus sign, and here it
        // equals state + 0x3d. Starting from flowState 1: low = 1, high = 61, so flowCounter = 62.
        flowCounter = ((low ^ high) + ((high & low) << 1)) % 128;
        // The hash comes only from the delegate, which fits equals comparing delegates.
        int end_sgx = this.delegate.hashCode();
        int counter = flowCounter;
        int masked = counter & 9;
        // sum equals counter + 9. Continuing the trace, 62 + 9 = 71, which is odd, so the
        // delegate's hash is returned and flowState becomes 71. An even sum throws a
        // NullPointerException instead.
        int sum = masked + (counter ^ 9 | masked);
        flowState = sum % 128;
        if (sum % 2 == 0)
        {
            throw null;
        }

        return end_sgx;
    }

    @Override
    public final
    boolean equals(
        Object  obj
    )
    {
        int counter = flowCounter;
        int low = counter & 0x33;
        int next = (low + (counter ^ 0x33 | low)) % 128;
        flowState = next;
        boolean fallback = false;

        // On the identity path, step equals next + 0x4f. The result is true only when step is
        // even; otherwise it is the false held in fallback.
        if (this == obj)
        {
            int step = ((next | 0x4f) << 1) - (next ^ 0x4f);
            int stepMod = step % 128;
            flowCounter = stepMod;
            boolean same = step % 2 == 0 ? true : fallback;
            flowState = ((stepMod & 0x77) + (stepMod | 0x77)) % 128;
            return same;
        }

        if (obj != null)
        {
            flowState = (-2 - ~((counter & 6) + (counter | 6))) % 128;
            Class<?> type = obj.getClass();
            // The exact class is compared rather than using instanceof. Because the class is
            // final, the two tests give the same answer.
            if (TokenDeletionRs.class == type)
            {
                final
                boolean         b = this.delegate.equals(((TokenDeletionRs) obj).delegate);

                int state = flowState;
                int masked = state & 0x6b;
                int step = ((state ^ 0x6b | masked) << 1) - ((state | 0x6b) & ~masked);
                flowCounter = step % 128;
                if (step % 2 != 0)
                {
                    throw null;
                }
                return b;
            }
        }

        // Null and objects of any other class reach this point, and the result is false.
        int after = flowCounter;
        int afterLow = after & 0x3d;
        int shifted = (after ^ 0x3d | afterLow) << 1;
        int negated = -((after | 0x3d) & ~afterLow);
        flowState = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
        return false;
    }

    @Override
    public final
    String toString()
    {
        int state = flowState;
        // The masked sum equals state + 0x4b, reduced modulo 128.
        flowCounter = ((state ^ 0x4b) + ((state & 0x4b) << 1)) % 128;
        final
        String  rc = this.delegate.toString();

        int counter = flowCounter;
        int mixed = counter & ~0x6f | ~counter & 0x6f;
        int carry = -(-((counter & 0x6f) << 1));
        flowState = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;

        return rc;
    }

    @Override
    public final
    JsonValue json()
    {
        int state = flowState;
        int low = state & 0x1b;
        int high = (state | 0x1b) & ~low;
        int carry = low << 1;
        flowCounter = ((high ^ carry) + ((high & carry) << 1)) % 128;

        // The returned value is the same PageCache reference that jsonObject gives, seen through
        // its JsonValue type, not a copy.
        PageCache component = this.jsonObject();

        int stateAfter = flowState;
        int mixed = stateAfter & ~0x7d | ~stateAfter & 0x7d;
        int carryAfter = (stateAfter & 0x7d) << 1;
        flowCounter = (((mixed | carryAfter) << 1) - (carryAfter ^ mixed)) % 128;

        return component;
    }

    @Override
    public final
    void writeTo(
        DataBuffer  out
    )
    {
        int counter = flowCounter;
        flowState = (((counter | 0x19) << 1) - ~-(counter ^ 0x19) - 1) % 128;
        final
        PageCache  t       = this.delegate;
        // The dispatch result is unboxed and used as the number of entries to walk by index.
        int         size    = ((Integer) PageCache.dispatch(new Object[]{t}, 206574900, -206574866,
                System.identityHashCode(t))).intValue();

        // An empty cache writes a single call carrying 0 and returns without the header and
        // trailer calls below.
        if (size==0)
        {
            int emptyCounter = flowCounter;
            int low = emptyCounter & 0x73;
            int combined = emptyCounter ^ 0x73 | low;
            flowState = ((low & combined) + (combined | low)) % 128;

            DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);

            int state = flowState;
            int masked = state & 0x39;
            int high = (state | 0x39) & ~masked;
            int carry = masked << 1;
            flowCounter = ((high & carry) + (high | carry)) % 128;

            return;
        }

        DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));

        int headerCounter = flowCounter;
        int headerLow = headerCounter & 0x17;
        int headerCombined = headerCounter ^ 0x17 | headerLow;
        flowState = (((headerLow | headerCombined) << 1) - (headerCombined ^ headerLow)) % 128;

        int i = 0;
        while (i < size)
        {
            int state = flowState;
            int low = state & 0x17;
            flowCounter = (low + (state ^ 0x17 | low)) % 128;

            final
            TouchPair  json = (TouchPair) PageCache.dispatch(new Object[]{this.delegate, i}, -476052109, 476052115, i);
            final
            int         hash = json.getHash();

            // The hash picks the tag: -1004478178 is written as tag 2 and 1752981687 as tag 1. An
            // entry with any other hash writes nothing and the loop moves on.
            if (hash != -1004478178)
            {
                if (hash == 1752981687)
                {
                    // The tag is written before the value so that readFrom can choose the key
                    // before decoding. readFrom maps tag 1 back to 1752981687.
                    DataBuffer.dispatch(new Object[]{out, 1L}, -1172939656, 1172939670, System.identityHashCode(out));
                    // The value is taken out of the pair and encoded into out through
                    // MessageCodec2. The last argument is the current time truncated to an int.
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{json}, 307689326,
                            -307689326, System.identityHashCode(json)), out}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());

                    int entryCounter = flowCounter;
                    int doubled = (entryCounter | 0x27) << 1;
                    int negated = -(~entryCounter & 0x27 | entryCounter & ~0x27);
                    flowState = ((doubled & negated) + (negated | doubled)) % 128;
                }
            }
            else
            {
                DataBuffer.dispatch(new Object[]{out, 2L}, -1172939656, 1172939670, System.identityHashCode(out));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{json}, 307689326,
                        -307689326, System.identityHashCode(json)), out}, 1204756384, -1204756363,
                        (int) System.currentTimeMillis());

                int entryState = flowState;
                int masked = entryState & 0x3d;
                int combined = -(-(entryState ^ 0x3d | masked));
                flowCounter = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
            }

            // Increments the index by one.
            int orOne = i | 1;
            int doubled = orOne << 1;
            int negated = -(~(i & 1) & orOne);
            i = ((doubled | negated) << 1) - (negated ^ doubled);

            int loopState = flowState;
            int loopLow = loopState & 0x5d;
            flowCounter = (loopLow + (loopState ^ 0x5d | loopLow)) % 128;
        }

        // The closing call on out comes only after every entry has been visited.
        DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));

        int endState = flowState;
        int endLow = endState & 0x4f;
        int step = ((endState ^ 0x4f | endLow) << 1) - ~-((endState | 0x4f) & ~endLow) - 1;
        flowCounter = step % 128;
        if (step % 2 != 0)
        {
            throw null;
        }
    }

    @Override
    public final
    void readFrom(
        DataBuffer  in
    )
    {
        System.identityHashCode(this);
        System.identityHashCode(this);

        // A non-negative len is the entry count. For example, len 2 reads two entries and stops,
        // and len 0 leaves the delegate untouched. A negative len instead keeps the loop going
        // until the dispatch call on in returns true.
        final
        int len = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665,
                System.identityHashCode(in))).intValue();

        int counter = flowCounter;
        int low = counter & 0x45;
        int high = (counter | 0x45) & ~low;
        int carry = low << 1;
        flowState = ((high & carry) + (high | carry)) % 128;

        int i = 0;
        while (true)
        {
            if (len >= 0)
            {
                int loopCounter = flowCounter;
                int mixed = loopCounter & ~0x3f | ~loopCounter & 0x3f;
                int loopCarry = -(-((loopCounter & 0x3f) << 1));
                flowState = ((mixed & loopCarry) + (mixed | loopCarry)) % 128;
                if (i >= len)
                {
                    break;
                }
                int masked = loopCounter & 0x5b;
                int combined = -(-(loopCounter ^ 0x5b | masked));
                flowState = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
            }
            else if ((Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759,
                    System.identityHashCode(in)))
            {
                break;
            }

            // The tag is read as a long and narrowed to an int before it is compared with 1 and 2.
            final
            int c = (int) ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793,
                    System.identityHashCode(in))).longValue();

            // Tag 2 stores under -1004478178, and tag 1 under 1752981687. Any other tag leaves the
            // cache unchanged.
            if (c != 1)
            {
                if (c == 2)
                {
                    PageCache component = this.delegate;
                    // The store uses the same dispatch code as rawTokenRequestorId(JsonValue), so
                    // a decoded value goes through the same path as a raw set.
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{component, -1004478178, value},
                            2116549048, -2116549025, -1004478178);
                    // flowState = (flowCounter + 97) % 128.
                    flowState = (flowCounter + 97) % 128;
                }
            }
            else
            {
                PageCache component = this.delegate;
                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{component, 1752981687, value},
                        2116549048, -2116549025, 1752981687);
                int tagCounter = flowCounter;
                flowState = (((tagCounter ^ 0x2f | tagCounter & 0x2f) << 1)
                        - (~tagCounter & 0x2f | tagCounter & ~0x2f)) % 128;
            }

            // i counts every entry read, whatever its tag, so len bounds the total number of
            // entries and not just the recognised ones.
            i++;
            int stepCounter = flowCounter;
            int mixedStep = stepCounter ^ 0x59;
            int carryStep = -(-((stepCounter & 0x59) << 1));
            flowState = ((mixedStep ^ carryStep) + ((carryStep & mixedStep) << 1)) % 128;
        }

        // After the loop, step = flowState + 5. An odd step ends the method with an
        // ArithmeticException from the division by zero.
        int step = flowState + 5;
        flowCounter = step % 128;
        if (step % 2 != 0)
        {
            int trap = 7 / 0;
        }
    }

    public final
    String getTokenRequestorId()
    {
        int counter = flowCounter;
        flowState = (((counter ^ 0x4d | counter & 0x4d) << 1) - (0x4d & ~counter | counter & ~0x4d)) % 128;

        // This read uses a different dispatch code than optTokenRequestorId on the same key, so
        // the two can behave differently when the entry is absent or of another type.
        final
        String  line = (String) PageCache.dispatch(new Object[]{this.delegate, -1004478178}, -294506830,
                294506862, -1004478178);

        int state = flowState;
        int sum = (state ^ 0x14) + ((state & 0x14) << 1);
        // sum equals state + 0x14, and ~sum + (sum << 1) equals sum - 1. So flowCounter = (state +
        // 19) % 128; for example, state 71 gives 90.
        flowCounter = (~sum + (sum << 1)) % 128;
        return line;
    }

    public final
    String optTokenRequestorId()
    {
        int state = flowState;
        flowCounter = ((state & 0x79) + (state | 0x79)) % 128;

        // This has the same key as getTokenRequestorId but uses the opt dispatch code. optTrace
        // uses the same code for the trace key.
        final
        String  line = (String) PageCache.dispatch(new Object[]{this.delegate, -1004478178}, -113510719,
                113510737, -1004478178);

        int counter = flowCounter;
        int low = counter & 0xd;
        int high = -(-(counter | 0xd));
        flowState = (((low | high) << 1) - (high ^ low)) % 128;
        return line;
    }

    public final
    String getTrace()
    {
        // Example: flowCounter 62 gives step 123, which is odd, so the read below runs and its
        // value is returned. An even step reads and then throws a NullPointerException.
        int step = flowCounter + 61;
        flowState = step % 128;
        if (step % 2 == 0)
        {
            String line = (String) PageCache.dispatch(new Object[]{this.delegate, 1752981687}, -294506830,
                    294506862, 1752981687);
            throw null;
        }

        final
        String  line = (String) PageCache.dispatch(new Object[]{this.delegate, 1752981687}, -294506830,
                294506862, 1752981687);

        int state = flowState;
        int low = state & 0x41;
        // Reduces to state + 0x41 - 1 + (state & 0x41)... the expression is kept modulo 128 like
        // the others.
        flowCounter = (((state | 0x41) & ~low) - ~-(-(low << 1)) - 1) % 128;
        return line;
    }

    public final
    String optTrace()
    {
        int counter = flowCounter;
        int low = counter & 0x69;
        // low + ((counter ^ 0x69) | low) equals counter + 0x69.
        flowState = (low + (counter ^ 0x69 | low)) % 128;

        final
        String  line = (String) PageCache.dispatch(new Object[]{this.delegate, 1752981687}, -113510719,
                113510737, 1752981687);

        int counterAfter = flowCounter;
        int lowAfter = counterAfter & 5;
        int high = (counterAfter | 5) & ~lowAfter;
        int carry = -(-(lowAfter << 1));
        flowState = ((high ^ carry) + ((high & carry) << 1)) % 128;
        return line;
    }

    public final
    void setTrace(
    CharSequence  value
    )
    {
        int state = flowState;
        int low = state & 0x11;
        // step equals state + 0x11. In both branches the value is stored before the parity check,
        // so an odd step stores the value and only then raises ArithmeticException.
        int step = low + (state ^ 0x11 | low);
        flowCounter = step % 128;
        if (step % 2 != 0)
        {
            // The setters take a CharSequence and share dispatch code -1925167351. The JsonValue
            // and ByteString setters use other codes for the same keys.
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, 1752981687, value},
                    -1925167351, 1925167393, 1752981687);
            int trap = 31 / 0;
            return;
        }

        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, 1752981687, value},
                -1925167351, 1925167393, 1752981687);
    }

    public final
    JsonValue rawTokenRequestorId()
    {
        int counter = flowCounter;
        int low = counter & 0x4d;
        // step equals counter + 0x4d. An even step performs the read and then throws a
        // NullPointerException.
        int step = ((counter ^ 0x4d | low) << 1) - ((counter | 0x4d) & ~low);
        flowState = step % 128;
        if (step % 2 == 0)
        {
            JsonValue line = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, -1004478178}, -259198221,
                    259198234, -1004478178);
            throw null;
        }

        return (JsonValue) PageCache.dispatch(new Object[]{this.delegate, -1004478178}, -259198221, 259198234,
                -1004478178);
    }

    public final
    JsonValue rawTrace()
    {
        // step = flowState + 49. Both branches read the same entry, and an odd step then divides
        // by zero.
        int step = flowState + 49;
        flowCounter = step % 128;
        final
        JsonValue  line;
        if (step % 2 != 0)
        {
            line = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, 1752981687}, -259198221, 259198234,
                    1752981687);
            int trap = 46 / 0;
        }
        else
        {
            line = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, 1752981687}, -259198221, 259198234,
                    1752981687);
        }

        // A second check, on flowState + 47, runs after the read. An odd value throws before the
        // value is returned.
        int stepAfter = flowState + 47;
        flowCounter = stepAfter % 128;
        if (stepAfter % 2 != 0)
        {
            throw null;
        }

        return line;
    }

    public final
    void setTokenRequestorId(
    CharSequence  value
    )
    {
        int state = flowState;
        int doubled = (state | 0x7d) << 1;
        int negated = -(~state & 0x7d | state & ~0x7d);
        // doubled + negated equals 2(state | 0x7d) - (state ^ 0x7d), which is state + 0x7d. For
        // example, state 2 gives 127, which is odd, so the value is stored and then a
        // NullPointerException is thrown.
        int step = (doubled & negated) + (negated | doubled);
        flowCounter = step % 128;
        if (step % 2 != 0)
        {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, -1004478178, value},
                    -1925167351, 1925167393, -1004478178);
            throw null;
        }

        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, -1004478178, value},
                -1925167351, 1925167393, -1004478178);
    }

    public final
    TokenDeletionRs construct(PageCache json)
    {
        // A new message is built around the given cache; this instance's delegate plays no part.
        // step reduces to counter + 0x77, and an even value raises ArithmeticException after
        // construction.
        TokenDeletionRs copy = new TokenDeletionRs(json);
        int counter = flowCounter;
        int step = (counter ^ 0x77) - ~-(-((counter & 0x77) << 1)) - 1;
        flowState = step % 128;
        if (step % 2 == 0)
        {
            int trap = 53 / 0;
        }
        return copy;
    }

    @Override
    public final
    Element construct(JsonValue arg0)
    {
        int state = flowState;
        int mixed = state & ~0x6b | ~state & 0x6b;
        int carry = -(-((state & 0x6b) << 1));
        int step = (mixed ^ carry) + ((carry & mixed) << 1);
        flowCounter = step % 128;
        int parity = step % 2;
        // The argument must actually be a PageCache. Any other JsonValue fails with
        // ClassCastException here, before the parity branch. Both branches build through
        // construct(PageCache).
        PageCache component = (PageCache) arg0;
        if (parity != 0)
        {
            construct(component);
            throw null;
        }
        return construct(component);
    }

    public final
    PageCache jsonObject()
    {
        int counter = flowCounter;
        // The inner expression is counter + 0x64, and -2 - ~x equals x - 1, so step = counter +
        // 99. For example, counter 0 gives 99, which is odd, so the delegate is returned.
        int step = -2 - ~(((counter | 0x64) << 1) - (counter ^ 0x64));
        int stateValue = step % 128;
        flowState = stateValue;

        PageCache component;
        if (step % 2 == 0)
        {
            // Both branches hand back the delegate itself, so changes made through the result
            // reach this message.
            component = this.delegate;
            int trap = 5 / 0;
        }
        else
        {
            component = this.delegate;
        }

        int low = stateValue & 0x2b;
        // The bit expression reduces to (stateValue + 0x2b) modulo 128. An odd result raises
        // ArithmeticException before the return.
        int next = ((stateValue | 0x2b) & ~low) - ~(low << 1) - 1;
        flowCounter = next % 128;
        if (next % 2 != 0)
        {
            int trap = 10 / 0;
        }

        return component;
    }

    public final
    void rawTokenRequestorId(JsonValue value)
    {
        // step = flowCounter + 125. An even step stores the value and then throws.
        int step = flowCounter + 125;
        flowState = step % 128;
        if (step % 2 == 0)
        {
            // This is the same store code that readFrom uses for tag 2, so raw setting and
            // decoding put values in the same form.
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, -1004478178, value},
                    2116549048, -2116549025, -1004478178);
            throw null;
        }

        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, -1004478178, value},
                2116549048, -2116549025, -1004478178);
    }

    public final
    void rawTrace(JsonValue value)
    {
        int counter = flowCounter;
        int low = counter & 0x47;
        flowState = (low + (counter ^ 0x47 | low)) % 128;

        // This matches readFrom's store for tag 1. The parity check below on counter + 0x59 runs
        // only after the value is stored.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, 1752981687, value},
                2116549048, -2116549025, 1752981687);

        int counterAfter = flowCounter;
        int step = (counterAfter ^ 0x59) + ((counterAfter & 0x59) << 1);
        flowState = step % 128;
        if (step % 2 == 0)
        {
            int trap = 99 / 0;
        }
    }

    public final
    void rawTokenRequestorId(ByteString value)
    {
        int state = flowState;
        int low = state & 0x59;
        flowCounter = (((state ^ 0x59 | low) << 1) - ~-((state | 0x59) & ~low) - 1) % 128;

        // ByteString input goes through its own store code, 457508261, which differs from the
        // JsonValue and CharSequence setters for this key.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, -1004478178, value},
                457508261, -457508246, -1004478178);

        int stateAfter = flowState;
        int lowAfter = stateAfter & 0x5d;
        // The arithmetic updates only flowCounter; the stored value is unaffected.
        flowCounter = (lowAfter - ~-(-(stateAfter ^ 0x5d | lowAfter)) - 1) % 128;
    }

    public final
    void rawTrace(ByteString value)
    {
        int counter = flowCounter;
        int low = counter & 0x41;
        flowState = (low + (counter ^ 0x41 | low)) % 128;

        // This is the trace counterpart of rawTokenRequestorId(ByteString): the same store code,
        // keyed by 1752981687.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{this.delegate, 1752981687, value},
                457508261, -457508246, 1752981687);

        int counterAfter = flowCounter;
        int combined = counterAfter | 0x3d;
        int doubled = combined << 1;
        int negated = -(~(counterAfter & 0x3d) & combined);
        // doubled + negated reduces to counterAfter + 0x3d, reduced modulo 128. This method has no
        // parity branch.
        flowState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    }
}
