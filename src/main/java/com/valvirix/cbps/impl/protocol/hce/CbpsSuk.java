package com.valvirix.cbps.impl.protocol.hce;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;

import java.util.Objects;

/**
 * Typed view over a PageCache map; every accessor reads or writes that one map, and equality,
 * hashing and text form come from it alone.
 */
public final class CbpsSuk implements Encodable2, Element
{
  private final PageCache card;

  /**
   * Creates an instance backed by the provided map.
   *
   * @param json map backing the new instance
   * @throws NullPointerException if the provided value is {@code null}
   */
  public CbpsSuk(final PageCache json)
  {
    super();
    // The map is kept as given and not copied, so later changes made through the caller's
    // reference show up in this instance.
    card = Objects.requireNonNull(json);
  }

  /**
   * Creates an instance backed by a new, empty map.
   */
  public CbpsSuk()
  {
    super();
    card = new PageCache();
  }

  @Override
  public void close()
  {
    // Closing is handed to CloseHelper with this instance; this class holds no other state to
    // release.
    CloseHelper.close(this);
  }

  /**
   * Creates a new instance backed by the provided value, which must be a
   * {@link PageCache}.
   *
   * @param value value backing the new instance
   * @return new instance backed by the provided value
   */
  @Override
  public final Element construct(final JsonValue value)
  {
    // Throws ClassCastException when the value is not a PageCache, before any instance is created.
    return construct((PageCache)value);
  }

  /**
   * Checks if the provided instance is semantically equal to this instance.
   *
   * @param other the instance to be compared to this
   * @return {@code true} if the provided instance is semantically equal to this
   * instance, {@code false} otherwise
   */
  @Override
  public final boolean equals(final Object other)
  {
    if(this==other)
      return true;

    if(other==null)
      return false;

    // Requires the exact same class, so only another CbpsSuk can compare equal.
    if(getClass()!=other.getClass())
      return false;

    final CbpsSuk that=(CbpsSuk)other;

    // Two instances are equal when their backing maps are equal, even if they are different map
    // objects.
    return this.card.equals(that.card);
  }

  /**
   * Returns the value of the key {@code applicationCryptogramKey}.
   *
   * @return the value of the key {@code applicationCryptogramKey}
   */

  public final byte[] getApplicationCryptogramKey()
  {
    // The key identifier passed here must be the same one used by the opt, raw and set methods for
    // this key and by the matching case in readFrom and writeTo; changing it in one place splits
    // the key in two.
    return (byte[])(PageCache.dispatch(new Object[]{card,-1120941908},-2043086592,2043086635,-1120941908));
  }

  /**
   * Returns the value of the key {@code atc}.
   *
   * @return the value of the key {@code atc}
   */

  public final byte[] getAtc()
  {
    return (byte[])(PageCache.dispatch(new Object[]{card,2123565203},-2043086592,2043086635,2123565203));
  }

  /**
   * Returns the string value of the key {@code expiryDate}.
   *
   * @return the string value of the key {@code expiryDate}
   */

  public final String getExpiryDate()
  {
    // String keys go through a different selector from the byte-array getters; both pass the card
    // and the key identifier the same way.
    return (String)(PageCache.dispatch(new Object[]{card,266313772},-294506830,294506862,266313772));
  }

  /**
   * Returns the value of the key {@code localCdcvmKey}.
   *
   * @return the value of the key {@code localCdcvmKey}
   */

  public final byte[] getLocalCdcvmKey()
  {
    return (byte[])(PageCache.dispatch(new Object[]{card,271476553},-2043086592,2043086635,271476553));
  }

  /**
   * Returns the string value of the key {@code recommendedReplenishmentDate}.
   *
   * @return the string value of the key {@code recommendedReplenishmentDate}
   */

  public final String getRecommendedReplenishmentDate()
  {
    return (String)(PageCache.dispatch(new Object[]{card,-456707081},-294506830,294506862,-456707081));
  }

