/*
 * Declares an empty final class that has no fields or methods.
 */
package com.github.io;

public final class ConstantsHolder22 {
}
