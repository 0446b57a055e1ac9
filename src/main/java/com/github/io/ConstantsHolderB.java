/*
 * Final class with no members, so it holds no constants or behavior.
 */
package com.github.io;

public final class ConstantsHolderB {
}
