/*
 * Paho calls onSuccess or onFailure once the connect token completes; both update the Rtmq object
 * reached through the connection, then notify its event executor if one is set.
 */
package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.ConnectivityState;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Result of the asynchronous MQTT connect: on success the connection becomes the client's broker
 * connection; a failure is reported as a failed connect.
 */
class ConnectActionListener implements IMqttActionListener {
    private final RtmqBrokerConnection connection;

    ConnectActionListener(RtmqBrokerConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
        // The connection is registered on the client before the state turns CONNECTED, so the
        // state never reads CONNECTED without this connection in place.
        connection.rtmq.setBrokerConnection(connection);
        connection.rtmq.setConnectivityState(ConnectivityState.CONNECTED);
        EventExecutor eventExecutor = connection.rtmq.getEventExecutor();
        if (eventExecutor != null)
            eventExecutor.onRtmqConnectedEvent();
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        // Clearing the client reference leaves the failed connection without an MQTT client before
        // the state goes back to DISCONNECTED.
        connection.client = null;
        connection.rtmq.setConnectivityState(ConnectivityState.DISCONNECTED);
        EventExecutor eventExecutor = connection.rtmq.getEventExecutor();
        if (eventExecutor != null)
            eventExecutor.onRtmqConnectingFailedEvent(exception);
    }
}
