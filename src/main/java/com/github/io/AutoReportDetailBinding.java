/*
 * Declares the abstract binding for the fragment_hb_auto_report_detail layout: eleven public final
 * fields hold the layout's text views, card, list, divider and button, each set once by the
 * constructor that a concrete subclass calls. Every static factory ends in one of two
 * ViewDataBinding helpers, bind for a view already inflated and inflateInternal for a new one, and
 * each passes the same layout id. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated With variants take the component
 * directly.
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
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class AutoReportDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersian subtitleText;
    @NonNull
    public final TextViewPersian labelText;
    @NonNull
    public final CardView reportCard;
    @NonNull
    public final TextViewPersian valueText;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final View divider;
    @NonNull
    public final TextViewPersian captionText;
    @NonNull
    public final TextViewPersian detailText;
    @NonNull
    public final MainButtonPersian actionButton;
    @NonNull
    public final TextViewPersian footerText;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments must arrive in this
     * parameter order, since the same-typed text views can be swapped without a compile error.
     */
    protected AutoReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian titleText, TextViewPersian subtitleText, TextViewPersian labelText, CardView reportCard, TextViewPersian valueText, RecyclerView reportList, View divider, TextViewPersian captionText, TextViewPersian detailText, MainButtonPersian actionButton, TextViewPersian footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.reportCard = reportCard;
        this.valueText = valueText;
        this.reportList = reportList;
        this.divider = divider;
        this.captionText = captionText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    public static AutoReportDetailBinding bindView(@NonNull View view) {
        return bindViewWith(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutoReportDetailBinding bindViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the binding for this layout id; the cast assumes the object returned for
        // it extends this class.
        return (AutoReportDetailBinding)bind(bindingComponent, view, R.layout.fragment_hb_auto_report_detail);
    }


    @NonNull
    public static AutoReportDetailBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutoReportDetailBinding inflateViewAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewAttachedWith(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutoReportDetailBinding inflateViewAttachedWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (AutoReportDetailBinding)inflateInternal(layoutInflater, R.layout.fragment_hb_auto_report_detail, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AutoReportDetailBinding inflateViewWith(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the root is returned detached and without
        // parent layout params, so the caller must add it to a container.
        return (AutoReportDetailBinding)inflateInternal(layoutInflater, R.layout.fragment_hb_auto_report_detail, null, false, bindingComponent);
    }
}
