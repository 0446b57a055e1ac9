/*
 * Base for record data made of one domain name. writeTo serializes only that name through its g0
 * method, and toString appends a dot. legacyName always refers to the same object as name.
 */
package com.github.io;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class DnsNameRecord extends RecordData {
    public final org.minidns.dnsname.a_2 name;

    @Deprecated
    public final org.minidns.dnsname.a_2 legacyName;

    protected DnsNameRecord(org.minidns.dnsname.a_2 name) {
        this.name = name;
        this.legacyName = name;
    }

    @Override
    public void writeTo(DataOutputStream dos) throws IOException {
        this.name.g0(dos);
    }

    public final org.minidns.dnsname.a_2 getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name + ".";
    }
}
