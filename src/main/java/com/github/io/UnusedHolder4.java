/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.github.io;

public final class UnusedHolder4 {
}
