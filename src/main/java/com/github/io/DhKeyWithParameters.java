package com.github.io;

import javax.crypto.interfaces.DHKey;

/**
 * DHKey that also exposes the DhParameters it was made with.
 */
public interface DhKeyWithParameters
    extends DHKey
{
    /**
     * Returns the DH parameter specifying this key.
     *
     * @return a DH key parameters object.
     */
    DhParameters getParameters();
}
