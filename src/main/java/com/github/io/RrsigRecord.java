package com.github.io;

import com.github.io.DnsRecord.RecordType;

import java.util.TimeZone;

import org.minidns.dnsname.DnsName;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * RRSIG resource record.
 */
public class RrsigRecord extends RecordData {

    /**
     * The signature RDATA field.
     */
    private final byte[] signature;

    /**
     * The Signature Algorithm Identifier.
     */
    public final byte algorithmByte;

    /**
     * The Signature Algorithm, enum'd from algorithmByte.
     */
    public final KeyTypes.SignatureAlgorithm algorithm;

    /**
     * The number of labels field.
     */
    public final byte labels;

    /**
     * The original TTL field.
     */
    public final long originalTtl;

    /**
     * The signature expiration field.
     * <p>
     * Stored on the wire as an unsigned number of seconds since the start of
     * 1 January 1970, UTC.
     * </p>
     */
    public final Date signatureExpiration;

    /**
     * The signature inception field, stored in the same manner as the
     * signature expiration.
     */
    public final Date signatureInception;

    /**
     * The key tag field.
     */
    public final int keyTag;

    /**
     * The type covered field.
     */
    public final RecordType typeCovered;

    /**
     * The signer's name field.
     */
    public final DnsName signerName;

    /**
     * The signature, base64 encoded, cached for text output.
     */
    private transient String cachedText;

    /**
     *
     * @param typeCovered the type covered.
     * @param algorithm the algorithm.
     * @param algorithmByte byte representation of the algorithm.
     * @param labels labels.
     * @param originalTtl original TTL.
     * @param signatureExpiration signature expiration.
     * @param signatureInception signature inception.
     * @param keyTag key tag.
     * @param signerName signer's name.
     * @param signature signature.
     */
    private RrsigRecord(RecordType typeCovered, KeyTypes.SignatureAlgorithm algorithm, byte algorithmByte, byte labels, long originalTtl,
                          Date signatureExpiration, Date signatureInception, int keyTag, DnsName signerName, byte[] signature) {
        this.typeCovered = typeCovered;
        this.algorithmByte = algorithmByte;
        // Every caller passes null here, so algorithm is always derived from algorithmByte via
        // forByte.
        this.algorithm = algorithm != null ? algorithm : KeyTypes.SignatureAlgorithm.forByte(algorithmByte);
        this.labels = labels;
        this.originalTtl = originalTtl;
        this.signatureExpiration = signatureExpiration;
        this.signatureInception = signatureInception;
        this.keyTag = keyTag;
        this.signerName = signerName;
        this.signature = signature;
    }

    /**
     * Parses an RRSIG record.
     *
     * @param dis {@link DataInputStream}
     * @param data The data blob of the DNS message to which the RRSIG record belonged.
     * @param length Length of the record.
     * @return RrsigRecord
     * @throws IOException if an IO error occurs.
     */
    public static RrsigRecord parse(DataInputStream dis, byte[] data, int length) throws IOException {
        // Fields are read in wire order: type covered (2 bytes), algorithm (1), labels (1),
        // original TTL (4), expiration (4), inception (4), key tag (2), then the signer name.
        RecordType typeCovered = RecordType.fromValue(dis.readUnsignedShort());
        byte algorithmByte = (byte) dis.readUnsignedByte();
        byte labels = (byte) dis.readUnsignedByte();
        // Masking keeps the 32-bit value unsigned, so 0xFFFFFFFF reads as 4294967295 rather than
        // -1.
        long originalTtl = dis.readInt() & 0xffffffffL;
        // Seconds are masked to unsigned before multiplying by 1000 to get milliseconds, so large
        // values stay positive. For example, 4294967295 s becomes 4294967295000 ms.
        Date signatureExpiration = new Date(((dis.readInt()) & 0xffffffffL) * 1000L);
        Date signatureInception = new Date(((dis.readInt()) & 0xffffffffL) * 1000L);
        int keyTag = dis.readUnsignedShort();
        // data is the whole message blob, not just this record.
        DnsName signerName = DnsName.parse(dis, data);

        // Rest is signature
        int signatureLength = length - 2 - 1 - 1 - 4 - 4 - 4 - 2 - signerName.a0();
        byte[] signature = new byte[signatureLength];
        // A short read means the stream ended before the record did, and it is reported as
        // IOException.
        int read = dis.read(signature);
        if (read != signatureLength) {
            throw new IOException();
        }

        return new RrsigRecord(typeCovered, null, algorithmByte, labels, originalTtl, signatureExpiration, signatureInception, keyTag, signerName, signature);
    }

    /**
     * Gets RrsigRecord RecordType.
     *
     * @return RRSIG
     */
    @Override
    public RecordType getType() {
        return RecordType.RRSIG;
    }

