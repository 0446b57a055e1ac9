/*
 * Wraps a PageCache as a message element that can be written to and read back from a DataBuffer,
 * with accessors that pass the wrapped cache and one fixed key constant to PageCache.dispatch2.
 * writeTo walks the cache's entries by index and emits a 1L marker followed by a MessageCodec2
 * encoding for each entry whose hash equals that key. readFrom reads a count, then reads one long
 * per entry, and decodes and adds a value only when that long is 1. Every method except close also
 * advances the two static counters, which all instances share, and many of them branch on the
 * parity of the new value.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class CbpsMessage implements Encodable2, Element {
	// Counters scrambled on every call; their parity selects branches that throw.
	private static int prevState = 0;
	/**
	 * Both counters start at 0 and 1; every update takes % 128, so each stays between -127 and
	 * 127.
	 */
	private static int state = 1;
	/**
	 * Holds all of the message's content; the PageCache constructor stores the given cache itself
	 * rather than a new one.
	 */
	private final PageCache delegate;

	public CbpsMessage() {
		this.delegate = new PageCache();
	}

	@Override
	public void close() {
		CloseHelper.closeQuietly(this);
	}

	@Override
	public final Element construct(JsonValue jsonValue) {
		int i = prevState;
		// The bitwise form reduces to prevState + 125, because doubling (i | 0x7d) and subtracting
		// (i ^ 0x7d) gives i + 0x7d; from prevState 0 it sets state to 125.
		state = (((i ^ 0x7d | i & 0x7d) << 1) - ~-(~i & 0x7d | i & ~0x7d) - 1) % 128;
		// The cast throws ClassCastException when jsonValue is not a PageCache; the new message
		// wraps that object directly.
		CbpsMessage construct = construct((PageCache) jsonValue);
		int current = state;
		int i1 = current & 0x21;
		int i2 = current ^ 0x21 | i1;
		prevState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
		return construct;
	}

	@Override
	public final boolean equals(Object obj) {
		int current = state;
		int i = current & 0x31;
		int i1 = current ^ 0x31 | i;
		// (a & b) + (a | b) equals a + b, so i2 is state + 49; with the starting state 1 it is 50,
		// which is even, so the else arm runs.
		int i2 = (i & i1) + (i | i1);
		int i3 = i2 % 128;
		prevState = i3;
		same: {
			if (i2 % 2 != 0) {
				int i4 = 84 / 0;
				if (this != obj) {
					break same;
				}
			} else if (this != obj) {
				break same;
			}
			int i4 = i3 & 0x7d;
			int i5 = (~i4 & (i3 | 0x7d)) - ~-(-(i4 << 1)) - 1;
			state = i5 % 128;
			if (i5 % 2 == 0) {
				int i6 = 42 / 0;
			}
			return true;
		}
		// Reached only for distinct objects; a match requires the runtime class to be exactly
		// CbpsMessage, so subclasses of other types never compare equal.
		if (obj != null) {
			current += 33;
			prevState = current % 128;
			if (current % 2 != 0) {
				obj.getClass();
				throw null;
			}
			Class<?> type = obj.getClass();
			if (CbpsMessage.class == type) {
				// Equality is decided entirely by the wrapped caches, which is consistent with
				// hashCode returning the delegate's hash.
				boolean equals = this.delegate.equals(((CbpsMessage) obj).delegate);
				int i4 = prevState;
				int i5 = (i4 & 0x18) + (i4 | 0x18);
				int i6 = ~i5 + (i5 << 1);
				state = i6 % 128;
				if (i6 % 2 == 0) {
					throw null;
				}
				return equals;
			}
		}
		int i4 = prevState;
		int i5 = i4 & 0x75;
		int i6 = (i4 | 0x75) & ~i5;
		int i7 = i5 << 1;
		int i8 = (i6 ^ i7) + ((i6 & i7) << 1);
		state = i8 % 128;
		if (i8 % 2 == 0) {
			throw null;
		}
		return false;
	}

	public final String getTrace() {
		prevState = (state + 85) % 128;
		// Uses the same key constant as the other accessors and as writeTo's hash filter.
		String str = (String) PageCache.dispatch2(new Object[]{this.delegate, 1752981687}, -294506830, 294506862,
				1752981687);
		int current = state;
		prevState = ((current ^ 0x22) + ((current & 0x22) << 1) - 1) % 128;
		return str;
	}

	@Override
	public final int hashCode() {
		int i = prevState;
		int i1 = i & 0x3d;
		int i2 = i | 0x3d;
		// This reduces to prevState + 61; from the starting prevState 0 it gives 61, which is odd,
		// so the delegate's hash is returned below.
		int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
		state = i3 % 128;
		int i4 = i3 % 2;
		PageCache pageCache = this.delegate;
		if (i4 == 0) {
			pageCache.hashCode();
			throw null;
		}
		int hashCode = pageCache.hashCode();
		int i5 = prevState;
		state = ((i5 & 1) + (i5 | 1)) % 128;
		return hashCode;
	}

	@Override
	public final JsonValue json() {
		int current = state;
		// The sum of AND and OR is simply current + 19.
		prevState = ((current & 0x13) + (current | 0x13)) % 128;
		PageCache pageCache = pageCache();
		int i = prevState;
		int i1 = ((i | 0x2f) << 1) - (i ^ 0x2f);
		state = i1 % 128;
		if (i1 % 2 == 0) {
			int i2 = 99 / 0;
		}
		return pageCache;
	}

	public final String optTrace() {
		int i = prevState;
		int i1 = (i | 0x23) << 1;
		int i2 = -(~i & 0x23 | i & ~0x23);
		int i3 = (i1 & i2) + (i2 | i1);
		state = i3 % 128;
		String str;
		if (i3 % 2 == 0) {
			str = (String) PageCache.dispatch2(new Object[]{this.delegate, 1752981687}, -113510719, 113510737,
					1752981687);
			int i4 = 88 / 0;
		} else {
			str = (String) PageCache.dispatch2(new Object[]{this.delegate, 1752981687}, -113510719, 113510737,
					1752981687);
		}
		int current = state;
		prevState = ((current ^ 0x15) + ((current & 0x15) << 1)) % 128;
		return str;
	}

	public final JsonValue rawTrace() {
		int i = prevState + 54;
		// ~i + (i << 1) equals i - 1, so state becomes prevState + 53.
		state = (~i + (i << 1)) % 128;
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1752981687}, -259198221,
				259198234, 1752981687);
		int i1 = prevState;
		int i2 = i1 & 0x71;
		int i3 = ((i1 | 0x71) & ~i2) - ~(i2 << 1) - 1;
		state = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return jsonValue;
	}

	@Override
	public final void readFrom(DataBuffer dataBuffer) {
		int i = prevState + 76;
		int i1 = ~i + (i << 1);
		// state becomes prevState + 75; both arms of the ternary make the same call, so the count
		// is read on either path.
		state = i1 % 128;
		int count = ((Integer) (i1 % 2 == 0
				? DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665,
						System.identityHashCode(dataBuffer))
				: DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665,
						System.identityHashCode(dataBuffer)))).intValue();
		int current = state;
		prevState = ((current & 0x2f) + (current | 0x2f)) % 128;
		int i2 = 0;
		// A negative count means the entries run until the buffer reports its end.
		while (true) {
			if (count >= 0) {
				int counter = state;
				prevState = ((counter & 0x68) + (counter | 0x68) - 1) % 128;
				if (i2 >= count) {
					break;
				}
				prevState = ((counter ^ 0x2f) + ((counter & 0x2f) << 1)) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759,
					System.identityHashCode(dataBuffer))) {
				break;
			}
			// Each entry begins with a long marker; only 1 leads to a decoded value, and any other
			// marker is consumed but still counts as one entry.
			if ((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793,
					System.identityHashCode(dataBuffer))).longValue() == 1) {
				PageCache pageCache = this.delegate;
				JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, -241019805,
						241019823, (int) System.currentTimeMillis());
				// Adds the decoded value under the shared key with the same dispatch ids that
				// rawTrace(JsonValue) uses.
				JsonValue jsonValue2 = (JsonValue) PageCache.dispatch2(
						new Object[]{pageCache, 1752981687, jsonValue}, 2116549048, -2116549025, 1752981687);
				int counter = state;
				prevState = ((counter & 0x75) + (counter | 0x75)) % 128;
			}
			// Reduces to i2 + 1.
			i2 = ((i2 ^ 1 | i2 & 1) << 1) - (~i2 & 1 | i2 & ~1);
			int counter = state;
			prevState = ((counter & ~0x35 | ~counter & 0x35) + ((counter & 0x35) << 1)) % 128;
		}
		int counter = state;
		int i3 = (counter & 0x66) + (counter | 0x66) - 1;
		prevState = i3 % 128;
		if (i3 % 2 != 0) {
			int i4 = 73 / 0;
		}
	}

	public final void setTrace(CharSequence charSequence) {
		int current = state;
		// Reduces to current + 119; from state 1 it gives 120, which is even, so the call on the
		// final line runs.
		int i = (current & 0x78) + (current | 0x78) - 1;
		prevState = i % 128;
		if (i % 2 != 0) {
			JsonValue jsonValue = (JsonValue) PageCache.dispatch2(
					new Object[]{this.delegate, 1752981687, charSequence}, -1925167351, 1925167393, 1752981687);
			throw null;
		}
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1752981687, charSequence},
				-1925167351, 1925167393, 1752981687);
	}

	@Override
	public final String toString() {
		int i = state + 115;
		// For example, state 1 gives 116, which is even, so the delegate's string is returned.
		prevState = i % 128;
		if (i % 2 != 0) {
			this.delegate.toString();
			throw null;
		}
		return this.delegate.toString();
	}

	@Override
	public final void writeTo(DataBuffer dataBuffer) {
		int current = state;
		int i = (current ^ 0x2d) + ((current & 0x2d) << 1);
		prevState = i % 128;
		if (i % 2 != 0) {
			PageCache pageCache = this.delegate;
			((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866,
					System.identityHashCode(pageCache))).intValue();
			throw null;
		}
		PageCache pageCache = this.delegate;
		int count = ((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866,
				System.identityHashCode(pageCache))).intValue();
		// An empty cache writes only 0 and returns, skipping the calls that surround the entry
		// loop.
		if (count == 0) {
			int counter = state;
			int i1 = ((counter | 0x3f) << 1) - ~-(counter ^ 0x3f) - 1;
			prevState = i1 % 128;
			if (i1 % 2 != 0) {
				DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
				return;
			}
			DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
			return;
		}
		DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
		int i1 = prevState;
		int i2 = i1 & 1;
		int i3 = i1 ^ 1 | i2;
		state = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
		int i4 = 0;
		while (i4 < count) {
			int i5 = prevState;
			state = ((i5 ^ 0xd) + ((i5 & 0xd) << 1)) % 128;
			// Entries are fetched by index from 0 to count - 1.
			TouchPair touchPair = (TouchPair) PageCache.dispatch2(new Object[]{this.delegate, i4}, -476052109,
					476052115, i4);
			// Entries under any other hash are skipped entirely, so the output carries only
			// markers and values for this key.
			if (touchPair.getHash() == 1752981687) {
				DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670,
						System.identityHashCode(dataBuffer));
				MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326,
						-307689326, System.identityHashCode(touchPair)), dataBuffer}, 1204756384, -1204756363,
						(int) System.currentTimeMillis());
				int i6 = prevState;
				state = ((i6 ^ 0x2c) + ((i6 & 0x2c) << 1) - 1) % 128;
			}
			// Reduces to i4 + 1.
			i4 = (i4 & ~1 | ~i4 & 1) - ~-(-((i4 & 1) << 1)) - 1;
			int i6 = prevState;
			int i7 = i6 & 0x37;
			int i8 = i6 | 0x37;
			state = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
		}
		// Called once after the loop, pairing with the call made before it.
		DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
		int counter = state;
		int i5 = ((counter ^ 0x73 | counter & 0x73) << 1) - ~-(~counter & 0x73 | counter & ~0x73) - 1;
		prevState = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 32 / 0;
		}
	}

	public final void rawTrace(JsonValue jsonValue) {
		int i = prevState;
		int i1 = i ^ 0x2f;
		int i2 = (i & 0x2f | i1) << 1;
		int i3 = -i1;
		int i4 = (i2 & i3) + (i2 | i3);
		state = i4 % 128;
		if (i4 % 2 == 0) {
			// Both branches add the value through the same dispatch; only the arithmetic after it
			// differs.
			JsonValue added = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1752981687, jsonValue},
					2116549048, -2116549025, 1752981687);
			int i5 = 32 / 0;
			return;
		}
		JsonValue added = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1752981687, jsonValue},
				2116549048, -2116549025, 1752981687);
	}

	public final void rawTrace(ByteString byteString) {
		int current = state;
		int i = current & 0x27;
		int i1 = -(-(current | 0x27));
		prevState = ((i ^ i1) + ((i1 & i) << 1)) % 128;
		// The ByteString overload uses different dispatch ids from the JsonValue overload; its
		// returned value is discarded.
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.delegate, 1752981687, byteString},
				457508261, -457508246, 1752981687);
		int counter = state;
		int i2 = counter ^ 0x43;
		int i3 = (counter & 0x43 | i2) << 1;
		int i4 = -i2;
		prevState = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
	}

	public final CbpsMessage construct(PageCache pageCache) {
		// The result does not depend on this instance; it only wraps the given cache.
		CbpsMessage cbpsMessage = new CbpsMessage(pageCache);
		int current = state;
		int i = current & 0x25;
		int i1 = current ^ 0x25 | i;
		int i2 = (i & i1) + (i1 | i);
		prevState = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return cbpsMessage;
	}

	public final PageCache pageCache() {
		int i = prevState;
		// -2 - ~x equals x - 1, so i1 is prevState + 23.
		int i1 = -2 - ~((i & 0x18) + (i | 0x18));
		int i2 = i1 % 128;
		state = i2;
		if (i1 % 2 == 0) {
			throw null;
		}
		PageCache pageCache = this.delegate;
		int i3 = i2 & 0x1b;
		int i4 = -(-(i2 | 0x1b));
		int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
		prevState = i5 % 128;
		if (i5 % 2 != 0) {
			throw null;
		}
		return pageCache;
	}

	public CbpsMessage(PageCache pageCache) {
		// A null cache is rejected with NullPointerException before any field is set.
		Objects.requireNonNull(pageCache);
		this.delegate = pageCache;
	}
}
