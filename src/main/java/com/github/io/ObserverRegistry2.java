package com.github.io;

/**
 * Interface for abstracting shared behaviour classes that offer
 * simple observer-like behaviour support.
 *
 * @param <E> the type of events this dispatcher shares.
 */
public interface ObserverRegistry2<E>
{
    /**
     * Add a listener to receive events from this dispatcher.
     *
     * @param eventListener listener to be added.
     */
    void addListener(FavoriteItem<E> eventListener);

    /**
     * Remove a listener from this dispatcher.
     *
     * @param eventListener listener to be removed.
     */
    void removeListener(FavoriteItem<E> eventListener);
}
