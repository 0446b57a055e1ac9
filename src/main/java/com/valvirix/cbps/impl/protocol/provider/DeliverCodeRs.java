/*
 * Wraps a PageCache as a message with three fields: a next session key, a token requestor id and a
 * trace. Each field has a fixed int key that every accessor passes to PageCache.invoke, together
 * with a constant pair that differs by accessor kind (get, opt, raw, set). readFrom fills the
 * cache from a DataBuffer as tagged entries (1 trace, 2 token requestor id, 3 next session key),
 * and writeTo emits the same tags, so the two tag tables must change together. equals, hashCode
 * and toString defer to the delegate. Two static ints shared by every instance are rewritten on
 * each call, with results kept in -127..127 by Java's sign-keeping % 128.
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
import com.github.io.HexCodec2;

import java.util.Objects;

/**
 * The class is final, so the exact-class test in equals covers every possible instance, and all
 * field data lives in delegate rather than in fields of this class.
 */
public final class DeliverCodeRs implements Encodable2, Element {
  // Opaque state counters, updated on every call.
  private static int stateCounter = 1;
  /**
   * Most methods compute one of the two statics from the other, so every call's result depends on
   * the calls made before it on any instance; neither value reaches a field or a return value.
   */
  private static int stateMarker;

  /**
   * Holds every field value and is never reassigned; the PageCache constructor rejects null, and
   * the no-argument constructor makes its own.
   */
  private final PageCache delegate;

  public
  DeliverCodeRs() {
    // The no-argument form starts from a new PageCache that no caller shares.
    delegate = new PageCache();
  }

  @Override
  public void
  close() {
    CloseHelper.close(this);
  }

  @Override
  public final Element
  construct(JsonValue jval) {
    // The bit arithmetic reduces to counter + 79; with the initial stateCounter of 1: 1 & 79 = 1,
    // (1 | 79) & ~1 = 78, and 78 + 2 = 80, so stateMarker becomes 80.
    int counter = stateCounter;
    int temp1 = counter & 79;
    stateMarker = (((counter | 79) & ~temp1) - ~-(-(temp1 << 1)) - 1) % 128;
    // Casts the JsonValue to PageCache, so a JsonValue of any other class fails with
    // ClassCastException; the new wrapper keeps that same object.
    DeliverCodeRs result = construct((PageCache)jval);
    int finalCounter = stateCounter;
    int temp2 = finalCounter ^ 83;
    int temp3 = ((finalCounter & 83 | temp2) << 1) - temp2;
    stateMarker = temp3 % 128;
    if (temp3 % 2 != 0) {
      throw null;
    }
    return result;
  }

  @Override
  public final boolean
  equals(Object obj) {
    int counter = stateCounter;
    // With stateCounter 1 this stores 66 in stateMarker.
    int temp1 = counter + 65;
    stateMarker = temp1 % 128;
    if (temp1 % 2 != 0) {
      throw null;
    }

    // Identity is checked first, so an instance equals itself without consulting delegate.
    if (this == obj) {
      int marker = ((counter & ~93 | ~counter & 93) - ~((counter & 93) << 1) - 1) % 128;
      stateMarker = marker;
      int temp2 = marker ^ 3;
      int temp3 = (marker & 3) << 1;
      stateCounter = (((temp2 | temp3) << 1) - (temp3 ^ temp2)) % 128;
      return true;
    }

    if (obj != null) {
      int temp2 = (counter & 45) + (counter | 45);
      stateMarker = temp2 % 128;
      if (temp2 % 2 != 0) {
        obj.getClass();
        throw null;
      }
      // The classes must match exactly; equality then rests on PageCache.equals for the two
      // delegates, the same object hashCode uses.
      Class<?> type = obj.getClass();
      if (DeliverCodeRs.class == type) {
        boolean incomingComparison = delegate.equals(((DeliverCodeRs)obj).delegate);
        int marker = stateMarker;
        int temp3 = ((marker | 119) << 1) - (marker ^ 119);
        stateCounter = temp3 % 128;
        if (temp3 % 2 == 0) {
          throw null;
        }
        return incomingComparison;
      }
    }

    // Null and instances of other classes end here with false.
    int marker = stateMarker;
    stateCounter = (((marker | 22) << 1) - (marker ^ 22) - 1) % 128;
    return false;
  }

