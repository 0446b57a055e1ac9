/*
 * Empty final class with no members or behavior of its own.
 */
package com.github.io;

public final class PlaceholderHolder2 {
}
