/*
 * Extends java.security.Key without adding any methods of its own.
 */
package com.github.io;

import java.security.Key;

public interface SecretKeyAlias extends Key {
}
