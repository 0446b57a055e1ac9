/*
 * Holds a transaction counter and two key arrays, built either from given values or from a CbpsSuk
 * whose hex counter string is parsed through dispatch and readAtc. close hands both keys to
 * BufferWiper, and toString copies the fields back into a new CbpsSuk for its text. The two static
 * counters are shared by every instance and change in readAtc, close and toString. In readAtc and
 * close, the parity of their sum decides whether a NullPointerException is thrown.
 */
package com.valvirix.codec;

import com.app.bytes.JsonValue;
import com.github.io.BufferWiper;
import com.github.io.ClosableResource;
import com.github.io.HexCodec2;
import com.github.io.PackedBytes;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;

public class AccountRecord implements ClosableResource {

    // Rolling counters; their parity at some steps aborts with a NullPointerException.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public final int atcValue;
    public final byte[] applicationCryptogramKey;
    public final byte[] localCdcvmKey;

    /**
     * Stores the arrays by reference, so close later wipes the caller's own arrays.
     */
    public AccountRecord(int atcValue, byte[] key, byte[] cdcvmKey) {
        super();
        this.atcValue = atcValue;
        this.applicationCryptogramKey = key;
        this.localCdcvmKey = cdcvmKey;
    }

    private static Object readAtc(Object[] args) {
        CbpsSuk suk = (CbpsSuk) args[0];
        primaryCounter = (secondaryCounter + 0x7d) % 128;
        JsonValue raw = suk.rawAtc();
        int atc = (int) HexCodec2.parseHexLong(raw.getString());
        // From the initial state, secondaryCounter 0 makes primaryCounter 125 and step 174, which
        // is even, so the parsed value is returned and secondaryCounter becomes 46.
        int step = primaryCounter + 0x31;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return atc;
    }

    public AccountRecord(CbpsSuk suk) {
        super();
        this.atcValue = ((Integer) dispatch(new Object[]{suk}, 1451136723, -1451136723, (int) System.currentTimeMillis())).intValue();
        byte[] key = null;
        try {
            this.applicationCryptogramKey = (key = suk.getApplicationCryptogramKey());
            this.localCdcvmKey = suk.getLocalCdcvmKey();
        } catch (Exception t) {
            // The key is still null if the first getter failed; the exception is rethrown after
            // the wipe.
            BufferWiper.wipe(new Object[]{key}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            throw t;
        }
    }

    public static int atcFrom(CbpsSuk suk) {
        return ((Integer) dispatch(new Object[]{suk}, 1451136723, -1451136723, (int) System.currentTimeMillis())).intValue();
    }

    public static Object dispatch(Object[] args, int code, int delta, int hash) {
        // Ignores code, delta and hash, and always reads the counter from args[0].
        return readAtc(args);
    }

    @Override
    public void close() {
        secondaryCounter = (primaryCounter + 0x2f) % 128;
        BufferWiper.wipe(new Object[]{applicationCryptogramKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        BufferWiper.wipe(new Object[]{localCdcvmKey}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        // After one readAtc from the initial state, primaryCounter 125 gives secondaryCounter 44
        // and step 155, which is odd, so nothing is thrown and primaryCounter becomes 27.
        int step = secondaryCounter + 0x6f;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public String toString() {
        CbpsSuk suk = new CbpsSuk();
        suk.setAtc((byte[]) PackedBytes.dispatch(new Object[]{this.atcValue, 2}, -1966457091, 1966457112, this.atcValue));
        suk.setApplicationCryptogramKey(this.applicationCryptogramKey);
        suk.setLocalCdcvmKey(this.localCdcvmKey);
        String text = suk.toString();
        primaryCounter = (secondaryCounter + 0x25) % 128;
        return text;
    }
}
