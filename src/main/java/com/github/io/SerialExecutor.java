package com.github.io;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
     * Serializes tasks onto another {@code Executor}. Provides ordering for a set of tasks without any coupling to the background thread or thread
     * pool that executes the tasks.
     */
    public final class SerialExecutor implements Executor {
        /**
         * tasks and activeTask are read and written only inside synchronized methods on this
         * executor.
         */
        private Queue<Runnable> tasks = new ArrayDeque<Runnable>();
        private Runnable activeTask;
        private Executor delegate;

        public SerialExecutor(Executor delegate) {
            this.delegate = delegate;
        }

        @Override
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Task(this, r));
            // A new run starts only when nothing is running. Otherwise the running Task's finally
            // block picks up the queued task.
            if (activeTask == null) {
                scheduleNext();
            }
        }

        protected synchronized void scheduleNext() {
            // activeTask becomes null when the queue is empty, which lets the next execute call
            // restart the chain.
            if ((activeTask = tasks.poll()) != null) {
                delegate.execute(activeTask);

                }
        }
    }
