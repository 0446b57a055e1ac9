/*
 * Computes a root hash from a seed by running len hash chains. Each chain starts from a block the
 * generator produces from seedHash and is hashed leafCount - 1 times, and its last value is
 * written into authPath at that chain's slot. Once every chain is done, the digest of the whole
 * authPath becomes root. leafIndex and stepIndex record where the chains stand, so getState and
 * getProgress can save a run and the three-argument public constructor can resume it. copy runs a
 * deep copy to completion and leaves this instance unchanged, though the digest and generator
 * objects are shared with the copy.
 */
package com.github.io;

public class MerkleTreeState {
    private Digest2 digest;
    private int digestSize;
    private int len;
    private DigestBlockGenerator prf;
    private byte[] root;
    private byte[] authPath;
    private int leafIndex;
    private int stepIndex;
    private int leafCount;
    private int height;
    private int totalSteps;
    private byte[] seedHash;
    byte[] node;

    /**
     * Returns the smallest r of at least 1 with 2^r >= value; for example, 1025 gives 11 because
     * the loop stops at 2048.
     */
    private int ceilLog2(int value) {
        int result = 1;
        int i = 2;
        while (i < value) {
            i = i<<1;
            result++;
        }

        return result;
    }

    // Runs the hash chains leaf by leaf until the root is computed; gives up after a bounded number of steps.
    private void advanceLeaves() {
        // Each pass does one step: start a chain, hash once, or finish. With digestSize 32, height
        // 4 and layerCount 1, len is 67 and leafCount is 16, so a run takes 67 * 16 + 1 = 1073
        // passes, exactly totalSteps; the extra 10000 passes are slack before giving up.
        byte[] newNode = new byte[this.digest.getDigestSize()];
        int i = 0;
        while (i < this.totalSteps + 10000) {
            if (this.leafIndex == this.len && this.stepIndex == this.leafCount - 1) {
                this.digest.update(this.authPath, 0, this.authPath.length);
                this.root = new byte[this.digest.getDigestSize()];
                this.digest.doFinal(this.root, 0);
                return;
            }
            // leafIndex counts chains begun, with 0 meaning none yet, so chain k's final value
            // lands at slot k - 1.
            if (this.leafIndex == 0 || this.stepIndex == this.leafCount - 1) {
                int i2 = this.leafIndex;
                this.leafIndex = i2 + 1;
                this.stepIndex = 0;
                this.node = this.prf.nextBlock(this.seedHash);
            } else {
                // The digest reads node before node is pointed at newNode, so after the first hash
                // of a chain the same buffer serves as both input and output without loss.
                this.digest.update(this.node, 0, this.node.length);
                this.node = newNode;
                this.digest.doFinal(this.node, 0);
                this.stepIndex++;
                if (this.stepIndex == this.leafCount - 1) {
                    // Copied rather than referenced, because newNode is overwritten by the next
                    // chain.
                    byte[] bArr = this.node;
                    byte[] bArr2 = this.authPath;
                    int i3 = this.digestSize;
                    System.arraycopy(bArr, 0, bArr2, (this.leafIndex - 1) * i3, i3);
                }
            }
            i++;
        }
        throw new IllegalStateException("unable to updateLeaf in steps: " + this.totalSteps + " " + this.leafIndex + " " + this.stepIndex);
    }

    public byte[] getRoot() {
        return ArrayUtil.clone(this.root);
    }

    /**
     * Returns the internal arrays, not copies, in the order the restoring constructor expects.
     */
    public byte[][] getState() {
        return new byte[][]{this.node, this.seedHash, this.authPath, this.root};
    }

    public int[] getProgress() {
        return new int[]{this.leafIndex, this.stepIndex, this.totalSteps, this.height};
    }

    /**
     * seed must hold at least digestSize bytes or arraycopy throws; the indices reset so that a
     * following run starts every chain over from the new seedHash.
     */
    void restoreSeed(byte[] seed) {
        this.leafIndex = 0;
        this.stepIndex = 0;
        byte[] block = new byte[this.digestSize];
        System.arraycopy(seed, 0, block, 0, this.seedHash.length);
        this.seedHash = this.prf.nextBlock(block);
    }

    MerkleTreeState copy() {
        MerkleTreeState other = new MerkleTreeState(this);
        other.advanceLeaves();
        return other;
    }

