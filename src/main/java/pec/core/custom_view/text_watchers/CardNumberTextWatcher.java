/*
 * Formats a card-number EditText into dash-separated groups of four digits while keeping the
 * cursor on the same digit. beforeTextChanged stores the old text so that afterTextChanged can
 * tell growth from deletion. Only edits that keep or grow the length, and whose text is not
 * already a complete 16- or 20-digit dashed number, are reformatted.
 */
package pec.core.custom_view.text_watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Pattern;

public class CardNumberTextWatcher implements TextWatcher {

    /**
     * Matches three or four groups of four digits, each followed by a dash, then a final group of
     * four, for example 1234-5678-9012-3456.
     */
    private static final Pattern cardNumberPattern = Pattern
            .compile("(([0-9]{4}-){3,4})([0-9]{4}$)");
    private String previousText;
    private EditText editText;
    private int selectionPosition;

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
        if (s.length() == 0)
        {
            return;
        }
        String value = s.toString();
        // A shorter text means a deletion. It is left as typed, so a removed dash is not put back
        // at once.
        if ((previousText.length() <= value.length())
                && !cardNumberPattern.matcher(value).matches()) {
            // The watcher is detached while setText runs so that change does not call this method
            // again.
            editText.removeTextChangedListener(this);
            int selectionStart = editText.getSelectionStart();
            int beforeCursorDash=0;

            // count dashes before the cursor so the cursor can be placed again after reformatting
            for (int i=0;i<value.length();i++){
                if(selectionStart>i)
                    if(value.charAt(i)=='-')
                        beforeCursorDash++;
            }

            CharSequence chars = value.replaceAll("-", "");
            String chars1 = "";
            int lenght = 0;
            int selectionStartWithDash = 0;

            // This is the cursor position counted in digits only. Each dash inserted before it
            // raises it by one.
            selectionStartWithDash=selectionStart-beforeCursorDash;
            for (int i = 0; i < chars.length(); i++) {
                char myChar = chars.charAt(i);
                chars1 = chars1 + myChar;
//start dash gozari
                lenght++;
                if (lenght == 4) {
                    // Example: typing a fifth digit gives 12345 with the cursor at 5. At i = 3 the
                    // check 5 > 3 holds, so the cursor moves to 6, after 1234-5.
                    if(selectionStart-beforeCursorDash>i)
                    {
                        selectionStartWithDash++;
                    }
                    // A dash follows every full group, so 1234 becomes 1234-.
                    chars1 = chars1 + "-";
                    lenght = 0;
                }
//end dash gozari
            }
            selectionPosition=selectionStartWithDash;
            // 19 is the length of 1234-5678-9012-3456.
            if(selectionPosition>19)
            {
                selectionPosition=19;
            }
            editText.setText(chars1);
            editText.setSelection(selectionPosition);
            editText.addTextChangedListener(this);
        }
    }

}
