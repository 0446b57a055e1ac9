/*
 * Final class with no members; it cannot be subclassed and holds no state.
 */
package com.github.io;

public final class BindingConstants2 {
}