    @Override
    public String toString() {
        String dump = "";
        for (int i = 0; i < 4; i++) {
            dump = dump + getProgress()[i] + " ";
        }
        dump = dump + " " + this.digestSize + " " + this.len + " " + this.leafCount + " ";
        byte[][] state = getState();
        for (int i2 = 0; i2 < state.length; i2++) {
            if (state[i2] != null) {
                dump = dump + new String(org.bouncycastle.util.encoders.b_2.h(state[i2])) + " ";
            } else {
                dump = dump + "null ";
            }
        }
        return dump;
    }

    /**
     * Leaves seedHash as freshly allocated; restoreSeed is what sets it.
     */
    MerkleTreeState(Digest2 digest, int height, int layerCount) {
        this.height = height;
        this.digest = digest;
        this.prf = new DigestBlockGenerator(digest);
        this.digestSize = this.digest.getDigestSize();
        // len is ceil(8 * digestSize / height) plus enough extra chains to cover ceilLog2((baseLen
        // << height) + 1) in height-bit pieces; for a 32-byte digest and height 4 that is 64 +
        // ceil(11 / 4) = 67.
        int baseLen = (int) Math.ceil(((double) (this.digestSize << 3)) / ((double) height));
        this.len = baseLen + ((int) Math.ceil(((double) ceilLog2((baseLen << height) + 1)) / ((double) height)));
        this.leafCount = 1 << height;
        // The passes per run, (leafCount - 1) * len + len + 1, divided by layerCount and rounded
        // up.
        this.totalSteps = (int) Math.ceil((((double) (((this.leafCount - 1) * this.len) + 1 + this.len)) / ((double) layerCount)));
        this.seedHash = new byte[this.digestSize];
        this.root = new byte[this.digestSize];
        this.node = new byte[this.digestSize];
        this.authPath = new byte[(this.digestSize * this.len)];
    }

    public MerkleTreeState(Digest2 digest, int height, int layerCount, byte[] seed) {
        this.height = height;
        this.digest = digest;
        this.prf = new DigestBlockGenerator(digest);
        this.digestSize = this.digest.getDigestSize();
        int baseLen = (int) Math.ceil(((double) (this.digestSize << 3)) / ((double) height));
        this.len = baseLen + ((int) Math.ceil(((double) ceilLog2((baseLen << height) + 1)) / ((double) height)));
        this.leafCount = 1 << height;
        this.totalSteps = (int) Math.ceil((((double) (((this.leafCount - 1) * this.len) + 1 + this.len)) / ((double) layerCount)));
        this.seedHash = new byte[this.digestSize];
        this.root = new byte[this.digestSize];
        this.node = new byte[this.digestSize];
        this.authPath = new byte[(this.digestSize * this.len)];
        restoreSeed(seed);
    }

    /**
     * Resumes from getState and getProgress output and takes totalSteps as saved instead of
     * recomputing it from a layer count; the arrays are used as given, not copied.
     */
    public MerkleTreeState(Digest2 digest, byte[][] treeState, int[] progress) {
        this.leafIndex = progress[0];
        this.stepIndex = progress[1];
        this.totalSteps = progress[2];
        this.height = progress[3];
        this.digest = digest;
        this.prf = new DigestBlockGenerator(digest);
        this.digestSize = this.digest.getDigestSize();
        int baseLen = (int) Math.ceil(((double) (this.digestSize << 3)) / ((double) this.height));
        this.len = baseLen + ((int) Math.ceil(((double) ceilLog2((baseLen << this.height) + 1)) / ((double) this.height)));
        this.leafCount = 1 << this.height;
        this.node = treeState[0];
        this.seedHash = treeState[1];
        this.authPath = treeState[2];
        this.root = treeState[3];
    }

    private MerkleTreeState(MerkleTreeState td) {
        this.digest = td.digest;
        this.digestSize = td.digestSize;
        this.len = td.len;
        this.prf = td.prf;
        this.root = ArrayUtil.clone(td.root);
        this.authPath = ArrayUtil.clone(td.authPath);
        this.leafIndex = td.leafIndex;
        this.stepIndex = td.stepIndex;
        this.leafCount = td.leafCount;
        this.height = td.height;
        this.totalSteps = td.totalSteps;
        this.seedHash = ArrayUtil.clone(td.seedHash);
        this.node = ArrayUtil.clone(td.node);
    }
}
