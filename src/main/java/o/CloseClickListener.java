package o;

import android.view.View;

import pec.activity.topMenu.TopMenuWebViewActivity;

/**
 * Close button of the top-menu page: goes back.
 */
public final class CloseClickListener implements View.OnClickListener {

    private final TopMenuWebViewActivity activity;

    public CloseClickListener(TopMenuWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TopMenuWebViewActivity.pressBack(activity);
    }
}
