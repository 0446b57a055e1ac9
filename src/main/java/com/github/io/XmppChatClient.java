/*
 * Wraps a Smack XMPP TCP connection that logs in anonymously over a link requiring TLS, and
 * reports results to a caller-supplied callback on the Android main thread. The constructor builds
 * the connection. connect() runs the blocking connect on a background thread. The inner listener
 * then reacts to Smack events: once connected it logs in if needed, and once authenticated it
 * registers the incoming-message listener. disconnect() shuts the executor down, and a later
 * connect() creates a new one.
 */
package com.github.io;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.android.AndroidSmackInitializer;
import org.jivesoftware.smack.chat2.ChatManager;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

public class XmppChatClient {
    private static final String TAG = "MyXmpp";
    private static final String XMPP_DOMAIN = "xmpp.example";
    private static final String HOST = XMPP_DOMAIN;
    private static final int PORT = 443;

    private final Context context;

    private XmppConnectionListener connectionListener = new XmppConnectionListener();
    private AbstractXMPPConnection connection;
    private ChatManager chatManager;
    private final IncomingChatMessageListener messageListener;
    private final ChatErrorCallback errorCallback;

    /**
     * One worker thread runs connect attempts one at a time; connect() replaces it after
     * disconnect() has shut it down.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts every callback to the main looper, so the caller's callback runs on the UI thread
     * whichever thread Smack or the executor used.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public XmppChatClient(Context context, IncomingChatMessageListener listener, ChatErrorCallback callback) {
        // Smack's Android setup runs before any configuration is built.
        AndroidSmackInitializer.initialize(context);
        messageListener = listener;
        this.context = context;
        this.errorCallback = callback;

        initConnection();
    }

    private void initConnection() {

        try {
            XMPPTCPConnectionConfiguration.Builder configBuilder = XMPPTCPConnectionConfiguration
                    .builder();

            configBuilder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
            configBuilder.setXmppDomain(XMPP_DOMAIN);
            configBuilder.setHost(HOST);
            configBuilder.setPort(PORT);
            // Anonymous SASL sends no username, so empty or null usernames must be accepted.
            configBuilder.allowEmptyOrNullUsernames();
            configBuilder.performSaslAnonymousAuthentication();

            connection = new XMPPTCPConnection(configBuilder.build());
            connection.addConnectionListener(connectionListener);

        } catch (Exception e) {
            e.printStackTrace();
            // A build failure is reported through the callback rather than thrown to the
            // constructor's caller.
            handler.post(errorCallback::onError);
        }
    }

    public void connect() {
        // A shut-down executor rejects new tasks, so a fresh one is needed after disconnect().
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(() -> {
            try {
                connection.connect();
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(errorCallback::onError);
            }
        });
    }

    public void disconnect() {
        // Stops accepting new tasks; a connect already queued may still run.
        executor.shutdown();
        try {
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the calling thread; from the listener, that is the thread Smack used to deliver
     * connected().
     */
    public void login() {
        try {
            connection.login();
        } catch (Exception e) {
            e.printStackTrace();
            handler.post(errorCallback::onError);
        }
    }

    public class XmppConnectionListener implements ConnectionListener {

        @Override
        public void connected(XMPPConnection connection) {
            if (!connection.isAuthenticated()) {
                login();
            }

            // Reported after the login attempt; if login fails, the error callback is posted
            // separately first.
            handler.post(() -> errorCallback.onConnected(connection.getStreamId()));
        }

        @Override
        public void authenticated(XMPPConnection connection, boolean resumed) {
            // Uses the outer field, which holds the same connection passed to this event.
            chatManager = ChatManager.getInstanceFor(XmppChatClient.this.connection);
            chatManager.addIncomingListener(messageListener);
        }

        @Override
        public void connectionClosed() {
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            // Only abnormal closes reach the callback; a normal close in connectionClosed() is
            // silent.
            handler.post(errorCallback::onError);
        }

        @Override
        public void connecting(XMPPConnection connection) {
            ConnectionListener.super.connecting(connection);
        }
    }
}
