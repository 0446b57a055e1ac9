package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;

/**
 * Reads a sequence of tagged values from a DataBuffer and passes each one to a PageCache under a
 * key chosen by the tag.
 */
public final class QrPayload
	implements Encodable2, Element {

	// Counters that only scramble the control flow.
	private static int dispatchState = 1;
	/**
	 * Both counters are static, so every instance and every thread calling readFrom shares them.
	 * Each update adds a positive constant to a value in 0..127 and then takes % 128, so both stay
	 * in 0..127.
	 */
	private static int lastState;
	/**
	 * Every decoded value is passed to this cache under a key fixed by its tag.
	 */
	private final PageCache dispatcher;

	/**
	 * Reads the entry count first, then one tag per entry and, for tags 1 to 39, one value after
	 * it.
	 */
	@Override
	public final void readFrom(DataBuffer data) {
		int state = lastState;
		int mixed = state ^ 0x63;
		// This reduces to (lastState + 99) % 128, since (s & c | s ^ c) is s | c and twice s | c
		// minus s ^ c is s + c. A lastState of 0 gives 99.
		dispatchState = (((state & 0x63 | mixed) << 1) - ~-mixed - 1) % 128;
		// The count is read before anything else and decides whether the loop stops after a number
		// of entries or on the buffer's own end check.
		int count = ((Integer) DataBuffer.dispatch(new Object[]{data}, 815120687, -815120665, System.identityHashCode(data)))
				.intValue();
		int index = 0;
		while (true) {
			// A non-negative count means exactly count entries are read, and a count of zero reads
			// none. A negative count means entries are read until the boolean check on data
			// returns true, and that check runs before each entry.
			if (count >= 0) {
				int current = dispatchState;
				int next = current + 35;
				lastState = next % 128;
				if (next % 2 != 0) {
					int trap = 72 / 0;
					if (index >= count) {
						return;
					}
				} else if (index >= count) {
					return;
				}
				// This equals (dispatchState + 59) % 128, so a dispatchState of 10 stores 69.
				lastState = ((current ^ 0x3b) - ~-(-((current & 0x3b) << 1)) - 1) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[]{data}, -1014706746, 1014706759, System.identityHashCode(data))) {
				return;
			}
			// A case that ends in a plain break falls through to the dispatchState update below. A
			// case that breaks storeLast updates lastState instead. A case that breaks advance
			// updates neither before the index step.
			advance: {
				int lastMix;
				storeLast: {
					int low;
					int high;
					int dispatchMix;
					int nextDispatch;
					int shifted;
					int flipped;
					int negated;
					int nextLast;
					// The tag selects which entry of the cache receives the decoded value.
					switch ((int) ((Long) DataBuffer.dispatch(new Object[]{data}, 1223668793, -1223668793,
							System.identityHashCode(data))).longValue()) {
						case 1 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1577042714,
									value}, 2116549048, -2116549025, -1577042714);
							int current = dispatchState;
							// This equals dispatchState + 23 before the % 128 applied after the
							// labelled block.
							lastMix = ((current | 0x17) << 1) - (current ^ 0x17);
							break storeLast;
						}
						case 2 : {
							PageCache cache = this.dispatcher;
							// Tags 2 to 7, 12, 15, 16 and 34 read their value with
							// HexCodec2.UPPER_HEX. Every other known tag uses the reader without
							// it.
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1262789974,
									value}, 2116549048, -2116549025, 1262789974);
							nextDispatch = lastState + 93;
							dispatchState = nextDispatch % 128;
							break advance;
						}
						case 3 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -719034886,
									value}, 2116549048, -2116549025, -719034886);
							int current = dispatchState;
							int flip = current & ~0x5f | ~current & 0x5f;
							int carry = (current & 0x5f) << 1;
							// flip plus carry is dispatchState + 95, so a dispatchState of 40
							// yields a lastState of 135 % 128 = 7.
							nextLast = ((flip | carry) << 1) - (carry ^ flip);
							lastState = nextLast % 128;
							break advance;
						}
						case 4 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -25116296,
									value}, 2116549048, -2116549025, -25116296);
							break advance;
						}
						case 5 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1116436577,
									value}, 2116549048, -2116549025, -1116436577);
							break advance;
						}
						case 6 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 2123565203,
									value}, 2116549048, -2116549025, 2123565203);
							int current = lastState;
							int common = current & 0x65;
							// This equals lastState + 101.
							nextDispatch = ((current | 0x65) & ~common) - ~-(-(common << 1)) - 1;
							dispatchState = nextDispatch % 128;
							break advance;
						}
						case 7 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1717167407,
									value}, 2116549048, -2116549025, -1717167407);
							int current = lastState;
							low = current & 0x6f;
							high = current | 0x6f;
							// low plus high equals lastState + 111, since (a & b) + (a | b) is a +
							// b.
							dispatchMix = low + high;
							break;
						}
						case 8 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -2120557579,
									value}, 2116549048, -2116549025, -2120557579);
							break advance;
						}
						case 9 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1732001917,
									value}, 2116549048, -2116549025, 1732001917);
							int current = lastState;
							low = current & 0xb;
							high = current | 0xb;
							dispatchMix = low + high;
							break;
						}
						case 10 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1163631871,
									value}, 2116549048, -2116549025, -1163631871);
							System.identityHashCode(this);
							System.identityHashCode(this);
							break advance;
						}
						case 11 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1892338828,
									value}, 2116549048, -2116549025, -1892338828);
							break advance;
						}
						case 12 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1280057684,
									value}, 2116549048, -2116549025, 1280057684);
							break advance;
						}
						case 13 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -2021355022,
									value}, 2116549048, -2116549025, -2021355022);
							break advance;
						}
						case 14 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1021038554,
									value}, 2116549048, -2116549025, -1021038554);
							break advance;
						}
						case 15 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1402863325,
									value}, 2116549048, -2116549025, 1402863325);
							break advance;
						}
						case 16 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1177257913,
									value}, 2116549048, -2116549025, 1177257913);
							lastState = (dispatchState + 89) % 128;
							break advance;
						}
						case 17 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1594696126,
									value}, 2116549048, -2116549025, -1594696126);
							int current = lastState;
							int twice = (current ^ 0x2d | current & 0x2d) << 1;
							int negFlip = -(~current & 0x2d | current & ~0x2d);
							// This equals (lastState + 45) % 128.
							dispatchState = ((twice & negFlip) + (negFlip | twice)) % 128;
							break advance;
						}
						case 18 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 497662524,
									value}, 2116549048, -2116549025, 497662524);
							break advance;
						}
						case 19 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1684012955,
									value}, 2116549048, -2116549025, 1684012955);
							break advance;
						}
						case 20 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1365372684,
									value}, 2116549048, -2116549025, 1365372684);
							int current = lastState;
							// This equals lastState + 3.
							dispatchMix = ((current | 3) << 1) - (current ^ 3);
							break;
						}
						case 21 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -543904578,
									value}, 2116549048, -2116549025, -543904578);
							break advance;
						}
						case 22 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1136758695,
									value}, 2116549048, -2116549025, -1136758695);
							break advance;
						}
						case 23 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -231968504,
									value}, 2116549048, -2116549025, -231968504);
							int current = dispatchState;
							// This equals dispatchState + 77.
							lastMix = (current & 0x4d) + (current | 0x4d);
							break storeLast;
						}
						case 24 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 408069262,
									value}, 2116549048, -2116549025, 408069262);
							break advance;
						}
						case 25 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 816211635,
									value}, 2116549048, -2116549025, 816211635);
							int current = lastState;
							int flip = current ^ 0x39;
							// This equals lastState + 57.
							nextDispatch = ((current & 0x39 | flip) << 1) - flip;
							dispatchState = nextDispatch % 128;
							break advance;
						}
						case 26 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 552246113,
									value}, 2116549048, -2116549025, 552246113);
							break advance;
						}
						case 27 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1714243554,
									value}, 2116549048, -2116549025, -1714243554);
							break advance;
						}
						case 28 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1093428072,
									value}, 2116549048, -2116549025, 1093428072);
							int current = dispatchState;
							shifted = (current ^ 0x25 | current & 0x25) << 1;
							flipped = ~current & 0x25 | current & ~0x25;
							negated = -flipped;
							// This equals dispatchState + 37.
							nextLast = (shifted & negated) + (negated | shifted);
							lastState = nextLast % 128;
							break advance;
						}
						case 29 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1218847687,
									value}, 2116549048, -2116549025, -1218847687);
							int current = dispatchState;
							int lowBit = current & 1;
							shifted = (current ^ 1 | lowBit) << 1;
							flipped = (current | 1) & ~lowBit;
							negated = -flipped;
							// This equals dispatchState + 1.
							nextLast = (shifted & negated) + (negated | shifted);
							lastState = nextLast % 128;
							break advance;
						}
						case 30 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 2065450425,
									value}, 2116549048, -2116549025, 2065450425);
							break advance;
						}
						case 31 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -192259896,
									value}, 2116549048, -2116549025, -192259896);
							break advance;
						}
						case 32 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 696681851,
									value}, 2116549048, -2116549025, 696681851);
							break advance;
						}
						case 33 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1812625181,
									value}, 2116549048, -2116549025, 1812625181);
							break advance;
						}
						case 34 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data, HexCodec2.UPPER_HEX}, -1199257055, 1199257074,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1303191493,
									value}, 2116549048, -2116549025, 1303191493);
							break advance;
						}
						case 35 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -1045393655,
									value}, 2116549048, -2116549025, -1045393655);
							int current = lastState;
							low = current & 0x59;
							high = current | 0x59;
							dispatchMix = low + high;
							break;
						}
						case 36 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -504842826,
									value}, 2116549048, -2116549025, -504842826);
							nextDispatch = lastState + 43;
							dispatchState = nextDispatch % 128;
							break advance;
						}
						case 37 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1817387567,
									value}, 2116549048, -2116549025, 1817387567);
							break advance;
						}
						case 38 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, -860793985,
									value}, 2116549048, -2116549025, -860793985);
							break advance;
						}
						case 39 : {
							PageCache cache = this.dispatcher;
							JsonValue value = (JsonValue) MessageCodec2.readValue(new Object[]{data}, -241019805, 241019823,
									(int) System.currentTimeMillis());
							JsonValue result = (JsonValue) PageCache.invoke(new Object[]{cache, 1066669013,
									value}, 2116549048, -2116549025, 1066669013);
							int current = lastState;
							low = current ^ 0xd;
							high = (current & 0xd) << 1;
							// This equals lastState + 13, since a ^ b plus twice a & b is a + b.
							dispatchMix = low + high;
							break;
						}
						// An unknown tag reads no value from data and stores nothing, but it still
						// counts as one entry toward count.
						default:
							break advance;
					}
					dispatchState = dispatchMix % 128;
					break advance;
				}
				lastState = lastMix % 128;
			}
			int cleared = index & ~0x5c;
			int merged = (index | 0xffffffa3) & ~cleared;
			int doubled = -(-(cleared << 1));
			// Each pass adds exactly one to index. merged is index ^ ~0x5c and doubled is (index &
			// ~0x5c) << 1, and these sum to index - 93, so adding 94 leaves index + 1. From index
			// 0, merged is -93 and doubled is 0, so the result is 1.
			index = (merged & doubled) + (merged | doubled) + 94;
			int current = dispatchState;
			int common = current & 0x69;
			int combined = -(-(current ^ 0x69 | common));
			// This reduces to (dispatchState + 105) % 128. A dispatchState of 30 gives 135 % 128 =
			// 7.
			lastState = (((common | combined) << 1) - (combined ^ common)) % 128;
		}
	}
}
