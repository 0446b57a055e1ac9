package com.github.io;

/** Bus event (MainThreadDispatcher): the default tokenized (Kahroba) card changed; the card screen reloads. */
public class CardsUpdatedEvent {
    @Override
    public String toString() {
        return "KahrobaCardDefault";
    }
}
