/*
 * Empty final class with no declared members; only the type itself can be used.
 */
package com.github.io;

public final class EmptyHolder30 {
}
