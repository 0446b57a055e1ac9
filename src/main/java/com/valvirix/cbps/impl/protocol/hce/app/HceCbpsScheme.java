package com.valvirix.cbps.impl.protocol.hce.app;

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
 * Element that wraps one PageCache. Equality, hashing and toString all come from that cache, and
 * writeTo and readFrom stream its entries under one fixed tag.
 */
public final class HceCbpsScheme implements Encodable2, Element {
  // Control-flow counters; their parity decides which branch runs.
  private static int opCounter;

  /**
   * Shared by every instance, so one call's branch can depend on calls made through other
   * instances. Every update ends in % 128, so both stay below 128.
   */
  private static int opState = 1;

  private final PageCache data;

  public HceCbpsScheme() {
    data = new PageCache();
  }

  public HceCbpsScheme(PageCache data) {
    // Rejecting null here lets equals, hashCode and toString use data without a check.
    Objects.requireNonNull(data);
    this.data = data;
  }

  @Override
  public void close() {
    CloseHelper.close(this);
  }

  @Override
  public final Element construct(JsonValue value) {
    int i = opCounter;
    int i1 = i & 0x13;
    int i2 = i ^ 0x13 | i1;
    // This reduces to opCounter + 19 mod 128. For example, opCounter 0 gives opState 19.
    opState = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    // A JsonValue that is not a PageCache throws ClassCastException here. A null passes the cast
    // and is then rejected by the constructor.
    HceCbpsScheme scheme = construct((PageCache) value);
    int i3 = opCounter;
    int i4 = i3 & 0x6f;
    opState = (((i3 | 0x6f) & ~i4) - ~(i4 << 1) - 1) % 128;
    return scheme;
  }

  public final HceCbpsScheme construct(PageCache pageCache) {
    // Returns a new scheme over the given cache and leaves this one's cache as it was.
    HceCbpsScheme scheme = new HceCbpsScheme(pageCache);
    // Equal to opCounter + 65 mod 128, so 0 gives 65.
    opState = (-2 - ~(opCounter + 66)) % 128;
    return scheme;
  }

  @Override
  public final boolean equals(Object o) {
    int i = opCounter;
    int i1 = (i & 0x71) + (i | 0x71);
    int i2 = i1 % 128;
    opState = i2;
    if (i1 % 2 == 0) {
      throw null;
    }
    if (this == o) {
      int i3 = -2 - ~((i2 & 0x50) + (i2 | 0x50));
      opCounter = i3 % 128;
      return i3 % 2 == 0;
    }
    if (o != null) {
      int i3 = ((i2 | 0x7b) << 1) - (i2 ^ 0x7b);
      opCounter = i3 % 128;
      boolean equals;
      if (i3 % 2 != 0) {
        Class c = o.getClass();
        int i4 = 86 / 0;
        // Only an exact class match is compared, and then only by the wrapped caches. A null or
        // any other class falls through to false.
        if (HceCbpsScheme.class == c) {
          equals = data.equals(((HceCbpsScheme) o).data);
          opCounter = (opState + 77) % 128;
          return equals;
        }
      } else {
        Class c = o.getClass();
        if (HceCbpsScheme.class == c) {
          equals = data.equals(((HceCbpsScheme) o).data);
          opCounter = (opState + 77) % 128;
          return equals;
        }
      }
    }
    int state = opState;
    int i3 = (state ^ 0x59 | state & 0x59) << 1;
    int i4 = -(~state & 0x59 | state & ~0x59);
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    opCounter = i5 % 128;
    if (i5 % 2 != 0) {
      int i6 = 98 / 0;
    }
    return false;
  }

