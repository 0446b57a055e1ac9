/*
 * Takes an amount for a Wallet and hands it to PayDialogLauncher. onViewCreated creates the
 * launcher, reads the Wallet back from the arguments, then calls init and hideProgress. init
 * returns early when no wallet is present; otherwise it attaches two text watchers to the amount
 * field, fills a three-column grid of six preset amounts, shows the wallet's current amount with
 * digit grouping and wires the submit button. A preset pick writes its value into the field, which
 * triggers the watchers; submit checks only that the field is not empty before passing the
 * comma-free text and the wallet token on.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ChargeFragment extends BaseFragment implements ChargeView, PriceSelectAdapter.PriceSelectListener {

    private View rootView;
    private FragmentTopWalletChargeBinding binding;
    private PayDialogLauncher presenter;
    private PriceSelectAdapter adapter;
    private Wallet data;

    public ChargeFragment() {
    }

    /**
     * The wallet is also kept in the arguments Bundle, so it survives recreation. initViews shows an
     * error and stops early when it is null.
     */
    public static BaseFragment newInstance(Wallet wallet) {
        ChargeFragment fragment = new ChargeFragment();
        fragment.data = wallet;
        Bundle args = new Bundle();
        args.putSerializable("wallet", wallet);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupConfirmButton() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateAmount()) {
                    // Commas are stripped before the amount goes to the pay dialog, so a field
                    // reading 1,500,000 is passed as 1500000 along with the wallet token.
                    presenter.showPayDialog(getContext2(), binding.amountInput.getText().toString().replace(",", ""), data.walletToken);
                }
            }
        });
    }

    /**
     * Only emptiness is checked here; the text is not parsed, so any non-empty content passes.
     */
    private boolean validateAmount() {
        String amount = binding.amountInput.getText().toString();

        // Check if amount is empty
        if (amount.isEmpty()) {
            ToastHelper.showMessage(getActivityCompat(), "\u0645\u0628\u0644\u063a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", AppConstants5.MessageType.ERROR);
            return false;
        }
        return true;
    }


    @Override
    public void hideProgress() {
        final ChargeFragment fragment = this;

        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> fragment.showProgress());

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m117);


        // The help icon is wired to a bill-pay help dialog but then hidden with GONE, so it cannot
        // be tapped while that line stays; the close icon above calls showProgress on this
        // fragment.
        ImageView help = rootView.findViewById(R.id.imgHelp);
        help.setOnClickListener(v -> new HelpDialog(fragment.getActivity()).show(HelpType.BILL_PAY, this.getLayoutId()));

        help.setVisibility(View.GONE);//Gone
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPriceSelected(int price) {
        // Writes the price as plain digits, for example 500000, which fires both text watchers
        // added in init.
        binding.amountInput.setText(price + "");
    }

    @Override
    public int getLayoutId() {
        return 127;
    }


    @Override
    public void init() {
        // data is set in onViewCreated from the arguments just before this call; when it is null
        // nothing below runs, so adapter, the watchers and the submit button stay unset.
        if (data == null) {
            ToastHelper.showMessage(getActivityCompat(), "\u062e\u0637\u0627 \u062f\u0631 \u062e\u0648\u0627\u0646\u062f\u0646 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u06cc\u0641 \u067e\u0648\u0644", AppConstants5.MessageType.ERROR);
            return;
        }


        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // -1 matches none of the six preset positions; it is passed whenever the field is
                // cleared.
                if (s.length() == 0)
                    adapter.select(-1);

                // Above three characters, the text minus its last character, with commas removed,
                // goes to PersianNumberWords; for example 12,345 becomes 1234. Three or fewer
                // characters clear the label.
                if (s.length() > 3)
                    binding.labelText.setText(String.format("%s \u062a\u0648\u0645\u0627\u0646", PersianNumberWords.toWords(binding.amountInput.getText().toString().substring(0, binding.amountInput.getText().toString().length() - 1).replace(",", ""))));
                else
                    binding.labelText.setText("");
            }
        });


        // Three columns with layout forced right to left, so the six presets below form two rows
        // filled from the right.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext2(), 3) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };
        binding.list.setLayoutManager(mGridLayoutManager);

        ArrayList<Integer> items = new ArrayList<>();
        items.add(100_000);
        items.add(500_000);
        items.add(1_000_000);
        items.add(2_000_000);
        items.add(5_000_000);
        items.add(10_000_000);

        adapter = new PriceSelectAdapter(getContext2(), items, this);
        binding.list.setAdapter(adapter);


        EditTextPersian amountInput = binding.amountInput;
        // This watcher is added after the one above, so both run on every change, in the order
        // they were registered.
        amountInput.addTextChangedListener(new AmountTextWatcher(amountInput));


        // data.amount goes through String.valueOf and Double.parseDouble, then gets comma groups
        // of three, for example 1500000 shows as 1,500,000.
        DecimalFormat decimalFormat = new DecimalFormat("#,###,###,###,###");
        String formattedString = decimalFormat.format(Double.parseDouble(String.valueOf(data.amount)));
        binding.boldLabel.setText(String.format(Locale.getDefault(), "%s", formattedString));
        binding.hintText.setText("\u0645\u0628\u0644\u063a \u0645\u0648\u062c\u0648\u062f\u06cc \u06a9\u0644");

        setupConfirmButton();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_wallet_charge, container, false);
        binding = FragmentTopWalletChargeBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        presenter = new PayDialogLauncher(this);
        // Replaces the field value newInstance set directly with the copy from the arguments; init
        // depends on this value being non-null.
        data = (Wallet) requireArguments().getSerializable("wallet");

        init();
        hideProgress();
    }
}
