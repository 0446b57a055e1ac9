/*
 * Keeps encrypted key entries addressed by int ids on top of CipherHost, derives device-bound
 * keys, and stages entry changes in a batch object. Instance methods such as hasMacEntry or
 * openBatch, and the batch's commit or storeMac, pass two int keys to a static dispatch method,
 * and the sum of those keys selects a private operation. Key derivation hashes the device id, the
 * Android serial and an optional PIN into a device key, then hands that key and a salt to
 * Pbkdf2Kit. BatchUpdate extends the keystore with its own cipher fields over the owner's random
 * source and runs multi-step process calls that read, rewrap and write entries. Most methods also
 * advance static counters that every instance shares, keeping them modulo 128.
 */
package com.valvirix.cbps.impl;

import com.app.bytes.JsonValue;
import com.app.bytes.ByteString;
import com.e.stream.CipherHost;
import com.e.stream.DecryptingStream;
import com.e.stream.CipherEngine;
import com.e.stream.PacketBuffer;
import com.e.stream.CipherSession;
import com.e.stream.Pbkdf2Kit;
import com.e.stream.ChannelCodec;
import com.github.io.BufferWiper;
import com.github.io.ResourceScope;
import com.e.stream.BlockCipher;
import com.github.io.CharDecoder;
import com.github.io.HexCodec2;
import com.github.io.PackedBytes;
import com.github.io.ClosableResource;
import com.github.io.Base64Codec;
import com.valvirix.cbps.AccessDeniedException;
import com.valvirix.cbps.InvalidResponseException;
import com.valvirix.cbps.impl.types.basic.DeviceAppId;
import com.valvirix.cbps.impl.types.common.DeviceInfo;

import java.util.Objects;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each final instance method forwards to the static dispatch with a pair of int keys. For example,
 * hasMacEntry passes 1106734474 and -1106734471, which sum to 3 and reach containsMacEntry.
 * Entries are read and written by int id through the inherited put, contains, getMaterial and
 * remove methods.
 */
class HceKeystore extends CipherHost {
    /**
     * Static, so every HceKeystore and BatchUpdate instance shares it with flowMirror. Each update
     * reduces a sum modulo 128, which keeps both values in 0 to 127.
     */
    private static int flowCounter = 1;
    private static int flowMirror;
    /**
     * Built by the inherited cipher method from an id and a second argument. Later code pairs
     * sessionKey with entries 306497533 and 1955484492 in put and Apply steps.
     */
    final BlockCipher sessionKey = cipher(-1513492675, 0);
    /**
     * Later code pairs macKey with entries -911637468, -977804720 and -1963706364, and with the
     * token steps under id 1290609664.
     */
    final BlockCipher macKey = cipher(1955484492, 0);
    /**
     * Goes through case 9, so nonceKey and ivKey are GcmCipher instances for their ids.
     */
    final BlockCipher nonceKey = (BlockCipher) dispatch(new Object[]{this,
            Integer.valueOf(306497533)}, -115385640, 115385649, 306497533);
    /**
     * dataKey protects entry -920721146 in putDataKey, decryptAndStore, updateKey and
     * regenerateDataKey, and checkResponse decrypts the incoming response with it.
     */
    final BlockCipher dataKey = cipher(-911637468, 768);
    final BlockCipher ivKey = (BlockCipher) dispatch(new Object[]{this,
            Integer.valueOf(-977804720)}, -115385640, 115385649, -977804720);
    /**
     * Used only by decryptAndStore, which decrypts incoming material with it before rewrapping
     * that material under dataKey.
     */
    final BlockCipher transportKey = cipher(-920721146, 17);

    /**
     * The DecryptingStream goes to CipherHost. BatchUpdate reads it back through random(), so a
     * batch shares its owner's source, and buildAuthResponse draws its 16-byte IV from it.
     */
    HceKeystore(DecryptingStream random) {
        super(random);
    }

    /**
     * Case 8, reached through openBatch, where -1976666354 + 1976666362 = 8.
     */
    private static Object newBatchUpdate(Object[] args) {
        HceKeystore keystore = (HceKeystore) args[0];
        BatchUpdate update = new BatchUpdate(keystore);
        int next = flowCounter + 99;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return update;
    }

    /**
     * Case 10, reached through clearState, where 1011525312 - 1011525302 = 10. It removes entry
     * -911637468, the same entry that containsMacEntry tests and storeDataKey writes.
     */
    private static Object removeMacEntry(Object[] args) {
        CipherHost host = (HceKeystore) args[0];
        int next = flowMirror + 79;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            host.remove(-911637468);
            throw null;
        }
        host.remove(-911637468);
        next = flowCounter + 121;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Case 6, reached through hasVersionEntry. It reports whether entry -977804720 exists;
     * putVersion and generate16ByteKey write that entry.
     */
    private static Object containsVersionEntry(Object[] args) {
        CipherHost host = (HceKeystore) args[0];
        int next = flowMirror + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean contains = host.contains(-977804720);
        if (parity == 0) {
            int trap = 4 / 0;
        }
        return contains;
    }

