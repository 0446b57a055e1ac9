package com.github.io;

import java.io.IOException;

import org.bouncycastle.openpgp.PGPException;

public class OpenPgpHelper {

    public static PgpKeyRingBuilder createKeyRingBuilder() {
        return new PgpKeyRingBuilder();
    }
    
    /**
     * Creates a new {@link PgpKeyRingReader}.
     */
    public static PgpKeyRingReader createKeyRingReader() {
        return new PgpKeyRingReader();
    }

    public static byte[] transformBytes(@NonNullParam byte[] input, @NonNullParam PgpPassphrase passphrase)
            throws IOException, PGPException {
        return PgpTransformer.transform(input, passphrase);
    }

    public static byte[] transformBytesWithSettings(@NonNullParam byte[] input, @NonNullParam PgpPassphrase passphrase, 
                                                    @NonNullParam PgpSettings settings)
            throws IOException, PGPException {
        return PgpTransformer.transformWithSettings(input, passphrase, settings,
                PgpCompression.UNCOMPRESSED);
    }

    public static PgpKeyRingGenerator createKeyRingGenerator()
    {
        return new PgpKeyRingGenerator();
    }

    public static PgpKeyRingParser createKeyRingParser()
    {
        return new PgpKeyRingParser();
    }
}
