/*
 * Holds a device description (device name, serial number, form factor, OS name and OS version) as
 * entries of one PageCache, each under a fixed int key, and offers strict getters, optional
 * getters with defaults, raw JsonValue accessors and typed setters over it. Every field access
 * passes the backing cache, the field key and an operation selector to PageCache.dispatch2, so an
 * instance has no state besides that cache. readFrom and writeTo move the same fields through a
 * DataBuffer as numbered tags: form factor and OS name travel as enum indexes, and the three text
 * fields are coded by MessageCodec2. equals, hashCode and toString delegate to the cache, while
 * two static counters shared by all instances are stepped as the accessors run.
 */
package com.valvirix.cbps.impl.protocol.common;

import com.app.bytes.Element;
import com.app.bytes.ByteString;
import com.app.bytes.DataBuffer;
import com.app.bytes.JsonValue;
import com.app.bytes.MessageCodec2;
import com.app.bytes.PageCache;
import com.app.bytes.TouchPair;
import com.github.io.CloseHelper;
import com.github.io.Encodable2;
import com.valvirix.cbps.impl.protocol.basic.FormFactor;
import com.valvirix.cbps.impl.protocol.basic.OsName;

import java.util.Objects;

public final class DeviceInfo implements Encodable2, Element {

    // Counters stepped on every call; their parity drives the integrity checks below.
    private static int opCounter = 1;
    /**
     * Being static, this pair is shared by every instance and every caller. The accessors each
     * read one of the two and write the other, reducing the result with % 128.
     */
    private static int opMarker = 0;
    /**
     * The only per-instance state. Each getter, setter and raw accessor reads or writes this
     * cache, and asJson hands out this very object.
     */
    private final PageCache data;

    /**
     * Starts from a fresh cache and leaves both counters untouched.
     */
    public DeviceInfo() {
        this.data = new PageCache(); 
    }

    @Override
    public void close() {
        // Delegates to CloseHelper with this instance; neither the cache nor the counters are
        // touched here.
        CloseHelper.close(this);
    }

    @Override
    public final Element construct(JsonValue json) {
        int counter = opCounter;
        // (counter & 0x20) + (counter | 0x20) equals counter + 32, so opMarker becomes (opCounter
        // + 31) % 128; from the initial opCounter of 1 that gives 32.
        opMarker = ((counter & 0x20) + (counter | 0x20) - 1) % 128;
        // The JsonValue is cast straight to PageCache, so any other JsonValue type fails here with
        // ClassCastException. The result wraps that same cache.
        DeviceInfo info = construct((PageCache) json);
        int counter1 = opCounter;
        int low = counter1 & 0x3f;
        int mixed = counter1 ^ 0x3f | low;
        // low + mixed is (counter & 0x3f) + (counter | 0x3f), which is counter + 63, so opMarker
        // ends as (opCounter + 63) % 128.
        opMarker = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
        return info;
    }

    @Override
    public final boolean equals(Object obj) {
        int marker = opMarker;
        // doubled is 2 * (marker | 0x3d) and negated is -(marker ^ 0x3d). The next line's ((a | b)
        // << 1) - (a ^ b) equals a + b, so next is marker + 61; with opMarker 32, opCounter
        // becomes 93.
        int doubled = (marker ^ 0x3d | marker & 0x3d) << 1;
        int negated = -(marker & ~0x3d | ~marker & 0x3d);
        int next = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        opCounter = next;
        if (this == obj) {
            opCounter = ((marker & ~0x45 | ~marker & 0x45) - ~((marker & 0x45) << 1) - 1) % 128;
            int check = (marker ^ 4) + ((marker & 4) << 1) - 1;
            opCounter = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            next += 107;
            opMarker = next % 128;
            if (next % 2 != 0) {
                obj.getClass();
                throw null;
            }
            // Only an exact class match goes on to compare, and the result then rests wholly on
            // the two backing caches' equals.
            Class<?> type = obj.getClass();
            if (DeviceInfo.class == type) {
                boolean res = this.data.equals(((DeviceInfo) obj).data);
                int counter = opCounter;
                opMarker = (((counter | 0x2d) << 1) - (counter ^ 0x2d)) % 128;
                return res;
            }
        }
        // Reached for null and for objects of another class; opMarker moves to opCounter + 73.
        opMarker = (opCounter + 73) % 128;
        return false;
    }

    public final String getDeviceName() {
        // The new opCounter is simply opMarker + 7.
        int next = opMarker + 7;
        opCounter = next % 128;
        if (next % 2 == 0) {
            String name = (String) PageCache.dispatch2(new Object[]{this.data, 120924872}, -294506830, 294506862, 120924872);
            int fail = 79 / 0;
            return name;
        }
        // Reads the device-name key with the selector that getOsVersion and getSerialNumber also
        // use. The opt* text readers use a different selector for the same keys.
        return (String) PageCache.dispatch2(new Object[]{this.data, 120924872}, -294506830, 294506862, 120924872);
    }

    public final FormFactor getFormFactor() {
        int counter = opCounter;
        int low = counter & 0x3b;
        int high = counter | 0x3b;
        // low & high is just low, and high | low is just high, so the sum is counter + 59.
        opMarker = ((low & high) + (high | low)) % 128;
        // Passing a null default makes a missing or unmapped form factor surface as a
        // NullPointerException from requireNonNull rather than as a null return.
        FormFactor factor = optFormFactor(null);
        Objects.requireNonNull(factor);
        int marker = opMarker;
        // (marker ^ 0x21) + ((marker & 0x21) << 1) is marker + 33.
        opCounter = ((marker ^ 0x21) + ((marker & 0x21) << 1)) % 128;
        return factor;
    }

