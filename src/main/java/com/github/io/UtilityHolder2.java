/*
 * Empty final class declaring no fields, methods or constructors of its own.
 */
package com.github.io;

public final class UtilityHolder2 {}
