package com.e.stream;

import com.github.io.ByteCipher;

/**
 * Each public method packs this and its argument into an array and routes it through dispatch. The
 * handlers read args[0] as the adapter and args[1] as the data.
 */
final class CipherAdapter implements CryptoHelper {
	private final ByteCipher delegate;
	private final SecondaryConfig owner;

	CipherAdapter(SecondaryConfig owner, ByteCipher delegate) {
		this.owner = owner;
		this.delegate = delegate;
	}

	@Override
	public final void close() {
		dispatch(new Object[]{this}, -148354765, 148354766, System.identityHashCode(this));
	}

	@Override
	public final byte[] decrypt(byte[] data) {
		return (byte[]) dispatch(new Object[]{this, data}, 2146134329, -2146134326, System.identityHashCode(this));
	}

	@Override
	public final byte[] encrypt(byte[] data) {
		return (byte[]) dispatch(new Object[]{this, data}, 505966194, -505966194, System.identityHashCode(this));
	}

	@Override
	public final CryptoHelper with(byte[] data) {
		return (CryptoHelper) dispatch(new Object[]{this, data}, -687510606, 687510608, System.identityHashCode(this));
	}

	/**
	 * These statics are shared by every instance and rewritten on each handler call, always
	 * reduced modulo 128.
	 */
	private static int lastState = 1;
	private static int counter;

	private static Object releaseOwner(Object[] args) {
		CipherAdapter adapter = (CipherAdapter) args[0];
		int current = counter;
		int mixed = current ^ 61;
		int carry = (current & 61) << 1;
		lastState = ((mixed & carry) + (carry | mixed)) % 128;
		SecondaryConfig owner = adapter.owner;
		// Releasing passes the owner to SecondaryConfig.dispatch and does not touch the delegate.
		SecondaryConfig.dispatch(new Object[]{owner}, -600176840, 600176856, System.identityHashCode(owner));
		int next = counter;
		int common = next & 53;
		int sum = ((next | 53) & ~common) - ~(-(common << 1)) - 1;
		lastState = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		return null;
	}

	private static Object encryptChunk(Object[] args) {
		CipherAdapter adapter = (CipherAdapter) args[0];
		byte[] data = (byte[]) args[1];
		int current = lastState;
		int sum = (current & 103) + (current | 103);
		counter = sum % 128;
		int parity = sum % 2;
		ByteCipher delegate = adapter.delegate;
		if (parity != 0) {
			delegate.encrypt(data);
			throw null;
		}
		return delegate.encrypt(data);
	}

	private static Object closeDelegate(Object[] args) {
		CipherAdapter adapter = (CipherAdapter) args[0];
		byte[] data = (byte[]) args[1];
		int current = counter;
		int sum = current + 35;
		lastState = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		// Only a null argument is accepted. Any non-null data raises
		// UnsupportedOperationException, and with null the same adapter is returned.
		if (data != null) {
			throw new UnsupportedOperationException();
		}
		lastState = (-2 - ~((current ^ 120) + ((current & 120) << 1))) % 128;
		return adapter;
	}

	// Picks the handler from the mixed key arguments.
	public static Object dispatch(Object[] args, int first, int second, int identity) {
		int notFirst = ~first;
		int notSecond = ~second;
		int mixed = ~identity | notFirst;
		int result = first * 483 + second * 242 + (~mixed | ~(notFirst | notSecond)) * -241 + (first | second) * -482 + (~(first | notSecond) | ~(second | mixed)) * 241;
		// Result 1 goes to releaseOwner, 2 to closeDelegate and 3 to encryptChunk. Every other
		// value, including an unmatched key, falls through to decryptChunk.
		if (result != 1) {
			if (result != 2) {
				if (result != 3) {
					return decryptChunk(args);
				}
				return encryptChunk(args);
			}
			return closeDelegate(args);
		}
		return releaseOwner(args);
	}

	private static Object decryptChunk(Object[] args) {
		CipherAdapter adapter = (CipherAdapter) args[0];
		byte[] data = (byte[]) args[1];
		int current = lastState;
		counter = (((current | 6) << 1) - (current ^ 6) - 1) % 128;
		// The delegate's output is returned as is.
		byte[] result = adapter.delegate.decrypt(data);
		int next = counter;
		int mixed = ((next | 84) << 1) - (next ^ 84);
		int sum = ~mixed + (mixed << 1);
		lastState = sum % 128;
		if (sum % 2 == 0) {
			throw null;
		}
		return result;
	}


}
