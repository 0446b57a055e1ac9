package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

/**
 * Hands one event to the wrapped executor's delegate on the wrapper's own thread.
 */
class UnicastTask implements Runnable {
    private final WrappedEventExecutor wrapper;
    private final RtmqMessage rtmqMessage;

    UnicastTask(WrappedEventExecutor wrapper, RtmqMessage rtmqMessage) {
        this.wrapper = wrapper;
        this.rtmqMessage = rtmqMessage;
    }

    @Override
    public void run() {
        wrapper.delegate.onRtmqUnicastEvent(rtmqMessage);
    }
}
