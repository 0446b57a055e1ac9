/*
 * Resolves a curve string to a NamedCurveSpec from CurveRegistry, trying it first as a registered
 * name and then as a dotted OID; getNames exposes the registry's names.
 */
package com.github.io;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

import java.util.Enumeration;

public class CurveLookup {

    public static Enumeration getNames()
    {
        return CurveRegistry.getNames();
    }

    public static NamedCurveSpec lookupCurve(String name)
    {
        CurveParams x9 = CurveRegistry.getByName(name);

        // Name lookup failed, so the text is parsed as an OID; text that is not a valid OID throws
        // IllegalArgumentException, which becomes a null result.
        if (x9 == null)
        {
            try
            {
                ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(name);

                x9 = CurveRegistry.getByOid(oid);
            }
            catch (IllegalArgumentException e)
            {
                // Oid parsing exception
                return null;
            }
        }

        if (x9 == null)
        {
            return null;
        }

        // The spec keeps the caller's string as its name, so an OID input yields a spec named by
        // the OID text.
        return new NamedCurveSpec(
                name,
                x9.getCurve(),
                x9.getBasePoint(),
                x9.getOrder(),
                x9.getCofactor(),
                x9.getSeed());
    }

}
