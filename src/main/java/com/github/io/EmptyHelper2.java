/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.github.io;

public final class EmptyHelper2 {
}
