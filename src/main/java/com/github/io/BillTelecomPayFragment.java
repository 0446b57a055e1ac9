/*
 * A deprecated fragment for paying a telecom bill: the user enters a code and a phone number,
 * picks one of two price options, and starts a payment dialog. Android calls onCreateView, which
 * inflates the layout into rootView, and then onViewCreated, which runs init to find and wire the
 * views and then hideProgress to set up the toolbar title, close and help icons. Every click on a
 * wired view arrives in onClick, which sends it to validation, option selection, the reset of the
 * phone field or requestBill. selectedOption holds the price option chosen last and is the only
 * state that payment reads.
 */
package com.github.io;

import com.telnono.lib.mpl.d.Dao;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFieldsBill;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.util.ArrayList;

@Deprecated
public class BillTelecomPayFragment extends BaseFragment implements View.OnClickListener {

    EditTextPersian codeEdit;
    EditTextPersian telEdit;
    TextViewPersian estelamButton;
    TextViewPersian paymentButton;
    ImageView againImage;
    TextViewPersian titleText;
    ImageView helpImage;
    RelativeLayout infoLayout;
    View rootView;
    RelativeLayout actionLayout;

    /**
     * The price option the next payment uses; it stays null until one of the two option rows is
     * tapped.
     */
    BillPayment selectedOption;
    BillPayment endOption;
    BillPayment betweenOption;


    TextViewPersian priceLabelLeft;
    TextViewPersian priceLabelRight;
    TextViewPersian rialLabelLeft;
    TextViewPersian rialLabelRight;
    TextViewPersian priceEndLabel;
    TextViewPersian priceBetweenLabel;
    ImageView radioIconLeft;
    ImageView radioIconRight;

    RelativeLayout endLayout;
    RelativeLayout betweenLayout;

    private void applyResult(String paymentId, Card model) {
    }

    /**
     * Checks the code field before the phone field and stops at the first empty one, so only one
     * field shows an error at a time.
     */
    private boolean validateInputs() {

        if (TextUtils.isEmpty(String.valueOf(codeEdit.getText()))) {
            codeEdit.setError(getString(R.string.err_bill_empty_code));
            return false;
        }

        if (TextUtils.isEmpty(String.valueOf(telEdit.getText()))) {
            telEdit.setError(getString(R.string.err_bill_empty_tel));
            return false;
        }

        return true;
    }

    /**
     * Does nothing until an option row has been tapped; otherwise it opens a PayDialog for the
     * chosen option's amount.
     */
    private void requestBill() {
        if (selectedOption == null) {
            return;
        }
        new PayDialog(getContext(), selectedOption.amount, 100, new PaymentCallback() {
            @Override
            public void onCardPay(String paymentId, Card model) {
                // A card payment passes the card on with its payment id.
                applyResult(paymentId, model);
            }

            @Override
            public void onPayInfo(String s, String s1) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        }, new ResultListener2() {
            @Override
            public void fetch(String paymentId, Wallet wallet) {
                // A wallet payment has no card, so null goes where the card would be.
                applyResult(paymentId, null);
            }
        });
    }

    private void resetState() {
    }

    /**
     * Gives the right-hand price, rial and between-price labels the first color, marks the left
     * radio icon selected and the right one default, and gives the left-hand labels the second
     * color. Only selectedOption carries the choice; the colors and icons just show it.
     */
    private void selectBetweenOption() {
        priceLabelRight.setTextColor(Color.parseColor("#1c3c6f"));
        rialLabelRight.setTextColor(Color.parseColor("#1c3c6f"));
        priceBetweenLabel.setTextColor(Color.parseColor("#1c3c6f"));

        radioIconLeft.setBackgroundResource(R.drawable.radiobutton_selected);
        radioIconRight.setBackgroundResource(R.drawable.radiobutton_default_gray);
        priceLabelLeft.setTextColor(Color.parseColor("#717171"));
        rialLabelLeft.setTextColor(Color.parseColor("#717171"));
        priceEndLabel.setTextColor(Color.parseColor("#717171"));
        selectedOption = betweenOption;
    }

    /**
     * Mirrors selectBetweenOption with every side swapped: the left-hand labels and the end price
     * get the first color, and the right icon shows as selected.
     */
    private void selectEndOption() {
        priceLabelLeft.setTextColor(Color.parseColor("#1c3c6f"));
        rialLabelLeft.setTextColor(Color.parseColor("#1c3c6f"));
        priceEndLabel.setTextColor(Color.parseColor("#1c3c6f"));

        radioIconRight.setBackgroundResource(R.drawable.radiobutton_selected);
        radioIconLeft.setBackgroundResource(R.drawable.radiobutton_default_gray);
        priceLabelRight.setTextColor(Color.parseColor("#717171"));
        rialLabelRight.setTextColor(Color.parseColor("#717171"));
        priceBetweenLabel.setTextColor(Color.parseColor("#717171"));

        selectedOption = endOption;
    }

