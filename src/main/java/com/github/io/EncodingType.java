/*
 * Declares a conversion from a char array to bytes, together with a string naming its type.
 */
package com.github.io;

public abstract interface EncodingType
{
    public abstract byte[] encode(char[] value);

    public abstract String getType();
}
