/*
 * Lets a merchant enter an amount and shows a QR code for the response, with a countdown.
 * onCreateView inflates and binds the layout, and onViewCreated creates the presenter, registers
 * it as a lifecycle observer, starts its scanner and wires the listeners, in that order.
 * Submitting the amount goes to the presenter, which calls back onPlaqueFetched; that draws the QR
 * bitmap, hides the resend button and starts a timer, and when the timer finishes it clears the
 * code and shows the resend button again. The back key and the close icon both go through
 * onLoadingStarted, and onDestroyView cancels the timer and unregisters the presenter.
 */
package com.github.io;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.concurrent.TimeUnit;

@Deprecated
public class MerchantQrFragment extends BaseFragment implements PlaqueScreenCallbacks {

    /**
     * Created in onViewCreated; it is null before then, and every listener and callback that uses
     * it relies on that step having run.
     */
    private MerchantQrPresenter paymentPresenter;

    private MessageProgressDialog qrHelper;

    private MerchantQrFragmentBinding binding;
    private View rootView;

    private CountDownTimer countDownTimer;

    /**
     * The countdown length in milliseconds: 120000 is two minutes, updated once per second.
     */
    int timeoutMillis = 120000;

    /**
     * Returns the fragment's presenter, which is null until onViewCreated has run.
     */
    static MerchantQrPresenter getPresenter(MerchantQrFragment fragment) {
        return fragment.paymentPresenter;
    }

