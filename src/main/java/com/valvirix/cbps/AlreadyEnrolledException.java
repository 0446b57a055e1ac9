package com.valvirix.cbps;

/**
 * The app is enrolled already.
 */
public class AlreadyEnrolledException extends CbpsException {
}
