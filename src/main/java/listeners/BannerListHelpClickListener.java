package listeners;

import android.view.View;

import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.fragment.banner.BannerListFragment;

/**
 * Help button of the banner list (hidden by the screen): the general help under the service id (no banner help type exists).
 */
public final class BannerListHelpClickListener implements View.OnClickListener {
    private final BannerListFragment fragment;

    public BannerListHelpClickListener(BannerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        new HelpDialog(fragment.getActivity()).addHelp(HelpType.FRONT, fragment.getServiceIdCode());
    }
}
