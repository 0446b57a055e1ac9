/*
 * Another empty final class, declaring no fields or methods.
 */
package com.github.io;

public final class BlankHolderExtra {
}
