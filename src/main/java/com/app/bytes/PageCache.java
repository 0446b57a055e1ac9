/*
 * Keeps a sorted map from int keys, and from names hashed to ints, to JsonValue records. The map
 * is an ArrayList of TouchPair kept in ascending hash order, and every lookup is a binary search
 * over it. Each public method packs its receiver and arguments into an Object[] and calls invoke
 * with two selector ints whose sum picks an implementation method. Those implementations call
 * invoke again to reuse each other: most typed getters go through getRecordAt and indexOf, and
 * most typed putters build a record and hand it to put, where a null record means remove. The
 * static counters guard and phase are shared by every instance and thread, and nearly every call
 * rewrites them.
 */
package com.app.bytes;

import com.github.io.Base64Codec;
import com.github.io.CharDecoder;
import com.github.io.HexCodec2;
import com.github.io.PackedBytes;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A PageCache is itself a JsonValue built with tag 123. getCacheImpl compares a stored record's
 * type against that tag to decide whether the record is a nested cache. The instance holds no
 * state of its own beyond the entries list.
 */
public class PageCache extends JsonValue {
    // Counters that drive the parity checks throughout this class.
    private static int guard;
    /**
     * A shared, prebuilt empty instance. It is an anonymous subclass, so its getClass() differs
     * from PageCache.class, and equals therefore never matches it against a plain PageCache.
     */
    public static PageCache EMPTY;
    /**
     * Orders entries by their hash field through compareEntries, which is dispatcher case 16. The
     * package constructor uses it to reject out-of-order lists.
     */
    static final Comparator<TouchPair> ENTRY_ORDER;
    private static int phase;
    /**
     * Sorted by TouchPair.hash in ascending order, and each method that changes the list keeps it
     * that way. Inserts go to the position decoded from a negative search result, so the order
     * holds without any re-sorting. Replacements keep the old key, and removals only shift the
     * later entries down.
     */
    final ArrayList<TouchPair> entries;

    static {
        // phase is set before EMPTY is built, so the counters hold a known value while the first
        // instance is constructed.
        phase = 1;
        // EMPTY is built before ENTRY_ORDER is assigned. The constructor consults ENTRY_ORDER only
        // when the list holds more than one entry, so this order works only while the FrozenList
        // passed here has at most one entry.
        EMPTY = new PageCache(ByteString.EMPTY, new FrozenList()) {
            // The three int arguments are ignored here. The array goes straight to returnSelf, so
            // this invoke has no switch, unlike the class-level one.
            public static Object invokeSelf(Object[] objArr, int i1, int i2, int i3) {
                return returnSelf(objArr);
            }

            // Returns objArr[0], which is the EMPTY instance itself, after a check computed from
            // the key int in objArr[1].
            private static Object returnSelf(Object[] objArr) {
                PageCache cache = (PageCache) objArr[0];
                int intValue = ((Number) objArr[1]).intValue();
                int i1 = ~intValue;
                int i2 = ~i1 & 0xd9118e0a | 0x26ee71f5 & i1 | 0xd9118e0a & i1;
                int i3 = i2 & 0x482a2ed4;
                int i4 = (i2 | 0x482a2ed4) & ~i3;
                int i5 = -(-(~(i4 & i3 | i4 ^ i3) * 130));
                int i6 = ((0x8ec2b78b | i5) << 1) - (i5 ^ 0x8ec2b78b);
                int i7 = (i6 & 0xa09d9a7c) + (0xa09d9a7c | i6);
                int i8 = ~(0xd93baede & intValue | 0xd93baede ^ intValue);
                int i9 = -(-((i8 & 0x48000e00 | 0x48000e00 ^ i8) * 130));
                int i10 = (i7 ^ i9) + ((i9 & i7) << 1);
                int i11 = ~intValue & (i1 | intValue);
                int i12 = 0xdd0800d2 ^ i11;
                int i13 = i11 & 0xdd0800d2;
                int i14 = i13 & i12 | i12 ^ i13;
                int i15 = (i14 | ~i14) & ~i14;
                int i16 = -(-((i15 & 0xa93df216 | 0xa93df216 ^ i15) * 226));
                int i17 = (0xa86672b0 | i16) << 1;
                int i18 = -(i16 & 0x57998d4f | 0xa86672b0 & ~i16);
                int i19 = (i17 & i18) + (i18 | i17);
                int i20 = ~(0x56c20de9 & intValue | 0x56c20de9 ^ intValue);
                int i21 = 0x89080012 & i20;
                int i22 = (i20 | 0x89080012) & ~i21;
                int i23 = i22 & i21 | i22 ^ i21;
                int i24 = 0xdd0800d2 ^ i1;
                int i25 = 0xdd0800d2 & i1;
                int i26 = i24 & i25 | i24 ^ i25;
                int i27 = i26 ^ 0xa93df216;
                int i28 = 0xa93df216 & i26;
                int i29 = ~(i28 & i27 | i27 ^ i28);
                int i30 = i23 ^ i29;
                int i31 = i23 & i29;
                int i32 = (i31 & i30 | i30 ^ i31) * -113;
                int i33 = i19 & i32;
                int i34 = ((i32 | i19) & ~i33) + (i33 << 1);
                int i35 = i1 & 0xdd0800d2 | 0x22f7ff2d & intValue;
                int i36 = intValue & 0xdd0800d2;
                int i37 = ~(i36 & i35 | i35 ^ i36) * 113;
                if (i10 <= (i34 ^ i37) + ((i37 & i34) << 1)) {
                    throw null;
                }
                return cache;
            }

            @Override
            public final PageCache getOrCreate(int i1) {
                return (PageCache) invokeSelf(new Object[]{this, i1}, -2123469008, 2123469008, i1);
            }
        };
        // Sends each comparison through the dispatcher rather than comparing the hash fields
        // inline. The pair 1224811971 and -1224811955 sums to 16, which selects
        // compareEntriesImpl.
        ENTRY_ORDER = (first, second) -> compareEntries(first, second);
        // Nothing has assigned guard yet, so it is zero here. i1 is 0, i2 is 0x6d, i3 is 0 and i4
        // is 109, so phase becomes 109 and the odd i4 lets initialization finish.
        int guard1 = guard;
        int i1 = guard1 & 0x6d;
        int i2 = (guard1 | 0x6d) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        phase = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Starts a nested or top-level cache with an empty buffer and its own mutable list.
     * getOrCreate uses this constructor for children it creates on demand.
     */
    public PageCache() {
        super(123, ByteString.EMPTY);
        entries = new ArrayList<>();
    }

    /**
     * Implements getString. It forwards to case 1 (readStringImpl) through the pair -676749803 and
     * 676749804, so a missing key yields null rather than an exception.
     */
    private static Object getStringImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        int i = guard1 ^ 0x3f;
        int i1 = (guard1 & 0x3f | i) << 1;
        int i2 = -i;
        int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
        phase = i3 % 128;
        if (i3 % 2 == 0) {
            // Both branches make the same case-1 call. The rest of the method only updates the
            // counters around that call.
            String str = (String) invoke(new Object[]{cache, intValue}, -676749803, 676749804, intValue);
            throw null;
        }
        String str = (String) invoke(new Object[]{cache, intValue}, -676749803, 676749804, intValue);
        int guard2 = guard;
        int i4 = guard2 & 0x59;
        int i5 = (guard2 | 0x59) & ~i4;
        int i6 = i4 << 1;
        phase = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
        return str;
    }

