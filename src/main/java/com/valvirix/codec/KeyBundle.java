package com.valvirix.codec;

import com.github.io.ClosableResource;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;

import java.util.Arrays;

/**
 * The keys of one single-use key (SUK) taken for a payment: its ATC (the application sequence
 * number) and the application cryptogram and local CDCVM keys. Closing it wipes both keys.
 */
public final class KeyBundle implements ClosableResource {

    public final int atcValue;

    public final byte[] applicationCryptogramKey;

    public final byte[] localCdcvmKey;

    public KeyBundle(int atcValue, byte[] applicationCryptogramKey, byte[] localCdcvmKey) {
        this.atcValue = atcValue;
        this.applicationCryptogramKey = applicationCryptogramKey;
        this.localCdcvmKey = localCdcvmKey;
    }

    public KeyBundle(CbpsSuk suk) {
        this(((Integer) dispatch(new Object[]{suk}, 1451136723, -1451136723, 0)).intValue(),
                suk.getApplicationCryptogramKey(), suk.getLocalCdcvmKey());
    }

    /** Sum 0: the SUK's ATC bytes read as an unsigned big-endian number. */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        byte[] atc = ((CbpsSuk) args[0]).getAtc();
        int value = 0;
        for (byte b : atc) {
            value = (value << 8) | (b & 0xff);
        }
        return value;
    }

    @Override
    public void close() {
        if (applicationCryptogramKey != null) {
            Arrays.fill(applicationCryptogramKey, (byte) 0);
        }
        if (localCdcvmKey != null) {
            Arrays.fill(localCdcvmKey, (byte) 0);
        }
    }
}
