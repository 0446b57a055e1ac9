/*
 * Endpoint that also carries a fixed address and port, handing type and parts to Endpoint.
 */
package com.github.io;

import java.net.InetAddress;

public class InetEndpoint extends Endpoint {

	public final InetAddress address;
	public final int port;

	public InetEndpoint(InetAddress address, int port, Endpoint.Type typeCode, EndpointPart response, EndpointPart input) {
		super(typeCode, response, input);
		this.address = address;
		this.port = port;
	}

}
