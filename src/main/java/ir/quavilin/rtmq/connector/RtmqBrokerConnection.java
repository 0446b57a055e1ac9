/*
 * Wraps one Paho MqttAsyncClient built from a ConnectResponse (broker URI, client id, last-will
 * text) and the Rtmq options, and serves as that client's callback. connect starts an asynchronous
 * connect. A connect error, an explicit disconnect or a dropped link all end in connectionLost,
 * which closes the client, detaches this object from Rtmq, sets the state to DISCONNECTED and
 * raises a disconnect event. Messages on the system topic can force a disconnect; any other
 * message is parsed as an RtmqMessage and routed to a broadcast or unicast event by how many
 * underscore-separated parts its topic has.
 */
package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.ConnectivityState;
import ir.quavilin.rtmq.connector.model.RtmqMessage;
import ir.quavilin.rtmq.connector.model.RtmqSysMessage;
import ir.quavilin.rtmq.connector.model.request.connect.ConnectResponse;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public final class RtmqBrokerConnection implements MqttCallback {
    /**
     * Shared user-context objects passed with the connect and disconnect requests.
     */
    private static final Object connectToken = new Object();
    private static final Object disconnectToken = new Object();
    MqttAsyncClient client;
    Rtmq rtmq;
    MqttConnectOptions connectOptions;
    /**
     * False when the client constructor threw; client then stays null, so connect goes straight to
     * connectionLost.
     */
    private boolean valid;
    private final IMqttActionListener connectListener = new ConnectActionListener(this);
    private final IMqttActionListener disconnectListener = new DisconnectActionListener(this);

    public RtmqBrokerConnection(final ConnectResponse connectResponse, final Rtmq rtmq) {
        this.rtmq = rtmq;
        // configure reads rtmq.getOptions(), so rtmq must be assigned before this call.
        configure(connectResponse);
        try {
            this.client = new MqttAsyncClient(connectResponse.buri, connectResponse.cid, null);
            this.client.setCallback(this);
            this.valid = true;
        } catch (MqttException e) {
            this.valid = false;
        }
    }

    private MqttConnectOptions getConnectOptions() {
        return this.connectOptions;
    }

    private void configure(final ConnectResponse connectResponse) {
        this.connectOptions = new MqttConnectOptions();

        this.connectOptions.setUserName("public");
        this.connectOptions.setPassword("public".toCharArray());
        this.connectOptions.setKeepAliveInterval(this.rtmq.getOptions().getKeepAlive());
        // Keep-alive is passed in seconds, and the timeout is converted from milliseconds, e.g.
        // 30000 ms becomes 30 s.
        this.connectOptions.setConnectionTimeout(this.rtmq.getOptions().getConnectTimeoutInSeconds());
        // With a persistent session the broker keeps this client id's subscriptions and queued
        // messages across reconnects.
        this.connectOptions.setCleanSession(false);
        final String lwMessage = connectResponse.lwMessage;
        // The will is published at QoS 1 and not retained; its bytes use the platform default
        // charset.
        this.connectOptions.setWill("rtmq/lastwill", lwMessage.getBytes(), 1, false);
    }

    protected void connect() {
        if (this.client != null)
            try {
                // The outcome is reported later to connectListener; only a synchronous
                // MqttException reaches the catch below.
                this.client.connect(getConnectOptions(), connectToken, this.connectListener);
            } catch (MqttException e1) {
                connectionLost(e1);
            }
        else
            connectionLost(new IllegalStateException("Called connect while MQTT client is null"));
    }

    @Override
    public void connectionLost(final Throwable throwable) {
        final MqttAsyncClient oldClient = this.client;
        // Clearing the field before closing means that a second call finds null and skips close.
        this.client = null;
        if (oldClient != null)
            try {
                oldClient.close();
            } catch (MqttException ignored) {
            }
        this.rtmq.setBrokerConnection((RtmqBrokerConnection)null);
        this.rtmq.setConnectivityState(ConnectivityState.DISCONNECTED);
        final EventExecutor eventExecutor = this.rtmq.getEventExecutor();
        if (eventExecutor != null)
            eventExecutor.onRtmqDisconnectEvent(throwable);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        if (topic.equals("rtmq/sys")) {
            RtmqSysMessage rtmqSysMessage = null;
            try {
                // If fromJson throws, the variable stays null and the message is dropped; if only
                // extractParams throws, the parsed message is still handled.
                rtmqSysMessage = Rtmq.getGson().fromJson(message.toString(), RtmqSysMessage.class);
                rtmqSysMessage.extractParams();
            } catch (Exception ignored) {
            }
            if (rtmqSysMessage != null) {
                handleSysMessage(rtmqSysMessage);
            }
        } else {
            // For example, "a_b" splits into 2 parts and goes to broadcast, "a_b_c_d" into 4 and
            // goes to unicast, and 5 or more parts are dropped.
            String[] coms = topic.split("_");
            RtmqMessage rtmqMessage;
            try {
                rtmqMessage = Rtmq.getGson().fromJson(message.toString(), RtmqMessage.class);
                // A message id of Long.MIN_VALUE forces a disconnect before any routing; parse and
                // dispatch exceptions are swallowed.
                if (rtmqMessage.getMessageId() == Long.MIN_VALUE)
                    rtmq.forceDisconnect();
                else if (coms.length == 1)
                    this.rtmq.getEventExecutor().onRtmqBroadcastEvent(rtmqMessage);
                else if (coms.length == 2)
                    this.rtmq.getEventExecutor().onRtmqBroadcastEvent(rtmqMessage);
                else if (coms.length == 3)
                    this.rtmq.getEventExecutor().onRtmqBroadcastEvent(rtmqMessage);
                else if (coms.length == 4)
                    this.rtmq.getEventExecutor().onRtmqUnicastEvent(rtmqMessage);
            } catch (Exception ignored) {
            }
        }
    }

    private void handleSysMessage(RtmqSysMessage rtmqSysMessage) {
        // Only FORCE_DISCONNECT is acted on; other events are ignored.
        switch (rtmqSysMessage.getEvent()) {
            case FORCE_DISCONNECT:
                rtmq.forceDisconnect();
                break;
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }

    public void disconnect() {
        if (this.client != null) {
            try {
                // A quiesce time of 0 is passed; the finally block calls connectionLost without
                // waiting for the listener, so the state is already DISCONNECTED when this
                // returns.
                this.client.disconnect(0, disconnectToken, this.disconnectListener);
            } catch (MqttException ignored) {
            } finally {
                connectionLost(new Exception("Clean disconnect"));
            }
        } else {
            connectionLost(new IllegalStateException("Called disconnect while MQTT client is null"));
        }
    }

    public boolean isValid() {
        return this.valid;
    }
}
