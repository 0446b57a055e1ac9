/*
 * Wraps a PageCache that holds six token values and exposes each value through a String getter, an
 * opt getter, a raw JsonValue getter and setters taking CharSequence, JsonValue or ByteString.
 * Every accessor calls PageCache.dispatch with a fixed per-value key, and each accessor family
 * passes its own argument pair. readFrom fills the cache from a DataBuffer as numbered fields, and
 * writeTo emits the entries with the same numbers. equals, hashCode and toString defer to the
 * cache. Every method also rewrites two static ints shared by all instances; no returned result
 * depends on them.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.DataBuffer;
import com.app.bytes.PageCache;
import com.app.bytes.JsonValue;
import com.app.bytes.ByteString;
import com.app.bytes.TouchPair;
import com.app.bytes.MessageCodec2;
import com.app.bytes.Element;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Implements Encodable2 through readFrom and writeTo, and Element through construct and json. The
 * only instance state is the final cache reference, so two instances built over one PageCache
 * store into and read from the same object.
 */
public final class TokenInfo implements Encodable2, Element {

	@Override
	public void close() {
		// Passes this instance to CloseHelper.close; the method does nothing else, and it makes no
		// call on the cache.
		CloseHelper.close(this);
	}

	public TokenInfo() {
		// Gives the instance its own new PageCache, unlike the PageCache constructor further down,
		// which adopts the caller's cache.
		cache = new PageCache();
	}

	@Override
	public final Element construct(JsonValue json) {
		// (a ^ b) + ((a & b) << 1) equals a + b, so phase becomes lastPhase + 47; with lastPhase 0
		// that is 47. Below, -2 - ~x equals x - 1, giving lastPhase 47 + 42 - 1 = 88.
		phase = (lastPhase ^ 0x2f) + ((lastPhase & 0x2f) << 1);
		phase %= 128;
		final TokenInfo info = construct((PageCache) json);
		lastPhase = -2 - ~(phase + 42);
		lastPhase %= 128;
		if (lastPhase % 2 != 0) {
			throw null;
		}
		return info;
	}

	@Override
	public final boolean equals(Object other) {
		// (a & b) + (a | b) is another form of a + b, here phase + 5.
		lastPhase = (phase & 5) + (-(-(phase | 5)));
		lastPhase %= 128;
		if (this == other) {
			phase = -2 - ~((lastPhase ^ 0x50) + ((lastPhase & 0x50) << 1));
			phase %= 128;
			lastPhase = phase + 49;
			lastPhase %= 128;
			if (lastPhase % 2 != 0) {
				throw null;
			}
			return true;
		}
		if (other != null) {
			phase = (lastPhase & 0x13) + (lastPhase | 0x13);
			phase %= 128;
			Class otherClass = (other.getClass());
			if (TokenInfo.class == otherClass) {
				// Equality rests only on the caches; the counter updates around this line never
				// change the value returned.
				final boolean same = cache.equals(((TokenInfo) other).cache);
				lastPhase = (phase ^ 0x7b) + ((phase & 0x7b) << 1);
				lastPhase %= 128;
				if (lastPhase % 2 != 0) {
					int trap = 33 / 0;
				}
				return same;
			}
		}
		// Reached for null or for an object of another class; these steps only move the shared
		// counters before false is returned.
		int masked = phase & 0x35;
		int flipped = (phase | 0x35) & ~masked;
		int carry = -(-(masked << 1));
		lastPhase = (flipped & carry) + (flipped | carry);
		lastPhase %= 128;
		return false;
	}

	public final String getEffectiveDate() {
		// Fetches the effective date through the getter argument pair (-294506830, 294506862) with
		// key 2001678614, the key that readFrom stores field 6 under and that writeTo maps back to
		// field 6. The String cast fails if the cache returns another type.
		lastPhase = (((phase | 0x4e) << 1) - (phase ^ 0x4e)) - 1;
		lastPhase %= 128;
		String effectiveDate = (String) PageCache.dispatch(new Object[] { cache, 2001678614 }, -294506830,
				294506862, 2001678614);
		// (a & b) + ((a ^ b) | (a & b)) reduces to (a & b) + (a | b), that is phase + 0x39.
		lastPhase = (phase & 0x39) + (phase ^ 0x39 | phase & 0x39);
		lastPhase %= 128;
		if (lastPhase % 2 != 0) {
			throw null;
		}
		return effectiveDate;
	}

	public final String getExpireDate() {
		// Same getter pair as getEffectiveDate, with key -2142010166, which readFrom and writeTo
		// tie to field 2.
		lastPhase = (((phase | 0x4a) << 1) - (phase ^ 0x4a)) - 1;
		lastPhase %= 128;
		String expireDate = (String) PageCache.dispatch(new Object[] { cache, -2142010166 }, -294506830,
				294506862, -2142010166);
		phase = lastPhase + 89;
		phase %= 128;
		return expireDate;
	}

