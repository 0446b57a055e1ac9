/*
 * Produces an endless byte stream from a keystream: every read path of DecryptingStream ends in
 * the abstract decrypt, and the static dispatch chooses by keyA + keyB between creating a
 * CipherStream, reading a four-byte int or filling a fresh array. CipherStream seeds its state
 * from a file, a reflectively found method or the clock, turns that state into blocks through
 * Sha1Engine, advances the state after each block and keeps the unused tail of a block for the
 * next call. Its configuration text comes from packed int arrays unpacked by decodeString and
 * decipher. Static mod-128 counters change on each call and pick between branches.
 */
package com.e.stream;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.common.encoding.TagEncoder;
import com.github.io.PackedBytes;

import unnamed.MethodCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Base stream whose reads all go through decrypt, directly or through fill and dispatch.
 */
public abstract class DecryptingStream extends InputStream {

    /**
     * counter and seed stay in 0..127 after their first update, because every update adds a
     * positive amount and then takes % 128.
     */
    private static int counter;
    private static int seed = 1;

    public interface Listener {
    }

    /**
     * Writes length bytes into buffer starting at destOffset.
     */
    public abstract void decrypt(byte[] buffer, int destOffset, int length);

    /**
     * Selects the operation from the three keys: 1 reads an int from the stream,
     * 2 creates a new stream, anything else fills a buffer of the requested size.
     */
    public static Object dispatch(Object[] args, int keyA, int keyB, int keyC) {
        int notA = ~keyA;
        int notB = ~keyB;
        int notAOrNotB = notA | notB;
        int notC = ~keyC;
        // Reduces to keyA + keyB: the second and third 497 terms cover disjoint bits whose union
        // is keyA | keyB, and (keyA & keyB) + (keyA | keyB) equals keyA + keyB, so 497 times the
        // sum minus 496 times the sum leaves the sum, and keyC drops out. Example: create passes
        // 967037666 and -967037664, giving 2.
        int operation = keyA * -496 + keyB * -496 + ~notAOrNotB * 497 + (~(notAOrNotB | keyC) | ~(notB | notC | keyA)) * 497
                + (~(keyA | notB | keyC) | (~(keyB | notA) | ~(notA | notC))) * 497;
        if (operation != 1) {
            if (operation != 2) {
                return fillBuffer(args);
            }
            CipherStream stream = new CipherStream();
            int seed = DecryptingStream.seed;
            int difference = seed & ~0x3b | ~seed & 0x3b;
            int carry = (seed & 0x3b) << 1;
            // Sets counter to (seed + 59) % 128, since (d | c) * 2 - (c ^ d) equals d + c, and
            // seed ^ 0x3b plus twice seed & 0x3b is seed + 0x3b.
            DecryptingStream.counter = (((difference | carry) << 1) - (carry ^ difference)) % 128;
            return stream;
        }
        DecryptingStream stream = (DecryptingStream) args[0];
        int seed = DecryptingStream.seed;
        // Equals seed + 23, because (s & x) + (s | x) is s + x.
        int next = (seed & 0x17) - ~(seed | 0x17) - 1;
        DecryptingStream.counter = next % 128;
        Object value;
        // The parity of next only picks the flag, 1 or 0, passed to PackedBytes.dispatch; both
        // branches first read exactly four bytes, so the stream advances by the same amount either
        // way.
        if (next % 2 != 0) {
            byte[] bytes = new byte[4];
            stream.fill(bytes);
            value = PackedBytes.dispatch(new Object[]{bytes, 1}, -1734886235, 1734886260, 1);
        } else {
            byte[] bytes = new byte[4];
            stream.fill(bytes);
            value = PackedBytes.dispatch(new Object[]{bytes, 0}, -1734886235, 1734886260, 0);
        }
        // The PackedBytes result must be an Integer, or the cast throws ClassCastException.
        int intValue = ((Integer) value).intValue();
        int counter = DecryptingStream.counter;
        // Sets seed to (counter + 89) % 128.
        DecryptingStream.seed = ((counter ^ 0x59) + ((counter & 0x59) << 1)) % 128;
        return intValue;
    }

