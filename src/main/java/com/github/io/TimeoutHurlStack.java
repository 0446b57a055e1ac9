/*
 * Subclass of Volley's HurlStack. Each HttpURLConnection it creates gets 95000 ms (95 s) connect
 * and read timeouts before being returned, and optionally a custom SSLSocketFactory.
 */
package com.github.io;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class TimeoutHurlStack extends HurlStack {
    private static final int DEFAULT_TIMEOUT_MS = 95000;
    private final SSLSocketFactory sslSocketFactory;

    public TimeoutHurlStack() {
        this.sslSocketFactory = null;
    }

    public TimeoutHurlStack(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = super.createConnection(url);
        // Plain HTTP connections, and every connection from the no-argument constructor, keep the
        // socket factory the superclass produced.
        if (connection instanceof HttpsURLConnection && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        connection.setConnectTimeout(DEFAULT_TIMEOUT_MS);
        connection.setReadTimeout(DEFAULT_TIMEOUT_MS);
        return connection;
    }
}
