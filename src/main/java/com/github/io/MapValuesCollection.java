/*
 * Presents the values of a MutableEntryMap as a live Collection view. Size, contains, isEmpty,
 * iteration, clear and single removal all go straight to the backing map, so changes show up on
 * both sides. Adding is unsupported because a value cannot be inserted without a key. Bulk removal
 * and retention first call the map's mutability check, then defer to the superclass
 * implementation.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection<V> extends SizedCollection<V> implements Collection<V>, ConstantsSet {
    @NotNull
    private final MutableEntryMap<?, V> backingMap;

    @Override
    public int computeSize() {
        // Size is read from the backing map on every call rather than cached, so it always
        // reflects the map's current contents.
        return this.backingMap.size();
    }

    @Override
    public boolean add(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends V> elements) {
        // The null check runs before the throw, so a null argument is reported as a null argument
        // rather than as an unsupported operation.
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @NotNull
    public final MutableEntryMap<?, V> getBackingMap() {
        return this.backingMap;
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    public boolean contains(Object element) {
        return this.backingMap.containsValue(element);
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<V> iterator() {
        return this.backingMap.valuesIterator();
    }

    @Override
    public boolean remove(Object element) {
        // Performs an unchecked cast and delegates to removeValue, whose handling of absent or
        // duplicate values decides the returned result.
        return this.backingMap.removeValue((V) element);
    }

    @Override
    public boolean removeAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The mutability check comes first, so a map that refuses mutation does so before the
        // superclass begins its bulk work.
        this.backingMap.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NotNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backingMap.checkIsMutable();
        return super.retainAll(elements);
    }

    public MapValuesCollection(@NotNull MutableEntryMap<?, V> backing) {
        super();
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backingMap = backing;
    }
}
