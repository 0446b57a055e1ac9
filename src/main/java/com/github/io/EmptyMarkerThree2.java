/*
 * Final class with no members, so it holds no state.
 */
package com.github.io;

public final class EmptyMarkerThree2 {
}
