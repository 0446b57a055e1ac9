package com.valvirix.cbps.impl.repo;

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
 * Wraps a PageCache that holds four fields: msk, mskVer, salt and paid. Each field has one fixed
 * integer key, and that key must be the same in its getters, setters, raw accessors, readFrom and
 * writeTo.
 */
public final class HceProfile implements Encodable2, Element {
   private final PageCache store;

   public HceProfile() {
      this.store = new PageCache();
   }

   /**
    * The profile keeps the given store itself, so later changes through either reference show in
    * both.
    */
   public HceProfile(PageCache store) {
      Objects.requireNonNull(store);
      this.store = store;
   }

   @Override
   public void close() {
      CloseHelper.close(this);
   }

   @Override
   public final Element construct(JsonValue value) {
      // Any JsonValue that is not a PageCache fails here with a ClassCastException.
      return this.construct((PageCache)value);
   }

   @Override
   public final boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && HceProfile.class == o.getClass()) {
         // Equality and hashCode depend only on the store, so two profiles over the same store are
         // equal.
         return this.store.equals(((HceProfile)o).store);
      } else {
         return false;
      }
   }

   public final byte[] getMsk() {
      return (byte[])PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(882901243)}, -2043086592, 2043086635, 882901243);
   }

   public final long getMskVer() {
      return ((Long)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(1931071374)}, -58677266, 58677307, 1931071374)).longValue();
   }

   public final String getPaid() {
      return (String)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(-1563803460)}, -294506830, 294506862, -1563803460);
   }

   public final byte[] getSalt() {
      return (byte[])PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(681994155)}, -2043086592, 2043086635, 681994155);
   }

   @Override
   public final int hashCode() {
      return this.store.hashCode();
   }

   @Override
   public final JsonValue json() {
      return this.json_2();
   }

   public final byte[] optMsk() {
      return (byte[])PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(882901243)}, 1045590603, -1045590575, 882901243);
   }

   public final long optMskVer(long fallback) {
      return ((Long)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(1931071374), Long.valueOf(fallback)}, 2078150134, -2078150097, 1931071374)).longValue();
   }

   public final String optPaid() {
      return (String)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(-1563803460)}, -113510719, 113510737, -1563803460);
   }

   public final byte[] optSalt() {
      return (byte[])PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(681994155)}, 1045590603, -1045590575, 681994155);
   }

   public final JsonValue rawMsk() {
      return (JsonValue)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(882901243)}, -259198221, 259198234, 882901243);
   }

   public final JsonValue rawMskVer() {
      return (JsonValue)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(1931071374)}, -259198221, 259198234, 1931071374);
   }

   public final JsonValue rawPaid() {
      return (JsonValue)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(-1563803460)}, -259198221, 259198234, -1563803460);
   }

   public final JsonValue rawSalt() {
      return (JsonValue)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(681994155)}, -259198221, 259198234, 681994155);
   }

   @Override
   public final void readFrom(DataBuffer from) {
      int count = ((Integer)DataBuffer.dispatch(new Object[]{from}, 815120687, -815120665, System.identityHashCode(from))).intValue();
      int index = 0;

      while(true) {
         // With a negative count, entries are read until the buffer signals the end.
         if(count >= 0) {
            if(index >= count) {
               return;
            }
         } else if(((Boolean)DataBuffer.dispatch(new Object[]{from}, -1014706746, 1014706759, System.identityHashCode(from))).booleanValue()) {
            return;
         }

         // The tag is read as a long and narrowed to int, so a value outside the int range wraps
         // before the switch.
         int tag = (int)((Long)DataBuffer.dispatch(new Object[]{from}, 1223668793, -1223668793, System.identityHashCode(from))).longValue();
         switch(tag) {
         // Tags must match writeTo: 1 is msk, 2 is mskVer, 3 is salt and 4 is paid. Entries may
         // arrive in any order, and a later entry with the same tag replaces the earlier one.
         case 1: {
            JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[]{from}, -1807999328, 1807999342, (int)System.currentTimeMillis());
            PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(882901243), value}, 2116549048, -2116549025, 882901243);
            break;
         }
         case 2: {
            // mskVer is read as a plain long with no codec call, matching how writeTo writes it.
            long version = ((Long)DataBuffer.dispatch(new Object[]{from}, 1223668793, -1223668793, System.identityHashCode(from))).longValue();
            PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(1931071374), Long.valueOf(version)}, 711052233, -711052208, 1931071374);
            break;
         }
         case 3: {
            JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[]{from}, -1807999328, 1807999342, (int)System.currentTimeMillis());
            PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(681994155), value}, 2116549048, -2116549025, 681994155);
            break;
         }
         case 4: {
            // paid is read with a different codec call from msk and salt. The matching write call
            // must change with it.
            JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[]{from}, -241019805, 241019823, (int)System.currentTimeMillis());
            PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(-1563803460), value}, 2116549048, -2116549025, -1563803460);
            break;
         }
         default:
            break;
         }

         // Unknown tags still count toward a non-negative count.
         ++index;
      }
   }

   public final void setMsk(byte[] msk) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(882901243), msk}, -328193955, 328193969, 882901243);
   }

   public final void setMskVer(long version) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(1931071374), Long.valueOf(version)}, 711052233, -711052208, 1931071374);
   }

   public final void setPaid(CharSequence paid) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(-1563803460), paid}, -1925167351, 1925167393, -1563803460);
   }

   public final void setSalt(byte[] salt) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(681994155), salt}, -328193955, 328193969, 681994155);
   }

   @Override
   public final String toString() {
      return this.store.toString();
   }

   @Override
   public final void writeTo(DataBuffer to) {
      int size = ((Integer)PageCache.dispatch2(new Object[]{this.store}, 206574900, -206574866, System.identityHashCode(this.store))).intValue();
      // An empty store writes only a zero, which readFrom reads as a count of zero and returns at
      // once.
      if(size == 0) {
         DataBuffer.dispatch(new Object[]{to, Integer.valueOf(0)}, 2027605755, -2027605748, 0);
      } else {
         // A non-empty store makes one call before the entries and one after them, with no count
         // written, instead of the single zero above.
         DataBuffer.dispatch(new Object[]{to}, 1208310311, -1208310305, System.identityHashCode(to));
         int index = 0;

         while(true) {
            if(index >= size) {
               DataBuffer.dispatch(new Object[]{to}, -1564088360, 1564088362, System.identityHashCode(to));
               return;
            }

            // Entries are written in store order, not tag order. readFrom accepts either.
            TouchPair entry = (TouchPair)PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(index)}, -476052109, 476052115, index);
            // The case labels are the field keys, each mapped to its wire tag. An entry under any
            // other key writes nothing but still advances the index.
            switch(entry.getHash()) {
            case -1563803460:
               DataBuffer.dispatch(new Object[]{to, Long.valueOf(4L)}, -1172939656, 1172939670, System.identityHashCode(to));
               MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry)), to}, 1204756384, -1204756363, (int)System.currentTimeMillis());
               break;
            case 681994155:
               DataBuffer.dispatch(new Object[]{to, Long.valueOf(3L)}, -1172939656, 1172939670, System.identityHashCode(to));
               MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry)), to}, 148616186, -148616183, (int)System.currentTimeMillis());
               break;
            case 882901243:
               DataBuffer.dispatch(new Object[]{to, Long.valueOf(1L)}, -1172939656, 1172939670, System.identityHashCode(to));
               MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry)), to}, 148616186, -148616183, (int)System.currentTimeMillis());
               break;
            case 1931071374: {
               JsonValue value = (JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry));
               // The version is taken out of the stored value as a long and written straight after
               // tag 2, with no codec. This keeps it symmetric with readFrom.
               long version = ((Long)JsonValue.dispatch(new Object[]{value}, -1260180363, 1260180373, System.identityHashCode(value))).longValue();
               DataBuffer.dispatch(new Object[]{to, Long.valueOf(2L)}, -1172939656, 1172939670, System.identityHashCode(to));
               DataBuffer.dispatch(new Object[]{to, Long.valueOf(version)}, -1172939656, 1172939670, System.identityHashCode(to));
               break;
            }
            default:
               break;
            }

            ++index;
         }
      }
   }

   public final HceProfile construct(PageCache store) {
      return new HceProfile(store);
   }

   /**
    * Returns the store itself, not a copy, so writes to the result change this profile.
    */
   public final PageCache json_2() {
      return this.store;
   }

   public final void rawMsk(JsonValue value) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(882901243), value}, 2116549048, -2116549025, 882901243);
   }

   public final void rawMskVer(JsonValue value) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(1931071374), value}, 2116549048, -2116549025, 1931071374);
   }

   public final void rawPaid(JsonValue value) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(-1563803460), value}, 2116549048, -2116549025, -1563803460);
   }

   public final void rawSalt(JsonValue value) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(681994155), value}, 2116549048, -2116549025, 681994155);
   }

   public final void rawMskVer(ByteString value) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(1931071374), value}, 457508261, -457508246, 1931071374);
   }

   public final void rawPaid(ByteString value) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(-1563803460), value}, 457508261, -457508246, -1563803460);
   }

   public final void rawSalt(ByteString value) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(681994155), value}, 457508261, -457508246, 681994155);
   }

   public final void rawMsk(ByteString value) {
      PageCache.dispatch2(new Object[]{this.store, Integer.valueOf(882901243), value}, 457508261, -457508246, 882901243);
   }
}
