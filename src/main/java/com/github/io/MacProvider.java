/*
 * Declares an interface that adds nothing to MacCrypter.
 */
package com.github.io;

import co.infinum.goldfinger.crypto.MacCrypter;
import javax.crypto.Mac;

public interface MacProvider extends MacCrypter {
}
