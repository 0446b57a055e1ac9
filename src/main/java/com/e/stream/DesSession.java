/*
 * A CipherSession whose public methods each pass this, their argument, a pair of keys and their
 * identity hash to dispatch, which works out a route and hands control to one private handler.
 * processBlock passes owner, data and mode to DesContext.dispatch and turns the Long it returns
 * into bytes through PackedBytes.dispatch; closeOwner closes owner through DesContext.dispatch;
 * validate rejects non-null data. The static sel and sel2 are shared by every instance: validate
 * and closeOwner read sel2 and write sel.
 */
package com.e.stream;

import com.github.io.PackedBytes;

/**
 * 基于 DesContext 的会话: encrypt 返回 DesContext 摘要结果的字节形式, decrypt 不支持
 */
final class DesSession implements CipherSession {

    private DesContext owner;
    private BufferCodec mode;

    DesSession(DesContext ctx, BufferCodec codec) {
        owner = ctx;
        mode = codec;
    }

    // 混淆控制流计数器
    private static int sel = 1;
    private static int sel2 = 0;

    private static Object validate(Object[] a) {
        DesSession self = (DesSession) a[0];
        byte[] data = (byte[]) a[1];
        // With sel2 at 0, next is 121, which is odd, so no exception is thrown and sel becomes
        // 121.
        int state = sel2;
        int next = state + 121;
        sel = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Non-null data throws UnsupportedOperationException; null gives back self rather than a
        // new session.
        if (data != null) {
            throw new UnsupportedOperationException();
        }
        // With sel2 at 0 this is 0 + 21 = 21, which is odd, so the method goes on to return self.
        int next2 = (state & 0x15) + (state | 0x15);
        sel = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return self;
    }

    private static Object processBlock(Object[] a) {
        DesSession self = (DesSession) a[0];
        byte[] data = (byte[]) a[1];
        // 混淆用的不透明谓词
        int hash = System.identityHashCode(self);
        int shared = 0xf5aff9e8 & hash;
        int diff = ~shared & (0xf5aff9e8 | hash);
        int inverted = ~hash;
        int merged = shared & diff | diff ^ shared;
        int cleared = (merged | ~merged) & ~merged;
        int scaled = (cleared & 0x400405 | 0x400405 ^ cleared) * 576;
        int leftA = (0x2a30aa24 ^ scaled) + ((scaled & 0x2a30aa24) << 1);
        int widened = inverted & 0xf5aff9e8 | 0xf5aff9e8 ^ inverted;
        int overlap = widened & 0x10c5b50d;
        int joined = (widened | 0x10c5b50d) & ~overlap | overlap;
        int complement = (joined | ~joined) & ~joined;
        int selected = ~complement & 0x1085b108 | 0xef7a4ef7 & complement;
        int kept = complement & 0x1085b108;
        int leftB = -(-((kept & selected | selected ^ kept) * 576));
        int leftCommon = leftA & leftB;
        int hash2 = System.identityHashCode(self);
        int inverted2 = ~hash2 & (~hash2 | hash2);
        int widened2 = inverted2 & 0xf0f17e50 | 0xf0f17e50 ^ inverted2;
        int overlap2 = widened2 & 0x294709dc;
        int joined2 = (widened2 | 0x294709dc) & ~overlap2 | overlap2;
        int scaled2 = -(-(((joined2 | ~joined2) & ~joined2) * 130));
        int shifted = ((0xe7a064b1 | scaled2) << 1) - (scaled2 ^ 0xe7a064b1);
        int rightA = ((shifted | 0xdf5ddc75) << 1) - (0xdf5ddc75 ^ shifted) - 1;
        int overlap3 = 0xf9f77fdc & hash2;
        int complement2 = ~((hash2 | 0xf9f77fdc) & ~overlap3 | overlap3);
        int rightB = -~((complement2 & 0x20410850 | (~complement2 & 0x20410850 | 0xdfbef7af & complement2)) * 130);
        if (leftCommon + (leftB ^ leftA | leftCommon) - 1878455488 > ((rightA | rightB) << 1) - (rightB ^ rightA) - 1) {
            DesContext owner = self.owner;
            byte[] encoded = (byte[]) PackedBytes.dispatch(new Object[]{((Long) DesContext.dispatch(new Object[]{owner, data, self.mode}, 1093165021, -1093165020,
                    System.identityHashCode(owner))).longValue()}, -508297649, 508297663, (int) System.currentTimeMillis());
            throw null;
        }
        // The Long from DesContext.dispatch is unboxed and handed to PackedBytes.dispatch, whose
        // result is cast to byte[]; a null from DesContext.dispatch would throw while unboxing.
        DesContext owner = self.owner;
        return (byte[]) PackedBytes.dispatch(new Object[]{((Long) DesContext.dispatch(new Object[]{owner, data, self.mode}, 1093165021, -1093165020,
                System.identityHashCode(owner))).longValue()}, -508297649, 508297663, (int) System.currentTimeMillis());
    }

    private static Object closeOwner(Object[] a) {
        DesSession self = (DesSession) a[0];
        int state = sel2;
        // With sel2 at 0, next is 0 + 94 - 1 = 93, which is odd, so the owner is closed and null
        // is returned; an even value closes it and then throws NullPointerException.
        int next = (state & 0x5e) + (state | 0x5e) - 1;
        sel = next % 128;
        if (next % 2 == 0) {
            DesContext owner = self.owner;
            DesContext.dispatch(new Object[]{owner}, 1920712610, -1920712610, System.identityHashCode(owner));
            throw null;
        }
        DesContext owner = self.owner;
        DesContext.dispatch(new Object[]{owner}, 1920712610, -1920712610, System.identityHashCode(owner));
        return null;
    }

    @Override
    public final byte[] encrypt(byte[] data) {
        return (byte[]) dispatch(new Object[]{this, data}, -1270791297, 1270791299, System.identityHashCode(this));
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        return (byte[]) dispatch(new Object[]{this, data}, 263487742, -263487741, System.identityHashCode(this));
    }

    @Override
    public final CipherSession with(byte[] data) {
        return (CipherSession) dispatch(new Object[]{this, data}, -792816032, 792816032, System.identityHashCode(this));
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, 945998789, -945998786, System.identityHashCode(this));
    }

    // 按选择子分派: 1 不支持, 2 处理数据, 3 关闭, 其余校验附加数据
    public static Object dispatch(Object[] p, int selector, int k1, int k2) {
        int notK2 = ~k2;
        int either = ~selector | notK2;
        // route depends only on selector, k1 and k2; p is cast only inside the chosen handler, so
        // an element of the wrong type shows up there as a ClassCastException.
        int route = selector * 370 + k1 * 370 + (selector | k1 | notK2) * -369 + (~either | k1) * -369
                + (~(selector | k2) | ~(~k1 | selector) | ~(k1 | either)) * 369;
        if (route == 1) {
            DesSession self = (DesSession) p[0];
            byte[] data = (byte[]) p[1];
            // self and data are cast before the throw, so a p with elements of the wrong types
            // fails with ClassCastException first.
            throw new UnsupportedOperationException();
        }
        if (route != 2) {
            if (route != 3) {
                return validate(p);
            }
            return closeOwner(p);
        }
        return processBlock(p);
    }
}