	public final String getIranianPaymentAccountReference() {
		// Key 938330044 corresponds to field 5 in readFrom and writeTo; the returned String comes
		// straight from the dispatch call.
		phase = (lastPhase & 0x54) + (lastPhase | 0x54) - 1;
		phase %= 128;
		String reference = (String) PageCache.dispatch(new Object[] { cache, 938330044 }, -294506830,
				294506862, 938330044);
		lastPhase = phase + 45;
		lastPhase %= 128;
		return reference;
	}

	public final String getLast4() {
		// left is (a | b) << 1 and right is -(a ^ b), so their sum is a + b. With lastPhase 10:
		// (10 | 119) = 127, doubled 254; 10 ^ 119 = 125; 254 - 125 = 129, and 129 % 128 leaves 1.
		int left = (lastPhase ^ 0x77 | lastPhase & 0x77) << 1;
		int right = -(0x77 & ~lastPhase | lastPhase & ~0x77);
		phase = (left & right) + (right | left);
		phase %= 128;
		// Key -270556199 corresponds to field 4, the value writeTo emits first when that entry
		// comes up.
		String last4 = (String) PageCache.dispatch(new Object[] { cache, -270556199 }, -294506830,
				294506862, -270556199);
		int flipped = lastPhase ^ 0x6b;
		phase = ((lastPhase & 0x6b | flipped) << 1) - ~-flipped - 1;
		phase %= 128;
		return last4;
	}

	public final String getToken() {
		phase = (lastPhase & 0x14) + (lastPhase | 0x14) - 1;
		phase %= 128;
		// Key -362932159 corresponds to field 1 in both readFrom and writeTo.
		String token = (String) PageCache.dispatch(new Object[] { cache, -362932159 }, -294506830, 294506862,
				-362932159);
		phase = (lastPhase & 0x69) + (lastPhase | 0x69);
		phase %= 128;
		return token;
	}

	public final String getTokenSequenceNumber() {
		int masked = lastPhase & 0x2d;
		// 2(a | b) - ((a | b) & ~(a & b)) is 2(a | b) - (a ^ b), which equals a + b, so next is
		// lastPhase + 0x2d.
		int next = ((lastPhase ^ 0x2d | masked) << 1) - ((lastPhase | 0x2d) & ~masked);
		phase = next % 128;
		String sequenceNumber;
		// Both branches make the identical dispatch with key 501894977, the key for field 3, so
		// the parity of next does not change which value is fetched.
		if (next % 2 == 0) {
			sequenceNumber = (String) PageCache.dispatch(new Object[] { cache, 501894977 }, -294506830, 294506862,
					501894977);
			int trap = 8 / 0;
		} else {
			sequenceNumber = (String) PageCache.dispatch(new Object[] { cache, 501894977 }, -294506830, 294506862,
					501894977);
		}
		// (a ^ b) - ~((a & b) << 1) - 1 simplifies to (a ^ b) + ((a & b) << 1), which is phase +
		// 0x13.
		lastPhase = ((phase ^ 0x13) - (~((phase & 0x13) << 1))) - 1;
		lastPhase %= 128;
		if (lastPhase % 2 != 0) {
			throw null;
		}
		return sequenceNumber;
	}

	@Override
	public final int hashCode() {
		lastPhase = (phase & 0x14) + (phase | 0x14);
		// ~x + (x << 1) equals x - 1, so lastPhase ends up as phase + 0x14 - 1 before the modulo.
		lastPhase = ~lastPhase + (lastPhase << 1);
		lastPhase %= 128;
		// The cache's hash code is returned unchanged; everything else in this method only moves
		// the shared counters.
		int hash = cache.hashCode();
		int merged = lastPhase | 0x37;
		int doubled = merged << 1;
		int negated = -(~(lastPhase & 0x37) & merged);
		phase = (doubled ^ negated) + ((negated & doubled) << 1);
		phase %= 128;
		return hash;
	}

	@Override
	public final JsonValue json() {
		int masked = phase & 0x65;
		int merged = phase ^ 0x65 | masked;
		lastPhase = (masked & merged) + (merged | masked);
		lastPhase %= 128;
		// json_2 returns the wrapped cache field itself, so the caller receives the object this
		// instance reads from and writes to, not a copy.
		PageCache data = json_2();
		int low = phase & 0x21;
		int high = phase | 0x21;
		int sum = (low ^ high) + ((high & low) << 1);
		lastPhase = sum % 128;
		if (sum % 2 != 0) {
			int trap = 15 / 0;
		}
		return data;
	}

	public final String optEffectiveDate() {
		phase = ((lastPhase | 0x25) << 1) - ~-(~lastPhase & 0x25 | lastPhase & ~0x25) - 1;
		phase %= 128;
		// The opt accessors use the same keys as the getters but pass the argument pair
		// (-113510719, 113510737); how their result differs from the getters' result is decided
		// inside PageCache.dispatch.
		String effectiveDate = (String) PageCache.dispatch(new Object[] { cache, 2001678614 }, -113510719,
				113510737, 2001678614);
		phase = lastPhase + 5;
		phase %= 128;
		return effectiveDate;
	}

