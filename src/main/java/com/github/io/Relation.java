/*
 * Generic contract relating keys of type K, values of type V and a map-like type M.
 */
package com.github.io;

import java.util.Set;

public interface Relation<K, V, M> {
   boolean accept(M map, K key);

   SetMultiMap<M, K> transform(SetMultiMap<M, V> multiMap);

   Set<K> collectKeys(M map, @NullSafeWhen V value);
}
