/*
 * Public final class with no members, used only as a type.
 */
package com.github.io;

public final class EmptyMarkerTwo3 {}
