package com.github.io;

/**
 * Tiny helper enum for standard XMPP connection endpoints -client/server.
 */
public enum XmppEndpoint {
    /**
     * Both endpoints use TCP; they differ only in server type.
     */
    xmpp_client(ServerType.xmpp_client, TransportType.tcp),
    xmpp_server(ServerType.xmpp_server, TransportType.tcp);

    public final ServerType kind;
    public final TransportType transport;

    XmppEndpoint(ServerType kind, TransportType transport) {
        this.kind = kind;
        this.transport = transport;
    }
}
