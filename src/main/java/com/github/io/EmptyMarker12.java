/*
 * Declares no fields or methods and, being final, cannot be subclassed.
 */
package com.github.io;

public final class EmptyMarker12 {
}