  /**
   * Returns the hash code of this instance.
   *
   * @return the hash code of this instance
   */
  @Override
  public final int hashCode()
  {

    // Depends only on the map, matching equals, so equal instances always hash alike.
    int result=card.hashCode();

    return result;
  }

  /**
   * Returns the value associated with the {@code tapAndGo} key, or
   * {@code false} if the key is not present.
   *
   * @return the value associated with the key {@code tapAndGo}
   */

  public final boolean isTapAndGo()
  {
    // An absent tapAndGo reads as false.
    return optTapAndGo(false);
  }

  /**
   * Returns the JSON value representation of this object.
   *
   * @return the JSON value representation of this object
   */
  @Override
  public final JsonValue json()
  {
    // Returns the live backing map, not a copy; changing it changes this instance.
    return getCard();
  }

  /**
   * Returns the value associated with the {@code applicationCryptogramKey} key,
   * if present.
   *
   * @return the value associated with the key {@code applicationCryptogramKey}
   */

  public final byte[] optApplicationCryptogramKey()
  {
    return (byte[])(PageCache.dispatch(new Object[]{card,-1120941908},1045590603,-1045590575,-1120941908));
  }

  /**
   * Returns the value associated with the {@code atc} key, if present.
   *
   * @return the value associated with the key {@code atc}
   */

  public final byte[] optAtc()
  {
    return (byte[])(PageCache.dispatch(new Object[]{card,2123565203},1045590603,-1045590575,2123565203));
  }

  /**
   * Returns the value associated with the {@code expiryDate} key, if present.
   *
   * @return the value associated with the key {@code expiryDate}
   */

  public final String optExpiryDate()
  {
    return (String)(PageCache.dispatch(new Object[]{card,266313772},-113510719,113510737,266313772));
  }

  /**
   * Returns the value associated with the {@code localCdcvmKey} key, if
   * present.
   *
   * @return the value associated with the key {@code localCdcvmKey}
   */

  public final byte[] optLocalCdcvmKey()
  {
    return (byte[])(PageCache.dispatch(new Object[]{card,271476553},1045590603,-1045590575,271476553));
  }

  /**
   * Returns the value associated with the {@code recommendedReplenishmentDate}
   * key, if present.
   *
   * @return the value associated with the key
   * {@code recommendedReplenishmentDate}
   */

  public final String optRecommendedReplenishmentDate()
  {
    return (String)(PageCache.dispatch(new Object[]{card,-456707081},-113510719,113510737,-456707081));
  }

  /**
   * Returns the value associated with the {@code tapAndGo} key.
   *
   * @param valueIfNotPresent the value to return if the key is not present in
   *                          the JSON map
   * @return the value associated with the key {@code tapAndGo} or
   * {@code valueIfNotPresent} if the key is not present in the JSON map
   */

  public final boolean optTapAndGo(final boolean valueIfNotPresent)
  {
    // The result is unboxed from Boolean to boolean, so a null from the call would throw
    // NullPointerException here.
    return (Boolean)(PageCache.dispatch(new Object[]{card,1841213413,valueIfNotPresent},-266217537,266217573,1841213413));
  }

  /**
   * Returns the JSON value associated with the key
   * {@code applicationCryptogramKey}.
   *
   * @return the JSON value associated with the key
   * {@code applicationCryptogramKey}
   */

  public final JsonValue rawApplicationCryptogramKey()
  {
    return (JsonValue)(PageCache.dispatch(new Object[]{card,-1120941908},-259198221,259198234,-1120941908));
  }

  /**
   * Returns the JSON value associated with the key {@code atc}.
   *
   * @return the JSON value associated with the key {@code atc}
   */

  public final JsonValue rawAtc()
  {
    return (JsonValue)(PageCache.dispatch(new Object[]{card,2123565203},-259198221,259198234,2123565203));
  }

  /**
   * Returns the JSON value associated with the key {@code expiryDate}.
   *
   * @return the JSON value associated with the key {@code expiryDate}
   */

