/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package com.telnono.lib.mpl.co.model.old;

public class Payment
{
}
