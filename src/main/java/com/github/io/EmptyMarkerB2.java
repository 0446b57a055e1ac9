/*
 * An empty final class with no fields or methods; only its type exists.
 */
package com.github.io;

public final class EmptyMarkerB2 {
}
