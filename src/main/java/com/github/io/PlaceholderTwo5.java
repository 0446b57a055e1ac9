package com.github.io;

/**
 * Empty final class declaring no fields, constructors or methods.
 */
public final class PlaceholderTwo5 {
}
