package com.github.io;

/** Bus event (MainThreadDispatcher): The bank API settings are to be fetched again. */
public class BankApiRefreshEvent {
}
