package com.github.io;

/**
 * Held by ChargeActivity for its snack messages; the activity builds them itself (showSnackBar),
 * so no member of it is called.
 */
public class SnackHelper {
}
