package com.github.io;

/** Bus event (MainThreadDispatcher): The user logged in to the bank. */
public class LoginEvent {
}
