/*
 * Declares a final class with no fields, methods or nested types.
 */
package com.github.io;

public final class Defaults {
}
