/*
 * Lets a caller give an implementing object a SecureRandom through setRandom.
 */
package com.github.io;

import java.security.SecureRandom;

public interface RandomSettable {
    void setRandom(SecureRandom random);
}
