/*
 * Keeps the fire-insurance address field free of symbols and of Latin-only input. afterTextChanged
 * scans the whole text and clears it with an error when it finds a symbol-type character. The same
 * object is installed as the field's only input filter, and it drops any insertion made solely of
 * ASCII letters.
 */
package pec.fragment.view;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;

final class AddressWatcher implements TextWatcher, InputFilter {
    private InsuranceFireAddressFragment fragment;

    AddressWatcher(InsuranceFireAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.addressField.setError(null);
        InputFilter filter = this;
        // Replaces whatever filters the field had, so from the first edit on, filter below screens
        // each later insertion.
        fragment.addressField.setFilters(new InputFilter[]{filter});
        boolean isPersianWi = false;

        // Unlike the name checks, dash and other punctuation are not flagged, so hyphens, commas
        // and periods may stay in an address.
        for (int i = 0; i < s.toString().length(); i++) {
            int ltype = Character.getType(s.toString().charAt(i));
            if (ltype == Character.SURROGATE || ltype == Character.OTHER_SYMBOL || ltype == Character.MODIFIER_SYMBOL ||
                    ltype == Character.MATH_SYMBOL || ltype == Character.CURRENCY_SYMBOL || ltype == Character.CONNECTOR_PUNCTUATION ||
                    ltype == Character.END_PUNCTUATION || ltype == Character.INITIAL_QUOTE_PUNCTUATION ||
                    ltype == Character.FINAL_QUOTE_PUNCTUATION || ltype == Character.START_PUNCTUATION) {
                isPersianWi = true;
            }
        }

        if (isPersianWi) {
            fragment.addressField.setFocusableInTouchMode(true);
            fragment.addressField.requestFocus();
            // Clearing runs this method again with empty text, which flags nothing.
            fragment.addressField.setText("");
            fragment.addressField.setError("آدرس را فارسی بنویسید");
        }
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (!source.equals("")) {
            // The whole insertion must match, so "ab" is dropped while "a1" passes.
            if (source.toString().matches("[A-Za-z]+")) {
                fragment.addressField.setFocusableInTouchMode(true);
                fragment.addressField.requestFocus();
                fragment.addressField.setError("آدرس را فارسی بنویسید");
                // Returning an empty string discards the inserted characters.
                source = "";
            }
        }

        return source;
    }
}
