/*
 * Holds a shared integer constant equal to zero.
 */
package com.github.io;

public class DefaultValues {

    public static final int ZERO = 0;

}
