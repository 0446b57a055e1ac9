/*
 * Shows a card-status screen where the user types a card number and a numeric PIN, checks both,
 * and sends them to the CARD_BALANCE webservice operation, then lists the returned entries.
 * onCreateView inflates the layout and stores rootView, and onViewCreated then calls bindView and
 * setHeader, which both find their views through it. Tapping the inquiry text validates the input,
 * starts the loading indicator and sends an encrypted PayInfo. The response callback stops
 * loading, saves the card and replaces the inquiry text with the list. A back-stack listener
 * registered in bindView runs once to show the card number keyboard and then removes itself.
 */
package pec.fragment.view.old;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.android.volley.Response;

import java.util.List;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.adapter.old.AccountInfoAdapter;
import pec.core.custom_view.old.CardNumberView;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.model.old.structure.PayInfo;
import pec.core.tools.Util;
import pec.database.model.Card;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class CardBalanceFragment extends BaseFragment implements View.OnClickListener, FragmentManager.OnBackStackChangedListener {

    private View rootView;
    ListView cardsList;
    TextViewPersian inquiryText;
    private EditTextPersian pinInput;
    private RelativeLayout cardNumberContainer;
    CardNumberView cardNumberView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater comes from getTheme, so the layout is built with this fragment's theme. The
        // stored rootView is the only way the other methods reach the views, so it must be set
        // before bindView or setHeader runs.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_card_balance, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("CARD_BALANCE_FRAGMENT");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // This code is passed to HelpDialog together with the CARD_BALANCE help type.
        return 110;
    }

    @Override
    public void bindView() {
        inquiryText=(TextViewPersian) rootView.findViewById(R.id.txtEstelam);
        inquiryText.setOnClickListener(this);
        cardsList=(ListView) rootView.findViewById(R.id.lst_cards);
        pinInput = (EditTextPersian) rootView.findViewById(R.id.edt2);
        // Combining the number class with the password variation gives a digits-only field that
        // hides what is typed.
        pinInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        InputFilter[] FilterArray = new InputFilter[1];
        // Input is capped at 12 characters, which matches the upper length bound checked in
        // onClick.
        FilterArray[0] = new InputFilter.LengthFilter(12);
        // The anonymous TextWatcher below reads pinInput through this captured reference.
        final CardBalanceFragment fragment = this;
        pinInput.setFilters(FilterArray);
        pinInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is aligned left while the field holds any characters and right when it is
                // empty. For example, deleting the last digit moves the cursor back to the right.
                if (fragment.pinInput.getText().length() > 0) {
                    fragment.pinInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    fragment.pinInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
            }
        });
        cardNumberContainer = (RelativeLayout) rootView.findViewById(R.id.rlCardNumber);

        cardNumberView = new CardNumberView(getContext());
        // The card number view is built in code and placed inside the container from the layout.
        cardNumberContainer.addView(cardNumberView);

        ((MainActivity) getContext()).getSupportFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void setHeader() {
        ImageView close = (ImageView) rootView.findViewById(R.id.imgClose);
        final CardBalanceFragment fragment = this;
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("نمایش وضعیت کارت");
        ImageView help = (ImageView) rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new HelpDialog is created on every tap of the help icon.
                new HelpDialog(fragment.getActivity()).addHelp(HelpType.CARD_BALANCE, fragment.getServiceIdCode());
            }
        });
        help.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBack() {
        // The keyboard for the PIN field is hidden before the base class handles going back.
        Util.UI.hideKeyboard(getContext(),pinInput);
        super.onBack();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.txtEstelam:

                // The PIN must be 5 to 12 characters long, and null or empty text is also
                // rejected. For example, "1234" (4 characters) gets the error and focus, while
                // "12345" passes on to the card number check.
                if (pinInput.getText() == null || pinInput.getText().toString().equals("") || pinInput.getText().length() > 12 || pinInput.getText().length() < 5) {
                    Resources resources = getResources();
                    ResourceTracker.track(R.string.dialog_text_empty, "pec.fragment.view.old.CardBalanceFragment");
                    pinInput.setError(resources.getString(R.string.dialog_text_empty));
                    pinInput.requestFocus();
                } else if (!cardNumberView.checkNumber()){

                } else {
                    ((MainActivity) getActivity()).startLoading();
                    // The listener receives the parsed response as an Object and casts it to
                    // UniqueResponse.
                    final WebserviceManager manager = new WebserviceManager(getActivity(), Operation.CARD_BALANCE,
                            new Response.Listener() {
                                @Override
                                public void onResponse(Object response) {
                                    UniqueResponse InquiryResp = (UniqueResponse) response;
                                    // If the fragment is no longer attached, the callback returns
                                    // before stopLoading or any view update, so none of the casts
                                    // or views are touched.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    ((MainActivity) getActivity()).stopLoading();

                                    // A Status of 0 is treated as success. Any other value shows
                                    // the server's Message in a dialog.
                                    if (InquiryResp.Status == 0) {
                                        if (InquiryResp.Data != null) {
                                            Card card = new Card();
                                            card.number = cardNumberView.getCardNumber();
                                            // The card number is saved only after a successful
                                            // reply that has data.
                                            CardClass.checkSaveCard(getContext(), card, false);

                                            inquiryText.setVisibility(View.GONE);
                                            cardsList.setVisibility(View.VISIBLE);
                                            // Data is passed to AccountInfoAdapter as a raw List,
                                            // and the list view takes the place of the inquiry
                                            // text.
                                            cardsList.setAdapter(new AccountInfoAdapter(getContext(), (List) InquiryResp.Data));
                                        } else {
                                            // A successful reply with null Data shows a fixed
                                            // message instead of the list.
                                            DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), "لیستی جهت نمایش وجود ندارد.");
                                        }
                                    } else {
                                        DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), InquiryResp.Message);
                                        // The inquiry text stays visible with new text, so the
                                        // user can tap it again to resend.
                                        inquiryText.setText("تلاش مجدد");
                                    }
                                }
                            });

                    // The request parameters are added after the manager is created but before
                    // start is called.
                    PayInfo payInfo = new PayInfo();
                    // Dashes are removed from the displayed number before getPureNumber is
                    // applied. For example, "1234-5678" becomes "12345678".
                    payInfo.PAN = CardClass.getPureNumber(cardNumberView.getCardNumber().replace("-", ""));
                    payInfo.Pin2 = String.valueOf(pinInput.getText());

                    // PayInfo is turned into JSON, encrypted by Util.Convert.EncryptJson, and sent
                    // under the key "PayInfo".
                    manager.addParams("PayInfo", Util.Convert.EncryptJson(payInfo));

                    manager.start();
                }
                break;

        }
    }

    @Override
    public void onBackStackChanged() {
        // This runs at the first back-stack change after bindView and then unregisters itself, so
        // later changes do not reopen the card number keyboard.
        cardNumberView.showKeyboard();
        ((MainActivity) getContext()).getSupportFragmentManager().removeOnBackStackChangedListener(this);
    }
}
