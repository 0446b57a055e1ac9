/*
 * Declares an empty final class with no declared members at all.
 */
package com.github.io;

public final class UtilConstants {
}
