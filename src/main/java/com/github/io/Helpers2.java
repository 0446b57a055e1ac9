/*
 * Empty final class that declares no members and allows no subclasses.
 */
package com.github.io;

public final class Helpers2 {
}
