/*
 * Process-wide pool of 8192-byte segments, spread over buckets chosen by thread id, each an
 * AtomicReference to a linked stack of free segments. take and recycle swap EMPTY_SEGMENT into a
 * bucket as a lock while they work, so a thread that finds it locked allocates or drops a segment
 * instead of waiting. The head's limit field holds its stack's byte total, capped at 65536 per
 * bucket.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    @NotNull
    public static final SegmentPool INSTANCE;
    private static final int maxByteCount;
    @NotNull
    private static final Segment EMPTY_SEGMENT;
    private static final int bucketCount;
    @NotNull
    private static final AtomicReference<Segment>[] buckets;

    private final AtomicReference<Segment> currentBucket() {
        // bucketCount is a power of two, so the mask acts as a cheap modulo.
        int index = (int)(Thread.currentThread().getId() & (long)(bucketCount - 1));
        return buckets[index];
    }

    @StaticMethod
    public static final void recycle(@NotNull Segment segment) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // Only unlinked segments may be pooled; shared segments are dropped.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        } else if (!segment.shared) {
            AtomicReference<Segment> bucket = INSTANCE.currentBucket();
            Segment next = EMPTY_SEGMENT;
            Segment oldTail = bucket.getAndSet(next);
            // If another call holds this bucket, the segment is dropped.
            if (oldTail != next) {
                // With two pooled segments the head's limit is 16384; pushing this one stores
                // 24576 in its limit.
                int byteCount = oldTail != null ? oldTail.limit : 0;
                // A full bucket is put back unchanged and the segment dropped.
                if (byteCount >= maxByteCount) {
                    bucket.set(oldTail);
                } else {
                    segment.next = oldTail;
                    segment.pos = 0;
                    segment.limit = byteCount + 8192;
                    bucket.set(segment);
                }
            }
        }
    }

    @StaticMethod
    @NotNull
    public static final Segment take() {
        AtomicReference<Segment> bucket = INSTANCE.currentBucket();
        Segment next = EMPTY_SEGMENT;
        Segment first = bucket.getAndSet(next);
        // Locked or empty buckets yield a new Segment; an empty bucket is unlocked by storing null
        // back.
        if (first == next) {
            return new Segment();
        } else if (first == null) {
            bucket.set(null);
            return new Segment();
        } else {
            // The next segment becomes head, its limit still the smaller total, and limit 0 marks
            // the returned segment empty.
            bucket.set(first.next);
            first.next = null;
            first.limit = 0;
            return first;
        }
    }

    public final int getByteCount() {
        // Reports only the calling thread's bucket.
        Segment head = this.currentBucket().get();
        return head != null ? head.limit : 0;
    }

    public final int getMaxByteCount() {
        return maxByteCount;
    }

    private SegmentPool() {
    }

    static {
        SegmentPool instance = new SegmentPool();
        INSTANCE = instance;
        maxByteCount = 65536;
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
        // Rounds the processor count n up to a power of two: n = 3 gives highestOneBit(5) = 4, and
        // n = 4 gives highestOneBit(7) = 4.
        bucketCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        AtomicReference[] references = new AtomicReference[bucketCount];
        int count = bucketCount;
        for(int i = 0; i < count; ++i) {
            references[i] = new AtomicReference<>();
        }

        buckets = references;
    }
}
