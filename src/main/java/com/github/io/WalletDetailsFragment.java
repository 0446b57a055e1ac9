/*
 * Inflates the wallet layout, binds it, and on view creation fills the texts from the arguments
 * that newInstance set. The wallet travels as a Serializable argument and the IBAN as an optional
 * string, so both survive fragment re-creation.
 */
package com.github.io;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;

/**
 * One wallet's details: its title, balance and amount notes, and its IBAN when the wallet details reply
 * (WALLET_DETAILS, WalletController) gave one; a tap on the IBAN copies it. Opened from a wallet card
 * (WalletCardAdapter) and after the details request.
 */
public class WalletDetailsFragment extends BaseFragment {

    private WalletDetailsBinding binding;

    public static WalletDetailsFragment newInstance(Wallet wallet) {
        // Passes a null IBAN, which init treats as empty, so the IBAN text is hidden.
        return newInstance(wallet, null);
    }

    public static WalletDetailsFragment newInstance(Wallet wallet, String iban) {
        WalletDetailsFragment fragment = new WalletDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("wallet", wallet);
        args.putString("iban", iban);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 1001;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_top_wallet_detail, container, false);
        // Uses bind rather than WalletDetailsBinding.inflate, so the binding wraps exactly the
        // view returned here.
        binding = WalletDetailsBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        init();
    }

    @Override
    public void init() {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments. A null wallet makes the setText lines below throw NullPointerException.
        Wallet wallet = (Wallet) requireArguments().getSerializable("wallet");
        String iban = requireArguments().getString("iban");
        binding.titleText.setText(wallet.groupWalletTitle);
        binding.balanceText.setText(wallet.balanceInfo);
        binding.amountInfoText.setText(wallet.amountInfo);
        // TextUtils.isEmpty is true for both null and "", so either one hides the IBAN. The click
        // listener is set regardless, but a view that is GONE gets no taps.
        binding.ibanText.setVisibility(TextUtils.isEmpty(iban) ? View.GONE : View.VISIBLE);
        binding.ibanText.setText(iban);
        binding.ibanText.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled "IBAN" and holds the IBAN argument exactly as received, with no
            // formatting.
            clipboard.setPrimaryClip(ClipData.newPlainText("IBAN", iban));
            ToastHelper.show(getActivityCompat(), "شماره شبا کپی شد", AppConstants5.MessageType.INFO);
        });
    }

    @Override
    public void hideProgress() {
    }
}
