/*
 * Triple-DES style block operations on 64-bit values, built from three SingleDesCipher keys.
 * encryptBlock, decryptBlock and close each call dispatch13, which switches on selector plus k1.
 * Case 1 runs thirdKey encrypt, secondKey decrypt, then firstKey encrypt. The default case runs
 * the inverse: firstKey decrypt, secondKey encrypt, then thirdKey decrypt. Case 2 hands each key
 * to SingleDesCipher.dispatch.
 */
package com.e.stream;

import com.github.io.PackedBytes;

/**
 * DES-EDE 块级加解密 (EDE 模式, 兼容 2/3 密钥长度), 由 constructor -> encryptBlock/decryptBlock 协作。
 */
public final class DesEdeBlockCipher extends Cipher2 {

    /**
     * Final and fixed by the constructor; they may refer to the same instance.
     */
    private final SingleDesCipher firstKey;
    private final SingleDesCipher secondKey;
    private final SingleDesCipher thirdKey;

    /**
     * Accepts 8, 16 or 24 bytes and reads keys at offsets 0, 8 and 16. Missing keys reuse the
     * firstKey instance: 8 bytes put one key in all three fields, and 16 bytes make thirdKey the
     * same as firstKey. Other lengths throw HmacLengthException.
     */
    public DesEdeBlockCipher(byte[] keyBytes) {
        if (keyBytes.length == 8 || keyBytes.length == 16 || keyBytes.length == 24) {
            firstKey = new SingleDesCipher(PackedBytes.readLong(keyBytes, 0));
            secondKey = (keyBytes.length >= 16) ? new SingleDesCipher(PackedBytes.readLong(keyBytes, 8)) : firstKey;
            thirdKey = (keyBytes.length == 24) ? new SingleDesCipher(PackedBytes.readLong(keyBytes, 16)) : firstKey;
            return;
        }
        throw new HmacLengthException();
    }

    @Override
    public final long encryptBlock(long v) {
        // selector + k1 is 1, which routes to openStreamFromBytesOrZero.
        return (long) dispatch13(new Object[]{this, v}, -2002135069, 2002135070, System.identityHashCode(this));
    }

    @Override
    public final long decryptBlock(long v) {
        // selector + k1 is 0, which takes the default branch, createStream.
        return (long) dispatch13(new Object[]{this, v}, -479443222, 479443222, System.identityHashCode(this));
    }

    @Override
    public final void close() {
        // selector + k1 is 2, which routes to openZeroStream.
        dispatch13(new Object[]{this}, -2123096217, 2123096219, System.identityHashCode(this));
    }

    private static Object createStream(Object[] p) {
        DesEdeBlockCipher self = (DesEdeBlockCipher) p[0];
        long v = ((Number) p[1]).longValue();
        int state = phase;
        int common = state & 0x11;
        int rest = (state | 0x11) & ~common;
        int carry = common << 1;
        cursor = (((rest | carry) << 1) - (rest ^ carry)) % 128;
        // Undoes the encrypt chain by applying the inverse steps in reverse key order.
        long tmp = self.thirdKey.decryptBlock(self.secondKey.encryptBlock(self.firstKey.decryptBlock(v)));
        int next = phase + 107;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return tmp;
    }

    private static Object openZeroStream(Object[] p) {
        DesEdeBlockCipher self = (DesEdeBlockCipher) p[0];
        int state = phase;
        int next = (state & ~0x47 | ~state & 0x47) + ((state & 0x47) << 1);
        cursor = next % 128;
        if (next % 2 != 0) {
            SingleDesCipher first = self.firstKey;
            SingleDesCipher.dispatch(new Object[]{first}, 622615853, -622615847, System.identityHashCode(first));
            SingleDesCipher second = self.secondKey;
            SingleDesCipher.dispatch(new Object[]{second}, 622615853, -622615847, System.identityHashCode(second));
            SingleDesCipher third = self.thirdKey;
            SingleDesCipher.dispatch(new Object[]{third}, 622615853, -622615847, System.identityHashCode(third));
            int trap = 14 / 0;
        } else {
            SingleDesCipher first = self.firstKey;
            // All three keys get the same selector arguments; when fields share firstKey, that one
            // instance is passed more than once.
            SingleDesCipher.dispatch(new Object[]{first}, 622615853, -622615847, System.identityHashCode(first));
            SingleDesCipher second = self.secondKey;
            SingleDesCipher.dispatch(new Object[]{second}, 622615853, -622615847, System.identityHashCode(second));
            SingleDesCipher third = self.thirdKey;
            SingleDesCipher.dispatch(new Object[]{third}, 622615853, -622615847, System.identityHashCode(third));
        }
        int state2 = phase;
        int next2 = ((state2 | 0x1f) << 1) - (state2 ^ 0x1f);
        cursor = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object openStreamFromBytesOrZero(Object[] p) {
        DesEdeBlockCipher self = (DesEdeBlockCipher) p[0];
        long v = ((Number) p[1]).longValue();
        int state = cursor;
        int next = (state & 0x57) + (state | 0x57);
        phase = next % 128;
        if (next % 2 == 0) {
            self.firstKey.encryptBlock(self.secondKey.decryptBlock(self.thirdKey.encryptBlock(v)));
            throw null;
        }
        // thirdKey acts first, so for a 24-byte key the last 8 key bytes are applied to the input
        // before the others.
        long tmp = self.thirdKey.encryptBlock(v);
        tmp = self.secondKey.decryptBlock(tmp);
        tmp = self.firstKey.encryptBlock(tmp);
        int state2 = cursor;
        int common = state2 & 7;
        int either = state2 ^ 7 | common;
        int next2 = ((common | either) << 1) - (either ^ common);
        phase = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return tmp;
    }

    // 按选择子分派: 1 EDE 加密, 2 释放密钥, 其余 EDE 解密
    public static Object dispatch13(Object[] p, int selector, int k1, int k2) {
        // The switch value reduces to selector + k1 for any k2: encryptBlock's -2002135069 and
        // 2002135070 sum to 1, decryptBlock's to 0, and close's to 2.
        int notSelector = ~selector;
        int notK2 = ~k2;
        int onlyK1 = ~(~k1 | k2);
        switch (selector * -574 + k1 * -574 + (~(notSelector | notK2) | onlyK1) * 1150 + (~(k1 | notK2) | onlyK1) * -575
                + (~(selector | notK2) | ~(notSelector | k2)) * 575) {
            case 1:
                return openStreamFromBytesOrZero(p);
            case 2:
                return openZeroStream(p);
            default:
                return createStream(p);
        }
    }

    // 混淆控制流计数器
    private static int phase = ((int) 1L);
    private static int cursor = 0;
}
