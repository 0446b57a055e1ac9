/*
 * Wraps a PrivateKey together with a read-only map of attributes. Every key method is delegated to
 * the wrapped key, while the label stands in for toString. Changing an attribute returns a new
 * instance that shares the same key.
 */
package com.github.io;

import java.security.PrivateKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A private key with attached attributes, such as a label.
 */
public class LabeledKey implements PrivateKey {
    private final PrivateKey key;
    private final Map<String, Object> attributes;
    public static final String LABEL = "label";

    LabeledKey(final PrivateKey key, final String label) {
        this.key = key;
        // Starts with exactly one attribute, the label, in an immutable singleton map.
        this.attributes = Collections.singletonMap(LABEL, label);
    }

    public LabeledKey withAttribute(final String key, final Object value) {
        // Copies the attributes, changes the copy and wraps it read-only in a new instance,
        // leaving this one as is; this.key is used because the parameter shadows the field.
        final Map<String, Object> newAttributes = new HashMap<>(attributes);
        newAttributes.put(key, value);
        return new LabeledKey(this.key, Collections.unmodifiableMap(newAttributes));
    }

    public Object getAttribute(final String key) {
        return attributes.get(key);
    }

    public LabeledKey withoutAttribute(final String key) {
        final Map<String, Object> newAttributes = new HashMap<>(attributes);
        newAttributes.remove(key);
        return new LabeledKey(this.key, Collections.unmodifiableMap(newAttributes));
    }


    /**
     * Compares just the underlying key.
     */
    @Override
    public boolean equals(final Object o) {
        // Equality ignores attributes, so a LabeledKey equals the bare PrivateKey it wraps, which
        // matches hashCode below.
        return this.key.equals(o instanceof LabeledKey ? ((LabeledKey) o).key : o);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public PrivateKey getKey() {
        return key;
    }

    @Override
    public String getAlgorithm() {
        return key.getAlgorithm();
    }

    @Override
    public byte[] getEncoded() {
        return key.getEncoded();
    }

    @Override
    public String getFormat() {
        return key.getFormat();
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        // Shows the label when one is present, and otherwise the wrapped key's own text.
        return (attributes.containsKey(LABEL) ? attributes.get(LABEL) : key).toString();
    }

    /**
     * Stores the given map without copying it; withAttribute and withoutAttribute pass an
     * unmodifiable map here.
     */
    LabeledKey(final PrivateKey key, final Map<String, Object> attributes) {
        this.key = key;
        this.attributes = attributes;
    }
}
