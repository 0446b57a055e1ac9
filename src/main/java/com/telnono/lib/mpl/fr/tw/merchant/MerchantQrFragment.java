/*
 * Shows the merchant found by a QR scan and lets the user pay it. newInstance stores the discovery
 * response in a field. onViewCreated then creates and starts a QrDiscoveryPresenter and fills in
 * the name, the optional code, the image and the amount from that response, locking the amount
 * field when the merchant set one. The confirm button parses the amount and calls presenter.pay
 * with the response token, and the presenter reports back through showMessageAsync,
 * showErrorMessage, showRetryDialog and dismissDialog. Each exit path here cancels the presenter's
 * pending requests first, then either returns to HomeFragment or finishes this fragment and posts
 * RestartDecoding.
 */
package com.telnono.lib.mpl.fr.tw.merchant;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.github.io.MainThreadDispatcher;
import com.telnono.appbuss.bus.RestartDecoding;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.github.io.DialogListener;
import com.telnono.lib.mpl.co.dialog.old.DialogWebserviceResponse;
import com.telnono.lib.mpl.co.interfaces.SmartDialogButtonClickListener;
import com.github.io.PersianNumberWords;
import com.telnono.lib.mpl.co.tools.Util;
import com.github.io.AmountTextWatcher;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.databinding.FragmentMerchantQrScannerBinding;
import com.telnono.lib.mpl.fr.contract.MerchantQrView;
import com.telnono.lib.mpl.fr.presenter.QrDiscoveryPresenter;
import com.telnono.lib.mpl.fr.ref.BF;
import com.github.io.HomeFragment;
import com.telnono.lib.mpl.ws.models.QrDiscoveryResponse;

public class MerchantQrFragment extends BF implements MerchantQrView {

    private FragmentMerchantQrScannerBinding binding;
    /**
     * Only the retry dialog is kept, so dismissDialog can close it later; it is null until
     * showRetryDialog runs.
     */
    private com.github.io.MessageDialogFragment dialog;

    private View rootView;
    /**
     * Set only by newInstance and not stored in the fragment arguments, so an instance the system
     * recreates has it null, which onViewCreated checks.
     */
    private QrDiscoveryResponse response;
    private QrDiscoveryPresenter presenter;

    /**
     * Info dialog whose cancel button and plain OK button both return home; the OK overloads that
     * take extra arguments do nothing.
     */
    private void showErrorDialog(String str) {
        DialogWebserviceResponse.showInfoDialog(getAppContext(), str, new SmartDialogButtonClickListener() {
            @Override
            public final void OnCancelButtonClickedListener() {
                closeToHome();
            }

            @Override
            public final void OnOkButtonClickedListener(String str, Card card) {
            }

            @Override
            public final void OnOkButtonClickedListener(String str, String str2) {
            }

            @Override
            public final void OnOkButtonClickedListener() {
                closeToHome();
            }
        });
    }

    public static BF newInstance(QrDiscoveryResponse qrGetMerchantResponse) {
        MerchantQrFragment merchantQrFragment = new MerchantQrFragment();
        merchantQrFragment.response = qrGetMerchantResponse;
        return merchantQrFragment;
    }