	public final String optExpireDate() {
		int low = lastPhase & 0x7b;
		int high = lastPhase | 0x7b;
		phase = (low & high) + (high | low);
		phase %= 128;
		// Key -2142010166, field 2, through the opt argument pair.
		String expireDate = (String) PageCache.dispatch(new Object[] { cache, -2142010166 }, -113510719,
				113510737, -2142010166);
		int masked = lastPhase & 0x7d;
		int merged = -(-(lastPhase ^ 0x7d | masked));
		phase = (masked & merged) + (merged | masked);
		phase %= 128;
		return expireDate;
	}

	public final String optIranianPaymentAccountReference() {
		phase = (lastPhase ^ 0x15) + ((lastPhase & 0x15) << 1);
		phase %= 128;
		// Key 938330044, field 5, through the opt argument pair.
		String reference = (String) PageCache.dispatch(new Object[] { cache, 938330044 }, -113510719,
				113510737, 938330044);
		int doubled = (phase | 0x73) << 1;
		int negated = -(phase ^ 0x73);
		lastPhase = (doubled & negated) + (doubled | negated);
		lastPhase %= 128;
		return reference;
	}

	public final String optLast4() {
		int masked = phase & 0x63;
		int merged = -(-(phase | 0x63));
		lastPhase = (masked & merged) + (merged | masked);
		lastPhase %= 128;
		// Key -270556199, field 4, through the opt argument pair.
		String last4 = (String) PageCache.dispatch(new Object[] { cache, -270556199 }, -113510719, 113510737,
				-270556199);
		lastPhase = phase + 75;
		lastPhase %= 128;
		return last4;
	}

	public final String optToken() {
		phase = 65 + lastPhase;
		phase %= 128;
		// Key -362932159, field 1, through the opt argument pair.
		String token = (String) PageCache.dispatch(new Object[] { cache, -362932159 }, -113510719, 113510737,
				-362932159);
		lastPhase = ((phase | 0xb) << 1) - ~-(0xb & ~phase | phase & ~0xb) - 1;
		lastPhase %= 128;
		return token;
	}

	public final String optTokenSequenceNumber() {
		int next = -2 - ~((phase ^ 0x60) + ((phase & 0x60) << 1));
		lastPhase = next % 128;
		if (next % 2 != 0) {
			String ignored = (String) PageCache.dispatch(new Object[] { cache, 501894977 }, -113510719,
					113510737, 501894977);
			throw null;
		}

		// Key 501894977, field 3; this dispatch is the one whose result is returned.
		String sequenceNumber = (String) PageCache.dispatch(new Object[] { cache, 501894977 }, -113510719,
				113510737, 501894977);

		int masked = phase & 0x4f;
		int merged = phase ^ 0x4f | masked;
		lastPhase = ((masked | merged) << 1) - (merged ^ masked);
		lastPhase %= 128;

		return sequenceNumber;
	}

	public final JsonValue rawEffectiveDate() {
		lastPhase = ((phase | 0x31) << 1) - (phase ^ 0x31);
		lastPhase %= 128;
		// The raw accessors return the stored JsonValue instead of a String, using the pair
		// (-259198221, 259198234) with the same per-field keys; here key 2001678614, field 6.
		JsonValue value = (JsonValue) PageCache.dispatch(new Object[] { cache, 2001678614 }, -259198221, 259198234,
				2001678614);
		int flipped = phase ^ 0x61;
		lastPhase = ((phase & 0x61 | flipped) << 1) - flipped;
		lastPhase %= 128;
		return value;
	}

	public final JsonValue rawExpireDate() {
		// ((a | b) << 1) - (a ^ b) is a + b, so next is lastPhase + 0x52 - 1. Both paths then
		// issue the same dispatch with key -2142010166.
		int next = ((lastPhase | 0x52) << 1) - (lastPhase ^ 0x52) - 1;
		phase = next % 128;
		if (next % 2 == 0) {
			JsonValue value = (JsonValue) PageCache.dispatch(new Object[] { cache, -2142010166 }, -259198221,
					259198234, -2142010166);
			int trap = 87 / 0;
			return value;
		}
		return (JsonValue) PageCache.dispatch(new Object[] { cache, -2142010166 }, -259198221, 259198234,
				-2142010166);
	}

	public final JsonValue rawIranianPaymentAccountReference() {
		int masked = phase & 0x5d;
		int merged = -(-(phase ^ 0x5d | masked));
		lastPhase = (masked ^ merged) + ((merged & masked) << 1);
		lastPhase %= 128;
		// Key 938330044, field 5, read as a JsonValue.
		JsonValue value = (JsonValue) PageCache.dispatch(new Object[] { cache, 938330044 }, -259198221,
				259198234, 938330044);
		int flipped = phase & ~0xb | ~phase & 0xb;
		int carry = -(-((phase & 0xb) << 1));
		lastPhase = (flipped ^ carry) + ((carry & flipped) << 1);
		lastPhase %= 128;
		return value;
	}

