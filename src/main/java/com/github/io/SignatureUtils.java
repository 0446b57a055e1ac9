/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.github.io;

public final class SignatureUtils
{
}
