/*
 * Reads and writes a block made of an int count, that many key and certificate pairs, and a
 * trailing checksum key. parse accepts four kinds of input and funnels byte arrays and plain input
 * streams into the DataInputStream branch. getEncoded writes the fields in the same order that
 * parse reads them. equals and hashCode both cover the count, the entries and the checksum.
 */
package com.github.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class NspkBlock implements ByteEncodable {

  private final int nspkCount;
  private final ValuePair[] entries;
  private final HashTreeKey checksum;

  public NspkBlock(int nspkCount, ValuePair[] entries, HashTreeKey checksum) {
    this.nspkCount = nspkCount;
    this.entries = entries;
    this.checksum = checksum;
  }

  /**
   * Returns an NspkBlock unchanged. A byte[] is wrapped in a DataInputStream, and any other
   * InputStream is first read fully into bytes, so every parse ends in the DataInputStream branch.
   * Any other input throws IllegalArgumentException.
   */
  public static NspkBlock parse(Object in, int maxNspk) throws IOException {
    if (in instanceof NspkBlock) return (NspkBlock) in;

    if (in instanceof DataInputStream) {
      DataInputStream istream = (DataInputStream) in;
      int nspkContentCount = istream.readInt();

      // The stored count must equal exactly maxNspk - 1, or parsing throws. For example, maxNspk 4
      // accepts only a count of 3.
      if (nspkContentCount != maxNspk - 1) {
        throw new IllegalStateException("nspk exceeded maxNspk");
      }

      ValuePair[] entries = new ValuePair[nspkContentCount];
      if (nspkContentCount != 0) {
        for (int i = 0; i < nspkContentCount; i++) {
          // Each entry is read from the same stream as a HashTreeKey followed by a
          // CertificateRecord, so the order of the entries determines the stream position.
          entries[i] = new ValuePair(HashTreeKey.parse(in), CertificateRecord.parse(in));
        }
      }
      HashTreeKey checksum = HashTreeKey.parse(in);
      return new NspkBlock(nspkContentCount, entries, checksum);
    } else if (in instanceof byte[]) {
      DataInputStream istream = null;
      try {
        istream = new DataInputStream(new ByteArrayInputStream((byte[]) in));
        return parse(istream, maxNspk);
      } finally {
        // The finally block closes the wrapping stream whether the nested parse returns or throws.
        if (istream != null) istream.close();
      }
    } else if (in instanceof InputStream) {
      return parse(StreamUtil.readFully((InputStream) in), maxNspk);
    }

    throw new IllegalArgumentException("cannot parse " + in);
  }

  public HashTreeKey getChecksum() {
    return checksum;
  }

  public ValuePair[] getEntries() {
    return entries;
  }

  public int getNspkCount() {
    return nspkCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    NspkBlock nspkBlock = (NspkBlock) o;

    if (nspkCount != nspkBlock.nspkCount) return false;
    // Entries are compared position by position, so the same pairs in a different order are not
    // equal.
    if (entries.length != nspkBlock.entries.length) return false;
    for (int i = 0; i < entries.length; i++) {
      if (!entries[i].equals(nspkBlock.entries[i])) return false;
    }

    if (checksum != null ? !checksum.equals(nspkBlock.checksum) : nspkBlock.checksum != null) {
      return false;
    }

    return true;
  }

  @Override
  public byte[] getEncoded() throws IOException {
    ByteWriter bytesWriter = ByteWriter.create();
    // Writes the stored count rather than entries.length, matching the int that parse reads first.
    bytesWriter.writeInt(nspkCount);
    if (entries != null) {
      for (ValuePair entry : entries) {
        bytesWriter.writeEncoded(entry);
      }
    }
    bytesWriter.writeEncoded(checksum);
    return bytesWriter.toByteArray();
  }

  @Override
  public int hashCode() {
    int result = nspkCount;
    result = 31 * result + Arrays.hashCode(entries);
    result = 31 * result + (checksum != null ? checksum.hashCode() : 0);
    return result;
  }
}
