/*
 * Turns a numeric bitmask of root and debugging flags into readable output. main maps each public
 * flag constant to a decoded text label in a TreeMap, prints a decoded line, then reads a word and
 * a long from standard input. The word selects one of three outputs: the labels whose bits are
 * set, a single true/false verdict, or a decoded message followed by the word itself. Every piece
 * of text comes from $decodeString$ or $decodeChunk$, which return through a one-element array and
 * run their per-character steps through methods fetched from MethodCache and called by reflection.
 */
package com.valvirix.cbps.impl;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.stream.DecodeState;
import com.decoder.state.CryptoHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import unnamed.MethodCache;

/**
 * Each flag below is a distinct single bit, so several flags can be combined with OR into one long
 * and tested independently with AND.
 */
public class RootStateBitMasks {
	/**
	 * These four counters are rewritten modulo 128 as code runs. Of them, only branchCounter is
	 * read for a decision, by the word check in main.
	 */
	private static int flowCounter;
	private static int flowState = 1;
	private static int branchCounter;
	private static int branchState = 1;
	/**
	 * XORed with a fixed constant to form the per-character mask in $decodeString$. It is never
	 * reassigned in this class, so that mask is the same for every character.
	 */
	private static long stringKey = -9160055366322879992L;
	/**
	 * Source characters for $decodeChunk$. Each call reads its own slice, starting at an offset
	 * and running for a given length.
	 */
	private static char[] chunkData = {};
	private static long chunkKey = -5785187393836220408L;

	/**
	 * Flag bits that main recognises. Bits between them, such as 0x40 or 0x200, have no label but
	 * are still tested by the masks in main.
	 */
	public static final long TEST_KEYS_FOUND = 0x1l;
	public static final long SUPERUSER_APK = 0x2l;
	public static final long WHICH_FOUND = 0x4l;
	public static final long SU_FOUND = 0x8l;
	public static final long SUPERSU_FOUND = 0x10l;
	public static final long DEBUGGER_CONNECTED = 0x20l;
	public static final long APP_IN_DEBUGGABLE_MODE = 0x100L;
	public static final long DEV_MODE = 0x400L;
	public static final long DANGEROUS_PKGS_FOUND = 0x2000L;
	public static final long WRITABLE_PATHS = 0x4000L;
	public static final long BUSYBOX_FOUND = 0x8000L;
	public static final long DANGEROUS_PROPS_FOUND = 0x10000L;
	public static final long TIMER_DEBUGGER = 0x40000L;
	public static final long ROOT_CLOAKING_FOUND = 0x1000000L;
	public static final long DUMMY_FLAG = 0x10000000L;

