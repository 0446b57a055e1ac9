/*
 * An empty final class with no declared members, and it cannot be subclassed.
 */
package com.github.io;

public final class OrderBindingStub {
}
