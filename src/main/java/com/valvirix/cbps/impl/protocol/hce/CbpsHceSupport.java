/*
 * Holds three contact fields (email, phone and url) in a PageCache payload, each under the fixed
 * int key listed below, and reads or writes them by passing the payload and key to
 * PageCache.dispatch. readFrom and writeTo move the same fields through a DataBuffer as tagged
 * entries: url is tag 1, phone is tag 2 and email is tag 3, so the two methods must change
 * together. Two static counters are shared by every instance, and nearly every method advances
 * them. Many methods throw NullPointerException or ArithmeticException when the updated value has
 * a given parity, so whether a call returns depends on the calls made before it. equals, hashCode
 * and toString defer to the payload.
 */
package com.valvirix.cbps.impl.protocol.hce;

import com.app.bytes.Element;
import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/*
 * Field keys used with the payload: -557666404 email, -1942502812 phone, -730744740 url.
 */
public final class CbpsHceSupport implements Encodable2, Element {

    // Control-flow counters; their parity selects branches that throw.
    private static int flowState;
    /**
     * Starts at 1 while flowState starts at 0. Each update adds a constant to one counter and
     * stores the result modulo 128 in the other, so both stay in 0..127. For example, the first
     * getEmail call computes 1 + 59 = 60, which is even, so it returns.
     */
    private static int flowSeed = 1;
    /**
     * Every accessor below reaches the fields only through this cache. jsonPayload and json hand
     * out this same reference.
     */
    private final PageCache payload;

    public CbpsHceSupport() {
        this.payload = new PageCache();
    }

