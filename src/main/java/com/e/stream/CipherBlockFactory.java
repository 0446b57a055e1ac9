/*
 * Looks up cipher handles by index through the wrapped BlockSource, using its static resolve
 * method with fixed key pairs. primaryCipher and secondaryCipher each pass their own key triple to
 * dispatch. Depending on those keys, dispatch either resolves directly or hands off to
 * forwardToSource, which resolves with a different key pair. The static flowState counter is
 * rewritten from flowSeed on each path but never read here.
 */
package com.e.stream;

final class CipherBlockFactory extends CipherHost.BlockSourceBase {
    private static int flowState;
    private static int flowSeed = 1;
    private CipherHost.BlockSource source;

    CipherBlockFactory(CipherHost.BlockSource source) {
        // A qualified superclass constructor call binds the inherited BlockSourceBase to the same
        // outer CipherHost instance that owns source.
        source.this$0.super();
        this.source = source;
    }

    private static Object forwardToSource(Object[] args) {
        CipherBlockFactory factory = (CipherBlockFactory) args[0];
        int value = ((Number) args[1]).intValue();
        // flowSeed is never reassigned in this class, so with its value of 1, flow is 64 and
        // parity is 0, and the call reaches the resolve below.
        int flow = flowSeed + 63;
        flowState = flow % 128;
        int parity = flow % 2;
        CipherHost.BlockSource blockSource = factory.source;
        if (parity != 0) {
            CipherHost.CipherHandle cipher = (CipherHost.CipherHandle) CipherHost.BlockSource.resolve(
                    new Object[]{blockSource, value}, -2134775576, 2134775576, value);
            throw null;
        }
        return (CipherHost.CipherHandle) CipherHost.BlockSource.resolve(new Object[]{blockSource, value}, -2134775576,
                2134775576, value);
    }

    // The key arguments decide which resolver key is used for the lookup.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int mixed = ~third | notSecond;
        int notFirst = ~first;
        if (first * -112 + second * -112 + (~mixed | first) * 226
                + (~(first | mixed) | (~(second | notFirst) | ~(notFirst | third))) * -113
                + ~(notSecond | third) * 113 != 1) {
            CipherBlockFactory factory = (CipherBlockFactory) args[0];
            int value = ((Number) args[1]).intValue();
            int seed = flowSeed;
            int xor = seed ^ 0x49;
            int carry = -(-((seed & 0x49) << 1));
            // This sums seed and 0x49 using carry arithmetic, so flowState becomes (flowSeed + 73)
            // % 128, which is 74 when the seed is 1.
            flowState = (((xor | carry) << 1) - (carry ^ xor)) % 128;
            CipherHost.CipherHandle cipher = (CipherHost.CipherHandle) CipherHost.BlockSource.resolve(
                    new Object[]{factory.source, value}, -2129110477, 2129110481, value);
            int next = flowSeed;
            // (a & b) + (a | b) equals a + b, so this stores (flowSeed + 79) % 128, which is 80
            // when the seed is 1.
            flowState = ((next & 0x4f) + (next | 0x4f)) % 128;
            return cipher;
        }
        return forwardToSource(args);
    }

    @Override
    final CipherHost.CipherHandle primaryCipher(int index) {
        return (CipherHost.CipherHandle) dispatch(new Object[]{this, index}, 1682951632, -1682951632, index);
    }

    @Override
    final CipherHost.CipherHandle secondaryCipher(int index) {
        return (CipherHost.CipherHandle) dispatch(new Object[]{this, index}, -288688748, 288688749, index);
    }
}
