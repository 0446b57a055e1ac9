/*
 * Checks a transaction against limits held in ProvisioningData and per-card running totals held in
 * CardScheme, and turns the results into bit flags for a TraceSession. The constructor builds the
 * TraceSession and a CardCounter from a SessionContext, and these two objects carry state between
 * calls. authorize is the main path: it resets the trace session, updates the cumulative amount
 * and consecutive count, asks the CardCounter whether to go on, compares the amount with each
 * limit, applies the collected flags and returns whether the transaction may proceed. The static
 * dispatch entry sends setEnabled to checkCvmLimits and isAllowed to checkLimitsBeforeTx. Log text
 * is built at run time by decodeString and decodeChars.
 */
package com.valvirix.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.stream.CipherState;
import com.cipher.stream.DecodeState;
import com.app.bytes.JsonValue;
import com.github.io.ClosableResource;
import com.github.io.SM1;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.cbps.impl.protocol.hce.CardScheme;

import java.lang.reflect.Method;

import unnamed.MethodCache;

/**
 * Implements ClosableResource so that close() releases both the CardCounter and the TraceSession
 * that each instance owns.
 */
public final class TransactionLimitChecker implements ClosableResource {
    /**
     * These static counters are shared by every instance and every static method here, and each
     * update keeps them in 0..127.
     */
    private static int callSeq;
    private static int callSeqNext = 1;
    /**
     * XORed with a constant to form the CipherState.decrypt key in decodeString, and also passed
     * unchanged as the third argument of each per-character call.
     */
    private static long decodeKey = 7051823408070526628L;
    /**
     * decodeChars reads count characters from this array starting at baseIndex, so each call needs
     * baseIndex + count to stay within its length.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged to the per-character mixing call in decodeChars, together with the
     * character position and the shift.
     */
    private static long encodedSalt = 1886131667074512818L;

    /**
     * Supplies every limit that authorize compares against, and also the flag word that is read
     * through SessionContext.dispatch.
     */
    public final ProvisioningData provisioningData;
    /**
     * Read and rewritten by almost every instance method, so these values depend on the order of
     * calls across all instances.
     */
    private static int guardA = 1;
    private static int guardB = 0;
    /**
     * Created with the dual-tap timeout; authorize and checkLimitsBeforeTx query and update it
     * through CardCounter.dispatch.
     */
    final CardCounter counter;
    /**
     * Holds the running cumulative amount and consecutive count. authorize reads them, updates
     * them and writes them back, and checkCvmLimits can reset both to zero.
     */
    private CardScheme cardScheme;
    /**
     * Receives the outcome flags and kind changes, and answers the isKindFour checks that decide
     * the final result in several paths.
     */
    private TraceSession limits;

    /**
     * Copies the provisioning data and card scheme references, then builds the counter and trace
     * session from values read from the context.
     */
    public TransactionLimitChecker(SessionContext sessionContext) {

        int tokenFlags = sessionContext.getTokenFlags();
        int cvm1 = sessionContext.readCiacCvm1();
        int cvm2Value = sessionContext.readCiacCvm2Value();

        // Both values are derived from the same token flags through Dispatcher with different
        // selectors. They go into TraceSession beside the two CVM readings.
        int flagA = ((Integer) Dispatcher.dispatch(new Object[]{tokenFlags}, -1401760534, 1401760535, tokenFlags)).intValue();
        int flagB = ((Integer) Dispatcher.dispatch(new Object[]{tokenFlags}, -1462759986, 1462759988, tokenFlags)).intValue();

        this.provisioningData = sessionContext.provisioningData;
        this.cardScheme = sessionContext.cardScheme;

        this.counter = new CardCounter(sessionContext.getDualTapTimeoutMillis());

        // The argument order is first CVM value, first derived flag, second CVM value, second
        // derived flag.
        this.limits = new TraceSession(cvm1, flagA, cvm2Value, flagB);
    }

