/*
 * Defines six fixed token states, each pairing an int code from Codec with a position 0 to 5.
 * States can be found by position or by code, sent to a Visitor, and compared and hashed by code.
 * Codec adapts the static lookups to the NamedIndex.Resolver interface, nesting byIndex →
 * byIndexInternal → TokenState.byIndex and byName → byNameInternal → TokenState.byName. Most
 * methods also rewrite the static counters from their current values and branch on the parity of
 * the result. Codec keeps its own pair of counters, separate from TokenState's.
 */
package com.valvirix.cbps.impl.protocol.basic;

import com.app.bytes.NamedIndex;
import com.app.bytes.ResourceTable;

/**
 * The constructor is private and is called only from the static block, so exactly six instances
 * exist and each holds one of the six Codec codes.
 */
public final class TokenState implements NamedIndex {
	// Scramble counters, updated on every call; some of their states deliberately throw.
	private static int scrambleSeed;

	public static final TokenState CREATED;
	public static final TokenState PERSONALIZED;
	public static final TokenState ACTIVE;
	public static final TokenState TERMINATED;
	public static final TokenState BLOCKED_BY_ISSUER;
	public static final TokenState BLOCKED_BY_CONSUMER;

	/**
	 * Set to 1 before the constants are built; the static block then replaces it.
	 */
	private static int tokenScrambleCounter;

	/**
	 * Always one of the Codec constants; equals, hashCode, name, accept and toString all read it.
	 */
	private final int code;
	/**
	 * Matches the case numbers in byIndex; the six states use 0 to 5 with no gaps.
	 */
	private final int index;

