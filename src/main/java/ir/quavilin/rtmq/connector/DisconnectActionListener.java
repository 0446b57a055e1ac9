package ir.quavilin.rtmq.connector;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * Result of the asynchronous MQTT disconnect. RtmqBrokerConnection.disconnect reports the loss
 * itself, so a failure only goes to the log.
 */
class DisconnectActionListener implements IMqttActionListener {
    private final RtmqBrokerConnection connection;

    DisconnectActionListener(RtmqBrokerConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onSuccess(IMqttToken asyncActionToken) {
    }

    @Override
    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        android.util.Log.d("Rtmq", "disconnect of " + connection + " failed", exception);
    }
}
