/*
 * Holds the views of the layout fragment_resned_new_req_pre as public final fields, typed as they
 * are declared. A subclass's constructor fills them once through the protected constructor. The
 * static factories either inflate that layout or bind an existing view to it. The `inflate` and
 * `bind` overloads fill in `DataBindingUtil.getDefaultComponent()` and hand off to the
 * `WithComponent` variants. Those variants call `ViewDataBinding.inflateInternal` or the inherited
 * three-argument `bind` with the fixed layout id, then cast the result to this type.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Abstract, so instances come only from a concrete binding created through the factories below,
 * never by direct construction.
 */
public abstract class BaseAgencyBinding extends ViewDataBinding {
    @NonNull
    public final CardView listCard;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final ImageView bankIcon;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout emptyStateLayout;
    @NonNull
    public final TextViewPersian headerText;
    @NonNull
    public final TextViewPersian hintText;
    @NonNull
    public final TextViewPersian bankNameText;
    @NonNull
    public final TextViewPersian cardNumberText;
    @NonNull
    public final TextViewPersian nameText;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final RelativeLayout resultsLayout;
    @NonNull
    public final TextViewPersian searchTitleText;

    /**
     * Stores each view passed in by the concrete binding. The fields are final and must be
     * assigned here. `_bindingComponent`, `_root` and `_localFieldCount` go unchanged to
     * `ViewDataBinding`.
     */
    protected BaseAgencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextViewPersian titleText,
                                TextViewPersian cardNumberText,
                                TextViewPersian nameText,
                                TextViewPersian bankNameText,
                                TextViewPersian headerText,
                                TextViewPersian hintText,
                                TextViewPersian searchTitleText,
                                ImageView bankIcon,
                                LinearLayout emptyStateLayout,
                                CardView listCard,
                                RelativeLayout resultsLayout,
                                ScrollView scrollContainer,
                                View dividerView,
                                MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.cardNumberText = cardNumberText;
        this.nameText = nameText;
        this.bankNameText = bankNameText;
        this.headerText = headerText;
        this.hintText = hintText;
        this.searchTitleText = searchTitleText;
        this.bankIcon = bankIcon;
        this.emptyStateLayout = emptyStateLayout;
        this.listCard = listCard;
        this.resultsLayout = resultsLayout;
        this.scrollContainer = scrollContainer;
        this.dividerView = dividerView;
        this.submitButton = submitButton;
    }

    /**
     * Binds an already inflated view by handing it to the inherited `bind` together with the fixed
     * layout id. The returned binding is cast to this type.
     */
    @Deprecated
    public static BaseAgencyBinding bindWithComponent(@NonNull View rootView,
                                                      @Nullable Object bindingComponent) {
        return (BaseAgencyBinding) bind(bindingComponent, rootView, R.layout.fragment_resned_new_req_pre);
    }

    /**
     * Inflates with no parent and no attaching, using the default binding component.
     */
    @NonNull
    public static BaseAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When `attachToRoot` is true the inflated layout is added to `root`. When it is false, `root`
     * only supplies layout parameters.
     */
    @NonNull
    public static BaseAgencyBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one inflating path that takes both a parent and a component. The other `inflate`
     * overloads end here or in the two-argument variant below.
     */
    @NonNull
    @Deprecated
    public static BaseAgencyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object bindingComponent) {
        return (BaseAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resned_new_req_pre, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes a null parent and false. With no parent, the layout parameters on the layout's root
     * element have nothing to resolve against, and the view is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static BaseAgencyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object bindingComponent) {
        return (BaseAgencyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resned_new_req_pre, null, false, bindingComponent);
    }

    /**
     * Entry point for binding a view that was already inflated from this layout, using the default
     * component.
     */
    public static BaseAgencyBinding bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }
}
