/*
 * An ArrayList subclass whose single-element mutators (add at the end or at an index, set, remove
 * by index or by object, and clear) all hand off to dispatchCall, which throws
 * UnsupportedOperationException on every path, so those calls never change the list. Each mutator
 * packs its arguments into an Object array and passes three ints; dispatchCall picks its case from
 * the sum of the first two and ignores the third.
 */
package com.app.bytes;

import java.util.ArrayList;
import java.util.Collection;

final class FrozenList<T> extends ArrayList<T> {

    public static Object dispatchCall(Object[] args, int selector, int param1, int param2) {
        int notParam1 = ~param1;
        int notParam2 = ~param2;
        int mixed = notParam2 | selector;
        // v1 reduces to selector + param1 for any param2: checked over every bit combination of
        // the three inputs, the weighted terms cancel to one unit per set bit of selector and
        // param1. For example, set passes -1320087724 and 1320087725, which gives case 1, and
        // add(T) sums to 0, which lands in default.
        int v1 = selector * 1773 + param1 * -885
                + (~(~selector | notParam1) | ~(notParam1 | param2) | ~(mixed | param1)) * 886
                + (selector | ~(param1 | notParam2)) * -1772
                + ~mixed * 886;

        switch (v1) {
            // Case 1 is set, 2 is clear, 3 is remove by index, 4 is add at an index, 5 is remove
            // by object, and default is add(T). Each case casts its arguments before throwing, so
            // an argument of the wrong type raises ClassCastException first.
            case 1: {
                FrozenList<?> list = (FrozenList<?>) args[0];
                ((Number) args[1]).intValue();
                Object element = args[2];
                throw new UnsupportedOperationException();
            }
            case 2: {
                FrozenList<?> list = (FrozenList<?>) args[0];
                throw new UnsupportedOperationException();
            }
            case 3: {
                FrozenList<?> list = (FrozenList<?>) args[0];
                ((Number) args[1]).intValue();
                throw new UnsupportedOperationException();
            }
            case 4: {
                FrozenList<?> list = (FrozenList<?>) args[0];
                ((Number) args[1]).intValue();
                Object element = args[2];
                throw new UnsupportedOperationException();
            }
            case 5: {
                FrozenList<?> list = (FrozenList<?>) args[0];
                Object element = args[1];
                throw new UnsupportedOperationException();
            }
            default: {
                FrozenList<?> list = (FrozenList<?>) args[0];
                Object element = args[1];
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override // java.util.AbstractList, java.util.List
    public final void add(int index, T element) {
        dispatchCall(new Object[]{this, Integer.valueOf(index), element}, 1125428285, -1125428281, index);
    }

    @Override // java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final void clear() {
        dispatchCall(new Object[]{this}, -354845363, 354845365, System.identityHashCode(this));
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean remove(Object o) {
        return ((Boolean) dispatchCall(new Object[]{this, o}, -908091886, 908091891, System.identityHashCode(this))).booleanValue();
    }

    @Override // java.util.AbstractList, java.util.List
    public final T set(int i, T t) {
        return (T) dispatchCall(new Object[]{this, Integer.valueOf(i), t}, -1320087724, 1320087725, i);
    }

    public FrozenList() {
        // The list starts with zero capacity, and neither add overload grows it because both
        // throw.
        super(0);
    }

    public FrozenList(Collection<? extends T> collection) {
        super(collection);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final boolean add(T t) {
        return ((Boolean) dispatchCall(new Object[]{this, t}, -1787395992, 1787395992, System.identityHashCode(this))).booleanValue();
    }

    @Override // java.util.AbstractList, java.util.List
    public final T remove(int i) {
        return (T) dispatchCall(new Object[]{this, Integer.valueOf(i)}, -316949359, 316949362, i);
    }
}
