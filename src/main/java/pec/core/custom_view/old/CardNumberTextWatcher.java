/*
 * Reformats an EditText's text into groups of four digits separated by dashes as the user types.
 * beforeTextChanged records the old text. afterTextChanged rewrites the text only when it did not
 * shrink and does not already match the grouped pattern, so deletions are left alone. The watcher
 * is detached while setText runs, so the rewrite does not re-enter it.
 */
package pec.core.custom_view.old;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class CardNumberTextWatcher implements TextWatcher {

    /**
     * Matches three or four groups of four digits, each followed by a dash, then four final
     * digits, e.g. 1234-5678-9012-3456.
     */
    private static final Pattern cardNumberPattern = Pattern
            .compile("(([0-9]{4}-){3,4})([0-9]{4}$)");
    private String previousText;
    private EditText editText;

    public CardNumberTextWatcher(EditText editText) {
        this.editText = editText;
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
        String value = s.toString();
        if ((previousText.length() <= value.length())
                && !cardNumberPattern.matcher(value).matches()) {
            try {
                editText.removeTextChangedListener(this);
                editText.getSelectionStart();
                // Strips every dash, then appends one after each fourth character. "12345" becomes
                // "1234-5", and exactly eight digits give "1234-5678-" with a trailing dash.
                CharSequence chars = value.replaceAll("-", "");
                String chars1 = "";
                int lenght = 0;
                for (int i = 0; i < chars.length(); i++) {
                    char myChar = chars.charAt(i);
                    chars1 = chars1 + myChar;
//start dash gozari
                    lenght++;
                    if (lenght == 4) {
                        chars1 = chars1 + "-";
                        lenght = 0;
                    }
//end dash gozari
                }
                editText.setText(chars1);
                // Puts the cursor at the end of the rebuilt text, wherever the edit happened.
                editText.setSelection(editText.getText().toString().length());
                editText.addTextChangedListener(this);
            } catch (Exception e) {
            }
        }
    }

}
