package com.app.bytes;

import java.util.function.Supplier;

/**
 * Holds the node a codec works on: either the node itself, or the entry under a key of a parent
 * PageCache. get reads it as it stands now (null when the parent has none); mutable creates and
 * stores it first when it is missing.
 */
final class Binder<T extends JsonValue> {

    private final PageCache parent;
    private final int key;
    private final Supplier<T> factory;
    private final T value;

    Binder(T value) {
        this(null, 0, null, value);
    }

    Binder(PageCache parent, int key, Supplier<T> factory) {
        this(parent, key, factory, null);
    }

    private Binder(PageCache parent, int key, Supplier<T> factory, T value) {
        this.parent = parent;
        this.key = key;
        this.factory = factory;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    final T get() {
        return parent == null ? value : (T) parent.getRecordAt(key);
    }

    final T mutable() {
        T node = get();
        if (node == null && parent != null) {
            node = factory.get();
            parent.put(key, node);
        }
        return node;
    }
}
