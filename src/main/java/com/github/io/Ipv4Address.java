/*
 * Represents an IPv4 address as four raw bytes kept in the IpAddress base. It can be created from
 * text, four octets, a byte array, a stream or an Inet4Address. It prints in dotted-decimal form
 * and reports the A record type.
 */
package com.github.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.Inet4Address;

public class Ipv4Address extends IpAddress<Inet4Address> {
    public Ipv4Address(CharSequence data) {
        this(Ipv4Parser.parse(data));
    }

    public Ipv4Address(int a0, int a1, int a2, int a3) {
        super(new byte[] { (byte) a0, (byte) a1, (byte) a2, (byte) a3 });
        // Java requires the super call first, so the ints are already cast to bytes when this
        // check runs. A value of 256 is rejected here even though its cast would be 0.
        if (a0 < 0 || a0 > 255 || a1  < 0 || a1 > 255 || a2 < 0 || a2 > 255 || a3 < 0 || a3 > 255)
            throw new IllegalArgumentException();
    }

    public Ipv4Address(byte[] address) {
        super(address);
        if (address.length != 4) {
            throw new IllegalArgumentException("IPv4 address in A record is always 4 byte");
        }
    }

    @Override
    public String toString() {
        // Masking with 0xff undoes sign extension, so byte -64 prints as 192.
        return Integer.toString(rawBytes[0] & 0xff) + '.'
                + Integer.toString(rawBytes[1] & 0xff) + '.'
                + Integer.toString(rawBytes[2] & 0xff) + '.'
                + Integer.toString(rawBytes[3] & 0xff);
    }

    @Override
    public DnsRecord.RecordType getAddressType() {
        return DnsRecord.RecordType.A;
    }

    public static Ipv4Address readFrom(DataInputStream dis) throws IOException {
        byte[] address = new byte[4];
        // readFully waits for all four bytes and throws EOFException if the stream ends early.
        dis.readFully(address);
        return new Ipv4Address(address);
    }

    public Ipv4Address(Inet4Address inet4Address) {
        super(inet4Address);
    }
}
