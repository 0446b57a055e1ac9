/*
 * Declares a final class with no fields, methods or behavior of its own.
 */
package com.github.io;

public final class EmptyHolder19 {
}
