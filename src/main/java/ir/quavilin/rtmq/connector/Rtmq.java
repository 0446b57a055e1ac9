/*
 * Client facade that keeps the connection state and drives a Looper thread, which turns connect
 * and disconnect requests into broker actions. start launches the looper and waits briefly on
 * STARTER for its first loop. connect and disconnect then queue commands, and the looper calls
 * fetchAndConnect or disconnectBroker. The state is guarded by a one-permit semaphore, which
 * Looper reads through acquireConnectivityState followed by releaseConnectivityState. Outcomes are
 * reported through the wrapped EventExecutor.
 */
package ir.quavilin.rtmq.connector;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.quavilin.rtmq.connector.model.ConnectivityState;
import ir.quavilin.rtmq.connector.model.RtmqCommand;
import ir.quavilin.rtmq.connector.model.RtmqMessage;
import ir.quavilin.rtmq.connector.model.request.connect.ConnectResponse;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

public class Rtmq implements IRtmq {
    public static Gson gsonInstance;

    /**
     * Monitor that the looper thread notifies on its first loop and that start waits on.
     */
    protected static final Object STARTER = new Object();
    private boolean started = false;
    Looper looper = new Looper(this);

    private WrappedEventExecutor eventExecutor;
    private RtmqBrokerConnection brokerConnection;
    /**
     * One permit, so only one holder at a time writes through setConnectivityState or reads
     * through acquireConnectivityState; getConnectivityState reads the volatile field without it.
     */
    private Semaphore stateLock = new Semaphore(1);
    private volatile ConnectivityState connectivityState = ConnectivityState.DISCONNECTED;

    private String udk;
    private String apiToken;
    private Options options;

    public Rtmq(final String apiToken, final String udk, final EventExecutor eventExecutor) {
        this(apiToken, udk, Options.getDefault(), eventExecutor);
    }

    public Rtmq(final String apiToken, final String udk, final Options options, final EventExecutor eventExecutor) {
        // The executor is wrapped here, so a later setEventExecutor throws unless destroy has
        // cleared it.
        this.eventExecutor = new WrappedEventExecutor(eventExecutor);
        this.apiToken = apiToken;
        this.udk = udk;
        this.options = options;
    }

    public static Gson getGson() {
        if (gsonInstance == null) {
            GsonBuilder gson = new GsonBuilder();
            gson.excludeFieldsWithoutExposeAnnotation();
            gsonInstance = gson.create();
        }
        return gsonInstance;
    }

    public boolean isStarted() {
        return this.started;
    }

    /**
     * Falls back to defaults when built with null options and keeps them.
     */
    public Options getOptions() {
        if (this.options == null)
            this.options = Options.getDefault();
        return this.options;
    }


    public String getApiToken() {
        return this.apiToken;
    }

    String getUdk() {
        return this.udk;
    }

    void disconnectBroker() {
        if (this.brokerConnection != null)
            this.brokerConnection.disconnect();
    }

    /**
     * A null response changes nothing. On success the inbox messages, an empty list if absent, go
     * to the executor first, and only a true return leads to building and connecting a broker
     * connection. A false return, an invalid connection or an unsuccessful response each set
     * DISCONNECTED and report an event.
     */
    void fetchAndConnect() {
        ConnectResponse connectResponse = RtmqSystemConnection.getConnectResponse(this);
        if (connectResponse != null) {
            if (connectResponse.success) {
                if (connectResponse.messages == null) connectResponse.messages = new ArrayList<RtmqMessage>();
                if (this.getEventExecutor().onRtmqGotInboxEvent(connectResponse.messages)) {
                    RtmqBrokerConnection brokerConnection = new RtmqBrokerConnection(connectResponse, this);
                    if (brokerConnection.isValid())
                        brokerConnection.connect();
                    else {
                        setConnectivityState(ConnectivityState.DISCONNECTED);
                        this.getEventExecutor().onRtmqConnectingFailedEvent(new Exception("Internal Error. Please Try again later."));
                    }
                } else {
                    setConnectivityState(ConnectivityState.DISCONNECTED);
                    this.getEventExecutor().onRtmqDisconnectEvent(new Exception("Normal Disconnect"));
                }
            } else {
                setConnectivityState(ConnectivityState.DISCONNECTED);
                this.getEventExecutor().onRtmqConnectingFailedEvent(new Exception(connectResponse.description));
            }
        }
    }

    final void setBrokerConnection(RtmqBrokerConnection conection) {
        this.brokerConnection = conection;
    }

    /**
     * Returns with the permit held, so releaseConnectivityState must follow. If interrupted while
     * waiting it returns null without holding the permit.
     */
    final ConnectivityState acquireConnectivityState() {
        try {
            this.stateLock.acquire();
        } catch (InterruptedException e) {
            return null;
        }
        return this.connectivityState;
    }

    final void releaseConnectivityState() {
        this.stateLock.release();
    }

    @Override
    public void destroy() {
        if (this.brokerConnection != null) {
            this.eventExecutor = null;
            this.brokerConnection.disconnect();
            if (this.looper != null)
                this.looper.stop();
        }
    }

    @Override
    public final boolean connect() {
        // Non-blocking: returns false when a command is already pending or a transition is in
        // progress.
        return this.looper.offer(RtmqCommand.getConnectCommand());
    }

    @Override
    public final boolean disconnect() {
        return this.looper.offer(RtmqCommand.getDisconnectCommand());
    }

    /**
     * Used for disconnects the broker requests; it blocks until the queue has room and skips the
     * state check.
     */
    protected final boolean forceDisconnect() {
        try {
            this.looper.put(RtmqCommand.getDisconnectCommand());
        } catch (InterruptedException e) {
            return false;
        }
        return true;
    }

    @Override
    public final ConnectivityState getConnectivityState() {
        // Reads without the semaphore.
        if (this.connectivityState == null)
            this.connectivityState = ConnectivityState.DISCONNECTED;
        return this.connectivityState;
    }

    final void setConnectivityState(ConnectivityState state) {
        // An interrupt while waiting leaves the state unchanged.
        try {
            this.stateLock.acquire();
            this.connectivityState = state;
            this.stateLock.release();

        } catch (InterruptedException ignored) {
        }
    }

    @Override
    public final void start() {
        // started is never reset, so a second call throws even after destroy.
        if (this.started)
            throw new IllegalStateException("RTMQ API is already started.");
        this.started = true;
        this.looper.start();
        synchronized (STARTER) {
            try {
                // Waits at most 5 ms and returns either way, so the looper may not yet be taking
                // commands.
                STARTER.wait(5L);
            } catch (InterruptedException ignored) {
            }
            return;
        }
    }

    @Override
    public EventExecutor getEventExecutor() {
        return this.eventExecutor;
    }

    @Override
    public final void setEventExecutor(EventExecutor eventExecutor) {
        if (this.eventExecutor != null)
            throw new RuntimeException("EventExecutor is already set");
        this.eventExecutor = new WrappedEventExecutor(eventExecutor);
    }

}
