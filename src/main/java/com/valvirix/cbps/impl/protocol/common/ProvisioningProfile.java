/*
 * Wraps a key-value holder that stores a provisioning id and a nested provisioning-data object,
 * and exposes typed, raw and byte-level getters and setters for those two entries. Reads and
 * writes go through indexed dispatch calls on the holder, keyed by the two entry keys. readFrom
 * and writeTo form a tagged binary format: tag 1 carries the id, encoded with MessageCodec2, and
 * tag 2 carries the nested data, encoded by ProvisioningData itself. equals, hashCode and toString
 * all delegate to the holder, so two wrappers over equal holders behave as the same value. Two
 * static counters are shared by every instance and thread, and nearly every method rewrites them.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Element;
import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class ProvisioningProfile implements Encodable2, Element {
   // Opaque state counters mixed on every call; some parities end in a deliberate trap.
   private static int phase = 1;
   /**
    * Companion to phase: methods read one counter and store a mixed value, reduced with % 128,
    * into the other, so each call's outcome can depend on earlier calls on any instance.
    */
   private static int lastPhase;
   // Backing object; entry -1737061407 holds the id, entry 989116115 holds the data.
   private final PageCache ConnectionHolder;

   @Override
   public void close() {
      // Closing is handed to CloseHelper with this wrapper as the argument; no holder state is
      // touched here.
      CloseHelper.close(this);
   }

   @Override
   public final Element construct(JsonValue value) {
      int current = phase;
      int mixed = ((current | 69) << 1) - (current ^ 69);
      lastPhase = mixed % 128;
      int parity = mixed % 2;
      // The JsonValue must really be a PageCache or the cast throws ClassCastException; the result
      // wraps that holder, not this instance's.
      ProvisioningProfile profile = this.construct((PageCache) value);
      if (parity != 0) {
         int trap = 53 / 0;
      }

      return profile;
   }

   @Override
   public final boolean equals(Object other) {
      int last = lastPhase;
      int mixed = (last & 79) + (last | 79);
      int current = mixed % 128;
      phase = current;
      if (mixed % 2 == 0) {
         throw null;
      }

      // Identity is checked first, so comparing an instance with itself returns true without
      // touching the holder's equals.
      if (this == other) {
         int x = current & 1;
         int y = (current | 1) & ~x;
         int z = -(-(x << 1));
         int next = (y ^ z) + ((z & y) << 1);
         lastPhase = next % 128;
         if (next % 2 != 0) {
            int trap = 32 / 0;
         }

         return true;
      }

      if (other != null) {
         int x = current & 51;
         int y = -(-(current ^ 51 | x));
         int next = ((x | y) << 1) - (y ^ x);
         lastPhase = next % 128;
         if (next % 2 != 0) {
            other.getClass();
            throw null;
         }

         Class<?> otherClass = other.getClass();
         // Exact class match rather than instanceof; equality then rests only on the holders,
         // which keeps it consistent with hashCode below.
         if (ProvisioningProfile.class == otherClass) {
            boolean equal = this.ConnectionHolder.equals(((ProvisioningProfile) other).ConnectionHolder);
            int last1 = lastPhase;
            int x1 = last1 & 41;
            int y1 = (last1 ^ 41 | x1) << 1;
            int z1 = -((last1 | 41) & ~x1);
            phase = ((y1 ^ z1) + ((z1 & y1) << 1)) % 128;
            return equal;
         }
      }

      int current2 = phase;
      int x2 = (current2 ^ 11 | current2 & 11) << 1;
      int y2 = -(~current2 & 11 | current2 & ~11);
      int next = ((x2 | y2) << 1) - (y2 ^ x2);
      lastPhase = next % 128;
      if (next % 2 != 0) {
         throw null;
      }

      return false;
   }

   public final ProvisioningData getData() {
      // Uses getOrCreate on the data key, unlike optData, which can return null; readFrom relies
      // on this to decode tag-2 records into an entry that may not exist yet.
      PageCache data = this.ConnectionHolder.getOrCreate(989116115);
      ProvisioningData result = new ProvisioningData(data);
      int last = lastPhase;
      int x = last & 55;
      int y = -(-(last ^ 55 | x));
      int next = (x & y) + (y | x);
      phase = next % 128;
      if (next % 2 == 0) {
         int trap = 35 / 0;
      }

      return result;
   }

   public final String getId() {
      int last = lastPhase;
      phase = (((last | 117) << 1) - (last ^ 117)) % 128;
      // The stored id value is cast to String, so a non-String value under the id key makes this
      // throw ClassCastException.
      String id = (String) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407}, -294506830, 294506862, -1737061407);
      int current = phase;
      int x = current & 81;
      int y = current ^ 81 | x;
      int next = (x ^ y) + ((y & x) << 1);
      lastPhase = next % 128;
      if (next % 2 != 0) {
         int trap = 88 / 0;
      }

      return id;
   }

   @Override
   public final int hashCode() {
      int last = lastPhase;
      int mixed = (last ^ 23) - ~-(-((last & 23) << 1)) - 1;
      phase = mixed % 128;
      int parity = mixed % 2;
      // The hash is the holder's own hash, matching equals, which compares holders.
      int hash = this.ConnectionHolder.hashCode();
      if (parity == 0) {
         int trap = 96 / 0;
      }

      int current = phase;
      int x = current | 33;
      int next = (x << 1) - (~(current & 33) & x);
      lastPhase = next % 128;
      if (next % 2 != 0) {
         throw null;
      }

      return hash;
   }

   @Override
   public final JsonValue json() {
      int last = lastPhase;
      int x = last & 101;
      int y = (last ^ 101 | x) << 1;
      int z = -((last | 101) & ~x);
      int next = (y & z) + (z | y);
      phase = next % 128;
      int parity = next % 2;
      // Returns the live backing holder via json_2, not a copy, so changes made through it show up
      // in this profile.
      PageCache value = this.json_2();
      if (parity == 0) {
         int trap = 5 / 0;
      }

      return value;
   }

   public final ProvisioningData optData() {
      int current = phase;
      int x = current & 73;
      int y = current ^ 73 | x;
      lastPhase = ((x & y) + (y | x)) % 128;
      // Read-only lookup of the data key; when it yields null the method returns null instead of
      // creating an entry.
      PageCache data = (PageCache) PageCache.dispatch2(new Object[]{this.ConnectionHolder, 989116115}, 1749838292, -1749838273, 989116115);
      if (data == null) {
         int current1 = phase;
         int next = ((current1 | 68) << 1) - (current1 ^ 68) - 1;
         lastPhase = next % 128;
         if (next % 2 != 0) {
            throw null;
         }

         return null;
      }

      // Only reached with a non-null holder, so the wrapper never wraps null.
      ProvisioningData result = new ProvisioningData(data);
      int current2 = phase;
      lastPhase = (-2 - ~(((current2 | 38) << 1) - (current2 ^ 38))) % 128;
      return result;
   }

   public final String optId() {
      int last = lastPhase;
      int x = last & 45;
      int y = last ^ 45 | x;
      phase = (((x | y) << 1) - (y ^ x)) % 128;
      // Reads the id entry as a String, with the same cast risk as getId.
      String id = (String) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407}, -113510719, 113510737, -1737061407);
      int last1 = lastPhase;
      int next = ((last1 | 30) << 1) - (last1 ^ 30) - 1;
      phase = next % 128;
      if (next % 2 == 0) {
         throw null;
      }

      return id;
   }

   public final JsonValue rawData() {
      int last = lastPhase;
      int x = last & ~111 | ~last & 111;
      int y = -(-((last & 111) << 1));
      int mixed = (x ^ y) + ((y & x) << 1);
      phase = mixed % 128;
      if (mixed % 2 == 0) {
         JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, 989116115}, -259198221, 259198234, 989116115);
         throw null;
      }

      // Returns the stored data value untouched, as a JsonValue, with no ProvisioningData
      // wrapping; rawId below does the same for the id key.
      JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, 989116115}, -259198221, 259198234, 989116115);
      int last1 = lastPhase;
      int x1 = last1 & ~43 | ~last1 & 43;
      int y1 = (last1 & 43) << 1;
      int next = ((x1 | y1) << 1) - (y1 ^ x1);
      phase = next % 128;
      if (next % 2 == 0) {
         throw null;
      }

      return value;
   }

   public final JsonValue rawId() {
      int mixed = phase + 107;
      lastPhase = mixed % 128;
      if (mixed % 2 != 0) {
         JsonValue id = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407}, -259198221, 259198234, -1737061407);
         throw null;
      }

      JsonValue id = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407}, -259198221, 259198234, -1737061407);
      int last = lastPhase;
      int x = last & 99;
      int y = -(-(last ^ 99 | x));
      phase = ((x ^ y) + ((y & x) << 1)) % 128;
      return id;
   }

   @Override
   public final void readFrom(DataBuffer buffer) {
      int current = phase;
      int x = current ^ 123;
      int y = -(-((current & 123) << 1));
      lastPhase = (((x | y) << 1) - (y ^ x)) % 128;
      // A negative count means the entries run until the end of the buffer.
      int count = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer))).intValue();
      int last = lastPhase;
      phase = ((last ^ 99) + ((last & 99) << 1)) % 128;
      // Counts records consumed; it is only compared when count is non-negative.
      int index = 0;

      while (true) {
         // Two modes: with a non-negative count, exactly that many records are read; otherwise the
         // loop stops when the buffer check returns true.
         if (count >= 0) {
            int last1 = lastPhase;
            int x1 = last1 & 103;
            int y1 = ~x1 & (last1 | 103);
            int z1 = x1 << 1;
            phase = ((y1 ^ z1) + ((z1 & y1) << 1)) % 128;
            if (index >= count) {
               break;
            }

            last1 += 77;
            phase = last1 % 128;
         } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759, System.identityHashCode(buffer))) {
            break;
         }

         // The tag is read as a long and narrowed to int before matching; tags other than 1 and 2
         // trigger no further read for that record.
         int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer))).longValue();
         if (tag != 1) {
            if (tag == 2) {
               // Nested data is decoded straight into the entry returned by getData, which is
               // created first if absent.
               this.getData().readFrom(buffer);
               int current1 = phase;
               int x1 = (current1 & 62) + (current1 | 62);
               lastPhase = (~x1 + (x1 << 1)) % 128;
            }
         } else {
            PageCache holder = this.ConnectionHolder;
            // The id is decoded with MessageCodec2 and stored under the id key using the same put
            // selector as rawId(JsonValue); the previous value is not used.
            JsonValue id = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823, (int) System.currentTimeMillis());
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{holder, -1737061407, id}, 2116549048, -2116549025, -1737061407);
            int current1 = phase;
            int x1 = current1 & 19;
            int y1 = (current1 ^ 19 | x1) << 1;
            int z1 = -((current1 | 19) & ~x1);
            lastPhase = ((y1 & z1) + (z1 | y1)) % 128;
         }

         // This arithmetic advances index by exactly one: for index 0, z2 is 114, low is 2 and
         // high is -1, giving index 1.
         int x2 = index & 114;
         int y2 = -(-(index | 114));
         int z2 = ((x2 | y2) << 1) - (y2 ^ x2);
         int low = z2 & ~112;
         int high = -(-(z2 | -113));
         index = ((low | high) << 1) - (low ^ high);
         int current2 = phase;
         int x3 = current2 ^ 125;
         int y3 = (current2 & 125 | x3) << 1;
         int z3 = -x3;
         lastPhase = (((y3 | z3) << 1) - (y3 ^ z3)) % 128;
      }

      int last2 = lastPhase;
      int x4 = last2 & 69;
      int y4 = last2 | 69;
      int next = ((x4 | y4) << 1) - (y4 ^ x4);
      phase = next % 128;
      if (next % 2 == 0) {
         int trap = 2 / 0;
      }
   }

   /**
    * A null argument stores null under the data key; otherwise the data's own json_2 result is
    * stored, using the same put selector as rawData(JsonValue).
    */
   public final void setData(ProvisioningData data) {
      int last = lastPhase;
      int mixed = last + 15;
      phase = mixed % 128;
      PageCache holder;
      PageCache value;
      assign: {
         if (mixed % 2 == 0) {
            holder = this.ConnectionHolder;
            int trap = 19 / 0;
            if (data == null) {
               phase = (((last | 113) << 1) - (last ^ 113)) % 128;
               value = null;
               break assign;
            }
         } else {
            holder = this.ConnectionHolder;
            if (data == null) {
               phase = (((last | 113) << 1) - (last ^ 113)) % 128;
               value = null;
               break assign;
            }
         }

         value = data.json_2();
         int current = phase;
         int x = current | 39;
         int y = x << 1;
         int z = -(~(current & 39) & x);
         lastPhase = ((y & z) + (z | y)) % 128;
      }

      // holder and value are both set on every path that reaches this line, since each null branch
      // leaves the labelled block with value null.
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{holder, 989116115, value}, 2116549048, -2116549025, 989116115);
      int current1 = phase;
      int x1 = current1 & 5;
      int y1 = -(-(current1 | 5));
      int next = ((x1 | y1) << 1) - (y1 ^ x1);
      lastPhase = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   /**
    * The id is passed as a CharSequence through its own selector, separate from the JsonValue and
    * ByteString setters; the replaced value is ignored.
    */
   public final void setId(CharSequence id) {
      int current = phase;
      int mixed = ((current | 61) << 1) - (current ^ 61);
      lastPhase = mixed % 128;
      if (mixed % 2 != 0) {
         JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407, id}, -1925167351, 1925167393, -1737061407);
         throw null;
      }

      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407, id}, -1925167351, 1925167393, -1737061407);
   }

   @Override
   public final String toString() {
      int current = phase;
      int x = current & 33;
      int y = (current | 33) & ~x;
      int z = -(-(x << 1));
      int mixed = ((y | z) << 1) - (y ^ z);
      lastPhase = mixed % 128;
      int parity = mixed % 2;
      PageCache holder = this.ConnectionHolder;
      if (parity != 0) {
         holder.toString();
         throw null;
      }

      // Text comes entirely from the holder, so two profiles with equal holders print alike.
      String text = holder.toString();
      int last = lastPhase;
      phase = (((last | 11) << 1) - (~last & 11 | last & ~11)) % 128;
      return text;
   }

   @Override
   public final void writeTo(DataBuffer buffer) {
      int current = phase;
      int mixed = (current & 121) + (current | 121);
      lastPhase = mixed % 128;
      if (mixed % 2 != 0) {
         PageCache holder = this.ConnectionHolder;
         ((Integer) PageCache.dispatch2(new Object[]{holder}, 206574900, -206574866, System.identityHashCode(holder))).intValue();
         throw null;
      }

      PageCache holder = this.ConnectionHolder;
      // Number of entries currently in the holder; it bounds the loop below and picks the
      // empty-holder shortcut.
      int count = ((Integer) PageCache.dispatch2(new Object[]{holder}, 206574900, -206574866, System.identityHashCode(holder))).intValue();
      // An empty holder is written as one single-value call with no tagged records and no opening
      // or closing call.
      if (count == 0) {
         int last = lastPhase;
         int x = ((last | 3) << 1) - (last ^ 3);
         phase = x % 128;
         if (x % 2 == 0) {
            DataBuffer.dispatch(new Object[]{buffer, 1}, 2027605755, -2027605748, 1);
            return;
         }

         DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
         return;
      }

      // Opening call for a non-empty holder; it pairs with the closing call after the loop.
      DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
      int current1 = phase;
      int x1 = (current1 ^ 7 | current1 & 7) << 1;
      int y1 = -(7 & ~current1 | current1 & ~7);
      lastPhase = ((x1 & y1) + (y1 | x1)) % 128;
      int index = 0;

      while (index < count) {
         int last1 = lastPhase;
         phase = ((last1 & 18) + (last1 | 18) - 1) % 128;
         // Entries are fetched by position, and the key returned by getHash decides how each one
         // is written; entries with any other key are skipped.
         TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[]{this.ConnectionHolder, index}, -476052109, 476052115, index);
         int key = entry.getHash();
         // The id entry is written as tag 1 followed by its value encoded with MessageCodec2,
         // mirroring the tag-1 branch of readFrom.
         if (key != -1737061407) {
            if (key == 989116115) {
               JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry));
               // The data value is turned back into a PageCache; when that yields null, no tag or
               // body is written for this entry.
               PageCache data = (PageCache) JsonValue.dispatch(new Object[]{value}, 1821810299, -1821810299, System.identityHashCode(value));
               if (data != null) {
                  // Tag 2 precedes the nested body so readFrom routes it into getData().readFrom.
                  DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                  new ProvisioningData(data).writeTo(buffer);
                  int current2 = phase;
                  int x2 = current2 & 5;
                  int y2 = current2 ^ 5 | x2;
                  lastPhase = (((x2 | y2) << 1) - (y2 ^ x2)) % 128;
               }
            }
         } else {
            DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670, System.identityHashCode(buffer));
            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry)), buffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
            int last2 = lastPhase;
            int x2 = last2 ^ 41;
            int y2 = (last2 & 41 | x2) << 1;
            int z2 = -x2;
            phase = ((y2 ^ z2) + ((y2 & z2) << 1)) % 128;
         }

         // Adds one to index: for index 1, x3 is 0 and y3 is 2, so index becomes 2.
         int x3 = index ^ 1;
         int y3 = -(-((index & 1) << 1));
         index = ((y3 & x3) << 1) + (x3 ^ y3);
         int current3 = phase;
         lastPhase = (((current3 ^ 9 | current3 & 9) << 1) - ~-(~current3 & 9 | current3 & ~9) - 1) % 128;
      }

      // Closing call that pairs with the opening call made before the loop.
      DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
      int last3 = lastPhase;
      int x4 = last3 & 15;
      int y4 = -(-(last3 ^ 15 | x4));
      int next = ((x4 | y4) << 1) - (y4 ^ x4);
      phase = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   public final ProvisioningProfile construct(PageCache holder) {
      // The new profile shares the given holder; the constructor rejects null with a
      // NullPointerException.
      ProvisioningProfile profile = new ProvisioningProfile(holder);
      int last = lastPhase;
      int mixed = (last & 19) - ~-(-(last | 19)) - 1;
      phase = mixed % 128;
      if (mixed % 2 == 0) {
         throw null;
      }

      return profile;
   }

   public final PageCache json_2() {
      // Returns the backing holder itself; json and setData-style callers depend on getting the
      // live object.
      int mixed = (phase + 61) % 128;
      lastPhase = mixed;
      PageCache holder = this.ConnectionHolder;
      int x = (mixed ^ 47 | mixed & 47) << 1;
      int y = -(~mixed & 47 | mixed & ~47);
      int next = (x & y) + (y | x);
      phase = next % 128;
      if (next % 2 == 0) {
         throw null;
      }

      return holder;
   }

   public final void rawData(JsonValue value) {
      int current = phase;
      int x = current & 33;
      lastPhase = (((current | 33) & ~x) + (x << 1)) % 128;
      // Stores the JsonValue as-is under the data key with the same put selector used by readFrom
      // and setData; the replaced value is discarded.
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, 989116115, value}, 2116549048, -2116549025, 989116115);
      int last = lastPhase;
      phase = ((last ^ 1) + ((last & 1) << 1)) % 128;
   }

   public final void rawId(JsonValue value) {
      int last = lastPhase;
      int mixed = (last & 67) + (last | 67);
      phase = mixed % 128;
      if (mixed % 2 == 0) {
         JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407, value}, 2116549048, -2116549025, -1737061407);
         throw null;
      }

      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407, value}, 2116549048, -2116549025, -1737061407);
   }

   public ProvisioningProfile() {
      // A fresh, empty holder, so getId and optData find no entries until something is set or read
      // in.
      this.ConnectionHolder = new PageCache();
   }

   public ProvisioningProfile(PageCache holder) {
      // Fails fast on null so later holder calls never dereference a missing holder.
      Objects.requireNonNull(holder);
      this.ConnectionHolder = holder;
   }

   public final void rawData(ByteString bytes) {
      int last = lastPhase;
      phase = (((last | 123) << 1) - ~-(~last & 123 | last & ~123) - 1) % 128;
      // Byte-level setter for the data key: it passes the ByteString through its own selector
      // instead of the JsonValue put selector.
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, 989116115, bytes}, 457508261, -457508246, 989116115);
      int last1 = lastPhase;
      phase = ((last1 & ~117 | ~last1 & 117) - ~((last1 & 117) << 1) - 1) % 128;
   }

   public final void rawId(ByteString bytes) {
      int last = lastPhase;
      int x = last & 57;
      phase = (((last | 57) & ~x) - ~(x << 1) - 1) % 128;
      // Byte-level setter for the id key: it uses the same ByteString selector as
      // rawData(ByteString), keyed by the id entry.
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{this.ConnectionHolder, -1737061407, bytes}, 457508261, -457508246, -1737061407);
      int current = phase;
      int y = current & 97;
      lastPhase = (y - ~-(-(current ^ 97 | y)) - 1) % 128;
   }
}
