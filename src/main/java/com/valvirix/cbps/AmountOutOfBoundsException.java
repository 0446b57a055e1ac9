package com.valvirix.cbps;

/**
 * The amount is outside the limits of the token.
 */
public class AmountOutOfBoundsException extends CbpsException {
}
