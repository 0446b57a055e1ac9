/*
 * Map base whose public views are final and go through methods a subclass can override. entrySet()
 * always hands off to the abstract entrySetImpl(). keySet(), size() and values() cast the results
 * of rawKeySet(), rawSize() and rawValues(). Unless a subclass overrides those raw methods, they
 * fall back to AbstractMap, which builds keys, values and size from entrySet(). So on a plain
 * subclass, size() runs rawSize(), then AbstractMap.size(), then entrySetImpl().size().
 */
package com.github.io;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

@SinceKotlin(version = "1.1")
public abstract class AbstractRawMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, CallbackHolder {
    protected AbstractRawMap() {
    }

    public Set<Object> rawKeySet() {
        return (Set<Object>) super.keySet();
    }

    public int rawSize() {
        return super.size();
    }

    public Collection<Object> rawValues() {
        return (Collection<Object>) super.values();
    }

    /**
     * Declared abstract because AbstractMap.put only throws UnsupportedOperationException, so
     * every subclass must supply storage; the annotation marks the return as non-null.
     */
    @Override
    @NotNull
    public abstract V put(K k, V v);

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<Map.Entry<K, V>> entrySet() {
        return entrySetImpl();
    }

    public abstract Set<Map.Entry<K, V>> entrySetImpl();

    @Override // java.util.AbstractMap, java.util.Map
    public final Set<K> keySet() {
        return (Set<K>) rawKeySet();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return rawSize();
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Collection<V> values() {
        return (Collection<V>) rawValues();
    }
}
