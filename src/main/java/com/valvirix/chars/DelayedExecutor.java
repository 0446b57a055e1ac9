package com.valvirix.chars;

import java.util.concurrent.Executor;

/**
 * Executes commands {@link #schedule(long, Runnable) scheduled} for some time in future.
 */
public interface DelayedExecutor extends Executor {

    /**
     * Schedules command to be executed after specified delay.
     *
     * @param delay delay after which command should be executed
     * @param command command to be executed
     */
    void schedule(long delay, Runnable command);
}
