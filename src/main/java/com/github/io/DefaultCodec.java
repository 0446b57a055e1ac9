/*
 * A BaseCodec built with a new no-argument CodecConfig.
 */
package com.github.io;

public class DefaultCodec extends BaseCodec {
    public DefaultCodec() {
        super(new CodecConfig());
    }
}
