/*
 * Final class with no members, so it has no behaviour.
 */
package com.github.io;

public final class EmptyHelper {
}