    /**
     * The keys sum to 2, so dispatch builds a CipherStream; the clock value is only keyC and does
     * not affect the choice.
     */
    public static DecryptingStream create() {
        return (DecryptingStream) dispatch(new Object[0], 967037666, -967037664, (int) System.currentTimeMillis());
    }

    private static Object fillBuffer(Object[] args) {
        DecryptingStream outer = (DecryptingStream) args[0];
        // args[1] can be any Number; a negative size makes the array allocation throw
        // NegativeArraySizeException, and zero yields an empty array.
        byte[] buffer = new byte[((Number) args[1]).intValue()];
        outer.fill(buffer);
        int counter = DecryptingStream.counter;
        int common = counter & 0x3f;
        int combined = counter ^ 0x3f | common;
        int next = ((common | combined) << 1) - (combined ^ common);
        // Sets seed to (counter + 63) % 128: common | combined is counter | 0x3f, and twice that
        // minus counter ^ 0x3f is counter + 0x3f.
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return buffer;
    }

    /**
     * The keys sum to 1, so this returns an int built from the next four stream bytes; the
     * identity hash code is passed only as keyC, which dispatch ignores.
     */
    public final int identityHash() {
        return ((Integer) dispatch(new Object[]{this}, 1968049126, -1968049125, System.identityHashCode(this))).intValue();
    }

    public void fill(byte[] buffer) {
        int counter = DecryptingStream.counter;
        int common = counter & 0x7d;
        int either = -(-(counter | 0x7d));
        // Sets seed to (counter + 125) % 128 before decrypting the whole array.
        DecryptingStream.seed = (((common | either) << 1) - (either ^ common)) % 128;
        decrypt(buffer, 0, buffer.length);
        int seed = DecryptingStream.seed;
        int shared = seed & 0x21;
        int combined = seed ^ 0x21 | shared;
        // Equals seed + 33, so counter becomes (seed + 33) % 128.
        int next = (shared ^ combined) + ((combined & shared) << 1);
        DecryptingStream.counter = next % 128;
        if (next % 2 != 0) {
            int unused = 68 / 0;
        }
    }

    /**
     * The keys sum to 0, so dispatch falls through to fillBuffer and returns a new array of
     * byteCount stream bytes.
     */
    public final byte[] readBytes(int byteCount) {
        return (byte[]) dispatch(new Object[]{this, byteCount}, 882920478, -882920478, byteCount);
    }

    @Override
    public int read() {
        int next = counter + 48;
        // ~next + 2 * next is next - 1, so seed becomes (counter + 47) % 128.
        seed = (~next + (next << 1)) % 128;
        byte value = ((byte[]) dispatch(new Object[]{this, 1}, 882920478, -882920478, 1))[0];
        int after = seed + 87;
        counter = after % 128;
        if (after % 2 != 0) {
            int unused = 88 / 0;
        }
        // Masking maps the signed byte into 0..255, so -1 comes back as 255 and this method never
        // reports end of stream.
        return value & 0xff;
    }

    @Override
    public int read(byte[] buffer) {
        int counter = DecryptingStream.counter;
        int common = counter & 0x6d;
        // Works out to counter + 109.
        int next = ((counter ^ 0x6d | common) << 1) - ~-((counter | 0x6d) & ~common) - 1;
        seed = next % 128;
        if (next % 2 == 0) {
            fill(buffer);
            int length = buffer.length;
            throw null;
        }
        fill(buffer);
        // Returns the array length, so this stream never signals end of data.
        return buffer.length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int seed = DecryptingStream.seed;
        int sum = (seed ^ 0x68) + ((seed & 0x68) << 1);
        // sum is seed + 104, and ~sum + 2 * sum is sum - 1, so counter becomes (seed + 103) % 128.
        counter = (~sum + (sum << 1)) % 128;
        // offset and length go to decrypt without a bounds check here.
        decrypt(buffer, offset, length);
        // Works out to seed + 51.
        int next = -2 - ~(DecryptingStream.seed + 52);
        counter = next % 128;
        if (next % 2 != 0) {
            int unused = 88 / 0;
        }
        return length;
    }

