/*
 * Collects a card-to-card transfer request: a source card, a destination card, an amount, a
 * description and an option to save the destination card. CardToCardPresenter is created in
 * onViewCreated and drives the screen through the CardToCardFragmentnterface methods this class
 * implements, while clicks and touches flow back from the views into this class. Each card field
 * holds either a typed number or, after a saved card is picked from its dropdown, text starting
 * with "*" whose real number is kept in the presenter's tmpSourceCardNumber or
 * tmpDestinationCardNumber. The number getters and ValidateFields both branch on that prefix. The
 * estelam button runs ValidateFields before calling presenter.estelam, and showResultsFragment
 * hands the response on to CardToCardDetailFragment.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.refactor.CardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.banks_slider.BanksGallery;
import pec.core.custom_view.banks_slider.BanksGalleryAdapter;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.interfaces.CardToCardFragmentnterface;
import pec.fragment.presenter.CardToCardPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.CardOwnerResponse;

/**
 * Registered as the click listener for the arrows, the retry button, the estelam button and the
 * save label, and as the touch listener for both card fields.
 */
public class CardToCardFragment extends BaseFragment implements CardToCardFragmentnterface, View.OnClickListener, View.OnTouchListener {
    CardAutoCompleteTextViewFont sourceCardView, destinationCardView;
    private EditTextPersian descriptionInput;
    EditTextPersian amountInput;
    private TextViewPersian estelamButton;
    private BanksGallery gallery;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private LinearLayout fadedLayer;
    private CardAutoCompleteAdapter adapter;
    /**
     * Shared by both card fields: whichever field was touched last leaves its card list and
     * adapter here, and cardLastNumbers is only filled for the destination list.
     */
    private ArrayList<Card> cards;
    private ArrayList<String> cardLastNumbers;
    private ImageView destinationBankLogo;
    private ImageView sourceBankLogo;
    private View rootView;
    private ImageView retryButton;
    private CheckBox saveDestinationCheckBox;
    private TextViewPersian saveDestinationCardText;
    private CardToCardPresenter presenter;
    private String lastSourceText = "";
    private String lastDestinationText = "";

