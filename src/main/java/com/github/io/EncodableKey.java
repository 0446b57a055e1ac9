package com.github.io;

/**
 * Adds a format name to ByteEncodable so callers can tell how the bytes from getEncoded are laid
 * out.
 */
public interface EncodableKey
    extends ByteEncodable
{
    /**
     * Returns the name of the format used to encode the key.
     *
     * @return the format name.
     */
    String getFormat();

    /**
     * Returns the key in its primary encoding format.
     *
     * @return the encoded key.
     */
    @Override
    byte[] getEncoded();
}
