/*
 * Static helpers that move values between DataBuffer streams and in-memory forms: byte strings,
 * keyed tables held in a PageCache, ElementList sequences, PersianDate instants, and whole Element
 * messages, including encrypted ones. Each public wrapper, dispatch itself aside, packs its
 * arguments into an Object array and calls dispatch, which picks a private routine from the sum of
 * its first two integers. Routines chain back through dispatch, so encrypt serializes through
 * serialize, and decrypt parses through parse, which reads through parseFromSource. Temporary byte
 * arrays holding keys, plaintext or ciphertext are passed to BufferWiper.wipe, usually in a
 * finally block. The static counters state and phase are rewritten by most routines, but no value
 * read from or written to a buffer is computed from them.
 */
package com.app.bytes;

import com.e.stream.CryptoHelper;
import com.e.stream.PacketBuffer;
import com.github.io.Base64Codec;
import com.github.io.BufferWiper;
import com.github.io.Converter;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;

import java.util.Objects;

public final class MessageCodec2 {
    /**
     * Shared static counter, recomputed from phase with results reduced mod 128; it is
     * unsynchronized and only feeds other state and phase updates.
     */
    private static int state;
    /**
     * Counterpart of state, starting at 1; routines alternate between deriving one counter from
     * the other.
     */
    private static int phase = 1;

    /**
     * Sums to 22, so it reaches parseBytes; a null byte array returns the prototype itself rather
     * than a new element.
     */
    public static <T extends Element<T, J>, J extends JsonValue> T parse(byte[] bytes, T prototype) {
        return (T) dispatch(new Object[] { bytes, prototype }, -841510832, 841510854, (int) System.currentTimeMillis());
    }

