/*
 * Wraps a PageCache that holds two entries, keyed by -270556199 (last4) and -232641414 (artwork),
 * and moves them to and from a DataBuffer stream under tags 1 and 2. Each getter and setter passes
 * its fixed key, plus the value for setters, to PageCache.invoke together with a selector pair,
 * and readFrom and writeTo use the same keys. Every method also updates the static flowIndex and
 * flowState counters before or after its real work, so every instance shares that state. equals,
 * hashCode and toString defer to the wrapped cache, so two wrappers over equal caches compare
 * equal.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.MessageCodec2;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.app.bytes.Element;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * All per-object state is the delegate cache. json() hands that cache out as the JsonValue, and
 * construct(JsonValue) wraps a cast cache in a new instance.
 */
public final class ParContent implements Encodable2, Element {
        // Backing field storage; -270556199 is the last4 field, -232641414 the artwork field.
        private final PageCache delegate;
        // Counters that only drive the opaque control-flow checks.
        private static int flowIndex = 1;
        /**
         * Static, so shared by every instance with no locking; each method reads one counter and
         * writes the other, reducing the result with % 128.
         */
        private static int flowState;

        /**
         * Starts from a newly created PageCache, so a fresh object holds no entries of its own.
         */
        public ParContent() {
            delegate = new PageCache();
        }

        /**
         * requireNonNull rejects null here, so later calls can use delegate without a check; the
         * reference is kept as given, so changes made through another holder of the cache show up
         * in this object.
         */
        public ParContent(PageCache delegate) {
            this.delegate = Objects.requireNonNull(delegate);
        }

        @Override
        public final JsonValue json() {
            int i = flowState;
            int i1 = i & 0x67;
            // This evaluates to flowState plus 0x67, because doubling (i | k) and subtracting (i ^
            // k) leaves i + k; for example, flowState 0 gives 103.
            int i2 = ((i ^ 0x67 | i1) << 1) - ((i | 0x67) & ~i1);
            flowIndex = i2 % 128;
            if (i2 % 2 == 0) {
                json_2();
                throw null;
            }
            // The result is the live cache, not a copy, so mutating the returned JsonValue changes
            // this object.
            PageCache pageCache = json_2();
            int i3 = flowState;
            int i4 = i3 & 0x79;
            int i5 = (i3 | 0x79) & ~i4;
            int i6 = -(-(i4 << 1));
            flowIndex = ((i5 & i6) + (i5 | i6)) % 128;
            return pageCache;
        }

