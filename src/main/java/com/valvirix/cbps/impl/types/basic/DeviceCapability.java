/*
 * Defines a closed set of nine device capabilities, each a fixed instance pairing an int code with
 * a position from 0 to 8. Lookups go both ways: byIndex turns a position into an instance and
 * byName turns a code into one, and each returns null for an unknown value. accept dispatches on
 * the code to the matching Visitor method. equals and hashCode rely on the code alone. The nested
 * Codec exposes the same codes as constants and resolves through the static lookups.
 */
package com.valvirix.cbps.impl.types.basic;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

public final class DeviceCapability implements NamedIndex {
	/**
	 * rollingState and lastState are shared static counters. Each update to them ends in % 128,
	 * and they start non-negative, so they stay within 0 to 127.
	 */
	private static int rollingState = 1;
	/**
	 * The first constructor argument is the code that name() and hashCode() return. The second is
	 * the position that index() returns; positions run 0 to 8 in declaration order, matching the
	 * cases in byIndex.
	 */
	public static final DeviceCapability NFC = new DeviceCapability(-450422450, 0);
	public static final DeviceCapability FINGERPRINT = new DeviceCapability(871085674, 1);
	public static final DeviceCapability IRIS_SCAN = new DeviceCapability(-978218601, 2);
	public static final DeviceCapability FACE_SCAN = new DeviceCapability(1894237356, 3);
	public static final DeviceCapability EMV = new DeviceCapability(1460287496, 4);
	public static final DeviceCapability QR_SCAN = new DeviceCapability(-633466521, 5);
	public static final DeviceCapability PHONE = new DeviceCapability(-1147502842, 6);
	public static final DeviceCapability PUSH = new DeviceCapability(-1244227, 7);
	public static final DeviceCapability SMS = new DeviceCapability(-876365997, 8);

	private static int lastState;
	/**
	 * The code is what identifies an instance: equals, hashCode, accept and byName all key off
	 * this value, not off position.
	 */
	private final int code;
	private final int position;
	
	static {
		// Initialize rolling counter
		int cnt = rollingState + 77;
		lastState = cnt % 128;
		if (cnt % 2 != 0) {
			int c = 41 / 0;
		}
	}
	
	/**
	 * The constructor is private, so only the nine constants above are built by this class, and
	 * each code in them has a case in accept and byName.
	 */
	private DeviceCapability(int code, int pos) {
		this.code = code;
		this.position = pos;
	}

	/**
	 * The switch calls exactly one Visitor method, the one named like the constant whose code
	 * matches. For example, PUSH carries -1244227, which leads to visitor.PUSH().
	 */
	public final void accept(final Visitor visitor) {
		// Increment rolling counter
		int step = lastState + 101;
		rollingState = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		
		switch (code) {
		case -1147502842:
			// Phone
			visitor.PHONE();
			// Rolling counter maintenance
			step = rollingState + 63;
			lastState = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return;
		case -978218601:
			// Iris Scan
			visitor.IRIS_SCAN();
			// Rolling counter maintenance
			rollingState = (lastState + 125) % 128;
			return;
		case -876365997:
			// SMS
			visitor.SMS();
			// Rolling counter maintenance
			rollingState = (lastState + 91) % 128;
			return;
		case -633466521:
			// Qr-scan
			visitor.QR_SCAN();
			// Rolling counter maintenance
			lastState = (rollingState + 95) % 128;
			return;
		case -450422450:
			// Nfc
			visitor.NFC();
			// Rolling counter maintenance
			step = rollingState + 13;
			lastState = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return;
		case -1244227:
			// Push
			visitor.PUSH();
			// Opaque check on the identity hash; never meant to fire
			int cur = System.identityHashCode(this);
			int left = (~(0x475b153d | cur) | 0x90a00002) * 104 + 0xab85749c
					+ ~(~cur | 0xd0e0003a | 0xb8a4eac2) * -104
					+ (cur | 0xd0e0003a) * 104;
			int again = System.identityHashCode(this);
			int mask = ~(~again | 0x1e8e746e | 0x89282dcc);
			int right = (~(0x76d7d233 | again) | 0x808244c | mask) * -470 + 0x66a945c2
					+ (~(again | 0x7edff67f) | mask) * 470;
			if (left > right) {
				int b = 91 / 0;
			}
			return;
		case 871085674:
			// Fingerprint
			visitor.FINGERPRINT();
			// Rolling counter maintenance
			lastState = (rollingState + 7) % 128;
			return;
		case 1460287496:
			// Emv
			visitor.EMV();
			// Rolling counter maintenance
			lastState = (rollingState + 25) % 128;
			return;
		case 1894237356:
			// Face-scan
			visitor.FACE_SCAN();
			// Rolling counter maintenance
			lastState = (rollingState + 93) % 128;
			return;
		default:
			// This is reached only for a code outside the nine constants, which the private
			// constructor prevents for instances made here.
			throw new AssertionError();
		}
	}

