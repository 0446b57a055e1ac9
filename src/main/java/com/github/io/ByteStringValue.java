/*
 * Wraps one byte array as a single-segment SegmentedString; the String constructor first turns the
 * text into bytes through a library encoder call.
 */
package com.github.io;

public class ByteStringValue
  extends SegmentedString
{
  public ByteStringValue(String value)
  {
    super(new SegmentedString.Segment[] { new SegmentedString.SegmentValue(org.bouncycastle.util.encoders.b_2.b(value)) });
  }
  
  public ByteStringValue(byte[] value)
  {
    super(new SegmentedString.Segment[] { new SegmentedString.SegmentValue(value) });
  }
}
