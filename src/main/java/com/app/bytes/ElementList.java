/*
 * Holds an ordered list of JsonValue items inside a JsonValue of type 91 that also carries a
 * backing ByteString. Every public list operation packs its arguments into an Object array and
 * calls dispatch3. dispatch3 picks a private static worker from the sum of its first two key
 * arguments, and that worker makes the ArrayList call and returns the result boxed as Object. The
 * two static counters are read and rewritten around each list call and are shared by every
 * instance. getNode builds on get by routing back through dispatch3 and narrowing the result to
 * PageCache.
 */
package com.app.bytes;

import java.util.Objects;

import java.util.ArrayList;

public class ElementList extends JsonValue {
    /**
     * Package-visible so equals and other code in this package can read it directly; the
     * list-taking constructor stores the caller's ArrayList itself, so changes made through either
     * reference show in both.
     */
    final ArrayList<JsonValue> items;
        // Counters that are mixed on every call.
        private static int sequence = 0;
        /**
         * Each counter is reduced with % 128 after mixing, so in Java it stays between -127 and
         * 127, with its sign following the mixed value.
         */
        private static int toggle = 1;

        /**
         * Package-private constructor for a list already read from buffer; a null items list is
         * stored as is and throws NullPointerException on the first list operation.
         */
        ElementList(ByteString buffer, ArrayList<JsonValue> items) {
        super(91, buffer);
        this.items = items;
    }

    /**
     * Creates an empty list backed by the shared empty ByteString.
     */
    public ElementList() {
        super(91, ByteString.EMPTY);
        this.items = new ArrayList<>();
    }

        /**
         * Selector 2 (add) appends at the end; requireNonNull rejects a null element with
         * NullPointerException before the list changes, so no null enters through this path.
         */
        private static Object append(Object[] objArr) {
            ElementList elementList = (ElementList) objArr[0];
            JsonValue jsonValue = (JsonValue) objArr[1];
            int i2 = toggle;
            int i3 = i2 & 0x61;
            int i4 = -(-(i2 ^ 0x61 | i3));
            sequence = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
            Objects.requireNonNull(jsonValue);
            elementList.items.add(jsonValue);
            int i5 = sequence;
            int i6 = (i5 | 0x1d) << 1;
            int i7 = -(i5 ^ 0x1d);
            toggle = ((i6 & i7) + (i7 | i6)) % 128;
            return null;
        }

        /**
         * Selector 6 (get) returns the element at the index under ArrayList bounds, so an index
         * below 0 or at or past size throws IndexOutOfBoundsException.
         */
        private static Object decodeChars(Object[] objArr) {
            ElementList elementList = (ElementList) objArr[0];
            int intValue = ((Number) objArr[1]).intValue();
            int i2 = toggle;
            int i3 = i2 & 0x19;
            int i4 = i3 - ~(i2 ^ 0x19 | i3) - 1;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            JsonValue jsonValue = elementList.items.get(intValue);
            if (i5 != 0) {
                throw null;
            }
            int i6 = sequence;
            int i7 = (i6 & 0x55) + (i6 | 0x55);
            toggle = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            return jsonValue;
        }

