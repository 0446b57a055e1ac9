/*
 * Ties a cancellation handler to a job that must be set through setJob before use. dispose removes
 * this node from that job, and getJob, dispose and toString all throw while no job is set.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobBoundScope extends CancellationHandler implements Disposable, ResultSource {
    public JobSupport job;

    
    @NotNull
    public final JobSupport getJob() {
        JobSupport job2 = this.job;
        if (job2 != null) {
            return job2;
        }
        // Throws Kotlin's uninitialized-property exception; the return after it is never reached.
        Intrinsics.throwUninitializedProperty("job");
        return null;
    }

    public final void setJob(@NotNull JobSupport jobSupport) {
        this.job = jobSupport;
    }

    @Override
    @Nullable
    public NodeList getList() {
        return null;
    }

    @Override
    public void dispose() {
        getJob().removeNode(this);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return ObjectIdentity.getClassName(this) + "@" + ObjectIdentity.getHexAddress(this) + "[job@" + ObjectIdentity.getHexAddress(getJob()) + "]";
    }
}
