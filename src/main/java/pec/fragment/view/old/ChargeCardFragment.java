/*
 * Builds a card charge screen: the card number field autocompletes from saved cards and is kept
 * starting with a fixed prefix, and the price field takes the amount. On pay, the card's check
 * digit is validated unless the text starts with "*", and the amount must fall between 1000 and
 * 999999999. A PayDialog then opens, and its card callback starts a CHARGE_CARD request whose
 * PaymentResponse stops the loading indicator on success or failure. The cardNumber field is
 * shared state: text watchers, dropdown selection and pay validation write it, and the request
 * reads it as CardNo.
 */
package pec.fragment.view.old;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.adapter.refactor.CardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.Bill;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.PaymentResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class ChargeCardFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    EditTextPersian priceInput;
    CardAutoCompleteTextViewFont cardNumberInput;
    private TextViewPersian payButton;
    private ImageView bankLogoView;
    /**
     * Holds the card digits without dashes; written when the field reaches 19 characters, on
     * dropdown selection, or when pay validation passes, and read as CardNo.
     */
    private String cardNumber;
    private RelativeLayout priceContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView=getTheme(getActivity(), inflater).inflate(R.layout.fragment_card_charge,container,false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("CHARGE_CARD_FRAGMENT");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // Returned code is passed to HelpDialog.addHelp with the CHARGE_CARD help type.
        return 119;
    }

    @Override
    public void bindView() {
        payButton= (TextViewPersian) rootView.findViewById(R.id.txtPay);
        payButton.setOnClickListener(this);
        cardNumberInput = (CardAutoCompleteTextViewFont) rootView.findViewById(R.id.autoCompleteCardNumber);
        bankLogoView = (ImageView) rootView.findViewById(R.id.ivBankLogo);
        priceInput = (EditTextPersian) rootView.findViewById(R.id.edtPrice);
        final ChargeCardFragment fragment = this;
        // Formats the price text as it is typed; later reads go through getPurePrice or
        // getPureNumber rather than the raw text.
        priceInput.addTextChangedListener(new TextWatcherNumber(priceInput));

        priceContainer = (RelativeLayout) rootView.findViewById(R.id.rlPrice);
        // A touch anywhere in the price area focuses the price field and opens the keyboard;
        // returning false leaves the event unconsumed.
        priceContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                fragment.priceInput.requestFocus();
                Util.UI.showKeyboard(fragment.getActivity(),fragment.priceInput);
                return false;
            }
        });

        cardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On gaining focus, the saved-card dropdown opens, any error is cleared, and a
                // masked number (leading "*") is erased so a new one can be typed.
                if (b) {
                    fragment.cardNumberInput.showDropDown();
                    fragment.cardNumberInput.setError(null);
                    String tmp = fragment.cardNumberInput.getText().toString();

                    if (tmp.startsWith("*")) {
                        fragment.cardNumberInput.setText("");
                    }
                }
            }
        });

        // The watchers run in the order they are added: formatting, bank logo, the 19-character
        // check, and then the prefix guard.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));

        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogoView));

        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Nineteen characters means 16 digits plus 3 dashes, for example
                // "1234-5678-9012-3456" stores "1234567890123456" and moves focus to the price.
                if (s.length() == 19) {
                    fragment.priceInput.requestFocus();
                    cardNumber = s.toString().replaceAll("-", "");
                }
            }
        });

        final String subNumber = "6221-06";
        // The prefix is set before the guard watcher below is added, so only the earlier watchers
        // see this setText.
        cardNumberInput.setText(subNumber);

        // Restores the fixed card prefix when the user removes it
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Resets only when the text is shorter than the 7-character prefix and its digits
                // no longer start with it, for example deleting to "6221-0" restores "6221-06"
                // with the cursor at the end. The restored text is exactly 7 characters long, so
                // the re-entered watcher stops there.
                if (s.toString().length() < subNumber.length()) {
                    if (!s.toString().replace("-", "").startsWith("622106")) {
                        fragment.cardNumberInput.setText(subNumber);
                        fragment.cardNumberInput.setSelection(subNumber.length());
                        fragment.cardNumberInput.requestFocus();
                    }
                }
            }
        });

        // Fills the autocomplete from saved cards once the watchers are in place.
        setAutoCompleteCards();
    }

    @Override
    public void setHeader() {
        ImageView close = (ImageView) rootView.findViewById(R.id.imgClose);
        final ChargeCardFragment fragment = this;
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        TextViewPersian title=(TextViewPersian)rootView.findViewById(R.id.txtTitle);
        title.setText("شارژ پارسی کارت");
        ImageView help= (ImageView) rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HelpDialog(fragment.getActivity()).addHelp(HelpType.CHARGE_CARD, fragment.getServiceIdCode());
            }
        });

        // The help listener is attached, but the icon itself is hidden.
        help.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        boolean validNumber = false;

        if (id == R.id.txtPay) {
            String tmpPoPCode = cardNumberInput.getText().toString();

            // Text starting with "*" is taken as a saved card picked from the dropdown; the check
            // digit is skipped, and cardNumber keeps the value set on item click.
            if (!tmpPoPCode.startsWith("*")) {
                boolean validatePan = CardClass.PanCalCheckDigit2(String.valueOf(cardNumberInput.getText()).replaceAll("-", ""));
                if (!validatePan) {
                    cardNumberInput.setError("شماره کارت وارد شده صحیح نمی باشد.");
                    cardNumberInput.requestFocus();
                } else {
                    validNumber = true;
                    cardNumber = String.valueOf(cardNumberInput.getText()).replaceAll("-", "");
                }
            } else {
                validNumber = true;
            }

            if (validNumber) {
                // Amount checks run in order: empty, below 1000, above 999999999, for example
                // "500" gets the minimum error and the dialog is not opened.
                if (priceInput.getText().toString().length() == 0) {
                    priceInput.setError("مبلغ را وارد کنید");
                    priceInput.requestFocus();
                } else if (priceInput.getText().toString() == null || priceInput.getText().toString().equals("")) {

                } else if (Bill.getPurePrice(priceInput.getText().toString()) < 1000) {
                    priceInput.setError("مبلغ از حد مجاز کمتر میباشد");
                } else if (Bill.getPurePrice(priceInput.getText().toString()) > 999999999) {

                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.big_price, "pec.fragment.view.old.ChargeCardFragment");
                    priceInput.setError(resources.getString(R.string.big_price));

                } else {
                    final ChargeCardFragment fragment = this;
                    // The amount is converted with getPureNumber and parsed to a Long for the
                    // dialog.
                    new PayDialog(getActivity(), Long.valueOf(Long.parseLong(CardClass.getPureNumber(priceInput.getText().toString()))), TransactionType.CHARGE_CARD, new SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener() {

                        }

                        @Override
                        public void OnOkButtonClickedListener(String url_web, Card card) {

                            ((MainActivity) fragment.getActivity()).startLoading();

                            // Passed empty to PaymentResponse, and no extra fields are added.
                            ArrayList<TransactionFields> transactionFields = new ArrayList<>();
                            WebserviceManager chareManager = new WebserviceManager(fragment.getActivity(), Operation.CHARGE_CARD, new PaymentResponse(fragment.getActivity(), card, CardClass.getPureNumber(String.valueOf(fragment.priceInput.getText())), TransactionType.CHARGE_CARD, false, null, transactionFields, new PaymentStatusResponse() {
                                @Override
                                public void OnSuccessResponse() {
                                    ((MainActivity) fragment.getContext()).stopLoading();
                                }

                                @Override
                                public void OnFailureResponse() {
                                    ((MainActivity) fragment.getContext()).stopLoading();
                                }

                            }));


                            // The url_web string from the dialog is sent as PayInfo, and the
                            // amount is re-read from the price field at this moment.
                            chareManager.addParams("PayInfo", url_web);
                            chareManager.addParams("Amount", Long.parseLong(CardClass.getPureNumber(String.valueOf(fragment.priceInput.getText()))));
                            chareManager.addParams("CardNo", fragment.cardNumber);

                            chareManager.start();
                        }

                        @Override
                        public void OnOkButtonClickedListener(String url_web, String cardNumber) {

                        }

                        @Override
                        public void OnCancelButtonClickedListener() {

                        }
                    });
                }

            }
        }
    }

    public void setAutoCompleteCards() {

        // Loads the saved cards using getCards(false) from the ParsiCard store.
        ArrayList<Card> cardArray = Dao.getInstance().ParsiCard.getCards(false);

        // A threshold of 0 lets showDropDown in the focus listener list the cards even before
        // anything is typed.
        cardNumberInput.setThreshold(0);

        CardAutoCompleteAdapter adapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, cardArray);
        cardNumberInput.setAdapter(adapter);

        final ChargeCardFragment fragment = this;

        cardNumberInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // setText runs the watchers first, then cardNumber is set to the raw number,
                // overriding anything a watcher wrote to it.
                String number = ((CardAutoCompleteAdapter) fragment.cardNumberInput.getAdapter()).getNumber(position);
                fragment.cardNumberInput.setText(CardClass.showCardNumber(number));
                fragment.cardNumber = number;
            }
        });


    }
}
