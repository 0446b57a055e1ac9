package com.github.io;

import java.io.IOException;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

public class PkcsMacUtil
{
    private static byte[] computePbeMac(
        org.bouncycastle.asn1.l algorithmOid,
        byte[] salt,
        int iterationCount,
        char[] password,
        byte[] data,
        String provider)
        throws Exception
    {
        // The string form of the algorithm OID names both the key factory and the Mac, taken from
        // the given provider.
        SecretKeyFactory kFact = SecretKeyFactory.getInstance(algorithmOid.C(), provider);
        PBEParameterSpec defParams = new PBEParameterSpec(salt, iterationCount);
        // Only the password goes into the key spec. Salt and iteration count are applied at
        // mac.init.
        SecretKey key = kFact.generateSecret(new PBEKeySpec(password));

        Mac mac = Mac.getInstance(algorithmOid.C(), provider);
        mac.init(key, defParams);
        mac.update(data);
        return mac.doFinal();
    }
    
    public static byte[] derEncode(byte[] pfx)
        throws IOException
    {
        // re-encode as DER
        return PfxPdu.from(pfx).getEncoded("DER");
    }

    /**
     * Re-encode the passed in PFX as DER and recompute its MAC.
     *
     * @param pfx the encoded PFX bytes.
     * @param password the password used for the MAC.
     * @param provider the provider to use to create the key factory and Mac object.
     * @return the DER encoded PFX with the new MAC.
     * @throws IOException on a parsing issue or if the MAC cannot be constructed.
     */
    public static byte[] rebuildMac(byte[] pfx, char[] password, String provider)
        throws IOException
    {
        PfxPdu pfxAsn1 = PfxPdu.from(pfx);
        ContentInfo info = pfxAsn1.getContentInfo();

        // The content is re-encoded as DER so the MAC covers exactly the bytes that will be
        // written out.
        byte[] authSafeData = org.bouncycastle.asn1.o.t(org.bouncycastle.asn1.m.y(info.getContent()).A()).j("DER"); // get raw data, re-encoded
        ContentInfo newInfo = new ContentInfo(info.getContentType(), new org.bouncycastle.asn1.X(authSafeData));
        byte[] out;
        MacData oldMacData = pfxAsn1.getMacData();
        MacData macData;

        try
        {
            // Salt, iteration count and algorithm are kept from the old MAC data, and only the
            // digest is recomputed.
            int itCount = oldMacData.getIterationCount().intValue();

            byte[] encData = org.bouncycastle.asn1.m.y(newInfo.getContent()).A();
            byte[] data = computePbeMac(oldMacData.getMac().getAlgorithmId().getAlgorithm(), oldMacData.getSalt(), itCount, password, encData, provider);
            AlgorithmIdentifier algId = new AlgorithmIdentifier(oldMacData.getMac().getAlgorithmId().getAlgorithm(), org.bouncycastle.asn1.U.c);
            DigestInfo digInfo = new DigestInfo(algId, data);

            macData = new MacData(digInfo, oldMacData.getSalt(), itCount);
        }
        catch (Exception e)
        {
            // Any failure, including absent MAC data, becomes an IOException carrying the cause's
            // toString text.
            throw new IOException("error constructing MAC: " + e.toString());
        }

        PfxPdu pfxPdu = new PfxPdu(newInfo, macData);

        out = pfxPdu.getEncoded("DER");

        return out;
    }
}
