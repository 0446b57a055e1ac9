/*
 * Final class with no members; it holds no state or behavior.
 */
package com.github.io;

public final class DataBindingHelper {

}
