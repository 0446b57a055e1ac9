/*
 * Declares a final class with no fields or methods.
 */
package com.github.io;

@SuppressWarnings("unused")
public final class AppConstants4 {

}
