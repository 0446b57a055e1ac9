/*
 * Empty final class; it has no fields, methods or constructors declared.
 */
package com.github.io;

public final class PlaceholderHolder23 {
}
