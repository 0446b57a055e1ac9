package com.app.bytes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A keyed view over a PageCache (held directly or under a key of a parent PageCache): each entry
 * is stored as a json value under its name and handed out through wrapRequest / wrapResponse,
 * which subclasses give.
 */
public abstract class AbstractCodec<V> {

    final Binder<PageCache> holder;

    protected AbstractCodec(PageCache cache) {
        this.holder = new Binder<>(cache);
    }

    protected AbstractCodec(PageCache parent, int key) {
        this.holder = new Binder<>(parent, key, PageCache::new);
    }

    protected abstract Object wrapRequest(JsonValue json);

    protected abstract JsonValue wrapResponse(Object value);

    public JsonValue json() {
        return holder.get();
    }

    public void close() {
    }

    /** The entry under the name key (a CharSequence), or null when there is none. */
    public Object req(Object key) {
        PageCache cache = holder.get();
        JsonValue json = cache == null ? null : cache.findNamed((CharSequence) key);
        return json == null ? null : wrapRequest(json);
    }

    /** Stores value under the name key and gives back the entry it replaced, or null. */
    public Object put(CharSequence key, Object value) {
        JsonValue old = holder.mutable().putNamed(key, wrapResponse(value));
        return old == null ? null : wrapRequest(old);
    }

    /** The entry under the name key, or null when there is none. */
    @SuppressWarnings("unchecked")
    public V get(CharSequence key) {
        return (V) req(key);
    }

    public boolean containsKey(CharSequence key) {
        PageCache cache = holder.get();
        return cache != null && cache.findNamed(key) != null;
    }

    /** Removes the entry under the name key and gives it back, or null when there was none. */
    @SuppressWarnings("unchecked")
    public V remove(CharSequence key) {
        PageCache cache = holder.get();
        JsonValue old = cache == null ? null : cache.removeRecord(key);
        return old == null ? null : (V) wrapRequest(old);
    }

    public int size() {
        PageCache cache = holder.get();
        return cache == null ? 0 : cache.size();
    }

    public void clear() {
        PageCache cache = holder.get();
        if (cache != null) {
            cache.clear();
        }
    }

    /** The names in entry order. */
    public List<ByteString> keyList() {
        List<ByteString> keys = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            keys.add(holder.get().getEntry(i).key);
        }
        return keys;
    }

    /** The entries in the order of keyList. */
    @SuppressWarnings("unchecked")
    public List<V> valueList() {
        List<V> values = new ArrayList<>();
        for (int i = 0; i < size(); i++) {
            values.add((V) wrapRequest(holder.get().getEntry(i).value));
        }
        return values;
    }

    /** Base of the iterated views over this codec's node: newEntry gives the element for the pair at i. */
    abstract class NodeBase {
        NodeBase(byte unused) {
        }

        abstract Object newEntry(PageCache node, int i);
    }

    /** One stored pair as a map entry: its name as stored and its value as this codec hands it out. */
    final class NodeEntry implements Map.Entry<ByteString, Object> {
        private final TouchPair pair;

        NodeEntry(TouchPair pair) {
            this.pair = pair;
        }

        @Override
        public ByteString getKey() {
            return pair.key;
        }

        @Override
        public Object getValue() {
            return pair.value == null ? null : wrapRequest(pair.value);
        }

        @Override
        public Object setValue(Object value) {
            return put(pair.key, value);
        }
    }
}
