package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

/**
 * The connection under the connector's own device key. A message asking for extra instances is
 * handled by the service instead of going to the listener.
 */
class MainConnectionTask extends InstanceConnectionTask {

    MainConnectionTask(RtmqService service) {
        super(service, service.connector.getUdk());
    }

    @Override
    public void onRtmqBroadcastEvent(RtmqMessage rtmqMessage) {
        if (!service.handleMultipleInstances(rtmqMessage))
            super.onRtmqBroadcastEvent(rtmqMessage);
    }

    @Override
    public void onRtmqUnicastEvent(RtmqMessage rtmqMessage) {
        if (!service.handleMultipleInstances(rtmqMessage))
            super.onRtmqUnicastEvent(rtmqMessage);
    }
}
