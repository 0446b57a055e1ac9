/*
 * Three interface constants that name the three encoding kinds.
 */
package com.github.io;

public interface EncodingNames
{
    String derEncoding = "DER";

    String dlEncoding = "DL";

    String berEncoding = "BER";
}
