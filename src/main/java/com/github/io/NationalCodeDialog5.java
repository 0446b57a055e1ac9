/*
 * Shows a dialog that collects a national code, checks it when OK is tapped, and passes an
 * accepted value to a Listener before closing. show inflates the layout into contentView, displays
 * the dialog, and then wires the OK and close views, so bindViews depends on contentView already
 * being set.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.binding.R;

@Deprecated
public class NationalCodeDialog5 extends BaseDialog {

    EditTextPersian nationalCodeInput;
    LinearLayout okLayout;
    ImageView closeButton5;
    Context context;
    Listener listener;


    public NationalCodeDialog5(Context context, Listener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    private void bindViews() {
        nationalCodeInput = contentView.findViewById(R.id.edt_national_code);
        okLayout = contentView.findViewById(R.id.linearOk);
        okLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener set, tapping OK does nothing and the dialog stays open.
                if (listener != null) {
                    // Input is accepted only when it has at least 10 characters and
                    // Analytics2.isValidNationalCode also passes; a 9-character entry fails the
                    // length test before that check is called.
                    if (nationalCodeInput.getText().toString().length() > 9 && Analytics2.isValidNationalCode(nationalCodeInput.getText().toString())) {
                        listener.onNationalCodeEntered(nationalCodeInput.getText().toString());
                        UiHelper.hideKeyboardFor(context, nationalCodeInput);
                        dismissDialog();
                    } else {
                        // When the input is rejected, the dialog stays open and focus returns to
                        // the field so the user can correct it.
                        nationalCodeInput.setError("کد ملی را صحیح وارد کنید");
                        nationalCodeInput.setFocusableInTouchMode(true);
                        nationalCodeInput.requestFocus();
                    }
                }
            }
        });
        closeButton5 = contentView.findViewById(R.id.imgClose);
        closeButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }

    public void show() {

        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_nationalcode, null, false);
        setContentView(contentView);
        showDialog();
        // Runs after setContentView because every view lookup in bindViews goes through
        // contentView.
        bindViews();
    }

    public interface Listener {
        void onNationalCodeEntered(String nationalCode);
    }
}
