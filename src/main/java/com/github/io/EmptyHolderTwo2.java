/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.github.io;

public final class EmptyHolderTwo2 {
}
