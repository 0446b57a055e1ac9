/*
 * Encodes and decodes a list of elements held as an ElementList. readFrom reads a count from the
 * DataBuffer, builds each element from a fresh PageCache through elementFactory, lets it read
 * itself and appends its JSON to the mutable list. writeTo walks the stored PageCache entries,
 * rebuilds each element through the same factory and lets it write itself between two buffer
 * calls, or writes a single zero when there is nothing to write. The private handlers are reached
 * through the static dispatch with fixed key pairs. The static seed and mix counters are shared by
 * every instance and are rewritten along almost every path.
 */
package com.app.bytes;

import java.util.Objects;

public class ListCodec<T extends Element>
		extends BaseCodec<T>
		implements Element {

	/**
	 * Static, so all codec instances share these two counters; each step rewrites one from the
	 * other with % 128 arithmetic, and several branches test their parity.
	 */
	private static int seed;
	private static int mix = 1;
	/**
	 * Turns a PageCache into an element; readFrom, writeTo, the conversion handler in dispatch and
	 * every copy made by construct use it.
	 */
	private Element<T, PageCache> elementFactory;

	public ListCodec(
			Element<T, PageCache> construct) {
		// Delegates to the two-argument constructor with a new ElementList, so the factory is
		// stored without a null check.
		this(new ElementList(), construct);
	}

	private T createElement(JsonValue json) {
		// Key pair sums to 0, which matches none of the numbered cases, so dispatch runs its
		// inline JSON-to-element conversion.
		return (T) dispatch(new Object[]{this, json}, -2112411455, 2112411455, System.identityHashCode(this));
	}

	/**
	 * Selector 4, reached from unwrap; it forwards the same codec and JSON under the key pair
	 * summing to 0, so unwrap and createElement end in the same conversion code.
	 */
	private static Object elementFromJson(Object[] args) {
		ListCodec codec = (ListCodec) args[0];
		JsonValue json = (JsonValue) args[1];
		int i1 = seed;
		int i2 = i1 & 5;
		int i3 = i2 - ~-(-(i1 ^ 5 | i2)) - 1;
		mix = i3 % 128;
		int i4 = i3 % 2;
		Object[] forwarded = new Object[2];
		if (i4 == 0) {
			forwarded[0] = codec;
			forwarded[1] = json;
			Element element = (Element) dispatch(forwarded, -2112411455, 2112411455, System.identityHashCode(codec));
			throw null;
		}
		forwarded[0] = codec;
		forwarded[1] = json;
		return (Element) dispatch(forwarded, -2112411455, 2112411455, System.identityHashCode(codec));
	}

	private static JsonValue jsonOf(Element element) {
		// Key pair sums to 2, routing to extractJson.
		return (JsonValue) dispatch(new Object[]{element}, 1191576148, -1191576146, (int) System.currentTimeMillis());
	}

	/**
	 * Selector 2: the element's own json() is the result.
	 */
	private static Object extractJson(Object[] args) {
		Element element = (Element) args[0];
		int i1 = seed;
		int i2 = (i1 & ~0x3d | ~i1 & 0x3d) - ~((i1 & 0x3d) << 1) - 1;
		mix = i2 % 128;
		if (i2 % 2 == 0) {
			element.json();
			throw null;
		}
		return element.json();
	}

	/**
	 * Selector 3: a new codec over the given list that reuses this codec's factory object rather
	 * than a copy of it.
	 */
	private static Object copyWithList(Object[] args) {
		ListCodec codec = (ListCodec) args[0];
		ElementList els = (ElementList) args[1];
		ListCodec listCodec = new ListCodec(els, codec.elementFactory);
		int i1 = seed;
		int i2 = i1 | 0x37;
		int i3 = i2 << 1;
		int i4 = -(~(i1 & 0x37) & i2);
		int i5 = (i3 & i4) + (i4 | i3);
		mix = i5 % 128;
		if (i5 % 2 == 0) {
			throw null;
		}
		return listCodec;
	}

	/**
	 * Selector 1, reached from wrap: the value is cast to Element, so a non-element fails with
	 * ClassCastException, and its JSON is fetched through selector 2.
	 */
	private static Object wrapValue(Object[] args) {
		ListCodec codec = (ListCodec) args[0];
		Object value = args[1];
		int i1 = seed;
		mix = ((i1 ^ 0x2b) + ((i1 & 0x2b) << 1)) % 128;
		JsonValue json = (JsonValue) dispatch(new Object[]{(Element) value}, 1191576148, -1191576146,
				(int) System.currentTimeMillis());
		int i2 = seed;
		int i3 = (i2 & 7) - ~-(-(i2 | 7)) - 1;
		mix = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return json;
	}

	/**
	 * Routes to one of the handlers of this class; the handler is chosen from the two key arguments.
	 */
	public static Object dispatch(Object[] args, int first, int second, int hash) {
		int i4 = ~second;
		int i5 = i4 | first;
		// For every key pair used in this class the computed selector equals first + second, e.g.
		// -1492518156 + 1492518159 = 3 and 702779459 - 702779455 = 4; 1 runs wrapValue, 2
		// extractJson, 3 copyWithList, 4 elementFromJson, and any other value runs the inline
		// conversion below.
		int i6 = first * 624 + second * -622 + ~(i5 | hash) * 623 + (~(second | ~first) | ~hash) * -623
				+ (~(first | hash) | (~i5 | ~(i4 | hash))) * 623;
		if (i6 != 1) {
			if (i6 != 2) {
				if (i6 != 3) {
					if (i6 != 4) {
						// Conversion handler: the JSON is first turned into a PageCache; when that
						// yields null the result is null instead of an element, otherwise the
						// factory builds the element from the page.
						ListCodec codec = (ListCodec) args[0];
						JsonValue json = (JsonValue) args[1];
						mix = (seed + 67) % 128;
						PageCache cs = (PageCache) JsonValue.dispatch(new Object[]{json}, 1821810299, -1821810299,
								System.identityHashCode(json));
						if (cs == null) {
							int i7 = mix;
							seed = (((i7 | 0x43) << 1) - (~i7 & 0x43 | i7 & ~0x43)) % 128;
							return null;
						}
						Element t = codec.elementFactory.construct(cs);
						int i7 = seed;
						int i8 = i7 & ~7 | ~i7 & 7;
						int i9 = -(-((i7 & 7) << 1));
						mix = ((i8 & i9) + (i9 | i8)) % 128;
						return t;
					}
					return elementFromJson(args);
				}
				return copyWithList(args);
			}
			return extractJson(args);
		}
		return wrapValue(args);
	}

	private ListCodec<T> withList(ElementList els) {
		// Key pair sums to 3, the copy handler.
		return (ListCodec) dispatch(new Object[]{this, els}, -1492518156, 1492518159, System.identityHashCode(this));
	}

	@Override
	public Element construct(JsonValue json) {
		seed = (mix + 47) % 128;
		// The cast means json must be an ElementList; the result is a new codec over that list
		// sharing this codec's factory, and this codec itself is left unchanged.
		ListCodec listCodec = (ListCodec) dispatch(new Object[]{this, (ElementList) json}, -1492518156, 1492518159,
				System.identityHashCode(this));
		int i1 = seed;
		int i2 = ((i1 | 0x41) << 1) - (i1 ^ 0x41);
		mix = i2 % 128;
		if (i2 % 2 == 0) {
			int i3 = 57 / 0;
		}
		return listCodec;
	}

	@Override
	protected final JsonValue wrap(Object obj) {
		// Key pair sums to 1, routing to wrapValue, which returns the element's JSON.
		return (JsonValue) dispatch(new Object[]{this, obj}, -369934567, 369934568, System.identityHashCode(this));
	}

	@Override
	protected final Object unwrap(JsonValue jsonValue) {
		// Key pair sums to 4, routing through elementFromJson to the conversion handler, so a
		// value whose PageCache is null unwraps to null.
		return dispatch(new Object[]{this, jsonValue}, 702779459, -702779455, System.identityHashCode(this));
	}

	@Override
	public void readFrom(
			DataBuffer dataBuffer) {
		int i1 = mix;
		seed = ((i1 ^ 0x69) + ((i1 & 0x69) << 1)) % 128;
		// Decoded elements are appended to this list in the order they are read.
		ElementList els = holder.mutable();
		// The element count is read before any element.
		int intValue = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 943995623, -943995618,
				System.identityHashCode(dataBuffer))).intValue();
		int i2 = mix;
		int i3 = i2 & 0x6b;
		int i4 = (i2 ^ 0x6b | i3) << 1;
		int i5 = -((i2 | 0x6b) & ~i3);
		seed = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
		int index = 0;
		// a negative count means the elements run until the buffer reports the end
		while (true) {
			// With a non-negative count the loop stops once index reaches it; a count of 0 reads
			// no elements.
			if (intValue >= 0) {
				int i7 = mix;
				int i8 = i7 & 0x13;
				int i9 = (i7 ^ 0x13 | i8) << 1;
				int i10 = -((i7 | 0x13) & ~i8);
				int i11 = ((i9 | i10) << 1) - (i10 ^ i9);
				int i12 = i11 % 128;
				seed = i12;
				if (i11 % 2 != 0) {
					throw null;
				}
				if (index >= intValue) {
					break;
				}
				int i13 = i12 ^ 0x3f;
				int i14 = (i12 & 0x3f | i13) << 1;
				int i15 = -i13;
				mix = ((i14 & i15) + (i14 | i15)) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759,
					System.identityHashCode(dataBuffer))) {
				break;
			}
			// Each element starts from its own new PageCache, fills itself from the buffer, and
			// only its JSON is kept in the list.
			T el = this.elementFactory.construct(new PageCache());
			el.readFrom(dataBuffer);
			ElementList.dispatch(new Object[]{els, el.json()}, -956620354, 956620356, System.identityHashCode(els));
			// Since (a & b) + (a | b) equals a + b, this is index + 2 - 1, so index advances by
			// one: 3 becomes 4.
			index = (index & 2) + (index | 2) - 1;
			int i7 = mix;
			int i8 = i7 & 0x7d;
			seed = (i8 - ~(i7 ^ 0x7d | i8) - 1) % 128;
		}
		seed = (mix + 55) % 128;
	}

	@Override
	public void writeTo(
			DataBuffer dataBuffer) {
		int i1 = seed;
		int i2 = i1 & ~0x35 | ~i1 & 0x35;
		int i3 = (i1 & 0x35) << 1;
		int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
		mix = i4 % 128;
		writeList: {
			ElementList els;
			if (i4 % 2 == 0) {
				// A null list skips everything below and falls through to the zero-writing path.
				els = holder.get();
				int i5 = 53 / 0;
				if (els == null) {
					break writeList;
				}
			} else {
				els = holder.get();
				if (els == null) {
					break writeList;
				}
			}
			// check derived from the identity hash of this codec
			int identityHashCode = System.identityHashCode(this);
			int i5 = ~identityHashCode;
			int i6 = ~identityHashCode | identityHashCode;
			int i7 = i5 & i6;
			int i8 = 0xfe5b6ad9 & i7;
			int i9 = (i7 | 0xfe5b6ad9) & ~i8;
			int i10 = i9 & i8 | i9 ^ i8;
			int i11 = (i10 | ~i10) & ~i10;
			int i12 = 0x39a59526 & identityHashCode;
			int i13 = ~i12 & (0x39a59526 | identityHashCode);
			int i14 = i12 & i13 | i13 ^ i12;
			int i15 = (i14 | ~i14) & ~i14;
			int i16 = -(-((i11 & i15 | i11 ^ i15) * 520));
			int i17 = 0xad12f624 & i16;
			int i18 = (i16 | 0xad12f624) & ~i17;
			int i19 = -(-(i17 << 1));
			int i20 = ((i18 | i19) << 1) - (i18 ^ i19);
			int i21 = i5 & i6;
			int i22 = ~(i21 & 0xc65a6ad9 | (~i21 & 0xc65a6ad9 | 0x39a59526 & i21));
			int i23 = 0x87f695be & identityHashCode;
			int i24 = ~i23 & (0x87f695be | identityHashCode);
			int i25 = ~(i24 & i23 | i24 ^ i23);
			int i26 = -(-((i22 & i25 | (~i25 & i22 | ~i22 & i25)) * -1040));
			int i27 = i20 & i26;
			int i28 = ((i20 ^ i26 | i27) << 1) - ~-((i26 | i20) & ~i27) - 1;
			int i29 = ~identityHashCode & i6;
			int i30 = 0x78096a41 ^ i29;
			int i31 = i29 & 0x78096a41;
			int i32 = ~(i31 & i30 | i30 ^ i31);
			int i33 = i32 ^ 0x38010000;
			int i34 = i32 & 0x38010000;
			int i35 = i34 & i33 | i33 ^ i34;
			int i36 = identityHashCode ^ 0x87f695be;
			int i37 = i36 & i23 | i36 ^ i23;
			int i38 = (i37 | ~i37) & ~i37;
			int i39 = i35 ^ i38;
			int i40 = i38 & i35;
			int i41 = i28 - ~((i40 & i39 | i39 ^ i40) * 520) - 1;
			int identityHashCode1 = System.identityHashCode(this);
			int i42 = ~identityHashCode1 & 0x31706b70 | 0xce8f948f & identityHashCode1;
			int i43 = 0x31706b70 & identityHashCode1;
			int i44 = ~(i42 & i43 | i42 ^ i43);
			int i45 = 0x4e907323 ^ i44;
			int i46 = i44 & 0x4e907323;
			int i47 = ~(0x4e907323 ^ identityHashCode1 | 0x4e907323 & identityHashCode1);
			int i48 = 0x31706b70 & i47;
			int i49 = (i47 | 0x31706b70) & ~i48;
			int i50 = -518276677 - ~((i46 & i45 | i45 ^ i46) * -668) - ~((i49 & i48 | i49 ^ i48) * 1336) - 1;
			int i51 = (identityHashCode1 | 0x31706b70) & ~i43 | i43;
			int i52 = i51 & 0x4e907323;
			int i53 = (i51 | 0x4e907323) & ~i52;
			int i54 = (i53 & i52 | i53 ^ i52) * 668;
			if (i41 > ((i50 | i54) << 1) - (i54 ^ i50)) {
				((Integer) ElementList.dispatch(new Object[]{els}, -12238436, 12238441, System.identityHashCode(els))).intValue();
				throw null;
			}
			// Number of entries in the stored list; when it is 0 the non-empty branch is skipped
			// and a single zero is written.
			int intValue = ((Integer) ElementList.dispatch(new Object[]{els}, -12238436, 12238441,
					System.identityHashCode(els))).intValue();
			if (intValue > 0) {
				int i55 = mix;
				seed = ((i55 ^ 0x79) - ~-(-((i55 & 0x79) << 1)) - 1) % 128;
				// Buffer call made before the first element, paired with the call after the loop.
				DataBuffer.dispatch(new Object[]{dataBuffer}, 17178695, -17178678, System.identityHashCode(dataBuffer));
				int i56 = mix;
				int i57 = i56 & 0x1f;
				int i58 = (i56 | 0x1f) & ~i57;
				int i59 = i57 << 1;
				seed = ((i58 ^ i59) + ((i58 & i59) << 1)) % 128;
				int index = 0;
				while (index < intValue) {
					int i61 = mix;
					int i62 = i61 & 0x3d;
					seed = (i62 + (i61 ^ 0x3d | i62)) % 128;
					// Fetches the PageCache at this index; a null entry writes nothing, so fewer
					// elements than the count can reach the buffer.
					PageCache cs = (PageCache) ElementList.dispatch(new Object[]{els, index}, -1712042434, 1712042441, index);
					if (cs != null) {
						int i63 = seed + 57;
						mix = i63 % 128;
						if (i63 % 2 == 0) {
							// The element is rebuilt from the stored page through the factory and
							// encodes itself.
							this.elementFactory.construct(cs).writeTo(dataBuffer);
							int i64 = 37 / 0;
						} else {
							this.elementFactory.construct(cs).writeTo(dataBuffer);
						}
						mix = (seed + 83) % 128;
					}
					// These steps add one to index: for index 0 the sum i66 is -61, i67 is 2 and
					// i68 is -1, giving -2 - (-3) = 1.
					int i63 = index & ~0x3c;
					int i64 = (index | 0xffffffc3) & ~i63;
					int i65 = i63 << 1;
					int i66 = (i64 & i65) + (i64 | i65);
					int i67 = i66 & 0x3e;
					int i68 = -(-(i66 ^ 0x3e | i67));
					index = ((i67 | i68) << 1) - (i67 ^ i68);
					int i69 = mix;
					seed = ((i69 ^ 0x27) + ((i69 & 0x27) << 1)) % 128;
				}
				// Closing buffer call after all elements have been written.
				DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
				int i61 = seed;
				int i62 = ((i61 | 0x77) << 1) - (i61 ^ 0x77);
				mix = i62 % 128;
				if (i62 % 2 == 0) {
					int i63 = 19 / 0;
				}
				return;
			}
		}
		// no list or an empty one: only a zero is written
		DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 984540814, -984540795, 0);
		int i5 = mix;
		int i6 = (i5 & 0x7d) + (i5 | 0x7d);
		seed = i6 % 128;
		if (i6 % 2 != 0) {
			int i7 = 73 / 0;
		}
	}

	public ListCodec(
			ElementList elementList,
			Element<T, PageCache> construct) {
		super(elementList);
		// The factory is stored as given, with no null check.
		this.elementFactory = construct;
	}

	public ListCodec(
			PageCache cs,
			int i,
			Element<T, PageCache> construct) {
		super(cs, i);
		// Unlike the other constructors, this one rejects a null factory with
		// NullPointerException.
		this.elementFactory = (Element) Objects.requireNonNull(construct);
	}
}
