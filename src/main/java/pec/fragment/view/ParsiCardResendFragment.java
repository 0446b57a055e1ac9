/*
 * Runs the screen where the user asks for a card to be reissued or renewed: they enter a card
 * number and a second password, choose one of two radio options, and submit to open
 * ParsiCardResendChooseDetailsFragment. The card field gets formatting, bank-logo and fixed-prefix
 * text watchers, and a list of saved cards through setAutoCompleteCards. The dash-free card number
 * is shared with the presenter in presenter.cartNumber. It is written when the field reaches full
 * length, when a suggestion is picked, and when submit validates the field. The radio listeners
 * set requestType, which submit turns into the option value passed to the next screen.
 */
package pec.fragment.view;

import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.adapter.refactor.CardAutoCompleteAdapter;
import pec.core.custom_view.autocomplete_textview.CardAutoCompleteTextViewFont;
import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.ResendFragmentInterface;
import pec.fragment.presenter.ResendFragmentPresenter;
import pec.fragment.ref.BaseFragment;

public class ParsiCardResendFragment extends BaseFragment implements View.OnClickListener, ResendFragmentInterface {
    private ImageView closeButton;
    private RelativeLayout rootLayout;
    private View rootView;
    private ImageView bankLogo;
    private RadioButton resendRadio;
    private RadioButton renewRadio;
    TextViewPersian submitButton;

    CardAutoCompleteTextViewFont cardNumberInput;
    EditTextPersian secondPasswordInput;
    ResendFragmentPresenter presenter;
    /**
     * Set by the radio listeners; only requestType is read by onClick.
     */
    int resendOption;
    /**
     * 0 for the resend radio, 1 for the renew radio; it starts at 0, and submit maps 0 to 2 and 1
     * to 1.
     */
    int requestType;

    @Override
    public int getServiceIdCode() {
        return 119;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_resend, container, false);
        return rootView;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("صدور مجدد یا تمدید کارت");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("RESEND_FRAGMENT");

        presenter = new ResendFragmentPresenter(this);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        closeButton = (ImageView) view.findViewById(R.id.imgClose);
        bankLogo = (ImageView) view.findViewById(R.id.ivBankLogo);
        cardNumberInput = (CardAutoCompleteTextViewFont) view.findViewById(R.id.autoCompleteCardNumber);
        secondPasswordInput = (EditTextPersian) view.findViewById(R.id.tvSecondPassword);
        // Runs after cardNumberInput is assigned, so a call back into setAutoCompleteCards during
        // init finds the field in place.
        presenter.init();

        cardNumberInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    cardNumberInput.showDropDown();
                    cardNumberInput.setError(null);

