/*
 * An interface with no methods, so implementing it only adds a type.
 */
package com.github.io;

public interface MarkerInterface {
}
