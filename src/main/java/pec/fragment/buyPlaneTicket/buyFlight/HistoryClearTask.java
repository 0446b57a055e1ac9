/*
 * Runnable posted by setFlightUrl that clears the booking page's JavaScript history and the
 * WebView's back list on the UI thread, then shows the close button if back history remains or
 * resets historyCleared if none does. It does nothing once the fragment has no activity.
 */
package pec.fragment.buyPlaneTicket.buyFlight;

import android.os.Build;
import android.view.View;
import android.webkit.ValueCallback;

import pec.core.tools.Logger;

final class HistoryClearTask implements Runnable {

    final private class HistoryClearCallback implements Runnable, ValueCallback {

        private HistoryClearTask task;

        HistoryClearCallback(HistoryClearTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                // On KitKat and later the script runs asynchronously, and onReceiveValue clears
                // the WebView history only after the script finishes.
                task.fragment.webView.evaluateJavascript("history.clear();", this);
            } else {
                // Older versions have no evaluateJavascript, so the script is sent as a
                // javascript: URL and the native history is cleared at once, without waiting for
                // the script.
                task.fragment.webView.loadUrl("javascript:history.clear();");
                task.fragment.webView.clearHistory();
                if (task.fragment.webView.canGoBack()) {
                    task.fragment.closeButton.setVisibility(View.VISIBLE);
                } else {
                    task.fragment.historyCleared = false;
                    Logger.i("toplog", "run: Gone");
                }
            }
        }

        @Override
        public void onReceiveValue(Object value) {
            // clearHistory removes entries before the current page. canGoBack is checked
            // afterwards to decide between showing the close button and re-enabling WebView back
            // navigation.
            task.fragment.webView.clearHistory();
            if (task.fragment.webView.canGoBack()) {
                task.fragment.closeButton.setVisibility(View.VISIBLE);
            } else {
                task.fragment.historyCleared = false;
            }
        }
    }

    final BuyPlaneTicketFragment fragment;

    HistoryClearTask(BuyPlaneTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null)
            fragment.getActivity().runOnUiThread(new HistoryClearCallback(this));
    }
}
