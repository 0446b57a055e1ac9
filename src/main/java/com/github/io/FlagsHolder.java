/*
 * A final class with no members, so it declares nothing to use.
 */
package com.github.io;

public final class FlagsHolder {
}
