/*
 * Wraps a key-value store that holds two entries: a replenishment threshold under key hash
 * 550270097 and a single-use key list under 1434663418. Typed, raw and optional accessors reach
 * those entries through dispatch calls on the store, so every accessor works on the one store this
 * object holds. writeTo serializes the entries as tag-prefixed fields, and readFrom parses them
 * back into the same store. Every method also updates two static counters shared by all instances.
 */
package com.valvirix.cbps.impl.protocol.hce;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListCodec;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Equality, hashing and string form all delegate to the wrapped store, so two instances compare
 * equal exactly when their stores are equal.
 */
public final class ReplenishmentData implements Encodable2, Element {
    /**
     * Static, so a call on any instance changes the values seen by every other; methods read one
     * of the pair, mix it with a constant and write the result, taken modulo 128, into the other.
     */
    private static int dispatchSeed;
    private static int dispatchState = 1;
    /**
     * Backing store for both fields; never null, because one constructor creates it and the other
     * rejects null.
     */
    private final PageCache store;

    public ReplenishmentData()
    {
      this.store = new PageCache();
    }

    /**
     * Keeps the given store by reference, so changes made through this object are visible to
     * anyone else holding that store; a null argument throws NullPointerException.
     */
    public ReplenishmentData(PageCache paramPageCache)
    {
      Objects.requireNonNull(paramPageCache);
      this.store = paramPageCache;
    }

    @Override
    public void close()
    {
      CloseHelper.close(this);
    }

    /**
     * Builds a new instance around the given store; the receiver's own store plays no part in the
     * result.
     */
    public final ReplenishmentData construct(PageCache paramPageCache)
    {
      ReplenishmentData localReplenishmentData = new ReplenishmentData(paramPageCache);
      int i = dispatchSeed;
      int j = i & 0x65;
      dispatchState = (j + (i ^ 0x65 | j)) % 128;
      return localReplenishmentData;
    }

    /**
     * Casts the JSON value to PageCache, so any other JsonValue subtype throws ClassCastException,
     * then delegates to construct(PageCache).
     */
    @Override
    public final Element construct(JsonValue paramJsonValue)
    {
      int i = dispatchState;
      int j = i & 0x25;
      int k = (i | 0x25) & ~j;
      int m = j << 1;
      int n = (k ^ m) + ((k & m) << 1);
      dispatchSeed = n % 128;
      int i1 = n % 2;
      ReplenishmentData localReplenishmentData = construct((PageCache) paramJsonValue);
      if (i1 != 0) {
        int i2 = 18 / 0;
      }
      return localReplenishmentData;
    }

    @Override
    public final boolean equals(Object paramObject)
    {
      int i = dispatchSeed;
      int j = -2 - ~((i ^ 2) + ((i & 2) << 1));
      dispatchState = j % 128;
      if (j % 2 == 0) {
        throw null;
      }
      if (this == paramObject) {
        i += 35;
        dispatchState = i % 128;
        return true;
      }
      if (paramObject != null) {
        int k = i & 0x49;
        int m = -(-(i ^ 0x49 | k));
        int n = (k & m) + (m | k);
        dispatchState = n % 128;
        if (n % 2 == 0) {
          paramObject.getClass();
          throw null;
        }
        // The other object must be exactly ReplenishmentData, not just assignment-compatible,
        // before the stores are compared.
        Class localClass = paramObject.getClass();
        if (ReplenishmentData.class == localClass) {
          boolean bool = this.store.equals(((ReplenishmentData) paramObject).store);
          int i1 = dispatchSeed;
          int i2 = (i1 ^ 0x31 | i1 & 0x31) << 1;
          int i3 = -(~i1 & 0x31 | i1 & ~0x31);
          dispatchState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
          return bool;
        }
      }
      int k = dispatchState;
      int m = (k & 0xF) - ~-(-(k | 0xF)) - 1;
      dispatchSeed = m % 128;
      if (m % 2 != 0) {
        int n = 5 / 0;
      }
      return false;
    }

