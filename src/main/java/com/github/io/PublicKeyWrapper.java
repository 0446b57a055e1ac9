/*
 * Serializable public key of algorithm "NH" whose state lives in a transient ByteArrayHolder. Java
 * serialization writes the encoded key after the default fields. On reading, the holder is rebuilt
 * from those bytes through EncryptedKeyInfo2 and SubjectPublicKeyFactory. equals and hashCode both
 * work on the holder's data bytes, so equal keys hash alike.
 */
package com.github.io;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PublicKeyWrapper implements NhPublicKey {
    private static final long serialVersionUID = 1L;
    /**
     * Transient because readObject rebuilds it from the encoded bytes instead of serializing it
     * directly.
     */
    private transient ByteArrayHolder keyHolder;

    private void loadKey(EncryptedKeyInfo2 keyInfo) throws IOException {
        // A factory result that is not a ByteArrayHolder raises ClassCastException here.
        this.keyHolder = (ByteArrayHolder) SubjectPublicKeyFactory.createPublicKey(keyInfo);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.loadKey(EncryptedKeyInfo2.fromObject((byte[])stream.readObject()));
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(this.getEncoded());
    }

    KeyPairMarker getKeyParameters() {
        return this.keyHolder;
    }


    @Override
    public boolean equals(Object other) {
        if (other != null && other instanceof PublicKeyWrapper) {
            PublicKeyWrapper wrapper = (PublicKeyWrapper)other;
            return org.bouncycastle.util.Arrays.areEqual(this.keyHolder.getData(), wrapper.keyHolder.getData());
        } else {
            return false;
        }
    }

    @Override
    public final String getAlgorithm() {
        return "NH";
    }

    @Override
    public byte[] getEncoded() {
        try {
            return KeyInfoFactory.toKeyInfo(this.keyHolder).getEncoded();
        } catch (IOException e) {
            // An encoding failure comes back as null rather than as an exception.
            return null;
        }
    }

    @Override
    public String getFormat() {
        return "X.509";
    }

    @Override
    public int hashCode() {
        return ByteUtils2.hashBytes(this.keyHolder.getData());
    }

    @Override
    public byte[] getPublicData() {
        return this.keyHolder.getData();
    }

    public PublicKeyWrapper(EncryptedKeyInfo2 keyInfo) throws IOException {
        this.loadKey(keyInfo);
    }

    public PublicKeyWrapper(ByteArrayHolder keyHolder) {
        this.keyHolder = keyHolder;
    }
}
