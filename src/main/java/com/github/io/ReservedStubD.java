/*
 * Declares an empty final class; it has no declared members or behavior.
 */
package com.github.io;

public final class ReservedStubD {
}