    /**
     * Looks up the entry under key hash 550270097 and unboxes the returned Integer, so the
     * dispatch must return a non-null Integer.
     */
    public final int getMpaReplenishmentThreshold()
    {
      int i = dispatchSeed;
      int j = i & 0x6B;
      int k = -(-(i | 0x6B));
      int m = (j ^ k) + ((k & j) << 1);
      dispatchState = m % 128;
      if (m % 2 == 0) {
        ((Integer) PageCache.dispatch2(new Object[] { this.store, 550270097 }, -1953940871, 1953940876, 550270097)).intValue();
        throw null;
      }
      return ((Integer) PageCache.dispatch2(new Object[] { this.store, 550270097 }, -1953940871, 1953940876, 550270097)).intValue();
    }

    public final ListCodec<CbpsSuk> getSingleUseKeys()
    {
      // A new ListCodec over this object's store is built on each call, using the same key hash
      // 1434663418 that writeTo and readFrom use for the single-use key list.
      ListCodec localKeyedStore = new ListCodec<>(this.store, 1434663418, new CbpsSuk(PageCache.EMPTY));
      int i = dispatchState;
      int j = ((i | 0x22) << 1) - (i ^ 0x22);
      dispatchSeed = (~j + (j << 1)) % 128;
      return localKeyedStore;
    }

    @Override
    public final int hashCode()
    {
      int i = dispatchSeed;
      dispatchState = ((i ^ 0x31) + ((i & 0x31) << 1)) % 128;
      int j = this.store.hashCode();
      int k = dispatchSeed + 71;
      dispatchState = k % 128;
      if (k % 2 == 0) {
        throw null;
      }
      return j;
    }

    /**
     * Returns the backing store itself, obtained through jsonStore, as the JSON form; nothing is
     * copied here.
     */
    @Override
    public final JsonValue json()
    {
      int i = dispatchSeed;
      int j = (i | 0x69) << 1;
      int k = -(i ^ 0x69);
      dispatchState = (((j | k) << 1) - (k ^ j)) % 128;
      PageCache localPageCache = jsonStore();
      int m = dispatchState;
      int n = (m ^ 0x2D | m & 0x2D) << 1;
      int i1 = -(~m & 0x2D | m & ~0x2D);
      int i2 = (n & i1) + (i1 | n);
      dispatchSeed = i2 % 128;
      if (i2 % 2 != 0) {
        throw null;
      }
      return localPageCache;
    }

    /**
     * Same lookup key as getMpaReplenishmentThreshold, but paramInt is passed as an extra argument
     * to a different dispatch target.
     */
    public final int optMpaReplenishmentThreshold(int paramInt)
    {
      int i = dispatchSeed;
      int j = (i ^ 0x39) + ((i & 0x39) << 1);
      dispatchState = j % 128;
      if (j % 2 == 0) {
        ((Integer) PageCache.dispatch2(new Object[] { this.store, 550270097, paramInt }, 1124669014, -1124668994, 550270097)).intValue();
        throw null;
      }
      return ((Integer) PageCache.dispatch2(new Object[] { this.store, 550270097, paramInt }, 1124669014, -1124668994, 550270097)).intValue();
    }

