/*
 * Declares a final class with no members, so only its name can be referenced.
 */
package com.github.io;

public final class ReservedKeys {
}
