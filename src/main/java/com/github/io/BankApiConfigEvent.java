package com.github.io;

/** Bus event (MainThreadDispatcher): The bank API settings arrived with the configuration. */
public class BankApiConfigEvent {
}