	static {
		tokenScrambleCounter = 1;
		CREATED             = new TokenState(Codec.CREATED, 0);
		PERSONALIZED        = new TokenState(Codec.PERSONALIZED, 1);
		ACTIVE              = new TokenState(Codec.ACTIVE, 2);
		TERMINATED          = new TokenState(Codec.TERMINATED, 3);
		BLOCKED_BY_ISSUER   = new TokenState(Codec.BLOCKED_BY_ISSUER, 4);
		BLOCKED_BY_CONSUMER = new TokenState(Codec.BLOCKED_BY_CONSUMER, 5);
		// (a & b) + (a | b) equals a + b, and -2 - ~v equals v - 1, so next is seed + 75. With
		// scrambleSeed still at its default 0, next is 75, which is odd, so the class finishes
		// loading with the counter at 75.
		int seed = TokenState.scrambleSeed;
		int next = -2 - ~((seed & 0x4c) + (seed | 0x4c));
		tokenScrambleCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	private TokenState(final int code, final int index) {
		this.code = code;
		this.index = index;
	}

	/**
	 * Returns the constant whose position equals index, using the order of the static block. Any
	 * index outside 0 to 5 goes to the default branch, which returns null.
	 */
	public static TokenState byIndex(final int index) {
		int seed = TokenState.scrambleSeed;
		int masked = seed & 0x61;
		int merged = -(-(seed | 0x61));
		// Both sides reduce to addition, so next is seed + 97; for example, a seed of 0 gives 97,
		// an odd value.
		int next = (masked ^ merged) + ((masked & merged) << 1);
		int counter = next % 128;
		tokenScrambleCounter = counter;
		if (next % 2 == 0) {
			int unused = 86 / 0;
		}

		switch (index) {
		case 0: {
			TokenState res = CREATED;
			int step = (counter ^ 0x6e) + ((counter & 0x6e) << 1) - 1;
			scrambleSeed = step % 128;
			if (step % 2 != 0) {
				int unused = 40 / 0;
			}
			return res;
		}
		case 1: {
			TokenState res = PERSONALIZED;
			int doubled = (seed ^ 0x6d | seed & 0x6d) << 1;
			int negated = -(~seed & 0x6d | seed & ~0x6d);
			int step = (doubled & negated) + (negated | doubled);
			tokenScrambleCounter = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return res;
		}
		case 2: {
			TokenState res = ACTIVE;
			scrambleSeed = ((counter & 0x4b) + (counter | 0x4b)) % 128;
			return res;
		}
		case 3: {
			TokenState res = TERMINATED;
			int low = counter & 0x23;
			int doubled = (counter ^ 0x23 | low) << 1;
			int negated = -((counter | 0x23) & ~low);
			scrambleSeed = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
			return res;
		}
		case 4: {
			TokenState res = BLOCKED_BY_ISSUER;
			int low = seed & 0x3d;
			int step = ((seed | 0x3d) & ~low) + (low << 1);
			tokenScrambleCounter = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return res;
		}
		case 5: {
			TokenState res = BLOCKED_BY_CONSUMER;
			int step = (counter & 0x47) + (counter | 0x47);
			scrambleSeed = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return res;
		}
		// An unknown index is not an error here: the caller gets null.
		default: {
			int step = (seed & 0x53) + (seed | 0x53);
			tokenScrambleCounter = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return null;
		}
		}
	}

	/**
	 * Each case label is a compile-time constant from Codec, so the six codes must stay distinct
	 * or the switch will not compile. Any other code returns null.
	 */
	public static TokenState byName(final int name) {
		int seed = TokenState.scrambleSeed;
		// Adds 91 to the seed; for example, a seed of 0 gives 91.
		int next = (seed ^ 0x5b) + ((seed & 0x5b) << 1);
		int counter = next % 128;
		tokenScrambleCounter = counter;
		if (next % 2 == 0) {
			throw null;
		}

		switch (name) {
			case Codec.CREATED: {
				TokenState res = CREATED;
				int doubled = (counter | 0x77) << 1;
				int negated = -(counter & ~0x77 | ~counter & 0x77);
				int step = ((doubled | negated) << 1) - (doubled ^ negated);
				scrambleSeed = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				return res;
			}
			case Codec.PERSONALIZED: {
				TokenState res = PERSONALIZED;
				int low = counter & 0x69;
				int flipped = ~low & (counter | 0x69);
				int carry = low << 1;
				int step = ((flipped | carry) << 1) - (carry ^ flipped);
				scrambleSeed = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				return res;
			}
			case Codec.ACTIVE: {
				TokenState res = ACTIVE;
				int flipped = counter ^ 0x1d;
				int doubled = (counter & 0x1d | flipped) << 1;
				int negated = -flipped;
				scrambleSeed = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
				return res;
			}
			case Codec.TERMINATED: {
				TokenState res = TERMINATED;
				int low = seed & 0x61;
				int doubled = (seed ^ 0x61 | low) << 1;
				int negated = -((seed | 0x61) & ~low);
				tokenScrambleCounter = ((doubled & negated) + (negated | doubled)) % 128;
				return res;
			}
			case Codec.BLOCKED_BY_ISSUER: {
				TokenState res = BLOCKED_BY_ISSUER;
				int low = seed & 0x51;
				tokenScrambleCounter = (((seed | 0x51) & ~low) + (low << 1)) % 128;
				return res;
			}
			case Codec.BLOCKED_BY_CONSUMER: {
				TokenState res = BLOCKED_BY_CONSUMER;
				tokenScrambleCounter = ((seed ^ 0x74) + ((seed & 0x74) << 1) - 1) % 128;
				return res;
			}
			default:
				// Only the local copy changes, so scrambleSeed itself is not written on this path.
				seed += 97;
				tokenScrambleCounter = seed % 128;
				return null;
		}
	}

	/**
	 * The result must equal the number of constants built in the static block and the cases
	 * handled in byIndex.
	 */
	public static int count() {
		int seed = TokenState.scrambleSeed;
		tokenScrambleCounter = (((seed ^ 0x11 | seed & 0x11) << 1) - (~seed & 0x11 | seed & ~0x11)) % 128;
		System.currentTimeMillis();
		System.currentTimeMillis();
		return 6;
	}

	/**
	 * Calls exactly one visitor method, the one named after this state's code. The AssertionError
	 * in the default branch cannot be reached by the six constants, because their codes all have
	 * cases.
	 */
	public final void accept(Visitor v) {
		int counter = tokenScrambleCounter;
		int masked = counter & 0x1f;
		int merged = -(-(counter ^ 0x1f | masked));
		scrambleSeed = (((masked | merged) << 1) - (merged ^ masked)) % 128;

		switch (code) {
			case Codec.BLOCKED_BY_ISSUER: {
				v.BLOCKED_BY_ISSUER();
				int seed = scrambleSeed;
				int step = (seed & 0x19) + (seed | 0x19);
				tokenScrambleCounter = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				return;
			}
			case Codec.CREATED: {
				v.CREATED();
				int step = tokenScrambleCounter + 31;
				scrambleSeed = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				return;
			}
			case Codec.PERSONALIZED: {
				v.PERSONALIZED();
				int current = tokenScrambleCounter;
				int flipped = current ^ 0x39;
				int carry = -(-((current & 0x39) << 1));
				scrambleSeed = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
				return;
			}
			case Codec.BLOCKED_BY_CONSUMER: {
				v.BLOCKED_BY_CONSUMER();
				int current = tokenScrambleCounter;
				int step = (current ^ 0x3d) + ((current & 0x3d) << 1);
				scrambleSeed = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				return;
			}
			case Codec.TERMINATED: {
				v.TERMINATED();
				int step = tokenScrambleCounter + 99;
				scrambleSeed = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				return;
			}
			case Codec.ACTIVE: {
				v.ACTIVE();
				int seed = scrambleSeed;
				tokenScrambleCounter = ((seed & 0x57) + (seed | 0x57)) % 128;
				return;
			}
			default: throw new AssertionError();
		}
	}

	/**
	 * Two states are equal when they are the same object or when both are TokenState with the same
	 * code. Checking the class with == means objects of other types never match.
	 */
	@Override
	public final boolean equals(final Object o) {
		int seed = TokenState.scrambleSeed;
		int flipped = seed & ~0x65 | ~seed & 0x65;
		int carry = (seed & 0x65) << 1;
		int next = (flipped & carry) + (carry | flipped);
		int counter = next % 128;
		tokenScrambleCounter = counter;
		if (next % 2 == 0) {
			throw null;
		}
		boolean fallback = false;
		if (this == o) {
			// sum reduces to counter + 100 and step to sum - 1, so step is counter + 99. counter
			// is odd because an even next throws above, which makes step even and the result
			// !false, that is true.
			int sum = ((counter | 0x64) << 1) - (counter ^ 0x64);
			int step = ~sum + (sum << 1);
			scrambleSeed = step % 128;
			return !(step % 2 != 0 ? true : fallback);
		}
		if (o != null) {
			int low = counter & 5;
			int merged = counter ^ 5 | low;
			// step reduces to counter + 5, which is even for the odd counter, so the division
			// below is skipped.
			int step = (low ^ merged) + ((merged & low) << 1);
			scrambleSeed = step % 128;
			Class<?> otherClass = o.getClass();
			if (step % 2 != 0) {
				int unused = 61 / 0;
			}
			if (TokenState.class == otherClass) {
				if (code == ((TokenState) o).code) {
					int current = TokenState.scrambleSeed;
					tokenScrambleCounter = ((current & 0x18) + (current | 0x18) - 1) % 128;
					return true;
				}
				int current = tokenScrambleCounter;
				scrambleSeed = ((current & 0x67) + (current | 0x67)) % 128;
				return false;
			}
		}
		int current = TokenState.scrambleSeed;
		int low = current & 0x3f;
		int high = -(-(current | 0x3f));
		tokenScrambleCounter = ((low ^ high) + ((high & low) << 1)) % 128;
		return false;
	}

	/**
	 * Returns the code, so states that equals treats as equal also get equal hash codes.
	 */
	@Override
	public final int hashCode() {
		int counter = tokenScrambleCounter;
		int low = counter & 0x3d;
		int merged = counter ^ 0x3d | low;
		int next = (low & merged) + (merged | low);
		scrambleSeed = next % 128;
		int parity = next % 2;
		int result = this.code;
		if (parity != 0) {
			int unused = 75 / 0;
		}
		return result;
	}

	@Override
	public final int index() {
		int seed = TokenState.scrambleSeed;
		// next is seed + 113; the index field is returned unchanged.
		int next = (seed & 0x71) + (seed | 0x71);
		tokenScrambleCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return index;
	}

	/**
	 * Returns the numeric Codec code rather than a text name; toString produces the text form.
	 */
	@Override
	public final int name() {
		int next = scrambleSeed + 69;
		tokenScrambleCounter = next % 128;
		if (next % 2 == 0) {
			int result = this.code;
			int unused = 10 / 0;
			return result;
		}
		return this.code;
	}

	@Override
	public final String toString() {
		int counter = tokenScrambleCounter;
		scrambleSeed = ((counter & 3) + (counter | 3)) % 128;
		int value = this.code;
		// The text comes from ResourceTable.dispatch, which is given the code both in an array and
		// as the last argument. The result is cast to String.
		String result = (String) ResourceTable.dispatch(new Object[] { value }, 4186275, -4186272, value);
		int next = tokenScrambleCounter + 21;
		scrambleSeed = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return result;
	}

	/**
	 * accept invokes one of these callbacks per call, so an implementation must handle all six.
	 */
	public interface Visitor {
		void ACTIVE();
		void BLOCKED_BY_CONSUMER();
		void BLOCKED_BY_ISSUER();
		void CREATED();
		void PERSONALIZED();
		void TERMINATED();
	}

	/**
	 * The int codes are the values stored in each state and used as switch labels. The resolver
	 * methods return the TokenState as a NamedIndex, or null for an unknown position or code.
	 */
	public static final class Codec implements NamedIndex.Resolver {
		public static final int ACTIVE              = 1138622409;
		public static final int BLOCKED_BY_CONSUMER = 681705469;
		public static final int BLOCKED_BY_ISSUER   = -454639353;
		public static final int CREATED             = -78098436;
		public static final int PERSONALIZED        = -75199368;
		public static final int TERMINATED          = 1097822658;

		private static int codeScrambleState;
		/**
		 * codeScrambleState starts at 0 and indexScrambleState at 1. Neither is touched by
		 * TokenState itself.
		 */
		private static int indexScrambleState = 1;

		@Override
		public final NamedIndex byIndex(final int index) {
			int state = codeScrambleState;
			int low = state & 0x75;
			// The expression reduces to state + 117; for example, a state of 0 gives 117.
			indexScrambleState = (((state ^ 0x75 | low) << 1) - ~-((state | 0x75) & ~low) - 1) % 128;
			TokenState result = byIndexInternal(index);
			int current = codeScrambleState;
			int currentLow = current & 0x21;
			// next is codeScrambleState + 33. Only byName and byNameInternal write
			// codeScrambleState, so after calls to byIndex alone it stays 0 and next is 33, which
			// is odd.
			int next = currentLow + (current ^ 0x21 | currentLow);
			indexScrambleState = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			return result;
		}

		@Override
		public final NamedIndex byName(final int code) {
			int state = indexScrambleState;
			// Equals indexScrambleState + 83; at the start this is 1 + 83 = 84.
			codeScrambleState = ((state & 0x53) + (state | 0x53)) % 128;
			TokenState result = this.byNameInternal(code);
			int current = indexScrambleState;
			// Reduces to indexScrambleState + 85. After one byName at the start this leaves 86,
			// which the next byIndexInternal turns into 86 + 85 = 171.
			codeScrambleState = (((current ^ 0x55 | current & 0x55) << 1) - (~current & 0x55 | current & ~0x55))
					% 128;
			return result;
		}

		public final TokenState byIndexInternal(final int index) {
			int state = codeScrambleState;
			int low = state & 0x5f;
			indexScrambleState = (low + (state ^ 0x5f | low)) % 128;
			final TokenState result = TokenState.byIndex(index);
			// Reads codeScrambleState, which this chain of calls does not change. Its parity
			// therefore decides the outcome; for example, 0 gives 85, which is odd.
			int next = codeScrambleState + 85;
			indexScrambleState = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			return result;
		}

		public final TokenState byNameInternal(final int code) {
			int state = indexScrambleState;
			int doubled = (state | 0x3b) << 1;
			int negated = -(state ^ 0x3b);
			// doubled + negated reduces to state + 59; with the start value 1, this gives 60.
			codeScrambleState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
			final TokenState result = TokenState.byName(code);
			int current = indexScrambleState;
			int low = current & 0xb;
			int currentDoubled = (current ^ 0xb | low) << 1;
			int currentNegated = -((current | 0xb) & ~low);
			// Reduces to indexScrambleState + 11; byName then overwrites this value when
			// byNameInternal returns.
			codeScrambleState = (((currentDoubled | currentNegated) << 1) - (currentNegated ^ currentDoubled)) % 128;
			return result;
		}
	}
}
