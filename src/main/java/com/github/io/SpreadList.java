/*
 * Collects objects into one growing list, either one at a time through append or by flattening a
 * container through spread; size and toArray read the result. spread skips null, adds each element
 * of an Object array, a Collection, another Iterable or an Iterator in order, and throws for
 * anything else.
 */
package com.github.io;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadList {

    private final ArrayList<Object> items;

    public SpreadList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public void append(Object item) {
        items.add(item);
    }

    @SuppressWarnings("unchecked")
    public void spread(Object item) {
        if (item == null) {
            // skip
        } else if (item instanceof java.lang.Object[]) {
            Object[] other = (Object[]) item;
            if (other.length > 0) {
                items.ensureCapacity(items.size() + other.length);
                Collections.addAll(items, other);
            }
        } else if (item instanceof Collection) {
            items.addAll((Collection<?>) item);
        } else if (item instanceof Iterable<?>) {
            for (Object child : (Iterable<Object>) item) items.add(child);
        } else if (item instanceof Iterator) {
            for (Iterator<Object> it = (Iterator<Object>) item; it.hasNext(); )
                items.add(it.next());
        } else {
            // A primitive array such as int[] is not an Object[], so it lands here.
            throw new UnsupportedOperationException("Don't know how to spread " + item.getClass());
        }
    }

    public int size() {
        return items.size();
    }

    public Object[] toArray(Object[] arr) {
        return items.toArray(arr);
    }
}
