/*
 * Exposes the views of the fragment_hb_sel_card layout as typed fields: two EditTextPersian inputs
 * in their RelativeLayout containers, two CardViews, two RecyclerViews, an icon, a title, two
 * labels, a submit button and the layouts grouping them. Static factories either inflate that
 * layout or wrap an already inflated view, and each path goes through ViewDataBinding with a
 * binding component that defaults to DataBindingUtil's default component. The abstract class has
 * no behavior; a concrete subclass finds the views and passes them to the protected constructor.
 * The constructor's parameter order must match the field assignments below, since several
 * parameters share a type and a swap would not be caught by the compiler.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public abstract class FragmentSelCardBinding extends ViewDataBinding {

    @NonNull
    public final TextViewPersian titleText;

    @NonNull
    public final EditTextPersian firstInput;

    @NonNull
    public final EditTextPersian secondInput;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RelativeLayout firstContainer;

    @NonNull
    public final RelativeLayout secondContainer;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView cardList;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextViewPersian labelOne;

    @NonNull
    public final TextViewPersian labelTwo;

    @NonNull
    public final MainButtonPersian submitButton;

    /**
     * Parameters of the same type sit next to each other (two EditTextPersian, two RelativeLayout,
     * two CardView, two TextViewPersian labels), so a caller passing them in the wrong order would
     * silently bind the wrong views.
     */
    protected FragmentSelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextViewPersian titleText, EditTextPersian firstInput, EditTextPersian secondInput,
            ImageView iconImage, RelativeLayout firstContainer,
                                     RelativeLayout secondContainer, LinearLayout topLayout,
                                     LinearLayout bottomLayout, RecyclerView cardList, CardView firstCard,
                                     CardView secondCard, RecyclerView secondList, LinearLayout footerLayout,
                                     TextViewPersian labelOne, TextViewPersian labelTwo,
                                     MainButtonPersian submitButton) {
        // This base call must come first; it stores the root view and how many observable local
        // fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.iconImage = iconImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.cardList = cardList;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.secondList = secondList;
        this.footerLayout = footerLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.submitButton = submitButton;
    }

    /**
     * Wraps a view that is already the root of an inflated fragment_hb_sel_card layout instead of
     * inflating a new one, using the default component.
     */
    public static FragmentSelCardBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelCardBinding bindViewWithComponent(@NonNull View view,
                                                               @Nullable Object bindingComponent) {
        // The returned binding is cast to this type; if the binding for this layout id is some
        // other class the cast throws ClassCastException.
        return (FragmentSelCardBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_hb_sel_card);
    }

    @NonNull
    public static FragmentSelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent lets the root take layout parameters from it; attachToParent decides
     * whether the root is also added to it now.
     */
    @NonNull
    public static FragmentSelCardBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSelCardBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent,
                                                                       boolean attachToParent,
                                                                       @Nullable Object bindingComponent) {
        // All four factories end in either this call or the one below, and both use the same
        // layout id, so any of them yields a binding for the same view tree.
        return (FragmentSelCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hb_sel_card, parent, attachToParent,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentSelCardBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object bindingComponent) {
        // Null parent and false leave the root unattached and without parent layout parameters, so
        // the caller must add getRoot() to a container before it shows.
        return (FragmentSelCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_hb_sel_card, null, false, bindingComponent);
    }
}
