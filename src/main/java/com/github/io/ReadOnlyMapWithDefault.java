/*
 * Presents a Kotlin map-with-default view over an existing map that allows reads only. Every query
 * method goes to the wrapped map: get, size, keys, values, entries, equals, hashCode and toString.
 * clear, put, putAll and both remove forms throw UnsupportedOperationException.
 * getOrImplicitDefault is the one place the stored function is used, supplying a value for keys
 * the map lacks.
 */
package com.github.io;

import kotlin.collections.MapWithDefault;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;

@SourceDebugExtension("SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapWithDefaultImpl\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,111:1\n348#2,6:112\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MapWithDefaultImpl\n*L\n87#1:112,6\n*E\n")
final class ReadOnlyMapWithDefault<K, V> implements MapWithDefault<K, V>, Map<K, V> {
   @NotNull
   private final Function1<K, V> defaultProvider;
   /**
    * Kept by reference, not copied, so later changes made through the original map show up in
    * every read here.
    */
   @NotNull
   private final java.util.Map<K, V> map;

   /**
    * Both arguments are checked for null before they are stored. The wildcard types are cast to K
    * and V without copying or converting any entry.
    */
   public ReadOnlyMapWithDefault(@NotNull java.util.Map<K, ? extends V> map, @NotNull Function1<? super K, ? extends V> defaultProvider) {
      Intrinsics.checkNotNullParameter(map, "map");
      Intrinsics.checkNotNullParameter(defaultProvider, "default");
      this.map = (java.util.Map<K, V>) map;
      this.defaultProvider = (Function1<K, V>) defaultProvider;
   }

   @NotNull
   public Set<java.util.Map.Entry<K, V>> getEntries() {
      return this.getMap().entrySet();
   }

   @NotNull
   public Set<K> getKeys() {
      return this.getMap().keySet();
   }

   public int getSize() {
      return this.getMap().size();
   }

   @Override
   public void clear() {
      // Mutation is rejected here and in put, putAll and both remove forms, so the wrapped map
      // cannot be changed through this object.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public boolean containsKey(Object key) {
      return this.getMap().containsKey(key);
   }

   @Override
   public boolean containsValue(Object value) {
      return this.getMap().containsValue(value);
   }

   @NotNull
   public Collection<V> getValues() {
      return this.getMap().values();
   }

   @Override
   public final Set<java.util.Map.Entry<K, V>> entrySet() {
      return this.getEntries();
   }

   @Override
   public boolean equals(@Nullable Object obj) {
      // Equality and hashCode come from the wrapped map, so this wrapper compares equal to any map
      // that holds the same entries.
      return this.getMap().equals(obj);
   }

   @Override
   @Nullable
   public V get(Object key) {
      return this.getMap().get(key);
   }

   @Override
   @NotNull
   public java.util.Map<K, V> getMap() {
      return this.map;
   }

   @Override
   public int hashCode() {
      return this.getMap().hashCode();
   }

   @Override
   public boolean isEmpty() {
      return this.getMap().isEmpty();
   }

   @Override
   public final Set<K> keySet() {
      return this.getKeys();
   }

   @Override
   public V put(K key, V value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public void putAll(java.util.Map<? extends K, ? extends V> map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public V remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   // Falls back to the default provider only when the key is truly absent, not when it maps to null
   @Override
   public V getOrImplicitDefault(K key) {
      java.util.Map<K, V> delegate = this.getMap();
      V value = delegate.get(key);
      // For a map {a=null}, key a yields null without calling the provider, while an absent key b
      // yields defaultProvider.invoke(b). containsKey runs only when get returns null, so a
      // present non-null key costs one lookup.
      return value == null && !delegate.containsKey(key) ? this.defaultProvider.invoke(key) : value;
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   @Override
   @NotNull
   public String toString() {
      return this.getMap().toString();
   }

   @Override
   public final Collection<V> values() {
      return this.getValues();
   }

   @Override
   public boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
