/*
 * Declares writing a byte array from an offset to a KeyPairMarker, plus size and init.
 */
package com.github.io;

public interface ByteWriter2
{
    void write(KeyPairMarker dos, byte[] data, int offset) ;

    int getSize();

    void init(KeyPairMarker dos);

}
