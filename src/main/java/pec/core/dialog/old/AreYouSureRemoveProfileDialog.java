/*
 * Asks the user to confirm removing a profile and calls DeleteProfileInreface.onDeleteClicked,
 * with no arguments, only when yes is pressed. It inflates the same delete-confirmation layout as
 * AreYouSureDialog, with the same yes, no and close views. The no button and the close icon just
 * dismiss without notifying the listener.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.Address;
import pec.fragment.interfaces.DeleteProfileInreface;

public class AreYouSureRemoveProfileDialog extends ParsianDialog {

    private TextViewPersian yesButton;
    private TextViewPersian noButton;
    private View rootView;
    private ImageView closeButton;
    DeleteProfileInreface listener;
    /**
     * Context from the constructor, used to inflate the layout.
     */
    private Context context;
    private Address address;
    private int index;

    public AreYouSureRemoveProfileDialog(Context c, DeleteProfileInreface inreface) {
        super(c);
        this.context = c;
        listener = inreface;
        this.address = address;
        this.index = index;
    }

    @Override
    public void showDialog() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_sure_delete, null);
        setParentView(rootView);
        show();
        yesButton = (TextViewPersian) rootView.findViewById(R.id.yes);
        noButton = (TextViewPersian) rootView.findViewById(R.id.no);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so any work it does happens while the dialog
                // is still showing.
                listener.onDeleteClicked();
                dismiss();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
