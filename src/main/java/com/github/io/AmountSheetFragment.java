/*
 * A bottom sheet that renders the HTML passed through newInstance and offers one button whose
 * action runs after the sheet is dismissed. Each time the dialog is shown, adjustSheet sets the
 * sheet to 90% of the screen height, sets a peek height and places the button just above the peek
 * line. The slide callback registered in onCreateDialog then moves the button down as the sheet
 * expands. The static sheetHeight, headerHeight and collapsedMargin fields, together with
 * layoutParams, carry those measurements from adjustSheet to the callback, so the callback needs
 * adjustSheet to have run first.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import ir.cynevik.R;

public class AmountSheetFragment extends BaseBottomSheetFragment {

    private AppRulesBinding binding;
    private ConstraintLayout.LayoutParams layoutParams;
    private Runnable onConfirm;
    private String confirmText;

    /** The action of the sheet's button (a contract to accept); it runs after the sheet closes. */
    public void setOnConfirmListener(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }

    /** The button's text, when the sheet asks the user to accept what it shows. */
    public void setConfirmText(String confirmText) {
        // This value is read only in onViewCreated, so it must be set before the view is created
        // to change the button.
        this.confirmText = confirmText;
    }

    private int computeMaxHeight() {
        // Integer math keeps the result whole. For example, a screen 2000 px tall gives 1800.
        return (getScreenHeight() * 90) / 100;
    }

    /**
     * Casts the context to Activity, so the fragment must be attached to an Activity. Returns the
     * default display's height in pixels.
     */
    private int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) requireContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static AmountSheetFragment newInstance(String html) {
        AmountSheetFragment fragment = new AmountSheetFragment();
        Bundle args = new Bundle();
        args.putString("html", html); // Pass the HTML content
        fragment.setArguments(args);
        return fragment;
    }

    private void adjustSheet(BottomSheetDialog dialog) {
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet == null) return; // Safety check

        // Kept in a field because the slide callback edits this same LayoutParams object.
        layoutParams = (ConstraintLayout.LayoutParams) binding.button.getLayoutParams();
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_COLLAPSED);

        ViewGroup.LayoutParams sheetParams = bottomSheet.getLayoutParams();
        // Calculate the maximum height (90% of screen height)
        int maxHeight = computeMaxHeight();
        sheetParams.height = maxHeight;
        // The static field that onSlide reads as the fully expanded height.
        sheetHeight = maxHeight;

        // About 77% of the maximum. For example, 1800 / 1.3 = 1384.6, which is truncated to 1384.
        int peekHeight = (int) (maxHeight / 1.3);// Calculate the new peek height

        bottomSheet.setLayoutParams(sheetParams);

        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
        BottomSheetBehavior.from(bottomSheet).setPeekHeight(peekHeight);
        BottomSheetBehavior.from(bottomSheet).setHideable(true);


        // The button height plus 40 px, so a 100 px button gives 140. collapsedMargin is then 1384
        // - 140 = 1244, which puts the button just above the collapsed edge. A button that has not
        // been laid out yet reports height 0, which gives 40.
        headerHeight = binding.button.getHeight() + 40;
        collapsedMargin = peekHeight - headerHeight;  // Adjust collapsed margin based on peek height
        layoutParams.topMargin = collapsedMargin;

        binding.button.setLayoutParams(layoutParams);


        ConstraintLayout.LayoutParams scrollViewLayoutParams = (ConstraintLayout.LayoutParams) binding.scrollView.getLayoutParams();
        // This works out to headerHeight - 60 up to float rounding, for example 80 for a header of
        // 140. That much space is left below the scroll view.
        scrollViewLayoutParams.bottomMargin = (int) ((float) (headerHeight - 60) / headerHeight * headerHeight);
        binding.scrollView.setLayoutParams(scrollViewLayoutParams);
    }

    /**
     * These fields are static, so every instance shares them and the most recently shown sheet
     * sets them.
     */
    private static int sheetHeight;
    private static int headerHeight;
    private static int collapsedMargin;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // adjustSheet runs on every show. Besides sizing the sheet, it fills layoutParams and the
        // static fields that onSlide reads.
        dialog.setOnShowListener(dialogInterface -> {
            adjustSheet((BottomSheetDialog) dialogInterface);
        });
        // Handle button state based on the sheet's slide offset
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = dialog.getBehavior();

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int state) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float sheetHeight) {

                // The parameter named sheetHeight is the slide offset and shadows the static
                // field, which is why the formula qualifies the field with the class name. Example
                // with sheetHeight 1800, headerHeight 140 and collapsedMargin 1244: offset 0.5
                // gives 1244 + (1660 - 1244) * 0.5 = 1452, and offset 1 gives 1660.
                if (sheetHeight > 0f) {
                    layoutParams.topMargin = (int) (collapsedMargin + (((AmountSheetFragment.sheetHeight - headerHeight) - collapsedMargin) * sheetHeight));
                } else {
                    // Offsets of zero or below, between collapsed and hidden, keep the button at
                    // the collapsed position.
                    layoutParams.topMargin = collapsedMargin;
                }
                binding.button.setLayoutParams(layoutParams);
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        this.binding = AppRulesBinding.inflate(layoutInflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // Without arguments, none of the button action, the button text or the content is set.
        if (getArguments() != null) {
            String htmlContent = getArguments().getString("html");
            // Dismisses first, then runs onConfirm. With no listener, the button just closes the
            // sheet.
            getView().findViewById(R.id.rlCall).setOnClickListener(v ->{
                dismiss();
                if (onConfirm != null) onConfirm.run();
            } );
            if (confirmText != null) binding.button.setText(confirmText);

            TextView textView = (TextViewPersian) getView().findViewById(R.id.content);


            // Check Android version and use fromHtml() accordingly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                // API 24 and later use the overload with the compact-mode flag. Older versions use
                // the single-argument form.
                textView.setText(Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_COMPACT));
            } else {
                textView.setText(Html.fromHtml(htmlContent));
            }
        }
    }
}
