/*
 * Keeps device attributes in one PageCache handle and exposes them through per-field read and
 * write methods, each forwarding to PageCache.dispatch with a fixed field key and a selector pair
 * that depends on the method family. readFrom and writeTo move the same fields to and from a
 * DataBuffer as numbered tags 1 to 8. The tag-to-key mapping is identical in both directions, so
 * written fields read back under the same keys. Two static counters are rewritten on most calls,
 * and their parity at entry or exit can make a call throw instead of returning.
 */
package com.valvirix.cbps.impl.types.basic;

import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Equality, hashing and text form all defer to the wrapped handle, so two wrappers around equal
 * handles behave as equal values.
 */
public final class AndroidInfo implements Element, Encodable2 {
    // Shared counters mixed on every call; their parity decides which branches fail.
    private static int sessionCounter = 1;
    /**
     * Both counters start in 0..127 and every assignment is a non-negative sum reduced with % 128,
     * so they stay in that range and the sums below never overflow. Being static, they are shared
     * by calls on every instance.
     */
    private static int stepCounter;
    /**
     * Sole store for the field values. Each accessor passes it as the first element of the
     * dispatch argument array, so a wrapper has no data of its own beyond this reference.
     */
    private final PageCache deviceInfoHandle;

    /**
     * requireNonNull throws NullPointerException for a null handle, so later dispatch calls never
     * receive a null store from this constructor.
     */
    public AndroidInfo(PageCache handle) {
        this.deviceInfoHandle = Objects.requireNonNull(handle);
    }

    /**
     * Starts with a newly created PageCache, so the instance shares no store with any other
     * wrapper.
     */
    public AndroidInfo() {
        this.deviceInfoHandle = new PageCache();
    }

