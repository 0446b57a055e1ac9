/*
 * Routes string conversion through one static, replaceable StringCipher that starts as a
 * DefaultStringCodec. setProvider swaps it for every later caller and rejects null.
 */
package com.github.io;

public class StringCodec {

    private static StringCipher provider = new DefaultStringCodec();

    public static void setProvider(StringCipher provider) {
        if (provider == null)
            throw new IllegalArgumentException();
        StringCodec.provider = provider;
    }
    public static String encode(String value){
        return provider.decrypt(value);
    }
    public static String decode(String value){
        return provider.encrypt(value);
    }
}