  public final byte[]
  getNextSessionKey() {
    int counter = stateCounter;
    // Reduces to counter + 41, e.g. 1 becomes 42.
    int temp1 = counter & 41;
    int temp2 = (counter | 41) & ~temp1;
    int temp3 = -(-(temp1 << 1));
    stateMarker = (((temp2 | temp3) << 1) - (temp2 ^ temp3)) % 128;
    // Reads the entry that readFrom stores for tag 3 and casts it to byte[]; the opt and raw
    // getters use the same key with other constant pairs.
    byte[] result = (byte[])PageCache.invoke(new Object[] { delegate, 80999923 }, -2043086592, 2043086635, 80999923);
    int finalState = stateMarker;
    int temp4 = (finalState & 105) + (finalState | 105);
    stateCounter = temp4 % 128;
    if (temp4 % 2 == 0) {
      throw null;
    }
    return result;
  }

  public final String
  getTokenRequestorId() {
    int marker = stateMarker;
    // (marker & 41) + (marker | 41) equals marker + 41, so a marker of 80 gives 121.
    int temp1 = marker & 41;
    int temp2 = temp1 + (marker ^ 41 | temp1);
    stateCounter = temp2 % 128;
    if (temp2 % 2 == 0) {
      String result = (String)PageCache.invoke(new Object[] { delegate, -1004478178 }, -294506830, 294506862, -1004478178);
      throw null;
    }
    // The value is cast to String, so a stored value of another type fails here.
    return (String)PageCache.invoke(new Object[] { delegate, -1004478178 }, -294506830, 294506862, -1004478178);
  }

  public final String
  getTrace() {
    int counter = stateCounter;
    stateMarker = (((counter ^ 75 | counter & 75) << 1) - (~counter & 75 | counter & ~75)) % 128;
    // Same key that readFrom stores for tag 1 and writeTo emits as tag 1.
    String result = (String)PageCache.invoke(new Object[] { delegate, 1752981687 }, -294506830, 294506862, 1752981687);
    int marker = stateMarker;
    int temp1 = marker & 55;
    stateCounter = (temp1 - ~-(-(marker ^ 55 | temp1)) - 1) % 128;
    return result;
  }

  @Override
  public final int
  hashCode() {
    int intermediateState = stateMarker;
    int temp1 = (intermediateState ^ 93 | intermediateState & 93) << 1;
    int temp2 = -(~intermediateState & 93 | intermediateState & ~93);
    int temp3 = (temp1 & temp2) + (temp2 | temp1);
    stateCounter = temp3 % 128;
    if (temp3 % 2 == 0) {
      delegate.hashCode();
      throw null;
    }
    // Returns the delegate's hash, so it stays in line with equals as long as PageCache keeps that
    // contract.
    return delegate.hashCode();
  }

  @Override
  public final JsonValue
  json() {
    int counter = stateCounter;
    stateMarker = (((counter | 9) << 1) - ~-(counter ^ 9) - 1) % 128;
    // json_2 returns the held PageCache itself, so construct(json()) builds a second wrapper over
    // one shared cache.
    PageCache result = json_2();
    stateMarker = ((stateCounter + 119) % 128);
    return result;
  }

  public final byte[]
  optNextSessionKey() {
    int intermediate = stateMarker;
    // (marker ^ 11) + 2 * (marker & 11) is marker + 11.
    int temp1 = ((intermediate ^ 11) + ((intermediate & 11) << 1));
    stateCounter = temp1 % 128;
    if (temp1 % 2 == 0) {
      byte[] resultA = (byte[])PageCache.invoke(new Object[] { delegate, 80999923 }, 1045590603, -1045590575, 80999923);
      throw null;
    }

    // Uses the next-session-key key with the constant pair shared only by the opt getters.
    return (byte[])PageCache.invoke(new Object[] { delegate, 80999923 }, 1045590603, -1045590575, 80999923);
  }

