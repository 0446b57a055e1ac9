package com.github.io;

import android.annotation.SuppressLint;

import androidx.annotation.RequiresApi;

/**
 * Constants for key store based encryption.
 */
class KeyStoreConstants {

    /**
     * Key store provider for encryption keys.
     */
    static final String ANDROID_KEY_STORE = "AndroidKeyStore";

    /**
     * Prefix for key store entries.
     */
    static final String APP_CENTER_PREFIX = "appcenter";

    /**
     * Dot separator.
     */
    static final String DOT = ".";

    /**
     * Colon separator.
     */
    static final String COLON = ":";

    /**
     * Charset name.
     */
    static final String CHARSET_UTF8 = "UTF-8";

    /**
     * Current version of the encryption scheme.
     */
    static final int CURRENT_VERSION = 1;

    /**
     * Number of bits in AES symmetric key.
     */
    static final int KEY_SIZE = 256;

    /**
     * Number of bits in RSA asymmetric key.
     */
    static final int RSA_KEY_SIZE = 2048;

    /**
     * AES transformation.
     */
    @RequiresApi(api = 23)
    static final String AES_TRANSFORMATION = "AES/CBC/PKCS7Padding";

    /**
     * RSA transformation.
     */
    @SuppressLint("InlinedApi")
    static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /**
     * OpenSSL provider name.
     */
    static final String OPENSSL_PROVIDER = "AndroidOpenSSL";

    /**
     * Key store workaround provider name.
     */
    static final String BC_WORKAROUND_PROVIDER = "AndroidKeyStoreBCWorkaround";
}
