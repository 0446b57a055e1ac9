/*
 * Wraps a PageCache payload and exposes the entries stored under one fixed numeric key as a list
 * of Error values, either through a ListCodec, a ListMessage, or by streaming them to and from a
 * DataBuffer. readFrom and writeTo mirror each other: each list is preceded by the tag value 8,
 * which readFrom checks before decoding. Equality, hashing and text all come from the payload.
 * Every method also rewrites the two shared static counters, and in several methods the parity of
 * the new counter value decides which branch runs.
 */
package com.valvirix.cbps.impl.repo;

import com.app.bytes.DataBuffer;
import com.app.bytes.ElementList;
import com.app.bytes.Element;
import com.app.bytes.ListCodec;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class ErrorList implements Encodable2, Element {
  // Static state counters, reshuffled on every call; their parity guards the throwing branches.
  private static int mutationCounter;
  private static int opCounter = 1;
  /**
   * Never null, because the no-argument constructor creates a fresh PageCache and the other
   * constructor rejects null. Every read, write and comparison in this class goes through this one
   * instance.
   */
  private final PageCache payload;

  public ErrorList() {
    this.payload = new PageCache();
  }

  public ErrorList(PageCache data) {
    Objects.requireNonNull(data);
    this.payload = data;
  }

  @Override
  public void close() {
    CloseHelper.close(this);
  }

  @Override
  public final Element construct(JsonValue value) {
    // The argument is cast to PageCache, so a JsonValue of any other type raises
    // ClassCastException. The result is a new ErrorList, and the receiver is left unchanged.
    opCounter = (-2 - ~(mutationCounter + 66)) % 128;
    ErrorList list = this.construct((PageCache) value);
    int counter = mutationCounter;
    opCounter = (((counter | 0x40) << 1) - (counter ^ 0x40) - 1) % 128;
    return list;
  }

  @Override
  public final boolean equals(Object other) {
    int counter = mutationCounter;
    // The bitwise steps add 0x7b to the counter. For example, a counter of 0 gives sum 123, which
    // is odd, so the comparison goes on past the parity check.
    int low = counter & 0x7b;
    int high = -(-(counter ^ 0x7b | low));
    int sum = (low ^ high) + ((low & high) << 1);
    int next = sum % 128;
    opCounter = next;
    if (sum % 2 == 0) {
      throw null;
    }
    // The identity check answers true before any class or payload work is done.
    if (this == other) {
      int state = ((counter ^ 0x5c) + ((counter & 0x5c) << 1) - 1) % 128;
      opCounter = state;
      mutationCounter = (((state | 4) << 1) - (state ^ 4) - 1) % 128;
      return true;
    }
    if (other != null) {
      int state = (next ^ 0x5f) + ((next & 0x5f) << 1);
      mutationCounter = state % 128;
      if (state % 2 != 0) {
        Class<?> otherClass = other.getClass();
        int unused = 47 / 0;
        // The class test is exact, so any object that is not an ErrorList compares unequal.
        if (ErrorList.class != otherClass) {
          mutationCounter = (opCounter + 13) % 128;
          return false;
        }
      } else {
        Class<?> otherClass = other.getClass();
        if (ErrorList.class != otherClass) {
          mutationCounter = (opCounter + 13) % 128;
          return false;
        }
      }
      // Two lists are equal exactly when their payloads are equal, which matches hashCode
      // returning the payload's hash.
      boolean equal = this.payload.equals(((ErrorList) other).payload);
      int after = mutationCounter;
      int masked = after & 0x13;
      opCounter = (masked + (after ^ 0x13 | masked)) % 128;
      return equal;
    }
    mutationCounter = (opCounter + 13) % 128;
    return false;
  }

  public final ListCodec<Error> getErrors() {
    // A new codec is built on each call over the live payload, keyed by the same number that
    // rawErrors and writeTo use. An Error over PageCache.EMPTY is passed as its element prototype.
    ListCodec<Error> serializer = new ListCodec<>(this.payload, -752368150, new Error(PageCache.EMPTY));
    // Adds 99 to opCounter. An odd result takes the throw at the next step instead of returning
    // the codec.
    int state = opCounter + 99;
    mutationCounter = state % 128;
    if (state % 2 != 0) {
      throw null;
    }
    return serializer;
  }

  @Override
  public final int hashCode() {
    int counter = mutationCounter;
    // The bitwise form adds 0x6d to the counter, and the parity of that sum picks the branch.
    int sum = (counter ^ 0x6d) + ((counter & 0x6d) << 1);
    opCounter = sum % 128;
    int parity = sum % 2;
    PageCache data = this.payload;
    if (parity == 0) {
      data.hashCode();
      throw null;
    }
    int hash = data.hashCode();
    int after = mutationCounter;
    int mixed = after ^ 0x23;
    opCounter = (((after & 0x23 | mixed) << 1) - mixed) % 128;
    return hash;
  }

  @Override
  public final JsonValue json() {
    int counter = opCounter;
    mutationCounter = ((counter ^ 0x25) + ((counter & 0x25) << 1)) % 128;
    // Returns the same PageCache instance this object holds, so it is read through getPayload and
    // not rebuilt.
    PageCache data = this.getPayload();
    int shifted = mutationCounter + 114;
    int state = ~shifted + (shifted << 1);
    opCounter = state % 128;
    if (state % 2 == 0) {
      int unused = 55 / 0;
    }
    return data;
  }

  public final ListMessage rawErrors() {
    // Wraps the payload together with the shared list key, without reading any entries.
    ListMessage message = new ListMessage(this.payload, -752368150);
    int counter = mutationCounter;
    int low = counter & 0x69;
    int doubled = (counter ^ 0x69 | low) << 1;
    int negated = -((counter | 0x69) & ~low);
    int state = (doubled & negated) + (negated | doubled);
    opCounter = state % 128;
    if (state % 2 == 0) {
      throw null;
    }
    return message;
  }

  @Override
  public final void readFrom(DataBuffer stream) {
    int counter = opCounter;
    int mixed = counter ^ 0x3b;
    int carry = -(-((counter & 0x3b) << 1));
    int state = ((mixed | carry) << 1) - (carry ^ mixed);
    mutationCounter = state % 128;
    int count;
    int index;
    if (state % 2 != 0) {
      // Both branches make the same stream query, and its Integer result bounds the loop below.
      count = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream))).intValue();
      index = 0;
    } else {
      count = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream))).intValue();
      index = 0;
    }

    while (true) {
      // A non-negative count stops the loop once index reaches it. A negative count hands the
      // stopping decision to a second stream query that returns a Boolean.
      if (count >= 0) {
        int loopCounter = mutationCounter;
        opCounter = (loopCounter + 49) % 128;
        if (index >= count) {
          break;
        }
        opCounter = ((loopCounter ^ 0x54) + ((loopCounter & 0x54) << 1) - 1) % 128;
      } else if ((Boolean) DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759, System.identityHashCode(stream))) {
        break;
      }

      // Only a stream value equal to 8, the tag that writeTo emits, leads to reading a list of
      // errors. Any other value gets no further read in this pass.
      if ((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream))).longValue() == 8) {
        // Reads through a new codec over this payload, which uses the shared key.
        this.getErrors().readFrom(stream);
        int readCounter = mutationCounter;
        opCounter = (((readCounter | 0x66) << 1) - (readCounter ^ 0x66) - 1) % 128;
      }

      // increments index by one
      int cleared = index & ~0x13;
      // Worked example: with index 0, partial is -20 and lowBits is 4. The last step then gives 4
      // - 2 - 1 = 1.
      int partial = cleared + (index ^ 0xffffffec | cleared);
      int lowBits = partial & 0x15;
      index = lowBits - ~(partial ^ 0x15 | lowBits) - 1;
      int stepCounter = opCounter;
      mutationCounter = (-2 - ~((stepCounter ^ 0x50) + ((stepCounter & 0x50) << 1))) % 128;
    }

    int endCounter = opCounter;
    int endLow = endCounter & 0x23;
    int doubled = (endCounter ^ 0x23 | endLow) << 1;
    int negated = -((endCounter | 0x23) & ~endLow);
    int endState = ((doubled | negated) << 1) - (negated ^ doubled);
    mutationCounter = endState % 128;
    if (endState % 2 != 0) {
      throw null;
    }
  }

  @Override
  public final String toString() {
    int counter = mutationCounter;
    int state = -2 - ~((counter ^ 0x7e) + ((counter & 0x7e) << 1));
    opCounter = state % 128;
    if (state % 2 == 0) {
      this.payload.toString();
      throw null;
    }
    String text = this.payload.toString();
    int after = opCounter;
    int mixed = after & ~0x21 | ~after & 0x21;
    int carry = -(-((after & 0x21) << 1));
    int result = (mixed & carry) + (carry | mixed);
    mutationCounter = result % 128;
    if (result % 2 != 0) {
      int unused = 85 / 0;
    }
    return text;
  }

  @Override
  public final void writeTo(DataBuffer stream) {
    int counter = opCounter;
    // The two masked terms add up to counter + 0x6b.
    int state = (counter & 0x6b) + (counter | 0x6b);
    mutationCounter = state % 128;
    int count;
    writeEntries: {
      if (state % 2 != 0) {
        PageCache data = this.payload;
        // The Integer returned for the payload decides between the empty path and the loop.
        count = ((Integer) PageCache.dispatch(new Object[]{data}, 206574900, -206574866, System.identityHashCode(data))).intValue();
        int unused = 1 / 0;
        if (count != 0) {
          break writeEntries;
        }
      } else {
        PageCache data = this.payload;
        count = ((Integer) PageCache.dispatch(new Object[]{data}, 206574900, -206574866, System.identityHashCode(data))).intValue();
        if (count != 0) {
          break writeEntries;
        }
      }
      // With a zero result, a 0 is passed to the stream and the method returns without the opening
      // or closing calls. Both parity branches behave the same here.
      int emptyState = opCounter + 13;
      mutationCounter = emptyState % 128;
      if (emptyState % 2 != 0) {
        DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
        return;
      }
      DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
      return;
    }

    // This opening call and the closing call after the loop bracket every entry that is written.
    DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
    int startCounter = opCounter;
    int startLow = startCounter & 0x5d;
    int startHigh = startCounter | 0x5d;
    mutationCounter = (((startLow | startHigh) << 1) - (startHigh ^ startLow)) % 128;
    int index = 0;

    while (index < count) {
      int loopCounter = opCounter;
      int loopLow = loopCounter & 0xf;
      int loopHigh = loopCounter ^ 0xf | loopLow;
      mutationCounter = ((loopLow & loopHigh) + (loopHigh | loopLow)) % 128;
      // Looks up the payload entry at the current index.
      TouchPair entry = (TouchPair) PageCache.dispatch(new Object[]{this.payload, index}, -476052109, 476052115, index);
      // Only entries whose hash equals the shared list key are written, and a null element list
      // writes nothing for that entry.
      if (entry.getHash() == -752368150) {
        JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry));
        ElementList elements = (ElementList) JsonValue.dispatch(new Object[]{value}, -1741918908, 1741918916, System.identityHashCode(value));
        if (elements != null) {
          // Writes tag 8 before the list, and readFrom checks for this value before decoding.
          DataBuffer.dispatch(new Object[]{stream, 8L}, -1172939656, 1172939670, System.identityHashCode(stream));
          new ListCodec<>(elements, new Error(PageCache.EMPTY)).writeTo(stream);
          int writtenCounter = opCounter;
          int writtenLow = writtenCounter & 0xf;
          mutationCounter = (writtenLow - ~(writtenCounter ^ 0xf | writtenLow) - 1) % 128;
        }
      }

      // increments index by one
      int lowBit = index & 1;
      // Worked example: index 2 gives lowBit 0 and 2 ^ 1 | 0 = 3. Since ~3 is -4, the result is 0
      // + 4 - 1 = 3.
      index = lowBit - ~(index ^ 1 | lowBit) - 1;
      int stepCounter = mutationCounter;
      int stepLow = stepCounter & 0x6f;
      int stepHigh = -(-(stepCounter ^ 0x6f | stepLow));
      opCounter = (((stepLow | stepHigh) << 1) - (stepHigh ^ stepLow)) % 128;
    }

    DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
    int endCounter = mutationCounter;
    int endLow = endCounter & 7;
    int doubled = (endCounter ^ 7 | endLow) << 1;
    int negated = -((endCounter | 7) & ~endLow);
    opCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
  }

  public final ErrorList construct(PageCache data) {
    // The constructor's requireNonNull rejects a null payload, and the receiver is left untouched.
    ErrorList list = new ErrorList(data);
    int counter = mutationCounter;
    int low = counter & 3;
    int high = counter ^ 3 | low;
    opCounter = ((low ^ high) + ((high & low) << 1)) % 128;
    return list;
  }

  public final PageCache getPayload() {
    // Adds 57 to mutationCounter, and the parity of the result picks the return path. Either path
    // yields the same field.
    int state = mutationCounter + 57;
    opCounter = state % 128;
    if (state % 2 == 0) {
      PageCache data = this.payload;
      int unused = 67 / 0;
      return data;
    }
    return this.payload;
  }

  public final void rawErrors(ListMessage message) {
    int counter = opCounter;
    mutationCounter = (((counter | 0x3f) << 1) - ~-(0x3f & ~counter | counter & ~0x3f) - 1) % 128;
    PageCache data = this.payload;
    ElementList elements;
    // A null message leads to null being stored as the element list under the key.
    if (message == null) {
      int state = -2 - ~(((counter | 8) << 1) - (counter ^ 8));
      mutationCounter = state % 128;
      int parity = state % 2;
      elements = null;
      if (parity != 0) {
        throw null;
      }
      int low = counter & 0x13;
      mutationCounter = (((counter | 0x13) & ~low) - ~-(-(low << 1)) - 1) % 128;
    } else {
      // Otherwise the message's own element list is stored.
      elements = message.getElements();
      int current = mutationCounter;
      int doubled = (current ^ 0x23 | current & 0x23) << 1;
      int negated = -(0x23 & ~current | current & ~0x23);
      opCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    }

    // Stores the chosen elements into the payload under the shared list key, which is the same key
    // that the getters and writeTo read back.
    PageCache.dispatch(new Object[]{data, -752368150, elements}, 2116549048, -2116549025, -752368150);
    int endCounter = mutationCounter;
    int endLow = endCounter & 0x2d;
    opCounter = (((endCounter | 0x2d) & ~endLow) + (endLow << 1)) % 128;
  }
}
