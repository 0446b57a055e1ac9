/*
 * DNS PTR record holding one domain name. It can be built from a string or a DnsName, or parsed
 * from a record stream, and always reports type PTR.
 */
package com.github.io;

import org.minidns.dnsname.DnsName;

import java.io.DataInputStream;
import java.io.IOException;

public class PtrRecord extends DnsRecord {

    PtrRecord(String ptrDomain) {
        this(DnsName.from(ptrDomain));
    }

    PtrRecord(DnsName ptrDomain) {
        super(ptrDomain);
    }

    @Override
    public ResourceRecord.RecordType getType() {
        return ResourceRecord.RecordType.PTR;
    }

    public static PtrRecord parse(DataInputStream dis, byte[] data) throws IOException {
        // The whole message bytes are passed along with the stream so the name parser can follow
        // DNS name-compression pointers.
        DnsName ptrDomain = DnsName.parse(dis, data);

        return new PtrRecord(ptrDomain);
    }
}
