/*
 * Holds a type field and a value field in a PageCache store, and reads and writes them through
 * PageCache.dispatch2 with a constant field key: one key for the value and another for the type.
 * readFrom fills the store from a DataBuffer as tagged entries, tag 1 for the type index and tag 2
 * for the value, and writeTo emits the store in the same tagged form, so the two must keep
 * matching tags. Equality, hashing, toString and json all defer to the store. Every method also
 * mixes the two static counters, which all instances share, and some parity outcomes end the call
 * with an exception instead of a return.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.basic.ActivationMethodType;

import java.util.Objects;

/**
 * Serves as both the encodable message and its own Element factory; construct wraps a given store
 * in a fresh instance.
 */
public final class ActivationMethod implements Encodable2, Element {
  // Counters mixed on every call; their parity picks between the normal path and a failing one.
  private static int checkCounter = 1;
  /**
   * Partner of checkCounter: each method computes from one counter, stores the result modulo 128
   * in the other and often tests that result's parity.
   */
  private static int checkState;
  /**
   * Backing store for both fields, fixed at construction: the no-argument constructor starts it
   * empty, and the other constructor adopts the caller's store after a null check.
   */
  private final PageCache delegate;

  public ActivationMethod() {
    delegate = new PageCache();
  }

  @Override
  public void close() {
    CloseHelper.close(this);
  }

  @Override
  public final Element construct(final JsonValue obj) {
    int i = checkCounter;
    // Because (a & b) + (a | b) equals a + b, v is i + 51; with the initial counter 1 this gives
    // 52, so checkState becomes 52, parity is 0 and the plain return path runs.
    int v = (i & 0x33) + (i | 0x33);
    checkState = v % 128;
    int parity = v % 2;
    // The argument must really be a PageCache, otherwise the cast throws ClassCastException before
    // any instance is built.
    final PageCache cache = (PageCache) obj;
    if (parity != 0) {
      construct(cache);
      throw null;
    }
    return construct(cache);
  }

  @Override
  public final boolean equals(Object other) {
    int i = checkState;
    int v = -2 - ~(i + 110);
    checkCounter = v % 128;
    if (v % 2 == 0) {
      throw null;
    }
    if (this == other) {
      int low = i & 0x5f;
      checkCounter = (low - ~(i ^ 0x5f | low) - 1) % 128;
      return true;
    }
    if (other != null) {
      int low = i & 0x5b;
      int mixed = i ^ 0x5b | low;
      checkCounter = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
      // Requires an exact class match, then leaves the answer entirely to the two backing stores'
      // equals.
      if (getClass() == other.getClass()) {
        final ActivationMethod cast = (ActivationMethod) other;
        final boolean flag = delegate.equals(cast.delegate);
        int state = checkState;
        checkCounter = ((state ^ 0x4d) + ((state & 0x4d) << 1)) % 128;
        return flag;
      }
    }
    int counter = checkCounter;
    int x = counter ^ 0x4f;
    int doubled = (counter & 0x4f | x) << 1;
    int negated = -x;
    checkState = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
    return false;
  }

  public final ActivationMethodType getType() {
    int i = checkState;
    checkCounter = ((i & 0x7d) + (i | 0x7d)) % 128;
    // Uses optType with a null fallback, so a stored type that byName cannot resolve surfaces here
    // as a NullPointerException instead of a null return.
    final ActivationMethodType value = optType(null);
    Objects.requireNonNull(value);
    int j = checkState;
    int low = j & 0x73;
    int v = ((j ^ 0x73 | low) << 1) - ~-((j | 0x73) & ~low) - 1;
    checkCounter = v % 128;
    if (v % 2 == 0) {
      throw null;
    }
    return value;
  }

  public final String getValue() {
    int i = checkState;
    int low = i & 0x79;
    int doubled = (i ^ 0x79 | low) << 1;
    int negated = -((i | 0x79) & ~low);
    int v = (doubled & negated) + (negated | doubled);
    checkCounter = v % 128;
    if (v % 2 == 0) {
      String str = (String) PageCache
          .dispatch2(new Object[] {this.delegate, -653705362}, -294506830, 294506862, -653705362);
      int unused = 79 / 0;
      return str;
    }
    // Reads the value field under the same key that setValue, rawValue and writeTo use for it.
    return (String) PageCache
        .dispatch2(new Object[] {this.delegate, -653705362}, -294506830, 294506862, -653705362);
  }

