/*
 * Shows one Deposit's alias, account number, sheba, description, status and three balances, and
 * lets the user copy values or rename the deposit. newInstance stores the deposit in the arguments
 * under "dep", and onCreateView reads it back. onViewCreated then gives its account number to a
 * DepositDetailPresenter and calls load. The ViewCallbacks overrides update the screen:
 * showAccount replaces the held deposit and redraws through showLoading, showWarning applies a new
 * name, and showErrorMessage fills in the sheba row. The deposit field is the state shared with
 * EditClickListener, which reads it through getDeposit.
 */
package com.github.io;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.text.DecimalFormat;

public class DepositDetailFragment extends BaseFragment implements ViewCallbacks {


    /**
     * Package-private so EditClickListener can call updateName on it; it is null until
     * onViewCreated runs.
     */
    DepositDetailPresenter presenter42;
    View rootView;
    /**
     * Starts as an empty Deposit so it is non-null before onCreateView replaces it with the
     * argument value.
     */
    private Deposit deposit = new Deposit();
    private String cardNumber;
    private DepositDetailBinding binding;

    /**
     * Static accessor used by EditClickListener; it returns whatever deposit is current at call
     * time, including one set later by showAccount.
     */
    static Deposit getDeposit(DepositDetailFragment fragment) {
        return fragment.deposit;
    }

    /**
     * The Deposit is stored as a Serializable under "dep", the same key onCreateView reads, so
     * both must change together.
     */
    public static DepositDetailFragment newInstance(Deposit page) {
        DepositDetailFragment fragment = new DepositDetailFragment();
        Bundle args = new Bundle();

        args.putSerializable("dep", page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void hideProgress() {
        // Sets the screen title, and makes the back button call showProgress instead of navigating
        // directly.
        ImageView back = rootView.findViewById(R.id.backButton);
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("جزئیات حساب");
        back.setOnClickListener((v) -> {
            showProgress();
        });

    }

    @Override
    public void showLoading() {

        // The alias falls back to the fixed placeholder when the name is null or empty.
        String alias = "بدون نام";
        if (deposit.getName() != null) {
            if (deposit.getName().length() > 0) {
                alias = deposit.getName();
            }
        }
        binding.secondLabel.setText(alias);
        binding.firstLabel.setText(deposit.getAccountNumber());
        // A sheba that is null, empty or the literal text "null" hides the copy icon and value and
        // shows the action button; showErrorMessage reverses these three visibilities.
        if (deposit.getSheba() == null || deposit.getSheba().equals("") || deposit.getSheba().equals("null")) {
            binding.startIcon.setVisibility(View.GONE);
            binding.amountText.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.VISIBLE);
        }
        // The text is still set when the row is hidden, so a null sheba becomes the hidden text
        // "null".
        binding.amountText.setText("" + deposit.getSheba());
        binding.valueText.setText(deposit.getDescription());

        binding.label.setText("" + deposit.getStatus());


        // Each balance's string form must parse as a double, or parseDouble throws. The pattern
        // groups by thousands and keeps no decimals, so with the default half-even rounding
        // 1234567.5 is shown as " 1,234,568 ریال".
        binding.titleText.setText(String.format(" %s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(deposit.getBalance())))));
        binding.subtitleText.setText(String.format(" %s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(deposit.getAvailableBalance())))));
        binding.footerText.setText(String.format(" %s ریال", new DecimalFormat("#,###,###,###,###").format(Double.parseDouble(String.valueOf(deposit.getBlockedBalance())))));

    }

    @Override
    public void init() { //set click listeners
        // Copies the deposit's sheba field, not the cardNumber stored by showErrorMessage.
        binding.startIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm1 = (ClipboardManager) getActivityCompat().getSystemService(Context.CLIPBOARD_SERVICE);
                cm1.setPrimaryClip(ClipData.newPlainText("", deposit.getSheba()));
                ToastHelper.show(getActivityCompat(), "شماره شبا کپی شد", AppConstants5.MessageType.INFO);

            }
        });
        // Renaming goes through EditClickListener, which opens the name dialog and forwards the
        // result to presenter42.
        binding.icon.setOnClickListener(new EditClickListener(this));

        // Copies the account number and confirms it with an info toast.
        binding.endIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm1 = (ClipboardManager) getActivityCompat().getSystemService(Context.CLIPBOARD_SERVICE);
                cm1.setPrimaryClip(ClipData.newPlainText("", deposit.getAccountNumber()));
                ToastHelper.show(getActivityCompat(), "شماره حساب کپی شد", AppConstants5.MessageType.INFO);
            }
        });
    }

    @Override
    public void showErrorMessage(String _cardNumber) {

        // Makes the sheba row visible with the given value, undoing the hiding that showLoading
        // applies for a missing sheba.
        cardNumber = _cardNumber;
        binding.startIcon.setVisibility(View.VISIBLE);
        binding.amountText.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.GONE);
        binding.amountText.setText(_cardNumber);
    }

    @Override
    public void onComplete() {
        UiHelper.showPage(getContext2(), this, null);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is wrapped for the activity before inflating, and the binding holds the
        // views that every later method writes to.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_deposit_detail, container, false);
        binding = DepositDetailBinding.bind(rootView);
        showError(getClass().getSimpleName());
        // Without arguments no view is returned, and onViewCreated does not run.
        if (getArguments() != null) {
            deposit = (Deposit) getArguments().getSerializable("dep");
            return rootView;

        } else {
            return null;
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter is created only here, so the rename click must come after view creation.
        presenter42 = new DepositDetailPresenter(this);
        presenter42.setAccountNumber(deposit.getAccountNumber());
        presenter42.load();
    }

    @Override
    public void showWarning(String message) {

        // The name is written to the deposit as well as the label, so the next rename dialog opens
        // with it.
        deposit.setName(message);
        binding.secondLabel.setText(message);
    }

    @Override
    public void showAccount(Deposit deposit) {
        this.deposit = deposit;
        showLoading();
    }
}
