/*
 * Holds a request's three text fields, payment app instance id, token requestor id and trace, in
 * one PageCache under fixed integer keys, and moves them between that store and a DataBuffer.
 * Every getter, setter and raw accessor passes the store and a field key to PageCache.dispatch, so
 * the PageCache is the object's only state. readFrom and writeTo map the same wire tags in
 * opposite directions: 1 is trace, 2 is token requestor id and 3 is payment app instance id.
 * Instances built on the same PageCache share their fields.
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

import java.util.Objects;

public final class AppDeletionRq implements Encodable2, Element {
    // Field keys: 1191988092 = paymentAppInstanceId, -1004478178 = tokenRequestorId, 1752981687 = trace
    private final PageCache data;

    /**
     * Starts with an empty store of its own, ready for setters or readFrom.
     */
    public AppDeletionRq() {
        this.data = new PageCache();
    }

    @Override
    public void close() {
        // Hands this instance to CloseHelper; the class adds no closing logic of its own.
        CloseHelper.close(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two requests are equal only when they are the same class and their backing stores
            // are equal, which keeps equals consistent with hashCode, since both rely on data
            // alone.
            if (obj == null || getClass() != obj.getClass() || !this.data.equals(((AppDeletionRq) obj).data)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final String getPaymentAppInstanceId() {
        // The get, opt and raw families differ only in the operation pair passed to dispatch; the
        // field key appears both in the argument array and as the last argument.
        return (String) PageCache.dispatch(new Object[]{this.data, 1191988092}, -294506830, 294506862, 1191988092);
    }

    public final String getTokenRequestorId() {
        return (String) PageCache.dispatch(new Object[]{this.data, -1004478178}, -294506830, 294506862, -1004478178);
    }

    public final String getTrace() {
        return (String) PageCache.dispatch(new Object[]{this.data, 1752981687}, -294506830, 294506862, 1752981687);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final JsonValue json() {
        return json_2();
    }

    public final String optPaymentAppInstanceId() {
        return (String) PageCache.dispatch(new Object[]{this.data, 1191988092}, -113510719, 113510737, 1191988092);
    }

    public final String optTokenRequestorId() {
        return (String) PageCache.dispatch(new Object[]{this.data, -1004478178}, -113510719, 113510737, -1004478178);
    }

    public final String optTrace() {
        return (String) PageCache.dispatch(new Object[]{this.data, 1752981687}, -113510719, 113510737, 1752981687);
    }

    public final JsonValue rawPaymentAppInstanceId() {
        // Returns the stored JsonValue as it is, with no conversion to String.
        return (JsonValue) PageCache.dispatch(new Object[]{this.data, 1191988092}, -259198221, 259198234, 1191988092);
    }

    public final JsonValue rawTokenRequestorId() {
        return (JsonValue) PageCache.dispatch(new Object[]{this.data, -1004478178}, -259198221, 259198234, -1004478178);
    }

    public final JsonValue rawTrace() {
        return (JsonValue) PageCache.dispatch(new Object[]{this.data, 1752981687}, -259198221, 259198234, 1752981687);
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        // A negative count means the field count is not known up front; read until the buffer reports the end
        int byteInt = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
        // When the count is non-negative it bounds the loop, so a count of 0 reads no fields.
        // Otherwise each pass first asks the buffer whether it is at its end.
        for (int i = 0; ; i++) {
            if (byteInt >= 0) {
                if (i >= byteInt) {
                    break;
                }
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer))) {
                break;
            }
            // Each field starts with a tag read as a long and narrowed to int. For tags 1 to 3,
            // MessageCodec2 decodes the value, which is stored with the same operation the raw
            // JsonValue setters use. For example, tag 2 puts the decoded value under the token
            // requestor id key.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer))).longValue()) {
                case 1:
                    PageCache.dispatch(new Object[]{this.data, 1752981687, (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis())}, 2116549048, -2116549025, 1752981687);
                    break;
                case 2:
                    PageCache.dispatch(new Object[]{this.data, -1004478178, (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis())}, 2116549048, -2116549025, -1004478178);
                    break;
                case 3:
                    PageCache.dispatch(new Object[]{this.data, 1191988092, (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, (int) System.currentTimeMillis())}, 2116549048, -2116549025, 1191988092);
                    break;
            }
        }
    }

    public final void setPaymentAppInstanceId(CharSequence charSequence) {
        PageCache.dispatch(new Object[]{this.data, 1191988092, charSequence}, -1925167351, 1925167393, 1191988092);
    }

    public final void setTokenRequestorId(CharSequence charSequence) {
        PageCache.dispatch(new Object[]{this.data, -1004478178, charSequence}, -1925167351, 1925167393, -1004478178);
    }

    public final void setTrace(CharSequence charSequence) {
        PageCache.dispatch(new Object[]{this.data, 1752981687, charSequence}, -1925167351, 1925167393, 1752981687);
    }

    @Override
    public final String toString() {
        return this.data.toString();
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        PageCache cach = this.data;
        // The store's entry count decides the layout. An empty store writes only the single call
        // with 0 and returns, skipping the opening call before the loop and the closing call after
        // it.
        int byteInt = ((Integer) PageCache.dispatch(new Object[]{cach}, 206574900, -206574866, System.identityHashCode(cach))).intValue();
        if (byteInt == 0) {
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            return;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        for (int i = 0; i < byteInt; i++) {
            // Entries are fetched by index. The pair's hash is the field key, which is turned back
            // into its wire tag, the reverse of readFrom. For example, key 1752981687 is written
            // as tag 1L, followed by its value encoded by MessageCodec2.
            TouchPair cach2 = (TouchPair) PageCache.dispatch(new Object[]{this.data, i}, -476052109, 476052115, i);
            switch (cach2.getHash()) {
                case -1004478178:
                    DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{cach2}, 307689326, -307689326, System.identityHashCode(cach2)), dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
                case 1191988092:
                    DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{cach2}, 307689326, -307689326, System.identityHashCode(cach2)), dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
                case 1752981687:
                    DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{cach2}, 307689326, -307689326, System.identityHashCode(cach2)), dataBuffer}, 1204756384, -1204756363, (int) System.currentTimeMillis());
                    break;
            }
        }
        // Closes the sequence opened before the loop; it runs only when at least one entry was
        // written.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
    }

    /**
     * Wraps the given store without copying it, so the new request and any other holder of that
     * store see each other's changes.
     */
    public final AppDeletionRq construct(PageCache cach) {
        return new AppDeletionRq(cach);
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        // Requires the argument to be a PageCache at runtime; any other JsonValue fails the cast
        // with a ClassCastException.
        return construct((PageCache) jsonValue);
    }

    /**
     * Returns the live backing store, not a copy; changes made through it show up in this request.
     */
    public final PageCache json_2() {
        return this.data;
    }

    public final void rawPaymentAppInstanceId(JsonValue jsonValue) {
        // Uses the same store operation as readFrom, so a value set here has the same form as a
        // decoded one.
        PageCache.dispatch(new Object[]{this.data, 1191988092, jsonValue}, 2116549048, -2116549025, 1191988092);
    }

    public final void rawTokenRequestorId(JsonValue jsonValue) {
        PageCache.dispatch(new Object[]{this.data, -1004478178, jsonValue}, 2116549048, -2116549025, -1004478178);
    }

    public final void rawTrace(JsonValue jsonValue) {
        PageCache.dispatch(new Object[]{this.data, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
    }

    public AppDeletionRq(PageCache cach) {
        // A null store is rejected with a NullPointerException, so data is never null afterwards.
        this.data = Objects.requireNonNull(cach);
    }

    public final void rawPaymentAppInstanceId(ByteString byteString) {
        // ByteString values go through a store operation of their own, separate from both the
        // CharSequence setters and the JsonValue raw setters.
        PageCache.dispatch(new Object[]{this.data, 1191988092, byteString}, 457508261, -457508246, 1191988092);
    }

    public final void rawTrace(ByteString byteString) {
        PageCache.dispatch(new Object[]{this.data, 1752981687, byteString}, 457508261, -457508246, 1752981687);
    }

    public final void rawTokenRequestorId(ByteString byteString) {
        PageCache.dispatch(new Object[]{this.data, -1004478178, byteString}, 457508261, -457508246, -1004478178);
    }
}
