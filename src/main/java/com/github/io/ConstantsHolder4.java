/*
 * Declares an empty final holder class with no members.
 */
package com.github.io;

public final class ConstantsHolder4 {
}
