/*
 * Wraps a type code and a ByteString, and exposes conversions of those bytes: a UTF-8 string, byte
 * arrays from Base64Codec or HexCodec2, a long or int from Invoker, chars via a PacketBuffer, and
 * casts to the ElementList or PageCache subclasses. Each public accessor passes itself to the
 * static dispatch together with two int keys and its identity hash, and dispatch calls one private
 * static helper. The helpers read the buffer slice directly through its data, offset and length
 * fields. Two static counters, sequence and offset, are read and rewritten by many methods, so
 * they are shared by every instance and thread. equals and hashCode depend only on the class, the
 * type code and the buffer.
 */
package com.app.bytes;

import com.e.stream.PacketBuffer;
import com.github.io.Base64Codec;
import com.github.io.CharDecoder;
import com.github.io.HexCodec2;

import java.util.Objects;

import java.nio.charset.StandardCharsets;

public class JsonValue {
    /**
     * Static counter shared across all instances. Methods rewrite it with a remainder by 128 of
     * bitwise sums, and its parity selects branches in several helpers.
     */
    private static int sequence;

    /**
     * Second shared counter, starting at 1. It is updated alternately with sequence, and some
     * helpers choose a branch from its value, for example the type code that asArray tests.
     */
    private static int offset = 1;

    /**
     * Content bytes of the value. The field is package-private so the helpers can read data,
     * offset and length without a copy. bufferOf hands out this same object.
     */
    final ByteString buffer;

    /**
     * Kind code of the value. accept routes 34, 48, 91 and 123 to the string, number, array and
     * object callbacks, and sends every other code to raw.
     */
    public final int type;

    /**
     * The buffer is checked before any field is set, so a null buffer makes the constructor fail
     * with NullPointerException. The type code is not checked here.
     */
    public JsonValue(int type, ByteString buffer) {
        // Calling getClass dereferences the argument, so a null buffer throws NullPointerException
        // at this point.
        buffer.getClass();
        this.type = type;
        this.buffer = buffer;
    }

    /**
     * Routed through dispatch like the public accessors. checkValid forwards to this same pair of
     * keys and unboxes the result.
     */
    private boolean isValid() {
        return (Boolean) dispatch(new Object[]{this}, -2144370857, 2144370861, System.identityHashCode(this));
    }

    /**
     * Every public accessor below follows this pattern: the receiver goes in a one-element array,
     * and the identity hash goes in as the last argument. toString uses this accessor and accepts
     * a null result from it.
     */
    public final byte[] asBytes() {
        return (byte[]) dispatch(new Object[]{this}, 1067361433, -1067361427, System.identityHashCode(this));
    }

    public final boolean getBoolean() {
        return (Boolean) dispatch(new Object[]{this}, -142015533, 142015547, System.identityHashCode(this));
    }

    public final int getInt() {
        return ((Integer) dispatch(new Object[]{this}, 1668574130, -1668574118, System.identityHashCode(this))).intValue();
    }

    public final long getLong() {
        return ((Long) dispatch(new Object[]{this}, -1260180363, 1260180373, System.identityHashCode(this))).longValue();
    }

