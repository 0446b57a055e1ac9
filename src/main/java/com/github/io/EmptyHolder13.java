/*
 * Final class with no fields or methods; it carries no state.
 */
package com.github.io;

public final class EmptyHolder13 {
}
