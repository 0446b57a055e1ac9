package com.github.io;

/** Bus event (MainThreadDispatcher): the bill list's scanner button was tapped. */
public class OpenBillScannerEvent {
}
