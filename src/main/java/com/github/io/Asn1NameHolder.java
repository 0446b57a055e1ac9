/*
 * Wraps one DirectoryStringChoice so it can be used as an Asn1Base. It is built from a string or
 * converted by fromObject, and toASN1Primitive delegates to the wrapped choice, so the holder
 * encodes exactly as that choice does.
 */
package com.github.io;

public class Asn1NameHolder
        extends Asn1Base {

    private DirectoryStringChoice name;

    public Asn1NameHolder(String pFriendlyString) {
        this.name = new DirectoryStringChoice(pFriendlyString);
    }

    private Asn1NameHolder(DirectoryStringChoice pName) {
        this.name = pName;
    }

    /**
     * Returns an existing holder unchanged and returns null for null.
     */
    public static Asn1NameHolder fromObject(Object pName) {
        if (pName instanceof Asn1NameHolder) {
            return (Asn1NameHolder) pName;
        }

        if (pName != null) {
            return new Asn1NameHolder(DirectoryStringChoice.getInstance(pName));
        }

        return null;
    }

    public DirectoryStringChoice getName() {
        return this.name;
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        return this.name.toASN1Primitive();
    }

}
