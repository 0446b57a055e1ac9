/*
 * Encrypts a slice's bytes into a framed packet and decrypts such packets back, with the cipher
 * scheme picked by an integer mode from 0 to 3. The public methods pack their arguments into an
 * Object array and call the static dispatch, which routes to private static workers:
 * transferBlocks builds a packet, processResult parses and decrypts one, deriveCipher turns a
 * selector, host, optional material and nonce into a cipher, and extractIv hashes bytes and keeps
 * 16 of them. Settings travel as keyed integers on the reader: key 1 holds the output encoding,
 * key 2 the mode, keys 13 and 14 a timestamp and its switch, and key 15 the flags, whose bit 0
 * adds a 16-byte random block. transferBlocks and processResult wipe their keys, salts, nonces and
 * transforms through BufferWiper and remove the host entry under -1154869082 before returning or
 * rethrowing.
 */
package com.app.core.data.stream;

import com.e.stream.BlockCipher;
import com.e.stream.CipherHost;
import com.e.stream.CipherSession;
import com.e.stream.DecryptingStream;
import com.e.crypto.core.Dispatcher;
import com.e.stream.PacketBuffer;
import com.e.stream.StringDecryptionError;
import com.github.io.BufferWiper;
import com.github.io.PackedBytes;
import com.github.io.ClosableResource;

import java.util.Arrays;

/**
 * The worker methods are static and receive the instance as args[0], so instance state changes
 * only through self.mode and the reader.
 */
public final class CipherStream extends SliceBase<byte[]> implements ClosableResource {

    /**
     * Picks the transform: 0 passthrough, 1 a random 16-byte key wrapped by the host, 2 and 3 host
     * ciphers that differ only in selector; readBlock and transferBlocks overwrite it, and a mode
     * outside 0 to 3 reaching transferBlocks or processResult ends in IllegalStateException.
     */
    private int mode = SliceBase.intParam(2, -1);

    /**
     * The constructor accepts only 0 or 1 here; processResult takes its output encoding from
     * reader key 1 rather than from this field.
     */
    private int encodingFlag = SliceBase.intParam(1, 0);

    private static final byte[] emptyBytes = new byte[0];

    /**
     * Wiped, together with sessionHandle, by case 5 of dispatch.
     */
    private byte[] scratchBuffer;

    private CipherSession sessionHandle;

    private static int lastState;

    private static int stateCursor;

    /**
     * One mode 0 session shared by transferBlocks and processResult; its with accepts only a null
     * or empty salt, which matches the empty salt both workers keep in mode 0.
     */
    private static CipherSession passthroughTransform = new PassthroughSession();

