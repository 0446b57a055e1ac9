/*
 * Wraps a PageCache as a wallet response with three fields (description, status and trace) and a
 * binary form, and forwards all real work to that cache. Each field's getters, opt getters, raw
 * getters and setters pass the same per-field key to PageCache.dispatch2, together with a selector
 * pair that differs by kind of access. readFrom consumes entries from a DataBuffer, and writeTo
 * walks the cache's entries between two calls on the output buffer. Two static counters are folded
 * forward on every call, so all instances share them, and each method branches on their parity.
 */
package com.valvirix.cbps.impl.protocol.api.wallet;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

public final class TrDeleteAppRs implements Encodable2, Element {

	// Counters of the opaque control flow; odd or even states lead into the division-by-zero and throw branches.
	private static int flowState = 1, flowCheck = 0;

	/**
	 * The only instance state: every accessor, equals, hashCode, toString and serialization reads
	 * or changes this cache, and it is fixed once a constructor has set it.
	 */
	private final PageCache inner;

	/**
	 * Starts from a fresh, empty PageCache, so a new response shares nothing with any other
	 * instance.
	 */
	public TrDeleteAppRs() {
		inner = new PageCache();
	}

	/**
	 * Wraps the caller's cache as it is, so later changes through either reference are seen by
	 * both; Objects.requireNonNull throws NullPointerException for null, which keeps every other
	 * method free of null checks on inner.
	 */
	public TrDeleteAppRs(PageCache inner) {
		this.inner = Objects.requireNonNull(inner);
	}

	@Override
	public void close() {
		CloseHelper.close(this);
	}

	@Override
	public final Element construct(JsonValue json) {
		int next = -2 - ~(flowState + 38);
		flowCheck = next % 128;
		int parity = next % 2;
		TrDeleteAppRs result = construct((PageCache) json);
		if (parity != 0) {
			int trap = 59 / 0;
		}
		return result;
	}

	@Override
	public final boolean equals(Object other) {
		int state = flowState;
		int mask = state & 0x13;
		int next = (((state ^ 0x13 | mask) << 1) - ((state | 0x13) & ~mask)) % 128;
		flowCheck = next;
		if (this == other) {
			int sameMask = next & 0x55;
			int sameNext = (((next | 0x55) & ~sameMask) - ~(sameMask << 1) - 1) % 128;
			flowState = sameNext;
			int sameMask2 = sameNext & 0x35;
			int sameAfter = ((sameNext ^ 0x35 | sameMask2) << 1) - ~-((sameNext | 0x35) & ~sameMask2) - 1;
			flowCheck = sameAfter % 128;
			if (sameAfter % 2 != 0) {
				int trap = 17 / 0;
			}
			return true;
		}
		if (other != null) {
			next += 85;
			flowState = next % 128;
			if (next % 2 == 0) {
				other.getClass();
				throw null;
			}
			Class<?> type = other.getClass();
			// The class is final, so comparing Class objects here is the same as an instanceof
			// test and keeps equals symmetric.
			if (TrDeleteAppRs.class == type) {
				boolean equal = inner.equals(((TrDeleteAppRs) other).inner);
				int after = flowState + 103;
				flowCheck = after % 128;
				if (after % 2 != 0) {
					throw null;
				}
				return equal;
			}
		}
		// Reached for null and for any other class.
		int last = flowState;
		int lastMask = last & 0x55;
		flowCheck = (lastMask - ~(last ^ 0x55 | lastMask) - 1) % 128;
		return false;
	}

	/**
	 * Reads the description through the description key with the plain getter selector pair; the
	 * opt and raw variants use the same key with other selectors.
	 */
	public final String getDescription() {
		int state = flowState;
		int next = (state ^ 0x5f) + ((state & 0x5f) << 1);
		flowCheck = next % 128;
		if (next % 2 != 0) {
			String result = (String) PageCache.dispatch2(new Object[]{inner, -162253460}, -294506830, 294506862,
					-162253460);
			throw null;
		}
		String result = (String) PageCache.dispatch2(new Object[]{inner, -162253460}, -294506830, 294506862,
				-162253460);
		int check = flowCheck;
		flowState = ((check & 0x68) + (check | 0x68) - 1) % 128;
		return result;
	}

