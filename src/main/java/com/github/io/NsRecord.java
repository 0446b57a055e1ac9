/*
 * DNS NS record whose only data is one domain name. parse reads that name from the stream and is
 * given the whole message bytes so that compressed names can be resolved.
 */
package com.github.io;

import java.io.DataInputStream;
import java.io.IOException;

import org.minidns.dnsname.DnsName;

public class NsRecord extends DnsNameRecord {

    public NsRecord(DnsName name) {
        super(name);
    }

    public static NsRecord parse(DataInputStream dis, byte[] data) throws IOException {
        DnsName name = DnsName.parse(dis, data);
        return new NsRecord(name);
    }

    @Override
    public DnsRecord.RecordType getRecordType() {
        return DnsRecord.RecordType.NS;
    }
}
