package org.jivesoftware.smack.android;

import android.content.Context;

import org.jivesoftware.smack.util.stringencoder.Base64;

/**
 * STAND-IN for smack-android's org.jivesoftware.smack.android.AndroidSmackInitializer (Smack 4.4.x;
 * only 4.3.4 is served, which is built against Smack 4.3). It gives Smack 4.4's core the Base64
 * encoder it needs on Android, backed by android.util.Base64.
 */
public class AndroidSmackInitializer {

    public static void initialize(Context context) {
        Base64.setEncoder(new Base64.Encoder() {
            @Override
            public byte[] decode(String string) {
                return android.util.Base64.decode(string, android.util.Base64.DEFAULT);
            }

            @Override
            public String encodeToString(byte[] input) {
                return android.util.Base64.encodeToString(input, android.util.Base64.NO_WRAP);
            }

            @Override
            public String encodeToStringWithoutPadding(byte[] input) {
                return android.util.Base64.encodeToString(input, android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
            }

            @Override
            public byte[] encode(byte[] input) {
                return android.util.Base64.encode(input, android.util.Base64.NO_WRAP);
            }
        });
    }
}
