/*
 * Wraps an array of CryptoItem as an algorithm parameter spec, cloning the array on entry and on
 * every read.
 */
package com.github.io;

import java.security.spec.AlgorithmParameterSpec;

public class CryptoParameterSpec implements AlgorithmParameterSpec
{
    private final CryptoItem[] items;

    public CryptoParameterSpec(CryptoItem[] items)
    {
        this.items = items.clone();
    }

    public CryptoItem[] getItems()
    {
        return items.clone();
    }
}
