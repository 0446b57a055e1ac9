package ir.quavilin.rtmq.connector;

/**
 * Hands one event to the wrapped executor's delegate on the wrapper's own thread.
 */
class DisconnectTask implements Runnable {
    private final WrappedEventExecutor wrapper;
    private final Throwable throwable;

    DisconnectTask(WrappedEventExecutor wrapper, Throwable throwable) {
        this.wrapper = wrapper;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        wrapper.delegate.onRtmqDisconnectEvent(throwable);
    }
}
