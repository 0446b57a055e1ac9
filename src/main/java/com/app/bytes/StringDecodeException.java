/*
 * An unchecked exception that carries an int code. Its toString joins the class name, a text
 * produced at call time by decode from an embedded literal, the code, and a closing parenthesis.
 * decode prepares a char buffer through CipherState, rewrites each char past a four-char header by
 * calling a reflectively resolved static method, and advances through a second reflective call on
 * the shared CipherState. Resolved methods are cached by int key in unnamed.MethodCache. Any
 * failure leaves decode unchecked through sneakyThrow.
 */
package com.app.bytes;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.cipher.stream.CipherState;

import java.lang.reflect.Method;

/**
 * Runtime error carrying a numeric code.
 */
public final class StringDecodeException extends RuntimeException {

	/**
	 * Used twice per decode: XORed with a fixed constant for prepare, and passed unchanged to
	 * every per-char call.
	 */
	private static long key = 8351763241554964490L;
	private static int toStringSeed;
	private static int toStringMix = 1;
	private static int decodeSeed;
	private static int decodeMix = 1;
	/**
	 * Kept only for toString.
	 */
	private int code;

	public StringDecodeException(int errorCode) {
		code = errorCode;
	}

	/**
	 * Decodes {@code me} and stores the resulting string in {@code errCode[0]}.
	 */
	private static void decode(String me, int shift, Object[] errCode) {
		try {
			int i1 = decodeMix + 121;
			decodeSeed = i1 % 128;
			Object chars;
			if (i1 % 2 != 0) {
				int i2 = 71 / 0;
				if (me == null) {
					chars = me;
				} else {
					chars = me.toCharArray();
				}
			} else if (me == null) {
				chars = me;
			} else {
				chars = me.toCharArray();
			}
			// A null input is passed on as a null array to prepare.
			char[] charArray = (char[]) chars;
			CipherState state = new CipherState();
			// Decoding begins at position 4, so the first four chars of the prepared buffer act as
			// a header and are not part of the result.
			char[] t = CipherState.prepare(key ^ 0x6f101d94ef99afd7L, charArray, shift);
			state.position = 4;
			while (true) {
				int position = state.position;
				if (position >= t.length) {
					break;
				}
				int i2 = state.offset = position - 4;
				// Each char is XORed with the header char picked by position % 4: position 4 uses
				// t[0] and position 9 uses t[1].
				long mixed = t[position] ^ t[position % 4];
				long offset = i2;
				long keyValue = key;
				Throwable failure;
				step: {
					char charValue;
					try {
						Object[] callArgs = new Object[3];
						callArgs[2] = keyValue;
						callArgs[1] = offset;
						callArgs[0] = mixed;
						// Looked up by int key; on a miss, resolve returns a method named "m"
						// taking three long parameters, built from the computed arguments.
						Object method = unnamed.MethodCache.get(-950083369);
						if (method == null) {
							long elapsedRealtime = SystemClock.elapsedRealtime();
							int i3 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							char c = (char) (14168 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
							float complexToFloat = TypedValue.complexToFloat(0);
							int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
							Class[] paramTypes = new Class[3];
							Class<Long> longType = long.class;
							paramTypes[0] = longType;
							paramTypes[1] = longType;
							paramTypes[2] = longType;
							method = unnamed.MethodCache.resolve(i3, c, i4, -1596536886, false, "m", paramTypes);
						}
						// The returned char overwrites the buffer slot in place, so the buffer
						// itself becomes the output.
						charValue = (Character) ((Method) method).invoke(null, callArgs);
					} catch (Throwable th) {
						failure = th;
						break step;
					}
					t[position] = charValue;
					try {
						Object[] callArgs = new Object[2];
						// The loop reads position back from the state on every pass and nothing
						// else here changes it, so this call is what moves decoding forward.
						callArgs[1] = state;
						callArgs[0] = state;
						Object method = unnamed.MethodCache.get(402613615);
						if (method == null) {
							long uptimeMillis = SystemClock.uptimeMillis();
							int i3 = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
							char c = (char) (14167 - View.resolveSizeAndState(0, 0, 0));
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							method = unnamed.MethodCache.resolve(i3, c,
									(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15,
									1886863986, false, "o", new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, callArgs);
					} catch (Throwable th) {
						failure = th;
						break step;
					}
					decodeSeed = (decodeMix + 65) % 128;
					continue;
				}
				// reflective failures are rethrown as their underlying cause
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// The header is dropped: a buffer of length 9 yields 5 output chars.
			String decoded = new String(t, 4, t.length - 4);
			decodeMix = (decodeSeed + 105) % 128;
			errCode[0] = decoded;
		} catch (Throwable th) {
			// Every failure, checked ones included, leaves unchanged even though decode declares
			// none.
			throw sneakyThrow(th);
		}
	}

	@Override
	public final String toString() {
		StringBuilder append = new StringBuilder().append(StringDecodeException.class.getName());
		int i = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		Object[] objArr = new Object[1];
		decode("zR\ua563\u4bea\u2da0", i, objArr);
		// No separator is added between the class name and the decoded text; the decoded text is
		// interned before use.
		String sb = append.append(((String) objArr[0]).intern()).append(code).append(')').toString();
		toStringMix = (toStringSeed + 119) % 128;
		return sb;
	}

	// throws a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The RuntimeException return type only lets callers write throw sneakyThrow(th); the
		// method never returns normally.
		throw (T) thrown;
	}
}
