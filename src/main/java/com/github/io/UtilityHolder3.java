/*
 * Final class whose body declares no fields, constructors or methods.
 */
package com.github.io;

public final class UtilityHolder3 {
}
