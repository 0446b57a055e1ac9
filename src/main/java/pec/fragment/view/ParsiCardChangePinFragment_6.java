package pec.fragment.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

/**
 * Gravity 21 is right|center_vertical while the second password is empty. Gravity 19 is
 * left|center_vertical once it holds text.
 */
final class ParsiCardChangePinFragment_6 implements TextWatcher {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_6(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void afterTextChanged(Editable editable) {
        if (editable.toString().isEmpty()) {
            this.fragment.secondPasswordInput.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        } else {
            this.fragment.secondPasswordInput.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
    }
}