  public final JsonValue rawExpiryDate()
  {
    return (JsonValue)(PageCache.dispatch(new Object[]{card,266313772},-259198221,259198234,266313772));
  }

  /**
   * Returns the JSON value associated with the key {@code localCdcvmKey}.
   *
   * @return the JSON value associated with the key {@code localCdcvmKey}
   */

  public final JsonValue rawLocalCdcvmKey()
  {
    return (JsonValue)(PageCache.dispatch(new Object[]{card,271476553},-259198221,259198234,271476553));
  }

  /**
   * Returns the JSON value associated with the key
   * {@code recommendedReplenishmentDate}.
   *
   * @return the JSON value associated with the key
   * {@code recommendedReplenishmentDate}
   */

  public final JsonValue rawRecommendedReplenishmentDate()
  {
    return (JsonValue)(PageCache.dispatch(new Object[]{card,-456707081},-259198221,259198234,-456707081));
  }

  /**
   * Returns the JSON value associated with the key {@code tapAndGo}.
   *
   * @return the JSON value associated with the key {@code tapAndGo}
   */

  public final JsonValue rawTapAndGo()
  {
    return (JsonValue)(PageCache.dispatch(new Object[]{card,1841213413},-259198221,259198234,1841213413));
  }

  @Override
  public final void readFrom(final DataBuffer buf)
  {
    // A count of zero or more bounds the loop below; a negative count makes it run until the
    // buffer reports the end of the sequence.
    final int len=(Integer)(DataBuffer.dispatch(new Object[]{buf},815120687,-815120665,System.identityHashCode(buf)));

    // a negative size means the number of fields is not known in advance
    for(int i=0;len>=0?i<len:!(Boolean)(DataBuffer.dispatch(new Object[]{buf},-1014706746,1014706759,System.identityHashCode(buf)));++i)
    {
      // The field tag is read as a long and narrowed to int; only tags 1, 2, 3, 6, 7 and 20 match
      // a case.
      final int key=(int)((Long)(DataBuffer.dispatch(new Object[]{buf},1223668793,-1223668793,System.identityHashCode(buf)))).longValue();

      switch(key)
      {
        // Tags 1, 2 and 3 are read with HexCodec2.UPPER_HEX and stored under the atc,
        // applicationCryptogramKey and localCdcvmKey identifiers; writeTo must emit the same tag
        // for each key.
        case 1:
        {
          final JsonValue value=(JsonValue)(MessageCodec2.dispatch(new Object[]{buf,HexCodec2.UPPER_HEX},-1199257055,1199257074,(int)System.currentTimeMillis()));

          PageCache.dispatch(new Object[]{card,2123565203,value},2116549048,-2116549025,2123565203);
        }
        break;
        case 2:
        {
          final JsonValue value=(JsonValue)(MessageCodec2.dispatch(new Object[]{buf,HexCodec2.UPPER_HEX},-1199257055,1199257074,(int)System.currentTimeMillis()));

          PageCache.dispatch(new Object[]{card,-1120941908,value},2116549048,-2116549025,-1120941908);
        }
        break;
        case 3:
        {
          final JsonValue value=(JsonValue)(MessageCodec2.dispatch(new Object[]{buf,HexCodec2.UPPER_HEX},-1199257055,1199257074,(int)System.currentTimeMillis()));

          PageCache.dispatch(new Object[]{card,271476553,value},2116549048,-2116549025,271476553);
        }
        break;
        // Tags 6 and 7 hold the two date strings and are read without the hex codec, which matches
        // the separate write call that writeTo uses for them.
        case 6:
        {
          final JsonValue value=(JsonValue)(MessageCodec2.dispatch(new Object[]{buf},-241019805,241019823,(int)System.currentTimeMillis()));

          PageCache.dispatch(new Object[]{card,266313772,value},2116549048,-2116549025,266313772);
        }
        break;
        case 7:
        {
          final JsonValue value=(JsonValue)(MessageCodec2.dispatch(new Object[]{buf},-241019805,241019823,(int)System.currentTimeMillis()));

          PageCache.dispatch(new Object[]{card,-456707081,value},2116549048,-2116549025,-456707081);
        }
        break;
        // Tag 20 is read as a plain boolean, not a JsonValue, and stored through the same call as
        // setTapAndGo.
        case 20:
        {
          final boolean value=(Boolean)(DataBuffer.dispatch(new Object[]{buf},-1733313076,1733313094,System.identityHashCode(buf)));

          PageCache.dispatch(new Object[]{card,1841213413,value},-998178901,998178941,1841213413);
        }
        break;
      }
    }
  }

