/*
 * Abstract data-binding class for a card login dialog: the card's number, name and alias texts, a
 * logo, a mobile input with suggestions, a password field, an error text, a submit button with its
 * loading indicator, and the close icon, title, drag handle and container layouts. A generated
 * subclass passes the found views to the protected constructor, which stores each in a public
 * final field; inflate returns that generated binding through this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Data-binding base of AccountDialogBinding (layout bsh_pa_ca_lo): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class DialogCardPasswordBinding extends ViewDataBinding {
    /**
     * aliasTv, nameTv and numberTv are separate text views; numberTv uses the bold text view type,
     * the other two the plain one.
     */
    @NonNull
    public final TextViewPersian aliasTv;
    @NonNull
    public final IcoMoon closeButton;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final ImageView dragHandle;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final ImageView logoImgview;
    @NonNull
    public final LinearLayout main;
    /**
     * The mobile input is an autocomplete view, so it can offer suggestions, while the password
     * input uses its own PasswordEditText type.
     */
    @NonNull
    public final AutoCompleteTextViewPersian mobileInput;
    @NonNull
    public final TextViewPersian nameTv;
    @NonNull
    public final TextViewPersianBold numberTv;
    @NonNull
    public final PasswordEditText passwordInput;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextViewPersianBold title;
    @NonNull
    public final TextViewPersian txtError;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the fifteen views follow in a
     * fixed order that the generated subclass must match, since views of the same type, such as
     * the three TextViewPersian ones, could be swapped without a compile error.
     */
    protected DialogCardPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian aliasTv, IcoMoon closeButton, MainButtonPersian submitButton, ImageView dragHandle, LinearLayout linearParent, ImageView logoImgview, LinearLayout main, AutoCompleteTextViewPersian mobileInput, TextViewPersian nameTv, TextViewPersianBold numberTv, PasswordEditText passwordInput, ProgressBar loadingProgress, NestedScrollView scrollView, TextViewPersianBold title, TextViewPersian txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliasTv = aliasTv;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.dragHandle = dragHandle;
        this.linearParent = linearParent;
        this.logoImgview = logoImgview;
        this.main = main;
        this.mobileInput = mobileInput;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
        this.passwordInput = passwordInput;
        this.loadingProgress = loadingProgress;
        this.scrollView = scrollView;
        this.title = title;
        this.txtError = txtError;
    }

    @NonNull
    public static DialogCardPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The null binding component selects the library's default; the binding generated for the
        // layout must extend this class to be returned as it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bsh_pa_ca_lo, root, attachToRoot, null);
    }
}
