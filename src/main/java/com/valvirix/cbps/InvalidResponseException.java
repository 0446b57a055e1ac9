package com.valvirix.cbps;

/**
 * A token service reply the SDK cannot parse or verify.
 */
public class InvalidResponseException extends CbpsException {
}
