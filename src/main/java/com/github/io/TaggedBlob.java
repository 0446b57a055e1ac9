/*
 * Pairs an int tag with a CertificateRecord and converts it to and from bytes: parse reads a
 * 4-byte tag then the record, and getEncoded writes them in that same order.
 */
package com.github.io;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TaggedBlob extends BaseEncodable {
  private final int tag;
  private final CertificateRecord payload;

  public TaggedBlob(int tag, CertificateRecord payload) {
    super(false);
    this.tag = tag;
    this.payload = payload;
  }

  /**
   * Accepts an existing TaggedBlob (returned as is), a DataInputStream, a byte array or any other
   * InputStream; DataInputStream is tested before InputStream so it isn't wrapped again, and null
   * or other types throw IllegalArgumentException.
   */
  public static TaggedBlob parse(Object obj) throws IOException {
    if (obj instanceof TaggedBlob) return (TaggedBlob) obj;
    if (obj instanceof DataInputStream) {
      int tag = ((DataInputStream) obj).readInt();
      var payload = CertificateRecord.read(obj);
      return new TaggedBlob(tag, payload);
    }
    if (obj instanceof byte[]) {
      DataInputStream in = null;
      try {
        in = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
        return parse(in);
      } finally {
        if (in != null) in.close();
      }
    }
    if (obj instanceof InputStream) {
      return parse(StreamUtil.toDataStream((InputStream) obj));
    }
    throw new IllegalArgumentException("cannot parse " + obj);
  }

  public int getTag() {
    return this.tag;
  }

  public CertificateRecord getPayload() {
    return this.payload;
  }

  @Override
  public byte[] getEncoded() throws IOException {
    return ByteWriter.create()
        .writeInt(tag)
        .writeBytes(payload.getEncoded())
        .toByteArray();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    var that = (TaggedBlob) o;
    if (this.tag != that.tag) return false;
    return this.payload.equals(that.payload);
  }

  @Override
  public int hashCode() {
    // Tag 2 with a payload hash of 5 gives 31 * 2 + 5 = 67, matching equals, which compares the
    // same two values.
    return 31 * this.tag + this.payload.hashCode();
  }
}
