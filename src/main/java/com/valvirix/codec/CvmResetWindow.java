/*
 * Holds a creation time and a three-bit slot, and decides whether the CVM reset timeout read from
 * provisioning data has run out since that time. computeResetWindow and isExpired both get the
 * timeout through computeCvmResetValue, and isExpired compares creation time plus that value with
 * the current clock. toString renders the time through PersianDate, adds a string produced by
 * decodeString, then the slot. decodeString turns the stored subkeys into a key schedule through a
 * reflectively looked-up method, then runs each pair of encoded ints through sixteen rounds,
 * keeping the block state in a BlockMixer. The static counter fields are shared by all instances
 * and rewritten by most calls.
 */
package com.valvirix.codec;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.app.bytes.PersianDate;
import com.cipher.stream.BlockMixer;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;

import java.lang.reflect.Method;

import unnamed.MethodCache;

/** Timestamped slot whose age is checked against the CVM reset timeout. */
public final class CvmResetWindow {

    /**
     * Static counters read and rewritten by most methods here, always reduced modulo 128, so all
     * instances and threads share them.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int callCounter;
    private static int callParity = 1;
    // Encoded subkeys of the string decoder; each is unmasked through a looked-up method before use.
    private static int[] subkeys = {-1940409192, 234388851, 552024778, 1794913980, -2126114502, -471695773,
            -1275234486, -1651101651, 294783798, 1951159398, 1284668156, 587582163, -1227354421, 937612908, 947015033,
            149752165, -1842470305, -1782345454};

    /**
     * Creation slot in the range 0 to 7 after masking, printed last by toString.
     */
    public final int slot;
    /**
     * Wall-clock creation time in milliseconds, with its low three bits cleared by the
     * constructor.
     */
    final long baseTime;

    private CvmResetWindow(long baseTime, int slot) {
        // The low three bits of the timestamp are dropped; the slot keeps only three bits.
        this.baseTime = baseTime & ~0x7L;
        this.slot     = slot & 0x7;
    }

    /** Factory. */
    public static CvmResetWindow create(int slot) {
        // The window's time is taken here, so expiry is measured from the moment the factory runs.
        CvmResetWindow window = new CvmResetWindow(System.currentTimeMillis(), slot);
        int counter = callCounter + 87;
        callParity = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return window;
    }

    /** Returns the TTL millis configured in the provisioning data. @param data the provisioning data @return TTL millis */
    public static long computeResetWindow(ProvisioningData data) {
        // The two key arguments and the seed are not read by computeCvmResetValue; only the data
        // in the array matters.
        return ((Long) computeCvmResetValue(new Object[]{data}, -1626971131, 1626971131, (int) System.currentTimeMillis()))
                .longValue();
    }

    public static Object computeCvmResetValue(Object[] values, int key, int check, int seed) {
        // The data is passed boxed in the first array slot; a missing or differently typed element
        // fails with an exception before the timeout is read.
        ProvisioningData data = (ProvisioningData) values[0];
        int counter = callCounter + 35;
        callParity = counter % 128;
        int parity = counter % 2;
        int cvmResetTimeout = data.getCvmResetTimeout();
        // On the odd branch the configured value is multiplied by 1000, so a timeout of 30 becomes
        // 30000 milliseconds, the unit isExpired adds to the creation time.
        return parity == 0 ? cvmResetTimeout ^ 0x3e8L : cvmResetTimeout * 1000L;
    }

    /** Returns the creation time in milliseconds with its low three bits cleared. */
    public final long getBaseTime() {
        int counter = callCounter;
        int next = counter + 27;
        callParity = next % 128;
        long time;
        if (next % 2 == 0) {
            time = baseTime;
            int trap = 19 / 0;
        } else {
            time = baseTime;
        }
        counter += 21;
        callParity = counter % 128;
        return time;
    }

