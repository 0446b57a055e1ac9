/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.github.io;

public final class ConstantsHolder20 {
}
