package pec.fragment.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the field starting with the 622106 digits. Resetting to "6221-06" gives length 7, so the
 * nested call does not reset again.
 */
final class ParsiCardChangePinFragment_8 implements TextWatcher {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_8(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void afterTextChanged(Editable editable) {
        if (editable.toString().length() < 7 && !editable.toString().replace("-", "").startsWith("622106")) {
            this.fragment.cardNumberInput.setText("6221-06");
            this.fragment.cardNumberInput.setSelection(7);
            this.fragment.cardNumberInput.requestFocus();
        }
    }
}
