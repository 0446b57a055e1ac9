/*
 * DNAME resource record holding one domain name, built from a string or read from a DNS message
 * stream, and reporting its type as DNAME.
 */
package com.github.io;

import org.minidns.dnsname.DnsName;

import java.io.DataInputStream;
import java.io.IOException;

public class DnameRecord extends DnsNameRecord {
    public DnameRecord(String name) {
        this(DnsName.from(name));
    }

    /**
     * The whole message bytes go along with the stream so DnsName.parse can follow compressed name
     * pointers into earlier parts of the message.
     */
    public static DnameRecord parse(DataInputStream dis, byte[] data) throws IOException {
        DnsName dname = DnsName.parse(dis, data);
        return new DnameRecord(dname);
    }

    @Override
    public DnsRecord.RecordType getType() {
        return DnsRecord.RecordType.DNAME;
    }

    public DnameRecord(DnsName name) {
        super(name);
    }
}
