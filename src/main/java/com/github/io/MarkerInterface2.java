/*
 * Adds no members of its own; implementers only gain the BaseMarker type.
 */
package com.github.io;

public interface MarkerInterface2 extends BaseMarker {
}
