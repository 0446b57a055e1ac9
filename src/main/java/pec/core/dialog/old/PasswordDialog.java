/*
 * Collects two password entries in a dialog built from dialog_password. The constructor inflates
 * and binds the views and makes them the base parentView, so getAction can be called right away.
 * getAction labels the done button, installs its validation and shows the dialog.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.interfaces.SmartDialogButtonClickListener;

public class PasswordDialog extends ParsianDialog {

    private EditTextPersian pass1Input;
    private EditTextPersian pass2Input;
    private TextViewPersian pass1Label;
    private TextViewPersian doneButton;
    private View rootView;
    private boolean passwordMatched = false;
    private Context context;
    private String password;

    public PasswordDialog(Context context, String password) {
        super(context);
        this.context = context;
        this.password = password;

        rootView = LayoutInflater.from(this.context).inflate(R.layout.dialog_password, null);
        doneButton = (TextViewPersian) rootView.findViewById(R.id.txtDone);
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        pass1Label = (TextViewPersian) rootView.findViewById(R.id.txt_pass2);
        pass1Label = (TextViewPersian) rootView.findViewById(R.id.txt_pass1);
        pass1Input = (EditTextPersian) rootView.findViewById(R.id.edt_pass1);
        pass2Input = (EditTextPersian) rootView.findViewById(R.id.edt_pass2);
        // The password argument is shown as the text of the txt_pass1 label, which is what
        // pass1Label ends up referring to.
        pass1Label.setText(this.password);
        setParentView(rootView);
    }

    public void getAction(CharSequence text1, CharSequence text2, SmartDialogButtonClickListener listener) {
        doneButton.setText(text1);
        doneButton.setOnClickListener(v -> {
            // Checks the first field, then the second. The first empty one gets text2 as its error
            // and takes focus. Only when both are non-empty does the listener get both strings in
            // field order, after which the animated cancel runs.
            if (pass1Input.getText() != null && !pass1Input.getText().toString().equals("")) {
                if (pass2Input.getText() != null && !pass2Input.getText().toString().equals("")) {
                    listener.OnOkButtonClickedListener(pass1Input.getText().toString(), pass2Input.getText().toString());
                    cancelDialog();
                } else {
                    pass2Input.setError(text2);
                    pass2Input.requestFocus();
                }
            } else {
                pass1Input.setError(text2);
                pass1Input.requestFocus();
            }
        });
        show();
    }
}