	public final JsonValue rawLast4() {
		// next is lastPhase + 0x5b. Both paths issue the same dispatch with key -270556199, field
		// 4.
		int next = (lastPhase & 0x5b) + (lastPhase | 0x5b);
		phase = next % 128;
		if (next % 2 == 0) {
			JsonValue value = (JsonValue) PageCache.dispatch(new Object[] { cache, -270556199 }, -259198221,
					259198234, -270556199);
			int trap = 57 / 0;
			return value;
		}
		return (JsonValue) PageCache.dispatch(new Object[] { cache, -270556199 }, -259198221, 259198234,
				-270556199);
	}

	public final JsonValue rawToken() {
		phase = ((lastPhase | 0x5b) << 1) - (lastPhase ^ 0x5b);
		phase %= 128;
		// Key -362932159, field 1, read as a JsonValue.
		JsonValue value = (JsonValue) PageCache.dispatch(new Object[] { cache, -362932159 }, -259198221, 259198234,
				-362932159);
		phase = (lastPhase ^ 0x45) + ((lastPhase & 0x45) << 1);
		phase %= 128;
		if (phase % 2 == 0) {
			throw null;
		}
		return value;
	}

	public final JsonValue rawTokenSequenceNumber() {
		int sum = (lastPhase & 0x5c) + (lastPhase | 0x5c);
		int next = ~sum + (sum << 1);
		phase = next % 128;
		if (next % 2 == 0) {
			JsonValue ignored = (JsonValue) PageCache.dispatch(new Object[] { cache, 501894977 }, -259198221,
					259198234, 501894977);
			throw null;
		}
		// Key 501894977, field 3; this second dispatch supplies the returned value.
		JsonValue value = (JsonValue) PageCache.dispatch(new Object[] { cache, 501894977 }, -259198221, 259198234,
				501894977);

		int flipped = phase & ~0x6b | ~phase & 0x6b;
		int carry = -(-((phase & 0x6b) << 1));
		int result = ((flipped | carry) << 1) - (carry ^ flipped);
		lastPhase = result % 128;
		if (result % 2 != 0) {
			throw null;
		}
		return value;
	}

