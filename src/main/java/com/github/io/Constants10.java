/*
 * Final class that declares no members; it cannot be subclassed.
 */
package com.github.io;

public final class Constants10 {
}