	// Decodes an obfuscated string with the given key; the result is stored in retval[0].
	private static void $decodeString$(String s, int l, Object[] retval) {
		try {
			flowCounter = (flowState + 103) % 128;
			// Every character of the input gets a matching slot in o, so the decoded string always
			// has the same length as s.
			char[] a = s != null ? s.toCharArray() : (char[]) null;
			CryptoHelper qInstance = new CryptoHelper();
			qInstance.seed = l;
			int length = a.length;
			long[] o = new long[length];
			qInstance.index = 0;
			Throwable error;
			// First pass: each character is turned into a long by an invoked method that also
			// receives the shared state. Nothing in this method moves qInstance.index, so the loop
			// depends on the second invoked method to advance it.
			while (true) {
				int index = qInstance.index;
				if (index >= a.length) {
					char[] temp2 = new char[length];
					qInstance.index = 0;
					flowState = (flowCounter + 53) % 128;
					// Second pass: the stored longs are narrowed back to chars in order. The same
					// advancing method is invoked with the index reset to 0 beforehand.
					while (true) {
						int position = qInstance.index;
						if (position >= a.length) {
							retval[0] = new String(temp2);
							return;
						}
						temp2[position] = (char) (int) o[position];
						try {
							Object[] args = new Object[2];
							args[1] = qInstance;
							args[0] = qInstance;
							Object method = MethodCache.lookup(1732053857);
							if (method == null) {
								method = MethodCache.resolve(View.MeasureSpec.getMode(0),
										(char) (14168 - Long.compare(SystemClock.elapsedRealtime(), 0L)),
										16 - (ViewConfiguration.getScrollBarSize() >> 8), 11873404, false, "",
										new Class[] { Object.class, Object.class });
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							// Any failure from a reflective call breaks out of the loops and is
							// handled below, instead of being thrown from inside the loop.
							error = e1;
							break;
						}
					}
					break;
				}
				char c = a[index];
				long longValue;
				try {
					Object[] args = new Object[3];
					args[2] = qInstance;
					args[1] = qInstance;
					args[0] = (int) c;
					Object method = MethodCache.lookup(-36787967);
					if (method == null) {
						method = MethodCache.resolve(-1 - TextUtils.indexOf("", '0'),
								(char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 14167),
								KeyEvent.getDeadChar(0, 0) + 16, -1706652132, false, "",
								new Class[] { int.class, Object.class, Object.class });
					}
					// The invoked method returns a boxed Long, and the cast unboxes it.
					longValue = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e1) {
					error = e1;
					break;
				}
				// The mask is the same for every character, so position alone does not change how
				// a character is masked.
				o[index] = longValue ^ (stringKey ^ 0x618fbd6ec5551609L);
				try {
					Object[] args = new Object[2];
					args[1] = qInstance;
					args[0] = qInstance;
					Object method = MethodCache.lookup(1732053857);
					if (method == null) {
						method = MethodCache.resolve(KeyEvent.getMaxKeyCode() >> 16,
								(char) ((ViewConfiguration.getTapTimeout() >> 16) + 14167),
								16 - View.getDefaultSize(0, 0), 11873404, false, "",
								new Class[] { Object.class, Object.class });
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable e1) {
					error = e1;
				}
				break;
			}
			// Reflective invocation wraps an exception thrown by the target, so the cause is
			// rethrown when one is present. The original throwable is rethrown otherwise.
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			// Lets checked throwables leave a method that declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Decodes string_leng characters of chunkData starting at leng_chunk; the result is stored in retval[0].
	private static void $decodeChunk$(int string_leng, int leng_chunk, char string_base, Object[] retval) {
		// Reads chunkData from leng_chunk up to leng_chunk + string_leng - 1. That range must lie
		// within chunkData, or the array access throws and the exception is rethrown through
		// sneakyThrow.
		try {
			DecodeState f = new DecodeState();
			long[] o = new long[string_leng];
			f.index = 0;
			Throwable error;
			while (true) {
				int index = f.index;
				if (index < string_leng) {
					char c = chunkData[leng_chunk + index];
					Object[] args;
					Object method;
					try {
						args = new Object[] { (int) c };
						method = MethodCache.lookup(1549198435);
					} catch (Throwable e1) {
						error = e1;
						break;
					}
					Class<Integer> intType = int.class;
					Long value;
					try {
						if (method == null) {
							method = MethodCache.resolve(ViewConfiguration.getKeyRepeatDelay() >> 16,
									(char) (ExpandableListView.getPackedPositionChild(0L) + 14168),
									17 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
									1004454782, false, "", new Class[] { intType });
						}
						// Step one maps the raw character to a long.
						value = (Long) ((Method) method).invoke(null, args);
						value.longValue();
					} catch (Throwable e1) {
						error = e1;
						break;
					}
					long position = f.index;
					long key = chunkKey;
					long longValue;
					try {
						Object[] mixArgs = new Object[4];
						mixArgs[3] = (int) string_base;
						mixArgs[2] = key;
						mixArgs[1] = position;
						mixArgs[0] = value;
						// Step two mixes that long with the position, chunkKey and string_base.
						// So, unlike $decodeString$, the same source character can decode
						// differently at different positions and under different base characters.
						Object mixMethod = MethodCache.lookup(-2048335130);
						if (mixMethod == null) {
							float scrollFriction = ViewConfiguration.getScrollFriction();
							int sign = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
							char base = (char) (14167 - (ViewConfiguration.getPressedStateDuration() >> 16));
							int size = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
							Class[] types = new Class[4];
							Class<Long> longType = long.class;
							types[0] = longType;
							types[1] = longType;
							types[2] = longType;
							types[3] = intType;
							mixMethod = MethodCache.resolve(sign, base, size, -496974341, false, "", types);
						}
						longValue = (Long) ((Method) mixMethod).invoke(null, mixArgs);
					} catch (Throwable e1) {
						error = e1;
						break;
					}
					o[index] = longValue;
					try {
						Object[] advanceArgs = new Object[2];
						advanceArgs[1] = f;
						advanceArgs[0] = f;
						// Invoked with f as both arguments. Nothing else in the first loop changes
						// f.index, so this call is what ends the loop.
						Object advanceMethod = MethodCache.lookup(-2139266717);
						if (advanceMethod == null) {
							advanceMethod = MethodCache.resolve(
									Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
									(char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 14166),
									TextUtils.indexOf("", "", 0) + 16, -403356034, false, "",
									new Class[] { Object.class, Object.class });
						}
						((Method) advanceMethod).invoke(null, advanceArgs);
					} catch (Throwable e1) {
						error = e1;
						break;
					}
					flowState = (flowCounter + 47) % 128;
					continue;
				}
				// Once every position has a long, the second loop narrows each one to a char and
				// builds the result.
				char[] temp2 = new char[string_leng];
				f.index = 0;
				while (true) {
					int position = f.index;
					if (position >= string_leng) {
						retval[0] = new String(temp2);
						return;
					}
					flowState = (flowCounter + 117) % 128;
					temp2[position] = (char) (int) o[position];
					try {
						Object[] args = new Object[2];
						args[1] = f;
						args[0] = f;
						Object method = MethodCache.lookup(-2139266717);
						if (method == null) {
							method = MethodCache.resolve(KeyEvent.normalizeMetaState(0),
									(char) (MotionEvent.axisFromString("") + 14168),
									15 - ImageFormat.getBitsPerPixel(0), -403356034, false, "",
									new Class[] { Object.class, Object.class });
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						error = e1;
						break;
					}
				}
				break;
			}
			Throwable cause = error.getCause();
			if (cause != null) {
				throw cause;
			}
			throw error;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the label table, then reads exactly one word and one long from standard input.
	 * scanner.nextLong fails on input that is not an integer.
	 */
	public static void main(String[] args) {
		// A TreeMap keeps flags in ascending bit order, so the printed lists follow that order no
		// matter which bits are set.
		Map<Long, String> bitMaskDetails = new TreeMap<Long, String>();
		boolean flagged = false;
		Object[] decoded = new Object[1];
		// Each label is decoded, interned and stored under its flag. Whether a flag uses
		// $decodeString$ or $decodeChunk$ varies from flag to flag.
		$decodeString$("", Color.alpha(0) + 54539, decoded);
		bitMaskDetails.put(TEST_KEYS_FOUND, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", TextUtils.lastIndexOf("", '0', 0, 0) + 35112, decoded);
		bitMaskDetails.put(SUPERUSER_APK, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", Long.compare(SystemClock.elapsedRealtimeNanos(), 0L) + 17728, decoded);
		bitMaskDetails.put(WHICH_FOUND, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", KeyEvent.getDeadChar(0, 0) + 59581, decoded);
		bitMaskDetails.put(SU_FOUND, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", KeyEvent.getDeadChar(0, 0) + 36947, decoded);
		bitMaskDetails.put(SUPERSU_FOUND, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", (ViewConfiguration.getTapTimeout() >> 16) + 59419, decoded);
		bitMaskDetails.put(DEBUGGER_CONNECTED, ((String) decoded[0]).intern());
		decoded = new Object[1];
		// Chunk calls pass length, start offset and base character, and successive calls read
		// different parts of chunkData.
		$decodeChunk$((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22,
				ExpandableListView.getPackedPositionType(0L),
				(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), decoded);
		bitMaskDetails.put(APP_IN_DEBUGGABLE_MODE, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", (ViewConfiguration.getPressedStateDuration() >> 16) + 8039, decoded);
		bitMaskDetails.put(DEV_MODE, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeChunk$(Long.compare(SystemClock.elapsedRealtime(), 0L) + 19,
				(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22,
				(char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 62305), decoded);
		bitMaskDetails.put(DANGEROUS_PKGS_FOUND, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", 60636 - TextUtils.indexOf("", '0'), decoded);
		bitMaskDetails.put(WRITABLE_PATHS, ((String) decoded[0]).intern());
		float scrollFriction = ViewConfiguration.getScrollFriction();
		decoded = new Object[1];
		$decodeChunk$(14 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
				TextUtils.getTrimmedLength("") + 42,
				(char) (31857 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), decoded);
		bitMaskDetails.put(BUSYBOX_FOUND, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeChunk$(69 - AndroidCharacter.getMirror('0'),
				ExpandableListView.getPackedPositionChild(0L) + 56,
				(char) (Color.rgb(0, 0, 0) + 16777216), decoded);
		bitMaskDetails.put(DANGEROUS_PROPS_FOUND, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", (ViewConfiguration.getTouchSlop() >> 8) + 20333, decoded);
		bitMaskDetails.put(TIMER_DEBUGGER, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeChunk$(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 18,
				76 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
				(char) TextUtils.getCapsMode("", 0, 0), decoded);
		bitMaskDetails.put(ROOT_CLOAKING_FOUND, ((String) decoded[0]).intern());
		decoded = new Object[1];
		$decodeString$("", 17444 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), decoded);
		bitMaskDetails.put(DUMMY_FLAG, ((String) decoded[0]).intern());

		Drawable.resolveOpacity(0, 0);
		TextUtils.indexOf("", "");
		ViewConfiguration.getEdgeSlop();
		KeyEvent.normalizeMetaState(0);

		Scanner scanner = new Scanner(System.in);
		decoded = new Object[1];
		$decodeChunk$(89 - View.MeasureSpec.getSize(0), TextUtils.getOffsetAfter("", 0) + 96,
				(char) (53132 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), decoded);
		System.out.println(((String) decoded[0]).intern());

		// The word is read first and the mask second, separated by whitespace.
		String authType = scanner.next();
		long inputBitMask = scanner.nextLong();
		// The hash code is compared first as a cheap filter, and equals then confirms the exact
		// decoded word. A hash match alone never selects a case.
		int hashCode = authType.hashCode();
		int temp5;
		if (hashCode != 118) {
			if (hashCode != 3463) {
				temp5 = -1;
			} else {
				float minVolume = AudioTrack.getMinVolume();
				decoded = new Object[1];
				$decodeString$("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 65173, decoded);
				if (!authType.equals(((String) decoded[0]).intern())) {
					temp5 = -1;
				} else {
					// This word's case depends on the parity of branchCounter + 109. In a single
					// run branchCounter is still 0 here, so the sum is 109, which is odd, and the
					// word selects case 0.
					int counter = branchCounter + 109;
					branchState = counter % 128;
					if (counter % 2 != 0) {
						temp5 = 0;
					} else {
						temp5 = 1;
					}
				}
			}
		} else {
			// The other accepted word always selects case 1.
			decoded = new Object[1];
			$decodeChunk$(1 - (ViewConfiguration.getFadingEdgeLength() >> 16),
					95 - (ViewConfiguration.getFadingEdgeLength() >> 16),
					(char) KeyEvent.keyCodeFromString(""), decoded);
			if (!authType.equals(((String) decoded[0]).intern())) {
				temp5 = -1;
			} else {
				temp5 = 1;
			}
		}

		// temp5 is 0 for the label lists, 1 for the true/false verdict and -1 for any other word.
		switch (temp5) {
			case 0: {
				List<String> bitMaskDetailsActual = new ArrayList<String>();
				List<String> advanceBitMaskDetails = new ArrayList<String>();
				for (Map.Entry<Long, String> e : bitMaskDetails.entrySet()) {
					// Each entry keeps only the overlap between its own bit and the input, so a
					// non-zero result means that flag is set.
					long l = e.getKey() & inputBitMask;
					if (l != 0L) {
						bitMaskDetailsActual.add(e.getValue());
						// Among the declared flags, this mask covers every flag except
						// APP_IN_DEBUGGABLE_MODE, DEV_MODE and DUMMY_FLAG. For example, input 9
						// sets TEST_KEYS_FOUND and SU_FOUND, and both labels appear in both lists.
						// Input 0x400 puts the DEV_MODE label only in the first list.
						if ((l & 0xf000000fcffffabfL) != 0L) {
							branchCounter = (branchState + 113) % 128;
							advanceBitMaskDetails.add(e.getValue());
						}
					}
				}
				decoded = new Object[1];
				$decodeChunk$(28 - TextUtils.lastIndexOf("", '0', 0, 0),
						(byte) KeyEvent.getModifierMetaStateMask() + 186,
						(char) View.resolveSizeAndState(0, 0, 0), decoded);
				// The list is appended with its toString form, so the labels print in brackets,
				// separated by commas.
				System.out.println(((String) decoded[0]).intern() + bitMaskDetailsActual);
				decoded = new Object[1];
				$decodeChunk$(35 - View.getDefaultSize(0, 0),
						(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 214,
						(char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16635), decoded);
				System.out.println(((String) decoded[0]).intern() + advanceBitMaskDetails);
				break;
			}
			case 1: {
				decoded = new Object[1];
				$decodeChunk$(24 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
						250 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
						(char) KeyEvent.getDeadChar(0, 0), decoded);
				String prefix = ((String) decoded[0]).intern();
				// Among the declared flags, only APP_IN_DEBUGGABLE_MODE, DEV_MODE and DUMMY_FLAG
				// intersect this mask. So input 0x100 prints true and input 0x1 prints false. The
				// undeclared bits in the mask also count.
				if ((0xffffff030000540L & inputBitMask) != 0L) {
					branchCounter = (branchState + 93) % 128;
					flagged = true;
				}
				System.out.println(prefix + flagged);
				break;
			}
			// An unrecognised word prints a decoded message followed by the word as it was typed.
			default: {
				decoded = new Object[1];
				$decodeString$("", (KeyEvent.getMaxKeyCode() >> 16) + 23917, decoded);
				System.out.println(((String) decoded[0]).intern() + authType);
			}
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic erasure means the cast is never checked at run time, so the original throwable
		// propagates unchanged. The declared RuntimeException return type only lets callers write
		// "throw sneakyThrow(...)" so that the compiler sees the path end.
		throw (T) thrown;
	}
}
