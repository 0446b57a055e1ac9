/*
 * Wraps a PageCache delegate that holds four fields, keyed info, log, scheme and sukset, and
 * reaches them only through PageCache.invoke with a field key and a selector pair. Each field has
 * plain, opt and raw getters, plus setters that take a CharSequence, a JsonValue or a ByteString.
 * equals, hashCode, toString and json all defer to the delegate. readFrom and writeTo move the
 * fields through a DataBuffer as tag/value pairs, and readFrom stores each value with the same
 * selector pair as the raw JsonValue setters. Almost every method also rewrites the shared static
 * ints stateCounter and stateSeed, and many branch on whether the new value is even or odd.
 */
package com.valvirix.cbps.impl.repo;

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

// Field keys used with the delegate: 1438802751 info, 574462895 log, 802663841 scheme, -1509919542 sukset.
// Wire tags: 2 log, 3 info, 4 scheme, 5 sukset.
public final class TokenDescriptor implements Encodable2, Element {

    /**
     * Shared by every instance and starts at 0. Each write has the form (a value in 0..127 plus a
     * positive constant) % 128, so together with stateSeed it stays within 0..127. Many methods
     * read one of the pair, write the other, and then test its parity.
     */
    private static int stateCounter;
    /**
     * Holds all field data. equals, hashCode and toString compare, hash or print this object, and
     * jsonDelegate hands out this same instance rather than a copy.
     */
    private final PageCache delegate;
    /**
     * Starts at 1, so a fresh run's first jsonDelegate call computes 2 and takes the returning
     * path.
     */
    private static int stateSeed = 1;

    /**
     * Starts from an empty cache, so every field is unset until a setter or readFrom stores one.
     */
    public TokenDescriptor() {
        delegate = new PageCache();
    }

    public TokenDescriptor(PageCache cache) {
        // Rejects null here so that no later invoke call receives a null delegate.
        Objects.requireNonNull(cache);
        delegate = cache;
    }

    @Override
    public void close() {
        // Closing is left entirely to CloseHelper, which receives this descriptor itself.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue value) {
        int counter = TokenDescriptor.stateCounter;
        int low = counter & 7;
        // Negating twice gives the value back, so high is just counter | 7.
        int high = -(-(counter | 7));
        // (a ^ b) + ((a & b) << 1) is a + b, so counter 0 gives 0 + 7 = 7: stateSeed becomes 7 and
        // the parity is 1, the returning path.
        int next = (low ^ high) + ((high & low) << 1);
        stateSeed = next % 128;
        int parity = next % 2;
        // Throws ClassCastException when the JsonValue is not a PageCache.
        PageCache cache = (PageCache) value;
        // On an even sum the descriptor is built and then discarded, and the method raises a
        // NullPointerException instead of returning it.
        if (parity == 0) {
            construct(cache);
            throw null;
        }
        TokenDescriptor descriptor = construct(cache);
        int counterAfter = TokenDescriptor.stateCounter;
        // The and-not/or mix is an XOR, and mixed plus carry equals counterAfter + 0x27, so
        // stateSeed becomes (stateCounter + 39) % 128.
        int mixed = counterAfter & ~0x27 | ~counterAfter & 0x27;
        int carry = -(-((counterAfter & 0x27) << 1));
        stateSeed = ((mixed & carry) + (carry | mixed)) % 128;
        return descriptor;
    }

    @Override
    public final boolean equals(Object o) {
        int seed = TokenDescriptor.stateSeed;
        // -2 - ~x equals x - 1, so next is seed + 99; with the starting seed 1 that is 100, which
        // is even and passes.
        int next = -2 - ~(seed + 100);
        TokenDescriptor.stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (this == o) {
            // 2 * (a | b) - (a ^ b) equals a + b, so stateCounter becomes (seed + 99) % 128.
            int doubled = (seed | 0x63) << 1;
            int diff = -(seed ^ 0x63);
            TokenDescriptor.stateCounter = (((doubled | diff) << 1) - (doubled ^ diff)) % 128;
            return true;
        }
        notEqual: {
            if (o != null) {
                // This works out to seed + 115.
                int step = ((seed | 0x74) << 1) - (seed ^ 0x74) - 1;
                TokenDescriptor.stateCounter = step % 128;
                if (step % 2 != 0) {
                    Class<?> type = o.getClass();
                    // The odd branch divides by zero, so only the even branch reaches the class
                    // check.
                    int unused = 24 / 0;
                    // Compares exact classes, so only another TokenDescriptor can be equal.
                    if (TokenDescriptor.class != type) {
                        break notEqual;
                    }
                } else {
                    Class<?> type = o.getClass();
                    if (TokenDescriptor.class != type) {
                        break notEqual;
                    }
                }
                // Equality is that of the two delegates, which keeps it consistent with hashCode.
                boolean equals = delegate.equals(((TokenDescriptor) o).delegate);
                int counter = TokenDescriptor.stateCounter;
                // (c & 0x27) + (c | 0x27) is c + 39.
                int sum = (counter & 0x27) + (counter | 0x27);
                TokenDescriptor.stateSeed = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return equals;
            }
        }
        int counter = TokenDescriptor.stateCounter;
        // Null or other-class arguments end here; the expression is counter + 49, and only an odd
        // result returns false.
        int check = ((counter | 0x31) << 1) - (counter ^ 0x31);
        TokenDescriptor.stateSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return false;
    }

