/*
 * At construction, sets the last two entries of inherited array a to '-' and '_', sets b to '.',
 * then calls f.
 */
package com.github.io;

public class UrlSafeEncoder extends Base64Encoder{
    public UrlSafeEncoder()
    {
        a[a.length - 2] = '-';
        a[a.length - 1] = '_';
        b = '.';
        f();
    }
}