	/**
	 * The dispatch result is cast straight to Integer and unboxed, so a null result would throw
	 * NullPointerException here rather than return a default; optStatus is the variant that passes
	 * a fallback value.
	 */
	public final int getStatus() {
		int state = flowState;
		int either = state | 0x71;
		int doubled = either << 1;
		int negated = -(~(state & 0x71) & either);
		int next = (doubled & negated) + (negated | doubled);
		flowCheck = next % 128;
		if (next % 2 != 0) {
			((Integer) PageCache.dispatch2(new Object[]{inner, -900543307}, -1953940871, 1953940876, -900543307))
					.intValue();
			throw null;
		}
		return ((Integer) PageCache.dispatch2(new Object[]{inner, -900543307}, -1953940871, 1953940876,
				-900543307)).intValue();
	}

	/**
	 * Same getter selector pair as getDescription, but with the trace key, so the two differ only
	 * in which field is addressed.
	 */
	public final String getTrace() {
		int state = flowState;
		int mask = state & 0x47;
		int rest = (state | 0x47) & ~mask;
		int carry = mask << 1;
		flowCheck = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
		Object[] args = {inner, 1752981687};
		String result = (String) PageCache.dispatch2(args, -294506830, 294506862, 1752981687);
		flowCheck = (flowState + 105) % 128;
		return result;
	}

	@Override
	public final int hashCode() {
		int check = flowCheck;
		int next = -2 - ~(((check | 0x7a) << 1) - (check ^ 0x7a));
		flowState = next % 128;
		int result;
		if (next % 2 == 0) {
			result = inner.hashCode();
			int trap = 56 / 0;
		} else {
			result = inner.hashCode();
		}
		int state = flowState;
		int mask = state & 0x5b;
		int either = -(-(state ^ 0x5b | mask));
		flowCheck = ((mask & either) + (either | mask)) % 128;
		return result;
	}

	@Override
	public final JsonValue json() {
		int next = flowCheck + 25;
		flowState = next % 128;
		if (next % 2 == 0) {
			json_2();
			throw null;
		}
		PageCache result = json_2();
		int check = flowCheck;
		int after = ((check | 1) << 1) - (check ^ 1);
		flowState = after % 128;
		if (after % 2 == 0) {
			int trap = 15 / 0;
		}
		return result;
	}

	/**
	 * Uses the optional-read selector pair with the description key, the same pair that optTrace
	 * uses with the trace key.
	 */
	public final String optDescription() {
		int state = flowState;
		int mask = state & 0x2d;
		int rest = (state | 0x2d) & ~mask;
		int carry = -(-(mask << 1));
		flowCheck = (((rest | carry) << 1) - (rest ^ carry)) % 128;
		Object[] args = {inner, -162253460};
		String result = (String) PageCache.dispatch2(args, -113510719, 113510737, -162253460);
		int check = flowCheck;
		int checkMask = check & 0x19;
		int either = check ^ 0x19 | checkMask;
		int after = (checkMask ^ either) + ((either & checkMask) << 1);
		flowState = after % 128;
		if (after % 2 == 0) {
			int trap = 44 / 0;
		}
		return result;
	}

	/**
	 * Unlike the other getters, it appends the caller's def as a third argument, and the result is
	 * unboxed from Integer.
	 */
	public final int optStatus(int def) {
		int state = flowState;
		int mask = state & 0x4d;
		int either = -(-(state ^ 0x4d | mask));
		flowCheck = ((mask & either) + (either | mask)) % 128;
		Object[] args = {inner, -900543307, def};
		int result = ((Integer) PageCache.dispatch2(args, 1124669014, -1124668994, -900543307)).intValue();
		int check = flowCheck;
		int after = ((check | 0x59) << 1) - (check ^ 0x59);
		flowState = after % 128;
		if (after % 2 == 0) {
			int trap = 11 / 0;
		}
		return result;
	}

	/**
	 * Optional read of the trace field, with the same selectors as optDescription.
	 */
	public final String optTrace() {
		int check = flowCheck;
		flowState = (((check ^ 9 | check & 9) << 1) - (9 & ~check | check & ~9)) % 128;
		Object[] args = {inner, 1752981687};
		String result = (String) PageCache.dispatch2(args, -113510719, 113510737, 1752981687);
		int lastCheck = flowCheck;
		int mask = lastCheck & 0x2b;
		int after = ((lastCheck ^ 0x2b | mask) << 1) - ((lastCheck | 0x2b) & ~mask);
		flowState = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return result;
	}

