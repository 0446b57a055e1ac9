/*
 * Wraps a rules callback and an API response in a Runnable, so that showRulesDialog can be run
 * later with both when the task is posted or executed.
 */
package ir.cynevik;

import com.github.io.ApiResponse;

public final class DeferredCall implements Runnable {
    public final ApiResponse service;
    public final RulesResponseCallback callback;

    public DeferredCall(RulesResponseCallback rulesResponseCallback, ApiResponse resultApi) {
        this.callback = rulesResponseCallback;
        this.service = resultApi;
    }

    @Override
    public final void run() {
        RulesResponseCallback.showRulesDialog(this.callback, this.service);
    }
}
