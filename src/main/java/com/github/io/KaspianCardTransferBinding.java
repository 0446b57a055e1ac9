/*
 * Abstract data binding for the card transfer screen. It keeps the eleven views a generated
 * subclass finds, and its static inflate and bind methods return that subclass from the data
 * binding library. The shorter overloads fill in the default binding component and route through
 * the deprecated overloads that take a component explicitly. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_kaspian_card_transfer
 * layout id.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of CardPaymentBinding: the views it binds and the inflate/bind calls its callers use.
 * Abstract binding for fragment_kaspian_card_transfer. All eleven view fields are final and marked
 * non-null.
 */
public abstract class KaspianCardTransferBinding extends ViewDataBinding {
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian cardNumberInput;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont cardNumberSuggestions;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.EditTextPersian nameInput;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.ImageView iconEnd;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont expirySuggestions;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian submitButton;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian hintLabel;

    /**
     * Called by the generated subclass with views it has already found. _localFieldCount is the
     * number of observable fields the subclass tracks, and it is passed on to ViewDataBinding.
     */
    protected KaspianCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian cardNumberInput, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont cardNumberSuggestions, android.widget.LinearLayout contentLayout, android.widget.ImageView iconView, androidx.appcompat.widget.AppCompatImageView logoImage, com.telnono.lib.mpl.co.custom_view.old.EditTextPersian nameInput, android.view.View dividerView, android.widget.ImageView iconEnd, com.telnono.lib.mpl.co.custom_view.autocomplete_textview.NewCardAutoCompleteTextViewFont expirySuggestions, com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian submitButton, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian hintLabel) {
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
    public static KaspianCardTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the deprecated component overload below, which inflates with a null parent and
        // no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, attachToRoot has no effect.
     */
    @NonNull
    public static KaspianCardTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and otherwise passes the caller's arguments through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component.
     */
    @Deprecated
    @NonNull
    public static KaspianCardTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast requires the
        // binding the library builds for this layout to be this class or a subclass.
        return (KaspianCardTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kaspian_card_transfer,
                root, attachToRoot, component);
    }

    /**
     * Shares the same layout and cast as the overload above but always passes a null parent and
     * false, so the returned root is never attached.
     */
    @Deprecated
    @NonNull
    public static KaspianCardTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (KaspianCardTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_kaspian_card_transfer,
                null, false, component);
    }

    /**
     * Binds an existing view of this layout using the default component.
     */
    public static KaspianCardTransferBinding bind(@NonNull View view) {
        // Uses the default component and goes through the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KaspianCardTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_kaspian_card_transfer inflation for the library
        // to return this class's binding, which the cast requires.
        return (KaspianCardTransferBinding)ViewDataBinding.bind(component, view, R.layout.fragment_kaspian_card_transfer);
    }
}
