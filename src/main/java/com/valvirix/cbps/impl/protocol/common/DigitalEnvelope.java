/*
 * Wraps a PageCache field map and reaches three slots in it by passing the map and a fixed int key
 * to PageCache.dispatch2. Each accessor family (get, opt, raw, set, ByteString raw) passes its own
 * pair of dispatch ints. readFrom fills the slots from a DataBuffer by pairing wire field numbers
 * 1, 2 and 3 with the key ints -1688289974, -982512956 and -463179689. writeTo walks the map
 * entries by index and writes the same number before each value. Equality, hashing and text come
 * only from the map, while most methods also advance the two static counters shared by every
 * instance, so whether a parity check throws depends on earlier calls anywhere.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;

import java.util.Objects;

/**
 * Envelope holding an encrypted key, an IV and encrypted data in a field map.
 * <p>
 * On the wire the fields are numbered 1 (encrypted key), 2 (encrypted data) and 3 (IV).
 */
public final class DigitalEnvelope implements Encodable2, Element {
    // Counters of the control-flow checks; they only select the trap branches.
    private static int guardCounter = 1;
    /**
     * Starts at 0, while guardCounter starts at 1. Every update to either counter is a sum of a
     * counter and constants taken mod 128, so both stay within 0 to 127. A method's parity test
     * therefore reads whatever value the previous call on any instance left behind.
     */
    private static int lastGuard;

    /**
     * Set once by a constructor and never replaced; it is kept by reference, so a map passed in or
     * handed out by jsonObject is the same object the accessors read and write.
     */
    private final PageCache envelopeData;

    public DigitalEnvelope() {
        // Starts with an empty map, so writeTo on a fresh envelope takes its zero-entry path.
        envelopeData = new PageCache();
    }

    public DigitalEnvelope(PageCache envelopeData) {
        // A null map fails here with NullPointerException, so the other methods use envelopeData
        // without checking it; the given map is stored as is, not copied.
        Objects.requireNonNull(envelopeData);
        this.envelopeData = envelopeData;
    }

    @Override
    public void close() {
        CloseHelper.closeQuietly(this);
    }

    /**
     * Builds a new envelope around the given map and ignores this instance's own data, so any
     * instance can serve as the factory; there is no parity test, so the counters never make this
     * overload throw.
     */
    public final DigitalEnvelope construct(PageCache data) {
        DigitalEnvelope envelope = new DigitalEnvelope(data);
        int guard = guardCounter;
        int common = guard & 0x6b;
        int doubled = (guard ^ 0x6b | common) << 1;
        int negated = -((guard | 0x6b) & ~common);
        // The mix reduces to guardCounter + 0x6b: from the initial 1 it gives 1 + 107 = 108.
        lastGuard = ((doubled & negated) + (negated | doubled)) % 128;
        return envelope;
    }

    @Override
    public final Element construct(JsonValue json) {
        int guard = lastGuard;
        int mixed = guard | 0x6b;
        guardCounter = ((mixed << 1) - (~(guard & 0x6b) & mixed)) % 128;
        DigitalEnvelope digitalEnvelope = construct((PageCache) json);
        int guardAfter = lastGuard;
        int common = guardAfter & 0x71;
        // The mix is lastGuard + 0x71 and an even result throws NullPointerException. From the
        // initial state guardCounter becomes 0 + 107 = 107 and the inner construct sets lastGuard
        // to 214 mod 128 = 86; then 86 + 113 = 199 is odd, so the envelope is returned.
        int step = ((guardAfter ^ 0x71 | common) << 1) - ((guardAfter | 0x71) & ~common);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return digitalEnvelope;
    }

