package com.valvirix.cbps.impl.protocol.hce;

import com.app.bytes.DataBuffer;
import com.app.bytes.PageCache;
import com.app.bytes.JsonValue;
import com.app.bytes.ByteString;
import com.app.bytes.TouchPair;
import com.app.bytes.MessageCodec2;
import com.app.bytes.Element;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;

import java.util.Objects;

/**
 * Card profile held as one PageCache keyed by three fixed integer keys. The same key must be used
 * for a field in the getters, setters, raw accessors, readFrom and writeTo, or a stored value will
 * not be found on the way back.
 */
public final class CbpsCardProfile implements Encodable2, Element {

	// Control-flow counters; their parity guards branches that are never meant to run.
	private static int flowState = 1;

	private static int flowCheck;

	private final PageCache card;

	public CbpsCardProfile() {
		// A new profile starts with an empty card, which writeTo encodes in the short zero form.
		card = new PageCache();
	}

	@Override
	public void close() {
		// Closing is delegated entirely to CloseHelper with this profile as the argument.
		CloseHelper.close(this);
	}

	@Override
	public final Element construct(final JsonValue value) {
		int i = flowState;
		// Together these lines compute flowState + 0x7b, because a ^ b plus (a & b) << 1 equals a
		// + b. With the initial flowState of 1, that is 124, which is even, so the normal return
		// runs.
		int i1 = i & ~0x7b | ~i & 0x7b;
		int i2 = -(-((i & 0x7b) << 1));
		int i3 = (i1 & i2) + (i2 | i1);
		flowCheck = i3 % 128;
		int i4 = i3 % 2;
		// Any JsonValue that is not a PageCache fails here with ClassCastException.
		PageCache object = (PageCache) value;
		if (i4 != 0) {
			construct(object);
			throw null;
		}
		return construct(object);
	}

	@Override
	public final boolean equals(final Object other) {
		int i = flowState;
		int i1 = i + 117;
		flowCheck = i1 % 128;
		l1: {
			if (i1 % 2 != 0) {
				int i2 = 70 / 0;
				if (this != other) {
					break l1;
				}
			} else if (this != other) {
				break l1;
			}
			int i2 = i & 0x5b;
			int i3 = -(-(i | 0x5b));
			int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
			flowCheck = i4 % 128;
			return i4 % 2 == 0;
		}
		if (other != null) {
			flowCheck = (((i | 0x5b) << 1) - (i ^ 0x5b)) % 128;
			Class c = other.getClass();
			// Exact class comparison, which is consistent with the class being final. Two profiles
			// are equal when their cards are equal.
			if (CbpsCardProfile.class == c) {
				boolean result = card.equals(((CbpsCardProfile) other).card);
				int i2 = flowState;
				flowCheck = ((i2 ^ 0x5f) + ((i2 & 0x5f) << 1)) % 128;
				return result;
			}
		}
		int check = flowCheck;
		int i2 = check & 0x63;
		int i3 = i2 + (check ^ 0x63 | i2);
		flowState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return false;
	}

	/**
	 * Returns a wrapper over the entry under the provisioning key, as produced by card.getObject.
	 */
	public final ProvisioningData getProvisioningData() {
		PageCache object = card.getOrCreate(-908710103);
		final var result = new ProvisioningData(object);
		int check = flowCheck;
		int i = ((check | 0x5b) << 1) - (check ^ 0x5b);
		flowState = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return result;
	}

	public final ReplenishmentData getReplenishmentData() {
		PageCache object = card.getOrCreate(-1567476176);
		final var result = new ReplenishmentData(object);
		int check = flowCheck;
		int i = (check & 0x2f) + (check | 0x2f);
		flowState = i % 128;
		if (i % 2 == 0) {
			int i1 = 95 / 0;
		}
		return result;
	}

