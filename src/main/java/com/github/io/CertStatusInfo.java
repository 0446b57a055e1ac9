/*
 * Holds a record with a required request id and status plus an optional details part and serial
 * number. Both optional parts are left out of the encoding when null, and the parsing constructor
 * tells them apart by element count and, with three elements, by the type of the third.
 */
package com.github.io;

public class CertStatusInfo
        extends Asn1Base {
    private org.bouncycastle.asn1.j certReqId;
    private CertificateId status;
    private CertResponseInfo statusDetails;
    private org.bouncycastle.asn1.m serialNumber;

    public CertStatusInfo(org.bouncycastle.asn1.j certReqId, CertificateId status) {
        this(certReqId, status, null, null);
    }

    public static CertStatusInfo getInstance(Object obj) {
        if (obj instanceof CertStatusInfo) {
            return (CertStatusInfo) obj;
        }
        if (obj != null) {
            return new CertStatusInfo(org.bouncycastle.asn1.p.y(obj));
        }

        return null;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        org.bouncycastle.asn1.d_2 vec = new org.bouncycastle.asn1.d_2(4);
        vec.a(this.certReqId);
        vec.a(this.status);
        if (this.statusDetails != null) {
            vec.a(this.statusDetails);
        }

        if (this.serialNumber != null) {
            vec.a(this.serialNumber);
        }

        return new org.bouncycastle.asn1.b0(vec);
    }

    public org.bouncycastle.asn1.j getCertReqId() {
        return this.certReqId;
    }

    public CertResponseInfo getStatusDetails() {
        return this.statusDetails;
    }

    public CertificateId getStatus() {
        return this.status;
    }

    /**
     * Rejects a null request id or status with IllegalArgumentException; the two optional parts
     * may be null.
     */
    public CertStatusInfo(org.bouncycastle.asn1.j certReqId, CertificateId status, CertResponseInfo statusDetails, org.bouncycastle.asn1.m serialNumber) {
        if (certReqId == null) {
            throw new IllegalArgumentException("'certReqId' cannot be null");
        }
        if (status == null) {
            throw new IllegalArgumentException("'status' cannot be null");
        }
        this.certReqId = certReqId;
        this.status = status;
        this.statusDetails = statusDetails;
        this.serialNumber = serialNumber;
    }

    private CertStatusInfo(org.bouncycastle.asn1.p seq) {
        this.certReqId = org.bouncycastle.asn1.j.y(seq.A(0));
        this.status = CertificateId.getInstance(seq.A(1));
        // Two elements leave both optional parts null; elements past the fourth are never read.
        if (seq.size() >= 3) {
            if (seq.size() == 3) {
                // With exactly three elements, an org.bouncycastle.asn1.m third element becomes
                // the serial number and anything else becomes the details, matching what
                // toASN1Primitive writes when only one optional part is set.
                Asn1Encodable tmpEnc = seq.A(2);
                if ((tmpEnc instanceof org.bouncycastle.asn1.m)) {
                    this.serialNumber = org.bouncycastle.asn1.m.y(tmpEnc);
                } else {
                    this.statusDetails = CertResponseInfo.getInstance(tmpEnc);
                }
            } else {
                // Four or more elements are read as details at index 2 and serial number at index
                // 3.
                this.statusDetails = CertResponseInfo.getInstance(seq.A(2));
                this.serialNumber = org.bouncycastle.asn1.m.y(seq.A(3));
            }
        }
    }
}