                    // A value starting with "*" is cleared on focus so the user types a full
                    // number instead of editing it.
                    if (cardNumberInput.getText().toString().startsWith("*")) {
                        cardNumberInput.setText("");
                    }
                }
            }
        });

        rootLayout.setOnClickListener(this);
        bankLogo.setOnClickListener(this);

        submitButton = (TextViewPersian) view.findViewById(R.id.tvSubmit);

        // Stays hidden until one of the radio buttons changes state; both listeners show it on
        // check and uncheck alike.
        submitButton.setVisibility(View.INVISIBLE);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        resendRadio = (RadioButton) view.findViewById(R.id.resend);
        resendRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"iransans.ttf"));
        renewRadio = (RadioButton) view.findViewById(R.id.renew);
        renewRadio.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"iransans.ttf"));

        resendRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    submitButton.setVisibility(View.VISIBLE);
                    resendOption=2;
                    requestType=0;
                }else {
                    submitButton.setVisibility(View.VISIBLE);
                }
            }
        });

        renewRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    submitButton.setVisibility(View.VISIBLE);
                    requestType=1;
                    resendOption=0;
                }else {
                    submitButton.setVisibility(View.VISIBLE);
                }
            }
        });


        submitButton.setOnClickListener(this);

        secondPasswordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text is left-aligned while the field holds input and right-aligned again once it
                // is emptied.
                if (editable.length() > 0) {
                    secondPasswordInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }

                if (editable.length() == 0) {
                    secondPasswordInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
            }
        });



        // The dash-formatting watcher is added before the others, so they see the text in its
        // dashed form.
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogo));
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 19 characters is 16 digits plus 3 dashes; for example "1234-5678-9012-3456"
                // stores "1234567890123456" and moves focus to the password.
                if (editable.length() == 19) {
                    secondPasswordInput.requestFocus();
                    presenter.cartNumber = editable.toString().replaceAll("-", "");
                }
            }
        });

        // Set before the prefix watcher below is added, so this first value passes only through
        // the earlier watchers; at length 7 the full-length watcher does nothing.
        cardNumberInput.setText("6221-06");

        // Keeps the card number prefix in place when the user erases it
        cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Restores the prefix only when the text is shorter than 7 characters and its
                // digits no longer begin with it. Deleting one character from "6221-06" leaves
                // "6221-0", which is reset with the cursor at the end. The reset re-enters this
                // watcher with length 7 and the prefix intact, so it stops there. Longer text
                // without the prefix, such as a picked suggestion, is left alone.
                if (editable.toString().length() < 7 && !editable.toString().replace("-", "").startsWith("622106")) {
                    cardNumberInput.setText("6221-06");
                    cardNumberInput.setSelection(7);
                    cardNumberInput.requestFocus();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // When the configuration value is the string "false", only a notice dialog is
                // shown and no input is checked.
                if (Dao.getInstance().Configuration.get(Configuration.config_webservice_is_renew_active).equals("false")) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "این سرویس به زودی فعال می شود");
                } else {
                    boolean validCartNumber = false, validPass = false;

                    // Text starting with "*" skips the check-digit test. presenter.cartNumber then
                    // keeps whatever an earlier step stored, such as a picked suggestion.
                    if (!cardNumberInput.getText().toString().startsWith("*")) {
                        if (!CardClass.PanCalCheckDigit2(String.valueOf(cardNumberInput.getText()).replaceAll("-", ""))) {
                            cardNumberInput.setError("شماره کارت وارد شده صحیح نمی باشد.");
                            cardNumberInput.requestFocus();
                        } else {
                            presenter.cartNumber = String.valueOf(cardNumberInput.getText()).replaceAll("-", "");
                            validCartNumber = true;
                        }
                    } else validCartNumber = true;

                    // The password is checked only after the card passes, so at most one field
                    // shows an error per tap.
                    if (validCartNumber) {
                        // Four or more characters pass. An empty field gets the "enter it" error
                        // and one to three characters get the "incorrect" error.
                        if (secondPasswordInput.getText().length() > 3) {
                            validPass = true;
                        } else if (secondPasswordInput.getText().toString().length() == 0) {
                            secondPasswordInput.setError("رمز دوم را وارد کنید");
                            secondPasswordInput.requestFocus();
                        } else {
                            secondPasswordInput.setError("رمز وارد شده صحیح نیست");
                            secondPasswordInput.requestFocus();
                        }
                    }

                    if (validPass) {
                        // The current fragment is finished before the details screen is added, and
                        // it receives the card number, the typed password and 2 for resend or 1
                        // for renew.
                        finish();
                        ParsiCardResendChooseDetailsFragment resendChooseDetailsFragment = ParsiCardResendChooseDetailsFragment.newInstance(presenter.cartNumber, secondPasswordInput.getText().toString(),requestType==0 ? 2:1);
                        Util.Fragments.addFragment(getContext(), resendChooseDetailsFragment);

                    }
                }
        }
    }

    @Override
    public void setAutoCompleteCards(ArrayList<Card> listRef) {
        // A threshold of 0 lets the dropdown opened on focus list every card before anything is
        // typed.
        cardNumberInput.setThreshold(0);
        CardAutoCompleteAdapter cardAutoCompleteAdapter = new CardAutoCompleteAdapter(getActivity(), R.layout.cards_auto_complete_layout, listRef);
        cardNumberInput.setAdapter(cardAutoCompleteAdapter);
        cardNumberInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The field shows the CardClass.showCardNumber form of the number, while
                // presenter.cartNumber keeps the adapter's raw number.
                String number = ((CardAutoCompleteAdapter) cardNumberInput.getAdapter()).getNumber(i);
                cardNumberInput.setText(CardClass.showCardNumber(number));
                presenter.cartNumber = number;
            }
        });
    }
}
