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
    public final TextViewPersian childCard;
    @NonNull
    public final ImageView childLogo;
    @NonNull
    public final PasswordEditText currentPass;
    @NonNull
    public final MainButtonPersian submitButton;
    @NonNull
    public final PasswordEditText newPass;
    @NonNull
    public final TextViewPersian parentCard;
    @NonNull
    public final ImageView parentLogo;
    @NonNull
    public final PasswordEditText repPass;
    @NonNull
    public final View rlAction;
    @NonNull
    public final TextViewPersian txt;

    protected PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewPersian childCard, ImageView childLogo, PasswordEditText currentPass, MainButtonPersian submitButton, PasswordEditText newPass, TextViewPersian parentCard, ImageView parentLogo, PasswordEditText repPass, View rlAction, TextViewPersian txt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childCard = childCard;
        this.childLogo = childLogo;
        this.currentPass = currentPass;
        this.submitButton = submitButton;
        this.newPass = newPass;
        this.parentCard = parentCard;
        this.parentLogo = parentLogo;
        this.repPass = repPass;
        this.rlAction = rlAction;
        this.txt = txt;
    }

    public static PasswordFormBinding bind(@NonNull View view) {
        return (PasswordFormBinding) DataBindingUtil.bind(view);
    }
}
