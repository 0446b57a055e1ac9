/*
 * Declares a final class whose only constructor is private, so it cannot be instantiated.
 */
package com.github.io;

public final class ConstantsHolder19 {

    //private constructor
    private ConstantsHolder19(){}
}
