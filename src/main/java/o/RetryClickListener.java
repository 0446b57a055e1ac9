package o;

import android.view.View;

import pec.fragment.view.InsuranceFireShowDetailsFragment;

/**
 * Click on the status refresh button of the fire insurance receipt: InsuranceFireShowDetailsFragment.requestInsuranceStatusRefresh.
 */
public final class RetryClickListener implements View.OnClickListener {
    private final InsuranceFireShowDetailsFragment fragment;

    public RetryClickListener(InsuranceFireShowDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InsuranceFireShowDetailsFragment.requestInsuranceStatusRefresh(fragment);
    }
}
