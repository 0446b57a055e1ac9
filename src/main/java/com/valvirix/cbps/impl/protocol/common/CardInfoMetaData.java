/*
 * Wraps a PageCache that holds up to two card fields, a payment account reference under key
 * 938330044 and the last four digits under key -270556199, and reads and writes those entries
 * through PageCache.dispatch. readFrom and writeTo carry the same entries as tagged records, with
 * tag 1 for the reference and tag 2 for the last four digits, so data written by one can be read
 * back by the other. Every member also updates the two static counters, and each update adds a
 * constant modulo 128, since (a & b) + (a | b) and 2 * (a | b) - (a ^ b) both equal a + b.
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

import java.util.Objects;

public final class CardInfoMetaData implements Encodable2, Element {

  /**
   * Looks up the last-four entry in the cache and unboxes the Integer result; lastState and
   * currentState are advanced around the call.
   */
  public final int getLast4() {
    lastState = (currentState + 23) % 128;
    int last4;
    last4 = ((Integer) PageCache.dispatch(new Object[]{cardInfo, -270556199}, -1953940871, 1953940876,
        -270556199)).intValue();
    currentState = (lastState + 123) % 128;
    return last4;
  }

  /**
   * The digits are widened to long before they are stored, the same form readFrom uses, so both
   * paths leave the same kind of value in the cache.
   */
  public final void setLast4(final int last4) {
    int code = ((lastState & 33) + (lastState | 33)) % 128;
    currentState = code;
    if (code % 2 == 0) {
      JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199, (long) last4}, 711052233,
          -711052208, -270556199);
      throw null;
    }
    JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199, (long) last4}, 711052233,
        -711052208, -270556199);
  }

  /**
   * Passes the caller's default with the key so the cache can return it when no last-four entry is
   * present.
   */
  public final int optLast4(final int _default) {
    int code = ((currentState & 13) + (currentState | 13)) % 128;
    lastState = code;
    if (code % 2 != 0) {
      ((Integer) PageCache.dispatch(new Object[]{cardInfo, -270556199, _default}, 1124669014, -1124668994,
          -270556199)).intValue();
      throw null;
    } else
      return ((Integer) PageCache.dispatch(new Object[]{cardInfo, -270556199, _default}, 1124669014, -1124668994,
          -270556199)).intValue();
  }

  /**
   * Returns the stored entry as an undecoded JsonValue; rawIranianPaymentAccountReference() makes
   * the same dispatch call, and only the key picks which entry comes back.
   */
  public final JsonValue rawLast4() {
    int code = ((currentState & 53) + ((currentState ^ 53) | (currentState & 53))) % 128;
    lastState = code;
    if (code % 2 != 0) {
      JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199}, -259198221,
          259198234, -270556199);
      int unused = 39 / 0;
      return jsonValue;
    } else
      return (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199}, -259198221, 259198234,
          -270556199);
  }

  /**
   * Stores a ByteString under the last-four key with the same dispatch ids that
   * rawIranianPaymentAccountReference(ByteString) uses for the reference key.
   */
  public final void rawLast4(final ByteString value) {
    int code = ((lastState & 125) + (lastState | 125)) % 128;
    currentState = code;
    if (code % 2 == 0) {
      JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199, value}, 457508261,
          -457508246, -270556199);
      throw null;
    }
    JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199, value}, 457508261,
        -457508246, -270556199);
    currentState = ((lastState & 59) + (lastState | 59)) % 128;
  }

  /**
   * Stores an already built JsonValue under the last-four key; readFrom uses this same dispatch
   * ids to store a decoded reference.
   */
  public final void rawLast4(final JsonValue value) {
    int code = ((lastState & 59) + (lastState | 59)) % 128;
    currentState = code;
    if (code % 2 == 0) {
      JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199, value}, 2116549048,
          -2116549025, -270556199);
      throw null;
    }
    JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199, value}, 2116549048,
        -2116549025, -270556199);
  }

  /**
   * Returns the reference entry as a String, cast from the dispatch result.
   */
  public final String getIranianPaymentAccountReference() {
    String string;
    int code = ((currentState & 117) + (currentState | 117)) % 128;
    lastState = code;
    if (code % 2 != 0) {
      string = (String) PageCache.dispatch(new Object[]{cardInfo, 938330044}, -294506830, 294506862, 938330044);
      int unused = 22 / 0;
    } else {
      string = (String) PageCache.dispatch(new Object[]{cardInfo, 938330044}, -294506830, 294506862, 938330044);
    }
    lastState = ((currentState & 45) + (currentState | 45)) % 128;
    return string;
  }

  /**
   * Uses different dispatch ids from getIranianPaymentAccountReference for the same key.
   */
  public final String optIranianPaymentAccountReference() {
    int code = (2 * (lastState | 51) - (lastState ^ 51)) % 128;
    currentState = code;
    if (code % 2 == 0) {
      String string = (String) PageCache.dispatch(new Object[]{cardInfo, 938330044}, -113510719, 113510737,
          938330044);
      throw null;
    }
    String string = (String) PageCache.dispatch(new Object[]{cardInfo, 938330044}, -113510719, 113510737,
        938330044);
    lastState = (currentState + 15) % 128;
    return string;
  }

  /**
   * Accepts any CharSequence and passes it to the cache unchanged.
   */
  public final void setIranianPaymentAccountReference(final CharSequence charSequence) {
    int code = (lastState + 1) % 128;
    currentState = code;
    if (code % 2 == 0) {
      JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, 938330044, charSequence}, -1925167351,
          1925167393, 938330044);
      int unused = 23 / 0;
    } else {
      JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, 938330044, charSequence}, -1925167351,
          1925167393, 938330044);
    }
  }

  public final JsonValue rawIranianPaymentAccountReference() {
    lastState = ((currentState & 27) + (currentState | 27)) % 128;
    JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, 938330044}, -259198221, 259198234,
        938330044);
    int code = ((lastState & 53) + (lastState | 53)) % 128;
    currentState = code;
    if (code % 2 == 0) {
      throw null;
    }
    return jsonValue;
  }

  public final void rawIranianPaymentAccountReference(final ByteString value) {
    int code = ((currentState & 61) + ((currentState ^ 61) | (currentState & 61))) % 128;
    lastState = code;
    if (code % 2 != 0) {
      JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, 938330044, value}, 457508261,
          -457508246, 938330044);
      throw null;
    }
    JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, 938330044, value}, 457508261,
        -457508246, 938330044);
    code = ((lastState & 89) + (lastState | 89)) % 128;
    currentState = code;
    if (code % 2 == 0) {
      throw null;
    }
  }

  public final void rawIranianPaymentAccountReference(final JsonValue value) {
    int code = ((lastState & 81) + (lastState | 81)) % 128;
    currentState = code;
    if (code % 2 == 0) {
      JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, 938330044, value}, 2116549048,
          -2116549025, 938330044);
      throw null;
    }
    JsonValue old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, 938330044, value}, 2116549048,
        -2116549025, 938330044);
  }

  /**
   * Returns the backing cache field itself, so changes made through the result show up in this
   * instance and in equals, hashCode and writeTo.
   */
  public final PageCache jsonCache() {
    lastState = (currentState + 85) % 128;
    currentState = ((lastState & 51) + (lastState | 51)) % 128;
    return cardInfo;
  }

  // Opaque state updated on every call; its parity picks branches that deliberately throw.
  private static int lastState;

  /**
   * Builds a new instance around the given cache; the receiver's own cache is not read or changed.
   */
  public final CardInfoMetaData construct(final PageCache cardInfo) {
    CardInfoMetaData cardInfoMetaData = new CardInfoMetaData(cardInfo);
    int code = ((currentState & 53) + (currentState | 53)) % 128;
    lastState = code;
    if (code % 2 != 0) {
      int unused = 67 / 0;
    }
    return cardInfoMetaData;
  }

  /**
   * Static, so this counter and lastState are shared by every instance and every thread.
   */
  private static int currentState = 1;

  /**
   * Starts with a new, empty cache of its own.
   */
  public CardInfoMetaData() {
    cardInfo = new PageCache();
  }

  /**
   * Rejects null at once, so the other members never need to check cardInfo for null.
   */
  public CardInfoMetaData(final PageCache cardInfo) {
    Objects.requireNonNull(cardInfo);
    this.cardInfo = cardInfo;
  }

  // Entry keys: 938330044 is the payment account reference, -270556199 the last four digits.
  private final PageCache cardInfo;

  /**
   * Two instances are equal only if their runtime classes are the same and their caches are equal.
   */
  @Override public final boolean equals(final Object other) {
    currentState = ((lastState & 5) + (lastState | 5)) % 128;
    if (this == other) {
      currentState = (lastState + 121) % 128;
      int code = ((currentState & 19) + (currentState | 19)) % 128;
      lastState = code;
      if (code % 2 != 0) {
        int unused = 28 / 0;
      }
      return true;
    }
    if (other != null) {
      lastState = ((currentState & 45) + (currentState | 45)) % 128;
      if (CardInfoMetaData.class == other.getClass()) {
        CardInfoMetaData that = (CardInfoMetaData) other;
        boolean accountReference = this.cardInfo.equals(that.cardInfo);
        currentState = (lastState + 43) % 128;
        return accountReference;
      }
    }
    lastState = (currentState + 59) % 128;
    return false;
  }

  /**
   * Delegates to the cache, which matches equals since equality also depends only on the cache.
   */
  @Override public final int hashCode() {
    int code = (lastState + 111) % 128;
    currentState = code;
    if (code % 2 == 0) {
      int hashCode;
      hashCode = cardInfo.hashCode();
      int unused = 8 / 0;
      return hashCode;
    } else
      return cardInfo.hashCode();
  }

  /**
   * The text comes entirely from the cache's own toString.
   */
  @Override public final String toString() {
    lastState = ((currentState & 125) + (currentState | 125)) % 128;
    String string;
    string = cardInfo.toString();
    int code = ((currentState & 9) + (currentState | 9)) % 128;
    lastState = code;
    if (code % 2 != 0) {
      throw null;
    }
    return string;
  }

  /**
   * Reads a count, then that many tagged records; each record starts with a tag read as a long and
   * narrowed to int.
   */
  @Override
  public final void readFrom(final DataBuffer source) {
    lastState = (currentState + 95) % 128;
    int size;
    size = ((Integer) DataBuffer.dispatch(new Object[]{source}, 815120687, -815120665,
        System.identityHashCode(source))).intValue();
    lastState = ((currentState & 73) + (currentState | 73)) % 128;
    int entryIndex = 0;
    while (true) {
      // A non-negative size bounds the loop: with size 2, entries 0 and 1 are read, and the loop
      // stops when entryIndex reaches 2.
      if (size >= 0) {
        currentState = ((lastState & 7) + (lastState | 7)) % 128;
        if (entryIndex < size) {
          lastState = ((currentState & 107) + (currentState | 107)) % 128;
        } else {
          break;
        }
      } else {
        // A negative size means the count is open, and records are read until this dispatch on the
        // source returns true.
        boolean empty;
        empty = (Boolean) DataBuffer.dispatch(new Object[]{source}, -1014706746, 1014706759,
            System.identityHashCode(source));
        if (empty) {
          break;
        }
      }
      int attributeType;
      attributeType = (int) ((Long) DataBuffer.dispatch(new Object[]{source}, 1223668793, -1223668793,
          System.identityHashCode(source))).longValue();
      // Tags other than 1 and 2 store nothing, and nothing else is read for them here.
      if (attributeType != 1) {
        if (attributeType == 2) {
          int last4;
          // Tag 2 carries the digits as a long, narrowed to int and then widened back to long for
          // storage, as setLast4 does.
          last4 = (int) ((Long) DataBuffer.dispatch(new Object[]{source}, 1223668793, -1223668793,
              System.identityHashCode(source))).longValue();
          JsonValue old;
          old = (JsonValue) PageCache.dispatch(new Object[]{cardInfo, -270556199, (long) last4}, 711052233,
              -711052208, -270556199);
          currentState = ((lastState & 19) + (lastState | 19)) % 128;
        }
      } else {
        PageCache pageCache = cardInfo;
        // The current time is passed only as the int argument of the codec dispatch.
        long now = System.currentTimeMillis();
        JsonValue jsonValue;
        // Tag 1 carries the reference as an encoded JsonValue, decoded through MessageCodec2 and
        // then stored under the reference key.
        jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{source}, -241019805, 241019823, (int) now);
        JsonValue old;
        old = (JsonValue) PageCache.dispatch(new Object[]{pageCache, 938330044, jsonValue}, 2116549048,
            -2116549025, 938330044);
        lastState = (currentState + 5) % 128;
      }
      lastState = ((currentState & 29) + (currentState | 29)) % 128;
      // Adds one, since (x & 1) + (x | 1) equals x + 1; for example x = 4 gives 0 + 5 = 5, and x =
      // 5 gives 1 + 5 = 6.
      entryIndex = (entryIndex & 1) + (entryIndex | 1);
    }
    currentState = ((lastState & 105) + (lastState | 105)) % 128;
  }

  @Override
  public final void writeTo(final DataBuffer target) {
    int code = ((lastState & 31) + (lastState | 31)) % 128;
    currentState = code;
    if (code % 2 == 0) {
      PageCache pageCache = cardInfo;
      ((Integer) PageCache.dispatch(new Object[]{pageCache}, 206574900, -206574866,
          System.identityHashCode(pageCache))).intValue();
      throw null;
    }
    int size;
    // Takes the number of entries in the cache, which decides between the record branch and the
    // empty branch below.
    size = ((Integer) PageCache.dispatch(new Object[]{cardInfo}, 206574900, -206574866,
        System.identityHashCode(cardInfo))).intValue();
    if (size != 0) {
      // Called once on the target before any entries are written, and paired with the dispatch
      // after the loop.
      DataBuffer.dispatch(new Object[]{target}, 1208310311, -1208310305, System.identityHashCode(target));
      lastState = (currentState + 57) % 128;
      for (int entryIndex = 0; entryIndex < size; entryIndex = (entryIndex & 1) + (entryIndex | 1)) {
        code = ((lastState & 63) + (lastState | 63)) % 128;
        currentState = code;
        TouchPair entry;
        // Entries are fetched by position, and each entry's hash is its key.
        entry = (TouchPair) PageCache.dispatch(new Object[]{cardInfo, entryIndex}, -476052109, 476052115,
            entryIndex);
        int hash = entry.getHash();
        if (code % 2 == 0) {
          int unused = 28 / 0;
        }
        // Writes the same tags that readFrom expects, 2 for the digits and 1 for the reference.
        switch (hash) {
          case -270556199:
            JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                System.identityHashCode(entry));
            // The stored value is unboxed to an int and then written as a long after its tag.
            int last4 = ((Integer) JsonValue.dispatch(new Object[]{value}, 1668574130, -1668574118,
                System.identityHashCode(value))).intValue();
            DataBuffer.dispatch(new Object[]{target, 2L}, -1172939656, 1172939670, System.identityHashCode(target));
            DataBuffer.dispatch(new Object[]{target, (long) last4}, -1172939656, 1172939670,
                System.identityHashCode(target));
            lastState = ((currentState & 107) + (currentState | 107)) % 128;
            break;
          case 938330044:
            // Writes tag 1, then encodes the reference JsonValue straight into the target through
            // MessageCodec2.
            DataBuffer.dispatch(new Object[]{target, 1L}, -1172939656, 1172939670, System.identityHashCode(target));
            MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                -307689326, System.identityHashCode(entry)), target}, 1204756384, -1204756363,
                (int) System.currentTimeMillis());
            lastState = ((currentState & 53) + (currentState | 53)) % 128;
            break;
          // Entries under any other key are left out of the output.
          default:
            break;
        }
        currentState = ((lastState & 77) + (lastState | 77)) % 128;
      }
      // Closes the sequence that the dispatch before the loop opened.
      DataBuffer.dispatch(new Object[]{target}, -1564088360, 1564088362, System.identityHashCode(target));
      lastState = ((currentState & 77) + (currentState | 77)) % 128;
    } else {
      lastState = (currentState + 115) % 128;
      // An empty cache produces only this single call with 0 in place of any records.
      DataBuffer.dispatch(new Object[]{target, 0}, 2027605755, -2027605748, 0);
    }
  }

  /**
   * Returns the backing cache through jsonCache, which works because PageCache is a JsonValue.
   */
  @Override public final JsonValue json() {
    lastState = ((currentState & 31) + ((currentState ^ 31) | (currentState & 31))) % 128;
    PageCache jsonValue = jsonCache();
    lastState = ((currentState & 23) + (currentState | 23)) % 128;
    return jsonValue;
  }

  /**
   * Casts the value to PageCache, so any other JsonValue throws ClassCastException before
   * construct runs.
   */
  @Override
  public final Element construct(final JsonValue value) {
    currentState = ((lastState & 41) + (lastState | 41)) % 128;
    CardInfoMetaData construct = construct((PageCache) value);
    lastState = ((currentState & 43) + (currentState | 43)) % 128;
    return construct;
  }

  /**
   * Hands the whole object to CloseHelper.close.
   */
  @Override public void close() {
    CloseHelper.close(this);
  }
}
