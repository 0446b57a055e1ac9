package com.github.io;

/**
 * Final class with no members; it holds nothing.
 */
public final class NamespaceHolder {}
