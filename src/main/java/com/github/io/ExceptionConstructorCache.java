/*
 * Maps each Throwable class to a function from ExceptionCtors.createConstructor, creating it once
 * per class and reusing it while the class stays reachable. Lookups share the read lock; on a miss
 * the thread gives up its own read holds, takes the write lock, checks again, stores the new
 * function, then restores its read holds.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

/**
 * Caches exception constructor functions per exception class, guarded by a read/write lock.
 */
@SourceDebugInfo("SMAP\nExceptionsConstructor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExceptionsConstructor.kt\nkotlinx/coroutines/internal/WeakMapCtorCache\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,116:1\n1#2:117\n*E\n")
final class ExceptionConstructorCache extends ExceptionMapper {
    @NotNull
    public static final ExceptionConstructorCache INSTANCE = new ExceptionConstructorCache();
    @NotNull
    private static final ReentrantReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Weak keys let an entry go once its exception class is no longer strongly reachable
     * elsewhere.
     */
    @NotNull
    private static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> constructorCache = new WeakHashMap<>();

    private ExceptionConstructorCache() {
        super();
    }

    @Override
    @NotNull
    public Function1<Throwable, Throwable> mapperFor(@NotNull Class<? extends Throwable> klass) {
        ReentrantReadWriteLock lock = cacheLock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        Function1<Throwable, Throwable> mapper;
        try {
            mapper = constructorCache.get(klass);
        } finally {
            readLock.unlock();
        }
        if (mapper != null) {
            return mapper;
        }
        // release read locks held by this thread before taking the write lock
        ReentrantReadWriteLock.ReadLock heldReadLock = lock.readLock();
        int hold;
        // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so read holds this
        // thread already owns from an outer call are released first; a thread that already owns
        // the write lock releases none. E.g. two read holds mean two unlocks here and two locks
        // later.
        if (lock.getWriteHoldCount() == 0) {
            hold = lock.getReadHoldCount();
        } else {
            hold = 0;
        }
        for (int i = 0; i < hold; i++) {
            heldReadLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        Function1<Throwable, Throwable> created;
        try {
            // Another thread may have stored the entry between the read unlock and the write lock;
            // its function is then returned, not a second one created.
            Function1<Throwable, Throwable> cached = constructorCache.get(klass);
            if (cached != null) {
                return cached;
            }
            created = ExceptionCtors.createConstructor(klass);
            constructorCache.put(klass, created);
        } finally {
            // Read holds are taken back before the write lock is released, a downgrade the lock
            // permits, so the caller leaves with the same read hold count it came in with.
            for (int i = 0; i < hold; i++) {
                heldReadLock.lock();
            }
            writeLock.unlock();
        }
        return created;
    }
}
