/*
 * Models a versioned ASN.1 sequence of data-group hashes: a version, a hash algorithm, between 2
 * and 16 hash entries and an optional LdsVersionInfo. The public constructors build it from
 * objects, and getInstance parses it from an encoded sequence through the private constructor.
 * toAsn1Object writes the fields back in the same order the parser reads them. The groups array is
 * copied on the way in and out, so callers cannot change the stored array.
 */
package com.github.io;

import java.util.Enumeration;

public class DataGroupHashes extends Asn1Base implements LdsObjectIdentifiers
{
    /**
     * checkSize uses the literal 16 rather than this constant, so the two must be changed
     * together.
     */
    public static final int MAX_GROUP_COUNT = 16;
    private org.bouncycastle.asn1.j version;
    private AlgorithmIdentifier hashAlgorithm;
    private DataGroupHash[] groups;
    private LdsVersionInfo extras;

    public DataGroupHashes(final AlgorithmIdentifier hashAlgorithm, final DataGroupHash[] array) {
        this.version = new org.bouncycastle.asn1.j(0L);
        this.hashAlgorithm = hashAlgorithm;
        // The array is copied before the size check, so a rejected array has already been copied
        // once.
        this.groups = this.copyGroups(array);
        this.checkSize(array.length);
    }

    private void checkSize(final int n) {
        // The bounds are inclusive: 2 and 16 pass, while 1 or 17 throw.
        if (n < 2 || n > 16) {
            throw new IllegalArgumentException("wrong size in DataGroupHashValues : not in (2..16)");
        }
    }

    private DataGroupHash[] copyGroups(final DataGroupHash[] array) {
        // The copy is shallow: a new array is made, but it holds the same DataGroupHash elements.
        final DataGroupHash[] array2 = new DataGroupHash[array.length];
        System.arraycopy(array, 0, array2, 0, array.length);
        return array2;
    }

    public static DataGroupHashes getInstance(Object obj) {
        // An existing instance is returned as is, null gives null, and anything else goes through
        // org.bouncycastle.asn1.p.y before it is parsed.
        if (obj instanceof DataGroupHashes) {
            return (DataGroupHashes)obj;
        }
        else {
            DataGroupHashes dataGroupHashes;
            if (obj != null) {
                obj = org.bouncycastle.asn1.p.y(obj);
                dataGroupHashes = new DataGroupHashes((org.bouncycastle.asn1.p)obj);
            }
            else {
                dataGroupHashes = null;
            }
            return dataGroupHashes;
        }
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Object() {
        // Elements are added as version, hash algorithm, then the groups wrapped in b0. Extras are
        // added last and only when set, which matches the order the private constructor reads
        // them.
        final org.bouncycastle.asn1.d_2 vector = new org.bouncycastle.asn1.d_2(4);
        vector.a(this.version);
        vector.a(this.hashAlgorithm);
        vector.a(new org.bouncycastle.asn1.b0(this.groups));
        final LdsVersionInfo extras = this.extras;
        if (extras != null) {
            vector.a(extras);
        }
        return new org.bouncycastle.asn1.b0(vector);
    }

    public DataGroupHash[] getGroups() {
        // Returns a fresh array on each call, so changing it leaves this object unchanged.
        return this.copyGroups(this.groups);
    }

    public AlgorithmIdentifier getHashAlgorithm() {
        return this.hashAlgorithm;
    }

    public int getVersion() {
        return this.version.F();
    }

    public LdsVersionInfo getExtras() {
        return this.extras;
    }

    public DataGroupHashes(final AlgorithmIdentifier hashAlgorithm, final DataGroupHash[] array, final LdsVersionInfo extras) {
        // Version 1 is the value the parsing constructor checks before it reads an extras element.
        this.version = new org.bouncycastle.asn1.j(1L);
        this.hashAlgorithm = hashAlgorithm;
        this.groups = this.copyGroups(array);
        this.extras = extras;
        this.checkSize(array.length);
    }

    private DataGroupHashes(final org.bouncycastle.asn1.p p) {
        if (p == null || p.size() == 0) {
            throw new IllegalArgumentException("null or empty sequence passed.");
        }
        // Elements are consumed strictly in order, so the version must be read first. Whether a
        // fourth element is read depends on it.
        final Enumeration elements = p.B();
        this.version = org.bouncycastle.asn1.j.y(elements.nextElement());
        this.hashAlgorithm = AlgorithmIdentifier.getInstance(elements.nextElement());
        final org.bouncycastle.asn1.p hashSequence = org.bouncycastle.asn1.p.y(elements.nextElement());
        // version 1 carries an additional version info element
        if (this.version.F() == 1) {
            this.extras = LdsVersionInfo.getInstance(elements.nextElement());
        }
        // The size is checked before the array is allocated. For example, a hash sequence of 3
        // entries gives a groups array of length 3, with entry i taken from position i.
        this.checkSize(hashSequence.size());
        this.groups = new DataGroupHash[hashSequence.size()];
        for (int i = 0; i < hashSequence.size(); ++i) {
            this.groups[i] = DataGroupHash.getInstance(hashSequence.A(i));
        }
    }
}
