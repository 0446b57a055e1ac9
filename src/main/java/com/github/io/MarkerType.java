/*
 * Empty final class declaring no fields, methods or constructors.
 */
package com.github.io;

public final class MarkerType {}
