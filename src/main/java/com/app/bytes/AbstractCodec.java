package com.app.bytes;

/**
 * A keyed view over a PageCache (held directly or under a key of a parent PageCache): each entry
 * is stored as a json value under its name and handed out through wrapRequest / wrapResponse,
 * which subclasses give.
 */
public abstract class AbstractCodec {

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
}
