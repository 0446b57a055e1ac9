/*
 * Wraps a PageCache map that holds six field values, each stored under its own int key. Every
 * getter, opt, setter and raw accessor passes the delegate and that key to PageCache.dispatch,
 * using one fixed id pair per kind of access. readFrom and writeTo move the same six fields
 * through a DataBuffer as numeric tags followed by values encoded by MessageCodec2, and both sides
 * use the same tag-to-key mapping. equals, hashCode, toString and json all defer to the delegate.
 * Each method also updates two static counters around its work, and the returned data does not
 * depend on them.
 */
package com.valvirix.cbps.impl.protocol.wallet;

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

@SuppressWarnings("unused")
public final class CardUpdateRq implements Encodable2, Element {

    /**
     * This is the only instance state, and every field lives in it under its int key. The
     * constructor stores the reference it is given, so two wrappers built on one PageCache see
     * each other's writes.
     */
    private final PageCache delegate;

    /**
     * Both counters are static, so every instance and thread shares them. They start at 0 and 1,
     * and each method recomputes one from the other. They never enter a stored field value.
     */
    private static int flowCounter = 0;
    /**
     * Every update adds a positive constant to one counter and then takes % 128, so with starts of
     * 0 and 1 both counters stay within 0..127.
     */
    private static int flowStep = 1;

    /**
     * Objects.requireNonNull throws NullPointerException for a null map, so delegate is never null
     * afterwards.
     */
    public CardUpdateRq(PageCache delegate) {
        this.delegate = Objects.requireNonNull(delegate);
    }

    /**
     * Each no-arg instance gets its own new PageCache, so these instances share no field storage.
     */
    public CardUpdateRq() {
        this(new PageCache());
    }

