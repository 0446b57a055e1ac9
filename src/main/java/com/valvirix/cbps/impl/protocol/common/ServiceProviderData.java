package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.MessageCodec2;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Wraps one PageCache that holds three entries (acquirer, merchant code and terminal code), each
 * under a fixed int key. The get, opt, raw and set methods for a field all use that field's key.
 * Equality, hash code and text form all come from the held cache alone.
 */
public final class ServiceProviderData implements Encodable2 , Element {
	private final PageCache connectionHolder;
	// Counters advanced on every call; their parity selects branches that end in an exception.
	private static int stateB;
	/**
	 * Creates its own new PageCache, so this instance starts without sharing a cache reference
	 * with any other.
	 */
	public ServiceProviderData() {
		connectionHolder = new PageCache();
	}
	@Override public void close() {
		CloseHelper.close(this);

	}
	@Override
	public final Element construct(JsonValue jsonHolder) {
		int state = stateB;
		int and = state & 31;
		int next = ((state | 31) & ~and) - ~-(-(and << 1)) - 1;
		stateA = next % 128;
		int parity = next % 2;
		ServiceProviderData data = construct((PageCache) jsonHolder);
		if (parity == 0) {
			int trap = 74 / 0;
		}
		System.identityHashCode(this);
		System.identityHashCode(this);
		return data;
	}
	private static int stateA = 1;
	@Override
	public final boolean equals(Object o) {
		int state = stateA;
		int next = (state + 77) % 128;
		stateB = next;
		if (this == o)
		{
			stateA = ((stateB = ((state & 70) + (state | 70) - 1) % 128) + 29) % 128;
			return true;
		}
		check: {
			if (o != null) {
				int mixed = (next ^ 105) + ((next & 105) << 1);
				stateA = mixed % 128;
				if (mixed % 2 == 0) {
					Class type = o.getClass();
					int trap = 75 / 0;
					if (ServiceProviderData.class != type) {
						break check;
					}
				} else {
					Class type = o.getClass();
					if (ServiceProviderData.class != type) {
						break check;
					}
				}
				boolean b = connectionHolder.equals(((ServiceProviderData) o).connectionHolder);
				int after = stateA + 77;
				stateB = after % 128;
				if (after % 2 != 0) {
					throw null;
				}
				return b;
			}
		}
		int current = stateB;
		int tail = (current ^ 47) + ((current & 47) << 1);
		stateA = tail % 128;
		if (tail % 2 == 0) {
			int trap = 63 / 0;
		}
		return false;
	}
	/**
	 * The get, opt and raw readers for a field all pass that field's key but use three different
	 * dispatch calls. get and opt return a String, while raw returns a JsonValue.
	 */
	public final String getAcquirer() {
		int state = stateB;
		int xor = state ^ 37;
		int next = ((state & 37 | xor) << 1) - ~-xor - 1;
		stateA = next % 128;
		String str;
		if (next % 2 == 0) {
			str = (String) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013}, -294506830, 294506862, 1066669013);
			int trap = 31 / 0;
		} else {
			str = (String) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013}, -294506830, 294506862, 1066669013);
		}
		stateB = (stateA + 63) % 128;
		return str;
	}
	public final String getMerchantCode() {
		int state = stateA;
		int and = state & 39;
		int or = -(-(state | 39));
		stateB = ((and ^ or) + ((or & and) << 1)) % 128;
		String str = (String) PageCache.dispatch2(new Object[]{connectionHolder, -860793985}, -294506830, 294506862, -860793985);
		int current = stateB;
		int currentAnd = current & 107;
		int rest = (current | 107) & ~currentAnd;
		int shifted = currentAnd << 1;
		int next = (rest & shifted) + (shifted | rest);
		stateA = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return str;
	}
	public final String getTerminalCode() {
		int state = stateB;
		int or = state | 95;
		int next = (or << 1) - ~-(~(state & 95) & or) - 1;
		stateA = next % 128;
		String str;
		if (next % 2 == 0) {
			str = (String) PageCache.dispatch2(new Object[]{connectionHolder, -231968504}, -294506830, 294506862, -231968504);
			int trap = 81 / 0;
		} else {
			str = (String) PageCache.dispatch2(new Object[]{connectionHolder, -231968504}, -294506830, 294506862, -231968504);
		}
		int current = stateB;
		int shifted = (current | 51) << 1;
		int negated = -(~current & 51 | current & ~51);
		stateA = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
		return str;

	}
	@Override
	public final int hashCode() {
		int state = stateA;
		int xor = state ^ 73;
		int shifted = -(-((state & 73) << 1));
		stateB = ((xor ^ shifted) + ((shifted & xor) << 1)) % 128;
		int hash = connectionHolder.hashCode();
		int current = stateB;
		stateA = ((current & ~111 | ~current & 111) + ((current & 111) << 1)) % 128;
		return hash;

	}
	@Override
	public final JsonValue json() {
		int state = stateB;
		int and = state & 59;
		int rest = (state | 59) & ~and;
		int shifted = and << 1;
		stateA = (((rest | shifted) << 1) - (rest ^ shifted)) % 128;
		PageCache cache = jsonData();
		int current = stateA;
		int doubled = (current ^ 115 | current & 115) << 1;
		int negated = -(~current & 115 | current & ~115);
		stateB = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
		return cache;

	}
	public final String optAcquirer() {
		int state = stateA;
		int and = state & 81;
		int or = -(-(state ^ 81 | and));
		int next = (and ^ or) + ((or & and) << 1);
		stateB = next % 128;
		if (next % 2 != 0) {
			String str = (String) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013}, -113510719, 113510737, 1066669013);
			throw null;
		}
		return (String) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013}, -113510719, 113510737, 1066669013);

	}
	public final String optMerchantCode() {
		stateA = (stateB + 49) % 128;
		String str = (String) PageCache.dispatch2(new Object[]{connectionHolder, -860793985}, -113510719, 113510737, -860793985);
		int current = stateB;
		stateA = ((current & 43) + (current | 43)) % 128;
		return  str;

	}
	public final String optTerminalCode() {
		int state = stateA;
		int doubled = (state | 87) << 1;
		int negated = -(state ^ 87);
		stateB = ((doubled & negated) + (negated | doubled)) % 128;
		String str = (String) PageCache.dispatch2(new Object[]{connectionHolder, -231968504}, -113510719, 113510737, -231968504);
		int current = stateA;
		int and = current & 13;
		stateB = (and + (current ^ 13 | and)) % 128;
		return str;

	}
	public final JsonValue rawAcquirer() {
		System.identityHashCode(this);
		System.identityHashCode(this);
		JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013}, -259198221, 259198234, 1066669013);
		int state = stateA;
		int xor = state & ~29 | ~state & 29;
		int shifted = (state & 29) << 1;
		int next = ((xor | shifted) << 1) - (shifted ^ xor);
		stateB = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return value;

	}
	public final JsonValue rawMerchantCode() {
		int state = stateB;
		int xor = state & ~13 | ~state & 13;
		int shifted = -(-((state & 13) << 1));
		stateA = ((xor ^ shifted) + ((shifted & xor) << 1)) % 128;
		JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -860793985}, -259198221, 259198234, -860793985);
		int current = stateA;
		int doubled = (current ^ 57 | current & 57) << 1;
		int negated = -(~current & 57 | current & ~57);
		int next = (doubled & negated) + (doubled | negated);
		stateB = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return value;

	}
	public final JsonValue rawTerminalCode() {
		int state = stateB;
		int or = state | 45;
		int next = (or << 1) - ~-(~(state & 45) & or) - 1;
		stateA = next % 128;
		if (next % 2 == 0) {
			JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -231968504}, -259198221, 259198234, -231968504);
			throw null;
		}
		return (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -231968504}, -259198221, 259198234, -231968504);

	}
	@Override
	public final void readFrom(DataBuffer stream) {
		int state = stateA;
		int next = (state ^ 55) + ((state & 55) << 1);
		stateB = next % 128;
		int count;
		int index;
		if (next % 2 != 0) {
			count = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream))).intValue();
			index = 0;
		} else {
			count = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream))).intValue();
			index = 0;
		}
		int afterRead = stateA;
		int readAnd = afterRead & 109;
		int readOr = -(-(afterRead ^ 109 | readAnd));
		stateB = ((readAnd & readOr) + (readOr | readAnd)) % 128;
		while (true)
		{
			if (count >= 0)
			{
				int loopState = stateA;
				int loopNext = ((loopState | 107) << 1) - ~-(loopState ^ 107) - 1;
				stateB = loopNext % 128;
				if (loopNext % 2 != 0) {
					throw null;
				}
				if (index >= count) {
					break;
				}
				int loopAnd = loopState & 89;
				int loopOr = loopState ^ 89 | loopAnd;
				stateB = ((loopAnd ^ loopOr) + ((loopAnd & loopOr) << 1)) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759, System.identityHashCode(stream))) {
				break;
			}
			int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream))).longValue();
			// Tag 1 stores the terminal code, tag 2 the merchant code and tag 3 the acquirer. This
			// mirrors the 1L, 2L and 3L that writeTo emits for those keys. Any other tag stores
			// nothing.
			if (tag != 1)
			{
				if (tag != 2)
				{
					if (tag == 3)
					{
						PageCache cache = connectionHolder;
						JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int) System.currentTimeMillis());
						// This is the same store call that rawAcquirer(JsonValue) uses, so a value
						// read from the stream and one set directly end up in the same place.
						JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{cache, 1066669013, value}, 2116549048, -2116549025, 1066669013);
						int current = stateA;
						int and = current & 13;
						stateB = (((current ^ 13 | and) << 1) - ((current | 13) & ~and)) % 128;
					}
				} else {
					PageCache cache = connectionHolder;
					JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int) System.currentTimeMillis());
					JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{cache, -860793985, value}, 2116549048, -2116549025, -860793985);
					stateA = (-2 - ~(stateB + 118)) % 128;
				}
			} else {
				PageCache cache = connectionHolder;
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823, (int) System.currentTimeMillis());
				JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{cache, -231968504, value}, 2116549048, -2116549025, -231968504);
				stateB = (stateA + 7) % 128;
			}
			// Because (a & b) + (a | b) equals a + b, this is index + 1. For example, 4 gives 0 +
			// 6 - 1 = 5.
			index = (index & 2) + (index | 2) - 1;
			int stepState = stateA;
			int stepXor = stepState ^ 75;
			int stepShift = -(-((stepState & 75) << 1));
			stateB = (((stepXor | stepShift) << 1) - (stepShift ^ stepXor)) % 128;
		}
		int doneState = stateA;
		int doneAnd = doneState & 81;
		int doneOr = doneState ^ 81 | doneAnd;
		int done = (doneAnd & doneOr) + (doneOr | doneAnd);
		stateB = done % 128;
		if (done % 2 != 0) {
			throw null;
		}

	}
	/**
	 * CharSequence setters use the acquirer, merchant code or terminal code key, the same keys the
	 * readers use, through their own store call.
	 */
	public final void setAcquirer(CharSequence sequence) {
		int state = stateA;
		int and = state & 21;
		int or = -(-(state ^ 21 | and));
		int next = (and ^ or) + ((or & and) << 1);
		stateB = next % 128;
		if (next % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013, sequence}, -1925167351, 1925167393, 1066669013);
			int trap = 96 / 0;
			return;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013, sequence}, -1925167351, 1925167393, 1066669013);

	}
	public final void setMerchantCode(CharSequence sequence) {
		int state = stateB;
		stateA = ((state & 41) + (state | 41)) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -860793985, sequence}, -1925167351, 1925167393, -860793985);
		int current = stateB;
		int and = current & 31;
		int rest = (current | 31) & ~and;
		int shifted = and << 1;
		stateA = ((rest ^ shifted) + ((rest & shifted) << 1)) % 128;
	}
	public final void setTerminalCode(CharSequence sequence) {
		int next = stateB + 33;
		stateA = next % 128;
		if (next % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -231968504, sequence}, -1925167351, 1925167393, -231968504);
			int trap = 39 / 0;
			return;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -231968504, sequence}, -1925167351, 1925167393, -231968504);

	}
	@Override
	public final String toString() {
		int state = stateB;
		int next = (state & ~77 | ~state & 77) + ((state & 77) << 1);
		stateA = next % 128;
		if (next % 2 == 0) {
			connectionHolder.toString();
			throw null;
		}
		String str = connectionHolder.toString();
		int current = stateB;
		int after = (current ^ 6) + ((current & 6) << 1) - 1;
		stateA = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return str;

	}
	@Override
	public final void writeTo(DataBuffer stream) {
		int state = stateB;
		int next = (state & 8) + (state | 8) - 1;
		stateA = next % 128;
		if (next % 2 == 0) {
			PageCache cache = connectionHolder;
			((Integer) PageCache.dispatch2(new Object[]{cache}, 206574900, -206574866, System.identityHashCode(cache))).intValue();
			throw null;
		}
		PageCache cache = connectionHolder;
		int count = ((Integer) PageCache.dispatch2(new Object[]{cache}, 206574900, -206574866, System.identityHashCode(cache))).intValue();
		// With no entries, only a count of 0 is written and the method returns. The start and
		// closing calls are skipped, and readFrom stops at once on a count of 0.
		if (count == 0) {
			int current = stateB;
			int doubled = (current ^ 57 | current & 57) << 1;
			int negated = -(57 & ~current | current & ~57);
			int after = (doubled & negated) + (negated | doubled);
			stateA = after % 128;
			if (after % 2 == 0) {
				DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
				return;
			}
			DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
			return;
		}
		// For a non-empty cache, this start call comes first, then one tag/value pair per entry,
		// then the closing call after the loop.
		DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
		int started = stateA;
		int xor = started & ~95 | ~started & 95;
		int shifted = (started & 95) << 1;
		stateB = ((xor & shifted) + (shifted | xor)) % 128;
		int index = 0;
		while (index < count)
		{
			// Guard computed from the identity hash; its first branch ends in an exception.
			int hash = System.identityHashCode(this);
			int hashAnd = 0x3c31f278 & hash;
			int hashRest = ~hashAnd & (0x3c31f278 | hash);
			int hashOr = hashAnd & hashRest | hashRest ^ hashAnd;
			int hashXor = hashOr ^ 0x3ad74cf1;
			int hashMask = hashOr & 0x3ad74cf1;
			int termA = 706610759 - ~((hashMask & hashXor | hashXor ^ hashMask) * -381);
			int inverted = ~hash;
			int invMix = 0xc3ce0d87 & inverted | ~inverted & 0x3c31f278;
			int invAnd = inverted & 0x3c31f278;
			int invNot = ~(invAnd & invMix | invMix ^ invAnd);
			int spread = invNot & 0x420b208 | (~invNot & 0x420b208 | 0xfbdf4df7 & invNot);
			int spreadAnd = spread & 0x2c60c81;
			int spreadRest = (spread | 0x2c60c81) & ~spreadAnd;
			int termB = -(-((spreadRest & spreadAnd | spreadRest ^ spreadAnd) * 381));
			int sumAB = ((termA | termB) << 1) - (termB & ~termA | ~termB & termA);
			int sumAnd = sumAB & 0x48e985ee;
			int sumShift = (sumAB ^ 0x48e985ee | sumAnd) << 1;
			int sumNeg = -((0x48e985ee | sumAB) & ~sumAnd);
			int lhs = ((sumShift | sumNeg) << 1) - (sumNeg ^ sumShift);
			int otherHash = System.identityHashCode(this);
			int notHash = ~otherHash;
			int notMix = 0xfa146b8c ^ notHash | 0xfa146b8c & notHash;
			int notMask = (notMix | ~notMix) & ~notMix;
			int maskMix = 0xfbf5fbdc & notMask | ~notMask & 0x40a0423;
			int maskAnd = notMask & 0x40a0423;
			int scaled = (maskAnd & maskMix | maskMix ^ maskAnd) * 98;
			int scaledXor = 0xc3d7bb0d ^ scaled;
			int scaledShift = -(-((scaled & 0xc3d7bb0d) << 1));
			int termC = (scaledXor & scaledShift) + (scaledShift | scaledXor);
			int notSpread = ~(notHash & 0x5c1e2e2f | (~notHash & 0x5c1e2e2f | notHash & 0xa3e1d1d0));
			int spreadMix = notSpread & 0xfa146b8c | 0xfa146b8c ^ notSpread;
			int complement = ~otherHash;
			int complementMix = ~(0x5c1e2e2f & otherHash | 0xa3e1d1d0 & complement | 0xa3e1d1d0 & otherHash);
			int diff = ~complementMix & spreadMix | ~spreadMix & complementMix;
			int diffAnd = spreadMix & complementMix;
			int termD = -(-((diffAnd & diff | diff ^ diffAnd) * -49));
			int sumCD = (termC ^ termD) + ((termD & termC) << 1);
			int tailMix = 0xfa146b8c & complement | 0x5eb9473 & otherHash;
			int tailAnd = otherHash & 0xfa146b8c;
			int tailNot = ~(tailAnd & tailMix | tailMix ^ tailAnd);
			int termE = (tailNot & 0x58142a0c | tailNot ^ 0x58142a0c) * 49;
			if (lhs <= ((sumCD | termE) << 1) - ~-(termE ^ sumCD) - 1) {
				((TouchPair) PageCache.dispatch2(new Object[]{this.connectionHolder, index}, -476052109, 476052115, index)).getHash();
				throw null;
			}
			TouchPair pair = (TouchPair) PageCache.dispatch2(new Object[]{this.connectionHolder, index}, -476052109, 476052115, index);
			int key = pair.getHash();
			// The key-to-tag mapping is the inverse of readFrom: terminal code gives 1L, merchant
			// code 2L and acquirer 3L. An entry whose key matches none of these writes nothing.
			if (key != -860793985) {
				if (key != -231968504) {
					if (key == 1066669013) {
						DataBuffer.dispatch(new Object[]{stream, 3L}, -1172939656, 1172939670, System.identityHashCode(stream));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
								System.identityHashCode(pair)), stream}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = stateA;
						stateB = (((current | 95) << 1) - (current ^ 95)) % 128;
					}
				} else {
					DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670, System.identityHashCode(stream));
					MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
							System.identityHashCode(pair)), stream}, 1204756384, -1204756363,
							(int) System.currentTimeMillis());
					int current = stateB;
					int and = current & 95;
					int doubled = (current ^ 95 | and) << 1;
					int negated = -((current | 95) & ~and);
					stateA = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
				}
			} else {
				DataBuffer.dispatch(new Object[]{stream, 2L}, -1172939656, 1172939670, System.identityHashCode(stream));
				MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326, System.identityHashCode(pair)),
						stream}, 1204756384, -1204756363, (int) System.currentTimeMillis());
				int current = stateA;
				stateB = ((current ^ 119) + ((current & 119) << 1)) % 128;
			}
			// Together with the next three lines, the net step is index + 1. 0xffffffe2 is ~29,
			// which equals -30. Since (x | ~29) + (x & ~29) = x + ~29, adding 31 and then 30 gives
			// +1. For example, 0 becomes 31, and 31 - 30 = 1.
			index += 31;
			int low = index & ~29;
			int high = -(-(index ^ 0xffffffe2 | low));
			index = (high | low) + (low & high);
			int loopState = stateB;
			int loopAnd = loopState & 29;
			int loopOr = -(-(loopState ^ 29 | loopAnd));
			stateA = ((loopAnd ^ loopOr) + ((loopOr & loopAnd) << 1)) % 128;
		}
		// This closing call is reached only after every entry has been written, and only when the
		// count was nonzero.
		DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
		int finished = stateA;
		stateB = ((finished & 73) + (finished | 73)) % 128;

	}
	/**
	 * The new instance holds the given cache reference itself. Changes made through either wrapper
	 * go to that one cache object.
	 */
	public final ServiceProviderData construct(PageCache cache) {
		ServiceProviderData data = new ServiceProviderData(cache);
		int state = stateA;
		int and = state & 47;
		int next = and + (state ^ 47 | and);
		stateB = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return data;
	}
	/**
	 * Returns the field directly, so callers get the same cache this instance reads and writes.
	 */
	public final PageCache jsonData() {
		int state = stateA;
		int xor = state & ~109 | ~state & 109;
		int shifted = -(-((state & 109) << 1));
		int next = (xor & shifted) + (shifted | xor);
		int current = next % 128;
		stateB = current;
		int parity = next % 2;
		PageCache cache = this.connectionHolder;
		if (parity != 0) {
			int trap = 48 / 0;
		}
		int and = current & 33;
		int or = current ^ 33 | and;
		int after = (and & or) + (or | and);
		stateA = after % 128;
		if (after % 2 == 0) {
			int trap = 38 / 0;
		}
		return cache;
	}
	/**
	 * Stores a JsonValue under the acquirer key with the same call that readFrom uses for tag 3.
	 */
	public final void rawAcquirer(JsonValue value) {
		int state = stateB;
		int xor = state & ~123 | ~state & 123;
		int shifted = -(-((state & 123) << 1));
		int next = (xor ^ shifted) + ((shifted & xor) << 1);
		stateA = next % 128;
		if (next % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013, value}, 2116549048, -2116549025, 1066669013);
			int trap = 27 / 0;
		} else {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013, value}, 2116549048, -2116549025, 1066669013);
		}
		int current = stateA;
		int and = current & 91;
		stateB = (and + (current ^ 91 | and)) % 128;
	}
	/**
	 * Stores under the merchant code key with the same call that readFrom uses for tag 2.
	 */
	public final void rawMerchantCode(JsonValue value) {
		int state = stateB;
		int next = (state ^ 90) + ((state & 90) << 1) - 1;
		stateA = next % 128;
		if (next % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -860793985, value}, 2116549048, -2116549025, -860793985);
			int trap = 66 / 0;
		} else {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -860793985, value}, 2116549048, -2116549025, -860793985);
		}
		int current = stateB;
		int xor = current ^ 111;
		int doubled = (current & 111 | xor) << 1;
		int negated = -xor;
		int after = ((doubled | negated) << 1) - (doubled ^ negated);
		stateA = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
	}
	/**
	 * Stores under the terminal code key with the same call that readFrom uses for tag 1.
	 */
	public final void rawTerminalCode(JsonValue value) {
		int state = stateA;
		int and = state & 99;
		int or = -(-(state | 99));
		int next = ((and | or) << 1) - (or ^ and);
		stateB = next % 128;
		if (next % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -231968504, value}, 2116549048, -2116549025, -231968504);
			int trap = 23 / 0;
			return;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -231968504, value}, 2116549048, -2116549025, -231968504);
	}

