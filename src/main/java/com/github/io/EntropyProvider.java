/*
 * Declares a source of entropy bytes with a reported size and a prediction-resistance flag.
 */
package com.github.io;

public interface EntropyProvider {
    int entropySize();

    byte[] getEntropy();

    boolean isPredictionResistant();
}
