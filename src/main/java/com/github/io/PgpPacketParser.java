/*
 * Abstract hook that turns a packet's tag and bytes into a BinaryEncodable, and may throw
 * PGPException.
 */
package com.github.io;

import org.bouncycastle.openpgp.PGPException;

public abstract class PgpPacketParser {

    public abstract BinaryEncodable parsePacket(
            int packetTag,
            byte[] packet
    ) throws PGPException;
}
