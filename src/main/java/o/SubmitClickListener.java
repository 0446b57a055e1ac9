package o;

import android.view.View;

import pec.fragment.view.InsuranceFireShowDetailsFragment;

/**
 * Click on the status button of the fire insurance receipt: InsuranceFireShowDetailsFragment.requestInsuranceStatus.
 */
public final class SubmitClickListener implements View.OnClickListener {
    private final InsuranceFireShowDetailsFragment fragment;

    public SubmitClickListener(InsuranceFireShowDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InsuranceFireShowDetailsFragment.requestInsuranceStatus(fragment);
    }
}