    public final OsName getOsName() {
        int counter = opCounter;
        // -(-(x)) is x and -~x is x + 1, so this reduces to (counter & 0x4f) + (counter | 0x4f),
        // i.e. counter + 79.
        int next = (counter & 0x4f) - ~-(-(counter | 0x4f)) - 1;
        opMarker = next % 128;
        if (next % 2 != 0) {
            Objects.requireNonNull(optOsName(null));
            throw null;
        }
        // Same contract as getFormFactor: a null default, then requireNonNull rejects absence.
        OsName name = optOsName(null);
        Objects.requireNonNull(name);
        int counter1 = opCounter;
        // (x ^ 0x1c) + ((x & 0x1c) << 1) is x + 28; minus 1 gives opCounter + 27.
        int check = (counter1 ^ 0x1c) + ((counter1 & 0x1c) << 1) - 1;
        opMarker = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        return name;
    }

    public final String getOsVersion() {
        int marker = opMarker;
        // The XOR-plus-doubled-AND form is plain addition, so next is marker + 65.
        int next = (marker ^ 0x41) + ((marker & 0x41) << 1);
        opCounter = next % 128;
        if (next % 2 == 0) {
            String version = (String) PageCache.dispatch2(new Object[]{this.data, 1412240707}, -294506830, 294506862, 1412240707);
            throw null;
        }
        // OS version read through the strict text selector and cast to String.
        return (String) PageCache.dispatch2(new Object[]{this.data, 1412240707}, -294506830, 294506862, 1412240707);
    }

    public final String getSerialNumber() {
        // opMarker + 57 becomes the new opCounter.
        int next = opMarker + 57;
        opCounter = next % 128;
        if (next % 2 == 0) {
            String serial = (String) PageCache.dispatch2(new Object[]{this.data, 596787123}, -294506830, 294506862, 596787123);
            throw null;
        }
        // Serial number read through the same strict text selector as the other get* text methods.
        return (String) PageCache.dispatch2(new Object[]{this.data, 596787123}, -294506830, 294506862, 596787123);
    }

    @Override
    public final int hashCode() {
        int marker = opMarker;
        // doubled is 2 * (marker | 0x61) and negated is -(marker ^ 0x61); the combination on the
        // next lines equals their sum, i.e. marker + 97.
        int doubled = (marker ^ 0x61 | marker & 0x61) << 1;
        int negated = -(~marker & 0x61 | marker & ~0x61);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        opCounter = next % 128;
        int parity = next % 2;
        PageCache data = this.data;
        if (parity == 0) {
            data.hashCode();
            throw null;
        }
        // Delegating to the cache keeps hashCode consistent with equals, which also compares only
        // the caches.
        return data.hashCode();
    }

    @Override
    public final JsonValue json() {
        int counter = opCounter;
        // counter + 69 via the XOR-plus-doubled-AND addition.
        int next = (counter ^ 0x45) + ((counter & 0x45) << 1);
        opMarker = next % 128;
        if (next % 2 != 0) {
            asJson();
            throw null;
        }
        // Hands back the backing cache itself, typed as JsonValue.
        return asJson();
    }

    public final String optDeviceName() {
        int marker = opMarker;
        // flipped is marker ^ 0x2b and carry is twice (marker & 0x2b), so their combination on the
        // next line sums to marker + 43.
        int flipped = marker & ~0x2b | ~marker & 0x2b;
        int carry = -(-((marker & 0x2b) << 1));
        int next = (flipped & carry) + (carry | flipped);
        opCounter = next % 128;
        if (next % 2 == 0) {
            String name = (String) PageCache.dispatch2(new Object[]{this.data, 120924872}, -113510719, 113510737, 120924872);
            throw null;
        }
        // Same key as getDeviceName, but read through the selector the opt* text readers share.
        return (String) PageCache.dispatch2(new Object[]{this.data, 120924872}, -113510719, 113510737, 120924872);
    }

    public final FormFactor optFormFactor(final FormFactor defaultValue) {
        int marker = opMarker;
        // ((marker | 0xa) << 1) - (marker ^ 0xa) is marker + 10; minus 1 stores opMarker + 9 in
        // opCounter.
        opCounter = (((marker | 0xa) << 1) - (marker ^ 0xa) - 1) % 128;
        // The stored entry is read as an Integer with the selector both enum fields use, then
        // turned into a constant by FormFactor.byName. When byName yields null, the method falls
        // through to the default.
        final FormFactor formFactor1 = FormFactor.byName(((Integer) PageCache.dispatch2(new Object[]{this.data, -1624715654},
                1418429785, -1418429783, -1624715654)).intValue());
        if (formFactor1 != null) {
            int marker1 = opMarker;
            // (x ^ 0x1c) + ((x & 0x1c) << 1) - 1 is x + 27.
            int check = (marker1 ^ 0x1c) + ((marker1 & 0x1c) << 1) - 1;
            opCounter = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return formFactor1;
        }
        int counter = opCounter;
        int flipped = counter ^ 0x5f;
        // (counter & 0x5f | counter ^ 0x5f) is counter | 0x5f; doubling it and subtracting the XOR
        // gives counter + 95.
        int next = ((counter & 0x5f | flipped) << 1) - flipped;
        opMarker = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // A null default is allowed, and getFormFactor relies on it.
        return defaultValue;
    }

    public final OsName optOsName(final OsName defaultValue) {
        int marker = opMarker;
        int flipped = marker ^ 0x49;
        int carry = (marker & 0x49) << 1;
        // flipped + carry reconstructs marker + 0x49, so opCounter becomes marker + 73.
        int next = ((flipped | carry) << 1) - (carry ^ flipped);
        opCounter = next % 128;
        OsName osName;
        int marker1;
        if (next % 2 == 0) {
            osName = OsName.byName(((Integer) PageCache.dispatch2(new Object[]{this.data, -1700038032}, 1418429785,
                    -1418429783, -1700038032)).intValue());
            int fail = 66 / 0;
            if (osName != null) {
                marker1 = opMarker;
                // (m ^ 0x5c) + ((m & 0x5c) << 1) - 1 is m + 91.
                opCounter = ((marker1 ^ 0x5c) + ((marker1 & 0x5c) << 1) - 1) % 128;
                return osName;
            }
        } else {
            // Same read as optFormFactor but for the OS-name key, mapped through OsName.byName.
            osName = OsName.byName(((Integer) PageCache.dispatch2(new Object[]{this.data, -1700038032}, 1418429785,
                    -1418429783, -1700038032)).intValue());
            if (osName != null) {
                marker1 = opMarker;
                opCounter = ((marker1 ^ 0x5c) + ((marker1 & 0x5c) << 1) - 1) % 128;
                return osName;
            }
        }
        // -2 - ~x is x - 1, so on the default path opCounter becomes (opMarker + 83) % 128.
        opCounter = (-2 - ~(opMarker + 84)) % 128;
        return defaultValue;
    }

