/*
 * Builds a queue from linked LockFreeWrappedObjectList segments, with _cur pointing at the segment
 * in use. offer, poll and close act on the current segment; when it cannot serve them, they
 * compare-and-set _cur to cur.next() and retry, so every thread helps advance it. A failed CAS
 * only means another thread already moved _cur, and the loop rereads it. size, isEmpty, isClosed
 * and mapValues read only the current segment.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

public class LockFreeQueue<E> {
    /**
     * The updater gives atomic get and compareAndSet on _cur without a separate AtomicReference
     * object.
     */
    @NotNull
    private static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    @Nullable

    @FieldAnnotation
    private volatile Object _cur;

    public LockFreeQueue(boolean singleConsumer) {
        this._cur = new LockFreeWrappedObjectList(8, singleConsumer);
    }

    private final void consumeEach(AtomicReferenceFieldUpdater updater, Function1<Object, Unit> block, Object onError) {
        while (true) {
            block.invoke(updater.get(onError));
        }
    }

    public final boolean offer(@NotNull E element) {
        AtomicReferenceFieldUpdater curUpdater = LockFreeQueue.curUpdater;
        while (true) {

            LockFreeWrappedObjectList cur = (LockFreeWrappedObjectList) curUpdater.get(this);

            // An add result of 0 means stored, 2 means refused so offer returns false, and 1
            // advances to the next segment and retries.
            switch (cur.add(element)) {
                case 0:
                    return true;
                case 1:
                    // the current segment is full or frozen: move on to the next one
                    LockFreeQueue.curUpdater.compareAndSet(this, cur, cur.next());
                    break;
                case 2:
                    return false;
                default:

            }
        }
    }

    public final void close() {
        AtomicReferenceFieldUpdater _cur = LockFreeQueue.curUpdater;
        while (true) {
            LockFreeWrappedObjectList cur = (LockFreeWrappedObjectList) _cur.get(this);
            // Closing finishes only on a segment whose close() returns true; otherwise the queue
            // moves to the next segment and tries again.
            if (cur.close()) {
                return;
            }
            LockFreeQueue.curUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    public final int size() {
        return ((LockFreeWrappedObjectList) curUpdater.get(this)).size();
    }

    public final boolean isEmpty() {
        LockFreeWrappedObjectList<?> cur = (LockFreeWrappedObjectList) curUpdater.get(this);
        return cur.isEmpty();
    }

    public final boolean isClosed() {
        return ((LockFreeWrappedObjectList) curUpdater.get(this)).isClosed();
    }

    @NotNull
    public final <R> List<R> mapValues(@NotNull Function1<? super E, ? extends R> function1) {
        return ((LockFreeWrappedObjectList) curUpdater.get(this)).map(function1);
    }

    @Nullable
    public final E poll() {
        AtomicReferenceFieldUpdater _cur = LockFreeQueue.curUpdater;
        while (true) {
            LockFreeWrappedObjectList curList = (LockFreeWrappedObjectList) _cur.get(this);

            Object result = curList.poll();

            // FROZEN marks a segment that can no longer be polled; any other result is returned as
            // the element.
            if (result != LockFreeWrappedObjectList.FROZEN) {
                return (E) result;
            }

            LockFreeQueue.curUpdater.compareAndSet(this, curList, curList.next());

        }

    }
}
