/*
 * Encodes and decodes a collection of elements keyed by byte strings, and builds each element
 * through a delegate factory. readFrom reads entries one by one and stores each element's json()
 * under its key in the holder's mutable config. writeTo walks that config, rebuilds each element
 * from its stored value and writes its key followed by the element. Requests and responses are
 * routed through the static dispatch table by the sum of two integer keys. The static phase
 * counters are shared by every instance and advanced by most calls.
 */
package com.app.bytes;

import com.github.io.BufferWiper;
import com.github.io.Encodable2;

import java.util.Objects;

public class ChunkedFilter<T extends Element> extends
		AbstractCodec<T> implements Element {

	// state counters, updated on every call; an odd or even value picks a trap branch
	private static int phase = 1;

	private static int savedPhase;

	/**
	 * Factory for per-entry elements; every filter made by construct(PageCache) reuses this same
	 * delegate, so derived filters decode entries the same way.
	 */
	private Element<T, PageCache> delegate;

	/**
	 * The null check runs after super, so a null delegate throws NullPointerException only after
	 * the base has received its fresh PageCache prototype.
	 */
	public ChunkedFilter(Element<T, PageCache> delegate) {
		super(new PageCache());
		Objects.requireNonNull(delegate);
		this.delegate = delegate;
	}

	public ChunkedFilter(PageCache prototype, Element<T, PageCache> delegate) {
		super(prototype);
		Objects.requireNonNull(delegate);
		this.delegate = delegate;
	}

	public ChunkedFilter(PageCache prototype, int protocolVersion,
			Element<T, PageCache> delegate) {
		super(prototype, protocolVersion);
		Objects.requireNonNull(delegate);
		this.delegate = delegate;
	}

	/**
	 * Selector 3, reached from toPacket: returns the json() of the element in x[0].
	 */
	private static Object resolveJson(Object[] x) {
		Element jeton = (Element) x[0];
		int next = phase + 23;
		savedPhase = next % 128;
		if (next % 2 != 0) {
			jeton.json();
			throw null;
		}

		return jeton.json();

	}

	/**
	 * Selector 2, used by wrapResponse: x[1] must be an Element, and its json() comes back through
	 * toPacket; x[0] is not used.
	 */
	private static Object wrapInPacket(Object[] x) {
		ChunkedFilter risker = (ChunkedFilter) x[0];
		Object packet = x[1];
		int next = savedPhase + 67;
		phase = next % 128;

		JsonValue result = toPacket((Element) packet);
		if (next % 2 == 0) {
			throw null;
		}
		phase = (savedPhase + 83) % 128;

		return result;

	}

	/**
	 * -342922749 + 342922752 = 3, so this routes to resolveJson; the time argument plays no part
	 * in the choice.
	 */
	private static JsonValue toPacket(Element element) {
		Object[] x = { element };
		Object r = ChunkedFilter.dispatch(x, -342922749,
				342922752, (int) System.currentTimeMillis());
		return (JsonValue) r;
	}

	/**
	 * -31386741 + 31386742 = 1, which routes to constructDelegate with this filter and the packet.
	 */
	private T decodePacket(JsonValue packet) {
		Object[] x = { this, packet };
		Object r = ChunkedFilter.dispatch(x, -31386741,
				31386742, System.identityHashCode(this));
		return (T) r;
	}

	/**
	 * Selector 1 extracts a PageCache from the packet through JsonValue.dispatch. It returns null
	 * when there is none, and otherwise a new element that the delegate builds on that config.
	 */
	private static Object constructDelegate(Object[] x) {
		ChunkedFilter risker = (ChunkedFilter) x[0];
		JsonValue packet = (JsonValue) x[1];

		int next = savedPhase + 115;
		phase = next % 128;

		PageCache config = (PageCache) JsonValue.dispatch(
				new Object[] { packet }, 1821810299, -1821810299,
				System.identityHashCode(packet));
		if (next % 2 == 0) {
			throw null;
		}
		if (config == null) {
			int after = phase + 59;
			savedPhase = after % 128;
			if (after % 2 != 0) {
				throw null;
			}

			return null;
		} else {
			Element element = risker.delegate
					.construct(config);

			int after = savedPhase + 49;
			phase = after % 128;
			if (after % 2 == 0) {
				int trap = 72 / 0;
			}

			return element;
		}

	}

	/**
	 * Selector 0, also used as the default: it forwards the same filter and packet to selector 1,
	 * so its result is whatever constructDelegate returns.
	 */
	private static Object decodeWith(Object[] x) {
		ChunkedFilter risker = (ChunkedFilter) x[0];
		JsonValue packet = (JsonValue) x[1];
		savedPhase = (phase + 91) % 128;

		Element element = (Element) risker.dispatch(
				new Object[] { risker, packet }, -31386741, 31386742,
				System.identityHashCode(risker));

		int next = phase + 3;
		savedPhase = next % 128;
		if (next % 2 != 0) {
			throw null;
		}

		return (Object) element;
	}

	/**
	 * For example, wrapRequest passes 824044212 and -824044212, which sum to 0, so decodeWith
	 * runs; any unlisted sum also falls to decodeWith. uniqueKey never affects routing.
	 */
	public static Object dispatch(Object[] x, int id, int classHash,
			int uniqueKey) {
		// the selector is the sum of the first two keys
		switch (id + classHash) {
		case 0:

			return decodeWith(x);

		case 2:

			return wrapInPacket(x);

		case 1:

			return constructDelegate(x);

		case 3:

			return resolveJson(x);

		default:

			return decodeWith(x);

		}
	}

	/**
	 * Turns an incoming packet into an element through selector 0 and then 1; the result is null
	 * when the packet yields no config.
	 */
	@Override
	protected final Object wrapRequest(JsonValue in) {
		Object[] x = { this, in };
		Object r = ChunkedFilter.dispatch(x, 824044212, -824044212,
				System.identityHashCode(this));

		return r;
	}

	@Override
	public Element construct(JsonValue packet) {
		int next = phase + 17;
		savedPhase = next % 128;

		// The packet must really be a PageCache, or this cast throws ClassCastException.
		Element r = construct((PageCache) packet);
		if (next % 2 != 0) {
			int trap = 98 / 0;
		}

		return r;
	}

	public T reqInternal(Object arg) {
		savedPhase = (phase + 21) % 128;

		Element r = (Element) super.req(arg);

		int next = savedPhase + 11;
		phase = next % 128;
		if (next % 2 == 0) {
			throw null;
		}

		return (T) r;
	}

	/**
	 * Returns a new filter whose prototype is config and whose delegate is this one's; this filter
	 * itself is unchanged.
	 */
	public ChunkedFilter<T> construct(PageCache config) {
		ChunkedFilter r = new ChunkedFilter(config, this.delegate);

		phase = (savedPhase + 35) % 128;

		return (ChunkedFilter<T>) r;
	}

	@Override
	public void readFrom(DataBuffer source) {
		savedPhase = (phase + 53) % 128;

		// Decoded entries accumulate in the config returned by holder.mutable().
		PageCache config = holder.mutable();
		int size = ((Integer) DataBuffer.dispatch(new Object[] { source },
				815120687, -815120665, System.identityHashCode(source)))
				.intValue();
		savedPhase = (phase + 73) % 128;

		int i = 0;
		while (true) {
			byte[] keyBytes = null;
			// a negative size means: read until the source reports its end
			if (size >= 0) {
				savedPhase = (phase + 5) % 128;
				if (i >= size) {
					break;
				}
				phase = (savedPhase + 123) % 128;
			} else if ((Boolean) DataBuffer.dispatch(new Object[] { source },
					-1014706746, 1014706759, System.identityHashCode(source))) {
				break;
			}

			Element element;
			try {
				keyBytes = (byte[]) DataBuffer.dispatch(
						new Object[] { source }, 24549061, -24549040,
						System.identityHashCode(source));
				// Each entry gets a fresh element on an empty PageCache, so no state carries over
				// from one entry to the next.
				element = delegate.construct(new PageCache());

				element.readFrom(source);
			} catch (Exception e) {
				// On any failure the key bytes read so far go to BufferWiper before the exception
				// is rethrown unchanged; they are null if reading the key itself failed.
				BufferWiper.dispatch(new Object[] { keyBytes },
						-1821864722, 1821864723,
						(int) System.currentTimeMillis());
				throw e;
			}
			phase = (savedPhase + 39) % 128;

			ByteString packetBytes = new ByteString(keyBytes);

			// Stores the element's json() under the key. The value this call returns is not used.
			JsonValue previous = (JsonValue) PageCache.dispatch(
					new Object[] { config, packetBytes, element.json() },
					-1585937774, 1585937809, System.identityHashCode(config));

			i++;
			savedPhase = (phase + 75) % 128;

		}

		// both sides reduce to constants; the branch is never taken
		int hash = System.identityHashCode(this);
		int left = ((hash | 0x0444e848 | 0x201306b3)
				- ((hash & ~0x201306b3) | 0x0444e848)) * 397
				+ 0xb9b2c314 + 0x6123c858;
		int right = (((hash & ~0x59ff0bc1) | 0x04006400)
				- ((hash & ~0x04246780) | 0x59ff0bc1)) * 933
				+ 0x87b52da2 + 0x8340c180;
		if (left <= right) {
			throw null;
		}

	}

	@Override
	public void writeTo(DataBuffer sink) {
		int next = savedPhase + 101;
		phase = next % 128;

		// When the config is null, only the two sink calls that frame the entries are made, with
		// nothing written between them.
		PageCache config = holder.get();
		DataBuffer.dispatch(new Object[] { sink }, 1208310311, -1208310305,
				System.identityHashCode(sink));
		if (next % 2 == 0) {
			throw null;
		}

		if (config != null) {
			int countPhase = savedPhase + 51;
			phase = countPhase % 128;

			int size = ((Integer) PageCache.dispatch(new Object[] { config },
					206574900, -206574866, System.identityHashCode(config)))
					.intValue();
			int i = countPhase % 2 == 0 ? 1 : 0;
			savedPhase = (phase + 59) % 128;

			while (i < size) {
				savedPhase = (phase + 33) % 128;

				TouchPair packets = (TouchPair) PageCache.dispatch(
						new Object[] { config, i }, -476052109, 476052115, i);

				// Selector 1 rebuilds each entry's element from its stored value; an entry that
				// yields null is skipped completely, and its key is not written either.
				Encodable2 element = (Element) dispatch(
						new Object[] { this, packets.value }, -31386741,
						31386742, System.identityHashCode(this));

				if (element != null) {
					savedPhase = (phase + 1) % 128;

					// The key is written as the slice of its data from offset for length bytes,
					// and the element then writes itself directly after it.
					ByteString pb = packets.key;
					byte[] bytes = pb.data;
					int offset = pb.offset;
					int length = pb.length;
					DataBuffer.dispatch(new Object[] { sink, bytes, offset, length },
							1099750571, -1099750551, offset);

					element.writeTo(sink);

					savedPhase = (phase + 59) % 128;

				}
				i++;
				savedPhase = (phase + 87) % 128;

			}
		}
		DataBuffer.dispatch(new Object[] { sink }, -1564088360, 1564088362,
				System.identityHashCode(sink));

		int after = phase + 19;
		savedPhase = after % 128;
		if (after % 2 != 0) {
			int trap = 69 / 0;
		}

	}

	@Override
	protected final JsonValue wrapResponse(Object data) {
		Object[] x = { this, data };
		Object r = ChunkedFilter.dispatch(x, 2072479098,
				-2072479096, System.identityHashCode(this));

		return (JsonValue) r;
	}

	@Override
	public T req(Object arg) {
		int next = phase + 113;
		savedPhase = next % 128;
		if (next % 2 != 0) {
			reqInternal(arg);
			throw null;
		}

		T r = reqInternal(arg);

		return r;
	}

}
