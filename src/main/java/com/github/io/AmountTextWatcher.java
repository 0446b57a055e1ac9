/*
 * Reformats the field after every edit: it removes each non-digit, keeps at most 18 digits so
 * Long.parseLong cannot overflow, and writes back the thousands-grouped text with the cursor at
 * the end.
 */
package com.github.io;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;

/**
 * Keeps an amount field grouped by thousands while the user types (1234567 -> 1,234,567). The
 * callers read the value back with the separators stripped.
 */
public class AmountTextWatcher implements TextWatcher {
    private final EditText editText;

    public AmountTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replaceAll("[^0-9]", "");
        String formatted = digits.isEmpty() ? "" : new DecimalFormat("#,###").format(Long.parseLong(digits.length() > 18 ? digits.substring(0, 18) : digits));
        // Only a changed string is written back. setText fires afterTextChanged again, so the
        // listener is removed around it to stop the re-entry.
        if (!formatted.equals(s.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }
}
