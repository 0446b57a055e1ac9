/*
 * Writes tag-length-value records and can retag each one with a context-specific tag number fixed
 * at construction. writeEncoded chooses the identifier and nesting, writeTagged writes identifier
 * byte, length and content, and writeLength encodes the length.
 */
package com.github.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class TaggedDerOutput extends org.bouncycastle.asn1.h {
  private boolean constructed;
  
  private boolean tagged = false;
  
  private int tagNo;
  
  protected TaggedDerOutput(OutputStream paramOutputStream) {
    super(paramOutputStream);
  }
  
  // Short form for lengths up to 127, long form (0x80 | byte count, then big-endian bytes) above.
  private void writeLength(OutputStream paramOutputStream, int paramInt) throws IOException {
    // Example: 300 needs two bytes (300 >>> 8 = 1, then 0), so it is written as 82 01 2C. A length
    // of 127 or less is a single byte, e.g. 5 is written as 05.
    if (paramInt > 127) {
      int j = paramInt;
      int i = 1;
      while (true) {
        j >>>= 8;
        if (j == 0)
          break; 
        i++;
      } 
      paramOutputStream.write((byte)(i | 0x80));
      for (j = (i - 1) * 8; j >= 0; j -= 8)
        paramOutputStream.write((byte)(paramInt >> j)); 
      return;
    } 
    paramOutputStream.write((byte)paramInt);
  }
  
  void writeEncoded(int paramInt, byte[] paramArrayOfbyte) throws IOException {
    if (this.tagged) {
      int i = this.tagNo;
      // The tag number must fit the low five bits (0 to 30), because it is ORed into one
      // identifier byte with 0x80 or 0xA0.
      int implicitTag = i | 0x80;
      // Constructed mode nests the whole original record: tagNo 2 around tag 04 with content C
      // gives A2, len, 04, len, C. Otherwise the identifier is replaced by A0|tagNo if the
      // original had the 0x20 bit, else by 80|tagNo, e.g. 82, len, C.
      if (this.constructed) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        writeTagged(byteArrayOutputStream, paramInt, paramArrayOfbyte);
        writeTagged(this.a, i | 0xA0, byteArrayOutputStream.toByteArray());
        return;
      } 
      if ((paramInt & 0x20) != 0) {
        writeTagged(this.a, i | 0xA0, paramArrayOfbyte);
        return;
      } 
      writeTagged(this.a, implicitTag, paramArrayOfbyte);
      return;
    } 
    writeTagged(this.a, paramInt, paramArrayOfbyte);
  }
  
  void writeTagged(OutputStream paramOutputStream, int paramInt, byte[] paramArrayOfbyte) throws IOException {
    // write(int) keeps only the low eight bits, so each identifier is a single byte.
    paramOutputStream.write(paramInt);
    writeLength(paramOutputStream, paramArrayOfbyte.length);
    paramOutputStream.write(paramArrayOfbyte);
  }
  
  /**
   * Turns on retagging. The protected constructor leaves tagged false, so writeEncoded then writes
   * identifiers unchanged.
   */
  public TaggedDerOutput(OutputStream paramOutputStream, int paramInt, boolean paramBoolean) {
    super(paramOutputStream);
    this.tagged = true;
    this.constructed = paramBoolean;
    this.tagNo = paramInt;
  }
}