    public final String optOsVersion() {
        int counter = opCounter;
        int low = counter & 0x1f;
        int mixed = -(-(counter ^ 0x1f | low));
        // low & mixed is low, and mixed | low is counter | 0x1f, so the sum is counter + 31.
        opMarker = ((low & mixed) + (mixed | low)) % 128;
        // OS version read with the optional-text selector and returned without a null check.
        final String string = (String) PageCache.dispatch2(new Object[]{this.data, 1412240707}, -113510719, 113510737, 1412240707);
        int counter1 = opCounter;
        // 2 * (c | 0x4e) - (c ^ 0x4e) is c + 78; minus 1 gives c + 77.
        int check = ((counter1 | 0x4e) << 1) - (counter1 ^ 0x4e) - 1;
        opMarker = check % 128;
        if (check % 2 != 0) {
            int fail = 87 / 0;
        }
        return string;
    }

    public final String optSerialNumber() {
        int counter = opCounter;
        int low = counter & 0x3b;
        int mixed = -(-(counter ^ 0x3b | low));
        // low + mixed is (counter & 0x3b) + (counter | 0x3b), which is counter + 59.
        int next = (low ^ mixed) + ((mixed & low) << 1);
        opMarker = next % 128;
        if (next % 2 != 0) {
            String serial = (String) PageCache.dispatch2(new Object[]{this.data, 596787123}, -113510719, 113510737, 596787123);
            throw null;
        }
        // Serial number read with the optional-text selector.
        String serial = (String) PageCache.dispatch2(new Object[]{this.data, 596787123}, -113510719, 113510737, 596787123);
        int marker = opMarker;
        // marker + 59 via the addition identity.
        opCounter = ((marker ^ 0x3b) + ((marker & 0x3b) << 1)) % 128;
        return serial;
    }

