/*
 * Declares no members of its own and only extends CipherCrypter.
 */
package com.github.io;

import co.infinum.goldfinger.crypto.CipherCrypter;
import javax.crypto.Cipher;

public interface CipherProvider extends CipherCrypter {

}
