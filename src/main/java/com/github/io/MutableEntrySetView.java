/*
 * Presents the entries of a LinkedMap as a mutable set view: size, emptiness, containment,
 * iteration, single removal and clear are forwarded to the backing map, so the view reflects its
 * current contents. Adding entries is refused, and bulk removal checks the map's mutability before
 * using the superclass logic.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MutableEntrySetView<K, V> extends AbstractEntrySet<Map.Entry<K, V>, K, V> {

    @NeverNull
    private final LinkedMap<K, V> backing;

    public MutableEntrySetView(@NeverNull LinkedMap<K, V> backing) {
        super();
        // Intrinsics.checkNotNullParameter rejects a null argument with an exception naming the
        // parameter; each method here that takes an argument starts the same way.
        Intrinsics.checkNotNullParameter(backing, "backing");
        this.backing = backing;
    }

    @Override
    public boolean addAll(@NeverNull Collection<? extends Map.Entry<K, V>> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The null check runs first, so a null collection fails as a null argument rather than as
        // an unsupported operation; add does the same.
        throw new UnsupportedOperationException();
    }

    @Override
    public int getSize() {
        return this.backing.size();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean containsAll(@NeverNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.backing.containsAllEntries(elements);
    }

    @Override
    public boolean containsElement(@NeverNull Map.Entry<? extends K, ? extends V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.backing.containsEntry(element);
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    @NeverNull
    public Iterator<Map.Entry<K, V>> iterator() {
        return this.backing.entriesIterator();
    }

    @Override
    public boolean removeElement(@NeverNull Map.Entry<K, V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return this.backing.removeEntry(element);
    }

    @Override
    public boolean add(@NeverNull Map.Entry<K, V> element) {
        Intrinsics.checkNotNullParameter(element, "element");
        throw new UnsupportedOperationException();
    }

    @NeverNull
    public final LinkedMap<K, V> getBacking() {
        return this.backing;
    }

    @Override
    public boolean removeAll(@NeverNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // checkIsMutable runs before any element is examined, so a failure there leaves the map
        // untouched; retainAll follows the same order.
        this.backing.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public boolean retainAll(@NeverNull Collection<?> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.backing.checkIsMutable();
        return super.retainAll(elements);
    }
}
