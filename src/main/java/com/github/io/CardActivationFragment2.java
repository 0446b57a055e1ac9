/*
 * Collects three text fields for a card activation request, checks that none is empty and passes
 * them to a CardRegistrationPresenter, then reports success with a toast and pops the back stack
 * to CardDetailFragment2. newInstance puts the card number into the arguments. onCreateView builds
 * the binding that every later method reads. onViewCreated creates the presenter only when
 * arguments exist. init shows the argument card masked and wires the submit button.
 * onCardActivated is the presenter's callback once the request succeeds.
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

public class CardActivationFragment2 extends BaseFragment implements CardActivationView {

    private CardRegistrationPresenter presenter53;
    private FragmentParentChildAcCaBinding binding;

    /**
     * The card is stored under the key "parent", which init reads back as the card sent with every
     * request.
     */
    public static CardActivationFragment2 newInstance(String card, boolean dismiss) {
        CardActivationFragment2 fragment = new CardActivationFragment2();
        Bundle args = new Bundle();
        args.putString("parent", card);
        args.putBoolean("dismiss", dismiss);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fields are checked in order subtitleText, editText, passwordField, and the first empty one
     * shows its own error toast and stops, so one tap yields at most one message. isEmpty is used
     * without trimming, so a field holding only spaces passes. subtitleText is filled by init from
     * the argument, so its check fails only when that masked text is empty.
     */
    private boolean validateInputs() {
        if (binding.subtitleText.getText().toString().isEmpty()) {
            ToastHelper.show(getActivityCompat(), "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0648\u0627\u0644\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", AppConstants5.MessageType.ERROR);
            return false;
        }
        if (binding.editText.getText().toString().isEmpty()) {
            ToastHelper.show(getActivityCompat(), "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0641\u0631\u0632\u0646\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", AppConstants5.MessageType.ERROR);
            return false;
        }
        if (binding.passwordField.getText().toString().isEmpty()) {
            ToastHelper.show(getActivityCompat(), "\u0634\u0645\u0627\u0631\u0647 \u062a\u0642\u0627\u0636\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", AppConstants5.MessageType.ERROR);
            return false;
        }
        return true;
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("\u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u06a9\u0627\u0631\u062a");
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
        // This same value is captured by the click listener, so the request always uses the card
        // from the arguments, not the masked text on screen.
        final String card = getArguments().getString("parent");
        binding.titleText.setText(AppConfig.findValue("Term1"));
        // Any '-' left in this field by the formatter is removed again at submit, so the presenter
        // receives digits only, e.g. "6037-9912" becomes "60379912".
        binding.editText.addTextChangedListener(new CardNumberFormatter(binding.editText));
        binding.subtitleText.setText(BankCardUtils.maskWithDashes(card));

        binding.button.setCustomClickListener(v -> {
            // Validation runs before anything is read for the request, so the presenter is never
            // called with an empty field. The third value is trimmed, but the second is only
            // stripped of dashes.
            if (!validateInputs())
                return;
            presenter53.submitCardRequest(card,
                    binding.editText.getText().toString().replaceAll("-", ""),
                    binding.passwordField.getText().toString().trim());
        });
    }

    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_parent_child_ac_ca, container, false);
        // binding is assigned here and read by init and validateInputs, so both depend on this
        // method having run first.
        binding = FragmentParentChildAcCaBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        // With no arguments the method returns before presenter53 is assigned, so the presenter
        // exists only for fragments built through newInstance.
        if (getArguments() == null) {
            showProgress();
            return;
        }

        presenter53 = new CardRegistrationPresenter(this);
        presenter53.release();
    }

    @Override
    public void onCardActivated(String message) {
        ToastHelper.show(getActivityCompat(), message, AppConstants5.MessageType.SUCCESSFUL);
        // Back-stack entries above CardDetailFragment2 are popped, returning the user to the card
        // detail screen after a successful activation.
        FragmentNavigator.popBackStackUntil(getContext2(), CardDetailFragment2.class, null);
    }

}
