/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.github.io;

public final class PlaceholderHolder {}
