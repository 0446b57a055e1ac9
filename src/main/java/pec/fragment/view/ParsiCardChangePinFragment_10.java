package pec.fragment.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * When the text reaches 19 characters (16 digits plus 3 dashes), focus jumps to the second
 * password and cartNumber takes the digits.
 */
final class ParsiCardChangePinFragment_10 implements TextWatcher {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_10(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void afterTextChanged(Editable editable) {
        if (editable.length() == 19) {
            this.fragment.secondPasswordInput.requestFocus();
            this.fragment.presenter.cartNumber = editable.toString().replaceAll("-", "");
        }
    }
}
