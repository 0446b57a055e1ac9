/*
 * Callbacks raised over a connection's life: connect failure, inbox delivery, connected,
 * disconnect, and each broadcast or unicast message; the throwable arguments carry the cause.
 */
package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the client's events. onRtmqGotInboxEvent returning false ends the connect attempt.
 */
public interface EventExecutor {
    void onRtmqConnectingFailedEvent(Throwable throwable);

    /**
     * InstanceConnectionTask always returns true here.
     */
    boolean onRtmqGotInboxEvent(@NotNull List<RtmqMessage> rtmqMessages);

    void onRtmqConnectedEvent();

    void onRtmqDisconnectEvent(Throwable throwable);

    void onRtmqBroadcastEvent(@NotNull RtmqMessage rtmqMessage);

    void onRtmqUnicastEvent(@NotNull RtmqMessage rtmqMessage);
}
