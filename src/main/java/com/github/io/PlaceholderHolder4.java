/*
 * Empty final class that declares no fields or methods.
 */
package com.github.io;

public final class PlaceholderHolder4 {

}
