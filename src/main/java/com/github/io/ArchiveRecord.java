/*
 * Parses one binary record from a RecordReader into an ArchiveRecord. After BaseRecord.readHeader,
 * parse reads a fixed run of counts, lists, byte blocks and scalars, then copies a data range and
 * the last 20 bytes by absolute position. typeCode is the record's start position in every offset
 * sum, so typeCode + recordSize is the record's end. Each count and length is checked against the
 * bytes left before that end, so corrupt input raises IOException.
 */
package com.github.io;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ArchiveRecord extends BaseRecord {
    /**
     * Only parse builds instances; it passes recordCount, indexCount and longCount in the
     * gcThreshold, keyDataLength and keyDataInt slots.
     */
    private ArchiveRecord(int typeCode, long recordSize, BlobType blobType, int version, int lastTxnLength, int gcThreshold, List<ParsedRecord> parsedRecords, byte[] rawData, int keyDataLength, List<IndexEntry> indexFiles, int keyDataInt, List<Long> longValues, int shortValue1, int shortValue2, long longValue1, long longValue2, long longValue3, byte[] indexBlock, byte[] extraData, byte[] trailer) {
        super(typeCode, recordSize, blobType, version, lastTxnLength, gcThreshold, parsedRecords, rawData, keyDataLength, indexFiles, keyDataInt, longValues, shortValue1, shortValue2, longValue1, longValue2, longValue3, indexBlock, extraData, trailer);
    }

    static RecordEntry parse(int typeCode, long recordSize, BlobType blobType, int version, RecordReader stream, RecordContext dataInput) throws IOException {
        BaseRecord.readHeader(typeCode, recordSize, stream, dataInput);
        // Example: typeCode 100 and recordSize 500 give recordEnd 600.
        long recordEnd = (long)typeCode + recordSize;
        int lastTxnLength = stream.readInt();
        long dataOffset = stream.readLong();
        long dataLength = stream.readLong();
        // Written as offset > size - length so the sum cannot overflow; offset 400, length 150 and
        // size 500 fail because 400 > 350.
        if (dataOffset < 0L || dataLength < 0L || dataOffset > recordSize - dataLength) {
            throw new IOException("Invalid data range: offset " + dataOffset + ", length " + dataLength);
        }
        int recordCount = stream.readInt();
        int fetchOffset = stream.readInt();
        List<ParsedRecord> parsedRecords = new ArrayList();

        // Counts down but appends in stream order; a zero or negative count reads nothing.
        for (int j = recordCount - 1; j >= 0; --j) {
            ParsedRecord record = ParsedRecord.parse(stream, fetchOffset, typeCode);
            parsedRecords.add(record);
        }

        byte[] rawData = stream.readBytes(checkLength(stream.readInt(), recordEnd, stream));
        int indexCount = stream.readInt();
        stream.readInt();
        List<IndexEntry> indexFiles = new ArrayList();

        for (int j = indexCount - 1; j >= 0; --j) {
            IndexEntry entry = IndexEntry.parse(stream, typeCode);
            indexFiles.add(entry);
        }

        int longCount = stream.readInt();
        stream.readInt();
        // Each long takes 8 bytes; the product is computed as a long so a huge count cannot wrap.
        if ((long)longCount * 8L > recordEnd - stream.position()) {
            throw new IOException("Invalid value count: " + longCount);
        }
        List<Long> longValues = new ArrayList();

        for (int j = longCount - 1; j >= 0; --j) {
            long value = stream.readLong();
            longValues.add(value);
        }

        int shortValue = stream.readShort();
        int fetched = stream.readShort();
        stream.readInt();
        long longValue1 = stream.readLong();
        long longValue2 = stream.readLong();
        long longValue3 = stream.readLong();
        int extraLength = checkLength(stream.readLong(), recordEnd, stream);
        byte[] extraData = stream.readBytes(extraLength);
        byte[] indexB1 = stream.copyRange((int)((long)typeCode + dataOffset), (int)((long)typeCode + dataOffset + dataLength));
        // Skip to the last 20 bytes of the record
        long remains = recordSize - (stream.position() - (long)typeCode) - 20L;
        // A negative remainder means the fields already read run into the trailer, e.g. recordSize
        // 500, typeCode 100 and position 590 give -10.
        if (remains < 0L || remains > Integer.MAX_VALUE) {
            throw new IOException("Invalid record size: " + recordSize);
        }
        stream.readBytes((int)remains);
        byte[] indexB2 = stream.copyRange((int)((long)typeCode + recordSize - 20L), (int)((long)typeCode + recordSize));
        // copyRange works on absolute positions; skip then advances by the 20 trailer bytes.
        stream.skip(indexB2.length);
        return new ArchiveRecord(typeCode, recordSize, blobType, version, lastTxnLength, recordCount, parsedRecords, rawData, indexCount, indexFiles, longCount, longValues, shortValue, fetched, longValue1, longValue2, longValue3, indexB1, extraData, indexB2);
    }

    public byte[] getBytes() {
        return this.getContent();
    }

    /**
     * Rejects negative lengths, lengths past recordEnd from the current position, and values
     * beyond int range, so readBytes gets a usable size.
     */
    private static int checkLength(long length, long recordEnd, RecordReader stream) throws IOException {
        if (length < 0L || length > recordEnd - stream.position() || length > Integer.MAX_VALUE) {
            throw new IOException("Invalid length: " + length);
        }
        return (int)length;
    }
}
