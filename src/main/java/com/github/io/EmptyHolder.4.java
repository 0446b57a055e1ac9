package com.github.io;

/**
 * Final with no members, so it holds no state and cannot be extended.
 */
public final class EmptyHolder {

}
