package o;

import android.view.View;

import pec.activity.topMenu.TopMenuWebViewActivity;

/**
 * Help button of the top-menu page: calls the service's support number.
 */
public final class HelpClickListener implements View.OnClickListener {

    private final TopMenuWebViewActivity activity;

    public HelpClickListener(TopMenuWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TopMenuWebViewActivity.callSupport(activity);
    }
}
