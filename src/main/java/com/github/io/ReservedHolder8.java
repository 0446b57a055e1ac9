/*
 * Final class with no members; the shown code gives it no behavior.
 */
package com.github.io;

public final class ReservedHolder8 {
}