  public final String getType() {
    int i = opCounter;
    opState = (((i | 0x64) << 1) - (i ^ 0x64) - 1) % 128;
    // Reads under the same tag value that writeTo uses to pick which entries to write.
    String str = (String) PageCache.dispatch(new Object[]{data, 2045916435}, -294506830, 294506862, 2045916435);
    int state = opState;
    int i1 = state ^ 0x2d;
    int i2 = -(-((state & 0x2d) << 1));
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    opCounter = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 71 / 0;
    }
    return str;
  }

  @Override
  public final int hashCode() {
    opCounter = (opState + 61) % 128;
    int hashCode = data.hashCode();
    int state = opState;
    int i = -2 - ~(((state | 0x78) << 1) - (state ^ 0x78));
    opCounter = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
    return hashCode;
  }

  @Override
  public final JsonValue json() {
    opState = (opCounter + 117) % 128;
    PageCache localPageCache = getPageCache();
    int i = opCounter;
    int i1 = i & 0x43;
    opState = (i1 - ~-(-(i ^ 0x43 | i1)) - 1) % 128;
    return localPageCache;
  }

  public final PageCache getPageCache() {
    int state = opState;
    int i = state & ~0x61 | ~state & 0x61;
    int i1 = -(-((state & 0x61) << 1));
    int i2 = (((i | i1) << 1) - (i1 ^ i)) % 128;
    opCounter = i2;
    PageCache data = this.data;
    int i3 = (i2 & 0x6b) + (i2 | 0x6b);
    opState = i3 % 128;
    if (i3 % 2 == 0) {
      int i4 = 42 / 0;
    }
    return data;
  }

  public final String optType() {
    int state = opState;
    int i = ((state | 0x23) << 1) - (state ^ 0x23);
    opCounter = i % 128;
    if (i % 2 != 0) {
      String str = (String) PageCache.dispatch(new Object[]{data, 2045916435}, -113510719, 113510737, 2045916435);
      throw null;
    }
    String str = (String) PageCache.dispatch(new Object[]{data, 2045916435}, -113510719, 113510737, 2045916435);
    int i1 = opCounter + 65;
    opState = i1 % 128;
    if (i1 % 2 == 0) {
      int i2 = 88 / 0;
    }
    return str;
  }

  public final JsonValue rawType() {
    int i = opState + 57;
    opCounter = i % 128;
    if (i % 2 != 0) {
      JsonValue localJsonValue = (JsonValue) PageCache.dispatch(new Object[]{data, 2045916435}, -259198221, 259198234,
          2045916435);
      int i1 = 15 / 0;
      return localJsonValue;
    }
    return (JsonValue) PageCache.dispatch(new Object[]{data, 2045916435}, -259198221, 259198234, 2045916435);
  }

  @Override
  public final void readFrom(DataBuffer buffer) {
    int i = opCounter;
    opState = ((i & ~0x63 | ~i & 0x63) + ((i & 0x63) << 1)) % 128;
    // The entry count comes first. A negative count means no fixed length: entries are then read
    // until the buffer's Boolean check returns true.
    int count = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
        System.identityHashCode(buffer))).intValue();
    int state = opState;
    int i1 = state & 0x67;
    opCounter = (((state | 0x67) & ~i1) - ~-(-(i1 << 1)) - 1) % 128;
    int i2 = 0;
    while (true) {
      if (count >= 0) {
        int state1 = opState;
        int i3 = state1 | 1;
        int i4 = i3 << 1;
        int i5 = -(i3 & ~(state1 & 1));
        opCounter = ((i4 & i5) + (i5 | i4)) % 128;
        if (i2 >= count) {
          break;
        }
        int i6 = state1 & 0x59;
        int i7 = state1 ^ 0x59 | i6;
        opCounter = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
      } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
          System.identityHashCode(buffer))) {
        break;
      }
      // Per-entry marker. Only 1 is followed by a value, matching the 1L that writeTo puts before
      // each value. Any other marker consumes no value.
      if ((int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
          System.identityHashCode(buffer))).longValue() == 1) {
        PageCache data = this.data;
        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
            (int) System.currentTimeMillis());
        // Stores into this scheme's own cache under the fixed tag, and the replaced value is
        // discarded. The field is final, but its contents change.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{data, 2045916435, value},
            2116549048, -2116549025, 2045916435);
        opState = (opCounter + 65) % 128;
      }
      // Counted even when the count is negative, where it is never compared.
      i2++;
      int i3 = opCounter;
      int i4 = i3 & 0x31;
      opState = (i4 - ~-(-(i3 ^ 0x31 | i4)) - 1) % 128;
    }
    int i3 = opCounter;
    int i4 = i3 ^ 0x3f;
    int i5 = (i3 & 0x3f | i4) << 1;
    int i6 = -i4;
    opState = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
  }

  public final void rawType(JsonValue value) {
    int state = opState;
    opCounter = (((state | 0x31) << 1) - (state ^ 0x31)) % 128;
    // Uses the same store call as readFrom, and the previous value is not returned.
    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{data, 2045916435, value}, 2116549048,
        -2116549025, 2045916435);
    int i = opCounter;
    int i1 = i | 0x17;
    int i2 = i1 << 1;
    int i3 = -(~(i & 0x17) & i1);
    opState = ((i2 & i3) + (i3 | i2)) % 128;
  }

  public final void rawType(ByteString byteString) {
    int state = opState;
    int i = (state & ~0xb | ~state & 0xb) + ((state & 0xb) << 1);
    opCounter = i % 128;
    if (i % 2 != 0) {
      JsonValue localJsonValue = (JsonValue) PageCache.dispatch(new Object[]{data, 2045916435, byteString}, 457508261,
          -457508246, 2045916435);
      int i1 = 24 / 0;
    } else {
      JsonValue localJsonValue = (JsonValue) PageCache.dispatch(new Object[]{data, 2045916435, byteString}, 457508261,
          -457508246, 2045916435);
    }
    int state1 = opState;
    int i1 = state1 & 0x79;
    int i2 = -(-(state1 ^ 0x79 | i1));
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    opCounter = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
  }

  public final void setType(CharSequence sequence) {
    int i = opCounter;
    int i1 = i & 0x37;
    int i2 = -(-(i | 0x37));
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    opState = i3 % 128;
    if (i3 % 2 == 0) {
      JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 2045916435, sequence}, -1925167351,
          1925167393, 2045916435);
      throw null;
    }
    JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{data, 2045916435, sequence}, -1925167351,
        1925167393, 2045916435);
    int state = opState;
    opCounter = ((state ^ 0x2b) + ((state & 0x2b) << 1)) % 128;
  }

  @Override
  public final String toString() {
    int state = opState;
    int i = state & 0x2b;
    int i1 = (state | 0x2b) & ~i;
    int i2 = i << 1;
    opCounter = ((i1 & i2) + (i1 | i2)) % 128;
    String str = data.toString();
    int state1 = opState;
    int i3 = (state1 | 0x29) << 1;
    int i4 = -(~state1 & 0x29 | state1 & ~0x29);
    opCounter = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
    return str;
  }

  @Override
  public final void writeTo(DataBuffer buffer) {
    int i = opCounter;
    int i1 = i & 0x1f;
    int i2 = -(-(i ^ 0x1f | i1));
    int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
    opState = i3 % 128;
    if (i3 % 2 == 0) {
      PageCache data = this.data;
      ((Integer) PageCache.dispatch(new Object[]{data}, 206574900, -206574866,
          System.identityHashCode(data))).intValue();
      throw null;
    }
    PageCache data = this.data;
    int size = ((Integer) PageCache.dispatch(new Object[]{data}, 206574900, -206574866,
        System.identityHashCode(data))).intValue();
    // An empty cache takes one call with 0 and returns early, so the closing call after the loop
    // is skipped.
    if (size == 0) {
      DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
      int i4 = opCounter;
      int i5 = i4 & 0x57;
      int i6 = ((i4 | 0x57) & ~i5) + (i5 << 1);
      opState = i6 % 128;
      if (i6 % 2 == 0) {
        throw null;
      }
      return;
    }
    DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
    System.identityHashCode(this);
    System.identityHashCode(this);
    int n = 0;
    while (n < size) {
      int state = opState;
      int i5 = state & ~0x13 | ~state & 0x13;
      int i6 = (state & 0x13) << 1;
      int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
      opCounter = i7 % 128;
      if (i7 % 2 != 0) {
        ((TouchPair) PageCache.dispatch(new Object[]{this.data, n}, -476052109, 476052115, n)).getHash();
        throw null;
      }
      TouchPair localTouchPair = (TouchPair) PageCache.dispatch(new Object[]{this.data, n}, -476052109, 476052115, n);
      // Only entries under the fixed tag are written. Entries with any other tag are left out of
      // the stream.
      if (localTouchPair.getHash() == 2045916435) {
        DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670, System.identityHashCode(buffer));
        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{localTouchPair}, 307689326,
            -307689326, System.identityHashCode(localTouchPair)), buffer}, 1204756384, -1204756363,
            (int) System.currentTimeMillis());
        int i8 = opCounter;
        opState = (((i8 | 0x55) << 1) - (i8 ^ 0x55)) % 128;
      }
      // With the next line this adds one: n + 16 - 15. For example, n 0 becomes 16 and then 1.
      int i8 = (n & 0x10) + (n | 0x10);
      n = (i8 & ~0xe) + (i8 | 0xfffffff1);
      int i9 = opCounter;
      int i10 = i9 & 0x3b;
      opState = (((i9 | 0x3b) & ~i10) + (i10 << 1)) % 128;
    }
    DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
    int i5 = opCounter;
    int i6 = (i5 ^ 0x15) + ((i5 & 0x15) << 1);
    opState = i6 % 128;
    if (i6 % 2 == 0) {
      throw null;
    }
  }
}
