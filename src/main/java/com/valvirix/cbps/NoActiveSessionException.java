package com.valvirix.cbps;

/**
 * No logged-in session for the call.
 */
public class NoActiveSessionException extends CbpsException {
}
