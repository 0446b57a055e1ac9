/*
 * Empty final class; it declares nothing beyond its own type.
 */
package com.github.io;

public final class UnusedMarkerC {
}
