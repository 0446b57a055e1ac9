/*
 * Forwards a click on the tourism ticket confirmation's close button to the static
 * ConfirmInformationFragment.navigateBack, passing the fragment stored at construction.
 */
package common;

import android.view.View;

import pec.fragment.tourism.confirmTicketInformation.ConfirmInformationFragment;

/**
 * Close button of the tourism ticket confirmation.
 */
public final class BackClickListener implements View.OnClickListener {
    private final ConfirmInformationFragment host;

    public BackClickListener(ConfirmInformationFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; only the stored host decides which screen goes back.
        ConfirmInformationFragment.navigateBack(host);
    }
}
