/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package com.github.io;

public final class MarkerThree {
}
