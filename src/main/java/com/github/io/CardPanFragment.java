/*
 * Collects a picked bank card, a national code and two-digit month and year fields, checks them,
 * and passes them to a ParActPresenter for confirmation. onCreateView inflates the layout and
 * binds it, and onViewCreated then creates and starts the presenter. init fills the label and
 * wires the text watchers and click handlers, and it reads binding, so it needs onCreateView to
 * have run first. The card arrives from CardPickerDialog through onCardPicked and is kept in a
 * field for the submit handler. Confirmation results come back through onConfirmSucceeded, which
 * updates the title, and onConfirmFailed, which opens a result screen.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

public class CardPanFragment extends BaseFragment implements ChequeConfirmListener, CardPickerDialog.Listener {


    /**
     * Set in onCreateView and null before that, so every method that touches views must run after
     * inflation.
     */
    private ParActFragmentBinding binding;
    /**
     * Created in onViewCreated; the submit handler calls it, so a tap before then would find it
     * null.
     */
    private ParActPresenter presenter26;
    private View rootView;
    /**
     * Null until onCardPicked runs; submit refuses to proceed while this or its number is null.
     */
    private Card card;

    @Override
    public int getLayoutId() {
        return 618;
    }

    @Override
    public void init() {
        binding.labelView.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));
        addCardTextWatchers();
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.submitButton.setCustomClickListener(v -> {
            // Checks run in a fixed order: national code, then card, then month, then year. Each
            // failure shows one toast and stops, and the && means validateYear runs only once the
            // month passes.
            if (!Analytics2.isValidNationalCode(binding.thirdInput.getText().toString().trim())) {
                ToastHelper.show(getActivityCompat(), "کد ملی صحیح نیست", AppConstants5.MessageType.ERROR);
                return;
            }

            if (card == null || card.number == null) {
                ToastHelper.show(getActivityCompat(), "شماره کارت را انتخاب نمایید", AppConstants5.MessageType.ERROR);
                return;
            }

            if (validateMonth() && validateYear()) {
                // Arguments go as card number, trimmed national code, the year field
                // (secondInput), then the month field (firstInput).
                presenter26.confirm(card.number, binding.thirdInput.getText().toString().trim(), binding.secondInput.getText().toString(), binding.firstInput.getText().toString());
            }
        });

        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());

        // Opens the card picker; the chosen card comes back through onCardPicked.
        binding.descriptionView.setOnClickListener(v -> CardPickerDialog.newParsiCardInstance()
                .show(getChildFragmentManager(), "select_card"));
    }

    private void addCardTextWatchers() {
        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts input to two characters. setText fires this watcher again with the shorter
                // text, so pasting "123" leaves "12" and then reaches the focus check below.
                if (s.toString().length() > 2) {
                    binding.firstInput.setText(s.subSequence(0, 2));
                }

                // Two real digits move focus to the year field; "**" is a placeholder that
                // isMonthInRange also accepts, and it keeps focus here.
                if (s.toString().length() == 2 && !s.toString().equals("**")) {
                    binding.secondInput.requestFocus();
                }

            }
        });
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> showProgress());
    }


    @Override
    public void onConfirmSucceeded(ServiceInfo2 response) {
        // An empty description leaves the current title unchanged.
        if (!response.description.isEmpty()) {
            binding.titleView.setText(response.description);
        }
    }

    @Override
    public void onConfirmFailed(ParActResult errorCallback, String barcode) {
        // The result screen receives the failure object under "data" and the barcode under "pan".
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", errorCallback);
        bundle.putString("pan", barcode);
        ParActResultFragment instance = new ParActResultFragment();
        instance.setArguments(bundle);
        FragmentNavigator.showFragment(getActivity(), instance);
    }


    /**
     * Passes only when the month is non-empty and in range; otherwise it shows one toast, which
     * differs for empty and invalid input, and refocuses the month field.
     */
    public boolean validateMonth() {
        if (binding.firstInput.getText().length() > 0 && isMonthInRange())
            return true;
        if (binding.firstInput.getText().toString().length() == 0) {

            ToastHelper.show(getActivityCompat(), getContext().getResources().getString(R.string.enter_month_error),
                    AppConstants5.MessageType.ERROR);
            binding.firstInput.requestFocus();
            return false;
        } else {

            ToastHelper.show(getActivityCompat(), getContext().getResources().getString(R.string.month_error),
                    AppConstants5.MessageType.ERROR);
            binding.firstInput.requestFocus();
            return false;
        }
    }

    public boolean isMonthInRange() {
        // The placeholder is accepted without parsing.
        if (binding.firstInput.getText().toString().equals("**")) {
            return true;
        }

        try {

            // Only 1 to 12 pass: "07" gives 7 and is valid, "00" gives 0 and is rejected, and
            // non-numeric text throws and is caught as false.
            int month = Integer.parseInt(binding.firstInput.getText().toString());
            if (month < 13 && month > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public boolean validateYear() {
        // Only the length is checked, with no numeric range: "5" gets the year_error toast, ""
        // gets enter_year_error, and any two characters pass.
        if (binding.secondInput.getText().length() > 1) {
            return true;
        }
        if (binding.secondInput.getText().toString().length() == 0) {

            ToastHelper.show(getActivityCompat(), getContext().getResources().getString(R.string.enter_year_error),
                    AppConstants5.MessageType.ERROR);
            binding.secondInput.requestFocus();
            return false;
        } else {

            ToastHelper.show(getActivityCompat(), getContext().getResources().getString(R.string.year_error),
                    AppConstants5.MessageType.ERROR);
            binding.secondInput.requestFocus();
            return false;
        }
    }

    @Override
    public void onAddCardRequested() {

    }

    @Override
    public void onCardPicked(Card selectedCard) {
        this.card = selectedCard;
        // Dashes and separators are removed before the bank icon lookup, while the description
        // shows the masked, dashed form.
        binding.iconView.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(selectedCard.number.toString().replace("-", ""))));
        binding.iconView.setVisibility(View.VISIBLE);
        binding.descriptionView.setText(BankCardUtils.maskWithDashes(selectedCard.number));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_par_act, container, false);
        // binding and rootView wrap the same view tree, so rootView.findViewById and binding
        // fields refer to the same widgets.
        binding = ParActFragmentBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        presenter26 = new ParActPresenter(this);
        presenter26.start();
    }
}
