/*
 * Wraps one PageCache of keyed values as a card-update response that carries a trace, a token
 * requestor id and a list of token unique references. Getters and setters read and write those
 * values in the cache through PageCache.dispatch2, using three fixed integer keys. readFrom and
 * writeTo map the same three keys to wire tags 1, 2 and 3, so decoding and encoding share one
 * key-to-tag mapping. readFrom fills the cache from a DataBuffer one tag at a time, and writeTo
 * walks the cache entries and emits each recognised key with its tag. equals, hashCode and
 * toString all defer to the cache, and every call also updates two static counters that all
 * instances share.
 */
package com.valvirix.cbps.impl.protocol.wallet;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.RecordBridge;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * The class and its payload field are both final, so an instance wraps the same PageCache for its
 * whole life, though the contents of that cache can change.
 */
public final class CardUpdateRs implements Encodable2, Element {
    // Rolling call counters; their parity selects the guard branches below.
    private static int previousState;

    /**
     * Starts with a new, empty PageCache, so the getters find no stored values until a setter or
     * readFrom fills them.
     */
    public CardUpdateRs() {
        this.payload = new PageCache();
    }

    @Override
    public void close() {
        // Closing is handed entirely to CloseHelper with this instance; nothing here touches the
        // payload directly.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(final JsonValue object) {
        previousState = (currentState + 43) % 128;
        // The JsonValue must really be a PageCache, or the cast throws ClassCastException; the
        // result is a new instance wrapping that same cache, not this instance.
        final CardUpdateRs t = this.construct((PageCache)object);
        final int next = currentState + 33;
        previousState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return t;
    }

    @Override
    public final boolean equals(final Object o) {
        final int entry = currentState + 9;
        previousState = entry % 128;
        if (entry % 2 != 0) {
            throw null;
        }
        // An identity match returns true before any class or payload check.
        if (this == o) {
            final int same = currentState + 77;
            previousState = same % 128;
            if (same % 2 != 0) {
                final int fault = 77 / 0;
            }
            return 1 != 0;
        }
        if (o != null) {
            currentState = (previousState + 111) % 128;
            // Only an exact CardUpdateRs is compared, and then only by PageCache.equals on the two
            // payloads; null or any other class falls through to the false result.
            if (CardUpdateRs.class == o.getClass()) {
                final boolean equals = this.payload.equals(((CardUpdateRs)o).payload);
                previousState = (currentState + 71) % 128;
                return equals;
            }
        }
        final int miss = previousState + 79;
        currentState = miss % 128;
        if (miss % 2 == 0) {
            throw null;
        }
        return 0 != 0;
    }

    public final String getTokenRequestorId() {
        previousState = (currentState + 125) % 128;
        // Reads the value stored under the requestor-id key and casts it to String; a non-String
        // value there would throw ClassCastException.
        final String value = (String)PageCache.dispatch2(new Object[] { this.payload, -1004478178 }, -294506830, 294506862, -1004478178);
        currentState = (previousState + 37) % 128;
        return value;
    }

    public final RecordBridge getTokenUniqueReferences() {
        // Each call builds a new RecordBridge tied to the payload and the references key; readFrom
        // decodes tag-3 data through exactly this kind of bridge.
        final RecordBridge list = new RecordBridge(this.payload, 1489858883);
        currentState = (previousState + 3) % 128;
        return list;
    }

    public final String getTrace() {
        currentState = (previousState + 51) % 128;
        // Same read as getTokenRequestorId, but under the trace key.
        final String s = (String)PageCache.dispatch2(new Object[] { this.payload, 1752981687 }, -294506830, 294506862, 1752981687);
        currentState = (previousState + 63) % 128;
        return s;
    }

    @Override
    public final int hashCode() {
        final int next = previousState + 39;
        currentState = next % 128;
        if (next % 2 == 0) {
            this.payload.hashCode();
            throw null;
        }
        // Uses the payload's hash, which keeps hashCode consistent with equals, since equals also
        // compares payloads.
        final int hashCode = this.payload.hashCode();
        previousState = (currentState + 73) % 128;
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        currentState = (previousState + 83) % 128;
        // Returns the wrapped cache itself through json_2, so changes made through the returned
        // value change this response.
        final PageCache json2 = this.json_2();
        final int next = previousState + 23;
        currentState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return json2;
    }

