/*
 * Listener handed to ThreeGFragment's permission error dialog; it holds the fragment reference,
 * and its OK handler has an empty body.
 */
package pec.fragment.view;

import pec.core.dialog.interfaces.MessageButtonDialogListener;

final class PermissionErrorDialogListener implements MessageButtonDialogListener
{
    private ThreeGFragment fragment;

    PermissionErrorDialogListener(ThreeGFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onOkButtonClicked()
    {
    }
}
