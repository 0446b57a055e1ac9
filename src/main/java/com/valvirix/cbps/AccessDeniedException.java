package com.valvirix.cbps;

/**
 * The stored PIN or session does not open the keystore.
 */
public class AccessDeniedException extends CbpsException {
}
