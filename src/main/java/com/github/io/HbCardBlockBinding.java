/*
 * Abstract data-binding class for the fragment_hb_card_block layout, holding ten non-null view
 * references that a concrete subclass passes into the constructor. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent() and reach the deprecated ones, which inflate
 * or bind against the layout id through ViewDataBinding.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class HbCardBlockBinding extends ViewDataBinding {
    /**
     * Fields are declared in a different order from the constructor parameters; only the parameter
     * order matters to callers.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersian subtitleText;
    @NonNull
    public final View overlay;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final EditTextPersian editText;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersian footerText;
    @NonNull
    public final RelativeLayout buttonContainer;

    /**
     * Subclasses must pass views in this parameter order, starting with editText; two Views, two
     * RelativeLayouts and three TextViewPersian share types, so swapping them still compiles but
     * assigns the wrong view.
     */
    protected HbCardBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 EditTextPersian editText,
                                 RelativeLayout contentLayout,
                                 View divider,
                                 View overlay,
                                 RelativeLayout buttonContainer,
                                 ImageView logoImage,
                                 TextViewPersian titleText,
                                 TextViewPersian subtitleText,
                                 MainButtonPersian submitButton,
                                 TextViewPersian footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.overlay = overlay;
        this.buttonContainer = buttonContainer;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    @NonNull
    public static HbCardBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HbCardBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument deprecated overload, which uses no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HbCardBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummy) {
        // Passes a null parent and attachToRoot false, so the new root stays detached.
        return HbCardBlockBinding.<HbCardBlockBinding>inflateInternal(inflater, R.layout.fragment_hb_card_block, null, false, dummy);
    }

    @Deprecated
    @NonNull
    public static HbCardBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object dummy) {
        // Forwards root and attachToRoot to inflateInternal together with the layout id.
        return HbCardBlockBinding.<HbCardBlockBinding>inflateInternal(inflater, R.layout.fragment_hb_card_block, root, attachToRoot, dummy);
    }

    public static HbCardBlockBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from fragment_hb_card_block.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HbCardBlockBinding bind(@NonNull View view, @Nullable Object dummy) {
        // The cast relies on the binding made for that layout being a subclass of this type.
        return (HbCardBlockBinding) ViewDataBinding.bind(dummy, view, R.layout.fragment_hb_card_block);
    }
}
