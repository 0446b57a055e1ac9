/*
 * Models a DNS CNAME record as a name-holding record. It can be built from a text name, from a
 * DnsName, or read from a stream together with the full message bytes, and it always reports type
 * CNAME.
 */
package com.github.io;

import java.io.DataInputStream;
import java.io.IOException;

public class CnameRecord extends DnsNameRecord {
    public CnameRecord(String str) {
        this(org.minidns.dnsname.DnsName.from(str));
    }

    public static CnameRecord parse(DataInputStream dataInputStream, byte[] data) throws IOException {
        return new CnameRecord(org.minidns.dnsname.DnsName.parse(dataInputStream, data));
    }

    @Override
    public DnsRecord.RecordType getType() {
        return DnsRecord.RecordType.CNAME;
    }

    public CnameRecord(org.minidns.dnsname.DnsName name) {
        super(name);
    }
}