	public final String getTokenUniqueReference() {
		int i = flowState;
		int i1 = i & 0x77;
		int i2 = (i ^ 0x77 | i1) << 1;
		int i3 = -((i | 0x77) & ~i1);
		flowCheck = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
		var result = (String) PageCache.dispatch(new Object[] { card, 1790522850 }, -294506830, 294506862, 1790522850);
		int i4 = flowState;
		flowCheck = ((i4 ^ 0x4c) + ((i4 & 0x4c) << 1) - 1) % 128;
		return result;
	}

	@Override
	public final int hashCode() {
		int check = flowCheck;
		flowState = ((check & 0x4b) + (check | 0x4b)) % 128;
		// The hash comes from card alone, matching the card-based equals.
		var result = card.hashCode();
		int i = flowState;
		int i1 = i & ~0x4f | ~i & 0x4f;
		int i2 = -(-((i & 0x4f) << 1));
		int i3 = (i1 & i2) + (i2 | i1);
		flowCheck = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
		return result;
	}

	@Override
	public final JsonValue json() {
		int check = flowCheck;
		int i = (check & 0x44) + (check | 0x44) - 1;
		flowState = i % 128;
		if (i % 2 == 0) {
			getCard();
			throw null;
		}
		return getCard();
	}

	/**
	 * Returns null when nothing usable is stored under the provisioning key, instead of creating
	 * an entry.
	 */
	public final ProvisioningData optProvisioningData() {
		int check = flowCheck;
		int i = check & 0x1d;
		int i1 = (check ^ 0x1d | i) << 1;
		int i2 = -((check | 0x1d) & ~i);
		flowState = ((i1 & i2) + (i2 | i1)) % 128;
		final var object = (PageCache) PageCache.dispatch(new Object[] { card, -908710103 }, 1749838292, -1749838273, -908710103);
		if (null == object) {
			int check1 = flowCheck;
			int i3 = ((check1 | 0x3a) << 1) - (check1 ^ 0x3a) - 1;
			flowState = i3 % 128;
			if (i3 % 2 == 0) {
				throw null;
			}
			return null;
		}
		ProvisioningData data = new ProvisioningData(object);
		int check1 = flowCheck;
		int i3 = check1 & 0x17;
		int i4 = ((check1 ^ 0x17 | i3) << 1) - ~-((check1 | 0x17) & ~i3) - 1;
		flowState = i4 % 128;
		if (i4 % 2 == 0) {
			throw null;
		}
		return data;
	}

	/**
	 * Same as optProvisioningData: returns null when no map is stored under the replenishment key.
	 */
	public final ReplenishmentData optReplenishmentData() {
		int i = flowState;
		int i1 = (i ^ 0x4c) + ((i & 0x4c) << 1);
		int i2 = ~i1 + (i1 << 1);
		flowCheck = i2 % 128;
		if (i2 % 2 != 0) {
			final var object = (PageCache) PageCache.dispatch(new Object[] { card, -1567476176 }, 1749838292, -1749838273, -1567476176);
			throw null;
		}
		final var object = (PageCache) PageCache.dispatch(new Object[] { card, -1567476176 }, 1749838292, -1749838273, -1567476176);
		if (null == object) {
			int i3 = flowState;
			int i4 = i3 & 5;
			int i5 = i3 ^ 5 | i4;
			int i6 = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
			flowCheck = i6;
			int i7 = i6 & 0x3d;
			flowState = (i7 + (i6 ^ 0x3d | i7)) % 128;
			return null;
		}
		ReplenishmentData data = new ReplenishmentData(object);
		int i3 = flowState;
		int i4 = i3 & 0x6d;
		int i5 = (i3 | 0x6d) & ~i4;
		int i6 = -(-(i4 << 1));
		flowCheck = ((i5 & i6) + (i5 | i6)) % 128;
		return data;
	}

