/*
 * Holds a message with three fields (trace, token requestor id and next session key), kept in a
 * PageCache under fixed int keys rather than in fields of its own. Every accessor passes the
 * cache, a key and, for writes, the value to PageCache.invoke. readFrom takes wire numbers 1, 2
 * and 3 from a DataBuffer and stores each value under the matching key. writeTo walks the cache
 * entries and writes each one back under the same numbers. Equality, hashing, toString and json
 * all go through the one cache, so two instances built on the same cache share their fields.
 */
package com.valvirix.cbps.impl.protocol.provider;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.TouchPair;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.github.io.HexCodec2;

import java.util.Objects;

public final class ActivationCodeRs
		implements
			Element,
			Encodable2 {

	/**
	 * The only state; the constructor rejects null, so every method can use it without a check.
	 */
	private final PageCache delegate;

	public ActivationCodeRs() {
		// Gives each default-built instance a cache of its own, so it shares fields with no other
		// instance.
		this(new PageCache());
	}

	public ActivationCodeRs(PageCache delegate) {
		// Throws NullPointerException on null, both here and through construct(PageCache).
		this.delegate = Objects.requireNonNull(delegate);
	}

	public void setTokenRequestorId(final CharSequence tokenRequestorId) {
		// The key is passed both inside the array and as the last argument. setTrace passes the
		// same selector pair with its own key, so the two text fields differ only by key.
		PageCache.invoke(new Object[]{delegate, TOKEN_REQUESTOR_ID, tokenRequestorId}, -1925167351, 1925167393,
				TOKEN_REQUESTOR_ID);
	}

	public void setNextSessionKey(final byte[] nextSessionKey) {
		// Uses a different selector pair from the two text setters, as the byte[] getters do.
		PageCache.invoke(new Object[]{delegate, NEXT_SESSION_KEY, nextSessionKey}, -2010918906, 2010918933,
				NEXT_SESSION_KEY);
	}

	public void setTrace(final CharSequence traceId) {
		PageCache.invoke(new Object[]{delegate, TRACE, traceId}, -1925167351, 1925167393, TRACE);
	}

	@Override
	public int hashCode() {
		// Matches equals, which also goes through the delegate alone.
		return delegate.hashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		// The class is final, so this passes only for another ActivationCodeRs.
		if (other == null || getClass() != other.getClass()) {
			return false;
		}
		ActivationCodeRs that = (ActivationCodeRs) other;
		return delegate.equals(that.delegate);
	}

	public String getTokenRequestorId() {
		// get and opt use different selector pairs for the same key. Any result that is not a
		// String fails the cast with ClassCastException.
		return (String) PageCache.invoke(new Object[]{delegate, TOKEN_REQUESTOR_ID}, -294506830, 294506862,
				TOKEN_REQUESTOR_ID);
	}

	public String optTokenRequestorId() {
		return (String) PageCache.invoke(new Object[]{delegate, TOKEN_REQUESTOR_ID}, -113510719, 113510737,
				TOKEN_REQUESTOR_ID);
	}

	public void rawTokenRequestorId(final ByteString value) {
		// The ByteString and JsonValue overloads differ only in selector pair; readFrom stores
		// with the JsonValue pair.
		PageCache.invoke(new Object[]{this.delegate, TOKEN_REQUESTOR_ID, value}, 457508261, -457508246,
				TOKEN_REQUESTOR_ID);
	}

	public void rawTokenRequestorId(final JsonValue value) {
		PageCache.invoke(new Object[]{this.delegate, TOKEN_REQUESTOR_ID, value}, 2116549048, -2116549025,
				TOKEN_REQUESTOR_ID);
	}

	public JsonValue rawTokenRequestorId() {
		// The JsonValue form is what writeTo emits for this field.
		return (JsonValue) PageCache.invoke(new Object[]{this.delegate, TOKEN_REQUESTOR_ID}, -259198221, 259198234,
				TOKEN_REQUESTOR_ID);
	}

	public String getTrace() {
		return (String) PageCache.invoke(new Object[]{this.delegate, TRACE}, -294506830, 294506862, TRACE);
	}

	public String optTrace() {
		return (String) PageCache.invoke(new Object[]{this.delegate, TRACE}, -113510719, 113510737, TRACE);
	}

	public void rawTrace(final ByteString value) {
		PageCache.invoke(new Object[]{this.delegate, TRACE, value}, 457508261, -457508246, TRACE);
	}

	public void rawTrace(final JsonValue value) {
		PageCache.invoke(new Object[]{this.delegate, TRACE, value}, 2116549048, -2116549025, TRACE);
	}

	public JsonValue rawTrace() {
		return (JsonValue) PageCache.invoke(new Object[]{this.delegate, TRACE}, -259198221, 259198234, TRACE);
	}

	public byte[] getNextSessionKey() {
		return (byte[]) PageCache.invoke(new Object[]{delegate, NEXT_SESSION_KEY}, -2043086592, 2043086635,
				NEXT_SESSION_KEY);
	}

	public byte[] optNextSessionKey() {
		return (byte[]) PageCache.invoke(new Object[]{delegate, NEXT_SESSION_KEY}, 1045590603, -1045590575,
				NEXT_SESSION_KEY);
	}

	public void rawNextSessionKey(final ByteString value) {
		PageCache.invoke(new Object[]{this.delegate, NEXT_SESSION_KEY, value}, 457508261, -457508246,
				NEXT_SESSION_KEY);
	}

	public void rawNextSessionKey(final JsonValue value) {
		PageCache.invoke(new Object[]{this.delegate, NEXT_SESSION_KEY, value}, 2116549048, -2116549025,
				NEXT_SESSION_KEY);
	}

	public JsonValue rawNextSessionKey() {
		return (JsonValue) PageCache.invoke(new Object[]{this.delegate, NEXT_SESSION_KEY}, -259198221, 259198234,
				NEXT_SESSION_KEY);
	}

	@Override
	public String toString() {
		return delegate.toString();
	}

	@Override
	public void close() {
		CloseHelper.close(this);
	}

	@Override
	public void readFrom(final DataBuffer in) {
		// A negative length means the field list is terminated by an end marker
		final int length = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665,
				System.identityHashCode(in))).intValue();
		// Counts fields read; when length is negative it only advances and the end check ends the
		// loop.
		int index = 0;
		while (true) {
			if ((length >= 0)
					? (index >= length)
					: (Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759,
							System.identityHashCode(in))) {
				break;
			}
			// The key is read as a long and narrowed to int, so 4294967297L becomes 1 and is
			// handled as a trace field.
			final int key = (int) ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793,
					System.identityHashCode(in))).longValue();
			// For keys other than 1 to 3, no value read is made and the loop goes on to the next
			// field.
			if (key == 1) {
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823,
						(int) System.currentTimeMillis());
				PageCache.invoke(new Object[]{this.delegate, TRACE, value}, 2116549048, -2116549025, TRACE);
			} else if (key == 2) {
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823,
						(int) System.currentTimeMillis());
				PageCache.invoke(new Object[]{this.delegate, TOKEN_REQUESTOR_ID, value}, 2116549048, -2116549025,
						TOKEN_REQUESTOR_ID);
			} else if (key == 3) {
				// Only the session key is read with HexCodec2.UPPER_HEX and its own selector pair.
				// For example, length 2 with keys 1 then 3 stores a trace and then a session key.
				JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{in, HexCodec2.UPPER_HEX}, -1199257055,
						1199257074, (int) System.currentTimeMillis());
				PageCache.invoke(new Object[]{this.delegate, NEXT_SESSION_KEY, value}, 2116549048, -2116549025,
						NEXT_SESSION_KEY);
			}
			index++;
		}
	}

	@Override
	public void writeTo(final DataBuffer out) {
		// Size 0 writes one call with 0 and nothing more. Otherwise one call comes before the
		// entries and one after them.
		int size = ((Integer) PageCache.invoke(new Object[]{delegate}, 206574900, -206574866,
				System.identityHashCode(delegate))).intValue();
		switch (size) {
			case 0 ->
				DataBuffer.dispatch(new Object[]{out, 0}, 2027605755, -2027605748, 0);
			default -> {
				DataBuffer.dispatch(new Object[]{out}, 1208310311, -1208310305, System.identityHashCode(out));
				int i = 0;
				while (i < size) {
					// Entries are fetched by position from 0 to size minus one. An entry whose
					// hash matches none of the three keys writes nothing.
					TouchPair entry = (TouchPair) PageCache.invoke(new Object[]{delegate, i}, -476052109, 476052115, i);
					// Each field is written as its wire number followed by its value
					switch (entry.getHash()) {
						case TOKEN_REQUESTOR_ID -> {
							DataBuffer.dispatch(new Object[]{out, 2L}, -1172939656, 1172939670,
									System.identityHashCode(out));
							MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
									-307689326, System.identityHashCode(entry)), out}, 1204756384, -1204756363,
									(int) System.currentTimeMillis());
						}
						case TRACE -> {
							DataBuffer.dispatch(new Object[]{out, 1L}, -1172939656, 1172939670,
									System.identityHashCode(out));
							MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
									-307689326, System.identityHashCode(entry)), out}, 1204756384, -1204756363,
									(int) System.currentTimeMillis());
						}
						case NEXT_SESSION_KEY -> {
							DataBuffer.dispatch(new Object[]{out, 3L}, -1172939656, 1172939670,
									System.identityHashCode(out));
							// The session key is written with its own selector pair, which pairs
							// with the hex read in readFrom.
							MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
									-307689326, System.identityHashCode(entry)), out}, 148616186, -148616183,
									(int) System.currentTimeMillis());
						}
					}
					i++;
				}
				DataBuffer.dispatch(new Object[]{out}, -1564088360, 1564088362, System.identityHashCode(out));
			}
		}
	}

	@Override
	public JsonValue json() {
		// Returns the live cache with no copy, so changes to it show up in this object.
		return rawJson();
	}

	@Override
	public Element construct(final JsonValue json) {
		// Throws ClassCastException if json is not a PageCache.
		return construct((PageCache) json);
	}

	public ActivationCodeRs construct(final PageCache cache) {
		// The new instance wraps the given cache itself, so both objects see the same fields.
		return new ActivationCodeRs(cache);
	}

	public PageCache rawJson() {
		return delegate;
	}

	// Keys under which the fields are stored in the underlying cache
	private static final int NEXT_SESSION_KEY = 80999923;

	/**
	 * These keys are both the cache keys and the labels in writeTo's switch, so the three must
	 * stay distinct.
	 */
	private static final int TOKEN_REQUESTOR_ID = -1004478178;

	private static final int TRACE = 1752981687;
}
