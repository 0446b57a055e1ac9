/*
 * Runs the push client against a local bootstrap service and an MQTT broker on localhost port
 * 1883. The first test initializes the connector, checks that it started RtmqService and runs that
 * service, then expects an empty inbox event after the handshake. It next publishes a unicast
 * message from a separate client and expects it back with its payload and id. The second test
 * builds an Rtmq with an empty token and expects a connecting-failed event and a disconnected
 * state. Events arrive on other threads, so single-slot blocking queues carry them back to the
 * test.
 */
package ir.quavilin.rtmq.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import ir.quavilin.rtmq.connector.model.RtmqMessage;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The push client as an app starts it, against the bootstrap stand-in (stubs.RtmqBootstrapStub). */
@RunWith(RobolectricTestRunner.class)
public class RtmqConnectorTest {

    @Test
    public void serviceConnectsToBrokerAndReceivesUnicast() throws Exception {
        stubs.RtmqBootstrapStub.start();
        // Each queue holds one element, and add on a full queue throws IllegalStateException, so
        // each queue expects at most one event per test.
        BlockingQueue<List<RtmqMessage>> inbox = new ArrayBlockingQueue<>(1);
        BlockingQueue<RtmqMessage> unicasts = new ArrayBlockingQueue<>(1);
        Application app = RuntimeEnvironment.getApplication();
        RtmqConnector.initialize(app, "token-1", "device-1", new RtmqListener() {
            public void onRtmqGotInboxEvent(List<RtmqMessage> messages) { inbox.add(messages); }
            public void onRtmqBroadcastEvent(RtmqMessage message) { }
            public void onRtmqUnicastEvent(RtmqMessage message) { unicasts.add(message); }
        });
        // initialize is expected to start a service, and the intent it started is handed to
        // buildService so the service receives that same intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RtmqService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes flags 0 and start id 1, as for a first start.
        Robolectric.buildService(RtmqService.class, started).create().startCommand(0, 1);
        // poll gives up after ten seconds and returns null, which the assertion below then
        // reports.
        List<RtmqMessage> messages = inbox.poll(10, TimeUnit.SECONDS);
        assertTrue("inbox event after the handshake", messages != null && messages.isEmpty());
        // a sender on the broker (mosquitto, started by .ci/run) publishes to the device's unicast topic
        MqttClient sender = new MqttClient("tcp://127.0.0.1:1883", "sender-1", new MemoryPersistence());
        // The sender connects under its own client id, sender-1, with in-memory persistence.
        sender.connect();
        // The topic is built from the same token and device id given to initialize. With QoS 1 and
        // retained set to false, the broker keeps no copy for later subscribers, so only an
        // already connected subscriber receives it.
        sender.publish(stubs.RtmqBootstrapStub.unicastTopic("token-1", "device-1"),
                "{\"mid\":7,\"payload\":\"hello\",\"format\":0,\"level\":1}".getBytes(), 1, false);
        sender.disconnect();
        // If nothing arrives within ten seconds, unicast is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        RtmqMessage unicast = unicasts.poll(10, TimeUnit.SECONDS);
        assertEquals("hello", unicast.getPayload());
        assertEquals(7, unicast.getMessageId());
    }

    @Test
    public void emptyTokenEndsInConnectingFailed() throws Exception {
        stubs.RtmqBootstrapStub.start();
        BlockingQueue<Throwable> failures = new ArrayBlockingQueue<>(1);
        // The empty first argument is the token. The other callbacks do nothing, and the inbox
        // callback returns true.
        Rtmq rtmq = new Rtmq("", "device-2", new EventExecutor() {
            public void onRtmqConnectingFailedEvent(Throwable throwable) { failures.add(throwable); }
            public boolean onRtmqGotInboxEvent(List<RtmqMessage> rtmqMessages) { return true; }
            public void onRtmqConnectedEvent() { }
            public void onRtmqDisconnectEvent(Throwable throwable) { }
            public void onRtmqBroadcastEvent(RtmqMessage rtmqMessage) { }
            public void onRtmqUnicastEvent(RtmqMessage rtmqMessage) { }
        });
        rtmq.start();
        // connect returns true even with an empty token, so the failure is reported only later,
        // through the event callback.
        assertTrue(rtmq.connect());
        Throwable failure = failures.poll(10, TimeUnit.SECONDS);
        assertEquals("Invalid api token", failure.getMessage());
        // After the failure, the connectivity state must be back at DISCONNECTED.
        assertEquals(ir.quavilin.rtmq.connector.model.ConnectivityState.DISCONNECTED, rtmq.getConnectivityState());
    }
}
