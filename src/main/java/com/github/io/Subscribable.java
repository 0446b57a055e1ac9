package com.github.io;

/**
 * A publisher which could get subscribers.
 *
 */
public interface Subscribable<E> {

    /**
     * @param listener to be subscribed
     */
     void subscribe(FavoriteItem<E> listener);
}
