package com.github.io;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Sends DNS queries to a given server and port, blocking or with a callback.
 */
public interface DnsTransport {

    /**
     * Send the provided query to the provided server.
     *
     * @param query the <code>DnsQuery</code> to send to the server.
     * @param server the <code>InetAddress</code> of the DNS server to query.
     * @param port the <code>int</code> denoting the port to send the query to.
     * @return the <code>DnsResponse</code> received as response to the query.
     * @throws IOException if an I/O error occurs.
     */
    DnsResponse sendQuery(DnsQuery query, InetAddress server, int port) throws IOException;

    /**
     * Same query as sendQuery, but the response is handed to responseCallback.
     */
    org.minidns.c<DnsResponse, IOException> sendQueryAsync(DnsQuery query, InetAddress server, int port,
            ResponseCallback responseCallback);

    void setTimeout(int timeout);

    int getPort();

    int getTimeout();

    /**
     * Receives the query together with its response.
     */
    public interface ResponseCallback {
        void onResponse(DnsQuery query, DnsResponse response);
    }
}
