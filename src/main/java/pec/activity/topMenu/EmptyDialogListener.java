package pec.activity.topMenu;

import o.DialogListener;

final class EmptyDialogListener implements DialogListener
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
