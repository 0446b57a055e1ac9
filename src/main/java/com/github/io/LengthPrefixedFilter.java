/*
 * AbstractKdf variant whose lengthPrefix gives a 4-byte array holding the data's length in bits.
 * For example, 16 bytes gives 128, and null data gives four zero bytes. The constructors pass
 * their parts unchanged to the base class.
 */
package com.github.io;

public class LengthPrefixedFilter extends AbstractKdf {
    public LengthPrefixedFilter(NumberGenerator generator, ByteDerivation streamGenerator, MessageAuthCode mac) {
        super(generator, streamGenerator, mac);
    }

    @Override
    protected byte[] lengthPrefix(byte[] data) {
        byte[] target = new byte[4];
        if (data != null) {
            BytePacker.intToBigEndian(data.length * 8, target, 0);
        }

        return target;
    }


    public LengthPrefixedFilter(NumberGenerator generator, ByteDerivation streamGenerator, MessageAuthCode mac, CipherEngine2 cipher) {
        super(generator, streamGenerator, mac, cipher);
    }

}
