/*
 * Shows the details of a child card request taken from the fragment's argument bundle and hands
 * its submission to a CardFormPresenter. Pressing submit sends the card number to the presenter.
 * confirmSubmit then opens a PIN dialog whose callback passes the PIN and every stored field to
 * presenter.submit. onServerError shows a toast, pops back to CardDetailFragment2 and opens
 * ParentChildRequestFragment for the same card. onCreateView must run before init, because init
 * writes into the binding.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ParentChildAddCardFragment extends BaseFragment implements CardFormContract {


    /**
     * Created in onViewCreated, so the click handlers set up in init expect it to exist
     * by the time they fire.
     */
    private CardFormPresenter presenter;
    private View rootView;

    /**
     * Set in onCreateView from the inflated root view, so it is null before that.
     */
    private ParentChildAddCardBinding2 binding;
    private IssueItem datePicker;
    private IssueItem cityPicker;


    /**
     * init copies each of these from the arguments, and confirmSubmit passes them unchanged to
     * presenter.submit; gender and cityCode fall back to 0 when their keys are absent, as
     * Bundle.getInt does.
     */
    private String cardNumber;
    private String firstName;
    private String lastName;
    private String firstNameEn;
    private String lastNameEn;
    private String nationalCode;
    private String shNumber;
    private String birthDate;
    private String fatherName;
    private String childMobile;
    private String postalCode;
    private String address;
    private int gender;
    private int cityCode;

    public static ParentChildAddCardFragment newInstance(Bundle bundle) {
        ParentChildAddCardFragment fragment = new ParentChildAddCardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideProgress() {
        // Shows the title and close icon; tapping the close icon calls showProgress.
        this.rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) this.rootView.findViewById(R.id.txtTitle)).setText("جزییات درخواست کارت");
        this.rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
        // The arguments must not be null here; onViewCreated returns before creating the presenter
        // when they are null.
        this.firstName = getArguments().getString("nameF");
        this.lastName = getArguments().getString("familyF");
        this.firstNameEn = getArguments().getString("nameE");
        this.lastNameEn = getArguments().getString("familyE");
        this.nationalCode = getArguments().getString("nc");
        this.shNumber = getArguments().getString("shNum");
        this.birthDate = getArguments().getString("bd");
        this.fatherName = getArguments().getString("father");
        this.childMobile = getArguments().getString("childMobile");
        this.cardNumber = getArguments().getString("card");
        this.postalCode = getArguments().getString("post");
        this.address = getArguments().getString("address");
        this.gender = getArguments().getInt("gender");
        this.cityCode = getArguments().getInt("city");

        // The first and last name are joined by a space, so "Ali" and "Rezaei" show as "Ali
        // Rezaei".
        binding.hintText.setText(firstName + " " + lastName);
        binding.noteText.setText(firstNameEn + " " + lastNameEn);
        binding.statusText.setText(nationalCode);
        binding.captionText.setText(shNumber);
        binding.subtitleText.setText(birthDate);
        binding.cancelText.setText(fatherName);
        binding.descriptionText.setText(childMobile);
        // A gender of 0 selects the first label, and any other value selects the second.
        binding.infoText.setText(gender==0?"مرد":"زن");
        // Only the displayed copy is masked and formatted, and the raw cardNumber is still what
        // gets sent.
        binding.amountText.setText(BankCardUtils.maskAndFormat(cardNumber));
        binding.footerText.setText(postalCode);
        binding.titleText.setText(address);


        // This only sends the card number; the full form goes out later from the PIN dialog in
        // confirmSubmit.
        binding.submitButton.setCustomClickListener(v -> presenter.sendCardNumber(cardNumber));
    }

    @Override
    public void onServerError(String message) {
        ToastHelper.show(getActivityCompat(), message, AppConstants5.MessageType.SUCCESSFUL);

        // The callback runs after popping to CardDetailFragment2, so the request screen opens on
        // top of the card details.
        FragmentNavigator.popBackStackUntil(getContext2(), CardDetailFragment2.class, () ->
                FragmentNavigator.showFragment(getContext2(), ParentChildRequestFragment.newInstance(cardNumber)));


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.fragment_parent_child_add_card_de, container, false);
        // Must be bound before init fills in the text fields.
        binding = ParentChildAddCardBinding2.bind(rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.showError(this.getClass().getSimpleName());
        // With no arguments there is nothing to show, so no presenter is created and showProgress
        // runs instead.
        if (getArguments() == null) {
            this.showProgress();
            return;
        }
        presenter = new CardFormPresenter(this);
        presenter.start();
    }

    @Override
    public void confirmSubmit(String pin) {

        CardPinDialog dialog = CardPinDialog.newInstance(pin);
        // Field order must match presenter.submit's parameter list, and the PIN from the dialog
        // comes first.
        dialog.setCallback(paymentPin -> presenter.submit(paymentPin, firstName, lastName,
                firstNameEn, lastNameEn, nationalCode,
                shNumber, birthDate, fatherName, childMobile
                , cardNumber, postalCode, address, gender,cityCode));
        // "p_d" tags the dialog in the parent fragment manager.
        dialog.show(getParentFragmentManager(), "p_d");

    }


}
