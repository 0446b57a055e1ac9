/*
 * Subclass of PrefixMiddleSuffixCode that passes either three keys or raw bytes unchanged to the
 * superclass.
 */
package com.github.io;

public class MessageFrame
    extends PrefixMiddleSuffixCode
{

    public MessageFrame(String startEntryKey, String endEntryKey, String endListKey) {
        super(startEntryKey, endEntryKey, endListKey);
    }

    MessageFrame(byte[] info) {
        super(info);
    }
}
