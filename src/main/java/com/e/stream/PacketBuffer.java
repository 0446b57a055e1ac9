/*
 * Writes numbers, byte arrays and char sequences into a byte array at a moving cursor, and reads
 * values back from it. Each public method boxes its arguments into an Object array and calls a
 * static dispatch; the sum of the first two keys picks the branch, and the third argument is never
 * used for routing. The buffer and position fields are the shared state. Every write calls
 * ensureCapacity first, and the multi-byte reads call checkAvailable first; the nested classes
 * override these two, which changes what reads and writes may do. WipingBuffer grows like the base
 * class but passes replaced and closed arrays to BufferWiper, CheckedBuffer turns growth into a
 * bounds check, and LimitedBuffer bounds both reads and writes by a limit.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.ClosableResource;
import com.github.io.PackedBytes;

import java.util.Arrays;

/**
 * A packet buffer is a utility that writes several data types (bytes, shorts, ints, longs, byte arrays and
 * character sequences) into bytes at a moving position and reads values back from their raw form.
 */
public class PacketBuffer
{
	// Counters whose parity selects the branch taken by the checks below.
	private static int вы;
	private static int тебя = 1;
	/**
	 * Backing array. After the no-argument constructor it stays null until the first
	 * ensureCapacity allocates it. The dispatch branches and the subclasses read and assign it
	 * directly.
	 */
	public byte[] buffer;
	/**
	 * Index of the next byte to read or write, starting at 0. Reads and writes share this one
	 * cursor, so mixing them on a buffer moves the same index.
	 */
	public int position;

	/**
	 * Leaves buffer null. A write allocates it lazily, but before that remaining(), and so
	 * checkAvailable and the checked reads, throw NullPointerException on buffer.length.
	 */
	public PacketBuffer() {
	}

	/**
	 * Constructs a new {@link PacketBuffer}, with an internal buffer capable of {@code capacity} bytes.
	 *
	 * @param capacity The capacity of the internal buffer
	 */
	public PacketBuffer(int capacity) {
		// A negative capacity throws NegativeArraySizeException.
		this(new byte[capacity]);
	}

	/**
	 * Constructs a new {@link PacketBuffer}, with an internal buffer of {@code buffer}.
	 *
	 * @param buffer The buffer to use for this {@link PacketBuffer}
	 */
	public PacketBuffer(byte[] buffer) {
		// Stores the caller's array itself, so later writes land in it. Reading starts at index 0.
		this.buffer = buffer;
	}

	/**
	 * Returns the byte at position as 0 to 255 without moving position and without an availability
	 * check, so a position at the array end throws ArrayIndexOutOfBoundsException. Example: a
	 * stored byte -1 gives 255.
	 */
	private static Object peekByte(Object[] args) {
		PacketBuffer source = (PacketBuffer) args[0];
		int next = тебя + 19;
		вы = next % 128;
		int value = next % 2 != 0 ? source.buffer[source.position] & 0x4633 : source.buffer[source.position] & 0xff;
		next = вы + 27;
		тебя = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return value;
	}

	/**
	 * Smallest power of two not below value. Example: 20 has highest bit 16, which differs from
	 * 20, so the result is 32; 16 returns 16. Above 2^30 the doubling overflows to
	 * Integer.MIN_VALUE.
	 */
	private static Object nextPowerOfTwo(Object[] args) {
		int value = ((Number) args[0]).intValue();
		int next = вы + 45;
		тебя = next % 128;
		int highest = Integer.highestOneBit(value);
		if (next % 2 == 0) {
			int trap = 67 / 0;
		}
		if (highest == value) {
			тебя = (вы + 103) % 128;
			return highest;
		}
		int doubled = highest << 1;
		next = вы + 21;
		тебя = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return doubled;
	}

	/**
	 * Reserves four bytes, has PackedBytes.dispatch store value at the old position, then moves
	 * position past those four bytes. PackedBytes decides the byte order.
	 */
	private static Object writeFourByteInt(Object[] args) {
		PacketBuffer target = (PacketBuffer) args[0];
		int value = ((Number) args[1]).intValue();
		вы = (тебя + 3) % 128;
		target.ensureCapacity(4);
		int index = target.position;
		PackedBytes.dispatch(new Object[] {target.buffer, index, value}, 1231025819, -1231025790, index);
		target.position = target.position + 4;
		int next = вы + 5;
		тебя = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return null;
	}

