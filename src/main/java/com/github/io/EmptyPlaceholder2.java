/*
 * Declares a final class with no members and no behavior.
 */
package com.github.io;

public final class EmptyPlaceholder2 {
}