    public final String getString() {
        return (String) dispatch(new Object[]{this}, -909611690, 909611701, System.identityHashCode(this));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // The shared counter advances on every call, including the identity case, so equals has
        // side effects on static state.
        int seq = sequence;
        boolean z = true;
        int i = ((seq | 0x76) << 1) - (seq ^ 0x76) - 1;
        int i1 = i % 128;
        offset = i1;
        if (i % 2 == 0) {
            throw null;
        }
        // An object compared with itself is equal without reading any fields.
        if (this == obj) {
            int i2 = i1 & 0x55;
            int i3 = i1 ^ 0x55 | i2;
            offset = ((sequence = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128) + 55) % 128;
            return true;
        }
        if (obj != null) {
            int i2 = (i1 & 5) + (i1 | 5);
            sequence = i2 % 128;
            if (i2 % 2 != 0) {
                obj.getClass();
                throw null;
            }
            // Classes must match exactly, so a JsonValue never equals an instance of one of its
            // subclasses, even when both hold the same bytes and type.
            if (getClass() == obj.getClass()) {
                JsonValue jsonValue = (JsonValue) obj;
                // The cheap int comparison runs before the buffer comparison.
                if (type != jsonValue.type) {
                    int current = sequence;
                    int i3 = current & ~0x59 | ~current & 0x59;
                    int i4 = -(-((current & 0x59) << 1));
                    int i5 = (i3 & i4) + (i4 | i3);
                    offset = i5 % 128;
                    return i5 % 2 != 0 ? false : z;
                }
                // Objects.equals treats two null buffers as equal and delegates to
                // ByteString.equals otherwise.
                boolean equals = Objects.equals(buffer, jsonValue.buffer);
                int current = sequence;
                int i3 = current & 0x2d;
                int i4 = (current ^ 0x2d | i3) << 1;
                int i5 = -((current | 0x2d) & ~i3);
                int i6 = (i4 & i5) + (i5 | i4);
                offset = i6 % 128;
                if (i6 % 2 == 0) {
                    int i7 = 44 / 0;
                }
                return equals;
            }
        }
        // Reached for a null argument or a different class; the result is false.
        int off = offset;
        int i2 = off & 0x3d;
        int i3 = (off | 0x3d) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        sequence = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final int getSize() {
        return ((Integer) dispatch(new Object[]{this}, 133283821, -133283820, System.identityHashCode(this))).intValue();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The result is 31 times the type plus the buffer hash, or plus 0 when the buffer is null.
        // This keeps it consistent with equals, which compares the same two fields.
        int seq = sequence;
        // ((seq | 0x7d) << 1) - (seq ^ 0x7d) equals seq + 125, so the parity of the counter picks
        // the branch.
        int i = ((seq | 0x7d) << 1) - (seq ^ 0x7d);
        offset = i % 128;
        int i1;
        int i2;
        hashed: {
            if (i % 2 == 0) {
                i1 = type >>> 40;
                if (buffer == null) {
                    seq += 33;
                    offset = seq % 128;
                    i2 = 0;
                    break hashed;
                }
            } else {
                // This is the standard 31-multiplier combination of the two fields.
                i1 = type * 31;
                // A null buffer contributes 0. The constructor rejects null, so this applies only
                // when the field is null by some other path.
                if (buffer == null) {
                    seq += 33;
                    offset = seq % 128;
                    i2 = 0;
                    break hashed;
                }
            }
            int i3 = seq & 0x6b;
            int i4 = i3 - ~(seq ^ 0x6b | i3) - 1;
            offset = i4 % 128;
            if (i4 % 2 == 0) {
                buffer.hashCode();
                throw null;
            }
            i2 = buffer.hashCode();
            sequence = (offset + 49) % 128;
        }
        int i3 = -(-i2);
        // ((a | b) << 1) - (a ^ b) equals a + b. For type 91 and a buffer hash of 7: 91 * 31 =
        // 2821, plus 7 gives 2828.
        int i4 = ((i1 | i3) << 1) - (i3 ^ i1);
        int off = offset;
        int i5 = off & 0x33;
        int i6 = ((off ^ 0x33 | i5) << 1) - ~-((off | 0x33) & ~i5) - 1;
        sequence = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return i4;
    }

    /**
     * Passes the buffer to ResourceTable.knownHash and returns that result unchanged as an Object.
     */
    private static Object decodeBuffer(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int seq = sequence;
        int i = seq & 0xb;
        int i1 = i + (seq ^ 0xb | i);
        offset = i1 % 128;
        int i2 = i1 % 2;
        // The buffer field is read before the branch, so both paths use the same reference.
        ByteString byteString = jsonValue.buffer;
        if (i2 == 0) {
            ResourceTable.knownHash(byteString);
            throw null;
        }
        return ResourceTable.knownHash(byteString);
    }

    /**
     * Hands the backing array, the start index and the length of the buffer slice to
     * Base64Codec.dispatch, which returns a new byte array. The start index is also passed as the
     * codec's fourth key argument.
     */
    private static byte[] toByteArray(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int off = offset;
        int i = (off ^ 0x73 | off & 0x73) << 1;
        int i1 = -(0x73 & ~off | off & ~0x73);
        int i2 = (i & i1) + (i1 | i);
        sequence = i2 % 128;
        byte[] bArr;
        if (i2 % 2 != 0) {
            ByteString byteString = jsonValue.buffer;
            byte[] data = byteString.data;
            int start = byteString.offset;
            int length = byteString.length;
            bArr = (byte[]) Base64Codec.dispatch(new Object[]{data, start, length}, -224054651, 224054654, start);
            int i3 = 22 / 0;
        } else {
            ByteString byteString = jsonValue.buffer;
            byte[] data = byteString.data;
            int start = byteString.offset;
            int length = byteString.length;
            bArr = (byte[]) Base64Codec.dispatch(new Object[]{data, start, length}, -224054651, 224054654, start);
        }
        int seq = sequence;
        int i3 = seq & 0x41;
        int i4 = i3 - ~(seq ^ 0x41 | i3) - 1;
        offset = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 93 / 0;
        }
        return bArr;
    }