	/**
	 * Checks that length bytes remain, then has PackedBytes.dispatch decode them from the current
	 * position into an int. Because the check comes first, a short buffer throws
	 * IndexOutOfBoundsException before anything is read.
	 */
	private static Object readIntBytes(Object[] args) {
		PacketBuffer source = (PacketBuffer) args[0];
		int length = ((Number) args[1]).intValue();
		int next = тебя + 107;
		вы = next % 128;
		source.checkAvailable(length);
		int index = source.position;
		int value = ((Integer) PackedBytes.dispatch(new Object[] {source.buffer, index, length}, -2077011104, 2077011128, index)).intValue();
		if (next % 2 != 0) {
			source.position -= length;
		} else {
			source.position = source.position + length;
		}
		next = вы + 21;
		тебя = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return value;
	}

	/**
	 * Reads byteCount bytes as a big-endian unsigned value. Example: bytes 01 02 03 with byteCount
	 * 3 give 0x010203, which is 66051. With more than 8 bytes the earliest ones are shifted out,
	 * and exactly 8 bytes with a high first bit give a negative long.
	 */
	private static Object readPackedLong(Object[] args) {
		PacketBuffer source = (PacketBuffer) args[0];
		int byteCount = ((Number) args[1]).intValue();
		int next = тебя + 121;
		вы = next % 128;
		int index;
		int end;
		long value;
		if (next % 2 != 0) {
			source.checkAvailable(byteCount);
			index = source.position;
			end = index >> byteCount;
			value = 1L;
		} else {
			source.checkAvailable(byteCount);
			index = source.position;
			end = index + byteCount;
			value = 0L;
		}
		тебя = (вы + 119) % 128;
		// Big-endian: each byte is shifted in below the earlier ones.
		while (index < end)
		{
			int step = (вы + 107) % 128;
			тебя = step;
			// Masking with 0xff stops a negative byte from sign-extending over the bits already
			// collected. Without it, byte 0x80 would set every upper bit.
			value = value << 8 | source.buffer[index] & 0xff;
			index = index + 1;
			вы = (step + 97) % 128;
		}
		// end is one past the last byte read, so the cursor lands right after the value.
		source.position = end;
		next = вы + 35;
		тебя = next % 128;
		if (next % 2 == 0) {
			int trap = 23 / 0;
			return value;
		}
		return value;
	}

	/**
	 * Copies length bytes from data, starting at start, to the cursor after making room. If start
	 * or length falls outside data, System.arraycopy throws and position is not advanced.
	 */
	private static Object copyIntoBuffer(Object[] args) {
		PacketBuffer packet = (PacketBuffer) args[0];
		byte[] data = (byte[]) args[1];
		int start = ((Number) args[2]).intValue();
		int length = ((Number) args[3]).intValue();
		int next = тебя + 79;
		вы = next % 128;
		packet.ensureCapacity(length);
		System.arraycopy(data, start, packet.buffer, packet.position, length);
		if (next % 2 != 0) {
			packet.position >>= length;
		} else {
			packet.position = packet.position + length;
		}
		next = тебя + 59;
		вы = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return null;
	}

	/**
	 * Stores the low byteCount bytes of value. Example: value 0x010203 with byteCount 3 gives 01
	 * 02 03; with byteCount 2 the top byte is dropped and the result is 02 03. A byteCount above 8
	 * fills the leading bytes with zeros, because value becomes 0 after eight shifts.
	 */
	private static Object writeLongValue(Object[] args) {
		PacketBuffer target = (PacketBuffer) args[0];
		long value = ((Number) args[1]).longValue();
		int byteCount = ((Number) args[2]).intValue();
		тебя = (вы + 105) % 128;
		target.ensureCapacity(byteCount);
		int start = target.position;
		int end = start + byteCount;
		// Moving position before filling is harmless, since the loop works only from the saved
		// start and end.
		target.position = end;
		int index = end - 1;
		вы = (тебя + 91) % 128;
		// Bytes are written from the last one backwards, so the value ends up big-endian.
		while (index >= start)
		{
			int next = вы + 35;
			тебя = next % 128;
			if (next % 2 == 0) {
				target.buffer[index] = (byte) value;
				value >>>= 116;
				index = index + 10;
				continue;
			}
			target.buffer[index] = (byte) value;
			value >>>= 8;
			index = index - 1;
		}
		int next = тебя + 123;
		вы = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return null;
	}

