package com.github.io;

import ir.cynevik.AlertDialogActivity;

public final class DispatchTask implements Runnable {
    public final AlertDialogActivity target;
    public final boolean forced;

    public DispatchTask(AlertDialogActivity target, boolean forced) {
        this.target = target;
        this.forced = forced;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AlertDialogActivity.abortWithError(this.target, this.forced);
    }
}
