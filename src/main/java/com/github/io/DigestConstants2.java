/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package com.github.io;

public final class DigestConstants2 {
}
