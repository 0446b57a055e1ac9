/*
 * Declares an empty final class with no members at all.
 */
package com.github.io;

public final class Constants11 {
}