  /**
   * @param applicationCryptogramKey Assignment value associated with the key
   *                                 {@code applicationCryptogramKey}
   */

  public final void setApplicationCryptogramKey(final byte[] applicationCryptogramKey)
  {
    // Byte-array setters share one selector, and CharSequence setters share another.
    PageCache.dispatch(new Object[]{card,-1120941908,applicationCryptogramKey},-2010918906,2010918933,-1120941908);
  }

  /**
   * @param atc Assignment value associated with the key {@code atc}
   */

  public final void setAtc(final byte[] atc)
  {
    PageCache.dispatch(new Object[]{card,2123565203,atc},-2010918906,2010918933,2123565203);
  }

  /**
   * @param expiryDate Assignment value associated with the key {@code expiryDate}
   */

  public final void setExpiryDate(final CharSequence expiryDate)
  {
    PageCache.dispatch(new Object[]{card,266313772,expiryDate},-1925167351,1925167393,266313772);
  }

  /**
   * @param localCdcvmKey Assignment value associated with the key
   *                      {@code localCdcvmKey}
   */

  public final void setLocalCdcvmKey(final byte[] localCdcvmKey)
  {
    PageCache.dispatch(new Object[]{card,271476553,localCdcvmKey},-2010918906,2010918933,271476553);
  }

  /**
   * @param recommendedReplenishmentDate Assignment value associated with the key
   *                                     {@code recommendedReplenishmentDate}
   */

  public final void setRecommendedReplenishmentDate(final CharSequence recommendedReplenishmentDate)
  {
    PageCache.dispatch(new Object[]{card,-456707081,recommendedReplenishmentDate},-1925167351,1925167393,-456707081);
  }

  /**
   * @param tapAndGo Assignment value associated with the key {@code tapAndGo}
   */

  public final void setTapAndGo(final boolean tapAndGo)
  {
    PageCache.dispatch(new Object[]{card,1841213413,tapAndGo},-998178901,998178941,1841213413);
  }

  /**
   * Returns the string representation of this instance.
   *
   * @return the string representation of this instance
   */
  @Override
  public final String toString()
  {
    return card.toString();
  }