    /**
     * Keystream generator: keystream holds the running state, and each block produced from it is
     * served out of buffer, starting at bufferPos.
     */
    static final class CipherStream extends DecryptingStream {

        private Sha1Engine cipher = new Sha1Engine();
        /**
         * Holds a Listener, which decrypt reads at the end of each call.
         */
        private final AtomicReference<Listener> listener = new AtomicReference<>();
        /**
         * Running state; it is replaced by an engine output in the constructor and then advanced
         * by xorInPlace after each block.
         */
        private byte[] keystream;
        /**
         * Position of the next unread byte in buffer; decrypt reduces it modulo the block size
         * before returning.
         */
        private int bufferPos;
        private byte[] buffer;

        /**
         * Packed words that decodeString unpacks into the configuration text.
         */
        private static final int[] seedWords;
        /**
         * Eighteen ints that decipher turns into round keys.
         */
        private static int[] keyTable;

        /**
         * These hide the outer class's counter and seed, so unqualified uses inside CipherStream
         * refer to its own copies.
         */
        private static int counter;
        private static int seed;
        private static int keyCounter;
        private static int keySeed;

        static {
            seed = 1;
            keySeed = 1;
            // Must run before any call to decipher, which reads keyTable; loadKeyMaterial reaches
            // decipher when the first stream is constructed.
            initKeyTable();
            seedWords = new int[]{1422344239, -1387480357, 1963352960, -175640934, -481452293, 418193274, -1471600829,
                    750903686, -484981599, -1004502865, 1261328631, 49320319, -1678468864};
            // counter is still its default 0 here, so seed becomes 87.
            seed = (counter + 87) % 128;
        }

        private CipherStream() {
            // Asks for key material of the size returned by this Sha1Engine.dispatch call, the
            // same call decrypt uses as the block length.
            final byte[] keyMaterial = loadKeyMaterial(((Integer) Sha1Engine.dispatch(new Object[0], 1821763453, -1821763450,
                    (int) System.currentTimeMillis())).intValue());
            keystream = keyMaterial;
            final Sha1Engine engine = cipher;
            final int length = keyMaterial.length;
            // Passes keystream as the fifth argument only when the material's length equals that
            // size; otherwise it passes null.
            final byte[] init = keyMaterial.length == ((Integer) Sha1Engine.dispatch(new Object[0], 1821763453, -1821763450,
                    (int) System.currentTimeMillis())).intValue() ? keystream : null;
            // Replaces the raw material with the engine's output, which later calls use as the
            // running state.
            keystream = (byte[]) Sha1Engine.dispatch(new Object[]{engine, keyMaterial, 0, length, init}, 904458684, -904458683, 0);
        }