    /**
     * Returns true when the window has expired relative to {@code data}'s TTL.
     *
     * @param data provisioning data supplying the TTL
     * @return whether the TTL is positive and the base time plus the TTL lies in the past
     */
    public final boolean isExpired(ProvisioningData data) {
        // The timeout is fetched through the same path as computeResetWindow, so both always agree
        // on the value used.
        long ttl = ((Long) computeCvmResetValue(new Object[]{data}, -1626971131, 1626971131,
                (int) System.currentTimeMillis())).longValue();
        // A zero or negative timeout means the window never expires, and the method falls through
        // to false.
        if (ttl > 0L) {
            int next = callParity + 65;
            callCounter = next % 128;
            int parity = next % 2;
            // For example, with a creation time of 1000 and a timeout of 30000, expiry is 31000; a
            // clock reading of 31001 makes the window expired, while exactly 31000 does not.
            long expiry = baseTime + ttl;
            long now = System.currentTimeMillis();
            // Both branches make the same strict comparison, so the parity only changes the
            // counters, not the result.
            if (parity != 0 ? expiry < now : expiry < now) {
                callCounter = (callParity + 91) % 128;
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long time = baseTime;
        // A non-positive time skips the date and the decoded text, so the result is only the slot
        // digits, for example "3".
        if (time > 0L) {
            callParity = (callCounter + 53) % 128;
            sb.append(PersianDate.ofUtcMillis(time));
            int[] encoded = {-14629898, -1687484667};
            // For any fling velocity below 65536 the shift gives 0, so length is 2 and only the
            // first two decoded chars are kept.
            int length = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decodeString(encoded, length, out);
            // The decoded text is interned, so repeated calls share one String instance.
            sb.append(((String) out[0]).intern());
        }
        String result = sb.append(slot).toString();
        callCounter = (callParity + 9) % 128;
        return result;
    }

    /**
     * Decodes an encrypted string: each pair of ints runs through sixteen rounds keyed by the unmasked
     * subkeys, and the first {@code length} chars are stored in {@code out[0]}.
     */
    private static void decodeString(int[] data, int length, Object[] out) {
        // Every failure, whether from a reflective lookup, an invocation or the rounds, is caught
        // by the outer handler and rethrown unchecked.
        try {
            BlockMixer mixer = new BlockMixer();
            char[] block = new char[4];
            // Each input int yields two chars, so output capacity is twice the input length and
            // the requested length must not exceed it.
            char[] chars = new char[data.length * 2];
            int[] keys = subkeys;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // First pass: each subkey goes through the method cached under one id, and its
                // results only fix the schedule length used below.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] unmasked = new int[keyCount];
                    int index = 0;
                    while (index < keyCount) {
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCached(1549317599);
                            if (method == null) {
                                method = MethodCache.lookupMethod(AndroidCharacter.getMirror('0') - 48,
                                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 14167),
                                        (android.os.Process.myTid() >> 22) + 16, 1003524802, false, "f",
                                        new Class[]{intType});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaving the labeled block sends the failure to the unwrapping code
                            // after it instead of to the block loop.
                            break decode;
                        }
                        unmasked[index] = value;
                        index++;
                        decodeParity = (decodeCounter + 103) % 128;
                    }
                    keys = unmasked;
                }
                // The schedule must hold at least eighteen entries, because the rounds read
                // indexes 0 to 15 and the final step reads 16 and 17.
                int scheduleLength = keys.length;
                int[] schedule = new int[scheduleLength];
                int[] source = subkeys;
                // Second pass: the same subkeys are unmasked again, and these results are what
                // actually get copied into the schedule.
                if (source != null) {
                    int next = decodeParity + 101;
                    decodeCounter = next % 128;
                    int sourceLength;
                    int[] unmasked;
                    if (next % 2 != 0) {
                        sourceLength = source.length;
                        unmasked = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        unmasked = new int[sourceLength];
                    }
                    int index = 0;
                    while (index < sourceLength) {
                        int step = decodeCounter + 5;
                        decodeParity = step % 128;
                        if (step % 2 == 0) {
                            int key = source[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = MethodCache.getCached(1549317599);
                                if (method == null) {
                                    method = MethodCache.lookupMethod(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                            (char) (14167 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            16 - (ViewConfiguration.getScrollBarSize() >> 8), 1003524802, false, "f",
                                            new Class[]{intType});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[index] = value;
                            continue;
                        }
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = MethodCache.getCached(1549317599);
                            if (method == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long actionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.lookupMethod(
                                        1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                        (char) ((actionKeyTimeout2 < 0L ? -1
                                        : actionKeyTimeout2 == 0L ? 0 : 1) + 14166),
                                        16 - (ViewConfiguration.getJumpTapTimeout() >> 16), 1003524802, false, "f",
                                        new Class[]{intType});
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        unmasked[index] = value;
                        index++;
                    }
                    source = unmasked;
                }
                // The copy length comes from the first pass, so both passes must produce arrays of
                // the same size.
                System.arraycopy(source, 0, schedule, 0, scheduleLength);
                mixer.position = 0;
                // Each iteration consumes two ints starting at mixer.position, so the data length
                // must be even; the loop ends only when position reaches data.length, and in this
                // method only the call through the method looked up under "k" can move it.
                blocks: while (true) {
                    int position = mixer.position;
                    if (position < data.length) {
                        int first = data[position];
                        // Each int is split into a high and a low 16-bit char and joined back into
                        // one word, so left and right hold the two input ints.
                        char firstHigh = block[0] = (char) (first >> 16);
                        char firstLow = block[1] = (char) first;
                        char secondHigh = block[2] = (char) (data[position + 1] >> 16);
                        char secondLow = block[3] = (char) data[position + 1];
                        mixer.left = (firstHigh << 16) + firstLow;
                        mixer.right = (secondHigh << 16) + secondLow;
                        // The schedule is passed to reverseWords here and again after the block,
                        // so every block starts from the same schedule, provided applying it twice
                        // restores the order.
                        BlockMixer.reverseWords(schedule);
                        int round = 0;
                        while (round < 16) {
                            // One round: the left word is XORed with this round's subkey and
                            // mixed, the reflective call combines the result with the mixer state
                            // into the new right word, and the old right word becomes the left.
                            int mixed = BlockMixer.mixWord(mixer.left ^= schedule[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mixer;
                                args[2] = mixer;
                                args[1] = mixed;
                                args[0] = mixer;
                                Object method = MethodCache.getCached(1037508423);
                                if (method == null) {
                                    int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    method = MethodCache.lookupMethod(edgeSlop,
                                            (char) (14168 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)), TextUtils.indexOf("", "") + 16,
                                            1516189786, false, "n",
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            mixer.left = mixer.right;
                            mixer.right = value;
                            round++;
                            decodeParity = (decodeCounter + 9) % 128;
                        }
                        // After the sixteenth round the halves are swapped back and whitened with
                        // the last two subkeys: the new right takes schedule[16] and the new left
                        // takes schedule[17].
                        int left = mixer.left;
                        int right = mixer.left = mixer.right;
                        mixer.right = left;
                        int newRight = left ^ schedule[16];
                        mixer.right = newRight;
                        int newLeft = right ^ schedule[17];
                        mixer.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockMixer.reverseWords(schedule);
                        int offset = mixer.position;
                        // The four chars of the decoded block land at twice the current position;
                        // for example, the block at position 2 fills chars 4 to 7.
                        chars[offset * 2] = block[0];
                        chars[offset * 2 + 1] = block[1];
                        chars[offset * 2 + 2] = block[2];
                        chars[offset * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = mixer;
                            args[0] = mixer;
                            Object method = MethodCache.getCached(-444679829);
                            if (method == null) {
                                method = MethodCache.lookupMethod(ViewConfiguration.getFadingEdgeLength() >> 16,
                                        (char) (Color.rgb(0, 0, 0) + 16791383),
                                        16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -2097766794, false,
                                        "k", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so trailing chars from the last block
                    // are dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Failures from Method.invoke usually wrap the real exception, so its cause is thrown
            // when present, and the wrapper only when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Goes through rethrow so checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable leave without a throws clause; the return type
     * only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T { throw (T) e; }
}
