package com.valvirix.cbps;

/**
 * The SDK is initialized already.
 */
public class AlreadyInitializedException extends CbpsException {
}
