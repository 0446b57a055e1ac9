/*
 * Final class with no members and only the implicit constructor.
 */
package com.github.io;

public final class NoInstancesB 
{
}