    /**
     * Builds a one-entry list that copies the order, name and title of the bill-type field and
     * sets its value to the phone bill-type string.
     */
    @NonNull
    private ArrayList<TransactionFields> buildTransactionFields() {
        ArrayList<TransactionFields> fields = new ArrayList<>();
        TransactionFields types = TransactionFieldsBill.billType;
        fields.add(new TransactionFields(types.order, types.name, types.title, getString(R.string.bill_type_phone)));
        return fields;
    }

    /**
     * Runs after init from onViewCreated and sets up the toolbar. The close icon calls onSuccess,
     * and the help icon opens the help dialog for this bill type.
     */
    @Override
    public void hideProgress() {

        ImageView back = rootView.findViewById(R.id.imgClose);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSuccess();
            }
        });
        titleText = rootView.findViewById(R.id.txtTitle);
        titleText.setText(getString(R.string.bill_telecom_pay));
        titleText.setVisibility(View.VISIBLE);


        helpImage = rootView.findViewById(R.id.imgHelp);
        helpImage.setVisibility(View.VISIBLE);
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpDialog2.newInstance(HelpType.BILL_TEL_PAY, getLayoutId()).show(getParentFragmentManager(), "hlp");
            }
        });

    }


    @Override
    public int getLayoutId() {
        return 100;
    }

    /**
     * Must run after onCreateView has set rootView, because every lookup here goes through it. It
     * also registers this fragment as the click listener that onClick dispatches for.
     */
    @Override
    public void init() {
        codeEdit = rootView.findViewById(R.id.edtCode);
        // Pre-fills the code with the value saved under the ZipCode preference key, or leaves it
        // empty if nothing is saved.
        codeEdit.setText(Dao.getInstance(getContext2()).Preferences.getString(Preferenses.ZipCode, ""));
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error shows only when the whole text is exactly "0". Typing "0" as the first
                // digit shows it, but "10" never does.
                if (s.length() == 1 && s.toString().equals("0")) {
                    codeEdit.setError(getString(R.string.err_bill_zero));
                }
            }
        });

        telEdit = rootView.findViewById(R.id.edtTel);
        estelamButton = rootView.findViewById(R.id.btnEstelam);
        paymentButton = rootView.findViewById(R.id.btn_payment);

        againImage = rootView.findViewById(R.id.imgAgain);
        // INVISIBLE keeps the icon's space in the layout, while the reset branch in onClick later
        // uses GONE.
        againImage.setVisibility(View.INVISIBLE);
        infoLayout = rootView.findViewById(R.id.rlInfo);
        infoLayout.setVisibility(View.GONE);
        estelamButton.setOnClickListener(this);
        paymentButton.setOnClickListener(this);
        againImage.setOnClickListener(this);

        // The action bar is nested, so the inner layout is found inside the view with id action.
        actionLayout = rootView.findViewById(R.id.action).findViewById(R.id.rl_action);
        actionLayout.setBackgroundColor(getResources().getColor(R.color.primary_2));

        endLayout = rootView.findViewById(R.id.lr_end);
        endLayout.setOnClickListener(this);
        betweenLayout = rootView.findViewById(R.id.lr_beetween);
        betweenLayout.setOnClickListener(this);

        rialLabelLeft = rootView.findViewById(R.id.txtRial);
        rialLabelRight = rootView.findViewById(R.id.txtRial2);
        priceLabelLeft = rootView.findViewById(R.id.lablePrice);
        priceLabelRight = rootView.findViewById(R.id.lablePrice2);
        radioIconRight = rootView.findViewById(R.id.imageView4);
        radioIconLeft = rootView.findViewById(R.id.imageView2);

        priceEndLabel = rootView.findViewById(R.id.txtPriceEnd);
        priceBetweenLabel = rootView.findViewById(R.id.txtPriceBetween);
    }

    /**
     * Hides the soft keyboard for both input fields, since either one may hold focus.
     */
    public void hideKeyboard() {
        UiHelper.hideKeyboardFor(getActivity(), codeEdit);
        UiHelper.hideKeyboardFor(getActivity(), telEdit);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_payment) {
            requestBill();
        } else if (id == R.id.btnEstelam) {
            // The keyboard is hidden and the state reset only when both fields pass validation.
            if (validateInputs()) {
                hideKeyboard();
                resetState();
            }
        } else if (id == R.id.imgAgain) {
            // Clears only the phone number and keeps the code. It also hides the info panel and
            // shows the inquiry button again.
            telEdit.setText("");
            infoLayout.setVisibility(View.GONE);
            estelamButton.setVisibility(View.VISIBLE);
            againImage.setVisibility(View.GONE);
        } else if (id == R.id.lr_end) {
            selectEndOption();
        } else if (id == R.id.lr_beetween) {
            selectBetweenOption();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_bill_tel, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }
}
