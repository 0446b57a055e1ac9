package pec.fragment.view;

import android.view.View;

/**
 * On gaining focus it opens the saved-card list and clears any error. Masked text is emptied,
 * after which $8 restores the prefix.
 */
final class ParsiCardChangePinFragment_1 implements android.view.View.OnFocusChangeListener {
    private ParsiCardChangePinFragment fragment;

    ParsiCardChangePinFragment_1(ParsiCardChangePinFragment fragment) {
        this.fragment = fragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.cardNumberInput.showDropDown();
            this.fragment.cardNumberInput.setError(null);
            if (this.fragment.cardNumberInput.getText().toString().startsWith("*")) {
                this.fragment.cardNumberInput.setText("");
            }
        }
    }
}
