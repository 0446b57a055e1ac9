package com.valvirix.cbps;

/**
 * The token is blocked.
 */
public class BlockedTokenException extends CbpsException {
}
