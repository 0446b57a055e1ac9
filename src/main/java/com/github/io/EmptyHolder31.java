/*
 * Declares an empty final class that holds no state and defines no behaviour.
 */
package com.github.io;

public final class EmptyHolder31 { }