    /**
     * Case 7. It fills a wiping buffer in a fixed order: the lower-case hex of the device id, the
     * value 32, and the raw Android serial. Only when a PIN is given does it add another 32 and
     * the Base64 form of the PIN bytes. The digest of that buffer is the result, so changing this
     * order changes every key derived from it.
     */
    private static Object computeDeviceKey(Object[] args) {
        try {
            CharSequence pin = (CharSequence) args[0];
            Fingerprint fingerprint = (Fingerprint) args[1];
            DeviceAppId deviceAppId = fingerprint.getDeviceAppId();
            DeviceInfo deviceInfo = fingerprint.getDeviceInfo();
            // Declared outside the try blocks so the outer finally can wipe it. It stays null when
            // no PIN is given, and the wipe then receives null.
            byte[] pinBytes = null;
            byte[] digest;
            try {
                // These nested try, catch and finally blocks follow try-with-resources. The hasher
                // and the buffer are each released on every path, and a failure during release is
                // attached as suppressed to the original error rather than replacing it.
                PacketBuffer buffer = new PacketBuffer.WipingBuffer();
                Throwable bufferFailure = null;
                try {
                    com.github.io.BlockCipher hasher = new com.github.io.BlockCipher();
                    Throwable hasherFailure = null;
                    try {
                        PacketBuffer.dispatch(new Object[]{buffer,
                                HexCodec2.toLowerHexBytes(deviceAppId.getDeviceId().getId())}, 24971104, -24971101,
                                System.identityHashCode(buffer));
                        PacketBuffer.dispatch(new Object[]{buffer, 32}, 1117947646, -1117947645, 32);
                        JsonValue serial = deviceInfo.getAndroidInfo().rawSerial();
                        ByteString serialBytes = (ByteString) JsonValue.dispatch(new Object[]{serial}, -213662060,
                                213662063, System.identityHashCode(serial));
                        PacketBuffer.dispatch(new Object[]{buffer,
                                (byte[]) ByteString.dispatch(new Object[]{serialBytes}, 1720193887, -1720193870,
                                System.identityHashCode(serialBytes))}, 24971104, -24971101,
                                System.identityHashCode(buffer));
                        // deriveFromCode always passes null here, so a code-based key depends on
                        // the device fields alone. deriveForPin passes a PIN it has already
                        // checked is not null.
                        if (pin != null) {
                            flowMirror = (flowCounter + 15) % 128;
                            PacketBuffer.dispatch(new Object[]{buffer, 32}, 1117947646, -1117947645, 32);
                            pinBytes = (byte[]) CharDecoder.dispatch(new Object[]{pin}, 555660586, -555660582,
                                    (int) System.currentTimeMillis());
                            PacketBuffer.dispatch(new Object[]{buffer,
                                    (byte[]) Base64Codec.dispatch(new Object[]{pinBytes, 0}, -1740039220, 1740039222, 0)},
                                    24971104, -24971101, System.identityHashCode(buffer));
                            flowMirror = (flowCounter + 53) % 128;
                        }
                        // Hashes only the filled part of the backing array, from 0 up to position,
                        // not the buffer's whole capacity.
                        digest = (byte[]) com.github.io.BlockCipher.dispatch(new Object[]{hasher, buffer.buffer, 0, buffer.position, null},
                                1205996074, -1205996074, 0);
                    } catch (Throwable failure) {
                        hasherFailure = failure;
                        throw failure;
                    } finally {
                        if (hasherFailure == null) {
                            com.github.io.BlockCipher.dispatch(new Object[]{hasher}, -1211691406, 1211691407,
                                    System.identityHashCode(hasher));
                        } else {
                            try {
                                com.github.io.BlockCipher.dispatch(new Object[]{hasher}, -1211691406, 1211691407,
                                        System.identityHashCode(hasher));
                            } catch (Throwable suppressed) {
                                hasherFailure.addSuppressed(suppressed);
                            }
                        }
                    }
                } catch (Throwable failure) {
                    bufferFailure = failure;
                    throw failure;
                } finally {
                    if (bufferFailure == null) {
                        PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                                System.identityHashCode(buffer));
                    } else {
                        try {
                            PacketBuffer.WipingBuffer.dispatch(new Object[]{buffer}, 504606634, -504606632,
                                    System.identityHashCode(buffer));
                        } catch (Throwable suppressed) {
                            bufferFailure.addSuppressed(suppressed);
                        }
                    }
                }
            } finally {
                // Runs after the buffer is wiped and even when hashing failed, so the decoded PIN
                // bytes do not outlive this call.
                BufferWiper.dispatch(new Object[]{pinBytes}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            }
            int next = flowMirror + 19;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 21 / 0;
            }
            return digest;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from the helpers escape a method that declares
            // none, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    // The operation is selected by the sum of the first two keys
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Sums from the callers: encryptBlock 1, hasNonceEntry 2, hasMacEntry 3,
        // encryptWithFingerprint 4, readLength 5, hasVersionEntry 6, deriveKeyBytes 7, openBatch
        // 8, cipherFor and the field initialisers 9, clearState 10, and requireMacEntry 0, which
        // goes to default. The third key is not read here.
        switch (first + second) {
            case 1:
                return deriveFromCode(args);
            case 2:
                return containsNonceEntry(args);
            case 3:
                return containsMacEntry(args);
            case 4:
                return deriveForPin(args);
            case 5:
                {
                    // No sign handling or validation. The bytes 49, 50, 51 give 1, then 12, then
                    // 123. An empty array gives 0, a non-digit byte adds its distance from 48, and
                    // long inputs wrap around the int range.
                    byte[] digits = (byte[]) args[0];
                    int start = flowCounter;
                    flowMirror = (start + 75) % 128;
                    int length = digits.length;
                    flowMirror = (start + 47) % 128;
                    int value = 0;
                    int index = 0;
                    while (index < length) {
                        flowCounter = (flowMirror + 13) % 128;
                        byte digit = digits[index];
                        // Accumulates ASCII decimal digits
                        value = value * 10 + (digit - 48);
                        index++;
                        flowMirror = (flowCounter + 11) % 128;
                    }
                    flowCounter = (flowMirror + 79) % 128;
                    return value;
                }
            case 6:
                return containsVersionEntry(args);
            case 7:
                return computeDeviceKey(args);
            case 8:
                return newBatchUpdate(args);
            // Builds a new GcmCipher on every call, so cipherFor and the nonceKey and ivKey
            // initialisers never share an instance.
            case 9:
                {
                    HceKeystore keystore = (HceKeystore) args[0];
                    int type = ((Number) args[1]).intValue();
                    GcmCipher cipher = new GcmCipher(keystore, type);
                    flowCounter = (flowMirror + 35) % 128;
                    return cipher;
                }
            case 10:
                return removeMacEntry(args);
            // Any sum outside 1 to 10 lands here, including 0 from requireMacEntry.
            default:
                return checkMacEntry(args);
        }
    }

