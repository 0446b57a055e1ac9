/*
 * Serializable class with no fields or methods of its own.
 */
package com.github.io;

import java.io.Serializable;

public class SerializableMarker implements Serializable {
}
