/*
 * Empty final class; it declares no members.
 */
package com.github.io;

public final class Ids {
}
