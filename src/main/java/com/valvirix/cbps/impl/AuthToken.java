/*
 * Holds a sealed key with its tag and nonce, turns them into a versioned byte form and reads that
 * form back, while close wipes all three arrays. The layout is a long version 1 followed by
 * sealedKey, tag and nonce, so fromBytes must read the fields in that same order.
 */
package com.valvirix.cbps.impl;

import com.app.bytes.DataBuffer;
import com.e.stream.PacketBuffer;
import com.github.io.BufferWiper;
import com.github.io.ClosableResource;

class AuthToken implements ClosableResource {

    byte[] sealedKey;
    byte[] nonce;
    byte[] tag;

    final byte[] toBytes() {
        try(PacketBuffer.WipingBuffer buffer = new PacketBuffer.WipingBuffer()) {
            final DataBuffer dataBuffer = new DataBuffer(buffer);

            // format version
            dataBuffer.writeLongNow(1L);
            dataBuffer.writeFrom(sealedKey);
            dataBuffer.writeFrom(tag);
            dataBuffer.writeFrom(nonce);

            return buffer.toByteArray();
        }
    }

    final void fromBytes(byte[] bytes) {

        final DataBuffer dataBuffer = new DataBuffer(new PacketBuffer.CheckedBuffer(bytes));

        long version = dataBuffer.readLongValue();
        // Only format version 1 is accepted, and any other version rejects the input before a
        // field is read or assigned.
        if(version != 1L)
            throw new IllegalArgumentException();

        this.sealedKey = dataBuffer.readBytes();
        this.tag = dataBuffer.readBytes();
        this.nonce = dataBuffer.readBytes();
    }

    /**
     * Keyed entry (case = sum of the first two keys): 1 gives toBytes of args[0]; 0 runs fromBytes
     * of args[0] on args[1].
     */
    static Object dispatch(Object[] args, int first, int second, int third) {
        AuthToken token = (AuthToken) args[0];
        // Only the sum matters: 1+0 or 0+1 serialize, while any other sum, not just 0, falls
        // through to fromBytes.
        if (first + second == 1) {
            return token.toBytes();
        }
        token.fromBytes((byte[]) args[1]);
        return null;
    }

    @Override
    public void close() {
        BufferWiper.wipe(this.sealedKey);
        BufferWiper.wipe(this.tag);
        BufferWiper.wipe(this.nonce);
    }
}