    /**
     * Case 2, reached through hasNonceEntry. It tests entry 306497533, which storeMac and
     * generate24ByteKey write.
     */
    private static Object containsNonceEntry(Object[] args) {
        CipherHost host = (HceKeystore) args[0];
        int next = flowCounter + 73;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            host.contains(306497533);
            throw null;
        }
        return host.contains(306497533);
    }

    /**
     * Default case, reached through requireMacEntry. It asks containsMacEntry through dispatch
     * with sum 3 and returns null when entry -911637468 is present; otherwise it throws
     * AccessDeniedException. Callers therefore use it as a guard before work that needs that
     * entry.
     */
    private static Object checkMacEntry(Object[] args) {
        HceKeystore keystore = (HceKeystore) args[0];
        int next = flowCounter + 39;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            boolean present = (Boolean) dispatch(new Object[]{keystore}, 1106734474, -1106734471,
                    System.identityHashCode(keystore));
            int trap = 92 / 0;
            if (present) {
                flowMirror = (flowCounter + 69) % 128;
                return null;
            }
        } else if ((Boolean) dispatch(new Object[]{keystore}, 1106734474, -1106734471,
                System.identityHashCode(keystore))) {
            flowMirror = (flowCounter + 69) % 128;
            return null;
        }
        throw new AccessDeniedException();
    }

    /**
     * Case 3, the check behind hasMacEntry, checkMacEntry and updateKey.
     */
    private static Object containsMacEntry(Object[] args) {
        CipherHost host = (HceKeystore) args[0];
        int next = flowMirror + 19;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            host.contains(-911637468);
            throw null;
        }
        boolean contains = host.contains(-911637468);
        next = flowCounter + 105;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return contains;
    }

    /**
     * Case 1, reached through encryptBlock. encryptBlock's first argument is read here as the
     * decimal code and its second as the salt. The code is parsed by case 5 and reduced to one
     * byte. That byte goes to PackedBytes together with the PIN-free device key and its range 0 to
     * length, before the hex form and the salt go to Pbkdf2Kit with 256.
     */
    private static Object deriveFromCode(Object[] args) {
        byte[] code = (byte[]) args[0];
        byte[] salt = (byte[]) args[1];
        Fingerprint fingerprint = (Fingerprint) args[2];
        flowCounter = (flowMirror + 13) % 128;
        int value = ((Integer) dispatch(new Object[]{code}, -172148274, 172148279, (int) System.currentTimeMillis()))
                .intValue();
        // Folds the parsed value down to its low byte
        int folded = value ^ value >> 16;
        folded = folded ^ folded >> 8;
        byte[] encoded = null;
        // The null first argument makes computeDeviceKey leave the PIN fields out of the hash.
        byte[] deviceKey = (byte[]) dispatch(new Object[]{null, fingerprint}, 649913851, -649913844,
                (int) System.currentTimeMillis());
        byte[] derived;
        try {
            int length = deviceKey.length;
            PackedBytes.dispatch(new Object[]{deviceKey, 0, length, folded & 0xff}, 694230337, -694230303, 0);
            // Upper-case hex here, while computeDeviceKey hex-encodes the device id in lower case.
            // Both must stay as they are, since derived keys depend on the exact bytes.
            encoded = HexCodec2.encodeBytesWith(deviceKey, HexCodec2.UPPER_HEX);
            derived = (byte[]) Pbkdf2Kit.dispatch(new Object[]{encoded, salt, 256}, -1170479752, 1170479754, 256);
        } finally {
            // Both the hex copy and the device key are wiped even if derivation throws. encoded is
            // still null if the failure came before hex encoding.
            BufferWiper.dispatch(new Object[]{encoded}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{deviceKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int next = flowCounter + 51;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return derived;
    }

    /**
     * Dispatch sum 3: true when entry -911637468 exists.
     */
    final boolean hasMacEntry() {
        return (Boolean) dispatch(new Object[]{this}, 1106734474, -1106734471, System.identityHashCode(this));
    }

    /**
     * Dispatch sum 2: true when entry 306497533 exists.
     */
    final boolean hasNonceEntry() {
        return (Boolean) dispatch(new Object[]{this}, 191524789, -191524787, System.identityHashCode(this));
    }

    /**
     * Dispatch sum 4 leads to deriveForPin. There, data is passed to PackedBytes with bytes 0 to
     * 16 of the derived key.
     */
    static byte[] encryptWithFingerprint(CharSequence pin, byte[] salt, byte[] data, Fingerprint fp) {
        return (byte[]) dispatch(new Object[]{pin, salt, data, fp}, -2137403904, 2137403908,
                (int) System.currentTimeMillis());
    }

    /**
     * Dispatch sum 1 leads to deriveFromCode, which reads data as the decimal code and the second
     * argument as the salt.
     */
    static byte[] encryptBlock(byte[] data, byte[] pin, Fingerprint fp) {
        return (byte[]) dispatch(new Object[]{data, pin, fp}, -1615508355, 1615508356,
                (int) System.currentTimeMillis());
    }

    /**
     * Dispatch sum 5 runs the inline digit parser; for example, the ASCII bytes of "42" give 42.
     */
    private static int readLength(byte[] data) {
        return ((Integer) dispatch(new Object[]{data}, -172148274, 172148279, (int) System.currentTimeMillis()))
                .intValue();
    }

    /**
     * Dispatch sum 0 reaches checkMacEntry, which throws AccessDeniedException when entry
     * -911637468 is absent.
     */
    final void requireMacEntry() {
        dispatch(new Object[]{this}, 311054395, -311054395, System.identityHashCode(this));
    }

    /**
     * Dispatch sum 7 reaches computeDeviceKey; a null pin leaves the PIN fields out of the hash.
     */
    private static byte[] deriveKeyBytes(CharSequence pin, Fingerprint fp) {
        return (byte[]) dispatch(new Object[]{pin, fp}, 649913851, -649913844,
                (int) System.currentTimeMillis());
    }

    /**
     * Case 4. Only pin, salt and data are checked for null. A null fingerprint fails later, inside
     * computeDeviceKey, when its getters are called. The device key is wiped in the finally even
     * if Pbkdf2Kit fails.
     */
    private static Object deriveForPin(Object[] args) {
        CharSequence pin = (CharSequence) args[0];
        byte[] salt = (byte[]) args[1];
        byte[] data = (byte[]) args[2];
        Fingerprint fingerprint = (Fingerprint) args[3];
        flowCounter = (flowMirror + 111) % 128;
        Objects.requireNonNull(pin);
        Objects.requireNonNull(salt);
        Objects.requireNonNull(data);
        byte[] deviceKey = (byte[]) dispatch(new Object[]{pin, fingerprint}, 649913851, -649913844,
                (int) System.currentTimeMillis());
        byte[] derived;
        try {
            // The argument order differs from deriveFromCode: here the salt comes first and the
            // device key second, with 128 instead of 256. Swapping them changes the output.
            derived = (byte[]) Pbkdf2Kit.dispatch(new Object[]{salt, deviceKey, 128}, -1170479752, 1170479754, 128);
            PackedBytes.dispatch(new Object[]{derived, 0, 16, data}, 271068254, -271068228, 0);
        } finally {
            BufferWiper.dispatch(new Object[]{deviceKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int next = flowCounter + 115;
        flowMirror = next % 128;
        if (next % 2 != 0) {
            int trap = 8 / 0;
        }
        return derived;
    }

    /**
     * Dispatch sum 6: true when entry -977804720 exists.
     */
    final boolean hasVersionEntry() {
        return (Boolean) dispatch(new Object[]{this}, -1980704284, 1980704290, System.identityHashCode(this));
    }

    /**
     * Same path as the nonceKey and ivKey initialisers: dispatch sum 9 builds a new GcmCipher for
     * the given type.
     */
    private BlockCipher cipherFor(int type) {
        return (BlockCipher) dispatch(new Object[]{this, Integer.valueOf(type)}, -115385640, 115385649, type);
    }

    /**
     * Dispatch sum 8. The returned batch already holds this keystore as its owner.
     */
    final BatchUpdate openBatch() {
        return (BatchUpdate) dispatch(new Object[]{this}, -1976666354, 1976666362, System.identityHashCode(this));
    }

    /**
     * Dispatch sum 10 removes entry -911637468. After that, requireMacEntry throws until the entry
     * is created again.
     */
    final void clearState() {
        dispatch(new Object[]{this}, 1011525312, -1011525302, System.identityHashCode(this));
    }

    /**
     * Casts to a type variable that the caller infers as RuntimeException, so the compiler accepts
     * rethrowing any Throwable unchanged. The return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Extends HceKeystore, so each batch gets its own BlockCipher fields over the owner's random
     * source. The constructor switches to the owner, commit switches the owner to this batch, and
     * detach switches to null.
     */
    static class BatchUpdate extends HceKeystore {
        /**
         * Static counters for the batch class, kept in 0 to 127 like flowCounter and flowMirror
         * but separate from them.
         */
        private static int batchCounter = 1;
        private static int batchMirror;
        private static char[] encodedChars = {'\ufcee', '\ufc6d', '\ufc61', '\ufc62', '\ufc60', '\ufc44', '\ufc47',
                '\ufd9f', '\ufd96', '\ufd94', '\ufd95', '\ufd94', '\ufd94', '\ufd9a', '\ufc62', '\ufcfa', '\ufc56',
                '\ufc20', '\ufc2f', '\ufc2c', '\ufc02', '\ufc33', '\ufc4b', '\ufc49', '\ufc46', '\ufc53', '\ufc55',
                '\ufcba', '\ufcc5', '\ufcec', '\ufcf5', '\ufcf8', '\ufcf4', '\ufcf8', '\ufcdc', '\ufca8', '\ufcce',
                '\ufcd1', '\ufccd', '\ufcd1', '\ufcdc', '\ufcd7', '\ufccf', '\ufcc6', '\ufca0'};
        /**
         * Set once in the constructor and read only by switchOwner.
         */
        private HceKeystore owner;

        BatchUpdate(HceKeystore owner) {
            super(owner.random());
            this.owner = owner;
            switchTo(owner);
        }

        /**
         * Returns null when ChannelCodec rejects raw, after calling a second codec operation.
         * Otherwise it turns the codec into a CipherEngine.KeySpec and then into a CipherSession.
         * createSessionEntry and importSessionKey return null on a null result, so a rejected raw
         * key never reaches process.
         */
        private static CipherSession toKeyHandle(byte[] raw) {
            ChannelCodec codec = new ChannelCodec(raw);
            if (!(Boolean) ChannelCodec.dispatch12(new Object[]{codec}, -1087545840, 1087545844,
                    System.identityHashCode(codec))) {
                int next = batchMirror + 63;
                batchCounter = next % 128;
                if (next % 2 == 0) {
                    ChannelCodec.dispatch12(new Object[]{codec}, -1997300684, 1997300684, System.identityHashCode(codec));
                    throw null;
                }
                ChannelCodec.dispatch12(new Object[]{codec}, -1997300684, 1997300684, System.identityHashCode(codec));
                next = batchCounter + 33;
                batchMirror = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return null;
            }
            CipherEngine.KeySpec spec = (CipherEngine.KeySpec) CipherEngine.dispatch(new Object[]{codec}, 1331792087,
                    -1331792078, System.identityHashCode(codec));
            return (CipherSession) CipherEngine.KeySpec.dispatch(new Object[]{spec}, 1103493386, -1103493386,
                    System.identityHashCode(spec));
        }

        /**
         * Case 3, reached through verifyResponse. A null expected value accepts any response. A
         * 4-byte expected value must equal the first 4 bytes of 16 zero bytes encrypted under a
         * session rebuilt from the dataKey-decrypted response. A mismatch, or any other length,
         * throws InvalidResponseException.
         */
        private static Object checkResponse(Object[] args) {
            HceKeystore keystore = (HceKeystore.BatchUpdate) args[0];
            byte[] response = (byte[]) args[1];
            byte[] expected = (byte[]) args[2];
            int current = batchCounter;
            int next = current + 49;
            batchMirror = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            if (expected == null) {
                current += 83;
                batchMirror = current % 128;
                if (current % 2 != 0) {
                    throw null;
                }
                return null;
            }
            if (expected.length == 4) {
                // The scope collects the decrypted key, the session, the encrypted block and its
                // 4-byte prefix, so one close releases them all. It is closed on success, on
                // mismatch and on failure, and a close error is attached as suppressed.
                ResourceScope scope = new ResourceScope();
                boolean equals;
                try {
                    byte[] keyBytes = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                            keystore.dataKey.decrypt(response)}, 1074955465, -1074955463, System.identityHashCode(scope));
                    CipherSession check = (CipherSession) (ClosableResource) ResourceScope.dispatch(new Object[]{scope,
                            (CipherSession) Pbkdf2Kit.dispatch(new Object[]{Integer.valueOf(0), keyBytes}, -799916855,
                            799916856, 0)}, -327507863, 327507864, System.identityHashCode(scope));
                    byte[] encryptedZero = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                            check.encrypt(new byte[16])}, 1074955465, -1074955463, System.identityHashCode(scope));
                    // Only bytes 0 to 3 of the encrypted zero block are compared; bytes 4 to 15
                    // never affect the result.
                    equals = Arrays.equals(expected,
                            (byte[]) ResourceScope.dispatch(new Object[]{scope, Arrays.copyOf(encryptedZero, 4)},
                            1074955465, -1074955463, System.identityHashCode(scope)));
                } catch (Throwable failure) {
                    try {
                        scope.close();
                    } catch (Throwable suppressed) {
                        failure.addSuppressed(suppressed);
                    }
                    throw failure;
                }
                if (equals) {
                    batchMirror = (batchCounter + 55) % 128;
                    scope.close();
                    return null;
                }
                scope.close();
            }
            throw new InvalidResponseException();
        }

        /**
         * Case 1, reached through commit. It calls switchTo on the owner with this batch, while
         * detach calls switchTo on the batch itself.
         */
        private static Object switchOwner(Object[] args) {
            HceKeystore.BatchUpdate update = (HceKeystore.BatchUpdate) args[0];
            batchMirror = (batchCounter + 5) % 128;
            update.owner.switchTo(update);
            int next = batchCounter + 29;
            batchMirror = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }

        // The operation is selected by the sum of the first two keys
        public static Object dispatchBatch(Object[] args, int first, int second, int third) {
            // Sums from the callers: commit 1, storeMac 2, verifyResponse 3, regenerateDataKey 4,
            // and storeMarker 0, which goes to default. The third key is not read.
            switch (first + second) {
                case 1:
                    return switchOwner(args);
                case 2:
                    {
                        // storeMac writes the given bytes straight to entry 306497533 under
                        // sessionKey. generate24ByteKey writes the same id, and importSessionKey
                        // reads it back with Load(306497533).
                        HceKeystore.BatchUpdate update = (HceKeystore.BatchUpdate) args[0];
                        byte[] nonce = (byte[]) args[1];
                        batchMirror = (batchCounter + 101) % 128;
                        update.put(306497533, nonce, update.sessionKey);
                        batchMirror = (batchCounter + 99) % 128;
                        return null;
                    }
                case 3:
                    return checkResponse(args);
                // regenerateDataKey runs Start, Finish, Feed and Apply through process against
                // entry -920721146 under dataKey, then reads that entry back. The caller therefore
                // receives what the steps stored, not a local buffer.
                case 4:
                    {
                        HceKeystore.BatchUpdate update = (HceKeystore.BatchUpdate) args[0];
                        byte[] last;
                        update.process(new Start(), new Finish(),
                                new Feed(update.dataKey, last = LAST_RESULT),
                                new Apply(-920721146, last, update.dataKey));
                        byte[] material = update.getMaterial(-920721146);
                        batchCounter = (batchMirror + 57) % 128;
                        return material;
                    }
                // storeMarker's sum of 0, like any other unmatched sum, reaches writeMarker.
                default:
                    return writeMarker(args);
            }
        }

        /**
         * Returns the stored material of entry 1955484492 when it exists. Otherwise generateKey16
         * creates that entry, and its 16-byte output array is returned instead of a fresh read.
         */
        final byte[] getOrCreateMaterial() {
            byte[] existing = getMaterial(1955484492);
            if (existing != null) {
                int next = batchCounter + 63;
                batchMirror = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return existing;
            }
            byte[] generated = generateKey16();
            int next = batchCounter + 89;
            batchMirror = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return generated;
        }

        /**
         * Obtains a CipherSession from Pbkdf2Kit with 1283, the wrapped bytes and the batch's
         * random source. It then runs Bind(dataKey, entry -920721146), Finish and Feed(session)
         * through processForResult. The session is closed whether or not processing succeeds, and
         * a null session is skipped on both paths.
         */
        final byte[] unwrapKey(byte[] wrapped) {
            DecryptingStream random = random();
            CipherSession session = (CipherSession) Pbkdf2Kit.dispatch(new Object[]{1283, wrapped, random}, 1685587136,
                    -1685587129, 1283);
            byte[] result;
            try {
                byte[] material = getMaterial(-920721146);
                result = processForResult(new Bind(dataKey, material), new Finish(),
                        new Feed(session, LAST_RESULT));
            } catch (Throwable failure) {
                if (session != null) {
                    try {
                        session.close();
                    } catch (Throwable suppressed) {
                        failure.addSuppressed(suppressed);
                    }
                }
                throw failure;
            }
            if (session != null) {
                batchMirror = (batchCounter + 23) % 128;
                session.close();
            }
            batchCounter = (batchMirror + 65) % 128;
            return result;
        }

        /**
         * Called on the batch itself, whereas switchOwner calls switchTo on the owner.
         */
        final void detach() {
            batchCounter = (batchMirror + 93) % 128;
            switchTo(null);
            int next = batchMirror + 53;
            batchCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }

        /**
         * Tests entry -920721146, which putDataKey, decryptAndStore, updateKey and
         * regenerateDataKey write.
         */
        final boolean hasKey() {
            batchMirror = (batchCounter + 69) % 128;
            boolean contains = contains(-920721146);
            int next = batchCounter + 87;
            batchMirror = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return contains;
        }

        /**
         * Stores the material as given under -920721146 with dataKey. Unlike decryptAndStore, it
         * does no transport decryption or hex step first.
         */
        final void putDataKey(byte[] material) {
            batchMirror = (batchCounter + 83) % 128;
            put(-920721146, material, dataKey);
            int next = batchCounter + 73;
            batchMirror = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * Runs Feed(macKey, wrappedKey) and then an Apply to entry -911637468 through process.
         * requireMacEntry checks that entry, and updateKey falls back to this method when either
         * of its two entries is missing.
         */
        final void storeDataKey(byte[] wrappedKey) {
            process(new Feed(macKey, wrappedKey), new Apply(-911637468, LAST_RESULT, macKey));
            batchMirror = (batchCounter + 23) % 128;
        }

        /**
         * Gives Start a new 24-byte array, applies the result to entry 306497533 under sessionKey,
         * and returns that array. generateKey16 and generate16ByteKey follow the same pattern with
         * 16 bytes and other entries.
         */
        final byte[] generate24ByteKey() {
            byte[] output = new byte[24];
            process(new Start(output), new Apply(306497533, LAST_RESULT, sessionKey));
            int next = batchMirror + 85;
            batchCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return output;
        }

        /**
         * Used by getOrCreateMaterial when entry 1955484492 is missing; the result lands in that
         * entry under sessionKey.
         */
        final byte[] generateKey16() {
            byte[] output = new byte[16];
            process(new Start(output), new Apply(1955484492, LAST_RESULT, sessionKey));
            batchMirror = (batchCounter + 113) % 128;
            return output;
        }

        /**
         * Returns null without touching any entry when toKeyHandle rejects raw. Otherwise the
         * 16-byte output is tied to entry -1513492675 under the session built from raw.
         * importSessionKey calls this method when that entry does not yet exist.
         */
        final byte[] createSessionEntry(byte[] raw) {
            int next = batchMirror + 49;
            batchCounter = next % 128;
            if (next % 2 == 0) {
                toKeyHandle(raw);
                throw null;
            }
            CipherSession session = toKeyHandle(raw);
            if (session == null) {
                batchCounter = (batchMirror + 31) % 128;
                return null;
            }
            byte[] output = new byte[16];
            process(new Start(output), new Apply(-1513492675, LAST_RESULT, session));
            return output;
        }

        /**
         * Mirrors getOrCreateMaterial for entry -977804720: existing material wins, and otherwise
         * generate16ByteKey creates the entry under macKey.
         */
        final byte[] getKeyMaterial() {
            int next = batchMirror + 67;
            batchCounter = next % 128;
            if (next % 2 == 0) {
                getMaterial(-977804720);
                throw null;
            }
            byte[] existing = getMaterial(-977804720);
            if (existing != null) {
                next = batchMirror + 51;
                batchCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return existing;
            }
            return generate16ByteKey();
        }

        /**
         * Writes entry 1955484492 directly; getOrCreateMaterial and importSessionKey will then use
         * it instead of generating new material.
         */
        final void putSessionMaterial(byte[] material) {
            batchMirror = (batchCounter + 29) % 128;
            put(1955484492, material, sessionKey);
            batchMirror = (batchCounter + 69) % 128;
        }

        final byte[] generate16ByteKey() {
            byte[] output = new byte[16];
            process(new Start(output), new Apply(-977804720, LAST_RESULT, macKey));
            int next = batchCounter + 23;
            batchMirror = next % 128;
            if (next % 2 != 0) {
                int trap = 76 / 0;
            }
            return output;
        }

        /**
         * Three outcomes. If entry -911637468 is missing, or it exists but entry -920721146 is
         * missing, storeDataKey writes data to -911637468. If both exist, one process call binds
         * dataKey to the current -920721146 material, collects 16 bytes into aesKey, writes data
         * to -911637468 under macKey and rewrites -920721146 from aesKey under dataKey, so both
         * entries change in a single call.
         */
        final void updateKey(byte[] data) {
            if (hasMacEntry()) {
                int next = batchMirror + 105;
                batchCounter = next % 128;
                if (next % 2 == 0) {
                    boolean contains = contains(-920721146);
                    int trap = 94 / 0;
                    if (!contains) {
                        storeDataKey(data);
                        batchMirror = (batchCounter + 39) % 128;
                        return;
                    }
                } else if (!contains(-920721146)) {
                    storeDataKey(data);
                    batchMirror = (batchCounter + 39) % 128;
                    return;
                }
                // aesKey lives only for this call and is wiped in the finally, even when process
                // throws.
                byte[] aesKey = new byte[16];
                try {
                    byte[] last;
                    process(new Bind(dataKey, getMaterial(-920721146)), new Finish(),
                            new Collect(aesKey), new Feed(macKey, data),
                            new Apply(-911637468, last = LAST_RESULT, macKey),
                            new Feed(dataKey, aesKey), new Apply(-920721146, last, dataKey));
                } finally {
                    BufferWiper.dispatch(new Object[]{aesKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                }
                next = batchCounter + 11;
                batchMirror = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return;
            }
            storeDataKey(data);
            batchMirror = (batchCounter + 39) % 128;
        }

        /**
         * Builds a CipherSession from raw through Pbkdf2Kit with 17. checkResponse makes the same
         * call with 0 and the decrypted key bytes.
         */
        static CipherSession openKeyHandle(byte[] raw) {
            batchMirror = (batchCounter + 17) % 128;
            CipherSession session = (CipherSession) Pbkdf2Kit.dispatch(new Object[]{17, raw}, -799916855, 799916856, 17);
            int next = batchCounter + 47;
            batchMirror = next % 128;
            if (next % 2 != 0) {
                int trap = 0 / 0;
            }
            return session;
        }

        final byte[] regenerateDataKey() {
            return (byte[]) dispatchBatch(new Object[]{this}, 898189272, -898189268, System.identityHashCode(this));
        }

        /**
         * Builds the session the same way as toKeyHandle but skips its validity check, then stores
         * input under entry -1513492675 with that session.
         */
        final void putWrapped(byte[] input, byte[] keyBytes) {
            ChannelCodec codec = new ChannelCodec(keyBytes);
            CipherEngine.KeySpec spec = (CipherEngine.KeySpec) CipherEngine.dispatch(new Object[]{codec}, 1331792087,
                    -1331792078, System.identityHashCode(codec));
            put(-1513492675, input,
                    (CipherSession) CipherEngine.KeySpec.dispatch(new Object[]{spec}, 1103493386, -1103493386,
                    System.identityHashCode(spec)));
            batchMirror = (batchCounter + 101) % 128;
        }

        /**
         * Dispatch sum 0 reaches writeMarker, which writes entry -1963706364; hasActiveKey tests
         * that entry.
         */
        final void storeMarker(byte[] marker) {
            dispatchBatch(new Object[]{this, marker}, -2020733437, 2020733437, System.identityHashCode(this));
        }

        /**
         * Produces a 16-byte IV followed by the output of the encrypting steps. parseToken splits
         * this layout again by taking the first 16 bytes as the IV. The serialized token, the IV
         * and the encrypted part are wiped in the finally on every path.
         */
        final byte[] buildAuthResponse(AuthToken token) {
            try {
                byte[] encrypted = null;
                byte[] tokenBytes = null;
                byte[] iv = null;
                byte[] result;
                try {
                    // Asks the batch's random source, the owner's DecryptingStream, for 16 bytes.
                    iv = (byte[]) DecryptingStream.dispatch(new Object[]{random(), 16}, 882920478, -882920478, 16);
                    tokenBytes = (byte[]) AuthToken.dispatch(new Object[]{token}, -1727640509, 1727640510,
                            System.identityHashCode(token));
                    encrypted = processForResult(new Start(),
                            new Apply(1290609664, LAST_RESULT, macKey),
                            new Feed(1290609664, token.sealedKey, iv, tokenBytes));
                    result = (byte[]) PackedBytes.dispatch(new Object[]{new byte[][]{iv, encrypted}}, 1931268409,
                            -1931268394, (int) System.currentTimeMillis());
                } finally {
                    BufferWiper.dispatch(new Object[]{encrypted}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    BufferWiper.dispatch(new Object[]{tokenBytes}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    BufferWiper.dispatch(new Object[]{iv}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                }
                int next = batchCounter + 39;
                batchMirror = next % 128;
                if (next % 2 != 0) {
                    int trap = 64 / 0;
                }
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Decrypts input with transportKey, hex-encodes it in lower case, encrypts that under
         * dataKey and stores it as entry -920721146; the returned array is the one passed to put.
         * The decrypted and hex copies are wiped; plaintext is still null if decryption failed,
         * and the wipe then gets null.
         */
        final byte[] decryptAndStore(byte[] input) {
            byte[] plaintext = null;
            byte[] decrypted = null;
            byte[] encrypted;
            try {
                decrypted = transportKey.decrypt(input);
                plaintext = HexCodec2.toLowerHexBytes(decrypted);
                encrypted = dataKey.encrypt(plaintext);
                put(-920721146, encrypted, dataKey);
            } finally {
                BufferWiper.dispatch(new Object[]{plaintext}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{decrypted}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            }
            batchCounter = (batchMirror + 113) % 128;
            return encrypted;
        }

        /**
         * Writes entry -977804720 under macKey, the same entry that getKeyMaterial reads and
         * containsVersionEntry tests.
         */
        final void putVersion(byte[] material) {
            int next = batchMirror + 115;
            batchCounter = next % 128;
            if (next % 2 == 0) {
                put(-977804720, material, macKey);
                int trap = 37 / 0;
                return;
            }
            put(-977804720, material, macKey);
        }

        /**
         * Dispatch sum 1 reaches switchOwner.
         */
        final void commit() {
            dispatchBatch(new Object[]{this}, -1345599783, 1345599784, System.identityHashCode(this));
        }

        /**
         * Fills a new token with a copy of sealedKey, a 16-byte nonce array and the given tag. One
         * process call binds macKey to entry -911637468 and collects into the nonce. The
         * serialized token is then encrypted with id 1290609664 under sealedKey and the 16-byte
         * iv. The output is the iv followed by the ciphertext, the layout that parseToken reads.
         */
        final byte[] encryptToken(byte[] sealedKey, byte[] tag) {
            try {
                AuthToken token = new AuthToken();
                byte[] encrypted = null;
                byte[] iv = null;
                byte[] inner = null;
                byte[] result;
                try {
                    // clone gives the token its own array, so the caller's sealedKey is a separate
                    // array from the token wiped in the finally.
                    token.sealedKey = sealedKey.clone();
                    token.nonce = new byte[16];
                    token.tag = tag;
                    iv = new byte[16];
                    process(new Start(iv), new Bind(macKey, getMaterial(-911637468)),
                            new Finish(), new Collect(token.nonce), new Start(),
                            new Apply(1290609664, LAST_RESULT, macKey));
                    // The token's copy of sealedKey serves as the key argument below; the
                    // serialized token is the data being encrypted.
                    byte[] tokenBytes = token.sealedKey;
                    inner = (byte[]) AuthToken.dispatch(new Object[]{token}, -1727640509, 1727640510,
                            System.identityHashCode(token));
                    encrypted = encrypt(1290609664, tokenBytes, iv, inner);
                    result = (byte[]) PackedBytes.dispatch(new Object[]{new byte[][]{iv, encrypted}}, 1931268409,
                            -1931268394, (int) System.currentTimeMillis());
                } finally {
                    BufferWiper.dispatch(new Object[]{encrypted}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    BufferWiper.dispatch(new Object[]{inner}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    BufferWiper.dispatch(new Object[]{iv}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    BufferWiper.dispatch(new Object[]{token}, -2081069510, 2081069513, (int) System.currentTimeMillis());
                }
                batchCounter = (batchMirror + 79) % 128;
                return result;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Tests entry -1963706364, which in this class only writeMarker writes.
         */
        final boolean hasActiveKey() {
            int next = batchMirror + 99;
            batchCounter = next % 128;
            boolean contains;
            if (next % 2 == 0) {
                contains = contains(-1963706364);
                int trap = 67 / 0;
            } else {
                contains = contains(-1963706364);
            }
            batchCounter = (batchMirror + 89) % 128;
            return contains;
        }

        /**
         * Two paths. If entry -1513492675 already exists, a session built from raw rewrites it in
         * one process call; otherwise createSessionEntry creates it. Both paths return null when
         * toKeyHandle rejects raw.
         */
        final byte[] importSessionKey(byte[] raw) {
            if (contains(-1513492675)) {
                int next = batchCounter + 51;
                batchMirror = next % 128;
                int parity = next % 2;
                byte[] rotated = null;
                byte[] output;
                CipherSession session;
                if (parity != 0) {
                    output = new byte[16];
                    session = toKeyHandle(raw);
                    if (session == null) {
                        return null;
                    }
                } else {
                    output = new byte[16];
                    session = toKeyHandle(raw);
                    if (session == null) {
                        return null;
                    }
                }
                try {
                    // When entry 1955484492 exists, its material is bound under sessionKey and
                    // collected into rotated first, then applied back after the session step. Both
                    // entries are thus handled in one process call; without that entry only Load,
                    // Start and Apply run.
                    AbstractCollection<Op> steps = new ArrayList<>(8);
                    if (contains(1955484492)) {
                        byte[] material = getMaterial(1955484492);
                        steps.add(new Bind(sessionKey, material));
                        steps.add(new Finish());
                        rotated = new byte[16];
                        steps.add(new Collect(rotated));
                    }
                    steps.add(new Load(306497533));
                    steps.add(new Start(output));
                    byte[] last = LAST_RESULT;
                    steps.add(new Apply(-1513492675, last, session));
                    if (rotated != null) {
                        steps.add(new Feed(sessionKey, rotated));
                        steps.add(new Apply(1955484492, last, sessionKey));
                    }
                    // toArray with a zero-length array returns an Op[] sized to the steps list.
                    process(steps.toArray(new Op[0]));
                } finally {
                    // rotated is wiped even if process fails. It stays null when entry 1955484492
                    // was absent, and the wipe then gets null.
                    BufferWiper.dispatch(new Object[]{rotated}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                }
                next = batchCounter + 93;
                batchMirror = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return output;
            }
            return createSessionEntry(raw);
        }

        /**
         * Dispatch sum 2 stores mac under entry 306497533 with sessionKey.
         */
        final void storeMac(byte[] mac) {
            dispatchBatch(new Object[]{this, mac}, -1528035605, 1528035607, System.identityHashCode(this));
        }

        /**
         * Default case of dispatchBatch, reached through storeMarker with sum 0.
         */
        private static Object writeMarker(Object[] args) {
            HceKeystore.BatchUpdate update = (HceKeystore.BatchUpdate) args[0];
            byte[] marker = (byte[]) args[1];
            update.process(new Feed(update.macKey, marker),
                    new Apply(-1963706364, LAST_RESULT, update.macKey));
            int next = batchMirror + 91;
            batchCounter = next % 128;
            if (next % 2 == 0) {
                int trap = 49 / 0;
            }
            return null;
        }

        /**
         * Dispatch sum 3 reaches checkResponse, which returns normally on success and throws
         * InvalidResponseException otherwise.
         */
        final void verifyResponse(byte[] response, byte[] expected) {
            dispatchBatch(new Object[]{this, response, expected}, -1517405553, 1517405556, System.identityHashCode(this));
        }

        /**
         * Splits encrypted into a 16-byte iv and the remaining body, decrypts the body with id
         * 1290609664 under sealedKey, and fills a new token from the plaintext. Exactly 16 bytes
         * yields an empty body. Fewer than 16 fails at copyOfRange, because its start would exceed
         * the end. The iv, body and plaintext copies are wiped in the finally.
         */
        final AuthToken parseToken(byte[] sealedKey, byte[] encrypted) {
            try {
                byte[] decrypted = null;
                byte[] body = null;
                byte[] iv = null;
                AuthToken token;
                try {
                    iv = Arrays.copyOf(encrypted, 16);
                    body = Arrays.copyOfRange(encrypted, 16, encrypted.length);
                    decrypted = decrypt(1290609664, sealedKey, iv, body);
                    token = new AuthToken();
                    AuthToken.dispatch(new Object[]{token, decrypted}, 832731975, -832731975,
                            System.identityHashCode(token));
                } finally {
                    BufferWiper.dispatch(new Object[]{decrypted}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    BufferWiper.dispatch(new Object[]{body}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    BufferWiper.dispatch(new Object[]{iv}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                }
                int next = batchMirror + 87;
                batchCounter = next % 128;
                if (next % 2 == 0) {
                    int trap = 14 / 0;
                }
                return token;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Same unchecked rethrow as the outer class's helper, declared here as BatchUpdate's own
         * private static method.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
