/*
 * Extends Job with two boolean operations, cancelWith, which takes a Throwable, and complete.
 * JobDelegate gathers static forwarders that hand each inherited coroutine-context and Job
 * operation to Job.DefaultImpls, with the job itself as the first argument, so a Java
 * implementation can route its interface methods there. Two of the forwarders carry deprecation
 * levels, hidden and error, that restrict how Kotlin callers may use them.
 */
package com.github.io;

import kotlin.DeprecationLevel;
import kotlin.coroutines.CoroutineContext;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;

public interface CoroutineJob extends Job {

    boolean cancelWith(@NotNull Throwable th);

    boolean complete();

    public final class JobDelegate {

        /**
         * Each forwarder adds no logic of its own and returns exactly what the matching
         * Job.DefaultImpls method returns.
         */
        public static <R> R foldJob(@NotNull CoroutineJob coroutineJob, R r, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> function2) {
            return Job.DefaultImpls.foldJob(coroutineJob, r, function2);
        }

        @Nullable
        public static <E extends CoroutineContext.Element> E getElement(@NotNull CoroutineJob coroutineJob, @NotNull CoroutineContext.Key<E> key) {
            return Job.DefaultImpls.getElement(coroutineJob, key);
        }

        @NotNull
        public static CoroutineContext minusKey(@NotNull CoroutineJob coroutineJob, @NotNull CoroutineContext.Key<?> key) {
            return Job.DefaultImpls.minusKey(coroutineJob, key);
        }

        @NotNull
        public static CoroutineContext plusContext(@NotNull CoroutineJob coroutineJob, @NotNull CoroutineContext coroutineContext) {
            return Job.DefaultImpls.plusContext(coroutineJob, coroutineContext);
        }

        @KotlinDeprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
        public static void disposeSilently(CoroutineJob coroutineJob) {
            Job.DefaultImpls.disposeSilently(coroutineJob);
        }

        @KotlinDeprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
        @NotNull
        public static Job plusJob(@NotNull CoroutineJob coroutineJob, @NotNull Job job) {
            return Job.DefaultImpls.plusJob(coroutineJob, job);
        }
    }
}
