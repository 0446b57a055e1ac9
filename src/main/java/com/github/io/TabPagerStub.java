/*
 * Declares an empty final class with no members.
 */
package com.github.io;

public final class TabPagerStub {
}
