/*
 * Declares an empty final class with no fields or methods.
 */
package com.github.io;

public final class ConstantsHolder18 {
}
