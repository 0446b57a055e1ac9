/*
 * Each click passes the fragment fixed at construction to the static BillingTabFragment.showHelp.
 * The clicked view is ignored, so one listener can serve several views.
 */
package callbacks;

import android.view.View;

import pec.fragment.billing.BillingTabFragment;

/**
 * Click listener that hands the click to BillingTabFragment.showHelp.
 */
public class HelpClickListener3 implements View.OnClickListener {

    private final BillingTabFragment fragment;

    public HelpClickListener3(BillingTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BillingTabFragment.showHelp(fragment);
    }
}
