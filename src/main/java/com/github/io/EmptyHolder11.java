/*
 * Final class with no fields or methods beyond the default constructor.
 */
package com.github.io;

public final class EmptyHolder11 {
}
