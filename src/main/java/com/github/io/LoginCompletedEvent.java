package com.github.io;

/** Bus event (MainThreadDispatcher): The sign-in by SMS code finished. */
public class LoginCompletedEvent {
}
