/*
 * Wraps two block ciphers as a Consumer, so each CbpsSuk passed to accept is handed to
 * HceLite.transferKeys together with both ciphers.
 */
package com.valvirix.cbps.impl;

import com.e.stream.BlockCipher;
import com.valvirix.cbps.impl.protocol.hce.CbpsSuk;

import java.util.function.Consumer;

public final class HceLiteConsumer implements Consumer {
    public final BlockCipher first;
    public final BlockCipher second;

    public HceLiteConsumer(BlockCipher aes192Cipher, BlockCipher blockCipher) {
        this.first = aes192Cipher;
        this.second = blockCipher;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any argument that is not a CbpsSuk, and the
        // ciphers go in constructor order, first then second.
        HceLite.transferKeys(this.first, this.second, (CbpsSuk) obj);
    }

    @Override // java.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
