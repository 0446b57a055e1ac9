package com.github.io;

/**
 * Has no members and cannot be subclassed.
 */
public final class EmptyMarker
{
}
