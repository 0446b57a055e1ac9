/*
 * Turns a terminal response into a QR payment payload and returns it as bytes. buildPayload checks
 * the CVM window and the status word, decodes the response into a request with the shared codec,
 * and picks cryptogram flags from the amount limit. It then reads card fields by tag from the
 * session's records and FCI, derives issuer data and a cryptogram from a session key, and
 * serializes a QrPayload to JSON bytes. Log texts come from two private decoders, decryptString
 * and decryptChars, which read key parts and a character table that initConstants fills during
 * class initialization. Helper steps are fetched from MethodCache by integer id and invoked
 * reflectively, and every error leaves through sneakyThrow unchanged.
 */
package com.valvirix.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.IndexCursor;
import com.cipher.state.PairCursor;
import com.github.io.ClosableResource;
import com.github.io.HexCodec2;
import com.github.io.SM1;
import com.github.io.ResourceScope;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.common.QrPayload;
import com.valvirix.codec.checksum.CryptoHelper;
import com.valvirix.core.tlv.TlvReader;
import com.app.bytes.ByteString;
import com.app.bytes.JsonValue;

import java.lang.reflect.Method;

import unnamed.MethodCache;

public final class PaymentPayloadBuilder {
    /**
     * Round counters kept in 0..127 and updated by both decoders, each write deriving one counter
     * from the other. For example, with cipherStepA at 0, each round sets cipherStepB to 107.
     */
    private static int cipherStepA;
    private static int cipherStepB = 1;
    /**
     * Key halves A to D are set only by initConstants. A and C enter the mixed term of each
     * decryptString round; B and D are passed unchanged as the fourth argument of the reflected
     * round step.
     */
    private static char keyPartB;
    /**
     * flowStateA and flowStateB are branch counters kept in 0..127. buildPayload and the static
     * initializer set one from the other plus a constant, and in places use the parity of that sum
     * to choose which log text or path to take.
     */
    private static int flowStateA = 1;
    /**
     * Passed unchanged as the third argument of the per-character mix step in decryptChars, so
     * every table decode shares it.
     */
    private static long charTableKey;
    private static char keyPartD;
    /**
     * Source characters for decryptChars. One call reads charTable[offset] through
     * charTable[offset + length - 1], so each offset and length pair used by callers has to fit
     * inside this array.
     */
    private static char[] charTable;
    private static char keyPartA;
    private static char keyPartC;
    /**
     * Shared message codec, taken from ConstantsHolder once during class initialization.
     * buildPayload decodes the terminal response with it and, on the default limit path only,
     * calls encryptFields on it.
     */
    private static final ProtoMessage codec;
    private static int flowStateB;
    /**
     * Supplies provisioning data, records, AIP, DKI and the next session key. buildPayload caches
     * it once for the early checks but reads the field again for every later record and key
     * access.
     */
    private SessionContext session;

