/*
 * Empty final class with only a public no-argument constructor.
 */
package com.github.io;

public final class PlaceholderTwo {

    public PlaceholderTwo() {}
}
