/*
 * Final class with no members.
 */
package com.github.io;

public final class EmptyHolder4 {

}