    /**
     * Reached from writeBytes (sum 3). Gets a byte array from the JsonValue, hands it to the
     * buffer, and wipes it in a finally block, so the array is cleared even if the buffer write
     * throws.
     */
    private static Object writePacketBytes(Object[] args) {
        JsonValue jsonValue = (JsonValue) args[0];
        DataBuffer buf = (DataBuffer) args[1];
        phase = (state + 5) % 128;
        byte[] key = (byte[]) JsonValue.dispatch(new Object[] { jsonValue }, -778502650, 778502655, System.identityHashCode(jsonValue));
        try {
            DataBuffer.dispatch(new Object[] { buf, key }, 1341493090, -1341493075, System.identityHashCode(buf));
        } finally {
            BufferWiper.wipe(new Object[] { key }, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int curPhase = phase;
        int common = curPhase & 0x29;
        int doubled = (curPhase ^ 0x29 | common) << 1;
        int neg = -((curPhase | 0x29) & ~common);
        int sum = (doubled & neg) + (neg | doubled);
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * The two selectors sum to 0, which matches no case, so the default branch converts the date
     * to a long through the cursorLength route (sum 24) and writes that long.
     */
    public static void writeDate(DataBuffer buf, PersianDate time) {
        dispatch(new Object[] { buf, time }, 2133055120, -2133055120, (int) System.currentTimeMillis());
    }

    /**
     * Sums to 11 and runs sendTableRows, which writes a count followed by key and value pairs, or
     * a count of 0 for a null cache.
     */
    public static void writeCache(PageCache delSet, DataBuffer buf) {
        dispatch(new Object[] { delSet, buf }, 335218777, -335218766, (int) System.currentTimeMillis());
    }

    /**
     * Sums to 6 and runs readListEntries, which appends each read byte string to elements.
     */
    public static void readList(ElementList elements, DataBuffer buf) {
        dispatch(new Object[] { elements, buf }, -641749352, 641749358, (int) System.currentTimeMillis());
    }

    /**
     * Reached from readCache (sum 12). Reads an entry count, then for each entry reads a key byte
     * array and a value through the readTextValue route, and stores the pair in the cache under a
     * ByteString wrapping the key array.
     */
    private static Object readTableEntries(Object[] args) {
        PageCache cache = (PageCache) args[0];
        DataBuffer buf = (DataBuffer) args[1];
        int curPhase = phase;
        int common = curPhase & 0x3f;
        int merged = curPhase ^ 0x3f | common;
        state = ((common & merged) + (merged | common)) % 128;
        // Checked before the count is read, so a null cache fails without consuming any input from
        // the buffer.
        Objects.requireNonNull(cache);
        // A non-negative count bounds the loop; a negative count switches the loop to the Boolean
        // end check on the buffer made before each entry.
        int count = ((Integer) DataBuffer.dispatch(new Object[] { buf }, 815120687, -815120665, System.identityHashCode(buf))).intValue();
        System.currentTimeMillis();
        System.currentTimeMillis();
        int index = 0;
        while (true) {
            byte[] key = null;
            if (count >= 0) {
                int curState = state;
                int sum = (curState ^ 0x79) + ((curState & 0x79) << 1);
                int next = sum % 128;
                phase = next;
                if (sum % 2 == 0) {
                    throw null;
                }
                // With a count of 0 the loop exits here on the first pass and the cache is left
                // unchanged.
                if (index >= count) {
                    break;
                }
                next += 47;
                state = next % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[] { buf }, -1014706746, 1014706759, System.identityHashCode(buf))) {
                break;
            }
            JsonValue value;
            try {
                // The key is read before the value; if either read throws, the key array is wiped
                // and the same exception is rethrown, and if the key read itself fails, key is
                // still null when it is passed to the wiper.
                key = (byte[]) DataBuffer.dispatch(new Object[] { buf }, 24549061, -24549040, System.identityHashCode(buf));
                // Same sum, 8, as readTextValue, so the value goes through readPacketFromBytes.
                value = (JsonValue) dispatch(new Object[] { buf }, -1216320721, 1216320729, (int) System.currentTimeMillis());
            } catch (Exception e) {
                BufferWiper.wipe(new Object[] { key }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                throw e;
            }
            int loopState = state;
            phase = ((loopState & ~0xb | ~loopState & 0xb) + ((loopState & 0xb) << 1)) % 128;
            // The key array is wrapped as a ByteString instead of being copied, so the cache entry
            // refers to the array that was just read.
            JsonValue jv = (JsonValue) PageCache.dispatch2(new Object[] { cache, new ByteString(key), value }, -1585937774, 1585937809, System.identityHashCode(cache));
            int low = index & 1;
            // index OR 1 plus its low bit is index + 1: from 4, 5 + 0 gives 5; from 5, 5 + 1 gives
            // 6.
            index = (index ^ 1 | low) + low;
            int endState = state;
            phase = (-2 - ~((endState ^ 0xa) + ((endState & 0xa) << 1))) % 128;
        }
        int finalPhase = phase;
        state = (((finalPhase | 0x41) << 1) - ~-(finalPhase ^ 0x41) - 1) % 128;
        return null;
    }

    /**
     * Sum 16: turns a long into a PersianDate, moving any nonzero zoneOffset into a setMillis
     * call.
     */
    private static PersianDate toDate(long v) {
        return (PersianDate) dispatch(new Object[] { v }, -1431455637, 1431455653, (int) System.currentTimeMillis());
    }

    /**
     * Sum 7: readPacketOfLength reads a long, makes it a PersianDate, and passes initCapacity
     * along as its length argument.
     */
    public static JsonValue readDated(DataBuffer buf, int initCapacity) {
        return (JsonValue) dispatch(new Object[] { buf, initCapacity }, -1789894780, 1789894787, initCapacity);
    }

    /**
     * Sum 19: readEncodedValue reads a byte array and converts it with the given version bytes;
     * readHex reaches the same routine with HexCodec2.LOWER_HEX.
     */
    public static JsonValue readEncoded(DataBuffer buf, byte[] version) {
        return (JsonValue) dispatch(new Object[] { buf, version }, -1199257055, 1199257074, (int) System.currentTimeMillis());
    }

    /**
     * Sum 13: serializes elem, encrypts the bytes with crypto, and wraps the ciphertext as a
     * JsonValue, wiping both arrays afterwards.
     */
    public static <T extends Element<T, PageCache>> JsonValue encrypt(T elem, CryptoHelper crypto) {
        return (JsonValue) dispatch(new Object[] { elem, crypto }, -1349325429, 1349325442, (int) System.currentTimeMillis());
    }

    /**
     * Reached from readList (sum 6). Reads a count and then that many byte arrays, or, for a
     * negative count, keeps reading until the Boolean buffer check returns true, appending each
     * array to the list as a JsonValue with tag 34.
     */
    private static Object readListEntries(Object[] args) {
        ElementList list = (ElementList) args[0];
        DataBuffer buf = (DataBuffer) args[1];
        int curPhase = phase;
        state = (((curPhase | 0x2d) << 1) - (curPhase ^ 0x2d)) % 128;
        // The null check comes before the count read, so a null list consumes nothing from the
        // buffer.
        Objects.requireNonNull(list);
        int count = ((Integer) DataBuffer.dispatch(new Object[] { buf }, 943995623, -943995618, System.identityHashCode(buf))).intValue();
        int curState = state;
        int common = curState & 0x21;
        int diff = (curState | 0x21) & ~common;
        int doubled = -(-(common << 1));
        phase = (((diff | doubled) << 1) - (diff ^ doubled)) % 128;
        int index = 0;
        while (true) {
            if (count >= 0) {
                int next = (state + 25) % 128;
                phase = next;
                if (index >= count) {
                    break;
                }
                next += 115;
                state = next % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[] { buf }, -1014706746, 1014706759, System.identityHashCode(buf))) {
                break;
            }
            byte[] bytes = (byte[]) DataBuffer.dispatch(new Object[] { buf }, 24549061, -24549040, System.identityHashCode(buf));
            // Each array is wrapped in a ByteString without copying and added through
            // ElementList.dispatch in the order it was read.
            ElementList.dispatch(new Object[] { list, new JsonValue(34, new ByteString(bytes)) }, -956620354, 956620356, System.identityHashCode(list));
            int plus = (index & ~0x51 | ~index & 0x51) + ((index & 0x51) << 1);
            int masked = plus | 0xffffffb0;
            int shifted = masked << 1;
            int neg = -(masked & ~(plus & ~0x4f));
            // The steps add 81 and then take 80 away, which is index + 1: from 0, plus is 81,
            // masked is -15, neg is 31, shifted is -30, and the result is 1.
            index = ((shifted | neg) << 1) - (neg ^ shifted);
            int loopState = state;
            int both = loopState & 0x45;
            int either = -(-(loopState ^ 0x45 | both));
            phase = (((both | either) << 1) - (either ^ both)) % 128;
        }
        int endState = state;
        int sum = ((endState | 7) << 1) - (endState ^ 7);
        phase = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Sum 21: writes the byte range of the value's ByteString, using its data, offset and length,
     * to the buffer.
     */
    public static void writeRaw(JsonValue hash, DataBuffer buf) {
        dispatch(new Object[] { hash, buf }, 1204756384, -1204756363, (int) System.currentTimeMillis());
    }

    /**
     * Sum 20: sendBundleItems writes the list's size and then each element's byte range.
     */
    public static void writeList(ElementList records, DataBuffer buf) {
        dispatch(new Object[] { records, buf }, 79371702, -79371682, (int) System.currentTimeMillis());
    }

    /**
     * Sum 8: reads a byte array and parses it through a TextReader into a JsonValue.
     */
    private static JsonValue readTextValue(DataBuffer buf) {
        return (JsonValue) dispatch(new Object[] { buf }, -1216320721, 1216320729, (int) System.currentTimeMillis());
    }

    /**
     * Sum 9: gets the ciphertext from jsonValue, decrypts it, and parses the plaintext into a
     * fresh element built from prototype.
     */
    public static <T extends Element<T, PageCache>> T decrypt(JsonValue jsonValue, Element<T, PageCache> prototype,
            CryptoHelper crypto) {
        return (T) dispatch(new Object[] { jsonValue, prototype, crypto }, -440056166, 440056175, (int) System.currentTimeMillis());
    }

    /**
     * Reached from writeCacheRaw (sum 4). Writes the entry count and then, for each entry, the
     * key's byte range followed by the value's ByteString byte range; a null cache is written as a
     * count of 0.
     */
    private static Object writeRawEntries(Object[] args) {
        PageCache cache = (PageCache) args[0];
        DataBuffer buf = (DataBuffer) args[1];
        int sum = state + 49;
        int next = sum % 128;
        phase = next;
        if (sum % 2 == 0) {
            throw null;
        }
        if (cache != null) {
            int common = next & 0x1f;
            int merged = next ^ 0x1f | common;
            state = (((common | merged) << 1) - (merged ^ common)) % 128;
            // The count is taken from the cache once before the loop and written ahead of the
            // entries; the loop then runs exactly that many times.
            int count = ((Integer) PageCache.dispatch2(new Object[] { cache }, 206574900, -206574866, System.identityHashCode(cache))).intValue();
            DataBuffer.dispatch(new Object[] { buf, count }, 2027605755, -2027605748, count);
            int curPhase = phase;
            state = ((curPhase & 0xb) + (curPhase | 0xb)) % 128;
            int index = 0;
            while (index < count) {
                int loopState = state;
                int both = loopState & 0x77;
                phase = (((loopState | 0x77) & ~both) + (both << 1)) % 128;
                // Entries are fetched by position, so pairs are written in the cache's index
                // order, from 0 to count - 1.
                TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[] { cache, index }, -476052109, 476052115, index);
                ByteString key = entry.key;
                JsonValue value = entry.value;
                ByteString raw = (ByteString) JsonValue.dispatch(new Object[] { value }, -213662060, 213662063, System.identityHashCode(value));
                byte[] keyData = key.data;
                int keyOffset = key.offset;
                int keyLength = key.length;
                // Only the slice from offset for length bytes is written, not the whole backing
                // array of the ByteString.
                DataBuffer.dispatch(new Object[] { buf, keyData, keyOffset, keyLength }, 1099750571, -1099750551, keyOffset);
                byte[] rawData = raw.data;
                int rawOffset = raw.offset;
                int rawLength = raw.length;
                DataBuffer.dispatch(new Object[] { buf, rawData, rawOffset, rawLength }, 1099750571, -1099750551, rawOffset);
                int doubled = (index ^ 1 | index & 1) << 1;
                int neg = -(~index & 1 | index & ~1);
                // The result is 2 * (index | 1) - (index ^ 1): from 0 that is 2 - 1 = 1, from 1 it
                // is 2 - 0 = 2, and from 2 it is 6 - 3 = 3.
                index = ((doubled | neg) << 1) - (doubled ^ neg);
                int loopPhase = phase;
                state = ((loopPhase & ~0x29 | ~loopPhase & 0x29) + ((loopPhase & 0x29) << 1)) % 128;
            }
            int endPhase = phase;
            int both = endPhase & 0x37;
            int total = ((endPhase | 0x37) & ~both) + (both << 1);
            state = total % 128;
            if (total % 2 != 0) {
                throw null;
            }
            return null;
        }
        // A null cache writes the same count form with 0, so a reader of that count gets no
        // entries.
        DataBuffer.dispatch(new Object[] { buf, 0 }, 2027605755, -2027605748, 0);
        int curState = state;
        phase = ((curState & 1) - ~(curState | 1) - 1) % 128;
        return null;
    }

    /**
     * Sum 4: writes the count, then each key and raw value byte range, through writeRawEntries.
     */
    public static void writeCacheRaw(PageCache nonceSet, DataBuffer buf) {
        dispatch(new Object[] { nonceSet, buf }, -1839986857, 1839986861, (int) System.currentTimeMillis());
    }

    /**
     * Sum 3: writePacketBytes writes the value's byte array and then wipes it.
     */
    public static void writeBytes(JsonValue nonceValue, DataBuffer buf) {
        dispatch(new Object[] { nonceValue, buf }, 148616186, -148616183, (int) System.currentTimeMillis());
    }

    /**
     * Reached from readHex (sum 14). Both branches pass the buffer and HexCodec2.LOWER_HEX to the
     * readEncodedValue route (sum 19) and return its JsonValue.
     */
    private static Object readHexPacket(Object[] args) {
        DataBuffer buf = (DataBuffer) args[0];
        int curPhase = phase;
        int common = curPhase & 0x57;
        int sum = ((curPhase ^ 0x57 | common) << 1) - ~-((curPhase | 0x57) & ~common) - 1;
        state = sum % 128;
        int parity = sum % 2;
        Object[] callArgs = new Object[2];
        if (parity != 0) {
            callArgs[0] = buf;
            callArgs[1] = HexCodec2.LOWER_HEX;
            JsonValue value = (JsonValue) dispatch(callArgs, -1199257055, 1199257074, (int) System.currentTimeMillis());
            throw null;
        }
        callArgs[0] = buf;
        callArgs[1] = HexCodec2.LOWER_HEX;
        return (JsonValue) dispatch(callArgs, -1199257055, 1199257074, (int) System.currentTimeMillis());
    }

    /**
     * Reads a byte array from the buffer and converts it together with the version bytes through
     * Invoker; the read array is wiped in a finally block, so it is cleared whether or not the
     * conversion throws.
     */
    private static Object readEncodedValue(Object[] args) {
        DataBuffer buf = (DataBuffer) args[0];
        byte[] version = (byte[]) args[1];
        int curState = state;
        int common = curState & 0x23;
        phase = (((curState | 0x23) & ~common) - ~(common << 1) - 1) % 128;
        byte[] bytes = (byte[]) DataBuffer.dispatch(new Object[] { buf }, 770038050, -770038039, System.identityHashCode(buf));
        JsonValue value;
        try {
            value = (JsonValue) Invoker.invoke(new Object[] { bytes, version }, 775528302, -775528298, (int) System.currentTimeMillis());
        } finally {
            BufferWiper.wipe(new Object[] { bytes }, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int endState = state;
        phase = ((endState & 0x1b) + (endState | 0x1b)) % 128;
        return value;
    }

    /**
     * Reached from parseFromSource (sum 15). Wraps the PacketBuffer in a DataBuffer, lets the
     * prototype fill itself from it, and builds the result from the prototype's JSON view.
     */
    private static Object readMessage(Object[] args) {
        PacketBuffer source = (PacketBuffer) args[0];
        Element prototype = (Element) args[1];
        DataBuffer buf = new DataBuffer(source);
        Element result;
        try {
            // readFrom fills the prototype in place, so it must run before json() is read for
            // construct; the returned element is a separate object built from that JSON.
            prototype.readFrom(buf);
            result = prototype.construct((JsonValue) Invoker.invoke(new Object[] { prototype.json() }, -1296773578, 1296773591,
                    (int) System.currentTimeMillis()));
        } finally {
            // This second Invoker call on the prototype's JSON sits in finally, so it runs even
            // when readFrom or construct throws.
            Invoker.invoke(new Object[] { prototype.json() }, -48417458, 48417477, (int) System.currentTimeMillis());
        }
        int curState = state;
        int sum = (curState ^ 6) + ((curState & 6) << 1);
        phase = (~sum + (sum << 1)) % 128;
        return result;
    }

    /**
     * Reached from writeCache (sum 11). Like writeRawEntries, but each value is written through
     * the writeEncoded route (sum 23) instead of as a raw byte range; a null cache is written as a
     * count of 0.
     */
    private static Object sendTableRows(Object[] args) {
        PageCache records = (PageCache) args[0];
        DataBuffer buf = (DataBuffer) args[1];
        int curPhase = phase;
        int sum = ((curPhase ^ 0x1f | curPhase & 0x1f) << 1) - (curPhase & ~0x1f | ~curPhase & 0x1f);
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        if (records != null) {
            state = (((curPhase | 0x7d) << 1) - (0x7d & ~curPhase | curPhase & ~0x7d)) % 128;
            // The count is read from the cache once and written before any entry, and the loop
            // runs exactly that many times.
            int count = ((Integer) PageCache.dispatch2(new Object[] { records }, 206574900, -206574866, System.identityHashCode(records))).intValue();
            DataBuffer.dispatch(new Object[] { buf, count }, 2027605755, -2027605748, count);
            state = (phase + 57) % 128;
            int index = 0;
            while (index < count) {
                int loopState = state;
                phase = (-2 - ~(((loopState | 0x3a) << 1) - (loopState ^ 0x3a))) % 128;
                TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[] { records, index }, -476052109, 476052115, index);
                ByteString key = entry.key;
                JsonValue value = entry.value;
                byte[] keyData = key.data;
                int keyOffset = key.offset;
                int keyLength = key.length;
                // The key goes first as a byte range (data, offset, length), then the value goes
                // through writePacketRaw, which wipes its own temporary array.
                DataBuffer.dispatch(new Object[] { buf, keyData, keyOffset, keyLength }, 1099750571, -1099750551, keyOffset);
                dispatch(new Object[] { value, buf }, -578445087, 578445110, (int) System.currentTimeMillis());
                int low = index & 1;
                // index OR 1 plus the low bit gives index + 1, e.g. 2 becomes 3 + 0 = 3.
                index = (index ^ 1 | low) + low;
                System.currentTimeMillis();
                System.currentTimeMillis();
            }
            int endPhase = phase;
            int total = ((endPhase | 0x65) << 1) - (endPhase ^ 0x65);
            state = total % 128;
            if (total % 2 != 0) {
                throw null;
            }
            return null;
        }
        DataBuffer.dispatch(new Object[] { buf, 0 }, 2027605755, -2027605748, 0);
        int endPhase = phase;
        int common = endPhase & 0x7b;
        int total = ((endPhase ^ 0x7b | common) << 1) - ((endPhase | 0x7b) & ~common);
        state = total % 128;
        if (total % 2 != 0) {
            int fault = 42 / 0;
        }
        return null;
    }

    /**
     * Reached from cursorLength (sum 24). Converts a PersianDate to a long; with a nonzero
     * zoneOffset the conversion works on a fresh copy, so the caller's date is not modified here.
     */
    private static Object readLong(Object[] args) {
        PersianDate date = (PersianDate) args[0];
        int curPhase = phase;
        int common = curPhase & 0x4f;
        int sum = ((curPhase | 0x4f) & ~common) + (common << 1);
        state = sum % 128;
        if (sum % 2 != 0) {
            int offset = date.zoneOffset;
            throw null;
        }
        int offset = date.zoneOffset;
        // Zero offset: the date is converted directly, with no copy and nothing to close.
        if (offset == 0) {
            long millis = ((Long) Converter.convert(new Object[] { date }, -1433808419, 1433808419,
                    (int) System.currentTimeMillis())).longValue();
            int curState = state;
            int both = curState & 0xd;
            int diff = (curState | 0xd) & ~both;
            int doubled = -(-(both << 1));
            int total = ((diff | doubled) << 1) - (diff ^ doubled);
            phase = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return millis;
        }
        // The copy is built from the original instant with offset 0, and then its zoneOffset field
        // is set to the original offset before conversion.
        PersianDate copy = new PersianDate(date.toMillis(), 0);
        long millis;
        try {
            copy.zoneOffset = offset;
            millis = ((Long) Converter.convert(new Object[] { copy }, -1433808419, 1433808419, (int) System.currentTimeMillis()))
                    .longValue();
        } catch (Throwable e) {
            // On failure the original exception is rethrown after the copy is closed; if closing
            // also fails, that error is added to it as suppressed instead of replacing it.
            try {
                throw e;
            } finally {
                suppress: {
                    try {
                        copy.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                        break suppress;
                    }
                    int closePhase = phase;
                    state = ((closePhase ^ 0x7a) + ((closePhase & 0x7a) << 1) - 1) % 128;
                }
            }
        }
        // On success the copy is closed here, after millis has been captured.
        copy.close();
        int endPhase = phase;
        int both = endPhase & 0x57;
        int either = -(-(endPhase | 0x57));
        state = ((both & either) + (either | both)) % 128;
        return millis;
    }

    /**
     * Reached from readHeader (sum 10). Reads a byte array, passes it through Base64Codec, and
     * wraps the result as a JsonValue with tag 34; the array that was read is wiped in finally.
     */
    private static Object readPacketBytes(Object[] args) {
        DataBuffer buf = (DataBuffer) args[0];
        byte[] bytes = (byte[]) DataBuffer.dispatch(new Object[] { buf }, 770038050, -770038039, System.identityHashCode(buf));
        JsonValue value;
        try {
            value = new JsonValue(34,
                    new ByteString((byte[]) Base64Codec.dispatch(new Object[] { bytes }, 1042190779, -1042190779,
                    (int) System.currentTimeMillis())));
        } finally {
            BufferWiper.wipe(new Object[] { bytes }, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int curState = state;
        int diff = curState & ~0xf | ~curState & 0xf;
        int doubled = (curState & 0xf) << 1;
        phase = ((diff ^ doubled) + ((doubled & diff) << 1)) % 128;
        return value;
    }

    /**
     * Reached from decrypt (sum 9). Pulls the ciphertext out of the JsonValue, decrypts it with
     * the given CryptoHelper, and parses the plaintext through the parse route (sum 22) into a new
     * element.
     */
    private static Object decryptMessage(Object[] args) {
        JsonValue encrypted = (JsonValue) args[0];
        Element prototype = (Element) args[1];
        CryptoHelper crypto = (CryptoHelper) args[2];
        byte[] plaintext = null;
        byte[] ciphertext = null;
        Element result;
        try {
            ciphertext = (byte[]) JsonValue.dispatch(new Object[] { encrypted }, -778502650, 778502655, System.identityHashCode(encrypted));
            plaintext = crypto.decrypt(ciphertext);
            // The prototype only serves as a factory: construct with an empty PageCache makes a
            // fresh element, which parseBytes then fills and returns.
            result = (Element) dispatch(new Object[] { plaintext, prototype.construct(new PageCache()) }, -841510832, 841510854,
                    (int) System.currentTimeMillis());
        } finally {
            // Both arrays start as null, so whichever step fails first leaves the later array null
            // when it reaches the wiper; the plaintext is wiped before the ciphertext.
            BufferWiper.wipe(new Object[] { plaintext }, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.wipe(new Object[] { ciphertext }, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        state = (phase + 49) % 128;
        return result;
    }

    /**
     * Reached from writeList (sum 20). Writes the list size through a different count call from
     * the table writers, then each element's ByteString byte range in index order; a null list is
     * written as a count of 0.
     */
    private static Object sendBundleItems(Object[] args) {
        ElementList records = (ElementList) args[0];
        DataBuffer buf = (DataBuffer) args[1];
        int curState = state;
        int sum = curState + 11;
        phase = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        if (records != null) {
            int common = curState & 0x4f;
            phase = (((curState | 0x4f) & ~common) + (common << 1)) % 128;
            int count = ((Integer) ElementList.dispatch(new Object[] { records }, -12238436, 12238441, System.identityHashCode(records)))
                    .intValue();
            DataBuffer.dispatch(new Object[] { buf, count }, 984540814, -984540795, count);
            int curPhase = phase;
            int both = curPhase & 0x29;
            state = (both - ~-(-(curPhase ^ 0x29 | both)) - 1) % 128;
            int index = 0;
            while (index < count) {
                int loopState = state;
                int shared = loopState & 0x11;
                phase = (shared + (loopState ^ 0x11 | shared)) % 128;
                // Each element is fetched by position and turned into its ByteString, whose data,
                // offset and length slice is then written.
                JsonValue value = (JsonValue) ElementList.dispatch(new Object[] { records, index }, -690092357, 690092363, index);
                ByteString raw = (ByteString) JsonValue.dispatch(new Object[] { value }, -213662060, 213662063,
                        System.identityHashCode(value));
                byte[] data = raw.data;
                int offset = raw.offset;
                int length = raw.length;
                DataBuffer.dispatch(new Object[] { buf, data, offset, length }, 1099750571, -1099750551, offset);
                // (index | 2) * 2 - (index ^ 2) - 1 is index + 1: from 0 it is 4 - 2 - 1 = 1, from
                // 1 it is 6 - 3 - 1 = 2.
                index = ((index | 2) << 1) - (index ^ 2) - 1;
                int loopEnd = state;
                int diff = loopEnd & ~0x11 | ~loopEnd & 0x11;
                int doubled = (loopEnd & 0x11) << 1;
                phase = ((diff ^ doubled) + ((doubled & diff) << 1)) % 128;
            }
            int endState = state;
            int doubled = (endState | 0xf) << 1;
            int neg = -(~endState & 0xf | endState & ~0xf);
            phase = (((doubled | neg) << 1) - (neg ^ doubled)) % 128;
            return null;
        }
        DataBuffer.dispatch(new Object[] { buf, 0 }, 984540814, -984540795, 0);
        int endPhase = phase;
        int diff = endPhase & ~0x2f | ~endPhase & 0x2f;
        int doubled = -(-((endPhase & 0x2f) << 1));
        state = ((diff & doubled) + (doubled | diff)) % 128;
        return null;
    }

    /**
     * Reached from writeValue (sum 17). Gets a byte array from the JsonValue, writes it to the
     * buffer, and wipes it on both the success and the failure path.
     */
    private static Object writePacketSafely(Object[] args) {
        try {
            JsonValue pkt = (JsonValue) args[0];
            DataBuffer buf = (DataBuffer) args[1];
            int curPhase = phase;
            int sum = ((curPhase ^ 0x51 | curPhase & 0x51) << 1) - (0x51 & ~curPhase | curPhase & ~0x51);
            state = sum % 128;
            byte[] key;
            Throwable error;
            if (sum % 2 == 0) {
                key = (byte[]) JsonValue.dispatch(new Object[] { pkt }, 2046272216, -2046272214,
                        System.identityHashCode(pkt));
                try {
                    DataBuffer.dispatch(new Object[] { buf, key }, 1341493090, -1341493075, System.identityHashCode(buf));
                } catch (Throwable thrown) {
                    error = thrown;
                    // On a write failure the key is wiped before the throwable is rethrown, which
                    // mirrors the wipe that follows a successful write.
                    BufferWiper.wipe(new Object[] { key }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    throw error;
                }
                BufferWiper.wipe(new Object[] { key }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                return null;
            }
            key = (byte[]) JsonValue.dispatch(new Object[] { pkt }, 2046272216, -2046272214, System.identityHashCode(pkt));
            try {
                DataBuffer.dispatch(new Object[] { buf, key }, 1341493090, -1341493075, System.identityHashCode(buf));
            } catch (Throwable thrown) {
                error = thrown;
                BufferWiper.wipe(new Object[] { key }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                throw error;
            }
            BufferWiper.wipe(new Object[] { key }, -1821864722, 1821864723, (int) System.currentTimeMillis());
            throw null;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrowUnchecked, so this method
            // needs no throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Reached from readTextValue (sum 8). Reads a byte array and hands a TextReader over it, with
     * the argument 0, to Invoker, which returns the JsonValue.
     */
    private static Object readPacketFromBytes(Object[] args) {
        DataBuffer buf = (DataBuffer) args[0];
        byte[] bytes = (byte[]) DataBuffer.dispatch(new Object[] { buf }, 24549061, -24549040, System.identityHashCode(buf));
        JsonValue value;
        try {
            value = (JsonValue) Invoker.invoke(new Object[] { new TextReader(new ByteString(bytes)), 0 }, -764779709, 764779729, 0);
        } catch (Exception e) {
            // If the conversion throws, the bytes that were read are wiped before the same
            // exception propagates.
            BufferWiper.wipe(new Object[] { bytes }, -1821864722, 1821864723, (int) System.currentTimeMillis());
            throw e;
        }
        int sum = phase + 105;
        state = sum % 128;
        if (sum % 2 != 0) {
            int fault = 32 / 0;
        }
        return value;
    }

    /**
     * Sum 24: readLong returns the date as a long, converting a copy when the date carries a
     * zoneOffset.
     */
    private static long cursorLength(PersianDate data) {
        return ((Long) dispatch(new Object[] { data }, 927946316, -927946292, (int) System.currentTimeMillis())).longValue();
    }

    /**
     * Sum 10: reads bytes, passes them through Base64Codec, and returns them as a tag 34
     * JsonValue.
     */
    public static JsonValue readHeader(DataBuffer buf) {
        return (JsonValue) dispatch(new Object[] { buf }, 1044636992, -1044636982, (int) System.currentTimeMillis());
    }

    /**
     * Sum 15: readMessage fills the prototype from the source and constructs the result from its
     * JSON.
     */
    private static <T extends Element<T, J>, J extends JsonValue> T parseFromSource(PacketBuffer source, T prototype) {
        return (T) dispatch(new Object[] { source, prototype }, -1873929538, 1873929553, (int) System.currentTimeMillis());
    }

    /**
     * Reached from readCacheRaw (sum 1). Like readTableEntries, but each entry is two raw byte
     * arrays, a key and a deletion id; the id is stored as a JsonValue with tag 34 under a
     * ByteString of the key.
     */
    private static Object readTable(Object[] args) {
        PageCache delSet = (PageCache) args[0];
        DataBuffer buf = (DataBuffer) args[1];
        int curState = state;
        int common = curState & 0x35;
        phase = (((curState ^ 0x35 | common) << 1) - ~-((curState | 0x35) & ~common) - 1) % 128;
        // The null check runs before the count is read, so a null table consumes nothing from the
        // buffer.
        Objects.requireNonNull(delSet);
        int count = ((Integer) DataBuffer.dispatch(new Object[] { buf }, 815120687, -815120665, System.identityHashCode(buf))).intValue();
        int afterCount = state;
        int both = afterCount & 0x19;
        int diff = (afterCount | 0x19) & ~both;
        int doubled = both << 1;
        phase = (((diff | doubled) << 1) - (diff ^ doubled)) % 128;
        int index = 0;
        while (true) {
            byte[] key = null;
            if (count >= 0) {
                int curPhase = phase;
                state = (-2 - ~((curPhase & 0x28) + (curPhase | 0x28))) % 128;
                if (index >= count) {
                    break;
                }
                int shared = curPhase & 0x75;
                int either = -(-(curPhase ^ 0x75 | shared));
                state = (((shared | either) << 1) - (either ^ shared)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[] { buf }, -1014706746, 1014706759, System.identityHashCode(buf))) {
                break;
            }
            byte[] deletionId;
            try {
                // Both arrays are read before anything is stored; if the second read fails, only
                // the key is wiped, and the key is still null if the first read failed.
                key = (byte[]) DataBuffer.dispatch(new Object[] { buf }, 24549061, -24549040, System.identityHashCode(buf));
                deletionId = (byte[]) DataBuffer.dispatch(new Object[] { buf }, 24549061, -24549040, System.identityHashCode(buf));
            } catch (Exception e) {
                BufferWiper.wipe(new Object[] { key }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                throw e;
            }
            int shifted = state + 24;
            phase = (~shifted + (shifted << 1)) % 128;
            // Both arrays are wrapped without copying, so the stored pair refers to the arrays
            // that were just read.
            JsonValue jv = (JsonValue) PageCache.dispatch2(new Object[] { delSet, new ByteString(key),
                    new JsonValue(34, new ByteString(deletionId)) }, -1585937774, 1585937809, System.identityHashCode(delSet));
            index++;
            int loopState = state;
            phase = (((loopState ^ 0x49 | loopState & 0x49) << 1) - ~-(~loopState & 0x49 | loopState & ~0x49) - 1) % 128;
        }
        int endPhase = phase;
        int diffBits = endPhase ^ 0x6b;
        int doubledBits = (endPhase & 0x6b | diffBits) << 1;
        int neg = -diffBits;
        int total = (doubledBits ^ neg) + ((doubledBits & neg) << 1);
        state = total % 128;
        if (total % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Selects the routine by s1 + s2; s3 only varies the intermediate terms.
    public static Object dispatch(Object[] args, int s1, int s2, int s3) {
        int notS1 = ~s1;
        int notS2 = ~s2;
        int notEither = notS1 | notS2;
        int notS3 = ~s3;
        // Bit by bit, the three 920-weighted terms add up to s1 + s2 for all eight bit
        // combinations, so the switch value is 920(s1+s2) - 919(s1+s2) = s1 + s2, even under int
        // overflow. For example, parse passes -841510832 and 841510854, which sum to 22 and select
        // parseBytes; writeDate sums to 0 and falls to default.
        switch (s1 * -919 + s2 * -919 + (~(notEither | s3) | ~(notS2 | notS3 | s1)) * 920 + (~notEither | ~(notS1 | notS3)) * 920
                + (~(s1 | notS2 | s3) | (~(s2 | notS1 | s3) | ~(notEither | notS3))) * 920) {
            case 1:
                return readTable(args);
            case 2:
                {
                    // Case 2, from writeToBuffer and serializeWritable: the value writes itself
                    // into a DataBuffer wrapped around the given PacketBuffer.
                    Encodable2 value = (Encodable2) args[0];
                    PacketBuffer out = (PacketBuffer) args[1];
                    value.writeTo(new DataBuffer(out));
                    int curPhase = phase;
                    state = (((curPhase ^ 0x73 | curPhase & 0x73) << 1) - (~curPhase & 0x73 | curPhase & ~0x73)) % 128;
                    return null;
                }
            case 3:
                return writePacketBytes(args);
            case 4:
                return writeRawEntries(args);
            case 5:
                return serializeWritable(args);
            case 6:
                return readListEntries(args);
            case 7:
                return readPacketOfLength(args);
            case 8:
                return readPacketFromBytes(args);
            case 9:
                return decryptMessage(args);
            case 10:
                return readPacketBytes(args);
            case 11:
                return sendTableRows(args);
            case 12:
                return readTableEntries(args);
            case 13:
                return encryptMessage(args);
            case 14:
                return readHexPacket(args);
            case 15:
                return readMessage(args);
            case 16:
                {
                    // Case 16, from toDate and readPacketOfLength: Converter turns the long into a
                    // PersianDate.
                    long v = ((Number) args[0]).longValue();
                    int curPhase = phase;
                    int diff = curPhase ^ 7;
                    int doubled = (curPhase & 7 | diff) << 1;
                    int neg = -diff;
                    state = (((doubled | neg) << 1) - (doubled ^ neg)) % 128;
                    PersianDate data = (PersianDate) Converter.convert(new Object[] { v }, 1068922185, -1068922184,
                            (int) System.currentTimeMillis());
                    int offset = data.zoneOffset;
                    // A nonzero zoneOffset is moved out of the field: the field is zeroed first,
                    // and then the saved offset is passed to setMillis together with toMillis().
                    if (offset != 0) {
                        int phaseNow = phase;
                        int common = phaseNow & 0x6b;
                        int sum = common + (phaseNow ^ 0x6b | common);
                        state = sum % 128;
                        int parity = sum % 2;
                        data.zoneOffset = 0;
                        data.setMillis(data.toMillis(), offset);
                        int phaseAfter = phase;
                        state = (((phaseAfter | 0x50) << 1) - (phaseAfter ^ 0x50) - 1) % 128;
                    }
                    int phaseEnd = phase;
                    int common = phaseEnd & 0x61;
                    int merged = phaseEnd ^ 0x61 | common;
                    state = (((common | merged) << 1) - (merged ^ common)) % 128;
                    return data;
                }
            case 17:
                return writePacketSafely(args);
            case 18:
                {
                    // Case 18, from readRaw: reads a byte array and returns it as a tag 34
                    // JsonValue without conversion or wiping.
                    DataBuffer buf = (DataBuffer) args[0];
                    byte[] bytes = (byte[]) DataBuffer.dispatch(new Object[] { buf }, 24549061, -24549040,
                            System.identityHashCode(buf));
                    JsonValue jv = new JsonValue(34, new ByteString(bytes));
                    int curPhase = phase;
                    state = (((curPhase | 0x2f) << 1) - (curPhase ^ 0x2f)) % 128;
                    return jv;
                }
            case 19:
                return readEncodedValue(args);
            case 20:
                return sendBundleItems(args);
            case 21:
                {
                    // Case 21, from writeRaw: takes the value's ByteString and writes only its
                    // data, offset and length slice.
                    JsonValue jsonValue = (JsonValue) args[0];
                    DataBuffer buf = (DataBuffer) args[1];
                    phase = (state + 33) % 128;
                    ByteString addr = (ByteString) JsonValue.dispatch(new Object[] { jsonValue }, -213662060, 213662063,
                            System.identityHashCode(jsonValue));
                    byte[] data = addr.data;
                    int offset = addr.offset;
                    int length = addr.length;
                    DataBuffer.dispatch(new Object[] { buf, data, offset, length }, 1099750571, -1099750551, offset);
                    int curPhase = phase;
                    state = ((curPhase ^ 0x5d) + ((curPhase & 0x5d) << 1)) % 128;
                    return null;
                }
            case 22:
                return parseBytes(args);
            case 23:
                return writePacketRaw(args);
            case 24:
                return readLong(args);
            default:
                {
                    // Every selector sum without a case lands here; the only wrapper shown that
                    // does so is writeDate, with sum 0. The date is converted through the sum 24
                    // route and then written as a long.
                    DataBuffer buf = (DataBuffer) args[0];
                    PersianDate time = (PersianDate) args[1];
                    phase = (state + 99) % 128;
                    DataBuffer.dispatch(new Object[] { buf,
                            ((Long) dispatch(new Object[] { time }, 927946316, -927946292, (int) System.currentTimeMillis()))
                            .longValue() }, -385608099, 385608103, System.identityHashCode(buf));
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                    return null;
                }
        }
    }

    /**
     * Sum 12: readTableEntries fills the cache with keys and values parsed from the buffer.
     */
    public static void readCache(PageCache accSet, DataBuffer buf) {
        dispatch(new Object[] { accSet, buf }, 1320771331, -1320771319, (int) System.currentTimeMillis());
    }

    /**
     * Sum 17: writePacketSafely writes the value's byte array and wipes it.
     */
    public static void writeValue(JsonValue address, DataBuffer buf) {
        dispatch(new Object[] { address, buf }, 398408985, -398408968, (int) System.currentTimeMillis());
    }

    /**
     * Sum 2: the value writes itself through a DataBuffer over buf.
     */
    private static void writeToBuffer(Encodable2 data, PacketBuffer buf) {
        dispatch(new Object[] { data, buf }, -1744196202, 1744196204, (int) System.currentTimeMillis());
    }

    /**
     * Sum 18: returns the next byte array from the buffer as a tag 34 JsonValue.
     */
    public static JsonValue readRaw(DataBuffer buf) {
        return (JsonValue) dispatch(new Object[] { buf }, -241019805, 241019823, (int) System.currentTimeMillis());
    }

    /**
     * Reached from serialize (sum 5). A null value returns null; otherwise the value is written
     * into a new WipingBuffer, its bytes are taken out, and the buffer gets a closing call on both
     * the success and the failure path.
     */
    private static Object serializeWritable(Object[] args) {
        Encodable2 value = (Encodable2) args[0];
        int curState = state;
        int common = curState & 0x63;
        int diff = (curState | 0x63) & ~common;
        int doubled = common << 1;
        int next = ((diff & doubled) + (diff | doubled)) % 128;
        phase = next;
        if (value == null) {
            int both = next & 0x17;
            int either = -(-(next | 0x17));
            int mixed = (((both | either) << 1) - (both ^ either)) % 128;
            state = mixed;
            int shared = mixed & 0x2d;
            int rest = ~shared & (mixed | 0x2d);
            int twice = shared << 1;
            int total = (rest ^ twice) + ((twice & rest) << 1);
            phase = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return null;
        }
        PacketBuffer.WipingBuffer out = new PacketBuffer.WipingBuffer();
        byte[] bytes;
        try {
            dispatch(new Object[] { value, out }, -1744196202, 1744196204, (int) System.currentTimeMillis());
            // The bytes are pulled from the buffer before the closing call, so they are captured
            // before that call runs.
            bytes = (byte[]) PacketBuffer.WipingBuffer.dispatch(new Object[] { out }, -725439402, 725439403, System.identityHashCode(out));
        } catch (Throwable e) {
            // On failure the original throwable is rethrown after the buffer call; an error from
            // that call is attached as suppressed instead of masking the original.
            try {
                throw e;
            } finally {
                suppress: {
                    try {
                        PacketBuffer.WipingBuffer.dispatch(new Object[] { out }, 504606634, -504606632, System.identityHashCode(out));
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                        break suppress;
                    }
                    int closeState = state;
                    int diffBits = closeState ^ 0x25;
                    int doubledBits = (closeState & 0x25) << 1;
                    phase = ((diffBits & doubledBits) + (doubledBits | diffBits)) % 128;
                }
            }
        }
        // Success path: the same call as in the failure path, made after the bytes have been
        // captured.
        PacketBuffer.WipingBuffer.dispatch(new Object[] { out }, 504606634, -504606632, System.identityHashCode(out));
        state = (phase + 13) % 128;
        return bytes;
    }

    /**
     * Sum 1: readTable stores key and deletion id byte pairs in the cache.
     */
    public static void readCacheRaw(PageCache loanSet, DataBuffer buf) {
        dispatch(new Object[] { loanSet, buf }, -1687906625, 1687906626, (int) System.currentTimeMillis());
    }

    /**
     * Sum 23: writePacketRaw writes a byte array taken from the value through a separate buffer
     * call and then wipes it.
     */
    private static void writeEncoded(JsonValue jsonValue, DataBuffer buf) {
        dispatch(new Object[] { jsonValue, buf }, -578445087, 578445110, (int) System.currentTimeMillis());
    }

    /**
     * Sum 5: returns the value's bytes written through a WipingBuffer, or null when value is null.
     */
    public static byte[] serialize(Encodable2 value) {
        return (byte[]) dispatch(new Object[] { value }, 30084472, -30084467, (int) System.currentTimeMillis());
    }

    /**
     * Reached from encrypt (sum 13). Serializes the element, encrypts the bytes, and wraps the
     * ciphertext through Invoker; both arrays are wiped in finally, the ciphertext first.
     */
    private static Object encryptMessage(Object[] args) {
        Element elem = (Element) args[0];
        CryptoHelper crypto = (CryptoHelper) args[1];
        int curState = state;
        int common = curState & 0x5f;
        phase = (((curState | 0x5f) & ~common) + (common << 1)) % 128;
        byte[] ciphertext = null;
        byte[] plaintext = null;
        JsonValue result;
        try {
            // The serialize route (sum 5) returns a fresh array, which is then passed to
            // crypto.encrypt.
            plaintext = (byte[]) dispatch(new Object[] { elem }, 30084472, -30084467, (int) System.currentTimeMillis());
            ciphertext = crypto.encrypt(plaintext);
            result = (JsonValue) Invoker.invoke(new Object[] { ciphertext }, -1503507066, 1503507091, (int) System.currentTimeMillis());
        } finally {
            BufferWiper.wipe(new Object[] { ciphertext }, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.wipe(new Object[] { plaintext }, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int sum = state + 103;
        phase = sum % 128;
        if (sum % 2 == 0) {
            int fault = 97 / 0;
        }
        return result;
    }

    /**
     * Reached from parse (sum 22). A null array returns the given element unchanged; otherwise the
     * bytes are wrapped in a LimitedBuffer and read through readMessage (sum 15).
     */
    private static Object parseBytes(Object[] args) {
        byte[] bytes = (byte[]) args[0];
        Element elem = (Element) args[1];
        int curPhase = phase;
        int common = curPhase & 0x63;
        state = (((curPhase ^ 0x63 | common) << 1) - (~common & (curPhase | 0x63))) % 128;
        if (bytes != null) {
            Element result = (Element) dispatch(new Object[] { new PacketBuffer.LimitedBuffer(bytes), elem }, -1873929538, 1873929553,
                    (int) System.currentTimeMillis());
            int curState = state;
            int sum = ((curState ^ 0x63 | curState & 0x63) << 1) - ~-(~curState & 0x63 | curState & ~0x63) - 1;
            phase = sum % 128;
            if (sum % 2 == 0) {
                int fault = 47 / 0;
            }
            return result;
        }
        state = ((curPhase & 0x7b) + (curPhase | 0x7b)) % 128;
        return elem;
    }

    /**
     * Reached from readDated (sum 7). Reads a long from the buffer, converts it to a PersianDate
     * through case 16, and passes the date and dataLen to Invoker for the JsonValue.
     */
    private static Object readPacketOfLength(Object[] args) {
        DataBuffer buf = (DataBuffer) args[0];
        int dataLen = ((Number) args[1]).intValue();
        int curPhase = phase;
        int diff = curPhase ^ 0x29;
        int sum = ((curPhase & 0x29 | diff) << 1) - diff;
        state = sum % 128;
        if (sum % 2 != 0) {
            JsonValue data = (JsonValue) Invoker.invoke(new Object[] { (PersianDate) dispatch(new Object[] { ((Long) DataBuffer.dispatch(new Object[] { buf },
                    1030133440, -1030133424, System.identityHashCode(buf))).longValue() }, -1431455637, 1431455653,
                    (int) System.currentTimeMillis()), dataLen }, -1650911185, 1650911207, dataLen);
            int fault = 37 / 0;
            return data;
        }
        return (JsonValue) Invoker.invoke(new Object[] { (PersianDate) dispatch(new Object[] { ((Long) DataBuffer.dispatch(new Object[] { buf },
                1030133440, -1030133424, System.identityHashCode(buf))).longValue() }, -1431455637, 1431455653,
                (int) System.currentTimeMillis()), dataLen }, -1650911185, 1650911207, dataLen);
    }

    /**
     * Reached from writeEncoded (sum 23). Gets a byte array from the value through a different
     * JsonValue call than writePacketBytes, writes it through a different buffer call, and wipes
     * it in finally.
     */
    private static Object writePacketRaw(Object[] args) {
        JsonValue jsonValue = (JsonValue) args[0];
        DataBuffer buf = (DataBuffer) args[1];
        System.currentTimeMillis();
        System.currentTimeMillis();
        byte[] key = (byte[]) JsonValue.dispatch(new Object[] { jsonValue }, 1067361433, -1067361427,
                System.identityHashCode(jsonValue));
        try {
            DataBuffer.dispatch(new Object[] { buf, key }, 1623732375, -1623732374, System.identityHashCode(buf));
        } finally {
            BufferWiper.wipe(new Object[] { key }, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int curPhase = phase;
        int sum = ((curPhase ^ 0x19 | curPhase & 0x19) << 1) - (~curPhase & 0x19 | curPhase & ~0x19);
        state = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Sum 14: delegates to readEncodedValue with HexCodec2.LOWER_HEX as the version bytes.
     */
    public static JsonValue readHex(DataBuffer buf) {
        return (JsonValue) dispatch(new Object[] { buf }, -1807999328, 1807999342, (int) System.currentTimeMillis());
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable propagates unwrapped
     * whatever its type. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(e) so that the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
