/*
 * Reads one blob from a BlobReader into a PgpBlob and, for OPEN_PGP_BLOB blobs only, passes
 * getData() and the stored calculator to a new StreamParserBase. parseBlob validates the header,
 * then reads counted sections in a fixed order, checking each count against the bytes still in the
 * reader before reading it. Absolute positions are formed as tag plus an offset, lineNumber serves
 * as the blob's total length, and the blob's last 20 bytes become the trailer.
 */
package com.github.io;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PgpBlob extends BaseBlob {

    /**
     * Calculator given to parseBlob and reused by every parser getPgpData creates; the byte[]
     * trailer argument goes to BaseBlob instead.
     */
    private final FingerprintCalculator trailer;

    public StreamParserBase getPgpData() throws IOException {
        if (blobType != BlobType.OPEN_PGP_BLOB)
            throw new IllegalStateException("Blob is not PGP blob, it is " + blobType.name());
        return new StreamParserBase(getData(), trailer);
    }

    private PgpBlob(int tag, long length, BlobType blobType, int sequence, int storedChecksum, int partNumber, List<ParsedRecord> records, byte[] encryptionKey, int groups, List<NamedEntry> dictionary, int fingerprint, List<Long> tokens, int magicVersion, int formatVersion, long signatureIndex, long sha1Fingerprint, long flags, byte[] blob, byte[] data, byte[] trailer, FingerprintCalculator sha1) {
        super(tag, length, blobType, sequence, storedChecksum, partNumber, records, encryptionKey, groups, dictionary, fingerprint, tokens, magicVersion, formatVersion, signatureIndex, sha1Fingerprint, flags, blob, data, trailer);
        this.trailer = sha1;
    }

    static Blob parseBlob(int tag, long lineNumber, BlobType blobType, int magicChecksum, BlobReader reader, FingerprintCalculator sha1, BlobValidator BlobValidator) throws IOException {
        BaseBlob.validateHeader(tag, lineNumber, reader, BlobValidator);

        int flags = reader.readInt();
        long controlOffset = reader.readLong();
        long controlSize = reader.readLong();
        int recordSize = reader.readInt();
        int recordCount = reader.readInt();
        // Comparing controlSize with lineNumber - controlOffset keeps their sum within lineNumber
        // without adding the two longs: with lineNumber 500, offset 480 and size 30, 30 > 20
        // throws.
        if (controlOffset < 0 || controlSize < 0 || controlSize > lineNumber - controlOffset)
            throw new IllegalStateException("control range exceeds blob length");
        if (recordSize > reader.remaining())
            throw new IllegalStateException("record count exceeds content remaining in buffer");


        List<ParsedRecord> records = new ArrayList<>();

        // Counts down only to run recordSize times; the index is unused, so records keep stream
        // order, and a negative count reads none.
        for (int i = recordSize - 1; i >= 0; i--) {
            records.add(ParsedRecord.parse(reader, recordCount, tag));
        }

        int dataSize = reader.readInt();
        if (dataSize < 0 || dataSize > reader.remaining())
            throw new IllegalStateException("data size exceeds content remaining in buffer");
        byte[] keyData = reader.readBytes(dataSize);

        int groups = reader.readInt();
        reader.readInt();
        if (groups > reader.remaining())
            throw new IllegalStateException("dictionary size exceeds content remaining in buffer");
        List<NamedEntry> dictionary = new ArrayList<>();
        for (int i = groups - 1; i >= 0; i--) {
            dictionary.add(NamedEntry.read(reader, tag));
        }
        int letterDigitCount = reader.readInt();
        reader.readInt();
        // Each token is an 8-byte long, so the count must fit in remaining / 8; with 20 bytes
        // left, at most 2 tokens pass.
        if (letterDigitCount > reader.remaining() / 8)
            throw new IllegalStateException("token count exceeds content remaining in buffer");
        List<Long> list = new ArrayList<>();
        for (int i = letterDigitCount - 1; i >= 0; i--) {
            list.add(reader.readLong());
        }
        int hashVersion = reader.readUnsignedShort();
        int printedAt = reader.readUnsignedShort();
        reader.readInt();
        long blobProcessedAt = reader.readLong();
        long isCot = reader.readLong();
        long dataSeq = reader.readLong();
        long reservedSpaceSize = reader.readLong();
        if (reservedSpaceSize > reader.remaining())
            throw new IllegalStateException("sizeOfReservedSpace exceeds content remaining in buffer");
        byte[] reservedSpace = reader.readBytes((int) reservedSpaceSize);
        // Reads the control region by absolute position: with tag 100, controlOffset 40 and
        // controlSize 16 it covers positions 140 up to 156.
        byte[] blobData = reader.readRange((int) (tag + controlOffset), (int) (tag + controlOffset + controlSize));
        // Discards everything between the current position and the trailer: with tag 100,
        // lineNumber 500 and position 300, 500 - 200 - 20 = 280 bytes are read, ending at 580,
        // which is tag + lineNumber - 20.
        reader.readBytes((int) (lineNumber - (reader.position() - tag) - 20));
        byte[] trailer = reader.readRange((int) (tag + lineNumber - 20), (int) (tag + lineNumber));
        reader.skip(trailer.length);
        PgpBlob blob = new PgpBlob(tag, lineNumber, blobType, magicChecksum, flags, recordSize, records, keyData, groups, dictionary, letterDigitCount, list, hashVersion, printedAt, blobProcessedAt, isCot, dataSeq, blobData, reservedSpace, trailer, sha1);
        return blob;
    }
}
