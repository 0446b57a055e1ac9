/*
 * Base for main-thread dispatchers. It names itself by comparing its identity with the dispatcher
 * from DispatcherProvider.getMain() and with that dispatcher's immediate variant.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MainDispatcherBase extends CoroutineDispatcher {

    @Override
    @NotNull
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // Once the argument passes the check, this same dispatcher is returned whatever
        // parallelism was requested.
        ParallelismChecks.checkParallelism(parallelism);
        return this;
    }

    @NotNull
    public abstract MainDispatcherBase getImmediate();

    @Override
    @NotNull
    public String toString() {
        // When describeMain gives null, falls back to the simple class name, '@' and a hex
        // identity, e.g. Foo@1a2b.
        String stringRepresentation = describeMain();
        return stringRepresentation == null
                ? ObjectIdentity.classSimpleName(this) + "@" + ObjectIdentity.hexAddress(this)
                : stringRepresentation;
    }

    @Nullable
    @InternalApi
    protected final String describeMain() {
        MainDispatcherBase main = DispatcherProvider.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcherBase immediate = null;
        // A main dispatcher without an immediate variant throws UnsupportedOperationException. It
        // is swallowed, so immediate stays null and the method returns null.
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
        }
        return (this == immediate) ? "Dispatchers.Main.immediate" : null;
    }
}
