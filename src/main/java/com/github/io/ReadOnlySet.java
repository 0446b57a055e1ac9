/*
 * Abstract Set base whose equality and hash follow the java.util.Set contract through static
 * helpers in Companion. Another set is equal when it has the same size and this set contains all
 * of its elements. The hash is the sum of element hashes, with null counting as 0. The base
 * iterator throws UnsupportedOperationException, and collectionHashCode iterates the set, so
 * hashCode works only when a subclass supplies an iterator.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

@SinceKotlin(version = "1.1")
public abstract class ReadOnlySet<E> extends AbstractReadOnlyCollection<E> implements Set<E>, BaseMarker {
    /**
     * Shared stateless helper instance used by equals and hashCode.
     */
    @NotNull
    public static final Companion companion = new Companion((ConstructorMarker) null);


    protected ReadOnlySet() {
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity shortcut: a set always equals itself without comparing elements.
        if (other != this) {
            if (!(other instanceof Set)) {
                return false;
            } else {
                return companion.setsEqual(this, (Set) other);
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return companion.collectionHashCode(this);
    }

    @Override
    public Iterator<E> iterator() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static final class Companion {
        private Companion() {
        }

        public final boolean setsEqual(@NotNull Set<?> c, @NotNull Set<?> other) {
            Intrinsics.checkNotNullParameter(c, "c");
            Intrinsics.checkNotNullParameter(other, "other");
            // Sets hold no duplicates, so equal size plus one-way containment is enough; for
            // example, {a,b} against {a,b,c} fails on size before containsAll runs.
            return c.size() == other.size() && c.containsAll(other);
        }

        public final int collectionHashCode(@NotNull Collection<?> c) {
            Intrinsics.checkNotNullParameter(c, "c");
            int hashCode = 0;

            for (Object element : c) {
                hashCode += element != null ? element.hashCode() : 0;
            }

            return hashCode;
        }

        /**
         * Public entry that delegates to the private constructor; the marker argument is not used.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
