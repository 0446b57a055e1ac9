/*
 * Declares a final class with no members beyond Java's implicit public no-argument constructor.
 */
package com.github.io;

public final class EmptyHolder18 {

}
