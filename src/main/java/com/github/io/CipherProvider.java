package com.github.io;

import javax.crypto.Cipher;

public interface CipherProvider extends InstanceProvider<Cipher> {

}
