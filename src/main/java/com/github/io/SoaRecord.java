/*
 * Holds the data of a DNS SOA record: the primary name server, the responsible mailbox name, a
 * serial number and four timer values. parse reads the fields in wire order, and writePayload
 * writes them back in that same order, with each number as four bytes.
 */
package com.github.io;

import org.minidns.dnsname.DnsName;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SoaRecord extends RecordData {
    /**
     * serial and minimum are long so that they hold the unsigned 32-bit wire value; the other
     * three timers stay as signed int.
     */
    public final long minimum;
    public final DnsName mname;
    public final DnsName rname;
    public final long serial;
    public final int refresh;
    public final int retry;
    public final int expire;

    public SoaRecord(String mname2, String rname2, long serial2, int refresh2, int retry2, int expire2, long minimum2) {
        this(DnsName.from(mname2), DnsName.from(rname2), serial2, refresh2, retry2, expire2, minimum2);
    }

    public SoaRecord(DnsName mname2, DnsName rname2, long serial2, int refresh2, int retry2, int expire2, long minimum2) {
        this.mname = mname2;
        this.rname = rname2;
        this.serial = serial2;
        this.refresh = refresh2;
        this.retry = retry2;
        this.expire = expire2;
        this.minimum = minimum2;
    }

    public static SoaRecord parse(DataInputStream dis, byte[] data) throws IOException {
        // Arguments evaluate left to right, which matches the wire order; masking with 4294967295L
        // turns a read of −1 into 4294967295.
        return new SoaRecord(DnsName.parse(dis, data), DnsName.parse(dis, data), ((long) dis.readInt()) & 4294967295L, dis.readInt(), dis.readInt(), dis.readInt(), 4294967295L & ((long) dis.readInt()));
    }

    @Override
    public DnsRecord.RecordType getType() {
        return DnsRecord.RecordType.SOA;
    }

    @Override
    public void writePayload(DataOutputStream dos) throws IOException {
        this.mname.writeToStream(dos);
        this.rname.writeToStream(dos);
        // The int cast keeps the low 32 bits, so 4294967295 is written as the same four bytes it
        // was parsed from.
        dos.writeInt((int) this.serial);
        dos.writeInt(this.refresh);
        dos.writeInt(this.retry);
        dos.writeInt(this.expire);
        dos.writeInt((int) this.minimum);
    }

    @Override
    public String toString() {
        return this.mname + ". " + this.rname + ". " + this.serial + ' ' + this.refresh + ' ' + this.retry + ' ' + this.expire + ' ' + this.minimum;
    }
}
