/*
 * An empty final class; it declares no fields, constructors or methods.
 */
package com.github.io;

public final class SpareHolder {}
