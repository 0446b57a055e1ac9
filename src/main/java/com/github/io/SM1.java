/*
 * Formats a tag plus a list of values into text lines and hands them to a replaceable LogSink.
 * Each public log method reaches writeFormatted, either directly or through dispatch, which picks
 * a handler from the sum of its first two int arguments. The timed variants first add a decoded
 * prefix, the milliseconds elapsed since a System.nanoTime start value, and a decoded suffix.
 * writeFormatted renders each value according to its type and splits text longer than maxLength
 * into chunks. Fixed literals become text through decodeString, which reads the key fields, so
 * initKeys must run before any decode.
 */
package com.github.io;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.cipher.engine.DataFormatter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.crypto.SecretKey;

public final class SM1 {

    /**
     * Key parts set by initKeys; decodeString XORs each with the same 64-bit constant before use,
     * and only the low 16 bits of the combined result reach an output char.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * flowA and flowB are shared step counters. Each update takes the other counter plus a
     * constant modulo 128, so both stay in 0..127, and neither is ever appended to log text.
     */
    private static int flowB = 1;
    /**
     * decodeString's own counter pair, stepped the same way.
     */
    private static int decodeFlowA;
    private static int decodeFlowB = 1;
    /**
     * Chunk limit for writeFormatted. It starts at Integer.MAX_VALUE, which no StringBuilder
     * length can exceed, so lines are written whole until setSink lowers it to 4000.
     */
    private static int maxLength;
    /**
     * Destination of every formatted line; setSink replaces it.
     */
    private static LogSink writer;
    private static int flowA;

    static {
        // initKeys runs first so the key fields hold their values before any code here can reach
        // decodeString.
        initKeys();
        maxLength = Integer.MAX_VALUE;
        // Default sink: printLine prints only the message to standard output and drops the tag.
        writer = new LogSink() {
            private static int sinkFlowA;
            private static int sinkFlowB = 1;

            public static Object printLine(Object[] objArr, int seedA, int seedB, int seedC) {
                LogSink sink = (LogSink) objArr[0];
                String tag = (String) objArr[1];
                String msg = (String) objArr[2];
                int current = sinkFlowA;
                // (c & 0x65) + (c | 0x65) equals c + 0x65, so this is (sinkFlowA + 101) % 128; a
                // sinkFlowA of 30 gives 3.
                sinkFlowB = ((current & 0x65) + (current | 0x65)) % 128;
                System.out.println(msg);
                int next = sinkFlowB;
                int low = next & 5;
                // next ^ 5 | next & 5 equals next | 5, and (next & 5) + (next | 5) equals next +
                // 5, so this is (sinkFlowB + 5) % 128.
                sinkFlowA = (low + (next ^ 5 | low)) % 128;
                return null;
            }

            @Override
            public final void write(String tag, String msg) {
                // The array carries the sink, tag and message. printLine prints only index 2, and
                // its three int arguments do not affect what it prints.
                printLine(new Object[]{this, tag, msg}, -17127203, 17127203, System.identityHashCode(this));
            }
        };
        // With flowB starting at 1, this sets flowA to 78.
        flowA = (flowB + 77) % 128;
    }

    /**
     * decodeString reads these fields on every character, so decoded text depends on exactly these
     * values.
     */
    static void initKeys() {
        keyLong = -7630372938381557142L;
        keyInt = 1879278186;
        keyChar = '\u5a11';
    }

    public static void logTimestamped(String tag, Object jsonStr, Object attr) {
        // dispatch picks its handler from seedA + seedB. Here -390657552 + 390657553 = 1, so the
        // three-element array goes to logThreeArgs, and the time value passed as the third seed
        // has no effect.
        dispatch(new Object[]{tag, jsonStr, attr}, -390657552, 390657553, (int) System.currentTimeMillis());
    }

    public static void logQuad(String tag, Object jsonStr, Object attr, Object arguments, Object stack) {
        int next = flowA + 109;
        flowB = next % 128;
        if (next % 2 == 0) {
            Object[] packed = new Object[5];
            packed[0] = jsonStr;
            packed[0] = attr;
            packed[2] = arguments;
            packed[2] = stack;
            writeFormatted(tag, packed);
        } else {
            // Passes the four values in call order, each rendered by writeFormatted's type rules.
            writeFormatted(tag, jsonStr, attr, arguments, stack);
        }
        flowB = (flowA + 31) % 128;
    }