    /**
     * Returns the threshold entry as a raw JsonValue instead of converting it to int.
     */
    public final JsonValue rawMpaReplenishmentThreshold()
    {
      int i = dispatchState;
      int j = (i & 0x1B) + (i | 0x1B);
      dispatchSeed = j % 128;
      if (j % 2 != 0) {
        JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { this.store, 550270097 }, -259198221, 259198234, 550270097);
        throw null;
      }
      JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { this.store, 550270097 }, -259198221, 259198234, 550270097);
      int k = dispatchState;
      int m = k & 0x6D;
      int n = -(-(k | 0x6D));
      int i1 = (m & n) + (n | m);
      dispatchSeed = i1 % 128;
      if (i1 % 2 != 0) {
        throw null;
      }
      return localJsonValue;
    }

    /**
     * Builds a new ListMessage over the store and key hash 1434663418 on each call, whereas
     * getSingleUseKeys builds a typed ListCodec.
     */
    public final ListMessage rawSingleUseKeys()
    {
      ListMessage localListMessage = new ListMessage(this.store, 1434663418);
      dispatchState = (dispatchSeed + 81) % 128;
      return localListMessage;
    }

    // Field tags: 1 = single-use keys, 2 = replenishment threshold.
    @Override
    public final void readFrom(DataBuffer paramDataStream)
    {
      int i = dispatchSeed;
      int j = i & 0x61;
      int k = i ^ 0x61 | j;
      dispatchState = ((j ^ k) + ((k & j) << 1)) % 128;
      // The count read first decides the loop mode: a non-negative count reads exactly that many
      // tagged fields, and a negative one keeps reading until the boolean check on the stream
      // returns true.
      int count = ((Integer) DataBuffer.dispatch(new Object[] { paramDataStream }, 815120687, -815120665, System.identityHashCode(paramDataStream))).intValue();
      int m = dispatchSeed;
      int n = m & ~0x57 | ~m & 0x57;
      int i1 = (m & 0x57) << 1;
      dispatchState = ((n ^ i1) + ((i1 & n) << 1)) % 128;
      int index = 0;
      while (true) {
        if (count >= 0) {
          int i2 = dispatchState;
          int i3 = ((i2 & 0x5F) + (i2 | 0x5F)) % 128;
          dispatchSeed = i3;
          // Stops after count fields; with count 0 it returns before reading any tag.
          if (index >= count) {
            int i4 = dispatchState;
            dispatchSeed = ((i4 & 0x3F) + (i4 | 0x3F)) % 128;
            return;
          }
          int i5 = i3 & 0x21;
          int i6 = i3 | 0x21;
          dispatchState = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
        } else if (((Boolean) DataBuffer.dispatch(new Object[] { paramDataStream }, -1014706746, 1014706759, System.identityHashCode(paramDataStream))).booleanValue()) {
          int i2 = dispatchState;
          dispatchSeed = ((i2 & 0x3F) + (i2 | 0x3F)) % 128;
          return;
        }
        // Tags arrive as longs and are narrowed to int before comparison; a tag other than 1 or 2
        // reads nothing further from the stream for that field.
        int tag = (int) ((Long) DataBuffer.dispatch(new Object[] { paramDataStream }, 1223668793, -1223668793, System.identityHashCode(paramDataStream))).longValue();
        if (tag != 1) {
          if (tag == 2) {
            // The value is read as a long, narrowed to int, then widened back to long for the
            // store, so a value outside int range keeps only its low 32 bits.
            int value = (int) ((Long) DataBuffer.dispatch(new Object[] { paramDataStream }, 1223668793, -1223668793, System.identityHashCode(paramDataStream))).longValue();
            JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { this.store, 550270097, (long) value }, 711052233, -711052208, 550270097);
            int i7 = dispatchSeed;
            int i8 = i7 & 0x21;
            int i9 = (i7 | 0x21) & ~i8;
            int i10 = -(-(i8 << 1));
            dispatchState = ((i9 & i10) + (i9 | i10)) % 128;
          }
        } else {
          // Decodes the key list through a fresh ListCodec bound to this object's store, so the
          // decoded list lands under key hash 1434663418.
          getSingleUseKeys().readFrom(paramDataStream);
          int i7 = dispatchState;
          dispatchSeed = ((i7 & 0x1F) - ~(i7 | 0x1F) - 1) % 128;
        }
        int i11 = index & 0x47;
        int i12 = i11 - ~(index ^ 0x47 | i11) - 1;
        // Net effect is index + 1. The previous line yields index + 71, because (a & b) + (a | b)
        // = a + b, and this line computes x - 0x45 - 1. For example, index 0 gives 71, then 71 -
        // 69 - 1 = 1.
        index = (i12 & 0x45 | ~i12 & ~0x45) + ((i12 & ~0x45) << 1);
        int i13 = dispatchState;
        int i14 = i13 & 0x5F;
        int i15 = (i13 | 0x5F) & ~i14;
        int i16 = -(-(i14 << 1));
        dispatchSeed = ((i15 ^ i16) + ((i15 & i16) << 1)) % 128;
      }
    }

    /**
     * Stores paramInt widened to long under the threshold key, using the same dispatch call that
     * readFrom uses for tag 2; the returned JsonValue is discarded.
     */
    public final void setMpaReplenishmentThreshold(int paramInt)
    {
      int i = dispatchSeed;
      dispatchState = ((i ^ 0x5B) + ((i & 0x5B) << 1)) % 128;
      JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { this.store, 550270097, (long) paramInt }, 711052233, -711052208, 550270097);
      int j = dispatchState;
      int k = j ^ 0x5D;
      int m = (j & 0x5D | k) << 1;
      int n = -k;
      dispatchSeed = (((m | n) << 1) - (m ^ n)) % 128;
    }

    @Override
    public final String toString()
    {
      int i = dispatchState;
      int j = i & 0x1B;
      int k = (i | 0x1B) & ~j;
      int m = j << 1;
      dispatchSeed = (((k | m) << 1) - (k ^ m)) % 128;
      String str = this.store.toString();
      int n = dispatchState;
      int i1 = n & 0x1D;
      int i2 = n ^ 0x1D | i1;
      int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
      dispatchSeed = i3 % 128;
      if (i3 % 2 != 0) {
        int i4 = 63 / 0;
      }
      return str;
    }

    @Override
    public final void writeTo(DataBuffer paramDataStream)
    {
      dispatchState = (dispatchSeed + 109) % 128;
      PageCache localPageCache = this.store;
      // Number of entries in the store; it chooses between one call with argument 0 for an empty
      // store and an opened, tagged and closed sequence for a non-empty one.
      int count = ((Integer) PageCache.dispatch2(new Object[] { localPageCache }, 206574900, -206574866, System.identityHashCode(localPageCache))).intValue();
      if (count == 0) {
        int i = dispatchState;
        int j = i & 0x7B;
        dispatchSeed = (j + (i ^ 0x7B | j)) % 128;
        // Empty store: this single call, with argument 0, is the only write, and no tags follow.
        DataBuffer.dispatch(new Object[] { paramDataStream, 0 }, 2027605755, -2027605748, 0);
        int k = dispatchState;
        int m = k & 0x33;
        int n = -(-(k ^ 0x33 | m));
        int i1 = (m & n) + (n | m);
        dispatchSeed = i1 % 128;
        if (i1 % 2 != 0) {
          int i2 = 5 / 0;
        }
        return;
      }
      // Opening call, made only when the store has at least one entry; the matching closing call
      // comes after the loop.
      DataBuffer.dispatch(new Object[] { paramDataStream }, 1208310311, -1208310305, System.identityHashCode(paramDataStream));
      dispatchSeed = (dispatchState + 25) % 128;
      int index = 0;
      while (index < count) {
        int i = dispatchState;
        dispatchSeed = ((i & ~0x1B | ~i & 0x1B) + ((i & 0x1B) << 1)) % 128;
        // Entries are fetched by position and handled by their key hash; an entry with any other
        // hash is skipped without writing anything.
        TouchPair localTouchPair = (TouchPair) PageCache.dispatch2(new Object[] { this.store, index }, -476052109, 476052115, index);
        int hash = localTouchPair.getHash();
        if (hash != 550270097) {
          if (hash == 1434663418) {
            JsonValue localJsonValue = (JsonValue) TouchPair.dispatchValue(new Object[] { localTouchPair }, 307689326, -307689326, System.identityHashCode(localTouchPair));
            ElementList localElementList = (ElementList) JsonValue.dispatch(new Object[] { localJsonValue }, -1741918908, 1741918916, System.identityHashCode(localJsonValue));
            // A key list whose element list is null writes nothing at all, not even tag 1, so a
            // later readFrom sees no key-list field.
            if (localElementList != null) {
              // Tag 1 goes out before the list so that readFrom routes the following data to the
              // key-list decoder.
              DataBuffer.dispatch(new Object[] { paramDataStream, 1L }, -1172939656, 1172939670, System.identityHashCode(paramDataStream));
              new ListCodec<>(localElementList, new CbpsSuk(PageCache.EMPTY)).writeTo(paramDataStream);
              int j = dispatchSeed;
              int k = j & 7;
              int m = (j ^ 7 | k) << 1;
              int n = -((j | 7) & ~k);
              dispatchState = ((m & n) + (n | m)) % 128;
            }
          }
        } else {
          JsonValue localJsonValue = (JsonValue) TouchPair.dispatchValue(new Object[] { localTouchPair }, 307689326, -307689326, System.identityHashCode(localTouchPair));
          // The threshold is written as tag 2 followed by its value as a long, which matches
          // readFrom's two long reads for that tag.
          int value = ((Integer) JsonValue.dispatch(new Object[] { localJsonValue }, 1668574130, -1668574118, System.identityHashCode(localJsonValue))).intValue();
          DataBuffer.dispatch(new Object[] { paramDataStream, 2L }, -1172939656, 1172939670, System.identityHashCode(paramDataStream));
          DataBuffer.dispatch(new Object[] { paramDataStream, (long) value }, -1172939656, 1172939670, System.identityHashCode(paramDataStream));
          int j = dispatchState;
          dispatchSeed = ((j ^ 0x1E) + ((j & 0x1E) << 1) - 1) % 128;
        }
        // Equals index + 1, since 2(a | b) - (a ^ b) = a + b. For index 3: (3 | 2) << 1 = 6, 3 ^ 2
        // = 1, and 6 - 1 - 1 = 4.
        index = ((index | 2) << 1) - (index ^ 2) - 1;
        int j = dispatchSeed;
        int k = j & ~0x75 | ~j & 0x75;
        int m = (j & 0x75) << 1;
        dispatchState = ((k & m) + (m | k)) % 128;
      }
      // Closing call for the sequence opened before the loop.
      DataBuffer.dispatch(new Object[] { paramDataStream }, -1564088360, 1564088362, System.identityHashCode(paramDataStream));
      int i = dispatchState;
      dispatchSeed = (((i ^ 0x6B | i & 0x6B) << 1) - ~-(~i & 0x6B | i & ~0x6B) - 1) % 128;
    }

    /**
     * Hands out the live store object, which json() also returns, so callers can change this
     * object's entries through it.
     */
    public final PageCache jsonStore()
    {
      int i = dispatchSeed;
      PageCache localPageCache = this.store;
      int j = (i ^ 0x49) + ((i & 0x49) << 1);
      dispatchState = j % 128;
      if (j % 2 == 0) {
        int k = 96 / 0;
      }
      return localPageCache;
    }

    /**
     * Stores a raw JsonValue under the threshold key, bypassing the int conversion that
     * setMpaReplenishmentThreshold applies.
     */
    public final void rawMpaReplenishmentThreshold(JsonValue paramJsonValue)
    {
      int i = dispatchSeed + 93;
      dispatchState = i % 128;
      if (i % 2 == 0) {
        JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { this.store, 550270097, paramJsonValue }, 2116549048, -2116549025, 550270097);
        throw null;
      }
      JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { this.store, 550270097, paramJsonValue }, 2116549048, -2116549025, 550270097);
      int j = dispatchState;
      int k = j & 0x77;
      int m = -(-(j ^ 0x77 | k));
      dispatchSeed = (((k | m) << 1) - (m ^ k)) % 128;
    }

    public final void rawSingleUseKeys(ListMessage paramListMessage)
    {
      int i = dispatchSeed;
      int j = i ^ 0x67;
      int k = ((i & 0x67 | j) << 1) - ~-j - 1;
      dispatchState = k % 128;
      int m = k % 2;
      ElementList localElementList = null;
      if (m == 0) {
        throw null;
      }
      PageCache localPageCache = this.store;
      // A null message passes a null element list to the store under key hash 1434663418;
      // otherwise the message's elements are stored.
      if (paramListMessage == null) {
        int n = i & 0x71;
        dispatchSeed = ((dispatchState = (n + (i ^ 0x71 | n)) % 128) + 55) % 128;
      } else {
        localElementList = paramListMessage.getElements();
        int n = dispatchSeed;
        int i1 = n & 0x4D;
        dispatchState = (((n | 0x4D) & ~i1) - ~-(-(i1 << 1)) - 1) % 128;
      }
      JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { localPageCache, 1434663418, localElementList }, 2116549048, -2116549025, 1434663418);
      int i2 = dispatchState;
      dispatchSeed = (-2 - ~((i2 ^ 0x4C) + ((i2 & 0x4C) << 1))) % 128;
    }

    /**
     * Stores the byte string under the threshold key through a different dispatch target from the
     * one the JsonValue overload uses.
     */
    public final void rawMpaReplenishmentThreshold(ByteString paramByteString)
    {
      int i = dispatchState;
      int j = i & 1;
      int k = (i | 1) & ~j;
      int m = j << 1;
      int n = (k ^ m) + ((k & m) << 1);
      dispatchSeed = n % 128;
      if (n % 2 != 0) {
        JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { this.store, 550270097, paramByteString }, 457508261, -457508246, 550270097);
        int i1 = 11 / 0;
        return;
      }
      JsonValue localJsonValue = (JsonValue) PageCache.dispatch2(new Object[] { this.store, 550270097, paramByteString }, 457508261, -457508246, 550270097);
    }
}
