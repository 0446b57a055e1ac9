/*
 * Selects X.509 certificates by one of three criteria held in a single CertificateHolder: a name
 * list paired with a serial number, a list of issuer names, or a digest record that holds a
 * version, an algorithm identifier and a hash. The constructors build the holder from one of
 * these. match tests them in that order. A serial criterion decides the result on its own, while
 * an issuer mismatch falls through to the digest check. The getters read back whichever part is
 * present and return null or -1 otherwise. equals, hashCode and clone all go through the holder.
 */
package com.github.io;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.Principal;
import java.security.cert.CertSelector;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.security.auth.x500.X500Principal;

public class CertificateSelector
    implements CertSelector, CrlMatcher
{
    /**
     * The only state. It is set once in a constructor and read by every getter and by match,
     * equals, hashCode and clone.
     */
    final CertificateHolder holder;

    /**
     * Rebuilds a selector from an ASN.1 sequence through CertificateHolder.getInstance. clone uses
     * this to copy by way of the encoded form.
     */
    CertificateSelector(org.bouncycastle.asn1.p seq)
    {
        this.holder = CertificateHolder.getInstance(seq);
    }

    /**
     * Builds the digest criterion. issuer and oid are each wrapped as an ASN.1 object of type l,
     * with oid also wrapped in an AlgorithmIdentifier. The hash array is cloned, so later changes
     * to the caller's array leave this selector unchanged.
     */
    public CertificateSelector(int version, String oid, String issuer, byte[] hash)
    {
        this.holder = new CertificateHolder(new KeyDerivationParams(
                version,
                new org.bouncycastle.asn1.l(issuer),
                new AlgorithmIdentifier(new org.bouncycastle.asn1.l(oid)),
                org.bouncycastle.util.Arrays.clone(hash)));
    }

    /**
     * Issuer-name criterion. The single name becomes a one-entry GeneralNamesList.
     */
    public CertificateSelector(X500NameHolder issuer)
    {
        this.holder = new CertificateHolder(toGeneralNames(issuer));
    }

    /**
     * Serial criterion. The name and serial are paired in a CertificateIdentifier, which match
     * checks before anything else. match compares this name with the one
     * CertificateNameExtractor.extractSubject takes from the candidate.
     */
    public CertificateSelector(X500NameHolder issuer, BigInteger certSerial)
    {
        this.holder = new CertificateHolder(new CertificateIdentifier(GeneralNamesList.getInstance(new org.bouncycastle.asn1.b0(new GeneralName(issuer))), new org.bouncycastle.asn1.j(certSerial)));
    }

    /**
     * Builds a serial criterion from an existing certificate, so match accepts certificates with
     * the same serial and subject name. Any failure to extract the subject is rethrown as
     * CertificateParsingException carrying only the message, without the cause.
     */
    public CertificateSelector(X509Certificate cert) throws CertificateParsingException
    {
        X500NameHolder principal;

        try
        {
            principal = CertificateNameExtractor.extractSubject(cert);
        }
        catch (Exception e)
        {
            throw new CertificateParsingException(e.getMessage());
        }

        this.holder = new CertificateHolder(new CertificateIdentifier(toGeneralNames(principal), new org.bouncycastle.asn1.j(cert.getSerialNumber())));
    }

    /**
     * Convenience form that converts the JDK principal with X500NameUtil and delegates to the
     * matching name-based constructor.
     */
    public CertificateSelector(X500Principal issuer)
    {
        this(X500NameUtil.toName(issuer));
    }

    public CertificateSelector(X500Principal issuer, BigInteger certSerial)
    {
        this(X500NameUtil.toName(issuer), certSerial);
    }

    /**
     * Wraps one name in a one-element GeneralNamesList. The issuer constructor and the certificate
     * constructor share this step.
     */
    private GeneralNamesList toGeneralNames(X500NameHolder principal)
    {
        return GeneralNamesList.getInstance(new org.bouncycastle.asn1.b0(new GeneralName(principal)));
    }

    /**
     * Keeps only entries with tag 4, the directoryName choice of a GeneralName, and re-encodes
     * each as an X500Principal. Other tags are dropped, so the result can be shorter than names.
     * An encoding failure aborts the whole call with a RuntimeException rather than skipping the
     * entry.
     */
    private Object[] extractX500Principals(GeneralName[] names)
    {
        List list = new ArrayList(names.length);

        for (int i = 0; i != names.length; i++)
        {
            if (names[i].getTagNo() == 4)
            {
                try
                {
                    list.add(new X500Principal(names[i].getName().toAsn1Object2().getEncoded()));
                }
                catch (IOException e)
                {
                    throw new RuntimeException("badly formed Name object");
                }
            }
        }

        return list.toArray(new Object[list.size()]);
    }

    /**
     * Produces the Principal array returned by getIssuers and getSubjects. When no entry has tag 4
     * the result is an empty array, not null.
     */
    private Principal[] toPrincipals(GeneralNamesList names)
    {
        Object[] p = extractX500Principals(names.getNames());
        List l = new ArrayList();

        for (int i = 0; i != p.length; i++)
        {
            if (p[i] instanceof Principal)
            {
                l.add(p[i]);
            }
        }

        return (Principal[])l.toArray(new Principal[l.size()]);
    }

    /**
     * Returns true on the first tag-4 entry whose encoding, rebuilt as an X500NameHolder, equals
     * principal. Entries with other tags, or that fail to encode, are passed over, and an empty
     * list gives false.
     */
    private boolean containsName(X500NameHolder principal, GeneralNamesList name)
    {
        GeneralName[] names = name.getNames();

        for (int i = 0; i != names.length; i++)
        {
            GeneralName gn = names[i];

            if (gn.getTagNo() == 4)
            {
                try
                {
                    if (new X500NameHolder(gn.getName().toAsn1Object2().getEncoded()).equals(principal))
                    {
                        return true;
                    }
                }
                catch (IOException e)
                {
                    // names that cannot be encoded are skipped
                }
            }
        }

        return false;
    }

    /**
     * Accepts any object so the selector can act as a CrlMatcher. Anything that is not an
     * X509Certificate is rejected before match is called.
     */
    @Override
    public boolean matchesObject(Object obj)
    {
        if (!(obj instanceof X509Certificate))
        {
            return false;
        }
        return match((Certificate) obj);
    }

    /**
     * Identifier string of the algorithm stored in the digest record; match passes it to
     * MessageDigest.getInstance as the algorithm name. Null when there is no digest record.
     */
    public String getSigAlgName()
    {
        String name = null;

        if (holder.getTbsCertificate() != null)
        {
            name = holder.getTbsCertificate().getSignatureAlgorithm().getAlgorithm().getId();
        }

        return name;
    }

    /**
     * -1 marks a missing digest record. match treats any value other than 0 or 1 as a non-match.
     */
    public int getVersion()
    {
        int version = -1;

        if (holder.getTbsCertificate() != null)
        {
            version = holder.getTbsCertificate().getVersion().getIntValue();
        }

        return version;
    }

    /**
     * Copies by re-parsing the holder's ASN.1 sequence through the package-private constructor.
     */
    @Override
    public Object clone()
    {
        return new CertificateSelector((org.bouncycastle.asn1.p)holder.toAsn1Object());
    }

    /**
     * Null, not an empty array, when no issuer list is held.
     */
    public Principal[] getIssuers()
    {
        return (holder.getIssuerNames() != null) ? toPrincipals(holder.getIssuerNames()) : null;
    }

    /**
     * Subject names come only from the serial criterion; null when it is absent.
     */
    public Principal[] getSubjects()
    {
        return (holder.getCertificateIdentifier() != null) ? toPrincipals(holder.getCertificateIdentifier().getSubjectNames()) : null;
    }

    /**
     * Two selectors are equal when their holders are equal, which agrees with hashCode below.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof CertificateSelector))
        {
            return false;
        }

        CertificateSelector that = (CertificateSelector)obj;

        return holder.equals(that.holder);
    }

    /**
     * The expected hash from the digest record, which match compares with the digest it computes.
     */
    public byte[] getSignature()
    {
        byte[] value = null;

        if (holder.getTbsCertificate() != null)
        {
            value = holder.getTbsCertificate().getSignatureValue().getOctets();
        }

        return value;
    }

    public String getSigAlgParams()
    {
        String value = null;

        if (holder.getTbsCertificate() != null)
        {
            value = holder.getTbsCertificate().getSignatureParams().getId();
        }

        return value;
    }

    @Override
    public int hashCode()
    {
        return holder.hashCode();
    }

    /**
     * Unwraps the serial from the identifier as a BigInteger; null when there is no identifier.
     */
    public BigInteger getSerialNumber()
    {
        BigInteger serialNum = null;

        if (holder.getCertificateIdentifier() != null)
        {
            serialNum = holder.getCertificateIdentifier().getSerialNumber().getValue();
        }

        return serialNum;
    }

    /**
     * Criteria are tried in a fixed order. If an identifier is present its result is final: the
     * serial must match and the candidate's subject must appear among the stored names, and the
     * issuer and digest parts are never consulted. Otherwise a matching issuer name accepts at
     * once, a mismatch falls through to the digest check, and with nothing satisfied the result is
     * false.
     */
    @Override
    public boolean match(Certificate cert)
    {

        if (!(cert instanceof X509Certificate))
        {
            return false;
        }

        X509Certificate x509Cert = (X509Certificate)cert;

        try
        {
            if (holder.getCertificateIdentifier() != null)
            {
                return holder.getCertificateIdentifier().getSerialNumber().matchesValue(x509Cert.getSerialNumber())
                        && containsName(CertificateNameExtractor.extractSubject(x509Cert), holder.getCertificateIdentifier().getSubjectNames());
            }

            if (holder.getIssuerNames() != null && containsName(CertificateNameExtractor.extractIssuer(x509Cert), holder.getIssuerNames()))
            {
                return true;
            }

            if (holder.getTbsCertificate() != null)
            {
                byte[] hash;
                MessageDigest md;

                try
                {
                    // The digest comes from the provider registered as "BC". A missing provider or
                    // an unknown algorithm yields false rather than an exception.
                    md = MessageDigest.getInstance(this.getSigAlgName(), "BC");
                }
                catch (Exception e)
                {
                    return false;
                }

                // Version 0 digests the encoded public key and version 1 the full certificate
                // encoding. For example, a selector with version 1 and a hash of a certificate's
                // encoding matches that certificate, while version 2 always gives false.
                switch (this.getVersion())
                {
                case 0:
                    md.update(cert.getPublicKey().getEncoded());
                    break;
                case 1:
                    md.update(cert.getEncoded());
                    break;
                default:
                    return false;
                }

                hash = md.digest();

                // The whole arrays are compared, so a hash of a different length never matches.
                return org.bouncycastle.util.Arrays.areEqual(hash, this.getSignature());
            }

        }
        catch (CertificateEncodingException e)
        {
            // An encoding failure while digesting counts as a non-match.
            return false;
        }

        return false;
    }
}
