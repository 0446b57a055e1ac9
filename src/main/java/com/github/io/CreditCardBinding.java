/*
 * Data binding class for the layout R.layout.fragment_credit_card that exposes its four views as
 * final fields: card image, divider, title and submit button. The inflate overloads create a new
 * view tree, and the bind overloads attach to an existing root. The overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated versions, which call into
 * ViewDataBinding.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class CreditCardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * The four views are stored as given after the base class receives the binding component, the
     * root and the local field count.
     */
    protected CreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cardImage, View divider, TextViewPersian titleText, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.divider = divider;
        this.titleText = titleText;
        this.submitButton = submitButton;
    }

    @NonNull
    public static CreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreditCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the one below differ only in root and attach handling, and both
        // inflate the same layout id.
        return ViewDataBinding.<CreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CreditCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, null, false, component);
    }

    public static CreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of fragment_credit_card
        // for the cast to hold.
        return (CreditCardBinding) ViewDataBinding.bind(component, view, R.layout.fragment_credit_card);
    }
}
