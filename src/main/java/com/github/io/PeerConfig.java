/*
 * Holds unmodifiable views of key ids and of two lists of signature records, along with a key
 * identifier, encryption and compression choices and an enabled flag, all assembled through
 * Builder. The Builder starts from EncryptionAlgorithm.NULL, no compression and disabled, and
 * collects records until build passes its collections to the constructor. Key queries are rebuilt
 * on each call from the valid records only, while getValues takes signatures from every record
 * regardless of validity.
 */
package com.github.io;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PeerConfig {
    private final Set<Long> keyIds;
    private final KeyIdentifier keyId;
  private final   EncryptionAlgorithm protection;
    private final CompressionAlgorithm format;
    private final boolean enabled;
    private final List<SignatureRecord> subkeys;
    private final List<KeySignatureRecord> keys;

    public PeerConfig(Set<Long> keyIds, KeyIdentifier keyId, EncryptionAlgorithm protection,
                      CompressionAlgorithm format, boolean enabled,List<KeySignatureRecord> keys, List<SignatureRecord> subkeys) {
        // Collections.unmodifiable wrappers are views, not copies, so records added later through
        // the same Builder also appear in this instance.
        this.keyIds = Collections.unmodifiableSet(keyIds);
        this.keyId = keyId;
        this.protection = protection;
        this.format = format;
        this.enabled = enabled;
        this.subkeys = Collections.unmodifiableList(subkeys);
        this.keys=Collections.unmodifiableList(keys);
    }


    public static Builder builder() {
        return new Builder();
    }

    public boolean containsKey(KeyIdentifier keyId) {
        // Builds the full key map on each call, so only identifiers from valid records are found,
        // compared by KeyIdentifier equality.
        return getKeys().contains(keyId);
    }

    /**
     * Returns true at the first fingerprint whose KeyIdentifier is present, and false for an empty
     * input.
     */
    public boolean containsAnyKey(StreamParserBase fingerprints) {
        for (PgpPublicKey fingerprint : fingerprints) {
            if (containsKey(new KeyIdentifier(fingerprint)))
                return true;
        }
        return false;
    }

    public CompressionAlgorithm getFormat() {
        return format;
    }

    public KeyIdentifier getKeyId() {
        return keyId;
    }

    public Set<Long> getKeyIds() {
        return keyIds;
    }

    public Set<PgpSignature> getValues() {
        // The HashSet drops duplicate signatures, and invalid records are included here, unlike in
        // getKeyMap.
        Set<PgpSignature> values = new HashSet<>();
        for (SignatureRecord subkey : subkeys) {
            values.add(subkey.getSignature());
        }
        for (KeySignatureRecord subkey : keys) {
            values.add(subkey.getSignature());
        }
        return values;
    }

    public EncryptionAlgorithm getProtection() {
        return this.protection;
    }

    public Set<KeyIdentifier> getKeys() {
        return getKeyMap().keySet();
    }

    public Map<KeyIdentifier, PgpSignature> getKeyMap() {

        // ConcurrentHashMap rejects null keys and values, so a valid record with a null key id or
        // signature makes put throw NullPointerException.
        Map<KeyIdentifier, PgpSignature> keyMap = new ConcurrentHashMap<>();

        // Only valid entries are included.
        for (SignatureRecord subkey : subkeys) {
            if (!subkey.isValid())
                continue;
            keyMap.put(subkey.getKeyId(), subkey.getSignature());
        }

        // Keys are added after subkeys, so when both share a key id, the key record's signature
        // replaces the subkey's.
        for (KeySignatureRecord key : keys) {
            if(!key.isValid())
                continue;
            keyMap.put(key.getKeyId(), key.getSignature());
        }

        return keyMap;
    }

    public boolean hasKeyIds() {
        // True whenever any id is stored, unlike hasKeyMap, which depends on record validity.
        return !getKeyIds().isEmpty();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasValues() {
        return !getValues().isEmpty();
    }

    public boolean hasKeyMap() {
        return !getKeyMap().isEmpty();
    }

    public static class Builder {

        private final Set<Long> keyIds;
        private final List<SignatureRecord> subkeys;
        private final List<KeySignatureRecord> keys;
        private KeyIdentifier keyId;
        private EncryptionAlgorithm protection;
        private CompressionAlgorithm format;
        private boolean enabled;

        public Builder() {
            keyIds = new HashSet<>();
            subkeys = new ArrayList<>();
            keys=new ArrayList<>();

            // These defaults apply when build is called without the matching setter.
            protection = EncryptionAlgorithm.NULL;
            format = CompressionAlgorithm.UNCOMPRESSED;

            enabled = false;
        }

        public Builder addKeyId(Long keyId) {
            keyIds.add(keyId);
            return this;
        }

        public Builder setKeyId(KeyIdentifier keyId) {
            this.keyId = keyId;
            return this;
        }

        public Builder setProtection(EncryptionAlgorithm protection) {
            this.protection = protection;
            return this;
        }

        public Builder setFormat(CompressionAlgorithm format) {
            this.format = format;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Unlike the setters, these return nothing, so they can't be chained.
         */
        public void addSubkey(SignatureRecord subkey) {
            subkeys.add(subkey);
        }

        public void addKey(KeySignatureRecord key) {
            keys.add(key);
        }

        /**
         * Returns the live list, so changes made through it show up in what build produces.
         */
        public List<SignatureRecord> getSubkeys() {
            return subkeys;
        }

        public PeerConfig build() {
            // keys is passed before subkeys to match the constructor's parameter order.
            return new PeerConfig(
                    keyIds, keyId, protection, format, enabled, keys,subkeys
            );
        }

    }

    /**
     * A pair of {@link PgpSignature} signature
     * and {@link KeyIdentifier} of the signing key.
     */

    public static class IdKeyPair {

        protected final PgpSignature signature;
        protected final KeyIdentifier keyId;

        public IdKeyPair(PgpSignature signature, KeyIdentifier keyId) {
            this.signature = signature;
            this.keyId = keyId;
        }
}


}
