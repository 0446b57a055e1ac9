package com.app.bytes;

import java.util.AbstractList;

/**
 * A list view over an ElementList (held directly or under a key of a parent PageCache): each
 * entry is stored as a json value and handed out through wrap / unwrap, which subclasses give.
 */
public abstract class BaseCodec<E> extends AbstractList<E> {

    final Binder<ElementList> holder;

    protected BaseCodec(ElementList list) {
        this.holder = new Binder<>(list);
    }

    protected BaseCodec(PageCache parent, int key) {
        this.holder = new Binder<>(parent, key, ElementList::new);
    }

    protected abstract JsonValue wrap(Object value);

    protected abstract Object unwrap(JsonValue json);

    public final ElementList getElements() {
        return holder.get();
    }

    public JsonValue json() {
        return holder.get();
    }

    public void close() {
    }

    @Override
    public int size() {
        ElementList list = holder.get();
        return list == null ? 0 : list.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) unwrap(holder.mutable().get(index));
    }

    @SuppressWarnings("unchecked")
    @Override
    public E set(int index, E value) {
        return (E) unwrap(holder.mutable().set(index, wrap(value)));
    }

    @Override
    public void add(int index, E value) {
        holder.mutable().insert(index, wrap(value));
    }

    @SuppressWarnings("unchecked")
    @Override
    public E remove(int index) {
        return (E) unwrap(holder.mutable().remove(index));
    }
}
