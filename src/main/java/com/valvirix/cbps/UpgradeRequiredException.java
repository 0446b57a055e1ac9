package com.valvirix.cbps;

/**
 * The token service asks for a newer SDK.
 */
public class UpgradeRequiredException extends CbpsException {
}
