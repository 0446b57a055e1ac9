/*
 * Represents an XMSS signature as a leaf index and a random value added on top of the reduced
 * signature's WOTS+ signature and authentication path. Builder collects these values, either set
 * one by one or parsed from bytes, and build passes itself to the private constructor, which
 * checks the random value's length. toByteArray writes the fields in a fixed order that
 * parseSignature reads back.
 */
package com.github.io;

import java.io.IOException;

/**
 * XMSS signature.
 */
public final class XmssSignature
        extends XmssReducedSignature
        implements XmssStoreable, ByteEncodable {

    private final int index;
    private final byte[] random;

    private XmssSignature(Builder b) {
        super(b);
        index = b.index;
        int n = getParameters().getDigestSize();
        // A supplied random value must be exactly one digest long; without one, the field becomes
        // n zero bytes.
        if (b.random != null) {
            if (b.random.length != n) {
                throw new IllegalArgumentException("size of random needs to be equal to size of digest");
            }
            random = b.random;
        } else {
            random = new byte[n];
        }
    }

    public int getIndex() {
        return index;
    }

    public byte[] getRandom() {
        return XmssUtil.cloneArray(random);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return toByteArray();
    }

    @Override
    public byte[] toByteArray() {
        int n = getParameters().getDigestSize();
        // The size is the 4-byte index, the n-byte random, len WOTS+ chains of n bytes and height
        // path nodes of n bytes; with n 32, len 67 and height 10 that is 32 + 4 + 2144 + 320 =
        // 2500 bytes.
        byte[] signature = new byte[n
                + 4
                + getParameters().getWotsPlus().getParams().getLen() * n
                + getParameters().getHeight() * n];
        int position = 0;
        // copy index
        BytePacker.intToBigEndian(index, signature, position);
        position += 4;
        // copy random
        XmssUtil.copyBytesAtOffset(signature, random, position);
        position += n;
        // copy WOTSPlus signature
        byte[][] sig = getWotsSignature().toByteArray();
        for (int i = 0; i < sig.length; i++) {
            XmssUtil.copyBytesAtOffset(signature, sig[i], position);
            position += n;
        }
        // copy authentication path
        for (int i = 0; i < getAuthPath().size(); i++) {
            // Each path node adds its n-byte value in path order.
            XmssUtil.copyBytesAtOffset(signature, ((TreeNode) getAuthPath().get(i)).getValue(), position);
            position += n;
        }
        return signature;
    }

    /**
     * Builder for building a XMSS Signature.
     */
    public static class Builder extends XmssReducedSignature.Builder {

        private int index = 0;
        private byte[] random = null;
        private final XmssParameters params;

        public Builder(XmssParameters params) {
            super(params);
            this.params = params;
        }

        @Override
        public XmssSignature build() {
            return new XmssSignature(this);
        }

        /**
         * @param val The index value.
         * @return Updated {@code Builder}.
         */
        public Builder setIndex(int val) {
            index = val;
            return this;
        }

        /**
         * @param val The random value.
         * @return Updated {@code Builder}.
         */
        public Builder setRandom(byte[] val) {
            random = XmssUtil.cloneArray(val);
            return this;
        }

        /**
         * Set signature arrays (WOTS+ signature, authentication path) by parsing a byte array.
         *
         * @param bytes signature as byte array.
         * @return Updated {@code Builder}.
         */
        public Builder parseSignature(byte[] bytes) {
            if (bytes == null) {
                throw new NullPointerException("signature == null");
            }
            int n = params.getDigestSize();
            int p = params.getWotsPlus().getParams().getLen();
            int len = params.getHeight();
            int position = 0;
            // The first four bytes are read as a big-endian int, which matches how toByteArray
            // writes the index.
            index = BytePacker.bigEndianToInt(bytes, position);
            position += 4;
            // extract random
            random = XmssUtil.extractBytesAtOffset(bytes, position, n);
            // Everything after the index and the random value, (height + len) * n bytes, goes to
            // the reduced signature builder; with n 32, len 67 and height 10 that is 2464 bytes
            // starting at offset 36.
            position += n;
            // extract WOTSPlus signature and authentication path
              withReducedSignature(XmssUtil.extractBytesAtOffset(bytes,
                    position, (len + p) * n));
            return this;
        }

    }

}
