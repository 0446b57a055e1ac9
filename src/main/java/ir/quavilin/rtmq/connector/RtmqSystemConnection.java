package ir.quavilin.rtmq.connector;

import ir.quavilin.rtmq.connector.model.ConnectivityState;
import ir.quavilin.rtmq.connector.model.request.connect.ConnectRequest;
import ir.quavilin.rtmq.connector.model.request.connect.ConnectResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;

public class RtmqSystemConnection {
    public static final int RTMQ_RECEIVER_PORT = 7867;
    public static final String RTMQ_RECEIVER_ADDRESS = System.getProperty("rtmq.host", "push.server.example");

    public static ConnectResponse getConnectResponse(Rtmq rtmqInstance) {
        ConnectResponse connectResponse = null;
        Socket socket = null;
        ConnectRequest connectRequest;
        BufferedReader rd = null;
        try {
            rtmqInstance.setConnectivityState(ConnectivityState.CONNECTING);
            socket = new Socket();
            socket.connect(new InetSocketAddress(RTMQ_RECEIVER_ADDRESS, RTMQ_RECEIVER_PORT), rtmqInstance.getOptions().getConnectTimeout());
            connectRequest = new ConnectRequest(rtmqInstance.getApiToken(), rtmqInstance.getUdk());
            rd = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            socket.getOutputStream().write(connectRequest.toJsonLine().getBytes());
            socket.getOutputStream().flush();
            socket.setSoTimeout(rtmqInstance.getOptions().getConnectTimeout());
            String line = rd.readLine();
            if (line == null) {
                reportConnectFailure(rtmqInstance, socket, rd, new IOException("Connection Terminated"));
                return null;
            }
            try {
                connectResponse = Rtmq.getGson().fromJson(line, ConnectResponse.class);
            } catch (Exception e) {
                reportConnectFailure(rtmqInstance, socket, rd, e);
                return null;
            }
            closeQuietly(socket, rd);
        } catch (Exception e) {
            reportConnectFailure(rtmqInstance, socket, rd, e);
            connectResponse = null;
        }

        return connectResponse;
    }

    private static void reportConnectFailure(Rtmq rtmqInstance, Socket socket, BufferedReader rd, Exception e) {
        closeQuietly(socket, rd);
        rtmqInstance.setConnectivityState(ConnectivityState.DISCONNECTED);
        rtmqInstance.getEventExecutor().onRtmqConnectingFailedEvent(e);
    }

    private static void closeQuietly(Socket socket, BufferedReader rd) {
        try {
            if (rd != null)
                rd.close();
        } catch (Exception ignored) {
        }
        try {
            if (socket != null)
                socket.close();
        } catch (Exception ignored) {
        }
    }
}
