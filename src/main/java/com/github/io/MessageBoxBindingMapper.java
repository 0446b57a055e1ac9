/*
 * Empty final class with no fields, methods or declared constructors, so its instances carry no
 * state.
 */
package com.github.io;

public final class MessageBoxBindingMapper {
}
