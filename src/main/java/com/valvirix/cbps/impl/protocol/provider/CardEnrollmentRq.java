/*
 * Holds a card enrollment request as five fields in one backing PageCache and moves them to and
 * from a DataBuffer. Typed getters, opt and raw readers, and setters each address a field by its
 * fixed id through PageCache.dispatch, so every accessor reads and writes the same shared cache.
 * readFrom and writeTo map those ids to wire tags 1 to 5 in matching pairs, with the encrypted
 * card info encoded as its own nested DigitalEnvelope. json and jsonObject return the backing
 * cache itself, so edits made there show up in this object.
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

public final class CardEnrollmentRq implements Encodable2, Element {
   // Field ids: 1752981687 trace, -1004478178 tokenRequestorId, 1191988092 paymentAppInstanceId,
   // 1795378125 nationalCode, -933663982 encCardInfo. Access goes through the static dispatchers.
   private final PageCache delegate;

   /**
    * Creates its own backing cache, not shared with any other object.
    */
   public CardEnrollmentRq() {
      this.delegate = new PageCache();
   }

   @Override
   public void close() {
      CloseHelper.close(this);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o == null || CardEnrollmentRq.class != o.getClass()) {
         return false;
      } else {
         return this.delegate.equals(((CardEnrollmentRq)o).delegate);
      }
   }

   /**
    * Wraps the result of getOrCreate for the encCardInfo id in a new DigitalEnvelope on each call;
    * readFrom uses this to decode tag 5 straight into the stored entry.
    */
   public final DigitalEnvelope getEncCardInfo() {
      return new DigitalEnvelope(this.delegate.getOrCreate(-933663982));
   }

   /**
    * The get, opt and raw readers for one field differ only in the dispatcher selector pair; each
    * passes the backing cache and the field id, here the nationalCode id.
    */
   public final String getNationalCode() {
      return (String)PageCache.dispatch(new Object[]{this.delegate, 1795378125}, -294506830, 294506862, 1795378125);
   }

   public final String getPaymentAppInstanceId() {
      return (String)PageCache.dispatch(new Object[]{this.delegate, 1191988092}, -294506830, 294506862, 1191988092);
   }

   public final String getTokenRequestorId() {
      return (String)PageCache.dispatch(new Object[]{this.delegate, -1004478178}, -294506830, 294506862, -1004478178);
   }

   public final String getTrace() {
      return (String)PageCache.dispatch(new Object[]{this.delegate, 1752981687}, -294506830, 294506862, 1752981687);
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }

   @Override
   public final JsonValue json() {
      return this.jsonObject();
   }

   /**
    * Unlike getEncCardInfo, this returns null when the lookup for the encCardInfo id yields no
    * cache, and wraps only a cache that is found.
    */
   public final DigitalEnvelope optEncCardInfo() {
      PageCache fields = (PageCache)PageCache.dispatch(new Object[]{this.delegate, -933663982}, 1749838292, -1749838273, -933663982);
      if (fields == null) {
         return null;
      }

      return new DigitalEnvelope(fields);
   }

   public final String optNationalCode() {
      return (String)PageCache.dispatch(new Object[]{this.delegate, 1795378125}, -113510719, 113510737, 1795378125);
   }

   public final String optPaymentAppInstanceId() {
      return (String)PageCache.dispatch(new Object[]{this.delegate, 1191988092}, -113510719, 113510737, 1191988092);
   }

   public final String optTokenRequestorId() {
      return (String)PageCache.dispatch(new Object[]{this.delegate, -1004478178}, -113510719, 113510737, -1004478178);
   }

   public final String optTrace() {
      return (String)PageCache.dispatch(new Object[]{this.delegate, 1752981687}, -113510719, 113510737, 1752981687);
   }

   /**
    * Returns the stored entry as a JsonValue, without casting it to String or wrapping it in a
    * DigitalEnvelope.
    */
   public final JsonValue rawEncCardInfo() {
      return (JsonValue)PageCache.dispatch(new Object[]{this.delegate, -933663982}, -259198221, 259198234, -933663982);
   }

   public final JsonValue rawNationalCode() {
      return (JsonValue)PageCache.dispatch(new Object[]{this.delegate, 1795378125}, -259198221, 259198234, 1795378125);
   }

   public final JsonValue rawPaymentAppInstanceId() {
      return (JsonValue)PageCache.dispatch(new Object[]{this.delegate, 1191988092}, -259198221, 259198234, 1191988092);
   }

   public final JsonValue rawTokenRequestorId() {
      return (JsonValue)PageCache.dispatch(new Object[]{this.delegate, -1004478178}, -259198221, 259198234, -1004478178);
   }

   public final JsonValue rawTrace() {
      return (JsonValue)PageCache.dispatch(new Object[]{this.delegate, 1752981687}, -259198221, 259198234, 1752981687);
   }

   @Override
   public final void readFrom(DataBuffer in) {
      // The first value read is the field count; when it is negative, the loop below has no index
      // bound and stops only at the end marker check.
      int count = ((Integer)DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665, System.identityHashCode(in))).intValue();

      // A negative count means the fields run until an end marker is read.
      for(int index = 0; count < 0 || index < count; ++index) {
         // The marker is checked at the start of each pass, and only for a negative count, so a
         // fixed count never looks for one.
         if (count < 0 && (Boolean)DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759, System.identityHashCode(in))) {
            return;
         }

         // Each field starts with a tag read as a long and narrowed to int; tags 1 to 4 decode a
         // JsonValue and store it under the matching id, for example tag 2 stores under
         // -1004478178, the tokenRequestorId id.
         switch((int)((Long)DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793, System.identityHashCode(in))).longValue()) {
         case 1:
            PageCache.dispatch(new Object[]{this.delegate, 1752981687, (JsonValue)MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int)System.currentTimeMillis())}, 2116549048, -2116549025, 1752981687);
            break;
         case 2:
            PageCache.dispatch(new Object[]{this.delegate, -1004478178, (JsonValue)MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int)System.currentTimeMillis())}, 2116549048, -2116549025, -1004478178);
            break;
         case 3:
            PageCache.dispatch(new Object[]{this.delegate, 1191988092, (JsonValue)MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int)System.currentTimeMillis())}, 2116549048, -2116549025, 1191988092);
            break;
         case 4:
            PageCache.dispatch(new Object[]{this.delegate, 1795378125, (JsonValue)MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823, (int)System.currentTimeMillis())}, 2116549048, -2116549025, 1795378125);
            break;
         // Tag 5 reads the nested envelope in place through getEncCardInfo instead of decoding a
         // JsonValue. A tag outside 1 to 5 matches no case, so nothing is stored for it.
         case 5:
            this.getEncCardInfo().readFrom(in);
         }
      }

   }

   /**
    * A null envelope stores null under the encCardInfo id; otherwise the envelope's own backing
    * cache is stored, using the same selector pair as readFrom and the raw JsonValue setters.
    */
   public final void setEncCardInfo(DigitalEnvelope envelope) {
      PageCache fields = this.delegate;
      PageCache value;
      if (envelope == null) {
         value = null;
      } else {
         value = envelope.jsonObject();
      }

      PageCache.dispatch(new Object[]{fields, -933663982, value}, 2116549048, -2116549025, -933663982);
   }

   /**
    * The String setters accept any CharSequence and share one selector pair, which differs from
    * the pairs used by the raw ByteString and raw JsonValue setters.
    */
   public final void setNationalCode(CharSequence value) {
      PageCache.dispatch(new Object[]{this.delegate, 1795378125, value}, -1925167351, 1925167393, 1795378125);
   }

   public final void setPaymentAppInstanceId(CharSequence value) {
      PageCache.dispatch(new Object[]{this.delegate, 1191988092, value}, -1925167351, 1925167393, 1191988092);
   }

   public final void setTokenRequestorId(CharSequence value) {
      PageCache.dispatch(new Object[]{this.delegate, -1004478178, value}, -1925167351, 1925167393, -1004478178);
   }

   public final void setTrace(CharSequence value) {
      PageCache.dispatch(new Object[]{this.delegate, 1752981687, value}, -1925167351, 1925167393, 1752981687);
   }

   @Override
   public final String toString() {
      return this.delegate.toString();
   }

   @Override
   public final void writeTo(DataBuffer out) {
      // size is the entry count of the backing cache; an empty cache is written as a single count
      // of 0, which readFrom turns into a loop that runs zero times.
      int size = ((Integer)PageCache.dispatch(new Object[]{this.delegate}, 206574900, -206574866, System.identityHashCode(this.delegate))).intValue();
      if (size == 0) {
         DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
         return;
      }

      // For a non-empty cache no count is passed; this call before the loop and the one after it
      // enclose the tagged fields.
      DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));

      // Each field is written as its wire tag followed by its value.
      for(int index = 0; index < size; ++index) {
         // Entries are visited by position and identified by their field id hash, so the tags
         // appear on the wire in cache order, not in tag number order.
         TouchPair entry = (TouchPair)PageCache.dispatch(new Object[]{this.delegate, index}, -476052109, 476052115, index);
         switch(entry.getHash()) {
         case -1004478178:
            DataBuffer.dispatch(new Object[]{out, 2L}, -1172939656, 1172939670, System.identityHashCode(out));
            MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry)), out}, 1204756384, -1204756363, (int)System.currentTimeMillis());
            break;
         case -933663982:
            // The envelope entry is written only when its value converts to a PageCache; if that
            // yields null, neither tag 5 nor any value is written.
            JsonValue value = (JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry));
            PageCache fields = (PageCache)JsonValue.dispatch(new Object[]{value}, 1821810299, -1821810299, System.identityHashCode(value));
            if (fields != null) {
               DataBuffer.dispatch(new Object[]{out, 5L}, -1172939656, 1172939670, System.identityHashCode(out));
               (new DigitalEnvelope(fields)).writeTo(out);
            }
            break;
         case 1191988092:
            DataBuffer.dispatch(new Object[]{out, 3L}, -1172939656, 1172939670, System.identityHashCode(out));
            MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry)), out}, 1204756384, -1204756363, (int)System.currentTimeMillis());
            break;
         case 1752981687:
            DataBuffer.dispatch(new Object[]{out, 1L}, -1172939656, 1172939670, System.identityHashCode(out));
            MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry)), out}, 1204756384, -1204756363, (int)System.currentTimeMillis());
            break;
         case 1795378125:
            DataBuffer.dispatch(new Object[]{out, 4L}, -1172939656, 1172939670, System.identityHashCode(out));
            MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry)), out}, 1204756384, -1204756363, (int)System.currentTimeMillis());
            break;
         // Entries with any other id are skipped, so only the five known fields reach the buffer.
         default:
            break;
         }
      }

      // Runs after the loop even when every entry was skipped.
      DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
   }

   /**
    * Returns the backing cache itself, so writes made through it change this object.
    */
   public final PageCache jsonObject() {
      return this.delegate;
   }

   /**
    * Builds a new request over the given cache; this instance is left unchanged.
    */
   public final CardEnrollmentRq construct(PageCache fields) {
      return new CardEnrollmentRq(fields);
   }

   @Override
   public final Element construct(JsonValue value) {
      // The value must be a PageCache, otherwise the cast throws ClassCastException.
      return this.construct((PageCache)value);
   }

   /**
    * The ByteString form uses its own selector pair, while the JsonValue form below uses the same
    * store call as readFrom.
    */
   public final void rawEncCardInfo(ByteString value) {
      PageCache.dispatch(new Object[]{this.delegate, -933663982, value}, 457508261, -457508246, -933663982);
   }

   public final void rawEncCardInfo(JsonValue value) {
      PageCache.dispatch(new Object[]{this.delegate, -933663982, value}, 2116549048, -2116549025, -933663982);
   }

   public final void rawNationalCode(ByteString value) {
      PageCache.dispatch(new Object[]{this.delegate, 1795378125, value}, 457508261, -457508246, 1795378125);
   }

   public final void rawNationalCode(JsonValue value) {
      PageCache.dispatch(new Object[]{this.delegate, 1795378125, value}, 2116549048, -2116549025, 1795378125);
   }

   public final void rawPaymentAppInstanceId(ByteString value) {
      PageCache.dispatch(new Object[]{this.delegate, 1191988092, value}, 457508261, -457508246, 1191988092);
   }

   public final void rawPaymentAppInstanceId(JsonValue value) {
      PageCache.dispatch(new Object[]{this.delegate, 1191988092, value}, 2116549048, -2116549025, 1191988092);
   }

   public final void rawTokenRequestorId(ByteString value) {
      PageCache.dispatch(new Object[]{this.delegate, -1004478178, value}, 457508261, -457508246, -1004478178);
   }

   public final void rawTokenRequestorId(JsonValue value) {
      PageCache.dispatch(new Object[]{this.delegate, -1004478178, value}, 2116549048, -2116549025, -1004478178);
   }

   public final void rawTrace(ByteString value) {
      PageCache.dispatch(new Object[]{this.delegate, 1752981687, value}, 457508261, -457508246, 1752981687);
   }

   public final void rawTrace(JsonValue value) {
      PageCache.dispatch(new Object[]{this.delegate, 1752981687, value}, 2116549048, -2116549025, 1752981687);
   }

   public CardEnrollmentRq(PageCache delegate) {
      // Rejects a null cache up front and keeps the given reference, so this object and the caller
      // work on the same cache.
      Objects.requireNonNull(delegate);
      this.delegate = delegate;
   }
}
