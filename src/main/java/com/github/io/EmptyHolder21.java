/*
 * A final class with no fields, methods or declared constructor.
 */
package com.github.io;

public final class EmptyHolder21 {
}
