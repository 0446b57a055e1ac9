/*
 * Declares a final class with no members, which cannot be subclassed.
 */
package com.github.io;

public final class EmptyMarker10 {

}
