package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.ConnectivityState;

/**
 * Public face of the client: start once, then connect and disconnect through the Looper.
 */
public interface IRtmq {
    void start();

    boolean connect();

    boolean disconnect();

    void destroy();

    ConnectivityState getConnectivityState();

    EventExecutor getEventExecutor();

    void setEventExecutor(EventExecutor eventExecutor);
}
