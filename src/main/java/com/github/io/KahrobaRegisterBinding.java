/*
 * Declares the abstract binding for the fragment_kahroba_register layout, holding twenty-two views
 * as public final fields. These are email and SMS switches, name, family, birthdate and country
 * texts, a city field, password, repeat-password and PIN inputs, a submit button, and the header,
 * card and layout containers around them. The constructor, called by a concrete subclass, assigns
 * each field once from its matching parameter. The static factories end in ViewDataBinding.bind
 * for an already inflated view or inflateInternal for a new one, each with this layout id, and
 * cast the result back to this type; the short forms pass DataBindingUtil.getDefaultComponent().
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public abstract class KahrobaRegisterBinding extends ViewDataBinding {

    @NonNull
    public final SwitchMaterial emailSwitch;
    @NonNull
    public final SwitchMaterial smsSwitch;
    @NonNull
    public final TextViewPersian titleText;
    @NonNull
    public final TextViewPersian subtitleText;
    @NonNull
    public final TextViewPersian infoText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout optionsLayoutLeft;
    @NonNull
    public final LinearLayout optionsLayoutRight;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextViewPersian birthdateText;
    @NonNull
    public final EditTextPersian cityEdit;
    @NonNull
    public final TextViewPersian countryText;
    @NonNull
    public final PasswordEditText passwordEdit;
    @NonNull
    public final PasswordEditText repeatPasswordEdit;
    @NonNull
    public final PasswordEditText pinEdit;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextViewPersian nameText;
    @NonNull
    public final TextViewPersian familyText;
    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * Parameters are positional and many share a type: two switches, seven TextViewPersian texts,
     * three PasswordEditText inputs and three LinearLayouts. A caller that swaps two of the same
     * type still compiles but binds the wrong view to the field.
     */
    protected KahrobaRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchMaterial emailSwitch, SwitchMaterial smsSwitch, TextViewPersian titleText, TextViewPersian subtitleText, TextViewPersian infoText, ImageView avatarImage, RelativeLayout headerLayout, LinearLayout optionsLayoutLeft, LinearLayout optionsLayoutRight, CardView cardContainer, LinearLayout formContainer, TextViewPersian birthdateText, EditTextPersian cityEdit, TextViewPersian countryText, PasswordEditText passwordEdit, PasswordEditText repeatPasswordEdit, PasswordEditText pinEdit, View dividerView, RelativeLayout bottomLayout, TextViewPersian nameText, TextViewPersian familyText, MainButtonPersian submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailSwitch = emailSwitch;
        this.smsSwitch = smsSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.infoText = infoText;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.optionsLayoutLeft = optionsLayoutLeft;
        this.optionsLayoutRight = optionsLayoutRight;
        this.cardContainer = cardContainer;
        this.formContainer = formContainer;
        this.birthdateText = birthdateText;
        this.cityEdit = cityEdit;
        this.countryText = countryText;
        this.passwordEdit = passwordEdit;
        this.repeatPasswordEdit = repeatPasswordEdit;
        this.pinEdit = pinEdit;
        this.dividerView = dividerView;
        this.bottomLayout = bottomLayout;
        this.nameText = nameText;
        this.familyText = familyText;
        this.submitButton = submitButton;
    }

    /**
     * The default component from DataBindingUtil is used; call bindViewWith to supply another.
     */
    public static KahrobaRegisterBinding bindView(@NonNull View view) {
        return bindViewWith(view,  DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KahrobaRegisterBinding bindViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // bind receives the layout id and returns a ViewDataBinding; the cast holds only if the
        // binding made for that layout extends this class.
        return (KahrobaRegisterBinding)bind(bindingComponent, view, R.layout.fragment_kahroba_register);
    }


    @NonNull
    public static KahrobaRegisterBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        return inflateViewWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KahrobaRegisterBinding inflateViewAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for the root's layout params and, if attachToParent is true, receives the
        // root as a child.
        return inflateViewAttachedWith(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KahrobaRegisterBinding inflateViewAttachedWith(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflation path reaches inflateInternal, either here or in inflateViewWith, always
        // with the same layout id.
        return (KahrobaRegisterBinding)inflateInternal(layoutInflater, R.layout.fragment_kahroba_register, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static KahrobaRegisterBinding inflateViewWith(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root is detached and the caller must add
        // it to a view tree.
        return (KahrobaRegisterBinding)inflateInternal(layoutInflater, R.layout.fragment_kahroba_register, null, false, bindingComponent);
    }
}
