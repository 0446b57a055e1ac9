/*
 * Holds a message's fields in a keyed PageCache and moves them to and from a DataBuffer as tagged
 * fields. readFrom reads a field count and then, for each field, a tag that picks the cache key
 * the decoded value is stored under. writeTo walks the cache entries and writes the matching tag
 * before each value, so both directions use tags 1, 2 and 3 for the same keys. Getters, setters
 * and raw accessors reach the cache through PageCache.dispatch2 with one fixed key per field. Each
 * method except close also moves two static counters shared by all instances, and their parity at
 * set points decides whether a call returns or throws.
 */
package com.valvirix.cbps.impl.protocol.wallet;

import com.app.bytes.Element;
import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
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
 * Each instance wraps one PageCache, fixed at construction, and every field read or write goes to
 * it.
 */
public final class CardStatusRs
implements Encodable2,
Element {
    /**
     * The PageCache constructor stores the given reference as is, so setters on this object change
     * the caller's cache.
     */
    private final PageCache data;
    // Rolling counters updated on every call; their parity selects the trap branches.
    private static int previousState = 0;
    /**
     * The counters start at 0 and 1, and every update adds a positive constant below 128 to a
     * value in 0..127 before taking % 128, so both stay in 0..127 and never overflow.
     */
    private static int state = 1;

    public CardStatusRs() {
        this.data = new PageCache();
    }

    public CardStatusRs(PageCache object) {
        // A null cache is rejected with NullPointerException.
        this.data = Objects.requireNonNull(object);
    }

    @Override
    public void close() {
        // The only method that leaves both counters untouched.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue object) {
        int current = state;
        // shared holds the bits state has in common with 0x47 and exclusive the bits where they
        // differ; adding twice the common bits to the differing bits gives state + 0x47.
        int shared = current & 0x47;
        int exclusive = (current | 0x47) & ~shared;
        int carry = -(-(shared << 1));
        int next = (exclusive ^ carry) + ((exclusive & carry) << 1);
        // From the initial state 1, next is 72, so previousState becomes 72 and the even parity
        // lets the call return.
        previousState = next % 128;
        int parity = next % 2;
        // The JsonValue is cast to PageCache, so any other JsonValue type raises
        // ClassCastException; the new object shares that cache.
        CardStatusRs cardStatusRs = this.construct((PageCache)object);
        if (parity != 0) {
            // Integer division by zero raises ArithmeticException, so an odd next ends the call
            // after the new object was built.
            int trap = 56 / 0;
        }
        return cardStatusRs;
    }

    @Override
    public final boolean equals(Object object) {
        int current = state;
        // next works out to state + 13 (the xor plus the carried common bits); from state 1 it is
        // 14, which is even and passes the check below.
        int xored = current ^ 0xd;
        int carry = -(-((current & 0xd) << 1));
        int next = ((xored | carry) << 1) - (xored ^ carry);
        int stored = next % 128;
        previousState = stored;
        if (next % 2 != 0) {
            throw null;
        }
        if (this == object) {
            // Identity match: previousState becomes state + 31, computed as the flipped bits plus
            // twice the common bits of 0x1f.
            int flipped = current & ~0x1f | ~current & 0x1f;
            int doubled = (current & 0x1f) << 1;
            previousState = ((flipped & doubled) + (flipped | doubled)) % 128;
            return true;
        }
        if (object != null) {
            // updated is stored + 29 (0x1e added bitwise, minus one); from stored 14 it is 43,
            // which is odd, so the comparison goes on.
            int updated = (stored ^ 0x1e) + ((stored & 0x1e) << 1) - 1;
            state = updated % 128;
            if (updated % 2 == 0) {
                object.getClass();
                throw null;
            }
            Class<?> class_ = object.getClass();
            // The classes must match exactly; any other class falls through to the final return
            // false.
            if (CardStatusRs.class == class_) {
                // Equality rests only on the two backing caches, in line with hashCode returning
                // the cache's hash.
                boolean bl = this.data.equals(((CardStatusRs)object).data);
                // The comparison that follows is computed only from constants and this object's
                // identity hash; neither the other object nor bl takes part in it.
                int identityHash = System.identityHashCode(this);
                int sharedA = 0xf4761229 & identityHash;
                int orA = (identityHash | 0xf4761229) & ~sharedA | sharedA;
                int notOrA = ~orA;
                int sharedB = 0xb0740209 & notOrA;
                int exclusiveB = (notOrA | 0xb0740209) & ~sharedB;
                int leftBase = 1702473225 + (exclusiveB & sharedB | exclusiveB ^ sharedB) * -196;
                int notOrC = ~orA;
                int sharedC = 0x44021020 & notOrC;
                int exclusiveC = (notOrC | 0x44021020) & ~sharedC;
                int left = (leftBase ^ 0xe3bd96e9) + ((0xe3bd96e9 & leftBase) << 1) - 1
                        + (exclusiveC & sharedC | exclusiveC ^ sharedC) * 196;
                int identityHashAgain = System.identityHashCode(this);
                int xorD = 0xfcf19a50 ^ identityHashAgain;
                int notHash = ~identityHashAgain;
                int andD = identityHashAgain & 0xfcf19a50;
                int notOrD = ~(andD & xorD | xorD ^ andD);
                int sharedE = 0xf91d5d28 & notOrD;
                int exclusiveE = (notOrD | 0xf91d5d28) & ~sharedE;
                int xorF = notHash ^ 0xfcf19a50;
                int andF = 0xfcf19a50 & notHash;
                int orF = xorF & andF | xorF ^ andF;
                int notOrF = (orF | ~orF) & ~orF;
                int sharedG = 0x10c4528 & notOrF;
                int exclusiveG = (notOrF | 0x10c4528) & ~sharedG;
                if (left <= -781674225 + (exclusiveE & sharedE | exclusiveE ^ sharedE) * 191
                        - ~-(-((exclusiveG & sharedG | exclusiveG ^ sharedG) * 191)) - 1) {
                    throw null;
                }
                return bl;
            }
        }
        // The null and other-class path sets state to previousState + 111 before returning false.
        state = (previousState + 111) % 128;
        return false;
    }

    public final String getTokenRequestorId() {
        previousState = (-2 - ~(state + 14)) % 128;
        PageCache object = this.data;
        // Reads the key that readFrom's tag 2 and setTokenRequestorId write, and casts the result
        // to String; getTrace uses the same selector pair.
        String string = (String)PageCache.dispatch2(new Object[]{object, -1004478178}, -294506830, 294506862, -1004478178);
        // Since -2 - ~x equals x - 1, next is state + 35; from state 1 that is 36, which is even,
        // so the string is returned.
        int next = -2 - ~(state + 36);
        previousState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return string;
    }

    public final RecordBridge getTokenUniqueReferences() {
        // Uses the key that readFrom's tag 3 and writeTo's tag-3 branch use; readFrom calls this
        // to get the reader for that field.
        RecordBridge recordBridge = new RecordBridge(this.data, 1489858883);
        int current = previousState;
        int shared = current & 0x47;
        // Twice (c | 0x47) minus (c ^ 0x47) equals c + 0x47, so state becomes previousState + 71.
        state = (((current ^ 0x47 | shared) << 1) - ((current | 0x47) & ~shared)) % 128;
        return recordBridge;
    }

    public final String getTrace() {
        // state becomes previousState + 95 before the read, and previousState becomes state + 0x73
        // (115) after it.
        state = (previousState + 95) % 128;
        PageCache object = this.data;
        // Same read path as getTokenRequestorId, but under the key that readFrom's tag 1 and
        // setTrace use.
        String string = (String)PageCache.dispatch2(new Object[]{object, 1752981687}, -294506830, 294506862, 1752981687);
        int current = state;
        previousState = ((current ^ 0x73) + ((current & 0x73) << 1)) % 128;
        return string;
    }

    @Override
    public final int hashCode() {
        int current = previousState;
        int xored = current ^ 0xb;
        int doubled = (current & 0xb | xored) << 1;
        int negated = -xored;
        // doubled is 2(c | 0xb) and negated is -(c ^ 0xb); the expression computes their sum,
        // which is c + 11.
        state = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        int hash = this.data.hashCode();
        int latest = previousState;
        int xoredAfter = latest ^ 0x41;
        int carry = (latest & 0x41) << 1;
        // next is previousState + 65; from the initial 0 that is 65, which is odd, so the hash is
        // returned.
        int next = ((xoredAfter | carry) << 1) - (carry ^ xoredAfter);
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 53 / 0;
        }
        return hash;
    }

    @Override
    public final JsonValue json() {
        int current = previousState;
        int shared = current & 0x13;
        // Because ~-y is y - 1, next reduces to previousState + 19; an even result still runs
        // jsonData but then throws NullPointerException.
        int next = ((current ^ 0x13 | shared) << 1) - ~-((current | 0x13) & ~shared) - 1;
        state = next % 128;
        if (next % 2 == 0) {
            this.jsonData();
            throw null;
        }
        return this.jsonData();
    }

    public final String optTokenRequestorId() {
        int current = state;
        // previousState becomes state + 11.
        previousState = (((current | 0xb) << 1) - (current ^ 0xb)) % 128;
        PageCache object = this.data;
        // Differs from getTokenRequestorId only in the dispatch2 selector pair; the key and the
        // String cast are the same.
        String string = (String)PageCache.dispatch2(new Object[]{object, -1004478178}, -113510719, 113510737, -1004478178);
        int latest = state;
        int shared = latest & 0xd;
        // next is state + 13; from state 1 it is 14, which is even, so the value is returned.
        int next = ((latest | 0xd) & ~shared) - ~(shared << 1) - 1;
        previousState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return string;
    }

    public final String optTrace() {
        int shifted = state + 100;
        // ~s + 2s is s - 1, so next is state + 99; an odd value reads once and throws, an even one
        // reads and returns.
        int next = ~shifted + (shifted << 1);
        previousState = next % 128;
        if (next % 2 != 0) {
            String string = (String)PageCache.dispatch2(new Object[]{this.data, 1752981687}, -113510719, 113510737, 1752981687);
            throw null;
        }
        return (String)PageCache.dispatch2(new Object[]{this.data, 1752981687}, -113510719, 113510737, 1752981687);
    }

    public final JsonValue rawTokenRequestorId() {
        int current = state;
        // next is state + 5; both branches read with the selector pair that rawTrace also uses and
        // get a JsonValue rather than a String.
        int next = (current & ~5 | ~current & 5) + ((current & 5) << 1);
        previousState = next % 128;
        if (next % 2 != 0) {
            JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, -1004478178}, -259198221, 259198234, -1004478178);
            throw null;
        }
        JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, -1004478178}, -259198221, 259198234, -1004478178);
        int latest = state;
        int shared = latest & 0x2d;
        int doubled = (latest ^ 0x2d | shared) << 1;
        int negated = -((latest | 0x2d) & ~shared);
        // updated is state + 45; an odd value throws after the read.
        int updated = (doubled ^ negated) + ((negated & doubled) << 1);
        previousState = updated % 128;
        if (updated % 2 != 0) {
            throw null;
        }
        return jsonValue;
    }

    public final ListMessage rawTokenUniqueReferences() {
        // A ListMessage over the same cache and key as getTokenUniqueReferences; previousState
        // then becomes state + 87.
        ListMessage listMessage = new ListMessage(this.data, 1489858883);
        int current = state;
        previousState = (((current | 0x58) << 1) - (current ^ 0x58) - 1) % 128;
        return listMessage;
    }

    public final JsonValue rawTrace() {
        int current = state;
        // (c & m) + (c | m) equals c + m, so next is state + 115.
        int next = (current & 0x73) + (current | 0x73);
        previousState = next % 128;
        if (next % 2 != 0) {
            JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, 1752981687}, -259198221, 259198234, 1752981687);
            throw null;
        }
        JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, 1752981687}, -259198221, 259198234, 1752981687);
        int latest = previousState;
        // state becomes previousState + 23.
        state = ((latest ^ 0x18) + ((latest & 0x18) << 1) - 1) % 128;
        return jsonValue;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        int current = state;
        int shared = current & 0x29;
        // next is state + 41; both branches read the count the same way, so the parity here does
        // not change what is decoded.
        int next = ((current | 0x29) & ~shared) + (shared << 1);
        previousState = next % 128;
        int count;
        int index;
        if (next % 2 != 0) {
            count = ((Integer)DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
            index = 0;
        } else {
            count = ((Integer)DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
            index = 0;
        }
        while (true) {
            // Breaking out of readField means one more field is read; falling through reaches the
            // return that ends decoding.
            readField: {
                // A negative count means the fields run until the buffer reports the end.
                if (count >= 0) {
                    int latest = previousState;
                    state = ((latest & 0x73) - ~(latest | 0x73) - 1) % 128;
                    // With a non-negative count, decoding stops once index reaches count, so a
                    // count of 0 reads no fields.
                    if (index < count) {
                        int xored = latest ^ 0x43;
                        int doubled = (latest & 0x43 | xored) << 1;
                        int negated = -xored;
                        state = ((doubled & negated) + (doubled | negated)) % 128;
                        break readField;
                    }
                } else if (!((Boolean)DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer)))) {
                    break readField;
                }
                int latest = state;
                // finished is state + 115; an odd value throws instead of returning.
                int finished = ((latest ^ 0x73 | latest & 0x73) << 1) - ~-(~latest & 0x73 | latest & ~0x73) - 1;
                previousState = finished % 128;
                if (finished % 2 != 0) {
                    throw null;
                }
                return;
            }
            // Each field begins with a long tag, narrowed to int for the switch.
            long tag = (Long)DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer));
            // Field tags: 1 = trace, 2 = token requestor id, 3 = token unique references.
            switch ((int)tag) {
                case 1: {
                    PageCache pageCache = this.data;
                    int now = (int)System.currentTimeMillis();
                    // MessageCodec2 decodes the value from the buffer, with the current time cut
                    // to int as the last dispatch argument, and it is stored under the key
                    // getTrace reads; the store's return value is not used.
                    JsonValue jsonValue = (JsonValue)MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, now);
                    JsonValue stored = (JsonValue)PageCache.dispatch2(new Object[]{pageCache, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
                    int latest = previousState;
                    int updated = (latest ^ 0x4b) + ((latest & 0x4b) << 1);
                    state = updated % 128;
                    break;
                }
                case 2: {
                    PageCache pageCache = this.data;
                    int now = (int)System.currentTimeMillis();
                    JsonValue jsonValue = (JsonValue)MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805, 241019823, now);
                    // Same decode, stored under the key getTokenRequestorId reads.
                    JsonValue stored = (JsonValue)PageCache.dispatch2(new Object[]{pageCache, -1004478178, jsonValue}, 2116549048, -2116549025, -1004478178);
                    int latest = previousState;
                    int updated = ((latest | 0xc) << 1) - (latest ^ 0xc) - 1;
                    state = updated % 128;
                    break;
                }
                case 3: {
                    // The RecordBridge over the backing cache reads this field's content from the
                    // buffer itself.
                    RecordBridge recordBridge = this.getTokenUniqueReferences();
                    RecordBridge.dispatch(new Object[]{recordBridge, dataBuffer}, 1374958610, -1374958610, System.identityHashCode(recordBridge));
                    int latest = state;
                    int common = latest & 0x63;
                    int rest = (latest | 0x63) & ~common;
                    int carry = common << 1;
                    previousState = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
                }
            }
            // A tag other than 1, 2 or 3 matches no case, reads nothing further and still counts
            // as a field. The next three steps add 1 in all: index 0 becomes 55, step is 54
            // because -2 - ~x is x - 1, (a & ~0x33) + (a | ~0x33) is a - 52 giving 2, and the last
            // -2 - ~ gives 1.
            index += 55;
            int step = -2 - ~index;
            index = -2 - ~((step & ~0x33) + (step | 0xffffffcc));
            int latest = state;
            previousState = (((latest ^ 0x17 | latest & 0x17) << 1) - ~-(~latest & 0x17 | latest & ~0x17) - 1) % 128;
        }
    }

    public final void setTokenRequestorId(CharSequence object) {
        // previousState is set to state + 107 both before and after the store.
        previousState = (state + 107) % 128;
        PageCache pageCache = this.data;
        // Stores the CharSequence under the token requestor key through the same selector pair
        // setTrace uses.
        JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{pageCache, -1004478178, object}, -1925167351, 1925167393, -1004478178);
        previousState = (state + 107) % 128;
    }

    public final void setTrace(CharSequence object) {
        int current = previousState;
        int shared = current & 0x5b;
        int combined = -(-(current ^ 0x5b | shared));
        // combined is c | 0x5b and shared is c & 0x5b, so their sum makes state previousState +
        // 91.
        state = ((shared & combined) + (combined | shared)) % 128;
        PageCache pageCache = this.data;
        JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{pageCache, 1752981687, object}, -1925167351, 1925167393, 1752981687);
        int latest = state;
        int common = latest & 0x35;
        int doubled = (latest ^ 0x35 | common) << 1;
        int negated = -((latest | 0x35) & ~common);
        // next is state + 53; an odd value throws after the value has already been stored.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        previousState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        int current = state;
        int shared = current & 0x17;
        int doubled = (current ^ 0x17 | shared) << 1;
        int negated = -((current | 0x17) & ~shared);
        // previousState becomes state + 23 here and state becomes previousState + 71 below; from
        // state 1 that gives 95, which is odd, so the string is returned.
        previousState = ((doubled & negated) + (negated | doubled)) % 128;
        String string = this.data.toString();
        int latest = previousState;
        int next = (latest & ~0x47 | ~latest & 0x47) - ~((latest & 0x47) << 1) - 1;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int current = state;
        // next is state + 11; on an odd next the division by zero ends the call before anything is
        // written.
        int next = (current ^ 0xb) + ((current & 0xb) << 1);
        previousState = next % 128;
        int count;
        if (next % 2 != 0) {
            PageCache pageCache = this.data;
            count = ((Integer)PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866, System.identityHashCode(pageCache))).intValue();
            int trap = 67 / 0;
            if (count == 0) {
                // An empty cache is written as a single 0, with neither of the buffer calls that
                // frame a non-empty message.
                DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
                int latest = state;
                previousState = (((latest | 0x22) << 1) - (latest ^ 0x22) - 1) % 128;
                return;
            }
        } else {
            PageCache pageCache = this.data;
            count = ((Integer)PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866, System.identityHashCode(pageCache))).intValue();
            if (count == 0) {
                DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
                int latest = state;
                previousState = (((latest | 0x22) << 1) - (latest ^ 0x22) - 1) % 128;
                return;
            }
        }
        // A non-empty message is framed by this buffer call before the entries and by the
        // different one after the loop.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int afterStart = previousState;
        state = ((afterStart ^ 0x47) + ((afterStart & 0x47) << 1)) % 128;
        int index = 0;
        while (index < count) {
            int shifted = state + 54;
            previousState = (~shifted + (shifted << 1)) % 128;
            // Entry index is fetched as a TouchPair; its getHash value is the field key that
            // selects the tag.
            TouchPair touchPair = (TouchPair)PageCache.dispatch2(new Object[]{this.data, index}, -476052109, 476052115, index);
            int hash = touchPair.getHash();
            // The token requestor key is written as tag 2 followed by the MessageCodec2-encoded
            // value, matching readFrom's case 2.
            if (hash == -1004478178) {
                DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                JsonValue jsonValue = (JsonValue)TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                int now = (int)System.currentTimeMillis();
                MessageCodec2.dispatch(new Object[]{jsonValue, dataBuffer}, 1204756384, -1204756363, now);
                int latest = state;
                previousState = (((latest | 0x38) << 1) - (latest ^ 0x38) - 1) % 128;
            } else if (hash == 1752981687) {
                // The trace key is written as tag 1, matching readFrom's case 1.
                DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                JsonValue jsonValue = (JsonValue)TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                int now = (int)System.currentTimeMillis();
                MessageCodec2.dispatch(new Object[]{jsonValue, dataBuffer}, 1204756384, -1204756363, now);
                int latest = previousState;
                int combined = latest | 0xf;
                int updated = (combined << 1) - (~(latest & 0xf) & combined);
                state = updated % 128;
            } else if (hash == 1489858883) {
                JsonValue jsonValue = (JsonValue)TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                ElementList elementList = (ElementList)JsonValue.dispatch(new Object[]{jsonValue}, -1741918908, 1741918916, System.identityHashCode(jsonValue));
                // Tag 3 is written only when the value yields a non-null ElementList; otherwise
                // the entry is skipped, as are entries with any other key.
                if (elementList != null) {
                    DataBuffer.dispatch(new Object[]{dataBuffer, 3L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    RecordBridge recordBridge = new RecordBridge(elementList);
                    RecordBridge.dispatch(new Object[]{recordBridge, dataBuffer}, 332576966, -332576961, System.identityHashCode(recordBridge));
                    int latest = previousState;
                    int flipped = latest & ~5 | ~latest & 5;
                    int doubled = (latest & 5) << 1;
                    int updated = (flipped ^ doubled) + ((doubled & flipped) << 1);
                    state = updated % 128;
                }
            }
            int shared = index & 4;
            int exclusive = (index | 4) & ~shared;
            int carry = -(-(shared << 1));
            int sum = ((exclusive | carry) << 1) - (exclusive ^ carry);
            // The steps add 1 in all: shared and exclusive add 4 (0 becomes 4), then adding ~2,
            // which is -3, gives 1.
            index = ((sum | 0xfffffffd) << 1) - (sum ^ 0xfffffffd);
            int latest = state;
            previousState = (((latest | 0x45) << 1) - (latest ^ 0x45)) % 128;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int finalState = state;
        int common = finalState & 0x33;
        int mixed = finalState ^ 0x33 | common;
        previousState = ((common & mixed) + (mixed | common)) % 128;
    }

    public final CardStatusRs construct(PageCache pageCache) {
        // The new object shares the given cache; a null cache raises NullPointerException in the
        // constructor.
        CardStatusRs cardStatusRs = new CardStatusRs(pageCache);
        int current = previousState;
        int doubled = (current | 0x2d) << 1;
        int negated = -(current ^ 0x2d);
        // doubled plus negated is 2(c | 0x2d) - (c ^ 0x2d), so state becomes previousState + 45.
        state = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        return cardStatusRs;
    }

    public final PageCache jsonData() {
        int current = state;
        // next is state + 27; an odd value throws ArithmeticException instead of returning the
        // cache.
        int next = ((current | 0x1b) << 1) - (current ^ 0x1b);
        previousState = next % 128;
        int parity = next % 2;
        PageCache pageCache = this.data;
        if (parity != 0) {
            int trap = 48 / 0;
        }
        // Returns the backing cache itself, so json() callers see, and can change, this object's
        // data.
        return pageCache;
    }

    public final void rawTokenRequestorId(JsonValue object) {
        int current = state;
        int shared = current & 0x41;
        // next is state + 65; on odd the value is stored under the token requestor key before
        // ArithmeticException is raised.
        int next = ((current | 0x41) & ~shared) - ~-(-(shared << 1)) - 1;
        previousState = next % 128;
        if (next % 2 != 0) {
            JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, -1004478178, object}, 2116549048, -2116549025, -1004478178);
            int trap = 40 / 0;
        } else {
            // Uses the same store selector pair readFrom uses for decoded values.
            JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, -1004478178, object}, 2116549048, -2116549025, -1004478178);
        }
        int latest = previousState;
        // state becomes previousState + 79.
        state = (-2 - ~(((latest | 0x50) << 1) - (latest ^ 0x50))) % 128;
    }

    public final void rawTokenRequestorId(ByteString object) {
        int current = state;
        // previousState becomes state + 69; a ByteString goes through its own selector pair, then
        // state becomes previousState + 103.
        previousState = ((current & 0x45) + (current | 0x45)) % 128;
        PageCache pageCache = this.data;
        JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{pageCache, -1004478178, object}, 457508261, -457508246, -1004478178);
        int latest = previousState;
        state = (-2 - ~(((latest | 0x68) << 1) - (latest ^ 0x68))) % 128;
    }

    public final void rawTokenUniqueReferences(ListMessage listMessage) {
        int current = previousState;
        int sum = ((current | 0x7c) << 1) - (current ^ 0x7c);
        // sum is previousState + 124 and next is sum - 1; an even next throws before anything is
        // stored.
        int next = ~sum + (sum << 1);
        state = next % 128;
        int parity = next % 2;
        ElementList elementList = null;
        if (parity == 0) {
            throw null;
        }
        PageCache pageCache = this.data;
        // A null list leaves elementList null, so null is stored under the reference-list key,
        // after a check computed only from constants and this object's identity hash.
        if (listMessage == null) {
            int identityHash = System.identityHashCode(this);
            int inverted = ~identityHash;
            int maskA = inverted & 0x12341e7a;
            int scaledA = (~((inverted | 0x12341e7a) & ~maskA | maskA) | 0x4418100) * -712;
            int sharedA = 0xdbe20e94 & scaledA;
            int exclusiveA = (scaledA | 0xdbe20e94) & ~sharedA;
            int carryA = -(-(sharedA << 1));
            int invertedB = ~identityHash;
            int orB = 0xebbe6ce5 ^ invertedB | 0xebbe6ce5 & invertedB;
            int xorB = orB ^ 0x12341e7a;
            int andB = orB & 0x12341e7a;
            int norB = ~(andB & xorB | xorB ^ andB);
            int norC = ~(identityHash & 0x16759f7a | 0x16759f7a ^ identityHash);
            int partial = (exclusiveA ^ carryA) + ((exclusiveA & carryA) << 1) - ~((norC & norB | norB ^ norC) * -712) - 1;
            int orD = invertedB | 0x12341e7a;
            int notOrD = (orD | ~orD) & ~orD;
            int sharedD = 0xebbe6ce5 & notOrD;
            int exclusiveD = (notOrD | 0xebbe6ce5) & ~sharedD;
            int scaledD = -(-((exclusiveD & sharedD | exclusiveD ^ sharedD) * 712));
            int left = (partial ^ scaledD) + ((scaledD & partial) << 1);
            int identityHashAgain = System.identityHashCode(this);
            int invertedE = ~identityHashAgain;
            int mixE = 0xdfffe7fb & invertedE | 0x20001804 & identityHashAgain;
            int andE = 0xdfffe7fb & identityHashAgain;
            int norE = ~(andE & mixE | mixE ^ andE);
            int sharedE = 0x84200461 & norE;
            int exclusiveE = (norE | 0x84200461) & ~sharedE;
            int scaledE = -(-((exclusiveE & sharedE | exclusiveE ^ sharedE) * 501));
            int offsetE = ((0x824c3d2c | scaledE) << 1) - ~-(scaledE & 0x7db3c2d3 | 0x824c3d2c & ~scaledE) - 1;
            int sumE = (offsetE & 0x74124fc5) + (0x74124fc5 | offsetE);
            int doubledE = ~sumE + (sumE << 1);
            int notHash = (identityHashAgain | invertedE) & ~identityHashAgain;
            int orF = notHash & 0x9d74e6e1 | 0x9d74e6e1 ^ notHash;
            int xorF = orF ^ 0xc6ab057b;
            int andF = orF & 0xc6ab057b;
            int scaledF = -(-(~(andF & xorF | xorF ^ andF) * 501));
            int sharedF = doubledE & scaledF;
            if (left > ((doubledE ^ scaledF | sharedF) << 1) - ~-((scaledF | doubledE) & ~sharedF) - 1) {
                throw null;
            }
        } else {
            // A non-null list has its elements stored, and state becomes previousState + 51.
            elementList = listMessage.getElements();
            int latest = previousState;
            state = ((latest ^ 0x33) + ((latest & 0x33) << 1)) % 128;
        }
        // Both paths end in this one store under the key writeTo checks for tag 3.
        JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{pageCache, 1489858883, elementList}, 2116549048, -2116549025, 1489858883);
        int after = state;
        int low = after & 1;
        int mixed = after ^ 1 | low;
        // (c & 1) + (c | 1) equals c + 1, so previousState becomes state + 1.
        previousState = ((low & mixed) + (mixed | low)) % 128;
    }

    public final void rawTrace(JsonValue object) {
        int current = previousState;
        int doubled = (current ^ 0x1d | current & 0x1d) << 1;
        int negated = -(~current & 0x1d | current & ~0x1d);
        // next is previousState + 29; both branches store the value under the trace key, and the
        // even one then raises ArithmeticException.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        state = next % 128;
        if (next % 2 == 0) {
            JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, 1752981687, object}, 2116549048, -2116549025, 1752981687);
            int trap = 51 / 0;
        } else {
            JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, 1752981687, object}, 2116549048, -2116549025, 1752981687);
        }
        // previousState becomes state + 31.
        previousState = (state + 31) % 128;
    }

    public final void rawTrace(ByteString object) {
        int current = previousState;
        // next is previousState + 13; an even value stores the ByteString and then throws, and an
        // odd one stores it and returns.
        int next = (current ^ 0xd) + ((current & 0xd) << 1);
        state = next % 128;
        if (next % 2 == 0) {
            JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, 1752981687, object}, 457508261, -457508246, 1752981687);
            throw null;
        }
        JsonValue jsonValue = (JsonValue)PageCache.dispatch2(new Object[]{this.data, 1752981687, object}, 457508261, -457508246, 1752981687);
    }
}
