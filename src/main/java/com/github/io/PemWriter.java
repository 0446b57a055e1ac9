/*
 * Writes PEM-style text blocks to a wrapped writer. writeObject asks a PemObjectSource for a
 * SignedPayload and writes a BEGIN line with its value, then any "name: value" lines followed by a
 * blank line, then the data as Base64 in lines of at most 64 characters, then an END line.
 * getEncodedLength estimates the size of the same block, using the line separator length fixed at
 * construction.
 */
package com.github.io;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

public class PemWriter extends BufferedWriter {
  private static final int LINE_LENGTH = 64;

  private char[] buffer = new char[LINE_LENGTH];

  private final int encodedLineLength;

  public PemWriter(Writer out) {
    super(out);

    // Length of the line separator; two characters when it is unknown.
    String nl = LineSeparatorProvider.lineSeparator();
    encodedLineLength = (nl != null) ? nl.length() : 2;
  }

  private void writeEncoded(byte[] bytes) throws IOException {
    bytes = org.bouncycastle.util.encoders.Base64.encode(bytes);

    // Each pass copies up to 64 encoded characters. For example, 100 Base64 characters give one
    // line of 64 and one of 36, each followed by newLine.
    for (int i = 0; i < bytes.length; i += buffer.length) {
      int index = 0;

      while (index != buffer.length) {
        if ((i + index) >= bytes.length) {
          break;
        }
        buffer[index] = (char) bytes[i + index];
        index++;
      }

      this.write(buffer, 0, index);
      this.newLine();
    }
  }

  private void writeFooter(String type) throws IOException {
    write("-----END " + type + "-----");
    newLine();
  }

  private void writeHeader(String type) throws IOException {
    write("-----BEGIN " + type + "-----");
    newLine();
  }

  public int getEncodedLength(SignedPayload obj) {
    // Allows for the type name, marker text and a separator on both the BEGIN and END lines, plus
    // a fixed margin.
    int len = (obj.getValue().length() + 10 + encodedLineLength) * 2 + 10;
    if (!obj.getItems().isEmpty()) {
      for (StringPair2 pair : (List<StringPair2>) obj.getItems()) {
        len += pair.getFirst().length() + 2 + pair.getSecond().length()
                + encodedLineLength;
      }
      // Adds one separator for the blank line after the header lines.
      len += encodedLineLength;
    }

    // Base64 length rounded up to whole 4-character groups: 10 bytes give ((10+2)/3)*4 = 16.
    int dataLen = ((obj.getData().length + 2) / 3) * 4;

    // Adds one separator per started 64-character line. For example, 100 characters give
    // (100+63)/64 = 2 lines.
    len += dataLen + (((dataLen + LINE_LENGTH - 1) / LINE_LENGTH) * encodedLineLength);

    return len;
  }

  public void writeObject(PemObjectSource obj) throws IOException {
    SignedPayload gen = obj.generate();

    writeHeader(gen.getValue());

    if (!gen.getItems().isEmpty()) {
      for (StringPair2 pair : (List<StringPair2>) gen.getItems()) {
        write(pair.getFirst());
        write(": ");
        write(pair.getSecond());
        newLine();
      }
      // Blank line separating the header lines from the encoded data, written only when headers
      // exist.
      newLine();
    }

    writeEncoded(gen.getData());
    writeFooter(gen.getValue());
  }
}