    @Override
    public final boolean equals(Object other) {
        // The step is guardCounter + 39, so the call throws NullPointerException whenever
        // guardCounter is even; from the initial 1 the step is 40 and the comparison goes ahead.
        int step = guardCounter + 39;
        int guard = step % 128;
        lastGuard = guard;
        if (step % 2 != 0) {
            throw null;
        }
        if (this == other) {
            int common = guard & 0x5b;
            guardCounter = (((guard ^ 0x5b | common) << 1) - ((guard | 0x5b) & ~common)) % 128;
            return true;
        }
        if (other != null) {
            // Tracing from guardCounter 1, guard is 40 here and becomes 131, which is odd, so the
            // class comparison runs.
            guard += 91;
            guardCounter = guard % 128;
            if (guard % 2 == 0) {
                other.getClass();
                throw null;
            }
            Class<?> otherClass = other.getClass();
            // The exact-class test matches only DigitalEnvelope instances, since the class is
            // final and has no subclasses.
            if (DigitalEnvelope.class == otherClass) {
                // Two envelopes are equal exactly when the map's own equals says their field maps
                // are, whatever their identity.
                boolean result = envelopeData.equals(((DigitalEnvelope) other).envelopeData);
                int current = lastGuard;
                int common = current & 0x41;
                // The expression reduces to lastGuard + 0x41, for example 40 + 65 = 105, which is
                // odd, so the result is returned.
                int next = common - ~-(-(current ^ 0x41 | common)) - 1;
                guardCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            }
        }
        int current = guardCounter;
        // Reached for null or for any other class. lastGuard becomes guardCounter + 0x25 and the
        // answer is false with no exception.
        lastGuard = (((current | 0x25) << 1) - (current ^ 0x25)) % 128;
        return false;
    }

