/*
 * Empty final class with no fields, methods or behavior.
 */
package com.github.io;

public final class NoOpHolderC {
}