    /**
     * Implements requireString. It calls getString (case 18, since -113510719 + 113510737 = 18)
     * and turns a null result into a NullPointerException from Objects.requireNonNull.
     */
    private static Object requireStringImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        int i = guard1 ^ 0x79;
        int i1 = (guard1 & 0x79 | i) << 1;
        int i2 = -i;
        int i3 = (i1 & i2) + (i1 | i2);
        phase = i3 % 128;
        if (i3 % 2 == 0) {
            Objects.requireNonNull((String) invoke(new Object[]{cache, Integer.valueOf(intValue)}, -113510719, 113510737,
                    intValue));
            throw null;
        }
        String str = (String) invoke(new Object[]{cache, intValue}, -113510719, 113510737, intValue);
        Objects.requireNonNull(str);
        return str;
    }

    /**
     * Signed three-way comparison of two raw ints, reached as dispatcher case 29. indexOfImpl uses
     * it to steer the binary search.
     */
    private static int compareKeys(int i, int i1) {
        return ((Integer) invoke(new Object[]{i, i1}, 1373534572, -1373534543, i)).intValue();
    }

    /**
     * Get-or-create for a list record. It first asks getBlobValue (case 3) for an existing list.
     * When that yields null, whether because the key is absent or because it holds a non-list
     * record, a new ElementList is stored at the key through put (case 23). Any non-list record
     * under that key is replaced.
     */
    private static Object getBlobValueAtImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = phase;
        int i1 = i & 0x47;
        int i2 = (i | 0x47) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = (i2 & i3) + (i2 | i3);
        guard = i4 % 128;
        missing: {
            ElementList list;
            if (i4 % 2 != 0) {
                list = (ElementList) invoke(new Object[]{cache, intValue}, -1948170868, 1948170871, intValue);
                int i5 = 95 / 0;
                if (list == null) {
                    break missing;
                }
            } else {
                list = (ElementList) invoke(new Object[]{cache, intValue}, -1948170868, 1948170871, intValue);
                if (list == null) {
                    break missing;
                }
            }
            int i5 = phase;
            int i6 = i5 & 7;
            int i7 = (i6 - ~-(-(i5 ^ 7 | i6)) - 1) % 128;
            guard = i7;
            int i8 = i7 & ~0x67 | ~i7 & 0x67;
            int i9 = (i7 & 0x67) << 1;
            int i10 = (i8 ^ i9) + ((i8 & i9) << 1);
            phase = i10 % 128;
            if (i10 % 2 == 0) {
                throw null;
            }
            return list;
        }
        ElementList list = new ElementList();
        // put's return value is the record that was displaced. It is not needed here, because the
        // caller gets the freshly stored list.
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, list}, 2116549048, -2116549025, intValue);
        int i5 = phase;
        int i6 = (i5 & 0x31) - ~(i5 | 0x31) - 1;
        guard = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return list;
    }

    /**
     * Implements putBytesWithCodec. A null array leaves value null, so the later put removes the
     * key. Otherwise the record is built by Invoker.invoke from the array and HexCodec2.LOWER_HEX.
     */
    private static Object putBytesWithCodecImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        byte[] bArr = (byte[]) objArr[2];
        int i = phase;
        int i1 = i & 0x11;
        int i2 = ~i1 & (i | 0x11);
        int i3 = -(-(i1 << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        guard = i4 % 128;
        int i5 = i4 % 2;
        JsonValue value = null;
        if (i5 != 0) {
            throw null;
        }
        // The null-array path only advances the counters. value stays null, so the put below acts
        // as a removal.
        if (bArr == null) {
            int i6 = i & 0x71;
            int i7 = -(-(i ^ 0x71 | i6));
            guard = ((i6 & i7) + (i6 | i7)) % 128;
        } else {
            value = (JsonValue) Invoker.invoke(new Object[]{bArr, HexCodec2.LOWER_HEX}, 775528302, -775528298,
                    (int) System.currentTimeMillis());
            int guard1 = guard;
            int i6 = guard1 & 0x1f;
            int i7 = (guard1 | 0x1f) & ~i6;
            int i8 = -(-(i6 << 1));
            phase = (((i7 | i8) << 1) - (i7 ^ i8)) % 128;
        }
        // All three paths meet at put (case 23), which returns the previous record at the key, or
        // null if there was none.
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, value}, 2116549048, -2116549025, intValue);
        int i6 = phase;
        int i7 = (i6 | 0x2d) << 1;
        int i8 = -(0x2d & ~i6 | i6 & ~0x2d);
        guard = ((i7 & i8) + (i8 | i7)) % 128;
        return previous;
    }

    /**
     * Shortcut to readStringImpl (case 1) for callers inside this class.
     */
    private String readString(int i) {
        return (String) invoke(new Object[]{this, i}, -676749803, 676749804, i);
    }

    /**
     * Implements putString. A null sequence removes the key. Otherwise the characters are
     * converted to bytes by CharDecoder.dispatch, wrapped in a ByteString and stored as a tag-34
     * record.
     */
    private static Object putStringImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        CharSequence charSequence = (CharSequence) objArr[2];
        int i = phase;
        int i1 = i & 0x5d;
        int i2 = (i | 0x5d) & ~i1;
        int i3 = i1 << 1;
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        int i5 = i4 % 128;
        guard = i5;
        int i6 = i4 % 2;
        JsonValue value = null;
        if (i6 != 0) {
            throw null;
        }
        if (charSequence == null) {
            phase = ((i5 & ~0x55 | ~i5 & 0x55) + ((i5 & 0x55) << 1)) % 128;
        } else {
            // Builds a new ByteString from the byte array returned by CharDecoder, so the stored
            // record holds the converted bytes and not the CharSequence itself.
            value = new JsonValue(34,
                    new ByteString((byte[]) CharDecoder.dispatch(new Object[]{charSequence}, 555660586, -555660582,
                    (int) System.currentTimeMillis())));
            int i7 = phase;
            int i8 = i7 & 0x69;
            int i9 = (i7 | 0x69) & ~i8;
            int i10 = -(-(i8 << 1));
            guard = ((i9 & i10) + (i9 | i10)) % 128;
        }
        // put returns whatever the key held before, so putString reports the replaced or removed
        // record.
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, value}, 2116549048, -2116549025, intValue);
        int i7 = -2 - ~(guard + 60);
        phase = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 77 / 0;
        }
        return previous;
    }

    /**
     * Implements size. The result is the number of distinct stored entries, which can differ from
     * the number of keys ever put, because null puts and zero putInt calls remove entries.
     */
    private static Object sizeImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int guard1 = guard;
        int i = guard1 ^ 0x3b;
        int i1 = (guard1 & 0x3b | i) << 1;
        int i2 = -i;
        phase = (((i1 | i2) << 1) - (i1 ^ i2)) % 128;
        int size = cache.entries.size();
        int guard2 = guard;
        int i3 = guard2 & ~0x4b | ~guard2 & 0x4b;
        int i4 = -(-((guard2 & 0x4b) << 1));
        int i5 = (i3 & i4) + (i4 | i3);
        phase = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return size;
    }

    /**
     * Implements getDate. The record comes from getRecordAt (case 13), and its buffer is converted
     * by TokenCodec.dispatch. The key must be present, because reading .buffer from a null record
     * throws NullPointerException before any conversion.
     */
    private static Object getDateImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        int i = (guard1 ^ 0x2f | guard1 & 0x2f) << 1;
        int i1 = -(~guard1 & 0x2f | guard1 & ~0x2f);
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            PersianDate date = (PersianDate) TokenCodec.dispatch(new Object[]{((JsonValue) invoke(new Object[]{cache,
                    intValue}, -259198221, 259198234, intValue)).buffer}, 1454496174, -1454496173,
                    (int) System.currentTimeMillis());
            throw null;
        }
        PersianDate date = (PersianDate) TokenCodec.dispatch(new Object[]{((JsonValue) invoke(new Object[]{cache,
                intValue}, -259198221, 259198234, intValue)).buffer}, 1454496174, -1454496173,
                (int) System.currentTimeMillis());
        int guard2 = guard;
        int i3 = (guard2 ^ 0x7b | guard2 & 0x7b) << 1;
        int i4 = -(~guard2 & 0x7b | guard2 & ~0x7b);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        phase = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return date;
    }

    /**
     * The third argument is the current time, but the case chosen by invoke depends only on the
     * first two selectors, which sum to 16.
     */
    private static int compareEntries(TouchPair first, TouchPair second) {
        return ((Integer) invoke(new Object[]{first, second}, 1224811971, -1224811955, (int) System.currentTimeMillis()))
                .intValue();
    }

    /**
     * Compares with relational operators rather than subtraction, so the result cannot overflow.
     * For first = -5 and second = 3 the less-than branch returns -1, while -5 - 3 would have been
     * fine but Integer.MIN_VALUE - 1 would have wrapped.
     */
    private static Object compareKeysImpl(Object[] objArr) {
        int i = 0;
        int intValue = ((Number) objArr[0]).intValue();
        Integer integer = 1;
        int intValue1 = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        int i1 = (guard1 ^ 8) + ((guard1 & 8) << 1) - 1;
        int i2 = i1 % 128;
        phase = i2;
        notLess: {
            if (i1 % 2 == 0) {
                int i3 = 58 / 0;
                // A first value smaller than the second returns -1 below. indexOfImpl reads that
                // as a sign to continue in the lower half.
                if (intValue >= intValue1) {
                    break notLess;
                }
            } else if (intValue >= intValue1) {
                break notLess;
            }
            int i3 = (((i2 | 0x3f) << 1) - ~-(i2 ^ 0x3f) - 1) % 128;
            guard = i3;
            int i4 = (i3 ^ 0x47 | i3 & 0x47) << 1;
            int i5 = -(~i3 & 0x47 | i3 & ~0x47);
            int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
            phase = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
            return -1;
        }
        // The equal case is reached only when the first value is not smaller. The final branch
        // then handles first greater than second and returns 1.
        if (intValue == intValue1) {
            int i3 = ((i2 | 0x75) << 1) - (i2 ^ 0x75);
            guard = i3 % 128;
            int i4 = i3 % 2 != 0 ? 1 : i;
            int i5 = i2 & ~0x2f | ~i2 & 0x2f;
            int i6 = -(-((i2 & 0x2f) << 1));
            guard = ((i5 ^ i6) + ((i5 & i6) << 1)) % 128;
            return i4;
        }
        int i3 = (i2 & 0x30) + (i2 | 0x30) - 1;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 68 / 0;
        }
        return integer;
    }

    /**
     * Implements requireDate. It calls getDate (case 21) and rejects a null result with
     * NullPointerException. Because getDate already throws for a missing key, the check here
     * catches a null produced by the conversion itself.
     */
    private static Object requireDateImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = phase;
        guard = (((i | 0x32) << 1) - (i ^ 0x32) - 1) % 128;
        PersianDate date = (PersianDate) invoke(new Object[]{cache, intValue}, -445116649, 445116670, intValue);
        Objects.requireNonNull(date);
        int i1 = phase;
        int i2 = i1 & 0x73;
        int i3 = ((i1 ^ 0x73 | i2) << 1) - ~-((i1 | 0x73) & ~i2) - 1;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 33 / 0;
        }
        return date;
    }

    /**
     * Implements getLong(int, long). An absent key returns the default without any conversion.
     * Otherwise the record's buffer and the default are both passed to Invoker.invoke, which
     * produces the long.
     */
    private static Object getLongWithDefaultImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        long longValue = ((Number) objArr[2]).longValue();
        int guard1 = guard;
        phase = ((guard1 ^ 3) + ((guard1 & 3) << 1)) % 128;
        JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
        if (value == null) {
            int i = phase;
            int i1 = i & 0x29;
            int i2 = i1 + (i ^ 0x29 | i1);
            guard = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 10 / 0;
            }
            return longValue;
        }
        // The default is passed along with the buffer, so the conversion receives the same
        // fallback value the caller supplied.
        long longValue1 = ((Long) Invoker.invoke(new Object[]{value.buffer, longValue}, -1481739606, 1481739621,
                (int) System.currentTimeMillis())).longValue();
        int i = phase;
        int i1 = i & ~0x19 | ~i & 0x19;
        int i2 = (i & 0x19) << 1;
        guard = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        return longValue1;
    }

    /**
     * Implements removeRecord(CharSequence). The position comes from indexOf(CharSequence), which
     * is case 38. Any negative result returns null and leaves the list unchanged, including a name
     * whose hash matches a stored entry while its bytes differ.
     */
    private static Object removeRecordByNameImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        CharSequence charSequence = (CharSequence) objArr[1];
        int i = guard + 45;
        phase = i % 128;
        if (i % 2 == 0) {
            ((Integer) invoke(new Object[]{cache, charSequence}, -1217536388, 1217536426, System.identityHashCode(cache)))
                    .intValue();
            throw null;
        }
        int intValue = ((Integer) invoke(new Object[]{cache, charSequence}, -1217536388, 1217536426,
                System.identityHashCode(cache))).intValue();
        if (intValue < 0) {
            int i1 = phase;
            int i2 = (i1 ^ 0x3d | i1 & 0x3d) << 1;
            int i3 = -(~i1 & 0x3d | i1 & ~0x3d);
            guard = ((i2 & i3) + (i3 | i2)) % 128;
            return null;
        }
        // ArrayList.remove shifts every later entry down by one, so the list stays sorted. The
        // displaced record's value is returned to the caller.
        JsonValue value = cache.entries.remove(intValue).value;
        int i1 = phase;
        int i2 = i1 & 0x6b;
        int i3 = i1 ^ 0x6b | i2;
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        guard = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Compares only the hash fields, through compareKeys (case 29). Two entries with different
     * keys but the same hash compare as equal, which the constructor's order check accepts.
     */
    private static Object compareEntriesImpl(Object[] objArr) {
        TouchPair first = (TouchPair) objArr[0];
        TouchPair second = (TouchPair) objArr[1];
        int i = phase;
        int i1 = i & 0x7d;
        int i2 = i1 - ~(i ^ 0x7d | i1) - 1;
        guard = i2 % 128;
        int i3 = i2 % 2;
        int hash1 = first.hash;
        int hash2 = second.hash;
        if (i3 != 0) {
            ((Integer) invoke(new Object[]{hash1, hash2}, 1373534572, -1373534543, hash1)).intValue();
            throw null;
        }
        int intValue = ((Integer) invoke(new Object[]{hash1, hash2}, 1373534572, -1373534543, hash1)).intValue();
        int i4 = phase;
        int i5 = ((i4 | 0xd) << 1) - (i4 ^ 0xd);
        guard = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return intValue;
    }

    /**
     * Implements getDecodedBytes. An absent key gives null. Otherwise the record's buffer goes to
     * HexCodec2.hexToBytes, and the resulting array is returned.
     */
    private static Object getDecodedBytesImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        guard = (phase + 11) % 128;
        JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
        if (value == null) {
            int guard1 = guard;
            int i = -2 - ~(guard1 + 90);
            phase = i % 128;
            if (i % 2 == 0) {
                int i1 = 66 / 0;
            }
            int i1 = guard1 & 0x41;
            int i2 = i1 + (guard1 ^ 0x41 | i1);
            phase = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return null;
        }
        byte[] bArr = HexCodec2.hexToBytes(value.buffer);
        int guard1 = guard;
        int i = (guard1 ^ 0x67 | guard1 & 0x67) << 1;
        int i1 = -(0x67 & ~guard1 | guard1 & ~0x67);
        int i2 = (i & i1) + (i1 | i);
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return bArr;
    }

    /**
     * Implements requireDecodedBytes. It calls getDecodedBytes (case 28) and throws
     * NullPointerException when that returns null, for example when the key is missing.
     */
    private static Object requireDecodedBytesImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        int i = ((guard1 | 0xc) << 1) - (guard1 ^ 0xc) - 1;
        phase = i % 128;
        byte[] bArr;
        if (i % 2 == 0) {
            byte[] bArr1 = (byte[]) invoke(new Object[]{cache, intValue}, 1045590603, -1045590575, intValue);
            Objects.requireNonNull(bArr1);
            bArr = bArr1;
            int i1 = 3 / 0;
        } else {
            byte[] bArr1 = (byte[]) invoke(new Object[]{cache, intValue}, 1045590603, -1045590575, intValue);
            Objects.requireNonNull(bArr1);
            bArr = bArr1;
        }
        int guard2 = guard;
        int i1 = guard2 & 0x4d;
        int i2 = -(-(guard2 ^ 0x4d | i1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        phase = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return bArr;
    }

    /**
     * Finds a name. A null name returns -1, which decodes as insertion point 0, since ~(-1) = 0.
     * Otherwise the name is hashed with ResourceTable.hashOf and the hash is searched with
     * indexOf(int), which is case 8. A miss passes through unchanged. A hit is confirmed by
     * comparing the stored key bytes with the name.
     */
    private static Object indexOfNameImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        CharSequence charSequence = (CharSequence) objArr[1];
        int guard1 = guard;
        phase = ((guard1 & 0x67) + (guard1 | 0x67)) % 128;
        if (charSequence == null) {
            int i = ((guard1 ^ 0xf | guard1 & 0xf) << 1) - (guard1 & ~0xf | 0xf & ~guard1);
            int i1 = i % 128;
            phase = i1;
            if (i % 2 == 0) {
                throw null;
            }
            int i2 = i1 & 3;
            int i3 = -(-(i1 ^ 3 | i2));
            guard = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
            return -1;
        }
        int hash = ResourceTable.hashOf(charSequence);
        // The result is a position in entries, or ~insertionPoint when no entry carries this hash.
        int intValue = ((Integer) invoke(new Object[]{cache, hash}, -1088756509, 1088756517, hash)).intValue();
        if (intValue < 0) {
            int i = -2 - ~(guard + 52);
            phase = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return intValue;
        }
        // Only the single entry the search lands on is compared against the name. Other entries
        // with the same hash are not examined.
        ByteString key = cache.entries.get(intValue).key;
        // ByteString.dispatch compares the stored key with the name and yields a Boolean. A true
        // result means the name itself is stored at this position.
        if ((Boolean) ByteString.dispatch(new Object[]{key, charSequence}, 1334106496, -1334106488,
                System.identityHashCode(key))) {
            int guard2 = guard;
            int i = ((guard2 ^ 0x1d | guard2 & 0x1d) << 1) - (guard2 & ~0x1d | ~guard2 & 0x1d);
            phase = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            int i1 = guard2 ^ 0x57;
            int i2 = (guard2 & 0x57 | i1) << 1;
            int i3 = -i1;
            phase = (((i2 | i3) << 1) - (i2 ^ i3)) % 128;
            return intValue;
        }
        int i = phase;
        int i1 = (i ^ 0x7d | i & 0x7d) << 1;
        int i2 = -(0x7d & ~i | i & ~0x7d);
        guard = ((i1 & i2) + (i2 | i1)) % 128;
        // When the hash matches but the bytes do not, the method returns ~intValue. For a
        // colliding entry at position 4 this is -5, which callers treat as a miss. putNamed then
        // inserts at ~(-5) = 4, ahead of the colliding entry.
        return ~intValue;
    }

    /**
     * Implements putByteArray. A null array removes the key. Otherwise Invoker.invoke builds the
     * record from the array alone, using a different selector pair than putBytes, and the record
     * is stored through put.
     */
    private static Object putByteArrayImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        byte[] bArr = (byte[]) objArr[2];
        int i = phase;
        int i1 = ((i ^ 0x41) + ((i & 0x41) << 1)) % 128;
        guard = i1;
        JsonValue value;
        int i2;
        if (bArr == null) {
            int i3 = i1 & 0x39;
            int i4 = (~i3 & (i1 | 0x39)) + (i3 << 1);
            phase = i4 % 128;
            int i5 = i4 % 2;
            value = null;
            if (i5 == 0) {
                throw null;
            }
            i2 = (i1 ^ 0x2b) + ((i1 & 0x2b) << 1);
        } else {
            value = (JsonValue) Invoker.invoke(new Object[]{bArr}, -1371765464, 1371765473,
                    (int) System.currentTimeMillis());
            i2 = guard + 11;
        }
        phase = i2 % 128;
        // Returns the record the key held before, or null if there was none.
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, value}, 2116549048, -2116549025, intValue);
        int i3 = guard + 117;
        phase = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 62 / 0;
        }
        return previous;
    }

    /**
     * Implements getCache. It reads the record at the key through getRecordAt (case 13) and
     * returns it as a PageCache only when its type tag matches. An absent key, or a record of
     * another kind, yields null below.
     */
    private static Object getCacheImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = phase;
        int i1 = i & 0x4f;
        int i2 = (i ^ 0x4f | i1) << 1;
        int i3 = -((i | 0x4f) & ~i1);
        guard = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
        if (value != null) {
            int i4 = phase;
            int i5 = i4 ^ 0x7d;
            int i6 = -(-((i4 & 0x7d) << 1));
            int i7 = (i5 & i6) + (i5 | i6);
            guard = i7 % 128;
            int i8 = i7 % 2;
            int type = value.type;
            // The type tag decides whether the record can be returned as a nested cache. 123 is
            // the tag both constructors give a PageCache.
            if (i8 != 0 ? type == 54 : type == 123) {
                PageCache child = (PageCache) value;
                int i9 = i4 | 0x17;
                int i10 = (i9 << 1) - (~(i4 & 0x17) & i9);
                guard = i10 % 128;
                if (i10 % 2 != 0) {
                    throw null;
                }
                return child;
            }
        }
        int i4 = phase;
        int i5 = i4 & 0x5b;
        int i6 = i4 | 0x5b;
        guard = ((i5 & i6) + (i6 | i5)) % 128;
        return null;
    }

    // Callers reach invoke under these names too (same selector keys).
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        return invoke(objArr, i, i1, i2);
    }

    public static Object dispatch2(Object[] objArr, int i, int i1, int i2) {
        return invoke(objArr, i, i1, i2);
    }

    // Dispatches to the member picked by the sum of the two selector arguments.
    public static Object invoke(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i1;
        int i4 = i3 | ~i2;
        int i5 = i1 | i;
        int i6 = ~(i2 | i5);
        JsonValue value = null;
        // Checked bit by bit over all eight combinations of i, i1 and i2, the expression equals i
        // + i1 with int wraparound, and the i2 terms cancel. For example, put passes 2116549048
        // and -2116549025, which gives 23 and selects putImpl. Any sum without a case, such as the
        // 0 that findNamed produces, falls to the default.
        switch (i * 253 + i1 * 253 + (~(~i | i3) | ~i4 | i6) * -252 + i5 * -252 + (~(i | i4) | i6) * 252) {
            case 1:
                return readStringImpl(objArr);
            case 2:
                {
                    // Case 2 is getInt(int). It forwards to readIntImpl through the pair 551057079
                    // and -551057062, which sums to 17, and unboxes the Integer.
                    PageCache cache = (PageCache) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    int guard1 = guard;
                    phase = (((guard1 | 0x55) << 1) - (guard1 ^ 0x55)) % 128;
                    Object[] args = {cache, intValue};
                    Object result;
                    // The catch rethrows the same Throwable, so failures from readIntImpl reach
                    // the caller unchanged.
                    try {
                        result = invoke(args, 551057079, -551057062, intValue);
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                    int intValue1 = ((Integer) result).intValue();
                    int guard2 = guard;
                    phase = ((guard2 & ~0x5d | ~guard2 & 0x5d) - ~-(-((guard2 & 0x5d) << 1)) - 1) % 128;
                    return intValue1;
                }
            case 3:
                return getBlobValueImpl(objArr);
            case 4:
                return putIntImpl(objArr);
            case 5:
                {
                    // Case 5 is getLongAsInt. It reads the long through case 41 and narrows it to
                    // int, keeping the low 32 bits. A stored 4294967298 comes back as 2, and a
                    // missing key throws inside case 41.
                    PageCache cache = (PageCache) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    int guard1 = guard;
                    int i7 = guard1 & 0x75;
                    int i8 = (guard1 | 0x75) & ~i7;
                    int i9 = -(-(i7 << 1));
                    phase = ((i8 ^ i9) + ((i8 & i9) << 1)) % 128;
                    int i10 = (int) ((Long) invoke(new Object[]{cache, intValue}, -58677266, 58677307, intValue))
                            .longValue();
                    int guard2 = guard;
                    phase = (((guard2 | 0x41) << 1) - (guard2 ^ 0x41)) % 128;
                    return i10;
                }
            case 6:
                return getEntryImpl(objArr);
            case 7:
                {
                    // Case 7 is clear. It empties the list in place, so every reference to this
                    // cache sees the change.
                    PageCache cache = (PageCache) objArr[0];
                    int i7 = phase;
                    guard = ((i7 & 0x44) + (i7 | 0x44) - 1) % 128;
                    cache.entries.clear();
                    int i8 = phase;
                    int i9 = (i8 ^ 0x27 | i8 & 0x27) << 1;
                    int i10 = -(~i8 & 0x27 | i8 & ~0x27);
                    guard = ((i9 & i10) + (i10 | i9)) % 128;
                    return null;
                }
            case 8:
                return indexOfImpl(objArr);
            case 9:
                return requireBytesValueAtImpl(objArr);
            case 10:
                return removeRecordImpl(objArr);
            case 11:
                {
                    // Case 11 is removeEntry. The int is a list position, not a key, so an
                    // out-of-range value throws IndexOutOfBoundsException from ArrayList. The
                    // whole TouchPair, key included, is returned.
                    PageCache cache = (PageCache) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    int guard1 = guard;
                    int i7 = (guard1 ^ 0xe) + ((guard1 & 0xe) << 1);
                    phase = (~i7 + (i7 << 1)) % 128;
                    TouchPair entry = cache.entries.remove(intValue);
                    phase = (-2 - ~(guard + 96)) % 128;
                    return entry;
                }
            case 12:
                return putDateImpl(objArr);
            case 13:
                return getRecordAtImpl(objArr);
            case 14:
                {
                    // Case 14 is putBytes(int, byte[]). A null array keeps value null, so the put
                    // below removes the key. Otherwise Invoker.invoke builds the record from the
                    // array.
                    PageCache cache = (PageCache) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    byte[] bArr = (byte[]) objArr[2];
                    int guard1 = guard;
                    int i7 = guard1 & 0x61;
                    int i8 = -(-(guard1 ^ 0x61 | i7));
                    phase = (((i7 | i8) << 1) - (i7 ^ i8)) % 128;
                    if (bArr == null) {
                        int i9 = (guard1 ^ 0x65 | guard1 & 0x65) << 1;
                        int i10 = -(~guard1 & 0x65 | guard1 & ~0x65);
                        guard = ((phase = ((i9 & i10) + (i9 | i10)) % 128) + 121) % 128;
                    } else {
                        value = (JsonValue) Invoker.invoke(new Object[]{bArr}, -1503507066, 1503507091,
                                (int) System.currentTimeMillis());
                        int i9 = phase;
                        int i10 = i9 & 7;
                        guard = (i10 + (i9 ^ 7 | i10)) % 128;
                    }
                    // Whichever branch ran, put (case 23) stores or removes and returns the
                    // previous record.
                    JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, value}, 2116549048,
                            -2116549025, intValue);
                    int i9 = phase;
                    int i10 = i9 & 0x7b;
                    guard = (i10 + (i9 ^ 0x7b | i10)) % 128;
                    return previous;
                }
            case 15:
                return putByteStringImpl(objArr);
            case 16:
                return compareEntriesImpl(objArr);
            case 17:
                return readIntImpl(objArr);
            case 18:
                return getStringImpl(objArr);
            case 19:
                return getCacheImpl(objArr);
            case 20:
                return getIntWithDefaultImpl(objArr);
            case 21:
                return getDateImpl(objArr);
            case 22:
                return getBlobValueAtImpl(objArr);
            case 23:
                return putImpl(objArr);
            case 24:
                return putByteArrayImpl(objArr);
            case 25:
                return putLongImpl(objArr);
            case 26:
                return putBytesByNameImpl(objArr);
            case 27:
                return putBytesWithCodecImpl(objArr);
            case 28:
                return getDecodedBytesImpl(objArr);
            case 29:
                return compareKeysImpl(objArr);
            case 30:
                return getBytesValueAtImpl(objArr);
            case 31:
                return requireDateImpl(objArr);
            case 32:
                return requireStringImpl(objArr);
            case 33:
                return getRootCacheImpl(objArr);
            case 34:
                return sizeImpl(objArr);
            case 35:
                return putNamedImpl(objArr);
            case 36:
                return getBooleanImpl(objArr);
            case 37:
                return getLongWithDefaultImpl(objArr);
            case 38:
                return indexOfNameImpl(objArr);
            case 39:
                return removeRecordByNameImpl(objArr);
            case 40:
                {
                    // Case 40 is putBoolean. It always stores a tag-116 record made by
                    // Invoker.fromBoolean, so false is kept as a value, unlike putInt, where 0
                    // removes the key.
                    PageCache cache = (PageCache) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    boolean booleanValue = (Boolean) objArr[2];
                    JsonValue newValue = new JsonValue(116, Invoker.fromBoolean(booleanValue));
                    JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, newValue}, 2116549048,
                            -2116549025, intValue);
                    guard = (phase + 31) % 128;
                    return previous;
                }
            case 41:
                {
                    // Case 41 is getLong(int). It has no default: a missing key makes the .buffer
                    // read on the null record throw NullPointerException. Otherwise Invoker.invoke
                    // converts the buffer to a long.
                    PageCache cache = (PageCache) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    int i7 = phase;
                    guard = (((i7 | 0x11) << 1) - (i7 ^ 0x11)) % 128;
                    long longValue = ((Long) Invoker.invoke(new Object[]{((JsonValue) invoke(new Object[]{cache,
                            intValue}, -259198221, 259198234, intValue)).buffer}, 346789720, -346789718,
                            (int) System.currentTimeMillis())).longValue();
                    int i8 = phase;
                    int i9 = i8 & 0x4b;
                    guard = (((i8 ^ 0x4b | i9) << 1) - ((i8 | 0x4b) & ~i9)) % 128;
                    return longValue;
                }
            case 42:
                return putStringImpl(objArr);
            case 43:
                return requireDecodedBytesImpl(objArr);
            // Any sum without a case of its own lands here, and findNamed passes a pair that sums
            // to 0.
            default:
                return findNamedImpl(objArr);
        }
    }

    /**
     * Implements requireBytesValueAt. It calls getBytesValueAt (case 30) and throws
     * NullPointerException when the key is absent or the conversion yields null.
     */
    private static Object requireBytesValueAtImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = phase;
        int i1 = ((i ^ 0x47 | i & 0x47) << 1) - ~-(~i & 0x47 | i & ~0x47) - 1;
        guard = i1 % 128;
        if (i1 % 2 != 0) {
            Objects.requireNonNull((byte[]) invoke(new Object[]{cache, Integer.valueOf(intValue)}, -1095451774, 1095451804,
                    intValue));
            throw null;
        }
        byte[] bArr = (byte[]) invoke(new Object[]{cache, intValue}, -1095451774, 1095451804, intValue);
        Objects.requireNonNull(bArr);
        return bArr;
    }

    /**
     * Implements putDate. objArr[2] is a second int that is passed with the date to Invoker.invoke
     * when the record is built. A null date leaves value null, so the put removes the key.
     */
    private static Object putDateImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int intValue1 = ((Number) objArr[2]).intValue();
        PersianDate date = (PersianDate) objArr[3];
        int guard1 = guard;
        int i = ((guard1 | 0x1f) << 1) - (guard1 ^ 0x1f);
        int i1 = i % 128;
        phase = i1;
        JsonValue value;
        encoded: {
            if (i % 2 == 0) {
                int i2 = 25 / 0;
                if (date != null) {
                    value = (JsonValue) Invoker.invoke(new Object[]{date, intValue1}, -1650911185, 1650911207,
                            intValue1);
                    phase = (guard + 67) % 128;
                    break encoded;
                }
            } else if (date != null) {
                value = (JsonValue) Invoker.invoke(new Object[]{date, intValue1}, -1650911185, 1650911207, intValue1);
                phase = (guard + 67) % 128;
                break encoded;
            }
            int i2 = ((i1 | 0x1e) << 1) - (i1 ^ 0x1e) - 1;
            int i3 = i2 % 128;
            guard = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            phase = ((i3 & ~0x77 | ~i3 & 0x77) + ((i3 & 0x77) << 1)) % 128;
            value = null;
        }
        // The date record, or null for a removal, is stored through put. The returned record is
        // the one previously under the key.
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, value}, 2116549048, -2116549025, intValue);
        int i2 = phase;
        int i3 = (i2 ^ 0x6d | i2 & 0x6d) << 1;
        int i4 = -(~i2 & 0x6d | i2 & ~0x6d);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        guard = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return previous;
    }

    /**
     * The common read path. indexOf(int) (case 8) locates the key, and the record is returned from
     * that position. A negative search result means absent, which gives null. Most typed getters
     * in this class start from here.
     */
    private static Object getRecordAtImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        phase = ((guard1 & 0x76) + (guard1 | 0x76) - 1) % 128;
        int intValue1 = ((Integer) invoke(new Object[]{cache, intValue}, -1088756509, 1088756517, intValue)).intValue();
        if (intValue1 < 0) {
            int i = guard + 119;
            phase = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return null;
        }
        // Only the record is returned. The TouchPair and its key stay in the list.
        JsonValue value = cache.entries.get(intValue1).value;
        int guard2 = guard;
        int i = (guard2 & 0xb) + (guard2 | 0xb);
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Implements getInt(int). A missing key gives 0. Otherwise ResourceTable.knownHash maps the
     * record's buffer to an int. A result of 0 also returns 0, so callers cannot tell a missing
     * key from a stored zero.
     */
    private static Object readIntImpl(Object[] objArr) {
        Integer integer = 0;
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = phase;
        int i1 = i & 0x41;
        int i2 = i1 + (i ^ 0x41 | i1);
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
            throw null;
        }
        JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
        if (value == null) {
            int guard1 = guard;
            int i3 = (guard1 & 6) + (guard1 | 6);
            phase = (~i3 + (i3 << 1)) % 128;
            return integer;
        }
        // Uses the buffer's bytes directly. No type tag is checked before the lookup.
        int code = ResourceTable.knownHash(value.buffer);
        if (code == 0) {
            int i3 = (phase + 75) % 128;
            guard = i3;
            int i4 = -2 - ~(((i3 | 0x74) << 1) - (i3 ^ 0x74));
            phase = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return integer;
        }
        int guard1 = guard;
        int i3 = guard1 & 0x1d;
        int i4 = (guard1 | 0x1d) & ~i3;
        int i5 = i3 << 1;
        phase = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
        return code;
    }

    /**
     * Implements putByteString. A null buffer removes the key. Otherwise the given ByteString
     * becomes the buffer of a tag-34 record, as putString builds after its conversion.
     */
    private static Object putByteStringImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        ByteString buffer = (ByteString) objArr[2];
        int i = phase;
        int i1 = i + 91;
        guard = i1 % 128;
        int i2 = i1 % 2;
        JsonValue value = null;
        if (i2 != 0) {
            throw null;
        }
        if (buffer == null) {
            int i3 = i & 0x5d;
            guard = (((i ^ 0x5d | i3) << 1) - ~-((i | 0x5d) & ~i3) - 1) % 128;
        } else {
            value = new JsonValue(34, buffer);
            int guard1 = guard;
            int i3 = guard1 & 0x33;
            int i4 = guard1 ^ 0x33 | i3;
            phase = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        }
        // Returns the record previously under the key, or null.
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, value}, 2116549048, -2116549025, intValue);
        phase = (guard + 25) % 128;
        return previous;
    }

    /**
     * Binary search by key over the sorted entries. A hit returns its position. A miss returns
     * ~low, the encoded insertion point, which is always negative, so every caller can test the
     * sign.
     */
    private static Object indexOfImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        int i = guard1 & 0x2d;
        int i1 = guard1 ^ 0x2d | i;
        phase = (((i | i1) << 1) - (i1 ^ i)) % 128;
        // Everything from here to the loop derives the initial upper bound i31 from the entry
        // count and the key, and updates the counters. The lower bound i34 starts at 0.
        ArrayList<TouchPair> entries = cache.entries;
        int size = entries.size();
        int i2 = size * 53;
        int i3 = 0x33 & i2;
        int i4 = i3 + (i2 ^ 0x33 | i3);
        int i5 = ~intValue;
        int i6 = ~i5;
        int i7 = i6 & i5 | i6 ^ i5;
        int i8 = i7 ^ size;
        int i9 = i7 & size;
        int i10 = -(-(~(i9 & i8 | i8 ^ i9) * 52));
        int i11 = i4 & i10;
        int i12 = ((i4 ^ i10 | i11) << 1) - ((i10 | i4) & ~i11);
        int i13 = ~size & (~size | size);
        int i14 = ~intValue;
        int i15 = i13 & i14;
        int i16 = (i13 | i14) & ~i15;
        int i17 = ~(i16 & i15 | i16 ^ i15);
        int i18 = ~i14;
        int i19 = ~i14;
        int i20 = ~(i19 & i14 | i19 ^ i14);
        int i21 = i17 & i20;
        int i22 = (i17 | i20) & ~i21;
        int i23 = (i22 & i21 | i22 ^ i21) * -52;
        int i24 = ((i12 | i23) << 1) - (i23 ^ i12);
        int i25 = (i5 | ~i5) & ~i5;
        int i26 = (size | ~size) & ~size;
        int i27 = -(-((i26 & i25 | (~i26 & i25 | ~i25 & i26)) * 52));
        int i28 = i24 & i27;
        int i29 = (i27 | i24) & ~i28;
        int i30 = -(-(i28 << 1));
        int i31 = (i29 & i30) + (i29 | i30);
        int i32 = phase;
        int i33 = i32 & 0x1f;
        guard = (((i32 ^ 0x1f | i33) << 1) - ((i32 | 0x1f) & ~i33)) % 128;
        // Binary search over the entries sorted by key hash.
        int i34 = 0;
        // Invariant: entries before i34 have hashes below the key, and entries after i31 have
        // hashes above it. The loop ends when the bounds cross.
        while (i34 <= i31) {
            int guard2 = guard;
            phase = ((guard2 & 0x63) - ~(guard2 | 0x63) - 1) % 128;
            int i35 = i31 * -716;
            int i36 = -(-(i34 * 1435));
            int i37 = (i35 ^ i36) + ((i35 & i36) << 1);
            int i38 = ~i31;
            int i39 = ~i31 & (i38 | i31);
            int i40 = ~i34;
            int i41 = ~i39 & i34 | i39 & i40;
            int i42 = i39 & i34;
            int i43 = (i42 & i41 | i41 ^ i42) * -1434;
            int i44 = i37 | i43;
            int i45 = i44 << 1;
            int i46 = -(~(i43 & i37) & i44);
            int i47 = ((i45 | i46) << 1) - (i46 ^ i45);
            int i48 = i14 & i40 | i34 & i18;
            int i49 = i14 & i34;
            int i50 = ~(i48 & i49 | i48 ^ i49);
            int i51 = i31 & i34;
            int i52 = ~i51 & (i31 | i34);
            int i53 = ~(i52 ^ i51 | i52 & i51);
            int i54 = i50 & i53;
            int i55 = (i53 | i50) & ~i54;
            int i56 = i55 & i54 | i55 ^ i54;
            int i57 = ~i34 & (i40 | i34);
            int i58 = i38 & i57;
            int i59 = (i57 | i38) & ~i58;
            int i60 = i59 & i58 | i59 ^ i58;
            int i61 = i60 & intValue;
            int i62 = (i60 | intValue) & ~i61;
            int i63 = ~(i62 & i61 | i62 ^ i61);
            int i64 = ~i63 & i56 | ~i56 & i63;
            int i65 = i56 & i63;
            int i66 = -~-(-((i65 & i64 | i64 ^ i65) * 717));
            int i67 = -2 - ~(((i47 | i66) << 1) - (i66 ^ i47));
            int i68 = ~i34 | i38;
            int i69 = ~intValue & (i14 | intValue);
            int i70 = ~(i68 & i69 | i68 ^ i69);
            int i71 = ~(i52 | i51);
            int i72 = i70 & i71;
            int i73 = (i70 | i71) & ~i72;
            int i74 = i73 & i72 | i73 ^ i72;
            int i75 = ~(i34 ^ intValue | i34 & intValue);
            int i76 = i74 & i75;
            int i77 = (i74 | i75) & ~i76;
            int i78 = (i77 & i76 | i77 ^ i76) * 717;
            int i79 = i67 & i78;
            // The shift-and-subtract form is the identity 2(x|y) - (x^y) = x + y, so i80 is (i67 +
            // i78) >>> 1. The unsigned shift keeps the midpoint non-negative even if the sum
            // wraps.
            int i80 = ((i67 ^ i78 | i79) << 1) - ((i67 | i78) & ~i79) >>> 1;
            int hash = entries.get(i80).hash;
            // compareKeys(key, hash) is case 29. A positive result means the key sorts after this
            // entry.
            int intValue1 = ((Integer) invoke(new Object[]{intValue, hash}, 1373534572, -1373534543, intValue)).intValue();
            // The key is larger, so the lower bound moves past the midpoint. The expression on the
            // normal path is x ^ 1 + 2(x & 1), which equals x + 1. For i80 = 6 this is 7 + 0 = 7.
            if (intValue1 > 0) {
                int i81 = phase;
                int i82 = i81 & 0x75;
                int i83 = ((i81 | 0x75) & ~i82) + (i82 << 1);
                guard = i83 % 128;
                if (i83 % 2 != 0) {
                    i34 = i80;
                    continue;
                }
                i34 = (i80 ^ 1) + ((i80 & 1) << 1);
                continue;
            }
            if (intValue1 < 0) {
                int guard3 = guard;
                // The key is smaller, so the upper bound becomes i80 - 1. For i80 = 5: ~5 = -6,
                // ~10 = -11, and -6 + 11 - 1 = 4.
                i31 = ~i80 - ~(i80 << 1) - 1;
                phase = (((guard3 | 8) << 1) - (guard3 ^ 8) - 1) % 128;
                continue;
            }
            int i81 = phase;
            int i82 = i81 & 0xd;
            int i83 = i82 - ~(i81 ^ 0xd | i82) - 1;
            guard = i83 % 128;
            if (i83 % 2 != 0) {
                throw null;
            }
            // A zero comparison is a hit, so the midpoint is the entry's position.
            return i80;
        }
        // Encodes the insertion point as ~low. If the loop ends with low = 3, the result is -4,
        // and callers such as putImpl recover 3 with ~(-4).
        int i35 = ~i34;
        int guard2 = guard;
        int i36 = guard2 & 0x5b;
        int i37 = (guard2 | 0x5b) & ~i36;
        int i38 = -(-(i36 << 1));
        int i39 = ((i37 | i38) << 1) - (i37 ^ i38);
        phase = i39 % 128;
        if (i39 % 2 == 0) {
            throw null;
        }
        return i35;
    }

    /**
     * Implements getInt(int, int). The default is widened to long and handed to getLong(int, long)
     * (case 37), and the result is narrowed back, so only the low 32 bits of a stored long
     * survive.
     */
    private static Object getIntWithDefaultImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int intValue1 = ((Number) objArr[2]).intValue();
        int i = phase;
        int i1 = i & 0x2d;
        int i2 = i | 0x2d;
        guard = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
        int i3 = (int) ((Long) invoke(new Object[]{cache, intValue, (long) intValue1}, 2078150134, -2078150097, intValue))
                .longValue();
        int guard1 = guard;
        int i4 = guard1 ^ 0x3d;
        int i5 = (guard1 & 0x3d | i4) << 1;
        int i6 = -i4;
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        phase = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 24 / 0;
            return i3;
        }
        return i3;
    }

    /**
     * Implements getEntry. The int is a list position, so valid values run from 0 to size() - 1,
     * and anything else throws from ArrayList.get. The TouchPair comes back with its key.
     */
    private static Object getEntryImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = phase;
        int i1 = i & 0x7b;
        int i2 = (i | 0x7b) & ~i1;
        int i3 = -(-(i1 << 1));
        int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
        guard = i4 % 128;
        TouchPair entry;
        if (i4 % 2 != 0) {
            entry = cache.entries.get(intValue);
            int i5 = 30 / 0;
        } else {
            entry = cache.entries.get(intValue);
        }
        int i5 = guard + 30;
        phase = (~i5 + (i5 << 1)) % 128;
        return entry;
    }

    /**
     * Implements putNamed. The name is located with indexOf(CharSequence) (case 38). A null value
     * removes an existing entry. A non-null value either replaces the stored record, keeping the
     * stored key, or inserts a new entry at the decoded insertion point. The result is the old
     * record, or null when there was none.
     */
    private static Object putNamedImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        CharSequence charSequence = (CharSequence) objArr[1];
        JsonValue value = (JsonValue) objArr[2];
        int i = phase;
        int i1 = ((i | 0x31) << 1) - (i ^ 0x31);
        guard = i1 % 128;
        if (i1 % 2 != 0) {
            ArrayList<TouchPair> entries = cache.entries;
            ((Integer) invoke(new Object[]{cache, charSequence}, -1217536388, 1217536426, System.identityHashCode(cache)))
                    .intValue();
            throw null;
        }
        ArrayList<TouchPair> entries = cache.entries;
        int intValue = ((Integer) invoke(new Object[]{cache, charSequence}, -1217536388, 1217536426,
                System.identityHashCode(cache))).intValue();
        TouchPair previous;
        // Removal happens only when a real match exists. A null value for an absent name changes
        // nothing and returns null.
        if (value == null && intValue >= 0) {
            phase = (guard + 91) % 128;
            previous = entries.remove(intValue);
            int guard1 = guard;
            phase = (-2 - ~(((guard1 | 0x34) << 1) - (guard1 ^ 0x34))) % 128;
        } else {
            previous = null;
        }
        // A null value only removes the existing entry.
        if (value != null) {
            if (intValue < 0) {
                // A new entry's key bytes are produced from the name by PackedBytes.invoke.
                // ~intValue turns the negative search result back into the sorted position, for
                // example -3 into 2.
                entries.add(~intValue,
                        new TouchPair(new ByteString((byte[]) PackedBytes.invoke(new Object[]{charSequence}, 2008405479,
                        -2008405446, (int) System.currentTimeMillis())), value));
                int guard1 = guard;
                int i2 = guard1 | 0x6f;
                int i3 = i2 << 1;
                int i4 = -(~(guard1 & 0x6f) & i2);
                phase = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            } else {
                // Replacing builds a new TouchPair with the old key, so the entry's position and
                // sort order are unchanged.
                previous = entries.get(intValue);
                entries.set(intValue, new TouchPair(previous.key, value));
                int i2 = phase;
                int i3 = (i2 ^ 1 | i2 & 1) << 1;
                int i4 = -(~i2 & 1 | i2 & ~1);
                guard = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            }
        }
        if (previous == null) {
            int i2 = phase;
            int i3 = (i2 | 0x1b) << 1;
            int i4 = -(~i2 & 0x1b | i2 & ~0x1b);
            int i5 = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            guard = i5;
            phase = ((i5 ^ 0x71) - ~((i5 & 0x71) << 1) - 1) % 128;
            return null;
        }
        // The old record is returned whether it was removed or replaced.
        JsonValue oldValue = previous.value;
        int i2 = phase;
        guard = (((i2 | 0x27) << 1) - (i2 ^ 0x27)) % 128;
        return oldValue;
    }

    /**
     * Shortcut to readIntImpl (case 17) for callers inside this class.
     */
    private int readInt(int i) {
        return ((Integer) invoke(new Object[]{this, i}, 551057079, -551057062, i)).intValue();
    }

    /**
     * Implements putInt. A value of 0 stores nothing: value stays null and the put removes the
     * key, so putInt(7, 0) deletes key 7. Any other value is stored as a tag-34 record whose
     * buffer is ResourceTable.slice(value).
     */
    private static Object putIntImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int intValue1 = ((Number) objArr[2]).intValue();
        int guard1 = guard;
        int i = (((guard1 | 0x34) << 1) - (guard1 ^ 0x34) - 1) % 128;
        phase = i;
        JsonValue value;
        if (intValue1 == 0) {
            i += 103;
            guard = i % 128;
            int i1 = i % 2;
            value = null;
            if (i1 != 0) {
                throw null;
            }
        } else {
            value = new JsonValue(34, ResourceTable.slice(intValue1));
            guard = (phase + 93) % 128;
        }
        // Returns the record previously under the key, so a call with 0 reports what it removed.
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, value}, 2116549048, -2116549025, intValue);
        int i1 = phase;
        guard = (((i1 | 0x17) << 1) - (i1 ^ 0x17)) % 128;
        return previous;
    }

    /**
     * Implements putBytes(CharSequence, byte[]). A null array removes the named entry. Otherwise
     * Invoker.invoke builds the record with the same selector pair as case 14, and the record is
     * stored through putNamed.
     */
    private static Object putBytesByNameImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        CharSequence charSequence = (CharSequence) objArr[1];
        byte[] bArr = (byte[]) objArr[2];
        int identityHashCode = System.identityHashCode(cache);
        int i = ~identityHashCode;
        int i1 = -~((i & 0x7eb83291 | 0x7eb83291 ^ i) * 495);
        int i2 = ~identityHashCode;
        int i3 = i2 & 0x7eb83291;
        int i4 = (i2 | 0x7eb83291) & ~i3;
        int i5 = ~(i4 & i3 | i4 ^ i3);
        int i6 = ~i5 & 0x3e902211 | 0xc16fddee & i5;
        int i7 = i5 & 0x3e902211;
        int i8 = -2 - ~((0x449c84b2 ^ i1) + ((i1 & 0x449c84b2) << 1)) - ~-~-(-((i7 & i6 | i6 ^ i7) * 495)) - 2;
        int identityHashCode1 = System.identityHashCode(cache);
        int i9 = ~identityHashCode1;
        int i10 = 0x2438fc52 ^ i9;
        int i11 = 0x2438fc52 & i9;
        int i12 = -(-((i11 & i10 | i10 ^ i11) * -757));
        int i13 = ((0xef40e318 ^ i12 | 0xef40e318 & i12) << 1) - ~-(i12 & 0x10bf1ce7 | 0xef40e318 & ~i12) - 1;
        int i14 = 0xacbeff5e & identityHashCode1;
        int i15 = (0xacbeff5e | identityHashCode1) & ~i14;
        int i16 = i15 & i14 | i15 ^ i14;
        int i17 = ((i16 | ~i16) & ~i16) * 1514;
        int i18 = ((i13 | i17) << 1) - ~-(i17 & ~i13 | ~i17 & i13) - 1;
        int i19 = i9 & (~identityHashCode1 | identityHashCode1);
        int i20 = ~i19 & 0xa886f30e | 0x57790cf1 & i19;
        int i21 = i19 & 0xa886f30e;
        int i22 = i21 & i20 | i20 ^ i21;
        int i23 = (i22 | ~i22) & ~i22;
        int i24 = i23 & 0x4380c50 | (~i23 & 0x4380c50 | 0xfbc7f3af & i23);
        int i25 = 0x7779fcf3 ^ identityHashCode1;
        int i26 = identityHashCode1 & 0x7779fcf3;
        int i27 = i26 & i25 | i25 ^ i26;
        int i28 = (i27 | ~i27) & ~i27;
        int i29 = i24 & i28;
        int i30 = -(-(((i28 | i24) & ~i29 | i29) * 757));
        int i31 = ~i30 & i18 | ~i18 & i30;
        int i32 = -(-((i30 & i18) << 1));
        JsonValue value = null;
        if (i8 > (i31 & i32) + (i32 | i31)) {
            throw null;
        }
        // With value left null, putNamed below removes the name if it is present.
        if (bArr == null) {
            int guard1 = guard;
            int i33 = guard1 & 0x55;
            phase = (i33 - ~-(-(guard1 ^ 0x55 | i33)) - 1) % 128;
        } else {
            value = (JsonValue) Invoker.invoke(new Object[]{bArr}, -1503507066, 1503507091,
                    (int) System.currentTimeMillis());
            int i33 = phase;
            int i34 = i33 & 0x3d;
            guard = (((i33 ^ 0x3d | i34) << 1) - ~-((i33 | 0x3d) & ~i34) - 1) % 128;
        }
        // The pair -1585937774 and 1585937809 sums to 35, so this goes to putNamedImpl with the
        // name and the record, or with null.
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, charSequence, value}, -1585937774, 1585937809,
                System.identityHashCode(cache));
        int i33 = guard + 29;
        phase = i33 % 128;
        if (i33 % 2 == 0) {
            int i34 = 31 / 0;
        }
        return previous;
    }

    /**
     * Implements putLong. Every value, 0 included, is stored as a tag-48 record from
     * Invoker.fromLong, and the previous record is returned.
     */
    private static Object putLongImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        long longValue = ((Number) objArr[2]).longValue();
        JsonValue value = new JsonValue(48, Invoker.fromLong(longValue));
        JsonValue previous = (JsonValue) invoke(new Object[]{cache, intValue, value}, 2116549048, -2116549025, intValue);
        int i = phase + 93;
        guard = i % 128;
        if (i % 2 != 0) {
            int i1 = 31 / 0;
        }
        return previous;
    }

    /**
     * Implements removeRecord(int). It locates the key with indexOf (case 8), returns null when
     * the key is absent, and otherwise removes the entry and returns its record.
     */
    private static Object removeRecordImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        int i = ((guard1 | 0x1f) << 1) - (guard1 ^ 0x1f);
        phase = i % 128;
        if (i % 2 == 0) {
            ((Integer) invoke(new Object[]{cache, intValue}, -1088756509, 1088756517, intValue)).intValue();
            throw null;
        }
        int intValue1 = ((Integer) invoke(new Object[]{cache, intValue}, -1088756509, 1088756517, intValue)).intValue();
        if (intValue1 < 0) {
            int i1 = phase;
            guard = ((i1 ^ 0x5f) + ((i1 & 0x5f) << 1)) % 128;
            return null;
        }
        JsonValue value = cache.entries.remove(intValue1).value;
        int i1 = phase;
        int i2 = i1 & 0x1d;
        int i3 = (i1 | 0x1d) & ~i2;
        int i4 = -(-(i2 << 1));
        int i5 = (i3 & i4) + (i3 | i4);
        guard = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Implements getRootCache. It asks getCache (case 19) for a fixed key and throws
     * NullPointerException when no nested cache is stored there. Unlike getOrCreate, it never
     * creates one.
     */
    private static Object getRootCacheImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int guard1 = guard;
        int i = guard1 & 0x1f;
        int i1 = i + (guard1 ^ 0x1f | i);
        phase = i1 % 128;
        if (i1 % 2 == 0) {
            Objects.requireNonNull((PageCache) invoke(new Object[]{cache, Integer.valueOf(442064690)}, 1749838292,
                    -1749838273, 442064690));
            throw null;
        }
        PageCache child = (PageCache) invoke(new Object[]{cache, 442064690}, 1749838292, -1749838273, 442064690);
        Objects.requireNonNull(child);
        guard = (phase + 13) % 128;
        return child;
    }

    /**
     * Implements findNamed. Lookup by name through case 38 gives null when the name is absent. A
     * hash collision with a different name also gives null, because indexOfNameImpl reports it as
     * negative.
     */
    private static Object findNamedImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        CharSequence charSequence = (CharSequence) objArr[1];
        int i = phase + 9;
        guard = i % 128;
        if (i % 2 != 0) {
            ((Integer) invoke(new Object[]{cache, charSequence}, -1217536388, 1217536426, System.identityHashCode(cache)))
                    .intValue();
            throw null;
        }
        int intValue = ((Integer) invoke(new Object[]{cache, charSequence}, -1217536388, 1217536426,
                System.identityHashCode(cache))).intValue();
        if (intValue < 0) {
            int i1 = phase;
            int i2 = i1 & 0x35;
            phase = ((guard = (i2 - ~-(-(i1 ^ 0x35 | i2)) - 1) % 128) + 119) % 128;
            return null;
        }
        // Only the record is returned. The entry stays in place.
        JsonValue value = cache.entries.get(intValue).value;
        int i1 = phase + 101;
        guard = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 9 / 0;
        }
        return value;
    }

    /**
     * Same contract as putNamedImpl, but keyed by an int. A new entry's key bytes come from
     * ResourceTable.slice(intValue).
     */
    private static Object putImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        JsonValue value = (JsonValue) objArr[2];
        int guard1 = guard;
        int i = (guard1 & 0x3c) + (guard1 | 0x3c) - 1;
        phase = i % 128;
        TouchPair previous;
        done: {
            ArrayList<TouchPair> entries;
            int intValue1;
            hasValue: {
                if (i % 2 == 0) {
                    entries = cache.entries;
                    // The search result is either the key's position or ~insertionPoint. Both the
                    // removal path and the storing path below depend on its sign.
                    intValue1 = ((Integer) invoke(new Object[]{cache, intValue}, -1088756509, 1088756517, intValue))
                            .intValue();
                    int i1 = 26 / 0;
                    if (value != null) {
                        break hasValue;
                    }
                } else {
                    entries = cache.entries;
                    intValue1 = ((Integer) invoke(new Object[]{cache, intValue}, -1088756509, 1088756517, intValue))
                            .intValue();
                    if (value != null) {
                        break hasValue;
                    }
                }
                int guard2 = guard;
                int i1 = guard2 & 0x17;
                int i2 = guard2 | 0x17;
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                phase = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                // A null value with an existing key removes the entry and remembers it, so its
                // record is returned.
                if (intValue1 >= 0) {
                    previous = entries.remove(intValue1);
                    int guard3 = guard;
                    int i4 = guard3 & 0x63;
                    int i5 = (guard3 | 0x63) & ~i4;
                    int i6 = i4 << 1;
                    phase = ((i5 & i6) + (i5 | i6)) % 128;
                    break done;
                }
                // A null value for an absent key changes nothing and returns null.
                previous = null;
                break done;
            }
            // A non-null value for an existing key replaces the record and keeps the original key
            // bytes.
            if (intValue1 >= 0) {
                previous = entries.get(intValue1);
                entries.set(intValue1, new TouchPair(previous.key, value));
                int guard2 = guard;
                int i1 = (guard2 | 0x17) << 1;
                int i2 = -(guard2 ^ 0x17);
                phase = (((i1 | i2) << 1) - (i2 ^ i1)) % 128;
            } else {
                // A non-null value for an absent key inserts at the decoded position. For a result
                // of -1 the entry goes to index 0, ahead of all larger hashes.
                entries.add(~intValue1, new TouchPair(ResourceTable.slice(intValue), value));
                guard = (phase + 33) % 128;
                previous = null;
            }
        }
        if (previous == null) {
            int i1 = phase;
            int i2 = i1 & 0x63;
            int i3 = ((i1 | 0x63) & ~i2) + (i2 << 1);
            guard = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return null;
        }
        JsonValue oldValue = previous.value;
        guard = (phase + 57) % 128;
        return oldValue;
    }

    /**
     * Implements getBytesValueAt. An absent key gives null. Otherwise the buffer's backing array,
     * offset and length are passed to Base64Codec.dispatch, so only the record's slice of the
     * array is used.
     */
    private static Object getBytesValueAtImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        phase = ((guard1 & 0x1a) + (guard1 | 0x1a) - 1) % 128;
        JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
        if (value == null) {
            int guard2 = guard;
            int i = guard2 & 0x43;
            int i1 = ~i & (guard2 | 0x43);
            int i2 = i << 1;
            int i3 = (i1 & i2) + (i2 | i1);
            phase = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            phase = (((guard2 ^ 0xb | guard2 & 0xb) << 1) - ~-(~guard2 & 0xb | guard2 & ~0xb) - 1) % 128;
            return null;
        }
        ByteString buffer = value.buffer;
        byte[] data = buffer.data;
        int offset = buffer.offset;
        int length = buffer.length;
        byte[] bArr = (byte[]) Base64Codec.dispatch(new Object[]{data, offset, length}, -224054651, 224054654, offset);
        guard = (phase + 21) % 128;
        return bArr;
    }

    /**
     * Implements getBlobValue. The record is returned as an ElementList only when its type tag is
     * 91. An absent key, or a record of another kind, yields null rather than a
     * ClassCastException.
     */
    private static Object getBlobValueImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int guard1 = guard;
        int i = guard1 & 0x31;
        int i1 = i + (guard1 ^ 0x31 | i);
        phase = i1 % 128;
        if (i1 % 2 == 0) {
            JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
            throw null;
        }
        JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
        if (value != null && value.type == 91) {
            ElementList list = (ElementList) value;
            int guard2 = guard;
            int i2 = guard2 & 0x39;
            phase = (i2 - ~-(-(guard2 ^ 0x39 | i2)) - 1) % 128;
            return list;
        }
        int guard2 = guard;
        int i2 = (guard2 & 0x54) + (guard2 | 0x54) - 1;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Implements getBoolean. The default is unboxed before the lookup, so a null default throws
     * NullPointerException even when the key exists. A present record is converted by
     * Invoker.invoke, and a null conversion result falls back to the default.
     */
    private static Object getBooleanImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        Boolean defaultValue = (Boolean) objArr[2];
        defaultValue.booleanValue();
        int guard1 = guard;
        int i = guard1 & 0x21;
        int i1 = (guard1 ^ 0x21 | i) << 1;
        int i2 = -((guard1 | 0x21) & ~i);
        phase = ((i1 & i2) + (i2 | i1)) % 128;
        JsonValue value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
        if (value != null) {
            int i3 = phase;
            int i4 = (i3 & 0x25) + (i3 | 0x25);
            guard = i4 % 128;
            if (i4 % 2 != 0) {
                Boolean result = (Boolean) Invoker.invoke(new Object[]{value}, 801443076, -801443059,
                        (int) System.currentTimeMillis());
                throw null;
            }
            Boolean result = (Boolean) Invoker.invoke(new Object[]{value}, 801443076, -801443059,
                    (int) System.currentTimeMillis());
            // Only a non-null conversion result is returned. Every other path ends at the default
            // below.
            if (result != null) {
                result.booleanValue();
                int guard2 = guard;
                int i5 = guard2 ^ 0x37;
                phase = (((guard2 & 0x37 | i5) << 1) - i5) % 128;
                return result;
            }
        }
        int guard2 = guard;
        int i3 = guard2 | 7;
        int i4 = i3 << 1;
        int i5 = -(~(guard2 & 7) & i3);
        phase = ((i4 & i5) + (i5 | i4)) % 128;
        return defaultValue;
    }

    /**
     * Converts the record at the key to a String through JsonValue.dispatch, and yields null for
     * an absent key.
     */
    private static Object readStringImpl(Object[] objArr) {
        PageCache cache = (PageCache) objArr[0];
        int intValue = ((Number) objArr[1]).intValue();
        int i = phase;
        int i1 = (i ^ 0xb | i & 0xb) << 1;
        int i2 = -(0xb & ~i | i & ~0xb);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        guard = i3 % 128;
        JsonValue value;
        found: {
            if (i3 % 2 != 0) {
                value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
                int i4 = 20 / 0;
                if (value != null) {
                    break found;
                }
            } else {
                value = (JsonValue) invoke(new Object[]{cache, intValue}, -259198221, 259198234, intValue);
                if (value != null) {
                    break found;
                }
            }
            int guard1 = guard;
            int i4 = guard1 & 0x7b;
            int i5 = ((guard1 | 0x7b) & ~i4) - ~(i4 << 1) - 1;
            phase = i5 % 128;
            if (i5 % 2 == 0) {
                throw null;
            }
            return null;
        }
        // The conversion is done by JsonValue.dispatch, so how each record kind becomes a String
        // is decided there.
        String str = (String) JsonValue.dispatch(new Object[]{value}, -909611690, 909611701, System.identityHashCode(value));
        int guard1 = guard;
        int i4 = guard1 & 0x53;
        phase = (i4 + (guard1 ^ 0x53 | i4)) % 128;
        return str;
    }

    /**
     * The pair 90358177 and -90358151 sums to 26, which selects putBytesByNameImpl.
     */
    public final JsonValue putBytes(CharSequence charSequence, byte[] bArr) {
        return (JsonValue) invoke(new Object[]{this, charSequence, bArr}, 90358177, -90358151, System.identityHashCode(this));
    }

    /**
     * The pair sums to 9, which selects requireBytesValueAtImpl, so a missing key throws
     * NullPointerException.
     */
    public final byte[] requireBytesValueAt(int i) {
        return (byte[]) invoke(new Object[]{this, i}, 308722771, -308722762, i);
    }

    /**
     * The pair sums to 21, which selects getDateImpl. Note that a missing key throws there rather
     * than returning null.
     */
    public final PersianDate getDate(int i) {
        return (PersianDate) invoke(new Object[]{this, i}, -445116649, 445116670, i);
    }

    /**
     * The pair sums to 38. The result is a position, or a negative value on a miss or a hash
     * collision.
     */
    public final int indexOf(CharSequence charSequence) {
        return ((Integer) invoke(new Object[]{this, charSequence}, -1217536388, 1217536426, System.identityHashCode(this)))
                .intValue();
    }

    public final PersianDate requireDate(int i) {
        return (PersianDate) invoke(new Object[]{this, i}, -1625242220, 1625242251, i);
    }

    /**
     * The pair sums to 33, which selects getRootCacheImpl.
     */
    public final PageCache getRootCache() {
        return (PageCache) invoke(new Object[]{this}, -1031046435, 1031046468, System.identityHashCode(this));
    }

    /**
     * The pair sums to 19, which selects getCacheImpl and gives null when no nested cache is under
     * the key.
     */
    public final PageCache getCache(int i) {
        return (PageCache) invoke(new Object[]{this, i}, 1749838292, -1749838273, i);
    }

    /**
     * The pair sums to 13, which is the shared read path used by most getters.
     */
    public final JsonValue getRecordAt(int i) {
        return (JsonValue) invoke(new Object[]{this, i}, -259198221, 259198234, i);
    }

    /**
     * The pair sums to 23. A null record removes the key, and the previous record is returned
     * either way.
     */
    public final JsonValue put(int i, JsonValue jsonValue) {
        return (JsonValue) invoke(new Object[]{this, i, jsonValue}, 2116549048, -2116549025, i);
    }

    public final JsonValue putString(int i, CharSequence charSequence) {
        return (JsonValue) invoke(new Object[]{this, i, charSequence}, -1925167351, 1925167393, i);
    }

    public final JsonValue putBytes(int i, byte[] bArr) {
        return (JsonValue) invoke(new Object[]{this, i, bArr}, -328193955, 328193969, i);
    }

    /**
     * The pair sums to 2, which reaches readIntImpl through case 2. A missing key and a stored
     * zero both give 0.
     */
    public final int getInt(int i) {
        return ((Integer) invoke(new Object[]{this, i}, 1418429785, -1418429783, i)).intValue();
    }

    /**
     * The pair sums to 5: the stored long is truncated to its low 32 bits.
     */
    public final int getLongAsInt(int i) {
        return ((Integer) invoke(new Object[]{this, i}, -1953940871, 1953940876, i)).intValue();
    }

    public final JsonValue removeRecord(int i) {
        return (JsonValue) invoke(new Object[]{this, i}, -1858870041, 1858870051, i);
    }

    /**
     * The pair sums to 34, which selects sizeImpl.
     */
    public final int size() {
        return ((Integer) invoke(new Object[]{this}, 206574900, -206574866, System.identityHashCode(this))).intValue();
    }

    /**
     * The pair sums to 37. The default comes back unchanged when the key is absent.
     */
    public final long getLong(int i, long defaultValue) {
        return ((Long) invoke(new Object[]{this, i, defaultValue}, 2078150134, -2078150097, i)).longValue();
    }

    public final byte[] getBytesValueAt(int i) {
        return (byte[]) invoke(new Object[]{this, i}, -1095451774, 1095451804, i);
    }

    /**
     * Returns the nested cache under the key, creating and storing an empty one when getCache
     * (case 19) finds none. A key holding a record of another kind is overwritten by the new
     * child, because getCache reports it as null.
     */
    public PageCache getOrCreate(int i) {
        int i1 = phase;
        int i2 = i1 & 0x71;
        int i3 = -(-(i1 ^ 0x71 | i2));
        int i4 = (i2 & i3) + (i3 | i2);
        guard = i4 % 128;
        missing: {
            PageCache child;
            if (i4 % 2 != 0) {
                child = (PageCache) invoke(new Object[]{this, i}, 1749838292, -1749838273, i);
                int i5 = 19 / 0;
                if (child == null) {
                    break missing;
                }
            } else {
                child = (PageCache) invoke(new Object[]{this, i}, 1749838292, -1749838273, i);
                if (child == null) {
                    break missing;
                }
            }
            int i5 = phase;
            int i6 = i5 & ~5 | ~i5 & 5;
            int i7 = (i5 & 5) << 1;
            guard = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
            return child;
        }
        PageCache child = new PageCache();
        // Storing goes through put, so the new child is inserted in hash order. put's returned
        // record, possibly the overwritten one, is not passed on.
        JsonValue previous = (JsonValue) invoke(new Object[]{this, i, child}, 2116549048, -2116549025, i);
        int guard1 = guard;
        int i5 = (guard1 & 0x29) + (guard1 | 0x29);
        phase = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return child;
    }

    public final JsonValue removeRecord(CharSequence charSequence) {
        return (JsonValue) invoke(new Object[]{this, charSequence}, -2000807410, 2000807449, System.identityHashCode(this));
    }

    public final String getString(int i) {
        return (String) invoke(new Object[]{this, i}, -113510719, 113510737, i);
    }

    public final byte[] requireDecodedBytes(int i) {
        return (byte[]) invoke(new Object[]{this, i}, -2043086592, 2043086635, i);
    }

    /**
     * The pair sums to 11: the argument is a list position, not a key.
     */
    public final TouchPair removeEntry(int i) {
        return (TouchPair) invoke(new Object[]{this, i}, -1928660492, 1928660503, i);
    }

    /**
     * The pair sums to 20, which selects getIntWithDefaultImpl.
     */
    public final int getInt(int i, int defaultValue) {
        return ((Integer) invoke(new Object[]{this, i, defaultValue}, 1124669014, -1124668994, i)).intValue();
    }

    public final JsonValue putDate(int i, int i1, PersianDate date) {
        return (JsonValue) invoke(new Object[]{this, i, i1, date}, 461294049, -461294037, i);
    }

    public final JsonValue putByteArray(int i, byte[] bArr) {
        return (JsonValue) invoke(new Object[]{this, i, bArr}, 12276464, -12276440, i);
    }

    /**
     * The pair sums to 0, which has no case of its own and therefore reaches findNamedImpl through
     * the default branch.
     */
    public final JsonValue findNamed(CharSequence charSequence) {
        return (JsonValue) invoke(new Object[]{this, charSequence}, -1828545048, 1828545048, System.identityHashCode(this));
    }

    public final TouchPair getEntry(int i) {
        return (TouchPair) invoke(new Object[]{this, i}, -476052109, 476052115, i);
    }

    /**
     * The pair sums to 7. The list is emptied in place.
     */
    public final void clear() {
        invoke(new Object[]{this}, 1280391626, -1280391619, System.identityHashCode(this));
    }

    /**
     * The pair sums to 4. Passing 0 removes the key instead of storing a zero.
     */
    public final JsonValue putInt(int i, int i1) {
        return (JsonValue) invoke(new Object[]{this, i, i1}, -901054084, 901054088, i);
    }

    public final JsonValue putLong(int i, long l) {
        return (JsonValue) invoke(new Object[]{this, i, l}, 711052233, -711052208, i);
    }

    @Override
    public boolean equals(Object o) {
        int i = phase;
        int i1 = i & 0x55;
        int i2 = -(-(i | 0x55));
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        int i4 = i3 % 128;
        guard = i4;
        if (i3 % 2 != 0) {
            throw null;
        }
        if (this == o) {
            guard = (-2 - ~((i ^ 4) + ((i & 4) << 1))) % 128;
            return true;
        }
        if (o != null) {
            int i5 = ((i4 ^ 0x31 | i4 & 0x31) << 1) - (~i4 & 0x31 | i4 & ~0x31);
            phase = i5 % 128;
            if (i5 % 2 == 0) {
                o.getClass();
                throw null;
            }
            if (getClass() == o.getClass()) {
                PageCache other = (PageCache) o;
                boolean equals = entries.equals(other.entries);
                int i6 = phase;
                int i7 = i6 & 0x7b;
                int i8 = (i6 | 0x7b) & ~i7;
                int i9 = i7 << 1;
                int i10 = (i8 & i9) + (i8 | i9);
                guard = i10 % 128;
                if (i10 % 2 != 0) {
                    int i11 = 14 / 0;
                }
                return equals;
            }
        }
        int i5 = phase;
        int i6 = i5 & 1;
        guard = (i6 + (i5 ^ 1 | i6)) % 128;
        return false;
    }

    public final JsonValue putByteString(int i, ByteString buffer) {
        return (JsonValue) invoke(new Object[]{this, i, buffer}, 457508261, -457508246, i);
    }

    public final JsonValue putNamed(CharSequence charSequence, JsonValue jsonValue) {
        return (JsonValue) invoke(new Object[]{this, charSequence, jsonValue}, -1585937774, 1585937809,
                System.identityHashCode(this));
    }

    public final String requireString(int i) {
        return (String) invoke(new Object[]{this, i}, -294506830, 294506862, i);
    }

    @Override
    public int hashCode() {
        int guard1 = guard;
        int i = guard1 & 0x1d;
        int i1 = ~i & (guard1 | 0x1d);
        int i2 = -(-(i << 1));
        phase = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        ArrayList<TouchPair> entries = this.entries;
        if (entries != null) {
            int i3 = guard1 & ~0x11 | ~guard1 & 0x11;
            int i4 = -(-((guard1 & 0x11) << 1));
            phase = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
            int hashCode = entries.hashCode();
            int guard2 = guard;
            int i5 = guard2 & ~0x53 | ~guard2 & 0x53;
            int i6 = (guard2 & 0x53) << 1;
            phase = ((i5 & i6) + (i6 | i5)) % 128;
            return hashCode;
        }
        guard1 += 103;
        phase = guard1 % 128;
        if (guard1 % 2 == 0) {
            throw null;
        }
        return 0;
    }

    /**
     * The pair sums to 36. A null record, or a null conversion result, yields the default.
     */
    public final boolean getBoolean(int i, boolean defaultValue) {
        return (Boolean) invoke(new Object[]{this, i, defaultValue}, -266217537, 266217573, i);
    }

    public final byte[] getDecodedBytes(int i) {
        return (byte[]) invoke(new Object[]{this, i}, 1045590603, -1045590575, i);
    }

    /**
     * The pair sums to 3. A record with any other tag gives null.
     */
    public final ElementList getBlobValue(int i) {
        return (ElementList) invoke(new Object[]{this, i}, -1948170868, 1948170871, i);
    }

    public final long getLong(int i) {
        return ((Long) invoke(new Object[]{this, i}, -58677266, 58677307, i)).longValue();
    }

    /**
     * The pair sums to 22: the list is created and stored when it is missing.
     */
    public final ElementList getBlobValueAt(int i) {
        return (ElementList) invoke(new Object[]{this, i}, 1883224106, -1883224084, i);
    }

    /**
     * The pair sums to 8: the binary search itself, returning a position or ~insertionPoint.
     */
    public final int indexOf(int i) {
        return ((Integer) invoke(new Object[]{this, i}, -1088756509, 1088756517, i)).intValue();
    }

    public final JsonValue putBoolean(int i, boolean z) {
        return (JsonValue) invoke(new Object[]{this, i, z}, -998178901, 998178941, i);
    }

    public final JsonValue putBytesWithCodec(int i, byte[] bArr) {
        return (JsonValue) invoke(new Object[]{this, i, bArr}, -2010918906, 2010918933, i);
    }

    /**
     * Adopts the caller's list by reference, so the caller must not reorder it afterwards. The
     * list must already be sorted by hash. Equal neighbouring hashes pass, because only a positive
     * comparison fails: [2, 2, 5] is accepted, while [5, 2] throws AssertionError.
     */
    PageCache(ByteString buffer, ArrayList<TouchPair> entries) {
        super(123, buffer);
        this.entries = entries;
        // The entries must already be sorted by key hash.
        int size = entries.size();
        // Lists of 0 or 1 entries skip the check, which is why EMPTY can be built before
        // ENTRY_ORDER is set.
        if (size > 1) {
            TouchPair previous = entries.get(0);
            int i = 1;
            while (i < size) {
                TouchPair current = entries.get(i);
                if (ENTRY_ORDER.compare(previous, current) > 0) {
                    throw new AssertionError();
                }
                int i1 = i & 1;
                // With i1 = i & 1, the expression reduces to (i & 1) + (i | 1), which is i + 1.
                // For i = 2 this is 0 + 3 = 3.
                i = i1 - ~-(-(i ^ 1 | i1)) - 1;
                previous = current;
            }
        }
    }
}
