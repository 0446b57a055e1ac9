/*
 * Abstract base: subclasses supply a nullable session and a nullable object-to-object transform,
 * while toString joins class name and hex identity with "@".
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractSessionHandler {

    @Nullable
    public abstract ConsensusOp<?> createSession();

    @Nullable
    public abstract Object process(@Nullable Object obj);

    @Override
    @NotNull
    public String toString() {
        return ObjectIdentity.className(this) + "@" + ObjectIdentity.hashHex(this);
    }
}
