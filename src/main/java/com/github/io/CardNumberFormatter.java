/*
 * Regroups typed card digits into blocks of four separated by dashes. beforeTextChanged keeps the
 * prior text so afterTextChanged can tell growth from deletion. On growth, afterTextChanged strips
 * the dashes, re-inserts them and moves the cursor to the end.
 */
package com.github.io;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class CardNumberFormatter implements TextWatcher {

    private String previousText;
    private EditText editText;


    public CardNumberFormatter(EditText editText){
        this.editText = editText;
    }


    /**
     * Matches a finished number: four or five dash-separated groups of four digits, that is 16 or
     * 20 digits.
     */
    private static final Pattern CARD_PATTERN = Pattern.compile("(([0-9]{4}-){3,4})([0-9]{4}$)");

    /**
     * Counts the dashes at positions before index; for "1234-5" and index 6 the result is 1.
     */
    private int countDashesBefore(CharSequence text, int index){
        int count = 0;
        for (int i=0; i<text.length(); i++)
            if ((index>i) && (text.charAt(i)=='-'))
                count++;
        return count;
    }

    /**
     * A dash follows every fourth character, including a final full group: "12345" becomes
     * "1234-5" and "12345678" becomes "1234-5678-".
     */
    private String insertDashes(CharSequence text, int selection){
        int c=0;
        String newText = "";

        for (int i =0; i < text.length(); i++) {
            newText+=text.charAt(i);
            c++;
            if (c == 4) {
                if (selection > i)
                    selection++;
                newText+="-";
                c = 0;
            }
        }

        return newText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() >= 5) {
            String newText = s.toString();
            // Deletions and already-formatted numbers are left alone, and input under five
            // characters never reaches here.
            if ((previousText.length() <= newText.length()) && (!CARD_PATTERN.matcher(newText).matches())) {
                try {
                    // Detaching first stops setText from re-entering this method.
                    this.editText.removeTextChangedListener(this);
                    int index = this.editText.getSelectionStart();
                    int selection = index - countDashesBefore(newText, index);
                    newText = newText.replaceAll("-", "");
                    newText = insertDashes(newText, selection);
                    this.editText.setText(newText);
                    this.editText.setSelection(editText.getText().toString().length());
                    this.editText.addTextChangedListener(this);
                }
                catch (Exception ignore){}
            }
        }
    }
}
