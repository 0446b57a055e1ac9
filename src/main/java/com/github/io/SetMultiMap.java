/*
 * Maps each key to a HashSet of values, so a value is stored at most once per key, and put creates
 * a key's set on first use. get, entries, keys and values hand out the inner map's live sets and
 * views, so changes made through them change this map.
 */
package com.github.io;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SetMultiMap<K, V> {
    private final Map<K, Set<V>> map;

    public SetMultiMap() {
        map = new HashMap<K, Set<V>>();
    }

    /**
     * Deep copy of the sets: adding to or removing from a set in either map later does not affect
     * the other.
     */
    public SetMultiMap(@NullSafeWhen SetMultiMap<K, V> anotherSetMultiMap) {
        map = new HashMap<K, Set<V>>();
        for (K key :
                anotherSetMultiMap.map.keySet()) {
            map.put(key, new HashSet<V>(anotherSetMultiMap.map.get(key)));
        }
    }

    /**
     * Copies only the outer map; the value sets stay shared with anotherMap.
     */
    public SetMultiMap(@NullSafeWhen Map<K, Set<V>> anotherMap) {
        map = new HashMap<K, Set<V>>(anotherMap);
    }

    public void clear() {
        map.clear();
    }

    public boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public boolean containsValue(V value) {
        for (Set<V> set :
                map.values()) {
            if (set.contains(value)) return true;
        }
        return false;
    }

    public Set<Map.Entry<K, Set<V>>> entries() {
        return map.entrySet();
    }

    public Set<V> get(K key) {
        return map.get(key);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof SetMultiMap)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Equal when both map the same keys to equal sets, regardless of insertion order.
        return (this.map.equals(((SetMultiMap<K, V>) other).map));
    }

    public boolean isEmpty() {
        return map.isEmpty();
    }

    public Set<K> keys() {
        return map.keySet();
    }

    public void put(K key, V value) {
        Set<V> values = map.get(key);
        if (values == null) {
            values = new HashSet<V>();
            map.put(key, values);
        }
        values.add(value);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    /**
     * Adds each value one by one, creating the key's set if needed; a null values set throws
     * NullPointerException.
     */
    public void putAll(K key, Set<V> values) {
        for (V value :
                values) {
            put(key, value);
        }
    }

    public void merge(SetMultiMap<K, V> anotherSetMultiMap) {
        for (K key :
                anotherSetMultiMap.keys()) {
            putAll(key, anotherSetMultiMap.get(key));
        }
    }

    /**
     * Removing the last value leaves an empty set under the key, so containsKey stays true and
     * size still counts it; removeKey drops the key.
     */
    public void remove(K key, V value) {
        Set<V> values = map.get(key);
        if (values == null) {
            return;
        }
        values.remove(value);
    }

    public void removeKey(K key) {
        map.remove(key);
    }

    /**
     * Counts keys, not values.
     */
    public int size() {
        return map.size();
    }

    public Collection<Set<V>> values() {
        return map.values();
    }
}
