package com.github.io;

/** Bus event (MainThreadDispatcher): The side drawer is to be locked. */
public class DisableDrawerEvent {
}
