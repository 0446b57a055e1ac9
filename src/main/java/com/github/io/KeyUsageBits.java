package com.github.io;

/**
 * Key usage flags, numbered from the high end of the first byte; decipherOnly is the one flag that
 * sits in the second byte.
 */
public class KeyUsageBits
    extends org.bouncycastle.asn1.L
{
    /**
     * usage is an OR of these flags, e.g. DIGITAL_SIGNATURE | KEY_ENCIPHERMENT = 0x80 | 0x20 =
     * 0xA0.
     */
    public static final int DIGITAL_SIGNATURE = (1 << 7); // 0x0080
    public static final int NON_REPUDIATION = (1 << 6);  // 0x0040
    public static final int KEY_ENCIPHERMENT = (1 << 5); // 0x0020
    public static final int DATA_ENCIPHERMENT = (1 << 4); // 0x0010
    public static final int KEY_AGREEMENT = (1 << 3); // 0x0008
    public static final int KEY_CERT_SIGN = (1 << 2); // 0x0004
    public static final int CRL_SIGN = (1 << 1); // 0x0002
    public static final int ENCIPHER_ONLY = (1 << 0); // 0x0001
    public static final int DECIPHER_ONLY = (1 << 15); // 0x8000

    /**
     * These repeat the values above one for one, so either name sets the same bit.
     */
    public static final int DIGITAL_SIGNATURE_ALT = (1 << 7); // 0x0080
    public static final int NON_REPUDIATION_ALT = (1 << 6); // 0x0040
    public static final int KEY_ENCIPHERMENT_ALT = (1 << 5); // 0x0020
    public static final int DATA_ENCIPHERMENT_ALT = (1 << 4); // 0x0010
    public static final int KEY_AGREEMENT_ALT = (1 << 3); // 0x0008
    public static final int KEY_CERT_SIGN_ALT = (1 << 2); // 0x0004
    public static final int CRL_SIGN_ALT = (1 << 1); // 0x0002
    public static final int ENCIPHER_ONLY_FLAG = (1 << 0); // 0x0001
    public static final int DECIPHER_ONLY_FLAG = (1 << 15); // 0x8000

    /**
     * Basic constructor.
     *
     * @param usage - the bitwise OR of the Key Usage flags giving the
     * allowed uses for the key.
     */
    public KeyUsageBits(
        int         usage)
    {
        super(org.bouncycastle.asn1.b_2.B(usage), org.bouncycastle.asn1.b_2.E(usage));
    }

    public KeyUsageBits(org.bouncycastle.asn1.L keyUsage)
    {
        super(keyUsage.A(), keyUsage.D());
    }
}