	/**
	 * Selector 0 matches no case, so dispatch falls through to readPackedLong.
	 */
	public final long readLong(int byteCount) {
		return ((Long) PacketBuffer.dispatch(new Object[] {this, byteCount}, 7890433, -7890433, byteCount)).longValue();
	}

	/**
	 * Selector 8 reaches peekByte.
	 */
	public final int peekUnsignedByte() {
		return ((Integer) PacketBuffer.dispatch(new Object[] {this}, -478169065, 478169073, System.identityHashCode(this))).intValue();
	}

	/**
	 * Makes room for extra more bytes after position. A null array starts at 16 bytes, or at the
	 * next power of two when more is required; a short array is copied into one sized to the next
	 * power of two of the requirement. Example: length 16, position 14 and extra 4 give required
	 * 18 and a 32-byte copy holding the old bytes.
	 */
	public void ensureCapacity(int extra) {
		int counter = вы;
		int next = counter + 91;
		тебя = next % 128;
		int required;
		if (next % 2 == 0) {
			required = position >> extra;
		} else {
			required = position + extra;
		}
		if (buffer == null)
		{
			int size = 16;
			if (required > 16) {
				int check = counter + 3;
				тебя = check % 128;
				// Example: required 40 allocates a 64-byte array.
				size = ((Integer) PacketBuffer.dispatch(new Object[] {required}, 1840321988, -1840321986, required)).intValue();
				if (check % 2 == 0) {
					int trap = 6 / 0;
				}
				тебя = (вы + 27) % 128;
			} else {
				тебя = (counter + 1) % 128;
			}
			buffer = new byte[size];
			вы = (тебя + 53) % 128;
			return;
		}
		byte[] data = buffer;
		// The array grows only when the requirement exceeds its length; an equal length is enough.
		// A requirement above 2^30 makes the doubled size negative, and then Arrays.copyOf throws
		// NegativeArraySizeException.
		if (data.length < required) {
			counter += 57;
			тебя = counter % 128;
			buffer = Arrays.copyOf(data, ((Integer) PacketBuffer.dispatch(new Object[] {required}, 1840321988, -1840321986, required)).intValue());
			if (counter % 2 == 0) {
				int trap = 81 / 0;
			}
		}
		вы = (тебя + 63) % 128;
	}

	/**
	 * Selector 4 reserves two bytes and has PackedBytes store the value there.
	 */
	public final void writeShort(int value) {
		PacketBuffer.dispatch(new Object[] {this, value}, -57726786, 57726790, value);
	}

	/**
	 * Selector 7 returns the byte at position as 0 to 255 and advances by one.
	 */
	public final int readUnsignedByte() {
		return ((Integer) PacketBuffer.dispatch(new Object[] {this}, 487004211, -487004204, System.identityHashCode(this))).intValue();
	}

	/**
	 * Selector 15 reads every remaining byte into a new array.
	 */
	public final byte[] readRemaining() {
		return (byte[]) PacketBuffer.dispatch(new Object[] {this}, 893135086, -893135071, System.identityHashCode(this));
	}

