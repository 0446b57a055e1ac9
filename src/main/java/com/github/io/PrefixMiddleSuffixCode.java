/*
 * Holds a code split into a prefix, a middle and a suffix, and converts between that form and
 * ISO-8859-1 bytes. toBytes joins the three parts. The byte constructor splits by position, taking
 * a two-character prefix and a five-character suffix.
 */
package com.github.io;

import java.io.UnsupportedEncodingException;

public class PrefixMiddleSuffixCode {
    private static final String CHARSET_NAME = "ISO-8859-1";
    private String prefix;
    private String middle;
    private String suffix;

    public PrefixMiddleSuffixCode(String strPrefix, String strMiddle, String strSuffix) {
        this.prefix = strPrefix;
        this.middle = strMiddle;
        this.suffix = strSuffix;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public byte[] toBytes() {
        String strData = this.prefix + this.middle + this.suffix;
        // ISO-8859-1 must be supported by every Java platform, so the checked exception is
        // rethrown as an unchecked IllegalStateException.
        try {
            return strData.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex.toString());
        }
    }

    public String getMiddle() {
        return this.middle;
    }

    public String getSuffix() {
        return this.suffix;
    }

    /**
     * Input needs at least 7 characters. For example, 10 bytes give a prefix of chars 0-1, a
     * middle of 2-4 and a suffix of 5-9. Seven bytes give an empty middle, and fewer make
     * substring throw.
     */
    PrefixMiddleSuffixCode(byte[] barcode) {
        try {
            String strBarcode = new String(barcode, "ISO-8859-1");
            this.prefix = strBarcode.substring(0, 2);
            this.middle = strBarcode.substring(2, strBarcode.length() - 5);
            this.suffix = strBarcode.substring(strBarcode.length() - 5);
        } catch (UnsupportedEncodingException ex) {
            throw new IllegalStateException(ex.toString());
        }
    }
}
