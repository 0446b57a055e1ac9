/*
 * Shows a dialog that asks for a national code and a PIN and passes both to a NationalCodeListener
 * once they pass local checks. showDialog7 inflates the layout into the inherited contentView and
 * shows it, and only then calls initViews. initViews looks up the fields and wires the OK and
 * close buttons, so it depends on contentView being set first. OK requires a non-null listener, a
 * 10-character code accepted by isValidNationalCode and a PIN of at least four characters before
 * calling onConfirm and dismissing.
 */
package com.github.io;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;

import java.util.ArrayList;

@Deprecated
public class NationalCodeDialog6 extends BaseDialog {
    LinearLayout okLayout;
    EditTextPersian nationalCodeEdit, pinEdit;
    Context context;
    NationalCodeListener listener;

    public NationalCodeDialog6(Context context, NationalCodeListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    private void initViews() {
        nationalCodeEdit = contentView.findViewById(R.id.edt_national_code);
        pinEdit = contentView.findViewById(R.id.edt_pin);

        okLayout = contentView.findViewById(R.id.linearOk);
        okLayout.setOnClickListener(new View.OnClickListener() {
            @Override  
            public void onClick(View view) {
                // With no listener, pressing OK does nothing and shows no error.
                if (listener != null) {
                    if (nationalCodeEdit.getText().toString().length() > 9 && isValidNationalCode(nationalCodeEdit.getText().toString())) {
                        if (pinEdit.getText().toString()
                                .length() >= 4) {
                            listener.onConfirm(nationalCodeEdit.getText().toString(),
                                    pinEdit.getText().toString());

                            UiHelper.hideKeyboardFor(context,nationalCodeEdit);
                            dismissDialog();
                        } else {
                            pinEdit.setError("رمز اینترنتی را کامل کنید");
                            // Making the field focusable in touch mode lets requestFocus move the
                            // cursor to it after the error is set.
                            pinEdit.setFocusableInTouchMode(true);
                            pinEdit.requestFocus();
                        }
                    } else {
                        nationalCodeEdit.setError("کد ملی را صحیح وارد کنید");
                        nationalCodeEdit.setFocusableInTouchMode(true);
                        nationalCodeEdit.requestFocus();
                    }

                }
            }
        });
        closeImage = contentView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }

    ImageView closeImage;

    public interface NationalCodeListener {
        void onConfirm(String nationalCode, String pin);
    }

    /**
     * Multiplies the first nine digits by weights 10 down to 2 and takes the sum modulo 11. A
     * remainder below 2 must equal the tenth digit; otherwise 11 minus the remainder must. For
     * example, for 123456789 the sum is 210 and 210 % 11 = 1, so "1234567891" passes.
     */
    public boolean isValidNationalCode(String input) {

        ArrayList<Character> characters = new ArrayList<>();

        for (int x = 0; x < input.length(); x++) {
            characters.add(input.charAt(x));
        }

        // Any length other than 10 is rejected before any digit is read.
        if (!(input.length() == 10))
            return false;
        int checkCode = Integer.parseInt(String.valueOf(characters.get(9)));
        int sum = 0;
        for (int x = 0; x < 9; x++) {
            sum += Integer.parseInt(String.valueOf(characters.get(x))) * (10 - x);

        }
        sum %= 11;
        if (sum < 2 && sum == checkCode)
            return true;
        else if (sum >= 2 && 11 - sum == checkCode)
            return true;
        else
            return false;
    }

    /**
     * The order matters: contentView must be inflated and set before initViews looks up the views
     * inside it.
     */
    public void showDialog7() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_nationalcode_pin, null, false);

        setContentView(contentView);

        showDialog();

        initViews();

    }

}
