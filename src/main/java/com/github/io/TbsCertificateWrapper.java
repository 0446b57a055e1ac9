/*
 * Wraps a certificate body held as a sequence. getInstance returns an existing wrapper as is,
 * returns null for null, and otherwise converts the object with p.y. The version is read from
 * sequence.A(0) once in the constructor. The algorithm from A(1) and the timestamp from A(2) are
 * rebuilt on each call, and toPrimitive hands back the wrapped sequence itself.
 */
package com.github.io;

import org.bouncycastle.asn1.L;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class TbsCertificateWrapper extends Asn1Base {
    private final p sequence;
    private final VersionInfo versionInfo;

    private TbsCertificateWrapper(p sequence) {
        this.sequence = sequence;
        this.versionInfo = VersionInfo.getInstance(sequence.A(0));
    }

    public static TbsCertificateWrapper getInstance(Object obj) {
        if (obj instanceof TbsCertificateWrapper) {
            return (TbsCertificateWrapper) obj;
        }
        if (obj != null) {
            return new TbsCertificateWrapper(p.y(obj));
        }
        return null;
    }

    @Override
    public o toPrimitive() {
        return this.sequence;
    }

    public VersionInfo getVersion() {
        return this.versionInfo;
    }

    public L getTimestamp() {
        return L.H(this.sequence.A(2));
    }

    public AlgorithmIdentifier getAlgorithm() {
        return AlgorithmIdentifier.getInstance(this.sequence.A(1));
    }
}
