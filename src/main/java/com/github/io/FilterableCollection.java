/*
 * Keeps its own copy of the given collection and filters it on request, returning a new list of
 * the items the matcher accepts, or a copy of all items when the matcher is null. Iteration goes
 * through filter(null), so it walks a copy and never the stored items.
 */
package com.github.io;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A simple collection implementation which supports {@link #filter(CrlMatcher)}.
 */
public class FilterableCollection<T> implements FilterableStore<T>, TypedIterable<T> {
    private Collection<T> items;

    public FilterableCollection(Collection<T> objects) {
        // Copying means later changes to the caller's collection do not show up here.
        items = new ArrayList<>(objects);
    }

    @Override
    public Collection<T> filter(CrlMatcher<T> matcher) {
        if (matcher == null)
            return new ArrayList<>(items);

        List<T> filteredValues = new ArrayList<>();
        for (T item : items) {
            if (matcher.matches(item)) filteredValues.add(item);
        }
        return filteredValues;
    }

    @Override
    public Iterator<T> iterator() {
        return filter(null).iterator();
    }
}