    public final String getInfoFile() {
        int seed = TokenDescriptor.stateSeed;
        // low and mixed fold into 2 * (seed | 33) - (seed ^ 33) = seed + 33, which becomes the new
        // stateCounter.
        int low = seed & 0x21;
        int mixed = seed ^ 0x21 | low;
        stateCounter = (((low | mixed) << 1) - (mixed ^ low)) % 128;
        // Uses the same selector pair as the other get*File methods and differs only by field key.
        // The cast throws if the stored value is not a String.
        String value = (String) PageCache.invoke(new Object[]{delegate, 1438802751}, -294506830, 294506862, 1438802751);
        // stateSeed follows the counter: counter 10 gives (10 + 111) % 128 = 121.
        TokenDescriptor.stateSeed = (stateCounter + 111) % 128;
        return value;
    }

    public final String getLogFile() {
        int counter = TokenDescriptor.stateCounter;
        // Sum of counter and 21; an even result reads the field but ends in a
        // NullPointerException.
        int next = (counter ^ 0x15) + ((counter & 0x15) << 1);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.invoke(new Object[]{delegate, 574462895}, -294506830, 294506862, 574462895);
            throw null;
        }
        String value = (String) PageCache.invoke(new Object[]{delegate, 574462895}, -294506830, 294506862, 574462895);
        // Opaque check derived from the identity hash
        int hash = System.identityHashCode(this);
        int step1 = ~hash;
        int step2 = ~(step1 & ~0x440080 | (~step1 & ~0x440080 | 0x440080 & step1));
        int step3 = ~hash & 0xbf4f77bb | 0x40b08844 & hash;
        int step4 = 0xbf4f77bb & hash;
        int step5 = ~(step3 & step4 | step3 ^ step4);
        int step6 = ~step5 & step2 | ~step2 & step5;
        int step7 = step2 & step5;
        int step8 = (step7 & step6 | step6 ^ step7) * -272;
        int step9 = (~step8 & 0xfbc1dc8b | 0x43e2374 & step8) + ((step8 & 0xfbc1dc8b) << 1);
        int step10 = 0x7eb08867 & hash | 0x7eb08867 ^ hash;
        int step11 = (step10 | ~step10) & ~step10;
        int step12 = ~step11 & 0x810b7718 | 0x7ef488e7 & step11;
        int step13 = step11 & 0x810b7718;
        int step14 = (step13 & step12 | step12 ^ step13) * -272;
        int step15 = step9 | step14;
        int step16 = (step15 << 1) - ~-(~(step14 & step9) & step15) - 1;
        int step17 = ~(hash & 0x814f7798 | 0x814f7798 ^ hash);
        int step18 = 0x3e4400a3 & step17;
        int step19 = ((step17 | 0x3e4400a3) & ~step18 | step18) * 272;
        int step20 = step16 & step19;
        int step21 = -(-(step19 ^ step16 | step20));
        // The identity hash of an object does not change, so this equals hash and every call on
        // the same instance reaches the same outcome at the comparison below.
        int hashAgain = System.identityHashCode(this);
        int step22 = ~hashAgain;
        int step23 = 0x69a6217a & step22;
        int step24 = ~((0x69a6217a | step22) & ~step23 | step23);
        int step25 = 0x12019881 & step24;
        int step26 = ((step24 | 0x12019881) & ~step25 | step25) * 446;
        int step27 = 0x7d47e980 & step26;
        int step28 = ~(hashAgain & 0x7ba7b9fb | (step22 & 0x7ba7b9fb | 0x84584604 & hashAgain));
        int step29 = step27 + (step26 ^ 0x7d47e980 | step27) - ~-~-(-((step28 & 0x4180217a | 0x4180217a ^ step28) * 446)) - 1;
        int step30 = ~step29 + (step29 << 1);
        // The outcome depends only on the identity hash computed above, not on the field value or
        // the static counters.
        if ((step20 ^ step21) + ((step21 & step20) << 1) > (step30 & 0x5ec7b0bf) + (step30 | 0x5ec7b0bf) - 1) {
            throw null;
        }
        return value;
    }

    public final String getSchemeFile() {
        // An odd seed + 111 reads the field and then divides by zero, so only the even case
        // returns.
        int next = stateSeed + 111;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            String value = (String) PageCache.invoke(new Object[]{delegate, 802663841}, -294506830, 294506862, 802663841);
            int unused = 75 / 0;
            return value;
        }
        return (String) PageCache.invoke(new Object[]{delegate, 802663841}, -294506830, 294506862, 802663841);
    }

    public final String getSuksetFile() {
        int counter = TokenDescriptor.stateCounter;
        // mixed + carry is counter + 43.
        int mixed = counter & ~0x2b | ~counter & 0x2b;
        int carry = (counter & 0x2b) << 1;
        TokenDescriptor.stateSeed = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
        // The read needs no parity check, so this getter always reaches its return unless invoke
        // or the cast throws.
        String value = (String) PageCache.invoke(new Object[]{delegate, -1509919542}, -294506830, 294506862, -1509919542);
        int seed = TokenDescriptor.stateSeed;
        // 2 * (seed | 51) - (seed ^ 51) is seed + 51.
        TokenDescriptor.stateCounter = (((seed | 0x33) << 1) - (seed ^ 0x33)) % 128;
        return value;
    }

    @Override
    public final int hashCode() {
        int seed = TokenDescriptor.stateSeed;
        // Evaluates to seed + 37; an odd result hashes the delegate and then raises a
        // NullPointerException.
        int next = (seed ^ 0x26) + ((seed & 0x26) << 1) - 1;
        stateCounter = next % 128;
        int parity = next % 2;
        PageCache cache = delegate;
        if (parity != 0) {
            cache.hashCode();
            throw null;
        }
        // Equal delegates give equal hashes, matching equals.
        int hashCode = cache.hashCode();
        int shifted = TokenDescriptor.stateSeed + 104;
        // ~x + 2x is x - 1, so stateCounter becomes (stateSeed + 103) % 128.
        stateCounter = (~shifted + (shifted << 1)) % 128;
        return hashCode;
    }

    @Override
    public final JsonValue json() {
        int counter = TokenDescriptor.stateCounter;
        int low = counter & 9;
        // ((c | 9) & ~low) is c ^ 9, and adding low << 1 gives c + 9.
        TokenDescriptor.stateSeed = (((counter | 9) & ~low) + (low << 1)) % 128;
        // Returns the live delegate, so changes made through the JsonValue also change this
        // descriptor.
        PageCache cache = jsonDelegate();
        int seed = TokenDescriptor.stateSeed;
        int lowSeed = seed & 0x67;
        // Works out to seed + 103.
        TokenDescriptor.stateCounter = (((seed | 0x67) & ~lowSeed) + (lowSeed << 1)) % 128;
        return cache;
    }

    public final String optInfoFile() {
        int seed = TokenDescriptor.stateSeed;
        int low = seed & 0x1d;
        // ~y equals -y - 1, so subtracting ~y and then 1 adds y, which makes next seed + 29.
        int next = ((seed | 0x1d) & ~low) - ~-(-(low << 1)) - 1;
        stateCounter = next % 128;
        String value;
        if (next % 2 != 0) {
            // The opt getters use their own selector pair with the same field key as getInfoFile.
            value = (String) PageCache.invoke(new Object[]{delegate, 1438802751}, -113510719, 113510737, 1438802751);
            // Divides by zero on this path, so an odd next never returns.
            int unused = 27 / 0;
        } else {
            value = (String) PageCache.invoke(new Object[]{delegate, 1438802751}, -113510719, 113510737, 1438802751);
        }
        int seedAfter = TokenDescriptor.stateSeed;
        // 2 * (seed | 40) - (seed ^ 40) - 1 is seed + 39, and an odd result raises a
        // NullPointerException.
        int check = ((seedAfter | 0x28) << 1) - (seedAfter ^ 0x28) - 1;
        stateCounter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final String optLogFile() {
        int counter = TokenDescriptor.stateCounter;
        // The expression simplifies to counter + 1.
        stateSeed = (((counter ^ 1 | counter & 1) << 1) - ~-(~counter & 1 | counter & ~1) - 1) % 128;
        String value = (String) PageCache.invoke(new Object[]{delegate, 574462895}, -113510719, 113510737, 574462895);
        int counterAfter = TokenDescriptor.stateCounter;
        // counter + 60 - 1, so an even counter + 59 raises a NullPointerException.
        int check = (counterAfter ^ 0x3c) + ((counterAfter & 0x3c) << 1) - 1;
        stateSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final String optSchemeFile() {
        int seed = TokenDescriptor.stateSeed;
        // (s & c) + (s | c) is s + c, here seed + 115.
        stateCounter = ((seed & 0x73) + (seed | 0x73)) % 128;
        String value = (String) PageCache.invoke(new Object[]{delegate, 802663841}, -113510719, 113510737, 802663841);
        // The new seed is taken from the counter just written: seed 0 gives counter 115, then seed
        // (115 + 113) % 128 = 100.
        TokenDescriptor.stateSeed = (stateCounter + 113) % 128;
        return value;
    }

    public final String optSuksetFile() {
        // An even counter + 27 reads the field and then raises a NullPointerException.
        int next = stateCounter + 27;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            String value = (String) PageCache.invoke(new Object[]{delegate, -1509919542}, -113510719, 113510737, -1509919542);
            throw null;
        }
        return (String) PageCache.invoke(new Object[]{delegate, -1509919542}, -113510719, 113510737, -1509919542);
    }

    public final JsonValue rawInfoFile() {
        int seed = TokenDescriptor.stateSeed;
        // Evaluates to seed + 115.
        stateCounter = ((seed ^ 0x74) + ((seed & 0x74) << 1) - 1) % 128;
        // The raw getters return the stored JsonValue through a third selector pair instead of
        // casting it to String.
        JsonValue value = (JsonValue) PageCache.invoke(new Object[]{delegate, 1438802751}, -259198221, 259198234,
                1438802751);
        int seedAfter = TokenDescriptor.stateSeed;
        int low = seedAfter & 0x57;
        int mixed = seedAfter ^ 0x57 | low;
        // low & mixed is low and mixed | low is mixed, which leaves (seed & 87) + (seed | 87) =
        // seed + 87.
        stateCounter = ((low & mixed) + (mixed | low)) % 128;
        return value;
    }

    public final JsonValue rawLogFile() {
        int counter = TokenDescriptor.stateCounter;
        int low = counter & 0x79;
        int doubled = (counter ^ 0x79 | low) << 1;
        int diff = -((counter | 0x79) & ~low);
        // doubled + diff is 2 * (c | 121) - (c ^ 121) = counter + 121.
        int next = (doubled ^ diff) + ((diff & doubled) << 1);
        stateSeed = next % 128;
        JsonValue value;
        if (next % 2 == 0) {
            value = (JsonValue) PageCache.invoke(new Object[]{delegate, 574462895}, -259198221, 259198234, 574462895);
            // Divides by zero on the even path.
            int unused = 54 / 0;
        } else {
            value = (JsonValue) PageCache.invoke(new Object[]{delegate, 574462895}, -259198221, 259198234, 574462895);
        }
        // Reads stateSeed after it was just set, so the counter ends at (counter + 121 + 7) % 128.
        TokenDescriptor.stateCounter = (stateSeed + 7) % 128;
        return value;
    }

    public final JsonValue rawSchemeFile() {
        // An odd seed + 89 ends in a NullPointerException after the read.
        int next = stateSeed + 89;
        TokenDescriptor.stateCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue value = (JsonValue) PageCache.invoke(new Object[]{delegate, 802663841}, -259198221, 259198234,
                    802663841);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.invoke(new Object[]{delegate, 802663841}, -259198221, 259198234,
                802663841);
        int counter = TokenDescriptor.stateCounter;
        int doubled = (counter ^ 0x33 | counter & 0x33) << 1;
        int diff = -(~counter & 0x33 | counter & ~0x33);
        // Works out to counter + 51; an even result divides by zero and the value is lost.
        int check = (doubled ^ diff) + ((diff & doubled) << 1);
        stateSeed = check % 128;
        if (check % 2 == 0) {
            int unused = 45 / 0;
        }
        return value;
    }

    public final JsonValue rawSuksetFile() {
        int counter = TokenDescriptor.stateCounter;
        // 2 * (c | 40) - (c ^ 40) - 1 is counter + 39.
        int next = ((counter | 0x28) << 1) - (counter ^ 0x28) - 1;
        TokenDescriptor.stateSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.invoke(new Object[]{delegate, -1509919542}, -259198221, 259198234,
                    -1509919542);
            throw null;
        }
        JsonValue value = (JsonValue) PageCache.invoke(new Object[]{delegate, -1509919542}, -259198221, 259198234,
                -1509919542);
        int seed = TokenDescriptor.stateSeed;
        // 2 * (seed | 23) - (seed ^ 23) is seed + 23.
        TokenDescriptor.stateCounter = (((seed ^ 0x17 | seed & 0x17) << 1)
                - (~seed & 0x17 | seed & ~0x17)) % 128;
        return value;
    }

    @Override
    public final void readFrom(DataBuffer buffer) {
        int seed = TokenDescriptor.stateSeed;
        // (s & 54) + (s | 54) - 1 is seed + 53.
        int next = (seed & 0x36) + (seed | 0x36) - 1;
        TokenDescriptor.stateCounter = next % 128;
        // Both arms of the conditional make the same call, so the parity does not change the count
        // that is read.
        int fieldCount = ((Integer) (next % 2 != 0
                ? DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer))
                : DataBuffer.dispatch(new Object[]{buffer}, 815120687, -815120665, System.identityHashCode(buffer)))).intValue();
        TokenDescriptor.stateSeed = (TokenDescriptor.stateCounter + 13) % 128;
        int index = 0;
        while (true) {
            // A non-negative count bounds the loop to that many tag/value pairs, while a negative
            // count reads until the buffer reports an end marker.
            if (fieldCount >= 0) {
                int seedNow = TokenDescriptor.stateSeed;
                int check = ((seedNow | 0x67) << 1) - (seedNow ^ 0x67);
                TokenDescriptor.stateCounter = check % 128;
                if (check % 2 != 0) {
                    // When the check is odd, this division by zero throws before the bound test.
                    int unused = 86 / 0;
                    if (index >= fieldCount) {
                        break;
                    }
                } else if (index >= fieldCount) {
                    break;
                }
                // Works out to seed + 41.
                TokenDescriptor.stateCounter = ((seedNow & 0x29) + (seedNow | 0x29)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{buffer}, -1014706746, 1014706759, System.identityHashCode(buffer))) {
                // Unknown length: stop at the end marker
                break;
            }
            // The tag is read as a long and truncated to int before it is matched.
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{buffer}, 1223668793, -1223668793, System.identityHashCode(buffer)))
                    .longValue();
            // Tags 2, 3, 4 and 5 store log, info, scheme and sukset. Any other tag sets no field
            // and reads no value.
            if (tag != 2) {
                if (tag != 3) {
                    if (tag != 4) {
                        if (tag == 5) {
                            PageCache cache = delegate;
                            // Decodes one JsonValue from the buffer through MessageCodec2.
                            JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                    (int) System.currentTimeMillis());
                            // Stored with the same selector pair as rawSuksetFile(JsonValue). The
                            // returned previous value is not used.
                            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{cache, -1509919542, value},
                                    2116549048, -2116549025, -1509919542);
                            int counter = TokenDescriptor.stateCounter;
                            int low = counter & 0x61;
                            // Subtracting ~x and 1 adds x, giving (c & 97) + (c | 97) = counter +
                            // 97.
                            TokenDescriptor.stateSeed = (low - ~-(-(counter ^ 0x61 | low)) - 1) % 128;
                        }
                    } else {
                        PageCache cache = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                                (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{cache, 802663841, value}, 2116549048,
                                -2116549025, 802663841);
                        int counter = TokenDescriptor.stateCounter;
                        // Evaluates to counter + 19.
                        TokenDescriptor.stateSeed = (((counter | 0x13) << 1) - (counter ^ 0x13)) % 128;
                    }
                } else {
                    PageCache cache = delegate;
                    JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{cache, 1438802751, value}, 2116549048,
                            -2116549025, 1438802751);
                    int seedHere = TokenDescriptor.stateSeed;
                    int low = seedHere & 0x6b;
                    int mixed = seedHere ^ 0x6b | low;
                    // Works out to seed + 107.
                    TokenDescriptor.stateCounter = (((low | mixed) << 1) - (mixed ^ low)) % 128;
                }
            } else {
                PageCache cache = delegate;
                JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{buffer}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{cache, 574462895, value}, 2116549048,
                        -2116549025, 574462895);
                int seedHere = TokenDescriptor.stateSeed;
                // (s & 37) + (s | 37) is seed + 37.
                TokenDescriptor.stateCounter = ((seedHere & 0x25) + (seedHere | 0x25)) % 128;
            }
            // index + 1
            index = -55 - ~((index & 0x37) + (index | 0x37));
            int seedAfter = TokenDescriptor.stateSeed;
            // -2 - ~x is x - 1, so this sets seed + 95.
            TokenDescriptor.stateCounter = (-2 - ~(((seedAfter | 0x60) << 1) - (seedAfter ^ 0x60))) % 128;
        }
        int seedEnd = TokenDescriptor.stateSeed;
        // Evaluates to seed + 1.
        TokenDescriptor.stateCounter = ((seedEnd & 2) + (seedEnd | 2) - 1) % 128;
    }

    public final void setInfoFile(CharSequence sequence) {
        int seed = TokenDescriptor.stateSeed;
        // Works out to seed + 49.
        TokenDescriptor.stateCounter = ((seed ^ 0x31) + ((seed & 0x31) << 1)) % 128;
        // The CharSequence setters share one selector pair with their own field key. The previous
        // value is not used.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 1438802751, sequence}, -1925167351,
                1925167393, 1438802751);
        int counter = TokenDescriptor.stateCounter;
        int sum = (counter ^ 2) + ((counter & 2) << 1);
        // sum is counter + 2 and ~sum + 2 * sum is sum - 1, so check is counter + 1, and an even
        // check ends in a NullPointerException after the store.
        int check = ~sum + (sum << 1);
        TokenDescriptor.stateSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    public final void setLogFile(CharSequence sequence) {
        int counter = TokenDescriptor.stateCounter;
        int mixed = counter ^ 0x29;
        int doubled = (counter & 0x29 | mixed) << 1;
        int diff = -mixed;
        // doubled + diff is counter + 41; on an even result the store happens and then a division
        // by zero throws.
        int next = (doubled ^ diff) + ((doubled & diff) << 1);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 574462895, sequence}, -1925167351,
                    1925167393, 574462895);
            int unused = 59 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 574462895, sequence}, -1925167351,
                1925167393, 574462895);
    }

    public final void setSchemeFile(CharSequence sequence) {
        int counter = TokenDescriptor.stateCounter;
        // Subtracting ~y and 1 adds y, so this sets counter + 89.
        stateSeed = ((counter ^ 0x59) - ~-(-((counter & 0x59) << 1)) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 802663841, sequence}, -1925167351,
                1925167393, 802663841);
        int sum = TokenDescriptor.stateCounter + 88;
        // ~sum + 2 * sum is sum - 1, so check is counter + 87, and an even check raises a
        // NullPointerException.
        int check = ~sum + (sum << 1);
        stateSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    public final void setSuksetFile(CharSequence sequence) {
        int counter = TokenDescriptor.stateCounter;
        int mixed = counter ^ 0x1f;
        int carry = (counter & 0x1f) << 1;
        // Evaluates to counter + 31; the even path stores the value and then divides by zero.
        int next = (mixed ^ carry) + ((carry & mixed) << 1);
        TokenDescriptor.stateSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -1509919542, sequence}, -1925167351,
                    1925167393, -1509919542);
            int unused = 34 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -1509919542, sequence}, -1925167351,
                    1925167393, -1509919542);
        }
        int seed = TokenDescriptor.stateSeed;
        // Works out to seed + 33, and an odd result raises a NullPointerException after the store.
        int check = (seed ^ 0x21) - ~-(-((seed & 0x21) << 1)) - 1;
        TokenDescriptor.stateCounter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final String toString() {
        int counter = TokenDescriptor.stateCounter;
        int mixed = counter ^ 0x67;
        // Subtracting ~(-mixed) and 1 adds back mixed, which leaves 2 * (c | 103) - (c ^ 103) =
        // counter + 103.
        int next = ((counter & 0x67 | mixed) << 1) - ~-mixed - 1;
        stateSeed = next % 128;
        String value;
        if (next % 2 == 0) {
            // The text is entirely the delegate's. The even path divides by zero after computing
            // it.
            value = delegate.toString();
            int unused = 89 / 0;
        } else {
            value = delegate.toString();
        }
        // Uses stateCounter, not the seed just written.
        stateSeed = (TokenDescriptor.stateCounter + 93) % 128;
        return value;
    }

    @Override
    public final void writeTo(DataBuffer buffer) {
        // An even counter + 25 reads the size and then raises a NullPointerException.
        int next = TokenDescriptor.stateCounter + 25;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            PageCache cache = delegate;
            ((Integer) PageCache.invoke(new Object[]{cache}, 206574900, -206574866, System.identityHashCode(cache))).intValue();
            throw null;
        }
        PageCache cache = delegate;
        // The delegate's entry count bounds the loop below.
        int size = ((Integer) PageCache.invoke(new Object[]{cache}, 206574900, -206574866, System.identityHashCode(cache)))
                .intValue();
        // An empty delegate writes a single 0 and returns, so no entries and no closing call
        // follow.
        if (size == 0) {
            DataBuffer.dispatch(new Object[]{buffer, 0}, 2027605755, -2027605748, 0);
            int counter = TokenDescriptor.stateCounter;
            stateSeed = (((counter | 0x52) << 1) - (counter ^ 0x52) - 1) % 128;
            return;
        }
        // Only non-empty output gets this opening call, which pairs with the closing call after
        // the loop.
        DataBuffer.dispatch(new Object[]{buffer}, 1208310311, -1208310305, System.identityHashCode(buffer));
        stateSeed = (TokenDescriptor.stateCounter + 85) % 128;
        int index = 0;
        while (index < size) {
            int counter = TokenDescriptor.stateCounter;
            int low = counter & 0x69;
            // Works out to counter + 105.
            stateSeed = (((counter ^ 0x69 | low) << 1) - ~-((counter | 0x69) & ~low) - 1) % 128;
            // Fetches the entry at position index, 0 to size - 1.
            TouchPair entry = (TouchPair) PageCache.invoke(new Object[]{delegate, index}, -476052109, 476052115, index);
            int step;
            // Entries are matched by hash against the four field keys. Each match writes its tag
            // as a long and then encodes its value, using the same tags readFrom decodes. Entries
            // with any other hash are skipped.
            switch (entry.getHash()) {
                case -1509919542:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 5L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        step = TokenDescriptor.stateCounter + 121;
                        stateSeed = step % 128;
                        break;
                    }
                case 574462895:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 2L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        TokenDescriptor.stateCounter = (stateSeed + 87) % 128;
                        break;
                    }
                case 802663841:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 4L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int current = TokenDescriptor.stateCounter;
                        int masked = current & 0xf;
                        // (c & 15) + (c | 15) is counter + 15.
                        stateSeed = (masked + (current ^ 0xf | masked)) % 128;
                        break;
                    }
                case 1438802751:
                    {
                        DataBuffer.dispatch(new Object[]{buffer, 3L}, -1172939656, 1172939670, System.identityHashCode(buffer));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry)), buffer}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int current = TokenDescriptor.stateCounter;
                        int masked = current ^ 0x5d;
                        // 2 * (c | 93) - (c ^ 93) is counter + 93.
                        step = ((current & 0x5d | masked) << 1) - masked;
                        stateSeed = step % 128;
                        break;
                    }
                default:
                    break;
            }
            // advance to the next entry
            int cleared = index & ~0x3c;
            // merged is the XOR of index with ~0x3c, and adding doubled gives index - 61. The
            // steps below add 62, so index 0 goes to -61 and then to 1.
            int merged = (index | 0xffffffc3) & ~cleared;
            int doubled = -(-(cleared << 1));
            int sum = (merged & doubled) + (merged | doubled);
            int mixed = sum ^ 0x3e;
            int shifted = (sum & 0x3e | mixed) << 1;
            int negated = -mixed;
            index = ((shifted | negated) << 1) - (negated ^ shifted);
            int counterAfter = TokenDescriptor.stateCounter;
            int flipped = counterAfter & ~0x75 | ~counterAfter & 0x75;
            int carry = (counterAfter & 0x75) << 1;
            // flipped + carry is counter + 117.
            stateSeed = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
        }
        // Closes the sequence opened before the loop.
        DataBuffer.dispatch(new Object[]{buffer}, -1564088360, 1564088362, System.identityHashCode(buffer));
        int counterEnd = TokenDescriptor.stateCounter;
        // Works out to counter + 93; an even result divides by zero after the output is finished.
        int check = (counterEnd ^ 0x5d) + ((counterEnd & 0x5d) << 1);
        stateSeed = check % 128;
        if (check % 2 == 0) {
            int unused = 85 / 0;
        }
    }

    public final TokenDescriptor construct(PageCache cache) {
        // The new descriptor wraps the given cache itself, so both share its data. This
        // descriptor's own fields are not touched.
        TokenDescriptor descriptor = new TokenDescriptor(cache);
        // Shifts the counter by 63 from the seed.
        stateCounter = (stateSeed + 63) % 128;
        return descriptor;
    }

    public final PageCache jsonDelegate() {
        int seed = TokenDescriptor.stateSeed;
        // 2 * (s | 1) - (s ^ 1) is seed + 1; the starting seed 1 gives 2, even, so the method goes
        // on.
        int next = ((seed | 1) << 1) - (seed ^ 1);
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        PageCache cache = delegate;
        int low = seed & 0x49;
        int mixed = seed ^ 0x49 | low;
        // Uses the seed read on entry, giving seed + 73. The starting seed 1 gives 74, even, so
        // the delegate is returned.
        int check = ((low | mixed) << 1) - (mixed ^ low);
        stateCounter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return cache;
    }

    public final void rawInfoFile(JsonValue value) {
        int counter = TokenDescriptor.stateCounter;
        int low = counter & 0x4b;
        // low - ~x - 1 is low + x, which is (c & 75) + (c | 75) = counter + 75.
        int next = low - ~(counter ^ 0x4b | low) - 1;
        stateSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 1438802751, value}, 2116549048,
                    -2116549025, 1438802751);
            int unused = 14 / 0;
        } else {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 1438802751, value}, 2116549048,
                    -2116549025, 1438802751);
        }
        // Both results are discarded, so these calls have no effect on the fields or the counters.
        System.identityHashCode(this);
        System.identityHashCode(this);
    }

    public final void rawLogFile(JsonValue value) {
        // -2 - ~x is x - 1, so next is seed + 65, and an odd value ends in a NullPointerException
        // after the store.
        int next = -2 - ~(stateSeed + 66);
        stateCounter = next % 128;
        if (next % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 574462895, value}, 2116549048,
                    -2116549025, 574462895);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 574462895, value}, 2116549048,
                -2116549025, 574462895);
        // Evaluates to seed + 109.
        stateCounter = (stateSeed + 109) % 128;
    }

    public final void rawSchemeFile(JsonValue value) {
        int seed = TokenDescriptor.stateSeed;
        // Works out to seed + 91.
        stateCounter = (((seed | 0x5b) << 1) - (seed ^ 0x5b)) % 128;
        // The JsonValue setters use the same selector pair that readFrom uses to store decoded
        // values.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 802663841, value}, 2116549048,
                -2116549025, 802663841);
        int seedAfter = TokenDescriptor.stateSeed;
        int low = seedAfter & 0x29;
        // Adding back low << 1 turns (s | 41) & ~low into seed + 41.
        stateCounter = (((seedAfter | 0x29) & ~low) - ~-(-(low << 1)) - 1) % 128;
    }

    public final void rawSuksetFile(JsonValue value) {
        int seed = TokenDescriptor.stateSeed;
        // (s & 114) + (s | 114) - 1 is seed + 113.
        TokenDescriptor.stateCounter = ((seed & 0x72) + (seed | 0x72) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -1509919542, value}, 2116549048,
                -2116549025, -1509919542);
        int counter = TokenDescriptor.stateCounter;
        int low = counter & 0x11;
        int high = counter | 0x11;
        // low + high is counter + 17, and an even result raises a NullPointerException.
        int check = (low ^ high) + ((high & low) << 1);
        TokenDescriptor.stateSeed = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    public final void rawSchemeFile(ByteString bytes) {
        // Evaluates to seed + 77.
        stateCounter = (stateSeed + 77) % 128;
        // The ByteString setters use their own selector pair with the field key.
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 802663841, bytes}, 457508261, -457508246,
                802663841);
        // An even counter + 125 divides by zero after the store.
        int check = stateCounter + 125;
        stateSeed = check % 128;
        if (check % 2 == 0) {
            int unused = 97 / 0;
        }
    }

    public final void rawSuksetFile(ByteString bytes) {
        int counter = TokenDescriptor.stateCounter;
        int mixed = counter ^ 0x6f;
        int doubled = (counter & 0x6f | mixed) << 1;
        int diff = -mixed;
        // (a & b) + (a | b) is a + b, so next is 2 * (c | 111) - (c ^ 111) = counter + 111.
        int next = (doubled & diff) + (doubled | diff);
        stateSeed = next % 128;
        if (next % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -1509919542, bytes}, 457508261,
                    -457508246, -1509919542);
            int unused = 31 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, -1509919542, bytes}, 457508261, -457508246,
                -1509919542);
    }

    public final void rawInfoFile(ByteString bytes) {
        int seed = TokenDescriptor.stateSeed;
        // (s & 6) + (s | 6) - 1 is seed + 5.
        stateCounter = ((seed & 6) + (seed | 6) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 1438802751, bytes}, 457508261, -457508246,
                1438802751);
        int seedAfter = TokenDescriptor.stateSeed;
        int low = seedAfter & 0x67;
        int doubled = (seedAfter ^ 0x67 | low) << 1;
        int diff = -((seedAfter | 0x67) & ~low);
        // Works out to seed + 103, and an odd result raises a NullPointerException after the
        // store.
        int check = (doubled & diff) + (diff | doubled);
        stateCounter = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    public final void rawLogFile(ByteString bytes) {
        int seed = TokenDescriptor.stateSeed;
        // Evaluates to seed + 27.
        TokenDescriptor.stateCounter = ((seed ^ 0x1b) + ((seed & 0x1b) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.invoke(new Object[]{delegate, 574462895, bytes}, 457508261, -457508246,
                574462895);
        int counter = TokenDescriptor.stateCounter;
        // Works out to counter + 57; an even result divides by zero after the bytes are stored.
        int check = (counter ^ 0x39) + ((counter & 0x39) << 1);
        TokenDescriptor.stateSeed = check % 128;
        if (check % 2 == 0) {
            int unused = 84 / 0;
        }
    }
}
