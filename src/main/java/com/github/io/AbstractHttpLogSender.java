/*
 * Base for log senders that route HTTP calls through an HttpRequester while honouring a stored
 * network switch. sendRequest checks isEnabled, which reads the "allowedNetworkRequests"
 * preference (true when unset), and either fails the callback at once or hands the call to the
 * client. flush cancels that same client and close closes it. The client comes from the
 * two-argument constructor or setHttpClient, and must be set before sendRequest, flush or close
 * are called, since each of them dereferences it.
 */
package com.github.io;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Map;
import java.util.UUID;

/******************************************************************************************************************
 *                                 						AbstractHttpLogSender                        							  *
 ******************************************************************************************************************/
public abstract class AbstractHttpLogSender implements TraceRecorder {

    private String                      logUrl;
    private HttpRequester               httpClient;

    public AbstractHttpLogSender() {

    }


    public String getLogUrl() {
        return logUrl;
    }

    public Cancelable sendRequest(String url, String httpMethod, Map<String, String> additionalHeaders,
                                  HttpRequester.ResponseHandler requestTemplate, ServiceCallback callback) {
        // When disabled, the callback gets a ConnectException and null is returned instead of a
        // Cancelable, so callers must check for null.
        if (!isEnabled()){
            callback.onCallFailed(new ConnectException("SDK is in offline mode."));
            return null;
        }
        return this.httpClient.execute(url, httpMethod, additionalHeaders, requestTemplate, callback);
    }


    @Override
    public void close() throws IOException {
        this.httpClient.close();
    }

    public void setHttpClient(HttpRequester httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Keeps both references as given; the client is the one that sendRequest, flush and close all
     * use.
     */
    public AbstractHttpLogSender(HttpRequester httpClient, String logUrl) {
        this.logUrl = logUrl;
        this.httpClient = httpClient;
    }


    @Override
    public boolean isEnabled() {
        return SharedPreferencesManager.getBoolean("allowedNetworkRequests",true);
    }

    @Override
    public void log(String type) {
        // Replaces the stored URL with the given value, so getLogUrl returns it afterwards.
        this.logUrl = type;
    }

    @Override
    public void flush() {
        this.httpClient.cancel();
    }

    @Override
    public Cancelable startTrace(String serviceName, UUID uuid, LogHolder data, ServiceCallback callback) throws IllegalArgumentException {
        // Returns null in every case, so callers get no Cancelable from this base class.
        return null;
    }
}
