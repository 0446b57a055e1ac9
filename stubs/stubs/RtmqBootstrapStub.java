package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * STAND-IN for the push service's bootstrap server (ir.quavilin.rtmq.connector.RtmqSystemConnection):
 * listens on 127.0.0.1:7867, reads one JSON line {"request":"client_connect","params":"{apiToken,
 * uniqueDeviceKey}"} and answers one line with the MQTT broker to use ("rtmq.broker", default
 * tcp://127.0.0.1:1883, where Debian's mosquitto listens), the device key as client id and last-will
 * payload, and an empty inbox. Before answering it subscribes the device's kept broker session (client id =
 * device key) to its topics, as the push service would: "rtmq_broadcast" and unicastTopic(token, device key).
 * An empty token or another request gets success=false. start() also sets "rtmq.host" so the client connects here.
 */
public final class RtmqBootstrapStub {
    public static final int PORT = 7867;
    private static ServerSocket server;

    private RtmqBootstrapStub() {
    }

    public static synchronized void start() throws IOException {
        System.setProperty("rtmq.host", "127.0.0.1");
        if (server != null) return;
        server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(RtmqBootstrapStub::acceptLoop, "rtmq-bootstrap-stub");
        thread.setDaemon(true);
        thread.start();
    }

    private static void acceptLoop() {
        while (true) {
            try (Socket socket = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line = in.readLine();
                if (line == null) continue;
                OutputStream out = socket.getOutputStream();
                out.write((answer(line) + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                return;
            }
        }
    }

    static String answer(String line) {
        JsonObject reply = new JsonObject();
        JsonObject request = JsonParser.parseString(line).getAsJsonObject();
        JsonObject params = request.has("params")
                ? JsonParser.parseString(request.get("params").getAsString()).getAsJsonObject() : new JsonObject();
        String token = params.has("apiToken") ? params.get("apiToken").getAsString() : "";
        String udk = params.has("uniqueDeviceKey") ? params.get("uniqueDeviceKey").getAsString() : "";
        if (!request.has("request") || !"client_connect".equals(request.get("request").getAsString())) {
            reply.addProperty("success", false);
            reply.addProperty("description", "Unknown request");
        } else if (token.isEmpty() || udk.isEmpty()) {
            reply.addProperty("success", false);
            reply.addProperty("description", token.isEmpty() ? "Invalid api token" : "Invalid device key");
        } else {
            reply.addProperty("success", true);
            reply.addProperty("description", "OK");
            String broker = System.getProperty("rtmq.broker", "tcp://127.0.0.1:1883");
            prepareSession(broker, udk, token);
            reply.addProperty("buri", broker);
            reply.addProperty("cid", udk);
            reply.addProperty("lwMessage", udk);
            reply.add("messages", new JsonArray());
        }
        return reply.toString();
    }

    public static String unicastTopic(String token, String udk) {
        return "rtmq_unicast_" + token + "_" + udk;
    }

    private static void prepareSession(String broker, String clientId, String token) {
        try {
            MqttClient client = new MqttClient(broker, clientId, new MemoryPersistence());
            MqttConnectOptions options = new MqttConnectOptions();
            options.setCleanSession(false);
            client.connect(options);
            client.subscribe(new String[]{"rtmq_broadcast", unicastTopic(token, clientId)}, new int[]{1, 1});
            client.disconnect();
            client.close();
        } catch (MqttException e) {
            // no broker: the client's own connect then reports the failure
        }
    }
}
