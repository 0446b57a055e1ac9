/*
 * Forwards cancellation notices for a segment index to a wrapped continuation handle. The
 * constructor accepts a handle of any supertype and stores it as the public delegate through a raw
 * cast.
 */
package com.github.io;

final class DelegatingObserver<E> implements CancellationWaiter {

    @NeverNull
    @FieldOnlyMarker
    public final ContinuationHandle<ChannelOutcome<? extends E>> delegate;

    @Override
    public void onCancellation(@NeverNull IndexedSegment<?> segment, int index) {
        this.delegate.onCancellation(segment, index);
    }

    public DelegatingObserver(@NeverNull ContinuationHandle<? super ChannelOutcome<? extends E>> delegate) {
        this.delegate = (ContinuationHandle)delegate;
    }
}
