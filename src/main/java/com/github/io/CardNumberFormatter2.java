/*
 * Formats a card number in a TextView as the user types, grouping digits in fours with dashes
 * between them. beforeTextChanged stores the text as it was before each edit. afterTextChanged
 * compares against that text so that only edits which lengthen the text are reformatted.
 * Reformatting strips every dash, puts one back after each fourth digit, and returns the cursor to
 * sit after the same count of digits it followed before.
 */
package com.github.io;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.TextView;

import java.util.regex.Pattern;

public class CardNumberFormatter2 implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The TextWatcher contract calls this before afterTextChanged for each edit, so
        // afterTextChanged can compare old and new lengths.
        this.previousText = charSequence.toString();
    }

    @Override
    public void onTextChanged(CharSequence old, int start, int before, int count) {

    }

    private String previousText;


    /**
     * Matches four or five groups of four digits, each ending in a dash, and then a final
     * four-digit group, e.g. "1234-5678-9012-3456"; text already in this shape is left alone.
     */
    private final static Pattern CARD_PATTERN = Pattern.compile("(([0-9]{4}-){3,4})([0-9]{4}$)");

    private TextView textView;

    public  CardNumberFormatter2(TextView textView){
        this.textView = textView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if(editable.toString().length() >= 5){
            String listString = editable.toString();

            // Edits that shorten the text are skipped, so a backspace can remove a dash without it
            // being put back at once.
            if (previousText.length()<=listString.length()) {
                if (!CARD_PATTERN.matcher(listString).matches()) {
                    try {
                        // The watcher is detached while rewriting, because setText would otherwise
                        // fire it again and reformat inside itself.
                        textView.removeTextChangedListener(this);


                        int originalPosition = textView.getSelectionStart();
                        int countDashes = countDashesBefore(listString, originalPosition);
                        // Turns the cursor's character index into a digit count: for "1234-56"
                        // with the cursor at 7, one dash lies before it, giving 6.
                        originalPosition = originalPosition - countDashes;

                        String text = listString.replaceAll("-", "");
                        String newString = insertDashes(text, originalPosition);

                        textView.setText(newString);

                        CharSequence shown = textView.getText();
                        if (shown instanceof Spannable) {
                            // Walking "1234-56" past 6 digits lands at index 7, the end; Math.min
                            // keeps the index inside the text actually shown.
                            int newPosition = positionAfterDigits(newString, originalPosition);
                            Selection.setSelection((Spannable) shown, Math.min(newPosition, shown.length()));
                        }

                        textView.addTextChangedListener(this);


                    } catch (Exception e) {

                    }

                }
            }
        }

    }

    private int countDashesBefore(CharSequence s, int pos) {
        int counter = 0;
        for (int i = 0; i < s.length(); i++) {
            if (pos > i && s.charAt(i) == '-') {
                counter++;
            }
        }
        return counter;
    }

    private int positionAfterDigits(CharSequence s, int digits) {
        int pos = 0;
        int seen = 0;
        while (pos < s.length() && seen < digits) {
            if (s.charAt(pos) != '-') {
                seen++;
            }
            pos++;
        }
        return pos;
    }

    /**
     * A dash follows every fourth character, including the last, so eight digits "12345678" become
     * "1234-5678-".
     */
    private String insertDashes(CharSequence s, int pos) {
        String newString = "";
        int counter = 0;
        for (int i = 0; i < s.length(); i++) {
            newString += s.charAt(i);
            counter++;
            if (counter == 4) {
                if (pos > i)
                    pos++;
                newString += '-';
                counter = 0;
            }
        }
        return newString;
    }
}
