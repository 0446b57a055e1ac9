package com.github.io;

/**
 * Bus event (MainThreadDispatcher): a card was blocked (CardBlockPresenter), so card lists reload
 * (CardsFragment).
 */
public class BlockCardEvent {
}