    public static void logNonary(String tag, Object argsJson, Object method, Object timestamp, Object arguments, Object stackJson, Object attr, Object argsJson2, Object method2, Object timestamp2) {
        flowB = (flowA + 101) % 128;
        // Ten values follow the tag and are concatenated in order; no separator is added here.
        writeFormatted(tag, argsJson, method, timestamp, arguments, stackJson, attr, argsJson2, method2, timestamp2);
        flowB = (flowA + 83) % 128;
    }

    public static Object dispatch(Object[] objArr, int seedA, int seedB, int seedC) {
        int mixed = ~seedA | ~seedC;
        // Worked bit by bit, the terms collapse. Bits (a,b) = (0,0) give 0, (1,0) or (0,1) give 1,
        // and (1,1) gives 2, whatever c is. So selector always equals seedA + seedB modulo 2^32,
        // and seedC never matters.
        int selector = seedA * -518 + seedB * -518 + (~mixed | seedB) * 519
                + (~(mixed | seedB) | ~(seedA | seedB | seedC)) * -519 + (seedA | ~(seedB | seedC)) * 519;
        // Selector 1 goes to logThreeArgs, 2 to logSevenArgs, and anything else to the
        // twelve-element path. Callers must size objArr to match, or the indexing throws
        // ArrayIndexOutOfBoundsException.
        if (selector != 1) {
            if (selector != 2) {
                // This path reads indices 0 to 11: the tag plus eleven values, as built by
                // logEleven, whose seeds sum to 0.
                String tag = (String) objArr[0];
                Object arg1 = objArr[1];
                Object arg2 = objArr[2];
                Object arg3 = objArr[3];
                Object arg4 = objArr[4];
                Object arg5 = objArr[5];
                Object arg6 = objArr[6];
                Object arg7 = objArr[7];
                Object arg8 = objArr[8];
                Object arg9 = objArr[9];
                Object arg10 = objArr[10];
                Object arg11 = objArr[11];
                flowB = (flowA + 51) % 128;
                writeFormatted(tag, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
                flowB = (flowA + 95) % 128;
                return null;
            }
            return logSevenArgs(objArr);
        }
        return logThreeArgs(objArr);
    }

    public static void logTimedPair(String tag, long startNano, Object arg2) {
        flowA = (flowB + 61) % 128;
        // prefixMask and prefixOffset come from platform calls and only adjust decodeString's key
        // copies; changing these expressions changes the decoded prefix.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char prefixMask = (char) (8958 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int prefixOffset = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] resultHolder = new Object[1];
        // The data literal has four chars, so the decoded prefix is four chars long; it lands in
        // resultHolder[0].
        decodeString(prefixMask, "\u9fde\u4960\u8c7b\uc93c", prefixOffset, "\u916d\ucba7\ufd84\ue522", "\0\0\0\0", resultHolder);
        String prefix = ((String) resultHolder[0]).intern();
        // Elapsed time truncates toward zero, so 2,999,999 ns since startNano gives 2 ms. Boxed as
        // a Long, it takes writeFormatted's Long branch.
        Long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNano);
        char suffixMask = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 31162);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int suffixOffset = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] suffixHolder = new Object[1];
        // The suffix is decoded from a two-char literal, so it is two chars long.
        decodeString(suffixMask, "\u22cb\ua61a", suffixOffset, "\ua0e9\u9598\ub90f\ud679", "\0\0\0\0", suffixHolder);
        // Written in this order: arg2, prefix, elapsed milliseconds, suffix.
        writeFormatted(tag, arg2, prefix, elapsedMillis, ((String) suffixHolder[0]).intern());
        flowA = (flowB + 17) % 128;
    }

    public static void logTimedTriple(String tag, long startNano, Object arg3, Object nestedJson, Object nestedAttr) {
        flowB = (flowA + 41) % 128;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The same literals as in logTimedPair are decoded here; only the platform calls that
        // produce the mask and offset differ.
        char prefixMask = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8956);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int prefixOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        Object[] resultHolder = new Object[1];
        decodeString(prefixMask, "\u9fde\u4960\u8c7b\uc93c", prefixOffset, "\u916d\ucba7\ufd84\ue522", "\0\0\0\0", resultHolder);
        String method = ((String) resultHolder[0]).intern();
        Long longVal = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNano);
        char suffixMask = (char) (MotionEvent.axisFromString("") + 31162);
        int suffixOffset = android.os.Process.myPid() >> 22;
        Object[] suffixHolder = new Object[1];
        decodeString(suffixMask, "\u22cb\ua61a", suffixOffset, "\ua0e9\u9598\ub90f\ud679", "\0\0\0\0", suffixHolder);
        // Written in this order: arg3, nestedJson, nestedAttr, prefix, elapsed milliseconds,
        // suffix.
        writeFormatted(tag, arg3, nestedJson, nestedAttr, method, longVal, ((String) suffixHolder[0]).intern());
        flowA = (flowB + 89) % 128;
    }

    public static void logTimedQuint(String tag, long startNano, Object arg3, Object nestedJson, Object nestedAttr, Object jsonStr, Object attrValue) {
        flowA = (flowB + 93) % 128;
        char prefixMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 8958);
        int prefixOffset = -1 - TextUtils.indexOf("", '0', 0);
        Object[] resultHolder = new Object[1];
        decodeString(prefixMask, "\u9fde\u4960\u8c7b\uc93c", prefixOffset, "\u916d\ucba7\ufd84\ue522", "\0\0\0\0", resultHolder);
        String method = ((String) resultHolder[0]).intern();
        Long longVal = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNano);
        char suffixMask = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 31161);
        int suffixOffset = AndroidCharacter.getMirror('0') - 48;
        Object[] suffixHolder = new Object[1];
        decodeString(suffixMask, "\u22cb\ua61a", suffixOffset, "\ua0e9\u9598\ub90f\ud679", "\0\0\0\0", suffixHolder);
        // The five caller values come before the decoded prefix, the elapsed milliseconds and the
        // suffix.
        writeFormatted(tag, arg3, nestedJson, nestedAttr, jsonStr, attrValue, method, longVal, ((String) suffixHolder[0]).intern());
        int next = flowA + 99;
        flowB = next % 128;
        if (next % 2 == 0) {
            int trap = 6 / 0;
        }
    }

    public static void logThree(String tag, Object args, Object argsJson, Object attr) {
        flowB = (flowA + 101) % 128;
        // Three values, written in call order.
        writeFormatted(tag, args, argsJson, attr);
        int next = flowB + 105;
        flowA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public static void logTimedWithBool(String tag, Object jsonStr, Object method, Object timestamp, Object attr, Object keyval) {
        int next = flowA + 31;
        flowB = next % 128;
        if (next % 2 == 0) {
            Object[] packed = new Object[4];
            packed[0] = jsonStr;
            packed[0] = method;
            packed[4] = timestamp;
            packed[3] = attr;
            packed[2] = keyval;
            writeFormatted(tag, packed);
            return;
        }
        // Five values after the tag, written in call order.
        writeFormatted(tag, jsonStr, method, timestamp, attr, keyval);
    }

    public static void logEight(String tag, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8) {
        int next = flowB + 109;
        flowA = next % 128;
        if (next % 2 != 0) {
            Object[] packed = new Object[45];
            packed[0] = arg1;
            packed[1] = arg2;
            packed[3] = arg3;
            packed[4] = arg4;
            packed[4] = arg5;
            packed[5] = arg6;
            packed[103] = arg7;
            packed[110] = arg8;
            writeFormatted(tag, packed);
        } else {
            // Eight values after the tag, written in call order.
            writeFormatted(tag, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
        }
        flowB = (flowA + 25) % 128;
    }

    // ==================== 核心格式化逻辑 ====================

    private static void writeFormatted(String tag, Object... args) {
        StringBuilder sb = new StringBuilder();

        for (Object arg : args) {
            // A Provider is resolved here, once per argument, so its value is computed only when a
            // line is actually formatted; the result is then classified like any other argument.
            Object resolved = (arg instanceof Provider) ? ((Provider) arg).resolve() : arg;

            if (resolved instanceof byte[]) {
                flowB = (flowA + 95) % 128;
                byte[] bytes = (byte[]) resolved;
                // Byte arrays get their text form from PackedBytes.dispatch. A decoded six-char
                // label, the array length and a decoded one-char closing text follow it.
                sb.append((String) PackedBytes.dispatch(new Object[]{bytes}, -165236348, 165236370, (int) System.currentTimeMillis()));
                char lengthMask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 48217);
                int lengthOffset = android.os.Process.myPid() >> 22;
                Object[] holder = new Object[1];
                decodeString(lengthMask, "\uf99d\ua03d\uc41f\u51c9\u3ac5\u7d0c", lengthOffset, "\ucd40\u235c\u587e\u9dbc", "\0\0\0\0", holder);
                sb.append(((String) holder[0]).intern());
                sb.append(bytes.length);
                char closeMask = (char) (57969 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                int closeOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1771505697;
                Object[] holder2 = new Object[1];
                decodeString(closeMask, "\uc196", closeOffset, "\udf11\u68f7\u7196\u69e2", "\0\0\0\0", holder2);
                sb.append(((String) holder2[0]).intern());
            } else if (resolved instanceof Integer) {
                // An Integer rewrites the text only when the builder ends in a three-char "%hN"
                // pattern; shorter builders go straight to the plain append.
                int len = sb.length();
                if (len >= 3) {
                    int start = len - 3;
                    if (sb.charAt(start) == '%') {
                        flowB = (flowA + 119) % 128;
                        if (sb.charAt(len - 2) == 'h') {
                            // A trailing "%hN" is replaced by the number formatted with N
                            int precision = sb.charAt(len - 1);
                            // The width digit must be '1' to '4'. Any other char leaves "%h" and
                            // the digit in place, and the number is appended in decimal after
                            // them.
                            if (precision >= '1' && precision <= '4') {
                                sb.setLength(start);
                                int val = (Integer) resolved;
                                // precision held a char code, so subtracting '0' turns '3' (51)
                                // into 3. The pattern was already cut off, so for "id=%h3" only
                                // "id=" remains before the HexCodec2 result.
                                precision -= '0';
                                sb.append((String) HexCodec2.dispatch(new Object[]{Integer.valueOf(val),
                                        Integer.valueOf(precision)}, 353324827, -353324825, val));
                                continue;
                            }
                        }
                    }
                }
                // Fallback: StringBuilder.append(Object) writes the Integer in decimal.
                sb.append(resolved);
            } else if (resolved instanceof Long) {
                flowB = (flowA + 57) % 128;
                int len = sb.length();
                if (len >= 3) {
                    int start = len - 3;
                    // Longs follow the same "%hN" rule but accept widths 1 to 8 and are formatted
                    // by HexCodec2.longToHex.
                    if (sb.charAt(start) == '%' && sb.charAt(len - 2) == 'h') {
                        int precision = sb.charAt(len - 1);
                        if (precision >= '1' && precision <= '8') {
                            flowB = (flowA + 19) % 128;
                            sb.setLength(start);
                            long val = (Long) resolved;
                            precision -= '0';
                            sb.append(HexCodec2.longToHex(val, precision));
                            continue;
                        }
                    }
                }
                sb.append(resolved);
            } else if (resolved instanceof SecretKey) {
                // Key material is never written to the log
                sb.append("[secret key]");
                flowA = (flowB + 113) % 128;
            } else if (resolved instanceof Throwable) {
                // A Throwable contributes its full printed stack trace, causes included as
                // printStackTrace renders them, in place of its toString.
                StringWriter sw = new StringWriter();
                ((Throwable) resolved).printStackTrace(new PrintWriter(sw));
                sb.append(sw.toString());
            } else {
                // A null value, including a Provider that resolves to null, skips the array test
                // and is appended by StringBuilder as the four chars "null".
                if (resolved != null) {
                    flowA = (flowB + 97) % 128;
                    if (resolved.getClass().isArray()) {
                        // Byte arrays were handled above, so this joins arrays of any other
                        // component type. An empty array appends nothing. Elements go through
                        // StringBuilder.append(Object), so nested arrays show their default
                        // toString.
                        int length = Array.getLength(resolved);
                        if (length > 0) {
                            int next = flowA + 79;
                            flowB = next % 128;
                            int start;
                            if (next % 2 == 0) {
                                sb.append(Array.get(resolved, 1));
                                start = 0;
                            } else {
                                sb.append(Array.get(resolved, 0));
                                start = 1;
                            }
                            for (int i = start; i < length; i++) {
                                char separatorMask = (char) (23460 - TextUtils.lastIndexOf("", '0', 0));
                                int separatorOffset = -1 - MotionEvent.axisFromString("");
                                Object[] holder3 = new Object[1];
                                // A decoded two-char separator goes before each element appended
                                // in the loop.
                                decodeString(separatorMask, "\u05d2\u8902", separatorOffset, "\u9e9d\u7f41\ua54d\ud95b", "\0\0\0\0", holder3);
                                sb.append(((String) holder3[0]).intern());
                                sb.append(Array.get(resolved, i));
                            }
                        }
                        // continue skips the plain append below, so the array object itself is not
                        // written.
                        continue;
                    }
                }
                sb.append(resolved);
            }
        }

        // Output longer than maxLength is written in chunks, each break marked by an inserted string
        int total = sb.length();
        int maxChunk = maxLength;
        if (total > maxChunk) {
            // Example with maxLength 4000 and 9000 chars. The three-char marker is inserted at
            // 3997, the first 4000 chars (3997 original plus the marker) are written, and 3997
            // chars are deleted, leaving 5006 that start with the marker. The next pass writes
            // that marker, 3994 original chars and a new marker, leaving 1012 chars for the final
            // write.
            for (; maxChunk < total; total = sb.length()) {
                int head = maxChunk - 3;
                char markMask = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 27985);
                int markOffset = -1576285113 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] holder4 = new Object[1];
                // The marker literal has three chars, so the decoded marker is three chars long,
                // matching head = maxChunk - 3.
                decodeString(markMask, "\ufe4d\ue9c1\u9472", markOffset, "\u4774\u0bcc\u51a2\uf36d", "\0\0\0\0", holder4);
                sb.insert(head, ((String) holder4[0]).intern());
                writer.write(tag, sb.substring(0, maxChunk));
                sb.delete(0, head);
            }
        }
        // The remaining text, or the whole line when no split was needed, is written last.
        writer.write(tag, sb.toString());
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decodeString(char keyMask, String data, int seedOffset, String key, String seed, Object[] result) {
        // Every throwable raised inside, checked or not, goes to sneakyThrow, so callers see the
        // original exception without a throws clause.
        try {
            Object seedObj;
            // A null seed, key or data string is kept as null and fails with NullPointerException
            // once its length is read below.
            if (seed != null) {
                seedObj = seed.toCharArray();
                decodeFlowA = (decodeFlowB + 51) % 128;
            } else {
                seedObj = seed;
            }
            char[] seedChars = (char[]) seedObj;

            Object keyObj;
            if (key != null) {
                int next = decodeFlowA + 83;
                decodeFlowB = next % 128;
                if (next % 2 == 0) {
                    key.toCharArray();
                    throw null;
                }
                keyObj = key.toCharArray();
            } else {
                keyObj = key;
            }
            char[] keyChars = (char[]) keyObj;

            Object dataObj;
            if (data != null) {
                dataObj = data.toCharArray();
                decodeFlowA = (decodeFlowB + 3) % 128;
            } else {
                dataObj = data;
            }
            char[] inputChars = (char[]) dataObj;

            DataFormatter crypto = new DataFormatter();
            // The loop modifies working copies. The key needs at least 4 chars because position %
            // 4 indexes it, and the seed needs at least 3 for the offset at index 2; every caller
            // here passes 4-char key and seed literals.
            int keyLength = keyChars.length;
            char[] keyAChars = new char[keyLength];
            int seedLength = seedChars.length;
            char[] mixedKeyChars = new char[seedLength];
            System.arraycopy(keyChars, 0, keyAChars, 0, keyLength);
            System.arraycopy(seedChars, 0, mixedKeyChars, 0, seedLength);

            // These two adjustments are the only per-call changes made to the literals before the
            // loop: keyMask alters only the first key char, and seedOffset only the third seed
            // char.
            keyAChars[0] ^= keyMask;
            mixedKeyChars[2] += (char) seedOffset;

            int inputLength = inputChars.length;
            // The output has exactly one char per input char, so the decoded text is as long as
            // the data literal.
            char[] output = new char[inputLength];
            crypto.position = 0;
            decodeFlowA = (decodeFlowB + 115) % 128;

            while (crypto.position < inputLength) {
                try {
                    // Each helper is fetched by numeric id from unnamed.MethodCache. It is loaded
                    // with its name, parameter types and arguments only when the cache has no
                    // entry, so the load arguments matter only on a cache miss.
                    Object firstMethod = unnamed.MethodCache.lookup(-867665289);
                    if (firstMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        firstMethod = unnamed.MethodCache.load(1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14167),
                                15 - TextUtils.lastIndexOf("", '0', 0), -1413456534, false, "g",
                                new Class[]{Object.class});
                    }
                    // idx1 and idx2 come from the shared DataFormatter state and index the key
                    // copies, so they must stay within the key and seed lengths.
                    int idx1 = (Integer) ((Method) firstMethod).invoke(null, new Object[]{crypto});

                    Object secondMethod = unnamed.MethodCache.lookup(-233612550);
                    if (secondMethod == null) {
                        secondMethod = unnamed.MethodCache.load(TextUtils.getOffsetAfter("", 0),
                                (char) (14167 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                16 - (ViewConfiguration.getScrollDefaultDelay() >> 16), -1784971801, false, "j",
                                new Class[]{Object.class});
                    }
                    int idx2 = (Integer) ((Method) secondMethod).invoke(null, new Object[]{crypto});

                    // This cycles through the four key chars as position advances. The product is
                    // passed with a seed char to helper h, which updates crypto.
                    int keyValue = keyAChars[crypto.position % 4] * 32718;
                    char currentKey = mixedKeyChars[idx1];
                    Object stepFwd = unnamed.MethodCache.lookup(427722712);
                    if (stepFwd == null) {
                        stepFwd = unnamed.MethodCache.load(Color.red(0), (char) (ImageFormat.getBitsPerPixel(0) + 14168),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 16, 2130092229, false, "h",
                                new Class[]{Object.class, int.class, int.class});
                    }
                    ((Method) stepFwd).invoke(null, new Object[]{crypto, keyValue, (int) currentKey});

                    int swapA = keyAChars[idx2] * 32718;
                    char nextKey = mixedKeyChars[idx1];
                    Object swapMethod = unnamed.MethodCache.lookup(368146089);
                    if (swapMethod == null) {
                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                        char swapMask = (char) (14167 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        swapMethod = unnamed.MethodCache.load(resolveOpacity, swapMask,
                                16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 1920553396, false, "i",
                                new Class[]{int.class, int.class});
                    }
                    // Helper i combines the key product and a seed char into the new seed char at
                    // idx2, so later positions see the updated seed.
                    char swapKey = (Character) ((Method) swapMethod).invoke(null, new Object[]{swapA, (int) nextKey});
                    mixedKeyChars[idx2] = swapKey;

                    // The helper calls above set crypto.current, which is stored back into the key
                    // copy and XORed with the input char; those calls must therefore run before
                    // this read.
                    char current = keyAChars[idx2] = crypto.current;
                    int position = crypto.position;
                    // Each key field is XORed with the same 64-bit constant and folded in; the
                    // final cast keeps only the low 16 bits of the combined value.
                    long decoded = current ^ inputChars[position] ^ (keyLong ^ 0x961b783d7003826aL);
                    output[position] = (char) (int) ((int) (keyInt ^ 0x961b783d7003826aL) ^ decoded
                            ^ (char) (int) (keyChar ^ 0x961b783d7003826aL));
                    // Advancing position ends the loop after the last input char and changes which
                    // key char position % 4 selects next.
                    crypto.position = position + 1;
                } catch (Throwable tt) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing getCause() surfaces the helper's own exception; a throwable
                    // without a cause is rethrown as is.
                    Throwable cause = tt.getCause();
                    if (cause != null) throw cause;
                    throw tt;
                }
            }
            // The caller reads the text from result[0] and interns it.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static Object logThreeArgs(Object[] objArr) {
        String tag = (String) objArr[0];
        Object arg1 = objArr[1];
        Object arg2 = objArr[2];
        int next = flowA + 125;
        flowB = next % 128;
        if (next % 2 == 0) {
            Object[] packed = new Object[3];
            packed[1] = arg1;
            packed[0] = arg2;
            writeFormatted(tag, packed);
        } else {
            // Writes the two values after the tag in order.
            writeFormatted(tag, arg1, arg2);
        }
        int after = flowB + 7;
        flowA = after % 128;
        if (after % 2 != 0) {
            int trap = 81 / 0;
        }
        return null;
    }

    public static void logSix(String tag, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        // The seeds sum to 2, so dispatch sends this seven-element array to logSevenArgs.
        dispatch(new Object[]{tag, arg1, arg2, arg3, arg4, arg5, arg6}, 1583295485, -1583295483, (int) System.currentTimeMillis());
    }

    public static void logTen(String tag, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7,
            Object arg8, Object arg9, Object arg10) {
        flowA = (flowB + 1) % 128;
        // Ten values, written in call order.
        writeFormatted(tag, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10);
        flowA = (flowB + 11) % 128;
    }

    public static void logEleven(String tag, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7,
            Object arg8, Object arg9, Object arg10, Object arg11) {
        // The seeds sum to 0, so dispatch takes its twelve-element path.
        dispatch(new Object[]{tag, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11}, -1984178082, 1984178082,
                (int) System.currentTimeMillis());
    }

    public static void logTwelve(String tag, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7,
            Object arg8, Object arg9, Object arg10, Object arg11, Object arg12) {
        flowA = (flowB + 125) % 128;
        // Twelve values, written in call order.
        writeFormatted(tag, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
        int next = flowB + 117;
        flowA = next % 128;
        if (next % 2 != 0) {
            int trap = 6 / 0;
        }
    }

    private static void applySink(LogSink sink) {
        int current = SM1.flowB;
        // Changing the sink also turns on chunking: any line over 4000 chars is split as described
        // in writeFormatted.
        maxLength = 4000;
        // The sink is stored as given. writeFormatted calls it without a null check, so it must be
        // non-null.
        writer = sink;
        int next = current + 67;
        flowA = next % 128;
        if (next % 2 != 0) {
            int trap = 15 / 0;
        }
    }

    private static Object logSevenArgs(Object[] objArr) {
        String tag = (String) objArr[0];
        Object arg1 = objArr[1];
        Object arg2 = objArr[2];
        Object arg3 = objArr[3];
        Object arg4 = objArr[4];
        Object arg5 = objArr[5];
        Object arg6 = objArr[6];
        flowB = (flowA + 59) % 128;
        // Six values after the tag, written in call order.
        writeFormatted(tag, arg1, arg2, arg3, arg4, arg5, arg6);
        int next = flowA + 57;
        flowB = next % 128;
        if (next % 2 == 0) {
            int trap = 92 / 0;
        }
        return null;
    }

    public static void setSink(LogSink sink) {
        int next = flowB + 93;
        flowA = next % 128;
        if (next % 2 != 0) {
            applySink(sink);
            throw null;
        }
        // applySink does the work; setSink only steps the counters first.
        applySink(sink);
    }

    public static void logTimedTriplet(String tag, long startNano, Object arg2, Object arg3) {
        flowB = (flowA + 13) % 128;
        char prefixMask = (char) (8957 - KeyEvent.getDeadChar(0, 0));
        int prefixOffset = TextUtils.indexOf("", "", 0, 0);
        Object[] resultHolder = new Object[1];
        decodeString(prefixMask, "\u9fde\u4960\u8c7b\uc93c", prefixOffset, "\u916d\ucba7\ufd84\ue522", "\0\0\0\0", resultHolder);
        String method = ((String) resultHolder[0]).intern();
        Long longVal = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNano);
        char suffixMask = (char) (Color.alpha(0) + 31161);
        int suffixOffset = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] suffixHolder = new Object[1];
        decodeString(suffixMask, "\u22cb\ua61a", suffixOffset, "\ua0e9\u9598\ub90f\ud679", "\0\0\0\0", suffixHolder);
        // Written in this order: arg2, arg3, prefix, elapsed milliseconds, suffix.
        writeFormatted(tag, arg2, arg3, method, longVal, ((String) suffixHolder[0]).intern());
        int next = flowA + 17;
        flowB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void logTwo(String tag, Object arg) {
        int next = flowB + 7;
        flowA = next % 128;
        if (next % 2 != 0) {
            // Both branches make the same call with the single value.
            writeFormatted(tag, arg);
            return;
        }
        writeFormatted(tag, arg);
    }

    public static void logSeven(String tag, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        int next = flowB + 97;
        flowA = next % 128;
        if (next % 2 != 0) {
            Object[] packed = new Object[107];
            packed[0] = arg1;
            packed[0] = arg2;
            packed[3] = arg3;
            packed[4] = arg4;
            packed[5] = arg5;
            packed[4] = arg6;
            packed[30] = arg7;
            writeFormatted(tag, packed);
            return;
        }
        // Seven values, written in call order.
        writeFormatted(tag, arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so the
        // original throwable leaves unchanged. The declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) x;
    }

    /**
     * Supplies a value lazily; writeFormatted calls resolve() once per argument while building the
     * line.
     */
    public interface Provider {
        Object resolve();
    }

    /**
     * Receives the tag and each finished chunk; the default sink ignores the tag.
     */
    public interface LogSink {
        void write(String tag, String message);
    }
}
