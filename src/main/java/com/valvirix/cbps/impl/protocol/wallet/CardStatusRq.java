/*
 * Holds a wallet card-status request as five keyed fields inside one PageCache: trace, token
 * requestor id, correlation id, payment account reference and status. It moves those fields to and
 * from a DataBuffer. Each field accessor and setter reaches PageCache.dispatch2 with a fixed field
 * key, and all methods of one kind pass the same selector pair with it: get, opt, raw read,
 * CharSequence set, JsonValue set, ByteString set and status set. readFrom reads numbered entries
 * 1 to 5 into the cache, and writeTo walks the cache entries by index and writes each under the
 * number readFrom accepts. equals, hashCode and toString defer to the cache, and most members
 * rewrite two static counters that all instances share.
 */
package com.valvirix.cbps.impl.protocol.wallet;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.basic.TokenStatus;

import java.util.Objects;

public final class CardStatusRq
  implements Encodable2, Element
{
  // Opaque-predicate state that every member shuffles; it has no effect on the stored fields.
  private static int dispatchCounter = 1;
  private static int dispatchSlot;
  
  /**
   * Holds every field value. equals, hashCode, toString, json and both serialization methods act
   * on this one object, and construct(PageCache) shares a cache rather than copying it.
   */
  private final PageCache delegate;
  
  /**
   * Creates its own fresh PageCache, so this instance shares its storage with no other instance.
   */
  public CardStatusRq()
  {
    this.delegate = new PageCache();
  }
  
  @Override
  public void close()
  {
    CloseHelper.close(this);
  }
  
  /**
   * Only a PageCache argument works, because the cast throws ClassCastException for any other
   * JsonValue. The result comes from construct(PageCache), so it wraps the argument and holds none
   * of this object's data.
   */
  @Override
  public final Element construct(JsonValue jsonValue)
  {
    int counter = dispatchCounter;
    int i = counter ^ 0x43;
    int i1 = (counter & 0x43) << 1;
    int i2 = ((i | i1) << 1) - (i1 ^ i);
    dispatchSlot = i2 % 128;
    int i3 = i2 % 2;
    PageCache cache = (PageCache) jsonValue;
    if (i3 != 0) {
      construct(cache);
      throw null;
    }
    return construct(cache);
  }
  
  /**
   * Returns true for the same instance and false for null or for any object whose runtime class is
   * not exactly CardStatusRq. Otherwise the result is whatever the two delegates' equals returns,
   * so equality follows the field content held in the caches.
   */
  @Override
  public final boolean equals(Object o)
  {
    int slot = dispatchSlot;
    int i = (slot ^ 0x67 | slot & 0x67) << 1;
    int i1 = -(~slot & 0x67 | slot & ~0x67);
    int i2 = ((i | i1) << 1) - (i1 ^ i);
    int i3 = i2 % 128;
    dispatchCounter = i3;
    if (i2 % 2 == 0) {
      throw null;
    }
    if (this == o)
    {
      int i4 = ((i3 & 0x2F) + (i3 | 0x2F)) % 128;
      dispatchSlot = i4;
      dispatchCounter = ((i4 ^ 0x29) + ((i4 & 0x29) << 1)) % 128;
      return true;
    }
    if (o != null)
    {
      int i4 = i3 & 0x9;
      int i5 = -(-(i3 | 0x9));
      int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
      dispatchSlot = i6 % 128;
      if (i6 % 2 != 0) {
        o.getClass();
        throw null;
      }
      Class<?> c = o.getClass();
      if (CardStatusRq.class == c)
      {
        // Compares the caches, not the instances, so two distinct requests that wrap equal caches
        // count as equal.
        boolean same = this.delegate.equals(((CardStatusRq) o).delegate);
        int currentSlot = dispatchSlot;
        int i7 = currentSlot & 0x3F;
        int i8 = currentSlot ^ 0x3F | i7;
        int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
        dispatchCounter = i9 % 128;
        if (i9 % 2 == 0)
        {
          int i10 = 83 / 0;
        }
        return same;
      }
    }
    int counter = dispatchCounter;
    int i4 = counter & 0x5B;
    int i5 = (counter | 0x5B) & ~i4;
    int i6 = -(-(i4 << 1));
    int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
    dispatchSlot = i7 % 128;
    if (i7 % 2 != 0) {
      throw null;
    }
    return false;
  }
  
  /**
   * Reads the correlation id with the selector pair that every get string accessor uses
   * (-294506830, 294506862). The opt and raw forms pass the same field key with a different pair.
   */
  public final String getCorrelationId()
  {
    int counter = dispatchCounter;
    int i = counter & 0x45;
    dispatchSlot = (i + (counter ^ 0x45 | i)) % 128;
    String str = (String) PageCache.dispatch2(new Object[] { this.delegate, -1842058026 }, -294506830, 294506862, -1842058026);
    int currentCounter = dispatchCounter;
    int i1 = currentCounter & 0x15;
    dispatchSlot = (i1 - ~-(-(currentCounter ^ 0x15 | i1)) - 1) % 128;
    return str;
  }
  
  /**
   * Uses the same get selector pair as getCorrelationId; between fields only the key argument
   * changes, and this key is also the one writeTo writes as field 4.
   */
  public final String getIranianPaymentAccountReference()
  {
    int slot = dispatchSlot;
    int i = (slot ^ 0x5) + ((slot & 0x5) << 1);
    dispatchCounter = i % 128;
    if (i % 2 == 0)
    {
      String str = (String) PageCache.dispatch2(new Object[] { this.delegate, -1097587730 }, -294506830, 294506862, -1097587730);
      int j = 26 / 0;
      return str;
    }
    return (String) PageCache.dispatch2(new Object[] { this.delegate, -1097587730 }, -294506830, 294506862, -1097587730);
  }
  
  /**
   * Required form of optStatus. With null as the fallback, a stored value that TokenStatus.byName
   * does not map comes back null, and requireNonNull then throws NullPointerException instead of
   * returning it.
   */
  public final TokenStatus getStatus()
  {
    int i = dispatchCounter + 15;
    dispatchSlot = i % 128;
    if (i % 2 != 0) {
      Objects.requireNonNull(optStatus(null));
      throw null;
    }
    TokenStatus status = optStatus(null);
    
    Objects.requireNonNull(status);
    return status;
  }
  
  /**
   * The returned value is the token requestor id, read through dispatch2 with the get selector
   * pair. The identity-hash arithmetic before it only selects the branch and feeds nothing into
   * that call.
   */
  public final String getTokenRequestorId()
  {
    int identity = System.identityHashCode(this);
    int i = 0xCE67A7E6 & identity;
    int i1 = ~i & (0xCE67A7E6 | identity);
    int i2 = ~(i & i1 | i1 ^ i);
    int i3 = -(-((i2 & 0x205C2E41 | 0x205C2E41 ^ i2) * -964));
    int i4 = 0xAE0614BF & i3;
    int i5 = -(-(i3 ^ 0xAE0614BF | i4));
    int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
    int i7 = ~identity;
    int i8 = ~i7 & 0xCE67A7E6 | 0x31985819 & i7;
    int i9 = i7 & 0xCE67A7E6;
    int i10 = ~(i9 & i8 | i8 ^ i9);
    int i11 = -(-((i10 & 0x20180801 | i10 ^ 0x20180801) * -964));
    int i12 = i6 & i11;
    int i13 = (i11 | i6) & ~i12;
    int i14 = i12 << 1;
    int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
    int otherIdentity = System.identityHashCode(this);
    int i16 = ~otherIdentity;
    int i17 = 0xC4C0880D & i16;
    int i18 = (0xC4C0880D | i16) & ~i17;
    int i19 = -(-((~(i18 & i17 | i18 ^ i17) | 0x2BFE0E87) * -865));
    int i20 = (0xE624CBA4 & i19) + (i19 | 0xE624CBA4);
    int i21 = 0x3B3F77F2 ^ otherIdentity;
    int i22 = 0x3B3F77F2 & otherIdentity;
    int i23 = -(-(~(i21 & i22 | i21 ^ i22) * 865));
    int i24 = i20 & i23;
    int i25 = -(-(i23 | i20));
    int i26 = (i24 ^ i25) + ((i25 & i24) << 1);
    int i27 = 0x2BFE0E87 & i16;
    int i28 = (i16 | 0x2BFE0E87) & ~i27;
    int i29 = i28 & i27 | i28 ^ i27;
    int i30 = (i29 | ~i29) & ~i29;
    int i31 = ~otherIdentity;
    int i32 = i31 ^ 0x3B3F77F2;
    int i33 = i31 & 0x3B3F77F2;
    int i34 = i33 & i32 | i32 ^ i33;
    int i35 = (i34 | ~i34) & ~i34;
    int i36 = -(-((i35 & i30 | i30 ^ i35) * 865));
    int i37 = i26 ^ i36;
    int i38 = (i36 & i26 | i37) << 1;
    int i39 = -i37;
    if (i15 <= (i38 ^ i39) + ((i38 & i39) << 1))
    {
      String str = (String) PageCache.dispatch2(new Object[] { this.delegate, -1004478178 }, -294506830, 294506862, -1004478178);
      throw null;
    }
    return (String) PageCache.dispatch2(new Object[] { this.delegate, -1004478178 }, -294506830, 294506862, -1004478178);
  }
  
  /**
   * Trace field through the get selector pair; its key is the one writeTo writes as field number
   * 1.
   */
  public final String getTrace()
  {
    int counter = dispatchCounter;
    int i = counter & 0x33;
    int i1 = counter ^ 0x33 | i;
    int i2 = (i & i1) + (i1 | i);
    dispatchSlot = i2 % 128;
    if (i2 % 2 != 0)
    {
      String str = (String) PageCache.dispatch2(new Object[] { this.delegate, 1752981687 }, -294506830, 294506862, 1752981687);
      throw null;
    }
    return (String) PageCache.dispatch2(new Object[] { this.delegate, 1752981687 }, -294506830, 294506862, 1752981687);
  }
  
  /**
   * Derived only from the delegate, which matches equals, since equals also compares only the
   * delegates. Any setter or readFrom therefore changes the hash, so an instance used as a hash
   * key must not be changed while it is stored.
   */
  @Override
  public final int hashCode()
  {
    int slot = dispatchSlot;
    int i = ((slot | 0x13) << 1) - (~slot & 0x13 | slot & ~0x13);
    dispatchCounter = i % 128;
    if (i % 2 == 0)
    {
      this.delegate.hashCode();
      throw null;
    }
    int hash = this.delegate.hashCode();
    int counter = dispatchCounter;
    int i1 = counter & 0x59;
    int i2 = (counter | 0x59) & ~i1;
    int i3 = i1 << 1;
    int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
    dispatchSlot = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return hash;
  }
  
  /**
   * Returns the same PageCache object that typedJson returns, not a copy, so edits made through
   * the returned value change this request. The identity-hash arithmetic only chooses a branch and
   * is not part of the result.
   */
  @Override
  public final JsonValue json()
  {
    int slot = dispatchSlot;
    int i = slot & 0x1D;
    dispatchCounter = (((slot | 0x1D) & ~i) + (i << 1)) % 128;
    PageCache cache = typedJson();
    int identity = System.identityHashCode(this);
    int i1 = ~identity;
    int i2 = 0xFFF7FDF5 ^ i1;
    int i3 = i1 & ~0x8020A;
    int i4 = -(-((~(i3 & i2 | i2 ^ i3) | 0xB2507814) * -591));
    int i5 = ((0x7F97786 | i4) << 1) - (i4 ^ 0x7F97786);
    int i6 = identity & 0xFA56F8B4;
    int i7 = (identity | 0xFA56F8B4) & ~i6;
    int i8 = i7 & i6 | i7 ^ i6;
    int i9 = i8 & 0xB7F17D55;
    int i10 = (i8 | 0xB7F17D55) & ~i9;
    int i11 = -(-((i10 & i9 | i10 ^ i9) * 591));
    int i12 = (i5 & i11) + (i11 | i5);
    int otherIdentity = System.identityHashCode(this);
    int i13 = ~otherIdentity;
    int i14 = i13 & 0xBDFD936B;
    int i15 = (i13 | 0xBDFD936B) & ~i14;
    int i16 = i15 & i14 | i15 ^ i14;
    int i17 = i16 & 0x67F6BEA5;
    int i18 = (i16 | 0x67F6BEA5) & ~i17;
    int i19 = (~(i18 & i17 | i18 ^ i17) | 0x25F49221) * -828;
    int i20 = 0xE82DBDD0 & i19;
    int i21 = (0xE82DBDD0 ^ i19 | i20) << 1;
    int i22 = -((i19 | 0xE82DBDD0) & ~i20);
    int i23 = (i21 & i22) + (i22 | i21);
    int i24 = ~otherIdentity;
    int i25 = -(-((i24 & ~0x4010 | 0xFFFFBFEF ^ i24) * -828));
    int i26 = i23 & i25;
    int i27 = i26 + (i25 ^ i23 | i26);
    int i28 = (i27 | 0xCF33C0) << 1;
    int i29 = -(0xCF33C0 & ~i27 | ~0xCF33C0 & i27);
    if (i12 <= (i28 ^ i29) + ((i29 & i28) << 1)) {
      throw null;
    }
    return cache;
  }
  
  /**
   * Optional form. It uses the same field key as getCorrelationId but the opt selector pair
   * (-113510719, 113510737) that every opt string accessor passes.
   */
  public final String optCorrelationId()
  {
    int slot = dispatchSlot;
    int i = slot & 0x17;
    int i1 = i - ~-(-(slot ^ 0x17 | i)) - 1;
    dispatchCounter = i1 % 128;
    if (i1 % 2 == 0)
    {
      String str = (String) PageCache.dispatch2(new Object[] { this.delegate, -1842058026 }, -113510719, 113510737, -1842058026);
      throw null;
    }
    return (String) PageCache.dispatch2(new Object[] { this.delegate, -1842058026 }, -113510719, 113510737, -1842058026);
  }
  
  /**
   * Opt selector pair with the payment account reference key, the key stored by readFrom for field
   * 4.
   */
  public final String optIranianPaymentAccountReference()
  {
    int i = dispatchCounter + 17;
    dispatchSlot = i % 128;
    if (i % 2 != 0)
    {
      String str = (String) PageCache.dispatch2(new Object[] { this.delegate, -1097587730 }, -113510719, 113510737, -1097587730);
      int j = 53 / 0;
      return str;
    }
    return (String) PageCache.dispatch2(new Object[] { this.delegate, -1097587730 }, -113510719, 113510737, -1097587730);
  }
  
  /**
   * Reads the stored status as an Integer and maps it back with TokenStatus.byName. When byName
   * gives null, the caller's fallback is returned as is, and that fallback may itself be null.
   */
  public final TokenStatus optStatus(TokenStatus status)
  {
    int counter = dispatchCounter;
    int i = -2 - ~((counter ^ 0x1E) + ((counter & 0x1E) << 1));
    dispatchSlot = i % 128;
    if (i % 2 != 0)
    {
      TokenStatus.byName(((Integer) PageCache.dispatch2(new Object[] { this.delegate, -900543307 }, 1418429785, -1418429783, -900543307)).intValue());
      throw null;
    }
    // setStatus and readFrom both store the int from TokenStatus.name(), which is why this lookup
    // goes through byName rather than byIndex.
    TokenStatus found = TokenStatus.byName(((Integer) PageCache.dispatch2(new Object[] { this.delegate, -900543307 }, 1418429785, -1418429783, -900543307)).intValue());
    if (found != null) {
      int slot = dispatchSlot;
      int i1 = slot | 0x39;
      int i2 = (i1 << 1) - ~-(~(slot & 0x39) & i1) - 1;
      int i3 = i2 % 128;
      dispatchCounter = i3;
      if (i2 % 2 == 0) {
        throw null;
      }
      int i4 = (i3 ^ 0x7B) + ((i3 & 0x7B) << 1);
      dispatchSlot = i4 % 128;
      if (i4 % 2 != 0) {
        throw null;
      }
      return found;
    }
    int slot = dispatchSlot;
    int i1 = slot & 0x65;
    int i2 = slot ^ 0x65 | i1;
    dispatchCounter = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
    return status;
  }
  
  /**
   * Opt selector pair with the token requestor id key, the key readFrom uses for field 2.
   */
  public final String optTokenRequestorId()
  {
    int i = dispatchCounter + 104;
    dispatchSlot = (~i + (i << 1)) % 128;
    String str = (String) PageCache.dispatch2(new Object[] { this.delegate, -1004478178 }, -113510719, 113510737, -1004478178);
    int slot = dispatchSlot;
    int i1 = slot & 0x4D;
    int i2 = slot ^ 0x4D | i1;
    dispatchCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    return str;
  }
  
  /**
   * Opt selector pair with the trace key, the key readFrom uses for field 1.
   */
  public final String optTrace()
  {
    int counter = dispatchCounter;
    int i = counter | 0x31;
    int i1 = i << 1;
    int i2 = -(~(counter & 0x31) & i);
    dispatchSlot = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
    String str = (String) PageCache.dispatch2(new Object[] { this.delegate, 1752981687 }, -113510719, 113510737, 1752981687);
    
    dispatchSlot = (dispatchCounter + 71) % 128;
    return str;
  }
  
  /**
   * Reads the correlation id through the raw selector pair (-259198221, 259198234) and casts it to
   * JsonValue rather than String, so the caller gets the stored value form.
   */
  public final JsonValue rawCorrelationId()
  {
    int i = dispatchSlot + 105;
    dispatchCounter = i % 128;
    if (i % 2 == 0) {
      JsonValue value = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1842058026 }, -259198221, 259198234, -1842058026);
      throw null;
    }
    return (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1842058026 }, -259198221, 259198234, -1842058026);
  }
  
  /**
   * Raw read of the payment account reference with the same raw selector pair as the other raw
   * getters.
   */
  public final JsonValue rawIranianPaymentAccountReference()
  {
    int counter = dispatchCounter;
    int i = (counter & 0x58) + (counter | 0x58) - 1;
    dispatchSlot = i % 128;
    JsonValue value;
    if (i % 2 != 0)
    {
      value =
        (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1097587730 }, -259198221, 259198234, -1097587730);
      
      int j = 94 / 0;
    }
    else
    {
      value =
        (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1097587730 }, -259198221, 259198234, -1097587730);
    }
    int slot = dispatchSlot;
    int i1 = slot & 0x6D;
    int i2 = (slot | 0x6D) & ~i1;
    int i3 = -(-(i1 << 1));
    int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
    dispatchCounter = i4 % 128;
    if (i4 % 2 == 0) {
      int i5 = 53 / 0;
    }
    return value;
  }
  
  /**
   * Unlike optStatus, returns the stored value without mapping it through TokenStatus, so an int
   * that byName cannot map is still visible here.
   */
  public final JsonValue rawStatus()
  {
    int slot = dispatchSlot;
    int i = slot ^ 0x5F;
    int i1 = (slot & 0x5F | i) << 1;
    int i2 = -i;
    dispatchCounter = ((i1 & i2) + (i1 | i2)) % 128;
    JsonValue value = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -900543307 }, -259198221, 259198234, -900543307);
    int currentSlot = dispatchSlot;
    int i3 = currentSlot & 0xD;
    dispatchCounter = (((currentSlot ^ 0xD | i3) << 1) - ((currentSlot | 0xD) & ~i3)) % 128;
    return value;
  }
  
  /**
   * Raw read of the token requestor id; only the field key differs from the other raw getters.
   */
  public final JsonValue rawTokenRequestorId()
  {
    int counter = dispatchCounter;
    dispatchSlot = (((counter ^ 0x4D | counter & 0x4D) << 1) - (~counter & 0x4D | counter & ~0x4D)) % 128;
    JsonValue value = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1004478178 }, -259198221, 259198234, -1004478178);
    int currentCounter = dispatchCounter;
    int i = currentCounter & 0x7B;
    int i1 = currentCounter ^ 0x7B | i;
    dispatchSlot = (((i | i1) << 1) - (i1 ^ i)) % 128;
    return value;
  }
  
  /**
   * Raw read of the trace; only the field key differs from the other raw getters.
   */
  public final JsonValue rawTrace()
  {
    int counter = dispatchCounter;
    int i = counter & 0x17;
    int i1 = -(-(counter ^ 0x17 | i));
    dispatchSlot = ((i ^ i1) + ((i1 & i) << 1)) % 128;
    JsonValue value = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, 1752981687 }, -259198221, 259198234, 1752981687);
    int slot = dispatchSlot;
    dispatchCounter = ((slot & ~0x4B | ~slot & 0x4B) - ~((slot & 0x4B) << 1) - 1) % 128;
    return value;
  }
  
  /**
   * Fills the delegate from the buffer on top of what it already holds. Nothing is cleared first,
   * so fields that are absent from the input are not touched by this call.
   */
  @Override
  public final void readFrom(DataBuffer buffer)
  {
    int counter = dispatchCounter;
    int i = counter & 0x29;
    int i1 = (counter ^ 0x29 | i) << 1;
    int i2 = -((counter | 0x29) & ~i);
    int i3 = (i1 & i2) + (i2 | i1);
    dispatchSlot = i3 % 128;
    // TouchPair count read first. A value of 0 or more is the exact number of entries. A negative
    // value means the count is not known in advance.
    int count = ((Integer) (i3 % 2 != 0
      ? DataBuffer.dispatch(new Object[] { buffer }, 815120687, -815120665, System.identityHashCode(buffer))
      : DataBuffer.dispatch(new Object[] { buffer }, 815120687, -815120665, System.identityHashCode(buffer)))).intValue();
    // Counts entries; it limits the loop only in the known-count mode.
    int index = 0;
    while (true)
    {
      // In known-count mode the loop stops after exactly count entries, so a count of 0 reads
      // none. In unknown-count mode it stops when the Boolean-returning buffer call reports true
      // before the next entry is read.
      if (count >= 0)
      {
        int currentCounter = dispatchCounter;
        dispatchSlot = ((currentCounter & 0xD) + (currentCounter | 0xD)) % 128;
        if (index >= count) {
          break;
        }
        currentCounter += 7;
        dispatchSlot = currentCounter % 128;
      }
      else if ((Boolean) DataBuffer.dispatch(new Object[] { buffer }, -1014706746, 1014706759, System.identityHashCode(buffer)))
      {
        break;
      }
      // Field number of the next entry: 1 trace, 2 token requestor id, 3 correlation id, 4 payment account reference, 5 status.
      int field = (int) ((Long) DataBuffer.dispatch(new Object[] { buffer }, 1223668793, -1223668793, System.identityHashCode(buffer))).longValue();
      // The field number was read as a long and narrowed to int, so a value past the int range
      // wraps; for example 4294967297 narrows to 1 and is stored as a trace.
      int i6;
      // Any number other than 1 to 5 falls through every branch and stores nothing.
      if (field != 1)
      {
        int i7;
        if (field != 2)
        {
          if (field != 3)
          {
            if (field != 4)
            {
              if (field == 5)
              {
                // Status arrives as a long index mapped with byIndex, but it is stored as the int
                // from name(), the form that optStatus and writeTo decode with byName.
                TokenStatus status = TokenStatus.byIndex((int) ((Long) DataBuffer.dispatch(new Object[] { buffer },
                  1223668793, -1223668793, System.identityHashCode(buffer))).longValue());
                // An index that byIndex does not know is dropped without error, and the cache's
                // status entry is not written.
                if (status != null)
                {
                  int currentCounter = dispatchCounter;
                  int i8 = (currentCounter & 0x5F) + (currentCounter | 0x5F);
                  dispatchSlot = i8 % 128;
                  if (i8 % 2 != 0)
                  {
                    PageCache cache = this.delegate;
                    int name = status.name();
                    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { cache, -900543307, name }, -901054084, 901054088, -900543307);
                    throw null;
                  }
                  PageCache cache = this.delegate;
                  int name = status.name();
                  JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { cache, -900543307, name }, -901054084, 901054088, -900543307);
                  i6 = dispatchSlot + 85;
                  dispatchCounter = i6 % 128;
                }
              }
            }
            else
            {
              PageCache cache = this.delegate;
              // Fields 1 to 4 take the same path. MessageCodec2 decodes a JsonValue from the
              // buffer, and it is stored under the field's key with the selector pair that the
              // rawX(JsonValue) setters also use.
              JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
              JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { cache, -1097587730, value }, 2116549048, -2116549025, -1097587730);
              int slot = dispatchSlot;
              dispatchCounter = (((slot ^ 0x39 | slot & 0x39) << 1) - (0x39 & ~slot | slot & ~0x39)) % 128;
            }
          }
          else
          {
            PageCache cache = this.delegate;
            // Field 3 is stored under the correlation id key.
            JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { cache, -1842058026, value }, 2116549048, -2116549025, -1842058026);
            int currentCounter = dispatchCounter;
            int i8 = currentCounter & 0x6B;
            i7 = ((currentCounter ^ 0x6B | i8) << 1) - ((currentCounter | 0x6B) & ~i8);
            dispatchSlot = i7 % 128;
          }
        }
        else
        {
          PageCache cache = this.delegate;
          // Field 2 is stored under the token requestor id key.
          JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
          JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { cache, -1004478178, value }, 2116549048, -2116549025, -1004478178);
          int currentCounter = dispatchCounter;
          i7 = (currentCounter ^ 0x5) + ((currentCounter & 0x5) << 1);
          dispatchSlot = i7 % 128;
        }
      }
      else
      {
        PageCache cache = this.delegate;
        // Field 1 is stored under the trace key.
        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { buffer }, -241019805, 241019823, (int) System.currentTimeMillis());
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { cache, 1752981687, value }, 2116549048, -2116549025, 1752981687);
        int slot = dispatchSlot;
        int i7 = slot & 0x51;
        i6 = ((slot | 0x51) & ~i7) + (i7 << 1);
        dispatchCounter = i6 % 128;
      }
      // These steps add 32 and then subtract 31, so index advances by exactly one per entry; for
      // example 0 becomes 32 and then 1.
      int i7 = (index ^ 0x20 | index & 0x20) << 1;
      int i8 = -(~index & 0x20 | index & ~0x20);
      int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
      index = (i9 ^ 0xFFFFFFE1) - ~((i9 & ~0x1E) << 1) - 1;
      int slot = dispatchSlot;
      dispatchCounter = ((slot & 0x71) + (slot | 0x71)) % 128;
    }
    int currentCounter = dispatchCounter;
    int i5 = (currentCounter ^ 0x3C) + ((currentCounter & 0x3C) << 1);
    int i6 = ~i5 + (i5 << 1);
    dispatchSlot = i6 % 128;
    if (i6 % 2 != 0) {
      int i7 = 94 / 0;
    }
  }
  
  /**
   * Stores text through the CharSequence selector pair (-1925167351, 1925167393) that all string
   * setters use. The previous value returned by dispatch2 is discarded.
   */
  public final void setCorrelationId(CharSequence sequence)
  {
    int counter = dispatchCounter;
    int i = counter ^ 0x75;
    int i1 = (counter & 0x75 | i) << 1;
    int i2 = -i;
    dispatchSlot = ((i1 & i2) + (i1 | i2)) % 128;
    
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1842058026, sequence }, -1925167351, 1925167393, -1842058026);
    
    int currentCounter = dispatchCounter;
    int i3 = currentCounter & 0x33;
    int i4 = (currentCounter ^ 0x33 | i3) << 1;
    int i5 = -((currentCounter | 0x33) & ~i3);
    dispatchSlot = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
  }
  
  /**
   * Same CharSequence selector pair as setCorrelationId, with the payment account reference key.
   */
  public final void setIranianPaymentAccountReference(CharSequence sequence)
  {
    int i = dispatchCounter + 126;
    dispatchSlot = (~i + (i << 1)) % 128;
    
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1097587730, sequence }, -1925167351, 1925167393, -1097587730);
    
    int slot = dispatchSlot;
    int i1 = (slot ^ 0x3D | slot & 0x3D) << 1;
    int i2 = -(~slot & 0x3D | slot & ~0x3D);
    dispatchCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
  }
  
  /**
   * A null status is stored as the int 0 rather than leaving the entry unwritten. Any other status
   * is stored as its name() int, through the same int selector pair as readFrom's field 5.
   */
  public final void setStatus(TokenStatus status)
  {
    int counter = dispatchCounter;
    int i = counter & 0x6F;
    int i1 = (counter | 0x6F) & ~i;
    int i2 = -(-(i << 1));
    dispatchSlot = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
    PageCache cache = this.delegate;
    int name;
    if (status == null)
    {
      System.identityHashCode(this);
      System.identityHashCode(this);
      int slot = dispatchSlot;
      int i4 = slot & 0x2F;
      int i5 = -(-(slot | 0x2F));
      dispatchCounter = ((i4 & i5) + (i5 | i4)) % 128;
      // optStatus returns its fallback for this stored 0 only when TokenStatus.byName(0) is null,
      // and writeTo drops the field in that case too.
      name = 0;
    }
    else
    {
      name = status.name();
      int slot = dispatchSlot;
      dispatchCounter = ((slot ^ 0x40) + ((slot & 0x40) << 1) - 1) % 128;
    }
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { cache, -900543307, name }, -901054084, 901054088, -900543307);
    int slot = dispatchSlot;
    int i4 = slot & ~0x33 | ~slot & 0x33;
    int i5 = -(-((slot & 0x33) << 1));
    int i6 = (i4 & i5) + (i5 | i4);
    dispatchCounter = i6 % 128;
    if (i6 % 2 == 0)
    {
      int i7 = 3 / 0;
    }
  }
  
  /**
   * Same CharSequence selector pair as the other string setters, with the token requestor id key.
   */
  public final void setTokenRequestorId(CharSequence sequence)
  {
    int slot = dispatchSlot;
    dispatchCounter = (((slot | 0x37) << 1) - (slot ^ 0x37)) % 128;
    
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1004478178, sequence }, -1925167351, 1925167393, -1004478178);
    
    dispatchSlot = (dispatchCounter + 39) % 128;
  }
  
  /**
   * The identity-hash arithmetic only picks between two branches that make the same store call
   * with the trace key.
   */
  public final void setTrace(CharSequence sequence)
  {
    int identity = System.identityHashCode(this);
    int i = ~identity;
    int i1 = 0xDD3B0095 ^ i;
    int i2 = 0xDD3B0095 & i;
    int i3 = ~(i2 & i1 | i1 ^ i2);
    int i4 = ~identity;
    int i5 = 0xE2C6FFEB & i4 | identity & 0x1D390014;
    int i6 = 0xE2C6FFEB & identity;
    int i7 = ~(i5 & i6 | i5 ^ i6);
    int i8 = i3 & i7;
    int i9 = ((i3 | i7) & ~i8 | i8) * 520;
    int i10 = 0xBAEDE4ED & i9;
    int i11 = i9 ^ 0xBAEDE4ED | i10;
    int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
    int i13 = ~i4 & 0x1D390014 | 0xE2C6FFEB & i4 | i4 & 0x1D390014;
    int i14 = (i13 | ~i13) & ~i13;
    int i15 = 0x26DDFF7A & identity;
    int i16 = ~(0x26DDFF7A ^ identity | i15);
    int i17 = -(-((i14 & i16 | i14 ^ i16) * -1040));
    int i18 = i12 & i17;
    int i19 = ((i12 ^ i17 | i18) << 1) - ~-((i17 | i12) & ~i18) - 1;
    int i20 = ~(i & 0xD9220085 | 0xD9220085 ^ i);
    int i21 = i20 & 0xC0020081;
    int i22 = (i20 | 0xC0020081) & ~i21;
    int i23 = i22 & i21 | i22 ^ i21;
    int i24 = (identity | 0x26DDFF7A) & ~i15;
    int i25 = ~(i24 & i15 | i24 ^ i15);
    int i26 = ~i25 & i23 | ~i23 & i25;
    int i27 = i25 & i23;
    int i28 = (i27 & i26 | i26 ^ i27) * 520;
    int i29 = i19 & i28;
    int i30 = i28 | i19;
    int i31 = ~System.identityHashCode(this);
    int i32 = i31 | 0x2C4D8BAF;
    int i33 = (i32 | ~i32) & ~i32;
    int i34 = (i33 & 0x43125010 | i33 ^ 0x43125010) * -160;
    int i35 = 0x1FECF017 & i34;
    int i36 = i34 | 0x1FECF017;
    int i37 = (i35 & i36) + (i36 | i35);
    int i38 = ~(i31 & 0x475B5837 | (~i31 & 0x475B5837 | 0xB8A4A7C8 & i31));
    int i39 = ~i38 & 0x2C4D8BAF | 0xD3B27450 & i38;
    int i40 = i38 & 0x2C4D8BAF;
    int i41 = (i40 & i39 | i39 ^ i40) * 160;
    if ((i29 ^ i30) + ((i30 & i29) << 1) <= ((i37 | i41) << 1) - (i41 ^ i37))
    {
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, 1752981687, sequence }, -1925167351, 1925167393, 1752981687);
      int i42 = 58 / 0;
    }
    else
    {
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, 1752981687, sequence }, -1925167351, 1925167393, 1752981687);
    }
    int counter = dispatchCounter;
    dispatchSlot = (((counter | 0x17) << 1) - (~counter & 0x17 | counter & ~0x17)) % 128;
  }
  
  /**
   * The text is entirely the delegate's toString; this class adds no name or framing of its own.
   */
  @Override
  public final String toString()
  {
    dispatchSlot = (dispatchCounter + 47) % 128;
    String str = this.delegate.toString();
    
    int slot = dispatchSlot;
    int i = slot & 0x59;
    int i1 = slot | 0x59;
    dispatchCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
    return str;
  }
  
  /**
   * Writes the cache entries in the cache's own index order, from 0 to count minus 1, not sorted
   * by field number.
   */
  @Override
  public final void writeTo(DataBuffer buffer)
  {
    int slot = dispatchSlot;
    int i = slot & 0x59;
    int i1 = slot | 0x59;
    dispatchCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
    PageCache cache = this.delegate;
    // The entry count is taken once before the loop, so it fixes how many positions are read.
    int count = ((Integer) PageCache.dispatch2(new Object[] { cache }, 206574900, -206574866, System.identityHashCode(cache))).intValue();
    // An empty cache writes a single value and returns, skipping the entry loop and the calls made
    // before and after it.
    if (count == 0)
    {
      int i2 = -2 - ~(dispatchCounter + 114);
      dispatchSlot = i2 % 128;
      if (i2 % 2 != 0) {
        DataBuffer.dispatch(new Object[] { buffer, 1 }, 2027605755, -2027605748, 1);
      } else {
        DataBuffer.dispatch(new Object[] { buffer, 0 }, 2027605755, -2027605748, 0);
      }
      int currentSlot = dispatchSlot;
      dispatchCounter = ((currentSlot & 0x2E) + (currentSlot | 0x2E) - 1) % 128;
      return;
    }
    // For a non-empty cache, this call with only the buffer precedes the entries and another
    // buffer-only call follows them. No count is passed, unlike in the empty case.
    DataBuffer.dispatch(new Object[] { buffer }, 1208310311, -1208310305, System.identityHashCode(buffer));
    dispatchCounter = (dispatchSlot + 117) % 128;
    int index = 0;
    while (index < count)
    {
      dispatchCounter = (dispatchSlot + 103) % 128;
      // Fetches the entry at this position; its getHash() decides which field number the entry is
      // written under.
      TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[] { this.delegate, index }, -476052109, 476052115, index);
      int i3;
      // Each entry is written with the field number that readFrom expects.
      switch (entry.getHash())
      {
      // Correlation id key: writes field number 3, then the entry's JsonValue encoded by
      // MessageCodec2, mirroring how readFrom decodes field 3.
      case -1842058026: 
        {
          DataBuffer.dispatch(new Object[] { buffer, 3L }, -1172939656, 1172939670, System.identityHashCode(buffer));
          MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326, -307689326,
            System.identityHashCode(entry)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
          dispatchSlot = (dispatchCounter + 67) % 128;
          break;
        }
      // Payment account reference key, written as field 4 in the same number-then-value form.
      case -1097587730: 
        {
          DataBuffer.dispatch(new Object[] { buffer, 4L }, -1172939656, 1172939670, System.identityHashCode(buffer));
          MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326, -307689326,
            System.identityHashCode(entry)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
          int currentSlot = dispatchSlot;
          int i4 = currentSlot ^ 0x77;
          int i5 = (currentSlot & 0x77) << 1;
          i3 = ((i4 | i5) << 1) - (i5 ^ i4);
          dispatchCounter = i3 % 128;
          break;
        }
      // Token requestor id key, written as field 2.
      case -1004478178: 
        {
          DataBuffer.dispatch(new Object[] { buffer, 2L }, -1172939656, 1172939670, System.identityHashCode(buffer));
          MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326, -307689326,
            System.identityHashCode(entry)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
          int counter = dispatchCounter;
          int i4 = counter & 0x77;
          int i5 = -(-(counter ^ 0x77 | i4));
          dispatchSlot = ((i4 & i5) + (i5 | i4)) % 128;
          break;
        }
      // Status is not written raw. The stored int is read back through JsonValue.dispatch and
      // mapped with byName, and its index() goes out as a second long after the 5, the form
      // readFrom maps with byIndex.
      case -900543307: 
        {
          JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326, -307689326,
            System.identityHashCode(entry));
          TokenStatus status = TokenStatus.byName(((Integer) JsonValue.dispatch(new Object[] { value }, 133283821,
            -133283820, System.identityHashCode(value))).intValue());
          // A stored value that byName cannot map writes nothing, not even the field number, so
          // the status is left out of the output.
          if (status != null)
          {
            int counter = dispatchCounter;
            int i4 = counter ^ 0x51;
            int i5 = (counter & 0x51) << 1;
            dispatchSlot = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
            DataBuffer.dispatch(new Object[] { buffer, 5L }, -1172939656, 1172939670, System.identityHashCode(buffer));
            DataBuffer.dispatch(new Object[] { buffer, (long) status.index() }, -1172939656, 1172939670,
              System.identityHashCode(buffer));
            int currentSlot = dispatchSlot;
            int i6 = currentSlot & 0x43;
            int i7 = (currentSlot | 0x43) & ~i6;
            int i8 = i6 << 1;
            i3 = (i7 ^ i8) + ((i7 & i8) << 1);
            dispatchCounter = i3 % 128;
          }
          break;
        }
      // Trace key, written as field 1.
      case 1752981687: 
        {
          DataBuffer.dispatch(new Object[] { buffer, 1L }, -1172939656, 1172939670, System.identityHashCode(buffer));
          MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326, -307689326,
            System.identityHashCode(entry)), buffer }, 1204756384, -1204756363, (int) System.currentTimeMillis());
          dispatchCounter = (dispatchSlot + 1) % 128;
          break;
        }
      // Entries under any other key are skipped and add nothing to the buffer.
      default: 
        break;
      }
      // Adds 106 and then 105 is taken away, a net step of one; for example 0 becomes 106 and then
      // 1.
      index += 106;
      int i4 = index & ~0x68;
      index = i4 - ~(index ^ 0xFFFFFF97 | i4) - 1;
      int counter = dispatchCounter;
      dispatchSlot = (((counter ^ 0x5B | counter & 0x5B) << 1)
        - (~counter & 0x5B | counter & ~0x5B)) % 128;
    }
    // Buffer-only call that follows the last entry; it is reached only for a non-empty cache.
    DataBuffer.dispatch(new Object[] { buffer }, -1564088360, 1564088362, System.identityHashCode(buffer));
    int currentSlot = dispatchSlot;
    int i3 = currentSlot & 0x67;
    int i4 = -(-(currentSlot ^ 0x67 | i3));
    dispatchCounter = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
  }
  
  /**
   * The new request wraps the given cache itself, so it and any other holder of that cache see
   * each other's changes. The constructor rejects a null cache.
   */
  public final CardStatusRq construct(PageCache cache)
  {
    CardStatusRq copy = new CardStatusRq(cache);
    int slot = dispatchSlot;
    int i = slot & 0x4D;
    int i1 = i - ~(slot ^ 0x4D | i) - 1;
    dispatchCounter = i1 % 128;
    if (i1 % 2 == 0)
    {
      int i2 = 88 / 0;
    }
    return copy;
  }
  
  /**
   * Hands out the live delegate, the same object that json returns.
   */
  public final PageCache typedJson()
  {
    int i = dispatchSlot + 99;
    int i1 = i % 128;
    dispatchCounter = i1;
    if (i % 2 == 0) {
      throw null;
    }
    PageCache cache = this.delegate;
    i1 += 103;
    dispatchSlot = i1 % 128;
    return cache;
  }
  
  /**
   * Stores a JsonValue with the same selector pair that readFrom uses for fields 1 to 4, so a
   * value set here is written out by writeTo through MessageCodec2 like a decoded one.
   */
  public final void rawCorrelationId(JsonValue value)
  {
    int slot = dispatchSlot;
    int i = slot & 0x65;
    int i1 = ((slot | 0x65) & ~i) - ~(i << 1) - 1;
    dispatchCounter = i1 % 128;
    if (i1 % 2 == 0)
    {
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1842058026, value }, 2116549048, -2116549025, -1842058026);
      throw null;
    }
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1842058026, value }, 2116549048, -2116549025, -1842058026);
  }
  
  /**
   * Raw JsonValue store under the payment account reference key, with the pair shared by all
   * JsonValue setters.
   */
  public final void rawIranianPaymentAccountReference(JsonValue value)
  {
    int slot = dispatchSlot;
    dispatchCounter = ((slot & 0x43) + (slot | 0x43)) % 128;
    
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1097587730, value }, 2116549048, -2116549025, -1097587730);
    dispatchSlot = (dispatchCounter + 95) % 128;
  }
  
  /**
   * Bypasses TokenStatus entirely. optStatus and writeTo later read this value as an int and map
   * it with byName, so a value that byName does not map is left out of the output.
   */
  public final void rawStatus(JsonValue value)
  {
    int slot = dispatchSlot;
    int i = -2 - ~((slot & 0x30) + (slot | 0x30));
    dispatchCounter = i % 128;
    if (i % 2 == 0)
    {
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -900543307, value }, 2116549048, -2116549025, -900543307);
      
      int i1 = 54 / 0;
      return;
    }
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -900543307, value }, 2116549048, -2116549025, -900543307);
  }
  
  /**
   * Raw JsonValue store under the token requestor id key.
   */
  public final void rawTokenRequestorId(JsonValue value)
  {
    int counter = dispatchCounter;
    int i = counter & 0x3F;
    int i1 = (counter | 0x3F) & ~i;
    int i2 = i << 1;
    int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
    dispatchSlot = i3 % 128;
    if (i3 % 2 != 0)
    {
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1004478178, value }, 2116549048, -2116549025, -1004478178);
      throw null;
    }
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1004478178, value }, 2116549048, -2116549025, -1004478178);
    
    int currentCounter = dispatchCounter;
    int i4 = ((currentCounter ^ 0x73 | currentCounter & 0x73) << 1) - ~-(~currentCounter & 0x73 | currentCounter & ~0x73) - 1;
    dispatchSlot = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
  }
  
  /**
   * Raw JsonValue store under the trace key.
   */
  public final void rawTrace(JsonValue value)
  {
    int i = dispatchCounter + 115;
    dispatchSlot = i % 128;
    if (i % 2 != 0)
    {
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, 1752981687, value }, 2116549048, -2116549025, 1752981687);
      throw null;
    }
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, 1752981687, value }, 2116549048, -2116549025, 1752981687);
    int counter = dispatchCounter;
    dispatchSlot = (-2 - ~((counter & 0x5C) + (counter | 0x5C))) % 128;
  }
  
  /**
   * Wraps the given cache without copying it; a null cache is rejected with NullPointerException
   * before the field is set.
   */
  public CardStatusRq(PageCache cache)
  {
    Objects.requireNonNull(cache);
    this.delegate = cache;
  }
  
  /**
   * Stores raw bytes through the selector pair (457508261, -457508246) that every ByteString
   * setter uses; PageCache turns the bytes into the field value.
   */
  public final void rawCorrelationId(ByteString bytes)
  {
    int counter = dispatchCounter;
    dispatchSlot = ((counter & ~0x3F | ~counter & 0x3F) - ~-(-((counter & 0x3F) << 1)) - 1) % 128;
    
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1842058026, bytes }, 457508261, -457508246, -1842058026);
    
    int currentCounter = dispatchCounter;
    dispatchSlot = ((currentCounter & 0x41) + (currentCounter | 0x41)) % 128;
  }
  
  /**
   * ByteString store under the payment account reference key.
   */
  public final void rawIranianPaymentAccountReference(ByteString bytes)
  {
    int i = dispatchSlot + 53;
    dispatchCounter = i % 128;
    if (i % 2 == 0)
    {
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1097587730, bytes }, 457508261, -457508246, -1097587730);
      throw null;
    }
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1097587730, bytes }, 457508261, -457508246, -1097587730);
  }
  
  /**
   * ByteString store under the status key, bypassing TokenStatus as rawStatus(JsonValue) does, so
   * writeTo omits it unless the stored value maps through byName.
   */
  public final void rawStatus(ByteString bytes)
  {
    int slot = dispatchSlot;
    int i = slot & 0x17;
    dispatchCounter = (((slot | 0x17) & ~i) - ~-(-(i << 1)) - 1) % 128;
    
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -900543307, bytes }, 457508261, -457508246, -900543307);
    
    int counter = dispatchCounter;
    int i1 = ((counter ^ 0x15 | counter & 0x15) << 1) - (~counter & 0x15 | counter & ~0x15);
    dispatchSlot = i1 % 128;
    if (i1 % 2 != 0)
    {
      int i2 = 54 / 0;
    }
  }
  
  /**
   * ByteString store under the token requestor id key.
   */
  public final void rawTokenRequestorId(ByteString bytes)
  {
    int counter = dispatchCounter;
    int i = counter & ~0x9 | ~counter & 0x9;
    int i1 = -(-((counter & 0x9) << 1));
    dispatchSlot = ((i ^ i1) + ((i1 & i) << 1)) % 128;
    
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, -1004478178, bytes }, 457508261, -457508246, -1004478178);
    
    int slot = dispatchSlot;
    int i2 = ((slot | 0x36) << 1) - (slot ^ 0x36);
    int i3 = ~i2 + (i2 << 1);
    dispatchCounter = i3 % 128;
    if (i3 % 2 == 0)
    {
      int i4 = 23 / 0;
    }
  }
  
  /**
   * ByteString store under the trace key.
   */
  public final void rawTrace(ByteString bytes)
  {
    int slot = dispatchSlot;
    int i = (slot ^ 0x63) + ((slot & 0x63) << 1);
    dispatchCounter = i % 128;
    if (i % 2 == 0)
    {
      JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, 1752981687, bytes }, 457508261, -457508246, 1752981687);
      
      int i1 = 54 / 0;
      return;
    }
    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[] { this.delegate, 1752981687, bytes }, 457508261, -457508246, 1752981687);
  }
}
