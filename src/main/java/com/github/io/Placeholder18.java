/*
 * Declares an empty public class with no fields or methods.
 */
package com.github.io;

public class Placeholder18
{}
