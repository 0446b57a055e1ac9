/*
 * Reformats a TextView's number with comma grouping on every text change and wraps the result in
 * the fixed prefix and suffix. A single watcher keeps the typed digits and the displayed form
 * consistent.
 */
package com.github.io;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Shows a TextView's number with thousands separators ("1234567" as "1,234,567") between a prefix
 * and a suffix, as version A's TextViewSeperator does.
 */
public class AmountTextFormatter {
    private final TextView textView;
    private final String prefix;
    private final String suffix;

    public AmountTextFormatter(TextView textView, String prefix, String suffix) {
        this.textView = textView;
        this.prefix = prefix;
        this.suffix = suffix;
        // Restricts typing to digits, comma and period.
        textView.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        textView.addTextChangedListener(new TextWatcher() {
            // Both s.replace and setText fire afterTextChanged again on this watcher. This flag
            // makes those nested calls return at once, which prevents endless recursion.
            private boolean updating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updating) {
                    return;
                }
                updating = true;
                // Strips everything but digits, including earlier commas. For example, "1,2345"
                // becomes "12345" and is shown as "12,345".
                String digits = s.toString().replaceAll("[^\\d]", "");
                // If no digits remain, the text is left unformatted.
                if (!digits.isEmpty()) {
                    DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
                    formatter.applyPattern("###,###,###");
                    // More digits than a long can hold make parseLong throw NumberFormatException.
                    s.replace(0, s.length(), formatter.format(Long.parseLong(digits)));
                }
                // Runs while updating is still true, so the change this setText causes does not
                // format or wrap the text again.
                AmountTextFormatter.this.textView.setText(AmountTextFormatter.this.prefix + AmountTextFormatter.this.textView.getText().toString() + AmountTextFormatter.this.suffix);
                updating = false;
            }
        });
    }
}
