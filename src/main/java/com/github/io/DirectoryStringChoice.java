/*
 * Puts one of several string objects behind a single StringProvider. The delegate field holds
 * whichever object was wrapped, and getString, toString and toASN1Primitive all forward to it.
 * Instances come from getInstance, which picks a private constructor by runtime type, returns an
 * existing instance unchanged, maps null to null and throws IllegalArgumentException for anything
 * else.
 */
package com.github.io;

public class DirectoryStringChoice
        extends Asn1Base
        implements Marker2, StringProvider {

    private StringProvider delegate;

    /**
     * Public path for plain text: the string is handed to a new j0, which then serves as the
     * delegate.
     */
    public DirectoryStringChoice(String delegate) {
        this.delegate = new org.bouncycastle.asn1.j0(delegate);
    }

    public static DirectoryStringChoice getInstance(Object object) {
        if (object instanceof org.bouncycastle.asn1.f0) {
            return new DirectoryStringChoice((org.bouncycastle.asn1.f0) object);
        }

        if (object instanceof org.bouncycastle.asn1.a0) {
            return new DirectoryStringChoice((org.bouncycastle.asn1.a0) object);
        }

        if (object instanceof org.bouncycastle.asn1.k0) {
            return new DirectoryStringChoice((org.bouncycastle.asn1.k0) object);
        }

        if (object instanceof org.bouncycastle.asn1.j0) {
            return new DirectoryStringChoice((org.bouncycastle.asn1.j0) object);
        }

        if (object instanceof org.bouncycastle.asn1.K) {
            return new DirectoryStringChoice((org.bouncycastle.asn1.K) object);
        }

        if (object instanceof DirectoryStringChoice) {
            return (DirectoryStringChoice) object;
        }

        // instanceof is false for null, so null passes every type test above and is returned as
        // null instead of reaching the exception.
        if (object == null) {
            return null;
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + object.getClass().getName());
    }

    public static DirectoryStringChoice getInstance(org.bouncycastle.asn1.s object, boolean explicit) {
        // Only explicit tagging is accepted. The object returned by A() then goes through the same
        // type dispatch as the one-argument getInstance.
        if (!explicit) {
            throw new IllegalArgumentException("choice item must be explicitly tagged");
        }

        return getInstance(object.A());
    }

    @Override
    public String getString() {
        return delegate.getString();
    }

    @Override
    public String toString() {
        return delegate.getString();
    }

    @Override
    public org.bouncycastle.asn1.o toASN1Primitive() {
        // Requires the delegate to also be an Asn1Convertible; otherwise this cast throws
        // ClassCastException.
        return ((Asn1Convertible) delegate).toASN1Primitive();
    }

    private DirectoryStringChoice(org.bouncycastle.asn1.K parent) {
        delegate = parent;
    }

    private DirectoryStringChoice(org.bouncycastle.asn1.a0 parent) {
        delegate = parent;
    }

    private DirectoryStringChoice(org.bouncycastle.asn1.f0 parent) {
        delegate = parent;
    }

    private DirectoryStringChoice(org.bouncycastle.asn1.j0 parent) {
        delegate = parent;
    }

    private DirectoryStringChoice(org.bouncycastle.asn1.k0 parent) {
        delegate = parent;
    }
}
