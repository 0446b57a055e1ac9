package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Fragment for providing info of destination card
 */
@Deprecated
public class ParsiCardInfoFragment extends BaseFragment implements ParsiCardInfoView, View.OnClickListener {

    View rootView;
    DestinationCardPresenter presenter21;
    private TextViewPersian cardNumberView;
    private TextViewPersian bankNameView;
    private TextViewPersian ownerNameView;
    private TextViewPersian amountConvertView;
    private TextViewPersian amountView;
    private MainButtonPersian confirmButton;
    private ImageView backButtonView;

    /**
     * Setting the card number
     *
     * @param cardNumber the applicable string
     */
    @Override
    public void setCardNumber(String cardNumber) {
        cardNumberView.setText(cardNumber);
    }

    /**
     * Sets up the back button
     */
    @Override
    public void hideProgress() {
        // The back button is looked up and wired only here. Until hideProgress runs, back clicks
        // are not handled.
        backButtonView = (ImageView) rootView.findViewById(R.id.backButton);
        backButtonView.setOnClickListener(this);
    }

    /**
     * Set the owner name
     *
     * @param ownerName the applicable owner name
     */
    @Override
    public void setOwnerName(String ownerName) {
        ownerNameView.setText(ownerName);
    }

    /**
     * Show progress
     */
    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public int getLayoutId() {
        return 471;
    }

    /**
     * Setting the views
     */
    @Override
    public void init() {
        // Every setter below writes to views looked up here. setupViews must therefore run after
        // onCreateView and before any presenter callback.
        cardNumberView = (TextViewPersian) rootView.findViewById(R.id.destinationCardView);
        bankNameView = (TextViewPersian) rootView.findViewById(R.id.destinationBankName);
        this.amountConvertView = (TextViewPersian) rootView.findViewById(R.id.amountConvert);
        ownerNameView = (TextViewPersian) rootView.findViewById(R.id.destinationCardOwnerName);
        amountView = (TextViewPersian) rootView.findViewById(R.id.amountView);
        confirmButton = (MainButtonPersian) rootView.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(this);
    }

    /**
     * set the bank name
     *
     * @param bankName the applicable bank name
     */
    @Override
    public void setBankName(String bankName) {
        bankNameView.setText(bankName);
    }

    /**
     * Handles back and confirm button clicks
     *
     * @param view the clicked view
     */
    @Override
    public void onClick(View view) {
        // Views are matched by identity against the stored fields. Both checks run, since there is
        // no else.
        if (view == backButtonView)
            onSuccess();
        if (view == confirmButton) {
            presenter21.loadCardInfo();
        }
    }

    /**
     * On Create body of fragment life cycle
     *
     * @param inflater           the applicable inflater
     * @param container          the applicable container
     * @param savedInstanceState the to be saved instance state
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_parsi_card_info, container, false);
        return rootView;
    }

    /**
     * On View Created
     *
     * @param view               the applicable view
     * @param savedInstanceState the instance that was saved
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter is created here. A confirm click before onViewCreated would find
        // presenter21 still unset.
        presenter21 = new DestinationCardPresenter(this);
        presenter21.readArguments();
    }

    /**
     * Set the amount
     *
     * @param amount the applicable amount
     */
    @Override
    public void setAmount(String amount) {
        amountView.setText(amount);
        // This drops the last character of the amount and then removes commas. For example,
        // "1,250X" gives "1,250" and then "1250". The amount must be at least one character long.
        String convertString = amount.substring(
                0, amountView.getText().toString().length() - 1);
        String amountString = convertString.replace(",", "");
        String result = PersianNumberWords.toWords(amountString);
        // When there are no words, the converted text is cleared instead of showing the currency
        // suffix alone.
        if (!result.isEmpty())
            amountConvertView.setText(String.format("%s تومان", result));
        else {
            amountConvertView.setText("");
        }
    }
}
