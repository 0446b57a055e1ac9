/*
 * Holds the views of a dialog layout as public final fields: a logo, a title with its icon, bold
 * message and name texts, a number text, a progress bar, and cancel and done controls. A
 * data-binding subclass finds the views in the inflated layout and passes them in. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding and stores each
 * view once. Nothing here sets text, listeners or visibility; callers do that through the fields.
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
import com.telnono.lib.binding.R;

/**
 * Data-binding base of ProcessDialogBinding (layout bsh_r_u_s_bill): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ProcessDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.IcoMoon cancel;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian done;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.IcoMoon iconTitle;
    @NonNull
    public final android.widget.LinearLayout lay;
    @NonNull
    public final android.widget.LinearLayout linearParent;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.RelativeLayout main;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold message;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold nameTv;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersian numberTv;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold title;

    /**
     * Each view is stored exactly as passed, in parameter order. Swapping two arguments of the
     * same type, such as the three bold text views, would still compile but would bind the wrong
     * widgets.
     */
    protected ProcessDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, com.telnono.lib.mpl.co.custom_view.old.IcoMoon cancel, com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian done, com.telnono.lib.mpl.co.custom_view.old.IcoMoon iconTitle, android.widget.LinearLayout lay, android.widget.LinearLayout linearParent, android.widget.ImageView logo, android.widget.RelativeLayout main, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold message, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold nameTv, com.telnono.lib.mpl.co.custom_view.old.TextViewPersian numberTv, android.widget.ProgressBar progress, android.widget.LinearLayout rootLayout, com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.done = done;
        this.iconTitle = iconTitle;
        this.lay = lay;
        this.linearParent = linearParent;
        this.logo = logo;
        this.main = main;
        this.message = message;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
        this.progress = progress;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}
