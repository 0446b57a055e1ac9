/*
 * Immutable pair of a HashTreeKey and a CertificateRecord with value equality and a byte encoding
 * that concatenates both parts.
 */
package com.github.io;

import java.io.IOException;

class ValuePair implements ByteEncodable
{
    private final HashTreeKey first;
    private final CertificateRecord second;

    public ValuePair(HashTreeKey first, CertificateRecord second) {
        this.first = first;
        this.second = second;
    }

    public CertificateRecord getSecond() {
        return second;
    }

    public HashTreeKey getFirst() {
        return first;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValuePair other = (ValuePair) o;

        // Null-safe field comparison: two null fields are equal, and a null never equals a
        // non-null.
        if (first != null ? !first.equals(other.first) : other.first != null) return false;
        return second != null ? second.equals(other.second) : other.second == null;

    }

    @Override
    public byte[] getEncoded() throws IOException
    {
        // Writes first's encoding then second's; both fields must be non-null here, although
        // equals and hashCode accept nulls.
        return ByteWriter.create()
                .writeBytes(first.getEncoded())
                .writeBytes(second.getEncoded())
                .toByteArray();
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * h(first) + h(second) with null as 0, matching equals; hashes
        // 2 and 5 give 67.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }
}
