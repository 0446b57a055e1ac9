/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.github.io;

public final class RequestHolder {

}
