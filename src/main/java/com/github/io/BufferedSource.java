/*
 * Declares a reading contract that joins ByteSource with ReadableByteChannel, so implementations
 * can also serve NIO channel reads. Search methods return long positions, and read methods return
 * primitives, byte arrays, ByteStrings or Strings. Every operation that touches data may throw
 * IOException. getBuffer exposes a Buffer2, and peek returns another BufferedSource, so callers
 * can inspect data through a second reader. inputStream adapts the same source to java.io streams.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
   
   /**
    * Declared non-null; getBufferCompat below is the deprecated twin whose annotation points
    * callers to this accessor.
    */
   @NotNull
   Buffer2 getBuffer();
   
   /**
    * Keeps the old accessor available at WARNING level, and the replacement hint names the
    * expression buffer, which maps to getBuffer().
    */
   @DeprecatedApi(
           level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead",
           replaceWith = @ReplaceWithHint(expression = "buffer", imports = {})
   )
   @NotNull
   Buffer2 getBufferCompat();
   
   /**
    * Positions come back as long, so offsets past Integer.MAX_VALUE fit. The From and InRange
    * variants add fromIndex and toIndex bounds to the same search.
    */
   long indexOfByte(byte b) throws IOException;
   
   long indexOfByteFrom(byte b, long fromIndex) throws IOException;
   
   long indexOfByteInRange(byte b, long fromIndex, long toIndex) throws IOException;
   
   long indexOfByteString( @NotNull  ByteString bytes) throws IOException;
   
   long indexOfByteStringFrom( @NotNull  ByteString bytes, long fromIndex) throws IOException;
   
   long indexOfByteStringInRange( @NotNull  ByteString bytes, long fromIndex, long toIndex) throws IOException;
   
   boolean rangeEquals(long offset, @NotNull ByteString bytes) throws IOException;
   
   boolean rangeEquals(long offset, @NotNull ByteString bytes, int bytesOffset, int byteCount)
           throws IOException;
   
   long readSink( @NotNull  ByteSink sink) throws IOException;
   
   @NotNull
   byte[] readAllBytes() throws IOException;
   
   @NotNull
   String readAllString( @NotNull  Charset charset) throws IOException;
   
   void skip(long byteCount) throws IOException;
   
   @NotNull
   ByteString peekByteString(long byteCount) throws IOException;
   
   @NotNull
   ByteString readByteString() throws IOException;
   
   @NotNull
   String readUtf8Bytes(long byteCount) throws IOException;
   
   @NotNull
   String readByteStringOf(long byteCount) throws IOException;
   
   /**
    * Only this method and readWith are marked Nullable; every other String or object result in
    * this contract is declared non-null.
    */
   @Nullable
   String readUtf8Line() throws IOException;
   
   @NotNull
   String readUtf8Text() throws IOException;
   
   @NotNull
   String readUtf8Remaining() throws IOException;
   
   @NotNull
   String readStringOf(long byteCount, @NotNull Charset charset) throws IOException;
   
   /**
    * Takes untyped SelectOptions and returns an int, while readWith takes TypedSelectOptions<T>
    * and returns a nullable T.
    */
   int selectCode( @NotNull  SelectOptions options) throws IOException;
   
   long readAllSize() throws IOException;
   
   long readAllLong() throws IOException;
   
   byte readByte() throws IOException;
   
   short readShort() throws IOException;
   
   short readShortLe() throws IOException;
   
   int readInt() throws IOException;
   
   int readIntLe() throws IOException;
   
   long readLong() throws IOException;
   
   long readLongLe() throws IOException;
   
   int readIntBe() throws IOException;
   
   void readToSink( @NotNull  Buffer2 sink, long byteCount) throws IOException;
   
   @NotNull
   byte[] readByteArrayOf(long byteCount) throws IOException;
   
   void readFully( @NotNull  byte[] buffer) throws IOException;
   
   long readIntoBuffer( @NotNull  ByteString sink, long bufferOffset) throws IOException;
   
   @NotNull
   InputStream inputStream();
   
   @Nullable
   <T> T readWith(@NotNull TypedSelectOptions<T> block) throws IOException;
   
   /**
    * The result is itself a BufferedSource, so it supports every method declared here.
    */
   @NotNull
   BufferedSource peek();
   
   boolean exhausted() throws IOException;
   
   /**
    * require returns nothing, while request returns a boolean for the same long count, so only
    * request reports its outcome through a return value.
    */
   void require(long byteCount) throws IOException;
   
   boolean request(long byteCount) throws IOException;
   
   long startsWithByteString( @NotNull  ByteString prefix) throws IOException;
   
   /**
    * The three-argument overload adds offset and byteCount bounds into sink; both overloads return
    * an int.
    */
   int read( @NotNull  byte[] sink) throws IOException;
   
   int read( @NotNull  byte[] sink, int offset, int byteCount) throws IOException;
}
