/*
 * Models a versioned key-derivation structure of three or four elements: a version, an object
 * identifier present only in the four-element form, an algorithm identifier and shared-info bytes.
 * It can be built from values or parsed from a sequence. Encoding writes the elements back in the
 * same order and leaves out the identifier when it is null.
 */
package com.github.io;

import org.bouncycastle.asn1.L;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.e;
import org.bouncycastle.asn1.l;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.s;

public class KeyDerivationParams extends Asn1Base {
    public static final int VERSION_ZERO = 0;
    public static final int VERSION_ONE = 1;
    public static final int VERSION_TWO = 2;
    e version;
    l oid;
    AlgorithmIdentifier algorithmIdentifier;
    L sharedInfo;

    public KeyDerivationParams(int version, l oid, AlgorithmIdentifier algorithmIdentifier, byte[] sharedInfo) {
        this.version = new e(version);
        // The oid is kept only for version 2 and dropped for any other version, in which case
        // encoding yields three elements.
        if (version == 2) {
            this.oid = oid;
        }

        this.algorithmIdentifier = algorithmIdentifier;
        this.sharedInfo = new L(sharedInfo);
    }

    public static KeyDerivationParams getInstance(Object obj) {
        if (obj instanceof KeyDerivationParams) {
            return (KeyDerivationParams) obj;
        } else {
            return obj != null ? new KeyDerivationParams(p.y(obj)) : null;
        }
    }

    /**
     * Unwraps the tagged object through p.z with the given flag, then parses the result with
     * getInstance.
     */
    public static KeyDerivationParams getTaggedInstance(s object, boolean encodingExpected) {
        return getInstance(p.z(object, encodingExpected));
    }

    @Override
    public o toASN1Primitive() {
        d_2 v = new d_2(4);
        v.a(this.version);
        if (this.oid != null) {
            v.a(this.oid);
        }

        v.a(this.algorithmIdentifier);
        v.a(this.sharedInfo);
        return new b0(v);
    }

    public AlgorithmIdentifier getAlgorithmIdentifier() {
        return this.algorithmIdentifier;
    }

    public e getVersion() {
        return this.version;
    }

    public L getSharedInfo() {
        return this.sharedInfo;
    }

    public l getOid() {
        return this.oid;
    }

    private KeyDerivationParams(p sequence) {
        // Only sizes 3 and 4 are accepted, so a size of 5 throws "Bad sequence size: 5". With four
        // elements, the oid is element 1, the algorithm element 2 and the shared info element 3.
        // With three, the algorithm and shared info are elements 1 and 2. The version value is
        // never consulted when choosing the layout.
        if (sequence.size() <= 4 && sequence.size() >= 3) {
            this.version = e.z(sequence.A(0));
            int index;
            if (sequence.size() == 4) {
                index = 1;
                this.oid = l.D(sequence.A(1));
            } else {
                index = 0;
            }

            this.algorithmIdentifier = AlgorithmIdentifier.getInstance(sequence.A(index + 1));
            this.sharedInfo = L.H(sequence.A(index + 2));
        } else {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
    }
}
