/*
 * Holds one card token's provisioning data, replenishment data and card scheme for a session, and
 * turns their raw JSON fields into typed values for callers in the same package. Most readers take
 * a raw JsonValue field, pass it through JsonValue.dispatch with a fixed key pair, then parse the
 * result with HexCodec2 or another codec. The static dispatch method serves three derived values,
 * chosen by the sum of its first two arguments. nextSuk consumes single-use keys from the
 * replenishment data and sets the dirty flag, which stays set until resetDirty is called. The
 * static counters decodeState, decodeFlag, dispatchFlag and guardState are shared by all instances
 * and are updated by most methods.
 */
package com.valvirix.codec;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.bytes.PageCache;
import com.app.bytes.Invoker;
import com.app.bytes.TokenCodec;
import com.app.bytes.PersianDate;
import com.app.bytes.JsonValue;
import com.app.bytes.ByteString;
import com.app.bytes.ListCodec;
import com.valvirix.codec.AccountRecord;
import com.github.io.BufferWiper;
import com.github.io.ClosableResource;
import com.github.io.HexCodec2;
import com.github.io.SM1;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.common.ReadRecords;
import com.valvirix.cbps.impl.protocol.common.TokenInfo;
import com.valvirix.cbps.impl.protocol.hce.CardScheme;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;
import com.valvirix.cbps.impl.protocol.hce.ReplenishmentData;
import com.cipher.stream.CipherState;

import java.util.Objects;

import java.lang.reflect.Method;

import unnamed.MethodCache;

public class SessionContext implements ClosableResource {
	protected final @NonNull CardScheme cardScheme;
	public final @NonNull ProvisioningData provisioningData;
	public final @NonNull ReplenishmentData replenishmentData;
	/**
	 * Set to true by nextSuk each time a key is removed, and cleared only by resetDirty, so
	 * isDirty tells a caller whether the replenishment data changed since the last reset.
	 */
	public boolean dirty = false;
	/**
	 * Taken from provisioningData once, in the constructor, and used as the source of the token
	 * bytes, the expire date and the token sequence number.
	 */
	private @NonNull TokenInfo tokenInfo;
	/**
	 * These counters are shared by all instances and are kept in the range 0 to 127 by the modulo;
	 * several methods pick a branch from the parity of a counter plus a constant.
	 */
	private static int decodeState;
	private static int decodeFlag = 1;
	private static int dispatchFlag = 1;
	private static int guardState;
	/**
	 * Combined by XOR with a second constant in decode before it is applied to each stepped
	 * character value.
	 */
	private static long decodeKey = -5599039344563270877L;
	private @NonNull CharSequence label;