    private void onConfirmClicked(View view) {
        Util.UI.hideKeyboard(getAppContext(), binding.amount);
        if (isAmountValid()) {
            long amount;
            try {
                // Commas are stripped before a long parse. Any failure, such as stray characters,
                // shows the invalid-amount dialog and returns before pay is called.
                amount = Long.parseLong(binding.amount.getText().toString().replace(",", ""));
            } catch (Exception e) {
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "مبلغ وارد شده صحیح نمی باشد");
                return;
            }
            // Sends the parsed amount together with the token from the discovery response.
            presenter.pay(amount, response.Token);
        }
    }

    @Override
    public void bindView() {
        binding.cancelBtn.setOnClickListener(this::onCancelClicked);
        binding.confirmBtn.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Cancels pending requests, then pops fragments down to the first HomeFragment.
     */
    public final void closeToHome() {
        presenter.cancelRequests();
        Util.Fragments.removeAllUntilFirstMatch(getAppContext(), HomeFragment.class, null);
    }

    @Override
    public final void showErrorMessage(String str) {
        // Posts to the main thread executor so the presenter can report errors from any thread.
        ContextCompat.getMainExecutor(getAppContext()).execute(() -> showErrorDialog(str));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_merchant_qr_scanner, viewGroup, false);
        rootView = inflate;
        binding = FragmentMerchantQrScannerBinding.bind(inflate);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, i, keyEvent) -> MerchantQrFragment.this.onBackKeyDown(view, i, keyEvent));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        setFragmentTAG(getClass().getSimpleName());
        QrDiscoveryPresenter qrDiscoveryPresenter = new QrDiscoveryPresenter(this);
        presenter = qrDiscoveryPresenter;
        if (getActivity() != null) {
            getActivity().getLifecycle().addObserver(qrDiscoveryPresenter);
        }
        presenter.start();
        QrDiscoveryResponse qrGetMerchantResponse = this.response;
        // Without a response or a token nothing can be paid, so the screen finishes and scanning
        // restarts. This branch does not return, so bindView and setHeader still run, and the null
        // check below skips filling in the views when response is null.
        if (qrGetMerchantResponse == null || qrGetMerchantResponse.Token == null) {
            Toast.makeText(getAppContext(), "خطا در خواندن اطلاعات", Toast.LENGTH_SHORT).show();
            presenter.cancelRequests();
            super.finish();
            MainThreadDispatcher.getInstance().post(new RestartDecoding());
        }
        bindView();
        setHeader();
        QrDiscoveryResponse qrGetMerchantResponse2 = this.response;
        if (qrGetMerchantResponse2 != null) {
            try {
                binding.mobile.setText(qrGetMerchantResponse2.MerchantName);
                // The code and its title stay hidden unless MerchantCode is non-empty. A null
                // MerchantCode is treated as empty.
                if (qrGetMerchantResponse2.MerchantCode != null && !qrGetMerchantResponse2.MerchantCode.isEmpty()) {
                    binding.code.setText(qrGetMerchantResponse2.MerchantCode);
                    binding.code.setVisibility(View.VISIBLE);
                    binding.codeTitle.setVisibility(View.VISIBLE);
                }
                QrDiscoveryResponse qrGetMerchantResponse3 = this.response;
                // With no preset amount (zero or negative), the field stays editable and gets the
                // separator watcher plus the toman conversion watcher.
                if (qrGetMerchantResponse3 == null || qrGetMerchantResponse3.Amount <= 0) {
                    binding.amount.setText("");
                    binding.amountTitle.setText("مبلغ را به ریال وارد نمایید");
                    binding.amount.addTextChangedListener(new AmountTextWatcher(binding.amount));
                    binding.amount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public final void afterTextChanged(Editable editable) {
                            // For example, "5,000" has 5 characters, so dropping the last
                            // character gives "5,00", and removing the comma gives "500" tomans in
                            // words.
                            if (editable.length() > 3) {
                                // The amount is entered in rials; dropping the last digit gives tomans
                                binding.amountConvert.setText(String.format("%s تومان", PersianNumberWords.toWords(binding.amount.getText().toString().substring(0, binding.amount.getText().toString().length() - 1).replace(",", ""))));

                            } else {
                                binding.amountConvert.setText("");
                            }
                        }

                        @Override
                        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                        }

                        @Override
                        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                        }
                    });
                } else {
                    // A fixed amount from the merchant cannot be edited
                    binding.amount.setText(Util.Convert.getSeparator(qrGetMerchantResponse3.Amount));
                    binding.amount.setEnabled(false);
                    // The toman text comes from the formatted field text in the same way as in the
                    // watcher: drop the last character, then the commas.
                    binding.amountConvert.setText(String.format("%s تومان", PersianNumberWords.toWords(binding.amount.getText().toString().substring(0, binding.amount.getText().toString().length() - 1).replace(",", ""))));

                }
                String str = qrGetMerchantResponse2.Image;
                // The image is loaded only when the URL is non-empty; otherwise the image view is
                // left untouched.
                if (str != null && !str.isEmpty()) {
                    Picasso.get().load(qrGetMerchantResponse2.Image).into(binding.image);
                }
                // onResume, which runs later, sets its own key listener on the same view; both
                // handlers do the same thing.
                getView().setFocusableInTouchMode(true);
                getView().requestFocus();
                getView().setOnKeyListener((view2, i, keyEvent) -> MerchantQrFragment.this.onBackKeyDown2(view2, i, keyEvent));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(this::onCloseClicked);
        TextViewPersian textViewPersian = rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText(R.string.m124);
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        textViewPersian.setVisibility(View.VISIBLE);
    }

    private void onCloseClicked(View view) {
        presenter.cancelRequests();
        super.finish();
        MainThreadDispatcher.getInstance().post(new RestartDecoding());
    }

    @Override
    public final void dismissDialog() {
        // Dismisses the retry dialog only when it exists, is showing and is not already being
        // removed.
        com.github.io.MessageDialogFragment dialogFragment = dialog;
        if (dialogFragment != null && dialogFragment.getDialog() != null && dialog.getDialog().isShowing()) {
            if (!dialog.isRemoving()) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public final void showMessageAsync(String str) {
        // Posts to the main thread executor so presenter messages from any thread can open the
        // dialog.
        ContextCompat.getMainExecutor(getAppContext()).execute(() -> showResponseDialog(str));
    }

    @Override
    public final void exitAndRestartDecoding() {
        presenter.cancelRequests();
        super.finish();
        MainThreadDispatcher.getInstance().post(new RestartDecoding());
    }

    @Override
    public int getServiceIdCode() {
        return 8888;
    }

    /**
     * Keycode 4 is KeyEvent.KEYCODE_BACK: it cancels requests, finishes and restarts scanning, and
     * the event is consumed.
     */
    private boolean onBackKeyDown(View v, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            presenter.cancelRequests();
            super.finish();
            MainThreadDispatcher.getInstance().post(new RestartDecoding());
            return true;
        }
        return false;
    }

    private boolean isAmountValid() {
        // Checks only for empty text; the caller handles parse errors.
        if (binding.amount.getText().toString().isEmpty()) {
            binding.amount.setError("لطفا مبلغ را وارد نمایید");
            return false;
        }
        return true;
    }

    @Override
    public final void showRetryDialog(String str) {
        // The dialog is not cancelable, so the user has to use its button. Both listener callbacks
        // are empty, so neither choice navigates anywhere.
        dialog = new com.github.io.MessageDialogFragment();
        dialog.setCancelable(false);
        dialog.setMessage(str);
        dialog.setConfirmText("برگشت");
        dialog.setListener(new DialogListener() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onConfirm() {
            }
        });
        Util.UI.ShowDialogs(dialog, getAppContext());
    }

    private void showResponseDialog(String str) {
        // Shows a presenter message. Cancel and plain OK both return home, and the OK overloads
        // that take arguments do nothing.
        DialogWebserviceResponse.showGotItDialog(getAppContext(), str, new SmartDialogButtonClickListener() {
            @Override
            public final void OnCancelButtonClickedListener() {
                closeToHome();
            }

            @Override
            public final void OnOkButtonClickedListener(String str, Card card) {
            }

            @Override
            public final void OnOkButtonClickedListener() {
                closeToHome();
            }

            @Override
            public final void OnOkButtonClickedListener(String str, String str2) {
            }
        });
    }

    private boolean onBackKeyDown2(View v, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            presenter.cancelRequests();
            super.finish();
            MainThreadDispatcher.getInstance().post(new RestartDecoding());
            return true;
        }
        return false;
    }

    /**
     * Same exit as the close icon: cancel requests, finish, and restart scanning.
     */
    private void onCancelClicked(View view) {
        presenter.cancelRequests();
        super.finish();
        MainThreadDispatcher.getInstance().post(new RestartDecoding());
    }
}