        /**
         * Reads seed bytes from a file, falls back to a reflective call and then to the clock.
         */
        private static byte[] loadKeyMaterial(int size) {
            final String config = decodeString(seedWords);
            final int[] separatorData = {-160888495, 2135359795};
            // Color.argb(0, 0, 0, 0) is 0, so separatorLength is 1 and decipher keeps a single
            // character.
            final int separatorLength = Color.argb(0, 0, 0, 0) + 1;
            final Object[] separator = new Object[1];
            decipher(separatorData, separatorLength, separator);
            // String.split treats the separator as a regular expression; fewer than three parts
            // make the following indexing throw ArrayIndexOutOfBoundsException.
            final String[] parts = config.split(((String) separator[0]).intern());
            final String clsName = parts[0];
            final String mName = parts[1];
            final String pattern = parts[2];
            File file = new File(pattern);
            byte[] fileBytes = null;
            if (file.exists()) {
                // Reads until size bytes are in or the file ends; a short file leaves the
                // remaining bytes zero, and that array is still used.
                try (InputStream input = new FileInputStream(file)) {
                    fileBytes = new byte[size];
                    int off = 0;
                    while (off < size) {
                        final int readLength = input.read(fileBytes, off, size - off);
                        if (readLength < 0) {
                            break;
                        }
                        seed = (counter + 39) % 128;
                        off += readLength;
                    }
                } catch (IOException ignored) {
                    // Any read failure discards the partial bytes, so the reflective fallback runs
                    // next.
                    fileBytes = null;
                }
            }
            byte[] keyMaterial = null;
            if (fileBytes == null) {
                counter = (seed + 105) % 128;
                try {
                    // Looks for a public static method that takes an int and returns byte[]; any
                    // failure, including a wrong return type at the cast, is swallowed and leaves
                    // keyMaterial null.
                    Class<?> cls = Class.forName(clsName);
                    Method method = cls.getMethod(mName, int.class);
                    keyMaterial = (byte[]) method.invoke(null, size);
                } catch (Exception ignored) {
                }
            } else {
                keyMaterial = fileBytes;
            }
            if (keyMaterial == null) {
                seed = (counter + 125) % 128;
                // Last fallback: a zero array of the requested size, passed with System.nanoTime()
                // and offset 0 to PackedBytes.dispatch.
                keyMaterial = new byte[size];
                final long nanoTime = System.nanoTime();
                PackedBytes.dispatch(new Object[]{keyMaterial, 0, nanoTime}, 840860619, -840860611, 0);
            }
            counter = (seed + 89) % 128;
            return keyMaterial;
        }

        private static String decodeString(int[] words) {
            int index = 0;
            // The low 14 bits of the first word give the byte count; the remaining words supply
            // the bytes.
            final int length = words[0] & 0x3fff;
            final byte[] bytes = new byte[length];
            int wordIndex = 1;
            int offset = 0;
            // Hands each later word to PackedBytes.dispatch with the next offset, 0, 4, 8 and so
            // on.
            while (wordIndex < words.length) {
                seed = (counter + 57) % 128;
                int word = words[wordIndex];
                PackedBytes.dispatch(new Object[]{bytes, offset, word}, -1543392264, 1543392267, offset);
                wordIndex++;
                offset += 4;
                counter = (seed + 43) % 128;
            }
            // In the else branch each byte becomes (previous raw byte ^ current raw byte) & 0x7f,
            // with previous starting at 455; for raw bytes 0x41, 0x43 that yields 0x06, then 0x02.
            int previous = 455;
            while (index < length) {
                int next = seed + 107;
                counter = next % 128;
                byte current;
                if (next % 2 != 0) {
                    current = bytes[index];
                    bytes[index] = (byte) ((previous ^ current) & 0x18);
                    index += 93;
                } else {
                    current = bytes[index];
                    bytes[index] = (byte) ((previous ^ current) & 0x7f);
                    index++;
                }
                previous = current;
            }
            // Uses the platform default charset.
            return new String(bytes);
        }

