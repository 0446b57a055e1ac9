/*
 * Builds up to three SingleDesCipher keys from an 8, 16 or 24 byte key and computes a chained
 * 64-bit digest over a message. digest, open and close go through the public dispatch, which
 * routes on selector plus k1; digest's route reaches the private dispatch. Each 8-byte block is
 * XORed into an accumulator and run through firstKey.decryptBlock, and an optional padded tail
 * block follows. With more than one key the accumulator then gets a secondKey encrypt and a
 * thirdKey decrypt.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.ClosableResource;
import com.github.io.PackedBytes;

/**
 * DES（含 DES-EDE / 3DES）会话上下文, 持有 3 路轮密钥 SingleDesCipher
 */
public final class DesContext implements ClosableResource {

    // 混淆控制流计数器
    private static int cursor;
    private static int phase = 1;

    /**
     * Set on every path that does not throw; secondKey and thirdKey stay null for an 8-byte key,
     * and that null is what makes digest return the single-key accumulator.
     */
    private SingleDesCipher firstKey;
    private SingleDesCipher secondKey;
    private SingleDesCipher thirdKey;

    /**
     * Reads 64-bit keys with PackedBytes at offsets 0, 8 and then 0 or 16, so a 16-byte key reuses
     * its first 8 bytes for thirdKey; any other length throws HmacLengthException.
     */
    public DesContext(byte[] keyBytes) {
        int n = keyBytes.length;
        if (n == 8) {
            firstKey = new SingleDesCipher(((Long) PackedBytes.dispatch(new Object[]{keyBytes, 0}, -1247666019, 1247666025, 0)).longValue());
            secondKey = null;
            thirdKey = null;
            return;
        }
        if (n == 16 || n == 24) {
            firstKey = new SingleDesCipher(((Long) PackedBytes.dispatch(new Object[]{keyBytes, 0}, -1247666019, 1247666025, 0)).longValue());
            secondKey = new SingleDesCipher(((Long) PackedBytes.dispatch(new Object[]{keyBytes, 8}, -1247666019, 1247666025, 8)).longValue());
            int off = (n == 16) ? 0 : 16;
            thirdKey = new SingleDesCipher(((Long) PackedBytes.dispatch(new Object[]{keyBytes, off}, -1247666019, 1247666025, off)).longValue());
        } else {
            throw new HmacLengthException();
        }
    }

    /**
     * Digest path: args are this, the message and a codec, and a null codec means
     * BufferCodec.DEFAULT; the result is returned as a boxed long.
     */
    private static Object dispatch(Object[] args) {
        DesContext self = (DesContext) args[0];
        byte[] message = (byte[]) args[1];
        BufferCodec codec = (BufferCodec) args[2];
        int state = cursor;
        int common = state & 0x5d;
        int next = (((state | 0x5d) & ~common) + (common << 1)) % 128;
        phase = next;
        if (codec == null) {
            int sum = next ^ 0x71;
            int carry = (next & 0x71) << 1;
            cursor = ((sum & carry) + (sum | carry)) % 128;
            codec = BufferCodec.DEFAULT;
            int step = phase;
            cursor = ((step ^ 0x21) + ((step & 0x21) << 1)) % 128;
        }
        int len = message.length;
        // Clearing the low three bits leaves whole blocks only: a 20-byte message gives blockEnd
        // 16 with blocks at 0 and 8, and rem 4.
        int blockEnd = message.length & ~7;
        int step = phase;
        int shared = step & 0xb;
        int either = -(-(step | 0xb));
        cursor = ((shared ^ either) + ((either & shared) << 1)) % 128;
        long acc = 0L;
        int pos = 0;
        // 主体分块 (8B)
        while (pos < blockEnd) {
            int loopStep = phase;
            int doubled = (loopStep ^ 0x7b | loopStep & 0x7b) << 1;
            int negated = -(~loopStep & 0x7b | loopStep & ~0x7b);
            cursor = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            acc = self.firstKey.decryptBlock(acc ^ ((Long) PackedBytes.dispatch(new Object[]{message, pos}, -1247666019, 1247666025, pos)).longValue());
            // 以混淆形式计算 pos + 8
            int partial = (pos & 0x2a | ~pos & ~0x2a) + ((pos & ~0x2a) << 1);
            int overlap = partial & 0x33;
            int rest = (partial | 0x33) & ~overlap;
            int shifted = -(-(overlap << 1));
            // Example: pos 0 gives partial -43, and adding 51 yields 8.
            pos = (rest ^ shifted) + ((rest & shifted) << 1);
            phase = (cursor + 29) % 128;
        }
        // tail
        int rem = len & 7;
        int extra = -(-codec.paddingLength(rem));
        // Since (a & b) + (a | b) equals a + b, this tests rem + extra > 0, so a length that is a
        // multiple of 8 still gets a tail block whenever paddingLength(0) is positive.
        if ((rem & extra) + (extra | rem) > 0) {
            cursor = (phase + 59) % 128;
            // The tail is read with a different PackedBytes selector than the full blocks, passed
            // through codec.shiftLong with rem, then XORed with acc before the same firstKey step.
            acc = self.firstKey.decryptBlock(codec.shiftLong(((Long) PackedBytes.dispatch(new Object[]{message, pos}, -962133094, 962133114, pos)).longValue(), rem) ^ acc);
            int tailState = cursor;
            int tailShared = tailState & 0xd;
            int tailEither = tailState ^ 0xd | tailShared;
            phase = ((tailShared ^ tailEither) + ((tailEither & tailShared) << 1)) % 128;
        }
        Cipher2 second = self.secondKey;
        // A null secondKey marks an 8-byte key, and acc is returned as is.
        if (second == null) {
            int endStep = phase;
            int endShared = endStep & 0x49;
            int endEither = endStep | 0x49;
            int endSum = ((endShared | endEither) << 1) - (endShared ^ endEither);
            cursor = endSum % 128;
            if (endSum % 2 != 0) {
                int trap = 13 / 0;
            }
            int finalSum = ((endStep ^ 0x59 | endStep & 0x59) << 1) - (~endStep & 0x59 | endStep & ~0x59);
            cursor = finalSum % 128;
            if (finalSum % 2 != 0) {
                throw null;
            }
            return acc;
        }
        // DES-EDE2/3
        long result = self.thirdKey.decryptBlock(second.encryptBlock(acc));
        int lastState = cursor;
        int lastShared = lastState & 0x39;
        int lastEither = lastState ^ 0x39 | lastShared;
        int lastSum = ((lastShared | lastEither) << 1) - (lastEither ^ lastShared);
        phase = lastSum % 128;
        if (lastSum % 2 == 0) {
            int trap = 47 / 0;
            return result;
        }
        return result;
    }

