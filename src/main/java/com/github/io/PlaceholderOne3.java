/*
 * Declares an empty final class; it holds no state or behaviour.
 */
package com.github.io;

public final class PlaceholderOne3 {

}
