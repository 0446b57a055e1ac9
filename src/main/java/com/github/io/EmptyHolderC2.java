/*
 * Final class without fields or methods, usable only as a type.
 */
package com.github.io;

public final class EmptyHolderC2 {
}
