/*
 * Pairs an ItemPair with a ConfigProvider; encode hands only the pair's first value to getEncoded
 * and returns the resulting bytes.
 */
package com.github.io;

public class KeyEncoder {

    private ItemPair params;
    private ConfigProvider encoder;

    public KeyEncoder(ItemPair params, ConfigProvider encoder) {
        this.params = params;
        this.encoder = encoder;
    }

    public byte[] encode() {
        return encoder.getEncoded(params.getFirst());
    }

    public ItemPair getParams() {
        return params;
    }
}