  @Override
  public final int hashCode() {
    int i = checkState;
    checkCounter = (-2 - ~((i & 0x70) + (i | 0x70))) % 128;
    // The hash is exactly the store's hash, which keeps it consistent with equals, which also
    // compares only the stores.
    int hash = delegate.hashCode();
    int m = checkState;
    int v = (m & 0x4c) + (m | 0x4c) - 1;
    checkCounter = v % 128;
    if (v % 2 == 0) {
      int unused = 32 / 0;
    }
    return hash;
  }

  @Override
  public final JsonValue json() {
    int i = checkState;
    checkCounter = (((i | 0x47) << 1) - (i ^ 0x47)) % 128;
    // Returns the backing store itself as the JsonValue, as handed back by json_2, not a converted
    // form.
    final PageCache cache = json_2();
    int r = checkState;
    int doubled = (r ^ 0x5d | r & 0x5d) << 1;
    int negated = -(~r & 0x5d | r & ~0x5d);
    checkCounter = ((doubled & negated) + (negated | doubled)) % 128;
    return cache;
  }

  public final ActivationMethodType optType(ActivationMethodType type) {
    int i = checkState;
    checkCounter = ((i ^ 0x51) + ((i & 0x51) << 1)) % 128;
    // The store yields the type field as an Integer, and byName maps that number to an
    // ActivationMethodType; a null result sends control to the fallback branch below.
    final ActivationMethodType found = ActivationMethodType.byName(
        ((Integer) PageCache
            .dispatch2(new Object[] {this.delegate, 2045916435}, 1418429785, -1418429783,
                2045916435))
            .intValue());
    if (found != null) {
      int n = checkCounter;
      int state = ((n ^ 0x2a) + ((n & 0x2a) << 1) - 1) % 128;
      checkState = state;
      int x = state ^ 3;
      int carry = (state & 3) << 1;
      int v = (x ^ carry) + ((x & carry) << 1);
      checkCounter = v % 128;
      if (v % 2 == 0) {
        throw null;
      }
      return found;
    }
    int n = checkCounter;
    int low = n & 0x4f;
    int mixed = n ^ 0x4f | low;
    int v = ((low | mixed) << 1) - (mixed ^ low);
    checkState = v % 128;
    if (v % 2 != 0) {
      throw null;
    }
    // Returns the caller's fallback unchanged, which may itself be null, as getType passes.
    return type;
  }

  public final String optValue() {
    int i = checkState;
    int v = (i & ~0x57 | ~i & 0x57) + ((i & 0x57) << 1);
    checkCounter = v % 128;
    if (v % 2 == 0) {
      // Reads the value key like getValue, but through a different dispatch selector.
      String str = (String) PageCache.dispatch2(new Object[] {delegate, -653705362}, -113510719,
          113510737, -653705362);
      throw null;
    }
    String str = (String) PageCache.dispatch2(new Object[] {delegate, -653705362}, -113510719,
        113510737, -653705362);
    int n = checkCounter;
    checkState = (((n ^ 3 | n & 3) << 1) - (~n & 3 | n & ~3)) % 128;
    return str;
  }

