package com.github.io;

/** Bus event (MainThreadDispatcher): A receipt was shown; the drawer is reset. */
public class ReceiptViewedEvent {
}
