/*
 * Gives the password form's views to data-binding code as final fields. A generated subclass looks
 * the views up and passes them to the protected constructor, and bind recovers that subclass from
 * an inflated view.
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
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Data-binding base of ChangePassBindingImpl (layout fragment_parent_child_se_pa): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class PasswordFormBinding extends ViewDataBinding {
    @NonNull
    public final TextViewPersian captionText;
    @NonNull
    public final ImageView childLogo;
    @NonNull
    public final PasswordEditText passwordField;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final PasswordEditText confirmField;
    @NonNull
    public final TextViewPersian errorText;
    @NonNull
    public final ImageView parentLogo;
    @NonNull
    public final PasswordEditText repeatField;
    /**
     * rlAction is typed as a plain View, so callers get none of its layout-specific methods
     * without a cast.
     */
    @NonNull
    public final View rlAction;
    @NonNull
    public final TextViewPersian helpText;

    /**
     * The base class receives the binding component, the root and the count of observable fields
     * the subclass tracks. Each view argument is stored once, and the fields never change
     * afterwards.
     */
    protected PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian captionText, ImageView childLogo, PasswordEditText passwordField, MainButtonPersian submitButton, PasswordEditText confirmField, TextViewPersian errorText, ImageView parentLogo, PasswordEditText repeatField, View rlAction, TextViewPersian helpText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.childLogo = childLogo;
        this.passwordField = passwordField;
        this.submitButton = submitButton;
        this.confirmField = confirmField;
        this.errorText = errorText;
        this.parentLogo = parentLogo;
        this.repeatField = repeatField;
        this.rlAction = rlAction;
        this.helpText = helpText;
    }

    /**
     * DataBindingUtil.bind picks the binding class mapped to the view's layout. The cast holds
     * only when the view was inflated from the layout this class binds; otherwise a
     * ClassCastException follows.
     */
    public static PasswordFormBinding bind(@NonNull View view) {
        return (PasswordFormBinding) DataBindingUtil.bind(view);
    }
}
