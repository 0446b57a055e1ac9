package com.valvirix.cbps;

/**
 * A key or keystore check failed.
 */
public class SecurityException extends CbpsException {
}
