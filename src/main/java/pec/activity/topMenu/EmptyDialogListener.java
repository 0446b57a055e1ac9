/*
 * A dialog callback whose OK and cancel handlers both do nothing.
 */
package pec.activity.topMenu;

import common.DialogCallback;

final class EmptyDialogListener implements DialogCallback
{

    @Override
    public void onOkButtonClicked()
    {
    }

    @Override
    public void onCancelButtonClicked()
    {
    }
}
