/*
 * Shows a bank logo beside a card-number field once more than six digits are present, and hides it
 * otherwise. It reads the text from whichever view the constructor stored, strips dashes, and
 * passes the result through CardClass.getPureNumber to CardClass.getBnakLogo for a drawable
 * resource. An exception during the lookup is swallowed, leaving the logo as it was.
 */
package pec.core.custom_view.text_watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import pec.App;
import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewFont;
import pec.core.model.old.CardClass;

public class BankLogoTextWatcher implements TextWatcher {
    private EditText editText;
    private AutoCompleteTextViewFont autoCompleteView;
    private ImageView logoView;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public BankLogoTextWatcher(AutoCompleteTextViewFont autoCompleteView, ImageView logoView) {
        this.logoView = logoView;
        this.autoCompleteView = autoCompleteView;
    }

    public BankLogoTextWatcher(EditText editText, ImageView logoView) {
        this.logoView = logoView;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Hides the logo for empty text. The length check below then also takes its else branch.
        if (s.length() == 0)
            logoView.setVisibility(View.INVISIBLE);
        String cardNumber;
        // Each constructor sets only one of the two views. The text is read from that view, not
        // from s.
        if (autoCompleteView == null)
            cardNumber = editText.getText().toString();
        else
            cardNumber = autoCompleteView.getText().toString();
        // "6037-99" strips to six characters and stays hidden. A seventh digit shows the logo.
        if (cardNumber.replace("-", "").length() > 6) {
            String defaultPan = cardNumber.replace("-", "");
            try {
                logoView.setImageResource(CardClass.getBnakLogo(App.getContext(), CardClass.getPureNumber(defaultPan)));
                logoView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
            }
        } else if (logoView.getVisibility() == View.VISIBLE)
            logoView.setVisibility(View.INVISIBLE);
    }
}