	/**
	 * Two instances are equal when they are the same object, or when the other is exactly
	 * DeviceCapability and has the same code. A null or a foreign type yields false.
	 */
	@Override
	public final boolean equals(final Object other) {
		// Rolling counter maintenance
		int step = (lastState + 31) % 128;
		rollingState = step;
		if (this == other) {
			// Rolling counter maintenance
			step += 53;
			lastState = step % 128;
			return true;
		}
		else if (other != null) {
			// Rolling counter maintenance
			step += 77;
			lastState = step % 128;
			if (step % 2 != 0) {
				other.getClass();
				throw null;
			}
			final Class<?> otherType = other.getClass();
			// The class comparison uses ==, so only exact DeviceCapability instances can match;
			// the class is final, so no subclass exists anyway.
			if (DeviceCapability.class == otherType) {
				if (code == ((DeviceCapability) other).code) {
					// Rolling counter maintenance
					rollingState = (lastState + 33) % 128;
					return true;
				}
				// Rolling counter maintenance
				lastState = (rollingState + 25) % 128;
				return false;
			}
		}
		// Rolling counter maintenance
		step = lastState + 81;
		rollingState = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return false;
	}

	/**
	 * Maps a position back to its constant, mirroring the constructor's second argument. For
	 * example, byIndex(4) returns EMV, whose index() is 4.
	 */
	public static DeviceCapability byIndex(final int index) {
		// Increment rolling counter
		final int previous = lastState;
		int step = previous + 25;
		final int current = step % 128;
		rollingState = current;
		if (step % 2 == 0) {
			throw null;
		}
		
		switch (index) {
		case 0: 
			// Rolling counter maintenance
			step = previous + 123;
			rollingState = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return NFC;
		case 1:
			// Rolling counter maintenance
			lastState = (current + 7) % 128;
			return FINGERPRINT;
		case 2:
			// Rolling counter maintenance
			rollingState = (previous + 125) % 128;
			return IRIS_SCAN;
		case 3: 
			// Rolling counter maintenance
			step = current + 95;
			lastState = step % 128;
			if (step % 2 != 0) {
				int c = 72 / 0;
			}
			return FACE_SCAN;
		case 4:
			// Rolling counter maintenance
			lastState = (current + 59) % 128;
			return EMV;
		case 5: 
			// Rolling counter maintenance
			step = current + 11;
			lastState = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return QR_SCAN;
		case 6:
			// Rolling counter maintenance
			lastState = (current + 43) % 128;
			return PHONE;
		case 7:
			// Rolling counter maintenance
			step = previous + 19;
			rollingState = step % 128;
			if (step % 2 == 0) {
				int c = 48 / 0;
			}
			return PUSH;
		case 8: 
			// Rolling counter maintenance
			rollingState = (previous + 113) % 128;
			return SMS;
		default:
			// Rolling counter maintenance
			step = previous + 57;
			rollingState = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			// An index outside 0 to 8, such as -1 or 9, yields null rather than an exception, so
			// callers must check for it.
			return null;
		}
	}

	/**
	 * Despite the parameter name, this takes the int code that name() returns and is the inverse
	 * of that method. For example, byName(-1244227) returns PUSH.
	 */
	public static DeviceCapability byName(final int name) {
		// Rolling counter maintenance
		int state = rollingState;
		int shifted = (state + 91) % 128;
		lastState = shifted;
		
		switch (name) {
		case -1147502842:
			// Phone
			// Rolling counter maintenance
			int phoneStep = state + 53;
			lastState = phoneStep % 128;
			if (phoneStep % 2 != 0) {
				throw null;
			}
			return PHONE;
		case -978218601:
			// Iris Scan
			// Rolling counter maintenance
			lastState = (state + 75) % 128;
			return IRIS_SCAN;
		case -876365997:
			// Sms
			// Rolling counter maintenance
			lastState = (state + 15) % 128;
			return SMS;
		case -633466521: 
			// Qr-Scan
			// Rolling counter maintenance
			shifted += 31;
			rollingState = shifted % 128;
			if (shifted % 2 == 0) {
				int c = 48 / 0;
			}
			return QR_SCAN;
		case -450422450:
			// Nfc
			// Rolling counter maintenance
			lastState = (state + 89) % 128;
			return NFC;
		case -1244227:
			// Push
			// Rolling counter maintenance
			shifted += 123;
			rollingState = shifted % 128;
			if (shifted % 2 == 0) {
				throw null;
			}
			return PUSH;
		case 871085674: 
			// Fingerprint
			// Rolling counter maintenance
			int fingerprintStep = state + 17;
			lastState = fingerprintStep % 128;
			if (fingerprintStep % 2 != 0) {
				int c = 84 / 0;
			}
			return FINGERPRINT;
		case 1460287496: 
			// Emv
			// Rolling counter maintenance
			rollingState = (shifted + 47) % 128;
			return EMV;
		case 1894237356: 
			// Face-scan
			// Rolling counter maintenance
			state += 11;
			lastState = state % 128;
			if (state % 2 != 0) {
				int c = 42 / 0;
			}
			return FACE_SCAN;
		default:
			// Rolling counter maintenance
			state += 101;
			lastState = state % 128;
			if (state % 2 != 0) {
				throw null;
			}
			// An int matching none of the nine codes yields null.
			return null;
		}
	}