  public final JsonValue rawType() {
    int k = checkCounter;
    int v = ((k | 0x59) << 1) - (k ^ 0x59);
    checkState = v % 128;
    if (v % 2 != 0) {
      JsonValue jsonValue = (JsonValue) PageCache.dispatch2(
          new Object[] {delegate, 2045916435}, -259198221, 259198234, 2045916435);
      throw null;
    }
    // Returns the raw stored JsonValue under the type key, with no conversion through byName.
    JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[] {delegate, 2045916435},
        -259198221, 259198234, 2045916435);
    int n = checkState;
    int low = n & 0x23;
    int w = low + (n ^ 0x23 | low);
    checkCounter = w % 128;
    if (w % 2 == 0) {
      int unused = 46 / 0;
    }
    return jsonValue;
  }

  public final JsonValue rawValue() {
    int i = checkState;
    int j = (i ^ 0x60) + ((i & 0x60) << 1);
    int l = ~j + (j << 1);
    checkCounter = l % 128;
    JsonValue jsonValue;
    if (l % 2 == 0) {
      jsonValue = (JsonValue) PageCache.dispatch2(new Object[] {delegate, -653705362},
          -259198221, 259198234, -653705362);
      int unused = 64 / 0;
    } else {
      // Uses the same selector as rawType but with the value key, so it returns the value field
      // unconverted.
      jsonValue = (JsonValue) PageCache.dispatch2(new Object[] {delegate, -653705362},
          -259198221, 259198234, -653705362);
    }
    // Adds 73 to checkState, so an even checkState gives an odd sum and the read value is
    // returned.
    int v = checkState + 73;
    checkCounter = v % 128;
    if (v % 2 == 0) {
      throw null;
    }
    return jsonValue;
  }

  @Override
  public final void readFrom(final DataBuffer in) {
    int i = checkCounter + 89;
    checkState = i % 128;
    // Reads a leading count; a non-negative count bounds the loop by index, while a negative count
    // leaves the length open and the loop then stops once the second DataBuffer check reports
    // true.
    int count = ((Integer) DataBuffer.dispatch(new Object[] {in}, 815120687, -815120665,
        System.identityHashCode(in))).intValue();
    int index = 0;
    while (true) {
      if (count >= 0) {
        int n = checkCounter;
        int low = n & 0x6f;
        checkState = ((~low & (n | 0x6f)) + (low << 1)) % 128;
        if (index >= count) {
          break;
        }
        n += 75;
        checkState = n % 128;
      } else if ((Boolean) DataBuffer.dispatch(new Object[] {in}, -1014706746, 1014706759,
          System.identityHashCode(in))) {
        break;
      }
      // Each entry begins with a numeric tag read as a long and narrowed to int; tags other than 1
      // and 2 store nothing.
      int tag = (int) ((Long) DataBuffer.dispatch(new Object[] {in}, 1223668793, -1223668793,
          System.identityHashCode(in))).longValue();
      if (tag != 1) {
        if (tag == 2) {
          // Tag 2 carries the value: MessageCodec2 decodes it and the result is stored under the
          // value key, the same call rawValue(JsonValue) makes.
          JsonValue jsonVal = (JsonValue) MessageCodec2.dispatch(new Object[] {in}, -241019805,
              241019823, (int) System.currentTimeMillis());
          PageCache.dispatch2(new Object[] {delegate, -653705362, jsonVal},
              2116549048, -2116549025, -653705362);
          int r = checkState;
          int x = r ^ 0x1f;
          int carry = (r & 0x1f) << 1;
          checkCounter = ((x ^ carry) + ((carry & x) << 1)) % 128;
        }
      } else {
        // Tag 1 carries the type as a long index; byIndex converts it and, if it resolves, the
        // type's name() result goes under the type key, while an unknown index is dropped.
        final ActivationMethodType type = ActivationMethodType.byIndex((int) ((Long) DataBuffer
            .dispatch(new Object[] {in}, 1223668793, -1223668793, System.identityHashCode(in)))
                .longValue());
        if (type != null) {
          int state = checkState;
          int or = state | 0xd;
          int doubled = or << 1;
          int negated = -(~(state & 0xd) & or);
          checkCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
          PageCache.dispatch2(new Object[] {delegate, 2045916435, type.name()}, -901054084,
              901054088, 2045916435);
          int counter = checkCounter;
          int and = counter & 0x21;
          int orBits = counter | 0x21;
          checkState = ((and & orBits) + (orBits | and)) % 128;
        }
      }
      // Adds one to index: for index 0, xnor is -88, partial -88, low 8, rest -15 and doubled 16,
      // and (16 | -15) + (-15 & 16) = -15 + 16 = 1.
      int xnor = index & 0x57 | ~index & ~0x57;
      int carry = (index & ~0x57) << 1;
      int partial = (xnor ^ carry) + ((carry & xnor) << 1);
      int low = partial & 0x59;
      int rest = ~low & (partial | 0x59);
      int doubled = low << 1;
      index = (doubled | rest) + (rest & doubled);
      int counter = checkCounter;
      int and = counter & 0x4d;
      checkState = (and + (counter ^ 0x4d | and)) % 128;
    }
    int zd = checkState;
    int x = zd ^ 1;
    int carry = -(-((zd & 1) << 1));
    int v = ((x | carry) << 1) - (carry ^ x);
    checkCounter = v % 128;
    if (v % 2 == 0) {
      throw null;
    }
  }

  public final void setType(final ActivationMethodType value) {
    int i = checkState;
    int v = i + 105;
    checkCounter = v % 128;
    if (v % 2 == 0) {
      throw null;
    }
    int a;
    // A null type is stored as 0 rather than clearing the field.
    if (value == null) {
      int y = ((i ^ 0x33) + ((i & 0x33) << 1)) % 128;
      checkCounter = y;
      int b = y & 0x67;
      int doubled = (y ^ 0x67 | b) << 1;
      int negated = -((y | 0x67) & ~b);
      checkState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
      a = 0;
    } else {
      // name() gives an int here, the same form that optType later passes to byName.
      a = value.name();
      int m = checkState;
      int low = m & 0x1b;
      int rest = (m | 0x1b) & ~low;
      int doubled = low << 1;
      checkCounter = ((rest & doubled) + (rest | doubled)) % 128;
    }
    // Same selector and type key that readFrom uses when it stores a decoded type index.
    PageCache.dispatch2(new Object[] {delegate, 2045916435, a}, -901054084, 901054088,
        2045916435);
    int c = checkState;
    int low = c & 0x1b;
    int mixed = c ^ 0x1b | low;
    int w = (low ^ mixed) + ((mixed & low) << 1);
    checkCounter = w % 128;
    if (w % 2 == 0) {
      throw null;
    }
  }

  public final void setValue(final CharSequence value) {
    checkCounter = (checkState + 65) % 128;
    // Stores the text under the value key with its own selector, separate from the JsonValue and
    // ByteString setters.
    PageCache.dispatch2(new Object[] {delegate, -653705362, value}, -1925167351, 1925167393,
        -653705362);
    int v = checkCounter + 25;
    checkState = v % 128;
    if (v % 2 != 0) {
      throw null;
    }
  }

  @Override
  public final String toString() {
    int i = checkCounter;
    int x = i & ~0x7d | ~i & 0x7d;
    int carry = -(-((i & 0x7d) << 1));
    checkState = ((x ^ carry) + ((carry & x) << 1)) % 128;
    // Text form comes entirely from the backing store.
    String str = delegate.toString();
    int n = checkCounter;
    int low = n & 0x69;
    checkState = (low + (n ^ 0x69 | low)) % 128;
    return str;
  }

  @Override
  public final void writeTo(final DataBuffer out) {
    int i = checkCounter;
    int low = i & 0x7d;
    checkState = (((i | 0x7d) & ~low) + (low << 1)) % 128;
    PageCache cache = delegate;
    // Asks the store how many entries it holds; an empty store is written as the single int 0 and
    // nothing else follows.
    int count =
        ((Integer) PageCache.dispatch2(new Object[] {cache}, 206574900, -206574866,
            System.identityHashCode(cache))).intValue();
    if (count == 0) {
      int x1 = checkState;
      int v = ((x1 | 0x51) << 1) - (~x1 & 0x51 | x1 & ~0x51);
      checkCounter = v % 128;
      if (v % 2 == 0) {
        DataBuffer.dispatch(new Object[] {out, 0}, 2027605755, -2027605748, 0);
      } else {
        DataBuffer.dispatch(new Object[] {out, 0}, 2027605755, -2027605748, 0);
      }
      int next = checkState;
      checkCounter = (((next | 0x3c) << 1) - (next ^ 0x3c) - 1) % 128;
      return;
    }
    // For a non-empty store, this call and the one after the loop bracket the written entries.
    DataBuffer.dispatch(new Object[] {out}, 1208310311, -1208310305, System.identityHashCode(out));
    int counter = checkCounter;
    int and = counter & 0x55;
    int mixed = counter ^ 0x55 | and;
    checkState = ((and & mixed) + (mixed | and)) % 128;
    int index = 0;
    while (index < count) {
      int c = checkCounter;
      int doubled = (c | 0x65) << 1;
      int negated = -(~c & 0x65 | c & ~0x65);
      checkState = ((doubled & negated) + (negated | doubled)) % 128;
      // Fetches the pair at index; its hash is the field key, compared below against the value key
      // and then the type key.
      TouchPair pair = (TouchPair) PageCache.dispatch2(new Object[] {delegate, index}, -476052109,
          476052115, index);
      int hash = pair.getHash();
      if (hash != -653705362) {
        if (hash == 2045916435) {
          JsonValue raw = (JsonValue) TouchPair.dispatchValue(new Object[] {pair}, 307689326,
              -307689326, System.identityHashCode(pair));
          // A type entry is written as tag 1 followed by its index, the form readFrom turns back
          // through byIndex; a stored number that byName cannot resolve is left out of the output.
          final ActivationMethodType type =
              ActivationMethodType.byName(((Integer) JsonValue.dispatch(new Object[] {raw},
                  133283821, -133283820, System.identityHashCode(raw))).intValue());
          if (type != null) {
            int n = checkCounter;
            int lowBits = n & 0x2b;
            int v = ((n ^ 0x2b | lowBits) << 1) - ~-((n | 0x2b) & ~lowBits) - 1;
            checkState = v % 128;
            if (v % 2 != 0) {
              DataBuffer.dispatch(new Object[] {out, 1L}, -1172939656, 1172939670,
                  System.identityHashCode(out));
              DataBuffer.dispatch(new Object[] {out, (long) type.index()}, -1172939656, 1172939670,
                  System.identityHashCode(out));
            } else {
              DataBuffer.dispatch(new Object[] {out, 1L}, -1172939656, 1172939670,
                  System.identityHashCode(out));
              DataBuffer.dispatch(new Object[] {out, (long) type.index()}, -1172939656, 1172939670,
                  System.identityHashCode(out));
            }
            int m = checkCounter;
            checkState = ((m ^ 0x73) + ((m & 0x73) << 1)) % 128;
          }
        }
      } else {
        // A value entry is written as tag 2 followed by its MessageCodec2 encoding, mirroring the
        // tag 2 branch of readFrom.
        DataBuffer.dispatch(new Object[] {out, 2L}, -1172939656, 1172939670,
            System.identityHashCode(out));
        MessageCodec2.dispatch(new Object[] {(JsonValue) TouchPair.dispatchValue(new Object[] {pair},
            307689326, -307689326, System.identityHashCode(pair)), out}, 1204756384, -1204756363,
            (int) System.currentTimeMillis());
        int n = checkCounter;
        int lowBits = n & 0x11;
        int shifted = (n ^ 0x11 | lowBits) << 1;
        int neg = -((n | 0x11) & ~lowBits);
        checkState = ((shifted ^ neg) + ((neg & shifted) << 1)) % 128;
      }
      // Adds one to index like readFrom: xnor plus carry is index - 119, adding 0x79 gives index +
      // 2, and (sum << 1) + ~sum is sum - 1, so index 0 goes -119, 2, 1.
      int xnor = index & 0x76 | ~index & ~0x76;
      int carry = -(-((index & ~0x76) << 1));
      int partial = (xnor & carry) + (carry | xnor);
      int sum = (partial & 0x79) + (partial | 0x79);
      index = (sum << 1) + ~sum;
      int state = checkState;
      checkCounter = ((state & 0x19) + (state | 0x19)) % 128;
    }
    DataBuffer.dispatch(new Object[] {out}, -1564088360, 1564088362, System.identityHashCode(out));
    int end = checkCounter;
    int endLow = end & 0x79;
    int endMixed = -(-(end ^ 0x79 | endLow));
    int v = (endLow ^ endMixed) + ((endMixed & endLow) << 1);
    checkState = v % 128;
    if (v % 2 != 0) {
      int unused = 82 / 0;
    }
  }

  public final ActivationMethod construct(final PageCache delegate) {
    // Wraps the given store directly; the requireNonNull in that constructor rejects null before
    // the counter check runs.
    ActivationMethod result = new ActivationMethod(delegate);
    int x1 = checkCounter;
    int v = ((x1 | 0x11) << 1) - (x1 ^ 0x11);
    checkState = v % 128;
    if (v % 2 != 0) {
      throw null;
    }
    return result;
  }

  public final PageCache json_2() {
    int x1 = checkCounter;
    int low = x1 & 0x4f;
    int v = low + (x1 ^ 0x4f | low);
    checkState = v % 128;
    PageCache cache;
    if (v % 2 != 0) {
      // Both branches return the live backing store, the object that json hands out.
      cache = this.delegate;
      int unused = 37 / 0;
    } else {
      cache = this.delegate;
    }
    int x = x1 & ~0x21 | ~x1 & 0x21;
    int carry = (x1 & 0x21) << 1;
    int w = ((x | carry) << 1) - (carry ^ x);
    checkState = w % 128;
    if (w % 2 != 0) {
      throw null;
    }
    return cache;
  }

  public final void rawType(final JsonValue str) {
    int x1 = checkState;
    int sum = (x1 & 0x10) + (x1 | 0x10);
    checkCounter = (~sum + (sum << 1)) % 128;
    // Stores a raw JsonValue under the type key with the selector readFrom uses for decoded
    // values, bypassing ActivationMethodType.
    PageCache.dispatch2(new Object[] {delegate, 2045916435, str}, 2116549048, -2116549025,
        2045916435);
    int v = checkCounter + 37;
    checkState = v % 128;
    if (v % 2 != 0) {
      int unused = 47 / 0;
    }
  }

  public final void rawValue(final JsonValue str) {
    int x1 = checkCounter;
    int doubled = (x1 | 0x69) << 1;
    int negated = -(0x69 & ~x1 | x1 & ~0x69);
    int v = (doubled ^ negated) + ((negated & doubled) << 1);
    checkState = v % 128;
    if (v % 2 != 0) {
      // Stores a raw JsonValue under the value key; same call as the tag 2 branch of readFrom.
      PageCache.dispatch2(new Object[] {delegate, -653705362, str}, 2116549048, -2116549025,
          -653705362);
      int unused = 40 / 0;
      return;
    }
    PageCache.dispatch2(new Object[] {delegate, -653705362, str}, 2116549048, -2116549025,
        -653705362);
  }

  public ActivationMethod(final PageCache delegate) {
    // Rejects a null store at once, so every later forwarding call has a store to reach.
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }

  public final void rawType(final ByteString str) {
    int x1 = checkState;
    final int x2 = (x1 ^ 1);
    int v = ((x1 & 1 | x2) << 1) - ~-x2 - 1;
    checkCounter = v % 128;
    if (v % 2 == 0) {
      // ByteString overload: writes the type key through a selector of its own, separate from the
      // JsonValue form.
      PageCache.dispatch2(new Object[] {delegate, 2045916435, str}, 457508261, -457508246,
          2045916435);
      int unused = 88 / 0;
      return;
    }
    PageCache.dispatch2(new Object[] {delegate, 2045916435, str}, 457508261, -457508246,
        2045916435);
  }

  public final void rawValue(final ByteString str) {
    int x1 = checkCounter;
    int doubled = (x1 ^ 0x6b | x1 & 0x6b) << 1;
    int negated = -(0x6b & ~x1 | x1 & ~0x6b);
    checkState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
    // ByteString overload for the value key, sharing its selector with rawType(ByteString).
    PageCache.dispatch2(new Object[] {delegate, -653705362, str}, 457508261, -457508246,
        -653705362);
    int x3 = checkState;
    int low = x3 & 0x59;
    int shifted = (x3 ^ 0x59 | low) << 1;
    int neg = -((x3 | 0x59) & ~low);
    checkCounter = ((shifted & neg) + (neg | shifted)) % 128;
  }
}
