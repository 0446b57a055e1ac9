/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.github.io;

public final class NoOpHolder3 {
}
