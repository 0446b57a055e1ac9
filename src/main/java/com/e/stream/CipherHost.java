package com.e.stream;

import com.github.io.ClosableResource;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key slots keyed by int. Each slot holds its material as stored, with the cipher it was stored
 * under; the material is the slot's AES key (used as is when 16, 24 or 32 bytes long, else through
 * SHA-256). Slot ciphers are AES/GCM: a given iv is used as is, a null iv means a fresh 12-byte iv
 * put in front of the output. process runs steps in order over one running result (LAST_RESULT).
 */
public class CipherHost {
    /** Stands for the result of the previous step wherever a step takes data. */
    public static final byte[] LAST_RESULT = new byte[0];
    private final DecryptingStream random;
    private Map<Integer, Entry> entries = new HashMap<>();

    public CipherHost(DecryptingStream random) {
        this.random = random;
    }

    public final DecryptingStream random() {
        return random;
    }

    public final boolean contains(int slot) {
        return entries.containsKey(slot);
    }

    public final void remove(int slot) {
        entries.remove(slot);
    }

    public final byte[] getMaterial(int slot) {
        Entry entry = entries.get(slot);
        return entry == null ? null : entry.material;
    }

    public final void put(int slot, byte[] material, ClosableResource cipher) {
        entries.put(slot, new Entry(material, cipher));
    }

    /** Takes a copy of other's slots (none for null); a batch starts, commits and ends this way. */
    protected final void switchTo(CipherHost other) {
        entries = other == null ? new HashMap<>() : new HashMap<>(other.entries);
    }

    public final SlotCipher cipher(int slot, int flags) {
        return new Slot(slot, null);
    }

    public final SlotCipher cipher(int slot, byte[] aad) {
        return new Slot(slot, aad);
    }

    public final byte[] encrypt(int slot, int flags, byte[] iv, byte[] data) {
        return encrypt(slot, (byte[]) null, iv, data);
    }

    public final byte[] decrypt(int slot, int flags, byte[] iv, byte[] data) {
        return decrypt(slot, (byte[]) null, iv, data);
    }

    public final byte[] encrypt(int slot, byte[] aad, byte[] iv, byte[] data) {
        byte[] nonce = iv != null ? iv : randomBytes(12);
        byte[] out = gcm(Cipher.ENCRYPT_MODE, slot, aad, nonce, data, 0, data.length);
        if (iv != null) {
            return out;
        }
        byte[] joined = Arrays.copyOf(nonce, 12 + out.length);
        System.arraycopy(out, 0, joined, 12, out.length);
        return joined;
    }

    public final byte[] decrypt(int slot, byte[] aad, byte[] iv, byte[] data) {
        if (iv != null) {
            return gcm(Cipher.DECRYPT_MODE, slot, aad, iv, data, 0, data.length);
        }
        return gcm(Cipher.DECRYPT_MODE, slot, aad, Arrays.copyOf(data, 12), data, 12, data.length - 12);
    }