	@Override
	public final void readFrom(DataBuffer in) {
		// Starts by reading a count from the buffer. Then, per field, it reads a field number as a
		// long narrowed to int and a JsonValue decoded by MessageCodec2. Each value is stored in
		// the cache under that field's key with the pair (2116549048, -2116549025), which the raw
		// JsonValue setters also use. A count of 0 reads no fields.
		int start = lastPhase + 17;
		phase = start % 128;
		int count;
		int index;
		// Both branches read the count with the same call and set index to 0, so the parity of
		// start does not affect what is read.
		if (start % 2 == 0) {
			count = ((Integer) DataBuffer.dispatch(new Object[] { in }, 815120687, -815120665,
					System.identityHashCode(in))).intValue();
			index = 0;
		} else {
			count = ((Integer) DataBuffer.dispatch(new Object[] { in }, 815120687, -815120665,
					System.identityHashCode(in))).intValue();
			index = 0;
		}
		phase = ((lastPhase | 9) << 1) - (~lastPhase & 9 | lastPhase & ~9);
		phase %= 128;
		// A negative count means the fields run until the end marker.
		while (true) {
			// A non-negative count ends the loop once index reaches it; for example, a count of 2
			// reads exactly two field numbers and two values.
			if (count >= 0) {
				int flipped = lastPhase ^ 0x67;
				int carry = -(-((lastPhase & 0x67) << 1));
				int sum = (flipped ^ carry) + ((carry & flipped) << 1);
				int state = sum % 128;
				phase = state;
				if (sum % 2 == 0) {
					int trap = 85 / 0;
					if (index >= count) {
						break;
					}
				} else if (index >= count) {
					break;
				}
				int doubled = (state | 7) << 1;
				int negated = -(~state & 7 | state & ~7);
				lastPhase = (doubled ^ negated) + ((negated & doubled) << 1);
				lastPhase %= 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[] { in }, -1014706746, 1014706759,
					System.identityHashCode(in))) {
				break;
			}
			// Field numbers: 1 token, 2 expire date, 3 sequence number, 4 last4, 5 account reference,
			// 6 effective date.
			switch ((int) ((Long) DataBuffer.dispatch(new Object[] { in }, 1223668793, -1223668793,
					System.identityHashCode(in))).longValue()) {
			case 1: {
				// Each case decodes the value before storing it; the previous value that the store
				// returns is not used.
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { in }, -241019805, 241019823,
						(int) System.currentTimeMillis());
				JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -362932159, value },
						2116549048, -2116549025, -362932159);
				lastPhase = phase + 109;
				lastPhase %= 128;
				break;
			}
			case 2: {
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { in }, -241019805, 241019823,
						(int) System.currentTimeMillis());
				JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -2142010166, value },
						2116549048, -2116549025, -2142010166);
				lastPhase = -2 - ~((phase & 2) + (phase | 2));
				lastPhase %= 128;
				break;
			}
			case 3: {
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { in }, -241019805, 241019823,
						(int) System.currentTimeMillis());
				JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 501894977, value },
						2116549048, -2116549025, 501894977);
				phase = (lastPhase & 0x27) + (lastPhase | 0x27);
				phase %= 128;
				break;
			}
			case 4: {
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { in }, -241019805, 241019823,
						(int) System.currentTimeMillis());
				JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -270556199, value },
						2116549048, -2116549025, -270556199);
				lastPhase = phase + 55;
				lastPhase %= 128;
				break;
			}
			case 5: {
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { in }, -241019805, 241019823,
						(int) System.currentTimeMillis());
				JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 938330044, value },
						2116549048, -2116549025, 938330044);
				int low = phase & 0x27;
				int merged = -(-(phase ^ 0x27 | low));
				lastPhase = (low ^ merged) + ((merged & low) << 1);
				lastPhase %= 128;
				break;
			}
			case 6: {
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[] { in }, -241019805, 241019823,
						(int) System.currentTimeMillis());
				JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 2001678614, value },
						2116549048, -2116549025, 2001678614);
				phase = ((lastPhase ^ 0x4d | lastPhase & 0x4d) << 1)
						- ~-(~lastPhase & 0x4d | lastPhase & ~0x4d) - 1;
				phase %= 128;
				break;
			}
			default:
				break;
			}
			// toggled is index ^ 1 and shifted is (index & 1) << 1, and their sum is index + 1.
			// With index 3: lowBit 1, toggled 2, shifted 2, ((2 | 2) << 1) - (2 ^ 2) = 4.
			int lowBit = index & 1;
			int toggled = ~lowBit & (index | 1);
			int shifted = lowBit << 1;
			index = ((toggled | shifted) << 1) - (shifted ^ toggled);
			int masked = lastPhase & 0x69;
			phase = (masked + (lastPhase ^ 0x69 | masked)) % 128;
		}
		int masked = phase & 0x63;
		lastPhase = (masked - ~(phase ^ 0x63 | masked) - 1) % 128;
	}

	public final void setEffectiveDate(CharSequence value) {
		// Each CharSequence setter stores through the pair (-1925167351, 1925167393) under its
		// field key, here 2001678614 for field 6; the previous value is not used.
		int next = (phase & 0x27) + (phase | 0x27);
		lastPhase = next % 128;
		if (next % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 2001678614, value },
					-1925167351, 1925167393, 2001678614);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 2001678614, value }, -1925167351,
				1925167393, 2001678614);
	}

	public final void setExpireDate(CharSequence value) {
		// sum is phase + 110, and ~sum + (sum << 1) equals sum - 1, so with phase 1 next is 110.
		int sum = phase + 110;
		int next = ~sum + (sum << 1);
		lastPhase = next % 128;
		if (next % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -2142010166, value },
					-1925167351, 1925167393, -2142010166);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -2142010166, value },
				-1925167351, 1925167393, -2142010166);
	}

	public final void setIranianPaymentAccountReference(CharSequence value) {
		int flipped = phase ^ 0x6b;
		int carry = -(-((phase & 0x6b) << 1));
		lastPhase = (flipped & carry) + (carry | flipped);
		lastPhase %= 128;
		// Stores under key 938330044, field 5, before the counter arithmetic runs.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 938330044, value }, -1925167351,
				1925167393, 938330044);
		int doubled = (lastPhase ^ 0x1d | lastPhase & 0x1d) << 1;
		int negated = -(~lastPhase & 0x1d | lastPhase & ~0x1d);
		int result = (doubled ^ negated) + ((negated & doubled) << 1);
		phase = result % 128;
		if (result % 2 == 0) {
			throw null;
		}
	}

	public final void setLast4(CharSequence value) {
		int doubled = (phase ^ 0x47 | phase & 0x47) << 1;
		int negated = -(0x47 & ~phase | phase & ~0x47);
		lastPhase = ((doubled | negated) << 1) - (negated ^ doubled);
		lastPhase %= 128;
		// Stores under key -270556199, field 4.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -270556199, value }, -1925167351,
				1925167393, -270556199);
		int flipped = lastPhase & ~0x67 | ~lastPhase & 0x67;
		int carry = (lastPhase & 0x67) << 1;
		int result = ((flipped | carry) << 1) - (carry ^ flipped);
		phase = result % 128;
		if (result % 2 == 0) {
			int trap = 33 / 0;
		}
	}

	public final void setToken(CharSequence value) {
		// ~-x equals x - 1, so the expression reduces to 2(a | b) - (a ^ b), which is lastPhase +
		// 0x61.
		phase = ((lastPhase | 0x61) << 1) - ~-(lastPhase ^ 0x61) - 1;
		phase %= 128;
		// Stores under key -362932159, field 1. The next two lines give lastPhase = phase + 22 -
		// 1.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -362932159, value }, -1925167351,
				1925167393, -362932159);
		lastPhase = phase + 22;
		lastPhase = ~lastPhase + ((lastPhase) << 1);
		lastPhase %= 128;
	}

	public final void setTokenSequenceNumber(CharSequence value) {
		lastPhase = phase + 11;
		lastPhase %= 128;
		if (lastPhase % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 501894977, value },
					-1925167351, 1925167393, 501894977);
			throw null;
		}
		// Stores under key 501894977, field 3.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 501894977, value }, -1925167351,
				1925167393, 501894977);
	}

	@Override
	public final String toString() {
		int masked = lastPhase & 0x3b;
		int next = masked + (lastPhase ^ 0x3b | masked);
		phase = next % 128;
		int parity = next % 2;
		// The text comes only from the cache's own toString; TokenInfo adds no wrapper text of its
		// own.
		PageCache data = this.cache;
		if (parity == 0) {
			data.toString();
			throw null;
		}

		String text = data.toString();
		lastPhase = phase + 79;
		lastPhase %= 128;

		return text;
	}

	@Override
	public final void writeTo(DataBuffer out) {
		// Gets the entry count from the cache first. An empty cache writes only a 0 to out and
		// returns. A non-empty cache has its entries written between an opening call on out and a
		// closing call after the loop.
		int start = ((lastPhase | 7) << 1) - (lastPhase ^ 7);
		phase = start % 128;
		if (start % 2 == 0) {
			PageCache data = this.cache;
			((Integer) PageCache.dispatch(new Object[] { data }, 206574900, -206574866,
					System.identityHashCode(data))).intValue();
			throw null;
		}
		PageCache data = this.cache;
		int count = ((Integer) PageCache.dispatch(new Object[] { data }, 206574900, -206574866,
				System.identityHashCode(data))).intValue();
		// Returns early, so for an empty cache neither the opening nor the closing call on out is
		// made.
		if (count == 0) {
			DataBuffer.dispatch(new Object[] { out, 0 }, 2027605755, -2027605748, 0);
			int masked = lastPhase & 0x21;
			int merged = -(-(lastPhase ^ 0x21 | masked));
			int sum = (masked ^ merged) + ((merged & masked) << 1);
			phase = sum % 128;
			if (sum % 2 == 0) {
				throw null;
			}
			return;
		}
		DataBuffer.dispatch(new Object[] { out }, 1208310311, -1208310305, System.identityHashCode(out));
		lastPhase = (phase & ~0x67 | ~phase & 0x67) - ~-(-((phase & 0x67) << 1)) - 1;
		lastPhase %= 128;
		int index = 0;
		while (index < count) {
			int flipped = phase ^ 0x43;
			int carry = (phase & 0x43) << 1;
			lastPhase = (flipped ^ carry) + ((carry & flipped) << 1);
			lastPhase %= 128;
			// Entries are fetched by position from 0 to count - 1, and each entry's getHash value
			// selects its field number: the keys the accessors use map to the numbers readFrom
			// expects, for example -270556199 to 4.
			TouchPair entry = (TouchPair) PageCache.dispatch(new Object[] { this.cache, index }, -476052109,
					476052115, index);
			// An entry whose hash matches none of the six keys is skipped, and neither a field
			// number nor a value is written for it.
			switch (entry.getHash()) {
			case -270556199: {
				// Each case writes the field number as a long and then the entry's JsonValue
				// through MessageCodec2, the same order of number then value that readFrom reads
				// in.
				DataBuffer.dispatch(new Object[] { out, 4L }, -1172939656, 1172939670, System.identityHashCode(out));
				MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326,
						-307689326, System.identityHashCode(entry)), out }, 1204756384, -1204756363,
						(int) System.currentTimeMillis());
				int mixed = lastPhase & ~0x59 | ~lastPhase & 0x59;
				int shifted = (lastPhase & 0x59) << 1;
				phase = (mixed ^ shifted) + ((shifted & mixed) << 1);
				phase %= 128;
				break;
			}
			case 2001678614: {
				DataBuffer.dispatch(new Object[] { out, 6L }, -1172939656, 1172939670, System.identityHashCode(out));
				MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326,
						-307689326, System.identityHashCode(entry)), out }, 1204756384, -1204756363,
						(int) System.currentTimeMillis());
				int low = phase & 3;
				int twice = (phase ^ 3 | low) << 1;
				int diff = -((phase | 3) & ~low);
				lastPhase = (twice & diff) + (diff | twice);
				lastPhase %= 128;
				break;
			}
			case -362932159: {
				DataBuffer.dispatch(new Object[] { out, 1L }, -1172939656, 1172939670, System.identityHashCode(out));
				MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326,
						-307689326, System.identityHashCode(entry)), out }, 1204756384, -1204756363,
						(int) System.currentTimeMillis());
				phase = (lastPhase & 0x69) + (lastPhase | 0x69);
				phase %= 128;
				break;
			}
			case -2142010166: {
				DataBuffer.dispatch(new Object[] { out, 2L }, -1172939656, 1172939670, System.identityHashCode(out));
				MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326,
						-307689326, System.identityHashCode(entry)), out }, 1204756384, -1204756363,
						(int) System.currentTimeMillis());
				int xored = lastPhase ^ 0x19;
				phase = ((lastPhase & 0x19 | xored) << 1) - xored;
				phase %= 128;
				break;
			}
			case 501894977: {
				DataBuffer.dispatch(new Object[] { out, 3L }, -1172939656, 1172939670, System.identityHashCode(out));
				MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326,
						-307689326, System.identityHashCode(entry)), out }, 1204756384, -1204756363,
						(int) System.currentTimeMillis());
				lastPhase = phase + 43;
				lastPhase %= 128;
				break;
			}
			case 938330044: {
				DataBuffer.dispatch(new Object[] { out, 5L }, -1172939656, 1172939670, System.identityHashCode(out));
				MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { entry }, 307689326,
						-307689326, System.identityHashCode(entry)), out }, 1204756384, -1204756363,
						(int) System.currentTimeMillis());
				int total = (phase ^ 0x76) + ((phase & 0x76) << 1);
				lastPhase = ~total + (total << 1);
				lastPhase %= 128;
				break;
			}
			default:
				break;
			}
			// toggled plus bit equals index + 1. With index 1: toggled 0, bit 2, giving (0 << 1) +
			// (0 ^ 2) = 2.
			int toggled = index ^ 1;
			int bit = -(-((index & 1) << 1));
			index = ((bit & toggled) << 1) + (toggled ^ bit);
			int merged = lastPhase | 0x29;
			int doubled = merged << 1;
			int negated = -(~(lastPhase & 0x29) & merged);
			phase = (doubled ^ negated) + ((negated & doubled) << 1);
			phase %= 128;
		}
		// The closing call runs only after every entry has been visited, including any skipped in
		// the default case.
		DataBuffer.dispatch(new Object[] { out }, -1564088360, 1564088362, System.identityHashCode(out));
		int masked = phase & 0x47;
		int finish = ((phase | 0x47) & ~masked) - ~(masked << 1) - 1;
		lastPhase = finish % 128;
		if (finish % 2 != 0) {
			int trap = 69 / 0;
		}
	}

	public final TokenInfo construct(PageCache cache) {
		// Wraps the given cache without copying it. A null cache fails in the constructor's
		// requireNonNull with NullPointerException.
		TokenInfo info = new TokenInfo(cache);
		lastPhase = (phase & 0x51) + (phase | 0x51);
		lastPhase %= 128;
		return info;
	}

	public final PageCache json_2() {
		phase = (-2 - ~((lastPhase ^ 0x62) + ((lastPhase & 0x62) << 1))) % 128;
		// Hands out the field itself; json() relies on this to return the live cache.
		PageCache cache = this.cache;
		lastPhase = (phase & 0xd) + (phase ^ 0xd | phase & 0xd);
		lastPhase %= 128;
		return cache;
	}

	public final void rawEffectiveDate(JsonValue value) {
		phase = (lastPhase & 0x42) + (lastPhase | 0x42) - 1;
		phase %= 128;
		// The raw JsonValue setters share the store pair (2116549048, -2116549025) with readFrom,
		// so a value set here goes into the cache through the same call as a decoded field 6.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 2001678614, value }, 2116549048,
				-2116549025, 2001678614);
		int masked = lastPhase & 0x1b;
		int doubled = (lastPhase ^ 0x1b | masked) << 1;
		int negated = -((lastPhase | 0x1b) & ~masked);
		phase = (doubled ^ negated) + ((negated & doubled) << 1);
		phase %= 128;
	}

	public final void rawExpireDate(JsonValue value) {
		// sum is lastPhase + 0x44 and next is sum - 1. Both paths make the same store under key
		// -2142010166, field 2.
		int sum = ((lastPhase | 0x44) << 1) - (lastPhase ^ 0x44);
		int next = ~sum + (sum << 1);
		phase = next % 128;
		if (next % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -2142010166, value },
					2116549048, -2116549025, -2142010166);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -2142010166, value }, 2116549048,
				-2116549025, -2142010166);
	}

	public final void rawIranianPaymentAccountReference(JsonValue value) {
		int masked = phase & 0xf;
		int doubled = (phase ^ 0xf | masked) << 1;
		int negated = -((phase | 0xf) & ~masked);
		lastPhase = (doubled & negated) + (negated | doubled);
		lastPhase %= 128;
		// Stores under key 938330044, field 5.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 938330044, value }, 2116549048,
				-2116549025, 938330044);
		int low = phase & 0x5d;
		int result = low + (phase ^ 0x5d | low);
		lastPhase = result % 128;
		if (result % 2 != 0) {
			throw null;
		}
	}

	public final void rawLast4(JsonValue value) {
		lastPhase = (phase & ~0x59 | ~phase & 0x59) + ((phase & 0x59) << 1);
		lastPhase %= 128;
		// Stores under key -270556199, field 4; next is lastPhase + 15.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -270556199, value }, 2116549048,
				-2116549025, -270556199);
		int next = lastPhase + 15;
		phase = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	public final void rawToken(JsonValue value) {
		phase = ((lastPhase ^ 0x6c) + ((lastPhase & 0x6c) << 1)) - 1;
		phase %= 128;
		// Stores under key -362932159, field 1.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -362932159, value }, 2116549048,
				-2116549025, -362932159);
		lastPhase = (phase & 0xf) + (-(-(phase ^ 0xf | phase & 0xf)));
		lastPhase %= 128;
		if (lastPhase % 2 != 0) {
			throw null;
		}
	}

	public final void rawTokenSequenceNumber(JsonValue value) {
		lastPhase = (phase & 0x1d) + (-(-(phase | 0x1d)));
		lastPhase %= 128;
		// Stores under key 501894977, field 3.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 501894977, value }, 2116549048,
				-2116549025, 501894977);
		phase = lastPhase + 125;
		phase %= 128;
	}

	public TokenInfo(PageCache cache) {
		// Makes a null cache fail at construction rather than at the first accessor call.
		Objects.requireNonNull(cache);
		this.cache = cache;
	}

	public final void rawEffectiveDate(ByteString value) {
		lastPhase = (((phase | 7) << 1) - (phase ^ 7));
		lastPhase %= 128;
		// The ByteString setters use a third store pair, (457508261, -457508246), with the same
		// per-field keys; here 2001678614, field 6.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, 2001678614, value },
				457508261, -457508246, 2001678614);
		lastPhase = (phase ^ 0x28) + ((phase & 0x28) << 1) - 1;
		lastPhase %= 128;
	}

	public final void rawExpireDate(ByteString value) {
		phase = (lastPhase & 0x71) + (lastPhase | 0x71);
		phase %= 128;
		// Key -2142010166, field 2, from a ByteString.
		JsonValue previous = (JsonValue) PageCache.dispatch(
				new Object[] { cache, -2142010166, value }, 457508261, -457508246,
				-2142010166);
		int doubled = (lastPhase ^ 0x4f | lastPhase & 0x4f) << 1;
		int negated = -(~lastPhase & 0x4f | lastPhase & ~0x4f);
		phase = ((doubled | negated) << 1) - (negated ^ doubled);
		phase %= 128;
	}

	public final void rawIranianPaymentAccountReference(ByteString value) {
		int masked = phase & 0x29;
		int merged = phase ^ 0x29 | masked;
		// next is phase + 0x29. Both paths make the same ByteString store under key 938330044.
		int next = (masked & merged) + (merged | masked);
		lastPhase = next % 128;
		if (next % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch(
					new Object[] { cache, 938330044, value }, 457508261, -457508246,
					938330044);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch(
				new Object[] { cache, 938330044, value }, 457508261, -457508246,
				938330044);
	}

	public final void rawLast4(ByteString value) {
		int masked = phase & 0x19;
		int merged = -(-(phase ^ 0x19 | masked));
		lastPhase = ((masked | merged) << 1) - (merged ^ masked);
		lastPhase %= 128;
		// Key -270556199, field 4, from a ByteString.
		JsonValue previous = (JsonValue) PageCache.dispatch(
				new Object[] { cache, -270556199, value }, 457508261, -457508246,
				-270556199);
		int doubled = (lastPhase ^ 0x25 | lastPhase & 0x25) << 1;
		int negated = -(~lastPhase & 0x25 | lastPhase & ~0x25);
		phase = (doubled & negated) + (negated | doubled);
		phase %= 128;
	}

	public final void rawToken(ByteString value) {
		lastPhase = (((phase | 0x4d) << 1) - (phase ^ 0x4d));
		lastPhase %= 128;
		// Key -362932159, field 1, from a ByteString.
		JsonValue previous = (JsonValue) PageCache.dispatch(new Object[] { cache, -362932159, value },
				457508261, -457508246, -362932159);
		int low = phase & 0x55;
		int high = -(-(phase | 0x55));
		lastPhase = (low ^ high) + ((high & low) << 1);
		lastPhase %= 128;
	}

	public final void rawTokenSequenceNumber(ByteString value) {
		phase = ((lastPhase | 0xe) << 1) - (lastPhase ^ 0xe) - 1;
		phase %= 128;
		// Key 501894977, field 3, from a ByteString.
		JsonValue previous = (JsonValue) PageCache.dispatch(
				new Object[] { cache, 501894977, value }, 457508261, -457508246,
				501894977);
		int flipped = lastPhase ^ 0x35;
		int doubled = (lastPhase & 0x35 | flipped) << 1;
		int negated = -flipped;
		phase = ((doubled | negated) << 1) - (doubled ^ negated);
		phase %= 128;
	}

	/**
	 * Final, so every accessor of one instance always targets the same PageCache object for the
	 * instance's whole lifetime.
	 */
	private final PageCache cache;

	// Opaque state mixed on every call; its parity guards unreachable traps.
	private static int phase = 1;
	/**
	 * Static like phase, so calls on any TokenInfo update this same value; it starts at 0 while
	 * phase starts at 1.
	 */
	private static int lastPhase = 0;
}
