/*
 * Lets the user look up a payable amount for a value typed into the form and then pay it by card.
 * Setup runs in order: onCreateView inflates rootView, then onViewCreated binds the widgets and
 * wires the header, so the click handlers rely on those fields. A tap on the query button sends
 * the typed value to GET_TICKET_PAYMENT_INFO, and a usable price in the reply swaps that button
 * for the pay button and shows the price. The pay button opens PayDialog with that price, and its
 * card callback sends GET_TICKET_PAYMENT with the same typed value and amount.
 */
package pec.fragment.view.old;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.activity.main.MainActivity;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.old.PayDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.CitizenshipResponse;
import pec.webservice.responses.KhoshResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * The price shown in priceText is the state shared between the two steps: the query writes it and
 * the pay step reads it back as the amount.
 */
public class CitizenshipFragment extends BaseFragment implements View.OnClickListener {
    RelativeLayout sellerLayout;
    TextViewPersian sellerName;
    RelativeLayout priceLayout;
    TextViewPersian payButton;
    TextViewPersian priceText;
    TextViewPersian estelamButton;
    private ImageView closeButton;
    private TextViewPersian titleText;
    private View rootView;

    private EditTextPersian factorEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_citizenship, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setFragmentTAG("CITIZENSHIP_SERVICE");
        bindView();
        setHeader();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtEstelam:
                if (factorEdit.getText().toString() != null && !factorEdit.getText().toString().equals("")) {
                    // The reply listener stops the loading indicator and acts only on Status 0
                    // with a price that is neither empty nor "0"; a Status 0 reply without such a
                    // price leaves the screen unchanged.
                    WebserviceManager manager = new WebserviceManager(getActivity(), Operation.GET_TICKET_PAYMENT_INFO,
                            new Response.Listener<UniqueResponse<CitizenshipResponse>>() {
                                @Override
                                public void onResponse(UniqueResponse<CitizenshipResponse> response) {
                                    ((MainActivity) getActivity()).stopLoading();
                                    if (response.Status == 0) {
                                        if (response.Data.TicketPrice != null && !response.Data.TicketPrice.equals("") && !response.Data.TicketPrice.equals("0")) {
                                            // Showing the price hides the query button and reveals
                                            // the pay button, which moves the form to its payment
                                            // state; the seller row appears only when CustomerName
                                            // is non-empty.
                                            estelamButton.setVisibility(View.GONE);
                                            payButton.setVisibility(View.VISIBLE);
                                            priceLayout.setVisibility(View.VISIBLE);
                                            priceText.setText(Util.Convert.textToNumber(response.Data.TicketPrice + ""));
                                            if (response.Data.CustomerName != null && !response.Data.CustomerName.equals("")) {
                                                sellerLayout.setVisibility(View.VISIBLE);
                                                sellerName.setText(response.Data.CustomerName);
                                            }
                                        }
                                    } else {
                                        // Any non-zero Status shows the server's Message and
                                        // leaves the query button visible, so the user can try
                                        // again.
                                        DialogWebserviceResponse.showDialogWebserviceResponse(getActivity(), response.Message);
                                    }
                                }
                            });
                    manager.addParams("Value", factorEdit.getText().toString());
                    manager.start();
                } else {
                    // A blank field gets an inline error and focus, and no request is sent.
                    Resources resources = getActivity().getResources();
                    ResourceTracker.track(R.string.citizenship_error_edittext, "pec.fragment.view.old.CitizenshipFragment");
                    factorEdit.setError(resources.getString(R.string.citizenship_error_edittext));
                    factorEdit.requestFocus();
                }
                break;
            case R.id.txtPay:
                // Payment is offered only when the shown price is neither empty nor "0"; otherwise
                // the tap does nothing.
                if (priceText.getText().toString() != null && !priceText.getText().toString().equals("") && !priceText.getText().toString().equals("0")) {
                    // The amount is the displayed price passed through CardClass.getPureNumber and
                    // parsed as a long, and Long.parseLong throws NumberFormatException if that
                    // result is not a plain integer.
                    new PayDialog(getActivity(), Long.valueOf(Long.parseLong(String.valueOf(CardClass.getPureNumber(String.valueOf(priceText.getText()))))), new SmartDialogButtonClickListener() {
                        @Override
                        public void OnOkButtonClickedListener() {

                        }

                        // Only this callback, which receives the payment token and the chosen
                        // card, does any work; the other callbacks are empty.
                        @Override
                        public void OnOkButtonClickedListener(String токен, Card кард) {
                            ((MainActivity) getActivity()).startLoading();

                            // KhoshResponse gets the card and the same pure-number amount that is
                            // sent as Amount. Ticket is the value the user queried with, read
                            // again from the field at pay time.
                            WebserviceManager manager = new WebserviceManager(getActivity(), Operation.GET_TICKET_PAYMENT, new KhoshResponse(getActivity(), кард, CardClass.getPureNumber(priceText.getText().toString())));
                            manager.addParams("PayInfo", токен);
                            manager.addParams("Amount", CardClass.getPureNumber(String.valueOf(priceText.getText())));
                            manager.addParams("Ticket", String.valueOf(factorEdit.getText()));
                            // MobileNo comes from stored preferences and falls back to an empty
                            // string when none is saved.
                            manager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                            manager.addParams("Token", null);
                            manager.start();
                        }

                        @Override
                        public void OnOkButtonClickedListener(String code, String message) {

                        }

                        @Override
                        public void OnCancelButtonClickedListener() {

                        }
                    });
                }
                break;
        }
    }

    @Override
    public int getServiceIdCode() {
        // The 0 returned here is passed to HelpDialog.addHelp together with HelpType.CITIZENSHIP.
        return 0;
    }

    @Override
    public void bindView() {
        factorEdit = (EditTextPersian) rootView.findViewById(R.id.edtFactor);
        estelamButton = (TextViewPersian) rootView.findViewById(R.id.txtEstelam);
        estelamButton.setOnClickListener(this);
        priceLayout = (RelativeLayout) rootView.findViewById(R.id.lr_price);
        sellerLayout = (RelativeLayout) rootView.findViewById(R.id.lr_seller);
        priceText = (TextViewPersian) rootView.findViewById(R.id.txtPrice);
        sellerName = (TextViewPersian) rootView.findViewById(R.id.txtSellerName);
        payButton = (TextViewPersian) rootView.findViewById(R.id.txtPay);
        payButton.setOnClickListener(this);
    }

    @Override
    public void setHeader() {

        // The close icon calls onBack, and the help icon builds a new HelpDialog for this service
        // on each tap.
        closeButton = (ImageView) rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        ((ImageView) rootView.findViewById(R.id.imgHelp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog helpDialog = new HelpDialog(getActivity());
                helpDialog.addHelp(HelpType.CITIZENSHIP, getServiceIdCode());
            }
        });

        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        titleText.setText("خدمات ویژه شهروندی");
    }
}
