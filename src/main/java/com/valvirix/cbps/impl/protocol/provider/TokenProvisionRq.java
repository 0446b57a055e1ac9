/*
 * Wraps a PageCache as a typed view of a seven-field request and converts it to and from a
 * DataBuffer. Every field value lives only in the delegate cache under a fixed int key. For one
 * field, the get, opt, raw and set methods all pass that same key to PageCache.dispatch2 and
 * differ only in the selector pair. readFrom maps wire field numbers 1 to 7 onto those keys and
 * writeTo maps the keys back to the same numbers, so the two tables must stay in step. The two
 * envelope fields are nested child caches wrapped in DigitalEnvelope, which reads and writes its
 * own bytes in the same buffer.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.Element;
import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.common.DigitalEnvelope;

import java.util.Objects;

/**
 * Holds no state of its own beyond the delegate, so equality, hashing and text all come from the
 * wrapped cache.
 */
public final class TokenProvisionRq implements Encodable2, Element {

    /**
     * Holds every field value, read and written through a key. jsonObject returns this same
     * instance, so changes made through the returned cache are visible here.
     */
    private final PageCache delegate;

    /**
     * Starts from a newly created PageCache that only this instance references.
     */
    public TokenProvisionRq() {
        this.delegate = new PageCache();
    }

