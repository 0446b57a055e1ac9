/*
 * Declares an empty final class with no members, so it carries no state or behaviour.
 */
package com.github.io;

public final class PlaceholderHolder13 {
}
