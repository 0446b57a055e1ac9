/*
 * Empty final class with no members, carrying no state or behavior.
 */
package com.github.io;

public final class Marker {
}
