package com.github.io;

/**
 * Final and has no members, so it holds nothing and cannot be subclassed.
 */
public final class EmptyStub {
}
