/*
 * Provides a card-number field that starts from a masked template with the fixed prefix 622106,
 * suggests saved cards with that prefix, and reformats typed digits into dash-separated groups of
 * four. Each edit passes through the TextWatcher callbacks in order: beforeTextChanged records the
 * old text, and onTextChanged or afterTextChanged collapse the template to the prefix plus the
 * first typed digit. afterTextChanged then checks the prefix and reinserts dashes. The latest text
 * is kept in cardNumber, which getCardNumber and checkNumber read, and picking a suggestion sets
 * it directly.
 */
package pec.core.custom_view.old;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.regex.Pattern;

import pec.core.tools.Util;
import util.CardNumberAdapter;
import pec.core.model.old.CardClass;

import pec.R;
import pec.database.Dao;
import pec.database.model.Card;

public class CardNumberView extends RelativeLayout implements View.OnTouchListener, AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Matches only a whole string of three or four dash-terminated groups of four digits followed
     * by a last group of four, e.g. 1234-5678-9012-3456 (19 chars); any other text is reformatted
     * in afterTextChanged.
     */
    private static final Pattern CARD_PATTERN = Pattern.compile("(([0-9]{4}-){3,4})([0-9]{4}$)");

    pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian numberInput;
    ImageView logoView;
    ArrayList<Card> cards;
    ArrayList<Card> filteredCards;
    CardNumberAdapter adapter;
    /**
     * Parallel to filteredCards: index k of both lists belongs to the same saved card.
     */
    ArrayList<String> pureNumbers;
    String cardNumber;
    /**
     * Text before the current edit; a current text shorter than this marks a deletion, which skips
     * dash reinsertion.
     */
    String previousText;
    /**
     * Unformatted number of the last picked suggestion; checkNumber falls back to it when the
     * displayed text holds '*'.
     */
    String lastPureNumber;
    Context context;
    /**
     * Written by insertDashes and read right after the reformatted text is set, to place the
     * cursor.
     */
    int cursorPosition;


    public CardNumberView(Context context) {
        super(context);
        this.context=context;
        View.inflate(context, R.layout.card_number_view, this);
        initViews();
    }

    public CardNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        View.inflate(context, R.layout.card_number_view, this);
        initViews();
    }

    public CardNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        View.inflate(context, R.layout.card_number_view, this);
        initViews();
    }


    private void initViews() {
        numberInput = (pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian) findViewById(R.id.txt_cardNo);
        numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        numberInput.setHintTextColor(getResources().getColor(R.color.hint_floating_text_view));
        numberInput.setHint(R.string.cardnumber_hint);
        // The 19-char template is the prefix 6221-06 followed by '*' placeholders and dashes;
        // selection 7 puts the cursor right after the prefix, so the first typed digit lands at
        // index 7.
        numberInput.setText(Html.fromHtml("<font color=#505255>6221-06</font><font color=#B2B2B2>**-****-****</font>"));
        numberInput.setSelection(7);
        numberInput.addTextChangedListener(this);
        numberInput.setOnItemClickListener(this);
        numberInput.setOnTouchListener(this);

        logoView = (ImageView) findViewById(R.id.img_cardLogo);
        logoView.setImageResource(R.drawable.view_cardimage_defaultimage);
    }

    public void showKeyboard() {
        Util.UI.showKeyboard(context, numberInput);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Suggestions are reloaded from the Dao on every touch; returning false lets the field
        // still handle the touch itself.
        loadCardSuggestions();
        numberInput.setError(null);
        if (filteredCards != null && filteredCards.size() > 0)
            numberInput.showDropDown();
        return false;
    }

    private void loadCardSuggestions() {
        cards = Dao.getInstance().Card.getAllCards(false);
        pureNumbers = new ArrayList<>();
        filteredCards = new ArrayList<>();
        for (Card card : cards) {
            // Only cards whose stored number starts with 622106 are offered, the same prefix
            // afterTextChanged enforces.
            if (card.number.startsWith("622106")) {
                filteredCards.add(card);
                pureNumbers.add(CardClass.getPureNumber(card.number));
            }
        }
        numberInput.setThreshold(0);
        adapter = new CardNumberAdapter(getContext(), pureNumbers, filteredCards);
        numberInput.setAdapter(adapter);
    }

    public String getCardNumber() {
        return CardClass.getPureNumber(cardNumber);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes filteredCards, which is built in the same order as the pureNumbers
        // list given to the adapter.
        numberInput.setText(CardClass.showCardNumber(filteredCards.get(i).number));
        lastPureNumber = CardClass.getPureNumber(filteredCards.get(i).number);

        // The displayed text is cut to 19 characters, the length of four dashed groups of four.
        if (numberInput.getText().toString().length() > 19) {
            numberInput.setText(numberInput.getText().toString().substring(0, 19));
        }
        cardNumber = numberInput.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence str, int start, int lengthBefore, int lengthAfter) {

        // A digit typed into the masked template: keep the fixed prefix plus the first typed digit
        if (str.length() == 20 && str.charAt(7) == '*') {
            // Reached when a digit was inserted after index 7 of the template, so index 7 still
            // holds '*': the scan takes the first char that is neither '*' nor '-', e.g. typing 5
            // at index 9 gives 6221-065. The 19-char length filter then caps further text.
            String starText = "";
            for (int i = 7; i < str.length(); i++) {
                if (str.charAt(i) != '*' && str.charAt(i) != '-') {
                    starText = String.valueOf(str.charAt(i));
                    break;
                }
            }
            String clearTxt = String.valueOf(numberInput.getText()).subSequence(0, 7).toString() + starText;
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(19);
            numberInput.setFilters(filters);
            numberInput.setText(clearTxt);

        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Covers a digit typed exactly at index 7: the template grows to 20 chars with the digit
        // at 7, so the first 8 chars are kept, e.g. 6221-069.
        if (editable.length() >= 8 && editable.charAt(7) != '*' && editable.length() == 20) {
            String clearTxt = String.valueOf(numberInput.getText()).subSequence(0, 8).toString();
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new InputFilter.LengthFilter(19);
            numberInput.setFilters(filters);
            numberInput.setText(clearTxt);

        }
        // After either collapse the text is 8 chars long, and the cursor moves to its end.
        if (editable.length() == 8) {
            numberInput.setSelection(8);
        }

        // 16 chars without dashes, length 19 and no '*' mean a complete number, which is stored
        // and skips reformatting. The untouched template also has 16 such chars, but it holds '*'
        // and so falls through without being stored.
        if (editable != null && editable.toString().replace("-", "").length() == 16) {
            if (editable.length() == 19 && !editable.toString().contains("*")) {
                cardNumber = numberInput.getText().toString();
                numberInput.setError(null);
                Util.UI.hideKeyboard(getContext(), numberInput);
                return;
            }
        } else {
            cardNumber = numberInput.getText().toString();
            // Once six digits are present they must be 622106; for example, 1234-56 gets the
            // prefix error.
            if (cardNumber.replace("-", "").length() >= 6 && !cardNumber.replace("-", "").startsWith("622106")) {
                numberInput.setError(getResources().getString(R.string.cardnumber_start_with_starcard_error));
                numberInput.requestFocus();
            }
        }


        if (editable.length() == 0) return;
        String text = numberInput.getText().toString();
        // Deletions return here so that backspacing over a dash is not undone by reinserting it.
        if (previousText.length() > text.length()) {
            return;
        }
        if (!CARD_PATTERN.matcher(text).matches()) {
            // The listener is removed while setText runs so that the reformatting does not
            // re-enter this method.
            numberInput.removeTextChangedListener(this);
            int cursor = numberInput.getSelectionStart();
            // The cursor becomes an index into the dash-free digits, e.g. cursor 9 in 6221-0612
            // with one dash before it becomes 8.
            int dashes = countDashesBefore(text, cursor);

            cursor -= dashes;

            // E.g. 62210612 with cursor 8 becomes 6221-0612- with cursorPosition 10.
            String formatted = insertDashes(text.replaceAll("-", ""), cursor);

            numberInput.setText(formatted);
            numberInput.setSelection(cursorPosition);

            numberInput.addTextChangedListener(this);
        }
    }

    public void setError(String error) {
        numberInput.setError(error);
        numberInput.requestFocus();
        loadCardSuggestions();
    }

    public boolean checkNumber() {
        // Null or empty means nothing was typed or picked.
        if (cardNumber == null || (cardNumber != null && cardNumber.equals(""))) {
            numberInput.setError(getResources().getString(R.string.cardnumber_field_empty_error));
            return false;
        } else if (cardNumber.contains("*")) {
            // Text holding '*' is replaced by the unformatted number of the last picked
            // suggestion.
            cardNumber = lastPureNumber;
        }
        if (!CardClass.PanCalCheckDigit2(cardNumber.replaceAll("-", ""))) {
            numberInput.setError(getResources().getString(R.string.cardnumber_correctness_error));
            return false;
        } else {
            Util.UI.hideKeyboard(getContext(), numberInput);
            return true;
        }
    }

    /**
     * Appends a dash after every fourth char, including after a final full group, and shifts the
     * cursor right once for each dash placed before it. The shifted cursor is stored in
     * cursorPosition rather than returned.
     */
    private String insertDashes(CharSequence text, int cursor) {
        String formatted = "";
        int group = 0;
        for (int i = 0; i < text.length(); i++) {
            formatted += text.charAt(i);
            group++;
            if (group == 4) {
                if (cursor > i)
                    cursor++;
                formatted += "-";
                group = 0;
            }
        }
        cursorPosition = cursor;
        return formatted;
    }


    /**
     * Counts dashes at indices below cursor, e.g. 6221-06 with cursor 7 gives 1.
     */
    private int countDashesBefore(CharSequence text, int cursor) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (cursor > i && text.charAt(i) == '-') {
                count++;
            }
        }
        return count;
    }
}
