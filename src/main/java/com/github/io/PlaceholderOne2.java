/*
 * Final class with no members and no behaviour.
 */
package com.github.io;

public final class PlaceholderOne2 {
}
