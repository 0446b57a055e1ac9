/*
 * A LockFreeQueue of DelayedTask, built by passing false to the base constructor.
 */
package com.github.io;

public final class BoolConfigAdapter extends LockFreeQueue<DelayedTask> {
    public BoolConfigAdapter() {
        super(false);
    }

}