    /**
     * Write RrsigRecord rdata to DataOutputStream.
     *
     * @param dos the output stream.
     * @throws IOException if an IO error occurs.
     */
    @Override
    public void writeRdata(DataOutputStream dos) throws IOException {
        // The header is written first, then the signature, in the same order parse reads them.
        writeHeader(dos);
        dos.write(signature);
    }

    /**
     * Gets signature byte array copy.
     *
     * @return signature byte array.
     */
    public byte[] getSignature() {
        // Returns a copy so callers cannot change the stored signature.
        return signature.clone();
    }

    /**
     * Gets signature data input stream.
     *
     * @return signature data input stream.
     */
    public DataInputStream getSignatureStream() {
        // The stream reads the stored array, and each call starts at its first byte.
        return new DataInputStream(new ByteArrayInputStream(signature));
    }

    /**
     * Get BASE64 encoded signature.
     *
     * @return the BASE64 encoded signature.
     */
    public String getSignatureBase64() {
        // Encoded once on the first call and reused afterwards. The field is transient, so it is
        // not serialized.
        if (cachedText == null) {
            cachedText = Base64Encoder.encode(signature);
        }
        return cachedText;
    }

    /**
     * Gets the size or length of the signature.
     *
     * @return the length of the signature.
     */
    public int getSignatureLength() {
        return signature.length;
    }

    @Override
    public String toString() {
        // A new formatter is created per call because SimpleDateFormat is not thread-safe. UTC
        // keeps the output independent of the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder sb = new StringBuilder();
        sb.append(typeCovered).append(' ');
        sb.append(algorithm).append(' ');
        sb.append(labels).append(' ');
        sb.append(originalTtl).append(' ');
        sb.append(sdf.format(signatureExpiration)).append(' ');
        sb.append(sdf.format(signatureInception)).append(' ');
        sb.append(keyTag).append(' ');
        sb.append(signerName).append(". ");
        sb.append(getSignatureBase64());
        return sb.toString();
    }

    /**
     * Write the header of the RRSIG, everything but the signature, to the output stream.
     * <p>
     * This method is invoked by {@link #writeRdata(DataOutputStream)}.
     * </p>
     *
     * @param dos the output stream.
     * @throws IOException if an IO error occurs.
     */
    public void writeHeader(DataOutputStream dos) throws IOException {
        dos.writeShort(typeCovered.getValue());
        dos.writeByte(algorithmByte);
        dos.writeByte(labels);
        // The int casts write back the same low 32 bits that parse read as unsigned, so values up
        // to 4294967295 round-trip.
        dos.writeInt((int) originalTtl);
        // Milliseconds are divided by 1000 back to whole seconds, and any sub-second part is
        // dropped.
        dos.writeInt((int) (signatureExpiration.getTime() / 1000));
        dos.writeInt((int) (signatureInception.getTime() / 1000));
        dos.writeShort(keyTag);
        signerName.writeToStream(dos);
    }

    /**
     * algorithmByte is narrowed to a byte, so only its low 8 bits are kept.
     */
    public RrsigRecord(RecordType typeCovered, int algorithmByte, byte labels, long originalTtl,
                       Date signatureExpiration, Date signatureInception, int keyTag, DnsName signerName, byte[] signature) {
        this(typeCovered, null, (byte) algorithmByte, labels, originalTtl, signatureExpiration, signatureInception,
                keyTag, signerName, signature);
    }

    /**
     * The signer name given as text is converted with DnsName.from.
     */
    public RrsigRecord(RecordType typeCovered, int algorithmByte, byte labels, long originalTtl, Date signatureExpiration,
                       Date signatureInception, int keyTag, String signerName, byte[] signature) {
        this(typeCovered, null, (byte) algorithmByte, labels, originalTtl, signatureExpiration, signatureInception,
                keyTag, DnsName.from(signerName), signature);
    }

    public RrsigRecord(RecordType typeCovered, KeyTypes.SignatureAlgorithm algorithm, byte labels, long originalTtl,
                       Date signatureExpiration, Date signatureInception, int keyTag, DnsName signerName, byte[] signature) {
        // The enum's number goes through the int constructor, so algorithm is re-derived from that
        // number rather than stored directly.
        this(typeCovered, algorithm.number, labels, originalTtl, signatureExpiration, signatureInception, keyTag,
                signerName, signature);
    }

    public RrsigRecord(RecordType typeCovered, KeyTypes.SignatureAlgorithm algorithm, byte labels, long originalTtl,
                       Date signatureExpiration, Date signatureInception, int keyTag, String signerName, byte[] signature) {
        this(typeCovered, algorithm.number, labels, originalTtl, signatureExpiration, signatureInception, keyTag,
                DnsName.from(signerName), signature);
    }

}
