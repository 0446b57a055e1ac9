package com.valvirix.cbps.impl.protocol.common;

import com.app.wire.codec.bytes.Builder;
import com.app.wire.codec.bytes.DataStream;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.Encodable2;

/**
 * Serializes the entries reachable through dispatcher into a DataStream. An empty collection is
 * written as a single call. Otherwise the entries are written one by one between an opening call
 * and a closing call, each as a long tag followed by its encoded value.
 */
public final class QrPayload implements Encodable2, Builder {
	/**
	 * dispatchState and lastState are static, so all instances and all calls share them, and the
	 * branch taken at the top of writeTo depends on what earlier calls left here. Every update
	 * adds a positive constant to a value in 0..127 and then takes % 128, so both stay in 0..127.
	 */
	private static int dispatchState = 1;
	private static int lastState;

	private final PageCache dispatcher;

	@Override
	public final void writeTo(DataStream out) {
		// The bit mixing below is an addition: (state ^ 0xd) + 2 * (state & 0xd) equals state +
		// 13. With lastState 0, step is 13, which is odd.
		int state = QrPayload.lastState;
		int low = state & 0xd;
		int step = ((state | 0xd) & ~low) + (low << 1);
		dispatchState = step % 128;
		if (step % 2 == 0) {
			PageCache dispatcher = this.dispatcher;
			((Integer) PageCache.dispatch2(new Object[]{dispatcher}, 206574900, -206574866,
					System.identityHashCode(dispatcher))).intValue();
			throw null;
		}
		// count bounds the loop, so index runs from 0 to count - 1.
		PageCache dispatcher = this.dispatcher;
		int count = ((Integer) PageCache.dispatch2(new Object[]{dispatcher}, 206574900, -206574866,
				System.identityHashCode(dispatcher))).intValue();
		// Empty input returns here, so neither the opening call before the loop nor the closing
		// call after it is made.
		if (count == 0) {
			int zeroState = QrPayload.lastState;
			// This reduces to zeroState + 109, as twice (zeroState | 0x6d) minus (zeroState ^
			// 0x6d). Because 109 is odd, zeroStep is even exactly when lastState is odd, so an odd
			// lastState writes 1 and an even one writes 0. For example, lastState 1 gives 110,
			// which is even, so 1 is written.
			int zeroStep = ((zeroState ^ 0x6d | zeroState & 0x6d) << 1) - ~-(0x6d & ~zeroState | zeroState & ~0x6d)
					- 1;
			dispatchState = zeroStep % 128;
			if (zeroStep % 2 == 0) {
				DataStream.invoke(new Object[]{out, 1}, 2027605755, -2027605748, 1);
				return;
			}
			DataStream.invoke(new Object[]{out, 0}, 2027605755, -2027605748, 0);
			return;
		}
		// This opening call pairs with the closing call after the loop. The closing call is
		// reached only if no entry throws, since nothing here catches.
		DataStream.invoke(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));
		int afterState = QrPayload.lastState;
		// andPart + orPart equals afterState + 0x73, so dispatchState becomes (lastState + 115) %
		// 128. The extra & and | on the two parts leave the sum unchanged.
		int andPart = afterState & 0x73;
		int orPart = -(-(afterState | 0x73));
		dispatchState = ((andPart & orPart) + (orPart | andPart)) % 128;
		int sumBits;
		int carryBits;
		// The update clause adds one, since (index ^ 1) + 2 * (index & 1) equals index + 1. For
		// example, index 3 gives 2 + 2 = 4.
		for (int index = 0; index < count; index = ((sumBits | carryBits) << 1) - (sumBits ^ carryBits)) {
			int seed = dispatchState;
			int seedAnd = seed & 0x7b;
			int seedOr = -(-(seed ^ 0x7b | seedAnd));
			// seedAnd + seedOr equals seed + 0x7b, so before each entry lastState becomes
			// (dispatchState + 123) % 128.
			QrPayload.lastState = ((seedAnd ^ seedOr) + ((seedOr & seedAnd) << 1)) % 128;
			// The entry index goes both into the argument array and into the last argument.
			TouchPair layout = (TouchPair) PageCache.dispatch2(new Object[]{this.dispatcher, index}, -476052109, 476052115, index);
			int mixed;
			int combined;
			int andBits;
			int orBits;
			int xorBits;
			int carry;
			int doubled;
			int excess;
			// Each case writes a distinct tag from 1 to 39, each used exactly once, and then the
			// value. Only the tag reaches the output, never the hash, so a new case needs an
			// unused tag. A hash with no case falls to default, and that entry is skipped with
			// nothing written.
			switch (layout.getHash()) {
				case -2120557579:
					{
						DataStream.invoke(new Object[]{out, 8L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -2021355022:
					{
						DataStream.invoke(new Object[]{out, 13L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1892338828:
					{
						DataStream.invoke(new Object[]{out, 11L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						xorBits = current & 0x7d;
						carry = current | 0x7d;
						// (current & 0x7d) + (current | 0x7d) equals current + 125. For example,
						// current 3 gives 1 + 127 = 128, which is stored as 0.
						QrPayload.lastState = (xorBits + carry) % 128;
						break;
					}
				case -1717167407:
					{
						DataStream.invoke(new Object[]{out, 7L}, -1172939656, 1172939670, System.identityHashCode(out));
						// This case and the cases for tags 2, 3, 4, 5, 6, 12, 15, 16 and 34 pass
						// the value through the 148616186 / -148616183 pair. All other tags use
						// 1204756384 / -1204756363. Moving a case from one pair to the other
						// changes which call encodes its value.
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						int part = (current | 0x35) << 1;
						int other = -(~current & 0x35 | current & ~0x35);
						doubled = (part | other) << 1;
						excess = other ^ part;
						// doubled - excess equals part + other, that is 2 * (current | 0x35) -
						// (current ^ 0x35), which is current + 53.
						QrPayload.lastState = (doubled - excess) % 128;
						break;
					}
				case -1714243554:
					{
						DataStream.invoke(new Object[]{out, 27L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int last = QrPayload.lastState;
						int current = last & 0x75;
						int part = (last ^ 0x75 | current) << 1;
						int other = -((last | 0x75) & ~current);
						// This has the same shape with 0x75, so dispatchState becomes (lastState +
						// 117) % 128.
						combined = (part & other) + (other | part);
						dispatchState = combined % 128;
						break;
					}
				case -1594696126:
					{
						DataStream.invoke(new Object[]{out, 17L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1577042714:
					{
						DataStream.invoke(new Object[]{out, 1L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1218847687:
					{
						DataStream.invoke(new Object[]{out, 29L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						int part = current | 0x61;
						doubled = part << 1;
						excess = ~(current & 0x61) & part;
						// doubled - excess is 2 * (current | 0x61) minus (current ^ 0x61), which
						// is current + 97.
						QrPayload.lastState = (doubled - excess) % 128;
						break;
					}
				case -1163631871:
					{
						DataStream.invoke(new Object[]{out, 10L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1136758695:
					{
						DataStream.invoke(new Object[]{out, 22L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -1116436577:
					{
						DataStream.invoke(new Object[]{out, 5L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						xorBits = current & ~0x13 | ~current & 0x13;
						carry = (current & 0x13) << 1;
						QrPayload.lastState = (xorBits + carry) % 128;
						break;
					}
				case -1045393655:
					{
						DataStream.invoke(new Object[]{out, 35L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						QrPayload.lastState = ((current ^ 0x15) + ((current & 0x15) << 1)) % 128;
						break;
					}
				case -1021038554:
					{
						DataStream.invoke(new Object[]{out, 14L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int last = QrPayload.lastState;
						// (last & 5) + (last | 5) equals last + 5. For example, last 6 gives 4 + 7
						// = 11.
						dispatchState = ((last & 5) + (last | 5)) % 128;
						break;
					}
				case -860793985:
					{
						DataStream.invoke(new Object[]{out, 38L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						andBits = current & 7;
						orBits = current | 7;
						QrPayload.lastState = (((andBits | orBits) << 1) - (orBits ^ andBits)) % 128;
						break;
					}
				case -719034886:
					{
						DataStream.invoke(new Object[]{out, 3L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						break;
					}
				case -543904578:
					{
						DataStream.invoke(new Object[]{out, 21L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						andBits = current & 0x4f;
						orBits = current | 0x4f;
						QrPayload.lastState = (((andBits | orBits) << 1) - (orBits ^ andBits)) % 128;
						break;
					}
				case -504842826:
					{
						DataStream.invoke(new Object[]{out, 36L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -231968504:
					{
						DataStream.invoke(new Object[]{out, 23L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -192259896:
					{
						DataStream.invoke(new Object[]{out, 31L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case -25116296:
					{
						DataStream.invoke(new Object[]{out, 4L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						break;
					}
				case 408069262:
					{
						DataStream.invoke(new Object[]{out, 24L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 497662524:
					{
						DataStream.invoke(new Object[]{out, 18L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						// ~x is -x - 1, so -2 - ~x is x - 1. Here x is current + 56, giving
						// current + 55.
						QrPayload.lastState = (-2 - ~(((current | 0x38) << 1) - (current ^ 0x38))) % 128;
						break;
					}
				case 552246113:
					{
						DataStream.invoke(new Object[]{out, 26L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 696681851:
					{
						DataStream.invoke(new Object[]{out, 32L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 816211635:
					{
						DataStream.invoke(new Object[]{out, 25L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1066669013:
					{
						DataStream.invoke(new Object[]{out, 39L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1093428072:
					{
						DataStream.invoke(new Object[]{out, 28L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1177257913:
					{
						DataStream.invoke(new Object[]{out, 16L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int last = QrPayload.lastState;
						int current = last & 0x2b;
						int part = -(-(last ^ 0x2b | current));
						dispatchState = ((current & part) + (part | current)) % 128;
						break;
					}
				case 1262789974:
					{
						DataStream.invoke(new Object[]{out, 2L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						break;
					}
				case 1280057684:
					{
						DataStream.invoke(new Object[]{out, 12L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int last = QrPayload.lastState;
						int current = last & 0x33;
						int part = (last | 0x33) & ~current;
						int other = current << 1;
						// part is last ^ 0x33 and other is twice last & 0x33, so combined is their
						// sum, last + 51.
						combined = ((part | other) << 1) - (part ^ other);
						dispatchState = combined % 128;
						break;
					}
				case 1303191493:
					{
						DataStream.invoke(new Object[]{out, 34L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						break;
					}
				case 1365372684:
					{
						DataStream.invoke(new Object[]{out, 20L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						int part = current & 0x15;
						int other = (current ^ 0x15 | part) << 1;
						int negated = -((current | 0x15) & ~part);
						mixed = (other ^ negated) + ((negated & other) << 1);
						QrPayload.lastState = mixed % 128;
						break;
					}
				case 1402863325:
					{
						DataStream.invoke(new Object[]{out, 15L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						dispatchState = (QrPayload.lastState + 113) % 128;
						break;
					}
				case 1684012955:
					{
						DataStream.invoke(new Object[]{out, 19L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1732001917:
					{
						DataStream.invoke(new Object[]{out, 9L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						int part = current & 0x2d;
						int other = -(-(current ^ 0x2d | part));
						mixed = ((part | other) << 1) - (other ^ part);
						QrPayload.lastState = mixed % 128;
						break;
					}
				case 1812625181:
					{
						DataStream.invoke(new Object[]{out, 33L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 1817387567:
					{
						DataStream.invoke(new Object[]{out, 37L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						break;
					}
				case 2065450425:
					{
						DataStream.invoke(new Object[]{out, 30L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 1204756384, -1204756363,
								(int) System.currentTimeMillis());
						int current = dispatchState;
						int part = current & 0x5d;
						// -(-y) is y and ~y is -y - 1, so this is part + (current | 0x5d), which
						// equals current + 93.
						QrPayload.lastState = (part - ~-(-(current ^ 0x5d | part)) - 1) % 128;
						break;
					}
				case 2123565203:
					{
						DataStream.invoke(new Object[]{out, 6L}, -1172939656, 1172939670, System.identityHashCode(out));
						MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{layout}, 307689326, -307689326,
								System.identityHashCode(layout)), out}, 148616186, -148616183,
								(int) System.currentTimeMillis());
						int last = QrPayload.lastState;
						int current = last & 0xd;
						dispatchState = (current - ~-(-(last ^ 0xd | current)) - 1) % 128;
						break;
					}
				default:
					break;
			}
			int lowBit = index & 1;
			sumBits = (index | 1) & ~lowBit;
			carryBits = lowBit << 1;
		}
		// This closing call runs only on the non-empty path, once every entry has been handled,
		// including entries skipped by default.
		DataStream.invoke(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
	}
}
