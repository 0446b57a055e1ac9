package com.github.io;

/** Bus event (MainThreadDispatcher): A wallet payment changed the wallet's balance. */
public class WalletUpdateEvent {
}