    static {
        // Must run first: the decoders read the key parts and table that initConstants sets, and
        // nothing else assigns them.
        initConstants();
        ViewConfiguration.getScrollBarSize();
        codec = ConstantsHolder.keyHolder;
        // The static field initializers run before this block, so flowStateA is 1 here. That gives
        // next = 44, flowStateB = 44, and an even sum, so the parity test below does not fire
        // during class initialization.
        int next = flowStateA + 43;
        flowStateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Package-private. The session is stored without a null check, so a null session surfaces as a
     * NullPointerException once buildPayload reaches the expiry check.
     */
    PaymentPayloadBuilder(SessionContext session) {
        this.session = session;
    }

    // Decodes an enciphered string two characters at a time; each cipher round runs through a reflected method
    private static void decryptString(String input, int length, Object[] result) {
        // Steps: split the input into consecutive character pairs, run 16 two-half rounds on each
        // pair, and write the pair back at the positions it came from. The result keeps the first
        // length characters. Each step reads index and index + 1, so the input length must be
        // even, and length may not exceed it.
        try {
            // A null input leaves encoded null. The array allocation on the next lines then throws
            // a NullPointerException, which the outer catch rethrows.
            char[] encoded = input != null ? input.toCharArray() : null;
            PairCursor cursor = new PairCursor();
            char[] decoded = new char[encoded.length];
            // cursor.index is the only position state in this method. Only the reflected advance
            // step moves it, and that step runs after each finished pair is stored.
            cursor.index = 0;
            char[] pair = new char[2];
            blocks: while (true) {
                int index = cursor.index;
                if (index >= encoded.length) {
                    break;
                }
                pair[0] = encoded[index];
                pair[1] = encoded[index + 1];
                // delta starts at 58224 and drops by 40503 per round, giving 58224, 17721, -22782
                // and so on. After 16 rounds it ends at -589824; int arithmetic covers that range,
                // so no wrap-around occurs.
                int delta = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        cipherStepB = (cipherStepA + 107) % 128;
                        char right = pair[1];
                        char left = pair[0];
                        // Because + binds tighter than ^, this is (left + delta) XOR ((left << 4)
                        // + k). Here k is keyPartA XOR the long constant, cut to its low 16 bits
                        // by the char cast.
                        int mixed = left + delta ^ (left << 4) + (char) (int) (keyPartA ^ 0x9b65fbcec1137472L);
                        int shifted = left >>> 5;
                        char roundKey = keyPartB;
                        Object[] roundArgs;
                        Object roundMethod;
                        try {
                            roundArgs = new Object[4];
                            roundArgs[3] = (int) roundKey;
                            roundArgs[2] = shifted;
                            roundArgs[1] = mixed;
                            roundArgs[0] = (int) right;
                            // The step method is looked up by id first and built by
                            // MethodCache.resolve only on a miss. Both halves of a round use the
                            // same id 246028620 and the same resolve hash, so they run the same
                            // four-int step.
                            roundMethod = MethodCache.get(246028620);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newRight;
                        try {
                            if (roundMethod == null) {
                                // These platform calls take fixed arguments and only feed
                                // resolve's position parameters. For example, PointF.length(0, 0)
                                // is 0, so the signum term is 0 and the third argument becomes 16.
                                int group = -1 - MotionEvent.axisFromString("");
                                char id = (char) (View.resolveSizeAndState(0, 0, 0) + 14167);
                                float distance = PointF.length(0.0F, 0.0F);
                                roundMethod = MethodCache.resolve(group, id,
                                        (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 16, 1763851857, false,
                                        "", new Class[]{intType, intType, intType, intType});
                            }
                            // The step returns a boxed Character that becomes the new right half.
                            // An exception raised inside the step arrives wrapped by Method.invoke
                            // and is unwrapped at the bottom of the method.
                            newRight = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        // The right half is written before the left half is computed. The left
                        // update reads this new right value, so swapping the two updates would
                        // change every output character.
                        pair[1] = newRight;
                        char oldLeft = pair[0];
                        // Same mixed term as for the left half, but built from the new right half
                        // and keyPartC instead of keyPartA.
                        int mixedRight = newRight + delta ^ (newRight << 4) + (char) (int) (keyPartC ^ 0x9b65fbcec1137472L);
                        int shiftedRight = newRight >>> 5;
                        char secondKey = keyPartD;
                        char newLeft;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) secondKey;
                            secondArgs[2] = shiftedRight;
                            secondArgs[1] = mixedRight;
                            secondArgs[0] = (int) oldLeft;
                            Object secondMethod = MethodCache.get(246028620);
                            if (secondMethod == null) {
                                secondMethod = MethodCache.resolve(View.combineMeasuredStates(0, 0),
                                        (char) (Drawable.resolveOpacity(0, 0) + 14167),
                                        AndroidCharacter.getMirror('0') - 32, 1763851857, false, "",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newLeft = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                        pair[0] = newLeft;
                        // The new delta applies to the next round of this same pair. Each pair
                        // starts again from 58224, because delta is reset when the next pair is
                        // read.
                        delta -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the pair is stored at the positions it was read from, so
                    // output character i always corresponds to input character i.
                    int blockIndex = cursor.index;
                    decoded[blockIndex] = pair[0];
                    decoded[blockIndex + 1] = pair[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        // The cursor is passed as both arguments of the advance step. No other
                        // line in the loop changes cursor.index, so the outer loop ends only if
                        // this step moves it forward.
                        Object advance = MethodCache.get(-1533046672);
                        if (advance == null) {
                            advance = MethodCache.resolve(ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (View.resolveSize(0, 0) + 14167),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 16, -1021855891, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                    } catch (Throwable e1) {
                        error = e1;
                        break;
                    }
                    // cipherStepB is refreshed once per completed pair, after the advance step has
                    // succeeded.
                    cipherStepB = (cipherStepA + 21) % 128;
                    continue blocks;
                }
                // Any failure from a lookup or an invocation lands here. A wrapped cause, as
                // Method.invoke produces, is thrown in place of its wrapper; otherwise the error
                // itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first length characters are kept. A length of 0 yields an empty string, and
            // a length larger than the decoded array throws StringIndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables alike leave through sneakyThrow without being
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes length characters of the shared table starting at offset
    private static void decryptChars(int length, int offset, char key, Object[] result) {
        // Two passes share one cursor. The first pass reads each table character through a
        // reflected read step and mixes the result with its position, charTableKey and key through
        // a reflected mix step. The second pass narrows each mixed long to a char. A length of 0
        // skips both passes and returns an empty string without touching the table; a negative
        // length fails at the array allocation.
        try {
            IndexCursor cursor = new IndexCursor();
            long[] values = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                int position = cursor.position;
                if (position >= length) {
                    char[] chars = new char[length];
                    // The cursor is reset so the second pass walks the same positions 0..length-1
                    // that the first pass filled.
                    cursor.position = 0;
                    while (true) {
                        int charIndex = cursor.position;
                        if (charIndex >= length) {
                            String text = new String(chars);
                            // cipherStepA is updated once per successful call, just before the
                            // string is placed in result[0], which is the only output slot.
                            cipherStepA = (cipherStepB + 51) % 128;
                            result[0] = text;
                            return;
                        }
                        // The narrowing keeps only the low 16 bits of the mixed value, so any
                        // higher bits produced by the mix step are dropped.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // Both passes use advance id -2139266717 and resolve hash -403356034,
                            // so they move the cursor through the same method.
                            Object advance = MethodCache.get(-2139266717);
                            if (advance == null) {
                                int group = -1 - ImageFormat.getBitsPerPixel(0);
                                char id = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 14168);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                advance = MethodCache.resolve(group, id,
                                        (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 15,
                                        -403356034, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    // Reached only when an advance call in the second pass failed. error is set by
                    // then and is handled by the shared code at the bottom.
                    break;
                }
                cipherStepA = (cipherStepB + 101) % 128;
                // offset + position indexes the shared table directly. A range past its end throws
                // ArrayIndexOutOfBoundsException, which is not caught by the inner handlers and
                // leaves through the outer catch.
                char tableChar = charTable[offset + position];
                Object[] readArgs;
                Object readMethod;
                try {
                    readArgs = new Object[]{(int) tableChar};
                    readMethod = MethodCache.get(1549198435);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                Class<Integer> intType = int.class;
                Long raw;
                try {
                    if (readMethod == null) {
                        readMethod = MethodCache.resolve(-1 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (14166 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                16 - (ViewConfiguration.getWindowTouchSlop() >> 8), 1004454782, false, "",
                                new Class[]{intType});
                    }
                    // The read step returns a boxed Long. The longValue call forces a
                    // NullPointerException inside this try if the step returned null, so that case
                    // takes the same error path as a failed invocation.
                    raw = (Long) ((Method) readMethod).invoke(null, readArgs);
                    raw.longValue();
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                // The mix step receives, in order, the raw value, the current position as a long,
                // charTableKey, and the key char widened to int. This matches the long, long,
                // long, int parameter types given to resolve.
                long index = cursor.position;
                long tableKey = charTableKey;
                long mixed;
                try {
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = tableKey;
                    mixArgs[1] = index;
                    mixArgs[0] = raw;
                    Object mixMethod = MethodCache.get(-2048335130);
                    if (mixMethod == null) {
                        int group = ViewConfiguration.getEdgeSlop() >> 16;
                        char id = (char) (14167 - KeyEvent.normalizeMetaState(0));
                        // The thread id shifted right by 22 is 0 for any id below 4194304, so in
                        // that case slot is 16.
                        int slot = 16 - (android.os.Process.myTid() >> 22);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = intType;
                        mixMethod = MethodCache.resolve(group, id, slot, -496974341, false, "", parameterTypes);
                    }
                    mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                // Each mixed value is stored at its own position, so the second pass can narrow
                // the values in the same order.
                values[position] = mixed;
                try {
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = cursor;
                    advanceArgs[0] = cursor;
                    Object advance = MethodCache.get(-2139266717);
                    if (advance == null) {
                        advance = MethodCache.resolve(ExpandableListView.getPackedPositionType(0L),
                                (char) (14167 - TextUtils.getOffsetBefore("", 0)), 16 - TextUtils.indexOf("", ""),
                                -403356034, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // The loop continues only when the advance call succeeds. A caught failure
                    // falls through to the break and to the shared error handling below.
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // Same unwrapping as in decryptString: the cause of an invocation wrapper is thrown if
            // one is present, otherwise the error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets every static the two decoders read. The static initializer calls it before anything
     * else, and calling it again restores the same values.
     */
    static void initConstants() {
        keyPartC = '\ud3ff';
        keyPartD = '\u55ac';
        keyPartA = '\u8d9a';
        keyPartB = '\u0acd';
        charTable = new char[]{};
        charTableKey = 730730849324559834L;
    }

    // Builds the serialized QR payload for the terminal request; returns null when required card data is missing
    final byte[] buildPayload(byte[] inResponse, CvmResetWindow cvmWindow, ByteBlock rdm) {
        // Steps: get a log tag, reject a missing or expired CVM window, check the status word,
        // decode the request, choose limit flags, collect card fields by tag, derive two values
        // with the session key, then fill and serialize the QrPayload. A missing field ends in a
        // labeled break whose landing block closes the scope and returns null. A thrown error
        // breaks to failed, where the scope is closed before the error is rethrown.
        try {
            // Counter update on entry. Parity of these counters later steers the expiry branch and
            // the landing blocks for a missing version, preferred name or PIN limit.
            flowStateA = (flowStateB + 49) % 128;
            // Drawable.resolveOpacity returns its first argument when both arguments are equal, so
            // tagLength is 2. The same call gives length 25 and offset 0 in the null-window branch
            // below.
            int tagLength = Drawable.resolveOpacity(0, 0) + 2;
            Object[] tagResult = new Object[1];
            decryptString("", tagLength, tagResult);
            String tag = ((String) tagResult[0]).intern();
            SessionContext currentSession = this.session;
            // A null window is rejected before any ResourceScope exists, so this early return has
            // nothing to close.
            if (cvmWindow == null) {
                int length = 25 - Drawable.resolveOpacity(0, 0);
                int offset = Drawable.resolveOpacity(0, 0);
                char key = (char) View.combineMeasuredStates(0, 0);
                Object[] message = new Object[1];
                decryptChars(length, offset, key, message);
                SM1.logTwo(tag, ((String) message[0]).intern());
                return null;
            }
            // Expiry is judged against the session's provisioning data, so the session must
            // already hold it. Both parity branches below log and return null.
            if (cvmWindow.isExpired(currentSession.provisioningData)) {
                int next = flowStateB + 35;
                flowStateA = next % 128;
                if (next % 2 == 0) {
                    int length = ViewConfiguration.getKeyRepeatDelay() + 194;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int offset = 45 >> (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    char key = (char) (34664 / View.getDefaultSize(0, 1));
                    Object[] message = new Object[1];
                    decryptChars(length, offset, key, message);
                    SM1.logTwo(tag, ((String) message[0]).intern());
                    return null;
                }
                // Odd-sum branch. convertQuartSecToDecDegrees(0) is 0.0, so offset is 25, and
                // View.getDefaultSize(0, 0) is 0, so key is 34664.
                int length = 25 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 25;
                char key = (char) (View.getDefaultSize(0, 0) + 34664);
                Object[] message = new Object[1];
                decryptChars(length, offset, key, message);
                SM1.logTwo(tag, ((String) message[0]).intern());
                return null;
            }
            // startTime is taken before the status check, so the timed log calls below report time
            // elapsed from here.
            long startTime = System.nanoTime();
            // After this point every normal return is preceded by scope.close(), and the failed
            // block closes the scope before rethrowing.
            ResourceScope scope = new ResourceScope();
            Throwable error;
            // failed collects every error thrown after the scope exists. The limitChecked and
            // fullLimit blocks inside it only choose the limit flag pair.
            failed: {
                ProvisioningData data;
                int limitFlags;
                int cryptogramInfo;
                Builder request;
                ProtoMessage protoCodec;
                // Yields the pair (limitFlags, cryptogramInfo). A limit above the unitary maximum
                // gives (32, 0). Every other outcome, including a request whose count fails
                // isCurrencyCode, ends with (536870912, 128).
                limitChecked: {
                    fullLimit: {
                        try {
                            // Color.blue(0) is 0 and TypedValue.complexToFloat(0) is 0.0, so the
                            // text is 20 characters at offset 50. '0' has no mirror, so key is
                            // 32722 - 48 = 32674.
                            int length = Color.blue(0) + 20;
                            float fraction = TypedValue.complexToFloat(0);
                            int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 50;
                            char key = (char) (32722 - AndroidCharacter.getMirror('0'));
                            Object[] logText = new Object[1];
                            decryptChars(length, offset, key, logText);
                            // The raw response is logged together with the text before any
                            // validation takes place.
                            SM1.dispatch(new Object[]{tag, ((String) logText[0]).intern(), inResponse}, -390657552,
                                    390657553, (int) System.currentTimeMillis());
                            int statusWord = ((Integer) ConstantsHolder.dispatch(new Object[]{inResponse}, 469307180,
                                    -469307175, (int) System.currentTimeMillis())).intValue();
                            // 36864 is status word 0x9000
                            if (statusWord != 36864) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // AudioTrack.getMaxVolume() returns 1.0, so the signum term is 1
                                // and statusLength is 37.
                                int statusLength = 38 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                Object[] statusText = new Object[1];
                                decryptString("", statusLength, statusText);
                                SM1.logTimedTriplet(tag, startTime, ((String) statusText[0]).intern(), statusWord);
                                // Thrown inside the try, so it is caught just below and routed to
                                // failed; the caller receives it only after the scope has been
                                // closed.
                                throw new IllegalArgumentException();
                            }
                            protoCodec = codec;
                            // The decoded request is handed to ResourceScope.dispatch together
                            // with scope, and the returned object is cast to Builder. A different
                            // type would fail here with ClassCastException inside the try.
                            request = (Builder) (ClosableResource) ResourceScope.dispatch(
                                    new Object[]{scope, protoCodec.decode(inResponse)}, -327507863, 327507864,
                                    System.identityHashCode(scope));
                            // A request with pendingCount 0 is refused. pendingCount is later
                            // written as the 4-wide unpredictable number field, so a zero value
                            // never reaches the payload.
                            if (request.pendingCount == 0) {
                                // Packed position 0L is a group position, so
                                // getPackedPositionChild returns -1 and failOffset is 70.
                                // TextUtils.indexOf("", '0') is -1, so failKey is 62239.
                                int failLength = (KeyEvent.getMaxKeyCode() >> 16) + 40;
                                int failOffset = ExpandableListView.getPackedPositionChild(0L) + 71;
                                char failKey = (char) (TextUtils.indexOf("", '0') + 62240);
                                Object[] failText = new Object[1];
                                decryptChars(failLength, failOffset, failKey, failText);
                                SM1.logTimedPair(tag, startTime, ((String) failText[0]).intern());
                                throw new IllegalArgumentException();
                            }
                            SessionContext sessionNow = this.session;
                            data = sessionNow.provisioningData;
                            // When isCurrencyCode rejects request.count, the amount check is
                            // skipped and the default flag pair applies.
                            if (!sessionNow.isCurrencyCode(request.count)) {
                                break fullLimit;
                            }
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        flowStateB = (flowStateA + 95) % 128;
                        try {
                            // maxAmount comes from the provisioning data. The comparison below is
                            // strict, so a limit equal to the maximum still takes the default flag
                            // pair.
                            long maxAmount = data.getMaxUnitaryTransactionAmount();
                            int length = MotionEvent.axisFromString("") + 24;
                            long uptime = SystemClock.elapsedRealtime();
                            int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 109;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char key = (char) (52922 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            Object[] logText = new Object[1];
                            decryptChars(length, offset, key, logText);
                            SM1.logTwo(tag, ((String) logText[0]).intern());
                            if (request.limit > maxAmount) {
                                int limitLength = 25 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                Object[] limitText = new Object[1];
                                decryptString("", limitLength, limitText);
                                SM1.logTwo(tag, ((String) limitText[0]).intern());
                                // Over-limit pair: flag 0x20 with cryptogramInfo 0. Zero also
                                // skips encryptFields and the rdm writes near the end.
                                limitFlags = 32;
                                cryptogramInfo = 0;
                                break limitChecked;
                            }
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                    }
                    try {
                        // Default pair: flag 0x20000000 with cryptogramInfo 128 (0x80). This is
                        // the only value for which the rdm block near the end runs.
                        limitFlags = 536870912;
                        cryptogramInfo = 128;
                    } catch (Throwable e1) {
                        error = e1;
                        break failed;
                    }
                }
                // Twelve nested labels, one per checked item. Breaking out of a label lands in the
                // code right after its closing brace, where that case is logged or not, the scope
                // is closed and null is returned. Because checks run in a fixed order, only the
                // first missing item is reported.
                noRecord: {
                    noRecordsData: {
                        noTrack2: {
                            noVersion: {
                                noAccountReference: {
                                    noFormFactor: {
                                        noLabel: {
                                            noPreferredName: {
                                                noCodeTableIndex: {
                                                    noLanguage: {
                                                        noPinLimit: {
                                                            noSessionKey: {
                                                                byte[] serialized;
                                                                try {
                                                                    // flags combines the slot-derived mask from
                                                                    // BitMasks, the fixed bits 0x80000100 and
                                                                    // limitFlags. The default pair adds bit 0x20000000
                                                                    // and the over-limit pair adds 0x20; the value goes
                                                                    // into the issuer data and into rdm.
                                                                    int slot = cvmWindow.slot;
                                                                    int flags = ((Integer) BitMasks.dispatch(new Object[]{slot},
                                                                            -382315176, 382315176, slot))
                                                                            .intValue() | 0x80000100 | limitFlags;
                                                                    // Each byte array read from here on is handed to
                                                                    // ResourceScope.dispatch along with scope, and the
                                                                    // array that call returns is the one used.
                                                                    byte[] fci = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            data.getFci()}, 1074955465, -1074955463,
                                                                            System.identityHashCode(scope));
                                                                    // Record 1 supplies track 2, version, account
                                                                    // reference and form factor. The FCI supplies label,
                                                                    // code table index and language, and recordsData
                                                                    // supplies preferred name and PIN limit.
                                                                    byte[] firstRecord = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            this.session.readRecord(1)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    byte[] recordsData = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            this.session.getRecordsJson()}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    // firstRecord is checked before recordsData even
                                                                    // though both were already read, so a missing first
                                                                    // record is the one logged when both are absent.
                                                                    if (firstRecord == null) {
                                                                        // ImageFormat.getBitsPerPixel(0) returns -1 for the
                                                                        // unknown format, so failLength is 27.
                                                                        int failLength = 26 - ImageFormat.getBitsPerPixel(0);
                                                                        Object[] failText = new Object[1];
                                                                        decryptString("", failLength, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noRecord;
                                                                    }
                                                                    if (recordsData == null) {
                                                                        int failLength = 27 - View.MeasureSpec.getSize(0);
                                                                        int failOffset = 133 - TextUtils.indexOf("", "");
                                                                        char failKey = (char) (43772
                                                                                - (ViewConfiguration.getTapTimeout()
                                                                                >> 16));
                                                                        Object[] failText = new Object[1];
                                                                        decryptChars(failLength, failOffset, failKey, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noRecordsData;
                                                                    }
                                                                    // Tag 87 (0x57) is looked up in firstRecord.
                                                                    // TlvReader.dispatch receives the tag both inside
                                                                    // the argument array and as the last argument, as
                                                                    // every tag lookup below does.
                                                                    byte[] track2 = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{firstRecord,
                                                                            Integer.valueOf(87)}, 1921628964,
                                                                            -1921628956, 87)}, 1074955465, -1074955463,
                                                                            System.identityHashCode(scope));
                                                                    if (track2 == null) {
                                                                        int failLength = 43 - Color.red(0);
                                                                        float fraction = TypedValue.complexToFraction(0,
                                                                                0.0F, 0.0F);
                                                                        int failOffset = 160 - (fraction > 0.0F ? 1
                                                                                : fraction == 0.0F ? 0 : -1);
                                                                        char failKey = (char) KeyEvent.getDeadChar(0, 0);
                                                                        Object[] failText = new Object[1];
                                                                        decryptChars(failLength, failOffset, failKey, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noTrack2;
                                                                    }
                                                                    // Tag 40712 is 0x9F08. A missing value jumps
                                                                    // straight to noVersion, whose landing block does
                                                                    // the logging.
                                                                    byte[] versionNumber = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{firstRecord,
                                                                            Integer.valueOf(40712)}, 1921628964,
                                                                            -1921628956, 40712)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    if (versionNumber == null) {
                                                                        break noVersion;
                                                                    }
                                                                    // Tag 40800 is 0x9F60, read from the first record.
                                                                    byte[] accountReference = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{firstRecord,
                                                                            Integer.valueOf(40800)}, 1921628964,
                                                                            -1921628956, 40800)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    if (accountReference == null) {
                                                                        float maxVolume = AudioTrack.getMaxVolume();
                                                                        // getMaxVolume() is 1.0, so failLength is 45.
                                                                        int failLength = (maxVolume > 0.0F ? 1
                                                                                : maxVolume == 0.0F ? 0 : -1) + 44;
                                                                        int failOffset = (ViewConfiguration.getMaximumDrawingCacheSize()
                                                                                >> 24) + 203;
                                                                        char failKey = (char) KeyEvent.getDeadChar(0, 0);
                                                                        Object[] failText = new Object[1];
                                                                        decryptChars(failLength, failOffset, failKey, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noAccountReference;
                                                                    }
                                                                    // Tag 40814 is 0x9F6E, also read from the first
                                                                    // record.
                                                                    byte[] formFactor = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{firstRecord,
                                                                            Integer.valueOf(40814)}, 1921628964,
                                                                            -1921628956, 40814)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    if (formFactor == null) {
                                                                        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or
                                                                        // -16777216, so failLength is -16777173 + 16777216 =
                                                                        // 43.
                                                                        int failLength = -16777173 - Color.rgb(0, 0, 0);
                                                                        Object[] failText = new Object[1];
                                                                        decryptString("", failLength, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noFormFactor;
                                                                    }
                                                                    // Tag 80 (0x50) is read from the FCI, not from the
                                                                    // record.
                                                                    byte[] applicationLabel = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{fci,
                                                                            Integer.valueOf(80)}, 1921628964,
                                                                            -1921628956, 80)}, 1074955465, -1074955463,
                                                                            System.identityHashCode(scope));
                                                                    if (applicationLabel == null) {
                                                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                                        int failLength = 38 - (zoomTimeout < 0L ? -1
                                                                                : zoomTimeout == 0L ? 0 : 1);
                                                                        Object[] failText = new Object[1];
                                                                        decryptString("", failLength, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noLabel;
                                                                    }
                                                                    // Tag 40803 (0x9F63) comes from recordsData.
                                                                    byte[] preferredName = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{recordsData,
                                                                            Integer.valueOf(40803)}, 1921628964,
                                                                            -1921628956, 40803)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    if (preferredName == null) {
                                                                        int failLength = (ViewConfiguration.getScrollDefaultDelay()
                                                                                >> 16) + 46;
                                                                        Object[] failText = new Object[1];
                                                                        decryptString("", failLength, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noPreferredName;
                                                                    }
                                                                    // Tag 40721 (0x9F11) is read from the FCI. Its value
                                                                    // is later passed through HexCodec2.toLowerHexBytes
                                                                    // instead of being stored as read.
                                                                    byte[] codeTableIndex = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{fci,
                                                                            Integer.valueOf(40721)}, 1921628964,
                                                                            -1921628956, 40721)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    if (codeTableIndex == null) {
                                                                        int failLength = 43 - View.MeasureSpec.getSize(0);
                                                                        Object[] failText = new Object[1];
                                                                        decryptString("", failLength, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noCodeTableIndex;
                                                                    }
                                                                    // Tag 24365 is 0x5F2D, read from the FCI.
                                                                    byte[] languagePreference = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{fci,
                                                                            Integer.valueOf(24365)}, 1921628964,
                                                                            -1921628956, 24365)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    if (languagePreference == null) {
                                                                        int failLength = (ViewConfiguration.getScrollBarFadeDuration()
                                                                                >> 16) + 39;
                                                                        // A child packed position sets the top bit, so the
                                                                        // value is negative, its signum is -1, and
                                                                        // failOffset is 248.
                                                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0,
                                                                                0);
                                                                        int failOffset = (packedPosition < 0L ? -1
                                                                                : packedPosition == 0L ? 0 : 1)
                                                                                + 249;
                                                                        char failKey = (char) (Color.red(0) + 32609);
                                                                        Object[] failText = new Object[1];
                                                                        decryptChars(failLength, failOffset, failKey, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noLanguage;
                                                                    }
                                                                    // Tag 40802 (0x9F62) comes from recordsData. As with
                                                                    // the version, its landing block picks the log text
                                                                    // by parity.
                                                                    byte[] pinLimit = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) TlvReader.dispatch(new Object[]{recordsData,
                                                                            Integer.valueOf(40802)}, 1921628964,
                                                                            -1921628956, 40802)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    if (pinLimit == null) {
                                                                        break noPinLimit;
                                                                    }
                                                                    // nextSuk is reached only after every checked field
                                                                    // has been found. Its result goes through the scope
                                                                    // like the decoded request and is cast to
                                                                    // AccountRecord.
                                                                    AccountRecord sessionKey = (AccountRecord) (ClosableResource) ResourceScope.dispatch(new Object[]{scope,
                                                                            this.session.nextSuk()}, -327507863,
                                                                            327507864, System.identityHashCode(scope));
                                                                    if (sessionKey == null) {
                                                                        int failLength = 28
                                                                                - (ViewConfiguration.getMaximumFlingVelocity()
                                                                                >> 16);
                                                                        int failOffset = TextUtils.lastIndexOf("", '0') + 288;
                                                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                                        char failKey = (char) ((degrees > 0.0 ? 1
                                                                                : degrees == 0.0 ? 0 : -1) + 41774);
                                                                        Object[] failText = new Object[1];
                                                                        decryptChars(failLength, failOffset, failKey, failText);
                                                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                        break noSessionKey;
                                                                    }
                                                                    // The decoded request is serialized again by
                                                                    // ProtoMessage.serialize. These bytes, not
                                                                    // inResponse, are the input to both CryptoHelper
                                                                    // derivations.
                                                                    byte[] requestData = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            ProtoMessage.serialize(request)}, 1074955465,
                                                                            -1074955463, System.identityHashCode(scope));
                                                                    int dataLength = Drawable.resolveOpacity(0, 0) + 32;
                                                                    Object[] dataText = new Object[1];
                                                                    decryptString("", dataLength, dataText);
                                                                    SM1.dispatch(new Object[]{tag, ((String) dataText[0]).intern(),
                                                                            requestData}, -390657552, 390657553,
                                                                            (int) System.currentTimeMillis());
                                                                    // aip and atc feed both derivations, and each is
                                                                    // also written to the payload with the count
                                                                    // argument 2.
                                                                    int aip = this.session.readAip();
                                                                    int atc = sessionKey.atcValue;
                                                                    int atcLength = ExpandableListView.getPackedPositionChild(0L)
                                                                            + 19;
                                                                    Object[] atcText = new Object[1];
                                                                    decryptString("", atcLength, atcText);
                                                                    SM1.dispatch(new Object[]{tag, ((String) atcText[0]).intern(),
                                                                            atc}, -390657552, 390657553,
                                                                            (int) System.currentTimeMillis());
                                                                    byte[] localKey = sessionKey.localCdcvmKey;
                                                                    // First derivation: the request bytes, AIP, ATC and
                                                                    // the local CDCVM key yield a long. BlockFactory
                                                                    // then packs that long with dki and flags into the
                                                                    // issuer application data.
                                                                    long issuerDataValue = ((Long) CryptoHelper.dispatch(new Object[]{requestData,
                                                                            Integer.valueOf(aip),
                                                                            Integer.valueOf(atc), localKey},
                                                                            74617886, -74617885, aip)).longValue();
                                                                    int dki = this.session.readDki();
                                                                    byte[] issuerApplicationData = (byte[]) ResourceScope.dispatch(new Object[]{scope,
                                                                            (byte[]) BlockFactory.dispatch(new Object[]{dki,
                                                                            flags, issuerDataValue}, -1873941992, 1873941993,
                                                                            dki)}, 1074955465, -1074955463,
                                                                            System.identityHashCode(scope));
                                                                    byte[] cryptogramKey = sessionKey.applicationCryptogramKey;
                                                                    // Second derivation: the same request bytes, AIP and
                                                                    // ATC, plus the issuer application data just built
                                                                    // and the cryptogram key. It therefore has to follow
                                                                    // the BlockFactory call.
                                                                    long cryptogram = ((Long) CryptoHelper.dispatch(new Object[]{requestData,
                                                                            Integer.valueOf(aip),
                                                                            Integer.valueOf(atc), issuerApplicationData,
                                                                            cryptogramKey}, -835295481, 835295481, aip))
                                                                            .longValue();
                                                                    QrPayload payload = (QrPayload) (ClosableResource) ResourceScope.dispatch(new Object[]{scope,
                                                                            new QrPayload()}, -327507863, 327507864,
                                                                            System.identityHashCode(scope));
                                                                    // The AID is taken as a JsonValue, turned into a
                                                                    // ByteString and then into bytes through two
                                                                    // dispatch calls before it is wrapped. last4 below
                                                                    // follows the same chain.
                                                                    JsonValue aid = data.rawAid();
                                                                    ByteString aidValue = (ByteString) JsonValue.dispatch(new Object[]{aid},
                                                                            -213662060, 213662063,
                                                                            System.identityHashCode(aid));
                                                                    payload.rawAdfName(new ByteString((byte[]) ByteString.dispatch(new Object[]{aidValue},
                                                                            1720193887, -1720193870,
                                                                            System.identityHashCode(aidValue))));
                                                                    payload.setTrack2(track2);
                                                                    payload.setIssuerApplicationData(issuerApplicationData);
                                                                    // Numbers go through HexCodec2.dispatch with a count
                                                                    // argument, which is also passed last: 1 for
                                                                    // cryptogramInfo, 8 for the cryptogram, 2 for ATC
                                                                    // and AIP, 4 for pendingCount, 6 for the amount.
                                                                    payload.rawCryptogramInformationData(new ByteString((byte[]) HexCodec2.dispatch(new Object[]{Long.valueOf(cryptogramInfo),
                                                                            Integer.valueOf(1)}, 1080346086,
                                                                            -1080346085, 1)));
                                                                    payload.rawApplicationCryptogram(new ByteString((byte[]) HexCodec2.dispatch(new Object[]{Long.valueOf(cryptogram),
                                                                            Integer.valueOf(8)}, 1080346086,
                                                                            -1080346085, 8)));
                                                                    payload.rawAtc(new ByteString((byte[]) HexCodec2.dispatch(new Object[]{Long.valueOf(atc),
                                                                            Integer.valueOf(2)}, 1080346086,
                                                                            -1080346085, 2)));
                                                                    payload.rawUnpredictableNumber(new ByteString((byte[]) HexCodec2.dispatch(new Object[]{Long.valueOf(request.pendingCount),
                                                                            Integer.valueOf(4)}, 1080346086,
                                                                            -1080346085, 4)));
                                                                    payload.rawApplicationLabel(new ByteString(applicationLabel));
                                                                    payload.rawApplicationPreferredName(new ByteString(preferredName));
                                                                    payload.rawIssuerCodeTableIndex(new ByteString(HexCodec2.toLowerHexBytes(codeTableIndex)));
                                                                    payload.rawLanguagePreference(new ByteString(languagePreference));
                                                                    payload.setApplicationVersionNumber(versionNumber);
                                                                    payload.rawPaymentAccountReference(new ByteString(accountReference));
                                                                    JsonValue last4 = data.getTokenInfo().rawLast4();
                                                                    ByteString last4Value = (ByteString) JsonValue.dispatch(new Object[]{last4},
                                                                            -213662060, 213662063,
                                                                            System.identityHashCode(last4));
                                                                    payload.rawLast4Digit(new ByteString((byte[]) ByteString.dispatch(new Object[]{last4Value},
                                                                            1720193887, -1720193870,
                                                                            System.identityHashCode(last4Value))));
                                                                    payload.setContactlessFormFactor(formFactor);
                                                                    payload.rawAip(new ByteString((byte[]) HexCodec2.dispatch(new Object[]{Long.valueOf(aip),
                                                                            Integer.valueOf(2)}, 1080346086,
                                                                            -1080346085, 2)));
                                                                    // Amount, currency and date are optional; each is
                                                                    // added only when its request field is nonzero.
                                                                    // Amount and currency are read again from inResponse
                                                                    // by tag instead of being taken from the request.
                                                                    if (request.limit != 0L) {
                                                                        int amountTag = ConstantsHolder.tagOne;
                                                                        long amount = ((Long) ConstantsHolder.dispatch(new Object[]{inResponse,
                                                                                Integer.valueOf(amountTag)}, -1832126189,
                                                                                1832126191, amountTag)).longValue();
                                                                        payload.rawAuthorizedAmount(new ByteString((byte[]) HexCodec2.dispatch(new Object[]{Long.valueOf(amount),
                                                                                Integer.valueOf(6)}, 1080346086,
                                                                                -1080346085, 6)));
                                                                    }
                                                                    if (request.count != 0) {
                                                                        int currencyTag = ConstantsHolder.tagThree;
                                                                        // The long read for the currency tag is narrowed to
                                                                        // int, then widened again for the count-2 encoding.
                                                                        int currencyCode = (int) ((Long) ConstantsHolder.dispatch(new Object[]{inResponse,
                                                                                Integer.valueOf(currencyTag)}, -1832126189,
                                                                                1832126191, currencyTag)).longValue();
                                                                        byte[] currencyBytes = (byte[]) HexCodec2.dispatch(new Object[]{Long.valueOf(currencyCode),
                                                                                Integer.valueOf(2)}, 1080346086,
                                                                                -1080346085, 2);
                                                                        payload.rawTransactionCurrencyCode(new ByteString(currencyBytes));
                                                                    }
                                                                    if (request.active != 0) {
                                                                        // The date width is not fixed here; it comes from
                                                                        // ProtoMessage.sizeOfTag(154).
                                                                        int dateLength = ProtoMessage.sizeOfTag(154);
                                                                        payload.rawTransactionDate(new ByteString((byte[]) HexCodec2.dispatch(new Object[]{Long.valueOf(request.active),
                                                                                Integer.valueOf(dateLength)}, 1080346086,
                                                                                -1080346085, dateLength)));
                                                                    }
                                                                    // Like the code table index, the PIN limit is stored
                                                                    // after toLowerHexBytes conversion.
                                                                    payload.rawQrNoOnlinePinLimit(new ByteString(HexCodec2.toLowerHexBytes(pinLimit)));
                                                                    // Runs only on the default limit path
                                                                    // (cryptogramInfo 128); the over-limit path leaves
                                                                    // rdm untouched.
                                                                    if (cryptogramInfo != 0) {
                                                                        // encryptFields runs on the shared codec first. rdm
                                                                        // then receives cryptogramInfo, ATC, flags and the
                                                                        // cryptogram, each through a separate
                                                                        // ByteBlock.dispatch id.
                                                                        protoCodec.encryptFields(inResponse, rdm);
                                                                        ByteBlock.dispatch(new Object[]{rdm,
                                                                                Integer.valueOf(cryptogramInfo)}, -1006641511,
                                                                                1006641521, cryptogramInfo);
                                                                        ByteBlock.dispatch(new Object[]{rdm,
                                                                                Integer.valueOf(atc)},
                                                                                -590060896, 590060902, atc);
                                                                        ByteBlock.dispatch(new Object[]{rdm,
                                                                                Integer.valueOf(flags)}, -1166965445,
                                                                                1166965453, flags);
                                                                        ByteBlock.dispatch(new Object[]{rdm,
                                                                                Long.valueOf(cryptogram)}, -1226984263,
                                                                                1226984267, System.identityHashCode(rdm));
                                                                    }
                                                                    // The JSON form of the payload becomes the returned
                                                                    // bytes. A failure here goes to failed, so the
                                                                    // success path closes the scope only after
                                                                    // serialization has worked.
                                                                    JsonValue json = payload.json();
                                                                    serialized = (byte[]) JsonValue.dispatch(new Object[]{json},
                                                                            1067361433, -1067361427,
                                                                            System.identityHashCode(json));
                                                                } catch (Throwable e1) {
                                                                    error = e1;
                                                                    break failed;
                                                                }
                                                                scope.close();
                                                                return serialized;
                                                            }
                                                            // Landing block for a missing session key: the scope
                                                            // is closed and null returned, with no log at this
                                                            // point.
                                                            scope.close();
                                                            return null;
                                                        }
                                                        // Landing block for a missing PIN limit. The parity
                                                        // of flowStateA + 19 picks one of two log lengths,
                                                        // and both routes close the scope and return null.
                                                        int next = flowStateA + 19;
                                                        flowStateB = next % 128;
                                                        int parity = next % 2;
                                                        pinLimitLogged: {
                                                            try {
                                                                if (parity != 0) {
                                                                    int failLength = 125
                                                                            << ViewConfiguration.getPressedStateDuration()
                                                                            / 122;
                                                                    Object[] failText = new Object[1];
                                                                    decryptString("", failLength, failText);
                                                                    SM1.logTwo(tag, ((String) failText[0]).intern());
                                                                    break pinLimitLogged;
                                                                }
                                                                int failLength = 42
                                                                        - (ViewConfiguration.getPressedStateDuration()
                                                                        >> 16);
                                                                Object[] failText = new Object[1];
                                                                decryptString("", failLength, failText);
                                                                SM1.logTwo(tag, ((String) failText[0]).intern());
                                                            } catch (Throwable e1) {
                                                                error = e1;
                                                                break failed;
                                                            }
                                                            scope.close();
                                                            return null;
                                                        }
                                                        scope.close();
                                                        return null;
                                                    }
                                                    // Landing block for a missing language preference;
                                                    // the message was logged before the break.
                                                    scope.close();
                                                    return null;
                                                }
                                                // Landing block for a missing code table index; the
                                                // message was logged before the break.
                                                scope.close();
                                                return null;
                                            }
                                            // Landing block for a missing preferred name; the
                                            // scope is closed before the parity check that
                                            // follows.
                                            scope.close();
                                            int next = flowStateA + 109;
                                            flowStateB = next % 128;
                                            if (next % 2 != 0) {
                                                throw null;
                                            }
                                            return null;
                                        }
                                        // Landing block for a missing application label.
                                        scope.close();
                                        return null;
                                    }
                                    // Landing block for a missing form factor.
                                    scope.close();
                                    return null;
                                }
                                // Landing block for a missing account reference.
                                scope.close();
                                return null;
                            }
                            // Landing block for a missing version number. The parity of flowStateB
                            // + 93 picks the log length, and both routes close the scope and
                            // return null.
                            int next = flowStateB + 93;
                            flowStateA = next % 128;
                            int parity = next % 2;
                            versionLogged: {
                                try {
                                    if (parity == 0) {
                                        int failLength = 8 << (ViewConfiguration.getEdgeSlop() >>> 90);
                                        Object[] failText = new Object[1];
                                        decryptString("", failLength, failText);
                                        SM1.logTwo(tag, ((String) failText[0]).intern());
                                        break versionLogged;
                                    }
                                    int failLength = 46 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    Object[] failText = new Object[1];
                                    decryptString("", failLength, failText);
                                    SM1.logTwo(tag, ((String) failText[0]).intern());
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                scope.close();
                                return null;
                            }
                            scope.close();
                            return null;
                        }
                        // Landing block for missing track 2 data; flowStateA is refreshed after
                        // the scope is closed.
                        scope.close();
                        flowStateA = (flowStateB + 111) % 128;
                        return null;
                    }
                    // Landing block for missing records data.
                    scope.close();
                    return null;
                }
                // Landing block for a missing first record.
                scope.close();
                return null;
            }
            // Error exit. The scope is closed, and if closing fails too, that error is attached as
            // suppressed so the original error is still the one thrown.
            try {
                scope.close();
            } catch (Throwable e1) {
                error.addSuppressed(e1);
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, including the IllegalArgumentExceptions raised above, leaves
            // through sneakyThrow unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rethrows its argument without wrapping. T is inferred as an unchecked type at each call
     * site, so checked throwables escape methods that do not declare them. It never returns
     * normally; the RuntimeException return type only lets callers write throw sneakyThrow(...) so
     * the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
