/*
 * Shows HTML text in a bottom sheet, with an optional title and description. When the dialog is
 * shown, adjustBottomSheet sizes the sheet, sets its peek height, and offsets the content layout
 * by a top margin. A slide callback then moves that margin in step with how far the sheet is
 * dragged. The sizes are kept in static fields, so all instances share them. Tapping the content
 * dismisses the sheet and calls the click listener; the icon only dismisses.
 */
package com.github.io;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telnono.lib.binding.R;

public class InfoBottomSheetFragment extends BaseBottomSheetFragment {


    /**
     * Written by adjustBottomSheet and read by onSlide.
     */
    private static int sheetHeight, contentHeight, peekOffset;
    /**
     * Empty defaults let the isEmpty checks in onViewCreated skip a title or description that was
     * never set.
     */
    private String text = "", title = "", description = "";
    private HtmlViewerBinding binding;
    private OnSheetClickListener clickListener;
    private ConstraintLayout.LayoutParams layoutParams;

    /**
     * Sheet height: 90% of the screen height.
     */


    private int computeSheetHeight() {
        // Multiplies before dividing in int math: a 2000-pixel screen gives 1800.
        return getScreenHeight() * 90 / 100;
    }

    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) requireContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels; //in pixels
    }

    /**
     * The text is stored on the instance; setTitle and setDescription set their fields the same
     * way before the sheet is shown.
     */
    public static InfoBottomSheetFragment newInstance(String text) {
        InfoBottomSheetFragment fragment = new InfoBottomSheetFragment();
        fragment.text = text;
        return fragment;
    }

    // sizes the sheet and places the content layout just above the peek line
    private void adjustBottomSheet(BottomSheetDialog dialog) {
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        // If the material sheet view is absent, nothing is sized and layoutParams stays unset.
        if (bottomSheet == null) return;

        layoutParams = (ConstraintLayout.LayoutParams) binding.contentLayout.getLayoutParams();
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);
        
        ViewGroup.LayoutParams lp = bottomSheet.getLayoutParams();
        int height = computeSheetHeight();
        lp.height = height;
        sheetHeight = height;
        // Example: 1800 / 1.3 is 1384.6, truncated to 1384.
        int peekHeight =(int) (height / 1.3);

        bottomSheet.setLayoutParams(lp);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
        BottomSheetBehavior.from(bottomSheet).setHideable(true);
        // Adds 45 pixels to the measured height. For a 400-pixel content that gives 445, so
        // peekOffset is 1384 − 445 = 939.
        contentHeight = binding.contentLayout.getHeight() + 45;
        peekOffset = peekHeight - contentHeight;
        layoutParams.topMargin = peekOffset;
        binding.contentLayout.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams paramsScrollView = (ConstraintLayout.LayoutParams) binding.scrollView.getLayoutParams();
        // The expression reduces to contentHeight − 60, give or take float rounding; for 445 that
        // is 385.
        paramsScrollView.bottomMargin = (int) ((float) (contentHeight - 60) / contentHeight * contentHeight);
        binding.scrollView.setLayoutParams(paramsScrollView);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOnClickListener(OnSheetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Runs only once the dialog is showing, when the sheet view can be found and the content
        // height read.
        dialog.setOnShowListener(dialog1 -> {
            adjustBottomSheet((BottomSheetDialog) dialog1);
        });

        ((BottomSheetDialog) dialog).getBehavior().addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded. With the numbers
                // above, 0.5 gives (1800 − 445 − 939) × 0.5 + 939 = 1147, and 1 gives 1355, which
                // is sheetHeight − contentHeight. Negative offsets, while the sheet moves toward
                // hidden, keep peekOffset.
                if (slideOffset > 0) {
                    layoutParams.topMargin = (int) ((sheetHeight - contentHeight - peekOffset) * slideOffset + peekOffset);
                } else {
                    layoutParams.topMargin = peekOffset;
                }
                binding.contentLayout.setLayoutParams(layoutParams);
            }
        });
        return dialog;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = HtmlViewerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismisses first, then calls the listener only if one was set.
        binding.contentLayout.setOnClickListener(view1 -> {
            dismiss();
            if (clickListener != null)
                clickListener.onClick();
        });
        try {
            // API 24 and up pass FROM_HTML_MODE_COMPACT; older versions use the one-argument form.
            // Any exception is printed and the text is left unset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleText.setText(Html.fromHtml(this.text, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.titleText.setText(Html.fromHtml(this.text));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.iconView.setOnClickListener(view1 -> dismiss());

        // The title goes to subtitleText and the description to headerTitle; an empty value keeps
        // the layout's own text.
        if (!title.isEmpty()) {
            binding.subtitleText.setText(title);
        }

        if (!description.isEmpty()) {
            binding.headerTitle.setText(description);
        }
    }

    /**
     * Callback for a tap on the content layout.
     */
    public interface OnSheetClickListener {
        void onClick();
    }
}
