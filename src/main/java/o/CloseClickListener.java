package o;

import android.view.View;

import pec.activity.topMenu.TopMenuWebViewActivity;
import pec.fragment.view.kaspian.KaspianDepositStatementFragment;

/**
 * Close button of the top-menu page (goes back) and of the Kaspian deposit statement form (closes
 * it); each host passes itself.
 */
public final class CloseClickListener implements View.OnClickListener {

    private final TopMenuWebViewActivity activity;
    private final KaspianDepositStatementFragment statementFragment;

    public CloseClickListener(TopMenuWebViewActivity activity) {
        this.activity = activity;
        this.statementFragment = null;
    }

    public CloseClickListener(KaspianDepositStatementFragment statementFragment) {
        this.activity = null;
        this.statementFragment = statementFragment;
    }

    @Override
    public void onClick(View v) {
        if (activity != null) {
            TopMenuWebViewActivity.pressBack(activity);
        } else {
            KaspianDepositStatementFragment.closeFragment(statementFragment);
        }
    }
}
