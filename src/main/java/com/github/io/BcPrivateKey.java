/*
 * Wraps a parsed private key, made of a security category plus secret bytes, as a
 * java.security.PrivateKey, and keeps the attribute set from the PrivateKeyInfo it was built from.
 * Both fields are transient. writeObject stores the encoded form after the default fields, and
 * readObject reads it back and reruns init. Equality and hashCode use the category and the secret
 * contents, getAlgorithm maps the category to a name, and getEncoded rebuilds the encoded
 * structure on each call.
 */
package com.github.io;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class BcPrivateKey
        implements PrivateKey, ParameterizedKey {
    private static final long serialVersionUID = 1L;

    private transient PrivateKeyParams keyParams;
    /**
     * Holds the attribute set returned by keyInfo.getAttributes().
     */
    private transient org.bouncycastle.asn1.q algorithm;

    public BcPrivateKey(PrivateKeyInfo keyInfo) throws IOException {
        this.init(keyInfo);
    }

    private void init(PrivateKeyInfo keyInfo) throws IOException {
        this.algorithm = keyInfo.getAttributes();
        // The parser result must be a PrivateKeyParams, otherwise the cast throws
        // ClassCastException.
        this.keyParams = (PrivateKeyParams) PrivateKeyParser.parsePrivateKey(keyInfo);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Must read in the same order writeObject wrote: default fields first, then the encoded
        // byte array.
        byte[] encoded = (byte[]) in.readObject();
        this.init(PrivateKeyInfo.getInstance(encoded));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(this.getEncoded());
    }

    KeyPairMarker getKeyParameters() {
        return this.keyParams;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof BcPrivateKey) {
                BcPrivateKey other = (BcPrivateKey) o;
                // The category is compared as a number and the secret by array contents, so two
                // separately parsed copies of one key are equal.
                if (this.keyParams.getSecurityCategory() == other.keyParams.getSecurityCategory() && org.bouncycastle.util.Arrays.areEqual(this.keyParams.getSecret(), other.keyParams.getSecret())) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
     public final String getAlgorithm() {
        return QTeslaSecurityCategory.getName(this.keyParams.getSecurityCategory());
    }

    @Override
     public byte[] getEncoded() {
        try {
            return PrivateKeyInfoBuilder.build(this.keyParams, this.algorithm).getEncoded();
        } catch (IOException e) {
            // An encoding failure yields null instead of an exception.
            return null;
        }
    }

    @Override
     public String getFormat() {
        return "PKCS#8";
    }

    @Override
    public DataParameterSpec getParams() {
        return new DataParameterSpec(this.getAlgorithm());
    }

    @Override
     public int hashCode() {
        // Example: category 5 and a secret whose array hash is 2 give 5 + 2 * 37 = 79.
        return this.keyParams.getSecurityCategory() + org.bouncycastle.util.Arrays.hashCode(this.keyParams.getSecret()) * 37;
    }

    /**
     * This constructor sets no attribute set, so algorithm stays null and getEncoded passes null
     * to the builder.
     */
    public BcPrivateKey(PrivateKeyParams keyParams) {
        this.keyParams = keyParams;
    }
}
