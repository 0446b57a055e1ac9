package com.github.io;

import org.bouncycastle.asn1.X;
import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.d_2;
import org.bouncycastle.asn1.h0;
import org.bouncycastle.asn1.j;
import org.bouncycastle.asn1.m;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;
import org.bouncycastle.asn1.s;
import org.bouncycastle.util.encoders.b_2;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * All three fields are optional; a null field is left out of the encoding.
 */
public class AuthorityKeyIdentifier2 extends Asn1Base
{
    m                      keyId = null;
    GeneralNamesList         authorityCertIssuer = null;
    j serialNumber = null;

    /**
     * Create from the issuer's general names and a serial number, without a key identifier.
     */
    public AuthorityKeyIdentifier2(
        GeneralNamesList      name,
        BigInteger      serialNumber)
    {
        // The cast selects the byte-array constructor, because a bare null would also match the
        // EncryptedKeyInfo2 overload.
        this((byte[])null, name, serialNumber);
    }

    public static AuthorityKeyIdentifier2 getInstance(Extensions extensions)
    {
        // Reads the authority key identifier extension and parses it with getInstance(Object).
        return AuthorityKeyIdentifier2.getInstance(
            Extensions.getExtensionValueFrom(extensions, CrlExtensionOids.authorityKeyIdentifier)
        );
    }

    public static AuthorityKeyIdentifier2 getInstance(
        Object  obj)
    {
        if (obj instanceof AuthorityKeyIdentifier2)
        {
            return (AuthorityKeyIdentifier2)obj;
        }
        else if (obj != null)
        {
            return new AuthorityKeyIdentifier2(p.y(obj));
        }

        return null;
    }

    public static AuthorityKeyIdentifier2 getInstance(
        s    obj,
        boolean          explicit)
    {
        // Unwraps a tagged object, passing the explicit flag through, then parses the resulting
        // sequence.
        return AuthorityKeyIdentifier2.getInstance(p.z(obj, explicit));
    }

    @Override
    public o f()
    {
        // Entries are appended in tag order 0, 1, 2, the same numbers the parsing constructor
        // switches on.
        d_2    v = new d_2(3);

        if (keyId != null)
        {
            v.a(new h0(false, 0, keyId));
        }

        if (authorityCertIssuer != null)
        {
            v.a(new h0(false, 1, authorityCertIssuer));
        }

        if (serialNumber != null)
        {
            v.a(new h0(false, 2, serialNumber));
        }

        return new b0(v);
    }

    public GeneralNamesList getAuthorityCertIssuer()
    {
        return authorityCertIssuer;
    }

    public BigInteger getAuthorityCertSerialNumber()
    {
        // Returns null when no serial number was set or parsed.
        return serialNumber != null ? serialNumber.B() : null;
    }

    public byte[] getKeyIdentifier()
    {
        return keyId != null ? keyId.A() : null;
    }

    @Override
    public String toString()
    {
        // Only the key identifier is printed; issuer and serial are omitted.
        return ("AuthorityKeyIdentifier: KeyID(" + (keyId != null ? b_2.j(keyId.A()) : "null") + ")");
    }

    /**
     * Create the key identifier from a digest of the given key data.
     */
    public AuthorityKeyIdentifier2(
        EncryptedKeyInfo2    publicKeyInfo)
    {
        this(publicKeyInfo, null, null);
    }

    /**
     * Create the key identifier from a digest of the given key data, together with
     * the issuer's general names and serial number.
     */
    public AuthorityKeyIdentifier2(
        EncryptedKeyInfo2    publicKeyInfo,
        GeneralNamesList         name,
        BigInteger         serial)
    {
        Digest2 digest = new Sha1Digest();
        // The buffer is sized from the digest's own getDigestSize, so doFinal fills it exactly.
        byte[]                buf = new byte[digest.getDigestSize()];
        byte[]                enc = publicKeyInfo.getEncryptedKey().A();

        digest.update(enc, 0, enc.length);
        digest.doFinal(buf, 0);

        this.keyId = new X(buf);
        this.authorityCertIssuer = name;
        this.serialNumber = (serial != null) ? new j(serial) : null;
    }

    protected AuthorityKeyIdentifier2(
        p  sequence)
    {
        // Elements may come in any order or subset. A repeated tag overwrites the earlier value,
        // and an unknown tag throws.
        Enumeration e = sequence.B();

        while (e.hasMoreElements())
        {
            s o = s.y(e.nextElement());

            switch (o.e())
            {
            case 0:
                this.keyId = m.z(o, false);
                break;
            case 1:
                this.authorityCertIssuer = GeneralNamesList.getInstance(o, false);
                break;
            case 2:
                this.serialNumber = j.z(o, false);
                break;
            default:
                throw new IllegalArgumentException("illegal tag");
            }
        }
    }

    /**
     * Create an AuthorityKeyIdentifier using the passed in key identifier.
     *
     * @param keyIdentifier the key identifier.
     */
    public AuthorityKeyIdentifier2(
        byte[]   keyIdentifier)
    {
        this(keyIdentifier, null, null);
    }

    /**
     * Create an AuthorityKeyIdentifier using the passed in key identifier, general names and
     * serial number as the Authority Cert Issuer and Authority Cert Serial Number.
     *
     * @param keyIdentifier the key identifier.
     * @param name general names for the issuer of this cert's issuer.
     * @param serial issuer's serial number.
     */
    public AuthorityKeyIdentifier2(
        byte[]          keyIdentifier,
        GeneralNamesList      name,
        BigInteger      serial)
    {
        // Null arguments leave the matching field null, which drops it from the encoding.
        this.keyId = (keyIdentifier != null) ? new X(keyIdentifier) : null;
        this.authorityCertIssuer = name;
        this.serialNumber = (serial != null) ? new j(serial) : null;
    }
}
