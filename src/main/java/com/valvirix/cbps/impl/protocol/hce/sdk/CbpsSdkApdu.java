package com.valvirix.cbps.impl.protocol.hce.sdk;

import com.app.bytes.ByteString;
import com.app.bytes.Channel;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;

/**
 * One APDU exchange of a CbpsSdkLogItem: the command received (rx) and the response sent (tx),
 * stored as byte strings under their field keys (the fields' name hashes, as in the other records).
 */
public final class CbpsSdkApdu extends Channel {

    private static final int TX = 152854851;
    private static final int RX = 1757559924;

    public CbpsSdkApdu() {
    }

    public CbpsSdkApdu(PageCache state) {
        super(state);
    }

    @Override
    public CbpsSdkApdu construct(PageCache json) {
        return new CbpsSdkApdu(json);
    }

    @Override
    public CbpsSdkApdu construct(JsonValue value) {
        return construct((PageCache) value);
    }

    public void setTx(byte[] tx) {
        store(TX, tx);
    }

    public void setRx(byte[] rx) {
        store(RX, rx);
    }

    private void store(int key, byte[] bytes) {
        PageCache.dispatch(new Object[]{json(), key, bytes == null ? null : new ByteString(bytes)}, 457508261, -457508246, key);
    }
}
