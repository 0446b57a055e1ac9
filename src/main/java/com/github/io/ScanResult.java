package com.github.io;

/**
 * One decoded barcode or QR code: its text, the barcode format and the kind of value it holds. The
 * bill and QR screens read the text through the names the scanners they were written against use
 * (getText, getContents, getRawValue, getValue).
 */
public class ScanResult {
    private final String text;
    private final int format;
    private final int valueType;

    public ScanResult(String text, int format, int valueType) {
        this.text = text;
        this.format = format;
        this.valueType = valueType;
    }

    public String getText() {
        return text;
    }

    public String getContents() {
        return text;
    }

    public String getRawValue() {
        return text;
    }

    public String getValue() {
        return text;
    }

    public String getResult() {
        return text;
    }

    public int getFormat() {
        return format;
    }

    public int getValueType() {
        return valueType;
    }
}
