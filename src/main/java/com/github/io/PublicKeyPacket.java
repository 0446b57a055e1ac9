/*
 * Holds a public key packet: a version, a 64-bit creation time, an algorithm number and key data
 * byte arrays. encodeTo writes these in that order into a buffer and emits the buffer through
 * writeTagged with tag 1. The package-private constructor reads the same layout and uses the
 * algorithm number to decide how many key values to parse.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PublicKeyPacket
    extends BinaryEncodable
    implements ResultCodes3
{
    private int      version;
    private long     creationTime;
    private int      algorithm;
    private byte[][] keyData;

    public PublicKeyPacket(
        long creationTime,
        int  algorithm,
        byte[][] keyData)
    {
        // Packets built from values always carry version 3. Packets read from input keep the
        // version byte they were read with.
        this.version = 3;
        this.creationTime = creationTime;
        this.algorithm = algorithm;

        // Each array is cloned, so later changes to the caller's arrays do not alter this packet.
        this.keyData = new byte[keyData.length][];
        for (int i = 0; i != keyData.length; i++)
        {
            this.keyData[i] = org.bouncycastle.util.Arrays.clone(keyData[i]);
        }
    }


    @Override
    public void encodeTo(BerOutputStream out) throws IOException {
        ByteArrayOutputStream  bOut = new ByteArrayOutputStream();
        BerOutputStream        pOut = new BerOutputStream(bOut);


        pOut.write(version);

        // Big-endian: for example, 0x0102030405060708 is written as the bytes 01 02 03 04 05 06 07
        // 08.
        pOut.write((byte)(creationTime >> 56));
        pOut.write((byte)(creationTime >> 48));
        pOut.write((byte)(creationTime >> 40));
        pOut.write((byte)(creationTime >> 32));
        pOut.write((byte)(creationTime >> 24));
        pOut.write((byte)(creationTime >> 16));
        pOut.write((byte)(creationTime >> 8));
        pOut.write((byte)(creationTime));
        pOut.write(algorithm);

        for (int i = 0; i != keyData.length; i++)
        {
            pOut.write(keyData[i]);
        }

        pOut.close();
        
        out.writeTagged(1, bOut.toByteArray(), true);
    }

    public int getAlgorithm()
    {
          return algorithm;
    }

    /**
     * Returns the internal array, not a copy.
     */
    public byte[][] getKeyData()
    {
          return keyData;
    }

    public long getCreationTime()
    {
          return creationTime;
    }

    public int getVersion()
    {
          return version;
    }

    PublicKeyPacket(
        Asn1Reader    in)
        throws IOException
    {
        version = in.read();

        // Rebuilds the eight big-endian bytes that encodeTo writes, most significant byte first.
        creationTime = ((long)(in.read()) << 56);
        creationTime |= ((long)(in.read()) << 48);
        creationTime |= ((long)(in.read()) << 40);
        creationTime |= ((long)(in.read()) << 32);
        creationTime |= ((long)(in.read()) << 24);
        creationTime |= ((long)(in.read()) << 16);
        creationTime |= ((long)(in.read()) << 8);
        creationTime |= ((long)(in.read()));

        algorithm = in.read();

        // Algorithms 1 and 2 carry one integer, 16 and 20 carry two, and 18 carries one value read
        // by KeyDataReader. Any other number fails with IOException.
        switch (algorithm)
        {
        case 1:
        case 2:
            keyData = new byte[1][];
            keyData[0] = (new KeyInteger(in)).getEncoded();
            break;
        case 16:
        case 20:
            keyData = new byte[2][];
            keyData[0] = (new KeyInteger(in)).getEncoded();
            keyData[1] = (new KeyInteger(in)).getEncoded();
            break;
        case 18:
            keyData = new byte[1][];
            keyData[0] = KeyDataReader.readKeyData(in);
            break;
        default:
            throw new IOException("unknown PGP public key algorithm encountered");
        }
    }

}
