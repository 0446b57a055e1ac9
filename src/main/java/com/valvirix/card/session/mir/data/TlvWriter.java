package com.valvirix.card.session.mir.data;

import androidx.annotation.NonNull;

import com.app.bytes.ByteString;
import com.app.bytes.JsonValue;
import com.github.io.HexCodec2;
import com.valvirix.buffer.ByteArrays;
import com.valvirix.buffer.ChunkBuffer;
import com.valvirix.buffer.RecordReader;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.common.ReadRecords;
import com.valvirix.codec.BlockFactory;
import com.valvirix.codec.AccountRecord;
import com.valvirix.codec.SessionContext;
import com.valvirix.codec.TransactionLimitChecker;
import com.valvirix.codec.checksum.CryptoHelper;

import java.util.Arrays;
import java.util.Objects;

/**
 * The MIR kernel's card data: answers each command kind from the session's provisioning data and
 * single-use keys, as BER-TLV followed by the status word.
 */
public final class TlvWriter {
    private final SessionContext session;
    private final TransactionLimitChecker cardState;

    public TlvWriter(@NonNull SessionContext session, @NonNull TransactionLimitChecker cardState) {
        this.session = Objects.requireNonNull(session);
        this.cardState = Objects.requireNonNull(cardState);
    }

    /** SELECT by name: the PPSE's FCI, the application's FCI, or 6A82 for any other name. */
    public byte[] select(@NonNull byte[] command) {
        ProvisioningData data = session.provisioningData;
        if (((Integer) RecordReader.read(new Object[]{command}, 158185168, -158185165, 0)).intValue() != 0x0400) {
            return status(0x6B00);
        }
        ByteString name = (ByteString) RecordReader.read(new Object[]{command}, -1619385787, 1619385791, 0);
        if (name == null) {
            return status(0x6700);
        }
        if ((Boolean) RecordReader.read(new Object[]{name}, 158304690, -158304689, 0)) {
            return withSuccess(data.getPpseFci());
        }
        if (!name.equals(new ByteString(data.getAid()))) {
            return status(0x6A82);
        }
        byte[] fci = data.getFci();
        try {
            return withSuccess(fci);
        } finally {
            Arrays.fill(fci, (byte) 0);
        }
    }

    /** GET PROCESSING OPTIONS: AIP (82) and AFL (94) in template 77. */
    public byte[] processingOptions() {
        ChunkBuffer tlv = new ChunkBuffer(0x77);
        try {
            ChunkBuffer.dispatch(new Object[]{tlv, 0x82, readHex(session.provisioningData.rawAip()), 2},
                    913874700, -913874681, 0x82);
            ChunkBuffer.dispatch(new Object[]{tlv, 0x94, session.provisioningData.getAfl()}, 993952442, -993952441,
                    0x94);
            return (byte[]) ChunkBuffer.dispatch(new Object[]{tlv, 0x9000}, 1721516881, -1721516870, 0x9000);
        } finally {
            tlv.close();
        }
    }

    /** READ RECORD: records 1 and 2 of SFI 1 in template 70; 6A83 for any other record. */
    public byte[] readRecord(int recordNumber, int sfi) {
        ReadRecords records = session.provisioningData.getReadableRecords();
        byte[] record = sfi != 1 ? null : recordNumber == 1 ? records.optSfi1Record1()
                : recordNumber == 2 ? records.optSfi1Record2() : null;
        if (record == null) {
            return status(0x6A83);
        }
        return (byte[]) ChunkBuffer.dispatch(new Object[]{record}, 1040098652, -1040098642, 0x9000);
    }

    /**
     * GENERATE AC: takes the next single-use key and answers CID (9F27), ATC (9F36), the cryptogram
     * (9F26) over the terminal's data, AIP, ATC and the issuer application data (9F10), in template 77.
     */
    public byte[] generateAc(@NonNull byte[] terminalData) {
        AccountRecord keys = session.nextSuk();
        if (keys == null) {
            return status(0x6984);
        }
        ChunkBuffer tlv = new ChunkBuffer(0x77);
        try {
            int aip = (int) readHex(session.provisioningData.rawAip());
            int dki = (int) readHex(session.provisioningData.rawDki());
            int atc = keys.atcValue;
            byte[] iad = BlockFactory.createBlock(dki, 0x80000000 | cardState.getRetryCount(), 0L);
            long cryptogram = CryptoHelper.readLongWithKey(terminalData, aip, atc, iad, keys.applicationCryptogramKey);
            ChunkBuffer.dispatch(new Object[]{tlv, 0x9F27, (byte) 0x80}, 1640689126, -1640689121, 0x9F27);
            ChunkBuffer.dispatch(new Object[]{tlv, 0x9F36, (long) atc, 2}, 913874700, -913874681, 0x9F36);
            ChunkBuffer.dispatch(new Object[]{tlv, 0x9F26, cryptogram, 8}, 913874700, -913874681, 0x9F26);
            ChunkBuffer.dispatch(new Object[]{tlv, 0x9F10, iad}, 993952442, -993952441, 0x9F10);
            return (byte[]) ChunkBuffer.dispatch(new Object[]{tlv, 0x9000}, 1721516881, -1721516870, 0x9000);
        } finally {
            tlv.close();
            keys.close();
        }
    }

    /** The two bytes of a status word. */
    public byte[] status(int sw) {
        return (byte[]) ByteArrays.dispatch(new Object[]{sw}, -860563443, 860563443, sw);
    }

    private static byte[] withSuccess(byte[] body) {
        return (byte[]) ByteArrays.dispatch(new Object[]{body}, 1041639891, -1041639890, 0x9000);
    }

    private static long readHex(JsonValue field) {
        return HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[]{field}, -213662060, 213662063,
                System.identityHashCode(field)));
    }
}
