/*
 * Final class that declares no fields, constructors or methods.
 */
package com.github.io;

public final class ReservedA {

}
