/*
 * Wraps an action so that a ThreadOwnerGuard built on the resource stays open while the action
 * runs and is closed after it, whether the action returns or throws.
 */
package com.github.io;

public final class AutoCloseRunnable implements Runnable {
    public final ResourceHandle resource;
    public final Runnable action;

    public AutoCloseRunnable(ResourceHandle resource, Runnable action) {
        this.resource = resource;
        this.action = action;
    }

    @Override
    public final void run() {
        ThreadOwnerGuard guard = new ThreadOwnerGuard(resource, null);
        Runnable task = action;
        try {
            task.run();
        } catch (Throwable error) {
            try {
                guard.close();
            } catch (Throwable close) {
                // Keeps a close failure as suppressed so the action's own error is the one
                // rethrown.
                error.addSuppressed(close);
            }
            throw error;
        }
        guard.close();
    }
}
