package com.github.io;

/** Bus event (MainThreadDispatcher): A card was added and activated. */
public class CardAddedEvent {
}
