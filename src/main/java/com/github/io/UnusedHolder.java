/*
 * Final class with no members; nothing in these files refers to it.
 */
package com.github.io;

public final class UnusedHolder {
}
