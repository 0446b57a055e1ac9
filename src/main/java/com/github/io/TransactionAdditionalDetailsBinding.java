/*
 * inflate builds the layout and passes its root to bind, which looks up each child by id and hands
 * everything to the private constructor. The layout's root must be a LinearLayout, because bind
 * casts it. Every id must exist, since bind stores whatever findViewById returns without checking.
 * The public final fields then give callers direct, typed access to the views, with no further
 * lookups.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import ss.com.bannerslider.Slider;

/**
 * View binding of transaction_additional_details_fragment: its root and the views with the ids below.
 */
public final class TransactionAdditionalDetailsBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView labelBoldText;
    @NonNull
    public final TextView valueBoldText;
    @NonNull
    public final TextView titleText;
    /**
     * The rows of the transaction's details are shown in this list.
     */
    @NonNull
    public final RecyclerView detailsList;
    @NonNull
    public final LinearLayout cardView;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView logoImage;
    /**
     * This is the third-party slider view that shows the banners.
     */
    @NonNull
    public final Slider bannerSlider;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final Button confirmButton;

    /**
     * The constructor only stores the arguments, in the same order bind passes them.
     */
    private TransactionAdditionalDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbarLayout, @NonNull LinearLayout itemsLayout, @NonNull LinearLayout detailsLayout, @NonNull ImageView shareImage, @NonNull TextView labelBoldText, @NonNull TextView valueBoldText, @NonNull TextView titleText, @NonNull RecyclerView detailsList, @NonNull LinearLayout cardView, @NonNull TextView dateText, @NonNull TextView subtitleText, @NonNull ImageView closeIcon, @NonNull LinearLayout amountLayout, @NonNull TextView amountText, @NonNull ImageView logoImage, @NonNull Slider bannerSlider, @NonNull LinearLayout emptyLayout, @NonNull Button confirmButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.itemsLayout = itemsLayout;
        this.detailsLayout = detailsLayout;
        this.shareImage = shareImage;
        this.labelBoldText = labelBoldText;
        this.valueBoldText = valueBoldText;
        this.titleText = titleText;
        this.detailsList = detailsList;
        this.cardView = cardView;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.closeIcon = closeIcon;
        this.amountLayout = amountLayout;
        this.amountText = amountText;
        this.logoImage = logoImage;
        this.bannerSlider = bannerSlider;
        this.emptyLayout = emptyLayout;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated with attach false, so inflate never attaches it to the
        // parent at this step.
        View root = inflater.inflate(R.layout.transaction_additional_details_fragment, parent, false);
        // It is attached by hand only when asked, so parent must be non-null whenever
        // attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static TransactionAdditionalDetailsBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here. A missing id leaves
        // the matching field null.
        return new TransactionAdditionalDetailsBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbarLayout), rootView.findViewById(R.id.itemsLayout), rootView.findViewById(R.id.detailsLayout), rootView.findViewById(R.id.shareImage), rootView.findViewById(R.id.labelBoldText), rootView.findViewById(R.id.valueBoldText), rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.detailsList), rootView.findViewById(R.id.cardView), rootView.findViewById(R.id.dateText), rootView.findViewById(R.id.subtitleText), rootView.findViewById(R.id.closeIcon), rootView.findViewById(R.id.amountLayout), rootView.findViewById(R.id.amountText), rootView.findViewById(R.id.logoImage), rootView.findViewById(R.id.bannerSlider), rootView.findViewById(R.id.emptyLayout), rootView.findViewById(R.id.confirmButton));
    }
}
