package com.github.io;

/** Bus event (MainThreadDispatcher): Whether the navigation bar shows the Kahroba tab changed. */
public class KahrobaNavbarEvent {
}
