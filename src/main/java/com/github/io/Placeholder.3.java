package com.github.io;

/**
 * Empty final class with no members; nothing can extend it.
 */
public final class Placeholder {}
