/*
 * Lets the customer generate a payment QR code for an optional amount, shows it with a two-minute
 * countdown, and reacts to presenter callbacks. onViewCreated creates a CustomerQrPresenter,
 * registers it on the activity lifecycle and starts it before wiring the views, so every click
 * handler assumes presenter is set. Both the amount update button and the wait overlay call
 * presenter.requestQrCode. The presenter answers through showQrCode, showPaymentDialog,
 * showConfirmDialog or the open*Fragment methods. The countdown timer is the mutable state shared
 * by showQrCode and onDestroyView, and the back and close paths both go through
 * exitAndRestartDecoding, which cancels pending requests before finishing.
 */
package com.telnono.lib.mpl.fr.tw.merchant;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import androidmads.library.qrgenearator.QRGEncoder;

import com.github.io.MainThreadDispatcher;
import com.telnono.appbuss.bus.RestartDecoding;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.github.io.DialogListener;
import com.telnono.lib.mpl.co.dialog.old.DialogWebserviceResponse;
import com.github.io.PersianNumberWords;
import com.telnono.lib.mpl.co.tools.Util;
import com.github.io.AmountTextWatcher;
import com.telnono.lib.mpl.databinding.FragmentMerchantQrBinding;
import com.telnono.lib.mpl.fr.contract.IssuerQrView;
import com.telnono.lib.mpl.fr.presenter.CustomerQrPresenter;
import com.telnono.lib.mpl.fr.ref.BF;
import com.telnono.lib.mpl.fr.tw.discovery.MerchantPaymentFragment;
import com.telnono.lib.mpl.fr.tw.discovery.QrDiscoveryFragment;
import com.github.io.HomeFragment;
import com.telnono.lib.mpl.ws.models.CustomerQrInfoResponse;
import com.telnono.lib.mpl.ws.models.QrDiscoveryResponse;

import java.util.concurrent.TimeUnit;

public class IssuerQrFragment extends BF implements IssuerQrView {

    private FragmentMerchantQrBinding binding;


    /**
     * Holds the running expiry timer so a newly shown code and onDestroyView can cancel it; it
     * stays null until the first code is shown.
     */
    private CountDownTimer countDownTimer;
    private View rootView;
    private CustomerQrPresenter presenter;
    /**
     * Lifetime of a shown QR code: 120000 ms, or two minutes, counted down in one-second ticks.
     */
    private int timeoutMillis = 120000;