    @Override
    public void onPlaqueFetched(QrTokenResponse qrTokenResponse) {

        // Encodes qrInfo into a 900-pixel bitmap.
        androidmads.library.qrgenearator.QRGEncoder qrCodeEncoder = new androidmads.library.qrgenearator.QRGEncoder(qrTokenResponse.qrInfo, null, "TEXT_TYPE", 900);
        try {
            Bitmap bitmap = qrCodeEncoder.encodeAsBitmap();
            binding.logoImage.setImageBitmap(bitmap);
            // The resend button is hidden and the timer started only when encoding succeeds; on
            // failure only the error toast is shown.
            hideResendButton();
            startCountdown();
        } catch (Exception e) {
            ToastHelper.show(getActivityCompat(), "\u062e\u0637\u0627 \u062f\u0631 \u0646\u0645\u0627\u06cc\u0634 \u06a9\u062f\u067e\u0631\u062f\u0627\u0632", AppConstants5.MessageType.ERROR);
        }
        // The footer text and the help link are set whether or not the QR code was drawn.
        binding.footerText.setText(qrTokenResponse.issuerMessage);
        binding.hintView.setOnClickListener(view -> {
            Uri path = Uri.parse(qrTokenResponse.manualUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, path);
            startActivity(intent);
        });

        // The view must be focusable and focused to receive key events; back is consumed and
        // routed to onLoadingStarted instead of the default navigation.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // geri tuşuna bastığında yapılacak işlemler
                onLoadingStarted();
                return true;
            }
            return false;
        });
    }

    @Override
    public void showMessage(String description, String plaqueToken) {
        // Builds and shows the dialog on the UI thread, whatever thread calls this method.
        getActivity().runOnUiThread(() -> {
            MessageOkCancelDialog dialog;
            dialog = new MessageOkCancelDialog();
            dialog.setMessage(description);
            dialog.setConfirmText("\u062a\u0627\u06cc\u06cc\u062f \u067e\u0631\u062f\u0627\u062e\u062a");
            dialog.setCancelText("\u0627\u0646\u0635\u0631\u0627\u0641");
            // The listener carries plaqueToken, so confirming acts on the token given with this
            // message.
            dialog.setListener(new PaymentConfirmListener(this, plaqueToken));
            UiHelper.showLoadingDialog(dialog, getContext2());
        });
    }

    @Override
    public void onPlaqueDeleted(PaymentResult transaction) {
        FragmentNavigator.showFragment(getContext2(), BillPaymentFragment.newInstance(transaction));
    }

    @Override
    public void showReceipt(PaymentResult transaction) {
        FragmentNavigator.showFragment(getContext2(), PaymentReceiptFragment.newInstance(transaction));
    }

    @Override
    public void showError5(String error) {
        // The scanner is released before the presenter is asked to show the QR code with the error
        // text.
        paymentPresenter.releaseScanner();
        paymentPresenter.showQrCode(error);
    }


    @Override
    public void showToast(String error) {
        ErrorDialog dialog = ErrorDialog.newInstance(error);
        // Both buttons call dismissScreen, so the screen closes whichever button the user picks.
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {
                dismissScreen();
            }

            @Override
            public void onConfirm() {
                dismissScreen();
            }
        });
        dialog.show(getParentFragmentManager(), "check");
    }

    public void dismissScreen() {
        // Releases the scanner before navigating away.
        paymentPresenter.releaseScanner();
        FragmentNavigator.openScreenByPreference(getContext2(), null);
    }

    @Override
    public void init() {
        // Depends on binding, which onCreateView sets before this runs from onViewCreated.
        setupListeners();
    }

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(p -> this.onLoadingStarted());
        TextViewPersian txtTitle2 = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle2.setText(R.string.m123);
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        txtTitle2.setVisibility(View.VISIBLE);
    }

    public void hideResendButton() {
        // دکمه اعلام مجدد کدپردازی را مخفی کن
        binding.arrowImage.setVisibility(View.GONE);
        // Removing the listener means the hidden button cannot resend.
        binding.arrowImage.setOnClickListener(null);
    }

    public void showResendButton() {
        // دکمه اعلام مجدد کدپردازی را نمایش بده
        binding.arrowImage.setVisibility(View.VISIBLE);
        // Resubmits the current amount: an empty field sends 0, otherwise commas are removed
        // before parsing, so "12,000" sends 12000.
        binding.arrowImage.setOnClickListener(view -> {
            // ارسال مجدد درخواست تولید کدپردازی به سرور
            try {
                if (binding.inputField.getText().toString().isEmpty()) {
                    paymentPresenter.submitAmount(0);
                } else {
                    paymentPresenter.submitAmount(Integer.parseInt(binding.inputField.getText().toString().replace(",", "")));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastHelper.show(getActivityCompat(), "\u0645\u0628\u0644\u063a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", AppConstants5.MessageType.ERROR);
            }
        });
    }

    private void setupListeners() {
        // subtitleView acts as the submit control; the keyboard is hidden first, then the amount
        // is checked and sent.
        binding.subtitleView.setOnClickListener(view -> {
            try {
                // بستن کیبورد
                UiHelper.hideKeyboardFor(getContext2(), binding.inputField);
                // اعتبارسنجی داده های ورودی
                if (validateAmount()) {
                    // ارسال درخواست تولید کدپردازی به سرور
                    paymentPresenter.submitAmount(Integer.parseInt(binding.inputField.getText().toString().replace(",", "")));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ToastHelper.show(getActivityCompat(), "\u0645\u0628\u0644\u063a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", AppConstants5.MessageType.ERROR);
            }
        });


        // فرمت دهی مبلغ وارد شده
        AmountTextWatcher amountTextWatcher = new AmountTextWatcher(binding.inputField);

        // The formatting watcher is registered before the number-to-words watcher below.
        binding.inputField.addTextChangedListener(amountTextWatcher);

        binding.inputField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // تبدیل اعداد به حروف
                if (s.length() > 3) {
                    binding.titleView.setText(String.format("%s \u062a\u0648\u0645\u0627\u0646", PersianNumberWords.toWords(binding.inputField.getText().toString().substring(0, binding.inputField.getText().toString().length() - 1).replace(",", ""))));
                } else {
                    binding.titleView.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });
    }

    private boolean validateAmount() {
        // Only an empty field is rejected here; text that is not numeric is caught by the
        // NumberFormatException handler at the call site.
        if (binding.inputField.getText().toString().isEmpty()) {
            binding.inputField.setError("\u0644\u0637\u0641\u0627 \u0645\u0628\u0644\u063a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
            return false;
        }
        return true;
    }

    @Override
    public void onLoadingStarted() {
        // Shared by the back key and the close icon: releases the scanner, posts
        // RestartDecodingMarker through the main-thread dispatcher, then shows progress.
        paymentPresenter.releaseScanner();
        MainThreadDispatcher.getInstance().post(new RestartDecodingMarker());
        super.showProgress();
    }

    @Override
    public int getLayoutId() {
        return 8888;
    }

    public void startCountdown() {
        // اگر تایمر قبلی هنوز کار می کند، آن را متوقف کنید
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // ایجاد یک تایمر جدید که هر ثانیه یک بار آپدیت می شود
        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            @SuppressLint("DefaultLocale")
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // نمایش زمان باقیمانده در متن نمایشگر
                    binding.actionText.setText(String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                try {
                    // تغییر وضعیت نمایشگر به حالت اولیه
                    binding.actionText.setText("");
                    binding.footerText.setText("");
                    binding.logoImage.setImageBitmap(null);
                    showResendButton();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_merchant_qr, container, false);
        // Every binding.* access in this fragment depends on this assignment.
        binding = MerchantQrFragmentBinding.bind(rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // متوقف کردن تایمر در هنگام تخریب نمای مرتبط با فرگمنت
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Undoes the addObserver in onViewCreated when both the activity and the presenter exist.
        if (getActivity() != null && paymentPresenter != null)
            getActivity().getLifecycle().removeObserver(paymentPresenter);
        super.onDestroyView();


    }

    @Override
    public void onResume() {
        super.onResume();
        // قرار دادن focus بر روی View
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // اضافه کردن listener برای دکمه فشار داده شده
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // دکمه بازگشت فشار داده شده است، انجام عملیات مورد نظر خود
                onLoadingStarted();
                return true;
            }
            return false;
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        // The cast requires the hosting activity to be an AppCompatActivity; the fragment itself
        // is passed as the presenter's callbacks.
        paymentPresenter = new MerchantQrPresenter(this, (AppCompatActivity) getActivity());
        if (getActivity() != null)
            getActivity().getLifecycle().addObserver(paymentPresenter);
        // The scanner starts before init wires the listeners that call the presenter.
        paymentPresenter.initScanner();
        init();
        hideProgress();
    }
}
