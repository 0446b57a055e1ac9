/*
 * An empty final class with no fields, constructors or methods.
 */
package com.github.io;

public final class PlaceholderEleven {
}