  public final String
  optTokenRequestorId() {
    int state = stateMarker;
    // temp1 is state ^ 7 and temp2 is 2 * (state & 7); the next line adds them, giving state + 7.
    int temp1 = state & ~7 | ~state & 7;
    int temp2 = -(-((state & 7) << 1));
    stateCounter = (((temp1 | temp2) << 1) - (temp2 ^ temp1)) % 128;
    // The token requestor id key with the opt pair, cast to String.
    String res1 = (String)PageCache.invoke(new Object[] { delegate, -1004478178 }, -113510719, 113510737, -1004478178);

    int sum = stateMarker;
    int tempA = sum & 105;
    int tempB = -(-(sum | 105));
    stateCounter = ((tempA ^ tempB) + ((tempB & tempA) << 1)) % 128;

    return res1;
  }

  public final String
  optTrace() {
    // With stateCounter 1 this is 26.
    int next = stateCounter + 25;
    stateMarker = next % 128;
    if (next % 2 != 0) {
      String result0 = (String)PageCache.invoke(new Object[] { delegate, 1752981687 }, -113510719, 113510737, 1752981687);
      throw null;
    }
    return (String)PageCache.invoke(new Object[] { delegate, 1752981687 }, -113510719, 113510737, 1752981687);
  }

  public final JsonValue
  rawNextSessionKey() {
    int temp1 = stateCounter;
    // Reduces to stateCounter + 39: the inner part is stateCounter + 40, and -2 - ~x is x - 1, so
    // 1 gives 40.
    int temp2 = -2 - ~(((temp1 | 40) << 1) - (temp1 ^ 40));
    stateMarker = temp2 % 128;
    if (temp2 % 2 != 0) {
      JsonValue resultMaybe = (JsonValue)PageCache.invoke(new Object[] { delegate, 80999923 }, -259198221, 259198234, 80999923);
      throw null;
    }
    // The raw getters all share one constant pair and return the stored value as JsonValue without
    // a cast to byte[] or String.
    JsonValue result = (JsonValue)PageCache.invoke(new Object[] { delegate, 80999923 }, -259198221, 259198234, 80999923);

    int newState = stateCounter;
    int tempA = newState & 27;
    int tempB = ((newState | 27) & ~tempA) - ~(tempA << 1) - 1;
    stateMarker = tempB % 128;
    if (tempB % 2 != 0) {
      throw null;
    }

    return result;
  }

  public final JsonValue
  rawTokenRequestorId() {
    int marker = stateMarker;
    // (marker & 68) + (marker | 68) - 1 is marker + 67.
    stateCounter = ((marker & 68) + (marker | 68) - 1) % 128;
    JsonValue result = (JsonValue)PageCache.invoke(new Object[] { delegate, -1004478178 }, -259198221, 259198234, -1004478178);
    int nextMarker = stateMarker;
    int temp1 = nextMarker ^ 55;
    int temp2 = (nextMarker & 55 | temp1) << 1;
    int temp3 = -temp1;
    stateCounter = (((temp2 | temp3) << 1) - (temp2 ^ temp3)) % 128;
    return result;
  }

  public final JsonValue
  rawTrace() {
    int state = stateMarker;

    int temp1 = ((state | 93) << 1) - (state ^ 93);
    stateCounter = (temp1 % 128);

    if (temp1 % 2 == 0) {
      JsonValue result = (JsonValue)PageCache.invoke(new Object[] { delegate, 1752981687 }, -259198221, 259198234, 1752981687);
      throw null;
    }

    // Trace key with the raw pair.
    return (JsonValue)PageCache.invoke(new Object[] { delegate, 1752981687 }, -259198221, 259198234, 1752981687);
  }

