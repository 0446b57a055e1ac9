/*
 * Bottom sheet that shows an amount, a date, a balance, an optional subtitle and an optional link
 * title. newInstance passes all of them as strings through fragment arguments. onViewCreated reads
 * them back and fills a PersianCardBinding, and the submit button, the icon and the back key each
 * close the sheet.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;

public class TransactionDetailDialog extends BaseBottomSheetFragment {

    private PersianCardBinding binding;

    public static TransactionDetailDialog newInstance(String amount, String dateTime, String balance, String title, String url, String subTitle) {
        TransactionDetailDialog dialog = new TransactionDetailDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // Argument keys differ from parameter names: subTitle is stored as message and balance as
        // score, and onViewCreated reads those same keys.
        args.putString("message", subTitle);
        args.putString("amount", amount);
        args.putString("score", balance);
        args.putString("dateTime", dateTime);
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the release of the back key is consumed and turned into dismiss(); the press
            // and all other keys fall through to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                return true;
            }
            return false;
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field so that onViewCreated can fill the views it inflated.
        binding = PersianCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) dismiss();

        binding.submitButton.setCustomClickListener(v -> dismiss());

        binding.icon.setOnClickListener(v -> dismiss());
        String title = getArguments().getString("title");
        String message = getArguments().getString("message");
        String amount = getArguments().getString("amount");
        String score = getArguments().getString("score");
        String dateTime = getArguments().getString("dateTime");
        String url = getArguments().getString("url");

        // amount must parse as a number, or Double.valueOf throws. Grouping is in threes with no
        // fraction digits, so "1234567" shows as 1,234,567 followed by the currency suffix.
        binding.label1.setText(String.format("%s ریال", new DecimalFormat("#,###,###,###,###").format(Double.valueOf(amount))));
        binding.label2.setText(dateTime);
        binding.label3.setText(score);

        if (message != null && !message.isEmpty()) {
            binding.subtitle.setText(message);
            binding.subtitle.setVisibility(View.VISIBLE);
        } else binding.subtitle.setVisibility(View.GONE);

        // The title is shown, and made to open url with ACTION_VIEW on tap, only when both title
        // and url are non-empty; otherwise it is hidden.
        if (title != null && url != null && !title.isEmpty() && !url.isEmpty()) {
            binding.title.setText(title);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setOnClickListener(v -> {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                getContext().startActivity(i);
            });
        } else binding.title.setVisibility(View.GONE);
    }
}
