/*
 * Shows a one-button dialog reporting a refused location permission. The strings and the host
 * context come from the presenter, which it reaches through the listener's chrome client.
 */
package pec.activity.topMenu;

import android.content.res.Resources;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.tools.Util;

final class PermissionDeniedRunnable implements Runnable {


    private LocationPermissionListener listener;

    PermissionDeniedRunnable(LocationPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Any exception while building or showing the dialog is caught and ignored, so the denial
        // then passes with no message.
        try {
            // The presenter's context serves both for string lookups and as the host for the
            // dialog.
            final TopMenuPresenter presenter = listener.chromeClient.presenter;

            MessageButtonDialog dialog = new MessageButtonDialog();
            Resources resources = presenter.context.getResources();
            ResourceTracker.track(R.string.permission_error, "pec.activity.topMenu.TopMenuPresenter");
            dialog.setMessage(resources.getString(R.string.permission_error));
            Resources buttonResources = presenter.context.getResources();
            ResourceTracker.track(R.string.permission_error_button, "pec.activity.topMenu.TopMenuPresenter");
            dialog.setButtonText(buttonResources.getString(R.string.permission_error_button));
            // The OK handler does nothing beyond what MessageButtonDialog does by itself.
            dialog.setListener(new MessageButtonDialogListener() {
                @Override
                public void onOkButtonClicked() {
                }
            });
            Util.UI.ShowDialogs(dialog, presenter.context);
        } catch (Exception e) {

        }
    }
}
