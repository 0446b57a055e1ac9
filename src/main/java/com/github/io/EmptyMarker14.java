/*
 * Final class with no members beyond a public no-argument constructor.
 */
package com.github.io;

public final class EmptyMarker14 {
    public EmptyMarker14() {
    }
}
