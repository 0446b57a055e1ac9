/*
 * Turns a TextView into a comma-grouped number field wrapped in a prefix and a suffix. A
 * TextWatcher parses the digits of each edit into the shared amount field and rewrites them in
 * grouped form. It then adds the prefix and suffix. When an edit leaves no digits, the field is
 * emptied rather than showing 0.
 */
package pec.core.custom_view.text_watchers;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class TextViewSeperator {
    Long amount = Long.valueOf(0);
    String prefix;
    String suffix;
    private Context context;
    TextView textView;


    public TextViewSeperator(TextView textView, String prefix, String suffix) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.textView = textView;
        MakeTextViewSperator();
    }


    public Long getMeghdareTextView() {
        return this.amount;
    }

    public void MakeTextViewSperator() {
        // Digits, comma and period are accepted, but commas and periods are stripped before
        // parsing.
        this.textView.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        final TextViewSeperator seperator = this;
        this.textView.addTextChangedListener(new TextWatcher() {
            private boolean updating;


            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public final void afterTextChanged(Editable s) {
                // s.replace and setText below call this method again; the flag makes those nested
                // calls return immediately.
                if (!this.updating) {
                    this.updating = true;
                    String digits;
                    if (seperator.textView.getText().toString().equals("")) {
                        seperator.amount = Long.valueOf(0);
                    } else {
                        digits = s.toString().replaceAll("[^\\d]", "");
                        try {
                            // Text made only of separators, such as a lone comma, gives an amount
                            // of 0 without any exception.
                            seperator.amount = digits.equals("") ? Long.valueOf(0) : Long.valueOf(Long.parseLong(digits));
                        } catch (NumberFormatException e) {
                            // A number too large for a long keeps the last value.
                        }
                        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.ENGLISH);
                        formatter.applyPattern("###,###,###");
                        // With no digits the editable is cleared instead of showing 0, so after
                        // the next line only the prefix and suffix remain.
                        s.replace(0, s.length(), digits.equals("") ? "" : formatter.format(seperator.amount));
                    }
                    // This also runs for empty text, and the updating flag stops this setText from
                    // starting another pass.
                    seperator.textView.setText(seperator.prefix + seperator.textView.getText().toString() + seperator.suffix);
                    this.updating = false;
                }
            }
        });
        this.context = this.context;
    }
}
