/*
 * Stores an IP address as raw bytes for record data. serialize writes the bytes unchanged, and
 * getAddress builds the InetAddress from them only when it is first needed, keeping the result in
 * a transient field.
 */
package com.github.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Common base class for ones IP addresses (IPv4 or IPv6 addresses).
 *
 * @param <IA> the generic type of the corresponding {@link InetAddress} class.
 */
public abstract class IpAddress<IA extends InetAddress> extends RecordData {

    
    protected final byte[] rawBytes;

    private transient IA addr;

    
    /**
     * Any address that is not an Inet4Address is cast to Inet6Address.
     */
    public static IpAddress<? extends InetAddress> of(InetAddress inetAddress) {
        if (inetAddress instanceof Inet4Address) {
            return new Ipv4Address((Inet4Address) inetAddress);
        }
        return new AaaaRecord((Inet6Address) inetAddress);
    }

    
    protected IpAddress(IA address) {
        this(address.getAddress());
        addr = address;
    }

    /**
     * The array is kept, not copied, so the caller must not change it afterward.
     */
    protected IpAddress(byte[] rawBytes) {
        this.rawBytes = rawBytes;
    }

    @Override
    public final void serialize(DataOutputStream dos) throws IOException {
        dos.write(rawBytes);
    }

    public final IA getAddress() {
        // Null after construction from bytes, or after Java deserialization because the field is
        // transient.
        if (addr == null) {
            try {
                @SuppressWarnings("unchecked")
                IA nInetAddress = (IA) InetAddress.getByAddress(rawBytes);
                addr = nInetAddress;
            } catch (UnknownHostException e) {
                // getByAddress only throws for a byte length other than 4 or 16, so the exception
                // is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
        return addr;
    }

    
    public final byte[] getBytes() {
        return rawBytes.clone();
    }
}
