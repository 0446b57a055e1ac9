package com.valvirix.cbps;

/**
 * The app is not enrolled with the token service.
 */
public class NotEnrolledException extends CbpsException {
}
