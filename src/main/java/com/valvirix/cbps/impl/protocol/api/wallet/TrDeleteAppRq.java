/*
 * Wraps a PageCache delegate as a request element with two string fields, each addressed by a
 * fixed int key. Every accessor passes that key, together with a fixed pair of selector ints for
 * its kind of access, to PageCache.dispatch. Getters, opt and raw readers, setters and raw writers
 * all go through that one dispatcher, while equals, hashCode, toString and jsonObject defer
 * straight to the delegate. writeTo and readFrom move the element through a DataBuffer, again
 * through static dispatch calls. Around each operation, two static counters shared by all
 * instances are advanced by constants modulo 128.
 */
package com.valvirix.cbps.impl.protocol.api.wallet;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class TrDeleteAppRq implements Encodable2, Element {

  // Counters mixed on every call; their parity selects which branch runs.
  private static int foldString;

  /**
   * Starts at 1 while foldString starts at 0. Each update adds a positive constant to a value in
   * 0..127 and reduces it modulo 128, so both counters stay in 0..127.
   */
  private static int getFieldString = 1;

  // Field keys handed to the delegate's dispatcher.
  private final static int TR = 1752981687;

  private final static int PAYMENT_APP_INSTANCE_ID = 1191988092;

  /**
   * The only store of field values; every accessor reads or writes through it, and jsonObject
   * hands out this same instance rather than a copy.
   */
  private final PageCache delegate;

  /**
   * Starts with a fresh PageCache of its own.
   */
  public TrDeleteAppRq () {
    delegate = new PageCache ();
  }

  /**
   * Wraps the caller's cache without copying, so changes made through either reference are seen by
   * both; null is rejected with NullPointerException.
   */
  public TrDeleteAppRq (final PageCache delegate) {
    this.delegate = Objects.requireNonNull (delegate);
  }

  @Override public void close () {
    CloseHelper.closeResource (this);
  }

  /**
   * Casts value to PageCache, so any other JsonValue fails with ClassCastException, and returns a
   * new wrapper from construct(PageCache), leaving this object unchanged. The bit mixing before
   * that call reduces to foldString + 35 (0 gives 35 in getFieldString), and the mixing after it
   * reduces to foldString + 93.
   */
  @Override public final Element construct (final JsonValue value) {
    int i = foldString;
    int flipped = i & ~0x23 | ~i & 0x23;
    int carry = (i & 0x23) << 1;
    getFieldString = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
    TrDeleteAppRq rq = construct ((PageCache) value);
    int j = foldString;
    int both = j & 0x5d;
    int either = -(-(j | 0x5d));
    int sum = (both & either) + (either | both);
    getFieldString = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
    return rq;
  }

  /**
   * Identity returns true at once, and null or any other class returns false. Two wrappers are
   * otherwise equal when their delegates are equal, which matches hashCode.
   */
  @Override public final boolean equals (final Object obj) {
    int i = foldString;
    int both = i & 0x59;
    int doubled = (i ^ 0x59 | both) << 1;
    int negated = -((i | 0x59) & ~both);
    // The masked arithmetic equals foldString + 89. With foldString 10, sum is 99, which is odd,
    // so the else branch decides on identity alone.
    int sum = (doubled & negated) + (negated | doubled);
    int next = sum % 128;
    getFieldString = next;
    notSame: {
      if (sum % 2 == 0) {
        int trap = 13 / 0;
        if (this != obj) {
          break notSame;
        }
      } else if (this != obj) {
        break notSame;
      }
      int flipped = next & ~7 | ~next & 7;
      int carry = (next & 7) << 1;
      // Equal to next + 7, and the lines below add 27 more. For example, next 99 leaves foldString
      // 106 and getFieldString 5, since (106 + 27) % 128 is 5.
      int state = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
      foldString = state;
      int low = state & 0x1b;
      int high = ~low & (state | 0x1b);
      int twice = -(-(low << 1));
      getFieldString = (((high | twice) << 1) - (twice ^ high)) % 128;
      return true;
    }
    if (obj != null) {
      // Reduces to next + 73.
      int step = (next & ~0x49 | ~next & 0x49) - ~((next & 0x49) << 1) - 1;
      foldString = step % 128;
      if (step % 2 != 0) {
        obj.getClass ();
        throw null;
      }
      // Exact class comparison; because the class is final, this matches an instanceof test for
      // non-null obj.
      final Class<?> type = obj.getClass ();
      if (TrDeleteAppRq.class == type) {
        boolean equal = delegate.equals (((TrDeleteAppRq) obj).delegate);
        int after = foldString + 61;
        getFieldString = after % 128;
        if (after % 2 == 0) {
          int trap = 25 / 0;
        }
        return equal;
      }
    }
    int last = getFieldString + 73;
    foldString = last % 128;
    if (last % 2 != 0) {
      int trap = 3 / 0;
    }
    return false;
  }

  /**
   * Reads the field through the getter selector pair and casts the result to String, so a stored
   * value of another type raises ClassCastException. The counter steps reduce to +41 and +13.
   */
  public final String getPaymentAppInstanceId () {
    int counter = getFieldString;
    foldString = (((counter | 0x2a) << 1) - (counter ^ 0x2a) - 1) % 128;
    String s = (String) PageCache.dispatch (new Object[]{delegate, PAYMENT_APP_INSTANCE_ID}, -294506830, 294506862,
        PAYMENT_APP_INSTANCE_ID);
    int i = foldString;
    getFieldString = ((i ^ 0xe) + ((i & 0xe) << 1) - 1) % 128;
    return s;
  }

  /**
   * Same route as getPaymentAppInstanceId but keyed by TR; the second counter update reduces to
   * foldString + 97.
   */
  public final String getTrace () {
    foldString = (getFieldString + 45) % 128;
    String s = (String) PageCache.dispatch (new Object[]{delegate, TR}, -294506830, 294506862, TR);
    int i = foldString;
    int both = i & 0x61;
    int sum = both + (i ^ 0x61 | both);
    getFieldString = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
    return s;
  }

  /**
   * Hashes the delegate alone, consistent with equals; the counter step reduces to getFieldString
   * + 75.
   */
  @Override public final int hashCode () {
    int counter = getFieldString;
    int flipped = counter & ~0x4b | ~counter & 0x4b;
    int carry = -(-((counter & 0x4b) << 1));
    int sum = ((flipped | carry) << 1) - (carry ^ flipped);
    foldString = sum % 128;
    int parity = sum % 2;
    PageCache delegate = this.delegate;
    if (parity != 0) {
      delegate.hashCode ();
      throw null;
    }
    return delegate.hashCode ();
  }

  /**
   * Returns the delegate itself via jsonObject, so the caller shares this object's state rather
   * than receiving a copy. The steps reduce to +77 and +31.
   */
  @Override public final JsonValue json () {
    int i = foldString;
    getFieldString = ((i ^ 0x4d) + ((i & 0x4d) << 1)) % 128;
    PageCache object = jsonObject ();
    int j = foldString;
    int sum = ((j ^ 0x1f | j & 0x1f) << 1) - (~j & 0x1f | j & ~0x1f);
    getFieldString = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
    return object;
  }

  /**
   * Uses a second selector pair, distinct from the one in getPaymentAppInstanceId, for the same
   * key. The closing step works out to getFieldString + 89, because -2 - ~x equals x - 1.
   */
  public final String optPaymentAppInstanceId () {
    foldString = (getFieldString + 51) % 128;
    String s = (String) PageCache.dispatch (new Object[]{delegate, PAYMENT_APP_INSTANCE_ID}, -113510719, 113510737,
        PAYMENT_APP_INSTANCE_ID);
    int counter = getFieldString;
    foldString = (-2 - ~((counter & 0x5a) + (counter | 0x5a))) % 128;
    return s;
  }

  /**
   * Same second route, keyed by TR; the cast to String can fail in the same way as in the getters.
   */
  public final String optTrace () {
    getFieldString = (foldString + 15) % 128;
    String s = (String) PageCache.dispatch (new Object[]{delegate, TR}, -113510719, 113510737, TR);
    int i = foldString + 55;
    getFieldString = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
    return s;
  }

  /**
   * Returns the stored value as a JsonValue, with no cast to String, through a third selector
   * pair. The counter step is getFieldString + 123.
   */
  public final JsonValue rawPaymentAppInstanceId () {
    int counter = getFieldString;
    int i = ((counter | 0x7b) << 1) - (counter ^ 0x7b);
    foldString = i % 128;
    if (i % 2 != 0) {
      JsonValue value = (JsonValue) PageCache.dispatch (new Object[]{delegate, PAYMENT_APP_INSTANCE_ID}, -259198221,
          259198234, PAYMENT_APP_INSTANCE_ID);
      int trap = 57 / 0;
      return value;
    }
    return (JsonValue) PageCache.dispatch (new Object[]{delegate, PAYMENT_APP_INSTANCE_ID}, -259198221, 259198234,
        PAYMENT_APP_INSTANCE_ID);
  }

  /**
   * Counterpart of rawPaymentAppInstanceId() for TR. Since ~i + (i << 1) is i - 1, foldString
   * becomes (getFieldString + 63) % 128; for example, 0 gives 63.
   */
  public final JsonValue rawTrace () {
    int i = getFieldString + 64;
    int step = ~i + (i << 1);
    foldString = step % 128;
    if (step % 2 != 0) {
      JsonValue value = (JsonValue) PageCache.dispatch (new Object[]{delegate, TR}, -259198221, 259198234, TR);
      throw null;
    }
    JsonValue value = (JsonValue) PageCache.dispatch (new Object[]{delegate, TR}, -259198221, 259198234, TR);
    int j = foldString;
    int both = j & 0x19;
    int rest = (j | 0x19) & ~both;
    int twice = both << 1;
    getFieldString = ((rest ^ twice) + ((rest & twice) << 1)) % 128;
    return value;
  }

  /**
   * Obtains a count from src, then performs one Long fetch per pass and discards each value. A
   * non-negative count bounds the loop; a negative one makes it run until the Boolean call on src
   * returns true.
   */
  @Override public final void readFrom (final DataBuffer src) {
    int i = foldString;
    int both = i & 0x5d;
    int sum = both + (i ^ 0x5d | both);
    getFieldString = sum % 128;
    int size = ((Integer) (sum % 2 == 0
        ? DataBuffer.dispatch (new Object[]{src}, 815120687, -815120665, System.identityHashCode (src))
        : DataBuffer.dispatch (new Object[]{src}, 815120687, -815120665, System.identityHashCode (src)))).intValue ();
    int index = 0;
    while (true) {
      if (size >= 0) {
        // Counter steps inside the loop reduce to +109 and +69 here, and to +85 at the bottom, all
        // modulo 128.
        int state = (getFieldString + 109) % 128;
        foldString = state;
        if (index >= size) {
          break;
        }
        int flipped = state & ~0x45 | ~state & 0x45;
        int carry = (state & 0x45) << 1;
        getFieldString = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
      } else if ((Boolean) DataBuffer.dispatch (new Object[]{src}, -1014706746, 1014706759,
          System.identityHashCode (src))) {
        break;
      }
      ((Long) DataBuffer.dispatch (new Object[]{src}, 1223668793, -1223668793, System.identityHashCode (src)))
          .getClass ();
      // Adds 75 and then subtracts 74, so index grows by exactly 1 per pass; for example, 4
      // becomes 5.
      index = (index & 0x4b) + (index | 0x4b) - 74;
      int step = getFieldString + 86;
      foldString = (~step + (step << 1)) % 128;
    }
    int counter = getFieldString;
    int masked = counter & 0x5b;
    int merged = -(-(counter ^ 0x5b | masked));
    // Reduces to getFieldString + 91.
    foldString = (((masked | merged) << 1) - (merged ^ masked)) % 128;
  }

  /**
   * Writes value under the key through the setter selector pair and ignores the previous value the
   * dispatcher returns. The counter steps reduce to +1 and +43.
   */
  public final void setPaymentAppInstanceId (final CharSequence value) {
    int i = foldString;
    getFieldString = ((i ^ 1) + ((i & 1) << 1)) % 128;
    JsonValue previous = (JsonValue) PageCache.dispatch (new Object[]{delegate, PAYMENT_APP_INSTANCE_ID, value},
        -1925167351, 1925167393, PAYMENT_APP_INSTANCE_ID);
    int j = foldString;
    int both = j & 0x2b;
    int either = -(-(j | 0x2b));
    getFieldString = (((both | either) << 1) - (either ^ both)) % 128;
  }

  /**
   * Same as setPaymentAppInstanceId, but for TR; the counter steps reduce to +107 and +77.
   */
  public final void setTrace (final CharSequence value) {
    int counter = getFieldString;
    int diff = counter ^ 0x6b;
    int doubled = (counter & 0x6b | diff) << 1;
    int negated = -diff;
    foldString = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
    JsonValue previous = (JsonValue) PageCache.dispatch (new Object[]{delegate, TR, value}, -1925167351, 1925167393,
        TR);
    int j = foldString;
    int both = j & 0x4d;
    int sum = ((j ^ 0x4d | both) << 1) - ~-((j | 0x4d) & ~both) - 1;
    getFieldString = sum % 128;
    if (sum % 2 == 0) {
      int trap = 48 / 0;
    }
  }

  /**
   * The text comes from the delegate alone. foldString is written twice here, and the second value
   * (getFieldString + 75) replaces the first.
   */
  @Override public final java.lang.String toString () {
    int counter = getFieldString;
    foldString = (((counter | 0x78) << 1) - (counter ^ 0x78) - 1) % 128;
    String s = delegate.toString ();
    int current = getFieldString;
    foldString = (((current | 0x4b) << 1) - (current ^ 0x4b)) % 128;
    return s;
  }

  @Override public final void writeTo (final DataBuffer dst) {
    int counter = getFieldString;
    int both = counter & 0x7b;
    int doubled = (counter ^ 0x7b | both) << 1;
    int negated = -((counter | 0x7b) & ~both);
    foldString = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    PageCache delegate = this.delegate;
    // The entry count from the delegate decides between the single-value form and the looped form.
    final int size = ((Integer) PageCache.dispatch (new Object[]{delegate}, 206574900, -206574866,
        System.identityHashCode (delegate))).intValue ();
    if (size == 0) {
      int i = foldString;
      int low = i & 0x57;
      int sum = low + (i ^ 0x57 | low);
      getFieldString = sum % 128;
      if (sum % 2 == 0) {
        // An empty delegate is written as a single value, 0, whatever the counter parity. It
        // skips the two calls that bracket the non-empty case.
        DataBuffer.dispatch (new Object[]{dst, 0}, 2027605755, -2027605748, 0);
      } else {
        DataBuffer.dispatch (new Object[]{dst, 0}, 2027605755, -2027605748, 0);
      }
      int current = getFieldString;
      int bits = current & 3;
      int merged = current ^ 3 | bits;
      foldString = (((bits | merged) << 1) - (merged ^ bits)) % 128;
      return;
    }
    // For a non-empty delegate, this call on dst runs once before the per-entry loop, and the
    // different call after the loop runs once after it.
    DataBuffer.dispatch (new Object[]{dst}, 1208310311, -1208310305, System.identityHashCode (dst));
    int i = foldString;
    getFieldString = ((i ^ 0x39) + ((i & 0x39) << 1)) % 128;
    int index = 0;
    // Both branches fetch the TouchPair at index and call getHash, discarding the hash; they
    // differ only in how index is advanced.
    while (index < size) {
      int current = getFieldString;
      int merged = current | 0x49;
      int doubledMerged = merged << 1;
      int negatedRest = -(~(current & 0x49) & merged);
      // Reduces to getFieldString + 73.
      int sum = (doubledMerged ^ negatedRest) + ((negatedRest & doubledMerged) << 1);
      foldString = sum % 128;
      if (sum % 2 != 0) {
        ((TouchPair) PageCache.dispatch (new Object[]{this.delegate, index}, -476052109, 476052115, index)).getHash ();
        // index + 100 - 99 gives index + 1, and (step << 1) - step keeps step unchanged.
        int step = (index ^ 0x64) + ((index & 0x64) << 1) - 99;
        index = (step << 1) - step;
      } else {
        ((TouchPair) PageCache.dispatch (new Object[]{this.delegate, index}, -476052109, 476052115, index)).getHash ();
        // 0xffffffc3 is ~0x3c, so step is index - 62; raised adds 64 and the last line subtracts
        // 1, giving index + 1 again. For example, 3 gives -59, then 5, then 4.
        int step = (index ^ 0xffffffc3) + ((index & ~0x3c) << 1) - 1;
        int raised = ((step | 0x40) << 1) - (step ^ 0x40);
        index = ~raised + (raised << 1);
      }
      int state = foldString;
      int low = state & 0x3f;
      getFieldString = (((state | 0x3f) & ~low) + (low << 1)) % 128;
    }
    DataBuffer.dispatch (new Object[]{dst}, -1564088360, 1564088362, System.identityHashCode (dst));
    int last = foldString + 91;
    getFieldString = last % 128;
    if (last % 2 == 0) {
      throw null;
    }
  }

  /**
   * Builds a new wrapper over json without copying it. The counter step is foldString + 63, so 70
   * gives 5.
   */
  public final TrDeleteAppRq construct (final PageCache json) {
    TrDeleteAppRq rq = new TrDeleteAppRq (json);
    int i = foldString;
    int low = i & 0x3f;
    int sum = ((i | 0x3f) & ~low) + (low << 1);
    getFieldString = sum % 128;
    if (sum % 2 == 0) {
      int trap = 23 / 0;
    }
    return rq;
  }

  /**
   * Returns the wrapped cache itself; the step is foldString + 31.
   */
  public final PageCache jsonObject () {
    int i = foldString;
    int doubled = (i | 0x1f) << 1;
    int negated = -(i ^ 0x1f);
    int sum = (doubled & negated) + (negated | doubled);
    getFieldString = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
    return delegate;
  }

  /**
   * Stores a JsonValue directly under the key through its own selector pair, ignoring the returned
   * previous value. The counter steps reduce to +47 and +103.
   */
  public final void rawPaymentAppInstanceId (final JsonValue value) {
    int i = foldString;
    getFieldString = (-2 - ~((i & 0x30) + (i | 0x30))) % 128;
    JsonValue previous = (JsonValue) PageCache.dispatch (new Object[]{delegate, PAYMENT_APP_INSTANCE_ID, value},
        2116549048, -2116549025, PAYMENT_APP_INSTANCE_ID);
    int counter = getFieldString;
    int both = counter & 0x67;
    foldString = (((counter ^ 0x67 | both) << 1) - ((counter | 0x67) & ~both)) % 128;
  }

  /**
   * TR counterpart of the JsonValue write; the step is foldString + 125.
   */
  public final void rawTrace (final JsonValue value) {
    int i = foldString + 125;
    getFieldString = i % 128;
    if (i % 2 == 0) {
      JsonValue previous = (JsonValue) PageCache.dispatch (new Object[]{delegate, TR, value}, 2116549048,
          -2116549025, TR);
      int trap = 79 / 0;
      return;
    }
    JsonValue previous = (JsonValue) PageCache.dispatch (new Object[]{delegate, TR, value}, 2116549048, -2116549025,
        TR);
  }

  /**
   * Overload taking a ByteString, routed through yet another selector pair. The counter steps
   * reduce to +69 and +87.
   */
  public final void rawPaymentAppInstanceId (final ByteString value) {
    int counter = getFieldString;
    foldString = ((counter ^ 0x46) + ((counter & 0x46) << 1) - 1) % 128;
    JsonValue previous = (JsonValue) PageCache.dispatch (new Object[]{delegate, PAYMENT_APP_INSTANCE_ID, value},
        457508261, -457508246, PAYMENT_APP_INSTANCE_ID);
    int i = foldString + 88;
    getFieldString = (~i + (i << 1)) % 128;
  }

  /**
   * ByteString write for TR; the counter steps reduce to +71 and +77.
   */
  public final void rawTrace (final ByteString value) {
    int i = foldString;
    int flipped = i & ~0x47 | ~i & 0x47;
    int carry = (i & 0x47) << 1;
    getFieldString = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
    JsonValue previous = (JsonValue) PageCache.dispatch (new Object[]{delegate, TR, value}, 457508261, -457508246,
        TR);
    int j = foldString;
    int both = j & 0x4d;
    int rest = (j | 0x4d) & ~both;
    int twice = -(-(both << 1));
    getFieldString = ((rest & twice) + (rest | twice)) % 128;
  }
}
