package pec.core.tools;

import android.view.View;

final class SelectPhotoDialog_5 implements android.view.View.OnClickListener
{

    private SelectPhotoDialog dialog;

    SelectPhotoDialog_5(SelectPhotoDialog selectphotodialog)
    {
        super();
        dialog = selectphotodialog;
    }

    @Override
    public final void onClick(View view)
    {
        // Dismisses first, then calls choosePhoto on the stored listener, which must be non-null
        // here.
        dialog.dismiss();
        SelectPhotoDialog selectphotodialog1 = dialog;
        SelectPhotoDialog.PhotoDialogListener photodialoglistener1 = selectphotodialog1.photoListener;
        photodialoglistener1.choosePhoto();
    }
}
