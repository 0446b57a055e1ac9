/*
 * Wraps another EventExecutor and queues most callbacks on a private single-thread executor. As a
 * result they run one at a time, in the order submitted, off the caller's thread. The inbox event
 * is passed through synchronously, because its boolean result must reach the caller. Each queued
 * task is handed this wrapper, not the delegate.
 */
package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public class WrappedEventExecutor implements EventExecutor {
    final ExecutorService executor;
    final EventExecutor delegate;

    protected WrappedEventExecutor(EventExecutor delegate) {
        executor = Executors.newSingleThreadExecutor();
        this.delegate = delegate;
    }

    protected void stop() {
        // Discards queued tasks and interrupts the running one; any callback queued after this is
        // rejected with RejectedExecutionException.
        executor.shutdownNow();
    }

    @Override
    public void onRtmqConnectingFailedEvent(Throwable throwable) {
        ConnectingFailedTask task = new ConnectingFailedTask(this, throwable);
        executor.execute(task);
    }

    @Override
    public boolean onRtmqGotInboxEvent(@NotNull List<RtmqMessage> rtmqMessages) {
        return delegate.onRtmqGotInboxEvent(rtmqMessages);
    }

    @Override
    public void onRtmqConnectedEvent() {
        ConnectedTask task = new ConnectedTask(this);
        executor.execute(task);
    }

    @Override
    public void onRtmqDisconnectEvent(Throwable throwable) {
        DisconnectTask task = new DisconnectTask(this, throwable);
        executor.execute(task);
    }

    @Override
    public void onRtmqBroadcastEvent(@NotNull RtmqMessage rtmqMessage) {
        BroadcastTask task = new BroadcastTask(this, rtmqMessage);
        executor.execute(task);
    }

    @Override
    public void onRtmqUnicastEvent(@NotNull RtmqMessage rtmqMessage) {
        UnicastTask task = new UnicastTask(this, rtmqMessage);
        executor.execute(task);
    }
}
