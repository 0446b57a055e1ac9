/*
 * A bottom sheet that registers a mobile number for a card. newInstance stores the card under
 * "card"; onViewCreated reads it back, shows it masked and wires the buttons. Submit requires a
 * password of at least 4 characters and an 11-character mobile number, then submitCard sends a
 * REGISTER_CARD_MOBILE request. A success status notifies the optional listener and dismisses; any
 * other status shows the server's message inside the sheet.
 */
package com.github.io;

import static com.github.io.AppConstants5.MessageType.ERROR;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoadingDialog extends BaseBottomSheetFragment {

    public interface OnSuccessListener {
        void onSuccess();
    }
    private DialogCardPasswordBinding binding;
    /**
     * Optional; when it is null, success only shows the toast and dismisses.
     */
    private OnSuccessListener resultListener;


    public static LoadingDialog newInstance(String card) {
        LoadingDialog fragment = new LoadingDialog();
        Bundle args = new Bundle();
        args.putString("card", card);
        fragment.setArguments(args);
        return fragment;
    }


    public void setResultListener(OnSuccessListener listener) {
        this.resultListener = listener;
    }

    private void dismissDialog() {
        dismiss();
    }

    /**
     * The submit button stays disabled until hideLoading re-enables it.
     */
    public void showLoading() {

        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.submitButton.setEnabled(false);
    }

    public void hideLoading() {

        binding.loadingProgress.setVisibility(View.INVISIBLE);
        binding.submitButton.setEnabled(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);


        // Only the release of the back key is consumed and dismisses the sheet; every other key
        // event returns false and gets default handling.
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                dismissDialog();
                return true;
            }
            return false;
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        binding = DialogCardPasswordBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, the method returns before any listener is set, so close and submit do
        // nothing.
        if (getArguments() == null) return;

        String _card = getArguments().getString("card");


        binding.closeButton.setOnClickListener(e -> dismissDialog());
        binding.numberTv.setText(BankCardUtils.maskAndFormat(_card));


        binding.submitButton.setCustomClickListener(v -> {
            // The length check counts the untrimmed text, while submitCard receives it trimmed;
            // the mobile number must be exactly 11 characters.
            if (binding.passwordInput.length() < 4) {
                ToastHelper.showAlertInView(getDialog().getWindow().getDecorView(), "رمز کارت را وارد نمایید", ERROR);
                return;
            }
            if (binding.mobileInput.length() != 11) {
                ToastHelper.showAlertInView(getDialog().getWindow().getDecorView(), "شماره همراه را وارد نمایید", ERROR);
                return;
            }

            submitCard(binding.mobileInput.getText().toString() ,binding.passwordInput.getText().toString().trim(),_card);
        });
    }


    private void submitCard(String _mobileNo, String _secondPassword, String _cardNumber) {

        showLoading();
        // onStart and onResult both call hideLoading, so the spinner is hidden as soon as the
        // callback starts.
        ApiRequest request = new ApiRequest(getContext(), RequestType.REGISTER_CARD_MOBILE, new ErrorResponseListener(getContext(), new ResultCallback6<IssueStatus>() {

            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<IssueStatus> apiResponse) {
                hideLoading();
                // statusId 0 counts as success: the status title is toasted, the listener is
                // notified if set, then the sheet is dismissed. Any other status shows statusTitle
                // in the sheet and keeps it open.
                if (apiResponse.data.statusId == 0) {

                    ToastHelper.makeText(getContext(), apiResponse.data.statusTitle, Toast.LENGTH_SHORT).show();
                    if (resultListener != null) {
                        resultListener.onSuccess();
                    }
                    dismissDialog();
                } else
                    ToastHelper.showAlertInView(getDialog().getWindow().getDecorView(),apiResponse.data.statusTitle, ERROR);
            }
        }));
        // Parameters are added after the request is built and before send.
        request.addParam("CardNumber", _cardNumber);
        request.addParam("SecondPassword", _secondPassword);
        request.addParam("MobileNo", _mobileNo);
        request.send();
    }

}
