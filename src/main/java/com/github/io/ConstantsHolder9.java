/*
 * ConstantsHolder subclass that cannot be instantiated, because its only constructor is private.
 */
package com.github.io;

public final class ConstantsHolder9
    extends ConstantsHolder
{

    private ConstantsHolder9()
    {
    }
}
