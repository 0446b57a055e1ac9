/*
 * Receives onAdd and onRemove notifications, each carrying a FavoriteItem of E.
 */
package com.github.io;

public interface ObserverRegistry<E> {
    void onAdd(FavoriteItem<E> item);
    void onRemove(FavoriteItem<E> item);
}