        /**
         * Turns pairs of ints in data into four chars each with a 16-round keyed loop and stores
         * the first length chars into result[0]; any failure is rethrown unchecked.
         */
        private static void decipher(int[] data, int length, Object[] result) {
            try {
                TagEncoder encoder = new TagEncoder();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                int[] table = keyTable;
                Class<Integer> intType = int.class;
                Throwable failure;
                resolve: {
                    // Maps each keyTable entry through the static one-int method cached under
                    // 1549317599, loading it into the cache first when absent.
                    if (table != null) {
                        keyCounter = (keySeed + 11) % 128;
                        int tableLength = table.length;
                        int[] resolved = new int[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int entry = table[index];
                            int value;
                            try {
                                Object[] callArgs = {entry};
                                Object method = MethodCache.lookup(1549317599);
                                if (method == null) {
                                    method = MethodCache.load(TextUtils.indexOf("", '0') + 1,
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14167),
                                            16 - View.combineMeasuredStates(0, 0), 1003524802, false, "f",
                                            new Class[]{intType});
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break resolve;
                            }
                            resolved[index] = value;
                        }
                        table = resolved;
                    }
                    // The first resolved array sets only the key count; the keys themselves come
                    // from the second pass over keyTable below.
                    int tableLength = table.length;
                    int[] keys = new int[tableLength];
                    int[] source = keyTable;
                    if (source != null) {
                        int sourceLength = source.length;
                        int[] resolved = new int[sourceLength];
                        for (int index = 0; index < sourceLength; index++) {
                            keySeed = (keyCounter + 35) % 128;
                            int entry = source[index];
                            int value;
                            try {
                                Object[] callArgs = {entry};
                                Object method = MethodCache.lookup(1549317599);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = MethodCache.load((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                            (char) (14168 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 16, 1003524802, false, "f",
                                            new Class[]{intType});
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break resolve;
                            }
                            resolved[index] = value;
                        }
                        source = resolved;
                    }
                    System.arraycopy(source, 0, keys, 0, tableLength);
                    encoder.index = 0;
                    decode: while (true) {
                        int position = encoder.index;
                        // Besides a failure, this is the only exit, and within this method only
                        // the reflective call after each block changes encoder.index.
                        if (position >= data.length) {
                            result[0] = new String(chars, 0, length);
                            return;
                        }
                        int word = data[position];
                        char high1 = block[0] = (char) (word >> 16);
                        char low1 = block[1] = (char) word;
                        char high2 = block[2] = (char) (data[position + 1] >> 16);
                        char low2 = block[3] = (char) data[position + 1];
                        // The chars are non-negative, so (high << 16) + low rebuilds each word
                        // exactly: left is data[position] and right is data[position + 1].
                        encoder.left = (high1 << 16) + low1;
                        encoder.right = (high2 << 16) + low2;
                        TagEncoder.reverse(keys);
                        // Each round XORs left with the next key, feeds the mixed value to the
                        // method cached under 1037508423, then shifts right into left and the
                        // result into right.
                        for (int round = 0; round < 16; round++) {
                            int mixed = TagEncoder.mix(encoder.left ^= keys[round]);
                            int value;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = encoder;
                                callArgs[2] = encoder;
                                callArgs[1] = mixed;
                                callArgs[0] = encoder;
                                Object method = MethodCache.lookup(1037508423);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = MethodCache.load(packedPositionForGroup < 0L ? -1
                                                    : packedPositionForGroup == 0L ? 0 : 1,
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 14167),
                                            16 - TextUtils.getCapsMode("", 0, 0), 1516189786, false, "n",
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            encoder.left = encoder.right;
                            encoder.right = value;
                        }
                        int left = encoder.left;
                        // Undoes the last round's swap, then XORs with keys[16] and keys[17],
                        // which exist because keyTable has 18 entries.
                        int right = encoder.left = encoder.right;
                        encoder.right = left;
                        int newRight = left ^ keys[16];
                        encoder.right = newRight;
                        int newLeft = right ^ keys[17];
                        encoder.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        TagEncoder.reverse(keys);
                        int index = encoder.index;
                        // Writes four chars at index * 2, so blocks at index 0 and 2 fill chars 0
                        // to 3 and 4 to 7.
                        chars[index * 2] = block[0];
                        chars[index * 2 + 1] = block[1];
                        chars[index * 2 + 2] = block[2];
                        chars[index * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = encoder;
                            callArgs[0] = encoder;
                            Object method = MethodCache.lookup(-444679829);
                            if (method == null) {
                                int pressedDuration = ViewConfiguration.getPressedStateDuration() >> 16;
                                float minVolume = AudioTrack.getMinVolume();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = MethodCache.load(pressedDuration,
                                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14167),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17,
                                        -2097766794, false, "k", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        keySeed = (keyCounter + 89) % 128;
                    }
                }
                // Reflective calls wrap thrown exceptions, so the cause is rethrown when present
                // instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // Rethrows checked throwables without declaring them.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sixteen entries serve the rounds and the last two the final XOR step.
         */
        static void initKeyTable() {
            keyTable = new int[]{1107846342, -1520152738, 165161813, 1132530807, -1826064332, -922881681, 227454843,
                    -331647913, 447699363, -861318131, 643594652, 916335302, -1719060598, -998203594, 964921329,
                    1177211135, 348723666, 215924579};
        }

        /**
         * Adds src into dst byte by byte, starting with carry 1; each carry is the signed sum
         * shifted right by 8. Example: dst[0] = 5, src[0] = 3 gives sum 9, output 9 and carry 0.
         */
        private static void xorInPlace(byte[] dst, byte[] src) {
            counter = (seed + 71) % 128;
            int changed = 0;
            int carry = 1;
            for (int i = 0; i < dst.length; i++) {
                final byte original = dst[i];
                final int sum = src[i] + original + carry;
                final byte out = (byte) sum;
                int differs;
                if (original != out) {
                    differs = 1;
                } else {
                    seed = (counter + 111) % 128;
                    differs = 0;
                }
                changed |= differs;
                dst[i] = out;
                carry = sum >> 8;
            }
            // If no byte changed, bumps dst[0], so the state always differs from before.
            if (changed == 0) {
                dst[0]++;
            }
        }

        @Override
        public final synchronized void fill(final byte[] output) {
            int next = counter + 45;
            seed = next % 128;
            // Both branches pass the full length, so the whole array is filled.
            decrypt(output, 0, next % 2 == 0 ? output.length : output.length);
        }

        @Override
        public final synchronized void decrypt(final byte[] output, final int destOffset, final int length) {
            // A zero length leaves buffer and bufferPos untouched.
            if (length == 0) {
                return;
            }
            byte[] bufferRef = this.buffer;
            int position = this.bufferPos;
            int copied;
            // flush leftover buffered bytes from the previous call
            if (position > 0) {
                counter = (seed + 75) % 128;
                // Copies at most what is left of the current block, block size minus position, and
                // never more than requested.
                copied = Math.min(length,
                        ((Integer) Sha1Engine.dispatch(new Object[0], 1821763453, -1821763450, (int) System.currentTimeMillis()))
                                .intValue() - position);
                int j = 0;
                while (j < copied) {
                    int next = counter + 55;
                    seed = next % 128;
                    if (next % 2 == 0) {
                        output[destOffset >>> j] = bufferRef[position];
                        bufferRef[position] = 1;
                        j += 127;
                        position += 33;
                        continue;
                    }
                    // Zeroes each buffered byte once it has been copied out.
                    output[destOffset + j] = bufferRef[position];
                    bufferRef[position] = 0;
                    j++;
                    position++;
                }
                this.bufferPos += copied;
            } else {
                copied = 0;
            }
            // Each pass makes a new block from keystream, reusing the previous buffer array as the
            // engine's fifth argument, then advances keystream.
            while (copied < length) {
                seed = (counter + 65) % 128;
                final Sha1Engine engine = this.cipher;
                final byte[] state = this.keystream;
                final int len = state.length;
                bufferRef = (byte[]) Sha1Engine.dispatch(new Object[]{engine, state, 0, len, bufferRef}, 904458684, -904458683, 0);
                xorInPlace(this.keystream, bufferRef);
                // A final block may be only partly used; its remainder stays in buffer for the
                // next call.
                final int genLen = Math.min(length - copied,
                        ((Integer) Sha1Engine.dispatch(new Object[0], 1821763453, -1821763450, (int) System.currentTimeMillis()))
                                .intValue());
                int j = 0;
                while (j < genLen) {
                    output[destOffset + copied] = bufferRef[j];
                    bufferRef[j] = 0;
                    j++;
                    copied++;
                }
                this.bufferPos += genLen;
            }
            this.buffer = bufferRef;
            // Example with a block size of 8: after a 5-byte read bufferPos is 5; a 10-byte read
            // then copies 3 buffered bytes and 7 from a new block, reaching 15, which becomes 7
            // here, the next unread byte of that block.
            this.bufferPos %= ((Integer) Sha1Engine.dispatch(new Object[0], 1821763453, -1821763450, (int) System.currentTimeMillis()))
                    .intValue();
            if (listener.get() != null) {
                final int outputLength = output.length;
            }
        }

        /**
         * The unchecked cast lets the caller throw any Throwable as if it were unchecked.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