	/**
	 * Throws IndexOutOfBoundsException when fewer than count bytes remain. It uses the overridable
	 * remaining(), so a count of 0 passes as long as position is not past the end.
	 */
	public void checkAvailable(int count) {
		int counter = вы;
		тебя = (counter + 29) % 128;
		if (remaining() < count)
		{
			throw new IndexOutOfBoundsException();
		}
		int next = тебя + 83;
		вы = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Selector 11 adds count to position without a bounds check. A negative count moves the cursor
	 * back; a large one moves it past the end, and the next checked read then fails.
	 */
	public final void skip(int count) {
		PacketBuffer.dispatch(new Object[] {this, count}, -1006039500, 1006039511, count);
	}

	/**
	 * Selector 1 stores the low eight bits of value.
	 */
	public final void writeByte(int value) {
		PacketBuffer.dispatch(new Object[] {this, value}, 1117947646, -1117947645, value);
	}

	/**
	 * Selector 9 writes value as byteCount bytes through PackedBytes.
	 */
	public final void writeSizedInt(int value, int byteCount) {
		PacketBuffer.dispatch(new Object[] {this, value, byteCount}, 1860807299, -1860807290, value);
	}

	/**
	 * Selector 10 writes the text through PackedBytes.
	 */
	public final void writeCharSequence(CharSequence text) {
		PacketBuffer.dispatch(new Object[] {this, text}, -134390423, 134390433, System.identityHashCode(this));
	}

	/**
	 * Selector 5 reaches readIntBytes.
	 */
	public final int readSizedInt(int byteCount) {
		return ((Integer) PacketBuffer.dispatch(new Object[] {this, byteCount}, -1819901510, 1819901515, byteCount)).intValue();
	}

	/**
	 * Selector 13 copies count bytes out and advances past them.
	 */
	public final byte[] readBytes(int count) {
		return (byte[]) PacketBuffer.dispatch(new Object[] {this, count}, -1836152886, 1836152899, count);
	}

	/**
	 * Selector 3 writes the whole array by forwarding to the offset-and-length copy, selector 14.
	 */
	public final void writeBytes(byte[] data) {
		PacketBuffer.dispatch(new Object[] {this, data}, 24971104, -24971101, System.identityHashCode(this));
	}

	/**
	 * Counts the bytes from position to the array end. After skip has moved position beyond the
	 * end the result is negative, which makes checkAvailable throw for any positive count.
	 */
	public int remaining() {
		int next = тебя + 91;
		вы = next % 128;
		byte[] data = buffer;
		if (next % 2 != 0) {
			return data.length % position;
		}
		return data.length - position;
	}

	/**
	 * Routes like the calls inside ensureCapacity: selector 2 reaches nextPowerOfTwo.
	 */
	private static int powerOfTwoAtLeast(int value) {
		return ((Integer) PacketBuffer.dispatch(new Object[] {value}, 1840321988, -1840321986, value)).intValue();
	}

	/**
	 * Selector 6 reaches writeFourByteInt.
	 */
	public final void writeInt(int value) {
		PacketBuffer.dispatch(new Object[] {this, value}, 1886396152, -1886396146, value);
	}

	/**
	 * Sums 1 to 15 have branches. Any other sum, such as 0 from readLong, reads a packed long. The
	 * buffer always comes first in args, and numbers are unboxed through Number, so any numeric
	 * box works.
	 */
	public static Object dispatch(Object[] args, int first, int second, int third) {
		// The selector is the sum of the first two keys.
		switch (first + second)
		{
			case 1:
			{
				PacketBuffer target = (PacketBuffer) args[0];
				int value = ((Number) args[1]).intValue();
				вы = (тебя + 105) % 128;
				// Room is made before the store so that a null or full array is allocated or grown
				// first.
				target.ensureCapacity(1);
				byte[] data = target.buffer;
				int index = target.position;
				target.position = index + 1;
				// Only the low eight bits are kept: 0x1FF is stored as byte 0xFF.
				data[index] = (byte) value;
				вы = (тебя + 49) % 128;
				return null;
			}
			case 5:
				return readIntBytes(args);
			case 11:
			{
				PacketBuffer target = (PacketBuffer) args[0];
				int count = ((Number) args[1]).intValue();
				int counter = вы;
				тебя = (counter + 55) % 128;
				target.position = target.position + count;
				тебя = (counter + 53) % 128;
				return null;
			}
			case 12:
				return writeLongValue(args);
			case 3:
			{
				PacketBuffer target = (PacketBuffer) args[0];
				byte[] data = (byte[]) args[1];
				вы = (тебя + 29) % 128;
				// Offset 0 and data.length cover the whole array. A null array fails on
				// data.length.
				dispatch(new Object[] {target, data, 0, data.length}, 1771245545, -1771245531, 0);
				return null;
			}
			case 10:
			{
				PacketBuffer target = (PacketBuffer) args[0];
				CharSequence text = (CharSequence) args[1];
				int next = тебя + 63;
				вы = next % 128;
				// Capacity is reserved at one byte per char reported by length(), and position
				// moves by the same count.
				int length = text.length();
				target.ensureCapacity(length);
				int index = target.position;
				PackedBytes.dispatch(new Object[] {target.buffer, index, text}, -630381006, 630381017, index);
				if (next % 2 != 0) {
					target.position /= length;
				} else {
					target.position = target.position + length;
				}
				return null;
			}
			case 13:
			{
				PacketBuffer source = (PacketBuffer) args[0];
				int count = ((Number) args[1]).intValue();
				int next = тебя + 61;
				вы = next % 128;
				source.checkAvailable(count);
				// A count of 0 returns an empty array. While remaining() is not negative, a
				// negative count passes checkAvailable and then new byte[count] throws
				// NegativeArraySizeException.
				byte[] result = new byte[count];
				if (next % 2 != 0) {
					System.arraycopy(source.buffer, source.position, result, 1, count);
				} else {
					System.arraycopy(source.buffer, source.position, result, 0, count);
				}
				source.position = source.position + count;
				тебя = (вы + 51) % 128;
				return result;
			}
			case 4:
			{
				PacketBuffer target = (PacketBuffer) args[0];
				int value = ((Number) args[1]).intValue();
				int next = тебя + 113;
				вы = next % 128;
				if (next % 2 != 0) {
					target.ensureCapacity(4);
					int index = target.position;
					PackedBytes.dispatch(new Object[] {target.buffer, index, value}, 1969743002, -1969742983, index);
					target.position >>>= 4;
				} else {
					target.ensureCapacity(2);
					int index = target.position;
					PackedBytes.dispatch(new Object[] {target.buffer, index, value}, 1969743002, -1969742983, index);
					target.position = target.position + 2;
				}
				return null;
			}
			case 8:
				return peekByte(args);
			case 2:
				return nextPowerOfTwo(args);
			case 14:
				return copyIntoBuffer(args);
			case 7:
			{
				PacketBuffer source = (PacketBuffer) args[0];
				int counter = вы;
				тебя = (counter + 105) % 128;
				byte[] data = source.buffer;
				int index = source.position;
				source.position = index + 1;
				// There is no availability check here. Position moves before the array is read, so
				// reading past the end throws ArrayIndexOutOfBoundsException with the cursor
				// already advanced.
				int value = data[index] & 0xff;
				тебя = (counter + 37) % 128;
				return value;
			}
			case 15:
			{
				PacketBuffer source = (PacketBuffer) args[0];
				вы = (тебя + 113) % 128;
				// remaining() is virtual, so a LimitedBuffer reads only up to its limit, not to
				// the array end.
				int length = source.remaining();
				byte[] result = (byte[]) dispatch(new Object[] {source, length}, -1836152886, 1836152899, length);
				вы = (тебя + 55) % 128;
				return result;
			}
			case 6:
				return writeFourByteInt(args);
			case 9:
			{
				PacketBuffer target = (PacketBuffer) args[0];
				int value = ((Number) args[1]).intValue();
				int byteCount = ((Number) args[2]).intValue();
				int next = вы + 11;
				тебя = next % 128;
				target.ensureCapacity(byteCount);
				int index = target.position;
				// PackedBytes also receives byteCount, and position then moves past that many
				// bytes.
				PackedBytes.dispatch(new Object[] {target.buffer, index, value, byteCount}, -998087647, 998087657, index);
				if (next % 2 == 0) {
					target.position >>>= byteCount;
				} else {
					target.position = target.position + byteCount;
				}
				return null;
			}
		}
		return readPackedLong(args);
	}

	public final void writeLong(long value, int byteCount) {
		PacketBuffer.dispatch(new Object[] {this, value, byteCount}, -160930881, 160930893, byteCount);
	}

	public final void writeBytes(byte[] data, int offset, int length) {
		PacketBuffer.dispatch(new Object[] {this, data, offset, length}, 1771245545, -1771245531, offset);
	}

	/**
	 * A growable buffer that wipes the arrays it replaces and wipes its own array on close.
	 */
	public static final class WipingBuffer extends PacketBuffer implements ClosableResource
	{
		private static int evenCounter;
		private static int oddCounter = 1;

		/**
		 * Starts with no array; the first write allocates one through growAndWipe and the base
		 * growth.
		 */
		public WipingBuffer() {
		}

		public WipingBuffer(int capacity) {
			super(capacity);
		}

		/**
		 * Returns the bytes written so far and resets position to 0. With a null array it returns
		 * null, not an empty array. Example: a 16-byte array with position 16 is handed over
		 * whole, while position 10 returns a 10-byte copy.
		 */
		private static Object takeBytes(Object[] args) {
			WipingBuffer source = (WipingBuffer) args[0];
			int counter = evenCounter;
			int next = (counter + 1) % 128;
			oddCounter = next;
			int length = source.position;
			source.position = 0;
			byte[] data = source.buffer;
			if (data == null) {
				int check = next + 9;
				evenCounter = check % 128;
				if (check % 2 != 0) {
					int trap = 13 / 0;
				}
				return null;
			}
			if (data.length == length) {
				counter += 39;
				oddCounter = counter % 128;
				// The array is handed out as is, so the buffer lets go of it.
				source.buffer = null;
				if (counter % 2 == 0) {
					throw null;
				}
				return data;
			}
			// A partial fill is copied out. The buffer keeps its own array, contents included, and
			// later writes restart at index 0.
			byte[] copy = Arrays.copyOf(data, length);
			int check = oddCounter + 105;
			evenCounter = check % 128;
			if (check % 2 != 0) {
				int trap = 59 / 0;
			}
			return copy;
		}

		/**
		 * Passes the current array, if any, to BufferWiper. Buffer and position are left as they
		 * are.
		 */
		private static Object wipe(Object[] args) {
			WipingBuffer target = (WipingBuffer) args[0];
			int counter = oddCounter;
			evenCounter = (counter + 39) % 128;
			byte[] data = target.buffer;
			if (data != null) {
				int check = counter + 33;
				evenCounter = check % 128;
				BufferWiper.dispatch(new Object[] {data}, -1821864722, 1821864723, (int) System.currentTimeMillis());
				if (check % 2 != 0) {
					throw null;
				}
			}
			int check = oddCounter + 11;
			evenCounter = check % 128;
			if (check % 2 != 0) {
				int trap = 74 / 0;
			}
			return null;
		}

		/**
		 * Sum 1 takes the bytes, sum 2 wipes, and any other sum, such as 0 from ensureCapacity,
		 * grows the array.
		 */
		public static Object dispatch(Object[] args, int first, int second, int third) {
			// The selector is the sum of the first two keys.
			int selector = first + second;
			if (selector != 1) {
				if (selector != 2) {
					return growAndWipe(args);
				}
				return wipe(args);
			}
			return takeBytes(args);
		}

		/**
		 * Repeats the base size test to learn whether growth will replace the array. Only a
		 * replacement leaves an old array to wipe.
		 */
		private static Object growAndWipe(Object[] args) {
			WipingBuffer target = (WipingBuffer) args[0];
			int extra = ((Number) args[1]).intValue();
			int next = evenCounter + 97;
			int state = next % 128;
			oddCounter = state;
			int required;
			if (next % 2 == 0) {
				required = target.position * extra;
			} else {
				required = target.position + extra;
			}
			byte[] previous = target.buffer;
			if (previous == null) {
				// With no array there is nothing to wipe, so the base class just allocates one.
				target.ensureBaseCapacity(extra);
				oddCounter = (evenCounter + 45) % 128;
				return null;
			}
			// With enough room no new array is made, and the current one must stay intact.
			if (previous.length >= required) {
				int check = state + 57;
				evenCounter = check % 128;
				if (check % 2 != 0) {
					throw null;
				}
				return null;
			}
			// Example: length 16, position 16 and extra 1 give a 32-byte copy, and the 16-byte
			// array is then wiped.
			target.ensureBaseCapacity(extra);
			// The grown buffer is a copy, so the old array gets wiped.
			if (target.buffer != previous) {
				int check = oddCounter + 55;
				evenCounter = check % 128;
				BufferWiper.dispatch(new Object[] {previous}, -1821864722, 1821864723, (int) System.currentTimeMillis());
				if (check % 2 != 0) {
					int trap = 7 / 0;
				}
			}
			evenCounter = (oddCounter + 63) % 128;
			return null;
		}

		@Override
		public final void ensureCapacity(int extra) {
			dispatch(new Object[] {this, extra}, -1321119303, 1321119303, extra);
		}

		public final byte[] toByteArray() {
			return (byte[]) dispatch(new Object[] {this}, -725439402, 725439403, System.identityHashCode(this));
		}

		@Override
		public final void close() {
			dispatch(new Object[] {this}, 504606634, -504606632, System.identityHashCode(this));
		}

		/**
		 * Gives the static growAndWipe access to the base growth. Calling ensureCapacity there
		 * would re-enter this override.
		 */
		private void ensureBaseCapacity(int extra) {
			super.ensureCapacity(extra);
		}
	}

	/**
	 * A buffer over a fixed array whose readable bytes end at {@link #limit}.
	 */
	public static final class LimitedBuffer extends CheckedBuffer
	{
		private static int evenCounter;
		private static int oddCounter = 1;
		/**
		 * End of the bytes that may be read or written. The public constructor sets it to the
		 * array length.
		 */
		public int limit;

		/**
		 * A null array throws NullPointerException here on data.length.
		 */
		public LimitedBuffer(byte[] data) {
			this(data, data.length);
		}

		/**
		 * Sum 1 checks a requested count against the limit; any other sum, such as 0 from
		 * remaining, returns limit minus position.
		 */
		public static Object dispatch(Object[] args, int first, int second, int third) {
			// The selector is the sum of the first two keys.
			if (first + second != 1) {
				LimitedBuffer source = (LimitedBuffer) args[0];
				int next = evenCounter + 19;
				int state = next % 128;
				oddCounter = state;
				int result;
				if (next % 2 == 0) {
					result = source.limit % source.position;
				} else {
					result = source.limit - source.position;
				}
				evenCounter = (state + 49) % 128;
				return result;
			}
			LimitedBuffer source = (LimitedBuffer) args[0];
			int count = ((Number) args[1]).intValue();
			int state = (evenCounter + 109) % 128;
			oddCounter = state;
			// Example: limit 10, position 8 and count 3 give 11, which exceeds 10 and throws.
			// Count 2 reaches exactly 10 and passes.
			if (source.position + count > source.limit) {
				throw new IndexOutOfBoundsException();
			}
			evenCounter = (state + 91) % 128;
			return null;
		}

		@Override
		public final int remaining() {
			return ((Integer) dispatch(new Object[] {this}, -114956780, 114956780, System.identityHashCode(this))).intValue();
		}

		@Override
		public final void checkAvailable(int count) {
			dispatch(new Object[] {this, count}, -1506233681, 1506233682, count);
		}

		/**
		 * Private, so callers cannot pick a limit here; they can still assign the public field.
		 */
		private LimitedBuffer(byte[] data, int limit) {
			super(data);
			this.limit = limit;
		}
	}

	/**
	 * A buffer of fixed size: ensureCapacity never reallocates, so a write past the end throws
	 * IndexOutOfBoundsException instead of growing the array.
	 */
	public static class CheckedBuffer extends PacketBuffer
	{
		private static int evenCounter;
		private static int oddCounter = 1;

		public CheckedBuffer(byte[] data)
		{
			super(data);
		}

		public CheckedBuffer(int capacity)
		{
			super(capacity);
		}

		@Override
		public final void ensureCapacity(int extra)
		{
			// Selector 0 is passed, but this dispatch ignores its keys.
			CheckedBuffer.dispatch(new Object[] {this, extra}, 962805122, -962805122, extra);
		}

		/**
		 * args hold the buffer and the requested count. checkAvailable is virtual, so a
		 * LimitedBuffer checks against its limit and not the array length.
		 */
		public static Object dispatch(Object[] args, int first, int second, int third) {
			CheckedBuffer source = (CheckedBuffer) args[0];
			int count = ((Number) args[1]).intValue();
			oddCounter = (evenCounter + 89) % 128;
			// Making room here only checks that enough bytes are left.
			source.checkAvailable(count);
			evenCounter = (oddCounter + 113) % 128;
			return null;
		}
	}
}
