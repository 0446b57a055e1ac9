/*
 * Listener for the button of the permission-denied MessageButtonDialog shown by
 * QrPermissionListener, keeping the QrPayFragment it was created for.
 */
package pec.fragment.view.old;

import pec.core.dialog.interfaces.MessageButtonDialogListener;

final class PermissionDeniedDialogListener implements MessageButtonDialogListener
{
    private QrPayFragment fragment;

    PermissionDeniedDialogListener(QrPayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onOkButtonClicked()
    {

    }
}