    /**
     * Copied from the checkbox only inside isSaveDestinationCard, so showResultsFragment passes
     * the value seen at the last call of that method, not necessarily the checkbox's current
     * state.
     */
    private boolean saveDestinationCard = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in rootView because bindView, setHeader and the dropdown helpers all look up their
        // views from it after inflation.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_card_to_card, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("CARDTOCARD_FRAGMENT");
        // The presenter keeps a reference to this view, and every view field stays null until
        // bindView has run, so any presenter call that touches a view needs bindView to have
        // happened first.
        presenter = new CardToCardPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        // The same code is passed to HelpDialog when the help icon is tapped.
        return 101;
    }

    @Override
    public void bindView() {
        sourceCardView = (CardAutoCompleteTextViewFont) rootView.findViewById(R.id.sourceCardView);
        sourceCardView.setInputType(InputType.TYPE_CLASS_NUMBER);
        sourceBankLogo = (ImageView) rootView.findViewById(R.id.sourceBankLogo);
        // Each card field gets three watchers: number formatting, bank logo and the focus jump
        // below; they are notified in the order they are added.
        sourceCardView.addTextChangedListener(new CardNumberTextWatcher(sourceCardView));
        sourceCardView.addTextChangedListener(new BankLogoTextWatcher(sourceCardView, sourceBankLogo));
        sourceCardView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // a full formatted card number moves focus to the next field
                if (s.length() == 19)
                    try {
                        // destinationCardView is assigned further down in bindView; this only runs
                        // on later edits, by which time the field is set.
                        destinationCardView.requestFocus();
                    } catch (Exception e) {
                    }
            }
        });
        // Installs the touch and focus listeners that clear masked text and open the saved-card
        // dropdown for this field.
        solveSourceStarShowingProblem();


        destinationCardView = (CardAutoCompleteTextViewFont) rootView.findViewById(R.id.destinationCardView);
        destinationCardView.setInputType(InputType.TYPE_CLASS_NUMBER);
        destinationBankLogo = (ImageView) rootView.findViewById(R.id.destinationBankLogo);
        destinationCardView.addTextChangedListener(new CardNumberTextWatcher(destinationCardView));
        destinationCardView.addTextChangedListener(new BankLogoTextWatcher(destinationCardView, destinationBankLogo));
        destinationCardView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // a full formatted card number moves focus to the next field
                if (s.length() == 19)
                    try {
                        amountInput.requestFocus();
                    } catch (Exception e) {
                    }
            }
        });
        solveDestinationStarShowingProblem();

        descriptionInput = (EditTextPersian) rootView.findViewById(R.id.descView);

        amountInput = (EditTextPersian) rootView.findViewById(R.id.amountView);
        // amount() passes the text through CardClass.getPureNumber, so any formatting this watcher
        // adds is removed before the value reaches the presenter.
        amountInput.addTextChangedListener(new TextWatcherNumber(amountInput));


        estelamButton = (TextViewPersian) rootView.findViewById(R.id.butonEstelam);
        estelamButton.setOnClickListener(this);
        retryButton = (ImageView) rootView.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(this);

        fadedLayer = (LinearLayout) rootView.findViewById(R.id.fadedLayerLayout);
        gallery = (BanksGallery) rootView.findViewById(R.id.mygallery);

        leftArrow = (ImageView) rootView.findViewById(R.id.leftArrow);
        leftArrow.setOnClickListener(this);
        rightArrow = (ImageView) rootView.findViewById(R.id.rightArrow);
        rightArrow.setOnClickListener(this);

        saveDestinationCardText = (TextViewPersian) rootView.findViewById(R.id.saveDestinationCardText);
        saveDestinationCardText.setOnClickListener(this);
        saveDestinationCheckBox = (CheckBox) rootView.findViewById(R.id.saveDestinationCardCheckBox);

        // The ripple background is applied only when checkAndroidVersion(19) passes; otherwise the
        // button keeps the background set by the layout.
        if (Util.System.checkAndroidVersion(19)) {
            estelamButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == rightArrow) {
            // Each arrow forwards a D-pad key to the gallery with a null KeyEvent; the right arrow
            // sends the left key and the left arrow sends the right key.
            gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, null);
        } else if (v == leftArrow) {
            gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
        } else if (v == retryButton) {
            // Retry clears all four inputs, hides itself and focuses the source field, whose focus
            // listener then reopens the saved-card dropdown.
            sourceCardView.setText("");
            destinationCardView.setText("");
            amountInput.setText("");
            descriptionInput.setText("");
            hideRetry();
            sourceCardView.requestFocus();
        } else if (v == estelamButton) {
            checkAndEstelam();
        } else if (v == saveDestinationCardText){
            changeSaveDestinationCardState();
        }
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        closeFragment(v);
                    }
                }

        );
        TextViewPersian text = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        text.setText("کارت به کارت");
        ImageView help = ((ImageView) rootView.findViewById(R.id.imgHelp));
        help.setOnClickListener(
            new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    showHelpDialog(v);
                }
            }
        );
        help.setVisibility(View.VISIBLE);
        text.setVisibility(View.VISIBLE);
    }

    private void closeFragment(View view) {
        finish();
    }

    private void showHelpDialog(View view) {
        new HelpDialog(getActivity()).addHelp(HelpType.CARD_TO_CARD, getServiceIdCode());
    }

    private void solveSourceStarShowingProblem() {
        sourceCardView.setOnTouchListener(this);
        sourceCardView.setOnFocusChangeListener(
            new View.OnFocusChangeListener()
            {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    showSourceDropDown(v, hasFocus);
                }
            }
        );
    }

    private void showSourceDropDown(final View view, boolean hasFocus) {
        if (hasFocus && isAdded() && getActivity() != null) {
            // Posting defers showDropDown until the view's queued work has run, and the isAdded
            // and activity check keeps a detached fragment from opening a popup.
            rootView.findViewById(R.id.sourceCardView).post(
                new Runnable()
                {
                    @Override
                    public void run() {
                        sourceCardView.showDropDown();
                        sourceCardView.setError(null);
                    }
                }
            );
        }
    }

    private void setDropDownData()
    {
        // The source list comes from getAllCards(false), and cardLastNumbers is reset to null
        // here, unlike the destination list.
        cards = Dao.getInstance().Card.getAllCards(false);
        cardLastNumbers = null;
        sourceCardView.setThreshold(0);

        adapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, cards);

        sourceCardView.setAdapter(adapter);
    }

    private void setDestDropDownData()
    {
        // The destination list comes from getAllCards(true), and cardLastNumbers is built from it;
        // onTouch uses that list to decide whether the dropdown opens.
        cards = Dao.getInstance().Card.getAllCards(true);
        cardLastNumbers = CardClass.getCardLastNumbers(cards);
        destinationCardView.setThreshold(0);

        adapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, cards);

        destinationCardView.setAdapter(adapter);
    }

    /**
     * Runs on every touch event on either card field and reloads that field's card list from Dao
     * each time. Text beginning with "*" (a picked saved card) or "0" is cleared along with the
     * bank logo, so touching a field that shows a masked number empties it for fresh entry.
     * Returning false lets the field still handle the touch itself. The else branch serves
     * destinationCardView, the only other view given this listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v == sourceCardView){
            setDropDownData();

            if (sourceCardView.getText().toString().startsWith("*") || sourceCardView.getText().toString().startsWith("0")) {
                sourceCardView.getText().clear();
                sourceBankLogo.setImageDrawable(null);
                sourceBankLogo.setVisibility(View.INVISIBLE);
                sourceCardView.requestFocus();
            }
            // Any error message left by ValidateFields is cleared as soon as the field is touched.
            sourceCardView.setError(null);

            if (cardLastNumbers != null && cardLastNumbers.size() > 0) {
                sourceCardView.showDropDown();
            }
        } else {
            setDestDropDownData();

            if (destinationCardView.getText().toString().startsWith("*") ||  destinationCardView.getText().toString().startsWith("0")) {
                destinationCardView.getText().clear();
                destinationBankLogo.setImageDrawable(null);
                destinationBankLogo.setVisibility(View.INVISIBLE);
                destinationCardView.requestFocus();
            }
            destinationCardView.setError(null);

            if (cardLastNumbers != null && cardLastNumbers.size() > 0) {
                destinationCardView.showDropDown();
            }

        }
        return false;
    }

    private void solveDestinationStarShowingProblem() {
        destinationCardView.setOnTouchListener(this);
        destinationCardView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                showDestinationDropDown(v, hasFocus);
            }
        });
    }

    private void showDestinationDropDown(final View view, boolean hasFocus) {
        if (hasFocus && isAdded() && getActivity() != null) {
            // Mirrors showSourceDropDown for the destination field, with the same deferral and
            // attachment check.
            rootView.findViewById(R.id.destinationCardView).post(new Runnable() {
                @Override
                public void run() {
                    destinationCardView.showDropDown();
                    destinationCardView.setError(null);
                }
            });
        }
    }

    /**
     * Tapping the label toggles the checkbox, so the text acts as a second tap target for the same
     * state.
     */
    public void changeSaveDestinationCardState(){
        if (saveDestinationCheckBox.isChecked()){
            saveDestinationCheckBox.setChecked(false);
        } else {
            saveDestinationCheckBox.setChecked(true);
        }
    }


    /**
     * The && chain stops at the first failing check, so only that field gets an error and focus.
     * With an invalid source card, for example, the destination and amount are not checked at all.
     */
    private void checkAndEstelam(){
        ValidateFields validate = new ValidateFields();
        if (
                validate.validateSourceCard() &&
                        validate.validateDestinationCard() &&
                        validate.validatePrice()
                ){
            presenter.estelam(getActivity());
        }
    }


    @Override
    public void showGalleryBanks(ArrayList<Integer> banks) {
        // The adapter and the gallery both treat 3 items as enough to animate, and the timer is
        // set to 2.
        BanksGalleryAdapter adapter = new BanksGalleryAdapter(getActivity(), banks);
        adapter.setItemsEnoughToAnimate(3);

        gallery.setAdapter(adapter);
        gallery.setSpacing(Util.Convert.integerToDp(
                getActivity(), 30));
        gallery.setItemsEnoughToAnimate(3);
        gallery.setTimer(2);
        gallery.setRealSize(banks.size());
        gallery.init();
        // The faded layer shows only when the gallery adapter reports more than 3 items: with 5 it
        // is visible, with 3 it is gone.
        if (gallery.getAdapter().getCount() > 3) {

            fadedLayer.setVisibility(View.VISIBLE);
        } else {
            fadedLayer.setVisibility(View.GONE);
        }
    }


    @Override
    public void showRetry() {
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetry() {
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        // amountInput serves as the view whose window the keyboard is hidden from.
        Util.UI.hideKeyboard(getActivity(), amountInput);
    }

    @Override
    public String sourceCardNumbr() {
        // Text starting with "*" means a saved card was picked, so the real number comes from
        // presenter.tmpSourceCardNumber; otherwise the typed text is reduced to its pure number by
        // CardClass.getPureNumber.
        return sourceCardView.getText().toString().startsWith("*") ? presenter.tmpSourceCardNumber : CardClass.getPureNumber(sourceCardView.getText().toString());
    }

    @Override
    public String destinationCardNumber() {
        // Same rule as sourceCardNumbr, using presenter.tmpDestinationCardNumber for a picked
        // card.
        return destinationCardView.getText().toString().startsWith("*") ? presenter.tmpDestinationCardNumber : CardClass.getPureNumber(destinationCardView.getText().toString());
    }

    @Override
    public String amount() {
        return CardClass.getPureNumber(amountInput.getText().toString());
    }

    @Override
    public String description() {
        // Returns "" when the field has no Editable, so the description put into the result bundle
        // is never null.
        return descriptionInput.getText() != null ? descriptionInput.getText().toString() : "";
    }

    @Override
    public void showResultsFragment(CardOwnerResponse cardOwnerResponse) {

        // Argument keys passed to CardToCardDetailFragment: CARD_OWNER holds the response,
        // saveDestinationCard the cached flag and transactionDescription the text from
        // description().
        Bundle bundle = new Bundle();
        bundle.putSerializable("CARD_OWNER", cardOwnerResponse);
        bundle.putBoolean("saveDestinationCard", saveDestinationCard);
        bundle.putString("transactionDescription", description());
        CardToCardDetailFragment cardToCardDetailFragment = new CardToCardDetailFragment();
        cardToCardDetailFragment.setArguments(bundle);

        Util.Fragments.addFragment(getActivity(), cardToCardDetailFragment);
    }

    @Override
    public void setSourceAutoCompleteCards(final ArrayList<Card> cards)
    {
        sourceCardView.setThreshold(0);

        // Replaces the shared adapter field with one built over the cards the presenter supplies.
        adapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, cards);

        sourceCardView.setAdapter(adapter);
        sourceCardView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The number is read from whatever adapter the field holds at click time, which
                // onTouch may already have swapped for a freshly loaded list. The display text is
                // set first, then the raw number is stored in the presenter so sourceCardNumbr can
                // return it while the text starts with "*".
                String number = ((CardAutoCompleteAdapter) sourceCardView.getAdapter()).getNumber(position);

                sourceCardView.setText(CardClass.showCardNumber(number));
                presenter.tmpSourceCardNumber = number;
            }
        });
    }

    @Override
    public void setDestinationAutoCompleteCards(final ArrayList<Card> cards)
    {
        destinationCardView.setThreshold(0);

        adapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, cards);

        destinationCardView.setAdapter(adapter);
        destinationCardView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the source click handler, filling
                // presenter.tmpDestinationCardNumber for destinationCardNumber to return.
                String number = ((CardAutoCompleteAdapter) destinationCardView.getAdapter()).getNumber(position);

                destinationCardView.setText(CardClass.showCardNumber(number));
                presenter.tmpDestinationCardNumber = number;
            }
        });
    }

    @Override
    public boolean isSaveDestinationCard() {
        // Side effect: caches the checkbox state in saveDestinationCard for the next
        // showResultsFragment call.
        saveDestinationCard = saveDestinationCheckBox.isChecked();

        return saveDestinationCheckBox.isChecked();
    }

    // -------------- ValidateFields
    public class ValidateFields{
        /**
         * Alias for the enclosing fragment whose fields are checked and marked with errors.
         */
        private CardToCardFragment fragment = CardToCardFragment.this;

        private boolean validateSourceCard(){
            // A field starting with "*" holds a picked saved card and skips both checks. Typed
            // input has its dashes removed, then must pass PanCalCheckDigit2 and then
            // isAllowedBin. A failing check sets an error message on the field, focuses it and
            // returns false.
            if (!fragment.sourceCardView.getText().toString().startsWith("*")){
                String pan = String.valueOf(fragment.sourceCardView.getText()).replaceAll("-", "");
                if (CardClass.PanCalCheckDigit2(pan)) {
                    if (!CardClass.isAllowedBin(pan)) {
                        fragment.sourceCardView.setError("بانک مبدا در حال حاضر پشتیبانی نمیشود.");
                        fragment.sourceCardView.requestFocus();
                        return false;
                    }
                } else {
                    fragment.sourceCardView.setError("شماره کارت وارد شده صحیح نمی باشد.");
                    fragment.sourceCardView.requestFocus();
                    return false;
                }
            }

            return true;
        }


        private boolean validateDestinationCard(){

            // Same masked-card skip as the source, but a typed destination only needs to pass
            // PanCalCheckDigit2; no bank restriction is applied to it.
            if (!fragment.destinationCardView.getText().toString().startsWith("*")){
                String pan = String.valueOf(fragment.destinationCardView.getText()).replaceAll("-", "");
                if (!CardClass.PanCalCheckDigit2(pan)) {
                    fragment.destinationCardView.setError("شماره کارت وارد شده صحیح نمی باشد.");
                    fragment.destinationCardView.requestFocus();
                    return false;
                }

            }

            return true;
        }

        private boolean validatePrice(){
            // Only emptiness is checked here; no range or format check is made on the amount.
            if (TextUtils.isEmpty(fragment.amountInput.getText())) {
                fragment.amountInput.setError("مبلغ را وارد کنید");
                fragment.amountInput.requestFocus();
                return false;
            }

            return true;
        }
    }

}
