/*
 * Runs a Runnable once at a deadline that later delay calls can push back, using a DelayedExecutor
 * for both immediate and timed runs. The deadline AtomicLong is shared by delay, cancel and the
 * wakeup runnable, and every change to it goes through compareAndSet. delay raises the deadline
 * and starts the wakeup runnable when the deadline was 0. The wakeup runnable keeps rescheduling
 * itself until the deadline is near, then clears the deadline and runs the task. The nested
 * Scheduler forwards to a wrapped executor and creates tasks bound to itself.
 */
package com.valvirix.cbps.impl;

import androidx.annotation.NonNull;

import com.valvirix.chars.DelayedExecutor;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicLong;

public class DelayedTask {
    /**
     * Runnable handed to the scheduler; it reaches this task's deadline, scheduler and task
     * through the captured owner reference.
     */
    private final Runnable wakeupTask;
    final DelayedExecutor scheduler;
    final Runnable task;
    /**
     * 0 means no wakeup is pending, a positive value is a due time compared against
     * System.currentTimeMillis, and -1 is written by cancel.
     */
    final AtomicLong deadline = new AtomicLong(0);

    /**
     * Executor wrapper whose tasks route their wakeups back through its execute and schedule
     * methods.
     */
    public static class Scheduler implements DelayedExecutor {
        private static int stateIndex = 1;
        private static int counter;
        private DelayedExecutor delegate;

        /**
         * A null inner executor is rejected here, so delegate is never null afterwards.
         */
        public Scheduler(@NonNull DelayedExecutor inner) {
            delegate = Objects.requireNonNull(inner);
        }

        public DelayedTask newTask(Runnable task) {
            // The new task's scheduler is this wrapper, not the delegate.
            DelayedTask delayedTask = new DelayedTask(this, task);
            int i = stateIndex + 105;
            counter = i % 128;
            if (i % 2 != 0) {
                int crash = 44 / 0;
            }
            return delayedTask;
        }

        @Override
        public void execute(@NonNull Runnable m) {
            int i = stateIndex + 71;
            counter = i % 128;
            if (i % 2 != 0) {
                // requireNonNull rejects a null runnable with a NullPointerException before the
                // delegate sees it.
                delegate.execute(Objects.requireNonNull(m));
                throw null;
            }
            delegate.execute(Objects.requireNonNull(m));
        }

        @Override
        public void schedule(long d, @NonNull Runnable m) {
            int i = stateIndex + 9;
            counter = i % 128;
            if (i % 2 != 0) {
                delegate.schedule(d, Objects.requireNonNull(m));
                int crash = 28 / 0;
            } else {
                delegate.schedule(d, Objects.requireNonNull(m));
            }
            stateIndex = (counter + 1) % 128;
        }
    }

    /**
     * @param s    executor of the task
     * @param task task to be delayed
     */
    public DelayedTask(DelayedExecutor s, Runnable task) {
        final DelayedTask owner = this;
        wakeupTask = new Runnable() {
            private static int stateIndex = 1;
            private static int counter;

            @Override
            public void run() {
                long d;
                // The loop repeats only when a compareAndSet fails because another thread changed
                // the deadline between the read and the swap.
                while (true) {
                    d = owner.deadline.get();
                    if (d > 0) {
                        int i = counter + 13;
                        stateIndex = i % 128;
                        long l = (i % 2 == 0) ? System.currentTimeMillis() & d : d - System.currentTimeMillis();
                        // With more than 10 ms left, the same runnable is rescheduled for l ms. A
                        // deadline raised by delay in the meantime is picked up on that next run,
                        // so one wakeup chain serves many delay calls.
                        if (l > 10) {
                            owner.scheduler.schedule(l, this);
                            counter = (stateIndex + 63) % 128;
                            return;
                        } else if (owner.deadline.compareAndSet(d, 0)) {
                            int j = counter + 87;
                            stateIndex = j % 128;
                            if (j % 2 == 0) {
                                owner.task.run();
                                throw null;
                            }
                            owner.task.run();
                            return;
                        }
                    } else if (owner.deadline.compareAndSet(d, 0)) {
                        int j = stateIndex + 21;
                        counter = j % 128;
                        if (j % 2 != 0) {
                            int crash = 42 / 0;
                        }
                        return;
                    }
                }
            }
        };
        // Only the scheduler is null-checked; task is stored as given.
        this.scheduler = Objects.requireNonNull(s);
        this.task = task;
    }

    /**
     * Cancels the task, if it has not start executing.
     *
     * @return true if cancellation success, otherwise false
     */
    public boolean cancel() {
        int i = counter + 65;
        stateIndex = i % 128;
        long d = deadline.get();
        if ((i % 2 == 0) ? d != 1 : d != 0) {
            stateIndex = (counter + 87) % 128;
            // Succeeds only if the deadline still holds the value just read. The pending wakeup
            // then finds -1, resets it to 0 and does not run the task.
            if (deadline.compareAndSet(d, -1)) {
                counter = (stateIndex + 27) % 128;
                return true;
            }
        }
        int j = counter + 111;
        stateIndex = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Schedules the task to be executed s milliseconds later. If the task is already scheduled, its
     * execution is moved to s milliseconds from now, unless it was already due later.
     *
     * @param s time, in ms, to wait
     */
    public void delay(long s) {
        int i = counter + 93;
        stateIndex = i % 128;
        long l = (i % 2 == 0) ? System.currentTimeMillis() * s : System.currentTimeMillis() + s;
        long d = deadline.get();
        // The deadline only moves later. For example, with a stored deadline of 2000 and l of
        // 1500, nothing changes.
        if (d < l) {
            stateIndex = (counter + 69) % 128;
            if (deadline.compareAndSet(d, l)) {
                counter = (stateIndex + 93) % 128;
                // A wakeup is started only when the old value was 0. A positive value means a
                // wakeup chain is already pending and will read the new deadline. A value of -1
                // means a cancelled chain is still pending, and it will read the new deadline as
                // well.
                if (d == 0) {
                    int j = counter + 115;
                    stateIndex = j % 128;
                    scheduler.execute(wakeupTask);
                    if (j % 2 == 0) {
                        int crash = 35 / 0;
                    }
                }
            }
        }
        stateIndex = (counter + 97) % 128;
    }
    private static int stateIndex=1;
    private static int counter;
}
