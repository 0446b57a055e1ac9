/*
 * Final class with no members of its own declared at all.
 */
package com.github.io;

public final class ReservedB {

}
