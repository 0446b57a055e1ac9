/*
 * Offers three ways to turn a char array password into bytes, one per constant, each delegating to
 * its own PasswordUtils conversion. getType returns a fixed label, so a caller can record which
 * encoding produced the bytes.
 */
package com.github.io;

public enum PasswordEncoding
    implements ByteEncoder
{
    ASCII
        {
            @Override
            public byte[] encode(char[] password)
            {
                // Conversion for the ASCII constant, done by the PKCS5 byte routine.
                return PasswordUtils.PKCS5PasswordToBytes(password);
            }

            @Override
            public String getType()
            {
                return "ASCII";
            }
        },
    UTF8
        {
            @Override
            public byte[] encode(char[] password)
            {
                // Same PKCS5 style conversion, but through the UTF-8 routine.
                return PasswordUtils.PKCS5PasswordToUTF8Bytes(password);
            }

            @Override
            public String getType()
            {
                return "UTF8";
            }
        },
    PKCS12
        {
            @Override
            public byte[] encode(char[] password)
            {
                // The PKCS12 routine is a separate method, so its output is not interchangeable
                // with the other two constants.
                return PasswordUtils.PKCS12PasswordToBytes(password);
            }

            @Override
            public String getType()
            {
                return "PKCS12";
            }
        }
}
