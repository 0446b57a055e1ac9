package ir.quavilin.rtmq.connector;

/**
 * Hands one event to the wrapped executor's delegate on the wrapper's own thread.
 */
class ConnectingFailedTask implements Runnable {
    private final WrappedEventExecutor wrapper;
    private final Throwable throwable;

    ConnectingFailedTask(WrappedEventExecutor wrapper, Throwable throwable) {
        this.wrapper = wrapper;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        wrapper.delegate.onRtmqConnectingFailedEvent(throwable);
    }
}
