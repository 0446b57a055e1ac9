/*
 * Encodes a name/value notation into a byte payload for ApduMessage with type 0x14, and decodes it
 * back from the inherited body. The payload is a 4-byte header, then two 2-byte big-endian lengths
 * (name, value), then the name bytes and the value bytes. The header's first byte is 0x80 when the
 * notation is critical, and 0 otherwise. The getters read the lengths at offsets 4 to 7 and slice
 * the data that follows offset 8.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;

public class NoticeExtension extends ApduMessage {
  public static final int NAME_LENGTH_SIZE = 2;

  public static final int VALUE_LENGTH_SIZE = 2;

  public static final int HEADER_SIZE = 4;

  public NoticeExtension(final boolean critical,
                          final boolean notationCritical,
                          final String notationName,
                          final String notationValue)
  {
    // The payload is built before super runs, which is why encodeNotation is static; this path
    // always passes false for longLength.
    super(0x14, critical, false, encodeNotation(notationCritical, notationName, notationValue));
  }

  private static byte[] encodeNotation(
      final boolean notationCritical,
      final String notationName,
      final String notationValue)
  {
    final ByteArrayOutputStream data = new ByteArrayOutputStream();

//     Write the header
    data.write(notationCritical ? 0x80 : 0);
    // Only the first header byte carries information; these three are always zero.
    data.write(0);
    data.write(0);
    data.write(0);

//     Get the name and value bytes and enforce length constraints.
    final byte[] nameBuffer = LineSeparatorProvider.l(notationName);
    // Capping with Math.min and comparing makes any name over 65535 bytes throw rather than be
    // truncated, since the size field holds two bytes.
    final int nameLength = Math.min(nameBuffer.length, 0xffff);
    if (nameLength != nameBuffer.length) {
      throw new IllegalArgumentException("notationName exceeds maximum length.");
    }
    final byte[] valueBuffer = LineSeparatorProvider.l(notationValue);
    final int valueLength = Math.min(valueBuffer.length, 0xffff);
    if (valueLength != valueBuffer.length) {
      throw new IllegalArgumentException("notationValue exceeds maximum length.");
    }

//     Write the sizes.
    data.write(nameLength >>> 8 & 0xff);
    data.write(nameLength & 0xff);
    data.write(valueLength >>> 8 & 0xff);
    data.write(valueLength & 0xff);

//     Write the name and value data.
    data.write(nameBuffer, 0, nameLength);
    data.write(valueBuffer, 0, valueLength);

    return data.toByteArray();
  }

  public String getNotationName() {
    // Name bytes start at offset 8, right after the header and both size fields.
    final int nameLength = ((body[4] & 0xff) << 8) + (body[5] & 0xff);
    final byte[] buffer = new byte[nameLength];
    System.arraycopy(body, 8, buffer, 0, buffer.length);
    return LineSeparatorProvider.c(buffer);
  }

  public String getNotationValue() {
    return LineSeparatorProvider.c(getNotationValueBytes());
  }

  public byte[] getNotationValueBytes() {
    final int nameLength = ((body[4] & 0xff) << 8) + (body[5] & 0xff);
    final int valueLength = ((body[6] & 0xff) << 8) + (body[7] & 0xff);
    final byte[] buffer = new byte[valueLength];
    // The value starts after the name; a 3-byte name puts it at offset 11.
    System.arraycopy(body, 8 + nameLength, buffer, 0, buffer.length);
    return buffer;
  }

  public boolean isCritical() {
    // This reads the notation flag from the payload, not the critical argument given to
    // ApduMessage; any first byte other than exactly 0x80 gives false.
    return (body[0] & 0xff) == 0x80;
  }

  public NoticeExtension(final boolean critical,
                          final boolean longLength,
                          final byte[] data)
  {
    // Data goes straight to ApduMessage without encodeNotation; the getters still expect it to
    // follow the same layout.
    super(0x14, critical, longLength, data);
  }
}
