/*
 * Generic helpers that run an action while holding a Lock, a read lock or a write lock, and return
 * the action's result. Each helper takes the lock before calling the action and releases it in a
 * finally block, so an exception from the action still frees the lock. EmptyCallbacks.onProgress
 * and onStateChanged bracket every release.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@SourceDebugInfo("SMAP\nLocks.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Locks.kt\nkotlin/concurrent/LocksKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,74:1\n1#2:75\n*E\n")
public final class LocksKt {
    @InlineOnly
    private static final <T> T withLock(Lock lock, ValueProvider2<? extends T> action) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        lock.lock();
        try {
            return action.invoke();
        } finally {
            EmptyCallbacks.onProgress(1);
            lock.unlock();
            EmptyCallbacks.onStateChanged(1);
        }
    }

    /**
     * ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so a thread still holding
     * read locks would block forever on writeLock().lock(); releasing them first avoids that.
     */
    @InlineOnly
    private static final <T> T withWriteLock(ReentrantReadWriteLock lock, ValueProvider2<? extends T> action) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // read holds are released before taking the write lock and restored afterwards
        int readCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        // If the thread already holds the write lock, readCount is 0 and nothing is released,
        // since reentering the write lock is allowed. For example, two read holds and no write
        // hold give readCount 2: two unlocks here and two locks in the finally.
        for (int i = 0; i < readCount; i = i + 1) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            return action.invoke();
        } finally {
            EmptyCallbacks.onProgress(1);
            // Read holds are taken back while the write lock is still held, so the thread drops
            // from write to read with no gap in which another writer could get in.
            for (int i2 = 0; i2 < readCount; i2++) {
                readLock.lock();
            }
            writeLock.unlock();
            EmptyCallbacks.onStateChanged(1);
        }
    }

    @InlineOnly
    private static final <T> T withReadLock(ReentrantReadWriteLock lock, ValueProvider2<? extends T> action) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            return action.invoke();
        } finally {
            EmptyCallbacks.onProgress(1);
            readLock.unlock();
            EmptyCallbacks.onStateChanged(1);
        }
    }
}
