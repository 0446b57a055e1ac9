/*
 * Final class with no declared fields, constructors or methods.
 */
package com.github.io;

public final class EmptyMarkerC {
}
