/*
 * A Key that also reports its length through getKeyLength.
 */
package com.github.io;

import java.security.Key;

public interface KeyWithLength extends Key {
    int getKeyLength();
}
