/*
 * Background task that takes references off a ReferenceQueue and calls clean on each one, for as
 * long as the shared set is non-empty.
 */
package com.github.io;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {

    public final ReferenceQueue referenceQueue;
    public final Set references;

    public ReferenceCleaner(ReferenceQueue referenceQueue, Set set) {
        this.referenceQueue = referenceQueue;
        this.references = set;
    }

    @Override
    public final void run() {
        ReferenceQueue referenceQueue = this.referenceQueue;
        // The set is checked only between removals; remove blocks until a reference arrives, and
        // an interrupt is swallowed so the loop simply checks the set again.
        while (!this.references.isEmpty()) {
            try {
                CleanableReference cleanableReference = (CleanableReference) referenceQueue.remove();
                cleanableReference.clean();
            } catch (InterruptedException e) {
            }
        }
    }
}
