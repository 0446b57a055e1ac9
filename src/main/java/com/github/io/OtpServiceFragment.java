/*
 * Collects a card number, an amount and, when a transaction-type list is configured, a type, then
 * sends them in one REQUEST_OTP call. init wires the views, and the listeners on the card field
 * switch the submit button on or off as the text changes. Submitting runs the FormValidator
 * checks, then sendOtpRequest, which disables submit and runs a two-minute progress countdown.
 * When the countdown finishes, submit is enabled again and any expiry message saved from the
 * response is shown. Card selection uses two fields together: masked text in the card field, with
 * the real number kept in lastCardNumber.
 */
package com.github.io;

import com.telnono.lib.mpl.ws.models.OtpResponse;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.banks_slider.BanksGallery;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.BankBins;
import com.telnono.lib.mpl.d.model.BillingTypes;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Fragment for screen 163 that acts as its own listener for touches on the card field and clicks
 * on the two gallery arrows.
 */
public class OtpServiceFragment extends BaseFragment
        implements
        View.OnTouchListener,
        View.OnClickListener {

    /**
     * Counts countdown ticks; onTick turns it into a percentage and onFinish resets it to zero.
     */
    int tick = 0;

    private LinearLayout fadedLayer;
    private BanksGallery gallery;
    private Spinner typesSpinner;
    private TextViewPersian typesTitle;
    private View spinnerLine;
    @Nullable
    private CardListAdapter cardAdapter;
    private ImageView leftArrow, rightArrow, closeImage;
    private EditTextPersian amountInput;
    private TextViewPersian submitButton;
    private ProgressBar otpProgress;
    private CardAutoCompleteTextViewFont cardInput;
    private ImageView bankLogo;
    /**
     * Every saved card read by loadCards; it backs the card dropdown that replaces the first one.
     */
    private @Nullable ArrayList<Card> cards;
    private ArrayList<String> cardNumbers;
    /**
     * Unmasked number of the card last picked from the dropdown; getCardNumber returns it while
     * the field shows masked text.
     */
    private String lastCardNumber = "";

    /**
     * Spinner position, starting at -1 before any selection. Because billingTypes has its
     * placeholder at index 0, this position is also the list index.
     */
    private int selectedType = -1;
    private ArrayList<BillingTypes> billingTypes = new ArrayList<BillingTypes>();

    /**
     * Expiry text from the last OTP response, shown once the countdown ends; an empty value means
     * nothing is shown.
     */
    private String pendingMessage = "";
    /**
     * startMessage from the stored OTP config, shown whenever the card field reaches full length.
     */
    private String serverMessage = "";
    private TextView txtTitle;
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_otp_service, container,
                false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        // init must run before hideProgress because init sets up the views that the rest of the
        // screen relies on.
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }

    /**
     * Shows the service title from the service DAO and the help icon. The help icon opens the OTP
     * help dialog for screen 163, and the close icon calls showProgress.
     */
    @Override
    public void hideProgress() {

        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceLinear(getLayoutId());

        txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        closeImage = rootView.findViewById(R.id.imgClose);
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.VISIBLE);
        imgHelp.setImageResource(R.drawable.help_icon);

        imgHelp.setOnClickListener((v) -> {
            HelpDialog2.newInstance(HelpType.OTP, 163).show(getParentFragmentManager(), "hlp");
        });

        closeImage.setOnClickListener(l -> showProgress());
    }

    /**
     * Finds and wires all form views, then fills the bank gallery, the card dropdown and the type
     * spinner, in that order.
     */
    @Override
    public void init() {

        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceLinear(getLayoutId());

        otpProgress = rootView.findViewById(R.id.otp_progress);
        gallery = rootView.findViewById(R.id.mygallery);
        fadedLayer = rootView.findViewById(R.id.fadedLayerLayout);

        leftArrow = rootView.findViewById(R.id.leftArrow);
        leftArrow.setOnClickListener(this);
        rightArrow = rootView.findViewById(R.id.rightArrow);
        rightArrow.setOnClickListener(this);

        amountInput = rootView.findViewById(R.id.amountView);
        amountInput.addTextChangedListener(new AmountTextWatcher(amountInput));

        typesTitle = rootView.findViewById(R.id.typesSpinnerTitle);
        spinnerLine = rootView.findViewById(R.id.spinnerLine);
        typesSpinner = rootView.findViewById(R.id.typesSpinner);
        // Keeps only the position; checkTypeSelected and the submit handler later read it.
        typesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedType = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        cardInput = rootView.findViewById(R.id.sourceCardView);
        bankLogo = rootView.findViewById(R.id.sourceBankLogo);

        cardInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        cardInput.addTextChangedListener(new CardNumberFormatter(cardInput));
        cardInput.addTextChangedListener(new BankIconTextWatcher(cardInput, bankLogo));

        // Submit turns on only at exactly 19 characters, for example four groups of four digits
        // joined by three dashes. Any other length turns it off.
        cardInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() == 19) {
                    showToast(serverMessage);
                    enableSubmit();
                } else {
                    disableSubmit();
                }
            }
        });

        setupFocusListener();

        submitButton = rootView.findViewById(R.id.submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks are joined with &&, so they stop at the first failure. Card errors
                // are reported first, then amount, then type, and only one error shows at a time.
                FormValidator validor = new FormValidator();
                if (validor.checkCardValid() &&
                        validor.checkAmountFilled() &&
                        validor.checkTypeSelected()) {
                    try {

                        int id;
                        // A hidden spinner means no types were configured, so type id 0 is sent.
                        if (typesSpinner.getVisibility() == View.VISIBLE) {
                            id = billingTypes.get(selectedType).id;
                        } else {
                            id = 0;
                        }

                        // The card and amount are sent without separators; getCardNumber returns
                        // the stored real number when the field is masked.
                        sendOtpRequest(
                                0,
                                BankCardUtils.stripSeparators(getCardNumber()),
                                BankCardUtils.stripSeparators(amountInput.getText().toString()), id);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    return;
                }
            }
        });

        loadBankGallery();
        setupCardAutoComplete();
        loadBillingTypes();
    }

    /**
     * billingCateId is not part of the request; only Pan, Amount and TypeId are added as
     * parameters.
     */
    private void sendOtpRequest(
            int billingCateId,
            String takeCardPan,
            String takePrice,
            int typeId) {
        // Submit stays disabled during the countdown so the same OTP request cannot be sent twice.
        disableSubmit();
        otpProgress.setVisibility(View.VISIBLE);
        otpProgress.setProgress(0);
        otpProgress.getProgressDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);

        // two-minute countdown shown on the progress bar
        new CountDownTimer(120000, 1000) {
            // There are 120 ticks of 1 s each. Progress is tick*100/120 with integer division, so
            // tick 2 gives 1, tick 60 gives 50 and tick 120 gives 100.
            public void onTick(long l) {
                try {
                    tick++;
                    otpProgress.setProgress(tick * 100 / (120000 / 1000));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Fills the bar, shows the saved expiry message if there is one, and enables submit
            // for a new request.
            public void onFinish() {
                try {
                    tick = 0;
                    otpProgress.setProgress(100);
                    if (!pendingMessage.isEmpty()) {
                        showToast(pendingMessage);
                    }
                    enableSubmit();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();

        dismissDialog();
        ApiRequest apiRequest = new ApiRequest(
                getContext2(),
                RequestType.REQUEST_OTP,
                new ErrorResponseListener(getContext2(), new ResultCallback6<OtpResponse>() {

                    // This callback hides the countdown bar and enables submit again.
                    @Override
                    public void onStart() {
                        hideLoading();
                        otpProgress.setVisibility(View.INVISIBLE);
                        enableSubmit();
                    }

                    // A non-empty ToastMessage is shown at once. A non-empty ExpireMessage
                    // replaces pendingMessage, which the countdown shows when it ends.
                    @Override
                    public void onResult(ApiResponse<OtpResponse> data) {
                        hideLoading();
                        if (!data.data.ToastMessage.isEmpty()) {
                            showToast(data.data.ToastMessage);
                        }
                        if (!data.data.ExpireMessage.isEmpty()) {
                            pendingMessage = data.data.ExpireMessage;
                        }
                    }
                }));
        apiRequest.addParam("Pan", takeCardPan);
        apiRequest.addParam("Amount", takePrice);
        apiRequest.addParam("TypeId", typeId);
        apiRequest.send();

    }

    private void disableSubmit() {
        submitButton.setEnabled(false);
        submitButton.setBackgroundResource(R.drawable.button_rounded_disable);
    }

    /**
     * Also hides the countdown bar, so every path that enables submit removes the progress
     * display.
     */
    private void enableSubmit() {
        submitButton.setEnabled(true);
        submitButton.setBackgroundResource(R.drawable.button_rounded);
        otpProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Reads the OTP config JSON from the configuration DAO. If none is stored, the spinner, its
     * title and its divider are hidden, and checkTypeSelected and the submit handler then skip the
     * type.
     */
    private void loadBillingTypes() {
        String txt = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.OTP_CONFIG);
        if (!txt.isEmpty()) {
            // Placeholder at index 0; checkTypeSelected rejects position 0, so the user must
            // choose a real type.
            billingTypes.add(0, new BillingTypes(0, "انتخاب نوع تراکنش"));
            TransListResponse transaction = new Gson().fromJson(txt, TransListResponse.class);
            serverMessage = transaction.startMessage;
            for (TransListResponse.TransItem item : transaction.transList) {
                billingTypes.add(new BillingTypes(item.id, item.title));
            }
            ArrayList<String> items = new ArrayList<String>();
            for (int i = 0; i < billingTypes.size(); i++) {
                items.add(billingTypes.get(i).title);
            }
            UiHelper.setRightSpinnerItems(getActivity(), typesSpinner, items);
        } else {
            typesSpinner.setVisibility(View.GONE);
            typesTitle.setVisibility(View.GONE);
            spinnerLine.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the gallery's icon list, with one entry per active transfer BIN; null BINs give an
     * empty list.
     */
    private ArrayList<Integer> loadBankBins() {
        ArrayList<Integer> bankBins = new ArrayList<>();
        ArrayList<BankBins> bins = BankCardUtils.getTransferActiveBins(getContext2());
        if (bins != null) {
            for (int i = 0; i < bins.size(); i++) {
                bankBins.add(findBankBinLength(bins.get(i).number));
            }
        }
        return bankBins;
    }

    /**
     * Returns the int icon value from BankCardUtils.getBankIcon for the given BIN.
     */
    private int findBankBinLength(String bin) {
        return BankCardUtils.getBankIcon(getContext2(), bin);
    }

    /**
     * Replaces the dropdown source with every card from the card DAO; onTouch calls this on each
     * touch of the field.
     */
    private void loadCards() {
        this.cards = DaoRegistry.getInstance(getContext2()).cardDao.getAllCards(false);
        cardNumbers = null;
        cardInput.setThreshold(0);
        cardAdapter = new CardListAdapter(getActivity(), R.layout.cards_auto_complete_layout, this.cards);
        cardInput.setAdapter(cardAdapter);
    }

    /**
     * First fills the dropdown with cards matching the BINs. After 600 ms it switches to the full
     * card list and opens the dropdown if the first list had entries.
     */
    @SuppressWarnings("unchecked")
    private void setupCardAutoComplete() {
        ArrayList cardListStrings = BankCardUtils.getCardsMatchingBins(getContext2());
        cardInput.setThreshold(0);
        CardListAdapter adapter = new CardListAdapter(getActivity(), R.layout.cards_auto_complete_layout, cardListStrings);
        cardInput.setAdapter(adapter);
        // The position is looked up in whichever adapter is current, because loadCards may have
        // swapped it.
        cardInput.setOnItemClickListener((parent, view, position, id) -> {
            CardListAdapter currentAdapter = (CardListAdapter) cardInput.getAdapter();
            String card = currentAdapter.getCardNumberAt(position);
            // Shows the card masked and formatted, and keeps the raw number in lastCardNumber for
            // submission.
            cardInput.setText(BankCardUtils.maskAndFormat(card));
            lastCardNumber = card;
            enableSubmit();
        });
        new Handler().postDelayed(() -> {
            loadCards();
            try {
                if (cardListStrings.size() > 0) {
                    cardInput.showDropDown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 600);
    }

    /**
     * Ignores empty messages, so an empty server or expiry message shows no toast.
     */
    private void showToast(String message) {
        if (message.isEmpty()) {
            return;
        }
        ToastHelper.make(getContext2(), message, Toast.LENGTH_SHORT).show();
    }

    private void setupFocusListener() {
        cardInput.setOnTouchListener(this);
        // On gaining focus, opens the card dropdown and clears any old error, but only while the
        // fragment is attached to an activity.
        cardInput.setOnFocusChangeListener((view1, pos) -> {
            if (pos) {
                if (isAdded() && getActivity() != null) {
                    cardInput.showDropDown();
                    cardInput.setError(null);
                }
            }
        });
    }

    public void loadBankGallery() {
        showBankGallery(loadBankBins());
    }

    /**
     * Shows three logos at a time with spacing of 30 passed through AmountFormatter.toPixels. The
     * faded overlay appears only when there are more than three logos.
     */
    public void showBankGallery(ArrayList<Integer> bankIcons) {
        BankLogoAdapter bankLogoAdapter = new BankLogoAdapter(this.getActivity(), bankIcons);
        bankLogoAdapter.setVisibleCount(3);
        gallery.setAdapter(bankLogoAdapter);

        final int spacing = AmountFormatter.toPixels(getActivity(), 30);
        gallery.setSpacing(spacing);

        gallery.setItemsEnoughToAnimate(3);
        gallery.setTimer(2);
        gallery.setRealSize(bankIcons.size());

        gallery.start();

        if (gallery.getAdapter().getCount() > 3)
            fadedLayer.setVisibility(View.VISIBLE);
        else
            fadedLayer.setVisibility(View.GONE);
    }

    /**
     * The right arrow sends DPAD_LEFT to the gallery and the left arrow sends DPAD_RIGHT.
     */
    @Override
    public void onClick(View view) {
        int leftScrollKey = KeyEvent.KEYCODE_DPAD_LEFT;
        int rightScrollKey = KeyEvent.KEYCODE_DPAD_RIGHT;

        if (view == rightArrow){
            gallery.onKeyDown(leftScrollKey, null);
        }else if(view == leftArrow){
            gallery.onKeyDown(rightScrollKey, null);
        }
    }

    /**
     * Any "*" in the field marks the text as masked, so the stored real number is returned
     * instead.
     */
    public String getCardNumber() {
        if (cardInput.getText().toString().contains("*")) {
            return lastCardNumber;
        } else {
            return BankCardUtils.stripSeparators(cardInput.getText().toString());
        }
    }

    /**
     * Screen id 163; it selects the service title, the description and the help dialog.
     */
    @Override
    public int getLayoutId() {
        return 163;
    }

    /**
     * Reloads the card list on every touch, then clears masked text or text starting with 0 along
     * with the bank logo. Returning false lets the field handle the touch normally.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        loadCards();
        if (cardInput.getText().toString().contains("*") || cardInput.getText().toString().startsWith("0")) {
            cardInput.getText().clear();
            bankLogo.setImageDrawable(null);
            bankLogo.setVisibility(View.INVISIBLE);
            disableSubmit();
            cardInput.requestFocus();
        }
        cardInput.setError(null);
        if (cardNumbers != null && cardNumbers.size() > 0) {
            cardInput.showDropDown();
        }
        return false;
    }

    /**
     * Each check that fails marks the field with an error or shows a toast, and returns false.
     */
    private class FormValidator {

        private boolean checkTypeSelected() {
            // Fails for -1 (nothing chosen yet) and for 0 (the placeholder), but only while the
            // spinner is shown.
            if (typesSpinner.getVisibility() == View.VISIBLE && selectedType < 1) {
                ToastHelper.make(getContext2(), "نوع تراکنش را مشخص نمایید.", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }

        /**
         * Only checks that the amount is not empty; its value is not checked.
         */
        private boolean checkAmountFilled() {
            if (TextUtils.isEmpty(amountInput.getText())) {
                amountInput.setError(getString(R.string.err_charge_invalid_price));
                amountInput.requestFocus();
                return false;
            }
            return true;
        }

        /**
         * Masked text is a saved card and passes without checks. Typed text has its dashes
         * removed, then must pass the Luhn check and match an allowed transfer BIN.
         */
        private boolean checkCardValid() {
            if (!cardInput.getText().toString().contains("*")) {
                if (!BankCardUtils.isValidLuhn(String.valueOf(cardInput.getText()).replaceAll("-", ""))) {
                    cardInput.setError(getString(R.string.err_card_invalid));
                    cardInput.requestFocus();
                    return false;
                }

                if (!BankCardUtils.matchesTransferBin(
                        String.valueOf(cardInput.getText()).replaceAll("-", ""),
                        getContext2())) {
                    cardInput.setError(getString(R.string.err_card_illegal));
                    cardInput.requestFocus();
                    return false;
                }
            }
            return true;
        }
    }
}
