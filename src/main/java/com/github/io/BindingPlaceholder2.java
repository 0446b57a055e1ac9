/*
 * Declares a final class with no members, fields or behaviour.
 */
package com.github.io;

public final class BindingPlaceholder2 {
}
