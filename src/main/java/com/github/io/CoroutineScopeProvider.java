/*
 * Declares a source of ScopeContext values, with a Companion singleton exposed as the INSTANCE
 * constant and a singleton EmptyScopeProvider implementation.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

@ExperimentalMarker2
@SinceKotlin(
        version = "2.1"
)
public interface CoroutineScopeProvider {
    @NotNull
    Companion INSTANCE = Companion.INSTANCE;

    @NotNull
    ScopeContext getScopeContext();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    final class EmptyScopeProvider implements CoroutineScopeProvider {
        @NotNull
        public static final EmptyScopeProvider INSTANCE = new EmptyScopeProvider();

        private EmptyScopeProvider() {
        }

        @Override
        @NotNull
        public ScopeContext getScopeContext() {
            // Returns a new value from InstantKt.now() on every call; nothing is cached.
            return InstantKt.now();
        }
    }
}
