/*
 * Fragment that inflates the citizenship layout, wires its close, help, txtEstelam and pay
 * controls, and routes the form taps through one onClick. onViewCreated runs init to bind the form
 * views, then hideProgress to bind the header views and set the title. Both read from rootView,
 * which onCreateView sets. The txtEstelam tap needs a non-empty factor field before submitFactor
 * runs. The pay tap opens a PayDialog for the amount in the price text, and both payment callbacks
 * that carry a result go to handleResult.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Card;

@Deprecated
public class CitizenshipFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Root of the inflated layout; every findViewById below searches inside it, so it must be set
     * before init or hideProgress runs.
     */
    View rootView;
    ImageView closeButton;
    TextViewPersian titleText;
    EditTextPersian factorInput;
    TextViewPersian estelamButton, payButton;
    TextViewPersian sellerNameText, priceText;
    RelativeLayout sellerLayout, priceLayout;

    @Override
    public int getLayoutId() {
        return 0;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_citizenship, container, false);
        return rootView;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // init attaches this fragment as the click listener of txtEstelam and txtPay; hideProgress
        // then sets up the close and help icons and the title text.
        init();
        hideProgress();
    }

    @Override
    public void hideProgress() {
        closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });
        ImageView helpButton = rootView.findViewById(R.id.imgHelp);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog helpDialog = new HelpDialog(CitizenshipFragment.this.getActivity());
                // The help dialog receives the CITIZENSHIP help type together with getLayoutId,
                // which returns 0 in this class.
                helpDialog.show(HelpType.CITIZENSHIP, getLayoutId());
            }
        });
        titleText = rootView.findViewById(R.id.txtTitle);
        titleText.setText(getString(R.string.citizenship_title));
    }

    @Override
    public void init() {
        factorInput= rootView.findViewById(R.id.edtFactor);
        estelamButton = rootView.findViewById(R.id.txtEstelam);
        estelamButton.setOnClickListener(this);

        priceLayout = rootView.findViewById(R.id.lr_price);
        sellerLayout = rootView.findViewById(R.id.lr_seller);
        priceText = rootView.findViewById(R.id.txtPrice);
        sellerNameText = rootView.findViewById(R.id.txtSellerName);
        payButton = rootView.findViewById(R.id.txtPay);
        payButton.setOnClickListener(this);

    }

    private void submitFactor() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txtEstelam) {
            // An empty factor field gets an error message and takes focus, and submitFactor is not
            // called.
            if (factorInput.getText().toString() == null || factorInput.getText().toString().equals("")) {
                factorInput.setError(getActivity().getResources().getString(R.string.citizenship_error_edittext));
                factorInput.requestFocus();
            } else {
                submitFactor();
            }
        } else if (id == R.id.txtPay) {
            // Payment is offered only when the price text is neither empty nor exactly "0".
            if (priceText.getText().toString() != null && !priceText.getText().toString().equals("") && !priceText.getText().toString().equals("0")) {
                // The shown price goes through BankCardUtils.stripSeparators and is then parsed as
                // a long. If the text still holds any non-digit, parseLong throws
                // NumberFormatException.
                new PayDialog(getActivity(), Long.valueOf(Long.parseLong(String.valueOf(BankCardUtils.stripSeparators(String.valueOf(priceText.getText()))))), 0, new PaymentCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onPayInfo(String tokenId, String maskedPan) {

                    }

                    @Override
                    public void onCardPay(String name, Card card) {
                        // A card payment passes on both the name and the card, while the wallet
                        // listener below passes the name with a null card.
                        handleResult(name, card);

                    }
                }, new ResultListener2() {
                    @Override
                    public void fetch(String name, Wallet wallet) {
                        handleResult(name, null);
                    }
                });

            }
        }
    }

    private void handleResult(String name, Card card) {
    }


}
