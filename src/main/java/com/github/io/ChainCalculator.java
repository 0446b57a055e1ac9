/*
 * Computes 32-byte nodes from a secret key and an address. deriveAndChain derives a seed, expands
 * it into 67 values of 32 bytes and folds them into one node. buildTreeRoot repeats this for
 * 2^height consecutive counter values and merges the leaves into one root. Every hashing step
 * calls hash.xorAndGenerateBlock with a 64-byte slice of masks: the folding rounds use slices 0 to
 * 6 and tree level L uses slice L + 7, so masks must hold at least (7 + height) * 64 bytes from
 * masksOff.
 */
package com.github.io;

class ChainCalculator {
    static void deriveAndChain(XSalsaCipher hash, byte[] out, int outOff, byte[] masks, int masksOff, byte[] secretKey, AddressState address) {
        byte[] seed = new byte[32];
        // 2144 bytes holds 67 values of 32 bytes, the count that runChainRounds starts from.
        byte[] chainValues = new byte[2144];
        OneTimeKeyGenerator keyGenerator = new OneTimeKeyGenerator();
        // The seed must be filled before key generation reads it, and runChainRounds reads
        // chainValues only after generatePublicKey has written them.
        SeedDeriver.derive(hash, seed, 0, secretKey, address);
        keyGenerator.generatePublicKey(hash, chainValues, 0, seed, 0, masks, masksOff);
        runChainRounds(hash, out, outOff, chainValues, 0, masks, masksOff);
    }

    // Compresses the 67 chain values pairwise, round by round, into a single 32-byte node.
    static void runChainRounds(XSalsaCipher hash, byte[] out, int outOff, byte[] nodes, int nodesOff, byte[] masks, int masksOff) {
        // Counts per round run 67, 34, 17, 9, 5, 3, 2, 1, so seven rounds leave exactly one node
        // at offset 0.
        int count = 67;
        for (int round = 0; round < 7; round++) {
            for (int i = 0; i < (count >>> 1); i++) {
                // Pair i, at bytes 64i to 64i+63, is hashed into slot i at 32i. Because 32i ≤ 64i,
                // a write only overwrites bytes that earlier pairs have already consumed.
                hash.xorAndGenerateBlock(nodes, nodesOff + i * 32, nodes, nodesOff + i * 64, masks, masksOff + round * 64);
            }
            if ((count & 1) != 0) {
                int last = count - 1;
                // An odd leftover node is carried unchanged to the next free slot. For example,
                // with 67 nodes, node 66 moves to slot 33 and 34 nodes remain.
                System.arraycopy(nodes, nodesOff + (last * 32), nodes, nodesOff + ((count >>> 1) * 32), 32);
                count = (count >>> 1) + 1;
            } else {
                count >>>= 1;
            }
        }
        System.arraycopy(nodes, nodesOff, out, outOff, 32);
    }

    static void buildTreeRoot(XSalsaCipher hash, byte[] out, int outOff, int height, byte[] secretKey, AddressState address, byte[] masks, int masksOff) {
        AddressState state = new AddressState(address);
        // The stack never needs more than height + 1 entries, because pending nodes sit on
        // strictly decreasing levels.
        byte[] stack = new byte[(height + 1) * 32];
        int[] stackLevels = new int[height + 1];
        // Working on a copy leaves the caller's counter untouched. Leaves use counters from
        // address.counter up to address.counter + 2^height - 1.
        int end = (int) (state.counter + (1 << height));
        int stackSize = 0;
        while (state.counter < end) {
            deriveAndChain(hash, stack, stackSize * 32, masks, masksOff, secretKey, state);
            stackLevels[stackSize] = 0;
            stackSize++;
            // merge the two top nodes as long as they sit on the same level
            for (; stackSize > 1; stackSize--) {
                int level = stackLevels[stackSize - 1];
                int below = stackSize - 2;
                if (level != stackLevels[below]) {
                    break;
                }
                int offset = below * 32;
                // The merged node replaces the lower entry at below*32, and the loop's stackSize--
                // then drops the top entry.
                hash.xorAndGenerateBlock(stack, offset, stack, offset, masks, masksOff + ((level + 7) * 64));
                stackLevels[below]++;
            }
            state.counter += 1L;
        }
        // After the last leaf, a single node remains in slot 0. For height 2 the levels go [0],
        // [1], [1,0], [2], so slot 0 holds the root.
        for (int i = 0; i < 32; i++) {
            out[outOff + i] = stack[i];
        }
    }

    /**
     * Mutable address passed by reference; buildTreeRoot only advances counter, and only on its
     * own copy.
     */
    static class AddressState {
        int layer;
        long tweak;
        long counter;

        public AddressState() {
        }

        public AddressState(AddressState other) {
            layer = other.layer;
            tweak = other.tweak;
            counter = other.counter;
        }
    }
}
