/*
 * An empty final class with no declared members.
 */
package com.github.io;

public final class Placeholder7 {
}