    /**
     * Converts the buffer with HexCodec2.hexToBytes. Only the shared counters are touched around
     * the call.
     */
    private static byte[] getRawBytes(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int off = offset;
        int i = off ^ 0x5f;
        int i1 = (off & 0x5f) << 1;
        int i2 = (i & i1) + (i1 | i);
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ByteString byteString = jsonValue.buffer;
        if (i3 != 0) {
            HexCodec2.hexToBytes(byteString);
            throw null;
        }
        byte[] bArr = HexCodec2.hexToBytes(byteString);
        int seq = sequence;
        int i4 = seq & ~0x21 | ~seq & 0x21;
        int i5 = (seq & 0x21) << 1;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        offset = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return bArr;
    }

    /**
     * Decodes only the slice of the backing array from offset for length bytes. The String
     * constructor replaces malformed UTF-8 sequences instead of throwing.
     */
    private static String readString(Object[] objArr) {
        ByteString byteString = ((JsonValue) objArr[0]).buffer;
        String str = new String(byteString.data, byteString.offset, byteString.length, StandardCharsets.UTF_8);
        int off = offset;
        int i = off & 0x3b;
        int i1 = i - ~(off ^ 0x3b | i) - 1;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return str;
    }

    public final char[] getChars() {
        return (char[]) dispatch(new Object[]{this}, 1007442131, -1007442122, System.identityHashCode(this));
    }

