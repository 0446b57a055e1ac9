package com.github.io;

public abstract class AbstractSessionHandler {

    @NullableAnnotation
    public abstract ConsensusOp<?> createSession();

    @NullableAnnotation
    public abstract Object process(@NullableAnnotation Object obj);

    @Override
    @NotNullAnnotation
    public String toString() {
        // Renders as the class name, then "@", then the identity hash in hex.
        return ObjectIdentity.className(this) + "@" + ObjectIdentity.hashHex(this);
    }
}
