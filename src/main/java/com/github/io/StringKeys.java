package com.github.io;

/**
 * Empty final class with no members.
 */
public final class StringKeys {}
