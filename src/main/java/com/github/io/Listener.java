/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.github.io;

public interface Listener {

}
