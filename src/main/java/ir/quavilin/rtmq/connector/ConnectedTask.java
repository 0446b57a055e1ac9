package ir.quavilin.rtmq.connector;

/**
 * Hands one event to the wrapped executor's delegate on the wrapper's own thread.
 */
class ConnectedTask implements Runnable {
    private final WrappedEventExecutor wrapper;

    ConnectedTask(WrappedEventExecutor wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.delegate.onRtmqConnectedEvent();
    }
}