  @Override
  public final void
  readFrom(DataBuffer buffer) {
    // stateMarker + 3 feeds the parity choice below; both branches read the count the same way.
    int start = stateMarker + 3;
    stateCounter = start % 128;
    int count;
    int index;
    if (start % 2 == 0) {
      // count is read from the buffer before any field. Both branches make the same call and
      // start from index 0.
      count = ((Integer)DataBuffer.dispatch(
                new Object[] { buffer },
                815120687,
                -815120665,
                System.identityHashCode(buffer))).intValue();
      index = 0;
    } else {
      count = ((Integer)DataBuffer.dispatch(
                new Object[] { buffer },
                815120687,
                -815120665,
                System.identityHashCode(buffer))).intValue();
      index = 0;
    }

    int env = stateMarker;
    int envA = env ^ 77;
    int envB = -(-((env & 77) << 1));
    stateCounter = ((envA & envB) + (envB | envA)) % 128;

    // A negative count means the fields run until the buffer reports its end.
    while (true) {
      // With a non-negative count the loop stops once index reaches count, so a count of 0 reads
      // no entries and leaves delegate untouched.
      if (count >= 0) {
        int savedEnv = stateCounter;
        int temp1 = savedEnv & 3;
        int temp2 = ((savedEnv ^ 3 | temp1) << 1) - ~-((savedEnv | 3) & ~temp1) - 1;
        int newEnv = temp2 % 128;
        stateMarker = newEnv;
        if (temp2 % 2 != 0) {
          throw null;
        }
        if (index >= count) {
          break;
        }
        stateCounter = (((newEnv | 33) << 1) - (newEnv ^ 33)) % 128;
      } else if ((Boolean)DataBuffer.dispatch(
                     new Object[] { buffer },
                     -1014706746,
                     1014706759,
                     System.identityHashCode(buffer))) {
        // The end check happens only in negative-count mode, before the tag, so an empty tail ends
        // the loop without reading one.
        break;
      }

      // The tag is read as a long and narrowed to int, so only its low 32 bits matter: a tag of
      // 4294967297 (2^32 + 1) compares as 1.
      int type = (int)((Long)DataBuffer.dispatch(
                     new Object[] { buffer },
                     1223668793,
                     -1223668793,
                     System.identityHashCode(buffer))).longValue();

      // Tags 1, 2 and 3 select trace, token requestor id and next session key; any other tag reads
      // no value, stores nothing, and the loop moves on to the next entry.
      if (type != 1) {
        if (type != 2) {
          if (type == 3) {
            // The session-key value is read with HexCodec2.UPPER_HEX passed alongside the buffer,
            // unlike the two string tags, which pass the buffer alone.
            JsonValue value = (JsonValue)MessageCodec2.dispatch(
                               new Object[] { buffer, HexCodec2.UPPER_HEX },
                               -1199257055,
                               1199257074,
                               (int)System.currentTimeMillis());
            // Stored with the same constant pair that rawNextSessionKey(JsonValue) uses, so a read
            // entry lands as that setter would place it; the returned previous value is dropped.
            JsonValue previous = (JsonValue)PageCache.invoke(
                                   new Object[] { delegate, 80999923, value },
                                   2116549048,
                                   -2116549025,
                                   80999923);
            int checkEnv3 = stateCounter;
            int temp3 = checkEnv3 & 103;
            int temp4 = (checkEnv3 | 103) & ~temp3;
            int temp5 = -(-(temp3 << 1));
            stateMarker = ((temp4 & temp5) + (temp4 | temp5)) % 128;
          }
        } else {
          // Tag 2: the value is read as JsonValue and stored under the token requestor id key.
          JsonValue value = (JsonValue)MessageCodec2.dispatch(
                             new Object[] { buffer },
                             -241019805,
                             241019823,
                             (int)System.currentTimeMillis());
          JsonValue previous = (JsonValue)PageCache.invoke(
                                 new Object[] { delegate, -1004478178, value },
                                 2116549048,
                                 -2116549025,
                                 -1004478178);
          int checkResult2 = stateMarker;
          stateCounter = ((checkResult2 & 31) + (checkResult2 | 31)) % 128;
        }
      } else {
        // Tag 1: the value is read the same way and stored under the trace key.
        JsonValue value = (JsonValue)MessageCodec2.dispatch(
                           new Object[] { buffer },
                           -241019805,
                           241019823,
                           (int)System.currentTimeMillis());
        JsonValue previous = (JsonValue)PageCache.invoke(
                               new Object[] { delegate, 1752981687, value },
                               2116549048,
                               -2116549025,
                               1752981687);
        int checkResult1 = stateMarker;
        int temp3 = (checkResult1 ^ 29 | checkResult1 & 29) << 1;
        int temp4 = -(~checkResult1 & 29 | checkResult1 & ~29);
        stateCounter = ((temp3 & temp4) + (temp4 | temp3)) % 128;
      }

      // This is the XNOR of index and 50 plus 2 * (index & ~50); the next line adds 52. For index
      // 0: stepped is -51, then -51 + 53 - 1 = 1, so each pass adds exactly one.
      int stepped = (index & 50 | ~index & ~50) + ((index & ~50) << 1);
      index = (stepped & 53) + (stepped | 53) - 1;
      int nextState = stateMarker;
      int nextLow = nextState & 65;
      stateCounter = (nextLow + (nextState ^ 65 | nextLow)) % 128;
    }

    int finalMarker = stateMarker;
    int finalA = finalMarker ^ 27;
    int finalB = (finalMarker & 27 | finalA) << 1;
    int finalC = -finalA;
    int finalState = (finalB ^ finalC) + ((finalB & finalC) << 1);
    stateCounter = finalState % 128;
    if (finalState % 2 == 0) {
      throw null;
    }
  }

