package com.e.stream;

/**
 * Holds only its owner and wraps no cipher.
 */
final class NullCipher implements CryptoHelper {
	private final SecondaryConfig owner;

	NullCipher(SecondaryConfig owner) {
		this.owner = owner;
	}

	// Picks the handler from the mixed key arguments.
	public static Object dispatch(Object[] args, int first, int second, int identity) {
		int notSecond = ~second;
		int notIdentity = ~identity;
		int shared = ~(notSecond | first) | ~(notSecond | notIdentity) | ~(notIdentity | first);
		int notFirst = ~first;
		int result = first * -589 + second * 591 + (~(identity | (notFirst | second)) | shared) * 590 + shared * -1180 + (~(notFirst | notIdentity) | ~(second | notIdentity)) * 590;
		// Results 1 and 3 always throw UnsupportedOperationException. Result 2 goes to rejectKey,
		// and every other value goes to closeOwner.
		if (result == 1) {
			NullCipher cipher = (NullCipher) args[0];
			byte[] data = (byte[]) args[1];
			throw new UnsupportedOperationException();
		}
		if (result != 2) {
			if (result == 3) {
				NullCipher cipher = (NullCipher) args[0];
				byte[] data = (byte[]) args[1];
				throw new UnsupportedOperationException();
			}
			return closeOwner(args);
		}
		return rejectKey(args);
	}

	@Override
	public final void close() {
		dispatch(new Object[]{this}, -1163904483, 1163904483, System.identityHashCode(this));
	}

	@Override
	public final byte[] decrypt(byte[] data) {
		return (byte[]) dispatch(new Object[]{this, data}, 1463590621, -1463590620, System.identityHashCode(this));
	}

	@Override
	public final byte[] encrypt(byte[] data) {
		return (byte[]) dispatch(new Object[]{this, data}, -1470495801, 1470495804, System.identityHashCode(this));
	}

	@Override
	public final CryptoHelper with(byte[] data) {
		return (CryptoHelper) dispatch(new Object[]{this, data}, -1569046389, 1569046391, System.identityHashCode(this));
	}

	/**
	 * Static and shared across instances, so each handler rewrites them modulo 128.
	 */
	private static int pending;
	private static int counter = 1;

	private static Object rejectKey(Object[] args) {
		NullCipher cipher = (NullCipher) args[0];
		byte[] data = (byte[]) args[1];
		int current = counter;
		int mixed = current ^ 3;
		int doubled = ((current & 3) | mixed) << 1;
		int negated = -mixed;
		int sum = (doubled ^ negated) + ((doubled & negated) << 1);
		int state = sum % 128;
		pending = state;
		if (sum % 2 != 0) {
			int trap = 24 / 0;
		}
		// A non-null argument is refused. With null, the same instance is returned.
		if (data != null) {
			throw new UnsupportedOperationException();
		}
		int common = state & 99;
		int left = ((state ^ 99) | common) << 1;
		int right = -(~common & (state | 99));
		counter = (((left | right) << 1) - (left ^ right)) % 128;
		return cipher;
	}

	private static Object closeOwner(Object[] args) {
		NullCipher cipher = (NullCipher) args[0];
		counter = (pending + 53) % 128;
		SecondaryConfig owner = cipher.owner;
		// Forwards the owner to SecondaryConfig.dispatch with the same key pair CipherAdapter uses
		// when releasing its owner.
		SecondaryConfig.dispatch(new Object[]{owner}, -600176840, 600176856, System.identityHashCode(owner));
		int current = pending;
		int common = current & 115;
		int merged = (current ^ 115) | common;
		int sum = (common ^ merged) + ((merged & common) << 1);
		counter = sum % 128;
		if (sum % 2 == 0) {
			int trap = 27 / 0;
		}
		return null;
	}
}
