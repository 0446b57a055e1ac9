package com.github.io;

/**
 * Final class with no members; it holds no data and defines no behavior.
 */
public final class EmptyStub {}