    public final JsonValue rawDeviceName() {
        // opMarker + 25 becomes opCounter.
        int next = opMarker + 25;
        opCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 120924872}, -259198221, 259198234,
                    120924872);
            throw null;
        }
        // The raw-read selector returns the stored JsonValue rather than a String.
        // rawDeviceName(JsonValue) and readFrom's tag 1 write the same key.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 120924872}, -259198221, 259198234,
                120924872);
        int marker = opMarker;
        int low = marker & 0x73;
        int mixed = marker ^ 0x73 | low;
        // low + mixed is marker + 0x73, i.e. marker + 115.
        int check = (low ^ mixed) + ((mixed & low) << 1);
        opCounter = check % 128;
        if (check % 2 == 0) {
            int fail = 65 / 0;
        }
        return value;
    }

    public final JsonValue rawFormFactor() {
        // A plain + 19 step.
        opMarker = (opCounter + 19) % 128;
        // Raw read of the form-factor entry, the same key optFormFactor reads as an Integer.
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1624715654}, -259198221, 259198234,
                -1624715654);
        int marker = opMarker;
        // (m & 0x76) + (m | 0x76) - 1 is m + 117.
        opCounter = ((marker & 0x76) + (marker | 0x76) - 1) % 128;
        return value;
    }

    public final JsonValue rawOsName() {
        int marker = opMarker;
        int low = marker & 0x39;
        int mixed = -(-(marker ^ 0x39 | low));
        // The XOR-plus-doubled-AND sum is marker + 57.
        int next = (low ^ mixed) + ((mixed & low) << 1);
        opCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1700038032}, -259198221, 259198234,
                    -1700038032);
            throw null;
        }
        // Raw OS-name entry returned as stored.
        return (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1700038032}, -259198221, 259198234, -1700038032);
    }

    public final JsonValue rawOsVersion() {
        int marker = opMarker;
        int flipped = marker & ~0x73 | ~marker & 0x73;
        int carry = (marker & 0x73) << 1;
        // flipped is marker ^ 0x73 and carry is twice the AND, so the expression is marker + 115.
        opCounter = (((flipped | carry) << 1) - (carry ^ flipped)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 1412240707}, -259198221, 259198234,
                1412240707);
        int marker1 = opMarker;
        int flipped1 = marker1 ^ 0x41;
        // 2 * (m | 0x41) - (m ^ 0x41) is m + 65.
        int check = ((marker1 & 0x41 | flipped1) << 1) - flipped1;
        opCounter = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final JsonValue rawSerialNumber() {
        int counter = opCounter;
        int low = counter & 0x41;
        // (counter & 0x41) + (counter | 0x41) is counter + 65.
        opMarker = (low + (counter ^ 0x41 | low)) % 128;
        JsonValue value = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 596787123}, -259198221, 259198234,
                596787123);
        int counter1 = opCounter;
        // -(-(x)) is x and - ~x - 1 is + x, so this is (c ^ 0x45) + 2 * (c & 0x45), i.e. c + 69.
        opMarker = ((counter1 & ~0x45 | ~counter1 & 0x45) - ~-(-((counter1 & 0x45) << 1)) - 1) % 128;
        return value;
    }

    /**
     * Fills this object's cache from a tagged stream: a leading int chooses between a counted loop
     * and an open-ended one, and each pass reads one tag and its value. Entries already in the
     * cache are only overwritten for tags that appear.
     */
    @Override
    public final void readFrom(final DataBuffer in) {
        int marker = opMarker;
        int sum = (marker & 0x12) + (marker | 0x12);
        // sum is marker + 18, and ~sum + (sum << 1) is sum - 1, so opCounter becomes opMarker +
        // 17.
        opCounter = (~sum + (sum << 1)) % 128;
        // A value of zero or more is the number of tag/value pairs to read. A negative value
        // switches to reading until the boolean query on the buffer reports true.
        int maxTag = ((Integer) DataBuffer.dispatch(new Object[]{in}, 815120687, -815120665, System.identityHashCode(in)))
                .intValue();
        int counter = opCounter;
        // (c & 0x29) + (c | 0x29) is c + 41.
        opMarker = ((counter & 0x29) + (counter | 0x29)) % 128;
        // Counts pairs read; it only bounds the loop in the counted mode.
        int ord = 0;
        while (true) {
            // Counted mode stops once ord reaches maxTag, so a count of 0 reads nothing.
            if (maxTag >= 0) {
                int loopMarker = opMarker;
                int check = (loopMarker & 0x1d) + (loopMarker | 0x1d);
                opCounter = check % 128;
                if (check % 2 == 0) {
                    int fail = 32 / 0;
                    if (ord >= maxTag) {
                        break;
                    }
                } else if (ord >= maxTag) {
                    break;
                }
                int low = loopMarker & 0x3f;
                opCounter = (low + (loopMarker ^ 0x3f | low)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{in}, -1014706746, 1014706759, System.identityHashCode(in))) {
                break;
            }
            // Field tags: 1 device name, 2 serial number, 3 form factor, 4 OS name, 5 OS version
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793, -1223668793, System.identityHashCode(in)))
                    .longValue();
            // Tags 1, 2 and 5 carry a MessageCodec2-coded JsonValue, and tags 3 and 4 carry an
            // enum index. Any other tag stores nothing and the loop goes on.
            if (tag != 1) {
                if (tag != 2) {
                    int doubled;
                    int carry;
                    if (tag != 3) {
                        if (tag != 4) {
                            if (tag == 5) {
                                // Tag 5 stores the decoded JsonValue under the OS-version key
                                // through the same selector rawOsVersion(JsonValue) uses, with no
                                // conversion to String here.
                                final PageCache data = this.data;
                                JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823,
                                        (int) System.currentTimeMillis());
                                JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data, 1412240707,
                                        jsonValue}, 2116549048, -2116549025, 1412240707);
                                // opMarker moves to opCounter + 99.
                                opMarker = (opCounter + 99) % 128;
                            }
                        } else {
                            // Tag 4: a second long is read and mapped by OsName.byIndex. If the
                            // result is null, that value is consumed but nothing is stored.
                            final OsName g = OsName.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793,
                                    -1223668793, System.identityHashCode(in))).longValue());
                            if (g != null) {
                                int marker1 = opMarker;
                                int flipped = marker1 & ~0x2d | ~marker1 & 0x2d;
                                int shifted = (marker1 & 0x2d) << 1;
                                int check = (flipped ^ shifted) + ((shifted & flipped) << 1);
                                opCounter = check % 128;
                                if (check % 2 == 0) {
                                    final PageCache data3 = this.data;
                                    int value2 = g.name();
                                    JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data3, -1700038032,
                                            value2}, -901054084, 901054088, -1700038032);
                                    int fail = 71 / 0;
                                } else {
                                    final PageCache data3 = this.data;
                                    // The constant is stored by its int name() through the
                                    // selector setOsName uses, which is the form optOsName maps
                                    // back with byName.
                                    int value2 = g.name();
                                    JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data3, -1700038032,
                                            value2}, -901054084, 901054088, -1700038032);
                                }
                                int marker2 = opMarker;
                                int high = marker2 | 0x33;
                                int highDoubled = high << 1;
                                int negated = -(~(marker2 & 0x33) & high);
                                doubled = (highDoubled | negated) << 1;
                                carry = negated ^ highDoubled;
                                // high is m | 0x33 and negated is -(m ^ 0x33), so doubled - carry
                                // equals 2 * (m | 0x33) - (m ^ 0x33), i.e. m + 51.
                                opCounter = (doubled - carry) % 128;
                            }
                        }
                    } else {
                        // Tag 3 mirrors tag 4 for FormFactor: the index is mapped by byIndex and
                        // stored by name() when non-null.
                        final FormFactor e = FormFactor.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{in}, 1223668793,
                                -1223668793, System.identityHashCode(in))).longValue());
                        if (e != null) {
                            int counter1 = opCounter;
                            // ~-x is x - 1, so this is 2 * (c | 0x7b) - (c ^ 0x7b), i.e. c + 123.
                            int check = ((counter1 ^ 0x7b | counter1 & 0x7b) << 1) - ~-(0x7b & ~counter1 | counter1 & ~0x7b) - 1;
                            opMarker = check % 128;
                            if (check % 2 != 0) {
                                final PageCache data2 = this.data;
                                int value = e.name();
                                JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data2, -1624715654, value},
                                        -901054084, 901054088, -1624715654);
                                int fail = 33 / 0;
                            } else {
                                final PageCache data2 = this.data;
                                int value = e.name();
                                JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data2, -1624715654, value},
                                        -901054084, 901054088, -1624715654);
                            }
                            int marker1 = opMarker;
                            int low = marker1 & 0x65;
                            doubled = (marker1 ^ 0x65 | low) << 1;
                            carry = (marker1 | 0x65) & ~low;
                            // doubled is 2 * (m | 0x65) and carry is m ^ 0x65, so opCounter
                            // becomes m + 101.
                            opCounter = (doubled - carry) % 128;
                        }
                    }
                } else {
                    // Tag 2: the serial number takes the same decode-and-store path as tag 5,
                    // under the serial key.
                    final PageCache data = this.data;
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823,
                            (int) System.currentTimeMillis());
                    JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data, 596787123, jsonValue},
                            2116549048, -2116549025, 596787123);
                    int counter1 = opCounter;
                    int flipped = counter1 ^ 0x2f;
                    int shifted = (counter1 & 0x2f) << 1;
                    // c + 47 via the OR/XOR addition identity.
                    opMarker = (((flipped | shifted) << 1) - (shifted ^ flipped)) % 128;
                }
            } else {
                // Tag 1 handles the device name the same way.
                final PageCache data = this.data;
                JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{in}, -241019805, 241019823,
                        (int) System.currentTimeMillis());
                JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data, 120924872, jsonValue}, 2116549048,
                        -2116549025, 120924872);
                int counter1 = opCounter;
                // (c & 0x41) - ~(c | 0x41) - 1 is (c & 0x41) + (c | 0x41), i.e. c + 65.
                opMarker = ((counter1 & 0x41) - ~(counter1 | 0x41) - 1) % 128;
            }
            // Steps ord by one
            ord += 72;
            // After the + 72, -2 - ~ord takes off one. mixed is ~(stepped ^ 0x45), and mixed +
            // carried then takes off 70 more. From ord 0 this goes 72, 71, then 1.
            int stepped = -2 - ~ord;
            int cleared = stepped & ~0x45;
            int mixed = (stepped | 0xffffffba) & ~cleared;
            int carried = -(-(cleared << 1));
            ord = ((mixed | carried) << 1) - (mixed ^ carried);
            int endMarker = opMarker;
            // 2 * (m | 0x73) - (m ^ 0x73) is m + 115.
            opCounter = (((endMarker ^ 0x73 | endMarker & 0x73) << 1) - (0x73 & ~endMarker | endMarker & ~0x73))
                    % 128;
        }
        // After the loop, opMarker is set to opCounter + 63.
        opMarker = (opCounter + 63) % 128;
    }

    public final void setDeviceName(CharSequence value) {
        int counter = opCounter;
        int low = counter & 0x11;
        int flipped = (counter | 0x11) & ~low;
        int carry = low << 1;
        // flipped is c ^ 0x11 and carry is 2 * (c & 0x11), so next is c + 17.
        int next = (flipped & carry) + (flipped | carry);
        opMarker = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 120924872, value}, -1925167351,
                    1925167393, 120924872);
            throw null;
        }
        // Stores the text under the device-name key through the write selector that setOsVersion
        // and setSerialNumber share.
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 120924872, value}, -1925167351,
                1925167393, 120924872);
    }

    public final void setFormFactor(final FormFactor value) {
        int counter = opCounter;
        // ~-x is x - 1, so this reduces to 2 * (c | 0x71) - (c ^ 0x71), i.e. c + 113.
        int marker = (((counter ^ 0x71 | counter & 0x71) << 1) - ~-(~counter & 0x71 | counter & ~0x71) - 1) % 128;
        opMarker = marker;
        PageCache data = this.data;
        int value2;
        // A null argument is written as the int 0 rather than clearing the key; optFormFactor then
        // reports whatever FormFactor.byName(0) returns.
        if (value == null) {
            int low = marker & 0x73;
            // low - ~x - 1 is low + x, giving (m & 0x73) + (m | 0x73), i.e. m + 115.
            int next = low - ~-(-(marker ^ 0x73 | low)) - 1;
            int nextCounter = next % 128;
            opCounter = nextCounter;
            value2 = 0;
            // nextCounter + 94 - 1, so nextCounter + 93.
            opMarker = ((nextCounter ^ 0x5e) + ((nextCounter & 0x5e) << 1) - 1) % 128;
        } else {
            // Non-null constants are stored by their int name(), the same form readFrom stores for
            // tag 3.
            value2 = value.name();
            int counter1 = opCounter;
            int doubled = (counter1 ^ 0x2b | counter1 & 0x2b) << 1;
            int negated = -(~counter1 & 0x2b | counter1 & ~0x2b);
            // doubled + negated is 2 * (c | 0x2b) - (c ^ 0x2b), i.e. c + 43.
            opMarker = ((doubled & negated) + (negated | doubled)) % 128;
        }
        // One write serves both branches, always through the selector shared with setOsName.
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data, -1624715654, value2}, -901054084, 901054088,
                -1624715654);
        int marker1 = opMarker;
        // (m ^ 0x4a) + 2 * (m & 0x4a) - 1 is m + 73.
        int check = (marker1 ^ 0x4a) + ((marker1 & 0x4a) << 1) - 1;
        opCounter = check % 128;
        if (check % 2 == 0) {
            int fail = 3 / 0;
        }
    }

    public final void setOsName(final OsName value) {
        int counter = opCounter;
        int flipped = counter & ~7 | ~counter & 7;
        int carry = -(-((counter & 7) << 1));
        // flipped + carry is counter + 7.
        int marker = ((flipped & carry) + (carry | flipped)) % 128;
        opMarker = marker;
        PageCache data = this.data;
        int value2;
        // Null is stored as 0, just as in setFormFactor.
        if (value == null) {
            // (m & 2) + (m | 2) - 1 is m + 1.
            opCounter = ((marker & 2) + (marker | 2) - 1) % 128;
            value2 = 0;
        } else {
            value2 = value.name();
            // A plain + 7 step from opCounter.
            opMarker = (opCounter + 7) % 128;
        }
        // Stores under the OS-name key with the selector readFrom uses for tag 4.
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{data, -1700038032, value2}, -901054084, 901054088,
                -1700038032);
        int counter1 = opCounter;
        int low = counter1 & 0x2b;
        int mixed = -(-(counter1 ^ 0x2b | low));
        // low + mixed is counter + 0x2b, i.e. counter + 43.
        int check = (low & mixed) + (mixed | low);
        opMarker = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    public final void setOsVersion(CharSequence value) {
        int marker = opMarker;
        int low = marker & 0x1b;
        int mixed = marker ^ 0x1b | low;
        // (m & 0x1b) + (m | 0x1b) is m + 27.
        opCounter = ((low & mixed) + (mixed | low)) % 128;
        // Text write under the OS-version key.
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 1412240707, value}, -1925167351,
                1925167393, 1412240707);
        int counter = opCounter;
        // c + 0x56 - 1, i.e. c + 85.
        opMarker = ((counter ^ 0x56) + ((counter & 0x56) << 1) - 1) % 128;
    }

    public final void setSerialNumber(CharSequence value) {
        int marker = opMarker;
        // 2 * (m | 0x17) - (m ^ 0x17) is m + 23.
        opCounter = (((marker | 0x17) << 1) - (marker ^ 0x17)) % 128;
        // Text write under the serial-number key.
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 596787123, value}, -1925167351,
                1925167393, 596787123);
        int counter = opCounter;
        // c + 115.
        opMarker = ((counter ^ 0x73) + ((counter & 0x73) << 1)) % 128;
    }

    @Override
    public final String toString() {
        int counter = opCounter;
        int low = counter & 0x55;
        int doubled = (counter ^ 0x55 | low) << 1;
        int negated = -((counter | 0x55) & ~low);
        // doubled is 2 * (c | 0x55) and negated is -(c ^ 0x55), so their sum is c + 85.
        opMarker = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        // The text comes wholly from the backing cache's toString.
        String res = this.data.toString();
        int marker = opMarker;
        int low1 = marker & 0x3d;
        // (m ^ 0x3d) + 2 * (m & 0x3d) is m + 61.
        int check = ((marker | 0x3d) & ~low1) + (low1 << 1);
        opCounter = check % 128;
        if (check % 2 == 0) {
            int fail = 9 / 0;
        }
        return res;
    }
    
    /**
     * Writes the cache to a DataBuffer as tag/value pairs using the tag numbers readFrom reads. An
     * empty cache gets a single 0. A non-empty one gets an opening call, one pair per recognised
     * entry, and a closing call.
     */
    @Override
    public final void writeTo(final DataBuffer to) {
        int counter = opCounter;
        int doubled = (counter ^ 1 | counter & 1) << 1;
        int negated = -(~counter & 1 | counter & ~1);
        // doubled + negated is 2 * (c | 1) - (c ^ 1), i.e. c + 1.
        opMarker = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        PageCache data = this.data;
        // The number of entries in the cache decides which layout is written.
        int opLimit = ((Integer) PageCache.dispatch2(new Object[]{data}, 206574900, -206574866,
                System.identityHashCode(data))).intValue();
        // An empty cache is written as a single 0 and nothing else.
        if (opLimit == 0) {
            int marker = opMarker;
            // m + 101.
            opCounter = ((marker ^ 0x65) + ((marker & 0x65) << 1)) % 128;
            DataBuffer.dispatch(new Object[]{to, 0}, 2027605755, -2027605748, 0);
            // A plain + 107 step.
            int check = opMarker + 107;
            opCounter = check % 128;
            if (check % 2 == 0) {
                throw null;
            }
            return;
        }
        // For a non-empty cache, one call on to comes before the entries and another after the
        // loop ends.
        DataBuffer.dispatch(new Object[]{to}, 1208310311, -1208310305, System.identityHashCode(to));
        int counter1 = opCounter;
        // 2 * (c | 0x13) - ~-(c ^ 0x13) - 1 is c + 19.
        opMarker = (((counter1 ^ 0x13 | counter1 & 0x13) << 1) - ~-(0x13 & ~counter1 | counter1 & ~0x13) - 1) % 128;
        // t walks the entry positions from 0 to opLimit - 1.
        int t = 0;
        while (t < opLimit) {
            int loopMarker = opMarker;
            int low = loopMarker & 0x7d;
            int flipped = (loopMarker | 0x7d) & ~low;
            int carry = low << 1;
            // flipped + carry is m + 0x7d, i.e. m + 125.
            int check = (flipped ^ carry) + ((flipped & carry) << 1);
            opCounter = check % 128;
            if (check % 2 == 0) {
                ((TouchPair) PageCache.dispatch2(new Object[]{this.data, t}, -476052109, 476052115, t)).getHash();
                throw null;
            }
            // Fetches the entry at position t; its hash is the field key, which the switch turns
            // back into a tag number.
            TouchPair entry = (TouchPair) PageCache.dispatch2(new Object[]{this.data, t}, -476052109, 476052115, t);
            // Same field tags as in readFrom
            switch (entry.getHash()) {
                // OS name is written as tag 4 followed by the constant's index(), the reverse of
                // readFrom's byIndex step. If byName returns null, nothing is written for this
                // entry.
                case -1700038032:
                    {
                        JsonValue value2 = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        final OsName value3 = OsName.byName(((Integer) JsonValue.dispatch(new Object[]{value2}, 133283821,
                                -133283820, System.identityHashCode(value2))).intValue());
                        if (value3 != null) {
                            int counter2 = opCounter;
                            // 2 * (c | 0x4d) - (c ^ 0x4d) is c + 77.
                            int next = ((counter2 ^ 0x4d | counter2 & 0x4d) << 1) - ~-(~counter2 & 0x4d | counter2 & ~0x4d) - 1;
                            opMarker = next % 128;
                            if (next % 2 != 0) {
                                DataBuffer.dispatch(new Object[]{to, 4L}, -1172939656, 1172939670, System.identityHashCode(to));
                                DataBuffer.dispatch(new Object[]{to, (long) value3.index()}, -1172939656, 1172939670,
                                        System.identityHashCode(to));
                                throw null;
                            }
                            DataBuffer.dispatch(new Object[]{to, 4L}, -1172939656, 1172939670, System.identityHashCode(to));
                            DataBuffer.dispatch(new Object[]{to, (long) value3.index()}, -1172939656, 1172939670,
                                    System.identityHashCode(to));
                            int marker2 = opMarker;
                            int low2 = marker2 & 0x65;
                            // ((m | 0x65) & ~low) is m ^ 0x65, and - ~(2 * low) - 1 adds 2 * low,
                            // giving m + 101.
                            opCounter = (((marker2 | 0x65) & ~low2) - ~(low2 << 1) - 1) % 128;
                        }
                        break;
                    }
                // Form factor takes the same route with tag 3.
                case -1624715654:
                    {
                        JsonValue value4 = (JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326, -307689326,
                                System.identityHashCode(entry));
                        final FormFactor value5 = FormFactor.byName(((Integer) JsonValue.dispatch(new Object[]{value4},
                                133283821, -133283820, System.identityHashCode(value4))).intValue());
                        if (value5 != null) {
                            // A plain + 21 step.
                            int next = opMarker + 21;
                            opCounter = next % 128;
                            if (next % 2 == 0) {
                                DataBuffer.dispatch(new Object[]{to, 3L}, -1172939656, 1172939670, System.identityHashCode(to));
                                DataBuffer.dispatch(new Object[]{to, (long) value5.index()}, -1172939656, 1172939670,
                                        System.identityHashCode(to));
                                throw null;
                            }
                            DataBuffer.dispatch(new Object[]{to, 3L}, -1172939656, 1172939670, System.identityHashCode(to));
                            DataBuffer.dispatch(new Object[]{to, (long) value5.index()}, -1172939656, 1172939670,
                                    System.identityHashCode(to));
                        }
                        break;
                    }
                // Device name is written as tag 1, then the stored JsonValue is coded by
                // MessageCodec2 straight into to.
                case 120924872:
                    {
                        DataBuffer.dispatch(new Object[]{to, 1L}, -1172939656, 1172939670, System.identityHashCode(to));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                                -307689326, System.identityHashCode(entry)), to}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int marker2 = opMarker;
                        // (m & 0x11) + (m | 0x11) after the sign steps cancel, i.e. m + 17.
                        opCounter = ((marker2 & 0x11) - ~-(-(marker2 | 0x11)) - 1) % 128;
                        break;
                    }
                // Serial number is written as tag 2 with the same coding.
                case 596787123:
                    {
                        DataBuffer.dispatch(new Object[]{to, 2L}, -1172939656, 1172939670, System.identityHashCode(to));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                                -307689326, System.identityHashCode(entry)), to}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int counter2 = opCounter;
                        int flipped2 = counter2 & ~0x35 | ~counter2 & 0x35;
                        int carry2 = -(-((counter2 & 0x35) << 1));
                        // flipped2 + carry2 is c + 53.
                        opMarker = ((flipped2 ^ carry2) + ((carry2 & flipped2) << 1)) % 128;
                        break;
                    }
                // OS version is written as tag 5.
                case 1412240707:
                    {
                        DataBuffer.dispatch(new Object[]{to, 5L}, -1172939656, 1172939670, System.identityHashCode(to));
                        MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{entry}, 307689326,
                                -307689326, System.identityHashCode(entry)), to}, 1204756384, -1204756363,
                                (int) System.currentTimeMillis());
                        int marker2 = opMarker;
                        int high = marker2 | 0x63;
                        // 2 * (m | 0x63) - (m ^ 0x63) is m + 99.
                        opCounter = ((high << 1) - ~-(~(marker2 & 0x63) & high) - 1) % 128;
                        break;
                    }
                // Entries whose hash matches no field key write nothing, so they never reach the
                // stream.
                default:
                    break;
            }
            t++;
            int endCounter = opCounter;
            // (c ^ 0x47) + 2 * (c & 0x47) is c + 71.
            opMarker = ((endCounter ^ 0x47) + ((endCounter & 0x47) << 1)) % 128;
        }
        // Closing call after all entries.
        DataBuffer.dispatch(new Object[]{to}, -1564088360, 1564088362, System.identityHashCode(to));
        int endMarker = opMarker;
        // (m & 0x71) + (m | 0x71) is m + 113.
        opCounter = ((endMarker & 0x71) + (endMarker | 0x71)) % 128;
    }

    /**
     * Wraps the given cache in a new instance. The receiver only serves to reach this method, and
     * its own cache plays no part. A null argument is rejected by the constructor's
     * requireNonNull.
     */
    public final DeviceInfo construct(final PageCache json) {
        DeviceInfo info = new DeviceInfo(json);
        // A plain + 41 step.
        int next = opCounter + 41;
        opMarker = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    /**
     * Returns the live backing cache, so edits made through it show up in this object's getters
     * and in equals.
     */
    public final PageCache asJson() {
        int marker = opMarker;
        // 2 * (m | 0x45) - (m ^ 0x45) is m + 69.
        int next = ((marker | 0x45) << 1) - (marker ^ 0x45);
        opCounter = next % 128;
        int parity = next % 2;
        PageCache data = this.data;
        if (parity == 0) {
            int fail = 8 / 0;
        }
        return data;
    }

    /**
     * Stores a JsonValue as given under the device-name key, through the raw-write selector
     * readFrom uses for tag 1.
     */
    public final void rawDeviceName(final JsonValue value) {
        int counter = opCounter;
        int low = counter & 0x11;
        int mixed = -(-(counter ^ 0x11 | low));
        // low + mixed is c + 0x11, i.e. c + 17.
        int next = (low & mixed) + (mixed | low);
        opMarker = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 120924872, value}, 2116549048,
                    -2116549025, 120924872);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 120924872, value}, 2116549048,
                -2116549025, 120924872);
    }

    /**
     * Stores a JsonValue as given under the form-factor key; optFormFactor later reads that key as
     * an Integer.
     */
    public final void rawFormFactor(final JsonValue value) {
        int marker = opMarker;
        // marker + 33.
        int next = (marker ^ 0x21) + ((marker & 0x21) << 1);
        opCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1624715654, value}, 2116549048,
                    -2116549025, -1624715654);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1624715654, value}, 2116549048,
                -2116549025, -1624715654);
        int counter = opCounter;
        // (c ^ 0x4a) + 2 * (c & 0x4a) - 1 is c + 73.
        int check = (counter ^ 0x4a) + ((counter & 0x4a) << 1) - 1;
        opMarker = check % 128;
        if (check % 2 != 0) {
            int fail = 65 / 0;
        }
    }

    /**
     * Raw JsonValue write for the OS-name key.
     */
    public final void rawOsName(final JsonValue value) {
        int counter = opCounter;
        int low = counter & 0xb;
        int flipped = (counter | 0xb) & ~low;
        int carry = low << 1;
        // flipped + carry is c + 0xb, so next is c + 11.
        int next = ((flipped | carry) << 1) - (flipped ^ carry);
        opMarker = next % 128;
        if (next % 2 != 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1700038032, value}, 2116549048,
                    -2116549025, -1700038032);
            throw null;
        }
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1700038032, value}, 2116549048,
                -2116549025, -1700038032);
        // A plain + 105 step.
        int check = opMarker + 105;
        opCounter = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
    }

    /**
     * Raw JsonValue write for the OS-version key, the same path as readFrom's tag 5.
     */
    public final void rawOsVersion(final JsonValue value) {
        int marker = opMarker;
        int low = marker & 0x17;
        // (m & 0x17) + (m | 0x17) is m + 23.
        opCounter = (low + (marker ^ 0x17 | low)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 1412240707, value}, 2116549048,
                -2116549025, 1412240707);
        int marker1 = opMarker;
        int sum = (marker1 ^ 0x42) + ((marker1 & 0x42) << 1);
        // sum is m + 66, and ~sum + (sum << 1) is sum - 1, i.e. m + 65.
        opCounter = (~sum + (sum << 1)) % 128;
    }

    /**
     * Raw JsonValue write for the serial-number key.
     */
    public final void rawSerialNumber(final JsonValue value) {
        int marker = opMarker;
        int low = marker & 0x25;
        // (m ^ 0x25) + 2 * (m & 0x25) is m + 37.
        opCounter = (((marker | 0x25) & ~low) + (low << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 596787123, value}, 2116549048,
                -2116549025, 596787123);
        int counter = opCounter;
        // (c & 0x4b) + (c | 0x4b) is c + 75.
        int check = (counter & 0x4b) + (counter | 0x4b);
        opMarker = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /**
     * Keeps the given cache itself as the backing store; null throws NullPointerException.
     */
    public DeviceInfo(final PageCache data) {
        this.data = Objects.requireNonNull(data);
    }

    /**
     * The ByteString overloads write through a third selector, different from both the
     * CharSequence setters and the JsonValue raw setters.
     */
    public final void rawDeviceName(final ByteString value) {
        int counter = opCounter;
        // (c ^ 0x79) - ~(2 * (c & 0x79)) - 1 is c + 121.
        opMarker = ((counter & ~0x79 | ~counter & 0x79) - ~((counter & 0x79) << 1) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 120924872, value}, 457508261, -457508246,
                120924872);
        int counter1 = opCounter;
        int flipped = counter1 & ~0x31 | ~counter1 & 0x31;
        int carry = -(-((counter1 & 0x31) << 1));
        // 2 * (flipped | carry) - (carry ^ flipped) is flipped + carry, i.e. c + 49.
        int check = ((flipped | carry) << 1) - (carry ^ flipped);
        opMarker = check % 128;
        if (check % 2 != 0) {
            int fail = 44 / 0;
        }
    }

    public final void rawOsVersion(final ByteString value) {
        int marker = opMarker;
        int low = marker & 0x49;
        // low - ~x - 1 is low + x, giving (m & 0x49) + (m | 0x49), i.e. m + 73.
        opCounter = (low - ~(marker ^ 0x49 | low) - 1) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 1412240707, value}, 457508261, -457508246,
                1412240707);
        int marker1 = opMarker;
        // -2 - ~x is x - 1, with x = m + 26, so opCounter becomes m + 25.
        opCounter = (-2 - ~((marker1 & 0x1a) + (marker1 | 0x1a))) % 128;
    }

    public final void rawSerialNumber(final ByteString value) {
        int marker = opMarker;
        int low = marker & 0x6b;
        int flipped = (marker | 0x6b) & ~low;
        int carry = -(-(low << 1));
        // flipped + carry is m + 0x6b, i.e. m + 107.
        opCounter = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, 596787123, value}, 457508261, -457508246,
                596787123);
        int counter = opCounter;
        // 2 * (c | 0x55) - (c ^ 0x55) is c + 85.
        int check = ((counter | 0x55) << 1) - (counter ^ 0x55);
        opMarker = check % 128;
        if (check % 2 != 0) {
            int fail = 41 / 0;
        }
    }

    public final void rawFormFactor(final ByteString value) {
        int counter = opCounter;
        int low = counter & 0x37;
        int flipped = (counter | 0x37) & ~low;
        int carry = -(-(low << 1));
        // (flipped & carry) + (flipped | carry) is flipped + carry, i.e. c + 55.
        opMarker = ((flipped & carry) + (flipped | carry)) % 128;
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1624715654, value}, 457508261, -457508246,
                -1624715654);
        int marker = opMarker;
        int low1 = marker & 0xb;
        int doubled = (marker ^ 0xb | low1) << 1;
        int negated = -((marker | 0xb) & ~low1);
        // doubled + negated is 2 * (m | 0xb) - (m ^ 0xb), i.e. m + 11.
        opCounter = ((doubled & negated) + (negated | doubled)) % 128;
    }

    public final void rawOsName(final ByteString value) {
        // A plain + 69 step.
        int next = opMarker + 69;
        opCounter = next % 128;
        if (next % 2 == 0) {
            JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1700038032, value}, 457508261,
                    -457508246, -1700038032);
            int fail = 80 / 0;
            return;
        }
        // ByteString write under the OS-name key.
        JsonValue result = (JsonValue) PageCache.dispatch2(new Object[]{this.data, -1700038032, value}, 457508261, -457508246,
                -1700038032);
    }
}
