package com.valvirix.cbps;

/**
 * Base of the SDK's failures; unchecked, so the SDK's calls can declare the ones they raise and
 * callers may catch them together.
 */
public class CbpsException extends RuntimeException {
}
