/*
 * Wraps an endpoint's single InetAddress in an immutable one-element list for callers that need a
 * collection.
 */
package com.github.io;

import java.util.Collection;
import java.util.Collections;

import org.jivesoftware.smack.util.rce.SingleAddressRemoteConnectionEndpoint;

public final class EndpointAddressesKt {
    public static final Collection singleAddressList(SingleAddressRemoteConnectionEndpoint singleAddressRemoteConnectionEndpoint) {
        return Collections.singletonList(singleAddressRemoteConnectionEndpoint.getInetAddress());
    }
}
