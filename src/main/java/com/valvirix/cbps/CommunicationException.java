package com.valvirix.cbps;

/**
 * The token service could not be reached or answered with an error.
 */
public class CommunicationException extends CbpsException {
}