    /**
     * Reads the field under key -232641414, which readFrom fills from tag 6 and writeTo emits as
     * tag 6.
     */
    public final String getArtwork() {
        int step = flowStep;
        // The identity ((a | b) << 1) - (a ^ b) equals a + b, so this is step + 59; with the
        // starting flowStep of 1 it gives 60.
        int i = ((step | 0x3b) << 1) - (step ^ 0x3b);
        flowCounter = i % 128;
        if (i % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -232641414}, -294506830, 294506862, -232641414);
            throw null;
        }
        // Every getX method uses the id pair -294506830 / 294506862 and differs only in the key,
        // which is also repeated as the last argument.
        String s = (String) PageCache.dispatch(new Object[]{delegate, -232641414}, -294506830, 294506862, -232641414);
        int step1 = flowStep;
        int i1 = step1 ^ 0x4d;
        int i2 = (step1 & 0x4d | i1) << 1;
        int i3 = -i1;
        // Here i2 is 2*(step1 | 0x4d), i3 is -(step1 ^ 0x4d), and (a & b) + (a | b) equals a + b,
        // so i4 is step1 + 77.
        int i4 = (i2 & i3) + (i2 | i3);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 69 / 0;
        }
        return s;
    }

    /**
     * Same key as getArtwork, but uses the opt id pair -113510719 / 113510737, which every optX
     * method shares.
     */
    public final String optArtwork() {
        int step = flowStep;
        int i = step & 0x5b;
        // ~-x equals x - 1, so "- ~-y - 1" reduces to -y, and the whole expression is step + 91;
        // from flowStep 1 this gives 92.
        flowCounter = (((step ^ 0x5b | i) << 1) - ~-((step | 0x5b) & ~i) - 1) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, -232641414}, -113510719, 113510737, -232641414);
        int i1 = flowCounter;
        int i2 = i1 & 0xb;
        int i3 = -(-(i1 ^ 0xb | i2));
        // Here i3 is i1 | 0xb and i2 is i1 & 0xb, and the formula sums them, so flowStep becomes
        // flowCounter + 11.
        flowStep = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        return s;
    }

    /**
     * The CharSequence is passed to the delegate as given, and the JsonValue returned by the
     * dispatch is not used.
     */
    public final void setArtwork(CharSequence value) {
        int step = flowStep;
        int i = (step | 0x61) << 1;
        int i1 = -(~step & 0x61 | step & ~0x61);
        // (i ^ i1) + ((i & i1) << 1) is i + i1, which equals 2*(step | 0x61) - (step ^ 0x61), that
        // is step + 97.
        flowCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -232641414, value}, -1925167351,
                1925167393, -232641414);
        int i2 = flowCounter;
        int i3 = i2 & ~0x49 | ~i2 & 0x49;
        int i4 = -(-((i2 & 0x49) << 1));
        flowStep = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
    }

    /**
     * Returns the stored JsonValue rather than a String, through the raw id pair -259198221 /
     * 259198234 that every rawX() getter shares.
     */
    public final JsonValue rawArtwork() {
        int i = flowCounter;
        // Adding the xor part and the doubled and part gives i + 85; for example, flowCounter 0
        // sets flowStep to 85.
        int i1 = (i & ~0x55 | ~i & 0x55) + ((i & 0x55) << 1);
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -232641414}, -259198221,
                    259198234, -232641414);
            throw null;
        }
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -232641414}, -259198221,
                259198234, -232641414);
        int i2 = flowCounter;
        int i3 = (i2 ^ 0x5f | i2 & 0x5f) << 1;
        int i4 = -(0x5f & ~i2 | i2 & ~0x5f);
        flowStep = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
        return jsonValue;
    }

    /**
     * Uses the id pair 2116549048 / -2116549025, the same one readFrom uses for tag 6, so a value
     * set here is stored just as a decoded one would be.
     */
    public final void rawArtwork(JsonValue value) {
        int step = flowStep;
        flowCounter = (((step ^ 0x61 | step & 0x61) << 1) - (0x61 & ~step | step & ~0x61)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -232641414, value}, 2116549048,
                -2116549025, -232641414);
        int step1 = flowStep;
        int i = step1 & 0x13;
        int i1 = step1 ^ 0x13 | i;
        // i is step1 & 0x13 and i1 is step1 | 0x13, and (i & i1) + (i1 | i) is i + i1, which
        // equals step1 + 19.
        flowCounter = ((i & i1) + (i1 | i)) % 128;
    }

    /**
     * The ByteString overload reaches the same key through a different id pair, 457508261 /
     * -457508246, which every rawX(ByteString) method shares.
     */
    public final void rawArtwork(ByteString value) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -232641414, value}, 457508261,
                -457508246, -232641414);
        int i = flowCounter;
        int i1 = i & 0x5b;
        int i2 = (i ^ 0x5b | i1) << 1;
        int i3 = -((i | 0x5b) & ~i1);
        // i2 is 2*(i | 0x5b) and i3 is -(i ^ 0x5b), so i4 comes to flowCounter + 91.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 41 / 0;
        }
    }

    /**
     * Reads key -1842058026, which readFrom fills from tag 3 and writeTo emits as tag 3.
     */
    public final String getCorrelationId() {
        int i = flowCounter;
        // "- ~-x - 1" is -x, so this is 2*(i | 0x61) - (i ^ 0x61), which equals i + 97.
        int i1 = ((i | 0x61) << 1) - ~-(~i & 0x61 | i & ~0x61) - 1;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -1842058026}, -294506830, 294506862,
                    -1842058026);
            throw null;
        }
        String s = (String) PageCache.dispatch(new Object[]{delegate, -1842058026}, -294506830, 294506862,
                -1842058026);
        int i2 = flowCounter;
        int i3 = i2 & 0x7d;
        int i4 = -(-(i2 ^ 0x7d | i3));
        int i5 = (i3 & i4) + (i4 | i3);
        flowStep = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return s;
    }

    /**
     * (i & 0x57) + (i | 0x57) equals i + 87; for example, flowCounter 0 gives 87, an odd value.
     */
    public final String optCorrelationId() {
        int i = flowCounter;
        int i1 = i & 0x57;
        int i2 = i1 + (i ^ 0x57 | i1);
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -1842058026}, -113510719, 113510737,
                    -1842058026);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, -1842058026}, -113510719, 113510737, -1842058026);
    }

    /**
     * Stores a CharSequence under the same key as getCorrelationId, through the setter id pair
     * -1925167351 / 1925167393 that every setX method shares.
     */
    public final void setCorrelationId(CharSequence value) {
        // -2 - ~x equals x - 1, so this is flowStep + 55; from flowStep 1 it gives 56.
        flowCounter = (-2 - ~(flowStep + 56)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1842058026, value}, -1925167351,
                1925167393, -1842058026);
        int step = flowStep;
        int i = step & 0x63;
        int i1 = step ^ 0x63 | i;
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final JsonValue rawCorrelationId() {
        int step = flowStep;
        int i = step ^ 0x47;
        int i1 = -(-((step & 0x47) << 1));
        // i plus i1 is (step ^ 0x47) + 2*(step & 0x47), which is step + 71.
        flowCounter = (((i | i1) << 1) - (i1 ^ i)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1842058026}, -259198221,
                259198234, -1842058026);
        int step1 = flowStep;
        int i2 = ((step1 | 0x5f) << 1) - (step1 ^ 0x5f);
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 36 / 0;
        }
        return jsonValue;
    }

    /**
     * Uses the same id pair that readFrom uses for tag 3, and the dispatch runs on both branches
     * of the parity test.
     */
    public final void rawCorrelationId(JsonValue value) {
        int i = flowCounter;
        int i1 = i | 0x25;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x25) & i1);
        // i2 is 2*(i | 0x25) and i3 is -(i ^ 0x25), so i4 comes to flowCounter + 37.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1842058026, value}, 2116549048,
                    -2116549025, -1842058026);
            int i5 = 55 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1842058026, value}, 2116549048,
                -2116549025, -1842058026);
    }

    public final void rawCorrelationId(ByteString value) {
        int step = flowStep;
        int i = step & 0x2d;
        int i1 = (step | 0x2d) & ~i;
        int i2 = i << 1;
        // i1 is step ^ 0x2d and i2 is 2*(step & 0x2d), so i3 is step + 45.
        int i3 = (i1 & i2) + (i1 | i2);
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1842058026, value}, 457508261,
                    -457508246, -1842058026);
            int i4 = 1 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1842058026, value}, 457508261,
                -457508246, -1842058026);
    }

    /**
     * Reads key -1097587730, which readFrom fills from tag 4 and writeTo emits as tag 4.
     */
    public final String getIranianPaymentAccountReference() {
        int step = flowStep;
        int i = step & 0x6f;
        int i1 = (step ^ 0x6f | i) << 1;
        int i2 = -((step | 0x6f) & ~i);
        // i1 is 2*(step | 0x6f) and i2 is -(step ^ 0x6f), so i3 is step + 111.
        int i3 = (i1 & i2) + (i2 | i1);
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -1097587730}, -294506830, 294506862,
                    -1097587730);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, -1097587730}, -294506830, 294506862, -1097587730);
    }

    public final String optIranianPaymentAccountReference() {
        int step = flowStep;
        // (step ^ 1) + ((step & 1) << 1) is step + 1; from flowStep 1 this gives 2, an even value.
        int i = (step ^ 1) + ((step & 1) << 1);
        flowCounter = i % 128;
        if (i % 2 != 0) {
            String s = (String) PageCache.dispatch(new Object[]{delegate, -1097587730}, -113510719, 113510737,
                    -1097587730);
            throw null;
        }
        return (String) PageCache.dispatch(new Object[]{delegate, -1097587730}, -113510719, 113510737, -1097587730);
    }

    /**
     * Unlike most setters, this one updates flowStep from flowCounter both before and after the
     * dispatch.
     */
    public final void setIranianPaymentAccountReference(CharSequence value) {
        int i = flowCounter;
        int i1 = i & 0x67;
        int i2 = i ^ 0x67 | i1;
        // i1 is i & 0x67 and i2 is i | 0x67, and the formula adds them, giving i + 103.
        flowStep = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1097587730, value}, -1925167351,
                1925167393, -1097587730);
        int i3 = flowCounter;
        int i4 = i3 ^ 0x73;
        int i5 = (i3 & 0x73 | i4) << 1;
        int i6 = -i4;
        // i5 is 2*(i3 | 0x73) and i6 is -(i3 ^ 0x73), so flowStep becomes i3 + 115.
        flowStep = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
    }

    public final JsonValue rawIranianPaymentAccountReference() {
        int step = flowStep;
        // step + 15, for example 16 when flowStep is 1.
        flowCounter = ((step ^ 0xf) + ((step & 0xf) << 1)) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1097587730}, -259198221,
                259198234, -1097587730);
        int step1 = flowStep;
        int i = (step1 | 0x75) << 1;
        int i1 = -(~step1 & 0x75 | step1 & ~0x75);
        flowCounter = ((i & i1) + (i | i1)) % 128;
        return jsonValue;
    }

    /**
     * Uses the same id pair that readFrom uses for tag 4.
     */
    public final void rawIranianPaymentAccountReference(JsonValue value) {
        System.identityHashCode(this);
        System.identityHashCode(this);
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1097587730, value}, 2116549048,
                -2116549025, -1097587730);
        int i = flowCounter;
        // ((i | 4) << 1) - (i ^ 4) is i + 4, and the trailing - 1 makes it i + 3.
        int i1 = ((i | 4) << 1) - (i ^ 4) - 1;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void rawIranianPaymentAccountReference(ByteString value) {
        // A plain addition, so flowStep 1 gives 120 here.
        int i = flowStep + 119;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1097587730, value}, 457508261,
                    -457508246, -1097587730);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1097587730, value}, 457508261,
                -457508246, -1097587730);
        int step = flowStep;
        // Inside the brackets is step + 126, and -2 - ~x subtracts one, giving step + 125; from
        // 120 this is 245 % 128 = 117.
        flowCounter = (-2 - ~((step ^ 0x7e) + ((step & 0x7e) << 1))) % 128;
    }

    /**
     * Reads key -270556199, which readFrom fills from tag 5 and writeTo emits as tag 5.
     */
    public final String getLast4() {
        int i = flowCounter;
        int i1 = i & 0x1b;
        int i2 = (i | 0x1b) & ~i1;
        int i3 = i1 << 1;
        // i2 is i ^ 0x1b and i3 is 2*(i & 0x1b), so flowStep becomes flowCounter + 27.
        flowStep = ((i2 & i3) + (i2 | i3)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, -270556199}, -294506830, 294506862, -270556199);
        int step = flowStep;
        int i4 = step & 0x3d;
        int i5 = -(-(step ^ 0x3d | i4));
        flowCounter = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        return s;
    }

    public final String optLast4() {
        int step = flowStep;
        int i = step & 0x1b;
        // ((step | 0x1b) & ~i) is step ^ 0x1b, and adding the doubled and part gives step + 27.
        flowCounter = (((step | 0x1b) & ~i) + (i << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, -270556199}, -113510719, 113510737, -270556199);
        int step1 = flowStep;
        int i1 = step1 & 0x37;
        int i2 = (step1 | 0x37) & ~i1;
        int i3 = i1 << 1;
        // The same split with 0x37 gives step1 + 55.
        flowCounter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        return s;
    }

    public final void setLast4(CharSequence value) {
        int i = flowCounter;
        int i1 = i & 0x65;
        int i2 = (i | 0x65) & ~i1;
        int i3 = i1 << 1;
        // i2 is the xor and i3 the doubled and part, and the formula sums them, so i4 is
        // flowCounter + 101.
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -270556199, value}, -1925167351,
                    1925167393, -270556199);
            int i5 = 18 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -270556199, value}, -1925167351,
                1925167393, -270556199);
    }

    public final JsonValue rawLast4() {
        int i = flowCounter;
        int i1 = i ^ 0x2d;
        // 2*(i | 0x2d) - (i ^ 0x2d) is i + 45; for example, flowCounter 0 gives 45.
        int i2 = ((i & 0x2d | i1) << 1) - i1;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -270556199}, -259198221,
                    259198234, -270556199);
            throw null;
        }
        return (JsonValue) PageCache.dispatch(new Object[]{delegate, -270556199}, -259198221, 259198234, -270556199);
    }

    /**
     * Uses the same id pair that readFrom uses for tag 5.
     */
    public final void rawLast4(JsonValue value) {
        int i = flowCounter;
        // "- ~-x - 1" is -x, so this is 2*(i | 0x15) - (i ^ 0x15), which equals i + 21.
        flowStep = (((i ^ 0x15 | i & 0x15) << 1) - ~-(~i & 0x15 | i & ~0x15) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -270556199, value}, 2116549048,
                -2116549025, -270556199);
        int i1 = flowCounter;
        int i2 = i1 ^ 0x57;
        int i3 = (i1 & 0x57 | i2) << 1;
        int i4 = -i2;
        // i3 is 2*(i1 | 0x57) and i4 is -(i1 ^ 0x57), so flowStep becomes i1 + 87.
        flowStep = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
    }

    public final void rawLast4(ByteString value) {
        int i = flowCounter;
        int i1 = i & ~0x51 | ~i & 0x51;
        int i2 = (i & 0x51) << 1;
        // i1 is i ^ 0x51 and i2 is 2*(i & 0x51), so i3 is flowCounter + 81.
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -270556199, value}, 457508261,
                    -457508246, -270556199);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -270556199, value}, 457508261,
                -457508246, -270556199);
        int i4 = flowCounter;
        // - ~y - 1 equals y, so this is (i4 ^ 0x6b) + 2*(i4 & 0x6b), which is i4 + 107.
        flowStep = ((i4 & ~0x6b | ~i4 & 0x6b) - ~((i4 & 0x6b) << 1) - 1) % 128;
    }

    /**
     * Reads key -1004478178, which readFrom fills from tag 2 and writeTo emits as tag 2.
     */
    public final String getTokenRequestorId() {
        int step = flowStep;
        flowCounter = ((step & ~0x5d | ~step & 0x5d) + ((step & 0x5d) << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, -1004478178}, -294506830, 294506862,
                -1004478178);
        int step1 = flowStep;
        // 2*(step1 | 0x42) - (step1 ^ 0x42) - 1 is step1 + 65; from flowStep 1 it gives 66.
        int i = ((step1 | 0x42) << 1) - (step1 ^ 0x42) - 1;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 65 / 0;
        }
        return s;
    }

    public final String optTokenRequestorId() {
        int step = flowStep;
        int i = step | 0x23;
        // ~(step & 0x23) & i leaves step ^ 0x23, so this is 2*(step | 0x23) - (step ^ 0x23), which
        // equals step + 35.
        flowCounter = ((i << 1) - (~(step & 0x23) & i)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, -1004478178}, -113510719, 113510737,
                -1004478178);
        int i1 = flowCounter;
        // flowCounter + 107, reduced mod 128.
        flowStep = ((i1 ^ 0x6b) + ((i1 & 0x6b) << 1)) % 128;
        return s;
    }

    public final void setTokenRequestorId(CharSequence value) {
        int step = flowStep;
        // The same rule as in the earlier setters gives step + 41.
        flowCounter = (((step | 0x29) << 1) - ~-(0x29 & ~step | step & ~0x29) - 1) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, value}, -1925167351,
                1925167393, -1004478178);
        int i = flowCounter;
        // 2*(i | 0x23) - (i ^ 0x23) is i + 35.
        flowStep = (((i ^ 0x23 | i & 0x23) << 1) - (~i & 0x23 | i & ~0x23)) % 128;
    }

    public final JsonValue rawTokenRequestorId() {
        int step = flowStep;
        int i = (step ^ 0x7d | step & 0x7d) << 1;
        int i1 = -(0x7d & ~step | step & ~0x7d);
        // i is 2*(step | 0x7d) and i1 is -(step ^ 0x7d), so i2 is step + 125.
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        flowCounter = i2 % 128;
        JsonValue jsonValue;
        if (i2 % 2 != 0) {
            jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178}, -259198221, 259198234,
                    -1004478178);
            int i3 = 45 / 0;
        } else {
            jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178}, -259198221, 259198234,
                    -1004478178);
        }
        int step1 = flowStep;
        int i3 = step1 & 0xf;
        int i4 = -(-(step1 ^ 0xf | i3));
        // i3 + i4 is (step1 & 0xf) + (step1 | 0xf), which is step1 + 15.
        flowCounter = ((i3 & i4) + (i4 | i3)) % 128;
        return jsonValue;
    }

    /**
     * Uses the same id pair that readFrom uses for tag 2.
     */
    public final void rawTokenRequestorId(JsonValue value) {
        int step = flowStep;
        int i = step & 0x21;
        int i1 = step ^ 0x21 | i;
        // (i & i1) + (i1 | i) with i a subset of i1 is i + i1, which equals step + 33.
        flowCounter = ((i & i1) + (i1 | i)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, value}, 2116549048,
                -2116549025, -1004478178);
        int step1 = flowStep;
        int i2 = step1 & ~0x43 | ~step1 & 0x43;
        int i3 = -(-((step1 & 0x43) << 1));
        // i2 is the xor and i3 the doubled and part with 0x43, so i4 is step1 + 67.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public final void rawTokenRequestorId(ByteString value) {
        // A plain addition: flowStep 1 gives 40.
        flowCounter = (flowStep + 39) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, -1004478178, value}, 457508261,
                -457508246, -1004478178);
        int i = flowCounter;
        // (i & 0x37) + (i | 0x37) is i + 55; from 40 this is 95.
        flowStep = ((i & 0x37) + (i | 0x37)) % 128;
    }

    /**
     * Reads key 1752981687, which readFrom fills from tag 1 and writeTo emits as tag 1.
     */
    public final String getTrace() {
        int i = flowCounter;
        int i1 = ((i | 0x5a) << 1) - (i ^ 0x5a);
        // i1 is i + 90, and ~i1 + 2*i1 equals i1 - 1, so flowStep becomes flowCounter + 89.
        flowStep = (~i1 + (i1 << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, 1752981687}, -294506830, 294506862, 1752981687);
        int i2 = flowCounter;
        // (i2 & 0x55) + (i2 | 0x55) is i2 + 85.
        int i3 = (i2 & 0x55) + (i2 | 0x55);
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return s;
    }

    public final String optTrace() {
        int step = flowStep;
        int i = step & 5;
        int i1 = -(-(step ^ 5 | i));
        // i is step & 5 and i1 is step | 5, so the sum is step + 5.
        flowCounter = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        String s = (String) PageCache.dispatch(new Object[]{delegate, 1752981687}, -113510719, 113510737, 1752981687);
        int step1 = flowStep;
        int i2 = step1 & 0x59;
        int i3 = -(-(step1 ^ 0x59 | i2));
        // The same pattern with 0x59 gives step1 + 89.
        int i4 = (i2 & i3) + (i3 | i2);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 84 / 0;
        }
        return s;
    }

    public final void setTrace(CharSequence value) {
        int i = flowCounter;
        int i1 = i | 0x5d;
        int i2 = i1 << 1;
        int i3 = -(~(i & 0x5d) & i1);
        // i2 is 2*(i | 0x5d) and i3 is -(i ^ 0x5d), so i4 is flowCounter + 93.
        int i4 = (i2 & i3) + (i3 | i2);
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, value}, -1925167351,
                    1925167393, 1752981687);
            throw null;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, value}, -1925167351,
                1925167393, 1752981687);
        int i5 = flowCounter;
        int i6 = i5 & 0x13;
        // 2*(i5 | 0x13) - (i5 ^ 0x13) is i5 + 19.
        flowStep = (((i5 ^ 0x13 | i6) << 1) - ((i5 | 0x13) & ~i6)) % 128;
    }

    public final JsonValue rawTrace() {
        // A plain addition, followed after the dispatch by flowCounter + 33 into flowStep.
        flowCounter = (flowStep + 27) % 128;
        JsonValue jsonValue = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687}, -259198221,
                259198234, 1752981687);
        int i = flowCounter;
        flowStep = ((i ^ 0x21) + ((i & 0x21) << 1)) % 128;
        return jsonValue;
    }

    /**
     * Uses the same id pair that readFrom uses for tag 1.
     */
    public final void rawTrace(JsonValue value) {
        int i = flowCounter;
        // ((i | 0x64) << 1) - (i ^ 0x64) is i + 100, and the trailing - 1 makes it i + 99.
        int i1 = ((i | 0x64) << 1) - (i ^ 0x64) - 1;
        flowStep = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, value}, 2116549048,
                    -2116549025, 1752981687);
            int i2 = 16 / 0;
            return;
        }
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, value}, 2116549048,
                -2116549025, 1752981687);
    }

    public final void rawTrace(ByteString value) {
        int step = flowStep;
        int i = step & 0x73;
        int i1 = (step | 0x73) & ~i;
        int i2 = -(-(i << 1));
        // i1 is step ^ 0x73 and i2 is 2*(step & 0x73), so the sum is step + 115.
        flowCounter = ((i1 & i2) + (i1 | i2)) % 128;
        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{delegate, 1752981687, value}, 457508261,
                -457508246, 1752981687);
        int i3 = flowCounter;
        int i4 = (i3 ^ 0x61 | i3 & 0x61) << 1;
        int i5 = -(~i3 & 0x61 | i3 & ~0x61);
        // i4 is 2*(i3 | 0x61) and i5 is -(i3 ^ 0x61), so i6 is i3 + 97.
        int i6 = (i4 & i5) + (i5 | i4);
        flowStep = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The cast means any JsonValue that is not a PageCache raises ClassCastException; otherwise it
     * wraps that map through the typed overload below.
     */
    @Override
    public final Element construct(JsonValue value) {
        int step = flowStep;
        // (step ^ 0x37) + ((step & 0x37) << 1) is step + 55.
        int i = (step ^ 0x37) + ((step & 0x37) << 1);
        flowCounter = i % 128;
        int i1 = i % 2;
        CardUpdateRq rq = construct((PageCache) value);
        if (i1 != 0) {
            int i2 = 37 / 0;
        }
        int step1 = flowStep;
        int i2 = step1 & 0x23;
        int i3 = step1 ^ 0x23 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 97 / 0;
        }
        return rq;
    }

    /**
     * The result is independent of this instance's own delegate: it wraps the given map by
     * reference, and a null map fails in the constructor.
     */
    public final CardUpdateRq construct(PageCache value) {
        CardUpdateRq cardUpdateRq = new CardUpdateRq(value);
        int step = flowStep;
        flowCounter = ((step & 0x17) + (step | 0x17)) % 128;
        return cardUpdateRq;
    }

    /**
     * Returns the live map, so changes made through it are visible to every accessor of this
     * wrapper.
     */
    public final PageCache getDelegate() {
        int i = flowCounter;
        PageCache pageCache = this.delegate;
        int i1 = i & 0x6b;
        int i2 = (i ^ 0x6b | i1) << 1;
        int i3 = -((i | 0x6b) & ~i1);
        // i2 is 2*(i | 0x6b) and i3 is -(i ^ 0x6b), so flowStep becomes flowCounter + 107.
        flowStep = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        return pageCache;
    }

    /**
     * Adds decoded fields into the existing delegate, and nothing here clears entries that were
     * already present before the read.
     */
    @Override
    public final void readFrom(DataBuffer stream) {
        int i = flowCounter;
        // (i & 0x3a) + (i | 0x3a) - 1 equals i + 57. Either parity of this result starts the
        // field index i2 below at 0.
        int i1 = (i & 0x3a) + (i | 0x3a) - 1;
        flowStep = i1 % 128;
        // a negative count means the fields are terminated by a flag instead
        int intValue;
        int i2;
        if (i1 % 2 == 0) {
            // The leading int read from the stream decides the mode: a value of zero or more is
            // the number of fields to read.
            intValue = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665,
                    System.identityHashCode(stream))).intValue();
            i2 = 0;
        } else {
            intValue = ((Integer) DataBuffer.dispatch(new Object[]{stream}, 815120687, -815120665,
                    System.identityHashCode(stream))).intValue();
            i2 = 0;
        }
        // Breaking out of the readField block goes on to read one tag and its value, while falling
        // through to the code after that block ends the method.
        while (true) {
            readField: {
                if (intValue >= 0) {
                    int step = flowStep;
                    int i3 = step ^ 0x5d;
                    int i4 = (step & 0x5d | i3) << 1;
                    int i5 = -i3;
                    flowCounter = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
                    // i2 counts fields already read, so a count of 0 returns at once without
                    // reading any tag.
                    if (i2 < intValue) {
                        step++;
                        flowCounter = step % 128;
                        break readField;
                    }
                } else if (!(Boolean) DataBuffer.dispatch(new Object[]{stream}, -1014706746, 1014706759,
                        System.identityHashCode(stream))) {
                    break readField;
                }
                int i3 = flowCounter + 67;
                flowStep = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return;
            }
            int i3;
            // field tag read from the stream selects the field id
            switch ((int) ((Long) DataBuffer.dispatch(new Object[]{stream}, 1223668793, -1223668793,
                    System.identityHashCode(stream))).longValue()) {
                case 1:
                    {
                        PageCache map = delegate;
                        // Each value is decoded by MessageCodec2 and stored through the raw
                        // JsonValue setter's id pair for that key.
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{map, 1752981687, value},
                                2116549048, -2116549025, 1752981687);
                        flowCounter = (flowStep + 101) % 128;
                        break;
                    }
                case 2:
                    {
                        PageCache map = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{map, -1004478178, value},
                                2116549048, -2116549025, -1004478178);
                        int i4 = flowCounter;
                        int i5 = i4 & 0x5f;
                        int i6 = -(-(i4 ^ 0x5f | i5));
                        i3 = (i5 & i6) + (i6 | i5);
                        flowStep = i3 % 128;
                        break;
                    }
                case 3:
                    {
                        PageCache map = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{map, -1842058026, value},
                                2116549048, -2116549025, -1842058026);
                        int step = flowStep;
                        flowCounter = (((step | 0x6f) << 1) - ~-(~step & 0x6f | step & ~0x6f) - 1) % 128;
                        break;
                    }
                case 4:
                    {
                        PageCache map = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{map, -1097587730, value},
                                2116549048, -2116549025, -1097587730);
                        int i4 = flowCounter;
                        int i5 = i4 & 0xb;
                        int i6 = -(-(i4 ^ 0xb | i5));
                        i3 = ((i5 | i6) << 1) - (i6 ^ i5);
                        flowStep = i3 % 128;
                        break;
                    }
                case 5:
                    {
                        PageCache map = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{map, -270556199, value},
                                2116549048, -2116549025, -270556199);
                        int step = flowStep;
                        int i4 = (step ^ 7 | step & 7) << 1;
                        int i5 = -(~step & 7 | step & ~7);
                        flowCounter = ((i4 ^ i5) + ((i5 & i4) << 1)) % 128;
                        break;
                    }
                case 6:
                    {
                        PageCache map = delegate;
                        JsonValue value = (JsonValue) MessageCodec2.dispatch(new Object[]{stream}, -241019805,
                                241019823, (int) System.currentTimeMillis());
                        JsonValue previous = (JsonValue) PageCache.dispatch(new Object[]{map, -232641414, value},
                                2116549048, -2116549025, -232641414);
                        int i4 = flowCounter;
                        int i5 = i4 & 0x4b;
                        int i6 = -(-(i4 ^ 0x4b | i5));
                        flowStep = ((i5 & i6) + (i6 | i5)) % 128;
                        break;
                    }
                // A tag outside 1..6 stores nothing in the delegate.
                default:
                    break;
            }
            // - ~-(-z) - 1 equals z here, so i4 is (i2 ^ 0x67) + 2*(i2 & 0x67), which is i2 + 103.
            int i4 = (i2 & ~0x67 | ~i2 & 0x67) - ~-(-((i2 & 0x67) << 1)) - 1;
            // As an int, 0xffffff9b is -101, so this gives i4 - 101 - 1 = i4 - 102, and the net
            // effect is i2 + 1; for example, 0 goes to 103 and then to 1.
            i2 = ((i4 | 0xffffff9b) << 1) - (i4 ^ 0xffffff9b) - 1;
            int step = flowStep;
            flowCounter = ((step & 0x1f) + (step | 0x1f)) % 128;
        }
    }

    /**
     * When the delegate reports zero entries, only a single 0 is written. Otherwise there is one
     * stream call, then a tag and value for each entry, then a final stream call.
     */
    @Override
    public final void writeTo(DataBuffer stream) {
        int i = flowCounter;
        int i1 = i & 0x79;
        int i2 = -(-(i | 0x79));
        flowStep = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        PageCache map = delegate;
        // The int the delegate reports is used as the number of entries, which the loop below
        // reads by index.
        int intValue = ((Integer) PageCache.dispatch(new Object[]{map}, 206574900, -206574866,
                System.identityHashCode(map))).intValue();
        // The empty form writes 0 and returns before either of the stream calls made in the
        // non-empty path.
        if (intValue == 0) {
            int step = flowStep;
            flowCounter = (((step | 7) << 1) - (step ^ 7)) % 128;
            DataBuffer.dispatch(new Object[]{stream, 0}, 2027605755, -2027605748, 0);
            int step1 = flowStep;
            flowCounter = ((step1 & ~0x4b | ~step1 & 0x4b) + ((step1 & 0x4b) << 1)) % 128;
            return;
        }
        DataBuffer.dispatch(new Object[]{stream}, 1208310311, -1208310305, System.identityHashCode(stream));
        int i3 = flowCounter;
        int i4 = i3 & ~0x59 | ~i3 & 0x59;
        int i5 = (i3 & 0x59) << 1;
        flowStep = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        int i6 = 0;
        // Entries are visited by index 0 to count-1, in the order the delegate gives them.
        while (i6 < intValue) {
            int step = flowStep;
            int i7 = (step ^ 0x21) + ((step & 0x21) << 1);
            flowCounter = i7 % 128;
            if (i7 % 2 != 0) {
                ((TouchPair) PageCache.dispatch(new Object[]{delegate, i6}, -476052109, 476052115, i6)).getHash();
                throw null;
            }
            TouchPair entry = (TouchPair) PageCache.dispatch(new Object[]{delegate, i6}, -476052109, 476052115, i6);
            // each field id is written with its numeric tag followed by its value
            switch (entry.getHash()) {
                case -1842058026:
                    {
                        DataBuffer.dispatch(new Object[]{stream, 3L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        // TouchPair.dispatchValue pulls the entry's JsonValue, and MessageCodec2
                        // writes it after the tag.
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), stream}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        System.identityHashCode(this);
                        System.identityHashCode(this);
                        break;
                    }
                case -1097587730:
                    {
                        DataBuffer.dispatch(new Object[]{stream, 4L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), stream}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int step1 = flowStep;
                        int i8 = step1 & 0x2b;
                        flowCounter = (i8 + (step1 ^ 0x2b | i8)) % 128;
                        break;
                    }
                case -1004478178:
                    {
                        DataBuffer.dispatch(new Object[]{stream, 2L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), stream}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i8 = flowCounter;
                        int i9 = i8 & 0x31;
                        flowStep = (((i8 | 0x31) & ~i9) + (i9 << 1)) % 128;
                        break;
                    }
                case -270556199:
                    {
                        DataBuffer.dispatch(new Object[]{stream, 5L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), stream}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        flowCounter = (flowStep + 49) % 128;
                        break;
                    }
                case -232641414:
                    {
                        DataBuffer.dispatch(new Object[]{stream, 6L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), stream}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i8 = flowCounter;
                        int i9 = i8 & ~0x43 | ~i8 & 0x43;
                        int i10 = -(-((i8 & 0x43) << 1));
                        flowStep = ((i9 ^ i10) + ((i10 & i9) << 1)) % 128;
                        break;
                    }
                case 1752981687:
                    {
                        DataBuffer.dispatch(new Object[]{stream, 1L}, -1172939656, 1172939670,
                                System.identityHashCode(stream));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry},
                                307689326, -307689326, System.identityHashCode(entry)), stream}, 1204756384,
                                -1204756363, (int) System.currentTimeMillis());
                        int i8 = flowCounter;
                        flowStep = ((i8 & 0x1e) + (i8 | 0x1e) - 1) % 128;
                        break;
                    }
                default:
                    break;
            }
            // Advances to the next entry whether or not its hash matched a known key.
            i6++;
            flowStep = (flowCounter + 35) % 128;
        }
        // This final call runs only in the non-empty path, after the last entry.
        DataBuffer.dispatch(new Object[]{stream}, -1564088360, 1564088362, System.identityHashCode(stream));
        flowCounter = (flowStep + 25) % 128;
    }

    @Override
    public final String toString() {
        int i = flowCounter;
        int i1 = i & 0x37;
        int i2 = -(-(i ^ 0x37 | i1));
        int i3 = (i1 & i2) + (i2 | i1);
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        // The text comes entirely from the delegate, so two wrappers on equal maps print the same.
        String s = delegate.toString();
        if (i4 == 0) {
            int i5 = 32 / 0;
        }
        return s;
    }

    /**
     * Compares identity first, then rejects null, then requires the exact CardUpdateRq class, and
     * finally compares the delegates. Two wrappers built on one map are therefore equal.
     */
    @Override
    public final boolean equals(Object obj) {
        int step = flowStep;
        int i = step & 0x73;
        int i1 = (step ^ 0x73 | i) << 1;
        int i2 = -(~i & (step | 0x73));
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        int i4 = i3 % 128;
        flowCounter = i4;
        if (i3 % 2 != 0) {
            int i5 = 30 / 0;
            if (this == obj) {
                flowCounter = ((step & 0x31) + (step | 0x31)) % 128;
                return true;
            }
        } else if (this == obj) {
            flowCounter = ((step & 0x31) + (step | 0x31)) % 128;
            return true;
        }
        if (obj != null) {
            i4 += 48;
            int i5 = -2 - ~i4;
            flowStep = i5 % 128;
            if (i5 % 2 == 0) {
                obj.getClass();
                throw null;
            }
            Class<?> otherClass = obj.getClass();
            // Since the class is final, this exact class test accepts the same objects that an
            // instanceof test would.
            if (CardUpdateRq.class == otherClass) {
                boolean equals = delegate.equals(((CardUpdateRq) obj).delegate);
                int step1 = flowStep;
                flowCounter = ((step1 & 0x42) + (step1 | 0x42) - 1) % 128;
                return equals;
            }
        }
        int i5 = flowCounter;
        int i6 = i5 & 0x33;
        int i7 = i6 + (i5 ^ 0x33 | i6);
        flowStep = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Uses only the delegate's hash, which keeps it consistent with equals, since both depend on
     * nothing but the delegate.
     */
    @Override
    public final int hashCode() {
        int step = flowStep;
        int i = step & 0x39;
        int i1 = -(-(step ^ 0x39 | i));
        int i2 = (i & i1) + (i1 | i);
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        PageCache map = delegate;
        if (i3 != 0) {
            map.hashCode();
            throw null;
        }
        return map.hashCode();
    }

    @Override
    public void close() {
        // Hands this object to CloseHelper, and the method itself changes no state.
        CloseHelper.close(this);
    }

    /**
     * Returns the delegate itself as the JsonValue, so construct(json()) yields a new wrapper over
     * the same map.
     */
    @Override
    public final JsonValue json() {
        int i = flowStep + 86;
        // i is flowStep + 86, and ~i + (i << 1) is i - 1, so flowCounter becomes flowStep + 85.
        flowCounter = (~i + (i << 1)) % 128;
        PageCache map = getDelegate();
        int i1 = flowCounter;
        // (i1 & 0x45) + (i1 | 0x45) is i1 + 69.
        flowStep = ((i1 & 0x45) + (i1 | 0x45)) % 128;
        return map;
    }

}
