/*
 * Final class that declares no fields or methods at all.
 */
package com.github.io;

public final class EmptyStubOne {
}
