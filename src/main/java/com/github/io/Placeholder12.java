/*
 * Declares an empty final class with no members or behaviour.
 */
package com.github.io;

public final class Placeholder12 {
}
