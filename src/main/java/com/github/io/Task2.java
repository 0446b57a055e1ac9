package com.github.io;

/**
     * This class makes sure the task schedules the next task even when it throws an exception during execution. Thus ensuring that all tasks are
     * executed in a serial fashion.
     */
    final class Task implements Runnable {
        /**
         * Back-reference used to hand control to the next queued task.
         */
        private SerialExecutor se;
        private Runnable task;
Task(SerialExecutor se, Runnable task) {
            this.se = se;
            this.task = task;
        }

@Override
public final void run() {
                try {
                    task.run();
                } finally {
                    se.scheduleNext();
                }
        }
}
