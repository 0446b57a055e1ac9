/*
 * Holds the typed views of the theme-change sheet: a radio group with dark, default and light
 * choices, three caption texts, an apply button, a close icon and a bold title. A generated
 * subclass fills the final fields through the protected constructor. Callers create the binding
 * with inflate and then read the views directly.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of SortDialogBinding (layout bsh_change_theme): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ThemeDialogBinding extends ViewDataBinding {
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final LinearLayout linearParent;
    /**
     * The group that holds darkRadio, defaultRadio and lightRadio. Its checked id shows which of
     * the three is selected.
     */
    @NonNull
    public final RadioGroup themeGroup;
    @NonNull
    public final RadioButton darkRadio;
    @NonNull
    public final RadioButton defaultRadio;
    @NonNull
    public final RadioButton lightRadio;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextViewPersian sortTitle1;
    @NonNull
    public final TextViewPersian sortTitle2;
    @NonNull
    public final TextViewPersian sortTitle3;
    @NonNull
    public final MainButtonPersian applyButton;
    @NonNull
    public final TextViewPersianBold title;

    /**
     * The arguments follow the order of the fields. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ThemeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, IcoMoon closeButton, LinearLayout linearParent, RadioGroup themeGroup, RadioButton darkRadio, RadioButton defaultRadio, RadioButton lightRadio, LinearLayout rootLayout, TextViewPersian sortTitle1, TextViewPersian sortTitle2, TextViewPersian sortTitle3, MainButtonPersian applyButton, TextViewPersianBold title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.linearParent = linearParent;
        this.themeGroup = themeGroup;
        this.darkRadio = darkRadio;
        this.defaultRadio = defaultRadio;
        this.lightRadio = lightRadio;
        this.rootLayout = rootLayout;
        this.sortTitle1 = sortTitle1;
        this.sortTitle2 = sortTitle2;
        this.sortTitle3 = sortTitle3;
        this.applyButton = applyButton;
        this.title = title;
    }

    @NonNull
    public static ThemeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates bsh_change_theme and returns the binding that the data-binding
        // mapper builds for it. The null last argument means no custom DataBindingComponent is
        // used. With attachToRoot true, the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_change_theme, root, attachToRoot, null);
    }
}
