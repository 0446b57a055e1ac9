package com.valvirix.cbps.impl.types.common;

import com.app.bytes.ByteString;
import com.app.core.data.bytes.CodecWrapper;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.ElementList;
import com.app.bytes.TouchPair;
import com.app.bytes.JsonValue;
import com.app.bytes.ListMessage;
import com.app.bytes.PageCache;
import com.app.bytes.MessageCodec2;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.types.basic.AndroidInfo;
import com.valvirix.cbps.impl.types.basic.DeviceCapability;
import com.valvirix.cbps.impl.types.basic.DeviceType;
import com.valvirix.cbps.impl.types.basic.IosInfo;
import com.valvirix.cbps.impl.types.basic.OsFamily;

import java.util.Objects;

/**
 * Wraps a PageCache node that holds device fields under fixed integer keys. getX and optX read a
 * field, setX and the rawX(value) overloads write it, and readFrom and writeTo move the fields as
 * tag/value pairs. All state lives in the handle, so two instances over the same node see each
 * other's writes.
 */
public final class DeviceInfo implements Encodable2, Element {

	private final PageCache handle;
	// Scrambling counters, updated on every call.
	private static int opState = 1;
	/**
	 * Like opState, this is static, so every instance and every thread shares it. Many methods
	 * test the parity of a freshly computed value and take a different path on it. Changing any
	 * update formula, or the order of calls on any instance, therefore changes which path later
	 * calls take.
	 */
	private static int opCounter = 0;

	/**
	 * A null node is rejected at construction, so every other method can use handle without
	 * checking it.
	 */
	public DeviceInfo(PageCache handle) {
		super();
		Objects.requireNonNull(handle);
		this.handle = handle;
	}

	/**
	 * Constructs new instance.
	 */
	public DeviceInfo() {
		super();
		this.handle = new PageCache();
	}

	@Override
	public void close() {
		CloseHelper.close(this);
	}

