/*
 * Declares an interface that extends CipherCrypter and adds no members.
 */
package com.github.io;

import co.infinum.goldfinger.crypto.CipherCrypter;
import javax.crypto.Cipher;

public interface CipherSupplier extends CipherCrypter {
}
