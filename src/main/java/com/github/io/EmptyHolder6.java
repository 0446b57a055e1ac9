/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.github.io;

public final class EmptyHolder6 {
}
