package ir.cynevik;

import com.github.io.ApiResponse;

/**
 * Shows the rules sheet of a RULES reply once the delay RulesResponseCallback.onResult posts it
 * with has passed.
 */
class RulesResultRunnable implements Runnable {
    private final RulesResponseCallback callback;
    private final ApiResponse response;

    RulesResultRunnable(RulesResponseCallback callback, ApiResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        RulesResponseCallback.showRulesDialog(callback, response);
    }
}
