/*
 * Final class with no fields or methods, so it carries no behavior.
 */
package com.github.io;

public final class KeyDefaults
{
}
