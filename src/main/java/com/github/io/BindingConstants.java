/*
 * Declares an empty final class that holds no members.
 */
package com.github.io;

public final class BindingConstants {
}
