package com.github.io;

import javax.crypto.Cipher;

/**
 * Supplies Cipher instances through InstanceProvider and adds no members.
 */
public interface CipherSupplier extends InstanceProvider<Cipher> {
}
