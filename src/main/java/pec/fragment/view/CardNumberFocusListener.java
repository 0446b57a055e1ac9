/*
 * Reacts only to focus being gained on the fragment's card number field: it opens the saved-card
 * dropdown, clears any error and empties text that starts with an asterisk.
 */
package pec.fragment.view;

import android.view.View;

final class CardNumberFocusListener implements View.OnFocusChangeListener {
    private ParsiCardBlockingCardFragment fragment;

    CardNumberFocusListener(ParsiCardBlockingCardFragment parsiCardBlockingCardFragment) {
        this.fragment = parsiCardBlockingCardFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.fragment.cardNumberInput.showDropDown();
            this.fragment.cardNumberInput.setError(null);
            // The submit handler accepts asterisk-prefixed text without a check-digit test, so it
            // is cleared here; the empty text then triggers the fragment's prefix watcher, which
            // puts back 6221-06.
            if (this.fragment.cardNumberInput.getText().toString().startsWith("*")) {
                this.fragment.cardNumberInput.setText("");
            }
        }
    }
}
