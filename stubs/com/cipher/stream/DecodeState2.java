package com.cipher.stream;

/**
 * STAND-IN for the cursor/state object of the product's hidden string decoders (TouchPair, StringDecryptionError); only those
 * decoders use it. It holds the fields they read and write and nothing else: it decodes nothing and
 * holds no table, by design.
 */
public final class DecodeState2 {

    public int pos;

    public char cur;

    public char other;

    public int row1;

    public int row2;

    public int col1;

    public int col2;

    public int index;

    public char firstChar;

    public char secondChar;

    public int firstRow;

    public int secondRow;

    public int firstColumn;

    public int secondColumn;
}
