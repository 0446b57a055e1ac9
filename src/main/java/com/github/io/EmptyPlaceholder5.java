/*
 * A final class with no fields or methods, holding no state.
 */
package com.github.io;

public final class EmptyPlaceholder5 {
}
