/*
 * Encrypts and decrypts byte arrays through a CipherHost under one key slot, one message at a time
 * or in batches. Every operation first asks the host for a random source. If there is none, the
 * call goes to the host unchanged with no IV; otherwise each message gets a 16-byte IV stored in
 * front of its ciphertext. Batch methods build one request per message, submit them all in a
 * single process call, then read each request's result.
 */
package com.valvirix.cbps.impl;

import com.e.stream.CipherHost;
import com.e.stream.BlockCipher;
import com.e.stream.DecryptingStream;
import com.e.stream.CipherSession;
import com.github.io.BufferWiper;
import com.github.io.ResourceScope;
import com.github.io.PackedBytes;
import lombok.SneakyThrows;

import java.util.Arrays;

/**
 * BlockCipher backed by a CipherHost.
 *
 * - No random source from the host: delegates straight to the host.
 * - Random source present: each message is prefixed with a fresh 16-byte IV.
 * - with / with_2 are not supported.
 */
class GcmCipher implements BlockCipher {

    /**
     * Every host call receives this key slot unchanged.
     */
    private CipherHost cipherHost;
    private int keySlot;

    GcmCipher(CipherHost cipherHost, int keySlot) {
        this.cipherHost = cipherHost;
        this.keySlot = keySlot;
    }

    @Override
    public byte[] encrypt(byte[] m) {
        // random() is asked on every call, so the framing is chosen per call. A message encrypted
        // on the null path carries no IV prefix and must also be decrypted on the null path.
        DecryptingStream ses = cipherHost.random();
        if (ses == null) {
            return cipherHost.encrypt(keySlot, null, null, m);
        }
        // Output layout: [IV(16) || ciphertext]
        byte[] iv = (byte[]) DecryptingStream.dispatch(new Object[]{ses, 16}, 882920478, -882920478, 16);
        byte[] ct = cipherHost.encrypt(keySlot, null, iv, m);
        // The finally block hands ct and iv to BufferWiper whether packing returns or throws.
        try { return (byte[]) PackedBytes.dispatch(new Object[]{new byte[][]{iv, ct}}, 1931268409, -1931268394,
                (int) System.currentTimeMillis()); }
        finally {
            BufferWiper.dispatch(new Object[]{ct}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{iv}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
    }

    @SneakyThrows
    @Override
    public byte[] decrypt(byte[] c) {
        DecryptingStream ses = cipherHost.random();
        if (ses == null) {
            return cipherHost.decrypt(keySlot, null, null, c);
        }
        // Input layout: [IV(16) || ciphertext]
        byte[] iv = null;
        byte[] ct = null;
        try {
            // For a 40-byte input, iv is bytes 0 to 15 and ct is the other 24. For an input under
            // 16 bytes, copyOfRange throws because its start is past the end, and the finally
            // block then gets ct as null.
            iv = Arrays.copyOf(c, 16);
            ct = Arrays.copyOfRange(c, 16, c.length);
            return cipherHost.decrypt(keySlot, null, iv, ct);
        } finally {
            BufferWiper.dispatch(new Object[]{ct}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            BufferWiper.dispatch(new Object[]{iv}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
    }

    @SneakyThrows
    @Override
    public byte[][] encryptAll(byte[][] m) {
        DecryptingStream ses = cipherHost.random();
        if (ses == null) {
            return cipherHost.cipher(keySlot, null).encryptAll(m);
        }
        int n = m.length;
        // Partially built output; wiped if anything fails before it is handed out
        byte[][] out = null;
        byte[][] result;
        try {
            try (ResourceScope scope = new ResourceScope()) {
                byte[][] ivs = (byte[][]) ResourceScope.dispatch(new Object[]{scope, new byte[n][]}, -265281945, 265281945,
                        System.identityHashCode(scope));
                var reqs = new CipherHost.EncryptRequest[n];
                for (int i = 0; i < n; i++) {
                    ivs[i] = (byte[]) DecryptingStream.dispatch(new Object[]{ses, 16}, 882920478, -882920478, 16);
                    reqs[i] = new CipherHost.EncryptRequest(keySlot, null, ivs[i], m[i]);
                }
                cipherHost.process(reqs);
                out = new byte[n][];
                for (int i = 0; i < n; i++) {
                    byte[] ct = (byte[]) ResourceScope.dispatch(new Object[]{scope, reqs[i].result}, 1074955465, -1074955463,
                            System.identityHashCode(scope));
                    out[i] = (byte[]) PackedBytes.dispatch(new Object[]{new byte[][]{ivs[i], ct}}, 1931268409, -1931268394,
                            (int) System.currentTimeMillis());
                }
                // Clearing out after copying it to result means the finally block gets null on
                // success. On failure it gets only the partly built array. With n of zero, both
                // loops are skipped, process is called with no requests and an empty array is
                // returned.
                result = out;
                out = null;
            }
            return result;
        } finally {
            BufferWiper.dispatch(new Object[]{out}, 1487654343, -1487654339, (int) System.currentTimeMillis());
        }
    }

    @SneakyThrows
    @Override
    public byte[][] decryptAll(byte[][] c) {
        DecryptingStream ses = cipherHost.random();
        if (ses == null) {
            return cipherHost.cipher(keySlot, null).decryptAll(c);
        }
        int n = c.length;
        try (ResourceScope scope = new ResourceScope()) {
            // Each entry is split into IV and ciphertext as in decrypt, and an entry under 16
            // bytes fails the same way.
            var reqs = new CipherHost.DecryptRequest[n];
            for (int i = 0; i < n; i++) {
                byte[] iv = (byte[]) ResourceScope.dispatch(new Object[]{scope, Arrays.copyOf(c[i], 16)}, 1074955465, -1074955463,
                        System.identityHashCode(scope));
                byte[] ct = (byte[]) ResourceScope.dispatch(new Object[]{scope, Arrays.copyOfRange(c[i], 16, c[i].length)},
                        1074955465, -1074955463, System.identityHashCode(scope));
                reqs[i] = new CipherHost.DecryptRequest(keySlot, null, iv, ct);
            }
            cipherHost.process(reqs);
            byte[][] out = new byte[n][];
            for (int i = 0; i < n; i++) {
                // Results are read from each request only after process returns. The plaintext
                // arrays are not handed to BufferWiper.
                out[i] = reqs[i].result;
            }
            return out;
        }
    }

    @Override
    public void close() {}

    @Override
    public BlockCipher with(byte[] d) {
        // with_2 forwards to this method, so both always throw.
        throw new UnsupportedOperationException();
    }

    public BlockCipher with_2(byte[] d) {
        return with(d);
    }
}
