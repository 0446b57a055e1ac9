/*
 * Declares an empty final class that holds no members or behavior.
 */
package com.github.io;

public final class DataBindingStub {
}
