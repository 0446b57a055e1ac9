package com.github.io;

/** Bus event (MainThreadDispatcher): The plaques changed; plaque lists reload. */
public class RefreshEvent {
}
