/*
 * Wraps a keyed entry map that holds a device's id and platform, and offers typed getters and
 * setters over those two entries, equality and hashing by map contents, and a tagged binary form.
 * writeTo emits each entry as a long tag followed by its value: 2 then the encoded id, or 1 then
 * the platform index. readFrom reads the same tags back into the map, so the two methods must
 * change together. The platform is kept in the map as the int from AppPlatform.name() and is
 * converted to and from AppPlatform.index() only at the binary boundary. Two static counters are
 * rewritten by most methods and decide which branch runs.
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

public final class DeviceId implements Encodable2, Element {
    /**
     * flowIndex and flowSeed are static, so every DeviceId on every thread reads and rewrites the
     * same two values without locking; each update is reduced modulo 128, and later calls branch
     * on the parity of the result.
     */
    private static int flowIndex = 0;
    private static int flowSeed = 1;
    // Entry keys: -1737061407 holds the id, -335348587 the platform.
    private final PageCache tapSet;

    /**
     * Starts with a fresh, empty entry map, so optPlatform returns its fallback until setPlatform,
     * a raw setter or readFrom fills the platform entry.
     */
    public DeviceId() {
        this.tapSet = new PageCache();
    }

    @Override // com.github.io.Encodable2
    public void close() {
        // Closing is delegated to CloseHelper with this instance; the entry map is not touched
        // here.
        CloseHelper.close(this);
    }

    @Override // com.app.core.types.bytes.Element
    public final Element construct(JsonValue jsonValue) {
        int i = flowIndex;
        int i2 = ((i | 17) << 1) - (i ^ 17);
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        // The cast requires the JsonValue to be a PageCache; any other JsonValue type fails with
        // ClassCastException before a new DeviceId is built.
        PageCache pageCache = (PageCache) jsonValue;
        if (i3 == 0) {
            construct(pageCache);
            throw null;
        }
        // construct(PageCache) wraps the given map in a new instance; this object's own map is
        // left unchanged.
        DeviceId construct = construct(pageCache);
        flowSeed = (flowIndex + 49) % 128;
        return construct;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        int i = flowSeed;
        int i2 = i ^ 95;
        int i3 = -(-((i & 95) << 1));
        int i4 = ((i2 & i3) + (i2 | i3)) % 128;
        flowIndex = i4;
        // Identity returns true before any class or map check.
        if (this == obj) {
            int i5 = i4 & 67;
            int i6 = i5 - ~-(-(i4 ^ 67 | i5)) - 1;
            flowSeed = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 13 / 0;
            }
            return true;
        } else if (obj != null) {
            flowIndex = ((i ^ 99) + ((i & 99) << 1)) % 128;
            // Uses exact class comparison rather than instanceof, which keeps equals symmetric;
            // the class is final, so no subclass can be affected.
            if (DeviceId.class == obj.getClass()) {
                // Equality rests only on the two entry maps, which is the same basis hashCode
                // uses.
                boolean equals = this.tapSet.equals(((DeviceId) obj).tapSet);
                int i5 = flowSeed;
                int i6 = i5 & 113;
                int i7 = i6 + (i5 ^ 113 | i6);
                flowIndex = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        // Reached for null or for an object of another class.
        int i5 = flowSeed;
        int i6 = (i5 & 106) + (i5 | 106);
        flowIndex = (~i6 + (i6 << 1)) % 128;
        return false;
    }

    public final byte[] getId() {
        int i = flowSeed;
        flowIndex = (((i | 53) << 1) - (i ^ 53)) % 128;
        // Looks up the id entry and casts the result to byte[]; a stored value of another type
        // fails the cast here.
        byte[] bArr = (byte[]) PageCache.dispatch2(new Object[]{this.tapSet, -1737061407}, 308722771, -308722762, -1737061407);
        flowIndex = (flowSeed + 65) % 128;
        return bArr;
    }

    public final AppPlatform getPlatform() {
        int i = flowIndex;
        flowSeed = (((i | 5) << 1) - (i ^ 5)) % 128;
        // Passing null as the fallback means an absent or unrecognized platform reaches
        // requireNonNull and throws NullPointerException, whereas optPlatform hands back the
        // caller's default.
        AppPlatform optPlatform = optPlatform(null);
        Objects.requireNonNull(optPlatform);
        int i2 = flowSeed;
        int i3 = i2 & 51;
        int i4 = i3 + (i2 ^ 51 | i3);
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 70 / 0;
        }
        return optPlatform;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = flowSeed;
        flowIndex = ((i ^ 103) + ((i & 103) << 1)) % 128;
        // Hashes only the entry map, matching equals, which also compares only the map.
        int hashCode = this.tapSet.hashCode();
        int i2 = flowSeed;
        flowIndex = (((i2 ^ 115 | i2 & 115) << 1) - ~-(~i2 & 115 | i2 & ~115) - 1) % 128;
        return hashCode;
    }

    @Override // com.app.core.types.bytes.Element
    public final JsonValue json() {
        int i = flowIndex;
        int i2 = (i | 93) << 1;
        int i3 = -(~i & 93 | i & ~93);
        flowSeed = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        // Returns the live entry map rather than a copy, so changes made through the returned
        // value alter this DeviceId.
        PageCache jsonData = jsonData();
        int i4 = flowSeed + 39;
        flowIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 63 / 0;
        }
        return jsonData;
    }

    public final byte[] optId() {
        // The branch below depends only on this object's identity hash; both paths read the id
        // entry with the same selector, which differs from the one getId uses.
        int identityHashCode = System.identityHashCode(this);
        int i = ~identityHashCode;
        int i2 = -(-((i & 0x80b27244 | 0x80b27244 ^ i) * 495));
        int i3 = ~i2 & 0x72b8392d | 0x8d47c6d2 & i2;
        int i4 = -(-((i2 & 0x72b8392d) << 1));
        int i5 = (i3 & i4) + (i4 | i3);
        int i6 = ~identityHashCode;
        int i7 = i6 & 0x80b27244;
        int i8 = (~((i6 | 0x80b27244) & ~i7 | i7) | 0x80b05204) * 495;
        int i9 = i5 & i8;
        int i10 = (i8 | i5) & ~i9;
        int i11 = -(-(i9 << 1));
        int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
        int identityHashCode2 = System.identityHashCode(this);
        int i13 = ~identityHashCode2 | identityHashCode2;
        int i14 = ~identityHashCode2 & i13;
        int i15 = i14 & 0xcbbc88 | 0xcbbc88 ^ i14;
        int i16 = (i15 | ~i15) & ~i15;
        int i17 = ~i16 & 0x8364a912 | i16 & 0x7c9b56ed;
        int i18 = i16 & 0x8364a912;
        int i19 = (i18 & i17 | i17 ^ i18) * -90;
        int i20 = 0x777a809e & i19;
        int i21 = i20 - ~(i19 ^ 0x777a809e | i20) - 1
                + (~(0xcbbc88 ^ identityHashCode2 | 0xcbbc88 & identityHashCode2) | 0x8b1488) * -45;
        int i22 = 0x7c9b56ed ^ identityHashCode2;
        int i23 = 0x7c9b56ed & identityHashCode2;
        int i24 = i22 & i23 | i22 ^ i23;
        int i25 = (i24 | ~i24) & ~i24;
        int i26 = ~identityHashCode2 & i13;
        int i27 = i26 & 0x8364a912;
        int i28 = (i26 | 0x8364a912) & ~i27 | i27;
        int i29 = -~(((i28 | ~i28) & ~i28 | (i25 & 0xcbbc88 | 0xcbbc88 ^ i25)) * 45);
        if (i12 <= ((i21 | i29) << 1) - (i29 ^ i21) - 1) {
            byte[] bArr = (byte[]) PageCache.dispatch2(new Object[]{this.tapSet, -1737061407}, -1095451774, 1095451804, -1737061407);
            throw null;
        }
        return (byte[]) PageCache.dispatch2(new Object[]{this.tapSet, -1737061407}, -1095451774, 1095451804, -1737061407);
    }

    public final AppPlatform optPlatform(AppPlatform appPlatform) {
        int i = flowSeed + 63;
        flowIndex = i % 128;
        AppPlatform byName;
        if (i % 2 != 0) {
            byName = AppPlatform.byName(((Integer) PageCache.dispatch2(new Object[]{this.tapSet, -335348587}, 1418429785, -1418429783, -335348587)).intValue());
            int i2 = 59 / 0;
            if (byName == null) {
                int i3 = flowIndex;
                int i4 = (i3 ^ 28) + ((28 & i3) << 1);
                flowSeed = (~i4 + (i4 << 1)) % 128;
                return appPlatform;
            }
        } else {
            // The platform entry is read as an Integer and looked up with AppPlatform.byName,
            // because setPlatform and readFrom store the int from name().
            byName = AppPlatform.byName(((Integer) PageCache.dispatch2(new Object[]{this.tapSet, -335348587}, 1418429785, -1418429783, -335348587)).intValue());
            // An absent or unrecognized platform yields the caller's fallback, which may itself be
            // null.
            if (byName == null) {
                int i3 = flowIndex;
                int i4 = (i3 ^ 28) + ((28 & i3) << 1);
                flowSeed = (~i4 + (i4 << 1)) % 128;
                return appPlatform;
            }
        }
        int i5 = flowIndex;
        int i6 = i5 & 13;
        int i7 = ((i5 | 13) & ~i6) + (i6 << 1);
        flowSeed = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 28 / 0;
        }
        return byName;
    }

    public final JsonValue rawId() {
        int i = flowSeed;
        int i2 = (i & ~35 | ~i & 35) + ((i & 35) << 1);
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.tapSet, -1737061407}, -259198221, 259198234, -1737061407);
            throw null;
        }
        // Returns the stored id entry uncast, as a JsonValue, using the same raw selector that
        // rawPlatform uses for the platform key.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.tapSet, -1737061407}, -259198221, 259198234, -1737061407);
        int i3 = flowIndex;
        int i4 = ((i3 | 104) << 1) - (i3 ^ 104) - 1;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 84 / 0;
        }
        return jsonValue;
    }

    public final JsonValue rawPlatform() {
        int i = flowSeed;
        int i2 = i & 83;
        int i3 = i | 83;
        flowIndex = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        // Same raw read as rawId, applied to the platform key, with no AppPlatform conversion.
        JsonValue jsonValue = (JsonValue) PageCache.dispatch2(new Object[]{this.tapSet, -335348587}, -259198221, 259198234, -335348587);
        flowSeed = (flowIndex + 71) % 128;
        return jsonValue;
    }

    @Override // com.app.core.types.bytes.Element
    public final void readFrom(DataBuffer dataBuffer) {
        int i = flowIndex;
        int i2 = i & 53;
        int i3 = i ^ 53 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        flowSeed = i4 % 128;
        int count;
        int index;
        if (i4 % 2 == 0) {
            // The leading count gives how many tagged fields follow; both branches read it the
            // same way.
            count = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
            index = 0;
        } else {
            count = ((Integer) DataBuffer.dispatch(new Object[]{dataBuffer}, 815120687, -815120665, System.identityHashCode(dataBuffer))).intValue();
            index = 0;
        }
        int i5 = flowSeed;
        flowIndex = ((i5 & 49) + (i5 | 49)) % 128;
        // A negative count means: read fields until the buffer reports its end.
        while (true) {
            // With a non-negative count, the loop stops once index reaches it; for example, a
            // count of 2 processes two tags and exits when index becomes 2.
            if (count >= 0) {
                int i6 = flowSeed;
                int i7 = i6 & 45;
                int i8 = ~i7 & (i6 | 45);
                int i9 = i7 << 1;
                flowIndex = ((i8 & i9) + (i9 | i8)) % 128;
                if (index >= count) {
                    break;
                }
                flowIndex = ((i6 ^ 19) + ((i6 & 19) << 1)) % 128;
            } else if ((Boolean) DataBuffer.dispatch(new Object[]{dataBuffer}, -1014706746, 1014706759, System.identityHashCode(dataBuffer))) {
                break;
            }
            // Each field begins with a long tag narrowed to int; 2 carries the id and 1 the
            // platform, matching the tags writeTo emits.
            int tag = (int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer))).longValue();
            // Any other tag consumes only the tag itself and is otherwise ignored, though it still
            // counts toward index.
            if (tag != 1) {
                if (tag == 2) {
                    PageCache pageCache = this.tapSet;
                    // The id value is decoded by MessageCodec2 and stored through the same
                    // selector that rawId(JsonValue) uses.
                    JsonValue jsonValue = (JsonValue) MessageCodec2.dispatch(new Object[]{dataBuffer}, 1044636992, -1044636982, (int) System.currentTimeMillis());
                    PageCache.dispatch2(new Object[]{pageCache, -1737061407, jsonValue}, 2116549048, -2116549025, -1737061407);
                    int i6 = flowSeed;
                    flowIndex = (((i6 | 82) << 1) - (i6 ^ 82) - 1) % 128;
                }
            } else {
                // The platform arrives as an AppPlatform index and byIndex converts it; an index
                // that byIndex does not recognize leaves the map unchanged.
                AppPlatform byIndex = AppPlatform.byIndex((int) ((Long) DataBuffer.dispatch(new Object[]{dataBuffer}, 1223668793, -1223668793, System.identityHashCode(dataBuffer))).longValue());
                if (byIndex != null) {
                    int i6 = -2 - ~(flowIndex + 74);
                    flowSeed = i6 % 128;
                    if (i6 % 2 == 0) {
                        PageCache pageCache = this.tapSet;
                        int name = byIndex.name();
                        PageCache.dispatch2(new Object[]{pageCache, -335348587, name}, -901054084, 901054088, -335348587);
                        int i7 = 4 / 0;
                    } else {
                        PageCache pageCache = this.tapSet;
                        int name = byIndex.name();
                        // Stored as the name() int, the same form setPlatform writes, so
                        // optPlatform can read it back with byName.
                        PageCache.dispatch2(new Object[]{pageCache, -335348587, name}, -901054084, 901054088, -335348587);
                    }
                }
            }
            // These steps add one to index: for index 0, i13 becomes -99, and adding 100 through
            // i14 to i16 gives 1.
            int i10 = index & ~98;
            int i11 = (index ^ -99 | i10) << 1;
            int i12 = -((index | -99) & ~i10);
            int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
            int i14 = i13 & 100;
            int i15 = ~i14 & (i13 | 100);
            int i16 = -(-(i14 << 1));
            index = (i16 | i15) + (i15 & i16);
            int i17 = flowIndex;
            int i18 = i17 & 15;
            flowSeed = (i18 - ~-(-(i17 ^ 15 | i18)) - 1) % 128;
        }
        int i6 = flowIndex;
        int i7 = i6 & ~5 | ~i6 & 5;
        int i8 = -(-((i6 & 5) << 1));
        flowSeed = ((i7 & i8) + (i8 | i7)) % 128;
    }

    public final void setId(byte[] bArr) {
        int i = flowIndex;
        int i2 = ((i | 11) << 1) - (11 & ~i | i & ~11);
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            PageCache.dispatch2(new Object[]{this.tapSet, -1737061407, bArr}, 12276464, -12276440, -1737061407);
            throw null;
        }
        // Stores the byte array under the id key through a typed selector; getId casts the entry
        // back to byte[].
        PageCache.dispatch2(new Object[]{this.tapSet, -1737061407, bArr}, 12276464, -12276440, -1737061407);
    }

    public final void setPlatform(AppPlatform appPlatform) {
        int i = flowIndex;
        int i2 = i & 49;
        int i3 = -(-(i ^ 49 | i2));
        flowSeed = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
        PageCache pageCache = this.tapSet;
        int name;
        // A null platform is stored as 0 rather than removing the entry, so optPlatform then
        // depends on whether byName accepts 0.
        if (appPlatform == null) {
            flowSeed = (i + 83) % 128;
            flowIndex = (flowSeed + 49) % 128;
            name = 0;
        } else {
            name = appPlatform.name();
            int i4 = flowSeed;
            flowIndex = ((i4 & 99) + (i4 | 99)) % 128;
        }
        PageCache.dispatch2(new Object[]{pageCache, -335348587, name}, -901054084, 901054088, -335348587);
        int i5 = flowIndex;
        int i6 = i5 & 97;
        flowSeed = (i6 - ~(i5 ^ 97 | i6) - 1) % 128;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = flowSeed;
        int i2 = ((i | 85) << 1) - (i ^ 85);
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        String obj = this.tapSet.toString();
        if (i3 != 0) {
            int i4 = 35 / 0;
        }
        int i5 = flowIndex;
        int i6 = i5 & 45;
        int i7 = i5 | 45;
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        flowSeed = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
        return obj;
    }

    @Override // com.app.core.types.bytes.Element
    public final void writeTo(DataBuffer dataBuffer) {
        int i = flowSeed;
        int i2 = (i & 120) + (i | 120);
        int i3 = ~i2 + (i2 << 1);
        flowIndex = i3 % 128;
        int count;
        if (i3 % 2 != 0) {
            PageCache pageCache = this.tapSet;
            count = ((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866, System.identityHashCode(pageCache))).intValue();
            int i4 = 39 / 0;
        } else {
            PageCache pageCache = this.tapSet;
            // Counts the map's entries; a count of zero takes the short path below.
            count = ((Integer) PageCache.dispatch2(new Object[]{pageCache}, 206574900, -206574866, System.identityHashCode(pageCache))).intValue();
        }
        // An empty map is written as a single 0 and nothing else, without the buffer calls that
        // bracket the entry loop.
        if (count == 0) {
            DataBuffer.dispatch(new Object[]{dataBuffer, 0}, 2027605755, -2027605748, 0);
            int i4 = flowSeed;
            int i5 = (i4 & ~125 | ~i4 & 125) - ~-(-((i4 & 125) << 1)) - 1;
            flowIndex = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 86 / 0;
            }
            return;
        }
        // Called once before the entries and paired with the buffer call after the loop; both run
        // only when the map is non-empty.
        DataBuffer.dispatch(new Object[]{dataBuffer}, 1208310311, -1208310305, System.identityHashCode(dataBuffer));
        int i4 = flowIndex;
        int i5 = i4 & 97;
        int i6 = -(-(i4 ^ 97 | i5));
        flowSeed = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
        int index = 0;
        // Walks entries by position and dispatches on each entry's key hash; entries under any
        // other key are skipped and produce no output.
        while (index < count) {
            int i7 = flowIndex + 49;
            flowSeed = i7 % 128;
            TouchPair touchPair;
            int hash;
            if (i7 % 2 == 0) {
                touchPair = (TouchPair) PageCache.dispatch2(new Object[]{this.tapSet, index}, -476052109, 476052115, index);
                hash = touchPair.getHash();
                int i8 = 73 / 0;
            } else {
                touchPair = (TouchPair) PageCache.dispatch2(new Object[]{this.tapSet, index}, -476052109, 476052115, index);
                hash = touchPair.getHash();
            }
            // For the id entry, writes tag 2 and then the value encoded by MessageCodec2, the
            // reverse of readFrom's tag 2 branch.
            if (hash == -1737061407) {
                DataBuffer.dispatch(new Object[]{dataBuffer, 2L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                MessageCodec2.dispatch(new Object[]{(JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair)), dataBuffer}, 398408985, -398408968, (int) System.currentTimeMillis());
                int i8 = flowSeed;
                int i9 = (i8 ^ 92) + ((i8 & 92) << 1);
                flowIndex = (~i9 + (i9 << 1)) % 128;
            } else if (hash == -335348587) {
                JsonValue jsonValue = (JsonValue) TouchPair.dispatchValue(new Object[]{touchPair}, 307689326, -307689326, System.identityHashCode(touchPair));
                // Turns the stored name int back into an AppPlatform; if byName rejects it, the
                // entry is dropped and not even its tag is written.
                AppPlatform byName = AppPlatform.byName(((Integer) JsonValue.dispatch(new Object[]{jsonValue}, 133283821, -133283820, System.identityHashCode(jsonValue))).intValue());
                if (byName != null) {
                    int i8 = flowIndex;
                    flowSeed = (((i8 | 13) << 1) - (i8 ^ 13)) % 128;
                    // For the platform entry, writes tag 1 and then the platform index, which
                    // readFrom turns back with byIndex.
                    DataBuffer.dispatch(new Object[]{dataBuffer, 1L}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    DataBuffer.dispatch(new Object[]{dataBuffer, (long) byName.index()}, -1172939656, 1172939670, System.identityHashCode(dataBuffer));
                    int i9 = flowIndex;
                    int i10 = i9 ^ 9;
                    int i11 = (i9 & 9) << 1;
                    flowSeed = (((i10 | i11) << 1) - (i11 ^ i10)) % 128;
                }
            }
            // Adds one using (a ^ b) + ((a & b) << 1) with b = 1; for index 3, this gives 2 + 2 =
            // 4.
            index = ((index & 1) << 1) + (index ^ 1);
            int i12 = flowSeed;
            flowIndex = (-2 - ~((i12 ^ 46) + ((i12 & 46) << 1))) % 128;
        }
        // The matching buffer call after the last entry; it is skipped entirely when the map is
        // empty.
        DataBuffer.dispatch(new Object[]{dataBuffer}, -1564088360, 1564088362, System.identityHashCode(dataBuffer));
        int i7 = flowIndex + 104;
        int i8 = ~i7 + (i7 << 1);
        flowSeed = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
    }

    public final DeviceId construct(PageCache pageCache) {
        // Builds an independent DeviceId around the given map, sharing that map by reference;
        // nothing from this instance is used.
        DeviceId deviceId = new DeviceId(pageCache);
        int i = flowSeed;
        int i2 = ((i | 96) << 1) - (i ^ 96) - 1;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return deviceId;
    }

    public final PageCache jsonData() {
        int i = flowIndex = (flowSeed + 39) % 128;
        // Returns the field itself, so callers holding it see later writes from setId and
        // setPlatform.
        PageCache pageCache = this.tapSet;
        int i2 = -2 - ~(i + 48);
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 44 / 0;
        }
        return pageCache;
    }

    public final void rawId(JsonValue jsonValue) {
        int i = flowIndex;
        int i2 = i & 3;
        int i3 = i ^ 3 | i2;
        flowSeed = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        // Stores any JsonValue under the id key without checking its type, through the same
        // selector readFrom uses for decoded ids.
        PageCache.dispatch2(new Object[]{this.tapSet, -1737061407, jsonValue}, 2116549048, -2116549025, -1737061407);
        int i4 = flowSeed;
        int i5 = (i4 ^ 5) + ((i4 & 5) << 1);
        flowIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 4 / 0;
        }
    }

    public final void rawPlatform(JsonValue jsonValue) {
        flowSeed = (flowIndex + 61) % 128;
        // Writes the platform key with no AppPlatform validation, while optPlatform later expects
        // an Integer back from that key.
        PageCache.dispatch2(new Object[]{this.tapSet, -335348587, jsonValue}, 2116549048, -2116549025, -335348587);
        flowSeed = (flowIndex + 25) % 128;
    }

    public DeviceId(PageCache pageCache) {
        // Rejects a null map up front; the map is kept by reference, so the caller and this
        // DeviceId share its entries.
        Objects.requireNonNull(pageCache);
        this.tapSet = pageCache;
    }

    public final void rawId(ByteString byteString) {
        int i = flowIndex;
        int i2 = i & ~67 | ~i & 67;
        int i3 = (i & 67) << 1;
        flowSeed = ((i2 & i3) + (i3 | i2)) % 128;
        // Stores the ByteString form under the id key through its own selector, separate from the
        // one the JsonValue overload uses.
        PageCache.dispatch2(new Object[]{this.tapSet, -1737061407, byteString}, 457508261, -457508246, -1737061407);
        int i4 = flowSeed;
        int i5 = (i4 ^ 110) + ((i4 & 110) << 1) - 1;
        flowIndex = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    public final void rawPlatform(ByteString byteString) {
        int i = flowSeed;
        int i2 = i & 105;
        int i3 = (i | 105) & ~i2;
        int i4 = -(-(i2 << 1));
        flowIndex = (((i3 | i4) << 1) - (i3 ^ i4)) % 128;
        // Counterpart for the platform key, bypassing the name() conversion that setPlatform
        // applies.
        PageCache.dispatch2(new Object[]{this.tapSet, -335348587, byteString}, 457508261, -457508246, -335348587);
        flowIndex = (flowSeed + 61) % 128;
    }
}
