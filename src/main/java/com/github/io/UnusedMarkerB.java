/*
 * Empty final class with no members or declared constructor at all.
 */
package com.github.io;

public final class UnusedMarkerB {
}
