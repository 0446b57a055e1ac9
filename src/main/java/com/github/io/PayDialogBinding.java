/*
 * Gives PayDialogFragment the pa_dialog views as fields. inflate builds the layout and passes its
 * root to bind, which wraps it in a new instance. That instance's constructor finds every view by
 * id in the root once, and getRoot then returns the same LinearLayout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * View binding of pa_dialog: its root and the views PayDialogFragment reads.
 */
public final class PayDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View anchorView;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersian serviceTitle;
    @NonNull
    public final TextViewPersian amountText;
    @NonNull
    public final TextViewPersian lotusText;
    @NonNull
    public final RecyclerView transactionList;
    @NonNull
    public final TextViewPersian cardModeButton;
    @NonNull
    public final TextViewPersian walletModeButton;
    @NonNull
    public final TextViewPersian creditModeButton;
    @NonNull
    public final LinearLayout selectButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextViewPersian primaryText;
    @NonNull
    public final TextViewPersian secondaryText;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final MainButtonPersian payButton;

    /**
     * Lookups run only here, so every field points at a view inside this root. findViewById
     * returns null for an id absent from the root, and that null is stored as it is.
     */
    private PayDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.anchorView = rootView.findViewById(R.id.anchorView);
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.titleText = rootView.findViewById(R.id.titleText);
        this.serviceTitle = rootView.findViewById(R.id.serviceTitle);
        this.amountText = rootView.findViewById(R.id.amountText);
        this.lotusText = rootView.findViewById(R.id.lotusText);
        this.transactionList = rootView.findViewById(R.id.transactionList);
        this.cardModeButton = rootView.findViewById(R.id.cardModeButton);
        this.walletModeButton = rootView.findViewById(R.id.walletModeButton);
        this.creditModeButton = rootView.findViewById(R.id.creditModeButton);
        this.selectButton = rootView.findViewById(R.id.selectButton);
        this.iconView = rootView.findViewById(R.id.iconView);
        this.primaryText = rootView.findViewById(R.id.primaryText);
        this.secondaryText = rootView.findViewById(R.id.secondaryText);
        this.progressView = rootView.findViewById(R.id.progressView);
        this.payButton = rootView.findViewById(R.id.payButton);
    }

    /**
     * Overrides with the narrower LinearLayout type, so callers need no cast to use the root's
     * layout methods.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToParent false so that inflate returns the layout's own
     * root rather than the parent, while the parent still supplies layout params. When attaching
     * is wanted, addView does it afterwards.
     */
    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pa_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * The cast requires the view to be a LinearLayout, as pa_dialog's root is; any other view
     * throws ClassCastException. Each call builds a new binding and repeats every lookup.
     */
    @NonNull
    public static PayDialogBinding bind(@NonNull View rootView) {
        return new PayDialogBinding((LinearLayout) rootView);
    }
}