        /**
         * Selector 7 (getNode) fetches the element by calling dispatch3 with keys summing to 6,
         * the same route get takes. It returns the element as a PageCache only when its type field
         * is 123, and null for any other type. An out-of-range index throws from that inner get
         * before the type is checked.
         */
        private static Object readBytes(Object[] objArr) {
            ElementList elementList = (ElementList) objArr[0];
            int intValue = ((Number) objArr[1]).intValue();
            toggle = (-2 - ~(sequence + 120)) % 128;
            JsonValue jsonValue = (JsonValue) dispatch3(new Object[]{elementList, Integer.valueOf(intValue)}, -690092357, 690092363, intValue);
            if (jsonValue.type != 123) {
                int i2 = -2 - ~(toggle + 120);
                int i3 = i2 % 128;
                sequence = i3;
                if (i2 % 2 != 0) {
                    throw null;
                }
                int i4 = ((i3 | 0x2e) << 1) - (i3 ^ 0x2e);
                int i5 = ~i4 + (i4 << 1);
                toggle = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 56 / 0;
                }
                return null;
            }
            // The cast relies on each value of type 123 being a PageCache; a value of another
            // class with that type would throw ClassCastException here.
            PageCache pageCache = (PageCache) jsonValue;
            int i2 = toggle;
            sequence = ((i2 & 0x2d) + (i2 | 0x2d)) % 128;
            return pageCache;
        }

        /**
         * Selector 4 (insert) adds at the index and shifts the element there and every later one
         * up by one. Valid indexes run from 0 to size inclusive, so insert(size, v) acts like
         * add(v), and null is rejected before the list is touched.
         */
        private static Object asObject(Object[] objArr) {
            ElementList elementList = (ElementList) objArr[0];
            int intValue = ((Number) objArr[1]).intValue();
            JsonValue jsonValue = (JsonValue) objArr[2];
            int i2 = toggle;
            int i3 = i2 & 5;
            int i4 = (i2 ^ 5 | i3) << 1;
            int i5 = -((i2 | 5) & ~i3);
            sequence = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
            Objects.requireNonNull(jsonValue);
            elementList.items.add(intValue, jsonValue);
            int i6 = sequence;
            int i7 = (i6 & 0x3c) + (i6 | 0x3c) - 1;
            toggle = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
            return null;
        }

        /**
         * Selector 1 (clear) empties items only; the buffer given at construction is not touched
         * here.
         */
        private static Object toBooleanValue(Object[] objArr) {
            ElementList elementList = (ElementList) objArr[0];
            int i2 = toggle;
            int i3 = (i2 ^ 2) + ((i2 & 2) << 1) - 1;
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                elementList.items.clear();
                throw null;
            }
            elementList.items.clear();
            return null;
        }

        /**
         * Selector 3 (remove) removes and returns the element at the index and shifts later
         * elements down: for [a, b, c], remove(1) returns b and leaves [a, c].
         */
        private static Object bufferOf(Object[] objArr) {
            ElementList elementList = (ElementList) objArr[0];
            int intValue = ((Number) objArr[1]).intValue();
            int i2 = sequence + 25;
            toggle = i2 % 128;
            int i3 = i2 % 2;
            JsonValue jsonValue = elementList.items.remove(intValue);
            if (i3 == 0) {
                throw null;
            }
            int i4 = toggle + 74;
            int i5 = ~i4 + (i4 << 1);
            sequence = i5 % 128;
            if (i5 % 2 != 0) {
                throw null;
            }
            return jsonValue;
        }

        /**
         * Selector 5 (size) returns the item count, autoboxed to Integer so that size() can unbox
         * it.
         */
        private static Object decodeBuffer(Object[] objArr) {
            ElementList elementList = (ElementList) objArr[0];
            int i2 = sequence;
            int i3 = i2 & 0x39;
            int i4 = i3 + (i2 ^ 0x39 | i3);
            toggle = i4 % 128;
            int size;
            if (i4 % 2 == 0) {
                size = elementList.items.size();
                int i5 = 83 / 0;
            } else {
                size = elementList.items.size();
            }
            int i6 = toggle;
            int i7 = i6 & 0x57;
            int i8 = ((i6 ^ 0x57 | i7) << 1) - ~-((i6 | 0x57) & ~i7) - 1;
            sequence = i8 % 128;
            if (i8 % 2 != 0) {
                throw null;
            }
            return size;
        }

        /**
         * Default selector, reached by set, whose keys sum to 0, replaces the element at the index
         * and returns the one it held. The getClass call throws NullPointerException for a null
         * value before set runs, so a null value with an out-of-range index reports the null
         * first.
         */
        private static Object toByteArray(Object[] objArr) {
            ElementList elementList = (ElementList) objArr[0];
            int intValue = ((Number) objArr[1]).intValue();
            JsonValue jsonValue = (JsonValue) objArr[2];
            int i2 = sequence;
            toggle = (-2 - ~((i2 ^ 0x18) + ((i2 & 0x18) << 1))) % 128;
            jsonValue.getClass();
            JsonValue jSet = elementList.items.set(intValue, jsonValue);
            int i3 = toggle;
            int i4 = ((i3 | 0x49) << 1) - (i3 ^ 0x49);
            sequence = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 6 / 0;
            }
            return jSet;
        }

    public final int size() {
            return ((Integer) dispatch3(new Object[]{this}, -12238436, 12238441, System.identityHashCode(this))).intValue();
        }

    /**
     * Returns null instead of throwing when the element at a valid index is not of type 123.
     */
    public final PageCache getNode(int i2) {
            return (PageCache) dispatch3(new Object[]{this, Integer.valueOf(i2)}, -1712042434, 1712042441, i2);
        }

    public final JsonValue remove(int i2) {
            return (JsonValue) dispatch3(new Object[]{this, Integer.valueOf(i2)}, -1395324509, 1395324512, i2);
        }

    public final JsonValue set(int i2, JsonValue jsonValue) {
            return (JsonValue) dispatch3(new Object[]{this, Integer.valueOf(i2), jsonValue}, 173319884, -173319884, i2);
        }

    public final void add(JsonValue jsonValue) {
            dispatch3(new Object[]{this, jsonValue}, -956620354, 956620356, System.identityHashCode(this));
        }

    public final void clear() {
            dispatch3(new Object[]{this}, 1762512117, -1762512116, System.identityHashCode(this));
        }

    public final void insert(int i2, JsonValue jsonValue) {
            dispatch3(new Object[]{this, Integer.valueOf(i2), jsonValue}, -2070571947, 2070571951, i2);
        }

    public final JsonValue get(int i2) {
            return (JsonValue) dispatch3(new Object[]{this, Integer.valueOf(i2)}, -690092357, 690092363, i2);
        }

            /**
             * Equal when obj is this, or when it has exactly the same runtime class and an
             * element-wise equal items list, so a subclass instance never equals a plain
             * ElementList. The buffer and type are not compared, so two lists read from different
             * bytes but holding equal items are equal.
             */
            @Override
    public boolean equals(Object obj) {
        int i2 = toggle;
        int i3 = i2 & 0x47;
        int i4 = -(-(i2 ^ 0x47 | i3));
        sequence = ((i3 & i4) + (i3 | i4)) % 128;
        if (this == obj) {
                i2 += 3;
                int i5 = i2 % 128;
                sequence = i5;
                toggle = ((i5 & 0x25) + (i5 | 0x25)) % 128;
                return true;
            }
            if (obj != null) {
                int i5 = (i2 & 0x72) + (i2 | 0x72) - 1;
                sequence = i5 % 128;
                boolean sameClass;
                if (i5 % 2 != 0) {
                    Class<?> thisClass = getClass();
                    Class<?> otherClass = obj.getClass();
                    int i6 = 94 / 0;
                    sameClass = thisClass == otherClass;
                } else {
                    sameClass = getClass() == obj.getClass();
                }
                if (sameClass) {
                    boolean zEquals = this.items.equals(((ElementList) obj).items);
                    int i7 = sequence;
                    toggle = (((i7 | 0xb) << 1) - (i7 ^ 0xb)) % 128;
                    return zEquals;
                }
            }
            int i8 = toggle;
            int i9 = i8 & 0x3b;
            int i10 = (i8 ^ 0x3b | i9) << 1;
            int i11 = -((i8 | 0x3b) & ~i9);
            int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
            sequence = i12 % 128;
            if (i12 % 2 != 0) {
                throw null;
            }
            return false;
        }

        /**
         * Derived only from items, matching equals, so equal lists hash alike; a list changed
         * while used as a HashMap key or HashSet member can no longer be found there.
         */
        @Override
    public int hashCode() {
            int i2 = sequence;
            toggle = (((i2 ^ 0x4d | i2 & 0x4d) << 1) - ~-(~i2 & 0x4d | i2 & ~0x4d) - 1) % 128;
            int iHashCode = this.items.hashCode();
            int i3 = toggle;
            sequence = ((i3 & ~0x53 | ~i3 & 0x53) + ((i3 & 0x53) << 1)) % 128;
            return iHashCode;
        }

    /**
     * Routes by k + kk: 1 clear, 2 add, 3 remove, 4 insert, 5 size, 6 get, 7 getNode, and any
     * other sum goes to the set worker, as set's 173319884 + -173319884 = 0 does. k2 carries an
     * index or an identity hash and does not change the choice. params must match the layout the
     * chosen worker casts, or it throws ClassCastException.
     */
    public static Object dispatch3(Object[] params, int k, int kk, int k2) {
            int i3 = ~k;
            int i4 = ~k2;
            int i5 = ~kk;
            int i6 = i3 | i5;
            // The selector evaluates to k + kk.
            switch (k * 868 + kk * 868 + (~(i3 | i4) | ~(i5 | i4)) * -867 + (~i6 | ~(i3 | k2) | ~(i5 | k2)) * -1734
                    + (~(k | i5 | k2) | (~(kk | i3 | k2) | ~(i4 | i6))) * 867) {
                case 1:
                    return toBooleanValue(params);
                case 2:
                    return append(params);
                case 3:
                    return bufferOf(params);
                case 4:
                    return asObject(params);
                case 5:
                    return decodeBuffer(params);
                case 6:
                    return decodeChars(params);
                case 7:
                    return readBytes(params);
                default:
                    return toByteArray(params);
            }
        }
}
