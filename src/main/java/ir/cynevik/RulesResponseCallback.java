/*
 * Receives the reply to the rules request that ChargeClickListener sends. onStart and onResult
 * both hide the activity's progress indicator and call onShow on it. onResult also posts a
 * RulesResultRunnable, carrying this callback and the response, to run 300 ms later.
 * showRulesDialog builds an AmountSheetFragment from the HTML in a response and shows it under the
 * tag "rules". Every method reaches the activity through owner.activity, so the owning listener's
 * activity must still be usable when these run.
 */
package ir.cynevik;

import android.os.Handler;

import com.github.io.AmountSheetFragment;
import com.github.io.ApiResponse;
import com.github.io.HtmlResponse;
import com.github.io.ResultCallback6;

/**
 * Callback for the rules request sent by ChargeClickListener. It reaches the activity only through
 * owner.activity, to toggle progress, refresh views and show the rules sheet.
 */
class RulesResponseCallback implements ResultCallback6<HtmlResponse> {
    /**
     * This is the only path to the activity. Every activity call in this class goes through
     * owner.activity.
     */
    final ChargeClickListener owner;

    RulesResponseCallback(ChargeClickListener listener) {
        this.owner = listener;
    }

    // Each method below is a state machine keyed on the hash of the current state string.
    public static void showRulesDialog(RulesResponseCallback callback, ApiResponse response) {
        String state = "\u06db\u06e6\u06e0\u06eb\u06e0\u06dc\u06d9\u06e7\u06e0\u06e2\u06d9\u06db\u06e5\u06d8\u06e8\u06db\u06e5\u06d8\u06e1\u06e5\u06e1\u06d8\u06e8\u06eb\u06e8\u06d8\u06d7\u06e4\u06e1\u06da\u06e8\u06d9\u06e4\u06eb\u06dc\u06d8\u06eb\u06df\u06e8\u06d8\u06e5\u06df\u06e6\u06d8\u06e8\u06d6\u06e6\u06d8\u06e8\u06db\u06e6\u06e5\u06e4\u06e4\u06d6\u06e0\u06d7\u06d8\u06e2";
        while (true) {
            switch (state.hashCode() ^ 0x34b ^ 0x2e8 ^ 0x18e ^ 0xd71adc68) {
                case -1516898348:
                    return;
                case -868738112:
                    // The result is discarded. The call still throws NullPointerException when
                    // callback is null, which stops the method before any fragment is created.
                    callback.getClass();
                    state = "\u06dc\u06e8\u06d9\u06d8\u06e5\u06da\u06e7\u06e0\u06d6\u06d8\u06e0\u06e5\u06e4\u06e8\u06ec\u06e1\u06d8\u06d8\u06dc\u06e8\u06e4\u06e7\u06d9\u06e8\u06e4\u06eb\u06e5\u06d7\u06e5\u06d8\u06eb\u06eb\u06da\u06e4\u06e5\u06e6\u06d8\u06e1\u06e5\u06dc\u06eb\u06e5\u06e5\u06d8\u06e2\u06db\u06e1";
                    break;
                case 62291029:
                    state = "\u06eb\u06d6\u06d9\u06ec\u06e0\u06da\u06e6\u06e7\u06e7\u06db\u06e7\u06dc\u06d8\u06e7\u06e6\u06ec\u06e2\u06e6\u06e4\u06e6\u06dc\u06e1\u06d8\u06e7\u06d9\u06d8\u06da\u06eb\u06e6\u06d8\u06e0\u06d6\u06e4\u06d8\u06d8\u06e2\u06e0\u06e7\u06da\u06eb\u06e5\u06e8\u06eb\u06e6\u06d6\u06d9\u06e8\u06d7\u06da\u06d8\u06eb\u06d9\u06e1\u06da\u06dc\u06d9\u06ec";
                    break;
                case 711863496:
                    // The parameter is a raw ApiResponse, so data must be cast. If it holds
                    // anything other than an HtmlResponse, a ClassCastException is thrown and no
                    // sheet is shown. The "rules" tag lets this sheet be found later through the
                    // same support FragmentManager with findFragmentByTag.
                    AmountSheetFragment.newInstance(((HtmlResponse) response.data).html).show(callback.owner.activity.getSupportFragmentManager(), "rules");
                    state = "\u06e6\u06d8\u06d8\u06d8\u06eb\u06e5\u06e2\u06e4\u06e6\u06e7\u06d8\u06d6\u06e4\u06e8\u06d8\u06d7\u06e4\u06da\u06e2\u06d6\u06ec\u06e7\u06db\u06df\u06e7\u06da\u06d6\u06d8\u06db\u06e0\u06e0\u06ec\u06e2\u06df\u06df\u06d6\u06d8\u06d8\u06eb\u06d6\u06d6\u06df\u06e2\u06e1\u06d8\u06dc\u06e1\u06e4\u06df\u06d6\u06df\u06e5\u06e0\u06e8\u06e8\u06e0\u06e4\u06e1\u06d8";
                    break;
                case 913343614:
                    state = "\u06dc\u06db\u06d7\u06e0\u06db\u06d9\u06da\u06d7\u06df\u06e2\u06e1\u06eb\u06df\u06da\u06df\u06eb\u06d9\u06e8\u06e4\u06db\u06db\u06d9\u06e6\u06e1\u06d6\u06dc\u06e1\u06e1\u06eb\u06db\u06e4\u06e2\u06e8\u06d8\u06da\u06d8\u06df\u06e2\u06e8\u06d8\u06d7\u06d6\u06dc\u06da\u06d8\u06d6\u06d8\u06d8\u06e7\u06e6";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs as the callback starts. It pairs hideProgress with onShow so the activity leaves the
     * loading state that ChargeClickListener entered before calling send().
     */
    @Override
    public void onStart() {
        // Same loop shape as the other methods: each case does at most one activity call and sets
        // the next state, and only one case returns.
        String state = "\u06e4\u06e2\u06d7\u06e5\u06e6\u06e6\u06d6\u06d7\u06e2\u06d9\u06e4\u06e1\u06d8\u06df\u06dc\u06e2\u06e0\u06ec\u06e5\u06d8\u06e8\u06ec\u06dc\u06d8\u06e1\u06e8\u06eb\u06eb\u06e8\u06e2\u06e1\u06d7\u06e8\u06ec\u06e8\u06d8\u06d9\u06e5\u06d9";
        while (true) {
            switch (state.hashCode() ^ 0xf8 ^ 0x363 ^ 0x2cb ^ 0x7a1ed319) {
                case -2093320044:
                    // This undoes the showProgress call made in ChargeClickListener.onClick before
                    // the request was sent.
                    this.owner.activity.hideProgress();
                    state = "\u06da\u06e1\u06e8\u06d8\u06e5\u06d8\u06e7\u06e6\u06db\u06e2\u06df\u06e7\u06e1\u06d8\u06e2\u06da\u06e7\u06d9\u06e8\u06d8\u06e1\u06e5\u06da\u06e8\u06d7\u06d6\u06e0\u06eb\u06e0\u06e7\u06e1\u06db";
                    break;
                case -1950395940:
                    state = "\u06d8\u06e6\u06d8\u06d9\u06e0\u06e6\u06d7\u06e6\u06ec\u06e6\u06d6\u06d7\u06eb\u06ec\u06d8\u06d8\u06df\u06e4\u06e0\u06e5\u06d7\u06ec\u06d9\u06e2\u06e5\u06e1\u06e1\u06e5\u06e2\u06e7\u06e0";
                    break;
                case -357109041:
                    return;
                case 1557882714:
                    this.owner.activity.onShow();
                    state = "\u06dc\u06e4\u06e5\u06d8\u06e4\u06ec\u06e0\u06d7\u06d9\u06eb\u06d9\u06d6\u06e5\u06d8\u06e5\u06e6\u06db\u06e7\u06e8\u06eb\u06e8\u06e8\u06da\u06d8\u06e1\u06eb\u06d7\u06df\u06eb\u06d8\u06db\u06e2\u06db\u06df\u06e8\u06e6\u06d8\u06e1\u06db\u06e0\u06e6\u06e2\u06e8\u06d6\u06d8\u06e6\u06df\u06ec\u06e2\u06dc\u06d9\u06d8\u06d9\u06e6\u06e6\u06d9\u06db";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called with the typed response. It does not read the response itself; it only passes it on
     * to the delayed runnable.
     */
    @Override
    public void onResult(ApiResponse<HtmlResponse> response) {
        // The loop ends only at the returning case. Cases that do nothing but replace the state
        // string still take a pass through the switch.
        String state = "\u06e5\u06df\u06da\u06da\u06df\u06e5\u06e2\u06eb\u06e8\u06eb\u06ec\u06d9\u06d8\u06e2\u06e5\u06e0\u06da\u06dc\u06d7\u06d9\u06e0\u06d7\u06e6\u06d8\u06d6\u06da\u06e6\u06d8\u06e7\u06d7\u06e1\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x2c9 ^ 0x333 ^ 0x287 ^ 0xe4223812) {
                case -1885792520:
                    // The no-argument Handler constructor binds to the Looper of the thread
                    // calling onResult, and it throws if that thread has none. The runnable
                    // therefore runs on that same thread at least 300 ms later. It gets both this
                    // callback and the response, so it can reach owner.activity and the data.
                    new Handler().postDelayed(new RulesResultRunnable(this, response), 300L);
                    state = "\u06dc\u06e0\u06e8\u06d8\u06da\u06eb\u06e6\u06d7\u06e0\u06dc\u06df\u06d8\u06db\u06e5\u06e4\u06d7\u06d8\u06d9\u06dc\u06eb\u06e1\u06d8\u06e6\u06db\u06eb\u06e0\u06e5\u06d8\u06d8\u06ec\u06e8\u06e6\u06d8\u06df\u06ec\u06e8\u06d8\u06e1\u06d9\u06d9\u06da\u06ec\u06e8\u06d9\u06eb\u06e8\u06d6\u06d6\u06d6\u06d6\u06d9\u06ec\u06e1\u06e1\u06e2\u06df\u06db";
                    break;
                case -1240648630:
                    // This repeats the hideProgress call from onStart. The progress indicator is
                    // off after the result even if onStart was never called for this request.
                    this.owner.activity.hideProgress();
                    state = "\u06e8\u06e2\u06d6\u06e8\u06e2\u06df\u06e6\u06ec\u06d8\u06d6\u06eb\u06da\u06e4\u06df\u06dc\u06d8\u06e7\u06e0\u06ec\u06d8\u06e6\u06d8\u06d9\u06ec\u06dc\u06e4\u06d6\u06e7\u06db\u06e2\u06db\u06e5\u06e0\u06eb\u06e4\u06dc\u06dc\u06e0\u06e8\u06e7\u06d9\u06d6\u06df\u06ec\u06e1\u06d8\u06dc\u06e2\u06eb";
                    break;
                case -145523602:
                    return;
                case 530421159:
                    state = "\u06e6\u06d6\u06d9\u06e2\u06e6\u06e8\u06d8\u06e6\u06d8\u06e6\u06d7\u06da\u06d7\u06e6\u06e6\u06e6\u06d8\u06e0\u06e2\u06eb\u06e6\u06e7\u06d8\u06e6\u06df\u06df\u06e2\u06da\u06df\u06e1\u06e8\u06e2\u06e7\u06d7\u06dc\u06e8\u06ec\u06d9\u06db\u06e1\u06da\u06ec\u06e6\u06d8";
                    break;
                case 642183615:
                    state = "\u06dc\u06d9\u06e6\u06d8\u06e6\u06e8\u06d7\u06df\u06e8\u06da\u06d8\u06e8\u06d8\u06d8\u06e7\u06e4\u06e6\u06e4\u06e8\u06dc\u06d8\u06db\u06ec\u06db\u06ec\u06df\u06e4\u06d9\u06db\u06e5\u06d8\u06d6\u06e0\u06da\u06d7\u06d7\u06e6\u06d8\u06db\u06d8\u06df\u06e4\u06dc\u06e7\u06d8\u06e0\u06df\u06db";
                    break;
                case 1881071494:
                    // This repeats onShow from onStart, so the activity receives onShow again once
                    // the result arrives.
                    this.owner.activity.onShow();
                    state = "\u06db\u06e4\u06e2\u06e0\u06e0\u06d9\u06db\u06e6\u06d7\u06e2\u06d7\u06e1\u06d8\u06df\u06d8\u06e1\u06d9\u06e7\u06e0\u06d7\u06dc\u06d6\u06d8\u06e1\u06d7\u06da\u06e4\u06e4\u06d6\u06dc\u06eb\u06e7\u06dc\u06d8\u06d8\u06d8\u06ec\u06e6\u06d8";
                    break;
                default:
                    break;
            }
        }
    }
}
