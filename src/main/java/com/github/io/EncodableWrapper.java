/*
 * Wraps a DirectoryStringChoice so it can be handled as an Asn1Base. getInstance returns an
 * existing wrapper unchanged, returns null for null, and otherwise wraps
 * DirectoryStringChoice.getInstance of the argument. toPrimitive returns the delegate's ASN.1
 * primitive.
 */
package com.github.io;

public class EncodableWrapper extends Asn1Base {

    private DirectoryStringChoice delegate;

    private EncodableWrapper(DirectoryStringChoice delegate) {
        this.delegate = delegate;
    }

    public static EncodableWrapper getInstance(Object obj) {
        if (obj instanceof EncodableWrapper) {
            return (EncodableWrapper) obj;
        } else if (obj != null) {
            return new EncodableWrapper(DirectoryStringChoice.getInstance(obj));
        }
        return null;
    }

    public EncodableWrapper(String directoryString) {
        this(new DirectoryStringChoice(directoryString));
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive()
    {
        return delegate.toASN1Primitive();
    }


    public DirectoryStringChoice getContent() {
        return delegate;
    }

}
