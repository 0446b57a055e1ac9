package o;

import java.io.IOException;

/**
 * STAND-IN for the Raad library's socket (push/chat) client, whose server is not in the code. It keeps
 * only the connection state that NavigationBarActivity drives: connect, disconnect, and reconnect when
 * the network comes back.
 */
public class SocketClient {
    private static SocketClient instance;
    private boolean wanted;
    private boolean connected;

    public static synchronized SocketClient getInstance() {
        if (instance == null)
            instance = new SocketClient();
        return instance;
    }

    public void connect() throws IOException {
        wanted = true;
        connected = true;
    }

    public void disconnect() {
        wanted = false;
        connected = false;
    }

    public void onNetworkStateChange(boolean isConnected) {
        connected = wanted && isConnected;
    }
}