	/**
	 * Constructs a likewise immutable instance that wraps the specified raw element.
	 * @param element An raw element representing an immutable instance of this class.
	 * @return An immutable instance that wraps the specified raw element.
	 */
	@Override
	public final Element construct(JsonValue element) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter ^ 9;
		int i2 = (counter & 9 | i1) << 1;
		int i3 = -i1;
		// This reduces to (opCounter + 9) % 128, because i2 + i3 is 2(c | 9) - (c ^ 9), which
		// equals c + 9. For c = 5 that is 26 - 12 = 14.
		opState = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
		// A raw element that is not a PageCache fails here with ClassCastException, before the
		// comparison below runs.
		DeviceInfo result = construct((PageCache) element);
		int identityHashCode = System.identityHashCode(this);
		int i4 = 0xbd06a61c ^ identityHashCode | 0xbd06a61c & identityHashCode;
		int i5 = i4 ^ 0x3c6fcf86;
		int i6 = i4 & 0x3c6fcf86;
		int i7 = -(-((i6 & i5 | i5 ^ i6) * -676));
		int i8 = 0x3d657901 & i7;
		int i9 = i8 + (i7 ^ 0x3d657901 | i8);
		int i10 = ~identityHashCode;
		int i11 = i10 ^ 0xbd06a61c;
		int i12 = 0xbd06a61c & i10;
		int i13 = ~(i12 & i11 | i11 ^ i12);
		int i14 = -(-((i13 & 0x42901061 | 0x42901061 ^ i13) * 676));
		int i15 = i9 & i14;
		int i16 = ((i9 ^ i14 | i15) << 1) - ~-((i14 | i9) & ~i15) - 1;
		int i17 = ~identityHashCode;
		int i18 = 0x3c6fcf86 & i17;
		int i19 = (i17 | 0x3c6fcf86) & ~i18 | i18;
		int i20 = (i19 | ~i19) & ~i19;
		int i21 = ~i20 & 0x81002018 | 0x7effdfe7 & i20;
		int i22 = i20 & 0x81002018;
		int i23 = i22 & i21 | i21 ^ i22;
		int i24 = i10 & ~0x694982 | 0x694982 & identityHashCode;
		int i25 = identityHashCode & ~0x694982;
		int i26 = i25 & i24 | i24 ^ i25;
		int i27 = (i26 | ~i26) & ~i26;
		int i28 = ~i27 & i23 | ~i23 & i27;
		int i29 = i27 & i23;
		int i30 = -~((i29 & i28 | i28 ^ i29) * 676);
		int identityHashCode1 = System.identityHashCode(this);
		int i31 = ~identityHashCode1;
		int i32 = 0x7bf1bfcd & i31;
		int i33 = (i31 | 0x7bf1bfcd) & ~i32;
		int i34 = 0x10b0bd85 & identityHashCode1;
		int i35 = (identityHashCode1 | 0x10b0bd85) & ~i34;
		int i36 = ~(i35 & i34 | i35 ^ i34);
		int i37 = 0x6b410248 & i36;
		int i38 = (i36 | 0x6b410248) & ~i37;
		int i39 = 220939079 + (i33 & i32 | i33 ^ i32) * -490 + (i38 & i37 | i38 ^ i37) * 490;
		// Both sides come from this instance's identity hash. The result is built before the
		// check, so when the left side is larger the method throws instead of returning it.
		if ((i16 ^ i30) + ((i30 & i16) << 1) - 1 > (i39 ^ 0x691db578) + ((0x691db578 & i39) << 1)) {
			throw null;
		}
		return result;
	}

	/**
	 * Tests if this instance is equal to the specified target object.
	 * @param obj A specified target object.
	 * @return {@code true} if and only if this instance is equal to the specified target object.
	 */
	@Override
	public final boolean equals(Object obj) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter + 59;
		opState = i1 % 128;
		l1: {
			if (i1 % 2 == 0) {
				int i2 = 35 / 0;
				// The same reference is equal without the handle being consulted.
				if (this != obj) {
					break l1;
				}
			} else if (this != obj) {
				break l1;
			}
			int i2 = counter & 0x7d;
			int i3 = counter | 0x7d;
			opState = ((i2 & i3) + (i2 | i3)) % 128;
			counter += 15;
			opState = counter % 128;
			if (counter % 2 == 0) {
				throw null;
			}
			return true;
		}
		if (obj != null) {
			int i2 = counter & 0x4b;
			int i3 = -(-(counter ^ 0x4b | i2));
			int i4 = (i2 & i3) + (i3 | i2);
			opState = i4 % 128;
			if (i4 % 2 == 0) {
				obj.getClass();
				throw null;
			}
			Class<?> c = obj.getClass();
			// The class must be exactly DeviceInfo. Equality then depends only on the wrapped
			// handle, which matches hashCode delegating to the same handle.
			if (DeviceInfo.class == c) {
				boolean equals = handle.equals(((DeviceInfo) obj).handle);
				int counter1 = DeviceInfo.opCounter;
				opState = (((counter1 ^ 0x3f | counter1 & 0x3f) << 1)
						- ~-(~counter1 & 0x3f | counter1 & ~0x3f) - 1) % 128;
				return equals;
			}
		}
		// Null and objects of any other class compare unequal.
		int counter1 = DeviceInfo.opCounter;
		int i2 = counter1 & 0x41;
		int i3 = counter1 ^ 0x41 | i2;
		opState = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
		return false;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key.
	 */
	public final AndroidInfo getAndroidInfo() {
		// Unlike optAndroidInfo, this goes through getObject and wraps whatever that returns.
		// optAndroidInfo returns null when the field is missing.
		PageCache pageCache = handle.getOrCreate(434100374);
		AndroidInfo info = new AndroidInfo(pageCache);
		opState = (opCounter + 83) % 128;
		return info;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or a new instance with empty value if it's not present.
	 */
	public final CodecWrapper<DeviceCapability> getDeviceCaps() {
		CodecWrapper<DeviceCapability> codecWrapper = new CodecWrapper<>(handle, -1063055913, new DeviceCapability.Codec());
		int state = DeviceInfo.opState;
		int i1 = state & 0x71;
		int i2 = ((state ^ 0x71 | i1) << 1) - ~-((state | 0x71) & ~i1) - 1;
		opCounter = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return codecWrapper;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key.
	 */
	public final IosInfo getIosInfo() {
		// Unlike optIosInfo, this goes through getObject and wraps the result. optIosInfo returns
		// null when the field is missing.
		PageCache pageCache = handle.getOrCreate(1311607424);
		IosInfo info = new IosInfo(pageCache);
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x5d;
		opState = (((counter | 0x5d) & ~i1) - ~-(-(i1 << 1)) - 1) % 128;
		return info;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String getIpAddress() {
		DeviceInfo.opCounter = (opState + 115) % 128;
		// Key 2093768974 is shared with optIpAddress, rawIpAddress, setIpAddress and tag 9 in
		// readFrom and writeTo. It must be the same in every place for the field to round trip.
		String value = (String) PageCache.dispatch2(new Object[]{handle, 2093768974}, -294506830, 294506862, 2093768974);
		int counter = DeviceInfo.opCounter;
		opState = ((counter & 0xd) + (counter | 0xd)) % 128;
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String getLabel() {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x15;
		int i2 = counter | 0x15;
		// (i1 ^ i2) + ((i2 & i1) << 1) is i1 + i2, which is opCounter + 0x15. For opCounter 2 this
		// gives 23.
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		DeviceInfo.opState = i3 % 128;
		String value;
		if (i3 % 2 == 0) {
			value = (String) PageCache.dispatch2(new Object[]{handle, -1937911219}, -294506830, 294506862, -1937911219);
			int i4 = 42 / 0;
		} else {
			value = (String) PageCache.dispatch2(new Object[]{handle, -1937911219}, -294506830, 294506862, -1937911219);
		}
		int state = DeviceInfo.opState;
		int i4 = (state & 0x77) + (state | 0x77);
		DeviceInfo.opCounter = i4 % 128;
		if (i4 % 2 != 0) {
			int i5 = 22 / 0;
		}
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String getLocale() {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0xf;
		int i2 = counter ^ 0xf | i1;
		opState = ((i1 & i2) + (i2 | i1)) % 128;
		String value = (String) PageCache.dispatch2(new Object[]{handle, 1827309016}, -294506830, 294506862, 1827309016);
		int counter1 = DeviceInfo.opCounter;
		opState = ((counter1 & 0x51) + (counter1 | 0x51)) % 128;
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String getLocation() {
		int counter = DeviceInfo.opCounter;
		int i1 = (counter ^ 0xa) + ((counter & 0xa) << 1);
		int i2 = ~i1 + (i1 << 1);
		opState = i2 % 128;
		if (i2 % 2 == 0) {
			String value = (String) PageCache.dispatch2(new Object[]{handle, 288761777}, -294506830, 294506862, 288761777);
			throw null;
		}
		return (String) PageCache.dispatch2(new Object[]{handle, 288761777}, -294506830, 294506862, 288761777);
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String getModel() {
		int i1 = opCounter + 94;
		opState = (~i1 + (i1 << 1)) % 128;
		String value = (String) PageCache.dispatch2(new Object[]{handle, 1172383616}, -294506830, 294506862, 1172383616);
		opState = (opCounter + 23) % 128;
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key.
	 */
	public final OsFamily getOsFamily() {
		int state = DeviceInfo.opState;
		DeviceInfo.opCounter = (((state | 0x21) << 1) - (state ^ 0x21)) % 128;
		// An absent or unrecognised stored value makes optOsFamily return the null default.
		// requireNonNull then turns that into a NullPointerException.
		OsFamily optOsFamily = optOsFamily(null);
		Objects.requireNonNull(optOsFamily);
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x71;
		int i2 = counter | 0x71;
		int i3 = (i1 & i2) + (i2 | i1);
		DeviceInfo.opState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return optOsFamily;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String getOsVersion() {
		DeviceInfo.opCounter = (opState + 9) % 128;
		String value = (String) PageCache.dispatch2(new Object[]{handle, 1412240707}, -294506830, 294506862, 1412240707);
		int counter = DeviceInfo.opCounter;
		int i1 = counter & ~0x35 | ~counter & 0x35;
		int i2 = (counter & 0x35) << 1;
		opState = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String getTimeZone() {
		int state = DeviceInfo.opState;
		DeviceInfo.opCounter = (((state | 0x36) << 1) - (state ^ 0x36) - 1) % 128;
		String value = (String) PageCache.dispatch2(new Object[]{handle, 245590360}, -294506830, 294506862, 245590360);
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x19;
		DeviceInfo.opState = (((counter | 0x19) & ~i1) + (i1 << 1)) % 128;
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key.
	 */
	public final DeviceType getType() {
		int state = DeviceInfo.opState;
		int i1 = state & 0x5f;
		int i2 = state | 0x5f;
		DeviceInfo.opCounter = ((i1 & i2) + (i2 | i1)) % 128;
		// This behaves as getOsFamily does. A missing or unknown type ends in a
		// NullPointerException from requireNonNull, not in a null return.
		DeviceType optType = optType(null);
		Objects.requireNonNull(optType);
		int counter = DeviceInfo.opCounter;
		DeviceInfo.opState = ((counter & ~0xb | ~counter & 0xb) - ~((counter & 0xb) << 1) - 1) % 128;
		return optType;
	}

	/**
	 * Computes a hash code of this instance as if it would be a plain collection of all of its elements.
	 * @return A computed hash code of the wrapped node.
	 */
	@Override
	public final int hashCode() {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x35;
		int i2 = counter ^ 0x35 | i1;
		// i3 is opCounter + 53, since (c & 0x35) + (c | 0x35) equals c + 0x35. For c = 1 this
		// gives 1 + 53 = 54.
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		DeviceInfo.opState = i3 % 128;
		int i4 = i3 % 2;
		PageCache pageCache = this.handle;
		if (i4 == 0) {
			pageCache.hashCode();
			throw null;
		}
		// The hash code comes from the handle alone, so instances that equals treats as equal also
		// share a hash code.
		int hashCode = pageCache.hashCode();
		int state = DeviceInfo.opState;
		int i5 = state ^ 0x61;
		int i6 = (state & 0x61 | i5) << 1;
		int i7 = -i5;
		DeviceInfo.opCounter = ((i6 ^ i7) + ((i6 & i7) << 1)) % 128;
		return hashCode;
	}

	/**
	 * Converts this instance to a raw element that represents an immutable instance of this class.
	 * @return A raw element that represents an immutable instance of this class.
	 */
	@Override
	public final JsonValue json() {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0xd;
		int i2 = counter ^ 0xd | i1;
		int i3 = (i1 & i2) + (i2 | i1);
		opState = i3 % 128;
		if (i3 % 2 == 0) {
			getHandle();
			throw null;
		}
		// The wrapped handle itself is returned as the raw element.
		return getHandle();
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final AndroidInfo optAndroidInfo() {
		int state = DeviceInfo.opState;
		int i1 = state & 0x17;
		int i2 = (state | 0x17) & ~i1;
		int i3 = -(-(i1 << 1));
		opCounter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
		PageCache pageCache = (PageCache) PageCache.dispatch2(new Object[]{handle, 434100374}, 1749838292, -1749838273, 434100374);
		// A missing nested node gives null, not an empty AndroidInfo.
		if (pageCache == null) {
			int state1 = DeviceInfo.opState;
			int i4 = (state1 ^ 0x3f | state1 & 0x3f) << 1;
			int i5 = -(~state1 & 0x3f | state1 & ~0x3f);
			int i6 = (i4 & i5) + (i4 | i5);
			opCounter = i6 % 128;
			if (i6 % 2 != 0) {
				throw null;
			}
			return null;
		}
		AndroidInfo info = new AndroidInfo(pageCache);
		int state1 = DeviceInfo.opState;
		int i4 = (state1 & 0x5a) + (state1 | 0x5a) - 1;
		opCounter = i4 % 128;
		if (i4 % 2 != 0) {
			throw null;
		}
		return info;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final IosInfo optIosInfo() {
		int i1 = DeviceInfo.opCounter + 119;
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			PageCache pageCache = (PageCache) PageCache.dispatch2(new Object[]{handle, 1311607424}, 1749838292, -1749838273, 1311607424);
			throw null;
		}
		PageCache pageCache = (PageCache) PageCache.dispatch2(new Object[]{handle, 1311607424}, 1749838292, -1749838273, 1311607424);
		// A missing nested node gives null, not an empty IosInfo.
		if (pageCache == null) {
			int counter = DeviceInfo.opCounter;
			int i2 = counter + 17;
			opState = i2 % 128;
			if (i2 % 2 == 0) {
				throw null;
			}
			opState = ((counter ^ 0x75) + ((counter & 0x75) << 1)) % 128;
			return null;
		}
		IosInfo info = new IosInfo(pageCache);
		int counter = DeviceInfo.opCounter;
		int i2 = counter ^ 0xf;
		int i3 = ((counter & 0xf | i2) << 1) - ~-i2 - 1;
		opState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return info;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String optIpAddress() {
		opState = (DeviceInfo.opCounter + 3) % 128;
		String value = (String) PageCache.dispatch2(new Object[]{handle, 2093768974}, -113510719, 113510737, 2093768974);
		int counter = DeviceInfo.opCounter;
		int i1 = -2 - ~((counter ^ 0x78) + ((counter & 0x78) << 1));
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String optLabel() {
		int state = DeviceInfo.opState;
		int i1 = state & 0x73;
		int i2 = state ^ 0x73 | i1;
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		opCounter = i3 % 128;
		if (i3 % 2 != 0) {
			String value = (String) PageCache.dispatch2(new Object[]{handle, -1937911219}, -113510719, 113510737, -1937911219);
			throw null;
		}
		return (String) PageCache.dispatch2(new Object[]{handle, -1937911219}, -113510719, 113510737, -1937911219);
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String optLocale() {
		int state = DeviceInfo.opState;
		int i1 = state & 0x2f;
		int i2 = (state | 0x2f) & ~i1;
		int i3 = i1 << 1;
		int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
		opCounter = i4 % 128;
		if (i4 % 2 != 0) {
			String value = (String) PageCache.dispatch2(new Object[]{handle, 1827309016}, -113510719, 113510737, 1827309016);
			throw null;
		}
		return (String) PageCache.dispatch2(new Object[]{handle, 1827309016}, -113510719, 113510737, 1827309016);
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String optLocation() {
		int counter = DeviceInfo.opCounter;
		int i1 = counter | 0x7b;
		opState = ((i1 << 1) - (~(counter & 0x7b) & i1)) % 128;
		String value = (String) PageCache.dispatch2(new Object[]{handle, 288761777}, -113510719, 113510737, 288761777);
		int i2 = DeviceInfo.opCounter + 9;
		opState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String optModel() {
		int state = DeviceInfo.opState;
		opCounter = (((state | 0x4d) << 1) - ~-(~state & 0x4d | state & ~0x4d) - 1) % 128;
		String value = (String) PageCache.dispatch2(new Object[]{handle, 1172383616}, -113510719, 113510737, 1172383616);
		opCounter = (DeviceInfo.opState + 13) % 128;
		return value;
	}

	/**
	 * Gets value of a parameter with a given key or the specified default value if it's not present.
	 * @param defaultOsFamily A default value.
	 * @return A value of a parameter with a given key or the specified default value if it's not present.
	 */
	public final OsFamily optOsFamily(OsFamily defaultOsFamily) {
		DeviceInfo.opCounter = (opState + 33) % 128;
		// The node holds the integer that name() produced. byName maps it back, and for a value it
		// does not know it returns null, in which case the caller's default is returned.
		OsFamily withName = OsFamily.byName(((Integer) PageCache.dispatch2(new Object[]{handle, -1939564904}, 1418429785,
				-1418429783, -1939564904)).intValue());
		if (withName != null) {
			int counter = DeviceInfo.opCounter;
			int i1 = counter & 0x3f;
			int i2 = (counter | 0x3f) & ~i1;
			int i3 = -(-(i1 << 1));
			int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
			int i5 = i4 % 128;
			opState = i5;
			if (i4 % 2 == 0) {
				int i6 = 93 / 0;
			}
			// (a & b) - ~(a | b) - 1 is a + b, so opCounter becomes (opState + 11) % 128.
			int i6 = (i5 & 0xb) - ~-(-(i5 | 0xb)) - 1;
			DeviceInfo.opCounter = i6 % 128;
			if (i6 % 2 != 0) {
				int i7 = 59 / 0;
			}
			return withName;
		}
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x69;
		int i2 = counter ^ 0x69 | i1;
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		opState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return defaultOsFamily;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String optOsVersion() {
		int state = DeviceInfo.opState;
		int i1 = state & 0x4f;
		DeviceInfo.opCounter = (i1 + (state ^ 0x4f | i1)) % 128;
		String value = (String) PageCache.dispatch2(new Object[]{handle, 1412240707}, -113510719, 113510737, 1412240707);
		int counter = DeviceInfo.opCounter;
		DeviceInfo.opState = ((counter ^ 0x51) + ((counter & 0x51) << 1)) % 128;
		return value;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final String optTimeZone() {
		int i1 = opState + 123;
		opCounter = i1 % 128;
		if (i1 % 2 != 0) {
			String value = (String) PageCache.dispatch2(new Object[]{handle, 245590360}, -113510719, 113510737, 245590360);
			throw null;
		}
		return (String) PageCache.dispatch2(new Object[]{handle, 245590360}, -113510719, 113510737, 245590360);
	}

	/**
	 * Gets value of a parameter with a given key or the specified default value if it's not present.
	 * @param defaultDeviceType A default value.
	 * @return A value of a parameter with a given key or the specified default value if it's not present.
	 */
	public final DeviceType optType(DeviceType defaultDeviceType) {
		int counter = DeviceInfo.opCounter;
		DeviceInfo.opState = ((counter ^ 0x61) + ((counter & 0x61) << 1)) % 128;
		// This reads the integer stored by setType or readFrom. When byName does not recognise it,
		// defaultDeviceType is returned unchanged, even if that default is null.
		DeviceType withName = DeviceType.byName(((Integer) PageCache.dispatch2(new Object[]{handle, 2045916435}, 1418429785,
				-1418429783, 2045916435)).intValue());
		if (withName != null) {
			int state = DeviceInfo.opState;
			int i1 = state & 0x51;
			DeviceInfo.opCounter = (((state | 0x51) & ~i1) + (i1 << 1)) % 128;
			return withName;
		}
		int counter1 = DeviceInfo.opCounter;
		int i1 = counter1 & 0x31;
		int i2 = counter1 | 0x31;
		DeviceInfo.opState = ((i1 & i2) + (i2 | i1)) % 128;
		return defaultDeviceType;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawAndroidInfo() {
		int state = DeviceInfo.opState;
		int i1 = state & 7;
		int i2 = ((state | 7) & ~i1) + (i1 << 1);
		opCounter = i2 % 128;
		if (i2 % 2 != 0) {
			JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 434100374}, -259198221, 259198234,
					434100374);
			throw null;
		}
		return (JsonValue) PageCache.dispatch2(new Object[]{handle, 434100374}, -259198221, 259198234, 434100374);
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or a new instance with empty value if it's not present.
	 */
	public final ListMessage rawDeviceCaps() {
		// A new ListMessage over the handle and the capabilities key is built on every call.
		ListMessage listMessage = new ListMessage(handle, -1063055913);
		int i1 = -2 - ~(opCounter + 72);
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
		return listMessage;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawIosInfo() {
		int state = DeviceInfo.opState;
		opCounter = ((state ^ 0x68) + ((state & 0x68) << 1) - 1) % 128;
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1311607424}, -259198221, 259198234,
				1311607424);
		int i1 = opCounter + 3;
		DeviceInfo.opState = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
		return jsonValue;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawIpAddress() {
		int counter = DeviceInfo.opCounter;
		opState = (((counter | 0x1f) << 1) - (counter ^ 0x1f)) % 128;
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2093768974}, -259198221, 259198234,
				2093768974);
		int counter1 = DeviceInfo.opCounter;
		int i1 = counter1 & 0x3b;
		int i2 = -(-(counter1 ^ 0x3b | i1));
		opState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
		return jsonValue;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawLabel() {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x4b;
		opState = (i1 + (counter ^ 0x4b | i1)) % 128;
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1937911219}, -259198221, 259198234,
				-1937911219);
		int counter1 = DeviceInfo.opCounter;
		opState = (((counter1 | 0x30) << 1) - (counter1 ^ 0x30) - 1) % 128;
		return jsonValue;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawLocale() {
		int state = DeviceInfo.opState;
		int i1 = ((state ^ 0x21 | state & 0x21) << 1) - ~-(~state & 0x21 | state & ~0x21) - 1;
		opCounter = i1 % 128;
		JsonValue jsonValue;
		if (i1 % 2 != 0) {
			jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1827309016}, -259198221, 259198234, 1827309016);
			int i2 = 49 / 0;
		} else {
			jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1827309016}, -259198221, 259198234, 1827309016);
		}
		int state1 = DeviceInfo.opState;
		int i2 = (state1 ^ 0x42) + ((state1 & 0x42) << 1) - 1;
		opCounter = i2 % 128;
		if (i2 % 2 != 0) {
			int i3 = 22 / 0;
		}
		return jsonValue;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawLocation() {
		int counter = DeviceInfo.opCounter;
		int i1 = counter ^ 0x79;
		int i2 = (counter & 0x79 | i1) << 1;
		int i3 = -i1;
		opState = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 288761777}, -259198221, 259198234,
				288761777);
		int counter1 = DeviceInfo.opCounter;
		opState = ((counter1 & ~0x53 | ~counter1 & 0x53) + ((counter1 & 0x53) << 1)) % 128;
		return jsonValue;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawModel() {
		int counter = DeviceInfo.opCounter;
		int i1 = (counter & 0x31) + (counter | 0x31);
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1172383616}, -259198221, 259198234,
					1172383616);
			throw null;
		}
		return (JsonValue) PageCache.dispatch2(new Object[]{handle, 1172383616}, -259198221, 259198234, 1172383616);
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawOsFamily() {
		int counter = DeviceInfo.opCounter;
		int i1 = ((counter | 8) << 1) - (counter ^ 8) - 1;
		DeviceInfo.opState = i1 % 128;
		JsonValue jsonValue;
		if (i1 % 2 == 0) {
			jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1939564904}, -259198221, 259198234,
					-1939564904);
			int i2 = 22 / 0;
		} else {
			jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1939564904}, -259198221, 259198234,
					-1939564904);
		}
		int state = DeviceInfo.opState;
		DeviceInfo.opCounter = (((state | 0x1f) << 1) - (state ^ 0x1f)) % 128;
		return jsonValue;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawOsVersion() {
		opCounter = (DeviceInfo.opState + 103) % 128;
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1412240707}, -259198221, 259198234,
				1412240707);
		int state = DeviceInfo.opState;
		opCounter = (-2 - ~((state & 0x74) + (state | 0x74))) % 128;
		return jsonValue;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawTimeZone() {
		opCounter = (-2 - ~(opState + 110)) % 128;
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 245590360}, -259198221, 259198234,
				245590360);
		int i1 = opCounter + 27;
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			int i2 = 98 / 0;
		}
		return jsonValue;
	}

	/**
	 * Gets value of a parameter with a given key.
	 * @return A value of a parameter with a given key or {@code null} if it's not present.
	 */
	public final JsonValue rawType() {
		int identityHashCode = System.identityHashCode(this);
		int i1 = ~identityHashCode | 0x970fd62b;
		int i2 = (i1 | ~i1) & ~i1;
		int i3 = i2 & 0x28b00150;
		int i4 = (i2 | 0x28b00150) & ~i3 | i3;
		int i5 = 0xfef36fdf & identityHashCode;
		int i6 = ~(i5 | ~i5 & (0xfef36fdf | identityHashCode));
		int i7 = -(-((i4 & i6 | i4 ^ i6) * 717));
		int i8 = 0xa94115b & i7;
		int i9 = ~identityHashCode;
		int i10 = 0xfef36fdf & i9;
		int i11 = (i9 | 0xfef36fdf) & ~i10;
		int i12 = i11 & i10 | i11 ^ i10;
		int i13 = (i12 | ~i12) & ~i12;
		int i14 = i13 & 0x28b00150;
		int i15 = (i13 | 0x28b00150) & ~i14;
		int i16 = i15 & i14 | i15 ^ i14;
		int i17 = ~(identityHashCode & 0x970fd62b | 0x970fd62b ^ identityHashCode);
		int i18 = ~i17 & i16 | ~i16 & i17;
		int i19 = i17 & i16;
		int i20 = i8 + (i7 ^ 0xa94115b | i8) + (i19 & i18 | i18 ^ i19) * 717;
		int identityHashCode1 = System.identityHashCode(this);
		int i21 = 0x20b39924 & identityHashCode1;
		int i22 = ~identityHashCode1;
		int i23 = i21 | ~i21 & (0x20b39924 | identityHashCode1);
		int i24 = i23 ^ 0xbf7615bb;
		int i25 = i23 & 0xbf7615bb;
		int i26 = (i25 & i24 | i24 ^ i25) * -676;
		int i27 = (0x4f4f4ae8 | i26) << 1;
		int i28 = -(i26 ^ 0x4f4f4ae8);
		int i29 = (i27 ^ i28) + ((i28 & i27) << 1);
		int i30 = 0xdf4c66db & i22 | ~i22 & 0x20b39924;
		int i31 = 0x20b39924 & i22;
		int i32 = i31 & i30 | i30 ^ i31;
		int i33 = (i32 | ~i32) & ~i32;
		int i34 = -(-((i33 & 0x40086240 | 0x40086240 ^ i33) * 676));
		int i35 = (i29 | i34) << 1;
		int i36 = -(i34 ^ i29);
		int i37 = (i35 & i36) + (i36 | i35);
		int i38 = ~identityHashCode1;
		int i39 = i38 & 0xbf7615bb | 0xbf7615bb ^ i38;
		int i40 = (i39 | ~i39) & ~i39;
		int i41 = i40 & 0x818804 | (~i40 & 0x818804 | ~0x818804 & i40);
		int i42 = 0x60bbfb64 & i22 | 0x9f44049b & identityHashCode1;
		int i43 = identityHashCode1 & 0x60bbfb64;
		int i44 = ~(i43 & i42 | i42 ^ i43);
		int i45 = -(-((i44 & i41 | (~i44 & i41 | ~i41 & i44)) * 676));
		int i46 = i37 & i45;
		// Both operands come only from this instance's identity hash. Either path reads the same
		// key.
		if (i20 > i46 + (i45 ^ i37 | i46)) {
			JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2045916435}, -259198221, 259198234,
					2045916435);
			throw null;
		}
		JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2045916435}, -259198221, 259198234,
				2045916435);
		int counter = DeviceInfo.opCounter;
		int i47 = (counter ^ 0x70) + ((counter & 0x70) << 1);
		int i48 = ~i47 + (i47 << 1);
		opState = i48 % 128;
		if (i48 % 2 == 0) {
			throw null;
		}
		return jsonValue;
	}

	@Override
	public final void readFrom(DataBuffer stream) {
		int state = DeviceInfo.opState;
		int i1 = ((state ^ 0xd | state & 0xd) << 1) - ~-(0xd & ~state | state & ~0xd) - 1;
		DeviceInfo.opCounter = i1 % 128;
		// The first value read is the field count that controls the loop below. Both arms of the
		// conditional make the same call.
		int intValue = ((Integer) (i1 % 2 != 0
				? DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream))
				: DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665, System.identityHashCode(stream)))).intValue();
		int i2 = 0;
		while (true) {
			// A non-negative count from the stream bounds the loop to that many pairs. A negative
			// count leaves the length open, and the loop stops only when the stream test in the
			// else branch returns true.
			if (intValue >= 0) {
				// Both sides of the comparison below come only from this instance's identity hash.
				// For a given instance its outcome is therefore the same on every pass of the
				// loop.
				int identityHashCode = System.identityHashCode(this);
				int i3 = ~identityHashCode;
				int i4 = i3 & 0xfdfe4efe | (~i3 & 0xfdfe4efe | 0x201b101 & i3);
				int i5 = (i4 | ~i4) & ~i4;
				int i6 = i5 & 0x2402022e;
				int i7 = (i5 | 0x2402022e) & ~i6;
				int i8 = -(-((i7 & i6 | i7 ^ i6) * -591));
				int i9 = (~i8 & 0xa08a5aa2 | 0x5f75a55d & i8) + ((i8 & 0xa08a5aa2) << 1);
				int i10 = identityHashCode & 0x252a0eae | identityHashCode ^ 0x252a0eae;
				int i11 = 0x329bd81 & i10 | ~i10 & 0xfcd6427e;
				int i12 = i10 & 0xfcd6427e;
				int i13 = (i12 & i11 | i11 ^ i12) * 591;
				int i14 = i9 & i13;
				int i15 = ((i9 ^ i13 | i14) << 1) - ~-((i13 | i9) & ~i14) - 1;
				int identityHashCode1 = System.identityHashCode(this);
				int i16 = 0x7ff5f7bf ^ identityHashCode1 | 0x7ff5f7bf & identityHashCode1;
				int i17 = (i16 | ~i16) & ~i16;
				int i18 = ~identityHashCode1;
				int i19 = ~identityHashCode1 | identityHashCode1;
				int i20 = i18 & i19;
				int i21 = 0x56a4b717 & i20;
				int i22 = ~i21 & (0x56a4b717 | i20);
				int i23 = i21 & i22 | i22 ^ i21;
				int i24 = 0xc28e2847 & ~i23 | i23 & 0x3d71d7b8;
				int i25 = i23 & 0xc28e2847;
				int i26 = ~(i25 & i24 | i24 ^ i25);
				int i27 = i17 & i26;
				int i28 = (i26 | i17) & ~i27;
				int i29 = (i28 & i27 | i28 ^ i27) * 920;
				int i30 = 0x9cfab047 & i29;
				int i31 = i29 ^ 0x9cfab047 | i30;
				int i32 = ((i30 | i31) << 1) - (i31 ^ i30);
				int i33 = ~(0x3d71d7b8 ^ i18 | 0x3d71d7b8 & i18);
				int i34 = -(-((i33 & 0x800a0840 | 0x800a0840 ^ i33) * 920));
				int i35 = (i32 ^ i34 | i32 & i34) << 1;
				int i36 = -(i34 & ~i32 | ~i34 & i32);
				int i37 = ((i35 | i36) << 1) - (i36 ^ i35);
				int i38 = i18 & i19;
				int i39 = 0x7ff5f7bf & i38;
				int i40 = (i38 | 0x7ff5f7bf) & ~i39;
				int i41 = ~(i40 & i39 | i40 ^ i39);
				int i42 = 0xbd7bdff8 ^ identityHashCode1;
				int i43 = 0xbd7bdff8 & identityHashCode1;
				int i44 = i43 & i42 | i42 ^ i43;
				int i45 = (i44 | ~i44) & ~i44;
				int i46 = i41 & i45 | i41 ^ i45;
				int i47 = 0xd6aebf57 & identityHashCode1;
				int i48 = (identityHashCode1 | 0xd6aebf57) & ~i47;
				int i49 = ~(i48 & i47 | i48 ^ i47);
				int i50 = ~i49 & i46 | ~i46 & i49;
				int i51 = i46 & i49;
				int i52 = -~((i51 & i50 | i50 ^ i51) * 920);
				if (i15 > ((i37 | i52) << 1) - (i52 ^ i37) - 1) {
					throw null;
				}
				// This test comes after the identity-hash comparison and before any tag is read. A
				// count of 0 therefore ends the loop without consuming a tag.
				if (i2 >= intValue) {
					break;
				}
				int counter = DeviceInfo.opCounter;
				DeviceInfo.opState = ((counter & 0x41) + (counter | 0x41)) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759, System.identityHashCode(stream))) {
				break;
			}
			int i3;
			int i4;
			int i5;
			int i6;
			// Each field arrives as a tag followed by its value. These tags must match the ones
			// writeTo emits for the same key: 1 type, 2 model, 3 OS family, 4 OS version, 5
			// locale, 6 time zone, 7 location, 8 capabilities, 9 IP address, 10 label, 11 Android
			// info and 12 iOS info. Changing a number on one side only breaks the round trip.
			switch ((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793, System.identityHashCode(stream)))
					.longValue()) {
				case 1:
					{
						// The type travels in the stream as its index, but the node stores name().
						// byIndex here and index() in writeTo must stay inverse for a round trip.
						// An index that byIndex does not recognise is consumed anyway, and the
						// field keeps its previous value.
						DeviceType type = DeviceType.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793,
								-1223668793, System.identityHashCode(stream))).longValue());
						if (type != null) {
							int i7 = -2 - ~(DeviceInfo.opState + 32);
							DeviceInfo.opCounter = i7 % 128;
							if (i7 % 2 != 0) {
								PageCache pageCache = this.handle;
								int name = type.name();
								JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 2045916435, name},
										-901054084, 901054088, 2045916435);
								throw null;
							}
							PageCache pageCache = this.handle;
							int name = type.name();
							JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 2045916435, name},
									-901054084, 901054088, 2045916435);
						}
						break;
					}
				case 2:
					{
						PageCache pageCache = this.handle;
						JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
								(int) System.currentTimeMillis());
						JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1172383616, jsonValue},
								2116549048, -2116549025, 1172383616);
						// The model, tag 2, has been stored under key 1172383616 before this line.
						// The lines after it change only the counters.
						DeviceInfo.opCounter = (DeviceInfo.opState + 59) % 128;
						break;
					}
				case 3:
					{
						// This works as for the type. The stream carries index(), the node keeps
						// name(), and an unknown index is consumed without changing the field.
						OsFamily family = OsFamily.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793,
								-1223668793, System.identityHashCode(stream))).longValue());
						if (family != null) {
							int counter = DeviceInfo.opCounter;
							DeviceInfo.opState = (((counter | 0x7b) << 1) - (counter ^ 0x7b)) % 128;
							PageCache pageCache = this.handle;
							int name = family.name();
							JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -1939564904, name},
									-901054084, 901054088, -1939564904);
							int counter1 = DeviceInfo.opCounter;
							int i7 = counter1 & 0x63;
							int i8 = counter1 ^ 0x63 | i7;
							DeviceInfo.opState = (((i7 | i8) << 1) - (i8 ^ i7)) % 128;
						}
						break;
					}
				case 4:
					{
						PageCache pageCache = this.handle;
						JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
								(int) System.currentTimeMillis());
						JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1412240707, jsonValue},
								2116549048, -2116549025, 1412240707);
						int counter = DeviceInfo.opCounter;
						i6 = (counter & 0x23) + (counter | 0x23);
						DeviceInfo.opState = i6 % 128;
						break;
					}
				case 5:
					{
						PageCache pageCache = this.handle;
						JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
								(int) System.currentTimeMillis());
						JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1827309016, jsonValue},
								2116549048, -2116549025, 1827309016);
						int counter = DeviceInfo.opCounter;
						DeviceInfo.opState = ((counter & 0x3d) + (counter | 0x3d)) % 128;
						break;
					}
				case 6:
					{
						PageCache pageCache = this.handle;
						JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
								(int) System.currentTimeMillis());
						JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 245590360, jsonValue},
								2116549048, -2116549025, 245590360);
						// The time zone, tag 6, has been stored under its key before this line.
						// The lines after it change only the counters.
						i5 = DeviceInfo.opCounter + 53;
						DeviceInfo.opState = i5 % 128;
						break;
					}
				case 7:
					{
						PageCache pageCache = this.handle;
						JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
								(int) System.currentTimeMillis());
						JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 288761777, jsonValue},
								2116549048, -2116549025, 288761777);
						int counter = DeviceInfo.opCounter;
						i6 = ((counter | 0x73) << 1) - (counter ^ 0x73);
						DeviceInfo.opState = i6 % 128;
						break;
					}
				case 8:
					{
						// Capabilities, Android info and iOS info are nested values. Reading them
						// is handed to the nested type's readFrom on the same stream.
						getDeviceCaps().readFrom(stream);
						int counter = DeviceInfo.opCounter;
						i3 = counter & 0x77;
						i4 = -(-(counter ^ 0x77 | i3));
						DeviceInfo.opState = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
						break;
					}
				case 9:
					{
						PageCache pageCache = this.handle;
						JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
								(int) System.currentTimeMillis());
						JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 2093768974, jsonValue},
								2116549048, -2116549025, 2093768974);
						int state1 = DeviceInfo.opState;
						DeviceInfo.opCounter = (((state1 | 0x55) << 1) - (state1 ^ 0x55)) % 128;
						break;
					}
				case 10:
					{
						PageCache pageCache = this.handle;
						JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805, 241019823,
								(int) System.currentTimeMillis());
						JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -1937911219, jsonValue},
								2116549048, -2116549025, -1937911219);
						int counter = DeviceInfo.opCounter;
						i5 = -2 - ~((counter ^ 0xa) + ((counter & 0xa) << 1));
						DeviceInfo.opState = i5 % 128;
						break;
					}
				case 11:
					{
						getAndroidInfo().readFrom(stream);
						int counter = DeviceInfo.opCounter;
						i3 = counter & 0x7b;
						i4 = counter ^ 0x7b | i3;
						DeviceInfo.opState = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
						break;
					}
				case 12:
					getIosInfo().readFrom(stream);
					DeviceInfo.opState = (DeviceInfo.opCounter + 81) % 128;
					break;
				// A tag outside 1 to 12 changes no field here, and the loop goes on to the next
				// pass.
				default:
					break;
			}
			// These two lines add exactly one to i2. The first adds 15, because (x ^ 0xf) + ((x &
			// 0xf) << 1) is x + 15. The second adds ~0xd, which is -14, because a - ~b - 1 is a +
			// b. From 0 the counter goes 0, 15, 1, so a non-negative count reads exactly intValue
			// tag/value pairs.
			int i7 = (i2 & ~0xf | ~i2 & 0xf) + ((i2 & 0xf) << 1);
			i2 = (i7 ^ 0xfffffff2) - ~((i7 & ~0xd) << 1) - 1;
			int counter = DeviceInfo.opCounter;
			int i8 = counter & 0x3f;
			int i9 = -(-(counter | 0x3f));
			DeviceInfo.opState = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
		}
		int state1 = DeviceInfo.opState;
		int i3 = state1 & 0x47;
		// This is opState + 0x47, because i3 - ~x - 1 is i3 + x, and (s & 0x47) + (s | 0x47) is s
		// + 0x47. For s = 10 this stores 81.
		DeviceInfo.opCounter = (i3 - ~-(-(state1 ^ 0x47 | i3)) - 1) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param androidInfo A new value of a parameter with a given key.
	 */
	public final void setAndroidInfo(AndroidInfo androidInfo) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x25;
		int i2 = i1 + (counter ^ 0x25 | i1);
		DeviceInfo.opState = i2 % 128;
		int i3 = i2 % 2;
		PageCache pageCache2 = null;
		if (i3 == 0) {
			throw null;
		}
		PageCache pageCache = this.handle;
		// A null argument stores a null node under the key instead of being rejected. Otherwise
		// the argument's own handle is passed to the store.
		if (androidInfo == null) {
			System.identityHashCode(this);
			System.identityHashCode(this);
			int state = DeviceInfo.opState;
			int i4 = (state ^ 0x45 | state & 0x45) << 1;
			int i5 = -(~state & 0x45 | state & ~0x45);
			DeviceInfo.opCounter = ((i4 & i5) + (i5 | i4)) % 128;
		} else {
			pageCache2 = androidInfo.typedJson();
			int counter1 = DeviceInfo.opCounter;
			DeviceInfo.opState = (-2 - ~((counter1 & 0x16) + (counter1 | 0x16))) % 128;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 434100374, pageCache2}, 2116549048, -2116549025,
				434100374);
		int state = DeviceInfo.opState;
		DeviceInfo.opCounter = (((state | 7) << 1) - (state ^ 7)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param iosInfo A new value of a parameter with a given key.
	 */
	public final void setIosInfo(IosInfo iosInfo) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter + 35;
		DeviceInfo.opState = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
		PageCache pageCache = this.handle;
		PageCache pageCache2;
		// As in setAndroidInfo, a null argument is passed on as a null node, not rejected.
		if (iosInfo == null) {
			DeviceInfo.opState = ((counter & 0x57) + (counter | 0x57)) % 128;
			pageCache2 = null;
		} else {
			pageCache2 = iosInfo.json();
			int state = DeviceInfo.opState;
			int i2 = (state ^ 0x10) + ((state & 0x10) << 1);
			DeviceInfo.opCounter = (~i2 + (i2 << 1)) % 128;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 1311607424, pageCache2}, 2116549048, -2116549025,
				1311607424);
		int state = DeviceInfo.opState;
		int i2 = state & 0x5b;
		int i3 = ((state | 0x5b) & ~i2) - ~-(-(i2 << 1)) - 1;
		DeviceInfo.opCounter = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param charSequence A new value of a parameter with a given key.
	 */
	public final void setIpAddress(CharSequence charSequence) {
		int state = DeviceInfo.opState;
		int i1 = (state ^ 0x51) + ((state & 0x51) << 1);
		// (s ^ 0x51) + ((s & 0x51) << 1) is s + 0x51. For opState 3 this gives 84, which is even.
		opCounter = i1 % 128;
		if (i1 % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2093768974, charSequence}, -1925167351,
					1925167393, 2093768974);
			int i2 = 20 / 0;
		} else {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2093768974, charSequence}, -1925167351,
					1925167393, 2093768974);
		}
		opCounter = (DeviceInfo.opState + 37) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param charSequence A new value of a parameter with a given key.
	 */
	public final void setLabel(CharSequence charSequence) {
		int counter = DeviceInfo.opCounter;
		int i1 = (counter & 0x71) - ~-(-(counter | 0x71)) - 1;
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1937911219, charSequence}, -1925167351,
					1925167393, -1937911219);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1937911219, charSequence}, -1925167351,
				1925167393, -1937911219);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param charSequence A new value of a parameter with a given key.
	 */
	public final void setLocale(CharSequence charSequence) {
		int state = DeviceInfo.opState;
		int i1 = state & 0x65;
		int i2 = (state | 0x65) & ~i1;
		int i3 = i1 << 1;
		int i4 = (i2 & i3) + (i2 | i3);
		opCounter = i4 % 128;
		if (i4 % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1827309016, charSequence}, -1925167351,
					1925167393, 1827309016);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1827309016, charSequence}, -1925167351,
				1925167393, 1827309016);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param charSequence A new value of a parameter with a given key.
	 */
	public final void setLocation(CharSequence charSequence) {
		opCounter = (opState + 1) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 288761777, charSequence}, -1925167351,
				1925167393, 288761777);
		opState = (-2 - ~(opCounter + 56)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param charSequence A new value of a parameter with a given key.
	 */
	public final void setModel(CharSequence charSequence) {
		int i1 = opCounter + 6;
		int i2 = ~i1 + (i1 << 1);
		opState = i2 % 128;
		if (i2 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1172383616, charSequence}, -1925167351,
					1925167393, 1172383616);
			int i3 = 82 / 0;
		} else {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1172383616, charSequence}, -1925167351,
					1925167393, 1172383616);
		}
		System.identityHashCode(this);
		System.identityHashCode(this);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param osFamily A new value of a parameter with a given key.
	 */
	public final void setOsFamily(OsFamily osFamily) {
		int state = DeviceInfo.opState;
		int i1 = (state ^ 0x7e) + ((state & 0x7e) << 1) - 1;
		int i2 = i1 % 128;
		opCounter = i2;
		PageCache pageCache;
		int i3;
		int name;
		if (i1 % 2 != 0) {
			pageCache = this.handle;
			int i4 = 59 / 0;
			// A null family is stored as the integer 0 rather than removing the field. Reads then
			// hand 0 to byName.
			if (osFamily != null) {
				name = osFamily.name();
				opCounter = (DeviceInfo.opState + 83) % 128;
			} else {
				i3 = i2 & 0x3f;
				DeviceInfo.opState = (i3 - ~-(-(i2 ^ 0x3f | i3)) - 1) % 128;
				name = 0;
			}
		} else {
			pageCache = this.handle;
			if (osFamily != null) {
				name = osFamily.name();
				opCounter = (DeviceInfo.opState + 83) % 128;
			} else {
				// This is the null path of the branch above. It stores 0 in the same way.
				i3 = i2 & 0x3f;
				DeviceInfo.opState = (i3 - ~-(-(i2 ^ 0x3f | i3)) - 1) % 128;
				name = 0;
			}
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -1939564904, name}, -901054084, 901054088,
				-1939564904);
		int state1 = DeviceInfo.opState;
		int i4 = state1 & 0x55;
		int i5 = i4 - ~-(-(state1 ^ 0x55 | i4)) - 1;
		opCounter = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 85 / 0;
		}
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param charSequence A new value of a parameter with a given key.
	 */
	public final void setOsVersion(CharSequence charSequence) {
		int i1 = opState + 67;
		DeviceInfo.opCounter = i1 % 128;
		if (i1 % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1412240707, charSequence}, -1925167351,
					1925167393, 1412240707);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1412240707, charSequence}, -1925167351,
				1925167393, 1412240707);
		int counter = DeviceInfo.opCounter;
		opState = ((counter ^ 0x43) - ~((counter & 0x43) << 1) - 1) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param charSequence A new value of a parameter with a given key.
	 */
	public final void setTimeZone(CharSequence charSequence) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x2f;
		int i2 = (counter ^ 0x2f | i1) << 1;
		int i3 = -((counter | 0x2f) & ~i1);
		int i4 = (i2 & i3) + (i3 | i2);
		opState = i4 % 128;
		if (i4 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 245590360, charSequence}, -1925167351,
					1925167393, 245590360);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 245590360, charSequence}, -1925167351,
				1925167393, 245590360);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param deviceType A new value of a parameter with a given key.
	 */
	public final void setType(DeviceType deviceType) {
		int counter = DeviceInfo.opCounter;
		int i1 = (counter ^ 9 | counter & 9) << 1;
		int i2 = -(9 & ~counter | counter & ~9);
		opState = ((i1 & i2) + (i2 | i1)) % 128;
		PageCache pageCache = this.handle;
		int name;
		// A null type is stored as the integer 0 rather than removing the field, and a later read
		// passes 0 to byName.
		if (deviceType == null) {
			opState = ((counter ^ 0x13) + ((counter & 0x13) << 1)) % 128;
			name = 0;
		} else {
			// The node keeps name(), not index(). Only the stream form written by writeTo uses
			// index().
			name = deviceType.name();
			int counter1 = DeviceInfo.opCounter;
			int i4 = counter1 & 0x47;
			int i5 = (counter1 | 0x47) & ~i4;
			int i6 = -(-(i4 << 1));
			opState = ((i5 & i6) + (i5 | i6)) % 128;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, 2045916435, name}, -901054084, 901054088,
				2045916435);
		int i4 = opState + 25;
		DeviceInfo.opCounter = i4 % 128;
		if (i4 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Gets a string representation of this instance.
	 * @return A string representation of this instance.
	 */
	@Override
	public final String toString() {
		int state = DeviceInfo.opState;
		int i1 = state & 0x45;
		int i2 = state ^ 0x45 | i1;
		opCounter = ((i1 & i2) + (i2 | i1)) % 128;
		// The text comes entirely from the handle. Two instances over equal handles print alike.
		String value = handle.toString();
		int state1 = DeviceInfo.opState;
		opCounter = (((state1 | 0x3d) << 1) - (state1 ^ 0x3d)) % 128;
		return value;
	}

	@Override
	public final void writeTo(DataBuffer stream) {
		int counter = DeviceInfo.opCounter;
		// This is opCounter + 0x68 - 1. For opCounter 0 it stores 103.
		DeviceInfo.opState = ((counter ^ 0x68) + ((counter & 0x68) << 1) - 1) % 128;
		PageCache pageCache = this.handle;
		// This is the number of stored entries. The loop below fetches entries by position from 0
		// to intValue - 1.
		int intValue = ((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866,
				System.identityHashCode(pageCache))).intValue();
		// With no entries only a single value goes to the stream, and the call before the loop and
		// the call after it are both skipped.
		if (intValue == 0) {
			int counter1 = DeviceInfo.opCounter;
			int i1 = counter1 & 0x1b;
			int i2 = ((counter1 | 0x1b) & ~i1) + (i1 << 1);
			DeviceInfo.opState = i2 % 128;
			if (i2 % 2 == 0) {
				DataBuffer.dispatch(new Object[]{stream, 1}, 2027605755, -2027605748, 1);
				return;
			}
			DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
			return;
		}
		// This runs only when there is at least one entry, and it pairs with the call after the
		// loop.
		DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
		int counter1 = DeviceInfo.opCounter;
		int i1 = (counter1 | 0x71) << 1;
		int i2 = -(~counter1 & 0x71 | counter1 & ~0x71);
		DeviceInfo.opState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
		int i3 = 0;
		while (i3 < intValue) {
			int counter2 = DeviceInfo.opCounter;
			// ((c | 0x63) << 1) - ~-(x) - 1 reduces to (c | 0x63) * 2 - (c ^ 0x63), which is c +
			// 0x63. Its parity picks which switch handles the entry. Both switches fetch the same
			// entry and map keys the same way.
			int i4 = ((counter2 | 0x63) << 1) - ~-(~counter2 & 0x63 | counter2 & ~0x63) - 1;
			DeviceInfo.opState = i4 % 128;
			l1: {
				TouchPair entry;
				int i5;
				l2: {
					l3: {
						int i6;
						l4: {
							l5: {
								l6: {
									l7: {
										l8: {
											l9: {
												l10: {
													l11: {
														if (i4 % 2 == 0) {
															entry = (TouchPair) PageCache.dispatch2(new Object[]{this.handle, i3},
																	-476052109, 476052115, i3);
															int key = entry.getHash();
															int i7 = 70 / 0;
															// Each stored key maps to the tag that readFrom
															// expects for it. A key not listed here falls to
															// default and nothing is written for that entry. The
															// switch in the other branch repeats this mapping,
															// so both must be kept in step.
															switch (key) {
																case -1939564904:
																	break l2;
																case -1937911219:
																	{
																		DataBuffer.dispatch(new Object[]{stream, 10L}, -1172939656,
																				1172939670, System.identityHashCode(stream));
																		MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
																				307689326, -307689326,
																				System.identityHashCode(entry)), stream},
																				1204756384, -1204756363,
																				(int) System.currentTimeMillis());
																		DeviceInfo.opState = (DeviceInfo.opCounter
																				+ 63) % 128;
																		break l1;
																	}
																case -1063055913:
																	break l3;
																case 245590360:
																	break l5;
																case 288761777:
																	{
																		DataBuffer.dispatch(new Object[]{stream, 7L}, -1172939656,
																				1172939670, System.identityHashCode(stream));
																		MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
																				307689326, -307689326,
																				System.identityHashCode(entry)), stream},
																				1204756384, -1204756363,
																				(int) System.currentTimeMillis());
																		// The location value, tag 7, has been written in
																		// full at this point. i6 only feeds the counter
																		// update after the switch.
																		i6 = DeviceInfo.opCounter + 3;
																		break l4;
																	}
																case 434100374:
																	break l6;
																case 1172383616:
																	break l7;
																case 1311607424:
																	break l8;
																case 1412240707:
																	break l9;
																case 1827309016:
																	break l10;
																case 2045916435:
																	break l11;
																case 2093768974:
																	break;
																default:
																	break l1;
															}
														} else {
															entry = (TouchPair) PageCache.dispatch2(new Object[]{this.handle, i3},
																	-476052109, 476052115, i3);
															// This mirrors the switch above, key for key and tag
															// for tag. An edit to one must be made to the other
															// as well.
															switch (entry.getHash()) {
																case -1939564904:
																	break l2;
																case -1937911219:
																	{
																		DataBuffer.dispatch(new Object[]{stream, 10L}, -1172939656,
																				1172939670, System.identityHashCode(stream));
																		MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
																				307689326, -307689326,
																				System.identityHashCode(entry)), stream},
																				1204756384, -1204756363,
																				(int) System.currentTimeMillis());
																		DeviceInfo.opState = (DeviceInfo.opCounter
																				+ 63) % 128;
																		break l1;
																	}
																case -1063055913:
																	break l3;
																case 245590360:
																	break l5;
																case 288761777:
																	{
																		DataBuffer.dispatch(new Object[]{stream, 7L}, -1172939656,
																				1172939670, System.identityHashCode(stream));
																		MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
																				307689326, -307689326,
																				System.identityHashCode(entry)), stream},
																				1204756384, -1204756363,
																				(int) System.currentTimeMillis());
																		i6 = DeviceInfo.opCounter + 3;
																		break l4;
																	}
																case 434100374:
																	break l6;
																case 1172383616:
																	break l7;
																case 1311607424:
																	break l8;
																case 1412240707:
																	break l9;
																case 1827309016:
																	break l10;
																case 2045916435:
																	break l11;
																case 2093768974:
																	break;
																default:
																	break l1;
															}
														}
														DataBuffer.dispatch(new Object[]{stream, 9L}, -1172939656, 1172939670,
																System.identityHashCode(stream));
														MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
																-307689326, System.identityHashCode(entry)), stream},
																1204756384, -1204756363,
																(int) System.currentTimeMillis());
														System.identityHashCode(this);
														System.identityHashCode(this);
														break l1;
													}
													// The type is stored as its name() but written as
													// tag 1 followed by index(). If byName does not
													// recognise the stored value, neither the tag nor
													// the index is written. A reader therefore never
													// meets tag 1 without its index.
													JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
															-307689326, System.identityHashCode(entry));
													DeviceType type = DeviceType.byName(((Integer) JsonValue.dispatch(new Object[]{jsonValue},
															133283821, -133283820, System.identityHashCode(jsonValue)))
															.intValue());
													if (type != null) {
														int counter3 = DeviceInfo.opCounter;
														int i7 = counter3 ^ 0x5d;
														int i8 = (counter3 & 0x5d) << 1;
														int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
														DeviceInfo.opState = i9 % 128;
														if (i9 % 2 == 0) {
															DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670,
																	System.identityHashCode(stream));
															DataBuffer.dispatch(new Object[]{stream, (long) type.index()},
																	-1172939656, 1172939670,
																	System.identityHashCode(stream));
														} else {
															DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670,
																	System.identityHashCode(stream));
															DataBuffer.dispatch(new Object[]{stream, (long) type.index()},
																	-1172939656, 1172939670,
																	System.identityHashCode(stream));
														}
														int counter4 = DeviceInfo.opCounter;
														DeviceInfo.opState = ((counter4 & 0x25)
																+ (counter4 | 0x25)) % 128;
													}
													break l1;
												}
												DataBuffer.dispatch(new Object[]{stream, 5L}, -1172939656, 1172939670,
														System.identityHashCode(stream));
												MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
														System.identityHashCode(entry)), stream}, 1204756384, -1204756363,
														(int) System.currentTimeMillis());
												int state = DeviceInfo.opState;
												int i7 = state | 0x2b;
												DeviceInfo.opCounter = ((i7 << 1) - (~(state & 0x2b) & i7)) % 128;
												break l1;
											}
											DataBuffer.dispatch(new Object[]{stream, 4L}, -1172939656, 1172939670,
													System.identityHashCode(stream));
											MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
													System.identityHashCode(entry)), stream}, 1204756384, -1204756363,
													(int) System.currentTimeMillis());
											System.identityHashCode(this);
											System.identityHashCode(this);
											break l1;
										}
										// Tag 12 and the nested iOS fields are written only when
										// the entry holds a nested node. A null node writes
										// nothing at all, not even the tag.
										JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
												System.identityHashCode(entry));
										PageCache pageCache2 = (PageCache) JsonValue.dispatch(new Object[]{jsonValue}, 1821810299,
												-1821810299, System.identityHashCode(jsonValue));
										if (pageCache2 != null) {
											DataBuffer.dispatch(new Object[]{stream, 12L}, -1172939656, 1172939670,
													System.identityHashCode(stream));
											new IosInfo(pageCache2).writeTo(stream);
											int counter3 = DeviceInfo.opCounter;
											int i7 = counter3 & 0x3b;
											int i8 = (counter3 | 0x3b) & ~i7;
											int i9 = -(-(i7 << 1));
											DeviceInfo.opState = ((i8 & i9) + (i8 | i9)) % 128;
										}
										break l1;
									}
									DataBuffer.dispatch(new Object[]{stream, 2L}, -1172939656, 1172939670,
											System.identityHashCode(stream));
									MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
											System.identityHashCode(entry)), stream}, 1204756384, -1204756363,
											(int) System.currentTimeMillis());
									int state = DeviceInfo.opState;
									i5 = ((state | 0x28) << 1) - (state ^ 0x28) - 1;
									DeviceInfo.opCounter = i5 % 128;
									break l1;
								}
								// Tag 11 and the nested Android fields are written only for a
								// non-null nested node.
								JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
										System.identityHashCode(entry));
								PageCache pageCache2 = (PageCache) JsonValue.dispatch(new Object[]{jsonValue}, 1821810299, -1821810299,
										System.identityHashCode(jsonValue));
								if (pageCache2 != null) {
									DataBuffer.dispatch(new Object[]{stream, 11L}, -1172939656, 1172939670,
											System.identityHashCode(stream));
									new AndroidInfo(pageCache2).writeTo(stream);
									int state = DeviceInfo.opState;
									int i7 = state & 0x17;
									DeviceInfo.opCounter = (((state ^ 0x17 | i7) << 1)
											- ~-((state | 0x17) & ~i7) - 1) % 128;
								}
								break l1;
							}
							DataBuffer.dispatch(new Object[]{stream, 6L}, -1172939656, 1172939670, System.identityHashCode(stream));
							MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
									System.identityHashCode(entry)), stream}, 1204756384, -1204756363,
									(int) System.currentTimeMillis());
							// For time zone, tag 6, this value is only feeding opState through i6
							// below. The stream content is complete once the value has been
							// written.
							i6 = DeviceInfo.opCounter + 27;
						}
						DeviceInfo.opState = i6 % 128;
						break l1;
					}
					// Tag 8 and the capability list are written only when the entry converts to a
					// non-null ElementList.
					JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
							System.identityHashCode(entry));
					ElementList elementList = (ElementList) JsonValue.dispatch(new Object[]{jsonValue}, -1741918908, 1741918916,
							System.identityHashCode(jsonValue));
					if (elementList != null) {
						DataBuffer.dispatch(new Object[]{stream, 8L}, -1172939656, 1172939670, System.identityHashCode(stream));
						new CodecWrapper<>(elementList, new DeviceCapability.Codec()).writeTo(stream);
						int state = DeviceInfo.opState;
						DeviceInfo.opCounter = (((state | 0x74) << 1) - (state ^ 0x74) - 1) % 128;
					}
					break l1;
				}
				// This is OS family, tag 3. The stored name() is turned back into an enum so that
				// its index() can be written. An unrecognised value writes neither the tag nor the
				// index.
				JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326, System.identityHashCode(entry));
				OsFamily family = OsFamily.byName(((Integer) JsonValue.dispatch(new Object[]{jsonValue}, 133283821, -133283820,
						System.identityHashCode(jsonValue))).intValue());
				if (family != null) {
					DeviceInfo.opCounter = (DeviceInfo.opState + 81) % 128;
					DataBuffer.dispatch(new Object[]{stream, 3L}, -1172939656, 1172939670, System.identityHashCode(stream));
					DataBuffer.dispatch(new Object[]{stream, (long) family.index()}, -1172939656, 1172939670,
							System.identityHashCode(stream));
					int state = DeviceInfo.opState;
					i5 = ((state | 0x1e) << 1) - (state ^ 0x1e) - 1;
					DeviceInfo.opCounter = i5 % 128;
				}
			}
			// This is i3 + 1, because ((a | b) << 1) - (a ^ b) is a + b, less the trailing 1. For
			// i3 = 0 it gives (2 << 1) - 2 - 1 = 1. Every position from 0 to intValue - 1 is
			// therefore fetched once.
			i3 = ((i3 | 2) << 1) - (i3 ^ 2) - 1;
			int counter3 = DeviceInfo.opCounter;
			int i5 = counter3 & 0x6f;
			DeviceInfo.opState = (i5 - ~-(-(counter3 ^ 0x6f | i5)) - 1) % 128;
		}
		// This pairs with the call made before the loop. It is reached only on the non-empty path,
		// because the empty case returns earlier.
		DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
		int state = DeviceInfo.opState;
		int i4 = (state & 0x55) + (state | 0x55);
		DeviceInfo.opCounter = i4 % 128;
		if (i4 % 2 != 0) {
			int i5 = 19 / 0;
		}
	}

	/**
	 * Constructs a likewise immutable instance that wraps the specified raw node.
	 * @param pageCache A raw node representing an immutable instance of this class.
	 * @return An immutable instance that wraps the specified raw node.
	 */
	public final DeviceInfo construct(PageCache pageCache) {
		// The receiver is used only for the counter update. The result wraps the given node, and
		// its constructor rejects a null node.
		DeviceInfo info = new DeviceInfo(pageCache);
		int state = DeviceInfo.opState;
		opCounter = ((state & 0x10) + (state | 0x10) - 1) % 128;
		return info;
	}

	/**
	 * Gets the wrapped raw node.
	 * @return The wrapped raw node.
	 */
	public final PageCache getHandle() {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x5d;
		// i1 + (c ^ 0x5d | i1) is (c & 0x5d) + (c | 0x5d), which is c + 0x5d. So opState becomes
		// (opCounter + 93) % 128.
		int i2 = i1 + (counter ^ 0x5d | i1);
		opState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
		return handle;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawAndroidInfo(JsonValue jsonValue) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x1d;
		int i2 = (counter | 0x1d) & ~i1;
		int i3 = i1 << 1;
		int i4 = (i2 & i3) + (i2 | i3);
		DeviceInfo.opState = i4 % 128;
		if (i4 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 434100374, jsonValue}, 2116549048,
					-2116549025, 434100374);
			int i5 = 46 / 0;
		} else {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 434100374, jsonValue}, 2116549048,
					-2116549025, 434100374);
		}
		int state = DeviceInfo.opState;
		int i5 = state & 0x61;
		int i6 = state | 0x61;
		DeviceInfo.opCounter = ((i5 & i6) + (i6 | i5)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param listMessage A new value of a parameter with a given key.
	 */
	public final void rawDeviceCaps(ListMessage listMessage) {
		int state = DeviceInfo.opState;
		int i1 = state + 123;
		DeviceInfo.opCounter = i1 % 128;
		PageCache pageCache;
		ElementList elementList;
		l1: {
			int counter;
			if (i1 % 2 != 0) {
				pageCache = this.handle;
				int i2 = 89 / 0;
				// A null list stores a null node. Otherwise the node form from toNode() is stored
				// under the capabilities key.
				if (listMessage != null) {
					elementList = listMessage.getElements();
					counter = DeviceInfo.opCounter;
					DeviceInfo.opState = ((counter & 0x50) + (counter | 0x50) - 1) % 128;
					break l1;
				}
			} else {
				pageCache = this.handle;
				if (listMessage != null) {
					elementList = listMessage.getElements();
					counter = DeviceInfo.opCounter;
					DeviceInfo.opState = ((counter & 0x50) + (counter | 0x50) - 1) % 128;
					break l1;
				}
			}
			// This is the null-list path. It stores null under the capabilities key.
			int i2 = state & ~0x2d | ~state & 0x2d;
			int i3 = -(-((state & 0x2d) << 1));
			int i4 = (i2 & i3) + (i2 | i3);
			DeviceInfo.opCounter = i4 % 128;
			int i5 = i4 % 2;
			elementList = null;
			if (i5 != 0) {
				throw null;
			}
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{pageCache, -1063055913, elementList}, 2116549048, -2116549025,
				-1063055913);
		int state1 = DeviceInfo.opState;
		int i2 = state1 & 0x77;
		int i3 = -(-(state1 ^ 0x77 | i2));
		DeviceInfo.opCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawIosInfo(JsonValue jsonValue) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x1f;
		int i2 = i1 - ~-(-(counter ^ 0x1f | i1)) - 1;
		opState = i2 % 128;
		if (i2 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1311607424, jsonValue}, 2116549048,
					-2116549025, 1311607424);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1311607424, jsonValue}, 2116549048,
				-2116549025, 1311607424);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawIpAddress(JsonValue jsonValue) {
		opCounter = (DeviceInfo.opState + 19) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2093768974, jsonValue}, 2116549048,
				-2116549025, 2093768974);
		int state = DeviceInfo.opState;
		opCounter = (((state ^ 0x37 | state & 0x37) << 1) - (~state & 0x37 | state & ~0x37)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawLabel(JsonValue jsonValue) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0xb;
		int i2 = -(-(counter ^ 0xb | i1));
		opState = ((i1 & i2) + (i2 | i1)) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1937911219, jsonValue}, 2116549048,
				-2116549025, -1937911219);
		int counter1 = DeviceInfo.opCounter;
		int i3 = (counter1 | 0x41) << 1;
		int i4 = -(~counter1 & 0x41 | counter1 & ~0x41);
		opState = ((i3 & i4) + (i4 | i3)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawLocale(JsonValue jsonValue) {
		int i1 = opState + 85;
		opCounter = i1 % 128;
		if (i1 % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1827309016, jsonValue}, 2116549048,
					-2116549025, 1827309016);
			int i2 = 22 / 0;
			return;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1827309016, jsonValue}, 2116549048,
				-2116549025, 1827309016);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawLocation(JsonValue jsonValue) {
		int counter = DeviceInfo.opCounter;
		int i1 = ((counter | 0x3d) << 1) - (counter ^ 0x3d);
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 288761777, jsonValue}, 2116549048,
					-2116549025, 288761777);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 288761777, jsonValue}, 2116549048,
				-2116549025, 288761777);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawModel(JsonValue jsonValue) {
		int counter = DeviceInfo.opCounter;
		DeviceInfo.opState = ((counter ^ 0x17) + ((counter & 0x17) << 1)) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1172383616, jsonValue}, 2116549048,
				-2116549025, 1172383616);
		int state = DeviceInfo.opState;
		int i1 = state & 0x13;
		int i2 = -(-(state ^ 0x13 | i1));
		DeviceInfo.opCounter = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawOsFamily(JsonValue jsonValue) {
		int counter = DeviceInfo.opCounter;
		opState = (-2 - ~((counter & 0x5c) + (counter | 0x5c))) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1939564904, jsonValue}, 2116549048,
				-2116549025, -1939564904);
		int counter1 = DeviceInfo.opCounter;
		int i1 = (counter1 & ~0x4f | ~counter1 & 0x4f) + ((counter1 & 0x4f) << 1);
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawOsVersion(JsonValue jsonValue) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x39;
		int i2 = counter ^ 0x39 | i1;
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		opState = i3 % 128;
		if (i3 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1412240707, jsonValue}, 2116549048,
					-2116549025, 1412240707);
			int i4 = 13 / 0;
			return;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1412240707, jsonValue}, 2116549048,
				-2116549025, 1412240707);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawTimeZone(JsonValue jsonValue) {
		int state = DeviceInfo.opState;
		int i1 = state & 0x4f;
		opCounter = (((state | 0x4f) & ~i1) - ~(i1 << 1) - 1) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 245590360, jsonValue}, 2116549048,
				-2116549025, 245590360);
		int state1 = DeviceInfo.opState;
		opCounter = (((state1 | 0xb) << 1) - (state1 ^ 0xb)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param jsonValue A new value of a parameter with a given key.
	 */
	public final void rawType(JsonValue jsonValue) {
		int state = DeviceInfo.opState;
		int i1 = state ^ 0x2f;
		int i2 = (state & 0x2f | i1) << 1;
		int i3 = -i1;
		DeviceInfo.opCounter = ((i2 & i3) + (i2 | i3)) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2045916435, jsonValue}, 2116549048,
				-2116549025, 2045916435);
		int counter = DeviceInfo.opCounter;
		DeviceInfo.opState = (((counter | 0x73) << 1) - ~-(~counter & 0x73 | counter & ~0x73) - 1) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawIosInfo(ByteString byteString) {
		int counter = DeviceInfo.opCounter;
		opState = (((counter ^ 0x73 | counter & 0x73) << 1) - ~-(~counter & 0x73 | counter & ~0x73) - 1)
				% 128;
		// This stores a ByteString under the same key as rawIosInfo(JsonValue) and setIosInfo, but
		// through a separate selector.
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1311607424, byteString}, 457508261, -457508246,
				1311607424);
		int i1 = DeviceInfo.opCounter + 63;
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawIpAddress(ByteString byteString) {
		int counter = DeviceInfo.opCounter;
		opState = (((counter | 0x4c) << 1) - (counter ^ 0x4c) - 1) % 128;
		// This stores a ByteString under the IP address key, the same key the other IP address
		// setters use.
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2093768974, byteString}, 457508261, -457508246,
				2093768974);
		int counter1 = DeviceInfo.opCounter;
		int i1 = counter1 & 0x23;
		int i2 = counter1 | 0x23;
		int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
		opState = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawLabel(ByteString byteString) {
		int counter = DeviceInfo.opCounter;
		opState = ((counter ^ 0x54) + ((counter & 0x54) << 1) - 1) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1937911219, byteString}, 457508261, -457508246,
				-1937911219);
		int counter1 = DeviceInfo.opCounter;
		int i1 = counter1 & 0x39;
		opState = (((counter1 | 0x39) & ~i1) - ~-(-(i1 << 1)) - 1) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawLocation(ByteString byteString) {
		int state = DeviceInfo.opState;
		DeviceInfo.opCounter = (((state ^ 0x65 | state & 0x65) << 1)
				- ~-(~state & 0x65 | state & ~0x65) - 1) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 288761777, byteString}, 457508261, -457508246,
				288761777);
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x3b;
		int i2 = -(-(counter | 0x3b));
		DeviceInfo.opState = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawModel(ByteString byteString) {
		int i1 = opState + 57;
		opCounter = i1 % 128;
		if (i1 % 2 != 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1172383616, byteString}, 457508261, -457508246,
					1172383616);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1172383616, byteString}, 457508261, -457508246,
				1172383616);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawOsFamily(ByteString byteString) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x15;
		opState = (((counter | 0x15) & ~i1) - ~-(-(i1 << 1)) - 1) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, -1939564904, byteString}, 457508261, -457508246,
				-1939564904);
		int counter1 = DeviceInfo.opCounter;
		int i2 = (counter1 & 0x41) - ~(counter1 | 0x41) - 1;
		opState = i2 % 128;
		if (i2 % 2 == 0) {
			throw null;
		}
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawTimeZone(ByteString byteString) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter & 0x33;
		int i2 = (counter | 0x33) & ~i1;
		int i3 = i1 << 1;
		int i4 = (i2 & i3) + (i2 | i3);
		opState = i4 % 128;
		if (i4 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 245590360, byteString}, 457508261, -457508246,
					245590360);
			throw null;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 245590360, byteString}, 457508261, -457508246,
				245590360);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawType(ByteString byteString) {
		int i1 = opCounter + 121;
		opState = i1 % 128;
		if (i1 % 2 == 0) {
			JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2045916435, byteString}, 457508261, -457508246,
					2045916435);
			int i2 = 38 / 0;
			return;
		}
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 2045916435, byteString}, 457508261, -457508246,
				2045916435);
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawLocale(ByteString byteString) {
		int state = DeviceInfo.opState;
		opCounter = ((state & 0x45) - ~(state | 0x45) - 1) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1827309016, byteString}, 457508261, -457508246,
				1827309016);
		int state1 = DeviceInfo.opState;
		int i1 = state1 & 0x45;
		opCounter = (((state1 | 0x45) & ~i1) + (i1 << 1)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawOsVersion(ByteString byteString) {
		int state = DeviceInfo.opState;
		DeviceInfo.opCounter = (-2 - ~((state & 0x22) + (state | 0x22))) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 1412240707, byteString}, 457508261, -457508246,
				1412240707);
		int counter = DeviceInfo.opCounter;
		int i1 = counter ^ 0x1d;
		int i2 = -(-((counter & 0x1d) << 1));
		DeviceInfo.opState = ((i1 & i2) + (i2 | i1)) % 128;
	}

	/**
	 * Sets value of a parameter with a given key.
	 * @param byteString A new value of a parameter with a given key.
	 */
	public final void rawAndroidInfo(ByteString byteString) {
		int counter = DeviceInfo.opCounter;
		int i1 = counter ^ 0x55;
		int i2 = (counter & 0x55) << 1;
		DeviceInfo.opState = ((i1 & i2) + (i2 | i1)) % 128;
		JsonValue previous = (JsonValue) PageCache.dispatch2(new Object[]{handle, 434100374, byteString}, 457508261, -457508246,
				434100374);
		int state = DeviceInfo.opState;
		int i3 = state & ~0x31 | ~state & 0x31;
		int i4 = -(-((state & 0x31) << 1));
		DeviceInfo.opCounter = ((i3 & i4) + (i4 | i3)) % 128;
	}
}