    // Decodes an encoded string into out[0].
    private static void decodeString(String text, int offset, Object[] out) {
        try {
            int nextSeq = callSeq + 53;
            callSeqNext = nextSeq % 128;
            if (nextSeq % 2 == 0) {
                throw null;
            }
            // A null text gives a null source array, and CipherState.decrypt then decides the
            // outcome.
            char[] src;
            if (text != null) {
                src = text.toCharArray();
                callSeq = (callSeqNext + 11) % 128;
            } else {
                src = null;
            }

            CipherState state = new CipherState();
            // The decrypted array begins with four header characters; only the positions after
            // them become part of the result.
            char[] decoded = CipherState.decrypt(decodeKey ^ 0x6f101d94ef99afd7L, src, offset);

            // The loop starts after the four header characters, so those characters stay unchanged
            // and act as a repeating key.
            state.index = 4;
            while (true) {
                int idx = state.index;
                if (idx >= decoded.length) {
                    break;
                }

                int pos = state.offset = idx - 4;
                // Each character is XORed with one of the four header characters chosen by idx %
                // 4. For example, idx 4 uses decoded[0], idx 7 uses decoded[3] and idx 8 uses
                // decoded[0] again.
                long mixed = decoded[idx] ^ decoded[idx % 4];
                try {
                    Object[] args = new Object[3];
                    args[0] = mixed;
                    args[1] = (long) pos;
                    args[2] = decodeKey;
                    // The reflective method is looked up by its id and built only on a cache miss,
                    // so later characters reuse the same Method.
                    Object method = MethodCache.lookup(-950083369);
                    if (method == null) {
                        int red = Color.red(0);
                        char c = (char) (14166 - TextUtils.indexOf("", '0', 0, 0));
                        int i3 = 15 - android.os.Process.getGidForName("");
                        Class[] types = new Class[3];
                        types[0] = long.class;
                        Class<Long> longType = long.class;
                        types[1] = longType;
                        types[2] = longType;
                        method = MethodCache.create(red, c, i3, -1596536886, false, "", types);
                    }
                    // The cached method returns the final character for this position, using the
                    // mixed value, the position after the header, and decodeKey.
                    Character ch = (Character) ((Method) method).invoke(null, args);
                    decoded[idx] = ch;
                } catch (Throwable e1) {
                    // Reflection wraps errors from the target method, so the cause is rethrown
                    // when there is one and the original error otherwise.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }

                try {
                    Object[] args = new Object[2];
                    args[0] = state;
                    args[1] = state;
                    // Nothing else in the loop changes state.index, so this call must move it
                    // forward for the loop to end.
                    Object method = MethodCache.lookup(402613615);
                    if (method == null) {
                        method = MethodCache.create(View.getDefaultSize(0, 0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 14167), 15 - TextUtils.indexOf("", '0'), 1886863986, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }

            // The header is dropped, so a decrypted array of length n gives a string of n - 4
            // characters.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            // Any failure, including a checked one from reflection, leaves this method unwrapped
            // and undeclared.
            throw rethrowUnchecked(t);
        }
    }

    // Decodes count characters of encodedChars starting at baseIndex into out[0].
    private static void decodeChars(int count, int baseIndex, char shift, Object[] out) {
        try {
            DecodeState state = new DecodeState();

            // The first pass fills one long per character. A second pass then narrows these values
            // into chars, so count sets the length of the result.
            long[] values = new long[count];
            state.index = 0;
            while (true) {
                int idx = state.index;
                if (idx >= count) {
                    break;
                }

                callSeq = (callSeqNext + 119) % 128;
                char encoded = encodedChars[baseIndex + idx];
                Long value;
                try {
                    Object[] args = new Object[1];
                    args[0] = (int) encoded;
                    // Turns the raw character code into a Long, which is then the first input of
                    // the mixing call.
                    Object method = MethodCache.lookup(1549198435);
                    if (method == null) {
                        int i3 = -16777216 - Color.rgb(0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = MethodCache.create(i3, (char) ((packedPositionForGroup < 0 ? -1 : (packedPositionForGroup == 0 ? 0 : 1)) + 14167), 16 - (ViewConfiguration.getTapTimeout() >> 16), 1004454782, false, "", new Class[]{int.class});
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                    value.longValue();
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }

                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[0] = value;
                    args[1] = (long) state.index;
                    args[2] = encodedSalt;
                    args[3] = (int) shift;
                    // Mixes the value with its position, encodedSalt and shift. The same encoded
                    // character at two different positions can therefore give different output.
                    Object method = MethodCache.lookup(-2048335130);
                    if (method == null) {
                        method = MethodCache.create(TextUtils.getOffsetAfter("", 0), (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14167), 16 + Gravity.getAbsoluteGravity(0, 0), -496974341, false, "", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                values[idx] = mixed;

                try {
                    Object[] args = new Object[2];
                    args[0] = state;
                    args[1] = state;
                    // As in decodeString, only this call moves state.index, so both loops depend
                    // on it to end.
                    Object method = MethodCache.lookup(-2139266717);
                    if (method == null) {
                        method = MethodCache.create(ViewConfiguration.getWindowTouchSlop() >> 8, (char) (Color.rgb(0, 0, 0) + 16791383), 16 - (ViewConfiguration.getPressedStateDuration() >> 16), -403356034, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }

            // The index is reset because the state object is reused for the second pass over the
            // same count.
            char[] chars = new char[count];
            state.index = 0;
            while (true) {
                int idx = state.index;
                if (idx >= count) {
                    break;
                }
                callSeq = (callSeqNext + 83) % 128;
                // The cast keeps only the low 16 bits. For example, a value of 65601 (0x10041)
                // becomes 'A'.
                chars[idx] = (char) (int) values[idx];

                try {
                    Object[] args = new Object[2];
                    args[0] = state;
                    args[1] = state;
                    Object method = MethodCache.lookup(-2139266717);
                    if (method == null) {
                        method = MethodCache.create(Gravity.getAbsoluteGravity(0, 0), (char) (MotionEvent.axisFromString("") + 14168), 16 - TextUtils.getOffsetBefore("", 0), -403356034, false, "", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                callSeq = (callSeqNext + 125) % 128;
            }

            out[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Routes to checkLimitsBeforeTx or checkCvmLimits depending on the selector values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The weighted bitwise sum always equals first + second in int arithmetic, and third
        // cancels out. setEnabled passes -1580539107 and 1580539108, which sum to 1 and reach
        // checkCvmLimits. isAllowed passes 1206098479 and -1206098479, which sum to 0 and reach
        // checkLimitsBeforeTx.
        return (first * 628 + second * 628 + (second | third | ~first) * -627 + (~(~second | third) | first) * -627 + (~(first | third) | ~(second | ~third)) * 627) != 1 ? checkLimitsBeforeTx(args) : checkCvmLimits(args);
    }

    public final int getGuardA() {
        guardA = (guardB + 15) % 128;
        // Returns the trace session's kindIndex unchanged; the counter updates around it do not
        // affect the result.
        int result = limits.kindIndex();
        guardB = (guardA + 99) % 128;
        return result;
    }

    public final int getRetryCount() {
        guardB = (guardA + 43) % 128;
        // Returns limits.computeFlags() directly.
        int result = limits.computeFlags();
        int next = guardA + 87;
        guardB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final boolean isReady() {
        boolean ready;
        int next = guardB + 111;
        guardA = next % 128;
        if (next % 2 == 0) {
            TraceSession traceSession = this.limits;
            // The readiness answer comes from TraceSession.dispatch using selectors 1616478331 and
            // -1616478330 on this trace session.
            ready = ((Boolean) TraceSession.dispatch(new Object[]{traceSession}, 1616478331, -1616478330, System.identityHashCode(traceSession))).booleanValue();
            int unusedA = 43 / 0;
        } else {
            TraceSession traceSession = this.limits;
            ready = ((Boolean) TraceSession.dispatch(new Object[]{traceSession}, 1616478331, -1616478330, System.identityHashCode(traceSession))).booleanValue();
        }
        int next2 = guardA + 123;
        guardB = next2 % 128;
        if (next2 % 2 != 0) {
            int unusedB = 2 / 0;
        }
        return ready;
    }

    @Override
    public final void close() {
        int next = guardA + 57;
        guardB = next % 128;
        if (next % 2 != 0) {
            releaseResources();
            limits.close();
            int unusedA = 66 / 0;
            return;
        }
        releaseResources();
        limits.close();
    }

    public final boolean isLimitReached() {
        guardA = (guardB + 91) % 128;
        // Reports whether the trace session is in kind four. authorize and checkLimitsBeforeTx use
        // the same test to decide whether to return false or to notify the counter.
        boolean result = limits.isKindFour();
        guardB = (guardA + 87) % 128;
        return result;
    }

    /**
     * Sends one fixed dispatch to the counter and one to the trace session. authorize sends the
     * same counter dispatch when it declines, and checkCvmLimits sends the same trace dispatch
     * when kind four is reached.
     */
    final void releaseResources() {
        int next = guardB + 7;
        guardA = next % 128;
        if (next % 2 == 0) {

            CardCounter cardCounter = this.counter;
            CardCounter.dispatch(new Object[]{cardCounter}, -1229418908, 1229418910, System.identityHashCode(cardCounter));
            TraceSession traceSession = this.limits;
            TraceSession.dispatch(new Object[]{traceSession}, 1830440088, -1830440088, System.identityHashCode(traceSession));

            int unusedA = 4 / 0;
            return;
        }

        CardCounter cardCounter = this.counter;
        CardCounter.dispatch(new Object[]{cardCounter}, -1229418908, 1229418910, System.identityHashCode(cardCounter));
        TraceSession traceSession = this.limits;
        TraceSession.dispatch(new Object[]{traceSession}, 1830440088, -1830440088, System.identityHashCode(traceSession));
    }

    /**
     * Reached through dispatch from setEnabled. os[0] is the checker and os[1] is the enabled
     * flag. The result is always null, so callers rely only on its side effects.
     */
    private static Object checkCvmLimits(Object[] os) {
        TransactionLimitChecker checker = (TransactionLimitChecker) os[0];
        boolean isConsumer = ((Boolean) os[1]).booleanValue();
        // The provisioning-flag checks run only when the flag is false. The kind-four check below
        // runs in both cases.
        if (!isConsumer) {
            int next = guardB + 7;
            guardA = next % 128;
            int provisioningFlags;
            boolean depthFlagSet;
            if (next % 2 == 0) {
                provisioningFlags = ((Integer) SessionContext.dispatch(new Object[]{checker.provisioningData}, 2127720078, -2127720078, (int) System.currentTimeMillis())).intValue();
                depthFlagSet = (checker.limits.getDepth() & 106) != 0;
            } else {
                provisioningFlags = ((Integer) SessionContext.dispatch(new Object[]{checker.provisioningData}, 2127720078, -2127720078, (int) System.currentTimeMillis())).intValue();
                depthFlagSet = (checker.limits.getDepth() & 64) != 0;
            }
            // Both the depth bit and provisioning bit 32 must be set before the running totals are
            // reset. If either is missing, the method falls through to the bit 4 test instead.
            if (depthFlagSet && (provisioningFlags & 32) != 0) {

                guardA = (guardB + 111) % 128;

                long packed0 = ExpandableListView.getPackedPositionForChild(0, 0);

                int i1 = -(packed0 < 0 ? -1 : (packed0 == 0 ? 0 : 1));

                Object[] decodeStringOut0 = new Object[1];
                decodeString("", i1, decodeStringOut0);

                String s0 = ((String) decodeStringOut0[0]).intern();
                int i2 = 31 - Color.green(0);
                int i3 = 283 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char c = (char) (TextUtils.indexOf("", "", 0, 0));

                Object[] decodeCharsOut1 = new Object[1];
                decodeChars(i2, i3, c, decodeCharsOut1);

                String s1 = ((String) decodeCharsOut1[0]).intern();
                SM1.logTwo(s0, s1);

                // Resetting both totals means the next authorize starts counting from zero, for
                // example a cumulative amount of 0 plus the next amount.
                checker.cardScheme.setCumulativeAmount(0L);
                checker.cardScheme.setConsecutiveCount(0);
            } else if ((provisioningFlags & 4) != 0) {
                int next2 = guardB + 87;
                guardA = next2 % 128;
                if (next2 % 2 == 0) {
                    checker.limits.isKindTwo();
                    int unusedA = 12 / 0;
                } else {
                    // The result of isKindTwo is discarded, so only the call's own effect on the
                    // trace session matters here.
                    checker.limits.isKindTwo();
                }
                guardA = (guardB + 97) % 128;
            }
        }
        // When the trace session is in kind four, it receives the same release dispatch as in
        // releaseResources.
        if (checker.limits.isKindFour()) {

            TraceSession traceSession = checker.limits;
            TraceSession.dispatch(new Object[]{traceSession}, 1830440088, -1830440088, System.identityHashCode(traceSession));

            int i4 = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] decodeStringOut = new Object[1];
            decodeString("", i4, decodeStringOut);
            String s2 = ((String) decodeStringOut[0]).intern();
            int i5 = 31 - View.MeasureSpec.getMode(0);
            int i6 = TextUtils.getTrimmedLength("") + 314;
            char c2 = (char) (TextUtils.getCapsMode("", 0, 0) + 2346);
            Object[] decodeCharsOut = new Object[1];
            decodeChars(i5, i6, c2, decodeCharsOut);
            String s3 = ((String) decodeCharsOut[0]).intern();
            SM1.logTwo(s2, s3);
        }
        int next = guardA + 93;
        guardB = next % 128;
        if (next % 2 != 0) {
            int unusedA = 75 / 0;
        }
        return null;
    }

    /**
     * Returns true when the transaction may proceed. flags carries request bits, and cursor
     * supplies the amount (limit), a code compared with the provisioned country code (count) and a
     * second code (offset). Along the way it updates the card totals, notifies the counter and
     * applies outcome flags to the trace session. If the method declines before the CVM checks,
     * only the flags collected so far are applied.
     */
    public final boolean authorize(long flags, Builder cursor) {
        float length = PointF.length(0.0f, 0.0f);
        int i = (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)) + 1;
        Object[] decodeStringOut = new Object[1];
        decodeString("", i, decodeStringOut);
        String s = ((String) decodeStringOut[0]).intern();
        // Clears the trace session first, so the flags applied below describe this call only.
        this.limits.reset();

        // Read once and used twice: bit 1<<18 gates the consumer CVM flag, and bit 1<<22 turns on
        // the extended check at the end.
        int provisioningFlags = ((Integer) SessionContext.dispatch(new Object[]{this.provisioningData}, 2127720078, -2127720078, (int) System.currentTimeMillis())).intValue();

        int countryCode = cursor.count;
        JsonValue jsonValue = this.provisioningData.rawCrmCountryCode();
        // -1 marks "no amount": the amount is used only when cursor.count matches the provisioned
        // country code. With -1, the cumulative total is left alone and every amount > 0 check is
        // skipped.
        long amount = -1;
        if (countryCode == ((Integer) JsonValue.dispatch(new Object[]{jsonValue}, 1668574130, -1668574118, System.identityHashCode(jsonValue))).intValue()) {
            amount = cursor.limit;

            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i1 = elapsedRealtime < 0 ? -1 : (elapsedRealtime == 0 ? 0 : 1);
            Object[] decodeOut = new Object[1];
            decodeString("", i1, decodeOut);
            String s0 = ((String) decodeOut[0]).intern();
            SM1.logTwo(s, s0);
        }

        // These totals come from earlier calls. Only the cumulative amount depends on this call's
        // amount, while the count always goes up by one.
        long cumulativeAmount = this.cardScheme.getCumulativeAmount();
        int consecutiveCount = this.cardScheme.getConsecutiveCount();
        if (amount != -1) {

            int next = guardA + 73;
            guardB = next % 128;
            Object[] decodeStringOut1;
            if (next % 2 != 0) {
                int i3 = 1 >> (ViewConfiguration.getTouchSlop() << 36);
                Object[] decodeStringOut2 = new Object[1];
                decodeString("", i3, decodeStringOut2);
                decodeStringOut1 = decodeStringOut2;
            } else {
                int i4 = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] decodeStringOut3 = new Object[1];
                decodeString("", i4, decodeStringOut3);
                decodeStringOut1 = decodeStringOut3;
            }
            String decoded = (String) decodeStringOut1[0];
            String s2 = decoded.intern();
            SM1.logTwo(s, s2);

            // For example, a stored cumulative amount of 500 and an amount of 200 give 700. That
            // total is stored now and compared with the maximum later.
            cumulativeAmount += amount;
            this.cardScheme.setCumulativeAmount(cumulativeAmount);
        }

        // This counts every call, including ones declined later, because the new value is stored
        // before any decision is made.
        consecutiveCount++;
        this.cardScheme.setConsecutiveCount(consecutiveCount);

        boolean declined;
        CardCounter cardCounter = this.counter;
        // If the first counter query is false, the counter is given the limit and count, and this
        // step does not decline.
        if (!((Boolean) CardCounter.dispatch(new Object[]{cardCounter}, 1683907228, -1683907223, System.identityHashCode(cardCounter))).booleanValue()) {
            int i5 = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] decodeOut = new Object[1];
            decodeString("", i5, decodeOut);
            String s4 = ((String) decodeOut[0]).intern();
            SM1.logTwo(s, s4);

            long limitValue = cursor.limit;
            int countValue = cursor.count;
            CardCounter.dispatch(new Object[]{cardCounter, Long.valueOf(limitValue), Integer.valueOf(countValue)}, -338006597, 338006597, countValue);
            declined = false;
        } else {
            int i40 = 1 - View.getDefaultSize(0, 0);
            Object[] decodeOut = new Object[1];
            decodeString("", i40, decodeOut);
            String s3 = ((String) decodeOut[0]).intern();
            SM1.logTwo(s, s3);

            long limitValue = cursor.limit;
            int countValue = cursor.count;
            // A false second counter query makes the counter take its release dispatch and resets
            // the trace kind to 0. This marks the transaction as declined.
            if (!((Boolean) CardCounter.dispatch(new Object[]{cardCounter, Long.valueOf(limitValue), Integer.valueOf(countValue)}, -213351450, 213351453, countValue)).booleanValue()) {
                guardA = (guardB + 33) % 128;
                CardCounter.dispatch(new Object[]{cardCounter}, -1229418908, 1229418910, System.identityHashCode(cardCounter));

                int i6 = Color.green(0) + 47;
                int i7 = android.os.Process.getThreadPriority(0) + 20 >> 6;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char c1 = (char) (3597 - (elapsedCpuTime < 0 ? -1 : (elapsedCpuTime == 0 ? 0 : 1)));
                Object[] decodeCharsOut = new Object[1];
                decodeChars(i6, i7, c1, decodeCharsOut);
                String s5 = ((String) decodeCharsOut[0]).intern();
                SM1.logTwo(s, s5);

                this.limits.applyKind(0);
                declined = true;
            } else {
                declined = false;
            }
        }

        int i8 = 39 - android.os.Process.getGidForName("");
        int i9 = 47 + (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char c2 = (char) (ImageFormat.getBitsPerPixel(0) + 24865);
        Object[] decodeCharsOut2 = new Object[1];
        decodeChars(i8, i9, c2, decodeCharsOut2);
        String s6 = ((String) decodeCharsOut2[0]).intern();
        SM1.logTwo(s, s6);

        int outcomeFlags = 0;
        // Request bit 1<<30 adds outcome flag 32768 (1<<15) without declining.
        if ((1073741824 & flags) != 0) {
            int i10 = 36 + KeyEvent.keyCodeFromString("");
            int i11 = 87 + (ViewConfiguration.getPressedStateDuration() >> 16);
            char c3 = (char) (58207 + View.getDefaultSize(0, 0));
            Object[] decodeCharsOut3 = new Object[1];
            decodeChars(i10, i11, c3, decodeCharsOut3);
            String s7 = ((String) decodeCharsOut3[0]).intern();
            SM1.logTwo(s, s7);

            guardA = (guardB + 31) % 128;
            outcomeFlags = 32768;
        }

        if (amount > 0) {
            int next = guardA + 117;
            guardB = next % 128;
            if (next % 2 != 0) {
                this.provisioningData.getMaxUnitaryTransactionAmount();
                throw null;
            }
            long maxUnitaryTransactionAmount = this.provisioningData.getMaxUnitaryTransactionAmount();
            // An amount above the unitary maximum adds flag 32 and declines. Because of the early
            // return below, the CVM and total checks do not run in that case.
            if (cursor.limit > maxUnitaryTransactionAmount) {
                int i12 = 43 - (ViewConfiguration.getEdgeSlop() >> 16);
                int i13 = 123 - Gravity.getAbsoluteGravity(0, 0);
                char c4 = (char) (31346 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] decodeCharsOut4 = new Object[1];
                decodeChars(i12, i13, c4, decodeCharsOut4);
                String s8 = ((String) decodeCharsOut4[0]).intern();
                SM1.logTwo(s, s8);

                outcomeFlags |= 32;
                declined = true;
            }
        }

        // reportState runs before the early return, so it sees the kind change but not the outcome
        // flags.
        this.limits.reportState();
        if (declined) {
            this.limits.applyOutFlags(outcomeFlags);
            int i41 = -TextUtils.indexOf("", '0', 0, 0);
            Object[] decodeStringOut4 = new Object[1];
            decodeString("", i41, decodeStringOut4);
            String s9 = ((String) decodeStringOut4[0]).intern();
            SM1.logTwo(s, s9);
            return false;
        }

        // A true result from the cursor's dispatch always declines. Otherwise, declining also
        // needs both provisioning bit 1<<22 and request bit 1<<35.
        boolean booleanValue = ((Boolean) Builder.dispatch(new Object[]{cursor}, 32172960, -32172955, System.identityHashCode(cursor))).booleanValue();
        boolean extendedCheck = (4194304 & provisioningFlags) != 0;
        boolean flagsRequestCheck = (flags & 34359738368L) != 0;

        if (!booleanValue) {
            if (extendedCheck) {
                int next = guardA + 53;
                guardB = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                if (flagsRequestCheck) {
                    declined = true;
                }
            }
        } else {
            declined = true;
        }

        int cursorOffset = cursor.offset;
        JsonValue jsonValue2 = this.provisioningData.rawCrmCountryCode();
        // Exactly one of flags 256 and 512 is set, depending on whether cursor.offset matches the
        // provisioned country code.
        if (cursorOffset == ((Integer) JsonValue.dispatch(new Object[]{jsonValue2}, 1668574130, -1668574118, System.identityHashCode(jsonValue2))).intValue()) {
            outcomeFlags |= 256;
            int i14 = 32 - (ViewConfiguration.getScrollBarSize() >> 8);
            int i15 = 166 - KeyEvent.getDeadChar(0, 0);
            char c5 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] decodeCharsOut5 = new Object[1];
            decodeChars(i14, i15, c5, decodeCharsOut5);
            String s10 = ((String) decodeCharsOut5[0]).intern();
            SM1.logTwo(s, s10);
        } else {
            outcomeFlags |= 512;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i16 = scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1);
            Object[] decodeStringOut7 = new Object[1];
            decodeString("", i16, decodeStringOut7);
            String s11 = ((String) decodeStringOut7[0]).intern();
            SM1.logTwo(s, s11);
        }

        // amount is above zero only when the country code matched and the limit was positive.
        // Unmatched or zero amounts therefore skip all three CVM comparisons.
        if (amount > 0) {
            long consumerCvmLimit = this.cardScheme.getConsumerCvmLimit();
            // For example, an amount of 2500 against a consumer limit of 1000 adds 1024, but only
            // when provisioning bit 1<<18 is set.
            if (amount > consumerCvmLimit && (provisioningFlags & 262144) != 0) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i18 = 42 - (currentThreadTimeMillis < -1 ? -1 : (currentThreadTimeMillis == -1 ? 0 : 1));
                float length2 = PointF.length(0.0f, 0.0f);
                int i19 = 198 - (length2 > 0.0f ? 1 : (length2 == 0.0f ? 0 : -1));
                char c6 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] decodeCharsOut6 = new Object[1];
                decodeChars(i18, i19, c6, decodeCharsOut6);
                String s12 = ((String) decodeCharsOut6[0]).intern();
                int i20 = 3 + Color.alpha(0);
                int i21 = 191 + AndroidCharacter.getMirror('0');
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                char c7 = (char) ((elapsedRealtimeNanos < 0 ? -1 : (elapsedRealtimeNanos == 0 ? 0 : 1)) - 1);
                Object[] decodeCharsOut7 = new Object[1];
                decodeChars(i20, i21, c7, decodeCharsOut7);
                String s13 = ((String) decodeCharsOut7[0]).intern();
                SM1.logQuad(s, s12, Long.valueOf(amount), s13, consumerCvmLimit);
                outcomeFlags |= 1024;
            }

            long issuerCvmLimit1 = this.provisioningData.getIssuerCvmLimit1();
            long issuerCvmLimit2 = this.provisioningData.getIssuerCvmLimit2();
            // The two issuer limits are checked separately. With limits of 2000 and 5000, an
            // amount of 2500 adds 2048 but not 4096.
            if (amount > issuerCvmLimit1) {
                int i22 = 41 - Gravity.getAbsoluteGravity(0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                int i23 = 242 + (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                char c8 = (char) (45474 - (elapsedRealtime2 < 0 ? -1 : (elapsedRealtime2 == 0 ? 0 : 1)));
                Object[] decodeCharsOut8 = new Object[1];
                decodeChars(i22, i23, c8, decodeCharsOut8);
                String s14 = ((String) decodeCharsOut8[0]).intern();
                int i24 = 3 + View.MeasureSpec.getSize(0);
                int i25 = 239 + Color.blue(0);
                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                Object[] decodeCharsOut9 = new Object[1];
                decodeChars(i24, i25, (char) (bitsPerPixel + 1), decodeCharsOut9);
                String s15 = ((String) decodeCharsOut9[0]).intern();
                SM1.logQuad(s, s14, Long.valueOf(amount), s15, issuerCvmLimit1);
                outcomeFlags |= 2048;
            }
            if (amount > issuerCvmLimit2) {
                outcomeFlags |= 4096;
                int i26 = 1 + (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] decodeStringOut8 = new Object[1];
                decodeString("", i26, decodeStringOut8);
                String s16 = ((String) decodeStringOut8[0]).intern();
                int i27 = 2 - ImageFormat.getBitsPerPixel(0);
                int i28 = 239 + Color.green(0);
                char c9 = (char) (View.resolveSize(0, 0));
                Object[] decodeCharsOut10 = new Object[1];
                decodeChars(i27, i28, c9, decodeCharsOut10);
                String s17 = ((String) decodeCharsOut10[0]).intern();
                SM1.logQuad(s, s16, Long.valueOf(amount), s17, issuerCvmLimit2);
            }
        }

        // These checks use the totals that already include this call. For example, 4 consecutive
        // calls against a maximum of 3 adds 64.
        long maxCumulativeAmountWithoutCvm = this.provisioningData.getMaxCumulativeAmountWithoutCvm();
        long maxConsecutiveNumberWithoutCvm = this.provisioningData.getMaxConsecutiveNumberWithoutCvm();
        if (cumulativeAmount > maxCumulativeAmountWithoutCvm) {
            guardB = (guardA + 13) % 128;
            outcomeFlags |= 128;
            int i29 = 1 - View.resolveSizeAndState(0, 0, 0);
            Object[] decodeStringOut9 = new Object[1];
            decodeString("", i29, decodeStringOut9);
            String s18 = ((String) decodeStringOut9[0]).intern();
            SM1.logTwo(s, s18);
        }

        if (consecutiveCount > maxConsecutiveNumberWithoutCvm) {
            outcomeFlags |= 64;
            int i30 = View.getDefaultSize(0, 0) + 1;
            Object[] decodeStringOut10 = new Object[1];
            decodeString("", i30, decodeStringOut10);
            String s19 = ((String) decodeStringOut10[0]).intern();
            SM1.logTwo(s, s19);
        }

        // Applied once with every bit collected. For example, 256 | 1024 | 2048 gives 3328.
        this.limits.applyOutFlags(outcomeFlags);
        if (declined) {
            return false;
        }

        // Without provisioning bit 1<<22, an undeclined transaction is allowed now, and the event
        // handling below is skipped.
        if (!extendedCheck) {
            return true;
        }

        // The trace session handles the full request flags. A false result from handleLongEvent
        // declines the transaction.
        if (!this.limits.handleLongEvent(flags)) {
            return false;
        }

        if (!this.limits.isKindFour()) {
            guardA = (guardB + 77) % 128;
            return true;
        }

        CardCounter cardCounter3 = this.counter;
        // Reaching kind four sends the counter the same dispatch as in checkLimitsBeforeTx, and
        // the transaction is declined.
        CardCounter.dispatch(new Object[]{cardCounter3}, 257684111, -257684110, System.identityHashCode(cardCounter3));
        return false;
    }

    /**
     * Returns limits.getDepth(). checkCvmLimits tests bits of the same value.
     */
    public final int getLimitState() {
        int next = guardB + 97;
        guardA = next % 128;
        if (next % 2 == 0) {
            this.limits.getDepth();
            throw null;
        }
        int state = this.limits.getDepth();
        int next2 = guardB + 123;
        guardA = next2 % 128;
        if (next2 % 2 != 0) {
            return state;
        }
        throw null;
    }

    /**
     * Passes state to limits.applyKind. authorize itself uses this path with kind 0 when the
     * counter declines.
     */
    public final void setLimitState(int state) {
        int next = guardB + 5;
        guardA = next % 128;
        if (next % 2 == 0) {
            this.limits.applyKind(state);
            throw null;
        }
        this.limits.applyKind(state);
        int i2 = guardA + 5;
        guardB = i2 % 128;
    }

    /**
     * Reached through dispatch from isAllowed. os[1] is the event value. When provisioning bit
     * 1<<22 is set, the answer is always false, because authorize handles events itself in that
     * mode.
     */
    private static Object checkLimitsBeforeTx(Object[] os) {
        TransactionLimitChecker checker = (TransactionLimitChecker) os[0];
        int eventValue = ((Number) os[1]).intValue();
        boolean b = false;
        if ((((Integer) SessionContext.dispatch(new Object[]{checker.provisioningData}, 2127720078, -2127720078, (int) System.currentTimeMillis())).intValue() & 4194304) == 0) {
            // A false result from handleEvent ends the check with false and does not touch the
            // counter.
            if (!checker.limits.handleEvent(eventValue)) {
                int next = guardB + 11;
                guardA = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (!checker.limits.isKindFour()) {
                int next2 = guardA + 67;
                guardB = next2 % 128;
                if (next2 % 2 != 0) {
                    b = true;
                }
                return Boolean.valueOf(b);
            }
            // Kind four after a handled event sends the counter a dispatch and returns true,
            // unlike authorize, which returns false in that state.
            CardCounter cardCounter = checker.counter;
            CardCounter.dispatch(new Object[]{cardCounter}, 257684111, -257684110, System.identityHashCode(cardCounter));
            return true;
        }
        guardA = (guardB + 59) % 128;
        return false;
    }


    public final void setEnabled(boolean enabled) {
        // The Boolean result is dropped, and checkCvmLimits returns null in any case.
        dispatch(new Object[]{this, Boolean.valueOf(enabled)}, -1580539107, 1580539108, System.identityHashCode(this));
    }


    final boolean isAllowed(int value) {
        // The selectors sum to 0, so this always runs checkLimitsBeforeTx, which returns a
        // Boolean.
        return ((Boolean) dispatch(new Object[]{this, Integer.valueOf(value)}, 1206098479, -1206098479, value)).booleanValue();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(t) so that the
        // compiler treats the call as ending the method.
        throw (T) thrown;
    }

}
