/*
 * Wraps a PageCache as a push message whose one kind of content is a list of CbpsSdkPushEvent
 * entries, held in that cache under the key 1196866475. getEvents, rawEvents and the rawEvents
 * setter all work through that same key on eventSource. readFrom fills the cache from a DataBuffer
 * by field number, and writeTo walks the cache's pairs and writes back only the events entry.
 * equals, hashCode, toString and json all defer to the wrapped cache. The two static counters are
 * shared by every instance and change on each call.
 */
package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.DataBuffer;
import com.app.bytes.PageCache;
import com.app.bytes.JsonValue;
import com.app.bytes.ElementList;
import com.app.bytes.ListMessage;
import com.app.bytes.TouchPair;
import com.app.bytes.ListCodec;
import com.app.bytes.Element;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class CbpsSdkPush implements Encodable2, Element {
    // Control-flow counters, updated in every method; they hold none of the push's data.
    private static int stateIndex = 1;
    private static int stateBackup;
    /**
     * The only store of this push's data; never null, because one constructor creates a PageCache
     * and the other passes its argument through Objects.requireNonNull.
     */
    private final PageCache eventSource;

    public CbpsSdkPush() {
        // Each default instance gets its own new cache rather than sharing PageCache.EMPTY, so
        // reads into one push cannot reach another.
        this.eventSource = new PageCache();
    }

    @Override
    public void close() {
        // Hands this push to CloseHelper; the class has no field besides eventSource that could
        // need releasing.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue jsonValue) {
        stateBackup = ((stateIndex ^ 31) + ((stateIndex & 31) << 1)) % 128;
        // The cast needs the JsonValue to really be a PageCache, otherwise ClassCastException; a
        // null passes the cast but then fails in the constructor's requireNonNull.
        CbpsSdkPush construct = construct((PageCache) jsonValue);
        stateBackup = (stateIndex + 37) % 128;
        return construct;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = stateBackup;
        int i2 = i & 101;
        int i3 = i2 - ~((i ^ 101) | i2) - 1;
        int i4 = i3 % 128;
        stateIndex = i4;
        if (i3 % 2 == 0) {
            throw null;
        }
        // Identity is checked first, so a push always equals itself without comparing caches.
        if (this == obj) {
            stateBackup = ((i4 & 102) + (i4 | 102) - 1) % 128;
            return true;
        }
        if (obj != null) {
            i4 += 19;
            stateBackup = i4 % 128;
            if (i4 % 2 != 0) {
                obj.getClass();
                throw null;
            }
            Class<?> cls = obj.getClass();
            // Exact class match rather than instanceof; since the class is final the result is the
            // same, and equality then rests entirely on PageCache.equals.
            if (CbpsSdkPush.class == cls) {
                boolean z = this.eventSource.equals(((CbpsSdkPush) obj).eventSource);
                int i5 = stateIndex + 39;
                stateBackup = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 2 / 0;
                }
                return z;
            }
        }
        int i7 = stateBackup;
        stateIndex = ((i7 & 103) - ~-(-(i7 | 103)) - 1) % 128;
        return false;
    }

    public final ListCodec<CbpsSdkPushEvent> getEvents() {
        // A new ListCodec view is built on every call, over the same eventSource and key, with an
        // event on PageCache.EMPTY as its last argument, the same argument writeTo uses when it
        // rebuilds the list.
        ListCodec<CbpsSdkPushEvent> eventQueue = new ListCodec<>(this.eventSource, 1196866475, new CbpsSdkPushEvent(PageCache.EMPTY));
        int i = stateBackup;
        stateIndex = (((i | 36) << 1) - (i ^ 36) - 1) % 128;
        return eventQueue;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = stateBackup;
        int i1 = i ^ 33;
        int i2 = -(-((i & 33) << 1));
        stateIndex = ((i1 & i2) + (i2 | i1)) % 128;
        // Hashes only the cache, matching equals, so equal pushes give equal hashes.
        int hash = this.eventSource.hashCode();
        int i3 = stateIndex;
        int i4 = i3 & 93;
        int i5 = (i3 ^ 93) | i4;
        int i6 = (i4 & i5) + (i5 | i4);
        stateBackup = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 25 / 0;
        }
        return hash;
    }

    @Override
    public final JsonValue json() {
        int i = stateBackup;
        int i1 = i & 51;
        int i2 = i1 - ~((i ^ 51) | i1) - 1;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // The JSON form is the wrapped cache object itself, and construct(JsonValue) accepts
        // exactly that cache back, wrapping it in a new push.
        PageCache pageCache = getEventSource();
        if (i3 == 0) {
            int i4 = 43 / 0;
        }
        return pageCache;
    }

    public final ListMessage rawEvents() {
        // Raw counterpart of getEvents: a ListMessage over the same cache and key, with no
        // CbpsSdkPushEvent attached.
        ListMessage listMessage = new ListMessage(this.eventSource, 1196866475);
        int i = stateBackup;
        int i2 = ((i | 120) << 1) - (i ^ 120);
        stateIndex = ((~i2) + (i2 << 1)) % 128;
        return listMessage;
    }

    @Override
    public final void readFrom(DataBuffer dataBuffer) {
        int i = stateBackup;
        int i1 = i & 5;
        int i2 = i | 5;
        stateIndex = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        // This count bounds the loop below; with a count of 2 the body runs for index 0 and 1 and
        // then stops.
        int count = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665,
                System.identityHashCode(dataBuffer))).intValue();
        stateBackup = (stateIndex + 3) % 128;
        int index = 0;
        // A negative count means: read until the buffer reports its end.
        while (true) {
            if (count >= 0) {
                int i3 = stateIndex;
                int i4 = i3 ^ 61;
                int i5 = (i3 & 61) << 1;
                int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                int i7 = i6 % 128;
                stateBackup = i7;
                if (i6 % 2 != 0) {
                    int i8 = 3 / 0;
                    // Exits once index reaches count; a count of 0 exits before any field is read.
                    if (index >= count) {
                        break;
                    }
                } else if (index >= count) {
                    break;
                }
                i7 += 15;
                stateIndex = i7 % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759,
                    System.identityHashCode(dataBuffer))) {
                break;
            }
            // Only field number 1 is loaded, into the shared eventSource through a fresh
            // ListCodec view. Any other number leaves the push unchanged.
            if ((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793,
                    System.identityHashCode(dataBuffer))).longValue() == 1) {
                // Every field 1 met in the buffer is read through a new view onto the same cache
                // entry.
                getEvents().readFrom(dataBuffer);
                int i9 = stateIndex;
                stateBackup = ((i9 ^ 113) + ((i9 & 113) << 1)) % 128;
            }
            // Equals index + 1: twice (index | 2) minus (index ^ 2) is index + 2; for index 3 that
            // is 6 - 1 - 1 = 4.
            index = ((index | 2) << 1) - (index ^ 2) - 1;
            stateIndex = (stateBackup + 57) % 128;
        }
        int i10 = -2 - ~(stateIndex + 106);
        stateBackup = i10 % 128;
        if (i10 % 2 != 0) {
            throw null;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = stateBackup;
        int i1 = i & 59;
        int i2 = ((i ^ 59) | i1) << 1;
        int i3 = -((i | 59) & ~i1);
        stateIndex = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        String str = this.eventSource.toString();
        stateIndex = (stateBackup + 53) % 128;
        return str;
    }

    @Override
    public final void writeTo(DataBuffer dataBuffer) {
        int i = stateBackup;
        int i1 = i & ~81 | ~i & 81;
        int i2 = (i & 81) << 1;
        stateIndex = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        PageCache eventSource = this.eventSource;
        // Number of key/value pairs in the cache; the loop below visits each by position.
        int size = ((Integer) PageCache.dispatch2(new Object[]{eventSource}, 206574900, -206574866,
                System.identityHashCode(eventSource))).intValue();
        // An empty cache takes a separate path: one call with 0 and an early return, skipping the
        // calls that bracket the loop.
        if (size == 0) {
            stateIndex = (stateBackup + 49) % 128;
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            stateBackup = (stateIndex + 87) % 128;
            return;
        }
        // This call and the one after the loop surround the pair writes, so moving either changes
        // the order of what reaches the buffer.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        stateBackup = (stateIndex + 119) % 128;
        int index = 0;
        while (index < size) {
            int i3 = stateIndex;
            int i4 = (i3 & 19) + (i3 | 19);
            stateBackup = i4 % 128;
            if (i4 % 2 != 0) {
                ((TouchPair) PageCache.dispatch2(new Object[]{this.eventSource, index}, -476052109, 476052115, index)).getHash();
                throw null;
            }
            TouchPair pair = (TouchPair) PageCache.dispatch2(new Object[]{this.eventSource, index}, -476052109, 476052115, index);
            // Only the events pair is written; pairs under any other key are passed over.
            if (pair.getHash() == 1196866475) {
                JsonValue value = (JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
                        System.identityHashCode(pair));
                ElementList elementList = (ElementList) JsonValue.dispatch(new Object[]{value}, -1741918908, 1741918916,
                        System.identityHashCode(value));
                // A null list, as left by rawEvents(null), writes nothing for this pair, not even
                // its field number.
                if (elementList != null) {
                    // Writes field number 1 ahead of the list, the same number readFrom loads into
                    // the events entry.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(dataBuffer));
                    new ListCodec<>(elementList, new CbpsSdkPushEvent(PageCache.EMPTY)).writeTo(dataBuffer);
                    int i5 = stateBackup;
                    stateIndex = ((i5 ^ 126) + ((i5 & 126) << 1) - 1) % 128;
                }
            }
            // Advances index by one.
            int i6 = ((index | 70) << 1) - (index ^ 70);
            // Adds ~0x44, that is -69, to i6, which holds index + 70; for index 0, i6 is 70, 70 ^
            // ~68 is -3 and (70 & ~68) << 1 is 4, giving 1.
            index = (i6 ^ 0xffffffbb) + ((i6 & ~0x44) << 1);
            int i7 = stateBackup;
            int i8 = (i7 | 113) << 1;
            int i9 = -(~i7 & 113 | i7 & ~113);
            stateIndex = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
        }
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int i10 = stateIndex;
        int i11 = i10 & 83;
        int i12 = -(-((i10 ^ 83) | i11));
        stateBackup = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
    }

    public final CbpsSdkPush construct(PageCache pageCache) {
        // The new push shares the given cache rather than copying it; the receiver is left
        // unchanged.
        CbpsSdkPush cbpsSdkPush = new CbpsSdkPush(pageCache);
        int i = stateBackup;
        int i2 = i & 97;
        int i3 = (i ^ 97) | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return cbpsSdkPush;
    }

    public final PageCache getEventSource() {
        int i = stateBackup;
        int i1 = ((i | 118) << 1) - (i ^ 118) - 1;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // Returns the live cache, so changes made through it show up in this push's equals,
        // hashCode and writeTo.
        PageCache pageCache = this.eventSource;
        if (i2 == 0) {
            int i3 = 16 / 0;
        }
        return pageCache;
    }

    public final void rawEvents(ListMessage listMessage) {
        int i = stateIndex;
        int i1 = ((i ^ 115) + ((i & 115) << 1)) % 128;
        stateBackup = i1;
        PageCache pageCache = this.eventSource;
        ElementList elementList;
        // A null message stores null elements under the events key, which writeTo then leaves out
        // of the output.
        if (listMessage == null) {
            int i2 = (i1 & 63) - ~-(-(i1 | 63)) - 1;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 30 / 0;
            }
            elementList = null;
        } else {
            elementList = listMessage.getElements();
            stateIndex = (stateBackup + 123) % 128;
        }
        // Writes the elements, or null, into the cache under the same key that getEvents,
        // rawEvents and writeTo use.
        PageCache.dispatch2(new Object[]{pageCache, 1196866475, elementList}, 2116549048, -2116549025, 1196866475);
        int i4 = stateBackup;
        int i5 = i4 & 39;
        int i6 = i4 | 39;
        stateIndex = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
    }

    public CbpsSdkPush(PageCache pageCache) {
        // requireNonNull throws NullPointerException on null and otherwise returns the same
        // reference, so caller and push share one cache.
        this.eventSource = Objects.requireNonNull(pageCache);
    }
}
