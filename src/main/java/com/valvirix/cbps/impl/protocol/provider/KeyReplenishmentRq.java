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

/**
 * Message wrapper whose fields all live in one PageCache, keyed by integers. Each field's key must
 * be the same in its get, opt, raw and set methods and in the writeTo switch.
 */
public final class KeyReplenishmentRq implements Encodable2, Element {

  /** Payload wrapped in this loader. */
  private final PageCache payload;

  /**
   * {@link KeyReplenishmentRq} loader with an empty payload.
   */
  public KeyReplenishmentRq() {
    // Starts with a new PageCache that holds no fields.
    this.payload = new PageCache();
  }

  /**
   * {@link KeyReplenishmentRq} loader.
   *
   * @param payload payload to wrap in this loader.
   */
  public KeyReplenishmentRq(final PageCache payload) {
    // Rejects a null payload with NullPointerException at construction, not at first use.
    this.payload = Objects.requireNonNull(payload);
  }

  @Override
  public void close() {
    CloseHelper.close(this);
  }

  @Override
  public Element construct(final JsonValue payload) {
    // The cast throws ClassCastException when the value is not a PageCache.
    return construct((PageCache) payload);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    } else {
      // Equality needs the exact same class and an equal payload. This matches hashCode, which
      // uses only the payload.
      return obj != null && getClass() == obj.getClass()
          && payload.equals(((KeyReplenishmentRq) obj).payload);
    }
  }

  /**
   * Acquire the value of the encLastATC field.
   *
   * @return value of the encLastATC field.
   */
  public DigitalEnvelope getEncLastAtc() {
    // getOrCreate is used here while optEncLastAtc uses a different lookup. Readers that must not
    // add the field should call optEncLastAtc instead.
    return new DigitalEnvelope(payload.getOrCreate(823578326));
  }

  /**
   * Acquire the value of the tokenRequestorID field.
   *
   * @return value of the tokenRequestorID field.
   */
  public String getTokenRequestorId() {
    return (String) PageCache.dispatch2(new Object[] { payload, -1004478178 }, -294506830, 294506862, -1004478178);
  }

  /**
   * Acquire the value of the tokenUniqueReference field.
   *
   * @return value of the tokenUniqueReference field.
   */
  public String getTokenUniqueReference() {
    return (String) PageCache.dispatch2(new Object[] { payload, 1790522850 }, -294506830, 294506862, 1790522850);
  }

  /**
   * Acquire the value of the trace field.
   *
   * @return value of the trace field.
   */
  public String getTrace() {
    return (String) PageCache.dispatch2(new Object[] { payload, 1752981687 }, -294506830, 294506862, 1752981687);
  }

  @Override
  public int hashCode() {
    return payload.hashCode();
  }

  @Override
  public JsonValue json() {
    // Returns the wrapped payload itself, so changes made through it are seen by this object.
    return json_2();
  }

  /**
   * Optionally acquire the value of the encLastATC field.
   *
   * @return value of the encLastATC field.
   */
  public DigitalEnvelope optEncLastAtc() {
    final PageCache object = (PageCache) PageCache.dispatch2(new Object[] { payload, 823578326 }, 1749838292,
        -1749838273, 823578326);
    // The optional accessor returns null instead of wrapping a missing object.
    return (object == null) ? null : new DigitalEnvelope(object);
  }

  /**
   * Optionally acquire the value of the tokenRequestorID field.
   *
   * @return value of the tokenRequestorID field.
   */
  public String optTokenRequestorId() {
    return (String) PageCache.dispatch2(new Object[] { payload, -1004478178 }, -113510719, 113510737, -1004478178);
  }

  /**
   * Optionally acquire the value of the tokenUniqueReference field.
   *
   * @return value of the tokenUniqueReference field.
   */
  public String optTokenUniqueReference() {
    return (String) PageCache.dispatch2(new Object[] { payload, 1790522850 }, -113510719, 113510737, 1790522850);
  }

  /**
   * Optionally acquire the value of the trace field.
   *
   * @return value of the trace field.
   */
  public String optTrace() {
    return (String) PageCache.dispatch2(new Object[] { payload, 1752981687 }, -113510719, 113510737, 1752981687);
  }

  /**
   * Acquire raw access to the value of the encLastATC field.
   *
   * @return raw access to the value of the encLastATC field.
   */
  public JsonValue rawEncLastAtc() {
    return (JsonValue) PageCache.dispatch2(new Object[] { payload, 823578326 }, -259198221, 259198234, 823578326);
  }

  /**
   * Acquire raw access to the value of the tokenRequestorID field.
   *
   * @return raw access to the value of the tokenRequestorID field.
   */
  public JsonValue rawTokenRequestorId() {
    return (JsonValue) PageCache.dispatch2(new Object[] { payload, -1004478178 }, -259198221, 259198234, -1004478178);
  }

  /**
   * Acquire raw access to the value of the tokenUniqueReference field.
   *
   * @return raw access to the value of the tokenUniqueReference field.
   */
  public JsonValue rawTokenUniqueReference() {
    return (JsonValue) PageCache.dispatch2(new Object[] { payload, 1790522850 }, -259198221, 259198234, 1790522850);
  }

  /**
   * Acquire raw access to the value of the trace field.
   *
   * @return raw access to the value of the trace field.
   */
  public JsonValue rawTrace() {
    return (JsonValue) PageCache.dispatch2(new Object[] { payload, 1752981687 }, -259198221, 259198234, 1752981687);
  }

  @Override
  public void readFrom(final DataBuffer input) {
    // The count read here decides how the loop below ends: a fixed number of fields, or an end
    // signal when it is negative.
    final var count = ((Integer) DataBuffer.dispatch(new Object[] { input },
        815120687, -815120665, System.identityHashCode(input))).intValue();
    // A negative count reads fields until the buffer signals their end.
    for (
        var i = 0; //
        count >= 0 ? i < count : !((Boolean) DataBuffer.dispatch(new Object[] { input },
            -1014706746, 1014706759, System.identityHashCode(input))).booleanValue(); //
        i++
    ) {
      // The tag is read as a long and narrowed to int, so only its low 32 bits select a case. For
      // example, 4294967297L narrows to 1 and is taken as the trace field. Tags matching no case
      // fall through the switch with no action.
      switch (((int) ((Long) DataBuffer.dispatch(new Object[] { input },
          1223668793, -1223668793, System.identityHashCode(input))).longValue())) {
        // Tags 1 to 4 map to trace, tokenUniqueReference, tokenRequestorID and encLastATC. They
        // must stay in step with the tags written in writeTo, or a round trip will put values in
        // the wrong fields.
        case 1:
          PageCache.dispatch2(new Object[] { payload, 1752981687, (JsonValue) MessageCodec2.dispatch(new Object[] { input },
                  -241019805, 241019823, (int) System.currentTimeMillis()) }, 2116549048, -2116549025, 1752981687);
          break;
        case 2:
          PageCache.dispatch2(new Object[] { payload, 1790522850, (JsonValue) MessageCodec2.dispatch(new Object[] { input },
                  -241019805, 241019823, (int) System.currentTimeMillis()) }, 2116549048, -2116549025, 1790522850);
          break;
        case 3:
          PageCache.dispatch2(new Object[] { payload, -1004478178, (JsonValue) MessageCodec2.dispatch(new Object[] { input },
                  -241019805, 241019823, (int) System.currentTimeMillis()) }, 2116549048, -2116549025, -1004478178);
          break;
        case 4:
          // Tag 4 is a nested envelope. It is decoded by DigitalEnvelope's own readFrom, which
          // reads its fields from the same buffer, rather than as one value.
          getEncLastAtc().readFrom(input);
          break;
      }
    }
  }

  /**
     * Mutate the encLastATC field with the specified value.
     *
     * @param encLastAtc value to mutate the encLastATC field with.
     */
    public void setEncLastAtc(final DigitalEnvelope encLastAtc) {
        // A null envelope stores null under the field's key. Otherwise the envelope's own payload
        // is stored.
        PageCache.dispatch2(new Object[] { payload, 823578326, (encLastAtc == null) ? null : encLastAtc.jsonObject() },
            2116549048, -2116549025, 823578326);
    }

    /**
     * Mutate the tokenRequestorID field with the specified value.
     *
     * @param tokenRequestorId value to mutate the tokenRequestorID field with.
     */
    public void setTokenRequestorId(final CharSequence tokenRequestorId) {
        // Accepts any CharSequence. Unlike the raw setters, it takes no JsonValue or bytes.
        PageCache.dispatch2(new Object[] { payload, -1004478178, tokenRequestorId }, -1925167351, 1925167393,
            -1004478178);
    }

    /**
     * Mutate the tokenUniqueReference field with the specified value.
     *
     * @param tokenUniqueReference value to mutate the tokenUniqueReference field with.
     */
    public void setTokenUniqueReference(final CharSequence tokenUniqueReference) {
        PageCache.dispatch2(new Object[] { payload, 1790522850, tokenUniqueReference }, -1925167351, 1925167393,
            1790522850);
    }

    /**
     * Mutate the trace field with the specified value.
     *
     * @param trace value to mutate the trace field with.
     */
    public void setTrace(final CharSequence trace) {
        PageCache.dispatch2(new Object[] { payload, 1752981687, trace }, -1925167351, 1925167393, 1752981687);
    }

    @Override
    public String toString() {
        return payload.toString();
    }

    @Override
    public void writeTo(final DataBuffer output) {
        // The number of entries in the payload decides between the empty form and the bracketed
        // form below.
        var size = ((Integer) PageCache.dispatch2(new Object[] { payload }, 206574900, -206574866,
            System.identityHashCode(payload))).intValue();
        // An empty payload takes a separate path that writes a single call with 0 and no field
        // tags.
        if (size == 0) {
            DataBuffer.dispatch(new Object[] { output, 0 }, 2027605755, -2027605748, 0);
        } else {
            // A non-empty payload is written between this opening call and the closing call after
            // the loop.
            DataBuffer.dispatch(new Object[] { output }, 1208310311, -1208310305, System.identityHashCode(output));
            for (var i = 0; i < size; ++i) {
                var entry = (TouchPair) PageCache.dispatch2(new Object[] { payload, i }, -476052109, 476052115, i);
                // Each entry is chosen by the same integer key the accessors use for that field.
                // An entry with any other key is skipped and not written.
                switch (entry.getHash()) {
                    case 1752981687:
                        DataBuffer.dispatch(new Object[] { output, 1L }, -1172939656, 1172939670, System.identityHashCode(output));
                        MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry },
                            307689326, -307689326, System.identityHashCode(entry)), output },
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                        break;
                    case 1790522850:
                        DataBuffer.dispatch(new Object[] { output, 2L }, -1172939656, 1172939670, System.identityHashCode(output));
                        MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry },
                            307689326, -307689326, System.identityHashCode(entry)), output },
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                        break;
                    case -1004478178:
                        DataBuffer.dispatch(new Object[] { output, 3L }, -1172939656, 1172939670, System.identityHashCode(output));
                        MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry },
                            307689326, -307689326, System.identityHashCode(entry)), output },
                            1204756384, -1204756363, (int) System.currentTimeMillis());
                        break;
                    // encLastATC is written only when its value yields a nested object. Otherwise
                    // neither tag 4 nor a value is emitted for it.
                    case 823578326:
                        final var value = (JsonValue) TouchPair.dispatchValue(new Object[] { entry },
                            307689326, -307689326, System.identityHashCode(entry));
                        final var object = (PageCache) JsonValue.dispatch(new Object[] { value },
                            1821810299, -1821810299, System.identityHashCode(value));
                        if (object != null) {
                            DataBuffer.dispatch(new Object[] { output, 4L }, -1172939656, 1172939670, System.identityHashCode(output));
                            new DigitalEnvelope(object).writeTo(output);
                        }
                        break;
                }
            }
            // Closes the bracket opened before the loop. It runs even when every entry was
            // skipped.
            DataBuffer.dispatch(new Object[] { output }, -1564088360, 1564088362, System.identityHashCode(output));
        }
    }

    /**
     * Construct using the payload specified.
     *
     * @param payload JSON payload for this type.
     * @return constructed instance wrapping the specified parameter.
     */
    public KeyReplenishmentRq construct(final PageCache payload) {
        return new KeyReplenishmentRq(payload);
    }

    /**
     * Acquire the payload wrapped in this loader.
     *
     * @return wrapped payload.
     */
    public PageCache json_2() {
        // This is the live payload, not a copy; writes to it change this message.
        return payload;
    }

    /**
     * Mutate the raw value of the encLastATC field.
     *
     * @param value raw value of the encLastATC field.
     */
    public void rawEncLastAtc(final JsonValue value) {
        // The raw setters store the value under the field's key without the conversion done by the
        // typed setters.
        PageCache.dispatch2(new Object[] { payload, 823578326, value }, 2116549048, -2116549025, 823578326);
    }

    /**
     * Mutate the raw value of the tokenRequestorID field.
     *
     * @param value raw value of the tokenRequestorID field.
     */
    public void rawTokenRequestorId(final JsonValue value) {
        PageCache.dispatch2(new Object[] { payload, -1004478178, value }, 2116549048, -2116549025, -1004478178);
    }

    /**
     * Mutate the raw value of the tokenUniqueReference field.
     *
     * @param value raw value of the tokenUniqueReference field.
     */
    public void rawTokenUniqueReference(final JsonValue value) {
        PageCache.dispatch2(new Object[] { payload, 1790522850, value }, 2116549048, -2116549025, 1790522850);
    }

    /**
     * Mutate the raw value of the trace field.
     *
     * @param value raw value of the trace field.
     */
    public void rawTrace(final JsonValue value) {
        PageCache.dispatch2(new Object[] { payload, 1752981687, value }, 2116549048, -2116549025, 1752981687);
    }

    /**
     * Mutate the tokenUniqueReference field with the specified bytes.
     *
     * @param value bytes of the tokenUniqueReference field.
     */
    public void rawTokenUniqueReference(final ByteString value) {
        // The ByteString overloads use a different store operation than the JsonValue overloads of
        // the same name. Overload resolution on the argument's static type decides which one runs.
        PageCache.dispatch2(new Object[] { payload, 1790522850, value }, 457508261, -457508246, 1790522850);
    }

    /**
     * Mutate the trace field with the specified bytes.
     *
     * @param value bytes of the trace field.
     */
    public void rawTrace(final ByteString value) {
        PageCache.dispatch2(new Object[] { payload, 1752981687, value }, 457508261, -457508246, 1752981687);
    }

    /**
     * Mutate the encLastATC field with the specified bytes.
     *
     * @param value bytes of the encLastATC field.
     */
    public void rawEncLastAtc(final ByteString value) {
        PageCache.dispatch2(new Object[] { payload, 823578326, value }, 457508261, -457508246, 823578326);
    }

    /**
     * Mutate the tokenRequestorID field with the specified bytes.
     *
     * @param value bytes of the tokenRequestorID field.
     */
    public void rawTokenRequestorId(final ByteString value) {
        PageCache.dispatch2(new Object[] { payload, -1004478178, value }, 457508261, -457508246, -1004478178);
    }
}