	/**
	 * Returning the code keeps hashCode consistent with equals, which also compares codes.
	 * Distinct constants have distinct codes, so they also hash differently.
	 */
	@Override
	public final int hashCode() {
		// Rolling counter maintenance
		lastState = (rollingState + 47) % 128;
		return code;
	}

	/**
	 * Returns the 0-based position given at construction, the same value byIndex accepts.
	 */
	@Override
	public final int index() {
		// Rolling counter maintenance
		lastState = (rollingState + 31) % 128;
		return position;
	}

	@Override
	public final int name() {
		// Rolling counter maintenance
		int step = rollingState + 105;
		lastState = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return code;
	}

	/**
	 * The fixed 9 equals the number of constants and the size of the byIndex range. Callers can
	 * therefore loop over indexes 0 to count() - 1 and get a non-null constant for each one.
	 */
	public static int count() {
		// Rolling counter maintenance
		int step = (rollingState + 17) % 128;
		lastState = step;
		// Rolling counter maintenance
		rollingState = (step + 71) % 128;
		return 9;
	}

	/**
	 * The text comes from ResourceTable.dispatch, which receives the code twice: once inside an
	 * Object array and once as the last argument. The two fixed int arguments are passed
	 * unchanged.
	 */
	@Override
	public final String toString() {
		// Rolling counter maintenance
		int step = rollingState + 27;
		lastState = step % 128;
		if (step % 2 != 0) {
			String s = (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
			throw null;
		}
		return (String) ResourceTable.dispatch(new Object[]{code}, 4186275, -4186272, code);
	}

	/**
	 * Each method corresponds to one constant, and accept calls the one matching the receiver's
	 * code. Adding a constant therefore needs a method here and a case in accept.
	 */
	public interface Visitor {
		void EMV();

		void FACE_SCAN();

		void FINGERPRINT();

		void IRIS_SCAN();

		void NFC();

		void PHONE();

		void PUSH();

		void QR_SCAN();

		void SMS();
	}

	/**
	 * Codec repeats the codes as compile-time constants so callers can use them as switch labels.
	 * Each value must equal the first constructor argument of the outer constant with the same
	 * name. Its lastState and activeIndex fields are separate from the outer class's counters.
	 */
	public static final class Codec implements NamedIndex.Resolver {
		public static final int NFC = -450422450;
		public static final int FINGERPRINT = 871085674;
		public static final int IRIS_SCAN = -978218601;
		public static final int FACE_SCAN = 1894237356;
		public static final int EMV = 1460287496;
		public static final int QR_SCAN = -633466521;
		public static final int PHONE = -1147502842;
		public static final int PUSH = -1244227;
		public static final int SMS = -876365997;
		private static int lastState;
		private static int activeIndex = 1;

		// Methods for resolving the device capability

		@Override
		public final NamedIndex byIndex(final int index) {
			// Rolling counter maintenance
			int step = activeIndex + 63;
			lastState = step % 128;
			if (step % 2 != 0) {
				byIndex_2(index);
				throw null;
			}
			// Returns the result of byIndex_2 widened to NamedIndex, as the Resolver interface
			// requires.
			return byIndex_2(index);
		}

		@Override
		public final NamedIndex byName(final int name) {
			// Rolling wrapper
			int step = lastState + 85;
			activeIndex = step % 128;
			if (step % 2 == 0) {
				byName_2(name);
				throw null;
			}
			// Returns the result of byName_2 widened to NamedIndex, so an unknown code still comes
			// back as null.
			return byName_2(name);
		}
		
		// Actual methods for resolving device capabilities

		public final DeviceCapability byIndex_2(final int index) {
			// Rolling counter maintenance
			lastState = (activeIndex + 113) % 128;

			final DeviceCapability capability;
			// Delegates to the static lookup, so an out-of-range index passes through as null and
			// is not replaced with a default.
			capability = DeviceCapability.byIndex(index);
			// Rolling counter maintenance
			int step = activeIndex + 61;
			lastState = step % 128;
			if (step % 2 != 0) {
				int c = 18 / 0;
			}
			
			return capability;
		}

		public final DeviceCapability byName_2(final int name) {
			// Rolling counter maintenance
			lastState = (activeIndex + 55) % 128;
			
			final DeviceCapability capability;
			// Delegates to the static code lookup. An unknown code returns null, and callers of
			// byName_2 must handle that case.
			capability = DeviceCapability.byName(name);
			// Rolling counter maintenance
			activeIndex = (lastState + 89) % 128;
			return capability;
		}
	}
}
