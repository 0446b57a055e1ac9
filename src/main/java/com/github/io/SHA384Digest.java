/*
 * SHA-384 built on DigestBase: reset loads the initial hash words, doFinal pads the last block and
 * writes the result, and the state can be copied, encoded to bytes or restored from another
 * instance.
 */
package com.github.io;

public class SHA384Digest
        extends DigestBase {
    /**
     * Six 64-bit words of 8 bytes each: 6 × 8 = 48.
     */
    private static final int DIGEST_LENGTH = 48;

    public SHA384Digest() {
    }

    @Override
    public ChainNode copy() {
        return new SHA384Digest(this);
    }

    @Override
    public byte[] getEncodedState() {
        byte[] state = new byte[getEncodedStateSize()];

        super.encodeState(state);

        return state;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        // Only the first six of the eight state words are written, so out needs 48 bytes from
        // outOff; reset afterwards lets the same instance hash a new message.
        finish();

        BytePacker.longToBigEndian(this.stateWord1, out, outOff);
        BytePacker.longToBigEndian(this.stateWord2, out, outOff + 8);
        BytePacker.longToBigEndian(this.stateWord3, out, outOff + 16);
        BytePacker.longToBigEndian(this.stateWord4, out, outOff + 24);
        BytePacker.longToBigEndian(this.stateWord5, out, outOff + 32);
        BytePacker.longToBigEndian(this.stateWord6, out, outOff + 40);

        reset();

        return DIGEST_LENGTH;
    }

    @Override
    public void restoreState(ChainNode in) {
        // Throws ClassCastException when in is not a SHA384Digest.
        super.copyIn((SHA384Digest) in);
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-384";
    }

    @Override
    public int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public void reset() {
        super.reset();

        /* SHA-384 initial hash value */
        stateWord1 = 0xcbbb9d5dc1059ed8L;
        stateWord2 = 0x629a292a367cd507L;
        stateWord3 = 0x9159015a3070dd17L;
        stateWord4 = 0x152fecd8f70e5939L;
        stateWord5 = 0x67332667ffc00b31L;
        stateWord6 = 0x8eb44a8768581511L;
        stateWord7 = 0xdb0c2e0d64f98fa7L;
        stateWord8 = 0x47b5481dbefa4fa4L;
    }

    public SHA384Digest(SHA384Digest t) {
        super(t);
    }

    public SHA384Digest(byte[] encodedState) {
        decodeState(encodedState);
    }
}