    /**
     * Keycode 4 is KeyEvent.KEYCODE_BACK, which leaves the screen and consumes the event; any
     * other key returns false so normal handling continues.
     */
    private boolean onBackKeyDown(View v, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            exitAndRestartDecoding();
            return true;
        }
        return false;
    }

    @Override
    public void bindView() {
        binding.amountUpdate.setOnClickListener(this::onAmountUpdateClicked);
        binding.amount.addTextChangedListener(new AmountTextWatcher(binding.amount));
        // This second watcher runs alongside the separator watcher added just above, so the text
        // it reads may contain commas.
        binding.amount.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // The length includes commas. "1,250" is 5 characters, so cutting the last
                // character and then the commas gives "125", shown in words as tomans. Text of up
                // to three characters, such as "950", clears the conversion line.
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
    }

    /**
     * Shown when a code expires. Tapping the overlay requests a fresh code with the current amount
     * through onAmountEntered.
     */
    public final void showQrWait() {
        binding.qrWait.setVisibility(View.VISIBLE);
        binding.qrWait.setOnClickListener(this::onAmountEntered);
    }

    /**
     * Cancels pending requests and pops fragments down to the first HomeFragment; both buttons of
     * the confirm dialog end here.
     */
    public final void exitToMain() {
        presenter.cancelRequests();
        Util.Fragments.removeAllUntilFirstMatch(getAppContext(), HomeFragment.class, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_merchant_qr, viewGroup, false);
        rootView = inflate;
        binding = FragmentMerchantQrBinding.bind(inflate);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so its tick and finish callbacks no longer touch binding views once the
        // view is destroyed.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view has to be focusable and focused to receive key events; otherwise the back
        // key listener never fires.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((view, i, keyEvent) -> IssuerQrFragment.this.onBackKeyDown(view, i, keyEvent));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        setFragmentTAG(getClass().getSimpleName());
        CustomerQrPresenter customerQrPresenter = new CustomerQrPresenter(this, getActivity());
        presenter = customerQrPresenter;
        if (getActivity() != null) {
            getActivity().getLifecycle().addObserver(customerQrPresenter);
        }
        // The presenter has to be assigned and started before bindView, because the click handlers
        // wired there call it.
        presenter.start();
        bindView();
        setHeader();
    }

    @Override
    public final void submitQrCode(String str) {
        // Cancels any in-flight request first, so only the response to this QR string reaches the
        // view.
        presenter.cancelRequests();
        presenter.sendQrCode(str);
    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(this::onCloseClicked);
        TextViewPersian textViewPersian = rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText(R.string.m123);
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        textViewPersian.setVisibility(View.VISIBLE);
    }

    @Override
    public void exitAndRestartDecoding() {
        presenter.cancelRequests();
        // Other screens are told to resume scanning before this fragment finishes.
        MainThreadDispatcher.getInstance().post(new RestartDecoding());
        super.finish();
    }

    @Override
    public final void openMerchantFragment(QrDiscoveryResponse qrDiscoveryResponse) {
        Util.Fragments.addFragment(getAppContext(), MerchantPaymentFragment.newInstance(qrDiscoveryResponse));
    }

    private void onAmountUpdateClicked(View view) {
        try {
            Util.UI.hideKeyboard(getAppContext(), binding.amount);
            if (isAmountValid()) {
                // Commas added by the separator watcher are stripped before parsing. A value above
                // Integer.MAX_VALUE, such as 3,000,000,000, throws NumberFormatException and shows
                // the invalid-amount dialog instead.
                presenter.requestQrCode(Integer.parseInt(binding.amount.getText().toString().replace(",", "")));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "مبلغ وارد شده صحیح نمی باشد");
        }
    }

    private void onCloseClicked(View view) {
        exitAndRestartDecoding();
    }

    @Override
    public final void showQrCode(CustomerQrInfoResponse customerQrInfoResponse) {
        String str = customerQrInfoResponse.QrInfo;
        // Encodes QrInfo as a plain-text QR code at a size of 900 pixels.
        QRGEncoder qrgContents = new QRGEncoder(str, null, "TEXT_TYPE", 900);
        try {
            Bitmap bitmap = qrgContents.encodeAsBitmap();
            binding.qr.setImageBitmap(bitmap);
            binding.qrWait.setVisibility(View.GONE);
            binding.qrWait.setOnClickListener(null);
            // Cancels any earlier timer so only one countdown runs when a new code replaces the
            // old one.
            CountDownTimer previousTimer = countDownTimer;
            if (previousTimer != null) {
                previousTimer.cancel();
            }
            // When the QR code expires, clear it and offer to request a new one
            CountDownTimer timer = new CountDownTimer((long) timeoutMillis, 1000) {
                @Override
                public final void onFinish() {
                    // Clears the counter, message and image, then shows the wait overlay so the
                    // user can request a new code.
                    try {
                        binding.txtCounter.setText("");
                        binding.textMessage.setText("");
                        binding.qr.setImageBitmap(null);
                        showQrWait();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                @SuppressLint({"DefaultLocale"})
                public final void onTick(long j) {
                    try {
                        // Formats the remaining time as mm:ss. With 95000 ms left, minutes = 1 and
                        // seconds = 95 % 60 = 35, which gives "01:35".
                        binding.txtCounter.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(j) % 60, TimeUnit.MILLISECONDS.toSeconds(j) % 60));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            countDownTimer = timer;
            timer.start();
        } catch (Exception e) {
            Toast.makeText(getAppContext(), "خطا در نمایش کدپرداز", Toast.LENGTH_SHORT).show();
        }
        // These lines run even when encoding failed, so the issuer message and the manual link
        // still appear.
        binding.textMessage.setText(customerQrInfoResponse.IssuerMessage);
        binding.h.setOnClickListener(view -> openManualUrl(customerQrInfoResponse, view));
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Sets the key listener again on the refocused view; onBackKeyDown2 behaves the same as
        // onBackKeyDown.
        getView().setOnKeyListener((view, i, keyEvent) -> IssuerQrFragment.this.onBackKeyDown2(view, i, keyEvent));
    }

    @Override
    public final void openNextFragment(QrDiscoveryResponse qrDiscoveryResponse) {
        Util.Fragments.addFragment(getAppContext(), QrDiscoveryFragment.newInstance(qrDiscoveryResponse));
    }

    private boolean isAmountValid() {

        // Checks only for empty text. Numeric parsing and its errors are handled by the caller.
        if (binding.amount.getText().toString().isEmpty()) {
            binding.amount.setError("لطفا مبلغ را وارد نمایید");
            return false;
        }
        return true;

    }

    @Override
    public final void showConfirmDialog(String str) {
        com.github.io.MessageDialogFragment dialog = new com.github.io.MessageDialogFragment();
        dialog.setMessage(str);
        dialog.setConfirmText("تایید");
        // Both buttons lead to the home screen through exitToMain.
        dialog.setListener(new DialogListener() {
            @Override
            public final void onCancel() {
                IssuerQrFragment.this.exitToMain();
            }

            @Override
            public final void onConfirm() {
                IssuerQrFragment.this.exitToMain();
            }
        });
        Util.UI.ShowDialogs(dialog, getAppContext());
    }

    private void onAmountEntered(View view) {
        // Unlike the update button, this path accepts an empty field and requests a code for
        // amount 0.
        if (binding.amount.getText().toString().isEmpty())
            presenter.requestQrCode(0);
        else {
            try {
                presenter.requestQrCode(Integer.parseInt(binding.amount.getText().toString().replace(",", "")));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "مبلغ وارد شده صحیح نمی باشد");
            }
        }
    }

    private void openManualUrl(CustomerQrInfoResponse customerQrInfoResponse, View view) {
        // The response is captured by the click lambda in showQrCode, so the link follows the most
        // recently shown code.
        Uri parse = Uri.parse(customerQrInfoResponse.ManualUrl);
        startActivity(new Intent("android.intent.action.VIEW", parse));
    }

    @Override
    public int getServiceIdCode() {
        return 8888;
    }

    private boolean onBackKeyDown2(View v, int keyCode, KeyEvent event) {
        if (keyCode == 4) {
            exitAndRestartDecoding();
            return true;
        }
        return false;
    }

    @Override
    public final void showPaymentDialog(final String str1, final String token) {
        // Posts to the UI thread so the presenter can call this from any thread.
        getActivity().runOnUiThread(() -> showPaymentConfirmDialog(str1, token));
    }

    private void showPaymentConfirmDialog(String str1, String token) {
        com.github.io.MessageDialogFragment dialog = new com.github.io.MessageDialogFragment();
        dialog.setMessage(str1);
        dialog.setConfirmText("تایید پرداخت");
        // Both buttons report the user's answer with the same token: false on cancel and true on
        // confirm.
        dialog.setListener(new DialogListener() {
            @Override
            public final void onCancel() {
                presenter.confirmPayment(token, false);
            }

            @Override
            public final void onConfirm() {
                presenter.confirmPayment(token, true);
            }
        });
        Util.UI.ShowDialogs(dialog, getAppContext());
    }
}