    /**
     * selector + k1 is 2, so dispatch builds a DesSession over this context and the codec; k2 does
     * not affect the route.
     */
    public final CipherSession open(BufferCodec codec) {
        return (CipherSession) dispatch(new Object[]{this, codec}, -335317455, 335317457, System.identityHashCode(this));
    }

    public final long digest(byte[] message, BufferCodec codec) {
        // selector + k1 is 1, which sends the call to the private digest path.
        return ((Long) dispatch(new Object[]{this, message, codec}, 1093165021, -1093165020, System.identityHashCode(this))).longValue();
    }

    @Override
    public final void close() {
        // selector + k1 is 0, which falls through to the key-wiping branch.
        dispatch(new Object[]{this}, 1920712610, -1920712610, System.identityHashCode(this));
    }

    // 按选择子分派: 1 计算摘要, 2 打开会话, 其余释放密钥
    public static Object dispatch(Object[] p, int selector, int k1, int k2) {
        // The bitwise terms reduce to route = selector + k1 for any k2: digest's 1093165021 and
        // -1093165020 give 1, open's -335317455 and 335317457 give 2, and close's opposite values
        // give 0.
        int notK1 = ~k1;
        int notK2 = ~k2;
        int neither = ~(notK1 | selector);
        int route = selector * 465 + k1 * -463 + (~(notK2 | selector) | (~(notK1 | notK2) | neither)) * 464
                + (notK1 | (~selector | k2)) * -464 + (~(selector | k2) | neither) * 464;
        if (route != 1) {
            if (route != 2) {
                DesContext self = (DesContext) p[0];
                int step = phase;
                cursor = ((step & 0x25) - ~(step | 0x25) - 1) % 128;
                // For an 8-byte key, the second and third wipe calls receive a null entry.
                BufferWiper.wipe(new Object[]{self.firstKey}, -2081069510, 2081069513, (int) System.currentTimeMillis());
                BufferWiper.wipe(new Object[]{self.secondKey}, -2081069510, 2081069513, (int) System.currentTimeMillis());
                BufferWiper.wipe(new Object[]{self.thirdKey}, -2081069510, 2081069513, (int) System.currentTimeMillis());
                int state = cursor;
                phase = ((state & 0x4b) + (state | 0x4b)) % 128;
                return null;
            }
            DesContext self = (DesContext) p[0];
            BufferCodec codec = (BufferCodec) p[1];
            DesSession session = new DesSession(self, codec);
            int step = phase;
            int sum = step ^ 0x13;
            int carry = (step & 0x13) << 1;
            cursor = ((sum & carry) + (carry | sum)) % 128;
            return session;
        }
        return dispatch(p);
    }
}
