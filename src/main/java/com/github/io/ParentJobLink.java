/*
 * Links a child job to the job that owns this node. When this node is cancelled it tells the child
 * that its parent was cancelled, and a child's cancellation is handed to the owning job, whose
 * answer is returned.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

/**
 * Node that forwards cancellation between its job and a linked child job.
 */
public final class ParentJobLink extends AbstractBaseModel implements ParentJobHandle {

    @NotNull
    @FieldOnlyMarker
    public final ParentJob childJob;
    public ParentJobLink(@NotNull ParentJob childJob) {

        this.childJob = childJob;
    }

    @Override
    public void onCancelled(@CanBeNull Throwable th) {
        childJob.parentCancelled(this.getJob());
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        return this.getJob().childCancelled(cause);
    }

    @NotNull
    @Override
    public Job getParent() {
        return this.getJob();
    }

    /**
     * Treats its argument as the cancellation cause, which may be null, and always returns the
     * unit value.
     */
    @Override
    public Object invoke(Object o) {
        onCancelled((Throwable) o);
        return UnitValue.INSTANCE;
    }
}
