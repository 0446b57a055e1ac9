/*
 * Derives fixed one-time signature sizes from a tree digest OID and finds the parameter OID
 * matching them. Every field is computed once in the constructor and only read afterwards.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

final class MerkleSignatureParams {

    private final int winternitzW;
    private final int digestLength;
    private final int signatureLength;
    private final int treeHeight;
    private final int keySize;
    private final ParamsOid keyParams;
    private final ASN1ObjectIdentifier treeDigest;

    protected MerkleSignatureParams(ASN1ObjectIdentifier treeDigest) {
        if (treeDigest == null) {
            throw new NullPointerException("treeDigest == null");
        }
        this.treeDigest = treeDigest;
        Digest2 digest = DigestLookup.getDigest(treeDigest);
        this.digestLength = SignatureUtil.getDigestSize(digest);
        this.winternitzW = 16;
        // Count of base-w digits in the digest: with a 32-byte digest and w = 16, 8 * 32 /
        // log2(16) = 256 / 4 = 64.
        this.signatureLength = (int) Math.ceil((double) (8 * digestLength) / ((double) SignatureUtil.log2(winternitzW)));
        // Checksum digit count: for 64 digits, 64 * 15 = 960, log2(960) / log2(16) is about 2.48,
        // floored to 2, plus 1 gives 3.
        this.treeHeight = (int) Math.floor(SignatureUtil.log2(signatureLength * (winternitzW - 1)) / SignatureUtil.log2(winternitzW)) + 1;
        // Chains per key: 64 + 3 = 67 in that example.
        this.keySize = signatureLength + treeHeight;
        // The OID is chosen by digest name, digest length, w and key size together, so an
        // unsupported combination throws below.
        this.keyParams = ParamsOidLookup.lookup(digest.getAlgorithmName(), digestLength, winternitzW, keySize);
        if (keyParams == null) {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: " + digest.getAlgorithmName());
        }
    }

    protected int getKeySize() {
        return keySize;
    }

    protected int getSignatureLength() {
        return signatureLength;
    }

    protected int getTreeHeight() {
        return treeHeight;
    }

    protected ParamsOid getKeyParams() {
        return keyParams;
    }

    public ASN1ObjectIdentifier getTreeDigest() {
        return treeDigest;
    }

    protected int getDigestLength() {
        return digestLength;
    }

    protected int getWinternitzW() {
        return winternitzW;
    }

}
