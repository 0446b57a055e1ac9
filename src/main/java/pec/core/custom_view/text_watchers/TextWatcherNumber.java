/*
 * Inserts a comma every three digits from the right in an EditText on each change, for up to 15
 * digits. It reads the field, passes the text through CardClass.getPureNumber, and builds the
 * grouped string from explicit substring ranges for each length band. The result is written back
 * with the watcher detached, and the cursor is then moved to the end.
 */
package pec.core.custom_view.text_watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import pec.core.model.old.CardClass;

public class TextWatcherNumber implements TextWatcher {
    private EditText editText;
    private int previousLength = 0;

    public TextWatcherNumber(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // group the digits in threes with commas
        String s_custom = CardClass.getPureNumber(editText.getText().toString());
        // Detached so that setText below does not call afterTextChanged again.
        editText.removeTextChangedListener(this);
        // Lengths 4–6 get one comma, 7–9 two, 10–12 three and 13–15 four. One to three digits, or
        // sixteen or more, pass through unchanged. Example: 1234567 has length 7 and becomes "1" +
        // "," + "234" + "," + "567".
        if ((s_custom.length() > 3) && (s_custom.length() < 7)) {
            s_custom = s_custom.substring(0, s_custom.length() - 3) + "," + s_custom.substring(s_custom.length() - 3, s_custom.length());
        } else if ((s_custom.length() > 6) && (s_custom.length() < 10)) {
            s_custom = s_custom.substring(0, s_custom.length() - 6) + "," + s_custom.substring(s_custom.length() - 6, s_custom.length() - 3) + "," + s_custom.substring(s_custom.length() - 3, s_custom.length());
        } else if ((s_custom.length() > 9) && (s_custom.length() < 13)) {
            s_custom = s_custom.substring(0, s_custom.length() - 9) + "," + s_custom.substring(s_custom.length() - 9, s_custom.length() - 6) + "," + s_custom.substring(s_custom.length() - 6, s_custom.length() - 3) + "," + s_custom.substring(s_custom.length() - 3, s_custom.length());
        } else if ((s_custom.length() > 12) && (s_custom.length() < 16)) {
            s_custom = s_custom.substring(0, s_custom.length() - 12) + "," + s_custom.substring(s_custom.length() - 12, s_custom.length() - 9) + "," + s_custom.substring(s_custom.length() - 9, s_custom.length() - 6) + "," + s_custom.substring(s_custom.length() - 6, s_custom.length() - 3) + "," + s_custom.substring(s_custom.length() - 3, s_custom.length());
        }

        // The text is replaced even when the grouping is unchanged.
        editText.setText(s_custom);
        editText.addTextChangedListener(this);
        // Runs after the watcher is re-attached. Moving the selection does not change the text, so
        // it does not fire the watcher. Edits made mid-number still send the cursor to the end.
        editText.setSelection(editText.length());
    }
}