    static {
        stateCursor = 1;
        lastState = 0;
        int state = lastState;
        int next = (state & ~0x23 | ~state & 0x23) - ~((state & 0x23) << 1) - 1;
        stateCursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Field initializers run after super(slice) returns, so encodingFlag already holds its
     * intParam value when checked; any value other than 0 or 1 aborts construction with
     * StringDecryptionError code 772.
     */
    public CipherStream(ByteSlice slice) {
        super(slice);
        if (encodingFlag != 0 && encodingFlag != 1) {
            throw new StringDecryptionError(772);
        }
    }

    /**
     * Routes through dispatch with the same seed and code that processResult uses to turn the
     * unwrapped mode 1 key into the bytes fed to the host's key cipher.
     */
    private static byte[] unwrapBytes(byte[] data) {
        return (byte[]) dispatch(new Object[]{data}, -337440987, 337440991, (int) System.currentTimeMillis());
    }

    /**
     * Same seed and code as the call at the end of readBlock, so both reach one worker with the
     * arguments self, mode, flags and host; mode is also passed as the instruction.
     */
    private byte[] readSegment(int mode, int flags, CipherHost host) {
        return (byte[]) dispatch(new Object[]{this, mode, flags, host}, 1784132976, -1784132973, mode);
    }

    /**
     * Same seed and code as the decrypt call in case 6 of dispatch, which passes self, a host that
     * may be null, and the slice.
     */
    private byte[] decryptPayload(CipherHost host, ByteSlice slice) {
        return (byte[]) dispatch(new Object[]{this, host, slice}, -537214627, 537214635, System.identityHashCode(this));
    }

    /**
     * Same routing as the call processResult uses to wrap the incoming packet bytes in a
     * PacketBuffer before reading fields from it.
     */
    private static PacketBuffer wrapInBuffer(byte[] data) {
        return (PacketBuffer) dispatch(new Object[]{data}, -1099528249, 1099528249, (int) System.currentTimeMillis());
    }

    /**
     * Same routing as the mode 2 and 3 transform creation in transferBlocks and the transform
     * creation for modes 1 to 3 in processResult; the selector doubles as the instruction
     * argument.
     */
    private static CipherSession makeTransform(int selector, CipherHost host, byte[] provided, byte[] nonce) {
        return (CipherSession) dispatch(new Object[]{selector, host, provided, nonce}, 1976291022, -1976291020, selector);
    }

    /**
     * Reads the mode and count from the source and builds a host only when the source is an
     * AbstractCursor. The count is passed on as the flags argument of readSegment.
     */
    private static Object readBlock(Object[] args) {
        CipherStream self = (CipherStream) args[0];
        CardCounter.Source source = (CardCounter.Source) args[1];
        int state = lastState;
        int low = state & 0xd;
        int mixed = -(-(state ^ 0xd | low));
        int next = (low ^ mixed) + ((mixed & low) << 1);
        stateCursor = next % 128;
        int parity = next % 2;
        CipherHost host = null;
        if (parity == 0) {
            self.mode = ((Integer) CardCounter.dispatch(new Object[]{source}, 19638212, -19638212, (int) System.currentTimeMillis()))
                    .intValue();
            source.count();
            boolean isCodec = source instanceof AbstractCursor;
            throw null;
        }
        // The mode comes from CardCounter.dispatch over the source and is stored on self before
        // the segment is built, so a later processResult on this instance works with the same
        // mode.
        int mode = ((Integer) CardCounter.dispatch(new Object[]{source}, 19638212, -19638212, (int) System.currentTimeMillis()))
                .intValue();
        self.mode = mode;
        int count = source.count();
        // Only an AbstractCursor source yields a host; for any other source host stays null and is
        // passed on as null.
        if (source instanceof AbstractCursor) {
            int cursor = stateCursor;
            int doubled = (cursor ^ 0x79 | cursor & 0x79) << 1;
            int negated = -(0x79 & ~cursor | cursor & ~0x79);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            lastState = sum % 128;
            if (sum % 2 != 0) {
                host = ((AbstractCursor) source).createStream();
                int unused = 54 / 0;
            } else {
                host = ((AbstractCursor) source).createStream();
            }
        } else {
            int cursor = stateCursor;
            int both = cursor & 0x53;
            int either = cursor ^ 0x53 | both;
            lastState = ((both & either) + (either | both)) % 128;
        }
        byte[] result = (byte[]) dispatch(new Object[]{self, mode, count, host}, 1784132976, -1784132973, mode);
        int current = lastState;
        int either = current | 0x63;
        stateCursor = ((either << 1) - ~-(~(current & 0x63) & either) - 1) % 128;
        return result;
    }

    private static Object deriveCipher(Object[] args) {
        int selector = ((Number) args[0]).intValue();
        CipherHost host = (CipherHost) args[1];
        byte[] material = (byte[]) args[2];
        byte[] nonce = (byte[]) args[3];
        int state = lastState;
        int both = state & 0x17;
        int either = state ^ 0x17 | both;
        int next = (both & either) + (either | both);
        stateCursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // With material the key is first run through the host and stored under id -1154869082, and
        // the cipher is then taken from that id; without material the cipher comes straight from
        // the host under the selector. Either way the nonce goes with it.
        if (material != null) {
            BlockCipher keyCipher = host.cipher(0, 0);
            byte[] lastResult;
            // The four steps run in one process call and in this order: bind material under
            // selector, finish, feed the host's base cipher with the last result, then apply that
            // result under the fixed id; lastResult is only the LAST_RESULT marker, handed to both
            // Feed and Apply.
            host.process(new CipherHost.Bind(selector, material), new CipherHost.Finish(),
                    new CipherHost.Feed(keyCipher, lastResult = CipherHost.LAST_RESULT),
                    new CipherHost.Apply(-1154869082, lastResult, keyCipher));
            // The entry under this id stays in the host; transferBlocks and processResult remove
            // it once they finish.
            BlockCipher derived = host.cipher(-1154869082, nonce);
            int current = lastState;
            int toggled = current & ~0x33 | ~current & 0x33;
            int carry = (current & 0x33) << 1;
            int sum = ((toggled | carry) << 1) - (carry ^ toggled);
            stateCursor = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return derived;
        }
        // Without material the cipher depends only on selector and nonce, so no random block is
        // involved.
        BlockCipher cipher = host.cipher(selector, nonce);
        int cursor = stateCursor;
        lastState = (((cursor | 0x7d) << 1) - (cursor ^ 0x7d)) % 128;
        return cipher;
    }

    /**
     * Builds the encrypted packet for self.data: it records settings on the reader, picks a nonce
     * and header, makes the transform for the mode, encrypts, then lays out all fields in one
     * buffer sized exactly for them.
     */
    private static Object transferBlocks(Object[] args) {
        try {
            CipherStream self = (CipherStream) args[0];
            int mode = ((Number) args[1]).intValue();
            int flags = ((Number) args[2]).intValue();
            CipherHost host = (CipherHost) args[3];
            byte[] salt = emptyBytes;
            CipherSession transform = null;
            byte[] material = emptyBytes;
            byte[] nonce = null;
            byte[] header = null;
            byte[] payload = null;
            try {
                // Key 1 set to 1 is the encoding processResult reads from the reader; with 1 the
                // decrypted bytes pass through a further Dispatcher call before they are returned.
                self.reader.setRange(1, 1);
                CardCounter.DelegatingStream reader = self.reader;
                self.mode = mode;
                // Key 2 records the mode next to self.mode.
                reader.setRange(2, mode);
                // A positive value at key 14 stamps the current time at key 13 and makes the nonce
                // double as the header; processResult checks the same key to choose which reader
                // supplies the nonce.
                int timestamped = self.reader.diffAt(14, 0);
                if (timestamped > 0) {
                    self.reader.writeLong(13, System.currentTimeMillis());
                }
                // Flags are stored at key 15 only when nonzero; processResult reads them from the
                // slice reader, where bit 0 signals the random block.
                if (flags != 0) {
                    self.reader.setRange(15, flags);
                }
                nonce = self.reader.readAll();
                // When timestamped, header and nonce are the same array, so the finally block
                // passes it to BufferWiper twice; a missing nonce here ends in AssertionError.
                if (timestamped > 0) {
                    if (nonce == null) {
                        throw new AssertionError();
                    }
                    header = nonce;
                } else {
                    // Without timestamping a missing nonce becomes a fresh 8-byte array, and the
                    // header is a second readAll of the reader.
                    if (nonce == null) {
                        nonce = new byte[8];
                    }
                    CardCounter.DelegatingStream headerSource = self.reader;
                    header = headerSource.readAll();
                }
                byte[] randomBlock = null;
                if (mode == 0) {
                    transform = passthroughTransform;
                } else if (mode == 1) {
                    // Mode 1 draws a 16-byte key, runs it through the host and keeps the returned
                    // wrapped form as material; keyFlags chooses between two flag values depending
                    // on whether the host already holds material under -1408952976. The transform
                    // is the host cipher under -2043517350, the id processResult decrypts the
                    // wrapped key with. A null host fails here on host.cipher.
                    BlockCipher keyCipher = host.cipher(0, 0);
                    byte[] key = new byte[16];
                    int keyFlags = host.getMaterial(-1408952976) == null ? 0 : 1282;
                    CipherHost.Start fill = new CipherHost.Start(key);
                    CipherHost.Finish apply = new CipherHost.Finish();
                    CipherHost.Feed wrap = new CipherHost.Feed(keyCipher, key);
                    byte[] lastResult = CipherHost.LAST_RESULT;
                    material = host.processForResult(fill, apply, wrap,
                            new CipherHost.Apply(-2043517350, lastResult, keyCipher),
                            new CipherHost.Feed(-1408952976, keyFlags, key));
                    transform = host.cipher(-2043517350, nonce);
                } else if (mode == 2 || mode == 3) {
                    // Modes 2 and 3 draw a random block only when flag bit 0 is set and differ
                    // only in the selector handed to the transform call, which also gets
                    // randomBlock, possibly null, and the nonce.
                    if ((flags & 1) != 0) {
                        randomBlock = (byte[]) DecryptingStream.dispatch(new Object[]{host.random(), 16}, 1244578216, -1244578216,
                                (int) System.currentTimeMillis());
                    }
                    int selector;
                    if (mode == 2) {
                        selector = -1963706364;
                    } else {
                        selector = -1229803959;
                    }
                    transform = (CipherSession) dispatch(new Object[]{selector, host, randomBlock, nonce}, 1976291022,
                            -1976291020, selector);
                } else {
                    // Any other mode throws here; the finally block still wipes and releases
                    // whatever was set.
                    throw new IllegalStateException();
                }
                // The transform encrypts this Dispatcher result over self.data, not the slice's
                // array directly.
                payload = (byte[]) Dispatcher.dispatch(new Object[]{self.data}, 1855140241, -1855140241,
                        (int) System.currentTimeMillis());
                // Salt is 16 random bytes whenever a host exists and the mode is not 0, and stays
                // empty otherwise. The passthrough transform accepts only an empty or null salt.
                if (host != null && mode != 0) {
                    salt = (byte[]) DecryptingStream.dispatch(new Object[]{host.random(), 16}, 882920478, -882920478, 16);
                }
                payload = transform.with(salt).encrypt(payload);
                // header, salt flag and salt, optional wrapped key with its length, optional random block, ciphertext
                int size = header.length + 1 + salt.length
                        + (mode == 1 ? material.length + 2 : 0)
                        + (randomBlock == null ? 0 : randomBlock.length)
                        + payload.length;
                // Worked example: an 8-byte header, mode 2 with salt and random block, and 40
                // bytes of ciphertext give 8 + 1 + 16 + 0 + 16 + 40 = 81 bytes; mode 1 would add
                // the wrapped key's length plus the 2 bytes reserved for its length field.
                PacketBuffer buf = new PacketBuffer.CheckedBuffer(size);
                // The header goes in first, with no length prefix before it.
                PacketBuffer.dispatch(new Object[]{buf, header}, 24971104, -24971101, System.identityHashCode(buf));
                // The flag is the 1 counted in size: value 1 followed by the 16 salt bytes, or
                // value 0 alone.
                if (salt.length > 0) {
                    PacketBuffer.dispatch(new Object[]{buf, 1}, 1117947646, -1117947645, 1);
                    PacketBuffer.dispatch(new Object[]{buf, salt}, 24971104, -24971101, System.identityHashCode(buf));
                } else {
                    PacketBuffer.dispatch(new Object[]{buf, 0}, 1117947646, -1117947645, 0);
                }
                if (mode == 1) {
                    int length = material.length;
                    // The length is written before the wrapped key and fills the 2 extra bytes
                    // counted for mode 1.
                    PacketBuffer.dispatch(new Object[]{buf, length}, -57726786, 57726790, length);
                    PacketBuffer.dispatch(new Object[]{buf, material}, 24971104, -24971101, System.identityHashCode(buf));
                }
                if (randomBlock != null) {
                    PacketBuffer.dispatch(new Object[]{buf, randomBlock}, 24971104, -24971101, System.identityHashCode(buf));
                }
                PacketBuffer.dispatch(new Object[]{buf, payload}, 24971104, -24971101, System.identityHashCode(buf));
                // buf.buffer is returned as is; it is not among the arrays the finally block
                // wipes.
                return buf.buffer;
            } finally {
                // Wiping in finally covers success and every exception; variables never reached
                // are handed over as null or as the shared empty array, and in mode 0 the shared
                // passthrough session is passed too.
                BufferWiper.dispatch(new Object[]{transform}, -2081069510, 2081069513, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{salt}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{material}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{header}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{nonce}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{payload}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                // Clears the entry deriveCipher may have placed under this id.
                if (host != null) {
                    host.remove(-1154869082);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included, instead of
            // wrapping it.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Decrypts a packet held in slice.data back to plaintext, reading fields from a PacketBuffer
     * in sequence and choosing the transform from self.mode.
     */
    private static Object processResult(Object[] args) {
        try {
            CipherStream self = (CipherStream) args[0];
            CipherHost host = (CipherHost) args[1];
            ByteSlice slice = (ByteSlice) args[2];
            int next = stateCursor + 31;
            int state = next % 128;
            lastState = state;
            byte[] data;
            if (next % 2 != 0) {
                data = slice.data;
                int unused = 85 / 0;
            } else {
                data = slice.data;
            }
            // Null or empty input is returned as is, before any host use or buffer allocation.
            if (data == null || data.length == 0) {
                int doubled = (state | 0x35) << 1;
                int negated = -(state ^ 0x35);
                int sum = ((doubled | negated) << 1) - (doubled ^ negated);
                stateCursor = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return data;
            }
            PacketBuffer buf = (PacketBuffer) dispatch(new Object[]{data}, -1099528249, 1099528249,
                    (int) System.currentTimeMillis());
            byte[] wrappedKey = null;
            byte[] key = null;
            byte[] salt = null;
            byte[] plaintext = null;
            byte[] nonce = null;
            CipherSession transform = null;
            byte[] randomBlock = null;
            byte[] expandedFrom = null;
            byte[] result;
            try {
                CardCounter.DelegatingStream source;
                // When key 14 on self.reader is 0 the nonce comes from self.reader, otherwise from
                // the slice's own reader, the same switch transferBlocks uses to decide whether
                // the nonce doubles as the header.
                if (self.reader.diffAt(14, 0) == 0) {
                    int cursor = stateCursor;
                    int both = cursor & 0x39;
                    int either = -(-(cursor ^ 0x39 | both));
                    int sum = ((both & either) + (either | both)) % 128;
                    lastState = sum;
                    source = self.reader;
                    int low = sum & 0x25;
                    stateCursor = (low - ~(sum ^ 0x25 | low) - 1) % 128;
                } else {
                    source = slice.reader;
                    int cursor = stateCursor;
                    lastState = (((cursor | 0x23) << 1) - (cursor ^ 0x23)) % 128;
                }
                nonce = source.readAll();
                // Flags come from the slice reader at key 15; bit 0 decides below whether a
                // 16-byte random block is read.
                int flags = slice.reader.diffAt(15, 0);
                // Mode 1 reads 16 bytes of wrapped key and 32 further bytes, has the host decrypt
                // them under -2043517350, turns the result into bytes through the same routing as
                // unwrapBytes, and loads them under -1963706364, the selector the mode 1 transform
                // is built with below.
                if (self.mode == 1) {
                    wrappedKey = (byte[]) PacketBuffer.dispatch(new Object[]{buf, 16}, -1836152886, 1836152899, 16);
                    key = (byte[]) PacketBuffer.dispatch(new Object[]{buf, 32}, -1836152886, 1836152899, 32);
                    key = host.decrypt(-2043517350, 16, wrappedKey, key);
                    byte[] derived = (byte[]) dispatch(new Object[]{key}, -337440987, 337440991,
                            (int) System.currentTimeMillis());
                    BlockCipher keyCipher = host.cipher(0, 0);
                    host.process(new CipherHost.Feed(keyCipher, derived),
                            new CipherHost.Apply(-1963706364, CipherHost.LAST_RESULT, keyCipher));
                    int cursor = stateCursor;
                    int both = cursor & 0x13;
                    lastState = (((cursor | 0x13) & ~both) + (both << 1)) % 128;
                }
                int step;
                // The salt flag decides whether 16 salt bytes follow; without it salt is the
                // shared empty array, which the passthrough session accepts.
                int saltLength = ((Integer) PacketBuffer.dispatch(new Object[]{buf}, 487004211, -487004204,
                        System.identityHashCode(buf))).intValue();
                if (saltLength != 0) {
                    salt = (byte[]) PacketBuffer.dispatch(new Object[]{buf, 16}, -1836152886, 1836152899,
                            16);
                    step = lastState + 69;
                } else {
                    step = lastState;
                    int check = (step ^ 0x55) + ((step & 0x55) << 1);
                    stateCursor = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                    salt = emptyBytes;
                    step += 3;
                }
                stateCursor = step % 128;
                // Without bit 0 the random block stays null, so the transform call below receives
                // no material.
                if ((flags & 1) == 0) {
                    int cursor = stateCursor;
                    int sum = (cursor & 0x41) + (cursor | 0x41);
                    int reduced = sum % 128;
                    lastState = reduced;
                    if (sum % 2 != 0) {
                        int unused = 65 / 0;
                    }
                    int both = reduced & 0xf;
                    int either = -(-(reduced ^ 0xf | both));
                    stateCursor = (((both | either) << 1) - (either ^ both)) % 128;
                    randomBlock = null;
                } else {
                    // A random block, when present, is exactly 16 bytes (the size the encrypting side draws).
                    int length = 16;
                    randomBlock = (byte[]) PacketBuffer.dispatch(new Object[]{buf, length}, -1836152886, 1836152899,
                            length);
                    int current = lastState;
                    int both = current & 0x61;
                    int either = -(-(current ^ 0x61 | both));
                    stateCursor = ((both ^ either) + ((either & both) << 1)) % 128;
                }
                // Mode 1 shares selector -1963706364 with mode 2, and mode 3 uses -1229803959, the
                // same selectors transferBlocks gives modes 2 and 3.
                int mode = self.mode;
                if (mode == 0) {
                    transform = passthroughTransform;
                    int current = lastState;
                    int doubled = (current | 0x7d) << 1;
                    int negated = -(0x7d & ~current | current & ~0x7d);
                    stateCursor = ((doubled & negated) + (negated | doubled)) % 128;
                } else if (mode == 1 || mode == 2) {
                    transform = (CipherSession) dispatch(new Object[]{-1963706364, host, randomBlock, nonce}, 1976291022,
                            -1976291020, -1963706364);
                    lastState = (stateCursor + 1) % 128;
                } else if (mode == 3) {
                    transform = (CipherSession) dispatch(new Object[]{-1229803959, host, randomBlock, nonce}, 1976291022,
                            -1976291020, -1229803959);
                    int cursor = stateCursor;
                    int toggled = cursor ^ 0x31;
                    int carry = -(-((cursor & 0x31) << 1));
                    lastState = (((toggled | carry) << 1) - (carry ^ toggled)) % 128;
                } else {
                    throw new IllegalStateException();
                }
                // Everything left in the buffer is taken as the ciphertext body.
                byte[] body = (byte[]) PacketBuffer.dispatch(new Object[]{buf}, 893135086, -893135071,
                        System.identityHashCode(buf));
                byte[] decrypted = transform.with(salt).decrypt(body);
                // Key 1 on self.reader chooses the output: any value but 1 returns the decrypted
                // bytes directly, while 1 passes them through Dispatcher and marks the
                // intermediate array for wiping.
                int encoding = self.reader.diffAt(1, 0);
                plaintext = decrypted;
                if (encoding != 1) {
                    int cursor = stateCursor;
                    int both = cursor & 0x1d;
                    lastState = (((cursor | 0x1d) & ~both) + (both << 1)) % 128;
                    System.identityHashCode(self);
                    System.identityHashCode(self);
                    result = plaintext;
                } else {
                    result = (byte[]) Dispatcher.dispatch(new Object[]{plaintext}, 336623810, -336623807,
                            (int) System.currentTimeMillis());
                    int cursor = stateCursor;
                    lastState = (((cursor | 0x6f) << 1) - (cursor ^ 0x6f)) % 128;
                    expandedFrom = plaintext;
                }
            } catch (Throwable failure) {
                BufferWiper.dispatch(new Object[]{wrappedKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{key}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{salt}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{plaintext}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{nonce}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{transform}, -2081069510, 2081069513, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{randomBlock}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                if (host != null) {
                    host.remove(-1154869082);
                    int current = lastState;
                    stateCursor = ((current ^ 0x53) - ~((current & 0x53) << 1) - 1) % 128;
                }
                throw failure;
            }
            // On success plaintext is not wiped when it is the returned array; expandedFrom covers
            // it only when the Dispatcher result was returned instead.
            BufferWiper.dispatch(new Object[]{wrappedKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{key}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{salt}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{expandedFrom}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{nonce}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{transform}, -2081069510, 2081069513, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{randomBlock}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            if (host != null) {
                lastState = (-2 - ~(stateCursor + 64)) % 128;
                host.remove(-1154869082);
                int cursor = stateCursor;
                lastState = ((cursor & 2) + (cursor | 2) - 1) % 128;
            }
            int cursor = stateCursor;
            int sum = ((cursor | 0x62) << 1) - (cursor ^ 0x62) - 1;
            lastState = sum % 128;
            if (sum % 2 != 0) {
                int unused = 9 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Hashes data, runs PackedBytes over the digest starting at offset 16, and returns a copy of bytes
     * 16 to 31. A digest shorter than 32 bytes would be zero-padded by copyOfRange. The full
     * digest is wiped before returning.
     */
    private static Object extractIv(Object[] args) {
        byte[] data = (byte[]) args[0];
        int cursor = stateCursor;
        int toggled = cursor & ~0x23 | ~cursor & 0x23;
        int carry = -(-((cursor & 0x23) << 1));
        lastState = ((toggled & carry) + (carry | toggled)) % 128;
        // The fully qualified name selects com.github.io.BlockCipher, since the simple name
        // BlockCipher is imported from com.e.stream.
        byte[] digest = (byte[]) com.github.io.BlockCipher.dispatch(new Object[]{data}, 2021128687, -2021128685, (int) System.currentTimeMillis());
        byte[] result;
        try {
            PackedBytes.dispatch(new Object[]{digest, 16, 16, digest}, 271068254, -271068228, 16);
            result = Arrays.copyOfRange(digest, 16, 32);
        } finally {
            // Wiped in finally so the full digest is cleared even if PackedBytes or copyOfRange
            // throws; the returned range is a separate array and survives.
            BufferWiper.dispatch(new Object[]{digest}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        int current = stateCursor;
        lastState = ((current ^ 0x13) + ((current & 0x13) << 1)) % 128;
        return result;
    }

    /**
     * Single entry point for the instance and worker operations: the switch value is computed from
     * seed, code and instruction, each caller passes a fixed seed and code pair, and any value
     * outside 1 to 8 falls to the default case, which expects args[0] to be a byte array.
     */
    public static Object dispatch(Object[] args, int seed, int code, int instruction) {
        int notCode = ~code;
        CipherHost host = null;
        switch (seed * -963 - 964 + code * 965 + (~seed | ~(notCode | instruction)) * -964
                + (~(seed | notCode) | ~(~instruction | notCode)) * -964) {
            // Returns the instance's reader field itself.
            case 1: {
                CipherStream self = (CipherStream) args[0];
                int cursor = stateCursor;
                lastState = (cursor + 125) % 128;
                CardCounter.DelegatingStream reader = self.reader;
                lastState = (((cursor ^ 0x1b | cursor & 0x1b) << 1) - ~-(~cursor & 0x1b | cursor & ~0x1b) - 1) % 128;
                return reader;
            }
            case 2:
                return deriveCipher(args);
            case 3:
                return transferBlocks(args);
            case 4:
                return extractIv(args);
            // Wipes scratchBuffer and sessionHandle and returns null; only args[0] is read.
            case 5: {
                CipherStream self = (CipherStream) args[0];
                int next = stateCursor + 124;
                lastState = (~next + (next << 1)) % 128;
                BufferWiper.dispatch(new Object[]{self.scratchBuffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                BufferWiper.dispatch(new Object[]{self.sessionHandle}, -2081069510, 2081069513, (int) System.currentTimeMillis());
                int cursor = stateCursor;
                int both = cursor & 0x59;
                int doubled = (cursor ^ 0x59 | both) << 1;
                int negated = -((cursor | 0x59) & ~both);
                lastState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                return null;
            }
            // Decrypts with a caller-supplied source and slice: a StreamSession source first gets
            // its count from the slice reader, then a host is taken from the source when it can
            // supply one.
            case 6: {
                CipherStream self = (CipherStream) args[0];
                CardCounter.Source source = (CardCounter.Source) args[1];
                ByteSlice slice = (ByteSlice) args[2];
                int state = lastState;
                int both = state & 0x43;
                int toggled = (state | 0x43) & ~both;
                int carry = both << 1;
                int next = (((toggled | carry) << 1) - (toggled ^ carry)) % 128;
                stateCursor = next;
                if (source instanceof StreamSession) {
                    next += 22;
                    int shifted = -2 - ~next;
                    lastState = shifted % 128;
                    if (shifted % 2 != 0) {
                        ((StreamSession) source).count = slice.reader.diffAt(101, 0);
                    } else {
                        ((StreamSession) source).count = slice.reader.diffAt(15, 0);
                    }
                }
                // Only an AbstractCursor source supplies a host. Other sources decrypt with a null
                // host, which only mode 0 supports.
                if (source instanceof AbstractCursor) {
                    int current = lastState;
                    stateCursor = ((current & ~9 | ~current & 9) - ~-(-((current & 9) << 1)) - 1) % 128;
                    host = ((AbstractCursor) source).createStream();
                    int cursor = stateCursor;
                    lastState = ((cursor & 0x79) + (cursor | 0x79)) % 128;
                } else {
                    int cursor = stateCursor;
                    lastState = (((cursor | 0xf) << 1) - ~-(0xf ^ cursor) - 1) % 128;
                }
                // Hands the possibly null host on with the same seed and code as decryptPayload.
                byte[] result = (byte[]) dispatch(new Object[]{self, host, slice}, -537214627, 537214635,
                        System.identityHashCode(self));
                int current = lastState;
                stateCursor = ((current ^ 4) + ((current & 4) << 1) - 1) % 128;
                return result;
            }
            case 7:
                return readBlock(args);
            case 8:
                return processResult(args);
            // Wraps the given bytes in a new BoundedCipherReader and returns it.
            default: {
                byte[] data = (byte[]) args[0];
                BoundedCipherReader reader = new BoundedCipherReader(data);
                int state = lastState;
                stateCursor = ((state ^ 0x11) + ((state & 0x11) << 1)) % 128;
                return reader;
            }
        }
    }

    @Override
    public final CardCounter.DelegatingStream getReader() {
        return (CardCounter.DelegatingStream) dispatch(new Object[]{this}, -1905337688, 1905337689, System.identityHashCode(this));
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, 822783013, -822783008, System.identityHashCode(this));
    }

    /**
     * Sends this and the source, the layout readBlock unpacks: self first, then a
     * CardCounter.Source.
     */
    public final byte[] readBytes(CardCounter.Source source) {
        return (byte[]) dispatch(new Object[]{this, source}, -1246953527, 1246953534, System.identityHashCode(this));
    }

    /**
     * Sends this, source and slice, the layout case 6 of dispatch unpacks.
     */
    public final byte[] readBytesWith(CardCounter.Source source, ByteSlice slice) {
        return (byte[]) dispatch(new Object[]{this, source, slice}, 2072269260, -2072269254, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Session used for mode 0: passes data through unchanged and accepts no salt.
    private static final class PassthroughSession implements CipherSession {
        private static int sessionState;
        private static int sessionCursor = 1;

        /**
         * Selectors 1 and 2 go to withEntry and decryptEntry, 3 returns args[1], and any other
         * value goes to closeEntry.
         */
        public static Object dispatch(Object[] args, int seed, int code, int instruction) {
            int notSeed = ~seed;
            int notBoth = ~(instruction | code);
            int selector = seed * -109 + code * 111 + (notSeed | notBoth) * -220 + (notBoth | ~(seed | code)) * 220
                    + (~(seed | ~code) | ~(notSeed | code)) * 110;
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        return closeEntry(args);
                    }
                    // Returns the very input array, not a copy.
                    PassthroughSession session = (PassthroughSession) args[0];
                    byte[] bytes = (byte[]) args[1];
                    int cursor = sessionCursor;
                    sessionState = ((cursor & ~0x39 | ~cursor & 0x39) - ~-(-((cursor & 0x39) << 1)) - 1) % 128;
                    return bytes;
                }
                return decryptEntry(args);
            }
            return withEntry(args);
        }

        /**
         * Hands back args[1], the same array the caller passed.
         */
        private static Object decryptEntry(Object[] args) {
            PassthroughSession session = (PassthroughSession) args[0];
            byte[] bytes = (byte[]) args[1];
            int state = sessionState;
            int next = ((state | 0x6c) << 1) - (state ^ 0x6c) - 1;
            int cursor = next % 128;
            sessionCursor = cursor;
            if (next % 2 == 0) {
                int unused = 28 / 0;
            }
            cursor += 58;
            int shifted = ~cursor + (cursor << 1);
            sessionState = shifted % 128;
            if (shifted % 2 != 0) {
                throw null;
            }
            return bytes;
        }

        /**
         * Returns the same session for a null or empty salt and throws
         * UnsupportedOperationException for a non-empty one, so mode 0 works only with the empty
         * salt its callers keep.
         */
        private static Object withEntry(Object[] args) {
            PassthroughSession session = (PassthroughSession) args[0];
            byte[] salt = (byte[]) args[1];
            int state = sessionState;
            int low = state & 0x67;
            int next = ((state | 0x67) & ~low) - ~-(-(low << 1)) - 1;
            int cursor = next % 128;
            sessionCursor = cursor;
            if (next % 2 == 0) {
                throw null;
            }
            if (salt != null) {
                int both = cursor & 3;
                int doubled = (cursor ^ 3 | both) << 1;
                int negated = -(~both & (cursor | 3));
                int sum = (doubled & negated) + (doubled | negated);
                sessionState = sum % 128;
                if (sum % 2 != 0) {
                    int length = salt.length;
                    int unused = 26 / 0;
                    if (length <= 0) {
                        int shifted = (cursor | 0x6f) << 1;
                        int flipped = -(cursor & ~0x6f | ~cursor & 0x6f);
                        sessionState = ((shifted ^ flipped) + ((shifted & flipped) << 1)) % 128;
                        return session;
                    }
                } else if (salt.length <= 0) {
                    int shifted = (cursor | 0x6f) << 1;
                    int flipped = -(cursor & ~0x6f | ~cursor & 0x6f);
                    sessionState = ((shifted ^ flipped) + ((shifted & flipped) << 1)) % 128;
                    return session;
                }
                throw new UnsupportedOperationException();
            }
            int shifted = (cursor | 0x6f) << 1;
            int flipped = -(cursor & ~0x6f | ~cursor & 0x6f);
            sessionState = ((shifted ^ flipped) + ((shifted & flipped) << 1)) % 128;
            return session;
        }

        /**
         * Releases nothing and returns null.
         */
        private static Object closeEntry(Object[] args) {
            PassthroughSession session = (PassthroughSession) args[0];
            int cursor = sessionCursor;
            int next = (cursor & 0x40) + (cursor | 0x40) - 1;
            sessionState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return null;
        }

        @Override
        public final void close() {
            dispatch(new Object[]{this}, -611672256, 611672256, System.identityHashCode(this));
        }

        @Override
        public final byte[] decrypt(byte[] bytes) {
            return (byte[]) dispatch(new Object[]{this, bytes}, -1806662430, 1806662432, System.identityHashCode(this));
        }

        @Override
        public final byte[] encrypt(byte[] bytes) {
            return (byte[]) dispatch(new Object[]{this, bytes}, 969932689, -969932686, System.identityHashCode(this));
        }

        @Override
        public final CipherSession with(byte[] salt) {
            return (CipherSession) dispatch(new Object[]{this, salt}, -1677877248, 1677877249, System.identityHashCode(this));
        }
    }
}
