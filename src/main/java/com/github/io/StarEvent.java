package com.github.io;

/** Bus event (MainThreadDispatcher) that NewsTabsFragment subscribes to. */
public class StarEvent {
}
