/*
 * Holds a four-part structure: a mandatory first element read as the critical flag, then an
 * optional policy field, an optional secondary field and an optional trailer. Parsing tells the
 * optional parts apart by their position and runtime type. Encoding writes them in the same order
 * and skips any part that is null.
 */
package com.github.io;

import org.bouncycastle.asn1.S;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.c;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.j0;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class CertSequence extends Asn1Base {
    private c critical;
    private j0 policyField;
    private S secondaryField;
    private CertTrailerInfo tertiaryField;

    public CertSequence(c critical, j0 policy, S second, CertTrailerInfo third) {
        this.critical = critical;
        this.policyField = policy;
        this.secondaryField = second;
        this.tertiaryField = third;
    }

    /**
     * Returns an existing instance as is and null for null, and otherwise parses the argument
     * through p.y.
     */
    public static CertSequence getInstance(Object obj) {
        if (obj instanceof CertSequence) {
            return (CertSequence) obj;
        }
        return obj != null ? new CertSequence(p.y(obj)) : null;
    }

    @Override
    public o toASN1Primitive() {
        d_2 vector = new d_2(4);
        vector.a(this.critical);
        if (this.policyField != null) {
            vector.a(this.policyField);
        }
        if (this.secondaryField != null) {
            vector.a(this.secondaryField);
        }
        if (this.tertiaryField != null) {
            vector.a(this.tertiaryField);
        }
        return new b0(vector);
    }

    public j0 getPolicyField() {
        return this.policyField;
    }

    public S getSecondaryField() {
        return this.secondaryField;
    }

    public CertTrailerInfo getTertiaryField() {
        return this.tertiaryField;
    }

    public boolean isCritical() {
        return this.critical.D();
    }

    private CertSequence(p sequence) {
        this.critical = c.A(sequence.A(0));
        int index = 1;
        // Element 0 is always the flag. The policy is taken from position 1 only when that element
        // is a j0, and the secondary field is taken from the next position only when it is an S.
        // For example, [flag, S, x] gives no policy, the secondary field from element 1 and the
        // trailer from element 2. The element at the next position, if any, becomes the trailer,
        // and later elements are not read.
        if (1 < sequence.size() && (sequence.A(1) instanceof j0)) {
            this.policyField = j0.y(sequence.A(1));
            index = 2;
        }
        if (index < sequence.size() && (sequence.A(index) instanceof S)) {
            this.secondaryField = S.y(sequence.A(index));
            index++;
        }
        if (index < sequence.size()) {
            this.tertiaryField = CertTrailerInfo.getInstance(sequence.A(index));
        }
    }
}