    public final String optTokenRequestorId() {
        currentState = (previousState + 5) % 128;
        // Reads the same requestor-id key as getTokenRequestorId, but through a different
        // dispatch2 selector; PageCache decides how the two differ, for example when the key is
        // absent.
        final String s = (String)PageCache.dispatch2(new Object[] { this.payload, -1004478178 }, -113510719, 113510737, -1004478178);
        currentState = (previousState + 115) % 128;
        return s;
    }

    public final String optTrace() {
        previousState = (currentState + 21) % 128;
        final String s = (String)PageCache.dispatch2(new Object[] { this.payload, 1752981687 }, -113510719, 113510737, 1752981687);
        final int next = currentState + 7;
        previousState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return s;
    }

    public final JsonValue rawTokenRequestorId() {
        final int next = currentState + 97;
        previousState = next % 128;
        // Returns the stored JsonValue for the requestor-id key with no String cast; this is the
        // same kind of value readFrom stores under that key.
        final JsonValue value = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, -1004478178 }, -259198221, 259198234, -1004478178);
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final ListMessage rawTokenUniqueReferences() {
        // Counterpart of getTokenUniqueReferences that wraps the same key as a ListMessage; each
        // call builds a new wrapper.
        final ListMessage list = new ListMessage(this.payload, 1489858883);
        previousState = (currentState + 75) % 128;
        return list;
    }

    public final JsonValue rawTrace() {
        final int next = previousState + 11;
        currentState = next % 128;
        // Raw JsonValue read of the trace key, mirroring rawTokenRequestorId.
        final JsonValue value = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, 1752981687 }, -259198221, 259198234, 1752981687);
        if (next % 2 == 0) {
            throw null;
        }
        final int after = currentState + 45;
        previousState = after % 128;
        if (after % 2 != 0) {
            final int fault = 70 / 0;
        }
        return value;
    }

    @Override
    public final void readFrom(final DataBuffer dataStream) {
        currentState = (previousState + 37) % 128;
        int n;
        int i;
        if (currentState % 2 == 0) {
            // n is the entry count read from the stream, and both branches read it in the same
            // way. A negative n means no count, and the loop then runs until the DataBuffer end
            // check reports true.
            n = (Integer)DataBuffer.dispatch(new Object[] { dataStream }, 815120687, -815120665, System.identityHashCode(dataStream));
            i = 0;
        }
        else {
            n = (Integer)DataBuffer.dispatch(new Object[] { dataStream }, 815120687, -815120665, System.identityHashCode(dataStream));
            i = 0;
        }
        while (true) {
            // In counted mode the loop stops after n entries; for example, n = 2 reads exactly two
            // tag-value pairs.
            if (n >= 0) {
                final int check = currentState + 53;
                previousState = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                if (i >= n) {
                    break;
                }
                previousState = (currentState + 21) % 128;
            }
            else if ((Boolean)DataBuffer.dispatch(new Object[] { dataStream }, -1014706746, 1014706759, System.identityHashCode(dataStream))) {
                break;
            }
            // Each entry starts with a long tag narrowed to int. Tags 1, 2 and 3 select a field,
            // and any other tag reads no value and changes nothing.
            switch ((int)((Long)DataBuffer.dispatch(new Object[] { dataStream }, 1223668793, -1223668793, System.identityHashCode(dataStream))).longValue()) {
                default:
                    break;
                case 1: {
                    // Tag 1 decodes a JsonValue with MessageCodec2 and stores it under the trace
                    // key, discarding what was there before; if tag 1 repeats, the last value
                    // wins.
                    final JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[] { dataStream }, -241019805, 241019823, (int)System.currentTimeMillis());
                    final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, 1752981687, value }, 2116549048, -2116549025, 1752981687);
                    previousState = (currentState + 119) % 128;
                    break;
                }
                case 2: {
                    final JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[] { dataStream }, -241019805, 241019823, (int)System.currentTimeMillis());
                    // Tag 2 does the same for the requestor-id key.
                    final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, -1004478178, value }, 2116549048, -2116549025, -1004478178);
                    previousState = (currentState + 69) % 128;
                    break;
                }
                case 3: {
                    // Tag 3 stores no single value; it decodes the references into the
                    // RecordBridge tied to the payload, so the list is filled through the bridge.
                    final RecordBridge references = this.getTokenUniqueReferences();
                    RecordBridge.dispatch(new Object[] { references, dataStream }, 1374958610, -1374958610, System.identityHashCode(references));
                    previousState = (currentState + 111) % 128;
                    break;
                }
            }
            // Adds one to i without using +; for example, i = 0 gives 0 + 1 = 1, i = 2 gives 0 + 3
            // = 3, and i = 3 gives 1 + 3 = 4.
            i = (i & 0x1) + (i | 0x1);
            previousState = (currentState + 45) % 128;
        }
        previousState = (currentState + 89) % 128;
    }

    public final void setTokenRequestorId(final CharSequence charSequence) {
        final int first = currentState + 47;
        previousState = first % 128;
        // Stores the CharSequence under the requestor-id key with the setter selector, replacing
        // any earlier value; the previous value that comes back is discarded.
        final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, -1004478178, charSequence }, -1925167351, 1925167393, -1004478178);
        if (first % 2 != 0) {
            final int fault = 18 / 0;
        }
        final int second = currentState + 123;
        previousState = second % 128;
        if (second % 2 != 0) {
            final int fault = 0 / 0;
        }
    }

    public final void setTrace(final CharSequence charSequence) {
        previousState = (currentState + 33) % 128;
        // Trace counterpart of setTokenRequestorId: the same selector, with the trace key.
        final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, 1752981687, charSequence }, -1925167351, 1925167393, 1752981687);
        final int next = currentState + 49;
        previousState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        final int next = currentState + 1;
        previousState = next % 128;
        // The text form is the payload's toString, so it reflects what the cache currently holds.
        final String string = this.payload.toString();
        if (next % 2 != 0) {
            final int fault = 89 / 0;
        }
        previousState = (currentState + 103) % 128;
        return string;
    }

    @Override
    public final void writeTo(final DataBuffer dataStream) {
        previousState = (currentState + 97) % 128;
        // intValue is the number of entries in the cache; it serves both as the empty check and as
        // the bound of the loop.
        final int intValue = (Integer)PageCache.dispatch2(new Object[] { this.payload }, 206574900, -206574866, System.identityHashCode(this.payload));
        if (intValue == 0) {
            currentState = (previousState + 121) % 128;
            // An empty response is written as a single 0 and nothing more, skipping the DataBuffer
            // calls that bracket the loop below.
            DataBuffer.dispatch(new Object[] { dataStream, 0 }, 2027605755, -2027605748, 0);
            final int empty = currentState + 17;
            previousState = empty % 128;
            if (empty % 2 != 0) {
                throw null;
            }
            return;
        }
        // A non-empty response begins with this DataBuffer call, and a second DataBuffer call
        // follows the loop.
        DataBuffer.dispatch(new Object[] { dataStream }, 1208310311, -1208310305, System.identityHashCode(dataStream));
        currentState = (previousState + 47) % 128;
        // Field tags on the wire: 1 = trace, 2 = token requestor id, 3 = token unique references
        for (int i = 0; i < intValue; ++i) {
            final int step = currentState + 23;
            previousState = step % 128;
            if (step % 2 != 0) {
                ((TouchPair)PageCache.dispatch2(new Object[] { this.payload, i }, -476052109, 476052115, i)).getHash();
                throw null;
            }
            // Fetches entry i of the cache as a TouchPair; its getHash is the key compared with
            // the three field keys.
            final Object dispatch2 = PageCache.dispatch2(new Object[] { this.payload, i }, -476052109, 476052115, i);
            final TouchPair pair = (TouchPair)dispatch2;
            // This switch has no default, so cache entries with any other key are skipped and
            // never written.
            switch (pair.getHash()) {
                case 1752981687: {
                    DataBuffer.dispatch(new Object[] { dataStream, 1L }, -1172939656, 1172939670, System.identityHashCode(dataStream));
                    MessageCodec2.dispatch(new Object[] { (JsonValue)TouchPair.dispatchValue(new Object[] { pair }, 307689326, -307689326, System.identityHashCode(pair)), dataStream }, 1204756384, -1204756363, (int)System.currentTimeMillis());
                    currentState = (previousState + 111) % 128;
                    break;
                }
                case 1489858883: {
                    final JsonValue jsonValue = (JsonValue)TouchPair.dispatchValue(new Object[] { pair }, 307689326, -307689326, System.identityHashCode(pair));
                    // The references value is converted to an ElementList; when that gives null,
                    // neither tag 3 nor a list is written for this entry.
                    final ElementList list = (ElementList)JsonValue.dispatch(new Object[] { jsonValue }, -1741918908, 1741918916, System.identityHashCode(jsonValue));
                    if (list != null) {
                        DataBuffer.dispatch(new Object[] { dataStream, 3L }, -1172939656, 1172939670, System.identityHashCode(dataStream));
                        final RecordBridge list2 = new RecordBridge(list);
                        RecordBridge.dispatch(new Object[] { list2, dataStream }, 332576966, -332576961, System.identityHashCode(list2));
                        currentState = (previousState + 19) % 128;
                    }
                    break;
                }
                case -1004478178: {
                    // Tag 2 carries the requestor id, encoded with the same MessageCodec2 call as
                    // the trace branch.
                    DataBuffer.dispatch(new Object[] { dataStream, 2L }, -1172939656, 1172939670, System.identityHashCode(dataStream));
                    MessageCodec2.dispatch(new Object[] { (JsonValue)TouchPair.dispatchValue(new Object[] { pair }, 307689326, -307689326, System.identityHashCode(pair)), dataStream }, 1204756384, -1204756363, (int)System.currentTimeMillis());
                    currentState = (previousState + 115) % 128;
                    break;
                }
            }
            currentState = (previousState + 17) % 128;
        }
        DataBuffer.dispatch(new Object[] { dataStream }, -1564088360, 1564088362, System.identityHashCode(dataStream));
        final int done = currentState + 21;
        previousState = done % 128;
        if (done % 2 != 0) {
            final int fault = 77 / 0;
        }
    }

    public CardUpdateRs(final PageCache payload) {
        // A null payload is rejected with NullPointerException, so no instance ever holds a null
        // cache.
        this.payload = Objects.requireNonNull(payload);
    }

    public final CardUpdateRs construct(final PageCache pageCache) {
        // Wraps the given cache in a new instance without using this instance's payload; the
        // constructor's null rule applies.
        final CardUpdateRs cardUpdateRs = new CardUpdateRs(pageCache);
        final int next = previousState + 11;
        currentState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return cardUpdateRs;
    }

    public final PageCache json_2() {
        // Returns the field itself, not a copy.
        final PageCache payload = this.payload;
        currentState = (previousState + 41) % 128;
        return payload;
    }

    public final void rawTokenRequestorId(final JsonValue value) {
        currentState = (previousState + 89) % 128;
        // Stores a JsonValue under the requestor-id key with the same selector that readFrom uses
        // for decoded values.
        final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, -1004478178, value }, 2116549048, -2116549025, -1004478178);
        final int next = previousState + 73;
        currentState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(final ByteString byteString) {
        previousState = (currentState + 45) % 128;
        // The ByteString form uses a third dispatch2 selector, different from both the
        // CharSequence setter and the JsonValue form.
        final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, -1004478178, byteString }, 457508261, -457508246, -1004478178);
        previousState = (currentState + 47) % 128;
    }

    public final void rawTokenUniqueReferences(final ListMessage listMessage) {
        final int next = currentState + 79;
        previousState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        final PageCache payload = this.payload;
        ElementList elements = null;
        // A null ListMessage stores a null element list under the references key; otherwise the
        // list's elements are stored.
        if (listMessage == null) {
            currentState = (previousState + 113) % 128;
        }
        else {
            elements = listMessage.getElements();
            currentState = (previousState + 31) % 128;
        }
        final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { payload, 1489858883, elements }, 2116549048, -2116549025, 1489858883);
        previousState = (currentState + 77) % 128;
    }

    public final void rawTrace(final JsonValue value) {
        currentState = (previousState + 53) % 128;
        // Raw JsonValue write of the trace key, with the same selector readFrom uses for tag 1.
        final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, 1752981687, value }, 2116549048, -2116549025, 1752981687);
        final int next = previousState + 121;
        currentState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void rawTrace(final ByteString byteString) {
        final int next = currentState + 103;
        previousState = next % 128;
        // ByteString write of the trace key, with the same selector as
        // rawTokenRequestorId(ByteString).
        final JsonValue previous = (JsonValue)PageCache.dispatch2(new Object[] { this.payload, 1752981687, byteString }, 457508261, -457508246, 1752981687);
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * The only instance state: all three fields live in this cache under integer keys, so
     * equality, hashing, text and encoding all come from it.
     */
    private final PageCache payload;
    /**
     * Starts at 1 while previousState starts at 0; both are static, so every instance reads and
     * writes the same pair.
     */
    private static int currentState = 1;
}
