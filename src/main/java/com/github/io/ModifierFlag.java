/*
 * Lists Java declaration modifiers as constants in a fixed ordinal order.
 */
package com.github.io;

public enum ModifierFlag 
{
    PUBLIC, 
    PROTECTED, 
    PRIVATE, 
    ABSTRACT, 
    DEFAULT,
    STATIC,
    FINAL,
    TRANSIENT,
    VOLATILE,
    SYNCHRONIZED,
    NATIVE, 
    STRICTFP
}
