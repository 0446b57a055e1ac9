package common;

import pec.core.tools.MyAESHelper;
import pec.core.tools.Util;

/**
 * Number text helpers (Util.Convert) and the encryptor the splash uses for the stored app token
 * and info.
 */
public final class Numbers {

    public static final Util.Convert Companion = new Util.Convert();

    /**
     * AES with the given key, Base64 output (MyAESHelper).
     */
    public static class Encryptor extends MyAESHelper {
        public Encryptor(String key) {
            super(key);
        }
    }
}
