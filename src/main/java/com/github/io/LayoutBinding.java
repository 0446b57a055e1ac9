/*
 * Binds the fragment_top_wallet_transactions layout to typed view references through the AndroidX
 * data binding base class. The constructor stores ten non-null views from that layout. Every
 * static factory ends in the base class's bind or inflateInternal with that same layout id, so a
 * caller gets the same kind of binding whether it starts from an existing view or from an
 * inflater. The non-deprecated entry points only add DataBindingUtil's default component.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class LayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ServiceTextView serviceText;

    @NonNull
    public final TextViewPersian headerText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MainButtonPersian actionButton;

    @NonNull
    public final TextViewPersian amountText;

    @NonNull
    public final TextViewPersian dateText;

    @NonNull
    public final TextViewPersian statusText;

    @NonNull
    public final TextViewPersian descriptionText;

    /**
     * The three leading parameters go straight to ViewDataBinding. Each remaining view is kept in
     * a public final field so callers can reach it without a lookup.
     */
    protected LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            RecyclerView recyclerView, CardView cardView, ServiceTextView serviceText,
                            TextViewPersian headerText, View dividerView, MainButtonPersian actionButton, TextViewPersian amountText,
                            TextViewPersian dateText, TextViewPersian statusText, TextViewPersian descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.serviceText = serviceText;
        this.headerText = headerText;
        this.dividerView = dividerView;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
    }

    public static LayoutBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The binding is resolved by the fragment_top_wallet_transactions layout id, and the
        // result is cast to this class.
        return (LayoutBinding) bind(component, view, R.layout.fragment_top_wallet_transactions);
    }

    @NonNull
    public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root right away. When root
        // is null, nothing is attached.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (LayoutBinding) inflateInternal(inflater, R.layout.fragment_top_wallet_transactions, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBinding) inflateInternal(inflater, R.layout.fragment_top_wallet_transactions, null, false, component);
    }
}