    /**
     * Creates a WipingBuffer and has Invoker write this value into it. CharDecoder then decodes
     * bytes 0 up to position, and the buffer is released on both the success path and the failure
     * path.
     */
    private static char[] decodeChars(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        PacketBuffer packetBuffer = new PacketBuffer.WipingBuffer();
        char[] cArr;
        try {
            // The value and the buffer travel together in the argument array, and the Invoker call
            // fills the buffer. The current time is passed as the fourth key argument.
            Invoker.invoke(new Object[]{jsonValue, packetBuffer}, 1377923636, -1377923633, (int) System.currentTimeMillis());
            byte[] data = packetBuffer.buffer;
            int position = packetBuffer.position;
            // The array is read up to position, not to its full length, so unused capacity at the
            // end of the buffer is never decoded.
            cArr = (char[]) CharDecoder.dispatch(new Object[]{data, 0, position}, -1399972611, 1399972614, 0);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Release the buffer, keeping the original failure as the primary exception
                closing: {
                    try {
                        // The release call runs before the caught throwable propagates. Any
                        // failure of the release itself is added as suppressed, so the original
                        // exception still reaches the caller.
                        PacketBuffer.WipingBuffer.dispatch(new Object[]{packetBuffer}, 504606634, -504606632, System.identityHashCode(packetBuffer));
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                        break closing;
                    }
                    int seq = sequence;
                    int i = seq & 0x37;
                    int i1 = (seq | 0x37) & ~i;
                    int i2 = -(-(i << 1));
                    offset = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
                }
            }
        }
        // Release on the success path. The char array is decoded before this call, so the decode
        // must stay ahead of it.
        PacketBuffer.WipingBuffer.dispatch(new Object[]{packetBuffer}, 504606634, -504606632, System.identityHashCode(packetBuffer));
        int off = offset;
        int i = off & 0x41;
        sequence = (i + (off ^ 0x41 | i)) % 128;
        return cArr;
    }

    /**
     * Same fill-then-release pattern as decodeChars. Here the result comes from a second dispatch
     * on the buffer instead of from CharDecoder.
     */
    private static byte[] readBytes(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        PacketBuffer.WipingBuffer trimmingBuffer = new PacketBuffer.WipingBuffer();
        byte[] bArr;
        try {
            Invoker.invoke(new Object[]{jsonValue, trimmingBuffer}, 1377923636, -1377923633, (int) System.currentTimeMillis());
            // The returned array comes from the buffer itself, and it is taken before the release
            // below.
            bArr = (byte[]) PacketBuffer.WipingBuffer.dispatch(new Object[]{trimmingBuffer}, -725439402, 725439403, System.identityHashCode(trimmingBuffer));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // Release the buffer, keeping the original failure as the primary exception
                closing: {
                    try {
                        PacketBuffer.WipingBuffer.dispatch(new Object[]{trimmingBuffer}, 504606634, -504606632, System.identityHashCode(trimmingBuffer));
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                        break closing;
                    }
                    sequence = (offset + 3) % 128;
                }
            }
        }
        // Release on the success path. It runs only after the bytes have been taken from the
        // buffer.
        PacketBuffer.WipingBuffer.dispatch(new Object[]{trimmingBuffer}, 504606634, -504606632, System.identityHashCode(trimmingBuffer));
        int off = offset;
        int i = off ^ 0x57;
        int i1 = (off & 0x57 | i) << 1;
        int i2 = -i;
        int i3 = (i1 & i2) + (i1 | i2);
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return bArr;
    }

    public final byte[] getEncoded() {
        return (byte[]) dispatch(new Object[]{this}, 2046272216, -2046272214, System.identityHashCode(this));
    }

    public final ElementList getArray() {
        return (ElementList) dispatch(new Object[]{this}, -1741918908, 1741918916, System.identityHashCode(this));
    }

    public final ByteString getBuffer() {
        return (ByteString) dispatch(new Object[]{this}, -213662060, 213662063, System.identityHashCode(this));
    }

    public final byte[] getData() {
        return (byte[]) dispatch(new Object[]{this}, -778502650, 778502655, System.identityHashCode(this));
    }

    public final PageCache getObject() {
        return (PageCache) dispatch(new Object[]{this}, 1821810299, -1821810299, System.identityHashCode(this));
    }

    @Override // java.lang.Object
    public String toString() {
        // Renders the asBytes result as US-ASCII and returns the literal text null when that
        // result is null. Bytes outside 0 to 127 become replacement characters.
        int seq = sequence;
        int i = seq & 0x43;
        int i1 = (seq | 0x43) & ~i;
        int i2 = i << 1;
        int i3 = (i1 & i2) + (i1 | i2);
        offset = i3 % 128;
        if (i3 % 2 == 0) {
            byte[] bArr = (byte[]) dispatch(new Object[]{this}, 1067361433, -1067361427, System.identityHashCode(this));
            throw null;
        }
        byte[] bArr = (byte[]) dispatch(new Object[]{this}, 1067361433, -1067361427, System.identityHashCode(this));
        if (bArr == null) {
            int off = offset;
            sequence = ((off & ~0x25 | ~off & 0x25) - ~((off & 0x25) << 1) - 1) % 128;
            return "null";
        }
        // US_ASCII is fixed here, unlike readString, which decodes the buffer as UTF-8.
        String str = new String(bArr, StandardCharsets.US_ASCII);
        int off = offset;
        sequence = (-2 - ~((off & 0x12) + (off | 0x12))) % 128;
        return str;
    }

    public final PersianDate getNode() {
        return (PersianDate) dispatch(new Object[]{this}, 962892319, -962892312, System.identityHashCode(this));
    }

    public final void accept(ValueVisitor valueVisitor) {
        dispatch(new Object[]{this, valueVisitor}, -207135049, 207135062, System.identityHashCode(this));
    }

    /**
     * Returns the value cast to PageCache when its type code matches, and null otherwise. Callers
     * must check the result for null.
     */
    private static PageCache asObject(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int seq = sequence;
        // (seq & 0x1f) + (seq | 0x1f) equals seq + 31. For seq = 4 this gives 35, which is odd, so
        // the check compares the type with 123.
        int i = (seq & 0x1f) + (seq | 0x1f);
        offset = i % 128;
        if (i % 2 == 0 ? jsonValue.type == 94 : jsonValue.type == 123) {
            int i1 = ((seq | 0x19) << 1) - (seq ^ 0x19);
            offset = i1 % 128;
            int i2 = i1 % 2;
            // The cast relies on the type code: a value that matches without being a PageCache
            // throws ClassCastException here.
            PageCache pageCache = (PageCache) jsonValue;
            if (i2 == 0) {
                throw null;
            }
            seq += 87;
            offset = seq % 128;
            return pageCache;
        }
        seq += 21;
        offset = seq % 128;
        return null;
    }

    /**
     * Returns the value cast to ElementList when its type code matches, and null otherwise.
     */
    private static ElementList asArray(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int off = offset;
        int i = off ^ 0x3b;
        // This works out to off + 59. With the initial off of 1 it gives 60, which is even, so the
        // type is compared with 91.
        int i1 = ((off & 0x3b | i) << 1) - i;
        int i2 = i1 % 128;
        sequence = i2;
        if (i1 % 2 != 0 ? jsonValue.type == 25 : jsonValue.type == 91) {
            int i3 = off ^ 9;
            int i4 = -(-((off & 9) << 1));
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            sequence = i5 % 128;
            int i6 = i5 % 2;
            // As in asObject, the type check stands in for an instanceof test before the cast.
            ElementList elementList = (ElementList) jsonValue;
            if (i6 != 0) {
                throw null;
            }
            return elementList;
        }
        int i3 = i2 & 0x6d;
        int i4 = i3 + (i2 ^ 0x6d | i3);
        offset = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Gets a Boolean from Invoker for this value and maps a null result to Boolean.FALSE, so
     * callers never receive null.
     */
    private static Boolean toBooleanValue(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int seq = sequence;
        int i = (seq & 0x26) + (seq | 0x26);
        int i1 = ~i + (i << 1);
        offset = i1 % 128;
        if (i1 % 2 == 0) {
            Boolean value = (Boolean) Invoker.invoke(new Object[]{jsonValue}, 801443076, -801443059, (int) System.currentTimeMillis());
            throw null;
        }
        Boolean value = (Boolean) Invoker.invoke(new Object[]{jsonValue}, 801443076, -801443059, (int) System.currentTimeMillis());
        if (value == null) {
            int current = sequence;
            int i2 = current & 0x25;
            int i3 = (i2 + (current ^ 0x25 | i2)) % 128;
            offset = i3;
            sequence = ((i3 ^ 0x4b) + ((i3 & 0x4b) << 1)) % 128;
            return Boolean.FALSE;
        }
        // The unboxing result is discarded. For a non-null value the call has no effect.
        value.booleanValue();
        int off = offset;
        sequence = ((off ^ 0x6b) + ((off & 0x6b) << 1)) % 128;
        return value;
    }

    /**
     * Passes the buffer to TokenCodec.dispatch and returns its result as a PersianDate. The
     * current time is the fourth key argument.
     */
    private static PersianDate toDocument(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int off = offset;
        int i = off & 0x77;
        int i1 = ((off ^ 0x77 | i) << 1) - ((off | 0x77) & ~i);
        sequence = i1 % 128;
        int i2 = i1 % 2;
        ByteString byteString = jsonValue.buffer;
        Object[] args = new Object[1];
        if (i2 != 0) {
            args[0] = byteString;
            PersianDate persianDate = (PersianDate) TokenCodec.dispatch(args, 1454496174, -1454496173, (int) System.currentTimeMillis());
            throw null;
        }
        args[0] = byteString;
        return (PersianDate) TokenCodec.dispatch(args, 1454496174, -1454496173, (int) System.currentTimeMillis());
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned ByteString are
     * seen by this value and by equals and hashCode.
     */
    private static ByteString bufferOf(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int i = sequence + 73;
        offset = i % 128;
        int i1 = i % 2;
        ByteString byteString = jsonValue.buffer;
        if (i1 == 0) {
            int i2 = 43 / 0;
        }
        return byteString;
    }

    /**
     * Forwards to dispatch with the same key pair as isValid. Unboxing the result throws
     * NullPointerException if it is null.
     */
    private static Boolean checkValid(Object[] objArr) {
        JsonValue jsonValue = (JsonValue) objArr[0];
        int off = offset;
        int i = off & ~0x33 | ~off & 0x33;
        int i1 = (off & 0x33) << 1;
        sequence = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        Boolean valid = (Boolean) dispatch(new Object[]{jsonValue}, -2144370857, 2144370861, System.identityHashCode(jsonValue));
        valid.booleanValue();
        int i2 = sequence + 9;
        offset = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return valid;
    }

    // Selects the operation from the combination of the two key arguments
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        // The switch value is a bitwise and linear combination of all three int arguments. Any
        // result outside 1 to 14 falls to the default branch, asObject.
        int i3 = ~i2 | i;
        switch (i * -494 + i1 * -494 + ~(i | i1) * -495 + i3 * 495 + (~(~i | ~i1) | ~i3) * 495) {
            case 1:
                return decodeBuffer(objArr);
            case 2:
                return toByteArray(objArr);
            case 3:
                return bufferOf(objArr);
            case 4:
                return toBooleanValue(objArr);
            case 5:
                return getRawBytes(objArr);
            case 6:
                return readBytes(objArr);
            case 7:
                return toDocument(objArr);
            case 8:
                return asArray(objArr);
            case 9:
                return decodeChars(objArr);
            case 10:
                {
                    JsonValue jsonValue = (JsonValue) objArr[0];
                    int seq = sequence;
                    offset = ((seq & 0x27) + (seq | 0x27)) % 128;
                    // Invoker receives the buffer alone, not the wrapper, and returns a Long,
                    // which is unboxed here.
                    long longValue = ((Long) Invoker.invoke(new Object[]{jsonValue.buffer}, 346789720, -346789718,
                            (int) System.currentTimeMillis())).longValue();
                    System.identityHashCode(jsonValue);
                    System.identityHashCode(jsonValue);
                    return longValue;
                }
            case 11:
                return readString(objArr);
            case 12:
                {
                    JsonValue jsonValue = (JsonValue) objArr[0];
                    System.identityHashCode(jsonValue);
                    System.identityHashCode(jsonValue);
                    // The long from Invoker is narrowed to int, keeping only its low 32 bits, so
                    // 4294967301 becomes 5.
                    int i4 = (int) ((Long) Invoker.invoke(new Object[]{jsonValue.buffer}, 346789720, -346789718,
                            (int) System.currentTimeMillis())).longValue();
                    int seq = sequence;
                    int i5 = seq | 0x39;
                    int i6 = i5 << 1;
                    int i7 = -(~(seq & 0x39) & i5);
                    offset = ((i6 & i7) + (i7 | i6)) % 128;
                    return i4;
                }
            case 13:
                {
                    JsonValue jsonValue = (JsonValue) objArr[0];
                    // The visitor arrives as the second array element, which is why accept builds
                    // a two-element array.
                    ValueVisitor valueVisitor = (ValueVisitor) objArr[1];
                    int off = offset;
                    int i4 = off & 0x67;
                    int i5 = off ^ 0x67 | i4;
                    sequence = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
                    // Exactly one callback runs per call. array and object receive casts, so codes
                    // 91 and 123 must belong to ElementList and PageCache instances.
                    int valueType = jsonValue.type;
                    if (valueType != 34) {
                        if (valueType != 48) {
                            if (valueType != 91) {
                                if (valueType != 123) {
                                    // Every code not tested above goes to raw, which is the
                                    // fallback callback.
                                    valueVisitor.raw(jsonValue);
                                    int seq = sequence;
                                    int i6 = seq & 0x6b;
                                    offset = (i6 - ~-(-(seq ^ 0x6b | i6)) - 1) % 128;
                                    return null;
                                }
                                valueVisitor.object((PageCache) jsonValue);
                                int seq = sequence;
                                int i6 = seq & 0x5f;
                                offset = (((seq | 0x5f) & ~i6) - ~-(-(i6 << 1)) - 1) % 128;
                                return null;
                            }
                            valueVisitor.array((ElementList) jsonValue);
                            int seq = sequence;
                            offset = ((seq & ~0x63 | ~seq & 0x63) - ~-(-((seq & 0x63) << 1)) - 1) % 128;
                            return null;
                        }
                        valueVisitor.number(jsonValue);
                        int current = offset;
                        int i6 = current & 0xf;
                        sequence = (i6 - ~(current ^ 0xf | i6) - 1) % 128;
                        return null;
                    }
                    valueVisitor.string(jsonValue);
                    int current = offset;
                    int i6 = current & ~0x4d | ~current & 0x4d;
                    int i7 = -(-((current & 0x4d) << 1));
                    sequence = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
                    return null;
                }
            case 14:
                return checkValid(objArr);
            default:
                return asObject(objArr);
        }
    }

    /**
     * Receives one callback per accepted value, chosen by its type code. array and object get the
     * subclass types, while the others get the plain JsonValue.
     */
    public interface ValueVisitor {
        void array(ElementList array);

        void number(JsonValue number);

        void object(PageCache object);

        void raw(JsonValue raw);

        void string(JsonValue string);
    }
}