  @Override
  public final void writeTo(final DataBuffer buf)
  {

    // The number of entries in the map, which is also how far the index loop below runs.
    final int len=(Integer)(PageCache.dispatch(new Object[]{card},206574900,-206574866,System.identityHashCode(card)));

    // An empty map is written as a bare count of 0 with no closing call, which readFrom reads as a
    // loop of zero fields.
    if(len==0)
    {
      DataBuffer.dispatch(new Object[]{buf,0},2027605755,-2027605748,0);

      return;
    }

    // Unlike the empty case, no count is passed here; the sequence opened by this call is closed
    // by the call after the loop.
    DataBuffer.dispatch(new Object[]{buf},1208310311,-1208310305,System.identityHashCode(buf));

    for(int i=0;i<len;++i)
    {
      // Entries are fetched by position, so fields are written in the map's own order and not in
      // tag order.
      final TouchPair pair=(TouchPair)(PageCache.dispatch(new Object[]{card,i},-476052109,476052115,i));

      // Dispatches on the key's hash; an entry whose hash matches no case is left out of the
      // output.
      switch(pair.getHash())
      {
        case 2123565203:
        {
          // Tags written here must match the cases in readFrom: 1 atc, 2 applicationCryptogramKey,
          // 3 localCdcvmKey, 6 expiryDate, 7 recommendedReplenishmentDate, 20 tapAndGo.
          DataBuffer.dispatch(new Object[]{buf,1L},-1172939656,1172939670,System.identityHashCode(buf));
          MessageCodec2.dispatch(new Object[]{(JsonValue)(TouchPair.dispatchValue(new Object[]{pair},307689326,-307689326,System.identityHashCode(pair))),buf},148616186,-148616183,(int)System.currentTimeMillis());
        }
        break;
        case -1120941908:
        {
          DataBuffer.dispatch(new Object[]{buf,2L},-1172939656,1172939670,System.identityHashCode(buf));
          MessageCodec2.dispatch(new Object[]{(JsonValue)(TouchPair.dispatchValue(new Object[]{pair},307689326,-307689326,System.identityHashCode(pair))),buf},148616186,-148616183,(int)System.currentTimeMillis());
        }
        break;
        case 271476553:
        {
          DataBuffer.dispatch(new Object[]{buf,3L},-1172939656,1172939670,System.identityHashCode(buf));
          MessageCodec2.dispatch(new Object[]{(JsonValue)(TouchPair.dispatchValue(new Object[]{pair},307689326,-307689326,System.identityHashCode(pair))),buf},148616186,-148616183,(int)System.currentTimeMillis());
        }
        break;
        case 266313772:
        {
          // The date strings use a different write call from the byte-array keys, mirroring the
          // two read calls in readFrom.
          DataBuffer.dispatch(new Object[]{buf,6L},-1172939656,1172939670,System.identityHashCode(buf));
          MessageCodec2.dispatch(new Object[]{(JsonValue)(TouchPair.dispatchValue(new Object[]{pair},307689326,-307689326,System.identityHashCode(pair))),buf},1204756384,-1204756363,(int)System.currentTimeMillis());
        }
        break;
        case -456707081:
        {
          DataBuffer.dispatch(new Object[]{buf,7L},-1172939656,1172939670,System.identityHashCode(buf));
          MessageCodec2.dispatch(new Object[]{(JsonValue)(TouchPair.dispatchValue(new Object[]{pair},307689326,-307689326,System.identityHashCode(pair))),buf},1204756384,-1204756363,(int)System.currentTimeMillis());
        }
        break;
        case 1841213413:
        {
          // tapAndGo is turned into a plain boolean before writing, so it round-trips through the
          // boolean read of tag 20.
          final JsonValue value=(JsonValue)(TouchPair.dispatchValue(new Object[]{pair},307689326,-307689326,System.identityHashCode(pair)));
          final boolean flag=(Boolean)(JsonValue.dispatch(new Object[]{value},-142015533,142015547,System.identityHashCode(value)));

          DataBuffer.dispatch(new Object[]{buf,20L},-1172939656,1172939670,System.identityHashCode(buf));
          DataBuffer.dispatch(new Object[]{buf,flag},-279122820,279122829,System.identityHashCode(buf));
        }
        break;
      }
    }

    // Closes the open-ended sequence started before the loop; without it readFrom's negative-count
    // loop would have no end marker.
    DataBuffer.dispatch(new Object[]{buf},-1564088360,1564088362,System.identityHashCode(buf));
  }

  /**
   * Creates a new instance backed by the provided map.
   *
   * @param map map backing the new instance
   * @return new instance backed by the provided map
   * @throws NullPointerException if the provided map is {@code null}
   */
  public final CbpsSuk construct(final PageCache map)
  {
    // The new instance shares the given map, so both instances see the same changes.
    return new CbpsSuk(map);
  }

  /**
   * Returns the map backing this instance.
   *
   * @return the map backing this instance
   */
  public final PageCache getCard()
  {
    // The live map, not a copy.
    return card;
  }

