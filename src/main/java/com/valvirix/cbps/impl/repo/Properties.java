/*
 * Wraps one PageCache whose entries are addressed by three fixed int keys, and offers typed,
 * optional and raw getters and setters for the HCE properties, the TSP properties and the errors
 * file. Every accessor goes through the same delegate, either directly (getOrCreate, hashCode,
 * toString) or through PageCache.dispatch with a key and a selector pair. writeTo walks the
 * delegate's entries and emits each recognised one after a numeric tag 1, 2 or 3, and readFrom
 * reads those tags back and stores each payload under the matching key. The static counters are
 * shared by every instance and every thread.
 */
package com.valvirix.cbps.impl.repo;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Wrapper around a property map holding the HCE properties, the TSP properties and the errors file.
 */
public final class Properties implements Encodable2, Element {

	/** Entry key of the TSP properties. */
	private final static int RF_TSPPROPERTIES = 1051993944;
	/** Entry key of the errors file. */
	private final static int RF_ERRORSFILE = 1807849009;
	/** Entry key of the HCE properties. */
	private final static int RF_HCEPROPERTIES = -1318051521;

	// Counters updated on every call; state stays even and lastValue odd, so the trap branches never fire.
	private static int state;
	private static int lastValue = 1;

	/**
	 * Single backing map for every accessor; json_2 and json hand out this same instance, so
	 * changes made through it are visible here.
	 */
	private final PageCache delegate;

	/**
	 * Starts with an empty PageCache, while the constructor taking a PageCache wraps an existing
	 * one and rejects null through requireNonNull.
	 */
	public Properties() {
		super();
		this.delegate = new PageCache();
	}

	@Override
	public void close() {
		CloseHelper.close(this);
	}

	/**
	 * The JsonValue is cast to PageCache, so any other JsonValue type fails with
	 * ClassCastException. The result is a new wrapper around that map, and this instance is left
	 * unchanged.
	 */
	@Override
	public final Element construct(JsonValue value){
		int check = state + 71;
		lastValue = check % 128;
		Properties result = construct((PageCache)value);
		if (check % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}
		return result;
	}


	/**
	 * Two instances are equal only when both are exactly Properties and their delegates are equal.
	 * hashCode returns the delegate's hash, so the two methods stay consistent.
	 */
	@Override
	public final boolean equals(Object arg0) {
		int check = lastValue + 85;
		state = check % 128;
		if (check % 2 != 0) {
			throw new NullPointerException();
		}
		if (this == arg0) {
			state = (lastValue + 115) % 128;
			return true;
		}
		if (arg0 != null) {
			check = lastValue + 107;
			state = check % 128;
			if (check % 2 != 0) {
				arg0.getClass();
				throw new NullPointerException();
			}
			if (Properties.class == arg0.getClass()) {
				boolean result = delegate.equals(((Properties)arg0).delegate);
				check = state + 37;
				lastValue = check % 128;
				if (check % 2 == 0) {
					throw new ArithmeticException("/ by zero");
				}
				return result;
			}
		}
		check = lastValue + 93;
		state = check % 128;
		if (check % 2 != 0) {
			throw new NullPointerException();
		}
		return false;
	}

