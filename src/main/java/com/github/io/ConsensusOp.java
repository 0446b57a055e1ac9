/*
 * Runs an atomic operation whose outcome is decided once. process calls prepare only while no
 * decision is stored, records the first result with a compare-and-set on _consensus, then passes
 * the winning decision to complete. Every caller of process gets the same stored decision, even if
 * its own prepare result lost.
 */
package com.github.io;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@InternalApi
@SourceDebugExtension("SMAP\nAtomic.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Atomic.kt\nkotlinx/coroutines/internal/AtomicOp\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,79:1\n1#2:80\n*E\n")
public abstract class ConsensusOp<T> extends AbstractSessionHandler {
    @NotNull
    private static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(ConsensusOp.class, Object.class, "_consensus");
    @FieldAnnotation
    @Nullable
    private volatile Object _consensus = ConsensusState.UNDECIDED;

    // Stores the first decision made; later callers get the already stored one
    private final Object decide(Object decision) {
        AtomicReferenceFieldUpdater updater = consensusUpdater;
        Object cur = updater.get(this);
        if (cur != ConsensusState.UNDECIDED) {
            return cur;
        } else {
            // If another thread decided first, the swap fails, and the stored winner is read again
            // and returned.
            return updater.compareAndSet(this, ConsensusState.UNDECIDED, decision) ? decision : updater.get(this);
        }
    }

    @Override
    @NotNull
    public ConsensusOp<?> createSession() {
        return this;
    }

    @Override
    @Nullable
    public final Object process(@Nullable Object affected) {
        Object decision = consensusUpdater.get(this);
        if (decision == ConsensusState.UNDECIDED) {
            // Concurrent callers may each run prepare, but only one result is kept.
            decision = this.decide(this.prepare((T) affected));
        }

        this.complete((T) affected, decision);
        return decision;
    }

    @Nullable
    public abstract Object prepare(T affected);

    public abstract void complete(T affected, @Nullable Object decision);
}
