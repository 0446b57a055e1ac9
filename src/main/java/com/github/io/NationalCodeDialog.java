/*
 * Dialog fragment that asks for a national code, checks it locally, and sends it to the server. A
 * progress indicator shows while the request runs, and the server's message appears as a toast
 * before the dialog closes. The binding is created in onCreateView and read by every later
 * callback. Creating the dialog through newInstance matters, because onViewCreated dismisses it
 * when arguments are missing.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.binding.R;

public class NationalCodeDialog extends BaseDialogFragment implements View.OnClickListener,
        MainButtonPersian.CustomClickListener {

    private PersianFormBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the release of the back key dismisses the dialog. Returning true consumes that
        // event, and every other key event goes on to default handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismissDialog();
                return true; // pretend we've processed it
            } else {
                return false; // pass on to be processed as usual
            }
        });
        return dialog;
    }

    public static NationalCodeDialog newInstance() {
        NationalCodeDialog dialog = new NationalCodeDialog();

        // An empty Bundle is enough here, because onViewCreated only checks that arguments exist.
        Bundle args = new Bundle();

        dialog.setArguments(args);

        return dialog;
    }

    private void dismissDialog() {
        dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = PersianFormBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.icon.setOnClickListener(view1 -> dismissDialog());

        // Taps on the main button are routed to this dialog as its listener.
        binding.button.setCustomClickListener(this);

        Bundle arguments = getArguments();
        if (arguments == null) {
            dismissDialog();
            return;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Failures while hiding the keyboard are ignored so that validation still runs.
            UiHelper.hideKeyboardFor(getContext(), binding.input);
        } catch (Exception ignored) {

        }
        // Only the done control triggers validation, and the old label text is cleared first.
        if (view.getId() == R.id.txtDone) {
            binding.label.setText("");
            binding.label.setVisibility(View.INVISIBLE);
            // Needs more than 9 characters before the validator is consulted: "1234567890" (10
            // characters) passes the length check, and the validator then decides. Otherwise an
            // error is shown on the input and focus returns to it.
            if (binding.input.getText().toString().length() > 9 && Analytics2.isValidNationalCode(binding.input.getText().toString())) {
                UiHelper.hideKeyboardFor(getContext(), binding.input);
                submitNationalCode(binding.input.getText().toString());
            } else {
                binding.input.setError("\u06a9\u062f \u0645\u0644\u06cc \u0631\u0627 \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
                binding.input.setFocusableInTouchMode(true);
                binding.input.requestFocus();
            }
        }
    }

    private void submitNationalCode(String inputText) {

        // Disables the button while the request runs, so a second tap cannot send it again.
        showLoading();
        ApiRequest request = new ApiRequest(getContext(), RequestType.NATIONAL_CODE, new ErrorResponseListener(getContext(), new ResultCallback6<String>() {
            @Override
            public void onStart() {
                // onStart also hides the progress and re-enables the button.
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<String> result) {
                hideLoading();
                ToastHelper.makeText(getContext(), result.message, Toast.LENGTH_SHORT).show();
                dismissDialog();
            }
        }));

        // The code is sent under the "NationalCode" parameter of a NATIONAL_CODE request.
        request.addParam("NationalCode", inputText);

        request.send();

    }

    public void showLoading() {
        binding.progress.setVisibility(View.VISIBLE);
        binding.button.setEnabled(false);
    }

    public void hideLoading() {
        binding.progress.setVisibility(View.INVISIBLE);
        binding.button.setEnabled(true);
    }
}
