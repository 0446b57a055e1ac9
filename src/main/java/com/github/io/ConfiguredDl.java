/*
 * Passes the engine, and optionally a key size in bits, to the base class; process does nothing.
 */
package com.github.io;

public class ConfiguredDl extends BaseDl
{
    @Override
    void process(KeyPairMarker keyPairMarker) {
    }


    public ConfiguredDl(BlockCipherEngine2 engine) {
        super(engine);
    }

    public ConfiguredDl(BlockCipherEngine2 engine, int keySizeInBits) {
        super(engine, keySizeInBits);
    }
}