	/**
	 * Optional read of the token reference. It uses a different dispatch from
	 * getTokenUniqueReference and can return a different result when the entry is absent.
	 */
	public final String optTokenUniqueReference() {
		int check = flowCheck;
		int i = check & 0x79;
		int i1 = i - ~-(-(check ^ 0x79 | i)) - 1;
		flowState = i1 % 128;
		if (i1 % 2 == 0) {
			final var result = (String) PageCache.dispatch(new Object[] { card, 1790522850 }, -113510719, 113510737, 1790522850);
			throw null;
		}
		final var result = (String) PageCache.dispatch(new Object[] { card, 1790522850 }, -113510719, 113510737, 1790522850);
		int i2 = flowState;
		int i3 = (i2 ^ 0x24) + ((i2 & 0x24) << 1);
		int i4 = ~i3 + (i3 << 1);
		flowCheck = i4 % 128;
		if (i4 % 2 != 0) {
			throw null;
		}
		return result;
	}

	/**
	 * These raw getters return the stored JsonValue under each key without wrapping it.
	 */
	public final JsonValue rawProvisioningData() {
		int check = flowCheck;
		int i = check & 0x5f;
		int i1 = -(-(check | 0x5f));
		int i2 = (i & i1) + (i1 | i);
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			final var result = (JsonValue) PageCache.dispatch(new Object[] { card, -908710103 }, -259198221, 259198234, -908710103);
			int i3 = 34 / 0;
			return result;
		}
		return (JsonValue) PageCache.dispatch(new Object[] { card, -908710103 }, -259198221, 259198234, -908710103);
	}

	public final JsonValue rawReplenishmentData() {
		int i = flowState + 20;
		int i1 = ~i + (i << 1);
		flowCheck = i1 % 128;
		if (i1 % 2 != 0) {
			final var result = (JsonValue) PageCache.dispatch(new Object[] { card, -1567476176 }, -259198221, 259198234, -1567476176);
			throw null;
		}
		return (JsonValue) PageCache.dispatch(new Object[] { card, -1567476176 }, -259198221, 259198234, -1567476176);
	}

	public final JsonValue rawTokenUniqueReference() {
		int i = flowState;
		int i1 = i ^ 0x4d;
		int i2 = (i & 0x4d) << 1;
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		flowCheck = i3 % 128;
		if (i3 % 2 != 0) {
			final var result = (JsonValue) PageCache.dispatch(new Object[] { card, 1790522850 }, -259198221, 259198234, 1790522850);
			throw null;
		}
		return (JsonValue) PageCache.dispatch(new Object[] { card, 1790522850 }, -259198221, 259198234, 1790522850);
	}

	@Override
	public final void readFrom(final DataBuffer in) {
		// A non-negative count means exactly that many tagged fields follow. A negative count
		// means the fields run until the marker check on the stream returns true, so both the
		// counted form and the open-ended form must stay readable.
		int i = flowCheck + 101;
		flowState = i % 128;
		int count;
		int index;
		if (i % 2 == 0) {
			count = ((Integer) DataBuffer.dispatch(new Object[] { in }, 815120687, -815120665, System.identityHashCode(in))).intValue();
			index = 0;
		} else {
			count = ((Integer) DataBuffer.dispatch(new Object[] { in }, 815120687, -815120665, System.identityHashCode(in))).intValue();
			index = 0;
		}
		int check = flowCheck;
		int i2 = (check ^ 1 | check & 1) << 1;
		int i3 = -(~check & 1 | check & ~1);
		flowState = ((i2 & i3) + (i3 | i2)) % 128;
		while (true) {
			if (count >= 0) {
				int i4 = flowState;
				int i5 = (i4 ^ 0x5d | i4 & 0x5d) << 1;
				int i6 = -(~i4 & 0x5d | i4 & ~0x5d);
				int i7 = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
				flowCheck = i7;
				if (index >= count) {
					break;
				}
				flowState = ((i7 ^ 1) + ((i7 & 1) << 1)) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[] { in }, -1014706746, 1014706759, System.identityHashCode(in))) {
				break;
			}
			// Field tags match writeTo: 1 is the token unique reference, 2 is provisioning data
			// and 3 is replenishment data. Any other tag reads no payload here.
			int field = (int) ((Long) DataBuffer.dispatch(new Object[] { in }, 1223668793, -1223668793, System.identityHashCode(in))).longValue();
			if (field != 1) {
				if (field != 2) {
					if (field == 3) {
						// Reading into the object returned by the getter only fills this profile
						// if that object wraps the nested map held in card.
						getReplenishmentData().readFrom(in);
						int i5 = flowState;
						int i6 = i5 & 1;
						int i7 = i5 ^ 1 | i6;
						flowCheck = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
					}
				} else {
					getProvisioningData().readFrom(in);
					int check1 = flowCheck;
					int i5 = check1 & 0x33;
					flowState = (i5 + (check1 ^ 0x33 | i5)) % 128;
				}
			} else {
				PageCache card = this.card;
				// Tag 1 is decoded as a plain JsonValue and stored as it is under the token key,
				// without a wrapper type.
				final var value = (JsonValue) MessageCodec2.dispatch(new Object[] { in }, -241019805, 241019823, (int) System.currentTimeMillis());
				final var result = (JsonValue) PageCache.dispatch(new Object[] { card, 1790522850, value }, 2116549048, -2116549025, 1790522850);
				int i5 = flowState;
				int i6 = i5 & 0x65;
				flowCheck = (i6 + (i5 ^ 0x65 | i6)) % 128;
			}
			// This adds 3 and then subtracts 2, because (a | b) * 2 - (a ^ b) equals a + b. For
			// example, index 0 gives 6 - 3 - 2 = 1, so each pass moves on by exactly one field.
			index = ((index | 3) << 1) - (index ^ 3) - 2;
			int check1 = flowCheck;
			flowState = ((check1 ^ 0x6d) - ~((check1 & 0x6d) << 1) - 1) % 128;
		}
		int check1 = flowCheck;
		flowState = (((check1 | 0x77) << 1) - (check1 ^ 0x77)) % 128;
	}

	public final void setProvisioningData(final ProvisioningData data) {
		int i = flowState;
		int i1 = i & 0x2d;
		int i2 = (i ^ 0x2d | i1) << 1;
		int i3 = -(~i1 & (i | 0x2d));
		int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
		flowCheck = i4 % 128;
		PageCache card;
		int i5;
		PageCache object;
		if (i4 % 2 != 0) {
			card = this.card;
			int i6 = 50 / 0;
			// A null argument is still passed to the store call under the provisioning key, with a
			// null value, rather than returning early.
			if (null == data) {
				i5 = i & 0x7d;
				flowCheck = (i5 + (i ^ 0x7d | i5)) % 128;
				object = null;
				var value = (JsonValue) PageCache.dispatch(new Object[] { card, -908710103, object }, 2116549048, -2116549025, -908710103);
				flowState = (flowCheck + 47) % 128;
				return;
			}
		} else {
			card = this.card;
			if (null == data) {
				i5 = i & 0x7d;
				flowCheck = (i5 + (i ^ 0x7d | i5)) % 128;
				object = null;
				var value = (JsonValue) PageCache.dispatch(new Object[] { card, -908710103, object }, 2116549048, -2116549025, -908710103);
				flowState = (flowCheck + 47) % 128;
				return;
			}
		}
		// The wrapper's own map is what gets stored, so the profile and the ProvisioningData share
		// it.
		object = data.getCard();
		int i6 = flowState;
		int i7 = i6 & 0xd;
		flowCheck = (((i6 ^ 0xd | i7) << 1) - ((i6 | 0xd) & ~i7)) % 128;
		var value = (JsonValue) PageCache.dispatch(new Object[] { card, -908710103, object }, 2116549048, -2116549025, -908710103);
		flowState = (flowCheck + 47) % 128;
	}

	public final void setReplenishmentData(final ReplenishmentData data) {
		int i = flowState;
		int i1 = (i | 0x23) << 1;
		int i2 = -(i ^ 0x23);
		int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
		int i4 = i3 % 128;
		flowCheck = i4;
		PageCache card;
		PageCache object;
		l1: {
			l2: {
				if (i3 % 2 != 0) {
					card = this.card;
					int i5 = 10 / 0;
					// Null is handled as in setProvisioningData: the store call always runs, with
					// null as the value when no data is given.
					if (null != data) {
						break l2;
					}
				} else {
					card = this.card;
					if (null != data) {
						break l2;
					}
				}
				int i5 = i4 & 0x39;
				int i6 = i4 ^ 0x39 | i5;
				flowState = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
				object = null;
				break l1;
			}
			object = data.jsonStore();
			int check = flowCheck;
			int i5 = check & 0x79;
			flowState = (i5 + (check ^ 0x79 | i5)) % 128;
		}
		final var value = (JsonValue) PageCache.dispatch(new Object[] { card, -1567476176, object }, 2116549048, -2116549025, -1567476176);
		int check = flowCheck;
		int i5 = check & 0x37;
		int i6 = -(-(check ^ 0x37 | i5));
		int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
		flowState = i7 % 128;
		if (i7 % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Stores the character sequence through a separate dispatch, not through the raw JsonValue
	 * setter.
	 */
	public final void setTokenUniqueReference(final CharSequence model) {
		int check = flowCheck;
		int i = (check ^ 0x1f | check & 0x1f) << 1;
		int i1 = -(~check & 0x1f | check & ~0x1f);
		flowState = (((i | i1) << 1) - (i1 ^ i)) % 128;
		final var value = (JsonValue) PageCache.dispatch(new Object[] { card, 1790522850, model }, -1925167351, 1925167393, 1790522850);
		int check1 = flowCheck;
		flowState = ((check1 & ~0x4f | ~check1 & 0x4f) - ~((check1 & 0x4f) << 1) - 1) % 128;
	}

	@Override
	public final String toString() {
		int i = flowState;
		int i1 = (i ^ 0x4f | i & 0x4f) << 1;
		int i2 = -(~i & 0x4f | i & ~0x4f);
		int i3 = (i1 & i2) + (i2 | i1);
		flowCheck = i3 % 128;
		int i4 = i3 % 2;
		String result = card.toString();
		if (i4 != 0) {
			int i5 = 76 / 0;
		}
		return result;
	}

	@Override
	public final void writeTo(final DataBuffer out) {
		int i = flowState;
		int i1 = i & 0x13;
		int i2 = -(-(i ^ 0x13 | i1));
		int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
		flowCheck = i3 % 128;
		int recordCount;
		l1: {
			if (i3 % 2 != 0) {
				PageCache card = this.card;
				// An empty card takes the short form: a single value and no markers, which
				// readFrom reads as a count of zero.
				recordCount = ((Integer) PageCache.dispatch(new Object[] { card }, 206574900, -206574866, System.identityHashCode(card))).intValue();
				int i4 = 13 / 0;
				if (recordCount != 0) {
					break l1;
				}
			} else {
				PageCache card = this.card;
				recordCount = ((Integer) PageCache.dispatch(new Object[] { card }, 206574900, -206574866, System.identityHashCode(card))).intValue();
				if (recordCount != 0) {
					break l1;
				}
			}
			int i4 = flowState + 15;
			flowCheck = i4 % 128;
			if (i4 % 2 != 0) {
				DataBuffer.dispatch(new Object[] { out, 1 }, 2027605755, -2027605748, 1);
			} else {
				DataBuffer.dispatch(new Object[] { out, 0 }, 2027605755, -2027605748, 0);
			}
			int check = flowCheck;
			flowState = ((check ^ 0x64) + ((check & 0x64) << 1) - 1) % 128;
			return;
		}
		// A non-empty card is written as an open sequence: a start call, tagged entries, then the
		// end call. No count is written, because entries can be dropped below.
		DataBuffer.dispatch(new Object[] { out }, 1208310311, -1208310305, System.identityHashCode(out));
		int check = flowCheck;
		int i4 = check & 0x35;
		int i5 = check ^ 0x35 | i4;
		flowState = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
		int index = 0;
		while (index < recordCount) {
			int i7 = flowState + 9;
			flowCheck = i7 % 128;
			l2: {
				TouchPair pair;
				l3: {
					l4: {
						if (i7 % 2 != 0) {
							pair = (TouchPair) PageCache.dispatch(new Object[] { this.card, index }, -476052109, 476052115, index);
							int hash = pair.getHash();
							int i8 = 82 / 0;
							// Only the three known keys are written. Entries under any other key
							// are left out of the stream.
							if (hash == -1567476176) {
								break l3;
							}
							if (hash == -908710103) {
								break l4;
							}
							if (hash != 1790522850) {
								break l2;
							}
						} else {
							pair = (TouchPair) PageCache.dispatch(new Object[] { this.card, index }, -476052109, 476052115, index);
							int hash = pair.getHash();
							if (hash == -1567476176) {
								break l3;
							}
							if (hash == -908710103) {
								break l4;
							}
							if (hash != 1790522850) {
								break l2;
							}
						}
						// The token reference is written as a raw JsonValue through MessageCodec2,
						// which mirrors the tag-1 decode in readFrom.
						DataBuffer.dispatch(new Object[] { out, 1L }, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[] { (JsonValue) TouchPair.dispatchValue(new Object[] { pair }, 307689326, -307689326,
								System.identityHashCode(pair)), out }, 1204756384, -1204756363, (int) System.currentTimeMillis());
						int check1 = flowCheck;
						int i8 = check1 & 0x15;
						int i9 = (check1 ^ 0x15 | i8) << 1;
						int i10 = -((check1 | 0x15) & ~i8);
						flowState = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
						break l2;
					}
					final var value = (JsonValue) TouchPair.dispatchValue(new Object[] { pair }, 307689326, -307689326, System.identityHashCode(pair));
					final var object = (PageCache) JsonValue.dispatch(new Object[] { value }, 1821810299, -1821810299, System.identityHashCode(value));
					// A provisioning entry whose value is not a PageCache is left out, tag and
					// all, so the reader never sees a tag without a body.
					if (null != object) {
						DataBuffer.dispatch(new Object[] { out, 2L }, -1172939656, 1172939670, System.identityHashCode(out));
						new ProvisioningData(object).writeTo(out);
						flowCheck = (flowState + 87) % 128;
					}
					break l2;
				}
				final var value = (JsonValue) TouchPair.dispatchValue(new Object[] { pair }, 307689326, -307689326, System.identityHashCode(pair));
				final var object = (PageCache) JsonValue.dispatch(new Object[] { value }, 1821810299, -1821810299, System.identityHashCode(value));
				// Replenishment entries follow the same rule: the tag is written only together
				// with a body.
				if (null != object) {
					DataBuffer.dispatch(new Object[] { out, 3L }, -1172939656, 1172939670, System.identityHashCode(out));
					new ReplenishmentData(object).writeTo(out);
					int i8 = flowState;
					flowCheck = (((i8 | 0x3b) << 1) - (i8 ^ 0x3b)) % 128;
				}
			}
			// This computes index + 1, because (a ^ b) + (a & b) equals a | b here and the pair
			// adds up to a + b. For example, index 2 gives 3 + 0 = 3.
			int i8 = index ^ 1;
			int i9 = (index & 1) << 1;
			index = (i8 & i9) + (i8 | i9);
			flowCheck = (flowState + 95) % 128;
		}
		DataBuffer.dispatch(new Object[] { out }, -1564088360, 1564088362, System.identityHashCode(out));
		int check1 = flowCheck;
		int i7 = (check1 & 0x6e) + (check1 | 0x6e) - 1;
		flowState = i7 % 128;
		if (i7 % 2 == 0) {
			throw null;
		}
	}

	/**
	 * The given map is wrapped as it is, not copied, so later changes through either reference
	 * show in both.
	 */
	public final CbpsCardProfile construct(final PageCache card) {
		CbpsCardProfile profile = new CbpsCardProfile(card);
		int check = flowCheck;
		int i = check & 0x15;
		int i1 = (check ^ 0x15 | i) << 1;
		int i2 = -((check | 0x15) & ~i);
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		flowState = i3 % 128;
		if (i3 % 2 == 0) {
			int i4 = 21 / 0;
		}
		return profile;
	}

	public final PageCache getCard() {
		int check = flowCheck;
		int i = (check ^ 0x29) + ((check & 0x29) << 1);
		flowState = i % 128;
		if (i % 2 == 0) {
			throw null;
		}
		return card;
	}

	/**
	 * These raw setters store a JsonValue directly under the matching key and skip the typed
	 * wrappers.
	 */
	public final void rawProvisioningData(final JsonValue v) {
		int i = flowState;
		int i1 = i & 0x51;
		flowCheck = (((i ^ 0x51 | i1) << 1) - ((i | 0x51) & ~i1)) % 128;
		var result = (JsonValue) PageCache.dispatch(new Object[] { card, -908710103, v }, 2116549048, -2116549025, -908710103);
		int check = flowCheck;
		flowState = ((check & ~0x3f | ~check & 0x3f) - ~((check & 0x3f) << 1) - 1) % 128;
	}

	public final void rawReplenishmentData(final JsonValue v) {
		int check = flowCheck;
		int i = (check ^ 0x65) + ((check & 0x65) << 1);
		flowState = i % 128;
		if (i % 2 == 0) {
			var result = (JsonValue) PageCache.dispatch(new Object[] { card, -1567476176, v }, 2116549048, -2116549025, -1567476176);
			throw null;
		}
		var result = (JsonValue) PageCache.dispatch(new Object[] { card, -1567476176, v }, 2116549048, -2116549025, -1567476176);
	}

	public final void rawTokenUniqueReference(final JsonValue v) {
		int check = flowCheck;
		flowState = ((check ^ 0x53) + ((check & 0x53) << 1)) % 128;
		var result = (JsonValue) PageCache.dispatch(new Object[] { card, 1790522850, v }, 2116549048, -2116549025, 1790522850);
		int check1 = flowCheck;
		int i = (check1 | 0x57) << 1;
		int i1 = -(~check1 & 0x57 | check1 & ~0x57);
		int i2 = ((i | i1) << 1) - (i1 ^ i);
		flowState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
	}

	public CbpsCardProfile(final PageCache card) {
		// A null map is rejected at construction, so card is never null in any method.
		this.card = Objects.requireNonNull(card);
	}

	/**
	 * These ByteString overloads use their own store dispatch, which is distinct from the
	 * JsonValue overloads of the same name.
	 */
	public final void rawProvisioningData(final ByteString raw) {
		int check = flowCheck;
		int i = check & 0x65;
		flowState = (i + (check ^ 0x65 | i)) % 128;
		var result = (JsonValue) PageCache.dispatch(new Object[] { card, -908710103, raw }, 457508261, -457508246, -908710103);
		int i1 = flowState;
		int i2 = i1 & 0x49;
		int i3 = (i1 | 0x49) & ~i2;
		int i4 = i2 << 1;
		flowCheck = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
	}

	public final void rawReplenishmentData(final ByteString raw) {
		int i = flowState;
		int i1 = i & 0x17;
		int i2 = (i | 0x17) & ~i1;
		int i3 = -(-(i1 << 1));
		flowCheck = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
		var result = (JsonValue) PageCache.dispatch(new Object[] { card, -1567476176, raw }, 457508261, -457508246, -1567476176);
		int check = flowCheck;
		int i4 = check ^ 0x29;
		int i5 = -(-((check & 0x29) << 1));
		flowState = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
	}

	public final void rawTokenUniqueReference(final ByteString raw) {
		int check = flowCheck;
		int i = ((check | 0x28) << 1) - (check ^ 0x28) - 1;
		flowState = i % 128;
		if (i % 2 == 0) {
			var result = (JsonValue) PageCache.dispatch(new Object[] { card, 1790522850, raw }, 457508261, -457508246, 1790522850);
			throw null;
		}
		var result = (JsonValue) PageCache.dispatch(new Object[] { card, 1790522850, raw }, 457508261, -457508246, 1790522850);
		int check1 = flowCheck;
		int i1 = check1 ^ 0x21;
		int i2 = (check1 & 0x21 | i1) << 1;
		int i3 = -i1;
		flowState = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
	}
}
