/*
 * CipherBlock subtype that adds nothing; its constructor passes all four arguments unchanged to
 * CipherBlock.
 */
package com.github.io;

public class SignatureKeyData
    extends CipherBlock
{
    public SignatureKeyData(
        ByteArrayData in,
        int header,
        byte[] body,
        byte[] wrappingKeySerialNo)
    {
        super(in, header, body, wrappingKeySerialNo);
    }
}
