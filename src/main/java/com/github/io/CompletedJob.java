/*
 * A job that attaches itself to an optional parent and reports completion from a cached check of
 * its ancestors. isCompleted returns that cached flag. complete finishes the job with Unit and
 * cancelWith finishes it with an exceptional result, both through tryCompleteWith.
 */
package com.github.io;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@InternalApi
public class CompletedJob extends JobSupport implements CoroutineJob
{
    private final boolean finishedInParents;

    @Override
    public boolean isCompleted() {
        return finishedInParents;
    }


    public CompletedJob(@Nullable Job parent) {
        super(true);
        // attachToParent must run before the ancestor check, because the walk starts from
        // getParentHandle.
        attachToParent(parent);
        // cache this state that does not change
        finishedInParents = hasCompletedAncestor();
    }

    /**
     * Walks up the chain of parent links and returns true as soon as a parent job reports isCompleted().
     */
    private boolean hasCompletedAncestor()
    {
        // Example: the handle links to job A, which is not completed, and A's handle links to job
        // B, which is completed, so the method returns true. The walk ends with false once a
        // handle is not a ParentJobLink or its job is null.
        ParentJobHandle handle = getParentHandle();
        JobBoundScope jobBoundScope1 = null;
        if (handle instanceof ParentJobLink)
        {
            jobBoundScope1 = (ParentJobLink) handle;
        }
        if (jobBoundScope1 != null) {
            JobSupport job = jobBoundScope1.getJob();
            if (job != null) {
                while (true) {
                    if (job.isCompleted()) return true;
                    ParentJobHandle parentHandle = job.getParentHandle();
                    JobBoundScope jobBoundScope2 = null;
                    if (parentHandle instanceof ParentJobLink)
                    {
                        jobBoundScope2 = (ParentJobLink) parentHandle;
                    }
                    if (jobBoundScope2 == null) break;
                    job = jobBoundScope2.getJob();
                    if (job == null) break;
                }
            }
        }
        return false;
    }

    @Override
    public boolean complete() {
        return tryCompleteWith(Unit.INSTANCE);
    }

    @Override
    public boolean cancelWith(@NotNull Throwable throwable) {
        // The throwable is wrapped as an exceptional result, so cancelling uses the same
        // completion path as complete. The result is whatever tryCompleteWith returns.
        return
                tryCompleteWith(new ExceptionalCompletion(throwable, false, 2, null));
    }

    @Override
    public boolean completesOnCancel() {
        return true;
    }

}