	// Decodes an obfuscated string; the per-character steps are resolved reflectively through MethodCache.
	private static void decode(String encoded, int key, Object[] out) {
		try {
			Object source;
			// A null input leaves source null, so the cast and chars.length below raise a
			// NullPointerException, which the outer catch rethrows unchanged.
			if (encoded != null) {
				decodeFlag = (decodeState + 65) % 128;
				source = encoded.toCharArray();
			} else {
				source = encoded;
			}
			char[] chars = (char[]) source;
			CipherState state = new CipherState();
			state.key = key;
			int length = chars.length;
			// The first pass fills one long per input character, and the second pass narrows each
			// one to a char, so the output always has the same length as the input.
			long[] values = new long[length];
			state.index = 0;
			Throwable failure;

			while (true) {
				int position = state.index;
				// When the index reaches the end of the input, the first pass is complete and the
				// index is reset to 0 for the second pass over values.
				if (position >= chars.length) {
					char[] decoded = new char[length];
					state.index = 0;

					while (true) {
						int outPosition = state.index;
						if (outPosition >= chars.length) {
							out[0] = new String(decoded);
							return;
						}
						decodeFlag = (decodeState + 93) % 128;
						// Only the low 16 bits of each stored long survive this narrowing cast.
						decoded[outPosition] = (char) (int) values[outPosition];
						try {
							Object[] advanceArgs = new Object[2];
							advanceArgs[1] = state;
							advanceArgs[0] = state;
							// The advance method is looked up by id in MethodCache and built with
							// MethodCache.load only on a miss; both loops share the same id, so
							// they use the same advance step.
							Object advance = MethodCache.lookup(1732053857);
							if (advance == null) {
								int first = ViewConfiguration.getPressedStateDuration() >> 16;
								char second = (char) (KeyEvent.normalizeMetaState(0) + 14167);
								long threadTime = SystemClock.currentThreadTimeMillis();
								advance = MethodCache.load(first, second,
										(threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15, 11873404, false, "",
										new Class[] {Object.class, Object.class});
							}
							((Method) advance).invoke(null, advanceArgs);
						} catch (Throwable e) {
							failure = e;
							break;
						}
					}
					break;
				}
				decodeState = (decodeFlag + 67) % 128;
				char c = chars[position];
				long stepValue;
				try {
					Object[] stepArgs = new Object[3];
					stepArgs[2] = state;
					stepArgs[1] = state;
					stepArgs[0] = (int) c;
					Object step = MethodCache.lookup(-36787967);
					if (step == null) {
						step = MethodCache.load(View.MeasureSpec.getMode(0), (char) (View.resolveSizeAndState(0, 0, 0) + 14167),
								(ViewConfiguration.getKeyRepeatDelay() >> 16) + 16, -1706652132, false, "",
								new Class[] {int.class, Object.class, Object.class});
					}
					// The step method receives the character code and the shared CipherState
					// twice; its Long result depends on state.key and on the state left by earlier
					// advance calls.
					stepValue = (Long) ((Method) step).invoke(null, stepArgs);
				} catch (Throwable e) {
					failure = e;
					break;
				}
				// Each call of step is followed by a call of advance before the next character is
				// read, so the order of the two calls must not change.
				values[position] = stepValue ^ (decodeKey ^ 0x618fbd6ec5551609L);
				try {
					Object[] advanceArgs = new Object[2];
					advanceArgs[1] = state;
					advanceArgs[0] = state;
					Object advance = MethodCache.lookup(1732053857);
					if (advance == null) {
						advance = MethodCache.load(KeyEvent.getDeadChar(0, 0), (char) (14166 - TextUtils.indexOf("", '0')),
								16 - View.combineMeasuredStates(0, 0), 11873404, false, "",
								new Class[] {Object.class, Object.class});
					}
					((Method) advance).invoke(null, advanceArgs);
					continue;
				} catch (Throwable e) {
					failure = e;
				}
				break;
			}
			// Method.invoke wraps exceptions thrown by the invoked method in
			// InvocationTargetException, so the cause is rethrown when there is one, and the
			// wrapper itself is rethrown otherwise.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Route 1: expire date, route 2: token sequence number, otherwise: application control value.
	public static Object dispatch(Object[] args, int first, int second, int third) {
		// The mixed bitwise expression reduces to first + second for any third, which a bit-by-bit
		// truth table confirms. For example, getCurrencyInfo passes 1838440801 and -1838440800,
		// which gives route 1; getSecurityFlags passes 110690737 and -110690735, which gives 2;
		// getTokenFlags passes equal opposite values, which gives 0.
		int route = first * 628 + second * 628 + (second | third | ~first) * -627 + (~(~second | third) | first) * -627 + (~(first | third) | ~(second | ~third)) * 627;
		if (route != 1) {
			if (route != 2) {
				// Route 0 and any other sum land here and expect a ProvisioningData, not a
				// SessionContext, in args[0].
				ProvisioningData provisioningData = (ProvisioningData) args[0];
				int next = dispatchFlag + 69;
				guardState = next % 128;
				long control;
				int shift;
				if (next % 2 != 0) {
					JsonValue field = provisioningData.rawApplicationControl();
					control = HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060,
							213662063, System.identityHashCode(field)));
					shift = 52;
				} else {
					JsonValue field = provisioningData.rawApplicationControl();
					control = HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060,
							213662063, System.identityHashCode(field)));
					shift = 16;
				}
				// Shifting by 16 keeps bits 16 and up of the parsed control value before the int
				// cast, so bit 32 of the control value becomes bit 16 of the result.
				return (int) (control >> shift);
			}
			SessionContext sessionContext2 = (SessionContext) args[0];
			int next = dispatchFlag + 45;
			guardState = next % 128;
			int v5 = next % 2;
			JsonValue field = sessionContext2.tokenInfo.rawTokenSequenceNumber();
			// The parsed sequence number is masked to its low byte on one parity branch, so a
			// value of 0x1234 yields 0x34; the other branch uses the mask 0x1757 instead.
			int value2 = v5 != 0
					? (int) ((Long) Invoker.invoke(new Object[] {(ByteString) JsonValue.dispatch(new Object[] {field},
					-213662060, 213662063, System.identityHashCode(field)), Long.valueOf(0L)}, -1481739606,
					1481739621, (int) System.currentTimeMillis())).longValue() & 0x1757
					: (int) ((Long) Invoker.invoke(new Object[] {(ByteString) JsonValue.dispatch(new Object[] {field},
					-213662060, 213662063, System.identityHashCode(field)), Long.valueOf(0L)}, -1481739606,
					1481739621, (int) System.currentTimeMillis())).longValue() & 0xff;
			dispatchFlag = (guardState + 95) % 128;
			return value2;
		}
		// Route 1 converts the token's raw expire date with TokenCodec.dispatch and returns the
		// resulting PersianDate object.
		SessionContext sessionContext = (SessionContext) args[0];
		dispatchFlag = (guardState + 113) % 128;
		JsonValue field = sessionContext.tokenInfo.rawExpireDate();
		PersianDate date = (PersianDate) TokenCodec.dispatch(new Object[] {(ByteString) JsonValue.dispatch(new Object[] {field},
				-213662060, 213662063, System.identityHashCode(field))}, 1454496174, -1454496173,
				(int) System.currentTimeMillis());
		dispatchFlag = (guardState + 71) % 128;
		return date;
	}

	public SessionContext(@NonNull CharSequence sequence, @NonNull ProvisioningData provisioningData, @NonNull ReplenishmentData replenishmentData, @NonNull CardScheme cardScheme) {
		// Each argument is checked with Objects.requireNonNull, so a null argument throws
		// NullPointerException before any field is assigned.
		label = Objects.requireNonNull(sequence);
		this.provisioningData = Objects.requireNonNull(provisioningData);
		this.replenishmentData = Objects.requireNonNull(replenishmentData);
		this.cardScheme = Objects.requireNonNull(cardScheme);
		tokenInfo = provisioningData.getTokenInfo();
		// Log a warning when the application control has none of the 0xff0000 bits and the JSON field is absent
		if ((getTokenFlags() & 0xff0000) == 0
				&& (JsonValue) PageCache.dispatch(new Object[] {provisioningData.toJson(), 1751388255}, -259198221,
				259198234, 1751388255) == null) {
			float length = PointF.length(0.0F, 0.0F);
			int tagKey = 30809 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
			Object[] tagOut = new Object[1];
			decode("", tagKey, tagOut);
			String tag = ((String) tagOut[0]).intern();
			int messageKey = ExpandableListView.getPackedPositionType(0L) + 33149;
			Object[] messageOut = new Object[1];
			decode("", messageKey, messageOut);
			SM1.logTwo(tag, ((String) messageOut[0]).intern());
		}
	}

	final byte[] getTokenBytes() {
		dispatchFlag = (guardState + 19) % 128;
		// The token is read through tokenInfo, so it is the token as it was when this context was
		// created.
		JsonValue token = tokenInfo.rawToken();
		byte[] tokenBytes = HexCodec2.hexToBytes((ByteString) JsonValue.dispatch(new Object[] {token}, -213662060, 213662063,
				System.identityHashCode(token)));
		guardState = (dispatchFlag + 117) % 128;
		return tokenBytes;
	}

	final long readDttpi() {
		guardState = (dispatchFlag + 31) % 128;
		// The parse returns a long and is returned unchanged, with no narrowing, unlike readAip
		// and readDki.
		JsonValue field = provisioningData.rawDttpi();
		long dttpi = HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060, 213662063,
				System.identityHashCode(field)));
		dispatchFlag = (guardState + 45) % 128;
		return dttpi;
	}

	public AccountRecord nextSuk() {
		dispatchFlag = (guardState + 55) % 128;
		// Keys are consumed from the front of the list: index 0 is removed and wrapped, so
		// repeated calls return the keys in list order.
		ListCodec<CbpsSuk> keys = replenishmentData.getSingleUseKeys();
		// When the list is empty, no key is consumed and dirty keeps its current value.
		if (keys.isEmpty()) {
			int next = guardState + 15;
			dispatchFlag = next % 128;
			if (next % 2 == 0) {
				throw null;
			}
			return null;
		}
		// Removing the key modifies the list held by replenishmentData directly, so other readers
		// of that object see the shorter list.
		AccountRecord kb = new AccountRecord(keys.remove(0));
		dirty = true;
		dispatchFlag = (guardState + 85) % 128;
		return kb;
	}

	final long getDualTapTimeoutMillis() {
		guardState = (dispatchFlag + 39) % 128;
		// The multiplication by 1000L is done in long arithmetic, so a provisioned value of 5
		// becomes 5000.
		long l = provisioningData.getDualTapResetTimeout() * 1000L;
		int next = dispatchFlag + 31;
		guardState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return l;
	}

	final int readAip() {
		int value;
		int next = dispatchFlag + 15;
		guardState = next % 128;
		if (next % 2 != 0) {
			JsonValue field = provisioningData.rawAip();
			value = (int) HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060,
					213662063, System.identityHashCode(field)));
			int i = 84 / 0;
		} else {
			JsonValue field = provisioningData.rawAip();
			value = (int) HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060,
					213662063, System.identityHashCode(field)));
		}
		dispatchFlag = (guardState + 27) % 128;
		return value;
	}

	final int readCiacCvm2Value() {
		int value;
		guardState = (dispatchFlag + 43) % 128;
		JsonValue field = provisioningData.rawCiacCvm2();
		long a2Long = HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060,
				213662063, System.identityHashCode(field)));
		value = (int) a2Long;
		int next = guardState + 97;
		dispatchFlag = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return value;
	}

	public void resetDirty() {
		int next = guardState + 101;
		dispatchFlag = next % 128;
		if (next % 2 == 0) {
			dirty = false;
			return;
		}
		dirty = false;
	}

	final byte[] getJsonBytes() {
		guardState = (dispatchFlag + 9) % 128;
		byte[] jsonBytes = (byte[]) PageCache.dispatch(new Object[] {provisioningData.toJson(), 1751388255}, 1045590603,
				-1045590575, 1751388255);
		int next = dispatchFlag + 85;
		guardState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return jsonBytes;
	}

	@Nullable
	final byte[] readRecord(int recordNumber) {
		guardState = (dispatchFlag + 61) % 128;
		ReadRecords records = provisioningData.getReadableRecords();
		// Only record numbers 1 and 2 are mapped, and any other number, including 0 and negative
		// values, returns null.
		if (recordNumber != 1) {
			if (recordNumber != 2) {
				return null;
			}
			byte[] record = records.optSfi1Record2();
			int next = guardState + 39;
			dispatchFlag = next % 128;
			if (next % 2 == 0) {
				int i = 75 / 0;
			}
			return record;
		}
		// Record 1 is read through optSfi1Record1, and the @Nullable annotation allows a missing
		// record to come back as null.
		return records.optSfi1Record1();
	}

	@Nullable
	final byte[] getRecordsJson() {
		int next = dispatchFlag + 115;
		guardState = next % 128;
		if (next % 2 != 0) {
			byte[] recordsJson = (byte[]) PageCache.dispatch(new Object[] {provisioningData.getReadableRecords().toJson(),
					1195240648}, 1045590603, -1045590575, 1195240648);
			int i = 21 / 0;
			return recordsJson;
		}
		return (byte[]) PageCache.dispatch(new Object[] {provisioningData.getReadableRecords().toJson(), 1195240648},
				1045590603, -1045590575, 1195240648);
	}

	final boolean isCurrencyCode(long currencyCode) {
		JsonValue field = provisioningData.rawCrmCurrencyCode();
		// The stored currency code is produced by JsonValue.dispatch with a different key pair
		// than the hex fields, and it is compared as an unboxed long.
		if (currencyCode == ((Long) JsonValue.dispatch(new Object[] {field}, -1260180363, 1260180373,
				System.identityHashCode(field))).longValue()) {
			dispatchFlag = (guardState + 97) % 128;
			return true;
		}
		int next = dispatchFlag + 11;
		guardState = next % 128;
		if (next % 2 != 0) {
			int i = 38 / 0;
		}
		return false;
	}

	final int getTokenFlags() {
		guardState = (dispatchFlag + 33) % 128;
		// Uses route 0 of dispatch, which is the same call that getApplicationControlValue makes
		// for any ProvisioningData.
		int j = ((Integer) dispatch(new Object[] {provisioningData}, 2127720078, -2127720078, (int) System.currentTimeMillis())).intValue();
		int next = dispatchFlag + 53;
		guardState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return j;
	}

	final PersianDate getCurrencyInfo() {
		// Uses route 1 of dispatch, so the returned value is the token's expire date as a
		// PersianDate.
		return (PersianDate) dispatch(new Object[] {this}, 1838440801, -1838440800, System.identityHashCode(this));
	}

	final int getSecurityFlags() {
		// Uses route 2 of dispatch, so the returned value is the masked token sequence number.
		return ((Integer) dispatch(new Object[] {this}, 110690737, -110690735, System.identityHashCode(this))).intValue();
	}

	public boolean isDirty() {
		int state = dispatchFlag;
		boolean dirty = this.dirty;
		int next = state + 33;
		guardState = next % 128;
		if (next % 2 != 0) {
			int i = 39 / 0;
		}
		return dirty;
	}

	static int getApplicationControlValue(ProvisioningData provisioningData) {
		// This static form lets the application control value be read from a ProvisioningData
		// without creating a context.
		return ((Integer) dispatch(new Object[] {provisioningData}, 2127720078, -2127720078, (int) System.currentTimeMillis())).intValue();
	}

	final int readDki() {
		guardState = (dispatchFlag + 19) % 128;
		// The parsed long is narrowed to int, so only its low 32 bits are returned.
		JsonValue field = provisioningData.rawDki();
		int dki = (int) HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060,
				213662063, System.identityHashCode(field)));
		int next = guardState + 3;
		dispatchFlag = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return dki;
	}

	final int readCiacCvm1() {
		int next = guardState + 117;
		dispatchFlag = next % 128;
		if (next % 2 == 0) {
			JsonValue field = provisioningData.rawCiacCvm1();
			HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060, 213662063,
					System.identityHashCode(field)));
			throw null;
		}
		// The result is the parsed CVM1 field narrowed to int, read the same way as
		// readCiacCvm2Value.
		JsonValue field = provisioningData.rawCiacCvm1();
		return (int) HexCodec2.parseHexLong((ByteString) JsonValue.dispatch(new Object[] {field}, -213662060,
				213662063, System.identityHashCode(field)));
	}

	static boolean isFlagSet(int value) {
		int state = guardState;
		int next = state + 61;
		dispatchFlag = next % 128;
		if (next % 2 == 0 ? value == 0 : value == 1) {
			state += 31;
			dispatchFlag = state % 128;
			return true;
		}
		return false;
	}

	final boolean hasNoSingleUseKeys() {
		int next = guardState + 45;
		dispatchFlag = next % 128;
		if (next % 2 == 0) {
			replenishmentData.getSingleUseKeys().isEmpty();
			throw null;
		}
		// The list is read fresh on each call, so the answer reflects any keys already consumed by
		// nextSuk.
		boolean empty2 = replenishmentData.getSingleUseKeys().isEmpty();
		int after = guardState + 65;
		dispatchFlag = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return empty2;
	}

	@Override
	public void close() {
		dispatchFlag = (guardState + 115) % 128;
		// The provisioning data, the replenishment data and the card scheme are each passed to
		// BufferWiper.dispatch, in that order, with the same key pair.
		BufferWiper.dispatch(new Object[] {provisioningData}, -2081069510, 2081069513, (int) System.currentTimeMillis());
		BufferWiper.dispatch(new Object[] {replenishmentData}, -2081069510, 2081069513, (int) System.currentTimeMillis());
		BufferWiper.dispatch(new Object[] {cardScheme}, -2081069510, 2081069513, (int) System.currentTimeMillis());
		int next = guardState + 47;
		dispatchFlag = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	/**
	 * The unchecked cast lets any Throwable, checked or not, leave a method that does not declare
	 * it; the RuntimeException return type lets callers write throw rethrow(t), so the compiler
	 * treats the call site as a throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
		throw (T) t;
	}
}
