/*
 * Empty final class with no declared members; it cannot be subclassed.
 */
package com.github.io;

public final class Sentinel {
}
