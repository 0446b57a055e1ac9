/*
 * Builds an SSL socket factory that checks servers with a HostTrustManager for one host and makes
 * sure TLSv1.1 and TLSv1.2 are enabled on every socket it creates. Each createSocket overload
 * delegates to the wrapped factory and passes the result through enableTls. Cipher suite queries
 * are forwarded unchanged.
 */
package com.github.io;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Socket factory that makes sure TLSv1.1 and TLSv1.2 are enabled on every created socket.
 */
public class Tls12SocketFactory extends SSLSocketFactory {
    /**
     * Factory from the context built in the constructor; all socket creation goes through it.
     */
    private SSLSocketFactory delegate;

    /**
     * No key managers and no SecureRandom are passed, so the context falls back to its defaults
     * for those, and the only trust manager given is the HostTrustManager.
     */
    public Tls12SocketFactory(final String host) throws KeyManagementException, NoSuchAlgorithmException {
        final SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, // key manager
                new TrustManager[]{new HostTrustManager(host)},
                null); // secure random
        delegate = context.getSocketFactory();
    }

    /**
     * @return Supported cipher suites which are enabled by default.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    /**
     * @return Cipher suites supported by the underlying SSL implementation.
     */
    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Keeps the existing protocols in order and appends only the missing ones; for example,
     * {"TLSv1"} becomes {"TLSv1", "TLSv1.1", "TLSv1.2"}, while a list that already holds both
     * comes back with the same contents.
     */
    private String[] addTlsProtocols(final String[] protocols) {
        final List<String> list = new ArrayList<String>(Arrays.asList(protocols));
        boolean tls11 = false, tls12 = false;
        for (final String protocol : protocols) {
            if (protocol.equals("TLSv1.1")) {
                tls11 = true;
            }
            if (protocol.equals("TLSv1.2")) {
                tls12 = true;
            }
        }

        if (!tls11) {
            list.add("TLSv1.1");
        }
        if (!tls12) {
            list.add("TLSv1.2");
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * Sockets that are null or not an SSLSocket are returned untouched; setEnabledProtocols throws
     * IllegalArgumentException if a named protocol is not supported.
     */
    private Socket enableTls(final Socket socket) {
        if (socket != null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(addTlsProtocols(((SSLSocket) socket).getEnabledProtocols()));
        }

        return socket;
    }

    /**
     * Layered overload that wraps an existing socket; it gets the same protocol step as a fresh
     * connection.
     */
    @Override
    public Socket createSocket(final Socket s, final String host, final int port, final boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