    private byte[] gcm(int mode, int slot, byte[] aad, byte[] iv, byte[] data, int offset, int length) {
        byte[] key = getMaterial(slot);
        if (key == null) {
            throw new IllegalStateException("no key in slot " + slot);
        }
        try {
            if (key.length != 16 && key.length != 24 && key.length != 32) {
                key = MessageDigest.getInstance("SHA-256").digest(key);
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            if (aad != null) {
                cipher.updateAAD(aad);
            }
            return cipher.doFinal(data, offset, length);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    final byte[] randomBytes(int length) {
        byte[] out = new byte[length];
        fillRandom(out);
        return out;
    }

    private void fillRandom(byte[] out) {
        if (random != null) {
            random.fill(out);
        } else {
            new SecureRandom().nextBytes(out);
        }
    }

    public final void process(Op... steps) {
        processForResult(steps);
    }

    public final byte[] processForResult(Op... steps) {
        Run run = new Run();
        for (Op step : steps) {
            step.run(this, run);
        }
        return run.last;
    }

    private static final class Entry {
        final byte[] material;
        final ClosableResource cipher;

        Entry(byte[] material, ClosableResource cipher) {
            this.material = material;
            this.cipher = cipher;
        }
    }

    /** The running state of one process call: the last result and a bound decryption not yet run. */
    protected static final class Run {
        byte[] last;
        UnaryOperator<byte[]> pending;

        byte[] resolve(byte[] data) {
            return data == LAST_RESULT ? last : data;
        }
    }

    /** One step of process. */
    public abstract static class Op {
        abstract void run(CipherHost host, Run run);
    }

    /** Fills output (or 16 new bytes) with random bytes; they become the result. */
    public static class Start extends Op {
        private final byte[] output;

        public Start() {
            this(null);
        }

        public Start(byte[] output) {
            this.output = output;
        }

        @Override
        void run(CipherHost host, Run run) {
            byte[] out = output != null ? output : new byte[16];
            host.fillRandom(out);
            run.last = out;
        }
    }

    /** Makes data the result, to be decrypted with cipher (or slot's cipher) by the next Finish. */
    public static class Bind extends Op {
        private final BlockCipher cipher;
        private final int slot;
        private final byte[] data;

        public Bind(BlockCipher cipher, byte[] data) {
            this.cipher = cipher;
            this.slot = 0;
            this.data = data;
        }

        public Bind(int slot, byte[] data) {
            this.cipher = null;
            this.slot = slot;
            this.data = data;
        }

        @Override
        void run(CipherHost host, Run run) {
            run.last = run.resolve(data);
            run.pending = (cipher != null ? cipher : host.cipher(slot, null))::decrypt;
        }
    }

    /** Runs the decryption bound by Bind, if any, on the result. */
    public static class Finish extends Op {
        @Override
        void run(CipherHost host, Run run) {
            if (run.pending != null) {
                run.last = run.pending.apply(run.last);
                run.pending = null;
            }
        }
    }

    /** Copies the result into output. */
    public static class Collect extends Op {
        private final byte[] output;

        public Collect(byte[] output) {
            this.output = output;
        }

        @Override
        void run(CipherHost host, Run run) {
            System.arraycopy(run.last, 0, output, 0, Math.min(run.last.length, output.length));
        }
    }

    /** Encrypts data with a cipher, or with a slot's key as encrypt(slot, aad, iv, data) does. */
    public static class Feed extends Op {
        private final UnaryOperator<byte[]> encrypt;
        private final int slot;
        private final byte[] aad;
        private final byte[] iv;
        private final byte[] data;

        public Feed(CryptoHelper cipher, byte[] data) {
            this(cipher::encrypt, 0, null, null, data);
        }

        public Feed(CipherSession cipher, byte[] data) {
            this(cipher::encrypt, 0, null, null, data);
        }

        public Feed(int slot, byte[] aad, byte[] iv, byte[] data) {
            this(null, slot, aad, iv, data);
        }

        public Feed(int slot, int flags, byte[] data) {
            this(null, slot, null, null, data);
        }

        private Feed(UnaryOperator<byte[]> encrypt, int slot, byte[] aad, byte[] iv, byte[] data) {
            this.encrypt = encrypt;
            this.slot = slot;
            this.aad = aad;
            this.iv = iv;
            this.data = data;
        }

        @Override
        void run(CipherHost host, Run run) {
            byte[] input = run.resolve(data);
            run.last = encrypt != null ? encrypt.apply(input) : host.encrypt(slot, aad, iv, input);
        }
    }

    /** Stores data in slot under cipher. */
    public static class Apply extends Op {
        private final int slot;
        private final byte[] data;
        private final ClosableResource cipher;

        public Apply(int slot, byte[] data, ClosableResource cipher) {
            this.slot = slot;
            this.data = data;
            this.cipher = cipher;
        }

        @Override
        void run(CipherHost host, Run run) {
            host.put(slot, run.resolve(data), cipher);
        }
    }

    /** Makes the material of slot the result. */
    public static class Load extends Op {
        private final int slot;

        public Load(int slot) {
            this.slot = slot;
        }

        @Override
        void run(CipherHost host, Run run) {
            run.last = host.getMaterial(slot);
        }
    }

    /** encrypt(slot, aad, iv, data) run inside process; result holds the output. */
    public static class EncryptRequest extends Op {
        private final int slot;
        private final byte[] aad;
        private final byte[] iv;
        private final byte[] data;
        public byte[] result;

        public EncryptRequest(int slot, byte[] aad, byte[] iv, byte[] data) {
            this.slot = slot;
            this.aad = aad;
            this.iv = iv;
            this.data = data;
        }

        @Override
        void run(CipherHost host, Run run) {
            run.last = result = host.encrypt(slot, aad, iv, run.resolve(data));
        }
    }

    /** decrypt(slot, aad, iv, data) run inside process; result holds the output. */
    public static class DecryptRequest extends Op {
        private final int slot;
        private final byte[] aad;
        private final byte[] iv;
        private final byte[] data;
        public byte[] result;

        public DecryptRequest(int slot, byte[] aad, byte[] iv, byte[] data) {
            this.slot = slot;
            this.aad = aad;
            this.iv = iv;
            this.data = data;
        }

        @Override
        void run(CipherHost host, Run run) {
            run.last = result = host.decrypt(slot, aad, iv, run.resolve(data));
        }
    }

    /** The cipher of one slot, used both as a BlockCipher and as a CipherSession. */
    public interface SlotCipher extends BlockCipher, CipherSession {
        @Override
        SlotCipher with(byte[] aad);
    }

    /** The cipher of one slot, with optional associated data; with(aad) gives the same slot with aad. */
    private final class Slot implements SlotCipher {
        private final int slot;
        private final byte[] aad;

        Slot(int slot, byte[] aad) {
            this.slot = slot;
            this.aad = aad;
        }

        @Override
        public byte[] encrypt(byte[] plain) {
            return CipherHost.this.encrypt(slot, aad, null, plain);
        }

        @Override
        public byte[] decrypt(byte[] cipher) {
            return CipherHost.this.decrypt(slot, aad, null, cipher);
        }

        @Override
        public byte[][] encryptAll(byte[][] blocks) {
            byte[][] out = new byte[blocks.length][];
            for (int i = 0; i < blocks.length; i++) {
                out[i] = encrypt(blocks[i]);
            }
            return out;
        }

        @Override
        public byte[][] decryptAll(byte[][] blocks) {
            byte[][] out = new byte[blocks.length][];
            for (int i = 0; i < blocks.length; i++) {
                out[i] = decrypt(blocks[i]);
            }
            return out;
        }

        @Override
        public SlotCipher with(byte[] bytes) {
            return new Slot(slot, bytes);
        }

        @Override
        public void close() {
        }
    }
}
