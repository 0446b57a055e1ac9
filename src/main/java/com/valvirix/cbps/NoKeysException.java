package com.valvirix.cbps;

/**
 * The token has no single-use keys left.
 */
public class NoKeysException extends CbpsException {
}
