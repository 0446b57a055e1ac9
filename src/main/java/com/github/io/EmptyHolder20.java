/*
 * Final class with no members, holding no state or behavior.
 */
package com.github.io;

public final class EmptyHolder20 {
}
