package o;

import android.view.View;

import pec.fragment.view.InsuranceFireShowDetailsFragment;

/**
 * Click on the save/share image button of the fire insurance receipt: InsuranceFireShowDetailsFragment.requestStoragePermission.
 */
public final class HelpClickListener7 implements View.OnClickListener {
    private final InsuranceFireShowDetailsFragment fragment;

    public HelpClickListener7(InsuranceFireShowDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InsuranceFireShowDetailsFragment.requestStoragePermission(fragment);
    }
}
