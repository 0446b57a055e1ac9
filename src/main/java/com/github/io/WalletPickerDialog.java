/*
 * Builds an AlertDialog with an empty list, then each time it is shown requests the wallets for
 * the service and puts in a list of their titles. The loaded wallets are kept in a field in the
 * same order as the titles, so a tapped position maps straight to its Wallet.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

/**
 * Wallet choice of the pay dialog (PayDialogFragment shows it as its child): the user's wallets for the
 * service, as the wallet list (SERVICES) gives them, AccountTypeId 1 when the cash wallets are asked for (as
 * WalletController asks). The wallet tapped goes to the parent's Listener.showWallet.
 */
public class WalletPickerDialog extends DialogFragment {

    public interface Listener {
        void showWallet(Wallet wallet);
    }

    public static WalletPickerDialog newInstance(int serviceId, boolean cash) {
        WalletPickerDialog dialog = new WalletPickerDialog();
        Bundle args = new Bundle();
        args.putInt("serviceId", serviceId);
        args.putBoolean("cash", cash);
        dialog.setArguments(args);
        return dialog;
    }

    private final ArrayList<Wallet> wallets = new ArrayList<>();
    private AlertDialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // An empty items array still makes AlertDialog create its ListView, so getListView() later
        // returns a view the loaded titles can go into. The cancel button only closes the dialog.
        dialog = new AlertDialog.Builder(requireContext())
                .setTitle("انتخاب کیف پول")
                .setItems(new CharSequence[0], null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // Loading starts on show rather than here, so it runs each time the dialog is shown. It
        // fills the same dialog field that onResult later reads.
        dialog.setOnShowListener(d -> loadWallets());
        return dialog;
    }

    private void loadWallets() {
        ApiRequest request = new ApiRequest(requireContext(), RequestType.SERVICES, new ErrorResponseListener<>(requireContext(), new ResultCallback6<ProfileResponse>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(ApiResponse<ProfileResponse> response) {
                // Skips the reply if the fragment was detached in the meantime, since
                // requireContext would throw, or if the reply has no items; the list then stays
                // empty.
                if (!isAdded() || response.data == null || response.data.items == null) return;
                wallets.clear();
                wallets.addAll(response.data.items);
                ArrayList<String> titles = new ArrayList<>();
                for (Wallet wallet : wallets) {
                    // Each row is the wallet title, plus the balance on a second line when
                    // balanceInfo is non-null.
                    titles.add(wallet.groupWalletTitle + (wallet.balanceInfo != null ? "\n" + wallet.balanceInfo : ""));
                }
                dialog.getListView().setAdapter(new android.widget.ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
                // position indexes into wallets, which was filled in the same loop order as
                // titles. The dialog closes after a tap even when the parent fragment is not a
                // Listener.
                dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
                    if (getParentFragment() instanceof Listener) {
                        ((Listener) getParentFragment()).showWallet(wallets.get(position));
                    }
                    dismiss();
                });
            }
        }));
        request.addParam("ServiceId", requireArguments().getInt("serviceId"));
        if (requireArguments().getBoolean("cash")) {
            // AccountTypeId is sent only for cash; otherwise the request carries ServiceId alone.
            request.addParam("AccountTypeId", 1);
        }
        request.send();
    }
}
