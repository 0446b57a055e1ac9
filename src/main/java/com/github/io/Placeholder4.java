/*
 * Declares a final class with an empty body and no declared members.
 */
package com.github.io;

public final class Placeholder4 {
}
