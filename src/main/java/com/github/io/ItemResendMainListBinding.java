/*
 * Holds typed references to the rows, texts, icons and dividers of the item_resend_main_list
 * layout, and provides static factories that bind an inflated view or inflate the layout. The
 * short forms supply DataBindingUtil's default component and forward to the component-taking
 * forms. Those call the inherited bind or inflateInternal and cast the result to this class. The
 * protected constructor receives all fourteen views, already resolved, from a subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class ItemResendMainListBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextViewPersian subtitleText;

    @NonNull
    public final TextViewPersian amountText;

    @NonNull
    public final ImageView leftIcon;

    /**
     * The two dividers are typed as plain View, so only View methods such as visibility are
     * available on them without a cast.
     */
    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final ImageView rightIcon;

    /**
     * bottomLayout, labelText, valueText and statusText are separate fields from the top row's
     * titleText, subtitleText and amountText. Each is assigned from its own constructor argument.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextViewPersian labelText;

    @NonNull
    public final TextViewPersian valueText;

    @NonNull
    public final TextViewPersian statusText;

    /**
     * The fourteen views are assigned by position only. Ten of them share a type with another
     * argument (five TextViewPersian, three LinearLayout, two ImageView) and the two dividers are
     * plain View, so a swapped pair would compile and bind the wrong view. component, root and
     * localFieldCount go to ViewDataBinding unchanged.
     */
    protected ItemResendMainListBinding(Object component, View root, int localFieldCount, TextViewPersian titleText, RelativeLayout rootLayout, LinearLayout leftLayout, LinearLayout rightLayout, TextViewPersian subtitleText, TextViewPersian amountText, ImageView leftIcon, View dividerTop, View dividerBottom, ImageView rightIcon, LinearLayout bottomLayout, TextViewPersian labelText, TextViewPersian valueText, TextViewPersian statusText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.leftIcon = leftIcon;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.rightIcon = rightIcon;
        this.bottomLayout = bottomLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.statusText = statusText;
    }

    public static ItemResendMainListBinding bindView(@NonNull View root) {
        // Shorthand for bindViewWithComponent with DataBindingUtil's default component.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemResendMainListBinding bindViewWithComponent(@NonNull View root,
                                                         @Nullable Object component) {
        // Calls the bind method inherited from ViewDataBinding. root must be the top view of an
        // item_resend_main_list layout for the cast to hold.
        return (ItemResendMainListBinding)bind(component, root, R.layout.item_resend_main_list);
    }

    @NonNull
    public static ItemResendMainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries no container layout parameters.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload keeps the name inflate, unlike the inflateWithParent of the other bindings. A
     * call with three arguments picks it.
     */
    @NonNull
    public static ItemResendMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
                                                        ViewGroup parent, boolean attachToParent) {
        // attachToParent true makes LayoutInflater add the root to parent. False uses parent only
        // for layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemResendMainListBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent,
                                                                  @Nullable Object component) {
        // Every inflating path that has a parent ends here, with the item_resend_main_list layout
        // id.
        return (ItemResendMainListBinding)inflateInternal(inflater, R.layout.item_resend_main_list, parent,
                attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemResendMainListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Passes a null parent and no attaching, with the caller's component.
        return (ItemResendMainListBinding)inflateInternal(inflater,
                R.layout.item_resend_main_list, null, false, component);
    }
}
