/*
 * Abstract data-binding class for a dialog layout with a title, close button, text input with its
 * label and error text, an action button, a progress bar and a scroll container. A generated
 * subclass fills the fields through the protected constructor; inflate lets callers get the
 * binding for the layout without naming that subclass.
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
 * Data-binding base of ProgressDialogBinding (layout bsh_ka_ca_li_bl): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class DescriptionBinding extends ViewDataBinding {
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final EditTextPersian input;
    @NonNull
    public final TextViewPersian label;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final MainButtonPersian customButton;
    @NonNull
    public final TextViewPersian errorText;

    /**
     * The three leading arguments go to ViewDataBinding unchanged; each view argument is stored in
     * its public final field, and the fields never change afterwards.
     */
    protected DescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon closeButton, RelativeLayout cardView, EditTextPersian input, TextViewPersian label, LinearLayout linearParent, ProgressBar progress, NestedScrollView scrollView, TextViewPersianBold title, MainButtonPersian customButton, TextViewPersian errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.input = input;
        this.label = label;
        this.linearParent = linearParent;
        this.progress = progress;
        this.scrollView = scrollView;
        this.title = title;
        this.customButton = customButton;
        this.errorText = errorText;
    }

    @NonNull
    public static DescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout through the data-binding library and returns the
        // binding generated for it; the null component means the default binding component is
        // used. The layout's generated binding must extend this class, or the returned value does
        // not fit the declared type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_ka_ca_li_bl, root, attachToRoot, null);
    }
}