	/**
	 * @return the errorsFile
	 */
	public final String getErrorsFile(){
		int check = lastValue + 27;
		state = check % 128;
		// Uses the same key as optErrorsFile but a different selector pair. The cast means a
		// stored value that is not a String throws ClassCastException.
		String result = (String)PageCache.dispatch(new Object[]{delegate, RF_ERRORSFILE}, -294506830, 294506862,
				RF_ERRORSFILE);
		if (check % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
		check = lastValue + 99;
		state = check % 128;
		if (check % 2 != 0) {
			throw new NullPointerException();
		}
		return result;
	}

	/**
	 * @return the HCE properties
	 */
	public final HceProperties getHceProperties(){
		// Unlike optHceProperties, this uses getOrCreate and always wraps the returned map, so
		// this method never returns null.
		PageCache value = delegate.getOrCreate(RF_HCEPROPERTIES);
		HceProperties result = new HceProperties(value);
		state = (lastValue + 101) % 128;
		return result;
	}

	/**
	 * @return the TSP properties
	 */
	public final TspProperties getTspProperties(){
		// Same pattern as getHceProperties, keyed by RF_TSPPROPERTIES.
		PageCache value = delegate.getOrCreate(RF_TSPPROPERTIES);
		TspProperties result = new TspProperties(value);
		lastValue = (state + 43) % 128;
		return result;
	}

	@Override
	public final int hashCode() {
		int check = state + 97;
		lastValue = check % 128;
		if (check % 2 == 0) {
			delegate.hashCode();
			throw new NullPointerException();
		}
		return delegate.hashCode();
	}

	@Override
	public final JsonValue json() {
		int check = lastValue + 59;
		state = check % 128;
		// Returns the delegate itself through json_2, not a copy.
		PageCache result = json_2();
		if (check % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
		return result;
	}

	/**
	 * @return the errorsFile
	 */
	public final String optErrorsFile() {
		state = (lastValue + 99) % 128;
		String result = (String)PageCache.dispatch(new Object[]{delegate, RF_ERRORSFILE}, -113510719, 113510737,
				RF_ERRORSFILE);
		int check = state + 73;
		lastValue = check % 128;
		if (check % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}
		return result;
	}

	/**
	 * @return the HCE properties, or null if they are not set
	 */
	public final HceProperties optHceProperties(){
		state = (lastValue + 35) % 128;
		// When dispatch yields null the method returns null; otherwise it wraps the returned
		// PageCache without going through getOrCreate.
		final PageCache value = (PageCache)PageCache.dispatch(new Object[]{delegate, RF_HCEPROPERTIES}, 1749838292,
				-1749838273, RF_HCEPROPERTIES);
		if (value == null) {
			int check = lastValue + 97;
			state = check % 128;
			if (check % 2 != 0) {
				throw new NullPointerException();
			}
			lastValue = (state + 75) % 128;
			return null;
		}
		HceProperties result = new HceProperties(value);
		state = (lastValue + 49) % 128;
		return result;
	}

	/**
	 * @return the TSP properties, or null if they are not set
	 */
	public final TspProperties optTspProperties(){
		lastValue = (state + 63) % 128;
		final PageCache value = (PageCache)PageCache.dispatch(new Object[]{delegate, RF_TSPPROPERTIES}, 1749838292,
				-1749838273, RF_TSPPROPERTIES);
		if (value == null) {
			int check = lastValue + 43;
			state = check % 128;
			if (check % 2 != 0) {
				throw new NullPointerException();
			}
			return null;
		}
		TspProperties result = new TspProperties(value);
		int check = lastValue + 27;
		state = check % 128;
		if (check % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
		return result;
	}

	/**
	 * @return the raw errorsFile
	 */
	public final JsonValue rawErrorsFile() {
		lastValue = (state + 71) % 128;
		// Raw getters return the stored JsonValue with no conversion, and all three use the same
		// selector pair, varying only the key.
		JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_ERRORSFILE}, -259198221, 259198234,
				RF_ERRORSFILE);
		lastValue = (state + 11) % 128;
		return result;
	}

	/**
	 * @return the raw HCE properties
	 */
	public final JsonValue rawHceProperties(){
		int check = lastValue + 61;
		state = check % 128;
		JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_HCEPROPERTIES}, -259198221,
				259198234, RF_HCEPROPERTIES);
		if (check % 2 != 0) {
			throw new NullPointerException();
		}
		return result;
	}

	/**
	 * @return the raw TSP properties
	 */
	public final JsonValue rawTspProperties(){
		state = (lastValue + 101) % 128;
		JsonValue result = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_TSPPROPERTIES}, -259198221,
				259198234, RF_TSPPROPERTIES);
		int check = state + 23;
		lastValue = check % 128;
		if (check % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}
		return result;
	}

	@Override
	public final void readFrom(DataBuffer btsIn) {
		lastValue = (state + 5) % 128;
		// The int returned here bounds the loop below, with index counting the entries processed
		// so far.
		int size = ((Integer)DataBuffer.dispatch(new Object[]{btsIn}, 815120687, -815120665,
				System.identityHashCode(btsIn))).intValue();
		lastValue = (state + 103) % 128;

		int index = 0;
		while (true) {
			// A negative size means the entries run until the end of the buffer
			if (size >= 0) {
				lastValue = (state + 51) % 128;
				if (index >= size) {
					break;
				}
				state = (lastValue + 77) % 128;
			} else if ((Boolean)DataBuffer.dispatch(new Object[]{btsIn}, -1014706746, 1014706759,
					System.identityHashCode(btsIn))) {
				break;
			}
			// The key arrives as a Long and is narrowed to int. Keys other than 1, 2 and 3 have
			// nothing further read for them in this method, but they still count toward index.
			int ikey = (int)((Long)DataBuffer.dispatch(new Object[]{btsIn}, 1223668793, -1223668793,
					System.identityHashCode(btsIn))).longValue();

			// Key 1 goes through getHceProperties, so the entry exists before the nested readFrom
			// fills it. Key 2 does the same for TSP.
			if(ikey == 1) {
				getHceProperties().readFrom(btsIn);
				state = (lastValue + 17) % 128;
			} else if(ikey == 2) {
				getTspProperties().readFrom(btsIn);
				state = (lastValue + 13) % 128;
			} else if(ikey == 3) {
				// Key 3 is decoded by MessageCodec2 and stored under RF_ERRORSFILE with the same
				// selector pair the raw JsonValue setters use. The previous value is discarded.
				JsonValue value = (JsonValue)MessageCodec2.dispatch(new Object[]{btsIn}, -241019805, 241019823,
						(int)System.currentTimeMillis());
				JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_ERRORSFILE, value},
						2116549048, -2116549025, RF_ERRORSFILE);
				state = (lastValue + 29) % 128;
			}

			// Increments in both modes, including the mode with a negative size, where the boolean
			// check alone ends the loop.
			index++;
			state = (lastValue + 37) % 128;
		}
		state = (lastValue + 47) % 128;
	}

	/**
	 * Set errorsFile to value
	 * @param value the new errors file
	 */
	public final void setErrorsFile(CharSequence value) {
		int check = state + 69;
		lastValue = check % 128;
		// Stores the CharSequence through its own selector pair, which differs from both the raw
		// JsonValue and raw ByteString setters.
		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_ERRORSFILE, value}, -1925167351,
				1925167393, RF_ERRORSFILE);
		if (check % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}
	}

	/**
	 * Set the HCE properties
	 * @param value the new properties, or null
	 */
	public final void setHceProperties(final HceProperties value) {
		int check = (lastValue + 5) % 128;
		state = check;
		PageCache json;
		// A null argument is passed through as null to the store rather than skipping it. What a
		// null entry means is left to PageCache.
		if (value == null) {
			check++;
			lastValue = check % 128;
			json = null;
		} else {
			// A non-null value contributes its own backing PageCache, obtained from json_2, and
			// that map is stored under the key as is.
			json = value.json_2();
			state = (lastValue + 59) % 128;
		}

		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_HCEPROPERTIES, json}, 2116549048,
				-2116549025, RF_HCEPROPERTIES);

		check = lastValue + 35;
		state = check % 128;
		if (check % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
	}

	/**
	 * Set the TSP properties
	 * @param value the new properties, or null
	 */
	public final void setTspProperties(final TspProperties value) {
		int start = state;
		int check = start + 119;
		lastValue = check % 128;
		if (check % 2 == 0) {
			throw new ArithmeticException("/ by zero");
		}

		PageCache json;
		// Mirrors setHceProperties: null is stored as null, and otherwise the nested type's
		// backing map is stored.
		if (value == null) {
			lastValue = (start + 81) % 128;
			json = null;
		} else {
			json = value.json_2();
			state = (lastValue + 13) % 128;
		}

		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_TSPPROPERTIES, json}, 2116549048,
				-2116549025, RF_TSPPROPERTIES);
	}

	@Override
	public final String toString() {
		lastValue = (state + 113) % 128;
		String result = delegate.toString();
		int check = lastValue + 33;
		state = check % 128;
		if (check % 2 != 0) {
			throw new NullPointerException();
		}
		return result;
	}

	@Override
	public final void writeTo(DataBuffer btsOut) {
		lastValue = (state + 87) % 128;
		// Entry count of the delegate. A count of 0 writes a single 0 and returns early, skipping
		// the calls that bracket the loop.
		int sizeOf = ((Integer)PageCache.dispatch(new Object[]{delegate}, 206574900, -206574866,
				System.identityHashCode(delegate))).intValue();

		if(sizeOf == 0) {
			state = (lastValue + 49) % 128;
			DataBuffer.dispatch(new Object[]{btsOut, 0}, 2027605755, -2027605748, 0);
			int check = lastValue + 51;
			state = check % 128;
			if (check % 2 != 0) {
				throw new ArithmeticException("/ by zero");
			}
			return;
		}

		// This call and the one after the loop bracket the tagged entries. readFrom's loop reads
		// the matching sequence back.
		DataBuffer.dispatch(new Object[]{btsOut}, 1208310311, -1208310305, System.identityHashCode(btsOut));
		state = (lastValue + 95) % 128;

		for (int size = 0; size < sizeOf; size++) {
			int check = lastValue + 123;
			state = check % 128;

			TouchPair pair = (TouchPair)PageCache.dispatch(new Object[]{delegate, size}, -476052109, 476052115, size);
			// Entries are matched by their hash against the three keys, and an entry with any
			// other hash writes nothing.
			int hash = pair.getHash();
			if (check % 2 != 0) {
				throw new NullPointerException();
			}

			if(hash == RF_HCEPROPERTIES) {
				JsonValue raw = (JsonValue)TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
						System.identityHashCode(pair));
				// The stored JsonValue is converted to a PageCache. If the conversion yields null,
				// neither tag 1 nor a body is written for this entry.
				PageCache value = (PageCache)JsonValue.dispatch(new Object[]{raw}, 1821810299, -1821810299,
						System.identityHashCode(raw));
				if(value != null) {
					// Tags 1, 2 and 3 mirror the keys readFrom dispatches on. For example, a
					// delegate holding HCE properties and an errors file writes the opening call,
					// 1 followed by the HCE body, 3 followed by the encoded value, and then the
					// closing call, in the delegate's index order.
					DataBuffer.dispatch(new Object[]{btsOut, 1L}, -1172939656, 1172939670,
							System.identityHashCode(btsOut));
					new HceProperties(value).writeTo(btsOut);
					state = (lastValue + 83) % 128;
				}
			} else if(hash == RF_TSPPROPERTIES) {
				JsonValue raw = (JsonValue)TouchPair.dispatchValue(new Object[]{pair}, 307689326, -307689326,
						System.identityHashCode(pair));
				PageCache value = (PageCache)JsonValue.dispatch(new Object[]{raw}, 1821810299, -1821810299,
						System.identityHashCode(raw));
				if(value != null) {
					DataBuffer.dispatch(new Object[]{btsOut, 2L}, -1172939656, 1172939670,
							System.identityHashCode(btsOut));
					new TspProperties(value).writeTo(btsOut);
					lastValue = (state + 19) % 128;
				}
			} else if(hash == RF_ERRORSFILE) {
				// The errors file entry is written without any null check, encoding the stored
				// JsonValue through MessageCodec2.
				DataBuffer.dispatch(new Object[]{btsOut, 3L}, -1172939656, 1172939670, System.identityHashCode(btsOut));
				MessageCodec2.dispatch(new Object[]{(JsonValue)TouchPair.dispatchValue(new Object[]{pair}, 307689326,
						-307689326, System.identityHashCode(pair)), btsOut}, 1204756384, -1204756363,
						(int)System.currentTimeMillis());
				state = (lastValue + 57) % 128;
			}

			state = (lastValue + 109) % 128;
		}

		DataBuffer.dispatch(new Object[]{btsOut}, -1564088360, 1564088362, System.identityHashCode(btsOut));
		lastValue = (state + 63) % 128;
	}

	/**
	 * Builds a fresh wrapper, so passing null fails in the constructor's requireNonNull.
	 */
	public final Properties construct(PageCache value) {
		Properties result = new Properties(value);
		lastValue = (state + 19) % 128;
		return result;
	}

	public final PageCache json_2() {
		PageCache result = delegate;
		lastValue = (state + 45) % 128;
		return result;
	}

	/**
	 * Shares its selector pair with readFrom's key-3 store and with the set*Properties methods,
	 * replacing the entry and discarding the previous value.
	 */
	public final void rawErrorsFile(JsonValue value) {
		lastValue = (state + 35) % 128;
		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_ERRORSFILE, value}, 2116549048,
				-2116549025, RF_ERRORSFILE);
		state = (lastValue + 97) % 128;
	}

	public final void rawHceProperties(JsonValue value){
		state = (lastValue + 35) % 128;
		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_HCEPROPERTIES, value},
				2116549048, -2116549025, RF_HCEPROPERTIES);
		lastValue = (state + 71) % 128;
	}

	public final void rawTspProperties(JsonValue value){
		lastValue = (state + 103) % 128;
		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_TSPPROPERTIES, value},
				2116549048, -2116549025, RF_TSPPROPERTIES);
		lastValue = (state + 111) % 128;
	}

	public Properties(final PageCache delegate) {
		super();
		this.delegate = Objects.requireNonNull(delegate);
	}

	/**
	 * Set errorsFile (raw) to value
	 * @param value typed data
	 */
	public final void rawErrorsFile(final ByteString value) {
		// ByteString setters use a different selector pair from the JsonValue overloads of the
		// same name, and otherwise target the same keys.
		state = (lastValue + 9) % 128;
		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_ERRORSFILE, value}, 457508261,
				-457508246, RF_ERRORSFILE);
		int check = lastValue + 99;
		state = check % 128;
		if (check % 2 != 0) {
			throw new ArithmeticException("/ by zero");
		}
	}

	/**
	 * Set the HCE properties (raw)
	 * @param value typed data
	 */
	public final void rawHceProperties(final ByteString value) {
		state = (lastValue + 43) % 128;
		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_HCEPROPERTIES, value}, 457508261,
				-457508246, RF_HCEPROPERTIES);
		state = (lastValue + 93) % 128;
	}

	/**
	 * Set the TSP properties (raw)
	 * @param value typed data
	 */
	public final void rawTspProperties(final ByteString value) {
		lastValue = (state + 19) % 128;
		JsonValue previous = (JsonValue)PageCache.dispatch(new Object[]{delegate, RF_TSPPROPERTIES, value}, 457508261,
				-457508246, RF_TSPPROPERTIES);
		lastValue = (state + 39) % 128;
	}
}
