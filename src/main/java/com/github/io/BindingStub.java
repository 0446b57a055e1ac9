/*
 * Empty final class with no members, state or behavior.
 */
package com.github.io;

public final class BindingStub {
}
