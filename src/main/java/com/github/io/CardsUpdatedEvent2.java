package com.github.io;

/** Bus event (MainThreadDispatcher): The tokenized (TSM) cards were updated. */
public class CardsUpdatedEvent2 {
}