	/**
	 * The raw getters share one selector pair and return the field as a JsonValue rather than
	 * converting it, so they differ only in the field key.
	 */
	public final JsonValue rawDescription() {
		flowState = (flowCheck + 75) % 128;
		Object[] args = {inner, -162253460};
		JsonValue result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, -162253460);
		int state = flowState;
		int sum = ((state | 0x50) << 1) - (state ^ 0x50);
		int after = ~sum + (sum << 1);
		flowCheck = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Raw read of the status field, returning the stored JsonValue without unboxing it to int.
	 */
	public final JsonValue rawStatus() {
		int check = flowCheck;
		int mask = check & 0x19;
		flowState = (((check ^ 0x19 | mask) << 1) - ((check | 0x19) & ~mask)) % 128;
		Object[] args = {inner, -900543307};
		JsonValue result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, -900543307);
		int state = flowState;
		int after = (state ^ 0x18) + ((state & 0x18) << 1) - 1;
		flowCheck = after % 128;
		if (after % 2 != 0) {
			int trap = 82 / 0;
		}
		return result;
	}

	/**
	 * Raw read of the trace field, with the same selectors as the other raw getters.
	 */
	public final JsonValue rawTrace() {
		int check = flowCheck;
		flowState = ((check ^ 0x40) + ((check & 0x40) << 1) - 1) % 128;
		Object[] args = {inner, 1752981687};
		JsonValue result = (JsonValue) PageCache.dispatch2(args, -259198221, 259198234, 1752981687);
		int lastCheck = flowCheck;
		int mask = lastCheck & 0x59;
		int either = -(-(lastCheck ^ 0x59 | mask));
		flowState = ((mask & either) + (either | mask)) % 128;
		return result;
	}

	@Override
	public final void readFrom(DataBuffer in) {
		int state = flowState;
		int next = -2 - ~((state ^ 0x76) + ((state & 0x76) << 1));
		flowCheck = next % 128;
		int count;
		int index;
		if (next % 2 != 0) {
			// The leading count decides the loop's mode: zero ends at once, a positive value reads
			// that many entries, and a negative value switches to end-marker mode.
			count = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665,
					System.identityHashCode(in))).intValue();
			index = 0;
		} else {
			count = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665,
					System.identityHashCode(in))).intValue();
			index = 0;
		}
		// Reads and discards the incoming entries: a known count, or until the end marker when the count is negative.
		while (true) {
			if (count >= 0) {
				int step = flowState + 89;
				int stepCheck = step % 128;
				flowCheck = stepCheck;
				if (step % 2 != 0) {
					throw null;
				}
				if (index >= count) {
					break;
				}
				int mask = stepCheck & 0x51;
				int rest = (stepCheck | 0x51) & ~mask;
				int carry = -(-(mask << 1));
				flowState = (((rest | carry) << 1) - (carry ^ rest)) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759,
					System.identityHashCode(in))) {
				break;
			}
			((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793, System.identityHashCode(in)))
					.getClass();
			// The index is compared only while count is non-negative; in end-marker mode the loop
			// ends solely through the marker check, however the index changes.
			index += 25;
			int low = index & ~0x17;
			int doubled = (index ^ 0xffffffe8 | low) << 1;
			int negated = -((index | 0xffffffe8) & ~low);
			index = ((doubled | negated) << 1) - (negated ^ doubled);
			int loopState = flowState;
			int loopMask = loopState & 0x27;
			flowCheck = (loopMask + (loopState ^ 0x27 | loopMask)) % 128;
		}
		int check = flowCheck;
		int endMask = check & 0xb;
		flowState = (((check | 0xb) & ~endMask) + (endMask << 1)) % 128;
	}

	/**
	 * The setters for description and trace share one selector pair and take a CharSequence; the
	 * result of dispatch2 is not used.
	 */
	public final void setDescription(CharSequence description) {
		int check = flowCheck;
		flowState = ((check ^ 0x30) + ((check & 0x30) << 1) - 1) % 128;
		Object[] args = {inner, -162253460, description};
		JsonValue result = (JsonValue) PageCache.dispatch2(args, -1925167351, 1925167393, -162253460);
		int lastCheck = flowCheck;
		int mask = lastCheck & 0x3d;
		int either = lastCheck ^ 0x3d | mask;
		int after = ((mask | either) << 1) - (either ^ mask);
		flowState = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
	}

	public final void setStatus(int status) {
		int check = flowCheck;
		flowState = (((check | 0x10) << 1) - (check ^ 0x10) - 1) % 128;
		// The int status is widened to long before boxing, so the dispatch receives a Long rather
		// than an Integer.
		Object[] args = {inner, -900543307, (long) status};
		JsonValue result = (JsonValue) PageCache.dispatch2(args, 711052233, -711052208, -900543307);
		int after = flowCheck + 1;
		flowState = after % 128;
		if (after % 2 == 0) {
			int trap = 4 / 0;
		}
	}

	/**
	 * Stores the trace through the trace key, with the same selectors as setDescription.
	 */
	public final void setTrace(CharSequence trace) {
		int state = flowState;
		int mask = state & 0x71;
		int rest = (state | 0x71) & ~mask;
		int carry = -(-(mask << 1));
		int next = ((rest | carry) << 1) - (rest ^ carry);
		flowCheck = next % 128;
		if (next % 2 != 0) {
			JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{inner, 1752981687, trace}, -1925167351,
					1925167393, 1752981687);
			throw null;
		}
		JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{inner, 1752981687, trace}, -1925167351,
				1925167393, 1752981687);
	}

	@Override
	public final String toString() {
		int check = flowCheck;
		int sum = (check ^ 0xe) + ((check & 0xe) << 1);
		flowState = (~sum + (sum << 1)) % 128;
		String result = inner.toString();
		int lastCheck = flowCheck;
		int mask = lastCheck & 0x57;
		flowState = (((lastCheck ^ 0x57 | mask) << 1) - ((lastCheck | 0x57) & ~mask)) % 128;
		return result;
	}

	@Override
	public final void writeTo(DataBuffer out) {
		int check = flowCheck;
		int doubled = (check | 0x57) << 1;
		int negated = -(0x57 & ~check | check & ~0x57);
		int next = (doubled & negated) + (negated | doubled);
		flowState = next % 128;
		if (next % 2 == 0) {
			PageCache values = inner;
			((Integer) PageCache.dispatch2(new Object[]{values}, 206574900, -206574866,
					System.identityHashCode(values))).intValue();
			throw null;
		}
		PageCache values = inner;
		int size = ((Integer) PageCache.dispatch2(new Object[]{values}, 206574900, -206574866,
				System.identityHashCode(values))).intValue();
		// The empty case returns early, so neither the opening nor the closing call on the output
		// buffer is made.
		if (size == 0) {
			DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
			int after = -2 - ~(flowCheck + 50);
			flowState = after % 128;
			if (after % 2 == 0) {
				int trap = 78 / 0;
			}
			return;
		}
		DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));
		int openCheck = flowCheck;
		int mask = openCheck & 0x3f;
		int either = -(-(openCheck ^ 0x3f | mask));
		flowState = ((mask & either) + (either | mask)) % 128;
		int index = 0;
		// Fetches each entry as a TouchPair by position and calls getHash on it; nothing from the
		// entry is written to out inside the loop itself.
		while (index < size) {
			flowCheck = (flowState + 123) % 128;
			((TouchPair) PageCache.dispatch2(new Object[]{inner, index}, -476052109, 476052115, index)).getHash();
			int low = index & ~0x30;
			int shifted = (index ^ 0xffffffcf | low) << 1;
			int negatedLow = -((index | 0xffffffcf) & ~low);
			int sum = (shifted & negatedLow) + (negatedLow | shifted);
			int sumMask = sum & 0x32;
			index = (sumMask << 1) + (~sumMask & (sum | 0x32));
			int loopState = flowState;
			flowCheck = ((loopState ^ 0x2f) + ((loopState & 0x2f) << 1)) % 128;
		}
		// Called only on the non-empty path, after the loop, pairing with the opening call before
		// it.
		DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
		int state = flowState;
		flowCheck = ((state & ~0x75 | ~state & 0x75) - ~-(-((state & 0x75) << 1)) - 1) % 128;
	}

	/**
	 * Builds a new wrapper around the given cache and ignores this instance's own inner; the
	 * argument is not copied, and null is rejected by the constructor.
	 */
	public final TrDeleteAppRs construct(PageCache json) {
		TrDeleteAppRs result = new TrDeleteAppRs(json);
		int state = flowState;
		int next = ((state | 0x41) << 1) - (state ^ 0x41);
		flowCheck = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Hands out the live inner reference, and json() returns this value.
	 */
	public final PageCache json_2() {
		int next = (flowState + 25) % 128;
		flowCheck = next;
		PageCache result = inner;
		flowState = ((next ^ 0x33) + ((next & 0x33) << 1)) % 128;
		return result;
	}

	/**
	 * The raw setters store a ready JsonValue under the field's key without converting it; the
	 * description, status and trace overloads differ only in the key.
	 */
	public final void rawDescription(JsonValue description) {
		int state = flowState;
		int mask = state & 0x15;
		int either = -(-(state | 0x15));
		int next = (mask ^ either) + ((either & mask) << 1);
		flowCheck = next % 128;
		if (next % 2 != 0) {
			JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{inner, -162253460, description},
					2116549048, -2116549025, -162253460);
			int trap = 59 / 0;
			return;
		}
		JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{inner, -162253460, description}, 2116549048,
				-2116549025, -162253460);
	}

	/**
	 * Raw write of the status field, with the same selector pair as the other JsonValue setters.
	 */
	public final void rawStatus(JsonValue status) {
		int check = flowCheck;
		flowState = ((check & 0x7b) + (check | 0x7b)) % 128;
		Object[] args = {inner, -900543307, status};
		JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, -900543307);
		int state = flowState;
		int diff = state & ~0x35 | ~state & 0x35;
		int carry = (state & 0x35) << 1;
		flowCheck = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
	}

	/**
	 * Raw write of the trace field, with the same selector pair as the other JsonValue setters.
	 */
	public final void rawTrace(JsonValue trace) {
		int state = flowState;
		int mask = state & 0x69;
		flowCheck = (mask + (state ^ 0x69 | mask)) % 128;
		Object[] args = {inner, 1752981687, trace};
		JsonValue result = (JsonValue) PageCache.dispatch2(args, 2116549048, -2116549025, 1752981687);
		int after = -2 - ~(flowState + 24);
		flowCheck = after % 128;
		if (after % 2 != 0) {
			int trap = 10 / 0;
		}
	}

	/**
	 * The ByteString overloads use their own selector pair, separate from the JsonValue ones, for
	 * the same three field keys.
	 */
	public final void rawDescription(ByteString description) {
		int check = flowCheck;
		int mask = check & 0x1f;
		int either = -(-(check ^ 0x1f | mask));
		int next = ((mask | either) << 1) - (either ^ mask);
		flowState = next % 128;
		if (next % 2 == 0) {
			JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{inner, -162253460, description},
					457508261, -457508246, -162253460);
			int trap = 9 / 0;
			return;
		}
		JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{inner, -162253460, description}, 457508261,
				-457508246, -162253460);
	}

	/**
	 * Raw write of status from a ByteString, using the ByteString selector pair.
	 */
	public final void rawStatus(ByteString status) {
		int state = flowState;
		int diff = state ^ 3;
		int next = ((state & 3 | diff) << 1) - diff;
		flowCheck = next % 128;
		if (next % 2 != 0) {
			JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{inner, -900543307, status}, 457508261,
					-457508246, -900543307);
			throw null;
		}
		JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{inner, -900543307, status}, 457508261,
				-457508246, -900543307);
		int lastState = flowState;
		int after = ((lastState | 4) << 1) - (lastState ^ 4) - 1;
		flowCheck = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Raw write of trace from a ByteString; like the other setters, it ignores the dispatch
	 * result.
	 */
	public final void rawTrace(ByteString trace) {
		int check = flowCheck;
		int mask = check & 0x4b;
		flowState = (((check | 0x4b) & ~mask) + (mask << 1)) % 128;
		Object[] args = {inner, 1752981687, trace};
		JsonValue result = (JsonValue) PageCache.dispatch2(args, 457508261, -457508246, 1752981687);
		int state = flowState;
		int stateMask = state & 5;
		int either = state ^ 5 | stateMask;
		flowCheck = ((stateMask ^ either) + ((either & stateMask) << 1)) % 128;
	}

}
