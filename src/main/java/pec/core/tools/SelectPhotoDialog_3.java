package pec.core.tools;

import android.view.View;

final class SelectPhotoDialog_3 implements android.view.View.OnClickListener
{

    private SelectPhotoDialog dialog;

    SelectPhotoDialog_3(SelectPhotoDialog selectphotodialog)
    {
        super();
        dialog = selectphotodialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Dismisses before notifying, so takePhoto runs while the dialog is already closing.
        dialog.dismiss();
        SelectPhotoDialog.PhotoDialogListener photodialoglistener = dialog.photoListener;
        photodialoglistener.takePhoto();
    }
}
