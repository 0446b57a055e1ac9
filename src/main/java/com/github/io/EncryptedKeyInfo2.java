/*
 * Holds an algorithm identifier and a key value, which are read from and written back to a
 * two-element sequence in that order. Instances come from a parsed sequence, from fromObject or
 * getInstance, or directly from an algorithm plus either an Asn1Encodable or raw bytes.
 */
package com.github.io;

import java.io.IOException;
import java.util.Enumeration;

public class EncryptedKeyInfo2 extends Asn1Base {
        private AlgorithmIdentifier keyAlgorithm;
        private org.bouncycastle.asn1.L encryptedKey;

        public EncryptedKeyInfo2(org.bouncycastle.asn1.p seq) {
            // Any size other than two throws IllegalArgumentException naming that size. The first
            // element is read as the algorithm and the second as the key.
            if (seq.size() != 2) {
                throw new IllegalArgumentException("Bad sequence size: " + seq.size());
            } else {
                Enumeration e = seq.B();
                this.keyAlgorithm = AlgorithmIdentifier.getInstance(e.nextElement());
                this.encryptedKey = org.bouncycastle.asn1.L.H(e.nextElement());
            }
        }

        public static EncryptedKeyInfo2 fromObject(Object obj) {
            if (obj instanceof EncryptedKeyInfo2) {
                return (EncryptedKeyInfo2)obj;
            } else {
                // Returns an existing instance unchanged and returns null for null. Anything else
                // is converted with p.y and parsed by the sequence constructor, which can throw.
                return obj != null ? new EncryptedKeyInfo2(org.bouncycastle.asn1.p.y(obj)) : null;
            }
        }

        public static EncryptedKeyInfo2 getInstance(org.bouncycastle.asn1.s obj, boolean explicit) {
            // Converts the tagged argument with p.z using the explicit flag, then passes the
            // result to fromObject.
            return fromObject(org.bouncycastle.asn1.p.z(obj, explicit));
        }

        public EncryptedKeyInfo2(AlgorithmIdentifier algorithm, Asn1Encodable        encryptedKey) throws IOException {
        this.encryptedKey = new org.bouncycastle.asn1.L(encryptedKey);
        this.keyAlgorithm = algorithm;
    }

        public EncryptedKeyInfo2(AlgorithmIdentifier algorithm, byte[] encryptedKey) {
            this.encryptedKey = new org.bouncycastle.asn1.L(encryptedKey);
            this.keyAlgorithm = algorithm;
        }

        public AlgorithmIdentifier getKeyAlgorithm() {
            return this.keyAlgorithm;
        }

        /**
         * Returns the same field as getKeyAlgorithm.
         */
        public AlgorithmIdentifier getAlgorithmId() {
            return this.keyAlgorithm;
        }

        public org.bouncycastle.asn1.o getEncryptedKeyObject() throws IOException {
            return org.bouncycastle.asn1.o.t(this.encryptedKey.C());
        }

        public org.bouncycastle.asn1.L getEncryptedKey() {
            return this.encryptedKey;
        }

        /**
         * Identical to getEncryptedKeyObject: both parse encryptedKey.C() with o.t on every call.
         */
        public org.bouncycastle.asn1.o getEncryptedKeyParsed() throws IOException {
            return org.bouncycastle.asn1.o.t(this.encryptedKey.C());
        }

        @Override
        public org.bouncycastle.asn1.o toAsn1Object() {
            // Adds the algorithm before the key, in the same order the sequence constructor reads
            // them.
            org.bouncycastle.asn1.d_2 v = new org.bouncycastle.asn1.d_2(2);
            v.a(this.keyAlgorithm);
            v.a(this.encryptedKey);
            return new org.bouncycastle.asn1.b0(v);
        }
    }
