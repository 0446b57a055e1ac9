/*
 * Holds one decoded record made of a prefix, an offset, a version, a payload and an optional
 * trailer. parse reads these fields from the data in a fixed order and finds the trailer by adding
 * the offset to the segment start. The constructor and getters clone the arrays, so callers cannot
 * change a record's bytes.
 */
package com.github.io;

import java.io.IOException;

public class ParsedRecord {
    private final byte[] prefix;

    private final long offset;

    private final int version;

    private final byte[] payload;

    private final byte[] trailer;

    ParsedRecord(final byte[] prefix, final long offset, final int version, final byte[] payload, final byte[] trailer) {
        this.prefix = org.bouncycastle.util.Arrays.clone(prefix);
        this.offset = offset;
        this.version = version;
        this.payload = org.bouncycastle.util.Arrays.clone(payload);
        this.trailer = org.bouncycastle.util.Arrays.clone(trailer);
    }

    /**
     * Parses the data into a record.
     *
     * @param recordLength the total length of the record in bytes
     * @param segmentStart the start position of this segment in terms of full file
     */
    static ParsedRecord parse(final Object data, final int recordLength, final int segmentStart) throws IOException {
        // Data that is already parsed is returned unchanged, and recordLength and segmentStart are
        // ignored.
        if (data instanceof ParsedRecord) {
            return (ParsedRecord) data;
        } else {
            final ByteReader instream = ByteReader.of(data);
            final int start = instream.position();
            final byte[] prefix = instream.readBytes(20);
            final long offset = instream.readLong();

            final byte[] trailer;
            // A positive offset points at an 8-byte trailer counted from segmentStart; for
            // example, segmentStart 100 and offset 40 read bytes 140 up to 148. Zero or a negative
            // offset means no trailer.
            if (offset > 0l) {
                final long position = segmentStart + offset;
                trailer = instream.bytesAt((int) position, (int) (position + 8));
            } else {
                trailer = null;
            }

            final int version = instream.readInt();
            // this field is read but not kept
            instream.readInt();

            // The payload length is recordLength minus what the reader has consumed since start,
            // so the payload takes the rest of the record.
            final byte[] payload = instream.readBytes(recordLength - (instream.position() - start));

            return new ParsedRecord(prefix, offset, version, payload, trailer);
        }
    }

    public byte[] getPayload() {
        return org.bouncycastle.util.Arrays.clone(payload);
    }

    public byte[] getPrefix() {
        return org.bouncycastle.util.Arrays.clone(prefix);
    }

    public int getVersion() {
        return version;
    }

    public byte[] getTrailer() {
        return org.bouncycastle.util.Arrays.clone(trailer);
    }
}
