/*
 * Empty final class with no fields, methods or constructors declared.
 */
package com.github.io;

public final class ConstantsHolder7 {
}
