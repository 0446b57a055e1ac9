package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

/**
 * Abstract binding for fragment_kaspian_card_transfer. All eleven view fields are final and marked
 * non-null.
 */
public abstract class CardTransferBinding extends ViewDataBinding {
    @NonNull
    public final EditTextPersian cardNumberInput;
    @NonNull
    public final NewCardAutoCompleteTextViewFont cardNumberSuggestions;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final EditTextPersian nameInput;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final NewCardAutoCompleteTextViewFont expirySuggestions;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersian hintLabel;

    /**
     * Assigned in parameter order. The paired EditTextPersian, NewCardAutoCompleteTextViewFont and
     * ImageView arguments can be swapped without a compile error.
     */
    protected CardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditTextPersian cardNumberInput,
            NewCardAutoCompleteTextViewFont cardNumberSuggestions,
            LinearLayout contentLayout, ImageView iconView,
            AppCompatImageView logoImage, EditTextPersian nameInput,
            View dividerView, ImageView iconEnd,
            NewCardAutoCompleteTextViewFont expirySuggestions,
            MainButtonPersian submitButton, TextViewPersian hintLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumberInput = cardNumberInput;
        this.cardNumberSuggestions = cardNumberSuggestions;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.logoImage = logoImage;
        this.nameInput = nameInput;
        this.dividerView = dividerView;
        this.iconEnd = iconEnd;
        this.expirySuggestions = expirySuggestions;
        this.submitButton = submitButton;
        this.hintLabel = hintLabel;
    }

    /**
     * Inflates detached with the default binding component, so the caller adds the root view.
     */
    @NonNull
    public static CardTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, attachToRoot has no effect.
     */
    @NonNull
    public static CardTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static CardTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (CardTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kaspian_card_transfer,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CardTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CardTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kaspian_card_transfer,
                null, false, component);
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static CardTransferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CardTransferBinding bind(@NonNull View view, @Nullable Object component) {
        return (CardTransferBinding)ViewDataBinding.bind(component, view, R.layout.fragment_kaspian_card_transfer);
    }
}
