package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Channel;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;

/**
 * The card records a terminal may read (ProvisioningData.getReadableRecords), as hex text under
 * their name hashes; a record not stored reads as null.
 */
public final class ReadRecords extends Channel {

    private static final int SFI1_RECORD1 = -1507981412;
    private static final int SFI1_RECORD2 = -620188187;

    public ReadRecords() {
    }

    public ReadRecords(PageCache data) {
        super(data);
    }

    @Override
    public ReadRecords construct(PageCache json) {
        return new ReadRecords(json);
    }

    @Override
    public ReadRecords construct(JsonValue value) {
        return construct((PageCache) value);
    }

    public PageCache toJson() {
        return json();
    }

    public byte[] optSfi1Record1() {
        return optBytes(SFI1_RECORD1);
    }

    public byte[] optSfi1Record2() {
        return optBytes(SFI1_RECORD2);
    }

    private byte[] optBytes(int key) {
        return (byte[]) PageCache.dispatch2(new Object[]{json(), key}, 1045590603, -1045590575, key);
    }
}
