/*
 * Holds, as public final fields, the views of the bsh_edit_c layout: a name input with its label
 * and error text, a title with an icon, cancel and submit buttons, a progress bar, and the scroll
 * and parent containers. A subclass supplies the views through the constructor, and inflate builds
 * the binding from the layout.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of CardProgressBinding (layout bsh_edit_c): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class CardBindingBase extends ViewDataBinding {
    @NonNull
    public final IcoMoon cancelButton;
    @NonNull
    public final EditTextPersian nameInput;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final IcoMoon iconTitle;
    @NonNull
    public final TextViewPersian label;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final ProgressBar progressView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final TextViewPersian errorText;

    /**
     * The super call must come first, and each view then goes into the field of the same name. A
     * subclass must keep this parameter order, since swapping cancelButton and iconTitle, both
     * IcoMoon, would still compile.
     */
    protected CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon cancelButton, EditTextPersian nameInput, RelativeLayout cardView, IcoMoon iconTitle, TextViewPersian label, LinearLayout linearParent, ProgressBar progressView, NestedScrollView scrollView, TextViewPersianBold title, MainButtonPersian submitButton, TextViewPersian errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.cardView = cardView;
        this.iconTitle = iconTitle;
        this.label = label;
        this.linearParent = linearParent;
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.title = title;
        this.submitButton = submitButton;
        this.errorText = errorText;
    }

    /**
     * inflateInternal inflates R.layout.bsh_edit_c into root, attaching it only when attachToRoot
     * is true, and passes null as the binding component; the result is returned as this base type.
     */
    @NonNull
    public static CardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_edit_c, root, attachToRoot, null);
    }
}
