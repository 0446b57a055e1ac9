/*
 * Collects a national code and a PIN in one dialog and hands both strings to a setNationalCode
 * listener once they pass validation. On OK the national code is checked first, then the PIN. The
 * first field that fails gets an error message and focus, and the dialog stays open. When both
 * pass, the listener receives the code and the PIN, the keyboard is hidden and the dialog
 * dismisses.
 */
package pec.core.dialog.old;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.tools.Util;

public class BankPinNationalCodeDialog extends ParsianDialog {

    Context context;
    setNationalCode listener;

    EditTextPersian pinEdit;
    EditTextPersian nationalCodeEdit;
    private LinearLayout okButton;
    private ImageView closeButton;

    public BankPinNationalCodeDialog(Context c, setNationalCode listener) {
        super(c);
        this.context = c;
        this.listener = listener;
    }

    /**
     * Receives the validated national code first and the PIN second.
     */
    public interface setNationalCode {
        void OnSaveButtonClick(String nationalCode, String pin);
    }

    @Override
    public void showDialog() {
        parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_nationalcode_pin, null, false);
        setParentView(parentView);

        show();

        nationalCodeEdit = (EditTextPersian) parentView.findViewById(R.id.edt_national_code);
        pinEdit = (EditTextPersian) parentView.findViewById(R.id.edt_pin);

        okButton = (LinearLayout) parentView.findViewById(R.id.linearOk);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, the OK button does nothing at all, not even validation.
                if (listener != null) {
                    // Requiring more than nine characters here, plus checkNationalCode's exact-ten
                    // rule, means only ten-character input can pass; eleven or more characters
                    // also fail.
                    if (nationalCodeEdit.getText().toString().length() > 9 && checkNationalCode(nationalCodeEdit.getText().toString())) {
                        // The PIN passes on length alone: four or more characters.
                        if (pinEdit.getText().toString().length() >= 4) {
                            listener.OnSaveButtonClick(nationalCodeEdit.getText().toString(), pinEdit.getText().toString());
                            Util.UI.hideKeyboard(context, nationalCodeEdit);
                            dismiss();
                        } else {
                            pinEdit.setError("رمز اینترنتی را کامل کنید");
                            // The field is made focusable in touch mode so that requestFocus can
                            // move focus to it while the user is interacting by touch.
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

        closeButton = (ImageView) parentView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    // Validates the check digit (last digit) of a 10-digit national code
    public boolean checkNationalCode(String input) {
        // Weights the first nine digits 10 down to 2, takes the sum mod 11, and expects the last
        // digit to equal the remainder when it is below 2, otherwise 11 minus the remainder.
        // Example: 1234567891 gives 10+18+24+28+30+30+28+24+18 = 210, and 210 % 11 = 1, so the
        // last digit must be 1 and the result is true.
        boolean result = false;
        ArrayList<Object> divide = new ArrayList<>();
        for (int i = 0; i < input.length(); i++) {
            divide.add(input.charAt(i));
        }
        // Any length other than ten returns false without parsing; a non-digit within ten
        // characters makes Integer.parseInt throw NumberFormatException.
        if (input.length() == 10) {
            int sum = 0;
            for (int k = 0; k < 9; k++) {
                sum += Integer.parseInt(String.valueOf(divide.get(k))) * (10 - k);
            }
            int rem = sum % 11;
            int codeKontrol = Integer.parseInt(String.valueOf(divide.get(9)));
            if ((rem < 2 && rem == codeKontrol) || (rem >= 2 && 11 - rem == codeKontrol)) {
                result = true;
            }
        }
        return result;
    }
}