    @Override
    public void close() {
        // Hands this object to CloseHelper; nothing in this method touches the delegate directly.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        // The cast makes any JsonValue that is not a PageCache fail with ClassCastException. A
        // matching value is wrapped, not copied, by the PageCache overload further down.
        return construct((PageCache) jsonValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Requires the exact same class; since the class is final, this behaves the same as an
        // instanceof test would.
        if (obj == null || TokenProvisionRq.class != obj.getClass())
            return false;

        TokenProvisionRq other = (TokenProvisionRq) obj;
        // Two requests are equal exactly when their delegate caches are equal.
        return this.delegate.equals(other.delegate);
    }

    public final DigitalEnvelope getEncCvv2() {
        // Unlike optEncCvv2, this wraps the result of getOrCreate without a null check. readFrom
        // relies on this method when it decodes wire field 4 into the returned envelope.
        PageCache child = this.delegate.getOrCreate(1306836523);
        return new DigitalEnvelope(child);
    }

    public final DigitalEnvelope getEncTokenUniqueReference() {
        // Same pattern as getEncCvv2 for the key of wire field 7; readFrom decodes that field into
        // the envelope returned here.
        PageCache child = this.delegate.getOrCreate(-98055117);
        return new DigitalEnvelope(child);
    }

    public final String getPanUniqueReference() {
        // Reads the value under the key that readFrom fills from wire field 3. get and opt for
        // this field differ only in the selector pair given to dispatch2.
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1697186183}, -294506830, 294506862, 1697186183);
    }

    public final String getPaymentAppInstanceId() {
        // Key filled by readFrom from wire field 6.
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1191988092}, -294506830, 294506862, 1191988092);
    }

    public final String getTermsAndConditionsAcceptance() {
        // Key filled by readFrom from wire field 5.
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1077131462}, -294506830, 294506862, 1077131462);
    }

    public final String getTokenRequestorId() {
        // Key filled by readFrom from wire field 2.
        return (String) PageCache.dispatch2(new Object[]{this.delegate, -1004478178}, -294506830, 294506862, -1004478178);
    }

    public final String getTrace() {
        // Key filled by readFrom from wire field 1.
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1752981687}, -294506830, 294506862, 1752981687);
    }


    @Override
    public final int hashCode() {
        // Uses only the delegate, which keeps it consistent with equals.
        return this.delegate.hashCode();
    }

    @Override
    public final JsonValue json() {
        // Returns the live delegate through jsonObject, not a snapshot.
        return jsonObject();
    }

    public final DigitalEnvelope optEncCvv2() {
        // Returns null when the dispatch yields no child cache for this key; otherwise it wraps
        // that child in a new DigitalEnvelope.
        PageCache child = (PageCache) PageCache.dispatch2(new Object[]{this.delegate, 1306836523}, 1749838292, -1749838273, 1306836523);
        return child != null ? new DigitalEnvelope(child) : null;
    }

    public final DigitalEnvelope optEncTokenUniqueReference() {
        // Null-returning counterpart of getEncTokenUniqueReference, built the same way as
        // optEncCvv2.
        PageCache child = (PageCache) PageCache.dispatch2(new Object[]{this.delegate, -98055117}, 1749838292, -1749838273, -98055117);
        return child != null ? new DigitalEnvelope(child) : null;
    }

    public final String optPanUniqueReference() {
        // Same key as getPanUniqueReference; the only visible difference is the selector pair
        // passed to dispatch2.
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1697186183}, -113510719, 113510737, 1697186183);
    }

    public final String optPaymentAppInstanceId() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1191988092}, -113510719, 113510737, 1191988092);
    }

    public final String optTermsAndConditionsAcceptance() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1077131462}, -113510719, 113510737, 1077131462);
    }

    public final String optTokenRequestorId() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, -1004478178}, -113510719, 113510737, -1004478178);
    }

    public final String optTrace() {
        return (String) PageCache.dispatch2(new Object[]{this.delegate, 1752981687}, -113510719, 113510737, 1752981687);
    }

    public final JsonValue rawEncCvv2() {
        // Raw getters return the stored JsonValue without casting it to String, so they also serve
        // the two envelope keys.
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1306836523}, -259198221, 259198234, 1306836523);
    }

    public final JsonValue rawEncTokenUniqueReference() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -98055117}, -259198221, 259198234, -98055117);
    }


    public final JsonValue rawPanUniqueReference() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1697186183}, -259198221, 259198234, 1697186183);
    }

    public final JsonValue rawPaymentAppInstanceId() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1191988092}, -259198221, 259198234, 1191988092);
    }

    public final JsonValue rawTermsAndConditionsAcceptance() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1077131462}, -259198221, 259198234, 1077131462);
    }

    public final JsonValue rawTokenRequestorId() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, -1004478178}, -259198221, 259198234, -1004478178);
    }

    public final JsonValue rawTrace() {
        return (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1752981687}, -259198221, 259198234, 1752981687);
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        // Reads the entry count first. A non-negative count bounds the loop; for example, a count
        // of 2 reads exactly two index and value pairs.
        int field = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
        int read = 0;

        while (true) {
            // a negative count means reading until the buffer signals the end
            if (field >= 0) {
                if (read >= field) {
                    break;
                }
            } else if (((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer))).booleanValue()) {
                break;
            }

            // Each entry starts with a long field index. It is narrowed to int for the switch, and
            // the numbers 1 to 7 here must match the ones writeTo emits.
            long fieldIndex = ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer))).longValue();
            // An index with no matching case reads nothing more from the buffer for that entry,
            // but the entry is still counted in read.
            switch ((int) fieldIndex) {
                case 1:
                    // Scalar fields are decoded into a JsonValue by MessageCodec2 and stored under
                    // the key that getTrace reads. The same selector pair is used by the raw
                    // JsonValue setters.
                    PageCache.dispatch2(new Object[]{this.delegate, 1752981687, (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis())}, 2116549048, -2116549025, 1752981687);
                    break;
                case 2:
                    PageCache.dispatch2(new Object[]{this.delegate, -1004478178, (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis())}, 2116549048, -2116549025, -1004478178);
                    break;
                case 3:
                    PageCache.dispatch2(new Object[]{this.delegate, 1697186183, (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis())}, 2116549048, -2116549025, 1697186183);
                    break;
                case 4:
                    // Envelope fields are not stored as a single value. The nested DigitalEnvelope
                    // consumes its own bytes and fills the child cache returned by getEncCvv2.
                    getEncCvv2().readFrom(dataBuffer);
                    break;
                case 5:
                    PageCache.dispatch2(new Object[]{this.delegate, 1077131462, (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis())}, 2116549048, -2116549025, 1077131462);
                    break;
                case 6:
                    PageCache.dispatch2(new Object[]{this.delegate, 1191988092, (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis())}, 2116549048, -2116549025, 1191988092);
                    break;
                case 7:
                    getEncTokenUniqueReference().readFrom(dataBuffer);
                    break;
            }

            // The counter advances once per entry, including unmatched indices. For a count of 3,
            // read goes 0, 1, 2 and the check at the top breaks when it reaches 3.
            read++;
        }
    }

    public final void setEncCvv2(DigitalEnvelope digitalEnvelope) {
        // A null envelope is passed through as null rather than dereferenced; otherwise its
        // backing cache is stored under the key.
        PageCache.dispatch2(new Object[]{this.delegate, 1306836523, digitalEnvelope != null ? digitalEnvelope.jsonObject() : null}, 2116549048, -2116549025, 1306836523);
    }

    public final void setEncTokenUniqueReference(DigitalEnvelope digitalEnvelope) {
        // Same null handling as setEncCvv2, for the key of wire field 7.
        PageCache.dispatch2(new Object[]{this.delegate, -98055117, digitalEnvelope != null ? digitalEnvelope.jsonObject() : null}, 2116549048, -2116549025, -98055117);
    }

    public final void setPanUniqueReference(CharSequence charSequence) {
        // CharSequence setters use their own selector pair. The JsonValue raw setters write the
        // same key through a different pair.
        PageCache.dispatch2(new Object[]{this.delegate, 1697186183, charSequence}, -1925167351, 1925167393, 1697186183);
    }

    public final void setPaymentAppInstanceId(CharSequence charSequence) {
        PageCache.dispatch2(new Object[]{this.delegate, 1191988092, charSequence}, -1925167351, 1925167393, 1191988092);
    }

    public final void setTermsAndConditionsAcceptance(CharSequence charSequence) {
        PageCache.dispatch2(new Object[]{this.delegate, 1077131462, charSequence}, -1925167351, 1925167393, 1077131462);
    }

    public final void setTokenRequestorId(CharSequence charSequence) {
        PageCache.dispatch2(new Object[]{this.delegate, -1004478178, charSequence}, -1925167351, 1925167393, -1004478178);
    }

    public final void setTrace(CharSequence charSequence) {
        PageCache.dispatch2(new Object[]{this.delegate, 1752981687, charSequence}, -1925167351, 1925167393, 1752981687);
    }

    @Override
    public final String toString() {
        // Returns the delegate's text, with no request-specific formatting added.
        return this.delegate.toString();
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        PageCache delegateCache = this.delegate;
        // The entry count decides the framing. Zero takes the short path below and returns before
        // any start or end call.
        int size = ((Integer) PageCache.dispatch2(new Object[]{delegateCache}, 206574900, -206574866, System.identityHashCode(delegateCache))).intValue();
        if (size == 0) {
            // For an empty cache, this single call carrying 0 is the whole output, and the closing
            // call after the loop is skipped.
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            return;
        }
        // Non-empty output is bracketed by this call and the one after the loop, and both run on
        // every non-empty write.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        for (int cursor = 0; cursor < size; cursor++) {
            // Entries are visited by position, so fields are written in the order the cache holds
            // them, not in field-number order. Each TouchPair carries the key hash that is matched
            // below.
            TouchPair touchPair = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, cursor}, -476052109, 476052115, cursor);
            // If the hash matches none of the seven keys, nothing is written for that entry.
            int hash = touchPair.getHash();

            // ===== Field 6: paymentAppInstanceId =====
            if (hash == 1191988092) {
                // Scalar fields write the field number first and then let MessageCodec2 encode the
                // stored value, which is the order readFrom expects.
                DataBuffer.dispatch(new Object[]{dataBuffer, 6L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                JsonValue touchValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                MessageCodec2.dispatch(new Object[]{touchValue, dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
            }

            // ===== Field 7: encTokenUniqueReference =====
            if (hash == -98055117) {
                JsonValue touchValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                // Converts the stored value back into a nested cache. When that yields null,
                // neither the field number nor any envelope bytes are written, so the field is
                // left out entirely.
                PageCache nestedDelegate = (PageCache) JsonValue.dispatch(new Object[]{touchValue}, 1821810299, -1821810299, System.identityHashCode(touchValue));
                if (nestedDelegate != null) {
                    DataBuffer.dispatch(new Object[]{dataBuffer, 7L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    new DigitalEnvelope(nestedDelegate).writeTo(dataBuffer);
                }
            }

            // ===== Field 3: panUniqueReference =====
            if (hash == 1697186183) {
                // Wire field 3, matching case 3 in readFrom.
                DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                JsonValue touchValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                MessageCodec2.dispatch(new Object[]{touchValue, dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
            }

            // ===== Field 5: termsAndConditionsAcceptance =====
            if (hash == 1077131462) {
                DataBuffer.dispatch(new Object[]{dataBuffer, 5L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                JsonValue touchValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                MessageCodec2.dispatch(new Object[]{touchValue, dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
            }

            // ===== Field 4: encCvv2 =====
            if (hash == 1306836523) {
                JsonValue touchValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                // Same handling as the field 7 envelope; field 4 is written only when a nested
                // cache is present.
                PageCache nestedDelegate = (PageCache) JsonValue.dispatch(new Object[]{touchValue}, 1821810299, -1821810299, System.identityHashCode(touchValue));
                if (nestedDelegate != null) {
                    DataBuffer.dispatch(new Object[]{dataBuffer, 4L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    new DigitalEnvelope(nestedDelegate).writeTo(dataBuffer);
                }
            }

            // ===== Field 2: tokenRequestorId =====
            if (hash == -1004478178) {
                DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                JsonValue touchValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                MessageCodec2.dispatch(new Object[]{touchValue, dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
            }

            // ===== Field 1: trace =====
            if (hash == 1752981687) {
                // Wire field 1, matching case 1 in readFrom.
                DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                JsonValue touchValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                MessageCodec2.dispatch(new Object[]{touchValue, dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
            }
        }

        // Closing call that pairs with the start call made before the loop.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
    }

    public final TokenProvisionRq construct(PageCache pageCache) {
        // Wraps the given cache directly, so the new instance and the argument share state.
        return new TokenProvisionRq(pageCache);
    }

    public TokenProvisionRq(PageCache pageCache) {
        // requireNonNull rejects a null cache with NullPointerException, so delegate is never
        // null.
        this.delegate = Objects.requireNonNull(pageCache);
    }

    public final PageCache jsonObject() {
        // Returns the field itself, so callers can modify this request through the returned cache.
        return this.delegate;
    }

    public final void rawEncCvv2(JsonValue jsonValue) {
        // Stores the value under the key as given, using the same selector pair that readFrom uses
        // for decoded values.
        PageCache.dispatch2(new Object[]{this.delegate, 1306836523, jsonValue}, 2116549048, -2116549025, 1306836523);
    }

    public final void rawEncTokenUniqueReference(JsonValue jsonValue) {
        PageCache.dispatch2(new Object[]{this.delegate, -98055117, jsonValue}, 2116549048, -2116549025, -98055117);
    }

    public final void rawPanUniqueReference(JsonValue jsonValue) {
        PageCache.dispatch2(new Object[]{this.delegate, 1697186183, jsonValue}, 2116549048, -2116549025, 1697186183);
    }

    public final void rawPaymentAppInstanceId(JsonValue jsonValue) {
        PageCache.dispatch2(new Object[]{this.delegate, 1191988092, jsonValue}, 2116549048, -2116549025, 1191988092);
    }

    public final void rawTermsAndConditionsAcceptance(JsonValue jsonValue) {
        PageCache.dispatch2(new Object[]{this.delegate, 1077131462, jsonValue}, 2116549048, -2116549025, 1077131462);
    }

    public final void rawTokenRequestorId(JsonValue jsonValue) {
        PageCache.dispatch2(new Object[]{this.delegate, -1004478178, jsonValue}, 2116549048, -2116549025, -1004478178);
    }

    public final void rawTrace(JsonValue jsonValue) {
        PageCache.dispatch2(new Object[]{this.delegate, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
    }


    public final void rawTrace(ByteString byteString) {
        // ByteString setters use a third selector pair, different from both the CharSequence and
        // JsonValue setters for the same key.
        PageCache.dispatch2(new Object[]{this.delegate, 1752981687, byteString}, 457508261, -457508246, 1752981687);
    }

    public final void rawTokenRequestorId(ByteString byteString) {
        PageCache.dispatch2(new Object[]{this.delegate, -1004478178, byteString}, 457508261, -457508246, -1004478178);
    }

    public final void rawEncCvv2(ByteString byteString) {
        // Writes the envelope key directly; the value goes in as given, with no check that it
        // forms a nested cache.
        PageCache.dispatch2(new Object[]{this.delegate, 1306836523, byteString}, 457508261, -457508246, 1306836523);
    }

    public final void rawTermsAndConditionsAcceptance(ByteString byteString) {
        PageCache.dispatch2(new Object[]{this.delegate, 1077131462, byteString}, 457508261, -457508246, 1077131462);
    }

    public final void rawEncTokenUniqueReference(ByteString byteString) {
        PageCache.dispatch2(new Object[]{this.delegate, -98055117, byteString}, 457508261, -457508246, -98055117);
    }

    public final void rawPaymentAppInstanceId(ByteString byteString) {
        PageCache.dispatch2(new Object[]{this.delegate, 1191988092, byteString}, 457508261, -457508246, 1191988092);
    }

    public final void rawPanUniqueReference(ByteString byteString) {
        // Final ByteString setter, for the key that readFrom fills from wire field 3.
        PageCache.dispatch2(new Object[]{this.delegate, 1697186183, byteString}, 457508261, -457508246, 1697186183);
    }


}
