package com.valvirix.cbps;

/**
 * No token under the given reference.
 */
public class TokenNotFoundException extends CbpsException {
}
