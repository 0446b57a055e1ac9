/*
 * Key-value cache contract that reports its size and trims itself to a target size.
 */
package com.github.io;

public interface BoundedCache<K, V> {
    int size();

    void trimTo(int targetSize);

    V get(K key);

    V put(K key, V value);
}
