/*
 * Shows the wallet's cashable balance and a form that sends an amount to a mobile number through
 * WalletTransferPresenter. The Wallet travels in the arguments bundle under "wallet" and is read
 * back in onViewCreated before setupViews runs. The mobile number is either typed or picked from
 * contacts. Picking first asks for READ_CONTACTS through Dexter, and PermissionCallback answers
 * through the two static entry points. The picked contact comes back in onActivityResult, where
 * ContactPhoneResolver pulls out the number. Submit checks the mobile number first and then the
 * amount before calling transfer.
 */
package com.github.io;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.Dexter;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Screen for moving the cashable wallet balance to a mobile number. walletInfo must be given to
 * newInstance, whose arguments keep it across recreation, because setupViews and the submit button
 * both read it.
 */
public class WalletTransferFragment extends BaseFragment implements CoroutineHolder {

    /**
     * Kept so hideProgress can find the header views, so hideProgress only works after
     * onCreateView has set it.
     */
    private View rootView;
    private WalletTransferBinding binding;

    /**
     * Read again from the arguments in onViewCreated, so a fragment the system rebuilds without
     * newInstance still has it.
     */
    private Wallet walletInfo;

    private WalletTransferPresenter presenter106;

    public static BaseFragment newInstance(Wallet walletInfo) {
        WalletTransferFragment fragment = new WalletTransferFragment();
        fragment.walletInfo = walletInfo;
        Bundle args = new Bundle();
        // This key must match the getSerializable call in onViewCreated.
        args.putSerializable("wallet", walletInfo);
        fragment.setArguments(args);
        return fragment;
    }

    // Entry points for PermissionCallback, which lives in its own class
    static void launchContactPickerFromCallback(WalletTransferFragment fragment) {
        fragment.launchContactPicker();
    }

    static void showPermissionDeniedDialogFromCallback(WalletTransferFragment fragment) {
        fragment.showPermissionDeniedDialog();
    }

    @Override
    public int getLayoutId() {
        return 127;
    }

    // Inflates the wallet transfer layout and binds it
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_top_wallet_transfer, container, false);
        binding = WalletTransferBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(this.getClass().getSimpleName());

        // The presenter and walletInfo are set before setupViews, because setupViews reads
        // walletInfo and binds the submit button that uses the presenter.
        presenter106 = new WalletTransferPresenter(this);
        walletInfo = (Wallet) requireArguments().getSerializable("wallet");
        setupViews();
        hideProgress();

    }

    // Initializes wallet balances and transfer description before binding form interactions
    @Override
    public void setupViews() {
        try {
            binding.amountInput.addTextChangedListener(new AmountTextWatcher(binding.amountInput));
            // The pattern groups digits by three and keeps no fraction digits, so 1234567.6 shows
            // as "1,234,568". A value that does not parse throws NumberFormatException, and the
            // catch leaves both the balance and its title unset.
            DecimalFormat decimalFormat = new DecimalFormat("#,###,###,###,###");
            binding.balanceText.setText(String.format(Locale.getDefault(), "%s", decimalFormat.format(Double.parseDouble(String.valueOf(walletInfo.cashableAmount)))));
            binding.balanceTitle.setText("موجودی قابل انتقال");
        } catch (NumberFormatException ignored) {
        }

        // TextUtils.isEmpty covers both null and "". In either case the layout's own description
        // text stays.
        String desc = DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.WALLET_TRANSFER_DESC);
        if (!TextUtils.isEmpty(desc)) {
            binding.descriptionText.setText(desc);
        }

        bindClickListeners();
    }

    // Wires the submit button and the contact picker button
    private void bindClickListeners() {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The mobile number is checked first. When it fails, isAmountValid is never
                // called, so only one field shows an error at a time.
                if (isMobileValid()) {
                    if (isAmountValid()) {
                        // Commas are removed from the amount text, so "1,500,000" is sent as
                        // "1500000". The last argument is always an empty string here.
                        presenter106.transfer(walletInfo.walletToken,
                                binding.amountInput.getText().toString().replace(",", ""),
                                binding.mobileInput.getText().toString(),
                                "");
                    }
                }
            }
        });

        binding.contactPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestContactPermission();
            }
        });
    }

    // Prompts the user for contacts permission needed to pick a mobile number
    private void requestContactPermission() {
        // Dexter asks for the permission only if it is not already granted. PermissionCallback
        // then sends a grant to launchContactPicker and a denial to showPermissionDeniedDialog.
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.READ_CONTACTS)
                .withListener(new PermissionCallback(this))
                .check();
    }

    // Launches the phone picker after READ_CONTACTS is granted
    private void launchContactPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // The request code 0 reaches ContactPhoneResolver through onActivityResult.
        startActivityForResult(intent, 0);
    }

    // Shows the permission-denied dialog when contact access is denied
    private void showPermissionDeniedDialog() {
        ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.permission_error));
        // Both callbacks do nothing, so the dialog only shows the message.
        dialog.setCallback(new DialogCallback() {
            @Override public void onCancel() {}
            @Override public void onConfirm() {}
        });
        dialog.show(getParentFragmentManager(), "check");
    }

    boolean isMobileValid() {
        // Only a minimum length and the "09" prefix are checked. "09123456789" passes,
        // "9123456789" fails, and longer strings starting with "09" also pass.
        if (binding.mobileInput.getText().toString().length() >= 11 && binding.mobileInput.getText().toString().startsWith("09")) {
            return true;
        }
        binding.mobileInput.setError(getActivity().getResources().getString(R.string.err_insert_mobile));
        binding.mobileInput.requestFocus();
        return false;
    }

    private boolean isAmountValid() {
        // Only emptiness is checked, so "0" passes.
        if (binding.amountInput.getText().toString().isEmpty()) {
            binding.amountInput.setError("مبلغ را وارد نمایید");
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContactPhoneResolver phoneResolver = new ContactPhoneResolver(getActivity(), requestCode, resultCode, data);
        // A number the resolver returns replaces the current mobile input.
        if (phoneResolver.getPhoneNumber() != null)
            binding.mobileInput.setText(phoneResolver.getPhoneNumber());
    }

    @Override
    public void hideProgress() {
        // Despite its name, this sets up the header. The close icon calls showProgress, the title
        // gets its string, and the help icon gets a listener.
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(clickInstance -> showProgress());

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.m121);

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(clickInstance -> {
            HelpDialog helpDialog = new HelpDialog(getActivity());
            helpDialog.show(HelpType.BILL_PAY, getLayoutId());
        });
        // The help listener is attached, but the icon is then hidden, so it cannot be tapped.
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty, so refresh has no effect on this screen.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void init() {
    }
}
