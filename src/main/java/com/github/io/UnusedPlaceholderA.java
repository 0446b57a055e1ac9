/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package com.github.io;

public final class UnusedPlaceholderA {
}
