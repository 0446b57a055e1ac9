/*
 * DLV record data. It reuses BinaryRecord's fields, and read passes the stream and length to
 * BinaryRecord.parse, then copies the parsed ttl, key tag, digest type and digest into a new
 * record.
 */
package com.github.io;

import java.io.DataInputStream;
import java.io.IOException;

public class DlvRecord extends BinaryRecord {
    @Override
    public DnsRecord.RecordType getType() {
        return DnsRecord.RecordType.DLV;
    }

    public DlvRecord(int ttl, KeyTypes.KeyTagType keyTag, KeyTypes.DigestType digestType, byte[] digest) {
        super(ttl, keyTag, digestType, digest);
    }

    public DlvRecord(int ttl, byte keyTag, byte digestType, byte[] digest) {
        super(ttl, keyTag, digestType, digest);
    }

    public static DlvRecord read(DataInputStream dis, int length) throws IOException {
        BinaryRecord.Fields fields = BinaryRecord.parse(dis, length);
        return new DlvRecord(fields.ttl, fields.keyTag, fields.digestType, fields.digest);
    }
}
