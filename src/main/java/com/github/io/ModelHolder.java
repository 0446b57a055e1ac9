/*
 * NoOpPolicy subclass that keeps one Asn1Reader, set at construction and read back through
 * getData.
 */
package com.github.io;

public class ModelHolder extends NoOpPolicy {
    private Asn1Reader data;

    public ModelHolder(Asn1Reader data) {
        this.data = data;
    }

    public Asn1Reader getData() {
        return data;
    }

}
