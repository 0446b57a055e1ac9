package ir.quavilin.rtmq.connector.model;

/**
 * Connection state of one Rtmq client, guarded by its state lock.
 */
public enum ConnectivityState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING
}
