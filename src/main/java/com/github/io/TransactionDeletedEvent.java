package com.github.io;

/**
 * Posted on the main-thread bus once a transaction is deleted, so the history list runs its filter
 * again.
 */
public class TransactionDeletedEvent {

    /**
     * Returns a fixed label, as the other bus events do.
     */
    @Override
    public String toString() {
        return "TransactionDeleted";
    }
}
