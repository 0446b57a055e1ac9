package o;

import android.view.View;

import pec.fragment.view.InsuranceFireShowDetailsFragment;

/**
 * Click on the close image of the fire insurance receipt: InsuranceFireShowDetailsFragment.closeScreen.
 */
public final class ImageClickListener implements View.OnClickListener {
    private final InsuranceFireShowDetailsFragment fragment;

    public ImageClickListener(InsuranceFireShowDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        InsuranceFireShowDetailsFragment.closeScreen(fragment);
    }
}
