/*
 * Watches a card number field and shows a bank icon once more than six characters, not counting
 * '-' separators, are typed. It can be attached to an AutoCompleteTextViewFont or to a plain
 * EditText. Whichever constructor is used leaves the other view null, and afterTextChanged reads
 * from the view that is set.
 */
package com.github.io;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewFont;

public class BankIconTextWatcher implements TextWatcher {

    private static final char SEPARATOR = '-';

    ImageView iconView;
    AutoCompleteTextViewFont autoCompleteText;
    EditText editText;


    public BankIconTextWatcher(AutoCompleteTextViewFont autoCompleteText, ImageView iconView) {
        this.iconView = iconView;

        this.autoCompleteText = autoCompleteText;
    }

    public BankIconTextWatcher(EditText editText, ImageView iconView) {
        this.iconView = iconView;

        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {

        if (editable.length() == 0) {
            iconView.setVisibility(View.INVISIBLE);
        }
        String inputText = "";
        if (autoCompleteText == null)
            inputText = editText.getText().toString();
        else
            inputText = autoCompleteText.getText().toString();


        // Counts characters after removing dashes. For example, "1234-567" gives 7 and passes the
        // check below, while "1234-56" gives 6 and hides the icon.
        int length = inputText.replace("-", "").length();

        if (length > 6) {
            try {
                iconView.setImageResource(BankCardUtils.getBankIcon(iconView.getContext(),
                        BankCardUtils.stripSeparators(inputText.replace("-", ""))));
                iconView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            if (iconView.getVisibility() == View.VISIBLE)
                iconView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }


}
