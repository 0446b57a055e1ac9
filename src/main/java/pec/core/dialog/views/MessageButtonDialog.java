/*
 * Shows a single message with one confirm button in a dialog fragment. Callers set the message,
 * button label and listener through the setters before the view is built, and onCreateView then
 * copies them into the inflated text views. Both strings are written to the saved-instance bundle
 * and read back on recreation; the listener is not saved.
 */
package pec.core.dialog.views;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;

public class MessageButtonDialog extends DialogFragment {

    private View rootView;
    private TextViewPersian messageView;
    private TextViewPersian confirmButton;

    private String message;
    private String buttonText = "تایید";
    MessageButtonDialogListener listener;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.message_button_dialog, container, false);

        Dialog d = getDialog();
        // The title feature has to be requested before the dialog's content is set, so this stays
        // in onCreateView.
        d.getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        messageView = (TextViewPersian) rootView.findViewById(R.id.message_tv);
        confirmButton = (TextViewPersian) rootView.findViewById(R.id.confirm_btn);

        confirmButton.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onOkButtonClicked();
            }
        });


        // Saved values override whatever the setters stored, but a recreated dialog has a null
        // listener until setListener runs again.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("message", message);
            buttonText = savedInstanceState.getString("buttonText", buttonText);
        }
        messageView.setText(message);
        confirmButton.setText(buttonText);

        return rootView;
    }

    public void setListener(MessageButtonDialogListener listener) {
        this.listener = listener;
    }

    public void setMessage(String message) {

        this.message = message;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView.
        outState.putString("message", message);
        outState.putString("buttonText", buttonText);
    }
}
