package com.github.io;

/** Bus event (MainThreadDispatcher): The sign-up by SMS code finished. */
public class RegistrationCompletedEvent {
}
