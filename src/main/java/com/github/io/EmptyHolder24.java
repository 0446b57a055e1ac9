/*
 * Empty final class with no fields or methods; it carries no state or behaviour.
 */
package com.github.io;

public final class EmptyHolder24 {
}
