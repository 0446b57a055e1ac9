/*
 * Takes a card number and second password, checks them, and asks the STATUS_PARSI_CARD service for
 * the card's status. The card field starts with the 6221-06 prefix. Three watchers act on it: one
 * updates the bank logo, one adds dashes, and a third caps the length at 16 digits plus dashes,
 * moves focus to the password field and puts the prefix back. The add button checks the password
 * length, then the card's check digit, and only then calls getCardStatusAPI. When the reply's
 * Status is 0, getCardStatusAPI builds a Card from it and opens a WebServiceMessageDialog with
 * this fragment and managementFragment.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.CardNumberTextWatcher;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.BankLogoTextWatcher;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.WebServiceMessageDialog;
import pec.core.model.old.CardClass;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragment;
import pec.webservice.responses.ParsiCardStatusResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class ParsiCardAddCardFragment extends BaseFragment {

    /*---------------------------
    ||     VIEW's         ||
    ---------------------------*/
    private TextView titleView;
    private EditTextPersian cardNumberInput, numberInput, passwordInput;
    private TextViewPersian addCardButton;
    private ImageView bankLogo, closeButton;
    private RelativeLayout rootLayout;

    /*---------------------------
     || mData         ||
     ---------------------------*/
    private ParsiCardManagementFragment managementFragment;
    /**
     * Holds getSuspend() from the last reply with Status 0 and is copied into card.status.
     */
    private String suspendStatus;

    public static ParsiCardAddCardFragment newInstance(ParsiCardManagementFragment managementFragment) {

        final ParsiCardAddCardFragment fragment = new ParsiCardAddCardFragment();
        fragment.managementFragment = managementFragment;
        return fragment;

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_parsicard_addcard, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleView = (TextView) view.findViewById(R.id.txtTitle);
        addCardButton = (TextViewPersian) view.findViewById(R.id.tvAddCard);
        cardNumberInput = (EditTextPersian) view.findViewById(R.id.card_pay_cardno);
        numberInput = (EditTextPersian) view.findViewById(R.id.card_pay_number);
        passwordInput = (EditTextPersian) view.findViewById(R.id.card_pay_pass);
        bankLogo = (ImageView) view.findViewById(R.id.ivBankLogo);
        rootLayout = (RelativeLayout) view.findViewById(R.id.rvRoot);
        closeButton = (ImageView) view.findViewById(R.id.imgClose);

        // Adding a listener makes the root clickable, so taps on it are consumed here and do not
        // reach views underneath.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The password text is left-aligned once anything is typed and goes back to right
                // alignment when the field is emptied.
                if (editable.length() > 0)
                    passwordInput.setGravity(Gravity.LEFT);

                if (editable.length() == 0)
                    passwordInput.setGravity(Gravity.RIGHT);

            }
        });

        // The logo watcher is added before the prefix is set, so the logo updates for "6221-06".
        // The dash and length watchers are added after, so they do not run for that first setText.
        cardNumberInput.addTextChangedListener(new BankLogoTextWatcher(cardNumberInput, bankLogo));
        cardNumberInput.setText("6221-06");
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(cardNumberInput));
        cardNumberInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The limit is 16 digits plus the dashes present. For example,
                // "6221-0612-3456-7890" has 3 dashes and length 19, so focus moves to the password
                // field. A 20th character is cut back to 19, and that setText runs the watchers
                // again at exactly 19.
                if (s.length() > 16 + countDashes(s.toString())) {
                    cardNumberInput.setText(s.toString().substring(0, 16 + countDashes(s.toString())));
                    passwordInput.requestFocus();
                } else if (s.length() == 16 + countDashes(s.toString())) {
                    passwordInput.requestFocus();
                }
                // If fewer than 7 characters are left and the digits no longer begin with 622106
                // (for example "6221-0"), the prefix is restored and the cursor goes to index 7,
                // just after it.
                if (s.toString().length() < 7 && !s.toString().replace("-", "").startsWith("622106")) {
                    cardNumberInput.setText("6221-06");
                    cardNumberInput.setSelection(7);
                    cardNumberInput.requestFocus();
                }
            }
        });

        addCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean proceedFlag = true;
                // More than 3 characters passes. An empty field and 1 to 3 characters each fail
                // with their own error message.
                if (passwordInput.getText().length() > 3) {
                    proceedFlag = true;
                } else if (passwordInput.getText().toString().length() == 0) {
                    proceedFlag = false;
                    passwordInput.setError("رمز دوم را وارد کنید");
                    passwordInput.requestFocus();
                } else {
                    proceedFlag = false;
                    passwordInput.setError("رمز وارد شده صحیح نیست");
                    passwordInput.requestFocus();
                }

                boolean checkDigit = false;

                // The card number is only validated once the password has passed
                if (proceedFlag && !cardNumberInput.getText().toString().startsWith("*")) {
                    // Text starting with "*" skips CardClass.PanCalCheckDigit2 and counts as
                    // valid. Otherwise the dash-free number decides.
                    checkDigit = CardClass.PanCalCheckDigit2(cardNumberInput.getText().toString().replaceAll("-", ""));
                } else
                    checkDigit = true;

                if (!checkDigit && proceedFlag) {
                    cardNumberInput.setError("شماره کارت وارد شده صحیح نمی باشد.");
                    cardNumberInput.requestFocus();
                    proceedFlag = false;
                }

                if (proceedFlag)
                    getCardStatusAPI(passwordInput.getText().toString());
            }
        });


        titleView.setVisibility(View.VISIBLE);
        titleView.setText("ورود اطلاعات کارت");

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public int getServiceIdCode() {
        return 119;
    }

    /*---------------------------
    ||        API          ||
    ---------------------------*/
    public void getCardStatusAPI(String password) {

        showLoading();

        // A null or empty password returns without a request. The button handler only calls this
        // with more than 3 characters.
        if (password == null || password.isEmpty())
            return;

        // Kept in a local because inside the anonymous listener "this" is the listener, and the
        // dialog needs the fragment.
        final ParsiCardAddCardFragment fragment = this;

        WebserviceManager manager = new WebserviceManager(getAppContext(), Operation.STATUS_PARSI_CARD, new Response.Listener() {
            @Override
            public void onResponse(Object response) {

                UniqueResponse uniqueResponse = (UniqueResponse) response;
                // Status 0 is the only case that reads Data, cast to ParsiCardStatusResponse. Any
                // other status shows the server's Message.
                if (uniqueResponse.Status == 0) {

                    suspendStatus = ((ParsiCardStatusResponse) uniqueResponse.Data).getSuspend();
                    Card card = new Card();
                    // The card number is stored through CardClass.getPureNumber instead of the raw
                    // field text.
                    card.number = CardClass.getPureNumber(cardNumberInput.getText().toString());
                    card.isActive = ((ParsiCardStatusResponse) uniqueResponse.Data).isActive();
                    card.status = suspendStatus;

                    new WebServiceMessageDialog(getContext(), card, fragment, managementFragment, uniqueResponse.Message)
                            .showDialog();

                    // hideLoading is reached on each of the three outcomes: success, error status
                    // and network failure.
                    hideLoading();

                } else {

                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uniqueResponse.Message);
                    hideLoading();

                }
            }
        }, new Response.ErrorListener() {
            // Network errors hide the loading view and show a connection error message.
            @Override
            public void onErrorResponse(VolleyError error) {

                hideLoading();
                DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "خطا در برقراری ارتباط، لطفا دوباره تلاش کنید");

            }
        });

        JsonObject messageJson = new JsonObject();
        // The PAN is sent as the field's text with dashes included, while the Card built on
        // success uses getPureNumber.
        messageJson.addProperty("PAN", cardNumberInput.getText().toString());
        messageJson.addProperty("Pin2", password);

        manager.addParams("CardInfo", messageJson);

        manager.start();

    }

    /*---------------------------
    ||          Other          ||
    ---------------------------*/
    public int countDashes(String str) {

        // Lets the length watcher allow dashes on top of 16 digits. For example, "6221-0612" gives
        // 1 and an empty string gives 0.
        int count = 0;

        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '-')
                count++;
        }

        return count;

    }
}
