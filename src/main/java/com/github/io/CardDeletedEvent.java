package com.github.io;

/** Bus event (MainThreadDispatcher): a tokenized (Kahroba) card was deleted; the card screen reloads. */
public class CardDeletedEvent {
    @Override
    public String toString() {
        return "KahrobaCardDeleted";
    }
}