  /**
   * Sets the JSON value associated with the key
   * {@code applicationCryptogramKey}.
   *
   * @param rawApplicationCryptogramKey the new JSON value
   */
  public final void rawApplicationCryptogramKey(final JsonValue rawApplicationCryptogramKey)
  {
    // Raw setters store the JsonValue as given through the same call readFrom uses, so values set
    // here are written back by writeTo under the same tag.
    PageCache.dispatch(new Object[]{card,-1120941908,rawApplicationCryptogramKey},2116549048,-2116549025,-1120941908);
  }

  /**
   * Sets the JSON value associated with the key {@code atc}.
   *
   * @param rawAtc the new JSON value
   */
  public final void rawAtc(final JsonValue rawAtc)
  {
    PageCache.dispatch(new Object[]{card,2123565203,rawAtc},2116549048,-2116549025,2123565203);
  }

  /**
   * Sets the JSON value associated with the key {@code expiryDate}.
   *
   * @param rawExpiryDate the new JSON value
   */
  public final void rawExpiryDate(final JsonValue rawExpiryDate)
  {
    PageCache.dispatch(new Object[]{card,266313772,rawExpiryDate},2116549048,-2116549025,266313772);
  }

  /**
   * Sets the JSON value associated with the key {@code localCdcvmKey}.
   *
   * @param rawLocalCdcvmKey the new JSON value
   */
  public final void rawLocalCdcvmKey(final JsonValue rawLocalCdcvmKey)
  {
    PageCache.dispatch(new Object[]{card,271476553,rawLocalCdcvmKey},2116549048,-2116549025,271476553);
  }

  /**
   * Sets the JSON value associated with the key
   * {@code recommendedReplenishmentDate}.
   *
   * @param rawRecommendedReplenishmentDate the new JSON value
   */
  public final void rawRecommendedReplenishmentDate(final JsonValue rawRecommendedReplenishmentDate)
  {
    PageCache.dispatch(new Object[]{card,-456707081,rawRecommendedReplenishmentDate},2116549048,-2116549025,-456707081);
  }

  /**
   * Sets the JSON value associated with the key {@code tapAndGo}.
   *
   * @param rawTapAndGo the new JSON value
   */
  public final void rawTapAndGo(final JsonValue rawTapAndGo)
  {
    PageCache.dispatch(new Object[]{card,1841213413,rawTapAndGo},2116549048,-2116549025,1841213413);
  }

  /**
   * Sets the key {@code applicationCryptogramKey} from a byte string.
   */
  public final void rawApplicationCryptogramKey(final ByteString applicationCryptogramKey)
  {
    // ByteString overloads use their own selector, separate from both the JsonValue and the typed
    // setters.
    PageCache.dispatch(new Object[]{card,-1120941908,applicationCryptogramKey},457508261,-457508246,-1120941908);
  }

  /**
   * Sets the key {@code recommendedReplenishmentDate} from a byte string.
   */
  public final void rawRecommendedReplenishmentDate(final ByteString recommendedReplenishmentDate)
  {
    PageCache.dispatch(new Object[]{card,-456707081,recommendedReplenishmentDate},457508261,-457508246,-456707081);
  }

  /**
   * Sets the key {@code localCdcvmKey} from a byte string.
   */
  public final void rawLocalCdcvmKey(final ByteString localCdcvmKey)
  {
    PageCache.dispatch(new Object[]{card,271476553,localCdcvmKey},457508261,-457508246,271476553);
  }

  /**
   * Sets the key {@code atc} from a byte string.
   */
  public final void rawAtc(final ByteString atc)
  {
    PageCache.dispatch(new Object[]{card,2123565203,atc},457508261,-457508246,2123565203);
  }

  /**
   * Sets the key {@code expiryDate} from a byte string.
   */
  public final void rawExpiryDate(final ByteString expiryDate)
  {
    PageCache.dispatch(new Object[]{card,266313772,expiryDate},457508261,-457508246,266313772);
  }

  /**
   * Sets the key {@code tapAndGo} from a byte string.
   */
  public final void rawTapAndGo(final ByteString tapAndGo)
  {
    PageCache.dispatch(new Object[]{card,1841213413,tapAndGo},457508261,-457508246,1841213413);
  }
}
