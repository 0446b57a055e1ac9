/*
 * Wraps a PageCache as a response element with description, status and result values. Each
 * accessor hands the wrapped instance and fixed integers to PageCache.dispatch2, and readFrom and
 * writeTo serialise through DataBuffer.dispatch. Most methods also advance the two static counters
 * by a constant modulo 128 and, depending on parity, throw NullPointerException or
 * ArithmeticException. Whether a call succeeds therefore depends on the calls made before it, by
 * any instance. Construction needs a non-null PageCache, and construct returns new wrappers
 * instead of changing this one.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ByteString;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class CommonResponse implements Encodable2, Element
  {
    // Counters driving the opaque control-flow checks.
    private static int tokenSeed = 1, tokenState = 0;
    /**
     * Every accessor passes this as the first dispatch2 argument; equals, hashCode and toString
     * defer to it.
     */
    private final PageCache delegate;
    
    public
    CommonResponse(final PageCache json)
      {
        // Rejects null with NullPointerException, so delegate is never null afterwards.
        this.delegate = Objects.requireNonNull(json);
      }
    
    public
    CommonResponse()
      {
        // Wraps a freshly constructed PageCache.
        this(new PageCache());
      }
    
    @Override
    public
    void close()
      {
        CloseHelper.close(this);
      }
    
    @Override
    public final
    Element construct(
      final JsonValue json)
      {
        // Bit form of tokenState + 43 mod 128; from the initial tokenState 0 this gives 43.
        tokenSeed = (((tokenState | 0x2b) << 1) - (tokenState ^ 0x2b)) % 128;
        
        // Fails with ClassCastException unless json is a PageCache; the overload below builds a
        // new wrapper and leaves this one unchanged.
        final CommonResponse response = construct((PageCache) json);
        
        // Runs after the inner construct and replaces the tokenState it set: with tokenSeed 43 the
        // inner call sets 80, then this line leaves 70.
        tokenState = ((tokenSeed & 0x1b) + (tokenSeed | 0x1b)) % 128;
        
        return response;
      }
    
    @Override
    public final
    boolean equals(
      final Object object)
      {
        int state = tokenState;
        // step is tokenState + 113, so an odd tokenState gives an even step and
        // NullPointerException before any comparison; from tokenState 0 the step is 113 and
        // comparison proceeds.
        final int step = state + 113;
        tokenSeed = step % 128;
        
        if (step % 2 == 0)
          throw null;
        
        if (this == object)
          {
            // shared, diff and carry add 0x7d, so tokenSeed becomes state + 125 mod 128.
            final int shared = state & 0x7d;
            final int diff = (state | 0x7d) & ~shared;
            final int carry = shared << 1;
            tokenSeed = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
            
            return true;
          }
        
        if (object != null)
          {
            state += 119;
            tokenSeed = state % 128;
            
            // Exact class match; since the class is final this agrees with instanceof.
            if (CommonResponse.class == object.getClass())
              {
                final boolean equal = delegate.equals(((CommonResponse) object).delegate);
                
                tokenSeed = (tokenState + 111) % 128;
                
                return equal;
              }
          }
        
        final int seed = tokenSeed;
        final int shared = seed & 0x3d;
        // Reduces to seed + 61. Reached only with an even entry tokenState, so seed is that plus
        // 113 or 119, odd, and result is even. From 0 with a null argument, seed 113 gives 174,
        // tokenState 46, and false.
        final int result = ((seed ^ 0x3d | shared) << 1) - ~-((seed | 0x3d) & ~shared) - 1;
        tokenState = result % 128;
        
        if (result % 2 != 0)
          throw null;
        
        return false;
      }
    
    public final
    String getDescription()
      {
        final int seed = tokenSeed;
        final int diff = seed ^ 0x61;
        final int carry = (seed & 0x61) << 1;
        // Bit form of tokenSeed + 97 mod 128.
        tokenState = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        
        // Every description accessor passes -162253460 after delegate and repeats it as the last
        // argument; only the middle pair differs per operation.
        final String description = (String) PageCache.dispatch2
        (
          new Object[]{delegate,-162253460},-294506830,294506862,-162253460
        );
        
        final int nextSeed = tokenSeed;
        final int shared = nextSeed & 0x45;
        // (a & b) + (a | b) is a + b, so next is tokenSeed + 69. An even tokenSeed makes it odd
        // and the call throws after fetching; with tokenSeed 1, next is 70 and the description
        // returns.
        final int next = shared + (nextSeed ^ 0x45 | shared);
        tokenState = next % 128;
        
        if (next % 2 != 0)
          throw null;
        
        return description;
      }
    
    public final
    int getStatus()
      {
        tokenSeed = (tokenState + 29) % 128;
        
        // Status accessors use -900543307 in the same two positions; the (int) cast needs an
        // Integer result.
        final int status = (int) PageCache.dispatch2(new Object[]{delegate,-900543307},-1953940871,1953940876,-900543307);
        
        final int seed = tokenSeed;
        final int shared = seed & 0x5f;
        final int diff = (seed | 0x5f) & ~shared;
        final int carry = shared << 1;
        // Adds 0x5f, giving tokenSeed + 95; getStatus has no parity check.
        tokenState = ((diff & carry) + (carry | diff)) % 128;
        
        return status;
      }
    
    @Override
    public final
    int hashCode()
      {
        final int state = tokenState;
        final int shared = state & 0x55;
        // Works out to tokenState + 85, but tokenSeed is assigned again below from the same
        // tokenState, ending at tokenState + 49 mod 128.
        tokenSeed = (shared - ~-(-(state ^ 0x55 | shared)) - 1) % 128;
        
        final int hashCode = delegate.hashCode();
        
        final int nextState = tokenState;
        final int nextShared = nextState & 0x31;
        tokenSeed = (nextShared - ~-(-(nextState ^ 0x31 | nextShared)) - 1) % 128;
        
        return hashCode;
      }
    
    @Override
    public final
    JsonValue json()
      {
        final int seed = tokenSeed;
        // Reduces to tokenSeed + 125, and the parity is taken now, before jsonObject updates both
        // counters. With tokenSeed 1: tokenState 126, parity 0, and jsonObject then leaves
        // tokenSeed 45.
        final int next = ((seed ^ 0x7d | seed & 0x7d) << 1) - ~-(~seed & 0x7d | seed & ~0x7d) - 1;
        tokenState = next % 128;
        final int parity = next % 2;
        
        final PageCache json = jsonObject();
        
        if (parity != 0)
          {
            final int trap = 9 / 0;
          }
        
        return json;
      }
    
    public final
    String optDescription()
      {
        final int state = tokenState;
        // tokenSeed becomes tokenState + 27. An odd tokenState makes it even, so the description
        // is fetched and NullPointerException follows; the value returns only for an even
        // tokenState.
        final int next = (state & 0x1b) + (state | 0x1b);
        tokenSeed = next % 128;
        
        if (next % 2 == 0)
          {
            final String optDescription = (String) PageCache.dispatch2
            (
              new Object[]{delegate,-162253460},-113510719,113510737,-162253460
            );
            throw null;
          }
        
        return (String) PageCache.dispatch2
        (new Object[]{delegate,-162253460},-113510719,113510737,-162253460);
      }
    
    public final
    int optStatus(
      final int n)
      {
        // -2 - ~x equals x - 1, so step is tokenSeed + 7. An even tokenSeed makes step odd; the
        // dispatch then runs but its result is dropped as the call throws.
        final int step = -2 - ~(tokenSeed + 8);
        tokenState = step % 128;
        
        if (step % 2 != 0)
          {
            PageCache.dispatch2
            (new Object[]{delegate,-900543307,n},1124669014,-1124668994,-900543307);
            throw null;
          }
        
        // n is appended as a third element, after the status value shared with getStatus.
        final int value = (int) PageCache.dispatch2
        (new Object[]{delegate,-900543307,n},1124669014,-1124668994,-900543307);

        final int state = tokenState;
        final int shared = state & 0x5b;
        final int union = -(-(state ^ 0x5b | shared));
        // Adds 0x5b, so next is tokenState + 91. After the first check tokenState is even, so next
        // is odd and the value returns; with tokenSeed 1, tokenState is 8 and tokenSeed ends 99.
        final int next = (shared ^ union) + ((union & shared) << 1);
        tokenSeed = next % 128;
        
        if (next % 2 == 0)
          throw null;

        return value;
      }
    
    public final
    JsonValue rawDescription()
      {
        final int seed = tokenSeed;
        final int shared = seed & 5;
        final int union = seed ^ 5 | shared;
        // Reduces to tokenSeed + 5.
        tokenState = (((shared | union) << 1) - (union ^ shared)) % 128;
        
        // The raw getters share one middle pair and differ only in the value after delegate:
        // -162253460 here, 442064690 for the result and -900543307 for the status.
        final JsonValue rawDescription = (JsonValue) PageCache.dispatch2
        (new Object[]{delegate,-162253460},-259198221,259198234,-162253460);

        final int nextSeed = tokenSeed;
        // next is tokenSeed + 119, odd for an even tokenSeed, which throws after the fetch.
        final int next = ((nextSeed | 0x77) << 1) - (nextSeed ^ 0x77);
        tokenState = next % 128;
        
        if (next % 2 != 0)
          throw null;
        
        return rawDescription;
      }
    
    public final
    JsonValue rawResult()
      {
        final int state = tokenState;
        final int shared = state & 0x6f;
        final int union = state ^ 0x6f | shared;
        // next is tokenState + 111. Both branches make the same call, and the even branch (odd
        // tokenState) then raises ArithmeticException.
        final int next = (shared ^ union) + ((union & shared) << 1);
        tokenSeed = next % 128;

        final JsonValue rawResult;
        if (next % 2 == 0)
          {
            rawResult = (JsonValue) PageCache.dispatch2
            (new Object[]{delegate, 442064690},-259198221,259198234,442064690);
            final int trap = 23 / 0;
          }
        else
          {
            rawResult = (JsonValue) PageCache.dispatch2
            (new Object[]{delegate, 442064690},-259198221,259198234,442064690);
          }
        
        final int nextState = tokenState;
        // Adding 0x16 and subtracting one leaves tokenSeed at tokenState + 21 mod 128.
        tokenSeed = ((nextState ^ 0x16) + ((nextState & 0x16) << 1) - 1) % 128;
        
        return rawResult;
      }
    
    public final
    JsonValue rawStatus()
      {
        final int state = tokenState;
        final int shared = state & 0x6b;
        // Reduces to tokenState + 107; rawStatus has no parity check.
        tokenSeed = (((state ^ 0x6b | shared) << 1) - ~-((state | 0x6b) & ~shared) - 1) % 128;
        
        final JsonValue rawStatus = (JsonValue) PageCache.dispatch2
        (
          new Object[]{delegate,-900543307},-259198221,259198234,-900543307
        );

        final int nextState = tokenState;
        final int nextShared = nextState & 9;
        // -~x - 1 is x, so this is (tokenState & 9) + (tokenState | 9), i.e. tokenState + 9.
        tokenSeed = (nextShared - ~(nextState ^ 9 | nextShared) - 1) % 128;
        
        return rawStatus;
      }

    @Override
    public final
    void readFrom(
      final DataBuffer buffer)
      {
        final int seed = tokenSeed;
        final int shared = seed & 0x25;
        final int diff = (seed | 0x25) & ~shared;
        final int carry = shared << 1;
        // tokenSeed + 37, overwritten once the count has been read.
        tokenState = ((diff ^ carry) + ((diff & carry) << 1)) % 128;

        // The first dispatch on buffer yields the element count. A negative count switches the
        // loop to stop on a boolean dispatch instead of the counter.
        final int count = (int) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer));

        final int afterCount = tokenSeed;
        // tokenSeed + 115. tokenState is not written inside the loop, so every counter write there
        // derives from this value.
        tokenState = ((afterCount ^ 0x73) + ((afterCount & 0x73) << 1)) % 128;

        int index = 0;

        while (true)
          {
            // Known count: stop once index reaches it, so a count of zero reads no elements.
            if (count >= 0)
              {
                final int state = tokenState;
                // state + 69; this is what the end check sees when the loop exits through the
                // break below.
                tokenSeed = ((state & 0x45) + (state | 0x45)) % 128;
                
                if (index >= count)
                  break;
                
                final int low = state & 0xf;
                final int doubled = (state ^ 0xf | low) << 1;
                final int negated = -((state | 0xf) & ~low);
                tokenSeed = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
              }
            else if ((boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759, System.identityHashCode(buffer)))
              break;

            // One dispatch per element; its return value is not kept.
            DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer));

            // (x ^ 42) + ((x & 42) << 1) is x + 42, so index grows by one each pass.
            index = (index ^ 0x2a) + ((index & 0x2a) << 1) - 41;

            final int state = tokenState;
            final int doubled = (state ^ 0x2f | state & 0x2f) << 1;
            final int negated = -(~state & 0x2f | state & ~0x2f);
            // state + 47; the end check sees this if the negative-count break follows.
            tokenSeed = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
          }
        
        final int endSeed = tokenSeed;
        final int endShared = endSeed & 0x3b;
        final int endDiff = (endSeed | 0x3b) & ~endShared;
        final int endCarry = -(-(endShared << 1));
        // next is tokenSeed + 59, and odd throws. Entering with tokenSeed 1 and a non-negative
        // count: tokenState 116, exit tokenSeed 57, next 116 even, so reading completes.
        final int next = (endDiff & endCarry) + (endDiff | endCarry);
        tokenState = next % 128;
        
        if (next % 2 != 0)
          throw null;
      }
    
    public final
    void setDescription(
      final CharSequence description)
      {
        final int state = tokenState;
        final int shared = state & 0x15;
        final int doubled = (state ^ 0x15 | shared) << 1;
        final int negated = -((state | 0x15) & ~shared);
        // doubled + negated is tokenState + 21; setDescription has no parity check.
        tokenSeed = ((doubled & negated) + (negated | doubled)) % 128;

        // description is appended after the shared description value; the return value is ignored.
        PageCache.dispatch2
        (
          new Object[]{delegate,-162253460,description},-1925167351,1925167393,-162253460
        );
        
        final int seed = tokenSeed;
        tokenState = ((seed & 9) + (seed | 9)) % 128;
      }
    
    public final
    void setStatus(
      final int status)
      {
        final int seed = tokenSeed;
        final int sum = (seed ^ 0x38) + ((seed & 0x38) << 1);
        // ~sum + 2·sum is sum - 1, giving tokenSeed + 55. An even tokenSeed makes it odd, so the
        // status is written and then NullPointerException is thrown.
        final int step = ~sum + (sum << 1);
        tokenState = step % 128;
        
        if (step % 2 != 0)
          {
            // status is widened to long in both calls.
            PageCache.dispatch2
            (
              new Object[]{delegate, -900543307, (long) status}, 711052233, -711052208, -900543307
            );
            throw null;
          }
        
        PageCache.dispatch2
        (
          new Object[]{delegate,-900543307, (long) status},711052233,-711052208,-900543307
        );
        
        final int nextSeed = tokenSeed;
        final int shared = nextSeed & 0x2f;
        // next is tokenSeed + 47. With tokenSeed 1: tokenState first becomes 56, the write
        // succeeds, then tokenState becomes 48 and the call returns.
        final int next = ((nextSeed | 0x2f) & ~shared) - ~(shared << 1) - 1;
        tokenState = next % 128;
        
        if (next % 2 != 0)
          throw null;
      }
    
    @Override
    public final
    String toString()
      {
        final int seed = tokenSeed;
        // tokenSeed + 17, with parity fixed before delegate.toString runs, so an even tokenSeed
        // still calls it and then raises ArithmeticException.
        final int next = ((seed | 0x11) << 1) - (seed ^ 0x11);
        tokenState = next % 128;
        final int parity = next % 2;
        
        final String stringValue = delegate.toString();
        
        if (parity != 0)
          {
            final int trap = 20 / 0;
          }
        
        return stringValue;
      }
    
    @Override
    public final
    void writeTo(
      final DataBuffer buffer)
      {
        final int state = tokenState;
        // step is tokenState + 99; an even step (odd tokenState) counts the entries and then
        // throws.
        final int step = (state ^ 0x63) - ~((state & 0x63) << 1) - 1;
        tokenSeed = step % 128;
        
        if (step % 2 == 0)
          {
            PageCache.dispatch2
            (new Object[]{delegate},206574900,-206574866, System.identityHashCode(delegate));
            throw null;
          }
        
        // The entry count comes from the delegate, not from the buffer.
        final int count = (int) PageCache.dispatch2
        (new Object[]{delegate},206574900,-206574866, System.identityHashCode(delegate));
        
        if (count == 0)
          {
            // With no entries: a single dispatch carrying 0, then an early return. From tokenState
            // 0: tokenSeed 99, next 192, tokenState 64, no exception.
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            
            final int seed = tokenSeed;
            final int shared = seed & 0x5d;
            final int next = ((seed | 0x5d) & ~shared) + (shared << 1);
            tokenState = next % 128;
            
            if (next % 2 != 0)
              throw null;
            
            return;
          }
        
        // With entries: an opening dispatch on buffer, one fetch per entry, then a closing
        // dispatch.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        
        final int startState = tokenState;
        final int startShared = startState & 0x27;
        final int startUnion = startState | 0x27;
        // Equals tokenState + 39.
        tokenSeed = (((startShared | startUnion) << 1) - (startUnion ^ startShared)) % 128;
        
        int index = 0;
        while (index < count)
          {
            final int loopState = tokenState;
            // loopStep is tokenState + 19, and tokenState is untouched in the loop, so every pass
            // takes the same branch.
            final int loopStep = ((loopState | 0x13) << 1) - (loopState ^ 0x13);
            tokenSeed = loopStep % 128;
            
            if (loopStep % 2 == 0)
              {
                ((TouchPair) PageCache.dispatch2
                (
                  new Object[]{delegate,index},-476052109,476052115, index
                )).getHash();
                
                // Both branches fetch entry index as a TouchPair and discard getHash. This
                // arithmetic reduces to index - 86, then + 87, one step forward.
                final int cleared = index & ~0x55;
                final int mixed = ((index | 0xffffffaa) & ~cleared) + (cleared << 1);
                index = ((mixed | 0x57) << 1) - (~mixed & 0x57 | mixed & ~0x57);
                continue;
              }
            
            ((TouchPair) PageCache.dispatch2
            (
              new Object[]{delegate,index},-476052109,476052115, index
            )).getHash();
            
            // doubled + negated is index + 40, and the flipped/carry pair adds ~0x26, i.e. -39, so
            // index also advances by one. With tokenState 0 this branch runs for each entry.
            final int doubled = (index | 0x28) << 1;
            final int negated = -(~index & 0x28 | index & ~0x28);
            final int sum = (doubled & negated) + (negated | doubled);
            final int flipped = sum ^ 0xffffffd9;
            final int carry = (sum & ~0x26) << 1;
            index = ((flipped | carry) << 1) - (flipped ^ carry);
          }
        
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        
        final int endState = tokenState;
        final int endDiff = endState ^ 0x6b;
        final int endCarry = -(-((endState & 0x6b) << 1));
        // next is tokenState + 107. tokenState is not written on this path, so an even entry
        // tokenState gives odd next and no exception; from 0, tokenSeed ends at 107.
        final int next = (endDiff & endCarry) + (endCarry | endDiff);
        tokenSeed = next % 128;
        
        if (next % 2 == 0)
          throw null;
      }
    
    public final
    CommonResponse construct(
      final PageCache json)
      {
        // Builds a new wrapper around json; this instance is not modified.
        final CommonResponse response = new CommonResponse(json);
        
        final int seed = tokenSeed;
        // tokenSeed + 37; an odd result raises ArithmeticException after the new object exists.
        final int next = ((seed | 0x25) << 1) - (seed ^ 0x25);
        tokenState = next % 128;
        
        if (next % 2 != 0)
          {
            final int trap = 60 / 0;
          }
        
        return response;
      }
    
    public final
    PageCache jsonObject()
      {
        final int seed = tokenSeed;
        // Reduces to tokenSeed + 29.
        final int state = (((seed ^ 0x1d | seed & 0x1d) << 1) - ~-(~seed & 0x1d | seed & ~0x1d) - 1) % 128;
        tokenState = state;
        
        final PageCache delegate = this.delegate;
        
        // Adds 15 (0x10 minus one). An odd state gives an even next and ArithmeticException, so
        // delegate is returned only for an odd entry tokenSeed.
        final int next = (state ^ 0x10) + ((state & 0x10) << 1) - 1;
        tokenSeed = next % 128;
        
        if (next % 2 == 0)
          {
            final int trap = 20 / 0;
          }
        
        return delegate;
      }
    
    public final
    void rawDescription(
      final JsonValue rawDescription)
      {
        final int seed = tokenSeed;
        final int shared = seed & 0x33;
        final int diff = (seed | 0x33) & ~shared;
        final int carry = -(-(shared << 1));
        // next is tokenSeed + 51. It is odd when tokenSeed is even, and then the raw description
        // is stored before NullPointerException.
        final int next = (diff ^ carry) + ((diff & carry) << 1);
        tokenState = next % 128;
        
        if (next % 2 != 0)
          {
            PageCache.dispatch2
            (
              new Object[]{delegate,-162253460,rawDescription},2116549048,-2116549025,-162253460
            );
            throw null;
          }
        
        // JsonValue setters share one middle pair; the ByteString overloads below use another.
        PageCache.dispatch2
        (
          new Object[]{delegate,-162253460,rawDescription},2116549048,-2116549025,-162253460
        );
      }
    
    public final
    void rawResult(
      final JsonValue rawResult)
      {
        final int state = tokenState;
        final int shared = state & 0x1f;
        final int union = state ^ 0x1f | shared;
        // tokenState + 31. The result is written before the identity-hash check, so a throw there
        // leaves the write in place.
        tokenSeed = ((shared ^ union) + ((union & shared) << 1)) % 128;
        
        PageCache.dispatch2
        (
          new Object[]{delegate, 442064690, rawResult},2116549048,-2116549025, 442064690
        );

        // Opaque check derived from the identity hash of this instance.
        final int hash = System.identityHashCode(this);
        final int inverted = ~hash;
        final int blended = inverted & 0x509f18cd | ~inverted & 0xaf60e732;
        final int overlap = inverted & 0xaf60e732;
        final int merged = overlap & blended | blended ^ overlap;
        // (x | ~x) & ~x reduces to ~x.
        final int cleared = (merged | ~merged) & ~merged;
        final int common = cleared & 0x108c104d;
        final int distinct = (cleared | 0x108c104d) & ~common;
        final int scaled = -(-((distinct & common | distinct ^ common) * 529));
        final int offset = (0xc69a26a6 ^ scaled) + ((scaled & 0xc69a26a6) << 1);
        final int mirrored = ~hash & 0xaf60e732 | 0x509f18cd & hash;
        final int hashOverlap = hash & 0xaf60e732;
        final int negated = ~(hashOverlap & mirrored | mirrored ^ hashOverlap);
        final int scaledNegated = -(-((negated & 0x9f8c157f | 0x9f8c157f ^ negated) * 529));
        final int xorPart = ~scaledNegated & offset | ~offset & scaledNegated;
        final int carryPart = -(-((scaledNegated & offset) << 1));
        // left depends only on this object's identity hash and fixed constants, as does the bound
        // below. A given instance therefore passes or fails this check the same way on every call.
        final int left = ((xorPart | carryPart) << 1) - (carryPart ^ xorPart);
        
        final int hashAgain = System.identityHashCode(this);
        final int sharedBits = hashAgain & 0x1e442002;
        final int otherBits = (0x1e442002 | hashAgain) & ~sharedBits;
        final int combined = otherBits & sharedBits | otherBits ^ sharedBits;
        final int flipped = ~0x90800 & combined | ~combined & 0x90800;
        final int flagBits = combined & 0x90800;
        final int product = (flagBits & flipped | flipped ^ flagBits) * 376;
        final int productShared = 0xb76fd689 & product;
        final int productDiff = (product | 0xb76fd689) & ~productShared;
        final int productCarry = productShared << 1;
        final int biased = (productDiff & productCarry) + (productDiff | productCarry);
        // ~h & (~h | h) is just ~h.
        final int complement = ~hashAgain & (~hashAgain | hashAgain);
        final int complementXor = complement ^ 0x3f66f707;
        final int complementAnd = complement & 0x3f66f707;
        final int complementUnion = complementAnd & complementXor | complementXor ^ complementAnd;
        final int complementCleared = (complementUnion | ~complementUnion) & ~complementUnion;
        final int clearedXor = complementCleared ^ 0x90800;
        final int clearedAnd = complementCleared & 0x90800;
        final int negativeProduct = -(-((clearedAnd & clearedXor | clearedXor ^ clearedAnd) * -376));
        final int sumShared = biased & negativeProduct;
        final int partial = sumShared - ~(negativeProduct ^ biased | sumShared) - 1;
        final int highShared = 0xc09908f8 & hashAgain;
        final int highDiff = (hashAgain | 0xc09908f8) & ~highShared;
        final int highNegated = ~(highDiff & highShared | highDiff ^ highShared);
        final int tailShared = 0xded420fa & highNegated;
        final int tailDiff = (highNegated | 0xded420fa) & ~tailShared;
        final int tailProduct = (tailDiff & tailShared | tailDiff ^ tailShared) * 376;
        final int finalShared = partial & tailProduct;
        
        // The right side is partial + tailProduct; NullPointerException is thrown when left
        // exceeds it.
        if (left > finalShared - ~(tailProduct ^ partial | finalShared) - 1)
          throw null;
      }
    
    public final
    void rawStatus(
      final JsonValue rawStatus)
      {
        // step is tokenState + 31; an odd tokenState gives an even step, so the status is stored
        // and then NullPointerException is thrown.
        final int step = tokenState + 31;
        tokenSeed = step % 128;
        
        if (step % 2 == 0)
          {
            PageCache.dispatch2(new Object[]{delegate, -900543307, rawStatus},2116549048,-2116549025,-900543307);
            throw null;
          }
        
        PageCache.dispatch2(new Object[]{delegate, -900543307, rawStatus},2116549048,-2116549025,-900543307);
      }
    
    public final
    void rawDescription(
      final ByteString rawDescription)
      {
        final int state = tokenState;
        // Reduces to tokenState + 45.
        final int next = (state & ~0x2d | ~state & 0x2d) + ((state & 0x2d) << 1);
        tokenSeed = next % 128;
        
        if (next % 2 == 0)
          {
            PageCache.dispatch2
            (
              new Object[]{delegate,-162253460,rawDescription},457508261,-457508246,
              -162253460
            );
            
            throw null;
          }
        
        // ByteString overloads use the middle pair 457508261/-457508246 with the same leading
        // values as the JsonValue setters.
        PageCache.dispatch2
        (
          new Object[]{delegate,-162253460,rawDescription},457508261,-457508246,
          -162253460
        );
      }
    
    public final
    void rawResult(
      final ByteString rawResult)
      {
        final int state = tokenState;
        // tokenState + 37.
        tokenSeed = ((state ^ 0x25) + ((state & 0x25) << 1)) % 128;
        
        PageCache.dispatch2
        (
          new Object[]{delegate,442064690,rawResult},457508261,-457508246,442064690
        );
        
        final int seed = tokenSeed;
        final int diff = seed ^ 0xd;
        final int carry = -(-((seed & 0xd) << 1));
        // next is tokenSeed + 13, and an odd value raises ArithmeticException after the result is
        // stored. From tokenState 0: tokenSeed 37, next 50, no exception.
        final int next = (diff ^ carry) + ((carry & diff) << 1);
        tokenState = next % 128;
        
        if (next % 2 != 0)
          {
            final int trap = 86 / 0;
          }
      }
    
    public final
    void rawStatus(
      final ByteString rawStatus)
      {
        final int seed = tokenSeed;
        final int shared = seed & 0x1d;
        final int union = seed ^ 0x1d | shared;
        // shared is contained in union, so this is tokenSeed + 29.
        tokenState = ((shared & union) + (union | shared)) % 128;
        
        PageCache.dispatch2
        (
          new Object[]{delegate,-900543307,rawStatus},457508261,-457508246,-900543307
        );
        
        final int state = tokenState;
        // next is tokenState + 23, i.e. the entry tokenSeed + 52. An even entry tokenSeed makes it
        // even and throws after the write.
        final int next = (state ^ 0x18) + ((state & 0x18) << 1) - 1;
        tokenSeed = next % 128;
        
        if (next % 2 == 0)
          throw null;
      }
  }