    /**
     * Returns the wrapped handle itself, so changes made through it show up in this wrapper. With
     * stepCounter 0 the step is 125, which is odd, so it returns; sessionCounter becomes 125 and
     * stepCounter becomes (125 + 19) % 128 = 16.
     */
    public final PageCache typedJson() {
        int step = stepCounter + 125;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            // Reached when stepCounter + 125 is even, for example stepCounter 1 giving 126; throw
            // null raises NullPointerException before the handle is read.
            throw null;
        }
        PageCache handle = this.deviceInfoHandle;
        stepCounter = (sessionCounter + 19) % 128;
        return handle;
    }

    @Override
    public void close() {
        // Hands this object to CloseHelper rather than releasing the handle directly. This is the
        // only overridden method here that does not touch the counters.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        // The cast accepts only a PageCache: any other JsonValue raises ClassCastException. A null
        // passes the cast, but the constructor's requireNonNull then throws.
        sessionCounter = (stepCounter + 1) % 128;
        AndroidInfo info = construct((PageCache) value);
        sessionCounter = (stepCounter + 35) % 128;
        return info;
    }

    /**
     * Builds a new wrapper around the given handle and leaves this instance unchanged. The wrapper
     * is created before the parity test, but when sessionCounter + 25 is odd (sessionCounter 0
     * gives 25) the int division by zero throws ArithmeticException and nothing is returned.
     */
    public final AndroidInfo construct(PageCache handle) {
        AndroidInfo info = new AndroidInfo(handle);
        int step = sessionCounter + 25;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 13 / 0;
        }
        return info;
    }

    @Override
    public final boolean equals(Object other) {
        // The parity test runs before any comparison, so even comparing an object with itself can
        // throw. With stepCounter 0 the step is 125 (odd), so the comparison proceeds.
        int step = stepCounter + 125;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Identity short-circuits to true, but only after a second parity test: an odd
        // sessionCounter + 115 throws ArithmeticException.
        if (this == other) {
            step = sessionCounter + 115;
            stepCounter = step % 128;
            if (step % 2 != 0) {
                int trap = 39 / 0;
            }
            return true;
        }
        if (other != null) {
            sessionCounter = (stepCounter + 109) % 128;
            // An exact class match is required. Equality then rests entirely on the handles' own
            // equals, which keeps it consistent with hashCode below.
            if (AndroidInfo.class == other.getClass()) {
                boolean z = this.deviceInfoHandle.equals(((AndroidInfo) other).deviceInfoHandle);
                sessionCounter = (stepCounter + 39) % 128;
                return z;
            }
        }
        // Null and foreign-class arguments reach here. A further parity test on sessionCounter +
        // 39 can still throw instead of returning false.
        step = sessionCounter + 39;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 42 / 0;
        }
        return false;
    }

    /**
     * get* reads share one selector pair, and the field key appears twice: inside the argument
     * array and as the last argument. With sessionCounter 1 the step is 54 (even), so the lookup
     * runs, stepCounter becomes 54 and then (1 + 73) % 128 = 74, and the string is returned.
     */
    public final String getDevice() {
        int step = sessionCounter + 53;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            // On the odd branch the same lookup still runs, so any side effect of the read happens
            // before NullPointerException is thrown.
            String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887}, -294506830,
                    294506862, 76462887);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887}, -294506830, 294506862,
                76462887);
        stepCounter = (sessionCounter + 73) % 128;
        return result;
    }

    @Deprecated
    public final String getImei() {
        sessionCounter = (stepCounter + 125) % 128;
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143}, -294506830, 294506862,
                -35972143);
        int step = stepCounter + 91;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 88 / 0;
        }
        return result;
    }

    /**
     * With sessionCounter 1 the step is 44 (even), so the plain return is taken. An odd step
     * performs the lookup and then throws ArithmeticException before its return statement is
     * reached.
     */
    public final String getMake() {
        int step = sessionCounter + 43;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287}, -294506830,
                    294506862, -917062287);
            int trap = 69 / 0;
            return result;
        }
        return (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287}, -294506830, 294506862,
                -917062287);
    }

    /**
     * The parity test is on stepCounter + 87 and throws on even, the opposite sense from getMake.
     * stepCounter 0 gives 87 (odd), so the value is returned.
     */
    public final String getSerial() {
        int step = stepCounter + 87;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238}, -294506830,
                    294506862, -1431042238);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238}, -294506830, 294506862,
                -1431042238);
    }

    /**
     * The returning path also updates stepCounter from sessionCounter + 45 after the read, which
     * shifts the parity seen by the next call.
     */
    public final String getSimSerial() {
        int step = sessionCounter + 115;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131}, -294506830,
                    294506862, 269508131);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131}, -294506830, 294506862,
                269508131);
        stepCounter = (sessionCounter + 45) % 128;
        return result;
    }

    /**
     * Two parity tests bracket the lookup: an odd entry step throws NullPointerException, and an
     * even exit step on stepCounter + 11 throws ArithmeticException after the value has been read.
     */
    public final String getSimState() {
        int step = sessionCounter + 125;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289}, -294506830,
                    294506862, 654282289);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289}, -294506830, 294506862,
                654282289);
        step = stepCounter + 11;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
        return result;
    }

    /**
     * Same shape as getMake, keyed to the field that readFrom fills for tag 4.
     */
    public final String getState() {
        int step = sessionCounter + 47;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366}, -294506830,
                    294506862, 722829366);
            int trap = 11 / 0;
            return result;
        }
        return (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366}, -294506830, 294506862,
                722829366);
    }

    /**
     * Binary field: this uses a selector pair of its own and casts the dispatch result to byte[]
     * instead of String. The key matches tag 6 in readFrom and writeTo.
     */
    public final byte[] getWifiMac() {
        int step = sessionCounter + 81;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            byte[] result = (byte[]) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401}, 308722771,
                    -308722762, -1442119401);
            int trap = 58 / 0;
            return result;
        }
        return (byte[]) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401}, 308722771, -308722762,
                -1442119401);
    }

    @Override
    public final int hashCode() {
        // Uses the handle's hash, so it agrees with equals. On the even branch the hash is
        // computed and dropped before NullPointerException.
        int step = stepCounter + 95;
        sessionCounter = step % 128;
        PageCache handle = this.deviceInfoHandle;
        if (step % 2 == 0) {
            handle.hashCode();
            throw null;
        }
        int i = handle.hashCode();
        stepCounter = (sessionCounter + 107) % 128;
        return i;
    }

    @Override
    public final JsonValue json() {
        // Delegates to typedJson, so two independent parity tests apply: this one on
        // sessionCounter + 23 and the one inside typedJson on stepCounter + 125.
        int step = sessionCounter + 23;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            PageCache handle = typedJson();
            int trap = 30 / 0;
            return handle;
        }
        return typedJson();
    }

    /**
     * opt* reads use a second selector pair, different from get*, with the same per-field keys.
     * What sets the two families apart lies in PageCache.dispatch.
     */
    public final String optDevice() {
        int step = stepCounter + 51;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887}, -113510719,
                    113510737, 76462887);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887}, -113510719, 113510737,
                76462887);
        stepCounter = (sessionCounter + 61) % 128;
        return result;
    }

    @Deprecated
    public final String optImei() {
        stepCounter = (sessionCounter + 47) % 128;
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143}, -113510719, 113510737,
                -35972143);
        sessionCounter = (stepCounter + 21) % 128;
        return result;
    }

    /**
     * The counters are updated before the read, and the exit parity test on stepCounter + 61 can
     * throw after the value is fetched.
     */
    public final String optMake() {
        sessionCounter = (stepCounter + 5) % 128;
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287}, -113510719, 113510737,
                -917062287);
        int step = stepCounter + 61;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Both branches fetch the same value. An even stepCounter + 3 throws right after the first
     * fetch, and the later test on stepCounter + 5 can throw again.
     */
    public final String optSerial() {
        int step = stepCounter + 3;
        sessionCounter = step % 128;
        String result;
        if (step % 2 == 0) {
            result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238}, -113510719, 113510737,
                    -1431042238);
            int trap = 65 / 0;
        } else {
            result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238}, -113510719, 113510737,
                    -1431042238);
        }
        step = stepCounter + 5;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 88 / 0;
        }
        return result;
    }

    /**
     * The read runs unconditionally, followed by a parity test on stepCounter + 41 that throws on
     * even.
     */
    public final String optSimSerial() {
        sessionCounter = (stepCounter + 111) % 128;
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131}, -113510719, 113510737,
                269508131);
        int step = stepCounter + 41;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 51 / 0;
        }
        return result;
    }

    public final String optSimState() {
        sessionCounter = (stepCounter + 95) % 128;
        String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289}, -113510719, 113510737,
                654282289);
        int step = stepCounter + 107;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 24 / 0;
        }
        return result;
    }

    public final String optState() {
        int step = sessionCounter + 35;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366}, -113510719,
                    113510737, 722829366);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366}, -113510719, 113510737,
                722829366);
    }

    /**
     * Binary opt read with a third selector pair particular to this field. Both branches fetch,
     * and the odd branch throws before the counter update and return.
     */
    public final byte[] optWifiMac() {
        int step = sessionCounter + 5;
        stepCounter = step % 128;
        byte[] result;
        if (step % 2 != 0) {
            result = (byte[]) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401}, -1095451774, 1095451804,
                    -1442119401);
            int trap = 78 / 0;
        } else {
            result = (byte[]) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401}, -1095451774, 1095451804,
                    -1442119401);
        }
        sessionCounter = (stepCounter + 107) % 128;
        return result;
    }

    /**
     * raw* reads return the stored JsonValue instead of a converted String or byte[], using a
     * third selector pair common to all eight fields.
     */
    public final JsonValue rawDevice() {
        sessionCounter = (stepCounter + 67) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887}, -259198221,
                259198234, 76462887);
        int step = sessionCounter + 35;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 58 / 0;
        }
        return result;
    }

    @Deprecated
    public final JsonValue rawImei() {
        stepCounter = (sessionCounter + 83) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143}, -259198221,
                259198234, -35972143);
        int step = sessionCounter + 69;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * There are no parity tests here, only counter updates, so this read cannot throw through the
     * counter arithmetic.
     */
    public final JsonValue rawMake() {
        stepCounter = (sessionCounter + 89) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287}, -259198221,
                259198234, -917062287);
        stepCounter = (sessionCounter + 11) % 128;
        return result;
    }

    /**
     * Like rawMake: counter updates around the read and no conditional throw.
     */
    public final JsonValue rawSerial() {
        stepCounter = (sessionCounter + 55) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238}, -259198221,
                259198234, -1431042238);
        sessionCounter = (stepCounter + 69) % 128;
        return result;
    }

    public final JsonValue rawSimSerial() {
        sessionCounter = (stepCounter + 103) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131}, -259198221,
                259198234, 269508131);
        int step = sessionCounter + 11;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The parity test on stepCounter + 17 comes first, and the lookup also runs on the throwing
     * branch before NullPointerException.
     */
    public final JsonValue rawSimState() {
        int step = stepCounter + 17;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289}, -259198221,
                    259198234, 654282289);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289}, -259198221, 259198234,
                654282289);
    }

    public final JsonValue rawState() {
        int step = stepCounter + 103;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366}, -259198221,
                    259198234, 722829366);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366}, -259198221, 259198234,
                722829366);
    }

    /**
     * This raw read of the binary field uses the same selector pair as the other raw reads, unlike
     * the get and opt forms, which use their own pairs for it.
     */
    public final JsonValue rawWifiMac() {
        stepCounter = (sessionCounter + 111) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401}, -259198221,
                259198234, -1442119401);
        sessionCounter = (stepCounter + 87) % 128;
        return result;
    }

    @Override
    public final void readFrom(DataBuffer input) {
        int step = stepCounter + 25;
        sessionCounter = step % 128;
        int count;
        int index;
        // Both branches are identical, so the parity here affects only the counters and never the
        // decoding.
        if (step % 2 == 0) {
            count = ((Integer) DataBuffer.dispatch(new Object[]{input}, 815120687, -815120665,
                    System.identityHashCode(input))).intValue();
            index = 0;
        } else {
            count = ((Integer) DataBuffer.dispatch(new Object[]{input}, 815120687, -815120665,
                    System.identityHashCode(input))).intValue();
            index = 0;
        }
        while (true) {
            // For count 3, index runs 0, 1, 2 and the loop breaks when index reaches 3. Count 0
            // breaks before any tag is read.
            if (count >= 0) {
                stepCounter = (sessionCounter + 73) % 128;
                if (index >= count) {
                    break;
                }
                stepCounter = (sessionCounter + 49) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{input}, -1014706746, 1014706759,
                    System.identityHashCode(input))) {
                break;
            }
            // The tag arrives as a long and is narrowed to int, so only the low 32 bits select the
            // case. For example 4294967297 (2^32 + 1) lands on case 1.
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{input}, 1223668793, -1223668793,
                    System.identityHashCode(input))).longValue()) {
                case 1: {
                    // The value is decoded from the same input right after its tag. The value
                    // returned by the store dispatch is discarded.
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287,
                            value}, 2116549048, -2116549025, -917062287);
                    sessionCounter = (stepCounter + 119) % 128;
                    break;
                }
                case 2: {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143,
                            value}, 2116549048, -2116549025, -35972143);
                    sessionCounter = (stepCounter + 81) % 128;
                    break;
                }
                case 3: {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238,
                            value}, 2116549048, -2116549025, -1431042238);
                    stepCounter = (sessionCounter + 61) % 128;
                    break;
                }
                case 4: {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366,
                            value}, 2116549048, -2116549025, 722829366);
                    sessionCounter = (stepCounter + 43) % 128;
                    break;
                }
                case 5: {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887,
                            value}, 2116549048, -2116549025, 76462887);
                    sessionCounter = (stepCounter + 89) % 128;
                    break;
                }
                case 6: {
                    // Tag 6 is the only tag decoded with a different MessageCodec2 selector. It
                    // mirrors writeTo, which encodes this key with its own selector.
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, 1044636992, -1044636982,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401,
                            value}, 2116549048, -2116549025, -1442119401);
                    stepCounter = (sessionCounter + 77) % 128;
                    break;
                }
                case 7: {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131,
                            value}, 2116549048, -2116549025, 269508131);
                    stepCounter = (sessionCounter + 67) % 128;
                    break;
                }
                case 8: {
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{input}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289,
                            value}, 2116549048, -2116549025, 654282289);
                    stepCounter = (sessionCounter + 51) % 128;
                    break;
                }
                // An unknown tag stores nothing and reads no value, so the next loop step reads
                // its next tag from wherever the stream now stands.
                default:
                    break;
            }
            // Increments even when the count is negative, where index is not consulted.
            index++;
            sessionCounter = (stepCounter + 111) % 128;
        }
        stepCounter = (sessionCounter + 83) % 128;
    }

    /**
     * set* writes take a CharSequence and use one selector pair shared by all seven text fields.
     * The previous value returned by dispatch is ignored. The store happens before the parity
     * test, so a throw here comes after the field has changed.
     */
    public final void setDevice(CharSequence value) {
        sessionCounter = (stepCounter + 85) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887, value},
                -1925167351, 1925167393, 76462887);
        int step = sessionCounter + 125;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Deprecated
    public final void setImei(CharSequence value) {
        int step = sessionCounter + 31;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143, value},
                    -1925167351, 1925167393, -35972143);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143, value},
                -1925167351, 1925167393, -35972143);
        sessionCounter = (stepCounter + 69) % 128;
    }

    /**
     * There is no parity test, so this setter only updates counters around the write and never
     * throws on their account.
     */
    public final void setMake(CharSequence value) {
        stepCounter = (sessionCounter + 97) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287, value},
                -1925167351, 1925167393, -917062287);
        stepCounter = (sessionCounter + 113) % 128;
    }

    public final void setSerial(CharSequence value) {
        sessionCounter = (stepCounter + 11) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238, value},
                -1925167351, 1925167393, -1431042238);
        int step = sessionCounter + 13;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final void setSimSerial(CharSequence value) {
        stepCounter = (sessionCounter + 93) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131, value},
                -1925167351, 1925167393, 269508131);
        stepCounter = (sessionCounter + 5) % 128;
    }

    public final void setSimState(CharSequence value) {
        sessionCounter = (stepCounter + 55) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289, value},
                -1925167351, 1925167393, 654282289);
        int step = sessionCounter + 15;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * The write happens on both branches. Only the even-step branch throws, after storing the
     * value.
     */
    public final void setState(CharSequence value) {
        int step = stepCounter + 125;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366, value},
                    -1925167351, 1925167393, 722829366);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366, value},
                -1925167351, 1925167393, 722829366);
    }

    /**
     * The binary setter has its own selector pair and takes byte[]. The write precedes the exit
     * parity test on stepCounter + 95.
     */
    public final void setWifiMac(byte[] value) {
        sessionCounter = (stepCounter + 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401, value},
                12276464, -12276440, -1442119401);
        int step = stepCounter + 95;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        // With sessionCounter 1 the step is 38 (even), so the handle's text is returned. On an odd
        // step the text is built and dropped before NullPointerException.
        int step = sessionCounter + 37;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            deviceInfoHandle.toString();
            throw null;
        }
        return deviceInfoHandle.toString();
    }

    @Override
    public final void writeTo(DataBuffer output) {
        int step = stepCounter + 119;
        sessionCounter = step % 128;
        // The throwing branch still asks the handle for its count, so the query runs before
        // NullPointerException.
        if (step % 2 == 0) {
            PageCache handle = this.deviceInfoHandle;
            ((Integer) PageCache.dispatch(new Object[]{handle}, 206574900, -206574866,
                    System.identityHashCode(handle))).intValue();
            throw null;
        }
        PageCache handle = this.deviceInfoHandle;
        int count = ((Integer) PageCache.dispatch(new Object[]{handle}, 206574900, -206574866,
                System.identityHashCode(handle))).intValue();
        if (count == 0) {
            stepCounter = (sessionCounter + 47) % 128;
            DataBuffer.dispatch(new Object[]{output, 0}, 2027605755, -2027605748, 0);
            return;
        }
        DataBuffer.dispatch(new Object[]{output}, 1208310311, -1208310305, System.identityHashCode(output));
        sessionCounter = (stepCounter + 103) % 128;
        int index = 0;
        while (index < count) {
            sessionCounter = (stepCounter + 69) % 128;
            // Entries are fetched by position from 0 to count - 1, and each entry's hash picks the
            // tag to write.
            TouchPair entry = (TouchPair) PageCache.dispatch(new Object[]{this.deviceInfoHandle, index}, -476052109,
                    476052115, index);
            // Each case writes the tag as a long and then the entry's value. Tags match readFrom's
            // cases (key for tag 1 here goes to tag 1 there, and so on), so a round trip restores
            // the same keys. An entry whose hash matches no case writes nothing.
            switch (entry.getHash()) {
                case -1442119401: {
                    DataBuffer.dispatch(new Object[]{output, 6L}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    // Only this key uses the separate encode selector, paired with the separate
                    // decode selector that readFrom uses for tag 6.
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), output}, 398408985, -398408968,
                            (int) System.currentTimeMillis());
                    sessionCounter = (stepCounter + 43) % 128;
                    break;
                }
                case -1431042238: {
                    DataBuffer.dispatch(new Object[]{output, 3L}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), output}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    stepCounter = (sessionCounter + 51) % 128;
                    break;
                }
                case -917062287: {
                    DataBuffer.dispatch(new Object[]{output, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), output}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    stepCounter = (sessionCounter + 77) % 128;
                    break;
                }
                case -35972143: {
                    DataBuffer.dispatch(new Object[]{output, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), output}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    sessionCounter = (stepCounter + 119) % 128;
                    break;
                }
                case 76462887: {
                    DataBuffer.dispatch(new Object[]{output, 5L}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), output}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    sessionCounter = (stepCounter + 75) % 128;
                    break;
                }
                case 269508131: {
                    DataBuffer.dispatch(new Object[]{output, 7L}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), output}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    stepCounter = (sessionCounter + 89) % 128;
                    break;
                }
                case 654282289: {
                    DataBuffer.dispatch(new Object[]{output, 8L}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), output}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    stepCounter = (sessionCounter + 27) % 128;
                    break;
                }
                case 722829366: {
                    DataBuffer.dispatch(new Object[]{output, 4L}, -1172939656, 1172939670,
                            System.identityHashCode(output));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), output}, 1204756384, -1204756363,
                            (int) System.currentTimeMillis());
                    stepCounter = (sessionCounter + 15) % 128;
                    break;
                }
                default:
                    break;
            }
            index++;
            sessionCounter = (stepCounter + 59) % 128;
        }
        // This closing call runs only on the non-empty path. The zero-count return above skips
        // both it and the opening call.
        DataBuffer.dispatch(new Object[]{output}, -1564088360, 1564088362, System.identityHashCode(output));
        sessionCounter = (stepCounter + 23) % 128;
    }

    /**
     * raw* writers with a JsonValue use the same selector pair that readFrom uses to store decoded
     * values, so setting a field this way goes through the same store as deserialising it.
     */
    public final void rawDevice(JsonValue value) {
        int step = sessionCounter + 15;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887, value},
                    2116549048, -2116549025, 76462887);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887, value},
                2116549048, -2116549025, 76462887);
        sessionCounter = (stepCounter + 75) % 128;
    }

    @Deprecated
    public final void rawImei(JsonValue value) {
        int step = sessionCounter + 79;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143, value},
                    2116549048, -2116549025, -35972143);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143, value},
                2116549048, -2116549025, -35972143);
        step = stepCounter + 57;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both branches store the value, so the field changes even when ArithmeticException follows,
     * whether at entry or at the exit test on stepCounter + 97.
     */
    public final void rawMake(JsonValue value) {
        int step = sessionCounter + 15;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287, value},
                    2116549048, -2116549025, -917062287);
            int trap = 6 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287, value},
                    2116549048, -2116549025, -917062287);
        }
        step = stepCounter + 97;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 30 / 0;
        }
    }

    public final void rawSerial(JsonValue value) {
        int step = sessionCounter + 91;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238, value},
                    2116549048, -2116549025, -1431042238);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238, value},
                2116549048, -2116549025, -1431042238);
        stepCounter = (sessionCounter + 51) % 128;
    }

    public final void rawSimSerial(JsonValue value) {
        stepCounter = (sessionCounter + 9) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131, value},
                2116549048, -2116549025, 269508131);
        int step = stepCounter + 39;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * There is no parity test, so this writer never throws through the counters.
     */
    public final void rawSimState(JsonValue value) {
        sessionCounter = (stepCounter + 95) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289, value},
                2116549048, -2116549025, 654282289);
        stepCounter = (sessionCounter + 31) % 128;
    }

    /**
     * The store runs first, and an odd sessionCounter + 51 then throws ArithmeticException with
     * the new value already in place.
     */
    public final void rawState(JsonValue value) {
        sessionCounter = (stepCounter + 17) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366, value},
                2116549048, -2116549025, 722829366);
        int step = sessionCounter + 51;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 82 / 0;
        }
    }

    public final void rawWifiMac(JsonValue value) {
        sessionCounter = (stepCounter + 55) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401, value},
                2116549048, -2116549025, -1442119401);
        int step = stepCounter + 87;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 69 / 0;
        }
    }

    /**
     * The ByteString overloads use a fourth store selector pair, different from the JsonValue and
     * CharSequence setters, for all eight fields.
     */
    public final void rawSimSerial(ByteString value) {
        int step = sessionCounter + 29;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131, value},
                    457508261, -457508246, 269508131);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 269508131, value},
                457508261, -457508246, 269508131);
    }

    public final void rawSimState(ByteString value) {
        stepCounter = (sessionCounter + 55) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 654282289, value},
                457508261, -457508246, 654282289);
        int step = sessionCounter + 105;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * There is no parity test here, so the store always completes as far as the counters are
     * concerned.
     */
    public final void rawState(ByteString value) {
        sessionCounter = (stepCounter + 39) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 722829366, value},
                457508261, -457508246, 722829366);
        sessionCounter = (stepCounter + 53) % 128;
    }

    /**
     * The even branch stores the value, throws ArithmeticException and never reaches its return,
     * so the return statement there is never executed.
     */
    public final void rawWifiMac(ByteString value) {
        int step = stepCounter + 13;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401, value},
                    457508261, -457508246, -1442119401);
            int trap = 52 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1442119401, value},
                457508261, -457508246, -1442119401);
    }

    public final void rawDevice(ByteString value) {
        stepCounter = (sessionCounter + 51) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, 76462887, value},
                457508261, -457508246, 76462887);
        int step = stepCounter + 89;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Deprecated
    public final void rawImei(ByteString value) {
        stepCounter = (sessionCounter + 73) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -35972143, value},
                457508261, -457508246, -35972143);
        int step = sessionCounter + 45;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Only the counter updates surround this store, so it never throws on their account.
     */
    public final void rawMake(ByteString value) {
        stepCounter = (sessionCounter + 65) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -917062287, value},
                457508261, -457508246, -917062287);
        sessionCounter = (stepCounter + 97) % 128;
    }

    /**
     * The store happens on both branches. Only the even-step branch throws, and only the odd
     * branch updates stepCounter afterwards.
     */
    public final void rawSerial(ByteString value) {
        int step = stepCounter + 53;
        sessionCounter = step % 128;
        if (step % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238, value},
                    457508261, -457508246, -1431042238);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{deviceInfoHandle, -1431042238, value},
                457508261, -457508246, -1431042238);
        stepCounter = (sessionCounter + 85) % 128;
    }
}
