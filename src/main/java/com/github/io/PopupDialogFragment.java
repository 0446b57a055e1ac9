/*
 * Bottom sheet popup that shows an HTML title and text from its arguments, plus an optional image
 * loaded with Picasso. Its action button opens a deep link through DeepLinkRouter with the
 * targetId, url and params arguments and then dismisses the sheet. onCreateView inflates the
 * binding. onViewCreated dismisses at once when there are no arguments; otherwise it wires the
 * close icon and action button, and bindArguments fills the fields and sets visibility. The back
 * key also closes the sheet.
 */
package com.github.io;

import android.app.Dialog;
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

public class PopupDialogFragment extends BaseBottomSheetFragment {
    private BshPuBinding binding;
    private String imageUrl;
    private String title;
    private String text;
    private String url;
    private String params;
    /**
     * Stays null unless the argument is present. bindArguments hides the action button when it is
     * null, empty or the literal text "null".
     */
    private String targetId = null;
    private String positiveButtonText;
    private String negativeButtonText;

    private void closeDialog() {
        dismiss();
    }

    /**
     * Needs non-null arguments and a binding. onViewCreated calls it only after checking
     * getArguments(), and after onCreateView has set binding.
     */
    private void bindArguments() {
        title = getArguments().getString("popup_title");
        text = getArguments().getString("popup_text");
        url = getArguments().getString("url");
        try {
            targetId = getArguments().getString("targetId");
        } catch (Exception ignored) {}

        try {
            params = getArguments().getString("params");
        } catch (Exception ignored) {}

        try {
            imageUrl = getArguments().getString("popup_image");
        } catch (Exception ignored) {}

        try {
            positiveButtonText = getArguments().getString("popup_btn_pos");
        } catch (Exception ignored) {}

        try {
            negativeButtonText = getArguments().getString("popup_btn_neg");
        } catch (Exception ignored) {}

        if (targetId != null && !targetId.equals("") && !targetId.equals("null"))
            binding.actionButton.setVisibility(View.VISIBLE);
        else binding.actionButton.setVisibility(View.GONE);

        // Same rule as for targetId: for example, "null" or "" hides the image and skips loading.
        if (imageUrl != null && !imageUrl.equals("") && !imageUrl.equals("null")){
            binding.image.setVisibility(View.VISIBLE);
            Picasso.get().load(imageUrl).into(binding.image);
        }else binding.image.setVisibility(View.GONE);

        // Without usable text, the button keeps its label from the layout.
        if (positiveButtonText != null && !positiveButtonText.equals("null") && positiveButtonText.length() > 0){
            binding.actionButton.setText(positiveButtonText);
        }

        if (negativeButtonText != null && !negativeButtonText.equals("null")){

        }

        // title is shown in valueText and text in titleText. API 24 and above pass the compact
        // flag; older versions use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.valueText.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
            binding.titleText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.valueText.setText(Html.fromHtml(title));
            binding.titleText.setText(Html.fromHtml(text));
        }
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the release of the back key closes the sheet. Every other key event returns
            // false and is handled as usual.
            if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                closeDialog();
                return true;
            }
            else return false;
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = BshPuBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Returning here means bindArguments never runs with missing arguments.
        if (getArguments() == null){
            closeDialog();
            return;
        }

        binding.iconView.setOnClickListener(v -> closeDialog());
        // The listener reads targetId, url and params when clicked, so it sees the values that
        // bindArguments sets afterwards.
        binding.actionButton.setCustomClickListener(v -> {
            DeepLinkRouter.getInstance().open(getActivity(), targetId, url, params);
            dismiss();
        });

        bindArguments();
    }
}