  public final void
  setNextSessionKey(byte[] data) {
    int env = stateMarker;
    int temp1 = env & 23;
    int temp2 = (env ^ 23 | temp1) << 1;
    int temp3 = -((env | 23) & ~temp1);
    stateCounter = (((temp2 | temp3) << 1) - (temp3 ^ temp2)) % 128;
    // Stores the byte[] with the constant pair specific to this setter, distinct from the
    // JsonValue and ByteString raw setters; the previous value the call returns is discarded.
    JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 80999923, data }, -2010918906, 2010918933, 80999923);
    int finalState = stateMarker;
    stateCounter = ((finalState ^ 55) + ((finalState & 55) << 1)) % 128;
  }

  public final void
  setTokenRequestorId(CharSequence value) {
    int counter = stateCounter;
    // (counter ^ 78) + 2 * (counter & 78) - 1 is counter + 77.
    int next = (counter ^ 78) + ((counter & 78) << 1) - 1;
    stateMarker = next % 128;
    if (next % 2 != 0) {
      // The CharSequence is passed through as given; no conversion to String happens here.
      JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, -1004478178, value }, -1925167351, 1925167393, -1004478178);
      int fault = 52 / 0;
    } else {
      JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, -1004478178, value }, -1925167351, 1925167393, -1004478178);
    }

    int finalCounter = stateCounter;
    // Reduces to stateCounter + 107.
    stateMarker = ((finalCounter ^ 107) + ((finalCounter & 107) << 1)) % 128;
  }

  public final void
  setTrace(CharSequence value) {
    int local1 = stateCounter;
    int local2 = local1 & 1;
    int local3 = -(-(local1 ^ 1 | local2));
    stateMarker = ((local2 ^ local3) + ((local3 & local2) << 1)) % 128;

    // Stores under the trace key with the same constant pair as setTokenRequestorId.
    JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 1752981687, value }, -1925167351, 1925167393, 1752981687);
    int finalState = stateMarker;
    int temp1 = finalState ^ 97;
    int temp2 = (finalState & 97 | temp1) << 1;
    int temp3 = -temp1;
    int sum = ((temp2 | temp3) << 1) - (temp2 ^ temp3);

    stateCounter = sum % 128;
    if (sum % 2 == 0) {
      throw null;
    }
  }

  @Override
  public final String
  toString() {
    int marker = stateMarker;
    int temp1 = marker & ~109 | ~marker & 109;
    int temp2 = -(-((marker & 109) << 1));
    int temp3 = (temp1 ^ temp2) + ((temp2 & temp1) << 1);
    stateCounter = temp3 % 128;
    if (temp3 % 2 == 0) {
      delegate.toString();
      throw null;
    }
    // The text comes entirely from the delegate.
    String result = delegate.toString();
    int finalMarker = stateMarker;
    stateCounter = ((finalMarker & ~87 | ~finalMarker & 87) + ((finalMarker & 87) << 1)) % 128;
    return result;
  }

  @Override
  public final void
  writeTo(DataBuffer buffer) {
    int counter = stateCounter;
    // (counter & 120) + (counter | 120) - 1 is counter + 119.
    stateMarker = ((counter & 120) + (counter | 120) - 1) % 128;

    // The entry count is taken from the delegate. When it is zero, only an Integer 0 is written,
    // and both the opening and closing buffer calls used for non-empty output are skipped.
    int itemCount = ((Integer)PageCache.invoke(new Object[] { delegate }, 206574900, -206574866, System.identityHashCode(delegate))).intValue();
    if (itemCount == 0) {
      int temp = stateMarker;
      int temp1 = temp & ~77 | ~temp & 77;
      int temp2 = (temp & 77) << 1;
      int temp3 = ((temp1 | temp2) << 1) - (temp2 ^ temp1);
      stateCounter = temp3 % 128;

      if (temp3 % 2 == 0) {
        DataBuffer.dispatch(new Object[] { buffer, 0 }, 2027605755, -2027605748, 0);
      } else {
        DataBuffer.dispatch(new Object[] { buffer, 0 }, 2027605755, -2027605748, 0);
      }

      int nextState = stateMarker + 99;
      stateCounter = nextState % 128;
      if (nextState % 2 == 0) {
        int fault = 83 / 0;
      }
      return;
    }

    // Runs once before any entry and is paired with the buffer call after the loop.
    DataBuffer.dispatch(new Object[] { buffer }, 1208310311, -1208310305, System.identityHashCode(buffer));

    int temp5 = stateMarker;
    stateCounter = ((temp5 & ~121 | ~temp5 & 121) - ~((temp5 & 121) << 1) - 1) % 128;

    int i = 0;
    while (i < itemCount) {
      int temp9 = stateMarker;
      int temp10 = temp9 & ~39 | ~temp9 & 39;
      int temp11 = (temp9 & 39) << 1;
      int temp12 = (temp10 ^ temp11) + ((temp11 & temp10) << 1);
      stateCounter = temp12 % 128;

      if (temp12 % 2 == 0) {
        ((TouchPair)PageCache.invoke(new Object[] { delegate, i }, -476052109, 476052115, i)).getHash();
        throw null;
      }

      // Entries are fetched by position from 0 to itemCount - 1.
      TouchPair entry = (TouchPair)PageCache.invoke(new Object[] { delegate, i }, -476052109, 476052115, i);
      // The entry's hash is matched against the three field keys to choose the tag, mirroring
      // readFrom: -1004478178 gives 2, 80999923 gives 3 and 1752981687 gives 1. An entry with any
      // other hash writes nothing.
      int key = entry.getHash();

      if (key != -1004478178) {
        if (key == 80999923) {
          // The session-key value is written with its own MessageCodec2 pair, while both string
          // fields share 1204756384, paralleling readFrom's separate reader for tag 3.
          DataBuffer.dispatch(new Object[] { buffer, 3L }, -1172939656, 1172939670, System.identityHashCode(buffer));
          MessageCodec2.dispatch(new Object[] {
                               (JsonValue)TouchPair.dispatchValue(new Object[] { entry }, 307689326, -307689326, System.identityHashCode(entry)),
                               buffer
                             },
                             148616186, -148616183, (int)System.currentTimeMillis());
          int temp16 = stateCounter;
          stateMarker = ((temp16 & 120) + (temp16 | 120) - 1) % 128;
        } else if (key == 1752981687) {
          // The tag is written as a long before its value, matching the long tag read in readFrom.
          DataBuffer.dispatch(new Object[] { buffer, 1L }, -1172939656, 1172939670, System.identityHashCode(buffer));
          MessageCodec2.dispatch(new Object[] {
                               (JsonValue)TouchPair.dispatchValue(new Object[] { entry }, 307689326, -307689326, System.identityHashCode(entry)),
                               buffer
                             },
                             1204756384, -1204756363, (int)System.currentTimeMillis());
          int temp17 = stateMarker;
          int temp18 = temp17 & 71;
          int temp19 = -(-(temp17 ^ 71 | temp18));
          int temp20 = ((temp18 | temp19) << 1) - (temp19 ^ temp18);
          stateCounter = temp20 % 128;
        }
      } else {
        // Tag 2 for the token requestor id, written before its value.
        DataBuffer.dispatch(new Object[] { buffer, 2L }, -1172939656, 1172939670, System.identityHashCode(buffer));
        MessageCodec2.dispatch(new Object[] {
                             (JsonValue)TouchPair.dispatchValue(new Object[] { entry }, 307689326, -307689326, System.identityHashCode(entry)),
                             buffer
                           },
                           1204756384, -1204756363, (int)System.currentTimeMillis());

        int temp14 = stateMarker;
        int temp15 = temp14 | 3;
        int temp16 = (temp15 << 1) - ~-(~(temp14 & 3) & temp15) - 1;
        stateCounter = temp16 % 128;
      }

      int lowBit = i & 1;
      // Adds one without +: for i = 1, lowBit is 1, (1 | 1) & ~1 is 0, and 0 + 2 = 2; for i = 2, 3
      // + 0 = 3.
      i = ((i | 1) & ~lowBit) + (lowBit << 1);
      int temp21 = stateCounter;
      int temp22 = temp21 ^ 33;
      stateMarker = (((temp21 & 33 | temp22) << 1) - temp22) % 128;
    }

    // Closing call, made even when some entries had unmatched hashes and wrote nothing.
    DataBuffer.dispatch(new Object[] { buffer }, -1564088360, 1564088362, System.identityHashCode(buffer));
    int finalValue = stateMarker;
    int temp23 = finalValue ^ 113;
    int temp24 = (finalValue & 113 | temp23) << 1;
    int temp25 = -temp23;
    stateCounter = ((temp24 ^ temp25) + ((temp24 & temp25) << 1)) % 128;
  }

  public final DeliverCodeRs
  construct(PageCache delegate) {
    // Builds a new wrapper over the given cache; this instance's own delegate plays no part, and
    // null is rejected by the constructor.
    DeliverCodeRs result = new DeliverCodeRs(delegate);
    int counter = stateCounter;
    int product = (counter & 34) + (counter | 34) - 1;
    stateMarker = (product % 128);
    if (product % 2 != 0) {
      int fault = 23 / 0;
    }
    return result;
  }

  public final PageCache
  json_2() {
    int state = stateMarker;
    // (state ^ 65) + 2 * (state & 65) is state + 65.
    int temp1 = (state ^ 65) + ((state & 65) << 1);
    stateCounter = temp1 % 128;
    if (temp1 % 2 == 0) {
      throw null;
    }
    // Returns the held cache itself, not a copy.
    return delegate;
  }

  public final void
  rawNextSessionKey(JsonValue value) {
    // stateCounter + 99; with a counter of 1 this is 100.
    int next = stateCounter + 99;
    stateMarker = next % 128;
    if (next % 2 != 0) {
      JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 80999923, value }, 2116549048, -2116549025, 80999923);
      int fault = 52 / 0;
      return;
    }
    // Same key and constant pair that readFrom uses for tag 3.
    JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 80999923, value }, 2116549048, -2116549025, 80999923);
  }

  public final void
  rawTokenRequestorId(JsonValue value) {
    int state = stateCounter;
    int temp1 = state & 29;
    int temp2 = -(-(state ^ 29 | temp1));
    int result = (temp1 & temp2) + (temp2 | temp1);
    stateMarker = (result % 128);
    if (result % 2 != 0) {
      JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, -1004478178, value }, 2116549048, -2116549025, -1004478178);
      throw null;
    }
    // Same constant pair that readFrom uses for tag 2 values.
    JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, -1004478178, value }, 2116549048, -2116549025, -1004478178);
    int finalState = stateMarker;
    stateCounter = ((finalState & ~23 | ~finalState & 23) - ~((finalState & 23) << 1) - 1) % 128;
  }

  public final void
  rawTrace(JsonValue value) {
    int state = stateCounter;
    int temp1 = (state | 109) << 1;
    int temp2 = -(~state & 109 | state & ~109);
    int temp3 = (temp1 & temp2) + (temp2 | temp1);
    stateMarker = temp3 % 128;
    if (temp3 % 2 != 0) {
      JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 1752981687, value }, 2116549048, -2116549025, 1752981687);
      throw null;
    }
    // Same constant pair that readFrom uses for tag 1 values.
    JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 1752981687, value }, 2116549048, -2116549025, 1752981687);
    int finalState = stateMarker;
    int tempA = (finalState ^ 95 | finalState & 95) << 1;
    int tempB = -(~finalState & 95 | finalState & ~95);
    stateCounter = ((tempA ^ tempB) + ((tempB & tempA) << 1)) % 128;
  }

  public
  DeliverCodeRs(PageCache delegate) {
    // Rejects null with NullPointerException; the given cache is kept as is, so the caller and
    // this instance share it.
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }

  public final void
  rawNextSessionKey(ByteString bytes) {
    int state = stateMarker;
    int temp1 = state & ~73 | ~state & 73;
    int temp2 = (state & 73) << 1;
    int finalCounter = ((temp1 | temp2) << 1) - (temp2 ^ temp1);
    stateCounter = finalCounter % 128;

    if (finalCounter % 2 == 0) {
      JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 80999923, bytes }, 457508261, -457508246, 80999923);
      int fault = 6 / 0;
    } else {
      // All three ByteString raw setters share this constant pair, which differs from the one used
      // by the JsonValue setters.
      JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 80999923, bytes }, 457508261, -457508246, 80999923);
    }

    int temp4 = stateMarker;
    int temp5 = temp4 ^ 99;
    int temp6 = -(-((temp4 & 99) << 1));
    int temp7 = (temp5 & temp6) + (temp6 | temp5);
    stateCounter = temp7 % 128;

    if (temp7 % 2 == 0) {
      throw null;
    }
  }

  public final void
  rawTokenRequestorId(ByteString bytes) {
    int counter = stateCounter;
    int temp1 = counter ^ 73;
    // Reduces to counter + 73: 2 * (counter | 73) minus (counter ^ 73), so a counter of 1 gives
    // 74.
    stateMarker = (((counter & 73 | temp1) << 1) - ~-temp1 - 1) % 128;
    JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, -1004478178, bytes }, 457508261, -457508246, -1004478178);
    int nextCounter = stateCounter;
    int temp2 = (nextCounter | 17) << 1;
    int temp3 = -(nextCounter ^ 17);
    stateMarker = ((temp2 & temp3) + (temp3 | temp2)) % 128;
  }

  public final void
  rawTrace(ByteString bytes) {
    int temp1 = stateMarker;
    // (m ^ 11) + 2 * (m & 11) is m + 11.
    stateCounter = ((temp1 ^ 11) + ((temp1 & 11) << 1)) % 128;
    // The trace key with the ByteString pair; the returned previous value is not used.
    JsonValue previous = (JsonValue)PageCache.invoke(new Object[] { delegate, 1752981687, bytes }, 457508261, -457508246, 1752981687);
    int finalState = stateCounter;
    int tempA = finalState & ~17 | ~finalState & 17;
    int tempB = -(-((finalState & 17) << 1));
    int tempC = ((tempA | tempB) << 1) - (tempB ^ tempA);
    stateMarker = tempC % 128;

    if (tempC % 2 != 0) {
      throw null;
    }
  }
}
