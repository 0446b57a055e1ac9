/*
 * Typed data-binding holder for the fragment_hb_auto_report_list layout: the views found in the
 * inflated tree are exposed as final public fields, and static factories either inflate that
 * layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the ones
 * without a component argument fall back to DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the instance handed back is a concrete subclass the data binding library creates
 * for this layout.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public abstract class AutoReportListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextViewPersianBold titleText;
    @NonNull
    public final TextViewPersian subtitleText;
    @NonNull
    public final TextViewPersian amountText;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextViewPersian footerText;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final View divider;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersian dateText;
    @NonNull
    public final TextViewPersian noteText;

    /**
     * Stores the views the subclass located in the inflated hierarchy; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields it must track, and _root is the layout's
     * top view.
     */
    protected AutoReportListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextViewPersianBold titleText, TextViewPersian subtitleText, TextViewPersian amountText, CardView cardView, TextViewPersian footerText, RecyclerView reportList, View divider, MainButtonPersian submitButton,
                                  TextViewPersian dateText, TextViewPersian noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.cardView = cardView;
        this.footerText = footerText;
        this.reportList = reportList;
        this.divider = divider;
        this.submitButton = submitButton;
        this.dateText = dateText;
        this.noteText = noteText;
    }

    @NonNull
    public static AutoReportListBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are dropped and nothing is
        // attached; the caller adds getRoot() to a container itself.
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoReportListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root, if given, only
        // supplies layout params.
        return ViewDataBinding.<AutoReportListBinding>inflateInternal(inflater, R.layout.fragment_hb_auto_report_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AutoReportListBinding inflateWithoutGroup(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AutoReportListBinding>inflateInternal(inflater, R.layout.fragment_hb_auto_report_list, null, false, component);
    }

    public static AutoReportListBinding bindFrom(@NonNull View view) {
        // Returns the binding already attached to view if there is one, otherwise builds one; view
        // must be the root of an inflated fragment_hb_auto_report_list.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoReportListBinding bindWith(@NonNull View view, @Nullable Object component) {
        return (AutoReportListBinding) bind(component, view, R.layout.fragment_hb_auto_report_list);
    }

    @NonNull
    public static AutoReportListBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
