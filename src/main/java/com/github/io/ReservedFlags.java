/*
 * Empty final class that declares no members at all.
 */
package com.github.io;

public final class ReservedFlags {}