/**
 * A null cache is rejected here, so every method can use connectionHolder without a null check.
 */
public ServiceProviderData(PageCache connectionHolder) {
		 Objects.requireNonNull(connectionHolder);
		 this.connectionHolder = connectionHolder;
	}
	/**
	 * ByteString overloads store through a different call from both the JsonValue overloads and
	 * the CharSequence setters, though they use the same field key.
	 */
	public final void rawTerminalCode(ByteString sequence) {
		int state = stateB;
		int and = state & 49;
		int doubled = (state ^ 49 | and) << 1;
		int negated = -((state | 49) & ~and);
		int next = (doubled ^ negated) + ((negated & doubled) << 1);
		stateA = next % 128;
		if (next % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -231968504, sequence}, 457508261, -457508246, -231968504);
			int trap = 50 / 0;
		} else {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -231968504, sequence}, 457508261, -457508246, -231968504);
		}
		int current = stateB;
		int currentAnd = current & 113;
		int currentOr = -(-(current ^ 113 | currentAnd));
		int after = ((currentAnd | currentOr) << 1) - (currentOr ^ currentAnd);
		stateA = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
	}
	public final void rawAcquirer(ByteString sequence) {
		int state = stateA;
		int doubled = (state | 123) << 1;
		int negated = -(~state & 123 | state & ~123);
		stateB = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, 1066669013, sequence}, 457508261, -457508246, 1066669013);
		stateB = (stateA + 79) % 128;
	}
	public final void rawMerchantCode(ByteString sequence) {
		int state = stateA;
		int and = state & 61;
		stateB = (and - ~-(-(state ^ 61 | and)) - 1) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{connectionHolder, -860793985, sequence}, 457508261, -457508246, -860793985);
		int current = stateB;
		int doubled = (current | 69) << 1;
		int negated = -(~current & 69 | current & ~69);
		int after = (doubled & negated) + (negated | doubled);
		stateA = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
	}

}
