package com.github.io;

import java.util.Collections;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** A record of type TXT. */
public class TxtRecord extends DnsRdata {
  /**
   * The constructor keeps the given array without copying, while getData hands out a clone.
   */
  private final byte[] data;
  /**
   * Lazily built caches. They are transient, so they are not serialised and are rebuilt on demand.
   */
  private transient List<String> strings;
  private transient String text;

  /**
   * Creates a new TXT record.
   *
   * @param data the data in the TXT record.
   */
  public TxtRecord(byte[] data) {
    this.data = data;
  }

  /**
   * Parses a TXT record from the given {@code stream}.
   *
   * @param stream the stream to read from.
   * @param length the length of the rdata in bytes.
   * @return the parsed record.
   */
  public static TxtRecord readFrom(DataInputStream stream, int length) throws IOException {
    byte[] data = new byte[length];

    // Throws EOFException if the stream ends before length bytes.
    stream.readFully(data);
    return new TxtRecord(data);
  }

  @Override
  public DnsRecord.RecordType getType() {
    return DnsRecord.RecordType.TXT;
  }

  @Override
  public void writeTo(DataOutputStream stream) throws IOException {
    stream.write(data);
  }

  /**
   * Gets the data from this record.
   *
   * @return a copy of the data from this record.
   */
  public byte[] getData() {
    return data.clone();
  }

  /**
   * Returns the data from this record as a list of Strings. The strings are decoded as UTF-8.
   *
   * @return a list of the data in this record, unmodifiable.
   */
  public List<String> getStrings() {
    if (strings == null) {
      List<byte[]> rawStrings = getRawStrings();
      List<String> strings = new ArrayList<String>(rawStrings.size());

      for (byte[] rawString : rawStrings) {
        try {
          strings.add(new String(rawString, "UTF-8"));
        } catch (UnsupportedEncodingException ex) {
          // Every Java platform supports UTF-8, so this cannot happen.
          throw new AssertionError(ex);
        }
      }

      this.strings = Collections.unmodifiableList(strings);
    }
    return strings;
  }

  /**
   * Gets the raw data from this record, as a list of byte arrays. Each entry is preceded in the
   * data by a single length byte.
   *
   * @return a list of the individual byte arrays in this record.
   */
  public List<byte[]> getRawStrings() {
    List<byte[]> strings = new ArrayList<byte[]>();

    int i = 0;
    while (i < data.length) {
      // Masking makes the length byte 0 to 255 instead of a negative value.
      int length = data[i++] & 0xff;
      // Example: {2,'a','b',1,'c'} gives "ab" and "c". If a length runs past the end, copyOfRange
      // pads with zero bytes instead of throwing.
      strings.add(Arrays.copyOfRange(data, i, i + length));
      i += length;
    }
    return strings;
  }

  /**
   * Gets the data from this record as a single string. This is equivalent to joining {@link
   * #getStrings()} on " / ".
   *
   * @return the data from this record.
   */
  public String getText() {
    // Built once and cached. Empty data gives "".
    if (text == null) {
      StringBuilder buf = new StringBuilder();

      for (Iterator<String> it = getStrings().iterator(); it.hasNext(); ) {
        buf.append(it.next());
        if (it.hasNext()) {
          buf.append(" / ");
        }
      }
      text = buf.toString();
    }

    return text;
  }

  /** Returns the data from this record as a quoted string. */
  @Override
  public String toString() {
    return "\"" + getText() + "\"";
  }
}
