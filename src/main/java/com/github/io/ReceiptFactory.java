/*
 * Each call to create generates a fresh ItemPair from the source generator and wraps it, together
 * with the shared config, in a new KeyEncoder.
 */
package com.github.io;

public class ReceiptFactory {

    private KeyPairGenerator3 source;
    private ConfigProvider config;

    public ReceiptFactory(KeyPairGenerator3 source, ConfigProvider configProvider) {

        this.source = source;
        this.config = configProvider;
    }

    public KeyEncoder create() {
        ItemPair pair = source.generate();
        return new KeyEncoder(pair, config);
    }
}
