/*
 * Holds a string value, a list of items and a byte array, and serves as its own PEM object source:
 * generate returns this same instance. Items sit behind an unmodifiable view, while the byte array
 * is stored and returned without copying.
 */
package com.github.io;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.util.io.pem.PemGenerationException;

public class SignedPayload implements PemObjectSource {

    /**
     * Shared by every instance built with the two-argument constructor.
     */
    private static final List EMPTY_LIST = Collections.unmodifiableList(new ArrayList<>());
    private List items;
    private String value;
    private byte[] data;

    public SignedPayload(String value, List items, byte[] data) {
        this.value = value;
        // Changes to the caller's list still show through this view, and a null list makes
        // Collections.unmodifiableList throw NullPointerException.
        this.items = Collections.unmodifiableList(items);
        this.data = data;
    }

    public SignedPayload(String value, byte[] data) {
        this(value, EMPTY_LIST, data);
    }

    @Override
    public SignedPayload generate() throws PemGenerationException {
        return this;
    }

    public byte[] getData() {
        return data;
    }

    public List getItems() {
        return items;
    }

    public String getValue() {
        return value;
    }
}