        public final PageCache json_2() {
            int i = flowState;
            // The same identity applies here: the value is flowState plus 0x75, reduced mod 128.
            int i1 = flowIndex = (((i | 0x75) << 1) - (i ^ 0x75)) % 128;
            PageCache pageCache = delegate;
            int i2 = i1 + 83;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 4 / 0;
            }
            return pageCache;
        }

        @Override
        public final Element construct(JsonValue json) {
            int index = flowIndex;
            int i = index ^ 0x2f;
            int i1 = (index & 0x2f) << 1;
            int i2 = (i & i1) + (i1 | i);
            flowState = i2 % 128;
            int i3 = i2 % 2;
            // The cast throws ClassCastException when the argument is a JsonValue that is not a
            // PageCache.
            PageCache pageCache = (PageCache) json;
            if (i3 != 0) {
                construct(pageCache);
                throw null;
            }
            // Builds a new wrapper around the given cache; this instance's delegate is left
            // unchanged.
            return construct(pageCache);
        }

        public final ParContent construct(PageCache json) {
            // The new instance shares the passed cache, and a null argument fails in the
            // constructor's requireNonNull.
            ParContent parContent = new ParContent(json);
            int i = flowState;
            int i1 = (i & 0x59) + (i | 0x59);
            flowIndex = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return parContent;
        }

        @Override
        public final String toString() {
            int index = flowIndex;
            int i = (index ^ 0x25 | index & 0x25) << 1;
            int i1 = -(~index & 0x25 | index & ~0x25);
            int i2 = (i & i1) + (i1 | i);
            flowState = i2 % 128;
            int i3 = i2 % 2;
            PageCache pageCache = delegate;
            if (i3 != 0) {
                pageCache.toString();
                throw null;
            }
            // The text comes entirely from the cache, so two wrappers over equal caches print the
            // same.
            return pageCache.toString();
        }

        @Override
        public final int hashCode() {
            int i = flowState;
            int i1 = -2 - ~((i & 0x34) + (i | 0x34));
            flowIndex = i1 % 128;
            if (i1 % 2 == 0) {
                delegate.hashCode();
                throw null;
            }
            // The hash follows the cache, which keeps it consistent with equals comparing only the
            // delegate.
            int pageCache = delegate.hashCode();
            flowIndex = (flowState + 39) % 128;
            return pageCache;
        }

        @Override
        public final boolean equals(Object obj) {
            int i = flowState + 25;
            int i1 = i % 128;
            flowIndex = i1;
            if (i % 2 == 0) {
                throw null;
            }
            // The identity check returns true before any class or field comparison is made.
            if (this == obj) {
                i1 += 95;
                flowState = i1 % 128;
                return true;
            }
            if (obj != null) {
                int i2 = i1 & 0x6b;
                flowState = (i2 + (i1 ^ 0x6b | i2)) % 128;
                Class<?> objClass = obj.getClass();
                // An exact class match is required, so no other Element over the same cache
                // compares equal.
                if (ParContent.class == objClass) {
                    // Equality then rests only on the two wrapped caches.
                    boolean equals = delegate.equals(((ParContent) obj).delegate);
                    int index = flowIndex;
                    int i3 = index & 5;
                    int i4 = index ^ 5 | i3;
                    flowState = ((i3 & i4) + (i4 | i3)) % 128;
                    return equals;
                }
            }
            // This is reached for null or for any object whose runtime class is not exactly
            // ParContent.
            int index = flowIndex;
            int i2 = (index ^ 0x5a) + ((index & 0x5a) << 1);
            flowState = (~i2 + (i2 << 1)) % 128;
            return false;
        }

        @Override
        public final void readFrom(DataBuffer dataStream) {
            int index = flowIndex;
            flowState = ((index & ~7 | ~index & 7) - ~((index & 7) << 1) - 1) % 128;
            // A negative count means the entries run until the end of the stream.
            int size = ((Integer) DataBuffer.dispatch(new Object[]{dataStream}, 815120687, -815120665,
                    System.identityHashCode(dataStream))).intValue();
            flowIndex = (flowState + 81) % 128;
            int i = 0;
            while (true) {
                // With a non-negative size, the loop stops once i reaches it; for example, size 2
                // ends after two entries and size 0 reads none. With a negative size, each pass
                // first asks a second dispatch whether to stop.
                if (size >= 0) {
                    int index1 = flowIndex;
                    int i1 = (index1 | 0x47) << 1;
                    int i2 = -(~index1 & 0x47 | index1 & ~0x47);
                    int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                    int i4 = i3 % 128;
                    flowState = i4;
                    if (i3 % 2 != 0) {
                        int i5 = 29 / 0;
                        if (i >= size) {
                            break;
                        }
                    } else if (i >= size) {
                        break;
                    }
                    int i5 = i4 & 0x31;
                    int i6 = i4 | 0x31;
                    flowIndex = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
                } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataStream}, -1014706746, 1014706759,
                        System.identityHashCode(dataStream))) {
                    break;
                }
                // The Long result is narrowed to int. Tag 1 stores into the last4 key, tag 2 into
                // the artwork key, and any other tag changes nothing but still counts toward size.
                int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{dataStream}, 1223668793, -1223668793,
                        System.identityHashCode(dataStream))).longValue();
                if (tag != 1) {
                    if (tag == 2) {
                        PageCache pageCache = delegate;
                        // The value is read through MessageCodec2 and stored with the same
                        // selector pair that rawArtwork(JsonValue) uses; the previous value that
                        // comes back is not used.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataStream}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.invoke(
                                new Object[]{pageCache, -232641414, value}, 2116549048, -2116549025, -232641414);
                        int i2 = flowState;
                        flowIndex = ((i2 ^ 4) + ((i2 & 4) << 1) - 1) % 128;
                    }
                } else {
                    PageCache pageCache = delegate;
                    // This is the tag 1 path, which stores through the same selector pair as
                    // rawLast4(JsonValue).
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{dataStream}, -241019805,
                            241019823, (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.invoke(
                            new Object[]{pageCache, -270556199, value}, 2116549048, -2116549025, -270556199);
                    int index1 = flowIndex;
                    int i2 = index1 & 0x6b;
                    flowState = (((index1 ^ 0x6b | i2) << 1) - ((index1 | 0x6b) & ~i2)) % 128;
                }
                // i counts every entry read, whatever its tag.
                i++;
                int index1 = flowIndex;
                int i2 = index1 & 0x53;
                flowState = (i2 - ~-(-(index1 ^ 0x53 | i2)) - 1) % 128;
            }
            int index1 = flowIndex;
            int i1 = index1 & 7;
            int i2 = -(-(index1 ^ 7 | i1));
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 38 / 0;
            }
        }

        @Override
        public final void writeTo(DataBuffer dataStream) {
            flowIndex = (flowState + 115) % 128;
            PageCache pageCache = delegate;
            // The entry count comes from the cache, and the loop walks positions 0 to size - 1.
            int size = ((Integer) PageCache.invoke(new Object[]{pageCache}, 206574900, -206574866,
                    System.identityHashCode(pageCache))).intValue();
            // An empty cache makes a single dispatch with argument 0 and returns, so none of the
            // bracketing calls or per-entry writes happen.
            if (size == 0) {
                int i = flowIndex + 81;
                flowState = i % 128;
                if (i % 2 != 0) {
                    DataBuffer.dispatch(new Object[]{dataStream, 0}, 2027605755, -2027605748, 0);
                    return;
                }
                DataBuffer.dispatch(new Object[]{dataStream, 0}, 2027605755, -2027605748, 0);
                return;
            }
            // For a non-empty cache, this call and the one after the loop bracket the entries.
            DataBuffer.dispatch(new Object[]{dataStream}, 1208310311, -1208310305, System.identityHashCode(dataStream));
            int index = flowIndex;
            int i = index & 0x17;
            int i1 = index | 0x17;
            flowState = (((i | i1) << 1) - (i1 ^ i)) % 128;
            int i6 = 0;
            while (i6 < size) {
                int i3 = flowState;
                flowIndex = ((i3 & ~0x4d | ~i3 & 0x4d) - ~((i3 & 0x4d) << 1) - 1) % 128;
                // Each entry's hash picks its tag. -270556199 writes 1L, -232641414 writes 2L, and
                // each is followed by its value, which matches the tags readFrom accepts. An entry
                // with any other hash writes nothing.
                TouchPair entry = (TouchPair) PageCache.invoke(new Object[]{delegate, i6}, -476052109, 476052115, i6);
                int hash = entry.getHash();
                if (hash != -270556199) {
                    if (hash == -232641414) {
                        DataBuffer.dispatch(new Object[]{dataStream, 2L}, -1172939656, 1172939670,
                                System.identityHashCode(dataStream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                                -307689326, System.identityHashCode(entry)), dataStream}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int index1 = flowIndex;
                        flowState = (((index1 | 0x1d) << 1) - (index1 ^ 0x1d)) % 128;
                    }
                } else {
                    DataBuffer.dispatch(new Object[]{dataStream, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(dataStream));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                            -307689326, System.identityHashCode(entry)), dataStream}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    flowIndex = (-2 - ~(flowState + 44)) % 128;
                }
                i6++;
                int i4 = flowState;
                flowIndex = ((i4 & 0x27) - ~(i4 | 0x27) - 1) % 128;
            }
            // Closing call paired with the one made before the loop.
            DataBuffer.dispatch(new Object[]{dataStream}, -1564088360, 1564088362, System.identityHashCode(dataStream));
            int index1 = flowIndex;
            int i3 = index1 & 0x2d;
            int i4 = ((index1 ^ 0x2d | i3) << 1) - ~-((index1 | 0x2d) & ~i3) - 1;
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
        }

        /**
         * Stores a CharSequence under the last4 key through the selector pair
         * -1925167351/1925167393, shared with setArtwork; the previous value is discarded.
         */
        public final void setLast4(CharSequence charSequence) {
            int index = flowIndex;
            int i = index & 0x69;
            int i1 = (index | 0x69) & ~i;
            int i2 = -(-(i << 1));
            flowState = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -270556199, charSequence},
                    -1925167351, 1925167393, -270556199);
            int i3 = flowState;
            int i4 = i3 & 1;
            int i5 = (i3 | 1) & ~i4;
            int i6 = -(-(i4 << 1));
            int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
            flowIndex = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
        }

        /**
         * Uses the same selector pair as readFrom's tag 1 path, so a JsonValue set here is stored
         * the same way as one read from a stream.
         */
        public final void rawLast4(JsonValue jsonValue) {
            flowState = (-2 - ~(flowIndex + 68)) % 128;
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -270556199, jsonValue},
                    2116549048, -2116549025, -270556199);
            int index = flowIndex;
            int i = index & 0x1f;
            int i1 = index | 0x1f;
            int i2 = ((i | i1) << 1) - (i1 ^ i);
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
        }

        /**
         * Mirrors setLast4 with the artwork key; both paths below make the same store.
         */
        public final void setArtwork(CharSequence charSequence) {
            int i = flowState;
            int i1 = i & 0x55;
            int i2 = -(-(i ^ 0x55 | i1));
            int i3 = (i1 & i2) + (i2 | i1);
            flowIndex = i3 % 128;
            if (i3 % 2 == 0) {
                JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -232641414, charSequence},
                        -1925167351, 1925167393, -232641414);
                int i4 = 7 / 0;
                return;
            }
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -232641414, charSequence},
                    -1925167351, 1925167393, -232641414);
        }

        /**
         * The ByteString overloads of rawArtwork and rawLast4 share the selector pair
         * 457508261/-457508246 and differ only in the key.
         */
        public final void rawArtwork(ByteString byteString) {
            flowIndex = (flowState + 99) % 128;
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -232641414, byteString},
                    457508261, -457508246, -232641414);
            int i = flowState;
            int i1 = i & 0x35;
            int i2 = i1 + (i ^ 0x35 | i1);
            flowIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        }

        /**
         * Same store as readFrom's tag 2 path; no result is checked.
         */
        public final void rawArtwork(JsonValue jsonValue) {
            int index = flowIndex;
            int i = index & 0x6f;
            flowState = (i + (index ^ 0x6f | i)) % 128;
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -232641414, jsonValue},
                    2116549048, -2116549025, -232641414);
            int i1 = flowState;
            flowIndex = ((i1 ^ 0x4d) + ((i1 & 0x4d) << 1)) % 128;
        }

        /**
         * Mirrors rawArtwork(ByteString) but targets the last4 key.
         */
        public final void rawLast4(ByteString byteString) {
            int i = flowState;
            int i1 = i & 0x75;
            flowIndex = (((i | 0x75) & ~i1) - ~-(-(i1 << 1)) - 1) % 128;
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -270556199, byteString},
                    457508261, -457508246, -270556199);
            int index = flowIndex;
            int i2 = index & 0x69;
            int i3 = index ^ 0x69 | i2;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            flowState = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 23 / 0;
            }
        }

        /**
         * getLast4 and getArtwork share the selector pair -294506830/294506862, and the result is
         * cast to String, so a stored value of another type raises ClassCastException.
         */
        public final String getLast4() {
            int i = flowState;
            flowIndex = (((i | 0x76) << 1) - (i ^ 0x76) - 1) % 128;
            String last4 = (String) PageCache.invoke(new Object[]{delegate, -270556199}, -294506830, 294506862,
                    -270556199);
            int i1 = flowIndex + 103;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return last4;
        }

        /**
         * optLast4 and optArtwork use their own selector pair, -113510719/113510737, which is
         * separate from the get methods, and cast the result the same way.
         */
        public final String optLast4() {
            int i = flowIndex + 39;
            flowState = i % 128;
            if (i % 2 != 0) {
                String last4 = (String) PageCache.invoke(new Object[]{delegate, -270556199}, -113510719, 113510737,
                        -270556199);
                throw null;
            }
            return (String) PageCache.invoke(new Object[]{delegate, -270556199}, -113510719, 113510737, -270556199);
        }

        /**
         * Returns the stored JsonValue without casting, through the pair -259198221/259198234 that
         * rawArtwork() also uses.
         */
        public final JsonValue rawLast4() {
            int i = flowState;
            int i1 = i & 0x27;
            int i2 = i ^ 0x27 | i1;
            flowIndex = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            JsonValue value = (JsonValue) PageCache.invoke(new Object[]{delegate, -270556199}, -259198221, 259198234,
                    -270556199);
            int index = flowIndex;
            flowState = ((index & 1) + (1 | index)) % 128;
            return value;
        }

        /**
         * Same lookup as getLast4, with the artwork key.
         */
        public final String getArtwork() {
            int i = flowState;
            int i1 = i & 0x41;
            int i2 = -(-(i ^ 0x41 | i1));
            int i3 = (i1 & i2) + (i2 | i1);
            flowIndex = i3 % 128;
            String artwork;
            if (i3 % 2 == 0) {
                artwork = (String) PageCache.invoke(new Object[]{delegate, -232641414}, -294506830, 294506862,
                        -232641414);
                int i4 = 55 / 0;
            } else {
                artwork = (String) PageCache.invoke(new Object[]{delegate, -232641414}, -294506830, 294506862,
                        -232641414);
            }
            int i4 = flowState + 121;
            flowIndex = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return artwork;
        }

        /**
         * Same lookup as optLast4, with the artwork key.
         */
        public final String optArtwork() {
            int i = flowState;
            flowIndex = (-2 - ~((i & 0x22) + (i | 0x22))) % 128;
            String artwork = (String) PageCache.invoke(new Object[]{delegate, -232641414}, -113510719, 113510737,
                    -232641414);
            int i1 = flowState;
            int i2 = i1 ^ 0x57;
            int i3 = (i1 & 0x57) << 1;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            flowIndex = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return artwork;
        }

        /**
         * Returns the artwork entry uncast, like rawLast4() does for last4.
         */
        public final JsonValue rawArtwork() {
            int index = flowIndex;
            int i = (index ^ 0x27) + ((index & 0x27) << 1);
            flowState = i % 128;
            if (i % 2 != 0) {
                JsonValue value = (JsonValue) PageCache.invoke(new Object[]{delegate, -232641414}, -259198221,
                        259198234, -232641414);
                throw null;
            }
            JsonValue value = (JsonValue) PageCache.invoke(new Object[]{delegate, -232641414}, -259198221,
                    259198234, -232641414);
            int index1 = flowIndex;
            int i1 = (index1 & ~0x3d | ~index1 & 0x3d) + ((index1 & 0x3d) << 1);
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 66 / 0;
            }
            return value;
        }

        @Override
        public void close() {
            // Closing is handed to CloseHelper with this instance; nothing here touches the
            // delegate directly.
            CloseHelper.close(this);
        }
    }
