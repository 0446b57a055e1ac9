/*
 * Forwards each write to the DigestEngine supplied through init and reports a fixed size of 32;
 * init must come before write.
 */
package com.github.io;

public final class DigestAdapter implements ByteWriter2 {

    private DigestEngine engine;
    @Override
    public void write( KeyPairMarker marker,  byte[] data, int length) {
        engine.update((DigestInput) marker, data, length);
    }

    @Override
    public int getSize() {
        return 32;
    }

    @Override
    public void init(KeyPairMarker p) {
        engine = (DigestEngine) p;
    }
}
