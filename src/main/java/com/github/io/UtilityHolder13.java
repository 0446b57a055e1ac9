/*
 * A final class with no members, so it holds no state and has no behavior.
 */
package com.github.io;

public final class UtilityHolder13 {
}
