/*
 * Packages a callback and an API response, fixed at construction, as a Runnable that later passes
 * both to the static showRulesDialog method.
 */
package ir.cynevik;

import com.github.io.ApiResponse;

public final class DeferredCall implements Runnable {
    public final ApiResponse response;
    public final RulesResponseCallback callback;

    public DeferredCall(RulesResponseCallback rulesResponseCallback, ApiResponse response) {
        this.callback = rulesResponseCallback;
        this.response = response;
    }

    @Override
    public final void run() {
        RulesResponseCallback.showRulesDialog(this.callback, this.response);
    }
}
