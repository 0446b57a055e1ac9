/*
 * Declares a final class with no members, so it has no behavior.
 */
package com.github.io;

public final class Placeholder15 {
}