    public CbpsHceSupport(PageCache pageCache) {
        // Rejects a null cache with NullPointerException, so payload is never null in later calls.
        this.payload = Objects.requireNonNull(pageCache);
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    public final String getEmail() {
        // If the sum is odd, the field is still read but NullPointerException follows. After the
        // read, flowState + 99 is checked, and an even result also throws.
        int next = flowSeed + 59;
        flowState = next % 128;
        if (next % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{payload, -557666404}, -294506830, 294506862,
                    -557666404);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[]{payload, -557666404}, -294506830, 294506862,
                -557666404);
        int after = flowState + 99;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final void setEmail(CharSequence t) {
        int seed = flowSeed;
        // (seed & 0x7d) + (seed | 0x7d) equals seed + 125. For example, seed 3 gives 128, which is
        // even, so the call skips the branch that divides by zero.
        int next = (seed & 0x7d) + (seed | 0x7d);
        flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404, t}, -1925167351,
                    1925167393, -557666404);
            int trap = 3 / 0;
            return;
        }
        // The value passed in is sent with the email key. The JsonValue that comes back is kept
        // only in a local.
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404, t}, -1925167351,
                1925167393, -557666404);
    }

    public final String getPhone() {
        int seed = flowSeed;
        // This equals seed + 115. An odd result throws after the read.
        int next = ((seed | 0x73) << 1) - (seed ^ 0x73);
        flowState = next % 128;
        if (next % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{payload, -1942502812}, -294506830, 294506862,
                    -1942502812);
            throw null;
        }
        String result = (String) PageCache.dispatch(new Object[]{payload, -1942502812}, -294506830, 294506862,
                -1942502812);
        int state = flowState;
        // This equals state + 21. It has no parity check, so this path always returns the value
        // read.
        flowSeed = (((state | 0x16) << 1) - (state ^ 0x16) - 1) % 128;
        return result;
    }

    public final void setPhone(CharSequence t) {
        int seed = flowSeed;
        int common = seed & 0x21;
        int doubled = (seed ^ 0x21 | common) << 1;
        int negated = -((seed | 0x21) & ~common);
        // The bit steps reduce to seed + 33. setPhone has no throwing branch.
        flowState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1942502812, t}, -1925167351,
                1925167393, -1942502812);
        flowSeed = (flowState + 1) % 128;
    }

    public final String getUrl() {
        int state = flowState;
        // This equals flowState + 113. getUrl never branches and so always returns its lookup.
        flowSeed = (((state | 0x71) << 1) - (state ^ 0x71)) % 128;
        String result = (String) PageCache.dispatch(new Object[]{payload, -730744740}, -294506830, 294506862,
                -730744740);
        int stateAfter = flowState;
        int common = stateAfter & 0x6f;
        int merged = -(-(stateAfter | 0x6f));
        // common + merged here is stateAfter + 111, kept modulo 128.
        flowSeed = ((common ^ merged) + ((merged & common) << 1)) % 128;
        return result;
    }

    public final CbpsHceSupport construct(PageCache payload) {
        // Wraps the given cache in a new object and leaves this instance's payload untouched. The
        // object is dropped with NullPointerException when flowState + 31 is even.
        final CbpsHceSupport instance = new CbpsHceSupport(payload);
        int next = flowState + 31;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return instance;
    }

    @Override
    public final void readFrom(DataBuffer buffer) {
        int seed = flowSeed;
        // This reduces to seed + 61. Both arms of the conditional below make the same call, so the
        // entry count is read whichever way the parity falls.
        int next = (seed & ~0x3d | ~seed & 0x3d) - ~((seed & 0x3d) << 1) - 1;
        flowState = next % 128;
        int count = ((Integer) (next % 2 != 0
                ? DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer))
                : DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665,
                        System.identityHashCode(buffer)))).intValue();
        int seedAfter = flowSeed;
        int common = seedAfter & 0x77;
        int merged = seedAfter ^ 0x77 | common;
        // This equals seedAfter + 119.
        flowState = (((common | merged) << 1) - (merged ^ common)) % 128;
        // With a non-negative count, the loop reads exactly that many key/value pairs; a count of
        // 2 reads entries 0 and 1 and stops when index reaches 2. A negative count instead loops
        // until the stream reports its end.
        int index = 0;
        while (true) {
            if (count >= 0) {
                int state = flowState;
                int step = state + 27;
                flowSeed = step % 128;
                // When state + 27 is even, the division by zero throws before the bounds check
                // runs, so a read can fail partway through with some fields already replaced.
                if (step % 2 == 0) {
                    int trap = 76 / 0;
                    if (index >= count) {
                        break;
                    }
                } else if (index >= count) {
                    break;
                }
                int low = state & 0x6b;
                int doubled = (state ^ 0x6b | low) << 1;
                int negated = -((state | 0x6b) & ~low);
                // This equals state + 107, written to flowSeed for the next round.
                flowSeed = ((doubled & negated) + (negated | doubled)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759,
                    System.identityHashCode(buffer))) {
                // A negative count means the end is marked in the stream.
                break;
            }
            // The key is read as a long and cut to int, so only its low 32 bits decide the field.
            final int key = (int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793,
                    System.identityHashCode(buffer))).longValue();
            // Only tags 1, 2 and 3 match. Any other key leaves the payload unchanged, and no value
            // is read here before the next key.
            switch (key) {
                case 1: /* url */
                    // The value is decoded as a JsonValue and stored under the url key through the
                    // same dispatch selector that rawPhone(JsonValue) and the other JsonValue
                    // setters use.
                    JsonValue urlValue = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                            241019823, (int) System.currentTimeMillis());
                    JsonValue previousUrl = (JsonValue) PageCache.dispatch(new Object[]{payload, -730744740,
                            urlValue}, 2116549048, -2116549025, -730744740);
                    flowSeed = (flowState + 15) % 128;
                    break;
                case 2: /* phone */
                    JsonValue phoneValue = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                            241019823, (int) System.currentTimeMillis());
                    JsonValue previousPhone = (JsonValue) PageCache.dispatch(new Object[]{payload, -1942502812,
                            phoneValue}, 2116549048, -2116549025, -1942502812);
                    int phoneSeed = flowSeed;
                    int phoneLow = phoneSeed & 0x3f;
                    // This reduces to phoneSeed + 63.
                    flowState = (((phoneSeed | 0x3f) & ~phoneLow) + (phoneLow << 1)) % 128;
                    break;
                case 3: /* email */
                    JsonValue emailValue = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805,
                            241019823, (int) System.currentTimeMillis());
                    JsonValue previousEmail = (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404,
                            emailValue}, 2116549048, -2116549025, -557666404);
                    int emailState = flowState;
                    // This equals emailState + 67.
                    flowSeed = (((emailState | 0x43) << 1) - (emailState ^ 0x43)) % 128;
                    break;
            }
            // This expression equals index + 1. For example, index 0 gives (0 ^ 2) + 0 - 1 = 1.
            index = (index ^ 2) + ((index & 2) << 1) - 1;
            int stateEnd = flowState;
            // This equals stateEnd + 7.
            flowSeed = (((stateEnd | 8) << 1) - (stateEnd ^ 8) - 1) % 128;
        }
        int seedEnd = flowSeed;
        int toggled = seedEnd & ~0x57 | ~seedEnd & 0x57;
        int carry = -(-((seedEnd & 0x57) << 1));
        // This equals seedEnd + 87, left in flowState for the next caller.
        flowState = (((toggled | carry) << 1) - (carry ^ toggled)) % 128;
    }

    @Override
    public final void writeTo(DataBuffer buffer) {
        int seed = flowSeed;
        int toggled = seed ^ 0x71;
        int carry = -(-((seed & 0x71) << 1));
        // This equals seed + 113.
        flowState = ((toggled & carry) + (carry | toggled)) % 128;
        final PageCache source = payload;
        final int size = ((Integer) PageCache.dispatch(new Object[]{source}, 206574900, -206574866,
                System.identityHashCode(source))).intValue();
        // An empty payload takes a separate path: a single call passes 1 or 0 depending on whether
        // state + 67 is even, and the method returns without the opening and closing calls used
        // below.
        if (size == 0) {
            int state = flowState;
            int flipped = state & ~0x43 | ~state & 0x43;
            int doubled = -(-((state & 0x43) << 1));
            int next = ((flipped | doubled) << 1) - (doubled ^ flipped);
            flowSeed = next % 128;
            if (next % 2 == 0) {
                DataBuffer.dispatch(new Object[]{buffer, 1}, 2027605755, -2027605748, 1);
                return;
            }
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            return;
        }
        // Runs once before the entries and is matched by the call after the loop, so the pair
        // brackets every tagged entry written.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        int state = flowState;
        int doubled = (state ^ 0x63 | state & 0x63) << 1;
        int negated = -(~state & 0x63 | state & ~0x63);
        // This equals state + 99.
        flowSeed = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        int index = 0;
        while (index < size) {
            int stateNow = flowState;
            flowSeed = (((stateNow | 0x3f) << 1) - (stateNow ^ 0x3f)) % 128;
            // Entries are fetched by position, 0 to size - 1, and are dispatched by the hash of
            // their key rather than by position.
            final TouchPair entry = (TouchPair) PageCache.dispatch(new Object[]{payload, index}, -476052109,
                    476052115, index);
            // Each matched entry is written as its tag followed by its encoded value, using the
            // same tags readFrom expects. An entry whose hash matches none of the three keys is
            // skipped without output.
            switch (entry.getHash()) {
                case -557666404: /* email */
                    DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), buffer}, 1204756384,
                            -1204756363, (int) System.currentTimeMillis());
                    flowSeed = (flowState + 33) % 128;
                    break;
                case -730744740: /* url */
                    DataBuffer.dispatch(new Object[]{buffer, 1L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), buffer}, 1204756384,
                            -1204756363, (int) System.currentTimeMillis());
                    int urlState = flowState;
                    flowSeed = ((urlState & 0xa) + (urlState | 0xa) - 1) % 128;
                    break;
                case -1942502812: /* phone */
                    DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670,
                            System.identityHashCode(buffer));
                    MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                            307689326, -307689326, System.identityHashCode(entry)), buffer}, 1204756384,
                            -1204756363, (int) System.currentTimeMillis());
                    int phoneState = flowState;
                    flowSeed = ((phoneState & 0x2d) + (phoneState | 0x2d)) % 128;
                    break;
            }
            // Advances the index by one.
            int common = index & 0x52;
            // sum is index + 82, and adding 0xffffffaf (that is, -81) through the next steps gives
            // index + 1. For example, 0 becomes 82 and then 1.
            int sum = common - ~(index ^ 0x52 | common) - 1;
            int masked = sum & ~0x50;
            int doubledStep = (sum ^ 0xffffffaf | masked) << 1;
            int negatedStep = -((sum | 0xffffffaf) & ~masked);
            index = ((doubledStep & negatedStep) << 1) + (doubledStep ^ negatedStep);
            int seedNow = flowSeed;
            int doubledSeed = (seedNow | 0x19) << 1;
            int negatedSeed = -(~seedNow & 0x19 | seedNow & ~0x19);
            // This equals seedNow + 25.
            flowState = ((doubledSeed ^ negatedSeed) + ((negatedSeed & doubledSeed) << 1)) % 128;
        }
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        int seedEnd = flowSeed;
        int toggledEnd = seedEnd ^ 0x21;
        int carryEnd = (seedEnd & 0x21) << 1;
        // This equals seedEnd + 33. When the result is odd, ArithmeticException is raised after
        // all entries and the closing call have already been written.
        int next = ((toggledEnd | carryEnd) << 1) - (carryEnd ^ toggledEnd);
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 74 / 0;
        }
    }

    public final String optUrl() {
        int seed = flowSeed;
        // This equals seed + 107. The opt methods use dispatch selector -113510719, not the one
        // used by the get methods; otherwise the flow matches getUrl's.
        int next = (seed & 0x6b) + (seed | 0x6b);
        flowState = next % 128;
        if (next % 2 != 0) {
            String result = (String) PageCache.dispatch(new Object[]{payload, -730744740}, -113510719, 113510737,
                    -730744740);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{payload, -730744740}, -113510719, 113510737, -730744740);
    }

    public final String optEmail() {
        int state = flowState;
        int common = state & 0x3d;
        // This equals state + 61. The later check on seed + 101 throws when that sum is odd, after
        // the lookup is done.
        flowSeed = (common + (state ^ 0x3d | common)) % 128;
        String answer = (String) PageCache.dispatch(new Object[]{payload, -557666404}, -113510719, 113510737,
                -557666404);
        int seed = flowSeed;
        int commonAfter = seed & 0x65;
        int next = commonAfter + (seed ^ 0x65 | commonAfter);
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return answer;
    }

    public final void setUrl(CharSequence t) {
        int seed = flowSeed;
        int common = seed & 0x3f;
        int merged = seed ^ 0x3f | common;
        // This equals seed + 63. The odd branch stores the value and then throws.
        int next = ((common | merged) << 1) - (merged ^ common);
        flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -730744740, t}, -1925167351,
                    1925167393, -730744740);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -730744740, t}, -1925167351,
                1925167393, -730744740);
    }

    public final String optPhone() {
        int seed = flowSeed;
        int common = seed & 0x53;
        // This equals seed + 83. optPhone has no throwing branch.
        flowState = (common - ~-(-(seed ^ 0x53 | common)) - 1) % 128;
        final String answer = (String) PageCache.dispatch(new Object[]{payload, -1942502812}, -113510719,
                113510737, -1942502812);
        flowSeed = (flowState + 75) % 128;
        return answer;
    }

    public final JsonValue rawPhone() {
        // -2 - ~(x + 42) equals x + 41. For example, flowState 1 gives 42, which is even and
        // throws.
        int next = -2 - ~(flowState + 42);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue answer = (JsonValue) PageCache.dispatch(new Object[]{payload, -1942502812}, -259198221,
                    259198234, -1942502812);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{payload, -1942502812}, -259198221, 259198234,
                -1942502812);
    }

    public final JsonValue rawEmail() {
        // When flowState + 91 is even, the value is fetched but the division by zero throws before
        // it can be returned.
        int next = flowState + 91;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue answer = (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404}, -259198221,
                    259198234, -557666404);
            int trap = 89 / 0;
            return answer;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404}, -259198221, 259198234,
                -557666404);
    }

    public final void rawPhone(JsonValue jsonValue) {
        int seed = flowSeed;
        int common = seed & 9;
        int merged = seed ^ 9 | common;
        // This equals seed + 9. The later sum, seedAfter + 101, throws when odd, after the new
        // value has been stored.
        flowState = (((common | merged) << 1) - (merged ^ common)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1942502812, jsonValue},
                2116549048, -2116549025, -1942502812);
        int seedAfter = flowSeed;
        int next = (seedAfter ^ 0x65) + ((seedAfter & 0x65) << 1);
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 47 / 0;
        }
    }

    public final JsonValue rawUrl() {
        int seed = flowSeed;
        // This equals seed + 7. An odd result reaches the division by zero.
        int next = ((seed | 8) << 1) - (seed ^ 8) - 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            final JsonValue answer = (JsonValue) PageCache.dispatch(new Object[]{payload, -730744740}, -259198221,
                    259198234, -730744740);
            int trap = 26 / 0;
            return answer;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{payload, -730744740}, -259198221, 259198234,
                -730744740);
    }

    public final void rawPhone(ByteString byteString) {
        int state = flowState;
        int common = state & 0x61;
        // This equals state + 97. The ByteString setters use selector 457508261, separate from the
        // JsonValue setters.
        flowSeed = (common - ~(state ^ 0x61 | common) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -1942502812, byteString},
                457508261, -457508246, -1942502812);
        int seed = flowSeed;
        // This equals seed + 57. When it is odd, the phone value has already been replaced before
        // NullPointerException.
        int next = (seed ^ 0x3a) + ((seed & 0x3a) << 1) - 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void rawEmail(ByteString byteString) {
        int state = flowState;
        int merged = state | 0x53;
        // After the bit steps, next equals state + 83. For example, state 0 gives 83, which is
        // odd, so the normal path runs.
        int next = (merged << 1) - ~-(~(state & 0x53) & merged) - 1;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404, byteString},
                    457508261, -457508246, -557666404);
            int trap = 14 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404, byteString},
                457508261, -457508246, -557666404);
    }

    public final void rawUrl(ByteString byteString) {
        // rawUrl(ByteString) has no parity branch. The two identity-hash calls after the store
        // have results that are not used.
        flowSeed = (flowState + 51) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -730744740, byteString},
                457508261, -457508246, -730744740);
        System.identityHashCode(this);
        System.identityHashCode(this);
    }

    @Override
    public final Element construct(JsonValue v) {
        int seed = flowSeed;
        // This equals seed + 101.
        flowState = ((seed ^ 0x66) + ((seed & 0x66) << 1) - 1) % 128;
        // The cast throws ClassCastException for any JsonValue that is not a PageCache. The
        // overload called advances the counters itself before the parity check below.
        final Element builder = construct((PageCache) v);
        int seedAfter = flowSeed;
        int toggled = seedAfter & ~9 | ~seedAfter & 9;
        int carry = (seedAfter & 9) << 1;
        // This equals seedAfter + 9.
        int next = (toggled ^ carry) + ((carry & toggled) << 1);
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return builder;
    }

    public final void rawEmail(JsonValue jsonValue) {
        int state = flowState;
        int common = state & 0x3f;
        int merged = -(-(state ^ 0x3f | common));
        // This equals state + 63. An even result stores the email and then throws.
        int next = ((common | merged) << 1) - (merged ^ common);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404, jsonValue},
                    2116549048, -2116549025, -557666404);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -557666404, jsonValue},
                2116549048, -2116549025, -557666404);
    }

    public final void rawUrl(JsonValue jsonValue) {
        int seed = flowSeed;
        int common = seed & 0x6b;
        // This equals seed + 107.
        int next = common - ~(seed ^ 0x6b | common) - 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -730744740, jsonValue},
                    2116549048, -2116549025, -730744740);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{payload, -730744740, jsonValue},
                2116549048, -2116549025, -730744740);
    }

    public final PageCache jsonPayload() {
        int seed = flowSeed;
        final PageCache payload = this.payload;
        int doubled = (seed | 0x17) << 1;
        int negated = -(seed ^ 0x17);
        // This equals seed + 23. It is the only counter step here, and no branch follows, so the
        // payload reference is always returned.
        flowState = ((doubled & negated) + (negated | doubled)) % 128;
        return payload;
    }

    @Override
    public final String toString() {
        int seed = flowSeed;
        // This equals seed + 5. The text is whatever the payload's own toString produces.
        flowState = ((seed ^ 5) + ((seed & 5) << 1)) % 128;
        final String result = payload.toString();
        int state = flowState;
        int common = state & 0x27;
        // This equals state + 39.
        flowSeed = (common - ~(state ^ 0x27 | common) - 1) % 128;
        return result;
    }

    @Override
    public final JsonValue json() {
        // When flowState + 109 is even, jsonPayload runs but the division by zero throws before
        // its result is returned.
        int next = flowState + 109;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            PageCache result = jsonPayload();
            int trap = 3 / 0;
            return result;
        }
        return jsonPayload();
    }

    @Override
    public final int hashCode() {
        int seed = flowSeed;
        int doubled = (seed | 0x47) << 1;
        int negated = -(~seed & 0x47 | seed & ~0x47);
        // This equals seed + 71. The hash itself comes only from payload, so equal payloads give
        // equal hashes when the call returns.
        flowState = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        final int result = payload.hashCode();
        int state = flowState;
        int doubledAfter = (state | 0x4b) << 1;
        int negatedAfter = -(~state & 0x4b | state & ~0x4b);
        // This equals state + 75. An even result throws after the hash is computed.
        int next = (doubledAfter ^ negatedAfter) + ((negatedAfter & doubledAfter) << 1);
        flowSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final boolean equals(final Object another) {
        final int state = flowState;
        // The parity check comes before the identity test, so even a comparison with itself can
        // throw NullPointerException.
        int next = state + 49;
        int seed = next % 128;
        flowSeed = seed;
        if (next % 2 == 0) {
            throw null;
        }
        if (this == another) {
            flowState = (-2 - ~((seed & 0x14) + (seed | 0x14))) % 128;
            return true;
        }
        if (another != null) {
            int common = state & 0x15;
            int merged = state ^ 0x15 | common;
            flowSeed = ((common ^ merged) + ((merged & common) << 1)) % 128;
            Class<?> type = another.getClass();
            // Requires the exact same class. Only then are the two payloads compared with their
            // own equals; null or any other type yields false.
            if (CbpsHceSupport.class == type) {
                final boolean b = payload.equals(((CbpsHceSupport) another).payload);
                System.identityHashCode(this);
                System.identityHashCode(this);
                return b;
            }
        }
        // Only the paths that return false update flowState here. A match between payloads returns
        // without touching either counter again.
        flowState = (flowSeed + 71) % 128;
        return false;
    }
}