    public final byte[] getEncryptedData() {
        // Reads the slot that readFrom fills from wire field 2. The step is lastGuard + 0x23; when
        // it is even the read still happens, but the division by zero throws ArithmeticException
        // instead of returning. From lastGuard 0 the step is 35, so the bytes come back.
        int guard = lastGuard;
        int step = (guard ^ 0x23) + ((guard & 0x23) << 1);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            byte[] data = (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -982512956}, -2043086592, 2043086635, -982512956);
            int trap = 59 / 0;
            return data;
        }
        return (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -982512956}, -2043086592, 2043086635, -982512956);
    }

    public final byte[] getEncryptedKey() {
        // Reads the slot that readFrom fills from wire field 1. An odd lastGuard makes the step
        // even, and the call throws NullPointerException after the read. On success lastGuard
        // becomes guardCounter + 0x49, for example 77 + 73 = 150, stored as 22.
        int step = lastGuard + 77;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            byte[] key = (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -1688289974}, -2043086592, 2043086635, -1688289974);
            throw null;
        }
        byte[] key = (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -1688289974}, -2043086592, 2043086635, -1688289974);
        int guard = guardCounter;
        lastGuard = ((guard ^ 0x49) + ((guard & 0x49) << 1)) % 128;
        return key;
    }

    public final byte[] getIv() {
        // Reads the slot that readFrom fills from wire field 3. It passes only when lastGuard +
        // 0x47 is odd and guardCounter + 0x41 then comes out even. From lastGuard 22 the step is
        // 93, then 93 + 65 = 158, stored as 30, so the IV is returned.
        int guard = lastGuard;
        int step = (guard & 0x47) + (guard | 0x47);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            byte[] iv = (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -463179689}, -2043086592, 2043086635, -463179689);
            throw null;
        }
        byte[] iv = (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -463179689}, -2043086592, 2043086635, -463179689);
        int current = guardCounter;
        int common = current & 0x41;
        int doubled = (current ^ 0x41 | common) << 1;
        int negated = -((current | 0x41) & ~common);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        lastGuard = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return iv;
    }

    @Override
    public final int hashCode() {
        // Like equals, the hash looks only at the map. lastGuard becomes guardCounter + 121, and
        // ArithmeticException follows when lastGuard + 0x2f is even; from guardCounter 1 that is
        // 122, then 169, so the hash is returned.
        lastGuard = (guardCounter + 121) % 128;
        int hash = envelopeData.hashCode();
        int guard = lastGuard;
        int step = (guard & ~0x2f | ~guard & 0x2f) + ((guard & 0x2f) << 1);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 19 / 0;
        }
        return hash;
    }

    @Override
    public final JsonValue json() {
        // guardCounter becomes lastGuard + 0x45 and, once jsonObject has run, lastGuard + 0x3f.
        int guard = lastGuard;
        guardCounter = (((guard | 0x46) << 1) - (guard ^ 0x46) - 1) % 128;
        // The result is the envelope's own field map, so writes through it are seen by every
        // accessor here.
        PageCache dataList = jsonObject();
        int guardAfter = lastGuard;
        int common = guardAfter & 0x3f;
        int combined = guardAfter ^ 0x3f | common;
        guardCounter = ((common ^ combined) + ((combined & common) << 1)) % 128;
        return dataList;
    }

    public final byte[] optEncryptedData() {
        // Uses the same key as getEncryptedData but a different dispatch pair, and has no parity
        // test. guardCounter becomes lastGuard + 0x6f and lastGuard then guardCounter + 0x31.
        int guard = lastGuard;
        guardCounter = ((guard & 0x6f) + (guard | 0x6f)) % 128;
        byte[] results = (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -982512956}, 1045590603, -1045590575, -982512956);
        int current = guardCounter;
        int common = current & 0x31;
        int rest = (current | 0x31) & ~common;
        int doubled = common << 1;
        lastGuard = (((rest | doubled) << 1) - (rest ^ doubled)) % 128;
        return results;
    }

    public final byte[] optEncryptedKey() {
        // Has no parity test, so the counters never make it throw; guardCounter finally holds
        // lastGuard + 0x17.
        guardCounter = (lastGuard + 67) % 128;
        byte[] results = (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -1688289974}, 1045590603, -1045590575, -1688289974);
        int guard = lastGuard;
        guardCounter = (((guard | 0x18) << 1) - (guard ^ 0x18) - 1) % 128;
        return results;
    }

    public final byte[] optIv() {
        int step = guardCounter + 70;
        // ~step + (step << 1) equals step - 1, so lastGuard becomes guardCounter + 69, for example
        // 70 from a guardCounter of 1.
        lastGuard = (~step + (step << 1)) % 128;
        byte[] data = (byte[]) PageCache.dispatch2(new Object[]{envelopeData, -463179689}, 1045590603, -1045590575, -463179689);
        int guard = lastGuard;
        // lastGuard + 0x25 must be odd for the IV to be returned; from 70 it is 107.
        int next = (guard & 0x26) + (guard | 0x26) - 1;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return data;
    }

    public final JsonValue rawEncryptedData() {
        // Returns the data slot as a JsonValue rather than a byte array. The mix is lastGuard +
        // 0x1b, and an even result throws NullPointerException after the read.
        int guard = lastGuard;
        int common = guard & 0x1b;
        int step = ((guard | 0x1b) & ~common) + (common << 1);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue outsideResult = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956}, -259198221, 259198234, -982512956);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956}, -259198221, 259198234, -982512956);
    }

    public final JsonValue rawEncryptedKey() {
        // The step is lastGuard + 0x29, and an even result throws after the read. On success
        // guardCounter becomes lastGuard + 0x2b.
        int guard = lastGuard;
        int common = guard & 0x29;
        int step = ((guard ^ 0x29 | common) << 1) - ((guard | 0x29) & ~common);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue encryptedBlob = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -1688289974}, -259198221, 259198234, -1688289974);
            throw null;
        }
        JsonValue encryptedBlob = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -1688289974}, -259198221, 259198234, -1688289974);
        int current = lastGuard;
        guardCounter = (((current ^ 0x2b | current & 0x2b) << 1) - (0x2b & ~current | current & ~0x2b)) % 128;
        return encryptedBlob;
    }

    public final JsonValue rawIv() {
        // The mix is guardCounter + 0x47 and is stored in lastGuard. The read is returned only
        // when that sum is even, which means guardCounter was odd.
        int guard = guardCounter;
        int differing = guard ^ 0x47;
        int doubled = (guard & 0x47 | differing) << 1;
        int negated = -differing;
        int step = (doubled & negated) + (doubled | negated);
        lastGuard = step % 128;
        if (step % 2 != 0) {
            JsonValue binaryStorage = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -463179689}, -259198221, 259198234, -463179689);
            throw null;
        }
        return (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -463179689}, -259198221, 259198234, -463179689);
    }

    @Override
    public final void readFrom(DataBuffer buffer) {
        // Slots whose numbers never appear in the input are left untouched; each value is stored
        // with the same dispatch pair the rawX(JsonValue) setters use.
        int guard = lastGuard;
        int step = ((guard | 0x72) << 1) - (guard ^ 0x72);
        // step - 1 again, so guardCounter becomes lastGuard + 0x71.
        guardCounter = (~step + (step << 1)) % 128;
        // A negative count means the fields run until the buffer reports the end.
        int fieldCount = ((Integer) DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer))).intValue();
        lastGuard = (guardCounter + 91) % 128;
        int index = 0;
        while (true) {
            readNext: {
                // In counted mode each pass first requires guardCounter + 0x41 to be even, then
                // reads a field while index is below the count. A count of 0 reads nothing and
                // goes straight to the exit check.
                if (fieldCount >= 0) {
                    int current = guardCounter;
                    int common = current & 0x41;
                    int combined = current ^ 0x41 | common;
                    int next = (common ^ combined) + ((common & combined) << 1);
                    lastGuard = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    if (index < fieldCount) {
                        lastGuard = ((current & 0x1b) + (current | 0x1b)) % 128;
                        break readNext;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
                        System.identityHashCode(buffer))) {
                    // In the open-ended mode a false answer means another field follows; a true
                    // answer ends reading.
                    break readNext;
                }
                // This exit is shared by both modes. It returns only when lastGuard + 0x61 is odd,
                // otherwise it throws NullPointerException after all fields have already been
                // stored.
                int current = lastGuard;
                int doubled = (current | 0x61) << 1;
                int negated = -(0x61 & ~current | current & ~0x61);
                int next = (doubled & negated) + (negated | doubled);
                guardCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
            // The number is read as a long and narrowed to int, so a value beyond int range keeps
            // only its low 32 bits, for example 4294967297 becomes 1.
            int fieldNumber = (int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer)))
                    .longValue();
            // A number other than 1, 2 and 3 fails all three tests and stores nothing; the loop
            // then continues with the next field.
            if (fieldNumber != 1) {
                if (fieldNumber != 2) {
                    if (fieldNumber == 3) {
                        // The value is decoded with HexCodec2.UPPER_HEX, as it is for the other
                        // two fields, and lands under the key that getIv and rawIv use.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -463179689, value},
                                2116549048, -2116549025, -463179689);
                        int current = guardCounter;
                        lastGuard = ((current ^ 0x3f) + ((current & 0x3f) << 1)) % 128;
                    }
                } else {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
                            (int) System.currentTimeMillis());
                    // Field 2 lands under the key that getEncryptedData uses.
                    JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956, value},
                            2116549048, -2116549025, -982512956);
                    int current = guardCounter;
                    int doubled = (current | 0x63) << 1;
                    int negated = -(~current & 0x63 | current & ~0x63);
                    lastGuard = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                }
            } else {
                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
                        (int) System.currentTimeMillis());
                // Field 1 lands under the key that getEncryptedKey uses.
                JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -1688289974, value},
                        2116549048, -2116549025, -1688289974);
                // -2 - ~x equals x - 1, so guardCounter becomes lastGuard + 53.
                guardCounter = (-2 - ~(lastGuard + 54)) % 128;
            }
            // Reduces to index + 1: ((0 | 2) << 1) - (0 ^ 2) is 2, and -2 - ~2 is 1.
            index = -2 - ~(((index | 2) << 1) - (index ^ 2));
            int current = lastGuard;
            guardCounter = ((current ^ 0x3d) + ((current & 0x3d) << 1)) % 128;
        }
    }

    public final void setEncryptedData(byte[] data) {
        // Stores the bytes with the set dispatch pair. When lastGuard + 0x27 is even the store
        // still happens and the division by zero then throws ArithmeticException, so a caller that
        // catches it finds the slot already changed.
        int guard = lastGuard;
        int step = (guard ^ 0x27) + ((guard & 0x27) << 1);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956, data}, -2010918906,
                    2010918933, -982512956);
            int trap = 83 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956, data}, -2010918906, 2010918933,
                -982512956);
    }

    public final void setEncryptedKey(byte[] key) {
        // Both branches store the key the same way, and the odd branch then throws
        // ArithmeticException. From guardCounter 1 the step is 1 + 75 = 76, so the else branch
        // runs; then guardCounter becomes 76 + 55 = 131, stored as 3.
        int guard = guardCounter;
        int common = guard & 0x4b;
        int step = common + (guard ^ 0x4b | common);
        lastGuard = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -1688289974, key}, -2010918906,
                    2010918933, -1688289974);
            int trap = 57 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -1688289974, key}, -2010918906,
                    2010918933, -1688289974);
        }
        int current = lastGuard;
        int currentCommon = current & 0x37;
        int next = currentCommon + (current ^ 0x37 | currentCommon);
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void setIv(byte[] iv) {
        // An odd guardCounter + 0x4d stores and then throws NullPointerException. From
        // guardCounter 1 the step is 78, the store succeeds, and 1 + 13 = 14 is even, so the
        // method returns with lastGuard at 14.
        int guard = guardCounter;
        int step = (guard ^ 0x4d) + ((guard & 0x4d) << 1);
        lastGuard = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -463179689, iv}, -2010918906,
                    2010918933, -463179689);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -463179689, iv}, -2010918906, 2010918933,
                -463179689);
        int current = guardCounter;
        int common = current & 0xd;
        int next = common - ~-(-(current ^ 0xd | common)) - 1;
        lastGuard = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        // The text is the map's own toString; guardCounter becomes lastGuard + 77 and lastGuard
        // then guardCounter + 0x7b.
        guardCounter = (lastGuard + 77) % 128;
        String text = envelopeData.toString();
        int guard = guardCounter;
        int differing = guard & ~0x7b | ~guard & 0x7b;
        int doubled = -(-((guard & 0x7b) << 1));
        lastGuard = (((differing | doubled) << 1) - (doubled ^ differing)) % 128;
        return text;
    }

    @Override
    public final void writeTo(DataBuffer buffer) {
        int step = guardCounter + 9;
        lastGuard = step % 128;
        int elementCount;
        emptyCheck: {
            // When guardCounter + 9 is odd the count is read and the division by zero throws
            // ArithmeticException before anything is written; from guardCounter 1 the step is 10,
            // so the else branch runs.
            if (step % 2 != 0) {
                elementCount = ((Integer) PageCache.dispatch2(new Object[]{envelopeData}, 206574900, -206574866,
                        System.identityHashCode(envelopeData))).intValue();
                int chainIndex = 1 / 0;
                if (elementCount != 0) {
                    break emptyCheck;
                }
            } else {
                elementCount = ((Integer) PageCache.dispatch2(new Object[]{envelopeData}, 206574900, -206574866,
                        System.identityHashCode(envelopeData))).intValue();
                if (elementCount != 0) {
                    break emptyCheck;
                }
            }
            int guard = lastGuard;
            int common = guard & 0x75;
            guardCounter = (common + (guard ^ 0x75 | common)) % 128;
            // An empty envelope is written as just this 0, without the opening and closing calls
            // of the non-empty path.
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            guardCounter = (lastGuard + 61) % 128;
            return;
        }

        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));

        int current = lastGuard;
        int differing = current ^ 0x79;
        int doubled = (current & 0x79 | differing) << 1;
        int negated = -differing;
        guardCounter = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;

        int i = 0;
        while (i < elementCount) {
            int loopGuard = lastGuard;
            guardCounter = ((loopGuard ^ 0x78) + ((loopGuard & 0x78) << 1) - 1) % 128;

            // The entry's hash decides the field number written, so the map's key ints and the
            // wire numbers must stay paired exactly as readFrom pairs them.
            TouchPair kv = (TouchPair) PageCache.dispatch2(new Object[]{envelopeData, i}, -476052109, 476052115, i);

            int switchGuard = kv.getHash();

            if (switchGuard != -1688289974) {
                int next;
                if (switchGuard != -982512956) {
                    if (switchGuard == -463179689) {
                        // IV entries go out as field 3, which readFrom maps back to the IV key.
                        DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{kv}, 307689326, -307689326,
                                System.identityHashCode(kv)), buffer}, 148616186, -148616183,
                                (int) System.currentTimeMillis());
                        // -2 - ~x equals x - 1, so lastGuard becomes guardCounter + 83.
                        next = -2 - ~(guardCounter + 84);
                        lastGuard = next % 128;
                    }
                } else {
                    // Data entries go out as field 2.
                    DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{kv}, 307689326, -307689326,
                            System.identityHashCode(kv)), buffer}, 148616186, -148616183, (int) System.currentTimeMillis());
                    int guard = guardCounter;
                    int common = guard & 0x3d;
                    next = ((guard | 0x3d) & ~common) - ~-(-(common << 1)) - 1;
                    lastGuard = next % 128;
                }
            } else {
                // Key entries go out as field 1.
                DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{kv}, 307689326, -307689326, System.identityHashCode(kv)),
                        buffer}, 148616186, -148616183, (int) System.currentTimeMillis());
                int guard = guardCounter;
                int common = guard & 0x5d;
                int combined = -(-(guard ^ 0x5d | common));
                lastGuard = ((common & combined) + (combined | common)) % 128;
            }

            int indexCommon = i & 0x56;
            int indexSum = indexCommon - ~-(-(i ^ 0x56 | indexCommon)) - 1;
            int indexMasked = indexSum & ~0x54;
            // The two mixes add 0x56 and then subtract 0x55, a net step of 1: from i = 0 the sum
            // is 86, and 2 + (-1) gives 1.
            i = indexMasked + (indexSum ^ 0xffffffab | indexMasked);
            guardCounter = (lastGuard + 89) % 128;
        }

        // Reached only on the non-empty path, after every entry has been visited.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));

        int finalGuard = guardCounter;
        lastGuard = ((finalGuard & ~0x41 | ~finalGuard & 0x41) + ((finalGuard & 0x41) << 1)) % 128;
    }

    public final PageCache jsonObject() {
        int guard = lastGuard;
        // The field itself is returned, so the caller and this envelope share one map.
        // ArithmeticException follows when lastGuard + 0x67 is even.
        PageCache fields = this.envelopeData;
        int common = guard & 0x67;
        int combined = -(-(guard | 0x67));
        int step = (common ^ combined) + ((combined & common) << 1);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 55 / 0;
        }
        return fields;
    }

    public final void rawEncryptedData(JsonValue value) {
        // Uses the same dispatch pair readFrom uses for decoded fields. The store happens on both
        // paths, but when guardCounter + 0x67 is odd the division by zero throws afterwards.
        int guard = guardCounter;
        int step = (guard ^ 0x68) + ((guard & 0x68) << 1) - 1;
        lastGuard = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956, value}, 2116549048,
                    -2116549025, -982512956);
            int trap = 65 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956, value}, 2116549048,
                -2116549025, -982512956);
    }

    public final void rawEncryptedKey(JsonValue value) {
        // Has no parity test. lastGuard is set to guardCounter + 0x69 and then overwritten with
        // guardCounter + 0x4d.
        int guard = guardCounter;
        int differing = guard ^ 0x69;
        int doubled = (guard & 0x69 | differing) << 1;
        int negated = -differing;
        lastGuard = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -1688289974, value}, 2116549048,
                -2116549025, -1688289974);
        int current = guardCounter;
        int currentDiffering = current & ~0x4d | ~current & 0x4d;
        int currentDoubled = (current & 0x4d) << 1;
        lastGuard = ((currentDiffering & currentDoubled) + (currentDoubled | currentDiffering)) % 128;
    }

    public final void rawIv(JsonValue value) {
        // The store always runs first; ArithmeticException follows when lastGuard + 49 is even,
        // with the IV slot already changed.
        int guard = lastGuard;
        int differing = guard & ~0x5f | ~guard & 0x5f;
        int doubled = (guard & 0x5f) << 1;
        guardCounter = ((differing & doubled) + (doubled | differing)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -463179689, value}, 2116549048,
                -2116549025, -463179689);
        int step = lastGuard + 49;
        guardCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 84 / 0;
        }
    }

    public final void rawEncryptedKey(ByteString bytes) {
        // The ByteString setters use a dispatch pair of their own. When lastGuard + 0x57 is even
        // the key is stored and then ArithmeticException is thrown.
        int guard = lastGuard;
        int common = guard & 0x57;
        int combined = -(-(guard | 0x57));
        int step = (common & combined) + (combined | common);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -1688289974, bytes}, 457508261,
                    -457508246, -1688289974);
            int trap = 60 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -1688289974, bytes}, 457508261, -457508246,
                -1688289974);
    }

    public final void rawIv(ByteString bytes) {
        // Has no parity test; guardCounter ends as lastGuard + 0x17.
        int guard = lastGuard;
        guardCounter = (((guard | 0x67) << 1) - (guard ^ 0x67)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -463179689, bytes}, 457508261, -457508246,
                -463179689);
        int current = lastGuard;
        int common = current & 0x17;
        guardCounter = (common - ~-(-(current ^ 0x17 | common)) - 1) % 128;
    }

    public final void rawEncryptedData(ByteString bytes) {
        // -2 - ~x equals x - 1, so the step is lastGuard + 33. Both branches store the bytes, and
        // the even branch then throws ArithmeticException.
        int step = -2 - ~(lastGuard + 34);
        guardCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956, bytes}, 457508261, -457508246,
                    -982512956);
            int trap = 77 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{envelopeData, -982512956, bytes}, 457508261, -457508246,
                    -982512956);
        }
        int guard = guardCounter;
        // Reduces to guardCounter + 0x1f, stored in lastGuard for the next call.
        lastGuard = (((guard | 0x1f) << 1) - ~-(~guard & 0x1f | guard & ~0x1f) - 1) % 128;
    }
}
