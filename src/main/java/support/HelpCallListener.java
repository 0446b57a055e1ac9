package support;

import android.view.View;

import pec.core.dialog.old.HelpDialog;

/**
 * Call button of HelpDialog: opens the dialer with the support number of the service.
 */
public final class HelpCallListener implements View.OnClickListener {

    private final HelpDialog dialog;
    private final int serviceId;

    public HelpCallListener(HelpDialog dialog, int serviceId) {
        this.dialog = dialog;
        this.serviceId = serviceId;
    }

    @Override
    public final void onClick(View view) {
        HelpDialog.dialService(this.dialog, this.serviceId);
    }
}
