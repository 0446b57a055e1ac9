/*
 * Calls hideProgress, init and onDismiss on the given DismissListener, in that order.
 */
package com.github.io;

public class ActionRunner {
    DismissListener target;

    public ActionRunner(DismissListener target) {
        this.target = target;
    }

    public void runActions(){
        target.hideProgress();
        target.init();
        target.onDismiss();
    }
}
