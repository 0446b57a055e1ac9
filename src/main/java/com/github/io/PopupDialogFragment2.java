/*
 * Shows a bottom-sheet popup whose content comes entirely from its arguments bundle: HTML title
 * and text, an optional image loaded with Picasso, optional action-button text, and a target id
 * with params. The view must be inflated in onCreateView first. onViewCreated then closes at once
 * if there are no arguments; otherwise it wires the close icon and the action button, and
 * readArguments fills the fields and views. The action button's listener reads those fields only
 * when clicked. The Back key and the close icon both dismiss the sheet.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

public class PopupDialogFragment2 extends BaseBottomSheetFragment {

    /**
     * Set in onCreateView; onViewCreated and readArguments both use it, so they rely on the view
     * having been inflated first.
     */
    private BshPuBinding binding;

    private String title, text, imageUrl, url,
           positiveButtonText, negativeButtonText;
    /**
     * Stays null until readArguments runs. The action button is shown only when this is non-empty
     * and not the literal string "null".
     */
    private String targetId = null;
    private String params;

    private void closeDialog() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments there is nothing to show. Returning here also keeps readArguments from
        // running, since it calls getArguments() without a null check.
        if (getArguments() == null) {
            closeDialog();
            return;
        }

        binding.iconView.setOnClickListener(v -> closeDialog());


        // The lambda reads the fields when the button is clicked, so it sends the values
        // readArguments stored after this listener was set.
        binding.actionButton.setCustomClickListener(v -> {

            // Ids "0" and "1000" show the button but only dismiss. Any other id, such as "5", also
            // starts the activity with the popup data as extras.
            if (!targetId.equals("0") && !targetId.equals("1000")) {
                try {
                    // The activity class is looked up by name at runtime. If it cannot be found,
                    // the exception is printed and the dialog is still dismissed below.
                    Intent in = new Intent(getContext(), Class.forName("ir.cynevik.ChargeActivity"));
                    in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    in.putExtra("isNotif", "false");
                    in.putExtra("targetId", targetId);
                    in.putExtra("params", params);
                    in.putExtra("entityId", "");
                    in.putExtra("popup", "false");
                    in.putExtra("popup_title", title);
                    in.putExtra("popup_text", text);
                    in.putExtra("url", url);
                    in.putExtra("fromActivity", "true");
                    startActivity(in);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // Runs on every path, whether or not an activity was started.
            dismiss();
        });
        // Must come after the binding exists, because it sets view visibility and text as well as
        // the fields.
        readArguments();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the Back key's ACTION_UP is consumed and turned into a dismiss. The Back
            // key-down and all other keys return false and keep the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP) {
                closeDialog();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToParent because the fragment attaches the returned root view
        // itself.
        binding = BshPuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private void readArguments() {
        title = getArguments().getString("popup_title");
        text = getArguments().getString("popup_text");
        url = getArguments().getString("url");

        try {
            targetId = getArguments().getString("targetId");
        } catch (Exception ignored) {
        }

        try {
            params = getArguments().getString("params");
        } catch (Exception ignored) {
        }

        try {
            imageUrl = getArguments().getString("popup_image");
        } catch (Exception ignored) {
        }
        try {
            positiveButtonText = getArguments().getString("popup_btn_pos");
        } catch (Exception ignored) {
        }
        try {
            negativeButtonText = getArguments().getString("popup_btn_neg");
        } catch (Exception ignored) {
        }


        // A null value, an empty string and the text "null" all count as missing, so the button is
        // hidden.
        if (targetId == null || targetId.equals("") || targetId.equals("null")) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
        }
        if (imageUrl == null || imageUrl.equals("") || imageUrl.equals("null")) {
            binding.image.setVisibility(View.GONE);
        } else {
            binding.image.setVisibility(View.VISIBLE);
            // Shown only for a real URL; Picasso loads it in the background into the image view.
            Picasso.get().load(imageUrl).into(binding.image);
        }
        // The button keeps its layout text unless a non-empty value other than "null" was
        // supplied.
        if (positiveButtonText != null && !positiveButtonText.equals("null") && positiveButtonText.length() > 0) {
            binding.actionButton.setText(positiveButtonText);
        }
        if (negativeButtonText != null && !negativeButtonText.equals("null")) {
        }
        // On API 24 and later, compact mode with line-break separators for lists, divs and
        // paragraphs is used; older versions fall back to the one-argument form. Note that title
        // goes into valueText and text into titleText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.valueText.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            binding.titleText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
        } else {
            binding.valueText.setText(Html.fromHtml(title));
            binding.titleText.setText(Html.fromHtml(text));
        }
    }
}
